/*
 * Adapts a list of attribute options to a grid, one centred TextView per option, and reuses the
 * old view when it is a TextView. The option whose is_current flag is set is drawn selected and in
 * red; the others use the dark grey text colour.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mall.trade.entity.GoodsList_AddCart_GoodsEntity_Attribute_Item;

import java.util.List;

/**
 * The options of one goods attribute in the add-to-cart sheet; the option of the goods shown is
 * marked selected.
 */
public class GoodsListAddShopGridViewAdapter2 extends BaseAdapter {
    private final Context context;
    private final List<GoodsList_AddCart_GoodsEntity_Attribute_Item> mContentList;

    public GoodsListAddShopGridViewAdapter2(Context context, List<GoodsList_AddCart_GoodsEntity_Attribute_Item> contentList) {
        this.context = context;
        // The list is held as given, not copied, so changes made to it show after
        // notifyDataSetChanged.
        this.mContentList = contentList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Padding, gravity, text, selection and colour are all reset on every call, so a reused
        // view never keeps another option's look.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        GoodsList_AddCart_GoodsEntity_Attribute_Item item = mContentList.get(position);
        textView.setText(item.getGoods_attribute());
        textView.setSelected(item.isIs_current());
        textView.setTextColor(item.isIs_current() ? 0xFFEA5859 : 0xFF333333);
        return textView;
    }
}
