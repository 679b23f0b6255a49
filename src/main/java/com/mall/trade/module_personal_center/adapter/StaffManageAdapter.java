/*
 * Lists staff child accounts. Each row shows a role description, name, mobile account and a flag
 * for the login account, plus delete and permission buttons. Both buttons share one click handler
 * that finds the row by adapter position and hands the bean to the matching listener, if one is
 * set. The ShopCartTouchListener given to the constructor is reset each time the list is replaced,
 * before the rows change. Only replaceData fills the list, and it always ends in a full refresh.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.ShopCartTouchListener;
import com.mall.trade.module_personal_center.rq_result.ChildAccountResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StaffManageAdapter extends RecyclerView.Adapter<StaffManageAdapter.ItemHolder> {
    /**
     * Replaced with an empty list in the constructor, so it is non-null afterwards.
     */
    private List<ChildAccountResult.ListBean> data = null;
    /**
     * Optional. A delete tap with no listener set only reaches the analytics call.
     */
    private ItemClickListener<ChildAccountResult.ListBean> deleteListener = null;
    private ItemClickListener<ChildAccountResult.ListBean> permissionListener = null;
    /**
     * Must be non-null, because replaceData calls resetState on it unconditionally.
     */
    private ShopCartTouchListener touchListener;

    public StaffManageAdapter(ShopCartTouchListener touchListener) {
        this.data = new ArrayList<>();
        this.touchListener = touchListener;
    }

    public void setDeleteListener(ItemClickListener<ChildAccountResult.ListBean> deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setPermissionListener(ItemClickListener<ChildAccountResult.ListBean> permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * Resets the touch listener's state first, then swaps the data. Null becomes an empty list.
     * There is no append variant, so every update replaces the whole list.
     */
    public void replaceData(List<ChildAccountResult.ListBean> data) {
        this.touchListener.resetState();
        this.data.clear();
        if(data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff_manage, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ChildAccountResult.ListBean listBean = this.data.get(position);
        holder.tv_role_name.setText(listBean.position_desc);
        // The flag shows only when login_account equals 1. Any other value hides it with GONE, so
        // it takes no layout space.
        holder.account_flag_view.setVisibility(listBean.login_account == 1 ? View.VISIBLE : View.GONE);
        // Name and mobile are shown after fixed captions, joined by string concatenation.
        holder.tv_name.setText("姓名：" + listBean.name);
        holder.tv_account.setText("账号：" + listBean.mobile);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder itself is the click listener for both buttons and tells them apart by view id.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View account_flag_view;
        ImageView iv_role_avatar;
        TextView tv_role_name, tv_name, tv_account;

        public ItemHolder(View ItemView) {
            super(ItemView);
            account_flag_view = ItemView.findViewById(R.id.account_flag_view);
            iv_role_avatar = ItemView.findViewById(R.id.iv_role_avatar);
            tv_role_name = ItemView.findViewById(R.id.tv_role_name);
            tv_name = ItemView.findViewById(R.id.tv_name);
            tv_account = ItemView.findViewById(R.id.tv_account);
            // Only these two buttons get click handling; taps elsewhere on the row are not handled
            // here.
            ItemView.findViewById(R.id.delete_button).setOnClickListener(this);
            ItemView.findViewById(R.id.permission_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taken at tap time, so the row currently bound to this holder is used.
            int position = getAdapterPosition();
            switch(view.getId()) {
                case R.id.delete_button:
                    if(deleteListener != null) {
                        deleteListener.onItemClick(null, position, data.get(position));
                    }
                    break;
                case R.id.permission_button:
                    if(permissionListener != null) {
                        permissionListener.onItemClick(null, position, data.get(position));
                    }
                    break;

            }
            // Runs for every tap that reaches the handler, whether or not a listener was set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
