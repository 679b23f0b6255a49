/*
 * Renders a vertical category menu in which one row, matched by id, is shown as selected: its
 * marker is visible, its title is bold and its background is transparent. convert looks up or
 * creates one MenuItemLogic per view holder, stores the current position and item in it, and lets
 * it bind the row. A tap on a row reports the item to the registered listener, records the row's
 * position in mSelectPosition and calls refreshSelectId, which stores the new id and rebinds every
 * row. Each row's divider and background depend on mSelectPosition, so the rows next to the
 * selected one get rounded corners facing it.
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

public class GlobalGoodGoodsLeftMenuAdapter extends BaseQuickAdapter<GetCargoCategoryPo.CategoryItem, BaseViewHolder> {
    /**
     * Holds one MenuItemLogic per recycled holder, so a row's views are looked up and its click
     * listener attached once rather than on every bind.
     */
    private HashMap<BaseViewHolder, MenuItemLogic> mLogicMap = new HashMap<>();
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.CategoryItem> mOnItemClickListener;

    public GlobalGoodGoodsLeftMenuAdapter(List<GetCargoCategoryPo.CategoryItem> list) {
        super(R.layout.item_global_good_goods_left_menu, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCargoCategoryPo.CategoryItem item) {
        int layoutPosition = holder.getLayoutPosition();
        MenuItemLogic mLogic = mLogicMap.get(holder);
        if (mLogic == null) {
            mLogic = new MenuItemLogic(holder);
            mLogicMap.put(holder, mLogic);
        }
        // Position and item must be stored before binding, because the click listener reads them
        // back through getItemPosition and getItemData when the row is tapped.
        mLogic.setItemPosition(layoutPosition);
        mLogic.setItemData(item);
        mLogic.convert(holder, item, layoutPosition);
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<GetCargoCategoryPo.CategoryItem> listener) {
        mOnItemClickListener = listener;
    }

    private class MenuItemLogic extends BaseAdapterItemLogic<GetCargoCategoryPo.CategoryItem> {
        private View itemView;
        private View iconSelectedView;
        private View bottomLine;
        private TextView mTitleTv;

        /**
         * Caches the row's views and installs the click listener once; later binds only change
         * text, visibility and background.
         */
        public MenuItemLogic(BaseViewHolder holder) {
            super(holder);
            mTitleTv = holder.getView(R.id.tv_title);
            itemView = holder.getView(R.id.itemView);
            bottomLine = holder.getView(R.id.bottomLine);
            iconSelectedView = holder.getView(R.id.iconSelectedView);
            initClick();
        }

        @Override
        public void convert(BaseViewHolder holder, GetCargoCategoryPo.CategoryItem data, int position) {
            // A null or empty name or id becomes "", so setText and the equals check below never
            // receive null; a null mSelectId matches no row.
            String name = data.name;
            String id = data.id;
            // 必须判空
            name = (TextUtils.isEmpty(name)) ? "" : name;
            id = (TextUtils.isEmpty(id)) ? "" : id;
            mTitleTv.setText(name);

            // The divider is hidden directly above the selected row and under the last row; for
            // example, with mSelectPosition 3, row 2 and the last row lose their divider.
            if (position == mSelectPosition - 1 || position == getItemCount() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            // Binding the row whose id matches also records its position as mSelectPosition, which
            // the divider check and getDrawable read.
            if (id.equals(mSelectId)) {
                mSelectPosition = position;
                iconSelectedView.setVisibility(View.VISIBLE);
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                iconSelectedView.setVisibility(View.GONE);
                mTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            itemView.setBackgroundDrawable(getDrawable(position));
        }

        private void initClick() {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the data stored by the latest convert for this holder, so the callback
                    // gets the item shown now and not the one bound when the listener was created.
                    GetCargoCategoryPo.CategoryItem itemData = getItemData();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickView(v);
                        mOnItemClickListener.onItemClick("item_title", getItemPosition(), itemData);
                    }
                    // The position is set before refreshSelectId, so the full rebind triggered by
                    // notifyDataSetChanged already computes dividers and corners for the new
                    // selection.
                    mSelectPosition = getItemPosition();
                    refreshSelectId(getItemData().id, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * Corner radius, in pixels, used in every radii array built by getDrawable.
     */
    private int ROUND_CIRCLE = 16;

    /**
     * Builds a white background whose corners touching the selected row are rounded; the radii are
     * x/y pairs for top-left, top-right, bottom-right and bottom-left. With mSelectPosition 2, row
     * 1 rounds its bottom-right corner, row 2 is transparent and row 3 rounds its top-right
     * corner. Rows farther away are rounded only when they are the first row (top-right) or the
     * last row (bottom-right).
     */
    public GradientDrawable getDrawable(int pos) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        //选中项和边缘,添加圆角
        if (pos == (mSelectPosition - 1)) {
            //选中项的上个项,添加右下角圆角
            if (pos == 0) {
                // Row 0 directly above the selection rounds both right corners, because it is also
                // the top edge of the list.
                float[] radius = new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0};
                drawable.setCornerRadii(radius);
            } else {
                float[] radius = new float[]{0, 0, 0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0};
                drawable.setCornerRadii(radius);
            }
        } else if (pos == mSelectPosition) {
            drawable.setColor(Color.TRANSPARENT);
        } else if (pos == (mSelectPosition + 1)) {
            //选中项的下个项,添加右上角圆角
            if (pos == getItemCount() - 1) {
                // A row below the selection that is also the last row rounds both right corners.
                float[] radius = new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0};
                drawable.setCornerRadii(radius);
            } else {
                float[] radius = new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0, 0, 0};
                drawable.setCornerRadii(radius);
            }
        }
        //最顶端的item
        else if (pos == 0) {
            float[] radius = new float[]{0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0, 0, 0};
            drawable.setCornerRadii(radius);
        }
        //最底端的item
        else if (pos == getItemCount() - 1) {
            float[] radius = new float[]{0, 0, 0, 0, ROUND_CIRCLE, ROUND_CIRCLE, 0, 0};
            drawable.setCornerRadii(radius);
        }
        return drawable;
    }

    private String mSelectId;
    private int mSelectPosition;

    /**
     * Passing false only stores the id; rows show the change on their next bind.
     */
    public void refreshSelectId(String selectId, boolean notifyDataSetChanged) {
        mSelectId = selectId;
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    public String getSelectId() {
        return mSelectId;
    }
}
