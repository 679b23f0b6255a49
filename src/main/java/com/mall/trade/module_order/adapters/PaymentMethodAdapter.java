/*
 * Supplies one row, added or removed through setIsShow, that shows the title and content of a
 * single PaymentMethodVo. The adapter keeps mData non-null from construction on. The constructor
 * calls getData to create an empty value, and refreshData swaps in the given value, or an empty
 * one for null. getData returns the held instance, and each bind copies its title and content into
 * two text views.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.vos.PaymentMethodVo;

public class PaymentMethodAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private PaymentMethodVo mData;
    private boolean mIsShow = true;

    public PaymentMethodAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Called for its side effect of creating an empty PaymentMethodVo, so a bind before any
        // refreshData has an object to read.
        getData();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_payment_method, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.setItemData(mData);
            holder.setItemPosition(position);
            holder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mIsShow ? 1 : 0;
    }

    public void setIsShow(boolean isShow) {
        mIsShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Returns the same instance the row binds. A caller's changes to it reach the screen only when
     * something rebinds the row, such as refreshData or setIsShow.
     */
    public PaymentMethodVo getData() {
        if (mData == null) {
            mData = new PaymentMethodVo();
        }
        return mData;
    }

    /**
     * A null argument is replaced with a fresh empty PaymentMethodVo, so the holder is never given
     * a null item.
     */
    public void refreshData(PaymentMethodVo data) {
        mData = data;
        if (mData == null) {
            mData = new PaymentMethodVo();
        }
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<PaymentMethodVo> {

        private TextView mTitleTv = find(R.id.tv_title);
        private TextView mContentTv = find(R.id.tv_content);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView() {
            try {
                String title = itemData.getTitle();
                String content = itemData.getContent();
                // A null or empty title or content is set as an empty string.
                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mContentTv.setText(TextUtils.isEmpty(content) ? "" : content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
