/*
 * Shows titled entries in one layout, either item_dialog_layout or one given to the constructor.
 * Each row's check view is marked selected when its entry is checked.
 */
package com.mall.trade.adpater;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.R;

import java.util.List;

public class ListSimpleAdapter extends BaseMultiItemQuickAdapter<ListSimpleAdapter.TitleEntity, BaseViewHolder> {
    private int itemLayout = R.layout.item_dialog_layout;

    public ListSimpleAdapter(List<TitleEntity> data) {
        super(data);
        initView();
    }

    public ListSimpleAdapter(List<TitleEntity> data, int layout) {
        super(data);
        // Assigned before initView so that the given layout is the one registered.
        this.itemLayout = layout;
        initView();
    }

    private void initView() {
        addItemType(0, itemLayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleEntity item) {
        helper.setText(R.id.content_text_view, item.getTitle());
        // isChecked returns a Boolean that is unboxed here, so entries must not return null.
        helper.getView(R.id.checkedView).setSelected(item.isChecked());
    }

    public interface TitleEntity extends MultiItemEntity {
        String getTitle();

        Boolean isChecked();
    }
}
