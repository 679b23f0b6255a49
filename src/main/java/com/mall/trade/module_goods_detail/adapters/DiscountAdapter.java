/*
 * Builds the list of discount and activity rows inside a vlayout DelegateAdapter, each row a
 * DiscountVo wrapping an activity-info bean along with a tab label, a title and an arrow flag.
 * Data enters through setData or refreshData, onBindViewHolder passes each item and its position
 * to the private holder, and the holder styles the tab by whether the item carries an old-data
 * bean. Taps on a row's ll_parent layout reach the optional OnItemClickListener with the tag
 * "item", the position and the item.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.DiscountVo;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdapter extends DelegateAdapter.Adapter {
    private LayoutInflater mInflater;
    /**
     * Tab text color for items without old data, read once from resources when the adapter is
     * built.
     */
    private int color1;
    /**
     * Tab text color for items that carry old data.
     */
    private int color2;
    private List<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>> mData;
    private OnItemClickListener<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>> mOnItemClickListener;

    public DiscountAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        color1 = ContextCompat.getColor(context, R.color.orange_ff9933);
        // opaque white
        color2 = Color.WHITE;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are stacked one per line within the shared DelegateAdapter.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_detail_discount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data and position must both be set before onBindView, which uses itemPosition to decide
        // on the divider; exceptions are printed and the row is left unchanged.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setItemData(mData.get(position));
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The first call creates the list whatever isRefresh is; later calls clear it when isRefresh
     * is true and append otherwise. Null data adds nothing, so a refresh with null leaves an empty
     * list.
     */
    public void setData(List<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>> data, boolean isRefresh) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }

        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Same as setData followed by a full redraw of every row.
     */
    public void refreshData(List<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>> listener) {
        this.mOnItemClickListener = listener;
    }

    private class ViewHolder extends BaseViewHolder<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>> {
        private View mLine;
        private LinearLayout mParentLl;
        private TextView mTabTv;
        private TextView mTitleTv;
        private ImageView mRightArrowIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mLine = find(R.id.v_line);
            mParentLl = (LinearLayout) find(R.id.ll_parent);
            mTabTv = (TextView) find(R.id.tv_tab);
            mTitleTv = (TextView) find(R.id.tv_title);
            mRightArrowIv = (ImageView) find(R.id.iv_right_arrow);
            initClick();
        }

        @Override
        public void onBindView() {
            try {
                String tab = itemData.getTab();
                String title = itemData.getTitle();
                boolean isShowRightArrow = itemData.isShowRightArrow();
                GoodsMaterielDetailResult.DataBean.ActivityInfoBean oldData = itemData.getOldData();
                // Items with no old data get orange text on the yellow shape, and items with old
                // data get white text on the red shape. Both branches set color and background, so
                // a recycled holder keeps no styling from the item it showed before.
                if (oldData == null) {
                    mTabTv.setTextColor(color1);
                    mTabTv.setBackgroundResource(R.drawable.shape_rectangle_yellow);
                } else {
                    mTabTv.setTextColor(color2);
                    mTabTv.setBackgroundResource(R.drawable.shape_rectangle_red1);
                }

                mTabTv.setText(TextUtils.isEmpty(tab) ? "" : tab);
                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
                mRightArrowIv.setVisibility(isShowRightArrow ? View.VISIBLE : View.INVISIBLE);
                // The divider is hidden only above the first row: positions 0, 1 and 2 give gone,
                // visible and visible.
                mLine.setVisibility(itemPosition == 0 ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only mParentLl receives this listener; itemPosition and itemData are read at tap time,
         * so the callback gets whatever the holder was last bound to.
         */
        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_parent:
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick("item", itemPosition, itemData);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

            mParentLl.setOnClickListener(listener);
        }
    }
}
