/*
 * Renders a list of orders as cards in a vlayout DelegateAdapter section. Each card shows the
 * order header, its goods, count-down tips and the action buttons its status allows. Callers load
 * rows with setData or refreshData, and onBindViewHolder hands each row to the inner ViewHolder,
 * which fills the card in order: header text, goods, count-down, buttons. A java.util.Timer
 * started in the constructor ticks once a second on its own thread and posts the positions of rows
 * with a positive pay or postpone expiry to a Handler. The Handler calls notifyItemChanged, so
 * those rows re-bind and redraw their count-down. Taps go to one OnItemClickListener with a
 * click-type string, and onDestroy stops the timer.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderListResult;
import com.mall.trade.module_order.listeners.OnRecyclerViewVisiblePositionListener;
import com.mall.trade.module_order.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Uses one view type for every row. The timer, handler, data list and listeners here are shared by
 * all view holders, which read these outer fields at bind time and at click time.
 */
public class OrderListAdapter extends DelegateAdapter.Adapter {

    /**
     * Used to inflate rows and to build each card's nested product list layout manager and
     * adapter.
     */
    private Context mContext;

    /**
     * Non-null only while the countdown task is scheduled. Every cancel path also sets it to null,
     * and setData tests exactly that.
     */
    private Timer mTimer;

    /**
     * Click-type values passed as the first argument of OnItemClickListener.onItemClick. btnClick
     * maps each button id to one of these, and card or product taps use CLICK_TYPE_ITEM.
     */
    public final String CLICK_TYPE_VIEW_LOGISTICS = "view_logistics";//查看物流
    public final String CLICK_TYPE_IMMEDIATE_PAYMENT = "immediate_payment";//立即付款
    public final String CLICK_TYPE_CONFIRM_SHIPMENT = "confirm_shipment";//确认收货
    public final String CLICK_TYPE_CHECK_REFUND_PROGRESS = "check_refund_progress";//查看退款进度
    public final String CLICK_TYPE_REPURCHASE = "repurchase";//重新购买
    public final String CLICK_TYPE_SINGLE_GIFT = "single_gift";//领取赠品
    public final String CLICK_TYPE_ACCELERATING_LOGISTICS = "accelerating_logistics";//加速物流
    public final String CLICK_TYPE_ITEM = "item";//点击单条数据

    /**
     * Rows in display order. Stays null until the first setData call, and getItemCount reports 0
     * while it is null. The timer thread reads it as well as the main thread.
     */
    private List<OrderListResult.DataBean.ListBean> mData;

    private LayoutInflater mInflater;

    private OnItemClickListener<OrderListResult.DataBean.ListBean> mOnItemClickListener;

    /**
     * Optional. When set, the timer refreshes only rows between its first and last visible
     * positions; when unset, it refreshes every row with an active expiry.
     */
    private OnRecyclerViewVisiblePositionListener mOnRecyclerViewVisiblePositionListener;

