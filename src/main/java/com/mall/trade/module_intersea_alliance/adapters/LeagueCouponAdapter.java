/*
 * Shows a paged list of shop coupons, and each row can switch between a read-only mode and an edit
 * mode for its add value and its valid days. The coupons live in a ShopCouponModel that the
 * adapter owns: updateData appends pages to it, and the paging methods hand their calls on to it.
 * A row's mode is kept in its edit button's tag. Text typed in edit mode survives recycling
 * through the drafts map: saveDraft stores it when a holder is rebound or recycled, and
 * onBindViewHolder takes it back out for the matching coupon. Finishing an edit parses both fields
 * into the coupon and reports them to the IUpdateCouponListener.
 */
package com.mall.trade.module_intersea_alliance.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.model.ShopCouponModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * 联盟优惠券列表
 */
public class LeagueCouponAdapter extends RecyclerView.Adapter<LeagueCouponAdapter.ItemHolder> {

    public interface IUpdateCouponListener {
        /**
         * Called when a row leaves edit mode, with the row position and the parsed add value and
         * valid days as strings.
         */
        void onUpdate(int position, String add_value, String valid_day);
    }

    private final ShopCouponModel model;
    private IUpdateCouponListener updateCouponListener = null;
    /**
     * An identity map, so a draft follows the exact coupon object and not an equal one; each entry
     * holds the add value text first and the valid days text second.
     */
    private final Map<ShopCouponModel.ShopCoupon, String[]> drafts = new IdentityHashMap<>();

    /**
     * 追加数据
     *
     */
    public void updateData(ShopCouponModel model) {
        // A null model or a null list is ignored; otherwise the new coupons are appended to the
        // held model, which is not replaced.
        if (model != null && model.data != null) {
            this.model.appendData(model.data);
            notifyDataSetChanged();
        }
    }

    /**
     *
     * 设置优惠券编辑完成监听
     *
     */
    public void setUpdateItemListener(IUpdateCouponListener listener) {
        updateCouponListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_league_coupon, parent, false);
        return new ItemHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The edit button's tag carries the row state ("edit" or anything else); it is set on
        // every bind from the rows kept in edit mode.
        final ShopCouponModel.ShopCoupon coupon = model.data.get(position);
        // Saving first keeps the typed values of the coupon this holder showed before, ahead of
        // rebinding its views to another coupon.
        saveDraft(holder);
        holder.boundCoupon = coupon;
        // Removing the draft means it is used once; it is stored again if the row is recycled
        // while still in edit mode.
        String[] draft = drafts.remove(coupon);
        holder.editBtn.setTag(draft != null ? "edit" : "normal");
        holder.txCouponTitle.setText(coupon.name);

        Context context = holder.txCouponMsg.getContext();
        // For example, score "100", denomination "10" and shop_add_value 5 fill all three
        // placeholders of the red packet template; a value of 0 or less uses the template that has
        // no $hongbao.
        if (coupon.shop_add_value > 0) {
            holder.txCouponMsg.setText(context.getString(R.string.league_coupon_amount_hongbao).
                    replace("$integral", coupon.score).
                    replace("$amount", coupon.denomination).
                    replace("$hongbao", String.valueOf(coupon.shop_add_value)));
        } else {
            holder.txCouponMsg.setText(context.getString(R.string.league_coupon_amount_normal).
                    replace("$integral", coupon.score).
                    replace("$amount", coupon.denomination));
        }

        // In edit mode this call fills the fields with the coupon's stored values, so the draft is
        // applied afterwards to put the unsaved text back.
        switchItemStatus(holder, coupon, position, false);
        if (draft != null) {
            holder.redPacketEdit.setText(draft[0]);
            holder.validDayEdit.setText(draft[1]);
        }

        holder.txValidDate.setText(context.getString(R.string.league_coupon_valid_day).
                replace("$day", String.valueOf(coupon.valid_day)));

