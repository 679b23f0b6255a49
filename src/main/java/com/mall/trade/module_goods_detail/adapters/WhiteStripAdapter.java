/*
 * Shows a list of GoodsDetailActionMenuVo rows as one linear section of a vlayout DelegateAdapter
 * page. Each row has a title, a content text and an optional right arrow. Callers fill the rows
 * with setData or refreshData, and only refreshData tells the RecyclerView to redraw. Each
 * ViewHolder is given its row and position in onBindViewHolder and fills its views in onBindView.
 * A click on the row container reports the action code "item", that position and that row to the
 * listener stored on the adapter.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.GoodsDetailActionMenuVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WhiteStripAdapter extends DelegateAdapter.Adapter {

    /**
     * Rows are copied in with addAll on the first setData call, so later changes to the caller's
     * list do not reach this list. It stays null until that call, and getItemCount reports null as
     * zero rows.
     */
    private List<GoodsDetailActionMenuVo> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener<GoodsDetailActionMenuVo> mOnItemClickListener;

    public WhiteStripAdapter(Context mContext) {
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain LinearLayoutHelper stacks the rows one per line inside this section of the page.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_detail_white_strip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A failure while binding, such as a holder of the wrong type, is printed and leaves the
        // row as it was instead of stopping the list.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The row and position must be set before onBindView, which reads them; this position
            // is also the one a later click reports.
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
     * 设置数据
     *
     * @param mData
     * @param isClearList
     */
    public void setData(List<GoodsDetailActionMenuVo> mData, boolean isClearList) {
        // Three cases: with no list yet an empty one is created and isClearList has no effect;
        // with isClearList the existing rows are removed; otherwise new rows are appended, so two
        // calls of two rows each with false give four rows. A null argument only does the create
        // or clear step.
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else if (isClearList) {
            this.mData.clear();
        }
        if (mData != null) {
            this.mData.addAll(mData);
        }
    }

    /**
     * 刷新数据
     *
     * @param data
     * @param isClearList
     */
    public void refreshData(List<GoodsDetailActionMenuVo> data, boolean isClearList) {
        setData(data, isClearList);
        // setData alone changes the list without telling the view, so every row is redrawn here.
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<GoodsDetailActionMenuVo> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The holder is an inner class rather than static, so the click handler reads the adapter's
     * current listener at click time. A listener set after binding still receives clicks.
     */
    private class ViewHolder extends BaseViewHolder<GoodsDetailActionMenuVo> {

        private View mTopLineV;
        private TextView mTitleTv;
        private TextView mContentTv;
        private ImageView mRightArrow;
        private ConstraintLayout mParentCl;

        public ViewHolder(View itemView) {
            super(itemView);

            mTopLineV = find(R.id.v_top_line);
            mTitleTv = find(R.id.tv_title);
            mContentTv = find(R.id.tv_content);
            mRightArrow = find(R.id.iv_right_arrow);
            mParentCl = find(R.id.cl_info);

            initClick();
        }

        @Override
        public void onBindView() {
            try {
                String title = itemData.getTitle();
                String content = itemData.getContent();
                boolean isShowRightArrow = itemData.isShowRightArrow();

                // Null or empty strings become empty text, so a recycled row never keeps the text
                // of an earlier item.
                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mContentTv.setText(TextUtils.isEmpty(content) ? "" : content);
                // INVISIBLE hides the arrow but, unlike GONE, keeps its space in the layout.
                mRightArrow.setVisibility(isShowRightArrow ? View.VISIBLE : View.INVISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initClick() {
            View.OnClickListener OnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cl_info://点击了条目
                            if (mOnItemClickListener != null) {
                                // Only the row container has this listener, so this case is the
                                // one that reports. Nothing is reported when no listener is set.
                                mOnItemClickListener.onItemClick("item", itemPosition, itemData);
                            }
                            break;
                    }
                    // Every click is passed to Sensors Data click tracking, whether or not a
                    // listener handled it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            };

            mParentCl.setOnClickListener(OnClickListener);

        }
    }

}
