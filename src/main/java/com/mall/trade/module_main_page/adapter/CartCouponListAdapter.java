/*
 * Shows cart coupons in one list that mixes section titles and coupon cards. A bean with a null
 * coupon_id is drawn as a title row, and any other bean as a coupon card with a horizontal strip
 * of goods nested inside it. setData keeps the caller's list and redraws it. Each card shows
 * either a receive button or a coudan button, chosen by unReceive, and each button reports the
 * position and bean to its own listener.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Rect;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.mod_coupon.adapter.CartCouponGoodsAdapter;
import com.mall.trade.module_main_page.po.CartCouponListResp;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CartCouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as given, not copied. A null list yields zero rows.
     */
    private List<CartCouponListResp.CouponBean> data;
    private final int TYPE_HEAD = 1;
    private final int TYPE_ITEM = 2;

    private ItemClickListener<CartCouponListResp.CouponBean> receiveListener;
    private ItemClickListener<CartCouponListResp.CouponBean> coudanListener;

    public void setReceiveListener(ItemClickListener<CartCouponListResp.CouponBean> mReceiveListener) {
        this.receiveListener = mReceiveListener;
    }

    public void setCoudanListener(ItemClickListener<CartCouponListResp.CouponBean> mCoudanListener) {
        this.coudanListener = mCoudanListener;
    }

    public void setData(List<CartCouponListResp.CouponBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The row type is derived from the bean itself. For example, a bean with only a name and a
     * null coupon_id becomes TYPE_HEAD and uses the title layout.
     */
    @Override
    public int getItemViewType(int position) {
        CartCouponListResp.CouponBean couponBean = data.get(position);
        return couponBean.coupon_id == null ? TYPE_HEAD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_coupon_title, parent, false);
            return new HeadHolder(item);
        }

        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_coupon, parent, false);
        return new ItemHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same bean, so the cast below matches the holder that
        // onCreateViewHolder built for this position.
        int type = getItemViewType(position);
        CartCouponListResp.CouponBean bean = data.get(position);
        if (type == TYPE_HEAD) {
            HeadHolder head = (HeadHolder) holder;
            head.tv_title.setText(bean.name);
        } else {
            ItemHolder item = (ItemHolder) holder;

            // The holder's own goods adapter is refilled on every bind. The strip is hidden when
            // goods is null or empty.
            item.adapter.setGoods(bean.goods);
            item.goods_list.setVisibility(bean.goods == null || bean.goods.size() <= 0 ? View.GONE : View.VISIBLE);

            item.tv_coupon_title.setText(bean.type_area_des);
            item.tv_coupon_condition.setText(bean.goods_des);
            item.tv_coupon_desc.setText(bean.threshold_des);
            item.tv_coupon_date.setText(bean.coupon_time_des);
            item.tv_coupon_amount.setText(bean.type_discount_num);
            // The unit view is set visible on every bind, whatever its text.
            item.tv_coupon_amount_unit.setVisibility(View.VISIBLE);
            item.tv_coupon_amount_unit.setText(bean.type_discount_unit);

            // Exactly one of the two buttons is visible. INVISIBLE keeps the space of the other
            // one so the card layout does not shift.
            item.coudan_button.setVisibility(!bean.unReceive ? View.VISIBLE : View.INVISIBLE);
            item.receive_button.setVisibility(bean.unReceive ? View.VISIBLE : View.INVISIBLE);

            // effective_msg must not be null. Its span tags are rewritten as font tags so those
            // parts render in #eb4f38. For example, "Save <span>10</span>" becomes "Save <font
            // color=#eb4f38>10</font>".
            String htmlAll = bean.effective_msg.replace("<span>", "<font color=#eb4f38>");
            htmlAll = htmlAll.replace("</span>", "</font>");
            item.tv_message.setText(Html.fromHtml(htmlAll));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    class HeadHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_coupon_amount;
        TextView tv_coupon_amount_unit;
        TextView tv_coupon_desc;
        TextView tv_coupon_title;
        TextView tv_coupon_condition;
        TextView tv_coupon_date;
        View coudan_button;
        View receive_button;
        TextView tv_message;
        RecyclerView goods_list;
        CartCouponGoodsAdapter adapter;//  商品列表

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_coupon_amount = itemView.findViewById(R.id.tv_coupon_amount);
            tv_coupon_amount_unit = itemView.findViewById(R.id.tv_coupon_amount_unit);
            tv_coupon_desc = itemView.findViewById(R.id.tv_coupon_desc);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_coupon_condition = itemView.findViewById(R.id.tv_coupon_condition);
            tv_coupon_date = itemView.findViewById(R.id.tv_coupon_date);
            coudan_button = itemView.findViewById(R.id.coudan_button);
            receive_button = itemView.findViewById(R.id.receive_button);

            tv_message = itemView.findViewById(R.id.tv_message);

            goods_list = itemView.findViewById(R.id.goods_list);
            // The nested strip is declared fixed-size, so changes to its goods do not resize the
            // strip itself.
            goods_list.setHasFixedSize(true);
            goods_list.setLayoutManager(new LinearLayoutManager(goods_list.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Gives each goods cell equal left and right padding, so neighbouring cells end up
            // twice that distance apart.
            goods_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Holds 6dp converted to pixels, computed once when the decoration is created.
                final int SPACE_10DP = DensityUtil.dipToPx(goods_list.getContext(), 6);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = SPACE_10DP;
                    outRect.right = SPACE_10DP;
                }
            });
            // One goods adapter is created per holder and reused across binds, with
            // onBindViewHolder feeding it each coupon's goods.
            adapter = new CartCouponGoodsAdapter();
            goods_list.setAdapter(adapter);

            coudan_button.setOnClickListener(this::coudanClick);
            receive_button.setOnClickListener(this::receiveClick);
        }

        private void coudanClick(View v) {
            // The position is read at tap time and used to fetch the bean from data.
            // coudanListener must be set before cards can be tapped.
            int pos = getAdapterPosition();
            coudanListener.onItemClick(null, pos, data.get(pos));

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void receiveClick(View v) {
            // Works the same way as coudanClick, but reports to receiveListener, which must be set
            // before tapping.
            int pos = getAdapterPosition();
            receiveListener.onItemClick(null, pos, data.get(pos));

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
