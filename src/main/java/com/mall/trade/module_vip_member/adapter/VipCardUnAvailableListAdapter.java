/*
 * Declares a RecyclerView adapter whose rows inflate item_vip_card_unavailable. getItemCount is
 * fixed at zero and onBindViewHolder sets nothing, so the adapter holds no data and no listeners.
 * Each holder looks up the balance, no-goods tip and recharge tip views, and registers itself as
 * the recharge button's click listener; a click there is only reported to Sensors analytics.
 */
package com.mall.trade.module_vip_member.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VipCardUnAvailableListAdapter extends RecyclerView.Adapter<VipCardUnAvailableListAdapter.ItemHolder> {

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_card_unavailable,parent,false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @SuppressLint("NonConstantResourceId")
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_card_balance;//会员余额
        private TextView tv_no_goods_tip;//会员卡提示（门店无商品等）
        private TextView tv_recharge_tip;//充值提示

        public ItemHolder(@NonNull View v) {
            super(v);
            tv_card_balance=v.findViewById(R.id.tv_card_balance);
            tv_no_goods_tip=v.findViewById(R.id.tv_no_goods_tip);
            tv_recharge_tip=v.findViewById(R.id.tv_recharge_tip);
            // The holder itself is the listener, so recharge taps run onClick below.
            v.findViewById(R.id.recharge_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
