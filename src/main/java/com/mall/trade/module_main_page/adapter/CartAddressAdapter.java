/*
 * Lists shipping addresses for the user to pick from, marking the selected address and the default
 * one. Data comes in through setData, which does not redraw, or refreshData, which does. Each bind
 * passes the position and bean to the shared BaseViewHolder, whose onBindView reads itemData. A
 * tap reports the holder's current adapter position and bean to a single listener.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_main_page.vo.ShopAddrVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CartAddressAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until the first setData call, and getItemCount treats null as an empty list.
     */
    private List<ShopAddrVo.DataBean> mData;

    private OnItemClickListener<ShopAddrVo.DataBean> mOnItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Position and data must be set before onBindView, because onBindView reads itemData.
        h.setItemPosition(position);
        h.setItemData(getItem(position));
        h.onBindView();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private ShopAddrVo.DataBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * The first call creates the list and ignores clear. Later calls empty it only when clear is
     * true and otherwise append. For example, with 3 items, setData(twoItems, false) leaves 5
     * items. This does not redraw, so use refreshData when the list is already shown.
     */
    public void setData(List<ShopAddrVo.DataBean> data, boolean clear) {
        if (mData == null) mData = new ArrayList<>();
        else if (clear) mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void refreshData(List<ShopAddrVo.DataBean> data, boolean clear) {
        setData(data, clear);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ShopAddrVo.DataBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private class ViewHolder extends BaseViewHolder<ShopAddrVo.DataBean> {

        private final View ic_address_select;
        private final View ic_default_address;
        private final TextView tv_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ic_address_select = itemView.findViewById(R.id.ic_address_select);
            ic_default_address = itemView.findViewById(R.id.ic_default_address);
            tv_address = itemView.findViewById(R.id.tv_address);

            itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than bind time, so it reflects the row's
                // current place in the adapter. The listener must be set before rows can be
                // tapped.
                int position = getAdapterPosition();
                mOnItemClickListener.onItemClick(null, position, mData.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public void onBindView() {
            // Only is_select == 1 shows the check mark. INVISIBLE keeps its space so addresses
            // stay aligned, while the default badge uses GONE and takes no space when hidden.
            boolean selected = itemData.is_select == 1;
            ic_address_select.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            tv_address.setText(itemData.address_name);

            ic_default_address.setVisibility(itemData._default == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