    public OrderListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // Starts the countdown at once. mHandler already exists at this point because field
        // initializers run before the constructor body.
        startTimer();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain vertical linear layout for this section of the DelegateAdapter.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the item view itself.
        View view = mInflater.inflate(R.layout.item_order_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding is printed, and the holder keeps showing its previous content.
        try {
            ViewHolder viewHolder = ((ViewHolder) holder);
            // Holder state is set before onBindView, which reads itemData and itemPosition.
            viewHolder.setItemData(mData.get(position));
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Built on the thread that constructs the adapter, so messages posted from the timer thread
     * are handled on that thread's looper. msg.what carries the row position to redraw.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Re-binds one row, and showCountDownInfo then recomputes its count-down text.
                notifyItemChanged(msg.what);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets Handler.handleMessage run as well; it is not overridden here.
            return false;
        }
    });

    /**
     * 开启计时器
     */
    private void startTimer() {
        // Cancelling any earlier timer first keeps a single task ticking, so no row is refreshed
        // twice in one second.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        mTimer = new Timer();
        // Runs on the Timer's background thread; only the Handler touches views.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Any exception inside this loop is printed and ends only this tick; the next
                    // tick runs a second later.
                    int size = getItemCount();
                    for (int i = 0; i < size; i++) {
                        OrderListResult.DataBean.ListBean item = mData.get(i);
                        long payExpirationTime = item.getPay_expiration_time();
                        long postponeExpirationTime = item.getPostpone_expiration_time();
                        // Example: a row with pay expiry 3600 and postpone expiry 0 is refreshed,
                        // while a row with both at 0 is skipped. When showCountDownInfo zeroes an
                        // expiry, that can stop further ticks for the row.
                        boolean isUpdate = ((payExpirationTime > 0) || (postponeExpirationTime > 0));
                        if (isUpdate) {
                            if (mOnRecyclerViewVisiblePositionListener != null) {
                                // Both bounds are inclusive. With positions 3 to 7 visible, only
                                // rows 3 through 7 that have an active expiry get a message.
                                if (i >= mOnRecyclerViewVisiblePositionListener.getFirstVisibleItemPosition() && i <= mOnRecyclerViewVisiblePositionListener.getLastVisibleItemPosition()) {
                                    mHandler.obtainMessage(i).sendToTarget();
                                }
                            } else {
                                mHandler.obtainMessage(i).sendToTarget();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 1000);
    }

    /**
     * 销毁相关操作，包括定时器
     */
    public void onDestroy() {
        // Cancels the scheduled task, and purge removes cancelled tasks from the timer's queue.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<OrderListResult.DataBean.ListBean> data, boolean isRefresh) {
        // The first call creates the list whatever isRefresh is; later calls clear it only on
        // refresh and otherwise append. Example: with 20 rows loaded, setData(10 rows, false)
        // leaves 30 rows and setData(10 rows, true) leaves 10.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            if (isRefresh)
                mData.clear();
        }
        // Loading data cancels the countdown timer and, unless onDestroy already stopped it,
        // starts it again once the new rows are in place, so rows keep refreshing each second.
        boolean timerRunning = mTimer != null;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        // Null data adds nothing, so a refresh with null leaves the list empty.
        if (data != null)
            mData.addAll(data);
        if (timerRunning)
            startTimer();
    }

    /**
     * 设置数据并刷新列表
     */
    public void refreshData(List<OrderListResult.DataBean.ListBean> data, boolean isRefresh) {
        // setData does not notify the adapter; this wrapper does, with a full
        // notifyDataSetChanged.
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    /**
     * 移除item
     */
    public void removeItem(int position) {
        // Only the backing list changes here. The caller has to notify the adapter so that
        // RecyclerView positions stay in step with mData.
        if (position >= 0 && position < getItemCount()) {
            try {
                mData.remove(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取item
     */
    public OrderListResult.DataBean.ListBean getItem(int position) {
        OrderListResult.DataBean.ListBean listBean;
        // Returns null for any position outside 0 to getItemCount()-1, including when no data has
        // been set.
        if (position >= 0 && position < getItemCount()) {
            listBean = mData.get(position);
        } else {
            listBean = null;
        }
        return listBean;
    }


    /**
     * 点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener<OrderListResult.DataBean.ListBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * recyclerView可视范围监听器
     */
    public void setOnRecyclerViewVisiblePositionListener(OnRecyclerViewVisiblePositionListener onRecyclerViewVisiblePositionListener) {
        this.mOnRecyclerViewVisiblePositionListener = onRecyclerViewVisiblePositionListener;
    }

    /**
     * Binds one order card. itemData and itemPosition come from BaseViewHolder, and
     * onBindViewHolder sets them before each onBindView.
     */
    private class ViewHolder extends BaseViewHolder<OrderListResult.DataBean.ListBean> {

        /**
         * Each card owns one nested adapter for multi-product orders; it is created once in
         * initProductListRv and refilled on every bind.
         */
        private OrderMutilProductAdapter mOrderMutilProductAdapter;

        private TextView mWarehouseTv;//仓库
        private TextView mOrderNoTv;//订单编号
        private TextView mStatusDescTv;//状态描述

        private ConstraintLayout mSingleProductInfoCl;//单个商品Parent
        private SimpleDraweeView mProductIv;//商品合集 商品图
        private TextView mProductNameTv;//商品合集 商品名称
        private TextView mMoneyTv;//商品价格

        private RecyclerView mProductListRv;//商品列表
        private LinearLayout mBtnsParentTv;//按钮
        private TextView mViewLogisticsTv;//查看物流
        private TextView mImmediatePaymentTv;//立即付款
        private TextView mConfirmShipmentTv;//确认收货
        private TextView mCheckRefundProgressTv;//查看退款进度
        private TextView mRepurchaseTv;//重新购买
        private TextView mSingleGiftTv;//单品礼（领取赠品）
        private TextView mAcceleratingLogisticsTv;//加速物流

        private LinearLayout mParentLl;//父布局

        private View mTopPlaceViewV;//顶部占位线
        private TextView mPayCountDownTv;//支付计时器
        TextView mConfirmShipmentCountDownTv;//确认收货计时器

        private View mTipTopLineV;//提示类 顶部隔离线
        private LinearLayout mTipParentLl;//提示类 父布局


        private TextView mTotalNumTv;//商品 总数量
        private TextView mTotalMoneyTv;//总金额


        public ViewHolder(View itemView) {
            super(itemView);

            mWarehouseTv = find(R.id.tv_warehouse);
            mOrderNoTv = find(R.id.tv_order_no);
            mStatusDescTv = find(R.id.tv_status_desc);

            mSingleProductInfoCl = find(R.id.cl_single_product);
            mProductIv = find(R.id.sdv_iv);
            mProductNameTv = find(R.id.tv_product_name);
            mMoneyTv = find(R.id.tv_money);

            mProductListRv = find(R.id.rv_product_list);

            mBtnsParentTv = find(R.id.ll_btns_parent);
            mViewLogisticsTv = find(R.id.tv_view_logistics);
            mImmediatePaymentTv = find(R.id.tv_immediate_payment);
            mConfirmShipmentTv = find(R.id.tv_confirm_shipment);
            mCheckRefundProgressTv = find(R.id.tv_check_refund_progress);
            mRepurchaseTv = find(R.id.tv_repurchase);
            mSingleGiftTv = find(R.id.tv_single_gift);
            mAcceleratingLogisticsTv = find(R.id.tv_accelerating_logistics);

            mParentLl = find(R.id.ll_parent);
            mTopPlaceViewV = find(R.id.v_top_place_view);
            mPayCountDownTv = find(R.id.tv_pay_count_down);
            mConfirmShipmentCountDownTv = find(R.id.tv_confirm_shipment_count_down);

            mTipTopLineV = find(R.id.v_tip_top_line);
            mTipParentLl = find(R.id.ll_tip_parent);

            mTotalNumTv = find(R.id.tv_total_num);
            mTotalMoneyTv = find(R.id.tv_total_money);

            // The nested list and the click listeners are wired once per holder. They read
            // itemData and itemPosition at click time, so they follow whichever order the holder
            // is bound to at that moment.
            initProductListRv();
            initClick();
        }

        @Override
        public void onBindView() {
            if (itemData != null) {
                try {

                    // Left null when the order has no pre-sale data, which shows an empty
                    // warehouse label.
                    String warehouseName;//仓库
                    OrderListResult.DataBean.ListBean.PreSaleBean preSaleBean = itemData.getPre_sale();
                    if (preSaleBean != null) {
                        warehouseName = preSaleBean.getName();
                    } else {
                        warehouseName = null;
                    }

                    String orderNo = itemData.getShort_order_id();//订单编号
                    String statusDesc = itemData.getStatus_desc();//订单状态描述
                    String payMoney = itemData.getNeed_pay_money();//需要付款的钱（最终金额）
                    if (TextUtils.isEmpty(payMoney)) {
                        payMoney = "0.0";
                    }

                    int totalNum = itemData.getTotal_num();//总数量
                    String totalMoney = itemData.getTotal_price();//总金额

                    try {
                        double money = Double.parseDouble(payMoney);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Null or empty fields show as empty text, and a missing total price shows as
                    // 0.00, so a recycled card never keeps the previous order's values.
                    mWarehouseTv.setText(TextUtils.isEmpty(warehouseName) ? "" : warehouseName);
                    mOrderNoTv.setText("订单编号：" + (TextUtils.isEmpty(orderNo) ? "" : orderNo));
                    mStatusDescTv.setText(TextUtils.isEmpty(statusDesc) ? "" : statusDesc);

                    mTotalNumTv.setText("共" + totalNum + "件商品");
                    mTotalMoneyTv.setText(TextUtils.isEmpty(totalMoney) ? "0.00" : totalMoney);

                    // Each of these helpers sets every visibility it owns on each call, which
                    // keeps a recycled card from showing another order's goods, timers or buttons.
                    showGoodsInfo();
                    showCountDownInfo();
                    showBtns();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // A card tap reports CLICK_TYPE_ITEM with the bound order and its
                        // position.
                        case R.id.ll_parent:
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(CLICK_TYPE_ITEM, itemPosition, itemData);
                            }
                            break;
                    }
                }
            };
            View.OnClickListener btnClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays null only for an id not listed below; every view given btnClick has a
                    // matching case.
                    String clickType = null;
                    switch (v.getId()) {
                        case R.id.tv_view_logistics://查看物流
                            clickType = CLICK_TYPE_VIEW_LOGISTICS;
                            break;
                        case R.id.tv_immediate_payment://立即付款
                            clickType = CLICK_TYPE_IMMEDIATE_PAYMENT;
                            break;
                        case R.id.tv_confirm_shipment://确认收货
                            clickType = CLICK_TYPE_CONFIRM_SHIPMENT;
                            break;
                        case R.id.tv_check_refund_progress://查看退款进度
                            clickType = CLICK_TYPE_CHECK_REFUND_PROGRESS;
                            break;
                        case R.id.tv_repurchase://重新购买
                            clickType = CLICK_TYPE_REPURCHASE;
                            break;
                        case R.id.tv_single_gift://单品礼（领取赠品）
                            clickType = CLICK_TYPE_SINGLE_GIFT;
                            break;
                        case R.id.tv_accelerating_logistics://加速物流
                            clickType = CLICK_TYPE_ACCELERATING_LOGISTICS;
                            break;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(clickType, itemPosition, itemData);
                    }
                }
            };
            mViewLogisticsTv.setOnClickListener(btnClick);
            mImmediatePaymentTv.setOnClickListener(btnClick);
            mConfirmShipmentTv.setOnClickListener(btnClick);
            mCheckRefundProgressTv.setOnClickListener(btnClick);
            mRepurchaseTv.setOnClickListener(btnClick);
            mSingleGiftTv.setOnClickListener(btnClick);
            mAcceleratingLogisticsTv.setOnClickListener(btnClick);

            mParentLl.setOnClickListener(listener);
            mTopPlaceViewV.setOnClickListener(listener);
        }

        private void initProductListRv() {
            // A horizontal row of product thumbnails, used for orders with more than one product.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mProductListRv.setLayoutManager(layoutManager);
            // A private pool per card holds up to 10 recycled views of view type 0 for the nested
            // list.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recycledViewPool.setMaxRecycledViews(0, 10);
            mProductListRv.setRecycledViewPool(recycledViewPool);
            mOrderMutilProductAdapter = new OrderMutilProductAdapter(mContext);
            // Tapping any product opens the whole order: the product and its position are ignored,
            // and the outer card's position and data are sent with CLICK_TYPE_ITEM.
            mOrderMutilProductAdapter.setOnItemClickListener(new OnItemClickListener<OrderListResult.DataBean.ListBean.GoodsBean>() {
                @Override
                public void onItemClick(String clickLogicType, int position, OrderListResult.DataBean.ListBean.GoodsBean data) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(CLICK_TYPE_ITEM, itemPosition, itemData);
                    }
                }
            });
            mProductListRv.setAdapter(mOrderMutilProductAdapter);

        }

        private void showGoodsInfo() {
            LinkedHashMap<String, OrderListResult.DataBean.ListBean.GoodsBean> goods = itemData.getGoods();
            if (goods == null || goods.isEmpty()) {
                mSingleProductInfoCl.setVisibility(View.GONE);
                mProductListRv.setVisibility(View.GONE);
            } else {
                // LinkedHashMap values keep insertion order, so the copied list shows products in
                // the order the map was filled.
                Collection<OrderListResult.DataBean.ListBean.GoodsBean> goodsList = goods.values();
                List<OrderListResult.DataBean.ListBean.GoodsBean> tempGoodsList = new ArrayList<>(goodsList);
                int size = tempGoodsList.size();
                try {
                    // Exactly one product uses the inline single-product block, and two or more
                    // switch to the horizontal list. Example: 3 products hide the inline block and
                    // refresh the nested adapter with all 3, replacing its previous rows.
                    if (size == 1) {
                        mSingleProductInfoCl.setVisibility(View.VISIBLE);
                        mProductListRv.setVisibility(View.GONE);
                        OrderListResult.DataBean.ListBean.GoodsBean goodsBean = tempGoodsList.get(0);
                        String productName = goodsBean.getSubject();
                        String url = goodsBean.getGoods_thumb();
                        String price = tempGoodsList.get(0).getPrice();
                        mProductNameTv.setText(TextUtils.isEmpty(productName) ? "" : productName);
                        // An empty URL is still parsed and set, so the image view gets a URI on
                        // every bind.
                        mProductIv.setImageURI(Uri.parse(TextUtils.isEmpty(url) ? "" : url));
                        mMoneyTv.setText(TextUtils.isEmpty(price) ? "0.00" : price);
                    } else {
                        mSingleProductInfoCl.setVisibility(View.GONE);
                        mProductListRv.setVisibility(View.VISIBLE);
                        mOrderMutilProductAdapter.refreshData(tempGoodsList, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private void showCountDownInfo() {
            try {
                int status = itemData.getStatusX();

                String payMoney = itemData.getNeed_pay_money();//需要付款的钱（最终金额）
                if (!TextUtils.isEmpty(payMoney)) {
                    try {
                        double money = Double.parseDouble(payMoney);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The tip area stays hidden unless one of the status branches below finds a
                // positive expiry.
                boolean mIsHideCountDownParent = true;
                mPayCountDownTv.setVisibility(View.GONE);
                mConfirmShipmentCountDownTv.setVisibility(View.GONE);

                // Status 0 counts down to automatic cancellation from the pay expiry, and status
                // 10 counts down to automatic confirmation from the postpone expiry. For any other
                // status both texts stay hidden.
                if (status == 0) {//待付款
                    long payExpirationTime = itemData.getPay_expiration_time();
                    if (payExpirationTime > 0) {
                        mIsHideCountDownParent = false;
                        mPayCountDownTv.setVisibility(View.VISIBLE);
                        // The expiry is in seconds and is multiplied by 1000 for TimeUtil. The
                        // first result element is parsed as a long, and the second is placed in
                        // front of the message text.
                        Object[] timeArr = TimeUtil.getFormatTimeAndToDay(payExpirationTime * 1000);
                        long day = Long.parseLong(timeArr[0].toString());
                        // When the first value is 0 or less, the text is cleared and the pay
                        // expiry is zeroed. The next timer tick then skips this row unless its
                        // postpone expiry is still positive.
                        if (day <= 0) {
                            mPayCountDownTv.setText("");
                            itemData.setPay_expiration_time(0);
                        } else {
                            mPayCountDownTv.setText(timeArr[1] + "后系统自动取消订单");
                        }
                    } else {
                        mPayCountDownTv.setText("");
                    }
                }
                if (status == 10) {//已出库
                    long postponeExpirationTime = itemData.getPostpone_expiration_time();
                    if (postponeExpirationTime > 0) {
                        mIsHideCountDownParent = false;
                        mConfirmShipmentCountDownTv.setVisibility(View.VISIBLE);
                        // Same conversion as the pay branch: seconds times 1000.
                        Object[] timeArr = TimeUtil.getFormatTimeAndToDay(postponeExpirationTime * 1000);
                        long day = Long.parseLong(timeArr[0].toString());
                        if (day <= 0) {
                            mConfirmShipmentCountDownTv.setText("");
                            itemData.setPay_expiration_time(0);
                        } else {
                            mConfirmShipmentCountDownTv.setText(timeArr[1] + "后系统自动确认发货");
                        }
                    } else {
                        mConfirmShipmentCountDownTv.setText("");
                    }
                }

                // The separator line and the tip container follow the flag together.
                if (mIsHideCountDownParent) {
                    mTipTopLineV.setVisibility(View.GONE);
                    mTipParentLl.setVisibility(View.GONE);
                } else {
                    mTipTopLineV.setVisibility(View.VISIBLE);
                    mTipParentLl.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void showBtns() {
            int status = itemData.getStatusX();
            int expressStatus = itemData.getExpress_status();


            OrderListResult.DataBean.ListBean.PreSaleBean preSaleBean = itemData.getPre_sale();
            int hasFollowOrders = itemData.getHas_follow_orders();
            List<OrderListResult.DataBean.ListBean.FollowOrderBean> followOrders = itemData.getFollow_orders();


            // Flag for the whole button bar. It is set only when the status matches none of the
            // branches, and the gift rule below can clear it again.
            boolean isHideBtnsParent = false;

            // All seven buttons start hidden, so each bind shows only the ones the current status
            // allows.
            mViewLogisticsTv.setVisibility(View.GONE);
            mImmediatePaymentTv.setVisibility(View.GONE);
            mConfirmShipmentTv.setVisibility(View.GONE);
            mCheckRefundProgressTv.setVisibility(View.GONE);
            mRepurchaseTv.setVisibility(View.GONE);
            mSingleGiftTv.setVisibility(View.GONE);
            mAcceleratingLogisticsTv.setVisibility(View.GONE);

            if (status == 0) {//待付款
                mImmediatePaymentTv.setVisibility(View.VISIBLE);
            } else if (status == 1 || status == 10) {//待发货 已出库
                mViewLogisticsTv.setVisibility(View.VISIBLE);
                if (expressStatus != 0) {
                    mConfirmShipmentTv.setVisibility(View.VISIBLE);
                }
                if (status != 10) {
                    mAcceleratingLogisticsTv.setVisibility(View.VISIBLE);
                }
            } else if (status == 2) {//待收货
                mRepurchaseTv.setVisibility(View.VISIBLE);
            } else if (status == 3) {//已完成
                // Completed orders without pre-sale data offer repurchase. With pre-sale data, an
                // empty or "0" arrival time also offers repurchase, and any other value shows the
                // refund-progress button instead.
                if (preSaleBean == null) {//订单中没有预售商品
                    mRepurchaseTv.setVisibility(View.VISIBLE);
                } else {
                    String arrivalTime = preSaleBean.getArrival_time();//预计发货时间
                    if (TextUtils.isEmpty(arrivalTime) || "0".equals(arrivalTime)) {//未知
                        mRepurchaseTv.setVisibility(View.VISIBLE);
                    } else {
                        mCheckRefundProgressTv.setVisibility(View.VISIBLE);
                    }
                }
            } else if (status == 4) {//已拒收 取消发货
                mViewLogisticsTv.setVisibility(View.VISIBLE);
            } else if (status == 6) {//待确认收货（物流状态为已妥投）
                if (expressStatus != 0) {
                    mConfirmShipmentTv.setVisibility(View.VISIBLE);
                }
                mViewLogisticsTv.setVisibility(View.VISIBLE);
            } else if (status == 7) {//配送失败
                mViewLogisticsTv.setVisibility(View.VISIBLE);
            } else {
                isHideBtnsParent = true;//不显示操作按钮父布局
            }

            //特殊处理单品礼（领取赠品 按钮）
            if (hasFollowOrders == 1 && followOrders != null && !followOrders.isEmpty()) {
                // Example: status 9 with has_follow_orders 1 and one follow order still shows the
                // bar, with the gift button as its only button.
                isHideBtnsParent = false;
                mSingleGiftTv.setVisibility(View.VISIBLE);
            }

            // Bar visibility is applied last so that the gift rule can override the result of the
            // status branches.
            mBtnsParentTv.setVisibility(isHideBtnsParent ? View.GONE : View.VISIBLE);
        }
    }


}
