/*
 * Shows brands as rows with a logo and a name, and passes a row tap on, with that brand's id and
 * name, to the listener given to setBrandItemClickListener. A tap made while no listener is set
 * does nothing.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.RegionProtectionLimitPurchaseDialog;
import com.mall.trade.module_goods_detail.po.RegionProtectionLimitedBean;
import com.mall.trade.util.ImageViewKt;

public class RegionProtectionLimitPurchaseAdapter extends BaseQuickAdapter<RegionProtectionLimitedBean.BrandBean, BaseViewHolder> {
    private RegionProtectionLimitPurchaseDialog.BrandItemClickListener mBrandItemClickListener;

    public RegionProtectionLimitPurchaseAdapter() {
        super(R.layout.item_region_protection_limit_purchase_brand);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionProtectionLimitedBean.BrandBean brandBean) {
        ImageView imgLogo = baseViewHolder.getView(R.id.brand_logo);
        TextView tvName = baseViewHolder.getView(R.id.brand_name);
        ImageViewKt.loadImage(imgLogo, brandBean.brand_logo);
        tvName.setText(brandBean.brand_name);
        // The listener is read when the tap happens rather than when the row is bound, so a
        // listener set later still serves rows already on screen.
        baseViewHolder.itemView.setOnClickListener(view -> {
            if (mBrandItemClickListener == null) {
                
                return;
            }
            mBrandItemClickListener.brandClickEvent(brandBean.brand_id, brandBean.brand_name);
            
        });
    }

    public void setBrandItemClickListener(RegionProtectionLimitPurchaseDialog.BrandItemClickListener brandItemClickListener) {
        mBrandItemClickListener = brandItemClickListener;
    }
}
