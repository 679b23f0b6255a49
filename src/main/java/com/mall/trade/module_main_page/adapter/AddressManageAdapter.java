/*
 * Binds the address book rows and reports row, edit and delete taps to whichever listeners are
 * set. refreshData replaces the whole list and redraws it. The two boolean flags decide which
 * buttons and tips each row shows, so they should be set before the data is bound. Each tap is
 * resolved through the holder's current adapter position at the moment it happens.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.databinding.ItemAddressManageBinding;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The address book list: name, phone, full address, the default and resident marks, and edit and
 * delete buttons. When choosing the resident address, an address outside the store's registered
 * province/city (registerMatch 0) shows its tip.
 */
public class AddressManageAdapter extends RecyclerView.Adapter<AddressManageAdapter.ItemHolder> {
    /**
     * The adapter's own list: refreshData clears it and refills it with the caller's items, so the
     * caller's list object is not kept.
     */
    private final List<AddressListPo.DataBean> mData = new ArrayList<>();
    private ItemClickListener<AddressListPo.DataBean> itemClickListener;
    private ItemClickListener<AddressListPo.DataBean> editClickListener;
    private ItemClickListener<AddressListPo.DataBean> deleteClickListener;
    /**
     * The delete button shows only while this is true and resident selection is off; it defaults
     * to true.
     */
    private boolean showDeleteBtn = true;
    /**
     * Resident selection mode hides the edit and delete buttons and shows the mismatch tip on rows
     * whose registerMatch is 0.
     */
    private boolean selectResidentAddress = false;

    public void setItemClickListener(ItemClickListener<AddressListPo.DataBean> listener) {
        itemClickListener = listener;
    }

    public void setEditClickListener(ItemClickListener<AddressListPo.DataBean> listener) {
        editClickListener = listener;
    }

    public void setDeleteClickListener(ItemClickListener<AddressListPo.DataBean> listener) {
        deleteClickListener = listener;
    }

    public void setShowDeleteBtn(boolean showDeleteBtn) {
        this.showDeleteBtn = showDeleteBtn;
    }

    public void setSelectResidentAddress(boolean selectResidentAddress) {
        this.selectResidentAddress = selectResidentAddress;
    }

    public void refreshData(List<AddressListPo.DataBean> list) {
        mData.clear();
        // A null list just empties the adapter.
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemAddressManageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        AddressListPo.DataBean bean = mData.get(position);
        ItemAddressManageBinding b = holder.binding;
        b.tvName.setText(bean.contactor);
        b.tvPhone.setText(bean.mobile);
        b.tvDetailAddr.setText(bean.address());
        b.tvDefault.setVisibility(bean._default == 1 ? View.VISIBLE : View.GONE);
        b.tvResidentAddress.setVisibility(bean.isResident == 1 ? View.VISIBLE : View.GONE);
        // Both conditions are needed: in resident selection a row with registerMatch 0 shows the
        // tip, while registerMatch 1, or normal mode, hides it.
        b.llTipsLayout.setVisibility(selectResidentAddress && bean.registerMatch == 0 ? View.VISIBLE : View.GONE);
        b.deleteAddrButton.setVisibility(showDeleteBtn && !selectResidentAddress ? View.VISIBLE : View.GONE);
        b.editAddrButton.setVisibility(selectResidentAddress ? View.GONE : View.VISIBLE);
        // The lambdas read the listener fields when tapped, not at bind time, so listeners set
        // after binding still take effect.
        b.getRoot().setOnClickListener(v -> notify(itemClickListener, holder));
        b.editAddrButton.setOnClickListener(v -> notify(editClickListener, holder));
        b.deleteAddrButton.setOnClickListener(v -> notify(deleteClickListener, holder));
    }

    /**
     * Drops the tap when no listener is set or the holder has no adapter position (NO_POSITION,
     * for example while it is being removed); the view argument is always passed as null.
     */
    private void notify(ItemClickListener<AddressListPo.DataBean> listener, ItemHolder holder) {
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(null, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemAddressManageBinding binding;

        ItemHolder(ItemAddressManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
