/*
 * Shows brands as grid cells, each with a logo, a name and a country. A cell's look depends on the
 * entry's checked flag. A checked brand loses its border and shows the second overlay layout. An
 * unchecked brand gets the bg_iv_border background and hides the overlay. When a logo string is
 * too short or missing, the built-in brand drawable is shown instead. Selection lives in the
 * BrandList entries themselves, so callers flip isChecked on them and then notify the adapter.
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
import com.mall.trade.entity.BrandList;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;

import java.util.List;

public class GoodsListBrandFragmentGridViewAdapter extends BaseAdapter {

    private static final String TAG = "XHGridViewAdapter";
    private List<BrandList> mContentList;
    private LayoutInflater mInflater;
    private int mCurrentPos = 0;

    Context context;

    /**
     * The list reference is stored as given, so later edits to it show up once the adapter is
     * notified.
     */
    public GoodsListBrandFragmentGridViewAdapter(Context context, List<BrandList> contentList) {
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
     * The annotation marks this method as built for API 21, which Context.getDrawable below needs.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh cell is inflated and has all five child views looked up. Recycled cells get
        // them back from the tag.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(
                            R.layout.goodslist_brand_grid_item,
                            null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.goodslist_brand_grid_item_iv);
            holder.textView1 = (TextView) convertView
                    .findViewById(R.id.goodslist_brand_grid_item_tv1);
            holder.textView2 = (TextView) convertView
                    .findViewById(R.id.goodslist_brand_grid_item_tv2);
            holder.goodslist_brand_rl = (RelativeLayout) convertView.findViewById(R.id.goodslist_brand_rl);
            holder.goodslist_brand_rl2 = (RelativeLayout) convertView.findViewById(R.id.goodslist_brand_rl2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The logo is loaded only when it is non-null, non-empty and longer than 10 characters. A
        // logo of exactly 10 characters falls back to the brand drawable.
        if (mContentList.get(position).getLogo() != null && !mContentList.get(position).getLogo().equals("") && mContentList.get(position).getLogo().length() > 10) {
            ImageLoaderL.getInstance().displayImage(mContentList.get(position).getLogo(), holder.imageView, EpetTradeApp.getImageLoaderOption());
        } else {
            // The fallback is set explicitly so a recycled cell does not keep the previous brand's
            // logo.
            holder.imageView.setImageDrawable(parent.getContext().getResources().getDrawable(R.drawable.brand));
        }
        holder.textView1.setText(mContentList.get(position).getName());
        holder.textView2.setText(mContentList.get(position).getCountry());
        // Each branch sets both the background and the overlay visibility, because a recycled cell
        // may arrive in the opposite state.
        if (mContentList.get(position).isChecked()) {
            holder.goodslist_brand_rl.setBackground(null);
            holder.goodslist_brand_rl2.setVisibility(View.VISIBLE);
        } else {
            holder.goodslist_brand_rl.setBackground(context.getDrawable(R.drawable.bg_iv_border));
            holder.goodslist_brand_rl2.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        RelativeLayout goodslist_brand_rl;
        RelativeLayout goodslist_brand_rl2;
    }
}
