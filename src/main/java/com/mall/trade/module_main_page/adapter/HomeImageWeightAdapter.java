/*
 * Lays out a row of image cards from ImageBean records, sizing each card either to a fixed
 * itemWidth or to its image's share of the available screen width. updateDataBean stores the list
 * and rebinds. onBindViewHolder fetches the bean through getItemBean, which wraps positions when
 * isRotative is set. It then loads the rounded image, derives width and aspect ratio from
 * img_size, and makes a click follow the bean's jump data. The public sizing fields are only read
 * during binding, so the caller must set them before data is bound.
 */
package com.mall.trade.module_main_page.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.util.DisplayUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.ViewUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 纯图片的Banner样式Adapter(可循环滚动)
 */
public class HomeImageWeightAdapter extends RecyclerView.Adapter<HomeImageWeightAdapter.ItemHolder> {

    private List<ImageBean> listBean;

    private boolean isRotative = false; //是否轮播.(一个Item循环显示)


    private int itemLayout;

    /**
     * 默认item的布局,使用item_list_image_h_1_1
     */
    public HomeImageWeightAdapter() {
        this.itemLayout = R.layout.item_list_image_h_1_1;
    }

    /**
     * 自定义item的布局
     *
     * @param itemLayout
     */
    public HomeImageWeightAdapter(@LayoutRes int itemLayout) {
        this.itemLayout = itemLayout;
    }


    /**
     * Stores the list as given and rebinds every row. A null list gives a count of 0.
     */
    public void updateDataBean(List<ImageBean> list) {
        this.listBean = list;
        notifyDataSetChanged();
    }


    /**
     * 设置是否是轮播
     *
     * @param rotative 是否轮播
     */
    public void setRotative(boolean rotative) {
        isRotative = rotative;
    }



    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayout, viewGroup, false);
        return new ItemHolder(view);
    }

    //规定宽度,需要去解决图片拉伸的问题.
    public int itemWidth = 0;
    //未规定宽度时,按图片宽度占比分配可用宽度.
    public int totalWidth = 1;
    /**
     * totalSpace is subtracted from screenWidth before the proportional split. totalWidth starts
     * at 1, so the division has a non-zero divisor until the caller sets the total that image
     * widths are shared against.
     */
    public int totalSpace = 0;
    /**
     * Read once when the adapter is created, so a later change to the stored value is not picked
     * up.
     */
    public int screenWidth = SharePrefenceUtil.defaultCenter().getIntValueForKey("SCREEN_WIDTH");

    @Override
    public void onBindViewHolder(@NonNull ItemHolder imageHolder, final int position) {
        final ImageBean imageBean = getItemBean(position);
        View itemView = imageHolder.itemView;
        // With a null listBean, getItemBean returns null and the holder is left as it was.
        if(imageBean!=null){
            //赋值显示
            ImageViewKt.loadImage(imageHolder.sv_image, imageBean.img_url);
            // Rounds the corners by 8dp converted to pixels for the current display.
            ViewUtil.round(imageHolder.sv_image, DisplayUtil.dp2px(imageHolder.sv_image.getContext(), 8));
            Glide.with(imageHolder.sv_image.getContext()).load(imageBean.img_url).into(imageHolder.sv_image);
            if (!TextUtils.isEmpty(imageBean.img_size)) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageHolder.sv_image.getLayoutParams();
                String[] wh = imageBean.img_size.split("x");
                if (wh.length > 1) {
                    // A positive itemWidth wins. Otherwise width = imageWidth × (screenWidth −
                    // totalSpace) ÷ totalWidth in integer arithmetic, multiplying first so small
                    // shares are not truncated to 0: 375 × (1080 − 30) ÷ 750 = 525. A non-numeric
                    // width part throws NumberFormatException.
                    if (itemWidth > 0) {
                        layoutParams.width = itemWidth;
                    } else {
                   //宽度按图片宽度在总宽度中的占比,分配屏幕宽度减去间距后的宽度
                     layoutParams.width =  Integer.parseInt(wh[0])*(screenWidth - totalSpace)/totalWidth;
                    }

                    // With the width fixed, the h-prefixed ratio lets ConstraintLayout compute the
                    // height, e.g. "375x200" gives "h,375:200".
                    layoutParams.dimensionRatio = "h," + wh[0] + ":" + wh[1];
                }
                imageHolder.sv_image.setLayoutParams(layoutParams);
            }
            // Logs the measured width one second after binding, alongside the inputs of the width
            // formula, so computed and actual sizes can be compared.
            imageHolder.sv_image.postDelayed(() -> {
                Logger.v("------itemHolder.sv_image:" + imageHolder.sv_image.getWidth() + " " + screenWidth + " " + totalSpace + " " + totalWidth);
            }, 1000);

            imageHolder.itemView.setOnClickListener(v -> {
                UrlHandler.handleJumpUrl(v.getContext(), imageBean.jumpData, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }


    private String getItemUrl(int position) {
        if (isRotative) {
            return listBean.get(position % listBean.size()).img_url;
        } else {
            return listBean.get(position).img_url;
        }
    }

    private ImageBean getItemBean(int position) {
        if (listBean == null) {
            return null;
        }
        ImageBean imageBean;
        if (isRotative) {
            imageBean = listBean.get(position % listBean.size());
        } else {
            imageBean = listBean.get(position);
        }
        return imageBean;
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE applies only to a non-empty list, so the modulo in getItemBean never
        // sees a size of 0.
        if (isRotative && listBean != null && !listBean.isEmpty()) {
            return (Integer.MAX_VALUE);//开启无限轮播
        }
        return listBean == null ? 0 : listBean.size(); //如果数据为空就传入0条展示.
    }

    /**
     * itemView 的 ViewHolder
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        ImageView sv_image;//图片
        View itemView;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_image = itemView.findViewById(R.id.sv_image);
        }
    }
}
