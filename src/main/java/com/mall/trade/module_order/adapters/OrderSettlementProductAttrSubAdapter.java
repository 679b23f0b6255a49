/*
 * Renders settlement summary rows, each a title with its value text, plus an optional FAQ button,
 * as a single-column vlayout section. The value text is built from prefix, content and suffix with
 * any "null" text removed. A FAQ tap is routed by the row's section title: the freight row ("运费")
 * goes to the fare listener and the discount-amount row ("优惠金额") goes to the fav listener. Rows
 * are filled through setData, or refreshData to also redraw.
 */
package com.mall.trade.module_order.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.vos.OrderSettlementProductAttrVo;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderSettlementProductAttrSubAdapter extends DelegateAdapter.Adapter {

    /**
     * Stays null until the first setData call, and the item count is zero until then.
     */
    private List<OrderSettlementProductAttrVo> mData;
    /**
     * Both listeners are optional. They are called with a null tag, position 0 and a null item, so
     * only the event itself carries meaning.
     */
    private ItemClickListener<OrderSettlementProductAttrVo> fareClickListener = null;
    private ItemClickListener<OrderSettlementProductAttrVo> favClickListener = null;

    public void setFareClickListener(ItemClickListener<OrderSettlementProductAttrVo> fareClickListener){
        this.fareClickListener = fareClickListener;
    }

    public void setFavClickListener(ItemClickListener<OrderSettlementProductAttrVo> favClickListener){
        this.favClickListener = favClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_settlement_product_atrr_sub, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item and position are set before onBindView reads them. Exceptions are printed and
        // the row is left as it was.
        try {
            ViewHolder vh = (ViewHolder) holder;
            vh.setItemData(mData.get(position));
            vh.setItemPosition(position);
            vh.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The first call creates the list. Later calls replace it when isClearOld is true and append
     * when it is false. Null adds nothing, and nothing is redrawn.
     */
    public void setData(List<OrderSettlementProductAttrVo> data, boolean isClearOld) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isClearOld) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Applies setData and then redraws the section.
     */
    public void refreshData(List<OrderSettlementProductAttrVo> data, boolean isClearOld) {
        setData(data, isClearOld);
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<OrderSettlementProductAttrVo> {
        private TextView mTitleTv,mContentTv;
        private View    iv_faq;

        public ViewHolder(View itemView) {
            super(itemView);

            mTitleTv = (TextView) find(R.id.tv_title);
            mContentTv = (TextView) find(R.id.tv_content);
            iv_faq = find(R.id.faq_button);
            // The listener is attached once per holder and reads itemData at tap time, so it
            // follows the row's current binding.
            iv_faq.setOnClickListener(this::faqClick);
        }

        private void faqClick(View v) {
            // The section is compared exactly against the two labels. Any other section only
            // records the click.
            if(itemData.getSection().equals("运费")){
                if(fareClickListener != null){
                    fareClickListener.onItemClick(null,0,null);
                }
            }
            else if(itemData.getSection().equals("优惠金额")){
                if(favClickListener != null){
                    favClickListener.onItemClick(null,0,null);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void onBindView() {
            String section = itemData.getSection();
            String content = itemData.getContent();
            // String concatenation turns a null part into the text "null", which the next line
            // strips. For example, prefix "¥", content "12.00" and suffix null give "¥12.00null",
            // which becomes "¥12.00".
            String suffix = itemData.getPrefix() + content + itemData.getSuffix();
            suffix = suffix.replace("null","");
            // A null or empty section shows an empty title.
            mTitleTv.setText(TextUtils.isEmpty(section) ? "" : section);
            mContentTv.setText(suffix);
            // Visibility is set in both branches because holders are recycled between rows with
            // and without a FAQ.
            if(itemData.showFaq){
                iv_faq.setVisibility(View.VISIBLE);
            }
            else{
                iv_faq.setVisibility(View.GONE);
            }
        }
    }
}
