/*
 * Shows the user's orders under three tabs (pending payment, pending receipt, all), loads them
 * page by page through a presenter, and sends each row action on to payment, logistics, order
 * detail, repurchase or receipt-confirmation flows. The activity is the presenter's view: the
 * presenter reads type, page and order id through the getters, and pushes results back through the
 * show and finish callbacks. The shared fields mPage, mIsRefresh and mType decide which page is
 * requested and whether a result refreshes or extends the list. mOrderId and mCurPayItemData must
 * be set before the request that reads them. Event-bus messages only mark the list stale, and
 * onResume then reloads it from page one.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.adapters.OrderListAdapter;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.OrderListResult;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.dialog.ConfirmReceiptDialog;
import com.mall.trade.module_order.dialog.CouponPrizeTipDialog;
import com.mall.trade.module_order.dialog.IntegralTipDialog;
import com.mall.trade.module_order.dialog.OrderDetailMergeDialog;
import com.mall.trade.module_order.dialog.SelectGiftOrderDialog;
import com.mall.trade.module_order.listeners.OnRecyclerViewVisiblePositionListener;
import com.mall.trade.module_order.presenters.IOrderListPresenter;
import com.mall.trade.module_order.presenters.OrderListPresenter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.views.IOrderListView;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_order.vos.OrderListVo;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.widget.webview.JsObjectCommonMethod;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p class="note">订单列表-待付款，待收货，全部订单</p>
 */
public class OrderListActivity extends BaseActivity implements IOrderListView {
    /**
     * 页面参数
     */
    private OrderListVo mParameter;
    /**
     * 待付款
     */
    private ConstraintLayout mPendingPaymentCl;
    /**
     * 待收货
     */
    private ConstraintLayout mGoodsReceivedCl;
    /**
     * 全部订单
     */
    private ConstraintLayout mAllOrderCl;
    /**
     * 当前点击的标签
     */
    private View mCurClickTagV;
    /**
     * 类型 2待收货 1待付款 0或其他全部
     */
    private int mType;
    /**
     * 当前页,首页是1
     */
    private int mPage = 1;
    /**
     * 订单列表
     */
    private RecyclerView mOrderListRv;
    private OrderListAdapter mOrderListAdapter;
    /**
     * 空数据时的显示视图
     */
    private View mEmptyView;
    private IOrderListPresenter mPresenter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 是否是刷新操作
     */
    private boolean mIsRefresh = true;
    /**
     * 是否刷新列表
     */
    private boolean mIsRefreshList = false;
    //--订单类型相关数据end-------------------------------------------------------------------------------------------------

    private String mOrderId;
    private OrderListResult.DataBean mDataBean;
    /**
     * 确认收货-再确认弹窗-数据
     */
    private ConfirmReceiptResult.DataBean mConfirmReceiptDataBean;
    /**
     * 当前点击的列表项的位置
     */
    private int mCurClickListPosition;
    /**
     * 当前点击的合并数据
     */
    private OrderListResult.DataBean.ListBean mCurPayItemData;
    /**
     * 拆分订单使用的过期时间
     */
    private int mExpire;
    private String mOrderInfoDataJson = null;

