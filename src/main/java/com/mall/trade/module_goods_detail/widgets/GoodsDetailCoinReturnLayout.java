/*
 * LinearLayout that shows one row per coin-return tag, and each row shows the tag's type
 * description and description text. bindData both rebuilds the rows and sets the visibility of
 * this view and its parent, so a null or empty list hides the whole surrounding block.
 */
package com.mall.trade.module_goods_detail.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;

import java.util.List;

public class GoodsDetailCoinReturnLayout extends LinearLayout {
    public GoodsDetailCoinReturnLayout(Context context) {
        super(context);
    }

    public GoodsDetailCoinReturnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailCoinReturnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindData(List<GoodDetailInfo.ReturnCoinTag> tags) {
        // Expects the layout to be attached under a View parent, because the parent is hidden and
        // shown together with this view.
        View parentView = (View) getParent();
        if (tags == null || tags.isEmpty()) {
            super.setVisibility(GONE);
            parentView.setVisibility(GONE);
            return;
        } else {
            super.setVisibility(VISIBLE);
            parentView.setVisibility(VISIBLE);
        }

        int size = tags.size();
        Context context = getContext();
        // Clears the rows from an earlier bind, so calling bindData again replaces the rows
        // instead of adding to them.
        removeAllViews();
        for (int i = 0; i < size; i++) {
            GoodDetailInfo.ReturnCoinTag beginBaseVO = tags.get(i);

            View view = LayoutInflater.from(context).
                    inflate(R.layout.item_goods_coin_return, null);
            TextView tvActivityName = (TextView) view.findViewById(R.id.tv_activity_name);
            TextView tvActivityTitle = (TextView) view.findViewById(R.id.tv_activity_title);

            // 设置返币类型和描述
            tvActivityName.setText(beginBaseVO.type_desc);
            tvActivityTitle.setText(beginBaseVO.desc);
            addView(view);
        }
    }
}
