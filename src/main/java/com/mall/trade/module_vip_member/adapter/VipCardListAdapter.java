/*
 * Lists a store's cards as StoreVipCardListResp.ListBean rows showing name, balance, card number,
 * end date and a status badge. The public data list is filled through replaceData or appendData,
 * and each redraws the whole list. The statusNormal flag, set once in the constructor, switches in
 * the unavailable card image and a fixed text color for the brand and use-detail buttons. Each row
 * has four tappable views: recharge, brand, use detail and the invalid-status label. Each forwards
 * the row's current position and bean to its own listener, which has to be set before that view is
 * tapped, then reports the click to Sensors analytics.
 */
package com.mall.trade.module_vip_member.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.StoreVipCardListResp;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VipCardListAdapter extends RecyclerView.Adapter<VipCardListAdapter.ItemHolder> {
    //卡是否可用 true=是
    private boolean statusNormal;
    /**
     * Public so callers can read rows directly. Direct edits need a notify call before they
     * appear.
     */
    public List<StoreVipCardListResp.ListBean> data=new ArrayList<>();

    private ItemClickListener<StoreVipCardListResp.ListBean> rechargeListener;
    private ItemClickListener<StoreVipCardListResp.ListBean> brandClickListener;
    private ItemClickListener<StoreVipCardListResp.ListBean> useDetailClickListener;
    private ItemClickListener<StoreVipCardListResp.ListBean> invalidStatusClickListener;


    public VipCardListAdapter(boolean statusNormal) {
        this.statusNormal=statusNormal;
    }

    public void setRechargeListener(ItemClickListener<StoreVipCardListResp.ListBean> rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    public void setBrandClickListener(ItemClickListener<StoreVipCardListResp.ListBean> brandClickListener) {
        this.brandClickListener = brandClickListener;
    }

    public void setUseDetailClickListener(ItemClickListener<StoreVipCardListResp.ListBean> useDetailClickListener) {
        this.useDetailClickListener = useDetailClickListener;
    }

    public void setInvalidStatusClickListener(ItemClickListener<StoreVipCardListResp.ListBean> invalidStatusClickListener) {
        this.invalidStatusClickListener = invalidStatusClickListener;
    }

    /**
     * A null list clears all rows, because appendData skips the add but still notifies.
     */
    public void replaceData(List<StoreVipCardListResp.ListBean> list) {
        data.clear();
        appendData(list);
    }
    public void appendData(List<StoreVipCardListResp.ListBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_card_view,parent,false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        StoreVipCardListResp.ListBean bean=data.get(position);
        if(!statusNormal){//无法使用
            holder.card_view.setImageResource(R.mipmap.ic_vip_card_unavailable_bg);
            holder.brand_button.setTextColor(Color.parseColor("#33302B"));
            holder.use_detail_button.setTextColor(Color.parseColor("#33302B"));
        }
        // An empty or null name falls back to a fixed default card name.
        holder.tv_card_name.setText(TextUtils.isEmpty(bean.name)?"F牌会员卡":bean.name);
        // Both badges are hidden first on every bind, because a reused holder may still show a
        // badge from an earlier card. The status check below then shows at most one badge.
        holder.tv_status_end.setVisibility(View.GONE);
        holder.tv_status_invalid.setVisibility(View.GONE);
        holder.tv_card_balance.setText(bean.balance);
        // The text is built from the bean fields as they are: id 1024 shows "NO：1024", and the end
        // date gets a fixed text prefix.
        holder.tv_card_no.setText("NO："+bean.id);
        holder.tv_end_date.setText("截至"+bean.cooperation_end_date);
        // status 2 shows tv_status_end, status 3 shows tv_status_invalid, and any other value
        // shows neither badge.
        if(bean.status==2){
            holder.tv_status_end.setVisibility(View.VISIBLE);
        }else if(bean.status==3){
            holder.tv_status_invalid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("NonConstantResourceId")
    class ItemHolder extends RecyclerView.ViewHolder{

        TextView recharge_button;
        ImageView card_view;
        TextView tv_card_balance;
        TextView tv_card_no;
        TextView tv_end_date;
        TextView tv_status_end;
        TextView tv_status_invalid;
        TextView brand_button;
        TextView use_detail_button;

        TextView tv_card_name;

        public ItemHolder(@NonNull View v) {
            super(v);
            card_view=v.findViewById(R.id.card_view);

            tv_card_name=v.findViewById(R.id.tv_card_name);

            brand_button=v.findViewById(R.id.brand_button);
            use_detail_button=v.findViewById(R.id.use_detail_button);
            tv_card_balance=v.findViewById(R.id.tv_card_balance);
            tv_status_end=v.findViewById(R.id.tv_status_end);
            tv_card_no=v.findViewById(R.id.tv_card_no);
            tv_status_invalid=v.findViewById(R.id.tv_status_invalid);
            tv_end_date=v.findViewById(R.id.tv_end_date);
            recharge_button=v.findViewById(R.id.recharge_button);

            brand_button.setOnClickListener(this::brandClick);
            use_detail_button.setOnClickListener(this::useDetailClick);
            // The invalid badge also works as a button, so tapping it reaches
            // invalidStatusClickListener.
            tv_status_invalid.setOnClickListener(this::invalidStatusClick);
            // Looks the view up again by the same id that recharge_button was found with, so the
            // recharge handler is attached to that same view.
            v.findViewById(R.id.recharge_button).setOnClickListener(this::recharge);
        }


        private void recharge(View view) {
            // The position is read at click time, so the bean matches the row's current place in
            // data.
            int pos=getAdapterPosition();
            rechargeListener.onItemClick(null,pos,data.get(pos));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        private void brandClick(View view) {
            int pos=getAdapterPosition();
            brandClickListener.onItemClick(null,pos,data.get(pos));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        private void useDetailClick(View view) {
            int pos=getAdapterPosition();
            useDetailClickListener.onItemClick(null,pos,data.get(pos));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        private void invalidStatusClick(View view) {
            int pos=getAdapterPosition();
            invalidStatusClickListener.onItemClick(null,pos,data.get(pos));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }


    }
}
