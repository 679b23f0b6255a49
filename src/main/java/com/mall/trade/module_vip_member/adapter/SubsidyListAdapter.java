/*
 * Lists rebate check records, one row per record, with the check time and whether a rebate was
 * paid. replaceData clears the list and then delegates to appendData, which notifies even when
 * given null, so replaceData(null) empties the view.
 */
package com.mall.trade.module_vip_member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.MemberRightResp;

import java.util.ArrayList;
import java.util.List;

public class SubsidyListAdapter extends RecyclerView.Adapter<SubsidyListAdapter.ItemHolder> {
    private List<MemberRightResp.ItemRebateBean> list = new ArrayList<>();

    /**
     * Clears first, then reuses appendData so that there is a single add-and-notify path.
     */
    public void replaceData(List<MemberRightResp.ItemRebateBean> data) {
        list.clear();
        appendData(data);
    }

    /**
     * Null input skips the add but still notifies, which redraws after a clear.
     */
    public void appendData(List<MemberRightResp.ItemRebateBean> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subsidy, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MemberRightResp.ItemRebateBean bean = list.get(position);
        holder.tv_title.setText("检查时间：" + bean.checked_at);
        // Only is_rebate equal to 1 shows "已返点"; 0 or any other value shows "未返点".
        holder.tv_result.setText(bean.is_rebate == 1 ? "已返点" : "未返点");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_result;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_result = itemView.findViewById(R.id.tv_result);
        }
    }
}
