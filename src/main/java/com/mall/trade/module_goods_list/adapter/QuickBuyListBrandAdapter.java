/*
 * Drives the left-hand menu of the quick-buy screen, listing brand entries (type 0) and scene
 * entries (type 1) from QuickBuyMenuBean items. Exactly one entry is meant to be selected:
 * nowPosition records its index, clickItem moves the selected flag and redraws both rows, and
 * getNowItem hands the current entry to callers.
 */
package com.mall.trade.module_goods_list.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.QuickBuyMenuBean;
import com.mall.trade.module_goods_list.po.QuickBuySceneBean;
import com.mall.trade.util.ImageViewKt;

import java.util.ArrayList;
import java.util.List;

public class QuickBuyListBrandAdapter<T extends QuickBuyMenuBean> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    private List<QuickBuyMenuBean> data = new ArrayList<>();
    /**
     * Index of the selected entry, starting at 0; it is kept apart from each bean's selected flag.
     */
    private int nowPosition;

    /**
     * Also copies the given items into the private list; a null list leaves that copy empty.
     */
    public QuickBuyListBrandAdapter(List<T> data) {
        super(data);
        this.nowPosition = 0;
        addItemType(0, R.layout.quick_buy_list_brand_item);
        addItemType(1, R.layout.quick_buy_list_scene_item);
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T entity) {
        ImageView imageView = helper.getView(R.id.imageView);

        helper.setVisible(R.id.numberTextView, entity.getNum() > 0);
        helper.setText(R.id.numberTextView, "" + entity.getNum());

        ImageViewKt.loadImage(imageView, entity.getImageUrl());

        if (entity.getItemType() == 0) {
            Log.d("QuickBuyListBrandAdapter", "convert: " + entity.getName());
        } else if (entity.getItemType() == 1) {
            QuickBuySceneBean quickBuySceneBean = (QuickBuySceneBean) entity;
            helper.setText(R.id.discountView, quickBuySceneBean.discount_text);
            helper.setVisible(R.id.discountView, !TextUtils.isEmpty(quickBuySceneBean.discount_text) && entity.getNum() == 0);
            helper.setVisible(R.id.discountView, false);
        }
        helper.setText(R.id.nameTextView, entity.getName());
        helper.setVisible(R.id.triangle_top_view, entity.isSelected());
        helper.setVisible(R.id.triangle_down_view, entity.isSelected());
        helper.setBackgroundColor(R.id.contentLayout, Color.parseColor(entity.isSelected() ? "#ffffff" : "#00000000"));
    }

    /**
     * Does nothing when position is already selected. getItem can return null for an index out of
     * range, so each side is checked before its flag is changed. nowPosition still moves to
     * position even if that item was null.
     */
    public void clickItem(BaseQuickAdapter<T, BaseViewHolder> adapter, int position) {
        if (nowPosition != position) {
            QuickBuyMenuBean oldBrand = adapter.getItem(nowPosition);
            if (oldBrand != null) {
                oldBrand.setSelected(false);
                adapter.notifyItemChanged(nowPosition);
            }
            QuickBuyMenuBean newBrand = adapter.getItem(position);
            if (newBrand != null) {
                newBrand.setSelected(true);
                adapter.notifyItemChanged(position);
                getRecyclerView().smoothScrollToPosition(position);
            }
            this.nowPosition = position;
        }
    }

    /**
     * Changes only the index; callers must set the matching selected flags themselves or clickItem
     * will clear the wrong row.
     */
    public void setNowPosition(int nowPosition) {
        this.nowPosition = nowPosition;
    }

    /**
     * Returns the entry at nowPosition, which may be null if the list is shorter than that index.
     */
    public T getNowItem() {
        return getItem(nowPosition);
    }
}
