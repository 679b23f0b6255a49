/*
 * Lists OrderLockGood entries with photo, name, price and status text, and reports row taps to an
 * optional listener. The list comes from the constructor and is used as given, with no method here
 * to replace it.
 */
package com.mall.trade.module_order.adapters;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LackGoodsAdapter extends RecyclerView.Adapter<LackGoodsAdapter.ItemHolder> {
    /**
     * List passed to the constructor and used as is; a null list shows no rows.
     */
    List<OrderLockGoodPo.OrderLockGood> data;
    private ItemClickListener<OrderLockGoodPo.OrderLockGood> itemClickListener;

    public LackGoodsAdapter(List<OrderLockGoodPo.OrderLockGood> data) {
        this.data = data;
    }

    /**
     * Optional; without a listener, taps are still reported to analytics but do nothing else.
     */
    public void setOnItemClickListener(ItemClickListener<OrderLockGoodPo.OrderLockGood> listener) {
        itemClickListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lack_good, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        OrderLockGoodPo.OrderLockGood data = this.data.get(position);

        ImageViewKt.loadImage(holder.good_image, data.photo);

        holder.tv_good_name.setText(data.subject);

        // Only the first character, the ¥ sign, is drawn at 0.6 size: min_price 12.5 gives "¥12.5"
        // with a smaller ¥.
        SpannableString builder = new SpannableString("¥" + data.min_price);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(.6f);//0.6 倍
        builder.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_good_price.setText(builder);


        holder.tv_good_status.setText(data.statusText());

        // A new listener is set at each bind so that it captures this bind's position and item;
        // the view argument is passed as null.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(null, position, data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView good_image;
        TextView tv_good_name, tv_good_price, tv_good_status;

        public ItemHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            good_image = itemView.findViewById(R.id.good_image);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_good_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_status = itemView.findViewById(R.id.tv_good_status);
        }

    }
}
