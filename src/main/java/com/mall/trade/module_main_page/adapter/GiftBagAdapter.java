/*
 * Renders a RecyclerView list of gift bags: each row shows a selection checkbox, a deadline, a
 * status line, the bag's present goods and, for some rule types, its condition goods. replaceData
 * marks a bag as selected when its condition is met, it holds at least one good with status 1 and
 * stock above zero, and its follow_order_id is not in the static set
 * GiftBagActivity.unSelectGiftIds, which is shared with that activity. Unticking a row adds its id
 * to that set. Ticking is handed to the select listener, and updateSelect writes the outcome back
 * and removes the id. Present and condition lists show at most three goods until expanded, and the
 * expand flags are stored on each GiftBag so a rebind keeps them.
 */
package com.mall.trade.module_main_page.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.vo.GiftBagVo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 礼包列表
 */
public class GiftBagAdapter extends RecyclerView.Adapter<GiftBagAdapter.ItemHolder> {

    /**
     * Called with a null view when the header of an unselected bag is tapped. It is dereferenced
     * without a null check, so it must be set before rows can be clicked; the same holds for the
     * other two listeners.
     */
    private ItemClickListener<GiftBagVo.GiftBag> selectListener;
    /**
     * Fired from the cart icon of a condition good, always with a null view and position 0, so the
     * good itself is the only useful argument.
     */
    private ItemClickListener<GiftBagVo.GiftGood> shopClickListener;
    /**
     * Fired from tv_more_tip with the row's adapter position and its bag.
     */
    private ItemClickListener<GiftBagVo.GiftBag> moreListener;
    /**
     * Stays null until the first non-empty replaceData; getItemCount reports 0 until then.
     */
    private List<GiftBagVo.GiftBag> data;

    public void setShopClickListener(ItemClickListener<GiftBagVo.GiftGood> shopClickListener) {
        this.shopClickListener = shopClickListener;
    }

    public void setGiftSelectListener(ItemClickListener<GiftBagVo.GiftBag> selectListener) {
        this.selectListener = selectListener;
    }

