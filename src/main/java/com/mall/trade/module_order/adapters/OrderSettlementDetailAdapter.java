/*
 * Binds the rows of the settlement page. The item type picks the row: an address card, an order
 * summary, a coupon and options panel, a product attribute list or a resident address tip. convert
 * finds or creates one logic object per view holder and caches it in mLogicMap. It then hands that
 * object the position and item before the object fills its views. The logic objects read shared
 * adapter state: the coupon, mutex coupon, platform coupon, recharge card and coin data from the
 * public setters, the remark text, the price secrecy flag and the pre-sale payment type. Taps
 * reach one ItemClickListener as a string event type with a position and item, and onDestroy stops
 * the gift countdown that the Handler drives.
 */
package com.mall.trade.module_order.adapters;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_order.adapter_items.OrderSettlementDetailMultipleItem;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.OrderSettlementDetailSelectInfoVo;
import com.mall.trade.module_order.vos.OrderSettlementProductAttrVo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【结算页】订单列表项适配器
 */
public class OrderSettlementDetailAdapter extends BaseMultiItemQuickAdapter<OrderSettlementDetailMultipleItem, BaseViewHolder> {

    /**
     * 地址信息
     */
    public static final int ITEM_TYPE_ADDRESS_INFO = 1;
    /**
     * 订单信息
     */
    public static final int ITEM_TYPE_ORDER_INFO = 2;
    /**
     * 选择或输入信息
     */
    public static final int ITEM_TYPE_SELECT_INFO = 3;
    /**
     * 商品属性信息
     */
    public static final int ITEM_TYPE_PRODUCT_ATTR = 4;
    /**
     * 常驻地址提示
     */
    public static final int ITEM_TYPE_ADDRESS_TIPS = 5;

    /**
     * Values for the public paymentType field; the order row checks the deposit or full-payment
     * button from it on each bind.
     */
    public static final int PAYMENT_TYPE_ALL = 1;//一次性付款
    public static final int PAYMENT_TYPE_DEPOSIT = 2;//定金

    /**
     * 点击事件：切换预售订单的支付方式
     */
    public static final String CLICK_TYPE_SWITCH_DEPOSIT_ALL = "CLICK_TYPE_SWITCH_DEPOSIT_ALL";


    /**
     * 点击事件：预售协议
     */
    public static final String CLICK_TYPE_PRE_SALE_AGREEMENT = "CLICK_TYPE_PRE_SALE_AGREEMENT";
    /**
     * 点击事件：商品重量说明
     */
    public static final String CLICK_TYPE_WEIGHT_FAQ = "CLICK_TYPE_WEIGHT_FAQ";
    /**
     * 点击事件：查看商品明细
     */
    public static final String CLICK_TYPE_DETAILED_LIST = "DETAILED_LIST";
    /**
     * 点击事件：优惠说明
     */
    public static final String CLICK_TYPE_FAV = "FAV_CLICK";
    /**
     * 点击事件：运费说明
     */
    public static final String CLICK_TYPE_FARE = "FARE_CLICK";
    /**
     * 点击事件：选择配送方式
     */
    public static final String CLICK_TYPE_EXPRESS_SELECT = "CLICK_TYPE_EXPRESS_SELECT";
    /**
     * 点击事件：地址
     */
    public static final String CLICK_TYPE_SELECT_ADDRESS = "SELECT_ADDRESS";
    /**
     * 点击事件：品牌优惠券
     */
    public static final String CLICK_TYPE_USE_COUPON = "USE_COUPON";
    /**
     * 点击事件：平台优惠券
     */
    public static final String CLICK_TYPE_TAPIN_COUPON = "TAPIN_COUPON";
    /**
     * 点击事件：取消价格保密
     */
    public static final String CLICK_TYPE_PRICE_SECRET = "CLICK_TYPE_PRICE_SECRET";
    /**
     * 点击事件：充值卡
     */
    public static final String CLICK_TYPE_VIP_CARD = "CLICK_TYPE_VIP_CARD";
    /**
     * 点击事件：常驻地址
     */
    public static final String CLICK_TYPE_USE_RESIDENT_SELECTED = "SELECT_RESIDENT_ADDRESS";
    /**
     * 点击事件：选择它币
     */
    public static final String CLICK_TYPE_USE_TAPIN_COIN = "USE_TAPIN_COIN";
    /**
     * 点击事件：互斥优惠券
     */
    public static final String CLICK_TYPE_MUTEX_COUPON = "CLICK_TYPE_MUTEX_COUPON";
    /**
     * 监听
     */
    private ItemClickListener<OrderSettlementDetailMultipleItem> mOnItemClickListener;
    /**
     * 管理Holder的逻辑
     */
    private Map<BaseViewHolder, BaseAdapterItemLogic<OrderSettlementDetailMultipleItem>> mLogicMap = new HashMap<>();
    /**
     * 留言信息
     */
    private String mRemarksStr = null;
    /**
     * 是否隐藏价格
     */
    private int mIsSecrecy = 1;

    /**
     * Brand coupon summary for the options row; setBestCouponData ignores null, so once set it
     * stays until replaced by another non-null value.
     */
    private OrderSettleDetailResult.CouponFavArr couponData;

