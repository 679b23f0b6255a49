/*
 * Binds category names into a list whose selected state comes from each item's getSeleted flag.
 * The owner can clear every selection or ask for the category of the first selected entry, and
 * both scan the adapter's current items in order.
 */
package com.mall.trade.module_main_page.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.activity.CateChildBean;

public class MaterialZoneMaterialTypeAdapter extends BaseQuickAdapter<CateChildBean, BaseViewHolder> {
    public MaterialZoneMaterialTypeAdapter() {
        super(R.layout.item_material_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateChildBean item) {
        TextView text = helper.getView(R.id.material_type_item);
        text.setText(item.getName());
        text.setSelected(item.getSeleted());
    }

    /**
     * Walks the whole list with no early exit, so every selected item is cleared and each of those
     * rows is redrawn.
     */
    public void resetSelectedItem() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            CateChildBean item = getItem(i);
            if (item != null && item.getSeleted()) {
                item.setSeleted(false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The first selected item wins; null means no item is selected.
     */
    public String getSelectedCateId() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            CateChildBean item = getItem(i);
            if (item != null && item.getSeleted()) {
                return item.getCate() + "";
            }
        }
        return null;
    }
}
