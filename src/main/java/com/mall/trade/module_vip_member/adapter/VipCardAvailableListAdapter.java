/*
 * Shows OrderVipCardSelectResp.OrderVipCardInfo cards as rows and lets the user tick the cards to
 * use. The statusNormal constructor flag fixes each adapter instance to one mode. In usable mode,
 * rows show a check box; row clicks toggle it and write the result into the bean's
 * selected_status. In the other mode, rows show the unavailable card image, a fixed text color,
 * the tips message and, when can_recharge is set, a recharge button. getSelectCardId later
 * collects the ticked card ids from the same list. The recharge and brand buttons forward the
 * row's position and bean to their own listeners, and every click is reported to Sensors
 * analytics.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.OrderVipCardSelectResp;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VipCardAvailableListAdapter extends RecyclerView.Adapter<VipCardAvailableListAdapter.ItemHolder> {
    //卡是否可用 true=是 false=否
    private boolean statusNormal;
    /**
     * Held by reference, not copied, and may be null. Selection changes are written into these
     * beans, so the caller's list sees them too.
     */
    private List<OrderVipCardSelectResp.OrderVipCardInfo> data;


    private ItemClickListener<OrderVipCardSelectResp.OrderVipCardInfo> brandClickListener;
    private ItemClickListener<OrderVipCardSelectResp.OrderVipCardInfo> rechargeClickListener;

    /**
     * data may be null, which gives zero rows and makes getSelectCardId return null.
     */
    public VipCardAvailableListAdapter(boolean statusNormal, @Nullable List<OrderVipCardSelectResp.OrderVipCardInfo> data) {
        this.data=data;
        this.statusNormal=statusNormal;
    }

    public void setBrandClickListener(ItemClickListener<OrderVipCardSelectResp.OrderVipCardInfo> brandClickListener) {
        this.brandClickListener = brandClickListener;
    }

    public void setRechargeClickListener(ItemClickListener<OrderVipCardSelectResp.OrderVipCardInfo> rechargeClickListener) {
        this.rechargeClickListener = rechargeClickListener;
    }

    /**
     * Joins the card_id of each bean whose selected_status is true, in list order, separated by
     * commas. If cards A, B and C have B and C ticked, the result is "B,C". Returns an empty
     * string when none are ticked, and null only when the list is null.
     */
    public String getSelectCardId(){
        if(data==null){
            return null;
        }
        StringBuilder ids=new StringBuilder();
        for (int i=0;i<data.size();i++){
            if(data.get(i).selected_status){
                // The comma goes before every id except the first, so there is no leading or
                // trailing separator.
                if(ids.length()>0){
                    ids.append(",");
                }
                ids.append(data.get(i).card_id);
            }
        }
        return ids.toString();
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_card_available,parent,false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        OrderVipCardSelectResp.OrderVipCardInfo bean=data.get(position);
        if(!statusNormal){//无法使用
            holder.card_view.setImageResource(R.mipmap.ic_vip_card_unavailable_bg);
            holder.tv_card_holder.setTextColor(Color.parseColor("#33302B"));
            holder.brand_button.setTextColor(Color.parseColor("#33302B"));
            holder.check_box.setVisibility(View.GONE);
            // Unusable cards show the tip text from the bean, and the recharge button's visibility
            // follows can_recharge.
            holder.tv_recharge_tip.setText(bean.tips_msg);
            holder.recharge_button.setVisibility(bean.can_recharge?View.VISIBLE:View.GONE);
        }else{//可以使用
            holder.check_box.setVisibility(View.VISIBLE);
            // The tip is cleared because holders are reused. The check box shows the bean's saved
            // selection, not the holder's previous state.
            holder.tv_recharge_tip.setText("");
            holder.check_box.setSelected(bean.selected_status);
        }
        // An empty or null card_name falls back to a fixed default name.
        holder.tv_card_name.setText(TextUtils.isEmpty(bean.card_name)?"F牌会员卡":bean.card_name);
        holder.tv_card_balance.setText(bean.balance);
    }

    @Override
    public int getItemCount() {
        // Guards the nullable list, so an adapter built with null shows no rows.
        return data==null?0:data.size();
    }

    @SuppressLint("NonConstantResourceId")
    class ItemHolder extends RecyclerView.ViewHolder{
        private View recharge_button;//充值
        private TextView tv_recharge_tip;//充值提示
        private TextView tv_card_balance;//会员余额
        private ImageView card_view;//会员卡

        private TextView tv_card_name;//会员卡名称（普通会员卡）
        private TextView tv_card_holder;//持卡人

        private ImageView check_box;//复选框
        private TextView brand_button;//当前品牌按钮

        public ItemHolder(@NonNull View v) {
            super(v);
            card_view=v.findViewById(R.id.card_view);

            tv_card_name=v.findViewById(R.id.tv_card_name);
            tv_card_holder=v.findViewById(R.id.tv_card_holder);

            brand_button=v.findViewById(R.id.brand_button);
            recharge_button=v.findViewById(R.id.recharge_button);
            tv_recharge_tip=v.findViewById(R.id.tv_recharge_tip);

            tv_card_balance=v.findViewById(R.id.tv_card_balance);
            check_box=v.findViewById(R.id.check_box);

            recharge_button.setOnClickListener(this::recharge);
            brand_button.setOnClickListener(this::brandClick);
            v.setOnClickListener(this::onItemClick);
        }

        private void recharge(View view) {
            int pos=getAdapterPosition();

            rechargeClickListener.onItemClick(null,pos,data.get(pos));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        private void brandClick(View view) {
            int pos=getAdapterPosition();

            brandClickListener.onItemClick(null,pos,data.get(pos));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void onItemClick(View view) {
           // In unusable mode a row tap only reports analytics; nothing gets selected.
           if(!statusNormal){
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
               return;
           }
            // The check box is toggled first and its new state is then copied into the bean. This
            // keeps view and data in step, so the selection survives rebinding and is seen by
            // getSelectCardId.
            check_box.setSelected(!check_box.isSelected());
            int pos=getAdapterPosition();
            data.get(pos).selected_status=check_box.isSelected();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }


    }
}