    /**
     * Mutex coupon summary; null or a selected count of zero shows the not-used text instead of an
     * amount.
     */
    private OrderSettleDetailResult.MutexCouponFavArr mutexCouponData;
    /**
     * Platform coupon summary; setTapinCouponData ignores null, so an earlier value stays.
     */
    private OrderSettleDetailResult.TapinCouponFav tapinCouponFav;
    /**
     * Recharge card summary; null shows the no-card-available tip.
     */
    private OrderSettleDetailResult.VipCardInfo vipCardInfo;
    /**
     * Coin info and whether coins are applied, both set together by setTaCoinInfo and read only
     * when the options row is bound.
     */
    private OrderSettleDetailResult.TaCoinInfo taCoinInfo;
    private boolean useCoin;

    /**
     * Created in the constructor, so it posts to the looper of the thread that built the adapter;
     * onDestroy sets it to null, and the countdown checks for that before posting again.
     */
    private Handler mHandler = null;

    /**
     * 构造
     *
     * @param data 数据源
     */
    public OrderSettlementDetailAdapter(List<OrderSettlementDetailMultipleItem> data) {
        super(data);
        // 添加地址信息布局
        addItemType(ITEM_TYPE_ADDRESS_INFO, R.layout.item_order_address_info);
        // 添加订单信息布局
        addItemType(ITEM_TYPE_ORDER_INFO, R.layout.item_order_settlement_order_info);
        // 添加选择信息布局
        addItemType(ITEM_TYPE_SELECT_INFO, R.layout.item_order_settlement_select_info);
        // 添加商品属性信息布局
        addItemType(ITEM_TYPE_PRODUCT_ATTR, R.layout.item_order_settlement_product_atrr);
        // 添加常驻地址提示
        addItemType(ITEM_TYPE_ADDRESS_TIPS, R.layout.item_order_address_tips);
        mHandler = new Handler();
    }


    /**
     * Cancels the pending countdown of the tracked order row and drops the Handler; a countdown
     * tick already running then finds the Handler null and does not post again.
     */
    public void onDestroy() {
        if (orderInfoLogic != null) {
            mHandler.removeCallbacks(orderInfoLogic.countDownRunnable);
        }
        mHandler = null;
    }

    /**
     * Pre-sale payment choice that the host can read, starting at deposit; the pay buttons change
     * it and rebind every row so the checked button is redrawn.
     */
    public int paymentType = PAYMENT_TYPE_DEPOSIT;

    /**
     * Holds the most recently created order row logic, only so that onDestroy can cancel its
     * countdown runnable.
     */
    private OrderInfoLogic orderInfoLogic = null;

    @Override
    protected void convert(BaseViewHolder holder, OrderSettlementDetailMultipleItem item) {
        // A holder keeps the same logic object for its whole life, so view lookups and click
        // listeners are set up once, on the holder's first bind.
        BaseAdapterItemLogic<OrderSettlementDetailMultipleItem> itemLogic = mLogicMap.get(holder);
        int position = holder.getLayoutPosition();
        // Each case builds its logic only when the holder has none yet; an item type outside these
        // five, on a holder with no cached logic, leaves itemLogic null and the row is not filled.
        switch (item.getItemType()) {
            case ITEM_TYPE_ADDRESS_INFO:
                if (itemLogic == null) {
                    itemLogic = new AddressInfoLogic(holder);
                }
                break;
            case ITEM_TYPE_ORDER_INFO:
                if (itemLogic == null) {
                    itemLogic = new OrderInfoLogic(holder);
                    // Later order holders replace this reference, so onDestroy reaches the
                    // countdown of the last one created.
                    orderInfoLogic = (OrderInfoLogic) itemLogic;
                }
                break;
            case ITEM_TYPE_SELECT_INFO:
                if (itemLogic == null) {
                    itemLogic = new SelectInfoLogic(holder);
                }
                break;
            case ITEM_TYPE_PRODUCT_ATTR:
                if (itemLogic == null) {
                    itemLogic = new ProductAttrLogic(holder);
                }
                break;
            case ITEM_TYPE_ADDRESS_TIPS: {
                if (itemLogic == null) {
                    itemLogic = new residentAddressTips(holder);
                }
            }
            break;
        }
        if (itemLogic != null) {
            // 缓存逻辑处理
            if (!mLogicMap.containsKey(holder)) {
                mLogicMap.put(holder, itemLogic);
            }
            // 设置位置
            itemLogic.setItemPosition(position);
            // 设置数据
            itemLogic.setItemData(item);
            // 处理填充
            itemLogic.convert(holder, item, position);
        }
    }

    /**
     * 获取留言信息
     *
     * @return
     */
    public String getRemarks() {
        // Null and empty both come back as an empty string, so callers never receive null.
        return TextUtils.isEmpty(mRemarksStr) ? "" : mRemarksStr;
    }

