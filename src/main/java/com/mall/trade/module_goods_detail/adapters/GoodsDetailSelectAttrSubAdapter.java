/*
 * Draws one chip per attribute value, showing its name and selected state. A tap on a chip reports
 * the string "selected", the chip's position and its item through OnSelectListener. setData fills
 * the list without notifying, for use before the adapter is attached; refreshData also triggers a
 * rebind. The parent attribute adapter drives it as a plain RecyclerView adapter, handing it data
 * and the select listener on every bind.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnSelectListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.GoodsDetailSelectAttrVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 类名称： GoodsDetailSelectAttrSubAdapter
 * 内容摘要：商品详情-选择信息界面，规格部分的规格项
 */
public class GoodsDetailSelectAttrSubAdapter extends DelegateAdapter.Adapter {

    private List<GoodsDetailSelectAttrVo> mData;
    private LayoutInflater mInflater;
    /**
     * May be null, as when the parent adapter creates this one; it is returned as-is.
     */
    private GridLayoutHelper mLayoutHelper;
    private OnSelectListener<GoodsDetailSelectAttrVo> mOnSelectListener;

    public GoodsDetailSelectAttrSubAdapter(Context context, GridLayoutHelper layoutHelper) {
        mInflater = LayoutInflater.from(context);
        mLayoutHelper = layoutHelper;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Does not notify, so callers that change data after attaching must use refreshData instead.
     */
    public void setData(List<GoodsDetailSelectAttrVo> data,boolean isClear){
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            if (isClear) {
                mData.clear();
            }
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void refreshData(List<GoodsDetailSelectAttrVo> data,boolean isClear){
        setData( data, isClear);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_goods_detail_select_attr_sub, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            ViewHolder viewHolder=(ViewHolder)holder;
            // Only runs for positions below getItemCount, which is 0 while mData is null; any
            // other failure is printed and ignored.
            viewHolder.setItemData(mData.get(position));
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends BaseViewHolder<GoodsDetailSelectAttrVo> {

        private TextView mTitleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) find(R.id.tv_title);
            // The click listener is attached once per holder and reads itemPosition and itemData
            // when clicked, so it always acts on the latest bound item.
            initClick();
        }

        @Override
        public void onBindView() {
            try{
                String sAttrName = itemData.getAttrName();
                mTitleTv.setText(TextUtils.isEmpty(sAttrName)  ? "" : sAttrName);
                // Drives the item root's selected state, so a selector background or text color
                // can show the current choice.
                itemView.setSelected(itemData.isSelect());
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        private void initClick(){
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // The listener sits on itemView, so this branch only runs when the item
                        // layout's root view has the id ll_parent.
                        case R.id.ll_parent:
                            if(null != mOnSelectListener){
                                mOnSelectListener.onSelect("selected",itemPosition,itemData);
                            }
                            break;
                        default:

                            break;
                    }
                    // Analytics tracking runs on every click, whether or not the select listener
                    // exists.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            itemView.setOnClickListener(onClickListener);
        }

    }

    /**
     * No rebind is needed, because holders read this field at click time.
     */
    public void setOnSelectListener( OnSelectListener<GoodsDetailSelectAttrVo> onSelectListener){
        mOnSelectListener = onSelectListener;
    }
}
