/*
 * Shows one order's full details and the actions allowed for its status. Launch extras carry an
 * order id. onCreate sends it to the presenter, and the presenter calls back into the
 * request*Finish methods. requestOrderDetailFinish stores the result in orderDetail and fills
 * every section of the screen. Most button handlers read orderDetail, start a presenter request
 * and then fetch the detail again, so the screen rebuilds itself after each action. For
 * pending-payment and pending-transfer orders, a one-second Runnable on mHandler counts down and
 * refetches the order when the count runs out.
 */
package com.mall.trade.module_order.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_main_page.activity.LogisticsTrackActivity;
import com.mall.trade.module_main_page.activity.UpdateOrderAddressActivity;
import com.mall.trade.module_order.adapters.OrderStatusButtonAdapter;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.beans.NewOrderDetailPo;
import com.mall.trade.module_order.beans.OrderGood;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.beans.OrderPromotionResult;
import com.mall.trade.module_order.constracts.NewOrderDetailContract;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_order.dialog.CouponPrizeTipDialog;
import com.mall.trade.module_order.dialog.LackGoodsDialog;
import com.mall.trade.module_order.dialog.MergeOrderDialog;
import com.mall.trade.module_order.dialog.OrderCancelReasonDialog;
import com.mall.trade.module_order.dialog.OrderCouponAmountDialog;
import com.mall.trade.module_order.dialog.PreSaleCancelDialog;
import com.mall.trade.module_order.dialog.TransferAccountsDialog;
import com.mall.trade.module_order.models.OrderRequestModel;
import com.mall.trade.module_order.presenters.NewOrderDetailPresenter;
import com.mall.trade.module_order.vos.OrderCancelReq;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_order.vos.OrderType;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.PurchaseRestrictionAgreementView;
import com.mall.trade.zl.DialogKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * Implements the MVP view contract. The base activity pairs it with the presenter returned by
 * create_mvp_presenter, and that presenter is exposed as mPresenter to every request call below.
 */
