/*
 * Drives a category menu column: each row shows a category name, highlights the selected one, and
 * draws a grey or white background whose rounded corners depend on the row's place relative to the
 * selected row. Selection is held twice, as mSelectId and mSelectPosition; refreshSelectId sets
 * both, and a row click goes through it. Each BaseViewHolder gets one MenuItemLogic cached in
 * mLogicMap. The cached logic holds the row's views and click listener and is given the current
 * position and item on every convert.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 菜单的title适配器
 *
 */

public class TouristBrowsingGoodsMenuAdapter extends BaseQuickAdapter<GetCargoCategoryPo.CategoryItem, BaseViewHolder> {

    /**
     * The listener type comes from module_goods_detail; it receives the clicked view first, then a
     * tag, position and item.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.CategoryItem> mOnItemClickListener;
    /**
     * 记录当前选中位置
     */
    private int mSelectPosition;

    /**
     * Id of the selected category; null or empty item ids are compared as "".
     */
    private String mSelectId;

    public TouristBrowsingGoodsMenuAdapter(List<GetCargoCategoryPo.CategoryItem> data) {
        super(R.layout.item_tourist_browsing_goods_menu, data);
    }

    /**
     * Keyed by holder, so a recycled holder reuses its logic and click listener instead of getting
     * new ones.
     */
    private HashMap<BaseViewHolder, MenuItemLogic> mLogicMap = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder helper, GetCargoCategoryPo.CategoryItem item) {
        int position = helper.getLayoutPosition();
        MenuItemLogic itemLogic = mLogicMap.get(helper);
        if (itemLogic == null) {
            itemLogic = new MenuItemLogic(helper);
            mLogicMap.put(helper, itemLogic);
        }
        itemLogic.setItemPosition(position);
        itemLogic.setItemData(item);
        itemLogic.convert(helper, item, position);

    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.CategoryItem> listener) {
        mOnItemClickListener = listener;

    }

    /**
     * Takes the first item whose id equals selectId. Example: ids [a, b, c] with selectId b set
     * mSelectPosition to 1. If no id matches, mSelectPosition keeps its old value. With notifyNow
     * false the caller must refresh the rows itself.
     */
    public void refreshSelectId(String selectId, boolean notifyNow) {
        mSelectId = selectId;
        List<GetCargoCategoryPo.CategoryItem> data = getData();
        for (int i = 0; i < data.size(); i++) {
            String id = data.get(i).id;
            if ((TextUtils.isEmpty(id) ? "" : id).equals(selectId)) {
                mSelectPosition = i;
                break;
            }
        }
        if (notifyNow) notifyDataSetChanged();
    }

    public String getSelectId() {
        return mSelectId;
    }

    private class MenuItemLogic extends BaseAdapterItemLogic<GetCargoCategoryPo.CategoryItem> {

        private TextView mTitleTv;
        private View itemView;
        private View bottomLine;
        private View iconSelectedView;
        private View content_view;

        public MenuItemLogic(BaseViewHolder helper) {
            super(helper);
            mTitleTv = helper.getView(R.id.tv_title);
            itemView = helper.getView(R.id.itemView);
            bottomLine = helper.getView(R.id.bottomLine);
            iconSelectedView = helper.getView(R.id.iconSelectedView);
            content_view = helper.getView(R.id.content_view);

            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, GetCargoCategoryPo.CategoryItem menuItem, int position) {
            String title = menuItem.name;
            String id = menuItem.id;

            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
            mTitleTv.setText(title);

            // The divider is hidden on the row just above the selected one and on the last row;
            // with row 3 selected, row 2 shows no line.
            if(position==mSelectPosition-1||position==getItemCount()-1){
                bottomLine.setVisibility(View.GONE);
            }else {
                bottomLine.setVisibility(View.VISIBLE);
            }


            // 当前选中项：显示选中图标，标题加粗高亮
            if (id.equals(mSelectId)) {
                // Binding also moves mSelectPosition to the row whose id matches, so the position
                // follows the id after the data changes.
                mSelectPosition = position;
                iconSelectedView.setVisibility(View.VISIBLE);
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTitleTv.setTextColor(0xFF844095);
            } else {
                iconSelectedView.setVisibility(View.GONE);
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTitleTv.setTextColor(0xFF7B7B7B);
            }
            // Drawn after the line above may have changed mSelectPosition.
            itemView.setBackgroundDrawable(getDrawable(position));
        }

        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getItemData returns the item most recently set on this logic by convert.
                    GetCargoCategoryPo.CategoryItem menuItem = getItemData();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickView(v);
                        mOnItemClickListener.onItemClick("item_title", getItemPosition(), menuItem);
                    }
                    // Set before refreshSelectId, so the clicked row stays selected by position
                    // even when its id matches no item. The notify then redraws every row's
                    // highlight and corners.
                    mSelectPosition = getItemPosition();
                    refreshSelectId(getItemData().id, true);
                    //神策统计
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * Corner radius passed to GradientDrawable, which reads it in pixels.
     */
    private int ROUND_CIRCLE = 16;

    /**
     * Radii arrays list top-left, top-right, bottom-right and bottom-left pairs. The selected row
     * is white and rounded on its left corners. The row above rounds its bottom-right corner and
     * the row below its top-right. Example with row 2 of 5 selected: row 0 rounds top-right as the
     * first row, row 1 bottom-right, row 3 top-right, and row 4 bottom-right as the last row.
     */
    public GradientDrawable getDrawable(int position) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(0xFFF3F4F5);

        if (position == mSelectPosition - 1) {
            //当前选中项的前一项
            if (position == 0) {
                // When the row above the selection is also the first row, both its right corners
                // are rounded.
                gd.setCornerRadii(new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0});
            } else {
                gd.setCornerRadii(new float[]{0, 0, 0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0});
            }
        } else if (position == mSelectPosition) {
            //当前选中项
            gd.setColor(Color.WHITE);
            gd.setCornerRadii(new float[]{ROUND_CIRCLE, ROUND_CIRCLE, 0, 0, 0, 0, ROUND_CIRCLE, ROUND_CIRCLE});
        } else if (position == mSelectPosition + 1) {
            if (position == getItemCount() - 1) {
                // When the row below the selection is also the last row, its top-right,
                // bottom-right and bottom-left corners are rounded.
                gd.setCornerRadii(new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE});
            } else {
                gd.setCornerRadii(new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0, 0, 0});
            }
        } else {
            //其他位置
            if (position == 0) {
                // Rows not next to the selection get corners only when they are the first or last
                // row.
                gd.setCornerRadii(new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0, 0, 0});
            } else if (position == getItemCount() - 1) {
                gd.setCornerRadii(new float[]{0, 0, 0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0});
            }
        }
        return gd;
    }
}
