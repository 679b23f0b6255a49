/*
 * RecyclerView adapter that lists saved TestSettingVo entries (URL, API version, description) and
 * marks at most one of them as selected by matching URLs. setData and refreshData fill the backing
 * list and then rerun selectItem against the entry the caller passes in. Tapping a row selects its
 * entry, refreshes the list and then reports "click_item" to the listener. A long press reports
 * "long_click_item" without changing the selection. getSelectVo returns whichever entry the latest
 * selection pass matched.
 */
package com.mall.trade.module_test_setting.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_test_setting.vo.TestSettingVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TestSettingAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, created on the first setData call; while it is null, getItemCount reports
     * zero.
     */
    private List<TestSettingVo> mData;
    /**
     * Entry matched by the most recent selectItem pass, or null when nothing matched.
     */
    private TestSettingVo mTestSettingVo;
    private OnItemClickListener<TestSettingVo> mOnItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Binding only happens for positions below getItemCount, which is zero while mData is
        // null.
        TestSettingVo testSettingVo = mData.get(position);
        viewHolder.onBindViewHolder(position, testSettingVo);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Clears every entry's flag, then marks the entry whose cleaned URL equals the given item's
     * raw URL; the loop does not break, so with duplicate URLs the last one wins. canRefresh is
     * false when called from setData, leaving the notify to the caller.
     */
    private void selectItem (TestSettingVo testSettingVo, boolean canRefresh) {
        if(getItemCount() == 0){
            return;
        }
        String url = null;
        if (testSettingVo != null) {
            url = testSettingVo.getUrl();
        }
        TestSettingVo selectItem = null;
        for (TestSettingVo vo: mData) {
            String itemUrl = ("" + vo.getUrl()).replace("null", "").replace(" ", "");
            vo.setSelect(false);
            // Empty cleaned URLs never match, so a null or blank target leaves every entry
            // unselected.
            if (!TextUtils.isEmpty(itemUrl) && itemUrl.equals(url)) {
                selectItem = vo;
            }
        }
        if (selectItem != null) {
            selectItem.setSelect(true);
        }
        mTestSettingVo = selectItem;
        if (canRefresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * clear only has an effect once the list exists, because the first call always starts with an
     * empty list; otherwise new entries are appended. Selection is recomputed without notifying
     * the view.
     */
    public void setData (List<TestSettingVo> listData, TestSettingVo testSettingVo, boolean clear) {
        if (mData == null){
            mData = new ArrayList<>();
        }
        else if(clear){
            mData.clear();
        }
        if(listData != null){
            mData.addAll(listData);
        }
        selectItem(testSettingVo, false);
    }

    /**
     * Same as setData, followed by a full redraw.
     */
    public void refreshData (List<TestSettingVo> listData, TestSettingVo testSettingVo, boolean clear) {
        setData(listData, testSettingVo, clear);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made by the caller affect the adapter directly.
     */
    public List<TestSettingVo> getData() {
        return mData;
    }

    public TestSettingVo getSelectVo () {
        return mTestSettingVo;
    }

    public void setOnItemClickListener(OnItemClickListener<TestSettingVo> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Position and entry are captured at bind time so the click handlers report the row as it
         * was last bound.
         */
        private int mItemPosition;
        private TestSettingVo mItemVo;
        private TextView mUrlTv;
        private TextView mApiVersionTv;
        private TextView mDescTv;
        private View mTopLineV;
        private ImageView mSelectIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mUrlTv = itemView.findViewById(R.id.tv_url);
            mApiVersionTv = itemView.findViewById(R.id.tv_api_version);
            mDescTv = itemView.findViewById(R.id.tv_desc);
            mTopLineV = itemView.findViewById(R.id.v_top_line);
            mSelectIv = itemView.findViewById(R.id.iv_select);
            initClick();
        }

        public void onBindViewHolder(int position, TestSettingVo testSettingVo) {
            mItemPosition = position;
            mItemVo = testSettingVo;
            String url = null;
            String apiVersion = null;
            String desc = null;
            boolean isSelect = false;
            if(testSettingVo != null){
                url = testSettingVo.getUrl();
                apiVersion = testSettingVo.getApiVersion();
                desc = testSettingVo.getDesc();
                isSelect = testSettingVo.isSelect();
            }
            url = TextUtils.isEmpty(url) ? "" : url;
            apiVersion = TextUtils.isEmpty(apiVersion) ? "" : apiVersion;
            desc = TextUtils.isEmpty(desc) ? "" : desc;
            mUrlTv.setText(url);
            mApiVersionTv.setText(apiVersion);
            mDescTv.setText(desc);
            // The divider above the row is hidden only for the first row.
            mTopLineV.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // Selection drives both the row's selected state and the check icon; INVISIBLE keeps
            // the icon's space so the text does not shift.
            if (isSelect) {
                itemView.setSelected(true);
                mSelectIv.setVisibility(View.VISIBLE);
            }
            else {
                itemView.setSelected(false);
                mSelectIv.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Both listeners are set on the whole row but only act when the row's root view has the id
         * ll_item; analytics tracking runs for every click regardless.
         */
        private void initClick() {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.ll_item:
                            // Selection and redraw happen before the listener call, so a listener
                            // that reads getSelectVo sees the new choice.
                            selectItem(mItemVo, true);
                            if(mOnItemClickListener != null){
                                mOnItemClickListener.onClickView(v);
                                mOnItemClickListener.onItemClick("click_item", mItemPosition, mItemVo);
                            }
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    switch (v.getId()){
                        case R.id.ll_item:
                            if(mOnItemClickListener != null){
                                mOnItemClickListener.onClickView(v);
                                mOnItemClickListener.onItemClick("long_click_item", mItemPosition, mItemVo);
                            }
                            break;
                    }
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            };
            itemView.setOnClickListener(onClickListener);
            itemView.setOnLongClickListener(onLongClickListener);
        }
    }
}