    public void setMoreListener(ItemClickListener<GiftBagVo.GiftBag> moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * A null or empty list is ignored: the previous data stays and no refresh is sent. The passed
     * bags are changed in place, because is_selected may be set on them.
     */
    public void replaceData(List<GiftBagVo.GiftBag> data) {
        if (data != null && data.size() > 0) {
            this.data = data;

            for (GiftBagVo.GiftBag giftBag : data) {
                // True when at least one good in the bag has status 1 and stock above zero; the
                // bag can be preselected only then.
                boolean isLoss = false;
                for (GiftBagVo.GiftGood good : giftBag.good_list) {
                    if (good.status == 1 && good.stock_num > 0) {
                        isLoss = true;
                        break;
                    }
                }
                //选中不想领取的礼包不做处理
                if (giftBag.rule.is_meet_cond == 1 && isLoss
                        && !GiftBagActivity.unSelectGiftIds.contains(giftBag.follow_order_id)) {
                    // Only ever sets true, so a bag that is already selected stays selected even
                    // if it no longer qualifies.
                    giftBag.rule.is_selected = true;
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Applies the result of a selection attempt. For example, is_meet_cond 0 clears the selection
     * and shows a toast. A value of 1 selects the bag and drops its id from unSelectGiftIds, so a
     * later replaceData preselects it again. Only this row is rebound.
     */
    public void updateSelect(int position, int is_meet_cond) {
        GiftBagVo.GiftBag giftBag = data.get(position);

        giftBag.rule.is_meet_cond = is_meet_cond;
        if (is_meet_cond == 1) {
            giftBag.rule.is_selected = true;
            GiftBagActivity.unSelectGiftIds.remove(giftBag.follow_order_id);
        } else {
            giftBag.rule.is_selected = false;
            ToastUtils.showToastShortError("还差一点，未满足领取条件");
        }

        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_bag, viewGroup, false);
        return new ItemHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Holders are recycled, so every view is set from the bag each time, including the
        // checkbox state.
        GiftBagVo.GiftBag giftBag = data.get(position);

        holder.checkbox.setSelected(giftBag.rule.is_selected);
        holder.tv_end_date.setText(giftBag.gift_invalid_time + "截止");

        // The reason row is hidden when reason_for_gift is null or empty; its text is still
        // assigned.
        holder.gift_reason_layout.setVisibility(TextUtils.isEmpty(giftBag.reason_for_gift) ? View.GONE : View.VISIBLE);
        holder.tv_gift_receive_amount.setText(giftBag.reason_for_gift);

        // Passing the stored expand flags lets a row that was expanded earlier come back fully
        // expanded after scrolling.
        initPresentList(holder, giftBag.good_list, giftBag.presentExpand);
        initCondition(holder, giftBag.rule, giftBag.conditionExpand);
    }

    /**
     * Inflates one present row and appends it. Status 2 (invalid icon) is checked before stock, so
     * an invalid good that is also out of stock shows only the invalid icon. Both cases grey the
     * title and count.
     */
    private void addPresent(LinearLayout ll_present_list, GiftBagVo.GiftGood good) {
        View view = LayoutInflater.from(ll_present_list.getContext()).inflate(R.layout.item_gift_bag_present, ll_present_list, false);
        ImageView sdv_good_image = view.findViewById(R.id.sdv_good_image);
        TextView tv_good_title = view.findViewById(R.id.tv_good_title);
        TextView tv_good_number = view.findViewById(R.id.tv_good_number);
        ImageView ic_good_lack = view.findViewById(R.id.ic_good_lack);

        ImageViewKt.loadImage(sdv_good_image, good.goods_thumb);

        tv_good_title.setText(good.goods_name);
        tv_good_number.setText("x" + good.goods_num);

        if (good.status == 2) {
            ic_good_lack.setImageResource(R.mipmap.icon_gwc_invalid);
            tv_good_title.setTextColor(Color.parseColor("#999999"));
            tv_good_number.setTextColor(Color.parseColor("#999999"));
        } else if (good.stock_num <= 0) {
            ic_good_lack.setImageResource(R.mipmap.icon_buhuo);
            tv_good_title.setTextColor(Color.parseColor("#999999"));
            tv_good_number.setTextColor(Color.parseColor("#999999"));
        } else {
            tv_good_title.setTextColor(Color.parseColor("#333333"));
            tv_good_number.setTextColor(Color.parseColor("#333333"));
        }

        ll_present_list.addView(view);
    }

    /**
     * Selected is checked first: a selected bag reads as received even when is_meet_cond is 0.
     * Otherwise the status depends on is_meet_cond being 1.
     */
    private void checkGiftBagRule(GiftBagVo.GiftBagRule rule, TextView tv_status) {
        if (rule.is_selected) {
            tv_status.setText("赠品已领取");
        } else if (rule.is_meet_cond == 1) {
            tv_status.setText("赠品待领取");
        } else {
            tv_status.setText("未满足条件");
        }
    }

    /**
     * Types 0 and 1 show only the threshold. Type 2 also shows the amount already bought, worded
     * by amount_limit_type, and type 4 under it uses the server's tips text. Any other rule type
     * leaves tip null, so the TextView gets null text.
     */
    private void updateAmountTip(GiftBagVo.GiftBagRule rule, TextView tv_amount_tip) {
        String tip = null;
        switch (rule.type) {
            case 0:
            case 1:
                tip = "任意商品合计≥" + rule.prices + "元";
                break;
            case 2:
                switch (rule.amount_limit_type) {
                    case 0:
                    case 1:
                    default:
                        tip = "任意商品合计≥" + rule.prices + "元" + "，已购" + rule.current_total_amount + "元";
                        break;
                    case 2:
                        tip = "指定商品合计≥" + rule.prices + "元" + "，已购" + rule.current_total_amount + "元";
                        break;
                    case 3:
                        tip = "指定品牌合计≥" + rule.prices + "元" + "，已购" + rule.current_total_amount + "元";
                        break;
                    case 4:
                        tip = rule.tips;
                        break;
                }
                break;
        }
        tv_amount_tip.setText(tip);
    }

    @SuppressLint("SetTextI18n")
    private void initCondition(ItemHolder holder, GiftBagVo.GiftBagRule rule, boolean expand) {
        // Cleared first, because the holder may still contain condition goods from another bag.
        holder.ll_condition.removeAllViews();

        checkGiftBagRule(rule, holder.tv_status);

        updateAmountTip(rule, holder.tv_rule_amount);

        //type 3 无领取按钮
        if (rule.type == 3) {
            holder.tv_more_tip.setVisibility(View.GONE);
        } else {
            holder.tv_more_tip.setVisibility(View.VISIBLE);
            holder.tv_more_tip.setText(rule.is_meet_cond == 1 ? "去逛逛" : "去凑单");
        }

        // The condition goods list is built only for rule types other than 0, 1 and 2.
        if (rule.type == 0 || rule.type == 1 || rule.type == 2) {
            holder.tv_condition_tip.setVisibility(View.GONE);
        } else {
            holder.tv_condition_tip.setVisibility(View.VISIBLE);

            List<GiftBagVo.GiftGood> goods_list = rule.goods_list;
            // The show-more button appears only while collapsed and when there are more than three
            // goods.
            holder.condition_show_button.setVisibility(!expand && goods_list != null && goods_list.size() > 3 ? View.VISIBLE : View.GONE);

            if (goods_list != null && goods_list.size() > 0) {
                // For example, 5 goods collapsed: size is min(5, 3) = 3, so indices 0 to 2 are
                // added here, and onConditionShowMore later appends indices 3 and 4.
                int size = expand ? goods_list.size() : Math.min(goods_list.size(), 3);
                for (int i = 0; i < size; i++) {
                    addConditionGood(holder.ll_condition, goods_list.get(i));
                }
            }
        }
    }

    /**
     * Inflates one condition good row and appends it. A good with is_select 1 shows the check mark
     * instead of the cart icon.
     */
    private void addConditionGood(LinearLayout ll_condition, GiftBagVo.GiftGood good) {
        View view = LayoutInflater.from(ll_condition.getContext()).inflate(R.layout.item_gift_bag_condition, ll_condition, false);
        ImageView sdv_good_image = view.findViewById(R.id.sdv_good_image);
        TextView tv_good_title = view.findViewById(R.id.tv_good_title);
        TextView tv_good_price = view.findViewById(R.id.tv_good_price);
        View ic_condition_check = view.findViewById(R.id.ic_condition_check);
        View ic_shop_cart = view.findViewById(R.id.ic_shop_cart);
        ImageView ic_good_lack = view.findViewById(R.id.ic_good_lack);

        ImageViewKt.loadImage(sdv_good_image, good.goods_thumb);

        tv_good_title.setText(good.goods_name);

        SpannableString spannable = new SpannableString("¥ " + good.goods_price);
        // Only the first character, the currency sign, is drawn at 70% size; the space and the
        // price keep full size.
        spannable.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_good_price.setText(spannable);
        ic_condition_check.setVisibility(good.is_select == 1 ? View.VISIBLE : View.GONE);
        ic_shop_cart.setVisibility(good.is_select == 1 ? View.GONE : View.VISIBLE);

        //商品失效或缺货用ic_good_lack标识
        if (good.status == 2 || good.stock_num <= 0) {
            ic_good_lack.setImageResource(good.status == 2 ? R.mipmap.icon_gwc_invalid : R.mipmap.icon_buhuo);
            tv_good_title.setTextColor(Color.parseColor("#999999"));
            tv_good_price.setTextColor(Color.parseColor("#999999"));
            ic_shop_cart.setVisibility(View.GONE);
        }

        ic_shop_cart.setOnClickListener(v -> {
            // The tracking call runs after the listener returns, so it is skipped if the listener
            // throws.
            shopClickListener.onItemClick(null, 0, good);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ll_condition.addView(view);
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    /**
     * Same three-item collapse rule as the condition list, applied to the bag's presents. A null
     * list only clears the container and hides the button.
     */
    private void initPresentList(ItemHolder holder, List<GiftBagVo.GiftGood> present_list, boolean expand) {
        holder.ll_present_list.removeAllViews();

        holder.present_show_button.setVisibility(!expand && present_list != null && present_list.size() > 3 ? View.VISIBLE : View.GONE);

        if (present_list != null && present_list.size() > 0) {
            int size = expand ? present_list.size() : Math.min(present_list.size(), 3);
            for (int i = 0; i < size; i++) {
                addPresent(holder.ll_present_list, present_list.get(i));
            }
        }
    }

    /**
     * Declared as an inner class rather than a static one so it can read the adapter's data and
     * call addPresent and addConditionGood directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View head_checkbox;
        ImageView checkbox;
        TextView tv_end_date;
        TextView tv_status;

        LinearLayout ll_present_list;
        View present_show_button;

        LinearLayout ll_condition;
        View condition_show_button;

        TextView tv_condition_tip;
        TextView tv_rule_amount;
        TextView tv_more_tip;

        TextView tv_gift_receive_amount;
        View gift_reason_layout;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            head_checkbox = itemView.findViewById(R.id.head_checkbox);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_end_date = itemView.findViewById(R.id.tv_end_date);
            tv_status = itemView.findViewById(R.id.tv_status);

            ll_present_list = itemView.findViewById(R.id.ll_present_list);
            ll_condition = itemView.findViewById(R.id.ll_condition);

            present_show_button = itemView.findViewById(R.id.present_show_button);
            condition_show_button = itemView.findViewById(R.id.condition_show_button);

            tv_condition_tip = itemView.findViewById(R.id.tv_condition_tip);
            tv_rule_amount = itemView.findViewById(R.id.tv_rule_amount);
            tv_more_tip = itemView.findViewById(R.id.tv_more_tip);

            tv_gift_receive_amount = itemView.findViewById(R.id.tv_gift_receive_amount);
            gift_reason_layout = itemView.findViewById(R.id.gift_reason_layout);

            head_checkbox.setOnClickListener(this);
            present_show_button.setOnClickListener(this);
            condition_show_button.setOnClickListener(this);
            tv_more_tip.setOnClickListener(this);
        }

        /**
         * The button is visible only while the row is collapsed and has more than three presents,
         * so the first three are already on screen. Appending from index 3 completes the list
         * without a rebind. Setting presentExpand makes later binds render every item.
         */
        private void onPresentShowMore() {
            present_show_button.setVisibility(View.GONE);

            int position = getAdapterPosition();
            GiftBagVo.GiftBag giftBag = data.get(position);

            giftBag.presentExpand = true;

            for (int i = 3; i < giftBag.good_list.size(); i++) {
                addPresent(ll_present_list, giftBag.good_list.get(i));
            }
        }

        /**
         * Mirrors onPresentShowMore for the rule's condition goods, which initCondition rendered
         * as the first three.
         */
        private void onConditionShowMore() {
            condition_show_button.setVisibility(View.GONE);

            int position = getAdapterPosition();
            GiftBagVo.GiftBag giftBag = data.get(position);

            giftBag.conditionExpand = true;

            for (int i = 3; i < giftBag.rule.goods_list.size(); i++) {
                addConditionGood(ll_condition, giftBag.rule.goods_list.get(i));
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.head_checkbox:
                    int position = getAdapterPosition();
                    GiftBagVo.GiftBag giftBag = data.get(position);
                    //公用钱包礼包不可切换勾选
                    if (giftBag.rule.type == 2 && giftBag.rule.isBdWalletFollowOrder()) {
                        break;
                    }

                    //取消勾选赠品
                    if (giftBag.rule.is_selected) {
                        GiftBagActivity.unSelectGiftIds.add(giftBag.follow_order_id);
                        giftBag.rule.is_selected = false;
                        checkbox.setSelected(false);
                        checkGiftBagRule(giftBag.rule, tv_status);
                        updateAmountTip(giftBag.rule, tv_rule_amount);
                    } else {
                        // Ticking changes no state here; the selection is applied only when
                        // updateSelect is called.
                        selectListener.onItemClick(null, position, giftBag);
                    }
                    break;
                case R.id.present_show_button:
                    onPresentShowMore();
                    break;
                case R.id.condition_show_button:
                    onConditionShowMore();
                    break;
                case R.id.tv_more_tip:
                    int position1 = getAdapterPosition();
                    moreListener.onItemClick(null, position1, data.get(position1));
                    break;
            }
            // Runs for every handled click, including the locked-checkbox case.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
