/*
 * Shows membership cycle options as cards, each with a price, a duration text and a check mark.
 * The checked state lives on each MemberCycleBean; the adapter only reads it to choose the card
 * background and whether the icon shows. addData replaces the whole list. resetSelected clears the
 * first checked bean and redraws only that row, and getSelectedItem returns the first checked
 * bean. A click changes no flags: it only reports the row position to the listener.
 */
package com.mall.trade.module_vip_member.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.module_vip_member.vo.MemberCycleBean;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;
import com.mall.trade.widget.textview.TaPinTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MemberCycleAdapter extends RecyclerView.Adapter<MemberCycleAdapter.ItemViewHolder> {
    private final ArrayList<MemberCycleBean> mList = new ArrayList<>();

    /**
     * Both backgrounds are built once in the constructor and shared by every row, so binding only
     * swaps references instead of creating drawables.
     */
    private final Drawable mNormalBg;
    private final Drawable mSelectBg;

    /**
     * Both cards use an 8dp corner radius. The normal card has a 0.5dp grey border on white, and
     * the selected card has a 1dp warm border on a tinted fill, so selection shows as a thicker,
     * coloured outline.
     */
    public MemberCycleAdapter(Context context) {
        float radius = DensityUtil.dipToPx(context, 8);
        int borderWidth = DensityUtil.dipToPx(context, 0.5f);
        mNormalBg = DrawableUtils.createDrawable("#FFFFFF", "#D9D9D9", borderWidth, radius);
        mSelectBg = DrawableUtils.createDrawable("#FDF9F4", "#F6C8AE", DensityUtil.dipToPx(context, 1f), radius);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_cycle_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MemberCycleBean bean = mList.get(position);
        final boolean checked = bean.isChecked();
        holder.rootView.setBackground(checked ? mSelectBg : mNormalBg);
        // Passes the full text, the money part and 22 to the custom text view; for example, money
        // "99" gives the full text "¥99" with "99" as the second argument.
        holder.cyclePrice.setTextAssSizeAndBold(String.format("¥%s", bean.money), bean.money, 22);
        holder.cycleTime.setText(bean.cooperation_time_desc);
        // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not shift
        // when selection changes.
        holder.selectIcon.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);

        // A new listener replaces the old one on every bind. It reports the position captured at
        // bind time, and tracking runs whether or not a listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            onItemClickListener.onItemClick(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears before adding, so this replaces the data rather than appending. A null or empty list
     * leaves the adapter empty and still notifies, so old rows disappear.
     */
    public void addData(List<MemberCycleBean> list) {
        mList.clear();
        if (list == null || list.isEmpty()) {
            super.notifyDataSetChanged();
            return;
        }
        mList.addAll(list);
        super.notifyDataSetChanged();
    }

    public MemberCycleBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Stops at the first checked bean and notifies only its row; if several beans were checked,
     * the rest stay checked.
     */
    public void resetSelected() {
        if (mList.isEmpty()) {
            return;
        }
        int index = 0;
        for (MemberCycleBean bean : mList) {
            if (bean.isChecked()) {
                bean.setChecked(false);
                notifyItemChanged(index);
                break;
            }
            index++;
        }
    }

    /**
     * Returns the first checked bean in list order, or null when none is checked or the list is
     * empty.
     */
    public MemberCycleBean getSelectedItem() {
        for (MemberCycleBean bean : mList) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView cycleTime;
        private TaPinTextView cyclePrice;
        private ImageView selectIcon;


        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.cycle_root);
            cycleTime = itemView.findViewById(R.id.cycle_time);
            cyclePrice = itemView.findViewById(R.id.cycle_price);
            selectIcon = itemView.findViewById(R.id.selected_icon);
        }
    }

    /**
     * May be null; clicks are then only tracked.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
