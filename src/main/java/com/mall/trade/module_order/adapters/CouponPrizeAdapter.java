/*
 * Shows a vertical run of coupon rows inside a vlayout DelegateAdapter, fed from confirm-receipt
 * results. setData gathers items and refreshData also redraws. Each bind hands the item and
 * position to the inner ViewHolder, which formats a title and a multi-line description.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;

import java.util.ArrayList;
import java.util.List;

public class CouponPrizeAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ConfirmReceiptResult.DataBean.CouponDataBean> mData;

    public CouponPrizeAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_coupon_prize, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, so the row keeps whatever it
        // showed before.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Data and position are set before onBindView because that method reads itemData and
            // itemPosition.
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
     * Appends to the list. isRefresh clears the existing items first, and the first call creates
     * the list. Null data only creates or clears. Unlike refreshData, this does not notify.
     */
    public void setData(List<ConfirmReceiptResult.DataBean.CouponDataBean> data, boolean isRefresh) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else if (isRefresh) {
            this.mData.clear();
        }
        if (data != null) {
            this.mData.addAll(data);
        }
    }

    public void refreshData(List<ConfirmReceiptResult.DataBean.CouponDataBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<ConfirmReceiptResult.DataBean.CouponDataBean> {

        /**
         * Field initializers run after super(itemView) returns, so find is called on an already
         * constructed holder.
         */
        private View mTopPlaceV = find(R.id.v_top_place_view);
        private TextView mTitleTv = (TextView) find(R.id.tv_title);
        private TextView mContentTv = (TextView) find(R.id.tv_content);

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView() {
            int serTypeId = itemData.ser_type_id;
            String titleName = itemData.title_name;
            String serType = itemData.ser_type;
            String showMoneyMsg = itemData.show_money_msg;
            String showUseMsg = itemData.show_use_msg;
            String title = "";
            // ser_type_id 1001 puts ¥ in front and 1002 appends 折: title_name "20" gives "¥20" or
            // "20折", and any other id leaves the name bare.
            if (serTypeId == 1001) {
                title += "¥";
            }
            title += titleName;
            if (serTypeId == 1002) {
                title += "折";
            }

            // A null or empty ser_type becomes "", and each present condition adds its own line:
            // ser_type "A" with show_money_msg "B" gives "A\n金额条件：B".
            String content = TextUtils.isEmpty(serType) ? "" : serType;
            if (!TextUtils.isEmpty(showMoneyMsg)) {
                content += ("\n金额条件：" + showMoneyMsg);
            }

            if (!TextUtils.isEmpty(showUseMsg)) {
                content += ("\n使用条件：" + showUseMsg);
            }

            mTitleTv.setText(title);
            mContentTv.setText(content);

            // The top spacer is hidden only on the first row, so gaps appear between rows but not
            // above the list.
            mTopPlaceV.setVisibility(itemPosition == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
