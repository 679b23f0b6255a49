/*
 * Shows a package's goods as one row each, followed by a single extra row that stacks every free
 * gift inside a vertical layout. replaceData copies both lists and records how many package goods
 * there are. getItemViewType compares each position with that count: positions before it use the
 * good-row layout, and the one after it uses the gift layout. getItemCount adds the gift row only
 * when the gift list is non-empty. Taps on good rows go to the listener set by setGoodListener,
 * along with the tapped good; gift rows have no tap handling.
 */
package com.mall.trade.module_main_page.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.PackageDetailBean;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PackageGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder, so all three must agree on them.
     */
    private final int PACKAGE_ITEM_TYPE = 1;
    private final int PRESENT_ITEM_TYPE = 2;

    /**
     * Boundary between good rows and the gift row, read by getItemViewType. It is refreshed only
     * in replaceData, so changing the public lists directly keeps the old boundary until
     * replaceData runs again.
     */
    private int packageGoodSize = 0;
    public List<PackageDetailBean.PackageGood> packageGoods = new ArrayList<>();
    public List<PackageDetailBean.PackageGood> presentGoods = new ArrayList<>();
    private ItemClickListener<PackageDetailBean.PackageGood> itemClickListener;

    /**
     * Copies the entries into the adapter's own lists rather than keeping the caller's, and treats
     * a null list as empty. The boundary count is set before notifying, so the rebind sees view
     * types that match the new lists.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void replaceData(List<PackageDetailBean.PackageGood> packageList, List<PackageDetailBean.PackageGood> presentList) {
        packageGoods.clear();
        presentGoods.clear();
        if (packageList != null) {
            packageGoods.addAll(packageList);
        }
        if (presentList != null) {
            presentGoods.addAll(presentList);
        }
        packageGoodSize = packageGoods.size();
        notifyDataSetChanged();
    }

    public void setGoodListener(ItemClickListener<PackageDetailBean.PackageGood> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 goods and 2 gifts give an item count of 4; positions 0 to 2 are goods and
        // position 3 is the gift row.
        if (position >= packageGoodSize) {
            return PRESENT_ITEM_TYPE;
        }
        return PACKAGE_ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PACKAGE_ITEM_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_good, parent, false);
            return new ItemHolder(itemView);
        }else{
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_present_goods, parent, false);
            return new PresentHolder(itemView);
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == PACKAGE_ITEM_TYPE) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // The position is below packageGoodSize on this branch, so it indexes packageGoods
            // directly.
            PackageDetailBean.PackageGood packageGood = packageGoods.get(position);
            //图片
            ImageViewKt.loadImage(itemHolder.sdv_good_image, packageGood.photo);
            itemHolder.tv_good_num.setText("x" + packageGood.num);
            itemHolder.tv_good_title.setText(packageGood.subject);
            //原价
            if (TextUtils.isEmpty(packageGood.origin_price)) {
                itemHolder.tv_origin_price.setText("");
            }else{
                // The strike-through is applied only when there is an original price; an empty one
                // just shows blank text.
                itemHolder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                itemHolder.tv_origin_price.setText(packageGood.origin_price);
            }
            //价格
            SpannableString spannableString = new SpannableString("¥ " + packageGood.price);
            // The span from 0 to 1 covers only the currency sign and draws it at 70% size. For
            // price 12.5 the text is "¥ 12.5", and only "¥" shrinks.
            spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemHolder.tv_good_price.setText(spannableString);
            // The first row has no divider above it and every later row shows one. Visibility is
            // set both ways because holders are recycled.
            if (position <= 0) {//第一个
                itemHolder.divide_line.setVisibility(View.GONE);
            } else {
                itemHolder.divide_line.setVisibility(View.VISIBLE);
            }
        }else{
            PresentHolder holder1 = (PresentHolder) holder;
            LinearLayout ll_present = holder1.ll_present;
            // The gift row is rebuilt on every bind: old children are dropped, then one child per
            // gift is inflated, so the row's height grows with the gift count.
            ll_present.removeAllViews();
            for (PackageDetailBean.PackageGood presentGood : presentGoods) {//每一行
                View itemView = LayoutInflater.from(ll_present.getContext()).inflate(R.layout.item_package_present_good, ll_present, false);
                ImageView sdv_good_image = itemView.findViewById(R.id.sdv_good_image);
                TextView tv_good_title = itemView.findViewById(R.id.tv_good_title);
                TextView tv_good_price = itemView.findViewById(R.id.tv_good_price);
                TextView tv_good_num = itemView.findViewById(R.id.tv_good_num);
                View divideView = itemView.findViewById(R.id.divide_line);

                //图片
                ImageViewKt.loadImage(sdv_good_image, presentGood.photo);
                tv_good_title.setText(presentGood.subject);
                tv_good_num.setText("x" + presentGood.num);
                //价格
                SpannableString spannableString = new SpannableString("¥ " + presentGood.price);
                spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_good_price.setText(spannableString);
                // The child count is still zero only while handling the first gift, so only that
                // child hides its divider. Later children keep the visibility their layout gives
                // them.
                if (ll_present.getChildCount() <= 0) {//第一个
                    divideView.setVisibility(View.GONE);
                }
                ll_present.addView(itemView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per good plus one row for all the gifts together. For example, 0 goods and 2
        // gifts give 1 item; with no gifts the count is just the number of goods.
        return presentGoods.isEmpty() ? packageGoods.size() : packageGoods.size() + 1;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView sdv_good_image;
        TextView tv_good_title;
        TextView tv_good_price;
        TextView tv_origin_price;
        TextView tv_good_num;
        View divide_line;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.sdv_good_image = itemView.findViewById(R.id.sdv_good_image);
            this.tv_good_title = itemView.findViewById(R.id.tv_good_title);
            this.tv_good_price = itemView.findViewById(R.id.tv_good_price);
            this.tv_origin_price = itemView.findViewById(R.id.tv_origin_price);
            this.tv_good_num = itemView.findViewById(R.id.tv_good_num);
            this.divide_line = itemView.findViewById(R.id.divide_line);

            itemView.setOnClickListener(listener);
        }

        View.OnClickListener listener = v -> {
            // The position is read at tap time rather than bind time, so it follows moved rows. It
            // indexes packageGoods, which works because only good rows get this listener.
            int adapterPosition = getAdapterPosition();
            itemClickListener.onItemClick(null, adapterPosition, packageGoods.get(adapterPosition));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }

    static class PresentHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_present;

        public PresentHolder(@NonNull View itemView) {
            super(itemView);
            this.ll_present = itemView.findViewById(R.id.ll_present_layout);
        }
    }
}
