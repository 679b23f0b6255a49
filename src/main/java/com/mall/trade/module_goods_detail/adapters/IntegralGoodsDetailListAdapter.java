/*
 * Shows a goods detail as one header row followed by one row per detail image. The header builds a
 * photo banner with a page counter and shows currency_value, an optional monthly limit, the
 * subject and the id. Each image row loads one picture and sizes it from its img_size. Row count
 * and binding both read the DataBean passed to the constructor.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.po.IntegralGoodDetailInfo;
import com.mall.trade.util.ImageViewKt;

/**
 * Row 0 is the header; row n (n ≥ 1) shows detail image n-1.
 */
public class IntegralGoodsDetailListAdapter extends RecyclerView.Adapter<IntegralGoodsDetailListAdapter.ItemHolder>{
    BaseActivity activity;
    IntegralGoodDetailInfo.DataBean goodDetailInfo;
    public IntegralGoodsDetailListAdapter(BaseActivity activity, IntegralGoodDetailInfo.DataBean goodDetailInfo){
        this.activity=activity;
        this.goodDetailInfo=goodDetailInfo;
    }
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the header layout; every other type gets the image layout.
        if (viewType==0){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.integral_good_detail_head_layout, parent, false);
            return new ItemHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.integral_good_detail_image_layout, parent, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder viewHolder, int position) {
        if (position==0){
            // Keeps every photo page alive, so a banner with 5 photos holds all 5 pages instead of
            // only the neighbours.
            viewHolder.cv_banner.setOffscreenPageLimit(goodDetailInfo.getPhotoList().size());
            // Passes the first video URL, or an empty string when there is none, along with the
            // photo list.
            BannerAdapter adapter = new BannerAdapter(activity, activity.getSupportFragmentManager(), goodDetailInfo.video != null && goodDetailInfo.video.size() > 0 ? goodDetailInfo.video.get(0) : "",
                    goodDetailInfo.getPhotoList());
            viewHolder.cv_banner.setAdapter(adapter);
            viewHolder.cv_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so selecting page index 2 of 5 shows "3/5". The banner
                    // adapter is also told which page became current.
                    viewHolder.tv_banner_count.setText(new StringBuffer().append(position + 1).append("/").append(goodDetailInfo.getPhotoList().size()));
                    adapter.onFragmentSelect(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The loading logo stays visible only when the banner has no pages.
            viewHolder.iv_load_logo.setVisibility(adapter.getCount()>0?View.GONE:View.VISIBLE);
            // Shows "0/total" until the first page change fires.
            viewHolder.tv_banner_count.setText(new StringBuffer("0/").append(goodDetailInfo.getPhotoList().size()));
            viewHolder.integralTextVie.setText(goodDetailInfo.currency_value);
            // The limit text is set only for a positive exchange_num; otherwise the view keeps the
            // text from its layout.
            if (goodDetailInfo.exchange_num>0){
                viewHolder.exchangeNumView.setText(new StringBuffer("每月限兑").append(goodDetailInfo.exchange_num).append("份"));
            }
            viewHolder.tv_subject.setText(goodDetailInfo.subject);
            viewHolder.tv_id_view.setText(String.format("ID:%s",goodDetailInfo.gid));
            // Hides the image-text section header when there are no detail images.
            viewHolder.tv_tw_layout.setVisibility(goodDetailInfo.getDetailImageList().isEmpty()?View.GONE:View.VISIBLE);
        }else{
            ImageBean bean=goodDetailInfo.getDetailImageList().get(position-1);
            ImageViewKt.loadImage(viewHolder.simpleView,bean.img_url);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.simpleView.getLayoutParams();
            // img_size has the form "<width>x<height>"
            String[] ratios=bean.img_size.split("x");
            if (ratios.length>1){
                // With ConstraintLayout's "h," prefix the height follows the width, so "750x1000"
                // gives "h,750:1000". A size without an "x" leaves the ratio as it was.
                layoutParams.dimensionRatio="h,"+ratios[0]+":"+ratios[1];
            }
            viewHolder.simpleView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // With no DataBean there are no rows; with three detail images there are four.
        return goodDetailInfo!=null?goodDetailInfo.getDetailImageList().size()+1:0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }
    /**
     * One holder class serves both layouts. Views absent from the inflated layout come back null
     * from findViewById and are only touched for the matching row type.
     */
    static class ItemHolder extends RecyclerView.ViewHolder{
        View itemView;
        ImageView simpleView;
        ViewPager cv_banner;
        TextView tv_banner_count;
        TextView integralTextVie;
        TextView exchangeNumView;
        TextView tv_subject;
        TextView tv_id_view;
        View iv_load_logo;
        View tv_tw_layout;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            simpleView=itemView.findViewById(R.id.simpleView);
            iv_load_logo=itemView.findViewById(R.id.iv_load_logo);
            cv_banner=itemView.findViewById(R.id.cv_banner);
            tv_banner_count=itemView.findViewById(R.id.tv_banner_count);
            integralTextVie=itemView.findViewById(R.id.integralTextVie);
            exchangeNumView=itemView.findViewById(R.id.exchangeNumView);
            tv_subject=itemView.findViewById(R.id.tv_subject);
            tv_id_view=itemView.findViewById(R.id.tv_id_view);
            tv_tw_layout=itemView.findViewById(R.id.tv_tw_layout);
        }
    }
}