        // A tap flips the tag first, and switchItemStatus then either opens the fields or commits
        // them according to the new state.
        holder.editBtn.setOnClickListener(v -> {
            String src = holder.editBtn.getTag().toString();
            String status = "edit".equals(src) ? "normal" : "edit";
            holder.editBtn.setTag(status);

            switchItemStatus(holder, coupon, position, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void onViewRecycled(@NonNull ItemHolder holder) {
        super.onViewRecycled(holder);
        // A holder that leaves the screen in edit mode keeps its typed text in drafts until its
        // coupon is bound again.
        saveDraft(holder);
    }

    private void saveDraft(ItemHolder holder) {
        // Only a holder in edit mode with a bound coupon is saved; boundCoupon is cleared in every
        // case, so the same text is not saved twice.
        if (holder.boundCoupon != null && "edit".equals(String.valueOf(holder.editBtn.getTag()))) {
            drafts.put(holder.boundCoupon, new String[]{holder.redPacketEdit.getText().toString(), holder.validDayEdit.getText().toString()});
        }
        holder.boundCoupon = null;
    }

    private void switchItemStatus(ItemHolder holder, ShopCouponModel.ShopCoupon coupon, int position, boolean check) {
        String stateEdit = holder.editBtn.getTag().toString();

        if ("edit".equals(stateEdit)) {
            holder.redPacketEdit.setVisibility(View.VISIBLE);
            holder.validDayEditLayout.setVisibility(View.VISIBLE);
            holder.editBtn.setText("完成");
            // Entering edit mode shows the coupon's stored values, and the message switches to the
            // edit template, which has no red packet amount.
            holder.redPacketEdit.setText(String.valueOf(coupon.shop_add_value));
            holder.validDayEdit.setText(String.valueOf(coupon.valid_day));

            Context context = holder.txCouponMsg.getContext();
            holder.txCouponMsg.setText(context.getString(R.string.league_coupon_amount_edit).
                    replace("$integral", coupon.score).
                    replace("$amount", coupon.denomination));
        } else {
            holder.redPacketEdit.setVisibility(View.GONE);
            holder.validDayEditLayout.setVisibility(View.GONE);
            holder.editBtn.setText("编辑");

            // Only a tap commits. A bind in normal mode just hides the fields, while a tap parses
            // both inputs with ofInt into the edit_ fields, clears the inputs and notifies the
            // listener.
            if (check) {
                String add_value = holder.redPacketEdit.getText().toString();
                String valid_day = holder.validDayEdit.getText().toString();

                coupon.edit_shop_add_value = coupon.ofInt(add_value);
                coupon.edit_valid_day = coupon.ofInt(valid_day);
                holder.redPacketEdit.setText("");
                holder.validDayEdit.setText("");

                updateCouponListener.onUpdate(position, String.valueOf(coupon.edit_shop_add_value), String.valueOf(coupon.edit_valid_day));
            }
        }
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    /**
     * The model is created empty here and never replaced, so updateData and the paging methods
     * always work on the same instance.
     */
    public LeagueCouponAdapter() {
        model = new ShopCouponModel();
    }

    public ShopCouponModel.ShopCoupon getItem(int pos) {
        return model.data.get(pos);
    }

    public String getItemID(int pos) {
        return model.data.get(pos).id;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView txCouponTitle;
        public TextView txCouponMsg;
        public TextView txValidDate;
        public EditText redPacketEdit;
        public EditText validDayEdit;
        public TextView editBtn;
        public View validDayEditLayout;
        /**
         * The coupon this holder currently shows, read by saveDraft; it is null after a save until
         * the next bind.
         */
        ShopCouponModel.ShopCoupon boundCoupon;

        public ItemHolder(View itemView) {
            super(itemView);
            txCouponTitle = itemView.findViewById(R.id.txCouponTitle);
            txCouponMsg = itemView.findViewById(R.id.txCouponMsg);
            txValidDate = itemView.findViewById(R.id.txValidDate);
            redPacketEdit = itemView.findViewById(R.id.redPacketEdit);
            validDayEdit = itemView.findViewById(R.id.validDayEdit);
            editBtn = itemView.findViewById(R.id.editBtn);
            validDayEditLayout = itemView.findViewById(R.id.validDayEditLayout);
        }
    }

    /**
     * This method and the two below hand paging on to the held model.
     */
    public void resetPage() {
        model.resetPage();
    }

    public int nextPage() {
        return model.nextPage();
    }

    public boolean hasMore() {
        return model.hasMore();
    }
}
