/*
 * Lists shipment packages. Each row shows a package number, a goods count and one inflated sub-row
 * per good. Packages with more than two goods can be collapsed to two, and then show an expand
 * button. The expandMore flag on each bean holds this state, and onBindViewHolder both reads it
 * and writes it back. Pressing expand collapses every package and expands only the one tapped.
 * Data is owned internally and changed through replaceData or appendData, which both redraw the
 * whole list.
 */
package com.mall.trade.module_order.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderPackageListResult;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderPackageListAdapter extends RecyclerView.Adapter<OrderPackageListAdapter.ItemHolder> {

    /**
     * Never null, so getItemCount can return its size directly.
     */
    private List<OrderPackageListResult.DataBean> data = new ArrayList<>();

    /**
     * Clears first and leaves the redraw to appendData.
     */
    public void replaceData(List<OrderPackageListResult.DataBean> data) {
        this.data.clear();
        appendData(data);
    }

    public void appendData(List<OrderPackageListResult.DataBean> data) {
        if(data != null) {
            // When a batch holds exactly one package, that package starts fully expanded, and the
            // flag is written into the caller's bean. Packages in larger batches keep whatever
            // flag they arrive with.
            if(data.size() == 1) data.get(0).expandMore = false;
            this.data.addAll(data);
        }
        // The list is redrawn even for null input, so replaceData(null) empties the visible list.
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_package_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        OrderPackageListResult.DataBean dataItem = data.get(position);
        holder.tv_express_num.setText(dataItem.package_no);
        holder.tv_goods_count.setText(dataItem.goods_num+ "件");

        // max is the number of goods a collapsed package shows.
        int showNum, max = 2;
        // Rows are recycled, so the old goods sub-views are removed before new ones are added.
        // Otherwise they would pile up.
        holder.goods_layout.removeAllViews();
        // expandMore: the package is collapsed to its first goods and shows the expand button
        dataItem.expandMore = dataItem.expandMore && dataItem.goodsCount() > max;
        // Example: with 5 goods and expandMore true, 2 are shown and the button is visible. With 2
        // goods, the line above forces expandMore to false, so both are shown and the button is
        // hidden.
        showNum = dataItem.expandMore ? Math.min(dataItem.goodsCount(), max) : dataItem.goodsCount();
        for(int index = 0 ; index < showNum; index++){
            OrderPackageListResult.OrderPackageGood orderGood = dataItem.goods_list.get(index);
            View goodsItem = LayoutInflater.from(holder.goods_layout.getContext()).
                            inflate(R.layout.item_order_package_goods, holder.goods_layout,false);
            ImageView goods_image = goodsItem.findViewById(R.id.goods_image);
            ImageView iv_country_image = goodsItem.findViewById(R.id.iv_country_image);
            TextView tv_good_title = goodsItem.findViewById(R.id.tv_good_title);
            TextView tv_barcode = goodsItem.findViewById(R.id.tv_barcode);
            TextView tv_shi_fa = goodsItem.findViewById(R.id.tv_shi_fa);

            ImageViewKt.loadImage(goods_image, orderGood.photo);
            // Html.fromHtml turns the six &nbsp; entities into spaces that do not collapse, so the
            // title starts indented.
            tv_good_title.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + orderGood.subject));
            // Country flag drawables are named "z" + country name
            int brandCountryResId = iv_country_image.getResources().
                    getIdentifier("z" + orderGood.brand_country_name, "drawable", "com.mall.trade");
            // getIdentifier returns 0 when no drawable by that name exists, and the flag then
            // shows no image.
            iv_country_image.setImageResource(brandCountryResId);
            tv_barcode.setText("条码：" + orderGood.barcode);
            tv_shi_fa.setText("实发：" + orderGood.num + "件");
            holder.goods_layout.addView(goodsItem);
        }

        // The button appears only while the package is collapsed and still has goods hidden.
        holder.expand_button.setVisibility(dataItem.expandMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Handles the expand button of each row. The button's listener is set once, when the holder is
     * created.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_express_num;
        TextView tv_goods_count;
        LinearLayout goods_layout;
        LinearLayout expand_button;

        public ItemHolder(View view) {
            super(view);
            tv_express_num = view.findViewById(R.id.tv_express_num);
            tv_goods_count = view.findViewById(R.id.tv_goods_count);
            goods_layout = view.findViewById(R.id.goods_layout);
            expand_button = view.findViewById(R.id.expand_button);
            expand_button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.expand_button) {
                int i = getAdapterPosition();
                // NO_POSITION means the row is no longer bound to a position, so the click is
                // ignored.
                if (i != RecyclerView.NO_POSITION) {
                    // Collapse every package, then fully expand the clicked one
                    for (OrderPackageListResult.DataBean item : data){
                        item.expandMore = true;
                    }
                    // Example: with three packages, tapping the second leaves the first and third
                    // collapsed and shows all goods of the second. During the redraw, a package
                    // with two or fewer goods has its flag reset to false anyway.
                    data.get(i).expandMore = false;
                    OrderPackageListAdapter.this.notifyDataSetChanged();
                }
            }
            // Every click on this listener is tracked, whether or not it matched the expand
            // button.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
