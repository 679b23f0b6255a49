/*
 * Binds filter options to one text layout. A chosen option is shown in red and others in dark
 * grey, and chosen views are marked selected so a selector background can react.
 */
package com.mall.trade.adpater;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.entity.FilterBean;

import java.util.ArrayList;

public class FilterAdapter<T extends FilterBean> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    /**
     * Acts as a switch: any positive value turns on the selector background for every row, while 0
     * leaves the layout's own background.
     */
    int backgroundRes = 0;

    public FilterAdapter(ArrayList<T> list) {
        super(list);
        // Only type 0 is registered, so each bean needs to report item type 0 to get a layout.
        addItemType(0, R.layout.item_filter_layout);
    }

    public void setItemBg(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    @Override
    protected void convert(BaseViewHolder holder, T bean) {
        holder.setText(R.id.nameTextView, bean.getFilter());
        if (backgroundRes > 0) {
            holder.setBackgroundRes(R.id.nameTextView, R.drawable.tab_reward_bg_selector);
        }
        holder.setTextColor(R.id.nameTextView, Color.parseColor(bean.isChoice() ? "#E93632" : "#333333"));
        AppCompatTextView textView = holder.getView(R.id.nameTextView);
        textView.setSelected(bean.isChoice());
    }
}
