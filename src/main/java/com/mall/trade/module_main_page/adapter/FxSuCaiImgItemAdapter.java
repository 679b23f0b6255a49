/*
 * Fills each cell of the nested image grid with an item's thumbnail image via Glide; the full-size
 * path is used only by the viewer the parent adapter opens.
 */
package com.mall.trade.module_main_page.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MaterialPo;

import java.util.List;

public class FxSuCaiImgItemAdapter extends BaseQuickAdapter<MaterialPo.ThumbBeam, BaseViewHolder> {

    public FxSuCaiImgItemAdapter(List<MaterialPo.ThumbBeam> data) {
        super(R.layout.item_fx_sucai_img_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialPo.ThumbBeam thumbBeam) {

        // R.id.iv_image is also the id the viewer config looks up inside each cell.
        ImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(thumbBeam.thumbPath)
                .into(imageView);
    }
}
