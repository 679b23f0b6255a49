/*
 * Shows a product's wholesale price tiers in a grid, one cell per GoodsList_AddCart_Price entry,
 * with the tier's description and its price prefixed by the fullwidth yen sign. Two flags are
 * fixed at construction and apply to every cell. isPreSale picks the ware_house_bg text colour
 * over myred, and isClearSale shows or hides clearTagView. Each entry's isChecked value sets the
 * enabled state of the background text view, so a caller changes the selection by updating the
 * entities and redrawing the grid.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.entity.GoodsList_AddCart_Price;

import java.util.List;

/**
 * 功能：加入购物车时的批发价格区间列表适配器
 */
public class GoodsListAddShopGridViewAdapter_Price extends BaseAdapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Held by reference, so getCount and getView always see the caller's current list contents.
     */
    private List<GoodsList_AddCart_Price> mContentList;
    boolean isPreSale;
    boolean isClearSale;

    public GoodsListAddShopGridViewAdapter_Price(Context context, List<GoodsList_AddCart_Price> mContentList, boolean isPreSale, boolean isClearSale) {
        super();
        this.mContentList = mContentList;
        this.context = context;
        this.isPreSale = isPreSale;
        this.isClearSale = isClearSale;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mContentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mContentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.goodslist_addcart_grid_item_price, null);
            holder = new ViewHolder();
            holder.price_tv_clickbg = (TextView) convertView.findViewById(R.id.price_tv_clickbg);
            holder.price_tv_wholesale_desc = (TextView) convertView.findViewById(R.id.price_tv_wholesale_desc);
            holder.price_tv_wholesale_price = (TextView) convertView.findViewById(R.id.price_tv_wholesale_price);
            holder.clearTagView = convertView.findViewById(R.id.clearTagView);
            holder.price_ln_click = (LinearLayout) convertView.findViewById(R.id.price_ln_click);
            // The holder is stored as the tag so that recycled views reuse the looked-up child
            // views.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.price_tv_wholesale_desc.setText(mContentList.get(position).getWholesale_desc());
        // Both branches set the same price text and differ only in the colour.
        if (isPreSale) {
            holder.price_tv_wholesale_price.setTextColor(context.getResources().getColor(R.color.ware_house_bg));
            holder.price_tv_wholesale_price.setText("\uffe5" + mContentList.get(position).getWholesale_price());
        } else {
            holder.price_tv_wholesale_price.setTextColor(context.getResources().getColor(R.color.myred));
            holder.price_tv_wholesale_price.setText("\uffe5" + mContentList.get(position).getWholesale_price());
        }
        // Set on every bind so that a recycled view matches the current flag.
        holder.clearTagView.setVisibility(isClearSale? View.VISIBLE : View.GONE);
        // Enabled is set in both directions so that a recycled cell does not keep the previous
        // row's checked state.
        if (mContentList.get(position).isChecked()) {
            holder.price_tv_clickbg.setEnabled(true);
        } else {
            holder.price_tv_clickbg.setEnabled(false);
        }
        return convertView;
    }

    public class ViewHolder {
        TextView price_tv_clickbg;// 价格区间点击背景按钮
        LinearLayout price_ln_click;// 价格区间点击背景按钮
        TextView price_tv_wholesale_desc;// 价格区间描述
        TextView price_tv_wholesale_price;// 对应价格
        View clearTagView;
    }
}
