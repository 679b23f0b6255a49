/*
 * RecyclerView adapter that lists addresses and marks the one whose ad_id equals the selected id.
 * Callers feed rows through setData or refreshData, choose the marked row with setSelectAddressId,
 * and receive taps through the OnItemClickListener. Each bind copies the row's position and item
 * into the BaseViewHolder before onBindView draws them. A tap reports the row's position and data
 * item but does not change the selection by itself.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created lazily by the first setData call; while it is still null, getItemCount reports zero
     * rows.
     */
    private List<AddressListPo.DataBean> mData;
    private String mSelectAddressId;
    private OnItemClickListener<AddressListPo.DataBean> mOnItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_select, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is caught and logged under this adapter's tag, and the row
        // keeps whatever binding had set before the failure.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setItemPosition(position);
            viewHolder.setItemData(getItem(position));
            viewHolder.onBindView();
        } catch (Exception e) {
            Log.e("AddressSelectAdapter", "onBindViewHolder: " + e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private AddressListPo.DataBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * Appends data, clearing the list first when isClear is set. It does not notify the view, so
     * refreshData or an explicit notify must follow. A null data list leaves the rows as they are,
     * or empty if isClear was set.
     */
    public void setData(List<AddressListPo.DataBean> data, boolean isClear) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isClear) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Compared with each row's ad_id using equals; passing isUpdate as false leaves the redraw to
     * the next notify.
     */
    public void setSelectAddressId(String selectAddressId, boolean isUpdate) {
        mSelectAddressId = selectAddressId;
        if (isUpdate) {
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<AddressListPo.DataBean> data, boolean isClear) {
        setData(data, isClear);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<AddressListPo.DataBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private class ViewHolder extends BaseViewHolder<AddressListPo.DataBean> {
        private final View ic_address_select;
        private final View ic_default_address;
        private final TextView tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
            ic_address_select = itemView.findViewById(R.id.ic_address_select);
            ic_default_address = itemView.findViewById(R.id.ic_default_address);
            tv_address = itemView.findViewById(R.id.tv_address);
            // setOnItemClickListener must have been called before any row is tapped.
            itemView.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                // NO_POSITION means the row was removed or a layout is pending, so there is no
                // item to report.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClick(null, pos, mData.get(pos));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @Override
        public void onBindView() {
            final String ad_id = this.itemData.ad_id;
            final String address = this.itemData.address();
            boolean isSelect = ad_id.equals(mSelectAddressId);
            // INVISIBLE keeps the mark's space so that unselected rows stay aligned, while the
            // default badge uses GONE and appears only when _default is 1.
            ic_address_select.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            tv_address.setText(address);
            ic_default_address.setVisibility(this.itemData._default == 1 ? View.VISIBLE : View.GONE);
        }

    }
}