public class NewOrderDetailActivity extends MvpBaseActivity<NewOrderDetailContract.IView,NewOrderDetailContract.IOrderDetailPresenter>
        implements NewOrderDetailContract.IView {

    /**
     * Intent extra key under which both launchActivity overloads store a serializable
     * OrderDetailVo; onCreate reads the same key back.
     */
    public static String ORDER_DETAIL_VO_KEY = "ORDER_DETAIL_VO_KEY";
    /**
     * Created when the activity is constructed on the main thread, so every posted Runnable
     * (countdown ticks, delayed refreshes) runs on the UI thread and may touch views directly.
     */
    private Handler mHandler = new Handler();
    /**
     * Ticks once per second. It decrements first, so the first run after setUpOrderStatus shows
     * count_down minus one: a count_down of 3600 first displays 00时59分59秒. When the count reaches
     * zero it stops rescheduling and refetches the order, so the new status replaces the timer.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            countDownTime -= 1;
            if(countDownTime>0){
                String timeStr = countDownTime();
                SpannableString builder = new SpannableString("需支付："+"¥"+orderDetail.payable_money+"  剩余："+timeStr);
                // "需支付：" takes indices 0 to 3 and "¥" is index 4, so the red span covers the
                // currency sign and the amount. With payable_money "12.50" the span runs from 4 to
                // 10, exactly "¥12.50".
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 4,5+orderDetail.payable_money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Colours the trailing time text red by counting back from the end. The time
                // string is the last thing appended, so its length marks where it starts.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), builder.length()-timeStr.length(),builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tv_order_desc.setText(builder);
                // Reschedules itself. removeCallbacks in setUpOrderStatus and onDestroy is the
                // only thing that stops a live chain before it reaches zero.
                mHandler.postDelayed(countDownRunnable,1000l);
            }else {
                // No tick is pending at this point, because the reposting happens only in the
                // other branch. The removal just guarantees the chain ends before the refetch.
                mHandler.removeCallbacks(countDownRunnable);
                mPresenter.requestOrderDetail(oid);
            }
        }
    };
    private ViewHolder viewHolder;
    /**
     * Last order detail the server returned; it stays null until the first successful fetch.
     * Listeners and dialogs read it, which is why most of them bail out on null.
     */
    private NewOrderDetailPo.DataBean orderDetail;
    /**
     * Order id taken from the launch extras. Every refresh after an action refetches with this id.
     */
    private String oid;

    /**
     * Reused by countDownTime() on every tick, so formatting the timer does not allocate a new
     * builder each second.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Seconds left on the payment or transfer deadline. It is reset to zero on each status render
     * and only counts down while positive.
     */
    private int countDownTime = 0;
    /**
     * Caches the promotion list once it is fetched, so later taps on the discount row open the
     * dialog without another request.
     */
    private List<OrderPromotionResult.DataBean> orderPromotionData;

    /**
     * Starts this screen from a prepared OrderDetailVo. A null requestCode uses plain
     * startActivity; any other value starts the screen for a result with that code.
     */
    public static void launchActivity(Activity activity, OrderDetailVo orderDetailVo, Integer requestCode) {
        Intent intent = new Intent(activity, NewOrderDetailActivity.class);
        intent.putExtra(ORDER_DETAIL_VO_KEY, orderDetailVo);
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Wraps a bare order id in a new OrderDetailVo and launches the same way, so onCreate needs to
     * handle only one extra type.
     */
    public static void launchActivity(Activity activity, String orderId, Integer requestCode) {
        Intent intent = new Intent(activity, NewOrderDetailActivity.class);
        OrderDetailVo orderDetailVo = new OrderDetailVo();
        orderDetailVo.setOrderId(orderId);
        intent.putExtra(ORDER_DETAIL_VO_KEY, orderDetailVo);
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_new_order_detail);

        // Must come after setContentView. ViewHolder's field initializers call findViewById on
        // this activity and would get null views if the layout were not inflated yet.
        viewHolder = new ViewHolder();

        // Registers for EventBus events handled in onMessageEvent; the matching unregister is in
        // onDestroy.
        EventbusUtil.register(this);

        OrderDetailVo orderDetailVo = (OrderDetailVo) getIntent().getSerializableExtra(ORDER_DETAIL_VO_KEY);
        // Without the extra, no request is made and the placeholder layout stays visible.
        if (orderDetailVo != null) {
            showLoadingView();
            oid = orderDetailVo.getOrderId();
            mPresenter.requestOrderDetail(oid);
        }

        SensorsDataUtils.trackPageView("订单详情");

    }

    /**
     * Presenter callback for the detail fetch. On failure or null data it only dismisses the
     * loader and leaves the previous screen as it was. On success it hides the placeholder and
     * redraws every section from the new data, so it is also the refresh path after each order
     * action.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void requestOrderDetailFinish(boolean success, NewOrderDetailPo.DataBean data) {
        dismissLoadingView();
        if (!success || data == null)
            return;

        // The placeholder covers the content until the first successful load. It is never shown
        // again, so later failed refreshes leave the old content visible.
        viewHolder.placeholder_layout.setVisibility(View.GONE);

        // Must be assigned before setUpOrderStatus runs. That method and its countdown read
        // orderDetail (count_down, extend_field, stats_desc) as well as its data parameter.
        orderDetail = data;
        //预售订单
        if(data.isPreSaleOrder() && !TextUtils.isEmpty(data.expect_confirm_time)){
            // The pre-sale banner needs both a pre-sale order and a non-empty expected ship time;
            // otherwise it is hidden, even for pre-sale orders.
            viewHolder.order_pre_sale_view.setVisibility(View.VISIBLE);
            viewHolder.tv_arrive_time.setText(data.expect_confirm_time+"前发货");
        }else {
            viewHolder.order_pre_sale_view.setVisibility(View.GONE);
        }

        setUpOrderStatus(data);

        // false limits the list to the first three goods. The more button switches to the full
        // list by calling again with true.
        setUpOrderGood(data, false);
        viewHolder.more_good_btn.setVisibility(data.getOrderGoodSize() > 3 ? View.VISIBLE : View.GONE);

        // The address views keep their old text when the response has no address object.
        if (data.address != null) {
            viewHolder.tv_address_user.setText(data.address.real_name);
            viewHolder.tv_address_phone.setText(data.address.mobil_phone);
            viewHolder.tv_address.setText(data.address.address_desc);
        }

        // The logistics row is shown only when express data exists. Tapping it opens tracking
        // through the ViewHolder click handler.
        if (data.express != null) {
            viewHolder.cl_order_wuliu.setVisibility(View.VISIBLE);
            viewHolder.tv_wuliu_date.setText(data.express.time);
            viewHolder.tv_wuliu_desc.setText(data.express.content);
        } else {
            viewHolder.cl_order_wuliu.setVisibility(View.GONE);
        }

        viewHolder.tv_warehouse_name.setText(data.wid_name);
        viewHolder.tv_order_goods_num.setText("共" + data.computeGoodsNum() + "件");

        viewHolder.tv_order_number.setText(data.ocode);
        viewHolder.tv_order_time.setText(data.createtime);
        viewHolder.tv_order_delivery.setText(data.swid_desc);

        viewHolder.tv_goods_amount.setText("¥" + data.goods_money);
        // Each optional amount row (discount, points deduction, tax) is shown only when
        // checkAmountZero says the amount is non-zero. Its value carries a "-" or "+" sign to
        // match whether it lowers or raises the total.
        if (!data.checkAmountZero(data.discount_money)) {
            viewHolder.cl_order_discount.setVisibility(View.VISIBLE);
            viewHolder.tv_order_discount.setText("-¥" + data.discount_money);
        } else {
            viewHolder.cl_order_discount.setVisibility(View.GONE);
        }
        if (!data.checkAmountZero(data.discount_integral)) {
            viewHolder.cl_integral_use.setVisibility(View.VISIBLE);
            viewHolder.tv_integral_use.setText("-¥" + data.discount_integral);
        } else {
            viewHolder.cl_integral_use.setVisibility(View.GONE);
        }
        if (!data.checkAmountZero(data.tax_money)) {
            viewHolder.cl_order_service.setVisibility(View.VISIBLE);
            viewHolder.tv_order_service.setText("+¥" + data.tax_money);
        } else {
            viewHolder.cl_order_service.setVisibility(View.GONE);
        }

        // The points tip, payment time and buyer note rows follow the same rule. Each row is
        // visible only when its text field is non-empty.
        if (!TextUtils.isEmpty(data.integral_msg)) {
            viewHolder.cl_integral_tip.setVisibility(View.VISIBLE);
            viewHolder.tv_order_integral.setText(data.integral_msg);
        } else {
            viewHolder.cl_integral_tip.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.pay_time)) {
            viewHolder.cl_order_pay_time.setVisibility(View.VISIBLE);
            viewHolder.tv_order_pay_time.setText(data.pay_time);
            viewHolder.tv_order_pay.setText(data.pay_client_desc);
        } else {
            viewHolder.cl_order_pay_time.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.user_remark)) {
            viewHolder.cl_order_note.setVisibility(View.VISIBLE);
            viewHolder.tv_order_note.setText(data.user_remark);
        } else {
            viewHolder.cl_order_note.setVisibility(View.GONE);
        }

        viewHolder.tv_order_freight.setText("+¥" + data.freight_money);
        viewHolder.tv_order_amount.setText("¥" + data.total_money);

        if(!TextUtils.isEmpty(data.total_order_vip_card_pay)){
            // "(充值卡抵扣：" is seven characters, so index 7 is the "-". The span from 7 to length-1
            // paints "-¥amount" red and leaves the closing parenthesis uncoloured; for example,
            // "50" gives a span from 7 to 11.
            SpannableString builder = new SpannableString("(充值卡抵扣：-¥"+data.total_order_vip_card_pay+")");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 7,builder.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tv_vip_card_cost.setText(builder);
        }
    }

    /**
     * After a successful cancel it waits 1.5 seconds with the loader up before refetching. The
     * server-side status may not have changed the instant the cancel call returns.
     */
    @Override
    public void requestOrderCancelFinish(boolean success) {
        dismissLoadingView();
        if (!success)
            return;
        ToastUtils.showToastShort("订单取消成功");
        showLoadingView();
        mHandler.postDelayed(() -> mPresenter.requestOrderDetail(oid),1500);
    }

    /**
     * After a successful delay request it refetches right away, so the status block redraws with
     * the cancel-delay button.
     */
    @Override
    public void requestOrderDelayFinish(boolean success) {
        dismissLoadingView();
        if (!success)
            return;
        ToastUtils.showToastShort("订单延迟发货操作成功");
        showLoadingView();
        mPresenter.requestOrderDetail(oid);
    }

    /**
     * Mirror of requestOrderDelayFinish for undoing a delay. The refetch brings back the plain
     * pending-shipment buttons.
     */
    @Override
    public void requestOrderCancelDelayFinish(boolean success) {
        dismissLoadingView();
        if (!success)
            return;
        ToastUtils.showToastShort("订单取消延迟成功");
        showLoadingView();
        mPresenter.requestOrderDetail(oid);
    }

    /**
     * Builds the payment page's input by splicing backupData raw into a JSON object, along with
     * the pay order id, amount and the order's life_time. life_time becomes "" before any detail
     * has loaded. Parsing happens inside the try so that malformed server text shows a toast
     * instead of crashing. The result is launched with request code 2001.
     */
    @Override
    public void requestOrderPayFinish(boolean success, OrderMergeInfoResult.DataBean data, String backupData) {
        dismissLoadingView();
        if (!success)
            return;
        if (data != null) {
            String lifeTime = orderDetail == null ? "" : orderDetail.life_time;
            String jsonStr = "{\"order\":" + backupData + ",\"order_id\":\"" + data.getPay_order_id() + "\",\"total_price\":\"" + data.getMoney() + "\",\"life_time\":\"" + lifeTime + "\"}";
            try {
                PaymentActivityBean paymentBean = JSON.parseObject(jsonStr, PaymentActivityBean.class);
                // sub_oids is copied onto the parsed bean directly rather than serialised into the
                // JSON string.
                paymentBean.sub_oids = data.sub_oids;
                PaymentActivity.skip(NewOrderDetailActivity.this, 2001, paymentBean);
            } catch (Exception e) {
                ToastUtils.showToast("支付信息解析失败!");
            }
        }
    }

    /**
     * A successful receipt confirmation triggers a refetch (the status moves on) and a toast. A
     * second toast appears when points were awarded, and the coupon dialog opens when coupons were
     * granted.
     */
    @Override
    public void requestConfirmReceiveFinish(boolean success, ConfirmReceiptResult.DataBean data) {
        dismissLoadingView();
        if (!success)
            return;
        showLoadingView();
        mPresenter.requestOrderDetail(oid);
        ToastUtils.showToastShort("您已确认收货");
        if (data.integral > 0)
            ToastUtils.showToastShort(data.integral_tip);

        if (data.coupon_data != null && !data.coupon_data.isEmpty()) {
            showCouponPrizeTipDialog(data);
        }
    }

    /**
     * Outcome of the buy-again request. It relies on data being non-null rather than on the
     * success flag. It reports the added goods ids to analytics with the order id that
     * againListener stored. If some goods could not be added, it lists them in a dialog whose
     * confirm button opens the cart; otherwise it opens the cart directly.
     */
    @Override
    public void requestBuyAgain(boolean success, OrderLockGoodPo.DataBean data) {
        dismissLoadingView();

        if(data == null){
            ToastUtils.showToastShortError("加入购物车失败");
            return;
        }

        if (!TextUtils.isEmpty(data.buy_again_gids)) {
            SensorsDataUtils.reportCartAdd(data.buy_again_gids, "我的订单", buyAgainOrderId);
        }

        ToastUtils.showToastShort("加入购物车成功");

        if (data.list != null && data.list.size() > 0) {
            LackGoodsDialog lda = LackGoodsDialog.newInstance();
            lda.setData(data.list);
            lda.setDialogConfirmListener(() -> startActivity(new Intent(NewOrderDetailActivity.this, GWCActivity.class)));
            lda.show(getSupportFragmentManager(), "order_lack_goods");
        } else {
            startActivity(new Intent(NewOrderDetailActivity.this, GWCActivity.class));
        }
    }

    /**
     * Stores the fetched promotions in the cache before showing them, so the discount row's click
     * handler finds them next time.
     */
    @Override
    public void requestPromotionList(boolean success, List<OrderPromotionResult.DataBean> data) {
        dismissLoadingView();
        if(!success || data == null)
            return;
        this.orderPromotionData = data;
        showOrderPromotionDialog();
    }

    private void showOrderPromotionDialog() {
        OrderCouponAmountDialog couponAmountDialog = new OrderCouponAmountDialog(this);
        couponAmountDialog.setCouponData(orderPromotionData);
        couponAmountDialog.show();
    }
    /**
     * Requires a loaded order and at least one coupon. The dialog receives the coupon list, the
     * order id and the server's coupon count.
     */
    private void showCouponPrizeTipDialog(ConfirmReceiptResult.DataBean data) {
        if (orderDetail == null || data == null || data.coupon_data == null || data.coupon_data.size() <= 0)
            return;

        StringBuilder actCodeStr = new StringBuilder();
        StringBuilder actCodeStrV35617 = new StringBuilder();
        if (data.coupon_data.size() > 0) {
            ConfirmReceiptResult.DataBean.CouponDataBean couponDataBean = data.coupon_data.get(0);
            actCodeStr.append(couponDataBean.bat_id);
            actCodeStrV35617.append(couponDataBean.act_id + "_" + couponDataBean.bat_id);
        }

        for (int i = 1; i < data.coupon_data.size(); i++) {
            ConfirmReceiptResult.DataBean.CouponDataBean couponDataBean = data.coupon_data.get(i);
            actCodeStr.append(",").append(couponDataBean.bat_id);
            actCodeStrV35617.append(",").append(couponDataBean.act_id + "_" + couponDataBean.bat_id);
        }
        CouponPrizeTipDialog couponPrizeTipDialog = new CouponPrizeTipDialog();
        couponPrizeTipDialog.setData(data.coupon_data);
        couponPrizeTipDialog.setOrderId(orderDetail.oid);
        couponPrizeTipDialog.setCouponCount(data.num);
        couponPrizeTipDialog.show(getSupportFragmentManager(), "coupon_price_tip");
    }

    /**
     * Rebuilds the goods list from scratch. removeAllViews runs first so that repeated refreshes
     * or the show-all tap do not stack duplicate rows. allShow=false caps the list at three items:
     * five goods render three rows and the more button stays visible, while allShow=true renders
     * all five and hides the button.
     */
    private void setUpOrderGood(NewOrderDetailPo.DataBean data, boolean allShow) {

        if (data == null)
            return;
        List<OrderGood> goods_list = data.goods_list;
        if (goods_list == null)
            return;
        if (allShow) {
            viewHolder.more_good_btn.setVisibility(View.GONE);
        } else {
            viewHolder.more_good_btn.setVisibility(goods_list.size() > 3 ? View.VISIBLE : View.GONE);
        }
        viewHolder.ll_order_goods.removeAllViews();
        // Math.min keeps the loop inside the list when there are three goods or fewer.
        int size = allShow ? goods_list.size() : Math.min(goods_list.size(), 3);
        for (int i = 0; i < size; i++) {
            OrderGood orderGood = goods_list.get(i);
            // Inflated against ll_order_goods with attach=false so the row keeps its XML layout
            // params; addView at the end attaches it.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail_good, viewHolder.ll_order_goods, false);
            ImageView iv_order_image = itemView.findViewById(R.id.order_good_image);
            TextView tv_order_good_name = itemView.findViewById(R.id.tv_order_good_name);
            TextView tv_order_good_price = itemView.findViewById(R.id.tv_order_good_price);
            TextView tv_order_good_num = itemView.findViewById(R.id.tv_order_good_num);
            TextView tv_real_money = itemView.findViewById(R.id.tv_real_money);
            View real_money_layout = itemView.findViewById(R.id.real_money_layout);
            FlexboxLayout order_goods_tags = itemView.findViewById(R.id.order_goods_tags);

            ImageViewKt.loadImage(iv_order_image, orderGood.photo);
            tv_order_good_name.setText(orderGood.subject);
            tv_order_good_price.setText("¥ " + orderGood.buy_price);
            tv_order_good_num.setText("x" + orderGood.buy_num);
            tv_real_money.setText("¥" + orderGood.total_money);
            // The per-item paid amount row is hidden while pay_stats is 0 and shown for any other
            // value.
            real_money_layout.setVisibility(data.pay_stats == 0 ? View.GONE : View.VISIBLE);

            addCoinReturn(order_goods_tags, orderGood.tag_list);

            // Each row opens the product page for its own goods id and passes this order id as the
            // source parameter. orderGood is a per-iteration local, so every lambda captures its
            // own item.
            itemView.setOnClickListener(v -> {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(orderGood.gid);
                parameter.setFromSource("我的订单");
                parameter.setFromParam(data.oid);
                NewGoodDetailActivity.launch(NewOrderDetailActivity.this,parameter);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewHolder.ll_order_goods.addView(itemView);
        }
    }

    /**
     * Adds one tag view per entry into the row's FlexboxLayout. The row is freshly inflated, so
     * the container holds only this item's tags. A null container, a null list or an empty list
     * adds nothing.
     */
    private void addCoinReturn(FlexboxLayout order_goods_tags, List<OrderGood.TagBean> tag_list) {
        if (order_goods_tags != null && tag_list != null && !tag_list.isEmpty()) {
            for (OrderGood.TagBean tagBean : tag_list) {
                View view = LayoutInflater.from(order_goods_tags.getContext()).inflate(R.layout.item_tag_good_return, null);
                TextView textView = view.findViewById(R.id.tv_coin_return_tag);
                textView.setText(tagBean.tag_desc);
                order_goods_tags.addView(view);
            }
        }
    }

    /**
     * Rebuilds the status header and the action buttons for data.stats. It first stops any running
     * countdown and clears the old buttons, so a refresh never leaves two timers or duplicate
     * buttons. Statuses not matched by any branch get just the status text and the order amount
     * line with no buttons.
     */
    @SuppressLint("SetTextI18n")
    private void setUpOrderStatus(NewOrderDetailPo.DataBean data) {
        countDownTime = 0;
        mHandler.removeCallbacks(countDownRunnable);

        String tv_shifuMoney = "";
        int stats = data.stats;
        OrderStatusButtonAdapter buttonsAdapter = new OrderStatusButtonAdapter();
        // Default status text. The pending-shipment and transfer branches overwrite it below.
        viewHolder.tv_order_status.setText(OrderType.getDetailOrderStatus(data.stats));

        viewHolder.ll_operate_btn.removeAllViews();
        // Reset to hidden on every render. Only the pay and transfer branches show it again.
        viewHolder.payed_info_layout.setVisibility(View.GONE);
        viewHolder.tv_shifu.setText("实付");
        // In "订单金额 ¥" the "¥" sits at index 5 and the amount starts at 6. The "¥" is shrunk to
        // 0.9, the amount is enlarged to 1.2, and both are red. With total_money "88" the colour
        // span is 5 to 8 and the enlarge span is 6 to 8.
        SpannableStringBuilder builder = new SpannableStringBuilder("订单金额 ¥"+data.total_money);
        builder.setSpan(new RelativeSizeSpan(0.9f),5,6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")),5,builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The spans end exclusively at the builder's current end. The delivery-date text appended
        // later in the postponed case therefore falls outside them and keeps the default size and
        // colour.
        builder.setSpan(new RelativeSizeSpan(1.2f),6,builder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (stats == OrderType.ORDER_PAY) {
            // Pending payment: cancel and pay buttons, plus a deadline countdown. The paid-so-far
            // row appears once any payment has been received.
            viewHolder.tv_shifu.setText("应付");

            viewHolder.iv_order_status.setImageResource(R.mipmap.ic_pay);

            TextView cancelBtn = buttonsAdapter.createCancelButton(viewHolder.ll_operate_btn);
            TextView payBtn = buttonsAdapter.createPayButton(viewHolder.ll_operate_btn);
            cancelBtn.setOnClickListener(cancelListener);
            payBtn.setOnClickListener(payListener);

            // Read from orderDetail, which requestOrderDetailFinish set to the same object as data
            // before calling here.
            countDownTime = orderDetail.count_down;
            if (countDownTime > 0) {
                // post rather than postDelayed: the first tick runs right after this render,
                // replacing the amount line set at the end of this method with the countdown text.
                mHandler.post(countDownRunnable);
            }

            if (data.hasCurrentPayedMoney()) {
                viewHolder.payed_info_layout.setVisibility(View.VISIBLE);
                viewHolder.tv_payed_amount.setText("¥" + data.current_payed_money);
                // tv_shifuMoney is always "" here, so the note is blank unless a deposit has been
                // received.
                viewHolder.tv_payed_info.setText(data.hasReceivedPrePayMoney() ? "(含定金¥"+data.received_prepay_money+")" : tv_shifuMoney);
            }

            // For pre-sale orders with a deposit, the pay button names the step. It shows the
            // balance (payable_money) once a deposit is recorded, and the deposit
            // (payable_deposit) before that.
            if(data.isPreSaleOrder() && data.hasDeposit()){
                if (data.hasReceivedPrePayMoney()) {
                    payBtn.setText(String.format("付尾款¥%s", data.payable_money));
                }else {
                    payBtn.setText(String.format("付定金¥%s", data.payable_deposit));
                }
            }

        } else if (stats == OrderType.ORDER_DELIVERY) {
            // Pending shipment. The cancel button is offered only for orders that are not pre-sale
            // and have is_exchange_order equal to 0. The extra buttons depend on postpone_status:
            // 2 means shipment is already delayed and can be un-delayed, 1 means a delay can be
            // requested, and any other value adds nothing.
            viewHolder.iv_order_status.setImageResource(R.mipmap.ic_new_order_dai_fa_huo);
            viewHolder.tv_order_status.setText("待发货");

            if(!orderDetail.isPreSaleOrder() && orderDetail.extend_field.is_exchange_order==0){
                TextView cancelBtn = buttonsAdapter.createCancelButton(viewHolder.ll_operate_btn);
                cancelBtn.setOnClickListener(cancelListener);
            }


            // postpone_expiration_time is in seconds and Date expects milliseconds, hence the
            // multiplication by 1000. Any formatting failure just leaves the date text off.
            if (data.postpone_status == 2) {
                //延发取消
                viewHolder.tv_order_status.setText("延迟发货");
                builder.append("    发货日期：");
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    builder.append(sdf.format(new Date(data.postpone_expiration_time * 1000L)));
                } catch (Exception ignored) {
                }
                TextView cancelPostPoneBtn = buttonsAdapter.createCancelDelayButton(viewHolder.ll_operate_btn);
                cancelPostPoneBtn.setOnClickListener(cancelDelayListener);
            } else if (data.postpone_status == 1) {
                // 延发
                TextView delayBtn = buttonsAdapter.createDelayButton(viewHolder.ll_operate_btn);
                delayBtn.setOnClickListener(delayListener);
            }

        } else if (stats == OrderType.ORDER_RECEIVE) {
            // Pending receipt: after-sales and confirm-receipt buttons.
            viewHolder.iv_order_status.setImageResource(R.mipmap.ic_new_order_dai_shou_huo);

            TextView serviceBtn = buttonsAdapter.createServiceButton(viewHolder.ll_operate_btn);
            TextView receiveBtn = buttonsAdapter.createDetailReceiveButton(viewHolder.ll_operate_btn);
            serviceBtn.setOnClickListener(serviceListener);
            receiveBtn.setOnClickListener(receiveListener);

        } else if (stats == OrderType.ORDER_FINISH) {
            // Finished: the after-sales button is always shown. The buy-again button appears only
            // when allow_repeat_purchase is exactly "1".
            viewHolder.iv_order_status.setImageResource(R.mipmap.ic_order_finish);
            TextView serviceBtn = buttonsAdapter.createServiceButton(viewHolder.ll_operate_btn);
            serviceBtn.setOnClickListener(serviceListener);

            if ("1".equals(data.allow_repeat_purchase)) {
                TextView againBtn = buttonsAdapter.createDetailAgainButton(viewHolder.ll_operate_btn);
                againBtn.setOnClickListener(againListener);
            }

        } else if (stats == OrderType.ORDER_CANCEL) {
            // Cancelled: there is no after-sales button. Buy-again follows the same "1" rule as
            // finished orders.
            viewHolder.tv_shifu.setText("应付：");
            viewHolder.iv_order_status.setImageResource(R.mipmap.ic_new_order_cancel);

            if ("1".equals(data.allow_repeat_purchase)) {
                TextView againBtn = buttonsAdapter.createDetailAgainButton(viewHolder.ll_operate_btn);
                againBtn.setOnClickListener(againListener);
            }
        } else if (stats == OrderType.ORDER_TRANSFER_ACCOUNTS) { //待转账

            // Pending bank transfer: status text comes from the server's stats_desc, and the
            // countdown and paid-so-far row work as in the pending-payment branch. The cancel
            // dialog is keyed by remit_code and refetches the order when its callback fires.
            viewHolder.tv_shifu.setText("应付：");
            viewHolder.tv_order_status.setText(orderDetail.stats_desc);
            viewHolder.iv_order_status.setImageResource(R.mipmap.ic_pay);

            countDownTime = orderDetail.count_down;
            if (countDownTime > 0) {
                mHandler.post(countDownRunnable);
            }

            if (data.hasCurrentPayedMoney()) {
                viewHolder.payed_info_layout.setVisibility(View.VISIBLE);
                viewHolder.tv_payed_amount.setText("¥"+data.current_payed_money);
                viewHolder.tv_payed_info.setText(data.hasReceivedPrePayMoney() ? "(含定金¥"+data.received_prepay_money+")":tv_shifuMoney);
            }

            //取消转账
            TextView create_cancel_button = buttonsAdapter.createCancelButton(viewHolder.ll_operate_btn,"取消转账");
            // A null orderDetail is checked again at tap time, because the listener can outlive
            // the data it was built for. The dialog tag includes remit_code, so each transfer code
            // gets its own fragment tag.
            create_cancel_button.setOnClickListener(v -> {
                if (orderDetail == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                new TransferAccountsDialog()
                        .setRemitCode(orderDetail.remit_code)
                        .setCallBack(() -> mPresenter.requestOrderDetail(oid))
                        .show(getSupportFragmentManager(),"TransferAccountsDialog"+orderDetail.remit_code);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Opens the transfer guide for this remit code with no request code, which launches it
            // as a plain activity.
            TextView view = buttonsAdapter.createRedButton(viewHolder.ll_operate_btn, "查看转账指引");
            view.setOnClickListener(v -> {
                if (orderDetail == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                TransferAccountsGuideActivity.launchActivity(this,orderDetail.remit_code,null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
        // Sets the amount line, or the amount plus the delay date, for every status. A countdown
        // posted above replaces it on its first tick.
        viewHolder.tv_order_desc.setText(builder);
    }

    /**
     * Formats the remaining seconds as zero-padded hours, minutes and seconds. For example, 3725
     * gives hour 1, then 125 seconds inside the hour, giving 2 minutes and 5 seconds, so the
     * result is 01时02分05秒. Hours are not capped, so more than 99 hours prints three digits.
     * Returns "" at zero or below.
     */
    private String countDownTime() {
        if (countDownTime <= 0)
            return "";
        sb.setLength(0);
        int hour = countDownTime / 3600;
        int min = (countDownTime % 3600) / 60;
        int ss = (countDownTime % 3600) % 60;

        sb.append(hour < 10 ? "0" : "").append(hour).append("时");
        sb.append(min < 10 ? "0" : "").append(min).append("分");
        sb.append(ss < 10 ? "0" : "").append(ss).append("秒");
        return sb.toString();
    }

    private void openLogistics() {
        if (orderDetail == null)
            return;

        LogisticsTrackActivity.launch(this, orderDetail.oid);
    }

    /**
     * Merged orders first show a merge dialog listing every merged id. Confirming there opens the
     * reason dialog with the combined ids; a single order goes straight to the reason dialog with
     * its own oid.
     */
    private void showCancelDialog() {
        if (orderDetail.hasMergeOrders()) {
            MergeOrderDialog mergeOrderDialog = MergeOrderDialog.newInstance(orderDetail.getMergeOrderIds(), MergeOrderDialog.ORDER_OPERATE_CANCEL);
            mergeOrderDialog.setMergeOrderCancelListener(() -> {
                cancelWithReason(orderDetail.getMergeOrderIds());
            });
            mergeOrderDialog.show(getSupportFragmentManager(), "merge_order_detail");
            return;
        }
        cancelWithReason(orderDetail.oid);
    }

    /**
     * The parameter shadows the oid field. The chosen reason is sent through the presenter for
     * pending-payment orders and through OrderRequestModel for pending-shipment orders. Any other
     * status at callback time sends nothing.
     */
    private void cancelWithReason(String oid) {
        OrderCancelReasonDialog orderCancelReasonDialog = new OrderCancelReasonDialog();
        orderCancelReasonDialog.setCallback((cancelReason, buyAgain) -> {
            if (orderDetail.stats == OrderType.ORDER_PAY) {
                cancelPayOrder(oid, cancelReason, buyAgain);
            } else if (orderDetail.stats == OrderType.ORDER_DELIVERY) {
                cancelDeliveryOrder(oid, cancelReason, buyAgain);
            }
        });
        orderCancelReasonDialog.show(getSupportFragmentManager(), "order_cancel_reason_dialog");
    }

    private void cancelPayOrder(String oid, String cancel_reason, String buy_again) {
        showLoadingView();
        mPresenter.requestOrderCancel(oid, cancel_reason, buy_again);
    }

    /**
     * Calls the request model directly instead of the presenter, so success and failure are
     * handled in this callback. A failed result toasts the server message. A successful one shows
     * the loader, then refetches after 1.5 seconds, the same as requestOrderCancelFinish.
     */
    private void cancelDeliveryOrder(final String oid, String cancel_reason, String buy_again) {
        showLoadingView();
        OrderRequestModel orderRequestModel = new OrderRequestModel();

        OrderCancelReq orderCancelReq = new OrderCancelReq();
        orderCancelReq.oid = oid;
        orderCancelReq.cancel_reason = cancel_reason;
        orderCancelReq.buy_again = buy_again;
        orderRequestModel.requestCancelDeliveryOrder(orderCancelReq, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String isCache, BaseResult result) {
                if (result.isSuccess()) {
                    ToastUtils.showToastShort("订单取消成功");
                    showLoadingView();
                    mHandler.postDelayed(() -> mPresenter.requestOrderDetail(oid), 1500);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onFinished() {
                // Dismisses the loader shown before the request once the request completes.
                dismissLoadingView();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * Merged orders need one extra confirmation in the merge dialog. Either way the pay request
     * carries only this order's oid, and requestOrderPayFinish continues from there.
     */
    private void payNow() {
        if (orderDetail.hasMergeOrders()) {
            MergeOrderDialog mergeOrderDialog = MergeOrderDialog.newInstance(orderDetail.getMergeOrderIds(), MergeOrderDialog.ORDER_OPERATE_PAY);
            mergeOrderDialog.setMergeOrderPayListener(() -> {
                showLoadingView();
                mPresenter.requestOrderPay(orderDetail.oid);
            });
            mergeOrderDialog.show(getSupportFragmentManager(), "merge_order_detail");
            return;
        }
        showLoadingView();
        mPresenter.requestOrderPay(orderDetail.oid);
    }

    /**
     * The delay and cancel-delay dialogs each confirm once, then send the request for the current
     * oid. Their "再想想" button has a null listener and only closes the dialog.
     */
    private void showDelayDialog() {
        if (orderDetail == null)
            return;
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage("延迟发货最长延至30天后发货，\n中途也可操作提前发货。");
        confirmDialog.setConfirmListener("延迟发货", () -> {
            showLoadingView();
            mPresenter.requestOrderDelay(orderDetail.oid);
        });
        confirmDialog.setCancelListener("再想想", null);
        confirmDialog.show();
    }

    private void showCancelDelayDialog() {
        if (orderDetail == null)
            return;
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage("取消延迟发货吗？");
        confirmDialog.setConfirmListener("取消延迟", () -> {
            showLoadingView();
            mPresenter.requestOrderCancelDelay(orderDetail.oid);
        });
        confirmDialog.setCancelListener("再想想", null);
        confirmDialog.show();
    }

    /**
     * Confirming receipt goes through requestConfirmReceiveFinish, which refetches the order and
     * may show the coupon dialog.
     */
    private void showConfirmReceiveDialog() {
        if (orderDetail == null)
            return;
        ConfirmDialog confirmDialog = new ConfirmDialog(NewOrderDetailActivity.this);
        confirmDialog.setMessage("确认查收货品吗？");
        confirmDialog.setConfirmListener("确认收货", () -> {
            showLoadingView();
            mPresenter.requestConfirmReceive(orderDetail.oid);
        });
        confirmDialog.setCancelListener("再想想", null);
        confirmDialog.show();
    }

    /**
     * Information-only dialog about points rewards. It has a single dismiss button; the second
     * argument 3 is passed through to ConfirmDialog as is.
     */
    private void showIntegralDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(NewOrderDetailActivity.this);
        confirmDialog.setMessage("订单符合条件确认后货给予积分奖励：\n1、购买返积分的品牌商品；\n2、满足新客返积分条件；\n3、参与返积分活动；", 3);
        confirmDialog.setCancelListener("我知道了", null);
        confirmDialog.show();
    }

    /**
     * If MainActivity.instanse is null, starts MainActivity before finishing, so leaving this
     * screen lands on the main screen instead of exiting the app's task.
     */
    @Override
    public void onBackPressed() {
        if (MainActivity.instanse == null)
            startActivity(new Intent(NewOrderDetailActivity.this, MainActivity.class));
        super.onBackPressed();
    }

    /**
     * Delivered on the main thread. Both a payment callback (settlement code with logic type
     * "pay_call_back") and an address update trigger the same refetch. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData messageEvent) {
        if (messageEvent.isHaveCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY) && "pay_call_back".equals(messageEvent.getLogicType())) {
            mPresenter.requestOrderDetail(oid);
        } else if (messageEvent.isHaveCode(EventBusData.CODE_UPDATE_ORDER_ADDRESS)) {
            mPresenter.requestOrderDetail(oid);
        }
    }

    /**
     * Consumes the hardware back key and routes it through onBackPressed, so the MainActivity
     * check runs for both the key and the on-screen back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregisters from EventBus and stops the countdown chain, so neither keeps calling into this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
        mHandler.removeCallbacks(countDownRunnable);
    }

    @Override
    protected NewOrderDetailContract.IOrderDetailPresenter create_mvp_presenter() {
        return new NewOrderDetailPresenter();
    }

    @Override
    protected NewOrderDetailContract.IView get_mvp_view() {
        return this;
    }

    /**
     * Inner class: its field initializers call the activity's findViewById when it is constructed.
     * It must therefore be created after setContentView, which onCreate does. It also handles
     * clicks for the fixed views wired in its constructor.
     */
    class ViewHolder implements View.OnClickListener{
        View placeholder_layout = findViewById(R.id.placeholder_layout);
        ImageView iv_order_status = findViewById(R.id.iv_order_status);
        TextView tv_order_status = findViewById(R.id.tv_order_status);
        TextView tv_order_desc = findViewById(R.id.tv_order_desc);

        TextView tv_address_user = findViewById(R.id.tv_address_user);
        TextView tv_address_phone = findViewById(R.id.tv_address_phone);
        TextView tv_address = findViewById(R.id.tv_address);

        View cl_order_wuliu = findViewById(R.id.cl_order_wuliu);
        TextView tv_wuliu_date = findViewById(R.id.tv_wuliu_date);
        TextView tv_wuliu_desc = findViewById(R.id.tv_wuliu_desc);

        TextView tv_warehouse_name = findViewById(R.id.tv_warehouse_name);
        TextView tv_order_goods_num = findViewById(R.id.tv_order_goods_num);
        LinearLayout ll_order_goods = findViewById(R.id.ll_order_goods);

        TextView tv_order_number = findViewById(R.id.tv_order_number);
        TextView tv_order_time = findViewById(R.id.tv_order_time);
        TextView tv_order_pay = findViewById(R.id.tv_order_pay);
        TextView tv_order_delivery = findViewById(R.id.tv_order_delivery);
        TextView tv_order_integral = findViewById(R.id.tv_order_integral);
        TextView tv_order_note = findViewById(R.id.tv_order_note);
        TextView tv_goods_amount = findViewById(R.id.tv_goods_amount);

        View cl_order_discount = findViewById(R.id.cl_order_discount);
        View cl_integral_use = findViewById(R.id.cl_integral_use);
        View cl_order_service = findViewById(R.id.cl_order_service);

        TextView tv_order_discount = findViewById(R.id.tv_order_discount);
        TextView tv_integral_use = findViewById(R.id.tv_integral_use);
        TextView tv_order_freight = findViewById(R.id.tv_order_freight);
        TextView tv_order_service = findViewById(R.id.tv_order_service);
        TextView tv_order_amount = findViewById(R.id.tv_order_amount);

        LinearLayout ll_operate_btn = findViewById(R.id.ll_operate_btn);

        View more_good_btn = findViewById(R.id.more_good_btn);

        View cl_order_pay_time = findViewById(R.id.cl_order_pay_time);
        View cl_integral_tip = findViewById(R.id.cl_integral_tip);
        View cl_order_note = findViewById(R.id.cl_order_note);
        TextView tv_order_pay_time = findViewById(R.id.tv_order_pay_time);

        //预售
        View order_pre_sale_view = findViewById(R.id.order_pre_sale_view);
        TextView tv_arrive_time = findViewById(R.id.tv_arrive_time);
        TextView tv_vip_card_cost = findViewById(R.id.tv_vip_card_cost);

        View payed_info_layout = findViewById(R.id.payed_info_layout);
        TextView tv_shifu = findViewById(R.id.tv_shifu);
        TextView tv_payed_amount = findViewById(R.id.tv_payed_amount);
        TextView tv_payed_info = findViewById(R.id.tv_payed_info);


        /**
         * Only these views are wired here. Status-dependent buttons get their listeners in
         * setUpOrderStatus each time the status is rendered.
         */
        public ViewHolder() {
            cl_order_wuliu.setOnClickListener(this);
            more_good_btn.setOnClickListener(this);
            cl_order_discount.setOnClickListener(this);
            findViewById(R.id.order_copy_btn).setOnClickListener(this);
            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.iv_integral_tip).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every branch falls through to the analytics call at the end. The one exception is
            // the copy button with an empty order number, which tracks the click and returns
            // early.
            switch (v.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
                // Re-renders the goods list with all items and hides the more button.
                case R.id.more_good_btn:
                    setUpOrderGood(orderDetail,true);
                    break;
                case R.id.order_copy_btn:
                    // Copies the displayed order number, not orderDetail.ocode. Before the first
                    // load the view is empty and nothing is copied.
                    String order = tv_order_number.getText().toString();
                    if (order.length() <= 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", order);
                    cm.setPrimaryClip(clip);
                    ToastUtils.showToastShort("复制成功");
                    break;
                case R.id.cl_order_wuliu:
                    openLogistics();
                    break;
                case R.id.iv_integral_tip:
                    showIntegralDialog();
                    break;
                case R.id.cl_order_discount:
                    // The promotion list is fetched lazily on the first tap. requestPromotionList
                    // fills the cache and opens the dialog, and later taps reuse the cached list.
                    if(orderPromotionData==null || orderPromotionData.isEmpty()){
                        showLoadingView();
                        mPresenter.requestPromotionList(oid);
                    }else {
                        showOrderPromotionDialog();
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /*-------------------点击事件-------------------*/

    private View.OnClickListener cancelListener = v -> {
        // Cancel button. If a pre-sale order already has a received deposit, it first warns that
        // the deposit is not refunded and continues to showCancelDialog only on confirm; every
        // other order goes straight there.
        if (orderDetail==null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if(orderDetail.isPreSaleOrder() && orderDetail.hasReceivedPrePayMoney()){
            String depositMoney = "定金¥"+orderDetail.received_prepay_money;
            SpannableString spannableString = new SpannableString("该订单您已支付"+depositMoney+"，取消订单后按协议定金不予退还，是否确认取消？");
            // "该订单您已支付" is seven characters, so the red span starts at 7 and covers "定金¥" plus the
            // amount. For example, a deposit of "30" gives a span from 7 to 12.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 7,7+depositMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            PreSaleCancelDialog preSaleCancelDialog = PreSaleCancelDialog.newInstance();
            preSaleCancelDialog.setMessage(spannableString);
            preSaleCancelDialog.setConfirmListener(() -> {
                showCancelDialog();
            });
            preSaleCancelDialog.show(getSupportFragmentManager(),"pre_sale_cancel_dialog");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        showCancelDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    /**
     * Pay button. When is_show_agreement is "1", payNow runs only after an item is clicked in the
     * agreement view, and that click also dismisses the dialog. Otherwise payment starts at once.
     */
    private final View.OnClickListener payListener = v -> {
        if (orderDetail==null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        //合规协议弹窗
        if ("1".equals(orderDetail.is_show_agreement)) {
            // The builder lambda fills the agreement view and wires its click handler. It returns
            // null because it implements a Kotlin function type whose result is not used here.
            DialogKt.showAnimationFromCenter(new PurchaseRestrictionAgreementView(v.getContext()), (purchaseRestrictionAgreementView, relativeLayout, dialog) -> {
                purchaseRestrictionAgreementView.initData();
                purchaseRestrictionAgreementView.setItemClickListener(purchaseRestrictionAgreementView1 -> {
                    dialog.dismiss();
                    payNow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(purchaseRestrictionAgreementView1);
                });
                return null;
            });
        }else {
            payNow();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    private View.OnClickListener addrListener = view -> {
        if (orderDetail==null){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        UpdateOrderAddressActivity.launch(NewOrderDetailActivity.this,orderDetail.oid,orderDetail.address==null?"":orderDetail.address.adid);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };
    private View.OnClickListener delayListener = v -> {
        showDelayDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    private View.OnClickListener cancelDelayListener = v -> {
        showCancelDelayDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    /**
     * After-sales entry. Builds a query such as "order_id=123&orderStatus=4" from the oid and the
     * numeric status, then hands it with the relative page path to UrlHandler.
     */
    private View.OnClickListener serviceListener = v -> {
        if (orderDetail == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        String params = "order_id=" + orderDetail.oid+
                "&orderStatus=" + orderDetail.stats;
        UrlHandler.handleJumpUrl(NewOrderDetailActivity.this, "orderList/returnGoodApply.html", params);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    private View.OnClickListener receiveListener = v -> {
        showConfirmReceiveDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    /**
     * Set just before the buy-again request, so requestBuyAgain can attach the originating order
     * id to its analytics report.
     */
    private String buyAgainOrderId = null;
    /**
     * Buy again: sends every goods id of the order together with its oid. The result arrives in
     * requestBuyAgain.
     */
    private View.OnClickListener againListener = v -> {
        if (orderDetail == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        buyAgainOrderId = orderDetail.oid;
        showLoadingView();
        mPresenter.requestBuyAgain(orderDetail.getOrderGoodsId(),orderDetail.oid);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
}
