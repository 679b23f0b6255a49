/*
 * Shows categories as grid cells, each with a logo and a name. The logo is loaded from
 * getCategory_logo when the value looks usable, and the brand drawable is used otherwise. Each
 * entry's checked flag sets the cell's look. A checked cell drops its bordered background and
 * shows the second layout. An unchecked cell gets bg_iv_border and hides that layout. Selection is
 * stored in the GoodsList_ClassDogOrCatEntity objects, so changing it means updating those flags
 * and notifying the adapter.
 */
package com.mall.trade.adpater;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.entity.GoodsList_ClassDogOrCatEntity;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;

import java.util.List;

public class GoodsListClassFragmentGridViewAdapter extends BaseAdapter {

    private static final String TAG = "XHGridViewAdapter";
    private List<GoodsList_ClassDogOrCatEntity> mContentList;
    private LayoutInflater mInflater;
    private int mCurrentPos = 0;

    Context context;

    /**
     * The given list is held by reference, so the grid follows edits to it after
     * notifyDataSetChanged.
     */
    public GoodsListClassFragmentGridViewAdapter(Context context, List<GoodsList_ClassDogOrCatEntity> contentList) {
        this.mContentList = contentList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setmCurrentPos(int mCurrentPos) {
        this.mCurrentPos = mCurrentPos;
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

    /**
     * The annotation marks this method as built for API 21, which the Context.getDrawable call in
     * the unchecked branch needs.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh cell is inflated and its four child views are cached in a holder in the tag.
        // Recycled cells reuse that holder.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(
                            R.layout.goodslist_class_grid_item,
                            null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.goodslist_class_grid_item_iv);
            holder.textView1 = (TextView) convertView
                    .findViewById(R.id.goodslist_class_grid_item_tv);
            holder.goodslist_class_grid_item_rl1 = (RelativeLayout) convertView.findViewById(R.id.goodslist_class_grid_item_rl1);
            holder.goodslist_class_grid_item_rl2 = (RelativeLayout) convertView.findViewById(R.id.goodslist_class_grid_item_rl2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The logo is loaded only when it is non-null, non-empty and longer than 10 characters. An
        // empty or 10-character value shows the brand drawable.
        if (mContentList.get(position).getCategory_logo() != null && !mContentList.get(position).getCategory_logo().equals("") && mContentList.get(position).getCategory_logo().length() > 10) {
            ImageLoaderL.getInstance().displayImage(mContentList.get(position).getCategory_logo(), holder.imageView, EpetTradeApp.getImageLoaderOption());
        } else {
            // The fallback is set explicitly so that a recycled cell drops the previous category's
            // image.
            holder.imageView.setImageDrawable(parent.getContext().getResources().getDrawable(R.drawable.brand));
        }
        holder.textView1.setText(mContentList.get(position).getName());
        // Both branches reset the background and the visibility, since recycled cells keep
        // whatever state they were last given.
        if (mContentList.get(position).isChecked()) {
            holder.goodslist_class_grid_item_rl1.setBackground(null);
            holder.goodslist_class_grid_item_rl2.setVisibility(View.VISIBLE);
        } else {
            holder.goodslist_class_grid_item_rl1.setBackground(context.getDrawable(R.drawable.bg_iv_border));
            holder.goodslist_class_grid_item_rl2.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView1;
        RelativeLayout goodslist_class_grid_item_rl1, goodslist_class_grid_item_rl2;
    }
}