    /**
     * 跳转当前页面
     *
     * @param requestCode 如果需要获取当前页面的请求结果，那么就传入该参数，若不需要则传null
     */
    public static void skip(Activity activity, OrderListVo parameter, Integer requestCode) {
        // Any non-null parameter is serialized to JSON under the "data" extra, which initDefault
        // parses back. If serialization throws, the error is printed and the page still opens
        // without the extra. A null requestCode starts the page plainly; otherwise it is started
        // for a result.
        Intent intent = new Intent(activity, OrderListActivity.class);
        try {
            JSON.toJSONString(parameter);
            if (parameter != null)
                intent.putExtra("data", JSON.toJSONString(parameter));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Registers for event-bus messages handled by onMessageEvent; onDestroy unregisters.
        EventbusUtil.register(this);

        initTitleBar();
        // The presenter, views, listeners and refresh layout must all exist before the tab click
        // below, because that click triggers the first list request.
        mPresenter = new OrderListPresenter(this);
        initDefault();
        initView();
        initClick();
        initOrderListRv();
        initSmartRefreshLayout();
        // The starting tab comes from the launch type. performClick runs the shared tab listener,
        // which selects the tab, resets paging and requests page one. For example, type 2 selects
        // the goods-received tab; type 0, any other value or a missing parameter selects all
        // orders.
        if (mType == 1) {
            mPendingPaymentCl.performClick();
        } else if (mType == 2) {
            mGoodsReceivedCl.performClick();
        } else {
            mAllOrderCl.performClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set by event messages that arrive while the page may be in the background.
        // The reload happens once here, from page one in refresh mode, and the flag is cleared
        // first so later resumes do not reload again.
        if (mIsRefreshList) {
            mIsRefreshList = false;
            mPage = 1;
            mIsRefresh = true;
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.closeHeaderOrFooter();
            }
            mPresenter.requestOrderList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
        if (mOrderListAdapter != null) {
            mOrderListAdapter.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page directly and consumes the key, so the default back handling never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {//更新数据操作
        try {
            // A close request for this page finishes it. The three listed logic types only set
            // mIsRefreshList, so the actual reload waits for onResume. Any other logic type is
            // ignored, and exceptions are printed and swallowed.
            if (data.isNeedClose(EventBusData.CODE_ORDER_LIST_ACTIVITY)) {
                //关闭当前页面
                finish();
            } else if (data.isHaveCode(EventBusData.CODE_ORDER_LIST_ACTIVITY)) {
                String logicType = data.getLogicType();
                if ("refresh_data".equals(logicType)) {
                    mIsRefreshList = true;
                } else if ("pay_call_back".equals(logicType)) {
                    mIsRefreshList = true;
                } else if ("select_address".equals(logicType)) {
                    mIsRefreshList = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OrderListActivity self() {
        // Gives the anonymous listeners a reference to the activity, since "this" inside them
        // refers to the listener.
        return this;
    }

    /**
     * 初始设置默认值
     */
    private void initDefault() {
        Intent intent = getIntent();
        if (intent != null) {
            String json = intent.getStringExtra("data");
            try {
                // If the extra is missing or the JSON cannot be parsed, mParameter stays null and
                // mType keeps its default of 0, which opens the all-orders tab.
                mParameter = JSON.parseObject(json, OrderListVo.class);
                if (mParameter != null) {
                    mType = mParameter.getType();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置标题栏
     */
    private void initTitleBar() {
        // 设置点击事件
        View.OnClickListener myOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the back and right-button ids are handled. The right button opens the
                // search page through the URL handler.
                switch (v.getId()) {
                    case R.id.iv_back://返回按钮
                        finish();
                        break;
                    case R.id.iv_right_btn://右侧按钮
                        openSearch();
                        break;
                }
            }

            private void openSearch() {
                UrlHandler.handleJumpUrl(self(), "orderList/search.html", null);
            }
        };

        /*---------------------------------------------------------------------------------设置标题栏start*/
        findViewById(R.id.iv_right_btn).setOnClickListener(myOnClickListener);
        findViewById(R.id.iv_back).setOnClickListener(myOnClickListener);
    }

    /**
     * 点击相关
     */
    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one tab is selected at a time: the previous one is deselected before the
                // new one is marked. Paging resets to page one in refresh mode and any open header
                // or footer is closed, so switching tabs always loads a fresh first page.
                if (mCurClickTagV != null) {
                    mCurClickTagV.setSelected(false);
                }
                mCurClickTagV = v;
                v.setSelected(true);
                mPage = 1;
                mIsRefresh = true;
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.closeHeaderOrFooter();
                }
                // The clicked tab id becomes the type code that the presenter reads through
                // getType: 1 pending payment, 2 pending receipt, 0 all.
                switch (v.getId()) {
                    case R.id.cl_pending_payment://待付款
                        mType = 1;
                        break;
                    case R.id.cl_goods_received://待收货
                        mType = 2;
                        break;
                    case R.id.cl_all_order://全部订单
                        mType = 0;
                        break;
                }
                mPresenter.requestOrderList();
            }
        };
        mPendingPaymentCl.setOnClickListener(onClickListener);
        mGoodsReceivedCl.setOnClickListener(onClickListener);
        mAllOrderCl.setOnClickListener(onClickListener);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mPendingPaymentCl = findViewById(R.id.cl_pending_payment);
        mGoodsReceivedCl = findViewById(R.id.cl_goods_received);
        mAllOrderCl = findViewById(R.id.cl_all_order);
        mOrderListRv = findViewById(R.id.rv_order_list);
        mEmptyView = findViewById(R.id.i_empty);
        mSmartRefreshLayout = findViewById(R.id.srl_refreshLayout);
    }

    /**
     * 初始化订单列表
     */
    private void initOrderListRv() {
        //禁用item动画播放
        RecyclerViewHelper.closeDefaultAnimator(mOrderListRv);
        //--初始化列表布局start------------------------------------------------------------------------
        LinearLayoutManager layoutManager = new LinearLayoutManager(self());
        mOrderListRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        //--初始化列表布局end--------------------------------------------------------------------------

        mOrderListAdapter = new OrderListAdapter(self());

        //--设置可见区域监听start---------------------------------------------------------------------
        OnRecyclerViewVisiblePositionListener visiblePositionListener = new OnRecyclerViewVisiblePositionListener() {
            @Override
            public int getFirstVisibleItemPosition() {
                // Lets the adapter ask for the currently visible item range, answered from this
                // list's layout manager.
                return layoutManager.findFirstVisibleItemPosition();
            }

            @Override
            public int getLastVisibleItemPosition() {
                return layoutManager.findLastVisibleItemPosition();
            }
        };
        mOrderListAdapter.setOnRecyclerViewVisiblePositionListener(visiblePositionListener);
        //--设置可见区域监听end-----------------------------------------------------------------------

        //--设置item点击监听start---------------------------------------------------------------------
        OnItemClickListener<OrderListResult.DataBean.ListBean> clickListener = new OnItemClickListener<OrderListResult.DataBean.ListBean>() {
            @Override
            public void onItemClick(String clickLogicType, int position, OrderListResult.DataBean.ListBean itemData) {
                // Actions are dispatched by the clickLogicType string, and an unmatched type does
                // nothing. Any exception, such as one caused by missing item data, is printed and
                // swallowed so a bad row cannot crash the page.
                try {
                    /*
                        immediate_payment 立即付款
                        view_logistics 查看物流
                        single_gift 单礼
                        check_refund_progress 查看退款进度
                        repurchase 再次购买
                        confirm_shipment 确认收货
                        item 点击整个item
                    * */
                    if ("immediate_payment".equals(clickLogicType)) {
                        // Payment stores the order id and the row before the merge-info request,
                        // because showOrderMergeInfo and openPay read both fields when the result
                        // arrives.
                        mOrderId = itemData.getOrder_id();
                        mCurPayItemData = itemData;
                        mPresenter.requestOrderMergeInfo();
                    } else if ("view_logistics".equals(clickLogicType)) {
                        openLogistics(itemData);
                    } else if ("single_gift".equals(clickLogicType)) {
                        //判断是单礼还是多礼
                        List<OrderListResult.DataBean.ListBean.FollowOrderBean> followOrderBeans = itemData.getFollow_orders();
                        // Gift routing depends on the number of follow orders. With none, the
                        // order's own id is opened; with one, that follow order's id is opened;
                        // with two or more, a picker dialog is shown. Both direct cases open the
                        // detail in single-gift mode.
                        if (followOrderBeans == null || followOrderBeans.isEmpty()) {//单礼
                            openOrderDetailActivity(itemData.getOrder_id(), true);
                        } else {//多礼
                            int size = followOrderBeans.size();
                            if (size == 1) {//单礼
                                openOrderDetailActivity(followOrderBeans.get(0).getFollow_orders_id(), true);
                            } else {//多礼-需要选择订单，然后进入
                                showSelectGiftOrderDialog(followOrderBeans);
                            }
                        }
                    } else if ("check_refund_progress".equals(clickLogicType)) {
                        openRefundSchedule(itemData);
                    } else if ("repurchase".equals(clickLogicType)) {
                        openRepurchase(itemData.getOrder_id());
                    } else if ("confirm_shipment".equals(clickLogicType)) {
                        showConfirmReceiptDialog(itemData, position);
                    } else if ("item".equals(clickLogicType)) {
                        openOrderDetailActivity(itemData.getOrder_id(), false);
                    } else if ("accelerating_logistics".equals(clickLogicType)) {
                        // The urge-express request reads this order id through getOrderId.
                        mOrderId = itemData.getOrder_id();
                        mPresenter.requestUrgeExpress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 再次购买
             */
            private void openRepurchase(String orderId) {
                // The buy-again request reads mOrderId, and a successful result arrives in
                // showBuyAgainFinish, which opens the cart.
                mOrderId = orderId;
                mPresenter.requestBuyAgain();
            }

            /**
             * 打开订单详情界面
             * @param isSingleGift true则是单礼界面
             */
            private void openOrderDetailActivity(String orderId, boolean isSingleGift) {
                OrderDetailVo orderDetailVo = new OrderDetailVo();
                orderDetailVo.setOrderId(orderId);
                orderDetailVo.isSingleGift = isSingleGift;
                OrderDetailActivity.skip(self(), orderDetailVo, null);
            }

            /**
             * 打开物流
             */
            private void openLogistics(OrderListResult.DataBean.ListBean item) {
                // Logistics opens only after at least one list result has been stored in
                // mDataBean. The row's order id is passed as the page query.
                if (mDataBean != null)
                    UrlHandler.handleJumpUrl(self(), "orderList/orderFollowing.html", "order_id=" + item.getOrder_id());
            }

            /**
             * 打开退款进度
             */
            private void openRefundSchedule(OrderListResult.DataBean.ListBean item) {
                // Opens the same web page as logistics, with isRefund=1 added to the query.
                UrlHandler.handleJumpUrl(self(), "orderList/orderFollowing.html", "isRefund=1&order_id=" + item.getOrder_id());
            }

            /**
             * 显示选择订单类型-多礼操作
             */
            private void showSelectGiftOrderDialog(List<OrderListResult.DataBean.ListBean.FollowOrderBean> followOrderBeanList) {
                SelectGiftOrderDialog dialog = new SelectGiftOrderDialog();
                OnItemClickListener<OrderListResult.DataBean.ListBean.FollowOrderBean> clickItemListener = new OnItemClickListener<OrderListResult.DataBean.ListBean.FollowOrderBean>() {
                    @Override
                    public void onItemClick(String clickLogicType, int position, OrderListResult.DataBean.ListBean.FollowOrderBean itemData) {
                        try {
                            // The picker is dismissed before navigating. A follow order chosen
                            // here opens as a regular detail, with single-gift mode off.
                            dialog.dismiss();
                            String follow_orders_id = itemData.getFollow_orders_id();
                            openOrderDetailActivity(follow_orders_id, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                dialog.setOnItemClickListener(clickItemListener);
                dialog.setData(followOrderBeanList);

                dialog.show(getSupportFragmentManager(), null);
            }

            /**
             * 显示确认收货弹窗，并操作
             */
            private void showConfirmReceiptDialog(OrderListResult.DataBean.ListBean item, int position) {
                if (item != null) {
                    // The position and order id are stored before the dialog opens, because
                    // requestConfirmReceipt reads the order id through getOrderId.
                    // complete_express 0 shows the not-yet-signed warning; any other value shows
                    // the plain confirmation text.
                    mCurClickListPosition = position;
                    mOrderId = item.getOrder_id();
                    String msg;
                    int completeExpress = item.getComplete_express();//0未完成，1完成
                    if (completeExpress == 0) {//0未完成
                        msg = "您的订单还未签收，请确认已收到货物";
                    } else {//1完成
                        msg = "确认收货";
                    }
                    ConfirmReceiptDialog dialog = new ConfirmReceiptDialog();
                    dialog.setOnClickSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The result of this request arrives in showConfirmReceiptFinish.
                            mPresenter.requestConfirmReceipt();
                        }
                    });
                    dialog.setMsg(msg);
                    dialog.show(getSupportFragmentManager(), null);
                }
            }
        };
        mOrderListAdapter.setOnItemClickListener(clickListener);
        //--设置item点击监听end-----------------------------------------------------------------------

        mOrderListRv.setAdapter(mOrderListAdapter);
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh is disabled below, so this handler only ends the refresh
                // animation after 2000 ms and loads nothing.
                refreshlayout.finishRefresh(2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page in append mode. If that request returns null
                // data, showOrderList moves mPage back so the same page is retried.
                mPage++;
                mIsRefresh = false;
                mPresenter.requestOrderList();
            }
        });

        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        // Auto load-more fires on scroll, and once no more data is reported the footer stays after
        // the last item.
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * 显示空视图
     */
    private void showEmptyView(boolean isShow) {
        // The empty view and the list are never visible together.
        if (isShow) {
            mEmptyView.setVisibility(View.VISIBLE);
            mOrderListRv.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mOrderListRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开购物车页面
     */
    private void openShoppingCart() {
        Intent intent = new Intent(this, GWCActivity.class);
        startActivity(intent);
    }

    /**
     * 显示拆分订单弹窗
     */
    private void showOrderDetailMergeDialog(OrderMergeInfoResult.DataBean dataBean) {
        // A null merge result shows nothing. The sure button pays with the row, expiry and raw
        // JSON saved earlier by showOrderMergeInfo and showOrderList.
        if (dataBean != null) {
            OrderDetailMergeDialog detailMergeDialog = new OrderDetailMergeDialog();
            detailMergeDialog.setOnSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPay(mCurPayItemData, mExpire, mOrderInfoDataJson);
                }
            });
            try {
                detailMergeDialog.refreshData(dataBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

            detailMergeDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * 打开获取积分提示弹窗
     */
    private void openIntegralTipDialog(ConfirmReceiptResult.DataBean dataBean) {
        if (dataBean != null) {
            IntegralTipDialog dialog = new IntegralTipDialog();

            dialog.setIntegral(dataBean.getIntegral());
            dialog.setIntegralTip(dataBean.getIntegral_tip());

            dialog.show(getSupportFragmentManager(), null);
            // Closes the points dialog automatically after 3000 ms if it is still showing. If the
            // dialog is already gone by then, the resulting exception is caught.
            new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    try {
                        Dialog dia = dialog.getDialog();
                        if (dia.isShowing()) {
                            dia.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }).sendEmptyMessageDelayed(0, 3000);
        }
    }

    /**
     * 打开优惠券提示弹窗
     */
    private void showCouponPrizeTipDialog(ConfirmReceiptResult.DataBean dataBean) {
        if (dataBean != null) {
            CouponPrizeTipDialog dialog = new CouponPrizeTipDialog();
            dialog.setOnReceiveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The receive button asks for coupons. The presenter reads the coupon list
                    // through getCouponList, taken from the stored confirm-receipt data, and
                    // replies through requestCouponByMoneyFinish.
                    mPresenter.requestCouponByMoney();
                }
            });
            dialog.setData(dataBean.getCoupon_data());
            dialog.setCouponCount(dataBean.getNum());

            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * 跳转支付界面
     *
     * @param expire 拆分订单使用的过期时间
     */
    private void openPay(OrderListResult.DataBean.ListBean item, int expire, String orderInfoDataJson) {
        // Nothing happens when the order-info JSON is empty. If pay_order_id or money is missing,
        // the parse throws and the field stays an empty string, but the pay page still opens. The
        // raw JSON is embedded unchanged as reqPayData. For example, with
        // {"pay_order_id":"A1","money":"9.90"} and expire 900, the result is
        // {"reqPayData":{...},"order_id":"A1","total_price":"9.90","expire":"900","lastViewId":"materials_detail"}.
        if (!TextUtils.isEmpty(orderInfoDataJson)) {
            String payOrderId = "", money = "";
            try {
                //解析json
                HashMap hashMap = JSON.parseObject(orderInfoDataJson, HashMap.class);
                payOrderId = hashMap.get("pay_order_id").toString();
                money = hashMap.get("money").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String paramStr = "{\"reqPayData\":" + orderInfoDataJson
                    + ",\"order_id\":\"" + payOrderId
                    + "\",\"total_price\":\"" + money
                    + "\",\"expire\":\"" + expire
                    + "\",\"lastViewId\":\"materials_detail\"}";
            try {
                String url = "payFor/payFor.html";
                JsObjectCommonMethod.pushLocalWeb(url, paramStr, self());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
    //--视图操作-end----------------------------------------------------------------------------------------------------

    //----接口处理-begin---------------------------------------------------------------------------------------------------
    @Override
    public int getType() {
        // These getters are how the presenter reads its request parameters from the activity
        // state.
        return mType;
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public List<ConfirmReceiptResult.DataBean.CouponDataBean> getCouponList() {
        // Stays null until a receipt confirmation succeeds with data.
        return mConfirmReceiptDataBean == null ? null : mConfirmReceiptDataBean.getCoupon_data();
    }

    @Override
    public void showOrderList(OrderListResult.DataBean data) {
        // Null data means the request produced nothing. In append mode, the page is rolled back so
        // the next load-more asks for the same page, and the footer reports failure. The empty
        // view appears only if the adapter holds no items.
        if (data == null) {
            if (!mIsRefresh) {
                mPage--;
                mSmartRefreshLayout.finishLoadMore(false);
            }
            showEmptyView(mOrderListAdapter.getItemCount() == 0);
            return;
        }

        // The expiry is updated from every non-null result and is later passed to openPay.
        mExpire = data.getExpire();

        List<OrderListResult.DataBean.ListBean> orderList = data.getList();

        // In refresh mode, the no-more-data state is cleared and the list scrolls to the top. In
        // append mode, an empty page marks no more data and returns without touching the adapter.
        if (mIsRefresh) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.resetNoMoreData();
            mOrderListRv.scrollToPosition(0);
        } else {
            if (orderList == null || orderList.isEmpty()) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }

        mDataBean = data;
        try {
            // The refresh flag tells the adapter whether this result starts the list over. The
            // finally block updates the empty view even if the adapter throws.
            mOrderListAdapter.refreshData(orderList, mIsRefresh);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            showEmptyView(mOrderListAdapter.getItemCount() == 0);
        }
    }

    @Override
    public void showBuyAgainFinish(boolean isSuccess) {
        // Only a successful buy-again opens the cart.
        if (isSuccess) {
            openShoppingCart();
        }
    }

    @Override
    public void showConfirmReceiptFinish(boolean isSuccess, ConfirmReceiptResult.DataBean data) {
        // On success with data, both dialogs may appear: the points dialog when integral is above
        // 0, and the coupon dialog when the coupon list is not empty. The list then reloads from
        // page one. A failure or null data leaves the list as it is.
        if (isSuccess) {
            if (data != null) {
                mConfirmReceiptDataBean = data;
                //显示积分提示
                int integral = data.getIntegral();
                if (integral > 0) {
                    openIntegralTipDialog(data);
                }


                //显示优惠券提示
                List<ConfirmReceiptResult.DataBean.CouponDataBean> couponDataList = data.getCoupon_data();
                if (couponDataList != null && !couponDataList.isEmpty()) {
                    showCouponPrizeTipDialog(data);
                }

                //刷新列表
                mPage = 1;
                mIsRefresh = true;
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.closeHeaderOrFooter();
                }
                mPresenter.requestOrderList();
            }
        }
    }

    @Override
    public void showOrderMergeInfo(OrderMergeInfoResult.DataBean data, String oldJson) {
        // The raw JSON is saved before any checks so that the merge dialog's sure button and
        // openPay can use it. An order_num above 0 shows the merge dialog first; 0 or below goes
        // straight to payment. Null data does nothing.
        mOrderInfoDataJson = oldJson;
        //判断是否需要拆分订单
        if (data != null) {
            int order_num = data.getOrder_num();
            if (order_num > 0) {
                showOrderDetailMergeDialog(data);
            } else {
                //进入支付流程
                openPay(mCurPayItemData, mExpire, mOrderInfoDataJson);
            }
        }
    }

    @Override
    public void requestCouponByMoneyFinish(boolean isSuccess) {
        // After coupons are received, the list reloads from page one in refresh mode.
        if (isSuccess) {
            //刷新列表
            mPage = 1;
            mIsRefresh = true;
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.closeHeaderOrFooter();
            }
            mPresenter.requestOrderList();
        }
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        // The resource id is turned into text through getStr before the toast is shown.
        showToast(getStr(resId));
    }

    @Override
    public String getStr(int resId) {
        return getString(resId);
    }

    //----接口处理-end-----------------------------------------------------------------------------------------------------

}
