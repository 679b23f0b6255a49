/*
 * Feeds a RecyclerView with a flattened shopping cart. setupData turns the per-brand cart groups
 * into one list of CartDataVo rows: brand or pre-sale headers, activity banners, goods, gift rows
 * and invalid goods. getItemViewType, onCreateViewHolder and onBindViewHolder then map each kind
 * of row to its holder and binder. Selection is kept as sets of buy IDs and brand IDs, with
 * separate sets for normal and edit mode. The holders' click handlers update those sets, rebind,
 * and report through listeners that the host installs with the setters. A Handler runnable ticks
 * seckill countdowns once a second until every one reaches zero.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.fms.ShopCartFragment;
import com.mall.trade.module_main_page.fms.StockCartFragment;
import com.mall.trade.module_main_page.vo.CartDataVo;
import com.mall.trade.module_main_page.vo.ShopCartVo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.VipUtils;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.zl.ViewKt;
import com.mall.trade.zl.ZLColor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.xutils.common.util.LogUtil;

public class NewShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * MODE_EDIT and MODE_NORMAL decide which pair of selection sets the click handlers and binders
     * read and write. Normal mode uses checkGoodList and checkModuleList. Edit mode uses
     * editCheckList and editCheckModuleList.
     */
    private static final int MODE_EDIT = 1;
    private static final int MODE_NORMAL = 2;
    private int mode = MODE_NORMAL;//编辑状态，默认是普通模式
    /**
     * Compared against StockCartFragment.CART_TYPE_STOCK and CART_TYPE_PRE_SALE. The pre-sale type
     * turns on the lot rule in the good and pre-sale header check handlers. The stock type makes a
     * tap on the quantity also select the good.
     */
    public int cartType = StockCartFragment.CART_TYPE_STOCK;

    /**
     * Only stores the value. It appears the next time a brand header is bound, because nothing
     * here triggers a rebind.
     */
    public void setCoins(String coins) {
        this.coin = coins;
    }

    /**
     * Shown after a fixed label in the subtitle of exchange brand headers by handleBrandData. When
     * it is empty, that subtitle is hidden.
     */
    private String coin;

    /**
     * 按逗号拆分后加入选中的购物车记录id
     */
    public void setUpCheckedIds(String setUpCheckedIds) {
        // Null leaves the selection untouched. The split pieces go into a set, so "a,b,a" adds
        // only a and b. IDs that match no good row are pruned by the last loop of setupData the
        // next time it runs.
        if (setUpCheckedIds == null) return;
        String[] split = setUpCheckedIds.split(",");
        checkGoodList.addAll(Arrays.asList(split));
    }

    public void setCartType(int cartType) {
        this.cartType = cartType;
    }

    /**
     * Binds one good row. Every handler looks its row up through getAdapterPosition() in data, so
     * the rows and positions have to stay in step with the notify calls that setupData and clear
     * make.
     */
    class CartGoodHolder extends RecyclerView.ViewHolder {
        View good_checkbox;
        View cl_good_operate;
        View reduce_button;
        View add_button;
        ImageView sdv_good_image;
        ImageView iv_goods_type;
        TextView tv_good_name;
        TextView tv_price;
        TextView tv_material_tips;
        TextView tv_predict_price;
        TextView tv_goods_num;
        View switch_activity_button;
        View switch_spec_button;
        View divide_line;
        View sec_kill_time_view;
        View ic_sec_kill_flag;
        TextView tv_sec_kill_end;
        View goods_present_view;
        LinearLayout goods_present_layout;
        TextView tv_warehouse_name;
        ImageView ic_vip_card_flag;
        View ic_purchase_card_flag;
        TextView can_buy_num_view;
        TextView tv_goods_box;
        AppCompatTextView tipView;

        public CartGoodHolder(@NonNull View itemView) {
            super(itemView);
            good_checkbox = itemView.findViewById(R.id.good_checkbox);
            cl_good_operate = itemView.findViewById(R.id.cl_good_operate);
            reduce_button = itemView.findViewById(R.id.reduce_button);
            add_button = itemView.findViewById(R.id.add_button);
            sdv_good_image = itemView.findViewById(R.id.sdv_good_image);
            iv_goods_type = itemView.findViewById(R.id.iv_goods_type);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_material_tips = itemView.findViewById(R.id.tv_material_tips);
            tv_predict_price = itemView.findViewById(R.id.tv_predict_price);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
            switch_activity_button = itemView.findViewById(R.id.switch_activity_button);
            switch_spec_button = itemView.findViewById(R.id.switch_spec_button);
            divide_line = itemView.findViewById(R.id.divide_line);
            sec_kill_time_view = itemView.findViewById(R.id.sec_kill_time_view);
            ic_sec_kill_flag = itemView.findViewById(R.id.ic_sec_kill_flag);
            tv_sec_kill_end = itemView.findViewById(R.id.tv_sec_kill_end);
            goods_present_view = itemView.findViewById(R.id.goods_present_view);
            goods_present_layout = itemView.findViewById(R.id.goods_present_layout);
            tv_warehouse_name = itemView.findViewById(R.id.tv_warehouse_name);
            ic_vip_card_flag = itemView.findViewById(R.id.ic_vip_card_flag);
            ic_purchase_card_flag = itemView.findViewById(R.id.ic_purchase_card_flag);
            can_buy_num_view = itemView.findViewById(R.id.can_buy_num_view);
            tv_goods_box = itemView.findViewById(R.id.tv_goods_box);
            tipView = itemView.findViewById(R.id.tipView);
            // The image and the name both open the good through itemClickListener. All listener
            // fields start out null and are called without checks, so the host must install every
            // listener whose button can be tapped.
            sdv_good_image.setOnClickListener(this::itemClick);
            tv_good_name.setOnClickListener(this::itemClick);
            good_checkbox.setOnClickListener(this::goodChecked);
            reduce_button.setOnClickListener(this::reduceGood);
            add_button.setOnClickListener(this::addGood);
            switch_activity_button.setOnClickListener(this::switchActivity);
            switch_spec_button.setOnClickListener(this::switchSpec);
            tv_goods_num.setOnClickListener(this::updateGoodNum);
            tv_warehouse_name.setOnClickListener(this::warehouseClick);
            itemView.findViewById(R.id.delete_button).setOnClickListener(this::delGood);
            itemView.findViewById(R.id.favorite_button).setOnClickListener(this::favoriteGood);
        }

        private void itemClick(View v) {
            int position = getAdapterPosition();
            itemClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Toggles one good. It first applies the pre-sale lot rule, then updates the selection set
         * for the current mode. In normal mode it also keeps the brand header box in step,
         * rebinds, and tells goodCheckListener.
         */
        private void goodChecked(View v) {
            int position = getAdapterPosition();
            CartDataVo cartDataVo = data.get(position);
            ShopCartVo.GoodListBean cartGood = cartDataVo.cartGood;
            String brandId = cartDataVo.brandInfo == null ? null : cartDataVo.brandInfo.brand_id;
            // select is the state the tap asks for. It is computed before anything toggles, so
            // that the lot rule below can refuse the change while the box still shows its old
            // state.
            boolean select = !good_checkbox.isSelected();
            if (cartType == StockCartFragment.CART_TYPE_PRE_SALE && mode == MODE_NORMAL) {
                if (select) {  //如果选中，就进行批次判断
                    // checkPreSaleGoodRule is true when an already checked good belongs to a lot
                    // other than this row's brand pre_lot_num. For example, with a lot A good
                    // checked, tapping a lot B good shows the toast and returns with the box
                    // unchanged.
                    boolean isHave = checkPreSaleGoodRule(cartDataVo.brandInfo.pre_lot_num);
                    if (isHave) {
                        ToastUtils.showToastShortError("不同批次请分开提交订单");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            }
            good_checkbox.setSelected(!good_checkbox.isSelected());
            // In edit mode only the buy_id in editCheckList changes. There is no rebind and no
            // goodCheckListener call, because the view's own selected state already shows the
            // change.
            if (mode == MODE_EDIT) {
                if (good_checkbox.isSelected()) {
                    editCheckList.add(cartGood.buy_id);
                } else {
                    editCheckList.remove(cartGood.buy_id);
                }
            } else {
                // Checking a good may complete its brand, so checkBrandGoodChecked adds the brand
                // ID once every good row of that brand is checked. Unchecking always drops the
                // brand ID. The full rebind refreshes the header box and the predicted price,
                // which depends on the checked state.
                if (good_checkbox.isSelected()) {
                    checkGoodList.add(cartGood.buy_id);
                    checkBrandGoodChecked(brandId);
                } else {
                    checkGoodList.remove(cartGood.buy_id);
                    checkModuleList.remove(cartDataVo.brandInfo.brand_id);
                }
                notifyDataSetChanged();
                goodCheckListener.onItemClick(null, position, cartDataVo);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * In the stock cart, opening the quantity editor also checks the good, both in the view
         * and in checkGoodList. Nothing is rebound and the brand header box is not recomputed
         * here.
         */
        private void updateGoodNum(View v) {
            int position = getAdapterPosition();
            CartDataVo cartDataVo = data.get(position);
            if (cartType == StockCartFragment.CART_TYPE_STOCK) {
                good_checkbox.setSelected(true);//修改数量同时选中
                checkGoodList.add(cartDataVo.cartGood.buy_id);
            }
            updateGoodNumListener.onItemClick(null, position, cartDataVo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void warehouseClick(View v) {
            int position = getAdapterPosition();
            warehouseClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Asks for the quantity minus one min_add_num step. The adapter never writes goods_num
         * itself; the new number goes only to goodUpdateNumListener.
         */
        private void reduceGood(View v) {
            // Stepping down always makes room to step up again, so the add button is marked as
            // enabled first.
            add_button.setSelected(true);
            int position = getAdapterPosition();
            ShopCartVo.GoodListBean cartGood = data.get(position).cartGood;
            // The step equals min_add_num, and the result may not drop below min_add_num. With
            // goods_num 6 and min_add_num 3, the result is 3, which is allowed. With goods_num 5,
            // the result is 2, which is refused, and the reduce button is marked disabled.
            int minGoodNum = cartGood.goods_num - cartGood.min_add_num;

            if (minGoodNum < cartGood.min_add_num) {
                reduce_button.setSelected(false);
                ToastUtils.showToastShortError("最低" + cartGood.min_add_num + "件起购");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            goodUpdateNumListener.updateNum(data.get(position), minGoodNum);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Asks for the quantity plus one min_add_num step, capped by stock and, for seckill goods,
         * by can_buy_num. When the cap would be passed, it shows a toast and marks the add button
         * disabled instead.
         */
        private void addGood(View v) {
            reduce_button.setSelected(true);
            int position = getAdapterPosition();
            // Ignores taps that arrive while the holder has no position inside the current data,
            // for example while a rebind is pending.
            if (position >= 0 && position < data.size()) {
                ShopCartVo.GoodListBean cartGood = data.get(position).cartGood;
                // Seckill goods are capped by can_buy_num; for other goods Integer.MAX_VALUE
                // leaves stock alone as the limit. With stock 10, seckill can_buy_num 4, goods_num
                // 2 and step 2, the request is 4, which is sent. From 4, the next request would be
                // 6, which is refused.
                int maxNum = Math.min(cartGood.isJoinSecKill() ? cartGood.can_buy_num : Integer.MAX_VALUE, cartGood.stock_num);
                int maxGoodNum = cartGood.goods_num + cartGood.min_add_num;
                if (maxGoodNum > maxNum) {
                    add_button.setSelected(false);
                    ToastUtils.showToastShortError("超过最大库存");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                goodUpdateNumListener.updateNum(data.get(position), maxGoodNum);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

        private void switchActivity(View v) {
            int position = getAdapterPosition();
            switchActivityListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void switchSpec(View v) {
            int position = getAdapterPosition();
            switchSpecListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void delGood(View v) {
            int position = getAdapterPosition();
            delGoodListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void favoriteGood(View v) {
            int position = getAdapterPosition();
            favoriteGoodListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Activity banner row. A tap anywhere on it sends the banner row to activityJumpListener.
     */
    public class ActivityModuleHolder extends RecyclerView.ViewHolder {
        public View activity_view;
        public TextView tv_activity_tag;
        public TextView tv_activity_name;
        public TextView tv_cou_dan_tip;
        public View divide_line;
        public View tipView;

        public ActivityModuleHolder(@NonNull View itemView) {
            super(itemView);
            activity_view = itemView.findViewById(R.id.activity_view);
            tv_activity_tag = itemView.findViewById(R.id.tv_activity_tag);
            tv_activity_name = itemView.findViewById(R.id.tv_activity_name);
            tv_cou_dan_tip = itemView.findViewById(R.id.tv_cou_dan_tip);
            divide_line = itemView.findViewById(R.id.divide_line);
            tipView = itemView.findViewById(R.id.tipView);
            itemView.setOnClickListener(this::activityClick);
        }

        private void activityClick(View v) {
            int position = getAdapterPosition();
            activityJumpListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Normal brand header row. Its check box selects the whole brand. Its other buttons forward
     * the header row to the brand, coupon and VIP listeners.
     */
    class BrandModuleHolder extends RecyclerView.ViewHolder {
        View divide_line;
        View check_box;
        ImageView iv_country_image;
        TextView tv_title;
        TextView tv_brand_low_price;
        View coupon_button;
        View vip_member_button;
        TextView tv_vip_introduce;
        TextView tv_title_desc;

        public BrandModuleHolder(@NonNull View itemView) {
            super(itemView);
            divide_line = itemView.findViewById(R.id.divide_line);
            check_box = itemView.findViewById(R.id.check_box);
            iv_country_image = itemView.findViewById(R.id.iv_country_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_brand_low_price = itemView.findViewById(R.id.tv_brand_low_price);
            coupon_button = itemView.findViewById(R.id.coupon_button);
            vip_member_button = itemView.findViewById(R.id.vip_member_button);
            tv_vip_introduce = itemView.findViewById(R.id.tv_vip_introduce);
            tv_title_desc = itemView.findViewById(R.id.tv_title_desc);
            check_box.setOnClickListener(this::goodChecked);
            tv_brand_low_price.setOnClickListener(this::brandTip);
            coupon_button.setOnClickListener(this::couponClick);
            vip_member_button.setOnClickListener(this::vipCardClick);
            itemView.setOnClickListener(this::brandClick);
        }

        /**
         * Only shows a fixed toast explaining the low-price tip; nothing else changes.
         */
        private void brandTip(View v) {
            ToastUtils.showToastShortError("物料、货架商品不参与累计");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Toggles the brand box and sets every good row of the same brand to the same state, in
         * the set for the current mode. Unlike the good and pre-sale handlers, it does not apply
         * the pre-sale lot rule.
         */
        private void goodChecked(View v) {
            int position = getAdapterPosition();
            CartDataVo cartDataVo = data.get(position);
            String brandId = cartDataVo.brandInfo.brand_id;
            // A null brand_id becomes "". The cascade below skips rows with an empty brand_id, so
            // in that case only the header entry in the set changes.
            if (brandId == null) {
                brandId = "";
            }
            boolean select = !check_box.isSelected();
            check_box.setSelected(!check_box.isSelected());
            if (select) {
                if (mode == MODE_NORMAL) {
                    checkModuleList.add(brandId);
                } else {
                    editCheckModuleList.add(brandId);
                }
            } else {
                if (mode == MODE_NORMAL) {
                    checkModuleList.remove(brandId);
                } else {
                    editCheckModuleList.remove(brandId);
                }
            }
            // The cascade touches each row that has a cartGood and the same brand_id. Both adding
            // and removing are idempotent on the sets, so goods that were already in the requested
            // state are unaffected.
            for (CartDataVo vo : data) {
                if (vo.brandInfo != null && !TextUtils.isEmpty(vo.brandInfo.brand_id)) {
                    if (vo.cartGood != null && brandId.equals(vo.brandInfo.brand_id)) {
                        if (select) {
                            if (mode == MODE_NORMAL) {
                                checkGoodList.add(vo.cartGood.buy_id);
                            } else {
                                editCheckList.add(vo.cartGood.buy_id);
                            }
                        } else {
                            if (mode == MODE_NORMAL) {
                                checkGoodList.remove(vo.cartGood.buy_id);
                            } else {
                                editCheckList.remove(vo.cartGood.buy_id);
                            }
                        }
                    }
                }
            }
            // Rebinds every row so the goods of this brand show the new boxes. goodCheckListener
            // gets position 0 and a null item, so the listener cannot use the item for header
            // taps.
            notifyDataSetChanged();
            goodCheckListener.onItemClick(null, 0, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void brandClick(View v) {
            int position = getAdapterPosition();
            brandJumpListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void couponClick(View v) {
            int position = getAdapterPosition();
            couponClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void vipCardClick(View v) {
            int position = getAdapterPosition();
            vipClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Pre-sale lot header row. Its check box selects every good of the lot, the same way
     * BrandModuleHolder does, but it first applies the lot rule.
     */
    class PreSaleModuleHolder extends RecyclerView.ViewHolder {
        View divide_line;
        ImageView check_box;
        TextView tv_pre_deposit_tag;
        TextView tv_title;
        TextView tv_date;

        public PreSaleModuleHolder(@NonNull View itemView) {
            super(itemView);
            divide_line = itemView.findViewById(R.id.divide_line);
            check_box = itemView.findViewById(R.id.check_box);
            tv_pre_deposit_tag = itemView.findViewById(R.id.tv_pre_deposit_tag);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            check_box.setOnClickListener(this::goodChecked);
        }

        private void goodChecked(View v) {
            int position = getAdapterPosition();
            CartDataVo cartDataVo = data.get(position);
            String brandId = cartDataVo.brandInfo.brand_id;
            if (brandId == null) {
                brandId = "";
            }
            boolean select = !check_box.isSelected();
            // The lot rule applies only in the pre-sale cart, in normal mode, and when checking.
            // For example, with a lot A good checked, checking the lot B header shows the toast
            // and leaves every box as it was.
            if (cartType == StockCartFragment.CART_TYPE_PRE_SALE && mode == MODE_NORMAL) {
                if (select) {  //如果选中，就进行批次判断
                    boolean isHave = checkPreSaleGoodRule(cartDataVo.brandInfo.pre_lot_num);
                    if (isHave) {
                        ToastUtils.showToastShortError("不同批次请分开提交订单");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            }
            check_box.setSelected(!check_box.isSelected());
            if (select) {
                if (mode == MODE_NORMAL) {
                    checkModuleList.add(brandId);
                } else {
                    editCheckModuleList.add(brandId);
                }
            } else {
                if (mode == MODE_NORMAL) {
                    checkModuleList.remove(brandId);
                } else {
                    editCheckModuleList.remove(brandId);
                }
            }
            for (CartDataVo vo : data) {
                if (vo.brandInfo != null && !TextUtils.isEmpty(vo.brandInfo.brand_id)) {
                    if (vo.cartGood != null && brandId.equals(vo.brandInfo.brand_id)) {
                        if (select) {
                            if (mode == MODE_NORMAL) {
                                checkGoodList.add(vo.cartGood.buy_id);
                            } else {
                                editCheckList.add(vo.cartGood.buy_id);
                            }
                        } else {
                            if (mode == MODE_NORMAL) {
                                checkGoodList.remove(vo.cartGood.buy_id);
                            } else {
                                editCheckList.remove(vo.cartGood.buy_id);
                            }
                        }
                    }
                }
            }
            notifyDataSetChanged();
            goodCheckListener.onItemClick(null, 0, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Header for a group of invalid goods. It has no binder. Its bulk buttons pass this header row
     * to the same favorite and delete listeners that single goods use.
     */
    class InvalidModuleHolder extends RecyclerView.ViewHolder {

        public InvalidModuleHolder(@NonNull View itemView) {
            super(itemView);
            itemView.findViewById(R.id.all_favorite_button).setOnClickListener(this::allFavoriteClick);
            itemView.findViewById(R.id.all_del_button).setOnClickListener(this::allDeleteClick);
        }

        private void allFavoriteClick(View v) {
            int position = getAdapterPosition();
            favoriteGoodListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void allDeleteClick(View v) {
            int position = getAdapterPosition();
            delGoodListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Row for a good that can no longer be bought. It allows opening, deleting and favoriting the
     * good, but has no selection.
     */
    class InvalidGoodsModuleHolder extends RecyclerView.ViewHolder {
        ImageView sdv_good_image;
        ImageView iv_good_flag;
        TextView tv_good_name;
        TextView tv_price;

        public InvalidGoodsModuleHolder(@NonNull View itemView) {
            super(itemView);
            sdv_good_image = itemView.findViewById(R.id.sdv_good_image);
            iv_good_flag = itemView.findViewById(R.id.iv_good_flag);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            sdv_good_image.setOnClickListener(this::itemClick);
            tv_good_name.setOnClickListener(this::itemClick);
            itemView.findViewById(R.id.delete_button).setOnClickListener(this::delGood);
            itemView.findViewById(R.id.favorite_button).setOnClickListener(this::favoriteGood);
        }

        private void itemClick(View v) {
            int position = getAdapterPosition();
            CartDataVo cartDataVo = data.get(position);
            // Rows without a cartGood are not opened; the tap is only tracked.
            if (cartDataVo.cartGood == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            itemClickListener.onItemClick(null, position, cartDataVo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void delGood(View v) {
            int position = getAdapterPosition();
            delGoodListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void favoriteGood(View v) {
            int position = getAdapterPosition();
            favoriteGoodListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Gift or package detail row. The title opens the activity. The expand button switches between
     * showing the first gift and showing all of them.
     */
    class CartPresentHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView expand_button;
        LinearLayout present_layout;

        public CartPresentHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            expand_button = itemView.findViewById(R.id.expand_button);
            present_layout = itemView.findViewById(R.id.present_layout);
            tv_title.setOnClickListener(this::activityClick);
            expand_button.setOnClickListener(this::presentExpand);
        }

        private void presentExpand(View v) {
            int position = getAdapterPosition();
            CartDataVo cartDataVo = data.get(position);
            // The expand flag is stored on the row data, so it survives holder recycling.
            // notifyItemChanged rebinds only this row, where handlePresent rebuilds the child
            // views.
            cartDataVo.presentExpand = !cartDataVo.presentExpand;
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void activityClick(View v) {
            int position = getAdapterPosition();
            activityJumpListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * View type IDs. Only their distinctness matters. getItemViewType and onCreateViewHolder have
     * to agree on them, and onBindViewHolder casts on the same row flags.
     */
    private final int ITEM_BRAND_TYPE = 1;
    private final int ITEM_ACTIVITY_TYPE = 2;
    private final int ITEM_GOOD_TYPE = 3;
    private final int ITEM_INVALID_TYPE = 4;
    private final int ITEM_PRESENT_TYPE = 5;
    private final int ITEM_INVALID_GOOD_TYPE = 6;
    private final int ITEM_PRE_SALE_MODULE_TYPE = 7;

    /**
     * buy_ids of the goods checked in normal mode. LinkedHashSet keeps the order of checking,
     * which getCheckedBuyIds follows. Unlike the two sets below, it survives setupData and is only
     * pruned there.
     */
    private final Set<String> checkGoodList = new LinkedHashSet<>();
    /**
     * brand_ids whose header box is checked in normal mode. setupData clears and rebuilds it from
     * checkGoodList on every load.
     */
    private final Set<String> checkModuleList = new LinkedHashSet<>();
    /**
     * activity_ids of activity entries that held a checked good at the last setupData.
     * getCouponActivityId and getCoudanTip answer only when it holds exactly one ID.
     */
    private final Set<String> checkActivityInfo = new LinkedHashSet<>();

    /**
     * Edit-mode selections. HashSet gives no iteration order, so the order of getEditCheckIds
     * output is unspecified.
     */
    private final Set<String> editCheckList = new HashSet<>();
    private final Set<String> editCheckModuleList = new HashSet<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter. The
     * adapter therefore has to be created on a Looper thread, normally the main thread, where the
     * countdown's notify calls belong.
     */
    private final Handler mHandler = new Handler();//倒计时

    /**
     * Seckill goods whose countdown is still above zero. setupData fills this list and the
     * countdown runnable drains it.
     */
    private List<ShopCartVo.GoodListBean> secKillGoods = null;
    /**
     * Shared scratch buffer for computeRemainSec and handleActivityData. Each clears it first and
     * copies the result out through toString before the other can reuse it.
     */
    private StringBuilder sb = null;

    /**
     * Each tick subtracts one second from every pending seckill good, drops the goods that reach
     * zero, rebinds all rows, and reposts itself while any remain. setupData cancels a pending
     * tick before reseeding, so only one chain runs at a time.
     */
    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing through the iterator lets finished goods leave the list during the walk
            // without a ConcurrentModificationException.
            Iterator<ShopCartVo.GoodListBean> iterator = secKillGoods.iterator();
            while (iterator.hasNext()) {
                ShopCartVo.GoodListBean goodBean = iterator.next();
                goodBean.secKillCountDownSec -= 1;
                if (goodBean.secKillCountDownSec <= 0) {
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
            if (!secKillGoods.isEmpty()) {
                mHandler.postDelayed(countDownRunnable, 1000);
            }
        }
    };

    /**
     * The flattened rows in display order. Holders index into this list by adapter position. Its
     * size is mirrored in itemCount, not read directly by getItemCount.
     */
    private final List<CartDataVo> data = new ArrayList<>();
    private int itemCount = 0;

    /**
     * Host callbacks, all null until their setters run. Each holder click calls its listener
     * directly.
     */
    private ItemClickListener<CartDataVo> itemClickListener = null;
    private UpdateNumListener goodUpdateNumListener = null;
    private CheckboxListener checkboxListener = null;
    private ItemClickListener<CartDataVo> goodCheckListener = null;
    private ItemClickListener<CartDataVo> brandJumpListener = null;
    private ItemClickListener<CartDataVo> activityJumpListener = null;
    private ItemClickListener<CartDataVo> switchActivityListener = null;
    private ItemClickListener<CartDataVo> switchSpecListener = null;
    private ItemClickListener<CartDataVo> delGoodListener = null;
    private ItemClickListener<CartDataVo> favoriteGoodListener = null;
    private ItemClickListener<CartDataVo> updateGoodNumListener = null;
    private ItemClickListener<CartDataVo> couponClickListener = null;
    private ItemClickListener<CartDataVo> warehouseClickListener = null;
    private ItemClickListener<CartDataVo> vipClickListener = null;

    /**
     * Creates the scratch buffer and the seckill list, which the binders and the countdown use
     * without null checks.
     */
    public NewShopCartAdapter() {
        sb = new StringBuilder();
        secKillGoods = new ArrayList<>();
    }

    /**
     * Rebuilds the rows from the server groups and recomputes the header and activity selections
     * from the buy IDs that are still checked. It prunes stale buy IDs, reports the all-checked
     * state, and restarts the countdown. For each group the order is the header row, then for each
     * list entry an activity row, its goods rows and a gift row.
     */
    public void setupData(List<ShopCartVo.CartInfoBean> datas) {
        this.data.clear();
        // The pending tick is removed before secKillGoods is cleared and refilled. Otherwise an
        // old chain and the new one would both tick the rebuilt list.
        mHandler.removeCallbacks(countDownRunnable);
        // checkModuleList and checkActivityInfo are recomputed below. checkGoodList is kept, so a
        // reload preserves what the user had checked.
        checkModuleList.clear();
        secKillGoods.clear();
        checkActivityInfo.clear();
        // Tri-state result. It stays null until a valid brand or union brand group is seen, and a
        // final null is reported as false. For example, if the first brand is fully checked and
        // the second has one unchecked good, true & false gives false.
        Boolean allBrandCheck = null;
        // For empty input, the rows are cleared and the count becomes 0. checkboxListener is not
        // called on this path.
        if (datas == null || datas.isEmpty()) {
            itemCount = 0;
            notifyDataSetChanged();
            return;
        }
        for (ShopCartVo.CartInfoBean cartInfoBean : datas) {
            CartDataVo brandData = CartDataVo.cloneBrandData(cartInfoBean);
            data.add(brandData);
            boolean allGoodCheck = true;//商品是否全选
            CartDataVo activityVo = null;
            if (cartInfoBean.list != null) {
                int activityIndex = 0;
                for (ShopCartVo.ListBean l : cartInfoBean.list) {
                    // Activity entries and mutex-coupon entries get a banner row. activityIndex
                    // counts the entries that reached the end of the loop body. Entries with no
                    // goods take the continue below, so they skip the increment.
                    if (l.isActivity() || l.isMutexCoupon()) {
                        activityVo = CartDataVo.cloneActivityData(l);
                        activityVo.is_first = activityIndex == 0;
                        activityVo.is_last = activityIndex == cartInfoBean.list.size() - 1;
                        if (activityVo.activity_info != null) {
                            // The banner's activity info takes the group's pre_lot_num, so that
                            // activity handling can see which pre-sale lot it belongs to.
                            activityVo.activity_info.pre_lot_num = brandData.brandInfo.pre_lot_num;
                        }
                        data.add(activityVo);
                    }
                    if (l.goods_list == null || l.goods_list.isEmpty()) {
                        continue;
                    }
                    for (ShopCartVo.GoodListBean goodListBean : l.goods_list) {
                        // Goods of a lacking brand become invalid rows, are removed from the
                        // selection, and do not affect allGoodCheck.
                        if (brandData.isLackModule()) {
                            data.add(CartDataVo.cloneInvalidGoodsData(goodListBean, brandData.brandInfo));
                            checkGoodList.remove(goodListBean.buy_id);
                        } else {
                            // allGoodCheck stays true only while each valid good is already
                            // checked. A group with no valid goods keeps it true.
                            allGoodCheck = allGoodCheck && checkGoodList.contains(goodListBean.buy_id);
                            CartDataVo goodData = CartDataVo.cloneGoodData(goodListBean, brandData.brandInfo, activityVo == null ? null : activityVo.activity_info, l.mutex_coupon_info);
                            data.add(goodData);
                            try {
                                // get_price_float is cached for handleGoodData's predicted-price
                                // test. A string that can't be parsed is swallowed and leaves the
                                // previous value in place.
                                if (!TextUtils.isEmpty(goodListBean.get_price)) {
                                    goodListBean.get_price_float = Float.parseFloat(goodListBean.get_price);
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                        if (goodListBean.isJoinSecKill()) {   //秒杀倒计时
                            // Remaining seconds are the end time minus the current epoch seconds.
                            // An end at 5000 with the clock at 4400 gives 600, shown as "00 : 10 :
                            // 00". Only positive values join the countdown; the binder shows
                            // "00:00:00" for the rest.
                            goodListBean.secKillCountDownSec = goodListBean.seckill_end_time - System.currentTimeMillis() / 1000;
                            if (goodListBean.secKillCountDownSec > 0) {
                                secKillGoods.add(goodListBean);
                            }
                        }
                        // Records the activity of a checked good, reading l.activity_info because
                        // isActivity() is true on this path.
                        if (checkGoodList.contains(goodListBean.buy_id) && l.isActivity()) {
                            checkActivityInfo.add(l.activity_info.activity_id);
                        }
                    }
                    // The gift row follows the goods of its entry and carries the entry's activity
                    // info, if any.
                    if (l.present_goods != null && !l.present_goods.isEmpty()) {
                        data.add(CartDataVo.clonePresentData(l, l.present_goods, activityVo == null ? null : activityVo.activity_info));
                    }
                    activityIndex++;
                }
            }
            // The header row object is already in data, so setting the flag here still reaches the
            // binder.
            brandData.brandInfo.showCouponButton = cartInfoBean.show_coupon_button == 1;//是否显示领券
            // Only brand headers and union brands feed the brand box and the all-checked result.
            // Lacking groups are left out.
            if (brandData.isBrandModule || brandData.isUnionBrand()) {
                if (!brandData.isLackModule()) {
                    if (allBrandCheck == null) {
                        allBrandCheck = true;
                    }
                    if (allGoodCheck) {
                        // A brand's box starts checked exactly when every valid good of the brand
                        // was already checked. A brand whose goods were all checked before the
                        // reload therefore reappears checked.
                        checkModuleList.add(brandData.brandInfo.brand_id);
                    }
                    allBrandCheck = allBrandCheck & allGoodCheck;
                }
            }
        }
        // Drops checked buy IDs that have no good row after the rebuild, such as deleted goods,
        // goods now invalid, or unmatched IDs from setUpCheckedIds. This way the getters only
        // report goods that are shown.
        Iterator<String> iterator = checkGoodList.iterator();
        while (iterator.hasNext()) {
            String buyId = iterator.next();
            boolean has = false;
            for (CartDataVo datum : data) {
                if (datum.isGoodModule && datum.cartGood.buy_id.equals(buyId)) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                iterator.remove();
            }
        }
        // checkboxListener must be set before any non-empty setupData call.
        checkboxListener.onChecked(allBrandCheck == null ? false : allBrandCheck);
        // getItemCount reads this cached count rather than data.size(), so it only changes in
        // setupData and clear().
        itemCount = data.size();
        // The first tick comes one second after the rows are published. It then reposts itself
        // while secKillGoods is not empty.
        if (!secKillGoods.isEmpty()) {
            mHandler.postDelayed(countDownRunnable, 1000);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and the count. The selection sets, secKillGoods and any pending countdown
     * tick are left as they are.
     */
    public void clear() {
        this.data.clear();
        itemCount = 0;
        notifyDataSetChanged();
    }

    //选中商品只属于一个活动时，返回该活动ID
    public String getCouponActivityId() {
        // Answers only when the checked goods span exactly one activity. No activity, or several,
        // gives null.
        if (checkActivityInfo.size() != 1) {
            return null;
        }
        return checkActivityInfo.iterator().next();
    }

    //选中商品只属于一个活动时，返回该活动的凑单提示
    public List<String> getCoudanTip() {
        // Uses the same one-activity rule, then returns condition.choose_tip of the first row in
        // display order whose activity_info has that ID.
        if (checkActivityInfo.size() != 1) {
            return null;
        }
        String activityId = checkActivityInfo.iterator().next();
        for (CartDataVo datum : data) {
            if (datum.activity_info != null && datum.activity_info.activity_id.equals(activityId)) {
                return datum.condition.choose_tip;
            }
        }
        return null;
    }

    /**
     * Adds to the normal selection without rebinding; the boxes update on the next bind.
     */
    public void appendCheckedGoodId(String buy_id) {
        this.checkGoodList.add(buy_id);
    }

    public void removeCartGoodCheckedId(String buyId) {
        this.checkGoodList.remove(buyId);
        this.checkActivityInfo.remove(buyId);
    }

    /**
     * 获取选中的商品id
     */
    public static String getShopCartCheckedIds() {
        // Rejoins the IDs from ShopCartFragment. String.split drops trailing empty pieces, so
        // "a,b," becomes "a,b". A value without a comma is returned as it is.
        String ids = ShopCartFragment.getStockCartCheckedObjectIds();
        if (!TextUtils.isEmpty(ids) && ids.contains(",")) {
            String[] split = ids.split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : split) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(str);
            }
            ids = stringBuilder.toString();
        }
        return ids;
    }

    /**
     * 获取选中商品的购物车记录id，只保留包含 "_1" 的
     */
    public static String getShopCartCheckedBuyIds() {
        // Keeps only the pieces that contain "_1", so "1_1,2_2,3_1" gives "1_1,3_1".
        String buyIds = ShopCartFragment.getStockCartCheckedGoodIds();
        if (!TextUtils.isEmpty(buyIds) && buyIds.contains(",")) {
            String[] split = buyIds.split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : split) {
                if (str.contains("_1")) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(str);
                }
            }
            buyIds = stringBuilder.toString();
        }
        return buyIds;
    }

    /**
     * Collects the object_ids of the checked goods of one brand, in display order, comma-joined.
     * It gives "" when there are none.
     */
    public String getCheckedBrandGoodsId(String brandId) {
        StringBuilder checkedIds = new StringBuilder();
        for (CartDataVo datum : data) {
            if (datum.brandInfo != null && datum.cartGood != null) {
                if (datum.brandInfo.brand_id.equals(brandId) && checkGoodList.contains(datum.cartGood.buy_id)) {
                    if (checkedIds.length() > 0) {
                        checkedIds.append(",");
                    }
                    checkedIds.append(datum.cartGood.object_id);
                }
            }
        }
        return checkedIds.toString();
    }

    /**
     * 获取选中的购物车记录id
     */
    public String getCheckedBuyIds() {
        // Joins the checked buy IDs in the order they were checked, for example "b1,b2". An empty
        // selection gives "".
        if (checkGoodList.isEmpty()) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (String goodsId : checkGoodList) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(goodsId);
        }
        return ids.toString();
    }

    /**
     * 获取当前商品的选中id
     */
    public String getCheckedGoodIds() {
        // Returns object_ids of the checked goods in display order. Package goods and
        // exchange-module goods are left out.
        if (data.isEmpty() || checkGoodList.isEmpty()) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (CartDataVo datum : data) {
            if (datum != null && datum.cartGood != null
                    && checkGoodList.contains(datum.cartGood.buy_id) && !datum.cartGood.isPackageGood() && !datum.isExchangeModule()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(datum.cartGood.object_id);
            }
        }
        return ids.toString();
    }

    /**
     * Returns the live row list itself, so any change a caller makes shows up in the adapter's
     * positions and bindings.
     */
    public List<CartDataVo> getCartData() {
        return data;
    }

    /**
     * 获取当前商品的选中gid
     */
    public String getCheckedGids() {
        // Returns gids of the checked goods in display order. It leaves out only package goods, so
        // exchange goods are included here but not in getCheckedGoodIds.
        if (data.isEmpty() || checkGoodList.isEmpty()) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (CartDataVo datum : data) {
            if (datum != null && datum.cartGood != null
                    && checkGoodList.contains(datum.cartGood.buy_id) && !datum.cartGood.isPackageGood()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(datum.cartGood.gid);
            }
        }
        return ids.toString();
    }

    /**
     * Removes the given buy IDs from both the normal and the edit selection. Nothing is rebound
     * here.
     */
    public void refreshAfterDelOrFav(String buyIds) {
        if (TextUtils.isEmpty(buyIds)) {
            return;
        }
        String[] split = buyIds.split(",");
        for (String string : split) {
            checkGoodList.remove(string);
            editCheckList.remove(string);
        }
    }

    /**
     * Flags are tested in a fixed order: good, invalid good, gift, activity, then brand header,
     * which is split into invalid, pre-sale and normal. A row with no flag set falls back to the
     * good type.
     */
    @Override
    public int getItemViewType(int position) {
        CartDataVo cardData = this.data.get(position);
        if (cardData.isGoodModule) {
            return ITEM_GOOD_TYPE;//所有的商品
        } else if (cardData.isInvalidGoodsModule) {
            return ITEM_INVALID_GOOD_TYPE;//缺货商品（下架，没货）
        } else if (cardData.isPresentModule) {
            return ITEM_PRESENT_TYPE;//赠品模块
        } else if (cardData.isActivityModule) {
            return ITEM_ACTIVITY_TYPE;//品牌促销
        } else if (cardData.isBrandModule) {
            if (cardData.brandInfo.isInvalidModule()) {//品牌的缺货（失效）
                return ITEM_INVALID_TYPE;
            } else if (cardData.brandInfo.isPreSaleModule()) {
                return ITEM_PRE_SALE_MODULE_TYPE;
            }
            return ITEM_BRAND_TYPE;//所有商品品牌（包含换购）
        }
        return ITEM_GOOD_TYPE;
    }

    /**
     * ITEM_BRAND_TYPE has no branch of its own. It, and any unknown type, inflates the normal
     * brand header layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_GOOD_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_good_module, parent, false);
            return new CartGoodHolder(itemView);
        } else if (viewType == ITEM_PRESENT_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_present_module, parent, false);
            return new CartPresentHolder(itemView);
        } else if (viewType == ITEM_ACTIVITY_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_activity_module, parent, false);
            return new ActivityModuleHolder(itemView);
        } else if (viewType == ITEM_INVALID_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_invalid_module, parent, false);
            return new InvalidModuleHolder(itemView);
        } else if (viewType == ITEM_INVALID_GOOD_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_invalid_good_module, parent, false);
            return new InvalidGoodsModuleHolder(itemView);
        } else if (viewType == ITEM_PRE_SALE_MODULE_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_pre_sale_module, parent, false);
            return new PreSaleModuleHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_brand_module, parent, false);
        return new BrandModuleHolder(itemView);
    }

    /**
     * Each cast relies on getItemViewType having picked the matching holder for the same row. An
     * invalid brand header is only logged, because its holder has no bound content.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CartDataVo cartDataVo = data.get(position);
        if (cartDataVo.isGoodModule) {//商品
            handleGoodData((CartGoodHolder) holder, cartDataVo);
        } else if (cartDataVo.isPresentModule) {//赠品
            handlePresent((CartPresentHolder) holder, cartDataVo);
        } else if (cartDataVo.isActivityModule) {
            handleActivityData((ActivityModuleHolder) holder, cartDataVo);
        } else if (cartDataVo.isInvalidGoodsModule) {//无效商品（无货，下架）
            handleLackGoodsModule((InvalidGoodsModuleHolder) holder, cartDataVo.cartGood);
        } else if (cartDataVo.isBrandModule) {
            if (cartDataVo.brandInfo.isInvalidModule()) {//品牌无效
                LogUtil.d("asd");
            } else if (cartDataVo.brandInfo.isPreSaleModule()) {
                handlePreSaleModule((PreSaleModuleHolder) holder, cartDataVo, position);
            } else {
                handleBrandData((BrandModuleHolder) holder, cartDataVo, position);
            }
        }
    }

    /**
     * Hides the divider above the first row. It reads the box state from the module set for the
     * current mode, shows the deposit tag when deposit_type is above 0, and fills in the lot name
     * and the delivery-date text.
     */
    private void handlePreSaleModule(PreSaleModuleHolder holder, CartDataVo cartDataVo, int position) {
        holder.divide_line.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        CartDataVo.BrandModuleInfo brandInfo = cartDataVo.brandInfo;
        if (mode == MODE_NORMAL) {
            holder.check_box.setSelected(checkModuleList.contains(brandInfo.brand_id));
        } else {
            holder.check_box.setSelected(editCheckModuleList.contains(brandInfo.brand_id));
        }
        holder.tv_pre_deposit_tag.setVisibility(brandInfo.deposit_type > 0 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(brandInfo.pre_lot_num);
        holder.tv_date.setText(new StringBuffer(brandInfo.latest_delivery_date).append("前发货"));
    }

    /**
     * Binds a good row: box state, name, image, tip label, step buttons, purchase limit, switch
     * buttons, the price line for seckill, VIP or normal goods, the type badge, attached gifts and
     * box info. Every view is set on each bind, because recycled holders keep the state of their
     * last row.
     */
    private void handleGoodData(CartGoodHolder holder, CartDataVo cartDataVo) {
        ShopCartVo.GoodListBean cartGood = cartDataVo.cartGood;
        if (mode == MODE_NORMAL) {
            //普通模式选中商品
            holder.good_checkbox.setSelected(checkGoodList.contains(cartGood.buy_id));
        } else {
            holder.good_checkbox.setSelected(editCheckList.contains(cartGood.buy_id));
        }
        // The divider is shown only for package goods.
        holder.divide_line.setVisibility(cartDataVo.cartGood.isPackageGood() ? View.VISIBLE : View.GONE);
        holder.tv_warehouse_name.setText(cartDataVo.cartGood.warehouse_name);
        holder.tv_good_name.setText(cartGood.subject);
        ImageViewKt.loadImage(holder.sdv_good_image, cartGood.photo);
        ViewKt.setVisibility(holder.tipView, cartDataVo.cartGood.fastMovingGoods != null && !TextUtils.isEmpty(cartDataVo.cartGood.fastMovingGoods.text));
        if (cartDataVo.cartGood.fastMovingGoods != null) {
            holder.tipView.setText(cartDataVo.cartGood.fastMovingGoods.text);
            holder.tipView.setTextColor(ZLColor.Companion.parseColor(cartDataVo.cartGood.fastMovingGoods.color, "#ffffff"));
            ViewKt.backgroundTint(holder.tipView, ZLColor.Companion.parseColor(cartDataVo.cartGood.fastMovingGoods.background, "#ff4e38"));
        }
        // Uses the same limit as addGood and reduceGood, so the button states match what a tap
        // would do. With stock 10 and goods_num 9, step 2 gives 11, which is above 10, so add is
        // disabled.
        int maxNum = Math.min(cartGood.isJoinSecKill() ? cartGood.can_buy_num : Integer.MAX_VALUE, cartGood.stock_num);
        boolean canAdd = cartGood.goods_num + cartGood.min_add_num <= maxNum;
        holder.add_button.setSelected(canAdd);
        boolean canReduce = cartGood.goods_num - cartGood.min_add_num >= cartGood.min_add_num;
        holder.reduce_button.setSelected(canReduce);
        holder.tv_goods_num.setText(String.valueOf(cartGood.goods_num));
        // The predicted price shows for a checked exchange good, or when the parsed get_price is
        // positive. Otherwise it is empty, which the VIP branch below tests before filling the
        // line.
        holder.tv_predict_price.setText(((holder.good_checkbox.isSelected() && cartDataVo.isExchangeModule()) || cartGood.get_price_float > 0) ? "预估到手价¥" + cartGood.get_price : "");
        holder.tv_predict_price.setTextColor(Color.parseColor("#EA5959"));
        holder.can_buy_num_view.setText(new StringBuffer().append("可购").append(cartGood.allow_buy_num).append("件"));
        // A negative allow_buy_num hides the limit. INVISIBLE keeps its space in the layout.
        holder.can_buy_num_view.setVisibility(cartGood.allow_buy_num >= 0 ? View.VISIBLE : View.INVISIBLE);

        holder.switch_spec_button.setVisibility(cartGood.hasMultiAttr() ? View.VISIBLE : View.INVISIBLE);
        holder.switch_activity_button.setVisibility(cartGood.hasMoreActivity() ? View.VISIBLE : View.INVISIBLE);
        holder.ic_vip_card_flag.setVisibility(View.GONE);
        holder.ic_purchase_card_flag.setVisibility(View.GONE);
        String goodPrice = cartGood.goods_price;
        // Seckill takes precedence over the VIP price. It hides the activity switch and the VIP
        // flag and shows the countdown from secKillCountDownSec.
        if (cartGood.isJoinSecKill()) {
            holder.switch_activity_button.setVisibility(View.INVISIBLE);
            holder.ic_vip_card_flag.setVisibility(View.GONE);
            holder.ic_sec_kill_flag.setVisibility(View.VISIBLE);
            holder.sec_kill_time_view.setVisibility(View.VISIBLE);
            holder.tv_sec_kill_end.setText(cartGood.secKillCountDownSec <= 0 ? "00:00:00" : computeRemainSec(cartGood.secKillCountDownSec));
        } else if (cartGood.vip_card_member_type > 0) {//特惠价
            holder.ic_vip_card_flag.setVisibility(View.VISIBLE);
            // The VIP price replaces the shown price. The standard price, with a strikethrough
            // span, fills the predicted-price line only when nothing else did.
            goodPrice = cartGood.vip_card_price;
            if (TextUtils.isEmpty(holder.tv_predict_price.getText().toString())) {
                SpannableString spannableString = new SpannableString("标批价" + cartGood.goods_price);
                spannableString.setSpan(new StrikethroughSpan(), 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(holder.tv_predict_price, spannableString);
                holder.tv_predict_price.setTextColor(Color.parseColor("#ACACAC"));
            }
            holder.sec_kill_time_view.setVisibility(View.GONE);
            holder.ic_sec_kill_flag.setVisibility(View.GONE);
        } else {
            holder.sec_kill_time_view.setVisibility(View.GONE);
            holder.ic_sec_kill_flag.setVisibility(View.GONE);
            holder.ic_vip_card_flag.setVisibility(View.GONE);
        }
        // The "¥ " prefix, and for exchange goods the trailing " 币", are drawn at 60% size. For
        // "12.5" the text is "¥ 12.5 币", with spans over [0,2) and [len-2,len).
        if (cartDataVo.brandInfo.isExchangeModule()) {
            SpannableString spannable1 = new SpannableString("¥ " + goodPrice + " 币");
            spannable1.setSpan(new RelativeSizeSpan(0.6f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable1.setSpan(new RelativeSizeSpan(0.6f), spannable1.length() - 2, spannable1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_price.setText(spannable1);
        } else {
            SpannableString spannable1 = new SpannableString("¥ " + goodPrice);
            spannable1.setSpan(new RelativeSizeSpan(0.6f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_price.setText(spannable1);
        }
        VipUtils.setVipIcon(holder.ic_vip_card_flag, cartGood.vip_card_member_type);
        // This runs after the name and the predicted price are set. handleGoodType prepends
        // padding to the current name text, and for pre-sale goods it replaces the predicted-price
        // line.
        handleGoodType(cartDataVo, cartGood, holder);
        handleGoodPresent(holder, cartDataVo.cartGood.take_gift_present);
        // setText hides the box line when desc is empty. When there is no goods_box at all, the
        // line is hidden.
        if (cartGood.goods_box != null) {
            setText(holder.tv_goods_box, cartGood.goods_box.desc);
        } else {
            holder.tv_goods_box.setVisibility(View.GONE);
        }
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds. 3725 gives 1 h, 125 s left, 2
     * min and 5 s, shown as "01 : 02 : 05". Hours are not capped, so 100 or more shows three
     * digits.
     */
    private String computeRemainSec(long remainSec) {
        sb.setLength(0);
        long oneHour = 3600;
        long oneMinute = 60;
        long hours = remainSec / oneHour;
        long remainMinute = remainSec % oneHour;
        long minutes = remainMinute / oneMinute;
        long timeSecond = (remainMinute % oneMinute);
        sb.append(hours < 10 ? "0" : "").append(hours);
        sb.append(" : ").append(minutes < 10 ? "0" : "").append(minutes);
        sb.append(" : ").append(timeSecond < 10 ? "0" : "").append(timeSecond);
        return sb.toString();
    }

    /**
     * The first matching kind wins: pre-sale, clearance, material, package, then exchange brand.
     * Each match pads the name with leading spaces and shows its badge. A good of no listed kind
     * hides the badge and keeps its name unpadded.
     */
    private void handleGoodType(CartDataVo cartDataVo, ShopCartVo.GoodListBean cartGood, CartGoodHolder holder) {
        holder.tv_material_tips.setVisibility(View.GONE);
        holder.iv_goods_type.setVisibility(View.VISIBLE);
        if (cartGood.isPreSale()) {
            holder.tv_good_name.setText(new StringBuffer().append("           ").append(holder.tv_good_name.getText()));
            holder.iv_goods_type.setImageResource(R.mipmap.ic_yu_shou);
            holder.switch_spec_button.setVisibility(View.INVISIBLE);
            holder.tv_predict_price.setTextColor(Color.parseColor("#191919"));
            // Pre-sale goods show the deposit after a fixed label, in dark text. An empty deposite
            // hides the line through setText.
            setText(holder.tv_predict_price, TextUtils.isEmpty(cartGood.deposite) ? "" : "\u5b9a\u91d1 " + cartGood.deposite);
        } else if (cartGood.isCleanGood()) {
            holder.tv_good_name.setText(String.format("           %s", holder.tv_good_name.getText().toString()));
            holder.iv_goods_type.setImageResource(R.mipmap.ic_cart_qing_cang);
        } else if (cartGood.isMaterialGood()) {
            holder.tv_good_name.setText(String.format("           %s", holder.tv_good_name.getText().toString()));
            holder.tv_material_tips.setVisibility(View.VISIBLE);
            // Material goods show the monthly free quota and the count left from
            // remainMaterialNum().
            holder.tv_material_tips.setText(new StringBuilder().append("每月免费领").append(cartGood.free_get_num).append("件，")
                    .append("还剩").append(cartGood.remainMaterialNum()).append("件，").append("超出部分原价购买"));
            holder.iv_goods_type.setImageResource(R.mipmap.ic_cart_wu_liao);
        } else if (cartGood.isPackageGood()) {
            holder.tv_good_name.setText(String.format("           %s", holder.tv_good_name.getText().toString()));
            holder.iv_goods_type.setImageResource(R.mipmap.ic_cart_package_image);
        } else if (cartDataVo.brandInfo.isExchangeModule()) {
            holder.tv_good_name.setText(String.format("           %s", holder.tv_good_name.getText().toString()));
            holder.iv_goods_type.setImageResource(R.mipmap.ic_goods_exchange_flag);
        } else {
            holder.iv_goods_type.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the gifts attached to a good on every bind. Child views are removed first, because
     * recycled holders still carry the previous row's gifts.
     */
    private void handleGoodPresent(CartGoodHolder holder, List<ShopCartVo.GoodListBean> present_goods) {
        if (present_goods == null || present_goods.isEmpty()) {
            holder.goods_present_view.setVisibility(View.GONE);
            holder.goods_present_layout.removeAllViews();
            return;
        }
        holder.goods_present_view.setVisibility(View.VISIBLE);
        holder.goods_present_layout.removeAllViews();
        for (ShopCartVo.GoodListBean goodListBean : present_goods) {
            View presentView = LayoutInflater.from(holder.goods_present_layout.getContext())
                    .inflate(R.layout.item_cart_goods_present, holder.goods_present_layout, false);
            TextView tv_title = presentView.findViewById(R.id.tv_title);
            TextView tv_num = presentView.findViewById(R.id.tv_num);
            tv_title.setText(goodListBean.subject);
            // Gifts with no stock get a suffix and grey text. Others get the normal text color.
            if (goodListBean.stock <= 0) {
                tv_title.append(" (缺货)");
                tv_title.setTextColor(Color.parseColor("#999999"));
            } else {
                tv_title.setTextColor(Color.parseColor("#666666"));
            }
            tv_num.setText(new StringBuffer().append("x").append(goodListBean.goods_num));
            holder.goods_present_layout.addView(presentView);
            // Inflating with the parent and attachToRoot set to false gives the child
            // LinearLayout.LayoutParams, so this cast holds. The 7dp bottom margin spaces the gift
            // lines apart.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) presentView.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dipToPx(holder.goods_present_layout.getContext(), 7);
            presentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Binds an invalid good. Only the "¥" is drawn at 80% size. The flag picks one icon for zero
     * stock and another for any other invalid state.
     */
    private void handleLackGoodsModule(InvalidGoodsModuleHolder holder, ShopCartVo.GoodListBean cartGood) {
        holder.tv_good_name.setText(cartGood.subject);
        ImageViewKt.loadImage(holder.sdv_good_image, cartGood.photo);
        SpannableString spannable1 = new SpannableString("¥ " + cartGood.goods_price);
        spannable1.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(spannable1);
        holder.iv_good_flag.setImageResource(cartGood.stock_num <= 0 ? R.mipmap.icon_buhuo : R.mipmap.icon_gwc_invalid);
    }

    /**
     * Rebuilds the gift list of a gift row. Package activities are titled as details. When
     * collapsed only the first gift is shown; when expanded all are shown.
     */
    private void handlePresent(CartPresentHolder holder, CartDataVo cartDataVo) {
        holder.present_layout.removeAllViews();
        List<ShopCartVo.GoodListBean> present_goods = cartDataVo.present_goods;
        if (present_goods == null || present_goods.size() <= 0) {
            return;
        }
        holder.tv_title.setText(cartDataVo.isPackageActivity() ? "明细" : "满赠活动赠品");
        // With a single gift there is nothing to expand, so the button is hidden.
        holder.expand_button.setVisibility(present_goods.size() <= 1 ? View.GONE : View.VISIBLE);
        holder.expand_button.setText(cartDataVo.presentExpand ? "收起" : "展开");
        holder.expand_button.setSelected(cartDataVo.presentExpand);
        // For 3 gifts, the collapsed state inflates 1 view and the expanded state inflates all 3.
        int showCount = cartDataVo.presentExpand ? Integer.MAX_VALUE : 1;
        for (int i = 0; i < Math.min(present_goods.size(), showCount); i++) {
            ShopCartVo.GoodListBean goodListBean = present_goods.get(i);
            View presentView = LayoutInflater.from(holder.present_layout.getContext())
                    .inflate(R.layout.item_present_good, holder.present_layout, false);
            ImageView sdv_present_image = presentView.findViewById(R.id.sdv_present_image);
            View iv_lack_flag = presentView.findViewById(R.id.iv_lack_flag);
            View iv_present_flag = presentView.findViewById(R.id.iv_present_flag);
            TextView tv_present_title = presentView.findViewById(R.id.tv_present_title);
            TextView tv_present_num = presentView.findViewById(R.id.tv_present_num);
            // A package entry counts as lacking when p_goods_stat is not 0. Other gifts count as
            // lacking when their stock is 0 or less.
            if (goodListBean.isPackageGood()) {
                iv_lack_flag.setVisibility(goodListBean.p_goods_stat == 0 ? View.GONE : View.VISIBLE);
            } else {
                iv_lack_flag.setVisibility(goodListBean.stock <= 0 ? View.VISIBLE : View.GONE);
            }

            ImageViewKt.loadImage(sdv_present_image, goodListBean.photo);
            iv_present_flag.setVisibility(goodListBean.isPresentGood() ? View.VISIBLE : View.GONE);
            tv_present_title.setText(goodListBean.isPresentGood() ? "          " + goodListBean.subject : goodListBean.subject);
            tv_present_num.setText(new StringBuffer().append("x").append(goodListBean.goods_num));
            holder.present_layout.addView(presentView);
        }
    }

    /**
     * Binds a normal brand header. Branches for union, exchange and mutex-coupon headers come
     * after the coupon button and low-price tip are set, so they can hide those views again.
     */
    private void handleBrandData(BrandModuleHolder holder, CartDataVo cartDataVo, int position) {
        holder.divide_line.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        CartDataVo.BrandModuleInfo brandInfo = cartDataVo.brandInfo;
        // 是否显示领券按钮
        holder.coupon_button.setVisibility(brandInfo.showCouponButton ? View.VISIBLE : View.GONE);
        if (mode == MODE_NORMAL) {
            holder.check_box.setSelected(checkModuleList.contains(brandInfo.brand_id));
        } else {
            holder.check_box.setSelected(editCheckModuleList.contains(brandInfo.brand_id));
        }
        // brand_low_tips takes priority over first_order_tips. With neither, the tip line is
        // hidden.
        if (!TextUtils.isEmpty(brandInfo.brand_low_tips)) {
            holder.tv_brand_low_price.setVisibility(View.VISIBLE);
            holder.tv_brand_low_price.setText(brandInfo.brand_low_tips);
        } else if (!TextUtils.isEmpty(brandInfo.first_order_tips)) {
            holder.tv_brand_low_price.setVisibility(View.VISIBLE);
            holder.tv_brand_low_price.setText(brandInfo.first_order_tips);
        } else {
            holder.tv_brand_low_price.setVisibility(View.GONE);
        }
        holder.tv_title.setText(brandInfo.brand_name);
        //换购模块显示可用币数
        if (brandInfo.isExchangeModule() && !TextUtils.isEmpty(coin)) {
            holder.tv_title_desc.setVisibility(View.VISIBLE);
            holder.tv_title_desc.setText(String.format("可用它币：%s", this.coin));
        } else {
            holder.tv_title_desc.setVisibility(View.GONE);
        }

        //联营商不显示vip和品牌图标
        if (brandInfo.isUnionSaleModule() || brandInfo.isExchangeModule()) {
            holder.iv_country_image.setVisibility(View.GONE);
            holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.vip_member_button.setVisibility(View.GONE);
            //互斥优惠券的不显示
        } else if (brandInfo.isMutexCouponModule()) {
            holder.iv_country_image.setVisibility(View.GONE);
            holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.vip_member_button.setVisibility(View.GONE);
            holder.tv_brand_low_price.setVisibility(View.GONE);
            holder.coupon_button.setVisibility(View.GONE);
            //普通商城
        } else {
            holder.iv_country_image.setVisibility(View.VISIBLE);
            // The drawable name is built at runtime as "z" plus the country code. getIdentifier
            // returns 0 when no such drawable exists in this package.
            int countryImageResId = holder.iv_country_image.getResources().getIdentifier("z" + brandInfo.country, "drawable", "com.mall.trade");
            holder.iv_country_image.setImageResource(countryImageResId);
            holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    holder.tv_title.getContext().getResources().getDrawable(R.mipmap.ic_arrow_right_333333), null);
            // The VIP entry shows only when vip_card_msg has text; it is hidden otherwise.
            if (!TextUtils.isEmpty(brandInfo.vip_card_msg)) {
                holder.vip_member_button.setVisibility(View.VISIBLE);
                holder.tv_vip_introduce.setText(brandInfo.vip_card_msg);
            } else {
                holder.vip_member_button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a banner row. A mutex coupon shows the coupon name. Otherwise the text is built from
     * activity_type and the row's condition: what the threshold is, how far it is, or what was
     * already saved, plus the action label.
     */
    private void handleActivityData(ActivityModuleHolder holder, CartDataVo data) {
        if (data.mutex_coupon_info != null) {
            holder.tv_activity_tag.setText("用券");
            holder.tv_activity_name.setText(data.mutex_coupon_info.coupon_name);
            holder.tv_cou_dan_tip.setText("去凑单");
        } else {
            ShopCartVo.ActivityInfoBean activityInfo = data.activity_info;
            ShopCartVo.ConditionBean condition = data.condition;
            holder.tv_activity_tag.setText(data.activity_info.activity_type_desc);
            holder.tv_cou_dan_tip.setText("");
            // The buffer and the tip badge are reset on every bind. The badge is shown again only
            // when a goodsoff threshold is met.
            sb.setLength(0);
            holder.tipView.setVisibility(View.GONE);
            // Types are matched as exact strings. An unlisted type leaves the name empty and the
            // action label blank.
            if (activityInfo.activity_type.equals("goodsoff")) {//商品满减商品活动
                // Gift activities by amount or count. When the threshold is met the label offers
                // to claim or reclaim the gift. Otherwise it shows the missing amount or count and
                // offers to add more goods.
                if (condition.isConditionAmount()) {
                    if (condition.isAccord()) {
                        holder.tipView.setVisibility(View.VISIBLE);
                        sb.append("满").append(condition.condition_amount).append("元领取赠品");
                        holder.tv_cou_dan_tip.setText(condition.isReceive() ? "重新领取" : "领取赠品");
                    } else {
                        sb.append("满").append(condition.condition_amount).append("元领取赠品，").append("还差").append(condition.lack_amount).append("元");
                        holder.tv_cou_dan_tip.setText("去凑单");
                    }
                } else if (condition.isConditionCount()) {
                    if (condition.isAccord()) {
                        sb.append("满").append(condition.condition_num).append("件领取赠品");
                        holder.tv_cou_dan_tip.setText(condition.isReceive() ? "重新领取" : "领取赠品");
                        holder.tipView.setVisibility(View.VISIBLE);
                    } else {
                        sb.append("满").append(condition.condition_num).append("件领取赠品，").append("还差").append(condition.lack_num).append("件");
                        holder.tv_cou_dan_tip.setText("去凑单");
                    }
                }
            } else if (activityInfo.activity_type.equals("ret_coupon")) {//商品满返优惠券活动
                // ret_coupon appends nothing, so its banner name is empty.
                sb.append("");
            } else if (activityInfo.activity_type.equals("moneydiscount")) {//商品满减折活动
                if (condition.isConditionAmount()) {
                    //满100元打7折，还差40.0元
                    sb.append("满").append(condition.condition_amount).append("元").append(condition.expect_discount).append("折");
                    if (condition.isAccord()) {
                        sb.append("，已减").append(condition.total_fav_money).append("元");
                        holder.tv_cou_dan_tip.setText("再逛逛");
                    } else {
                        sb.append("，还差").append(condition.lack_amount).append("元");
                        holder.tv_cou_dan_tip.setText("去凑单");
                    }
                } else if (condition.isConditionCount()) {
                    sb.append("满").append(condition.condition_num).append("件").append(condition.expect_discount).append("折");
                    if (condition.isAccord()) {
                        sb.append("，已减").append(condition.total_fav_money).append("元");
                        holder.tv_cou_dan_tip.setText("再逛逛");
                    } else {
                        sb.append("，还差").append(condition.lack_num).append("件");
                        holder.tv_cou_dan_tip.setText("去凑单");
                    }
                }
            } else if (activityInfo.activity_type.equals("moneyoff")) {//商品满减金额活动
                // With condition_amount 100, expect_free_money 20 and lack_amount 30, the text is
                // "满100元减20元，还差30元" and the label is "去凑单". Any condition that is not by amount
                // takes the count branch.
                if (condition.isConditionAmount()) {
                    sb.append("满").append(condition.condition_amount).append("元减").append(condition.expect_free_money).append("元");
                    if (condition.isAccord()) {
                        sb.append("，已减").append(condition.total_fav_money).append("元");
                        holder.tv_cou_dan_tip.setText("再逛逛");
                    } else {
                        sb.append("，还差").append(condition.lack_amount).append("元");
                        holder.tv_cou_dan_tip.setText("去凑单");
                    }
                } else {
                    sb.append("满").append(condition.condition_num).append("件减").append(condition.expect_free_money).append("元");
                    if (condition.isAccord()) {
                        sb.append("，已减").append(condition.total_fav_money).append("元");
                        holder.tv_cou_dan_tip.setText("再逛逛");
                    } else {
                        sb.append("，还差").append(condition.lack_num).append("件");
                        holder.tv_cou_dan_tip.setText("去凑单");
                    }
                }
            } else if (activityInfo.activity_type.equals("fixedpriceoff")) {//商品特价活动
                // Special-price activities show the server's tip text as it is.
                sb.append(condition.tip);
                if (condition.isAccord()) {
                    holder.tv_cou_dan_tip.setText("再逛逛");
                } else {
                    holder.tv_cou_dan_tip.setText("去凑单");
                }
            }
            holder.tv_activity_name.setText(sb.toString());
        }
    }

    /**
     * Sets the text and hides the view when it is null or empty, so empty lines take no space.
     */
    private void setText(TextView textView, CharSequence charSequence) {
        textView.setText(charSequence);
        textView.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setItemClickListener(ItemClickListener<CartDataVo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCheckboxListener(CheckboxListener checkboxListener) {
        this.checkboxListener = checkboxListener;
    }

    public void setGoodCheckListener(ItemClickListener<CartDataVo> goodCheckListener) {
        this.goodCheckListener = goodCheckListener;
    }

    public void setGoodUpdateNumListener(UpdateNumListener goodUpdateNumListener) {
        this.goodUpdateNumListener = goodUpdateNumListener;
    }

    public void setBrandJumpListener(ItemClickListener<CartDataVo> brandJumpListener) {
        this.brandJumpListener = brandJumpListener;
    }

    public void setActivityJumpListener(ItemClickListener<CartDataVo> activityJumpListener) {
        this.activityJumpListener = activityJumpListener;
    }

    public void setSwitchActivityListener(ItemClickListener<CartDataVo> switchActivityListener) {
        this.switchActivityListener = switchActivityListener;
    }

    public void setSwitchSpecListener(ItemClickListener<CartDataVo> switchSpecListener) {
        this.switchSpecListener = switchSpecListener;
    }

    public void setDelGoodListener(ItemClickListener<CartDataVo> delGoodListener) {
        this.delGoodListener = delGoodListener;
    }

    public void setFavoriteGoodListener(ItemClickListener<CartDataVo> favoriteGoodListener) {
        this.favoriteGoodListener = favoriteGoodListener;
    }

    public void setUpdateGoodNumListener(ItemClickListener<CartDataVo> updateGoodNumListener) {
        this.updateGoodNumListener = updateGoodNumListener;
    }

    public void setCouponClickListener(ItemClickListener<CartDataVo> couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    public void setWarehouseClickListener(ItemClickListener<CartDataVo> warehouseClickListener) {
        this.warehouseClickListener = warehouseClickListener;
    }

    public void setVipClickListener(ItemClickListener<CartDataVo> vipClickListener) {
        this.vipClickListener = vipClickListener;
    }

    /**
     * Gets true after setupData only when every valid brand group is fully checked.
     */
    public interface CheckboxListener {
        void onChecked(boolean check);
    }

    /**
     * Gets the row and the target quantity. The adapter itself never applies the new number.
     */
    public interface UpdateNumListener {
        void updateNum(CartDataVo cartDataVo, int num);
    }

    /**
     * Switches mode and clears the edit goods selection. The normal selection and
     * editCheckModuleList are kept. Rebinding makes every box read the set of the new mode.
     */
    public void switchMode(boolean isEditModule) {
        this.mode = isEditModule ? MODE_EDIT : MODE_NORMAL;
        editCheckList.clear();
        notifyDataSetChanged();
    }

    public boolean isNormalMode() {
        return this.mode == MODE_NORMAL;
    }

    public boolean isEditMode() {
        return this.mode == MODE_EDIT;
    }

    /**
     * Clears the normal selection. When checking, it then adds every brand header ID, including
     * invalid and pre-sale headers, and every good that is not lacking. checkActivityInfo is not
     * touched.
     */
    public void allCheckOrNot(boolean check) {
        checkGoodList.clear();
        checkModuleList.clear();
        if (check) {
            for (CartDataVo datum : data) {
                if (datum.isBrandModule) {
                    checkModuleList.add(datum.brandInfo.brand_id);
                } else if (datum.isGoodModule) {
                    if (datum.isLackModule()) {//如果商品已失效，就直接不添加
                        continue;
                    }
                    checkGoodList.add(datum.cartGood.buy_id);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The edit-mode counterpart of allCheckOrNot: the same rows, written into editCheckList and
     * editCheckModuleList.
     */
    public void allCheckOrNotInEdit(boolean check) {
        editCheckList.clear();
        editCheckModuleList.clear();

        if (check) {
            for (CartDataVo datum : data) {
                if (datum.isBrandModule) {
                    editCheckModuleList.add(datum.brandInfo.brand_id);
                } else if (datum.isGoodModule) {
                    if (datum.isLackModule()) {//如果商品已失效，就直接不添加
                        continue;
                    }
                    editCheckList.add(datum.cartGood.buy_id);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 编辑模式下，返回选中的购物车id（用于移入收藏和删除）
     */
    public String getEditCheckIds() {
        // Joins the edit-mode buy IDs with commas. The order is unspecified because the set is a
        // HashSet.
        StringBuilder stringBuilder = new StringBuilder();
        for (String editCheckListId : editCheckList) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(editCheckListId);
        }
        return stringBuilder.toString();
    }

    /**
     * Collects object_ids of lacking rows that have a good, comma-joined in display order.
     */
    public String getLackModuleGoodIds() {
        if (data.size() <= 0) return "";
        StringBuilder lackIds = new StringBuilder();
        for (CartDataVo datum : data) {
            if (datum.isLackModule() && datum.cartGood != null) {
                if (lackIds.length() > 0) {
                    lackIds.append(",");
                }
                lackIds.append(datum.cartGood.object_id);
            }
        }
        return lackIds.toString();
    }

    /**
     * Same walk as getLackModuleGoodIds, but it returns buy_ids.
     */
    public String getLackModuleBuyIds() {
        if (data.size() <= 0) return "";
        StringBuilder lackIds = new StringBuilder();
        for (CartDataVo datum : data) {
            if (datum.isLackModule() && datum.cartGood != null) {
                if (lackIds.length() > 0) {
                    lackIds.append(",");
                }
                lackIds.append(datum.cartGood.buy_id);
            }
        }
        return lackIds.toString();
    }

    /**
     * Edit mode always answers false. In normal mode it is true when every good row is checked,
     * which includes an empty cart.
     */
    public boolean checkAllGoodChecked() {
        if (mode == MODE_EDIT) {
            return false;
        } else {
            for (CartDataVo datum : data) {
                if (datum.isGoodModule) {
                    if (datum.cartGood == null) {
                        continue;
                    }
                    if (!checkGoodList.contains(datum.cartGood.buy_id)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Adds the brand to checkModuleList only when every good row of that brand is checked. It
     * stops at the first unchecked one. An empty brandId does nothing.
     */
    public void checkBrandGoodChecked(String brandId) {
        if (TextUtils.isEmpty(brandId)) {
            return;
        }
        for (CartDataVo datum : data) {
            if (datum.isGoodModule) {
                if (datum.brandInfo == null) {
                    continue;
                }
                if (!datum.brandInfo.brand_id.equals(brandId)) {
                    continue;
                }
                if (!checkGoodList.contains(datum.cartGood.buy_id)) {
                    return;
                }
            }
        }
        checkModuleList.add(brandId);
    }

    //获取预售模块的个数
    public int getPreSaleBatchCount() {
        // Counts pre-sale lot headers that are not invalid. Each header is one lot shown in the
        // cart.
        int count = 0;
        for (CartDataVo datum : data) {
            if (datum.isBrandModule && datum.brandInfo.isPreSaleModule() && !datum.brandInfo.isInvalidModule() ) {
                ++count;
            }
        }
        return count;
    }

    //提交订单 不同批次的商品不能一起提交
    private boolean checkPreSaleGoodRule(String brandBatch) {
        // True when any checked good lies in a lot other than brandBatch. With lot A goods
        // checked, "B" gives true and "A" gives false. A null batch becomes "", which matches only
        // goods whose lot is also "".
        if (brandBatch == null) brandBatch = "";
        for (String s : checkGoodList) {
            for (CartDataVo datum : data) {
                if (datum.isGoodModule && datum.cartGood.buy_id.equals(s)) {
                    if (!brandBatch.equals(datum.brandInfo.pre_lot_num)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