    /**
     * 1 while prices are kept secret, which is the starting value, and 0 after cancelPriceSecret.
     */
    public int getIsSecrecy() {
        return mIsSecrecy;
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnItemClickListener(ItemClickListener<OrderSettlementDetailMultipleItem> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 设置数据
     *
     * @param couponFavArr
     */
    public void setBestCouponData(OrderSettleDetailResult.CouponFavArr couponFavArr) {
        // A null argument is ignored and the previous coupon data stays; otherwise every row is
        // rebound to show the new data.
        if (couponFavArr == null) {
            return;
        }
        this.couponData = couponFavArr;
        notifyDataSetChanged();
    }

    /**
     * Unlike the brand and platform coupon setters, null is accepted here and shows the not-used
     * text on the next bind.
     */
    public void setMutexCouponData(OrderSettleDetailResult.MutexCouponFavArr mutexCouponData) {
        this.mutexCouponData = mutexCouponData;
        notifyDataSetChanged();
    }

    public void setTapinCouponData(OrderSettleDetailResult.TapinCouponFav tapinCouponFav) {
        // A null argument is ignored, keeping the previous platform coupon data.
        if (tapinCouponFav == null) {
            return;
        }
        this.tapinCouponFav = tapinCouponFav;
        notifyDataSetChanged();
    }

    public void setVipCardInfo(OrderSettleDetailResult.VipCardInfo vipCardInfo) {
        this.vipCardInfo = vipCardInfo;
        notifyDataSetChanged();
    }

    /**
     * Stores coin data without notifying the adapter, so the options row shows it only at the next
     * rebind, for example after another setter runs.
     */
    public void setTaCoinInfo(OrderSettleDetailResult.TaCoinInfo taCoinInfo, boolean useCoin) {
        this.taCoinInfo = taCoinInfo;
        this.useCoin = useCoin;
        Logger.v("setTaCoinInfo", useCoin + " == ");
    }

    /**
     * The only path in this adapter from secret to not secret, because tapping the checked secrecy
     * icon only sends CLICK_TYPE_PRICE_SECRET; the rebind unchecks the icon.
     */
    public void cancelPriceSecret() {
        mIsSecrecy = 0;
        notifyDataSetChanged();
    }

    /**
     * 订单信息处理逻辑
     */
    private class OrderInfoLogic extends BaseAdapterItemLogic<OrderSettlementDetailMultipleItem> {
        private TextView tv_title;//标题
        private TextView tv_warehouse;//仓库
        private TextView tv_arrive_time;//到货时间
        private TextView tv_delivery_way;//配送方式
        private View delivery_way_view;//配送方式
        private View order_pre_sale_view;
        private View cl_multi_product;
        private View cl_single_product;
        private View fav_faq_button;//优惠说明
        private View express_faq_button;//运费说明
        private TextView tv_gift_count_down;//赠品倒计时
        private OrderSettlementProductAdapter mSubAdapter;

        /**
         * Gift expiry in epoch seconds, compared against currentTimeMillis()/1000 in the
         * countdown.
         */
        private long giftInvalidTime = 0;

        private View pre_order_pay_layout;
        private View pay_deposit_button;
        private View pay_all_button;
        private View pre_sale_agreement_button;

        private View weight_faq_button;//商品重量说明
        private ImageView sdv_iv;//单商品图片
        private TextView tv_product_num;// 单商品数量
        private TextView tv_product_name;//单商品标题
        private RecyclerView mMultiProductRv;//多商品
        private TextView tv_multi_product_num;// 多商品数量
        private TextView tv_goods_weight;//商品重量
        private TextView tv_order_products_amount;//商品合计
        private TextView tv_discount_amount;//优惠金额
        private TextView tv_order_express;// 运费
        private TextView tv_order_amount;//实付小计

        private TextView tv_order_vip_card_amount;//充值卡抵扣金额
        private TextView tv_order_total_amount;//预售订单·订单应付总计

        /**
         * Finds every view once and wires the nested product list and the click listeners; the
         * order layout must contain all of these ids.
         */
        public OrderInfoLogic(BaseViewHolder holder) {
            super(holder);
            tv_title = holder.getView(R.id.tv_title);
            tv_warehouse = holder.getView(R.id.tv_warehouse);
            tv_arrive_time = holder.getView(R.id.tv_arrive_time);
            tv_delivery_way = holder.getView(R.id.tv_delivery_way);
            delivery_way_view = holder.getView(R.id.delivery_way_view);
            order_pre_sale_view = holder.getView(R.id.order_pre_sale_view);
            cl_multi_product = holder.getView(R.id.cl_multi_product);
            cl_single_product = holder.getView(R.id.cl_single_product);
            sdv_iv = holder.getView(R.id.sdv_iv);
            tv_product_num = holder.getView(R.id.tv_product_num);
            tv_product_name = holder.getView(R.id.tv_product_name);
            tv_gift_count_down = holder.getView(R.id.tv_gift_count_down);
            tv_multi_product_num = holder.getView(R.id.tv_multi_product_num);
            mMultiProductRv = holder.getView(R.id.rv_multi_product);
            tv_goods_weight = holder.getView(R.id.tv_goods_weight);
            tv_order_products_amount = holder.getView(R.id.tv_order_products_amount);
            tv_discount_amount = holder.getView(R.id.tv_discount_amount);
            tv_order_express = holder.getView(R.id.tv_order_express);
            tv_order_amount = holder.getView(R.id.tv_order_amount);
            fav_faq_button = holder.getView(R.id.fav_faq_button);
            express_faq_button = holder.getView(R.id.express_faq_button);
            tv_order_vip_card_amount = holder.getView(R.id.tv_order_vip_card_amount);
            tv_order_total_amount = holder.getView(R.id.tv_order_total_amount);
            pre_order_pay_layout = holder.getView(R.id.pre_order_pay_layout);
            pay_deposit_button = holder.getView(R.id.pay_deposit_button);
            pay_all_button = holder.getView(R.id.pay_all_button);
            pre_sale_agreement_button = holder.getView(R.id.pre_sale_agreement_button);
            weight_faq_button = holder.getView(R.id.weight_faq_button);
            initMultiProductRv();
            initClick();
        }

        private void initClick() {
            // 商品明细点击
            cl_multi_product.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(CLICK_TYPE_DETAILED_LIST, getItemPosition(), getItemData());
                }
                // Each handler notifies the listener first and then reports the click to the
                // Sensors Analytics auto-track helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            cl_single_product.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(CLICK_TYPE_DETAILED_LIST, getItemPosition(), getItemData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 点击优惠说明
            fav_faq_button.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(CLICK_TYPE_FAV, getItemPosition(), getItemData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            //点击运费说明
            express_faq_button.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(CLICK_TYPE_FARE, getItemPosition(), getItemData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // 点击配送方式
            delivery_way_view.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(CLICK_TYPE_EXPRESS_SELECT, getItemPosition(), getItemData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // The listener receives CLICK_TYPE_SWITCH_DEPOSIT_ALL inside preSalePayChecked before
            // paymentType changes, so it still sees the old value there; the rebind afterwards
            // redraws the choice from the new value.
            pay_deposit_button.setOnClickListener(view -> {
                preSalePayChecked(view);
                paymentType = PAYMENT_TYPE_DEPOSIT;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            pay_all_button.setOnClickListener(view -> {
                preSalePayChecked(view);
                paymentType = PAYMENT_TYPE_ALL;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
            pre_sale_agreement_button.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(CLICK_TYPE_PRE_SALE_AGREEMENT, getItemPosition(), getItemData());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            weight_faq_button.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(CLICK_TYPE_WEIGHT_FAQ, getItemPosition(), getItemData());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }

        /**
         * Selects exactly one of the two pay buttons by comparing each with the given view, then
         * sends CLICK_TYPE_SWITCH_DEPOSIT_ALL with position 0. convert also calls this on every
         * bind of a deposit pre-sale order, so the listener gets the event on rebinds as well as
         * on taps.
         */
        private void preSalePayChecked(View nowView) {
            realPreSalePayChecked(pay_deposit_button, nowView == pay_deposit_button);
            realPreSalePayChecked(pay_all_button, nowView == pay_all_button);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(CLICK_TYPE_SWITCH_DEPOSIT_ALL, 0, getItemData());
            }
        }

        /**
         * Each pay button must be a LinearLayout whose first child is the check mark; that child's
         * selected state draws the choice.
         */
        private void realPreSalePayChecked(View view, boolean isSelected) {
            LinearLayout ll = (LinearLayout) view;
            View cb = ll.getChildAt(0);
            cb.setSelected(isSelected);
        }

        /**
         * Shows the time left and reposts itself every 1000 ms until giftInvalidTime is reached.
         * At that point it shows the expired text and stops posting. It also stops when the
         * adapter's Handler has been cleared.
         */
        public Runnable countDownRunnable = new Runnable() {
            @Override
            public void run() {
                if (giftInvalidTime <= System.currentTimeMillis() / 1000) {
                    tv_gift_count_down.setText("超时未领取已失效");
                } else {
                    String time = getFormatTimeAndToDay(giftInvalidTime);
                    tv_gift_count_down.setText("剩" + time + "后失效");
                    if (mHandler == null) {
                        return;
                    }
                    mHandler.postDelayed(this, 1000);
                }
            }
        };

        /**
         * Reused buffer, cleared at the start of each format call; toString returns a new string,
         * so earlier results are not changed.
         */
        private StringBuilder sb = new StringBuilder();

        /**
         * Splits the seconds left into days, hours, minutes and seconds, leaving out the day part
         * when it is zero. For 90061 seconds: minute 1501, hour 25, day 1, hourD 1, minuteD 1,
         * secondD 1, giving 1天1小时1分1秒. For 3599 seconds: 0小时59分59秒.
         */
        private String getFormatTimeAndToDay(long giftInvalidTime) {
            // dealTime is positive here, because run calls this only when giftInvalidTime is still
            // later than now.
            long dealTime = giftInvalidTime - System.currentTimeMillis() / 1000;
            long second = dealTime;
            long minute = second / 60;
            long hour = minute / 60;
            int day = (int) (hour / 24);
            int hourD = (int) (hour % 24);
            int minuteD = (int) (minute % 60);
            second %= 60;
            long secondD = second;
            sb.setLength(0);
            if (day > 0) {
                sb.append(day).append("天");
            }
            sb.append(hourD).append("小时").append(minuteD).append("分").append(secondD).append("秒");
            return sb.toString();
        }


        @Override
        public void convert(BaseViewHolder holder, OrderSettlementDetailMultipleItem item, int position) {
            OrderSettleDetailResult.OrderBean orderListBean = item.getOrderListBean();
            // Rows without an order bean are left exactly as they were.
            if (orderListBean == null) {
                return;
            }
            List<OrderSettleDetailResult.OrderGoodBean> goods_list = orderListBean.goods_list;
            // A pre-sale order shows its delivery deadline and total due. The deposit or
            // full-payment choice appears only when the order has a deposit, and its checked
            // button follows paymentType.
            if (orderListBean.isPreSale()) {//预售
                order_pre_sale_view.setVisibility(View.VISIBLE);
                tv_arrive_time.setText(orderListBean.latest_delivery_date + "前发货");
                showOrHideParentLayout(tv_order_total_amount, true);
                tv_order_total_amount.setText("¥" + orderListBean.order_should_pay);
                pre_order_pay_layout.setVisibility(orderListBean.hasDeposit() ? View.VISIBLE : View.GONE);
                if (orderListBean.hasDeposit()) {
                    preSalePayChecked(paymentType == PAYMENT_TYPE_DEPOSIT ? pay_deposit_button : pay_all_button);
                }
            } else {
                order_pre_sale_view.setVisibility(View.GONE);
            }

            tv_title.setText(orderListBean.order_title);
            tv_warehouse.setText(orderListBean.warehouse_name);
            tv_delivery_way.setText(orderListBean.getChooseExpressName());
            // Amounts are shown as the bean holds them, with only the unit or currency sign added;
            // no rounding or formatting is done here.
            tv_goods_weight.setText(orderListBean.order_total_weight + "kg");
            tv_order_products_amount.setText("¥" + orderListBean.order_goods_price);
            tv_discount_amount.setText("-¥" + orderListBean.order_total_fav);
            tv_order_express.setText("¥" + orderListBean.order_express_fee);
            tv_order_amount.setText("¥" + orderListBean.order_should_pay);
            tv_order_vip_card_amount.setText("-¥" + orderListBean.order_vip_card_pay);

            // Hides or shows the whole row around the value, so a discount of "0" or "0.00" hides
            // the discount line while "5.5" shows it; the recharge card line works the same way.
            showOrHideParentLayout(tv_discount_amount, SystemUtil.parseFloat(orderListBean.order_total_fav) > 0);
            showOrHideParentLayout(tv_order_vip_card_amount, SystemUtil.parseFloat(orderListBean.order_vip_card_pay) > 0);

            // With no goods, neither product block is touched.
            if (goods_list == null || goods_list.isEmpty()) {
                return;
            }
            // 商品明细
            if (goods_list.size() == 1) {//1个商品
                // Exactly one product shows the single block with its photo, count and title.
                cl_single_product.setVisibility(View.VISIBLE);
                cl_multi_product.setVisibility(View.GONE);
                OrderSettleDetailResult.OrderGoodBean orderGoodBean = goods_list.get(0);
                ImageViewKt.loadImage(sdv_iv, orderGoodBean.photo);
                tv_product_num.setText("共" + orderGoodBean.num + "件");
                // Only is_follow_order equal to 1 shows the countdown; any other value hides it
                // and cancels this logic's runnable.
                if (orderGoodBean.is_follow_order == 1) {//随单赠品，显示倒计时
                    tv_gift_count_down.setVisibility(View.VISIBLE);
                    tv_product_name.setText(orderGoodBean.subject);

                    giftInvalidTime = orderGoodBean.gift_invalid_time;
                    // Every bind of a follow-order gift restarts the runnable.
                    mHandler.removeCallbacks(countDownRunnable);
                    mHandler.post(countDownRunnable);
                } else {
                    tv_gift_count_down.setVisibility(View.GONE);
                    if (mHandler != null) {
                        mHandler.removeCallbacks(countDownRunnable);
                    }
                    tv_product_name.setText(orderGoodBean.subject);
                }
            } else {//多商品
                cl_multi_product.setVisibility(View.VISIBLE);
                cl_single_product.setVisibility(View.GONE);
                // 最多展示前3个商品
                List<OrderSettleDetailResult.OrderGoodBean> subProductVo = goods_list.size() > 3 ? goods_list.subList(0, 3) : goods_list;
                // The count comes from order_total_goods_num, not from the list, so it still
                // covers goods beyond the three shown.
                tv_multi_product_num.setText("共" + orderListBean.order_total_goods_num + "件");
                mSubAdapter.refreshData(subProductVo, true);
            }
        }

        /**
         * Toggles the parent view, so the label beside the value hides with it; each value view
         * must sit directly inside its own row layout.
         */
        private void showOrHideParentLayout(View view, boolean isShowParent) {
            if (view != null && view.getParent() != null) {
                ((View) view.getParent()).setVisibility(isShowParent ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * A horizontal strip with its own recycled pool of up to 10 views of type 0. A tap on any
         * product in it is passed on as a tap on the multi-product block, which sends
         * CLICK_TYPE_DETAILED_LIST.
         */
        private void initMultiProductRv() {
            RecyclerViewHelper.closeDefaultAnimator(mMultiProductRv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mMultiProductRv.setLayoutManager(linearLayoutManager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(0, 10);
            mMultiProductRv.setRecycledViewPool(pool);
            mSubAdapter = new OrderSettlementProductAdapter();
            mSubAdapter.setOnItemClickListener(new ItemClickListener<OrderSettleDetailResult.OrderGoodBean>() {
                @Override
                public void onItemClick(String s, int i, OrderSettleDetailResult.OrderGoodBean orderGoodBean) {
                    cl_multi_product.performClick();
                }
            });

            mMultiProductRv.setAdapter(mSubAdapter);
        }

    }

    /**
     * 地址信息逻辑
     */
    private class AddressInfoLogic extends BaseAdapterItemLogic<OrderSettlementDetailMultipleItem> {
        private TextView mNameTv;
        private TextView mPhoneTv;
        private TextView mAddressTv;
        private View iv_flag;
        private View tvResident;
        private ConstraintLayout mInfoParentCl;

        public AddressInfoLogic(BaseViewHolder holder) {
            super(holder);
            mNameTv = holder.getView(R.id.tv_name);
            mPhoneTv = holder.getView(R.id.tv_phone);
            mAddressTv = holder.getView(R.id.tv_address);
            iv_flag = holder.getView(R.id.iv_flag);
            tvResident = holder.getView(R.id.tv_resident_address);
            mInfoParentCl = holder.getView(R.id.cl_info_parent);
            initClick();
        }

        @Override
        public void convert(BaseViewHolder holder, OrderSettlementDetailMultipleItem item, int position) {
            String name = "";
            String phone = "";
            String address = "";

            OrderSettleDetailResult.OrderSettleAddress addressBean = item.getAddressBean();

            // With no address the three text fields are cleared to empty strings, while the
            // resident and default flags keep their previous visibility.
            if (addressBean != null) {
                name = addressBean.contactor;
                phone = addressBean.mobile;
                // Removes every literal "null" from the address text, such as pieces that came
                // from missing fields.
                address = addressBean.address_name.replace("null", "");
                // 常驻地址标识
                if (addressBean.isResident == 1 && item.isPhysicalStores()) {
                    tvResident.setVisibility(View.VISIBLE);
                } else {
                    tvResident.setVisibility(View.GONE);
                }
                // The default flag shows only when is_default is 1.
                iv_flag.setVisibility(addressBean.is_default == 1 ? View.VISIBLE : View.GONE);

            }
            mNameTv.setText(name);
            mPhoneTv.setText(phone);
            mAddressTv.setText(address);
        }

        private void initClick() {
            mInfoParentCl.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(CLICK_TYPE_SELECT_ADDRESS, getItemPosition(), getItemData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }

    /**
     * Row for the resident address tip; tapping the tip view sends
     * CLICK_TYPE_USE_RESIDENT_SELECTED.
     */
    private class residentAddressTips extends BaseAdapterItemLogic<OrderSettlementDetailMultipleItem> {
        View mView;

        public residentAddressTips(BaseViewHolder holder) {
            super(holder);
            mView = holder.getView(R.id.ft_resident_tips);

        }

        @Override
        public void convert(BaseViewHolder holder, OrderSettlementDetailMultipleItem item, int position) {
            // The listener is replaced on each bind and captures this bind's position and item,
            // rather than reading them back through getItemPosition and getItemData.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(CLICK_TYPE_USE_RESIDENT_SELECTED, position, item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * 选择信息逻辑
     */
    private class SelectInfoLogic extends BaseAdapterItemLogic<OrderSettlementDetailMultipleItem> {
        private TextView mBrandCouponContentTv;
        private TextView mTapinCouponContentTv;

        private TextView mBrandCouponTotalTv;

        private ConstraintLayout mBrandCouponCl;

        private ConstraintLayout mTapinCouponCl;

        private ConstraintLayout mTaCoinCl;
        private TextView tv_coin_section;
        private TextView tv_coin_content;

        private EditText mLeaveWordEt;
        private ImageView mSecrecyCheckIv;

        private TextView tv_vip_card_info;//充值卡
        private TextView tv_vip_card_tip;//充值卡文案
        private View vip_card_button;//充值卡选择按钮
        private TextView tv_mutex_coupon_content;//互斥金额
        private View cl_mutex_coupon;//互斥优惠券按钮

        public SelectInfoLogic(BaseViewHolder holder) {
            super(holder);
            mBrandCouponContentTv = holder.getView(R.id.tv_brand_coupon_content);
            mTapinCouponContentTv = holder.getView(R.id.tv_tapin_coupon_content);
            mBrandCouponTotalTv = holder.getView(R.id.tv_brand_coupon_total);
            mLeaveWordEt = holder.getView(R.id.et_leave_word);
            mSecrecyCheckIv = holder.getView(R.id.iv_secrecy_check);
            mBrandCouponCl = holder.getView(R.id.cl_brand_coupon);
            mTapinCouponCl = holder.getView(R.id.cl_tapin_coupon);
            mTaCoinCl = holder.getView(R.id.cl_ta_coin);
            tv_coin_section = holder.getView(R.id.tv_coin_section);
            tv_coin_content = holder.getView(R.id.tv_coin_content);
            tv_vip_card_info = holder.getView(R.id.tv_vip_card_info);
            tv_vip_card_tip = holder.getView(R.id.tv_vip_card_tip);
            vip_card_button = holder.getView(R.id.vip_card_button);
            tv_mutex_coupon_content = holder.getView(R.id.tv_mutex_coupon_content);
            cl_mutex_coupon = holder.getView(R.id.cl_mutex_coupon);

            initLeaveWordEt();
            initClick();
        }

        @Override
        public void convert(BaseViewHolder holder, OrderSettlementDetailMultipleItem item, int position) {
            boolean isSecrecy = mIsSecrecy == 1;

            // The mutex coupon shows its discount only when at least one coupon is selected.
            if (mutexCouponData != null && mutexCouponData.coupon_selected_num > 0) {
                //已选
                tv_mutex_coupon_content.setTextColor(ContextCompat.getColor(mContext, R.color.red_EA5858));
                tv_mutex_coupon_content.setText("- ¥ " + mutexCouponData.total_discount_money);
            } else {
                tv_mutex_coupon_content.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999));
                tv_mutex_coupon_content.setText("暂未使用互斥券");
            }

            // Brand coupon cases are checked in this order. No data, or a total of zero or less,
            // shows the none-available text. A best-choice selection shows the best-offer label.
            // Nothing selected shows the available count. Otherwise the selected count shows. A
            // selection with a zero discount shows 包邮 instead of an amount.
            if (couponData != null) {
                mBrandCouponTotalTv.setVisibility(View.VISIBLE);
                mBrandCouponContentTv.setTextColor(ContextCompat.getColor(mContext, R.color.red_EA5858));
                if (couponData.isBestSelected() && couponData.coupon_selected_num > 0) {
                    // 最优已选
                    mBrandCouponTotalTv.setText("已用最佳优惠");
                    mBrandCouponContentTv.setText(couponData.zeroDiscountMoney() ? "包邮" : "- ¥ " + couponData.total_discount_money);


                } else if (couponData.total_coupon_num <= 0) {

                    // 暂无可用
                    mBrandCouponTotalTv.setVisibility(View.GONE);
                    mBrandCouponContentTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999));
                    mBrandCouponContentTv.setText("暂无可用优惠券");

                } else {
                    // 有可用
                    if (couponData.coupon_selected_num <= 0) {
                        mBrandCouponTotalTv.setVisibility(View.GONE);
                        mBrandCouponContentTv.setText(couponData.total_coupon_num + "张可用");
                    } else {
                        mBrandCouponTotalTv.setText("已选" + couponData.coupon_selected_num + "张");
                        mBrandCouponContentTv.setText(couponData.zeroDiscountMoney() ? "包邮" : "- ¥ " + couponData.total_discount_money);
                    }
                }
            } else {
                mBrandCouponTotalTv.setVisibility(View.GONE);
                mBrandCouponContentTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999));
                mBrandCouponContentTv.setText("暂无可用优惠券");
            }

            // Platform coupons count as available only when total_coupon_num is above zero;
            // otherwise the grey none-available text shows.
            if (tapinCouponFav != null && tapinCouponFav.total_coupon_num > 0) {
                //有可用
                mTapinCouponContentTv.setTextColor(ContextCompat.getColor(mContext, R.color.red_EA5858));
                if (tapinCouponFav.coupon_selected_num <= 0) {
                    mTapinCouponContentTv.setText(tapinCouponFav.total_coupon_num + "张可用");
                } else {
                    mTapinCouponContentTv.setText(tapinCouponFav.zeroDiscountMoney() ? "包邮" : "- ¥ " + tapinCouponFav.total_discount_money);
                }

            } else {
                mTapinCouponContentTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999));
                mTapinCouponContentTv.setText("暂无可用优惠券");
            }

            // 处理充值卡样式
            if (vipCardInfo != null) {
                // The span starts after the six characters of 充值卡(已选 and ends before the closing
                // 张), so only the number is coloured; with 3 selected the text has 9 characters
                // and the span covers index 6 alone.
                if (vipCardInfo.selected_num > 0) {
                    String str = "充值卡(已选" + vipCardInfo.selected_num + "张)";
                    SpannableString spannableString = new SpannableString(str);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")),
                            6, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_vip_card_info.setText(spannableString);

                    tv_vip_card_tip.setTextColor(ContextCompat.getColor(mContext, R.color.red_EA5858));
                    tv_vip_card_tip.setText("已抵扣¥" + vipCardInfo.used_money);
                } else if (vipCardInfo.can_used_num > 0) {
                    tv_vip_card_info.setText("充值卡");
                    tv_vip_card_tip.setTextColor(ContextCompat.getColor(mContext, R.color.red_EA5858));
                    tv_vip_card_tip.setText(vipCardInfo.can_used_num + "张可用");
                } else {
                    tv_vip_card_info.setText("充值卡");
                    tv_vip_card_tip.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999));
                    tv_vip_card_tip.setText("暂无可用充值卡");
                }
            } else {
                tv_vip_card_tip.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999));
                tv_vip_card_tip.setText("暂无可用充值卡");
            }

            // 它币抵扣
            if (taCoinInfo != null && taCoinInfo.deductionCoinFloat() > 0) {
                mTaCoinCl.setEnabled(true);
                tv_coin_section.setText(taCoinInfo.usable_coin);
                if (useCoin) {
                    String str = "已抵扣" + taCoinInfo.promotion_amount + "元";
                    SpannableString spannableString = new SpannableString(str);
                    // The span covers the amount between 已抵扣 and 元; for 12.50 the text has 9
                    // characters and indexes 3 to 7 are coloured.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")),
                            3, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_coin_content.setText(spannableString);
                    tv_coin_content.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_coin_content.setText("选择");
                    tv_coin_content.setTextColor(Color.parseColor("#EA5858"));
                }
            } else {
                String coinValue = taCoinInfo == null ? "0" : taCoinInfo.usable_coin;
                tv_coin_section.setText(coinValue);
                tv_coin_content.setText("暂无可用它币");
                tv_coin_content.setTextColor(Color.parseColor("#999999"));
                mTaCoinCl.setEnabled(false);
            }


            // 更新按钮状态
            mSecrecyCheckIv.setSelected(isSecrecy);
            // 输入完成时取消焦点
            mLeaveWordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        mLeaveWordEt.clearFocus();
                        return true;
                    }
                    return false;
                }
            });
            // Setting the text fires the TextWatcher, which writes the same remark back into
            // mRemarksStr and the item's select info. The cursor then moves to the end and focus
            // is dropped, so a rebind leaves the field unfocused.
            mLeaveWordEt.setText(TextUtils.isEmpty(mRemarksStr) ? "" : mRemarksStr);
            mLeaveWordEt.setSelection(mLeaveWordEt.length());
            mLeaveWordEt.clearFocus();
        }

        /**
         * Each edit is copied to the item's select info, when it exists, and to mRemarksStr, which
         * getRemarks returns; the remark belongs to the adapter, not to a row.
         */
        private void initLeaveWordEt() {
            mLeaveWordEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String msg = editable.toString();
                    // getItemData is the item from the most recent bind of this holder.
                    OrderSettlementDetailSelectInfoVo selectInfo = getItemData().getSelectOrInputInfo();
                    if (selectInfo != null) {
                        selectInfo.setOrderLeavingMsg(msg);
                    }
                    mRemarksStr = editable.toString();
                }
            });
        }

        /**
         * One listener serves all six tappable views and picks the event by view id. It first
         * clears focus from the remark field; with no listener set it only records the click.
         */
        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLeaveWordEt.clearFocus();
                    if (mOnItemClickListener == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.cl_mutex_coupon:
                            mOnItemClickListener.onItemClick(CLICK_TYPE_MUTEX_COUPON, getItemPosition(), getItemData());
                            break;
                        case R.id.cl_brand_coupon:
                            mOnItemClickListener.onItemClick(CLICK_TYPE_USE_COUPON, getItemPosition(), getItemData());
                            break;
                        case R.id.cl_tapin_coupon:
                            mOnItemClickListener.onItemClick(CLICK_TYPE_TAPIN_COUPON, getItemPosition(), getItemData());
                            break;
                        case R.id.iv_secrecy_check:
                            // A selected icon means secrecy is on. Tapping it while on leaves it
                            // on and sends CLICK_TYPE_PRICE_SECRET, so the host can confirm and
                            // call cancelPriceSecret. Tapping it while off turns secrecy on at
                            // once and sends no event.
                            int nowSecrecy = view.isSelected() ? 0 : 1;
                            if (nowSecrecy == 0) { // 需要先提示一次
                                mOnItemClickListener.onItemClick(CLICK_TYPE_PRICE_SECRET, getItemPosition(), getItemData());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            } else { // 设置为价格保密
                                view.setSelected(true);
                                mIsSecrecy = nowSecrecy;
                            }
                            break;
                        case R.id.cl_ta_coin:
                            mOnItemClickListener.onItemClick(CLICK_TYPE_USE_TAPIN_COIN, getItemPosition(), getItemData());
                            break;
                        case R.id.vip_card_button:
                            mOnItemClickListener.onItemClick(CLICK_TYPE_VIP_CARD, getItemPosition(), getItemData());
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mSecrecyCheckIv.setOnClickListener(listener);
            mBrandCouponCl.setOnClickListener(listener);
            mTapinCouponCl.setOnClickListener(listener);
            mTaCoinCl.setOnClickListener(listener);
            vip_card_button.setOnClickListener(listener);
            cl_mutex_coupon.setOnClickListener(listener);
        }
    }

    /**
     * 商品属性信息
     */
    private class ProductAttrLogic extends BaseAdapterItemLogic<OrderSettlementDetailMultipleItem> {
        private RecyclerView mListRv;
        private OrderSettlementProductAttrSubAdapter mSubAdapter;

        public ProductAttrLogic(BaseViewHolder holder) {
            super(holder);
            mListRv = holder.getView(R.id.rv_list);
            initListRv();
        }

        @Override
        public void convert(BaseViewHolder holder, OrderSettlementDetailMultipleItem item, int position) {
            // An exception from refreshing the nested list is printed, and the list keeps its
            // previous content.
            try {
                mSubAdapter.refreshData(item.getProductAttrVoList(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 初始化列表
         */
        private void initListRv() {
            RecyclerViewHelper.closeDefaultAnimator(mListRv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mListRv.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            // Each holder gets its own pool, which keeps at most 5 recycled views of type 0 for
            // this nested list.
            pool.setMaxRecycledViews(0, 5);
            mListRv.setRecycledViewPool(pool);
            mSubAdapter = new OrderSettlementProductAttrSubAdapter();
            mSubAdapter.setFareClickListener(new ItemClickListener<OrderSettlementProductAttrVo>() {
                @Override
                public void onItemClick(String s, int i, OrderSettlementProductAttrVo orderSettlementProductAttrVo) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(CLICK_TYPE_FARE, getItemPosition(), getItemData());
                    }
                }
            });
            mSubAdapter.setFavClickListener(new ItemClickListener<OrderSettlementProductAttrVo>() {
                @Override
                public void onItemClick(String s, int i, OrderSettlementProductAttrVo orderSettlementProductAttrVo) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(CLICK_TYPE_FAV, getItemPosition(), getItemData());
                    }
                }
            });
            mListRv.setAdapter(mSubAdapter);
        }
    }

}
