/*
 * Shows images whose height follows each item's stored size, loading each picture with Glide as a
 * bitmap. It uses a default item layout unless the second constructor supplies another one.
 */
package com.mall.trade.adpater;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;

import java.util.List;

public class ImageAdapter extends BaseMultiItemQuickAdapter<ImageBean, BaseViewHolder> {
    private int itemLayout = R.layout.item_list_image_h_1_1;

    public ImageAdapter(List<ImageBean> data) {
        super(data);
        initView();
    }

    public ImageAdapter(List<ImageBean> data, int layout) {
        super(data);
        // Set before initView so that the chosen layout, not the default, is registered for type
        // 0.
        this.itemLayout = layout;
        initView();
    }

    private void initView() {
        addItemType(0, itemLayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ImageView imageView = helper.getView(R.id.sv_image);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // img_size is read as width x height: "750x400" becomes "h,750:400", so ConstraintLayout
        // derives the height from the width (375 wide gives 200 high). Without an x the params
        // keep whatever ratio they already had, including one from a recycled row.
        String[] split = item.img_size.split("x");
        if (split.length > 1) {
            layoutParams.dimensionRatio = "h,"+split[0] + ":" + split[1];
        }
        imageView.setLayoutParams(layoutParams);
        Glide.with(helper.itemView.getContext()).asBitmap().load(item.img_url).into(imageView);
    }
}
