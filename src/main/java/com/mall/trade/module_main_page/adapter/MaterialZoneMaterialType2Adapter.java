/*
 * Shows a list of category labels in which checked entries are drawn selected on a white
 * background, and lets the owner clear the selection or read the checked category's value.
 * Selection lives in each item's isChecked flag, so the flag is what convert renders and what the
 * two lookup methods scan.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MaterialZonePo;

public class MaterialZoneMaterialType2Adapter extends BaseQuickAdapter<MaterialZonePo.CateBean, BaseViewHolder> {
    public MaterialZoneMaterialType2Adapter() {
        super(R.layout.item_material_type_2_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialZonePo.CateBean item) {
        TextView text = helper.getView(R.id.material_type_item);
        text.setText(item.label);
        text.setSelected(item.isChecked);
        // Checked rows get a white background and the rest get a light grey one, so the colour
        // changes together with the selected state.
        text.setBackgroundColor(Color.parseColor(item.isChecked ? "#ffffff" : "#F7F7F7"));
    }

    /**
     * Stops at the first checked item, so only one checked entry is cleared per call and only that
     * row is redrawn.
     */
    public void resetSelectedItem() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            MaterialZonePo.CateBean item = getItem(i);
            if (item != null && item.isChecked) {
                item.isChecked = false;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns the value of the first checked item as a string, or null when nothing is checked or
     * the list is empty.
     */
    public String getSelectedCateId() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            MaterialZonePo.CateBean item = getItem(i);
            if (item != null && item.isChecked) {
                return item.value + "";
            }
        }
        return null;
    }
}
