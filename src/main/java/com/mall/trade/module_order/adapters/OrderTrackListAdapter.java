/*
 * Lists shipped packages in a RecyclerView, one row per OrderPackageInfoResult.DataItemBean.
 * setData swaps the list and rebinds all rows, and getItemCount treats a null list as empty.
 * onBindViewHolder writes each row's text and rebuilds its goods thumbnails, inflating one child
 * per good. ItemHolder finds the row's child views once, when the row is created, and every later
 * bind reuses them.
 */
package com.mall.trade.module_order.adapters;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderPackageInfoResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderTrackListAdapter extends RecyclerView.Adapter<OrderTrackListAdapter.ItemHolder> {



    private List<OrderPackageInfoResult.DataItemBean> data;

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound;
     * passing null leaves zero rows.
     */
    public void setData(List<OrderPackageInfoResult.DataItemBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row XML's layout params are kept.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_track_page, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        OrderPackageInfoResult.DataItemBean data = this.data.get(i);
        // Thumbnails and the goods count are only written when the package has at least one good.
        // With an empty or null goods_list the goods count keeps whatever it last showed.
        itemHolder.goods_layout.removeAllViews();
        if (data.goods_list != null && data.goods_list.size() > 0) {
            // The goods container is emptied above because holders are recycled; without that,
            // thumbnails from the package last bound here would stay and new ones would be
            // appended after them.
            for (OrderPackageInfoResult.OrderGoodBean orderGoodBean : data.goods_list) {
                View itemView = LayoutInflater.from(itemHolder.goods_layout.getContext()).inflate(R.layout.item_order_track_goods, itemHolder.goods_layout, false);
                SimpleDraweeView imageView = itemView.findViewById(R.id.image_view);
                // A null photo becomes an empty string so Uri.parse never receives null.
                imageView.setImageURI(Uri.parse(orderGoodBean.photo == null ? "" : orderGoodBean.photo));
                itemHolder.goods_layout.addView(itemView);

            }
            // The count comes from goods_num, not goods_list.size(), so it can differ from the
            // number of thumbnails; goods_num 5 gives 共5件>.
            itemHolder.tv_goods_count.setText("共" + data.goods_num + "件>");
        }
        itemHolder.copy_button.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        itemHolder.tv_order_number.setText(data.delivery_num_str);
        itemHolder.tv_order_express.setText(data.send_way_desc);
        // A zero or negative package_num shows the placeholder text; 3 gives 3箱.
        itemHolder.tv_package_count.setText(data.package_num<=0?"暂无数据":data.package_num + "箱");
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_order_number;
        View copy_button;
        TextView tv_order_status;
        TextView tv_order_express;
        TextView tv_package_count;
        LinearLayout goods_layout;
        TextView tv_goods_count;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_order_number = itemView.findViewById(R.id.tv_order_number);
            copy_button = itemView.findViewById(R.id.copy_button);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_order_express = itemView.findViewById(R.id.tv_order_express);
            tv_package_count = itemView.findViewById(R.id.tv_package_count);
            goods_layout = itemView.findViewById(R.id.goods_layout);
            tv_goods_count = itemView.findViewById(R.id.tv_goods_count);

        }
    }
}
