/*
 * Shows brand logos with names, marking the selected brand with a red outline, a visible tip image
 * and red text. Selection is read from each item's getSeleted flag. The owner can clear the first
 * selected brand or get its brand id by scanning the current items.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.activity.CateItemBean;
import com.mall.trade.util.ImageViewKt;

public class MaterialZoneTopBrandAdapter extends BaseQuickAdapter<CateItemBean, BaseViewHolder> {
    public MaterialZoneTopBrandAdapter() {
        super(R.layout.item_material_zone_top_brand_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateItemBean item) {
        ImageView mBrandLogo = helper.getView(R.id.brand_logo);
        View mTipImage = helper.getView(R.id.tipImageView);
        CardView mCardBrand = helper.getView(R.id.card_brand);
        ImageViewKt.loadImage(mBrandLogo,item.getLogo());
        boolean isSeleted = item.getSeleted();
        // The outline is applied as the logo view's background, with a red stroke when selected
        // and a grey one otherwise.
        mBrandLogo.setBackgroundResource(isSeleted ? R.drawable.shape_round5_stroke_ea5959_bg : R.drawable.shape_round5_stroke_e4e4e4_bg);
        // INVISIBLE rather than GONE keeps the tip's space, so the cell layout does not shift when
        // selection changes.
        mTipImage.setVisibility(isSeleted ? View.VISIBLE : View.INVISIBLE);

        TextView mBrandName = helper.getView(R.id.brand_name);
        mBrandName.setText(item.getName());
        mBrandName.setTextColor(Color.parseColor(item.getSeleted()? "#EA5959":"#333333"));

    }

    /**
     * Breaks after the first selected brand, so it clears exactly one entry, redraws that row, and
     * leaves any later selected items untouched.
     */
    public void resetSelectedItem() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            CateItemBean item = getItem(i);
            if (item != null && item.getSeleted()) {
                item.setSeleted(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns the brand id of the first selected item, or null when none is selected.
     */
    public String getSelectedBrandId() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            CateItemBean item = getItem(i);
            if (item != null && item.getSeleted()) {
                return item.getBrandId();
            }
        }
        return null;
    }
}
