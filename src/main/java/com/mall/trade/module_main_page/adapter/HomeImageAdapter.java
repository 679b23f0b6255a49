/*
 * Shows a list of images, optionally as an endless carousel, from either a plain URL list or
 * ImageBean records. updateData and updateDataBean each replace imageList and trigger a full
 * rebind. onBindViewHolder then reads the URL and, if present, the bean for a position through
 * getItemUrl and getItemBean, which wrap the position when isRotative is set. When a bean carries
 * an img_size, its width:height sets the image's aspect ratio, and canAmplify chooses between
 * opening the large-image viewer and following the bean's jump data. Otherwise a click opens the
 * viewer.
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

import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.activitys.GoodsDetailBannerActivity;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 纯图片的Banner样式Adapter(可循环滚动)
 */
public class HomeImageAdapter extends RecyclerView.Adapter<HomeImageAdapter.ItemHolder> {

    private HomeDataAdapter.CurrencyClickListener currencyClickListener;  //item点击
    private ArrayList<String> imageList;  //页面数据集合
    private List<ImageBean> listBean;

    /**
     * Read by getItemCount and both position lookups. setRotative does not notify, so a change
     * only shows after the next update or notify call.
     */
    private boolean isRotative = false; //是否轮播.(一个Item循环显示)
    /**
     * Only consulted for items whose bean has an img_size; items without one open the viewer
     * whatever this flag holds.
     */
    private boolean canAmplify = false;   //是否可以点击放大
    RecyclerView recyclerView;

    private int itemLayout;

    /**
     * 默认item的布局,使用item_list_image_h_1_1
     */
    public HomeImageAdapter() {
        this.itemLayout = R.layout.item_list_image_h_1_1;
    }

    /**
     * 自定义item的布局
     *
     * @param itemLayout
     */
    public HomeImageAdapter(@LayoutRes int itemLayout) {
        this.itemLayout = itemLayout;
    }


    /**
     * 更新数据.
     *
     * @param imageList
     */
    public void updateData(ArrayList<String> imageList) {
        // Only imageList changes here. Any listBean from an earlier updateDataBean stays and is
        // still returned by getItemBean.
        this.imageList = imageList;
        notifyDataSetChanged();
    }


    /**
     * Builds imageList from the beans' img_url in the same order, so index n of both lists
     * describes the same picture. The list must be non-null, since it is iterated directly.
     */
    public void updateDataBean(List<ImageBean> list) {
        this.listBean = list;
        imageList = new ArrayList<>();
        for (ImageBean b : listBean) {
            imageList.add(b.img_url);
        }
        notifyDataSetChanged();
    }


    /**
     * 设置项目的点击事件
     *
     * @param currencyClickListener
     */
    public void setOnItemClickListener(HomeDataAdapter.CurrencyClickListener currencyClickListener) {
        this.currencyClickListener = currencyClickListener;
    }

    /**
     * 设置是否可以放大展示
     *
     * @param canAmplify 是否可以放大
     */
    public void setCanAmplify(boolean canAmplify) {
        this.canAmplify = canAmplify;
    }


    /**
     * 设置是否是轮播
     *
     * @param rotative 是否轮播
     */
    public void setRotative(boolean rotative) {
        isRotative = rotative;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates whichever layout the constructor chose; that layout must contain an sv_image
        // view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayout, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder imageHolder, final int position) {
        String img_url = getItemUrl(position);
        final ImageBean imageBean = getItemBean(position);

        ImageViewKt.loadImage(imageHolder.sv_image, img_url);
        if (imageBean != null && !TextUtils.isEmpty(imageBean.img_size)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageHolder.sv_image.getLayoutParams();
            // img_size is split on "x" as width and height, e.g. "750x300" gives "h,750:300",
            // letting ConstraintLayout derive the height from the width. A value without an x
            // leaves whatever ratio the params already hold.
            String[] wh = imageBean.img_size.split("x");
            if (wh.length > 1) {
                layoutParams.dimensionRatio = "h," + wh[0] + ":" + wh[1];
            }
            imageHolder.sv_image.setLayoutParams(layoutParams);
            // The viewer receives the whole imageList and the adapter position as the starting
            // index.
            imageHolder.itemView.setOnClickListener(v -> {
                if (canAmplify) {
                    //点击可放大图片.不跳转详情,查看大图.
                    GoodsDetailBannerActivity.launch(v.getContext(), "", imageList, position, 0);
                } else {
                    UrlHandler.handleJumpUrl(v.getContext(), imageBean.jumpData, "", "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            //没有设置比例的,按所有页面点击放大.
            imageHolder.itemView.setOnClickListener(v -> {
                //点击可放大图片.不跳转详情,查看大图.
                GoodsDetailBannerActivity.launch(v.getContext(), "", imageList, position, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }


    private String getItemUrl(int position) {
        // In carousel mode getItemCount reports Integer.MAX_VALUE, so the position is folded back
        // into the list. With 3 images, position 7 maps to index 1.
        if (isRotative) {
            return imageList.get(position % imageList.size());
        } else {
            return imageList.get(position);
        }
    }

    private ImageBean getItemBean(int position) {
        // A null result makes onBindViewHolder skip the aspect-ratio step and use the viewer-only
        // click.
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
        // Integer.MAX_VALUE makes the list effectively endless. An empty or null list falls
        // through to a count of 0, so the modulo lookups never divide by zero.
        if (isRotative && imageList != null && !imageList.isEmpty()) {
            return (Integer.MAX_VALUE);//开启无限轮播
        }
        return imageList == null ? 0 : imageList.size(); //如果数据为空就传入0条展示.
    }

    /**
     * itemView 的 ViewHolder
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        ImageView sv_image;//图片
        View itemView;

        /**
         * Finds sv_image once per holder so each bind reuses the reference instead of searching
         * the view tree.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_image = itemView.findViewById(R.id.sv_image);
        }
    }
}
