/*
 * Provides a vlayout section that always renders a single row: a title above a nested flexbox
 * RecyclerView of attribute chips drawn by GoodsDetailSelectAttrSubAdapter. refreshList copies
 * data into this adapter's list, triggers a rebind and then fires the optional
 * OnNotifyDataListener. Binding pushes the current list and select listener down to the nested
 * adapter, so both setters reach the chips only through a rebind. Chips wrap onto new lines when a
 * row fills.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnNotifyDataListener;
import com.mall.trade.module_goods_detail.listeners.OnSelectListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.GoodsDetailSelectAttrVo;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 类名称： GoodsDetailSelectAttrAdapter
 * 内容摘要：商品详情-选择信息界面，规格部分
 */
public class GoodsDetailSelectAttrAdapter extends DelegateAdapter.Adapter  {


    private Context mContext;
    private OnSelectListener<GoodsDetailSelectAttrVo> mOnSelectListener;

    /**
     * Stays null until the first refreshList; the inner view holder reads this outer field
     * directly on every bind.
     */
    private List<GoodsDetailSelectAttrVo> mData;

    private String mTitle;

    private OnNotifyDataListener mOnNotifyDataListener;


    /**
     * Used when no one needs to hear about data refreshes; mOnNotifyDataListener then stays null
     * and refreshList skips it.
     */
    public GoodsDetailSelectAttrAdapter(Context context,String sTitle) {
        mContext = context;
        mTitle = sTitle;
    }

    public GoodsDetailSelectAttrAdapter(Context context,String sTitle,OnNotifyDataListener onNotifyDataListener ) {
        mContext = context;
        mTitle = sTitle;
        mOnNotifyDataListener = onNotifyDataListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.item_goods_detail_select_info, parent, false);
        return new GoodsDetailSelectAttrAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any bind failure, including a failed cast, is printed and swallowed, so the row keeps
        // its previous content.
        try{
            GoodsDetailSelectAttrAdapter.ViewHolder viewHolder=(GoodsDetailSelectAttrAdapter.ViewHolder)holder;
            viewHolder.onBindView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the data size; the individual attributes live inside the nested
        // RecyclerView.
        return 1;
    }

    /**
     * 更新数据
     */
    public void refreshList(List<GoodsDetailSelectAttrVo> data, boolean isClear) {
        //需要先判断是否为空
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            // The first call only creates the list, so isClear takes effect from the second call
            // on.
            if (isClear) {
                mData.clear();
            }
        }
        if (data != null) {
            // Copies the element references into this adapter's own list, so later changes to the
            // caller's list object are not seen.
            mData.addAll(data);
        }
        // Tells the outer list to rebind the single row, which is how new data reaches the nested
        // adapter.
        notifyDataSetChanged();
        if(null != mOnNotifyDataListener){
            // Runs synchronously right after the notify call, before the rebind has necessarily
            // been laid out.
            mOnNotifyDataListener.onNotifyData();
        }
    }


    public void setOnSelectListener( OnSelectListener<GoodsDetailSelectAttrVo> onSelectListener){
        mOnSelectListener = onSelectListener;
        // Forces a rebind because the holder passes the listener to the nested adapter only inside
        // onBindView.
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<Object>{

        private RecyclerView mSelectRv;
        private TextView mTitleTv;
        private GoodsDetailSelectAttrSubAdapter mAttrSubAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            mSelectRv = (RecyclerView) find(R.id.rv_select);
            mTitleTv = (TextView) find(R.id.tv_title);
            initRecyclerView();

        }

        @Override
        public void onBindView() {
            mTitleTv.setText(TextUtils.isEmpty(mTitle)  ? "" : mTitle);
            // With isClear true, this replaces the nested adapter's list with a copy of mData; if
            // mData is still null, the nested list is emptied.
            mAttrSubAdapter.refreshData(mData, true);
            mAttrSubAdapter.setOnSelectListener(mOnSelectListener);
        }


        private void initRecyclerView() {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);
            // Wrap is the final setting, so chips flow onto a new line instead of overflowing one
            // row.
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            mSelectRv.setLayoutManager(flexboxLayoutManager);

            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            // Each holder gets its own pool, which caches up to 10 recycled chip views of view
            // type 0.
            viewPool.setMaxRecycledViews(0, 10);
            mSelectRv.setRecycledViewPool(viewPool);

            // The null layout helper is never consulted, because this adapter is attached straight
            // to a RecyclerView with a flexbox layout manager rather than to a vlayout
            // DelegateAdapter.
            mAttrSubAdapter = new GoodsDetailSelectAttrSubAdapter(mContext, null);
            // Seeds the chips with whatever mData holds at creation, which may be nothing;
            // onBindView refreshes them afterwards.
            mAttrSubAdapter.setData(mData, true);
            mSelectRv.setAdapter(mAttrSubAdapter);
        }
    }
}
