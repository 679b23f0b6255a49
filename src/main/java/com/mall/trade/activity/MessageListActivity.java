/*
 * Shows a paged, pull-to-refresh list of messages from one category, which is passed in as the
 * msgType extra. onCreate builds a MessageModel and shares it with MessageListAdapter. requestData
 * then fetches a page, hands it to the model and tells the adapter to redraw. When a message is
 * tapped, handleItemClick sends it to a URL, to an order, logistics or shelving screen, or to
 * handleAccountStatus, which asks the server for the store status before navigating.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mall.trade.R;
import com.mall.trade.adpater.MessageListAdapter;
import com.mall.trade.entity.MessageModel;
import com.mall.trade.module_main_page.activity.LogisticsTrackActivity;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MessageListActivity extends BaseActivity {

    /**
     * Category key sent as list_type; it stays null if no msgType extra was passed.
     */
    private String msgType = null;

    private PullToRefreshListView listView;
    private MessageListAdapter adapter;
    /**
     * Holds the loaded messages and paging state. The adapter reads from this same instance, so
     * new rows appear when the model is updated and notifyDataSetChanged is called.
     */
    private MessageModel model;
    private View llNoData;


    public static void launch(Activity context, String msgType) {
        launch(context, msgType, null);
    }

    /**
     * A null requestCode starts the screen without expecting a result; otherwise the caller's
     * onActivityResult runs when this screen closes.
     */
    public static void launch(Activity context, String msgType, Integer requestCode) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("msgType", msgType);

        if (requestCode == null) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        if (getIntent() != null) {
            msgType = getIntent().getStringExtra("msgType");
        }

        model = new MessageModel();
        llNoData = findViewById(R.id.llNoData);
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        // BOTH enables both gestures: a pull-down reloads and a pull-up requests further messages.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down resets the model's paging before it requests, so the page number
                // sent comes from the reset state; a pull-up requests with the paging as it
                // stands.
                model.resetPage();
                requestData(null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(null);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                handleItemClick(adapter.getItem(position));
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });

        adapter = new MessageListAdapter(model);
        listView.setAdapter(adapter);

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Only the first load shows a blocking dialog; refreshes pass null and rely on the
        // pull-to-refresh indicator.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();
        requestData(dialog);
    }

    /**
     * dialog may be null and is dismissed only when one is given.
     */
    private void requestData(final ProgressDialog dialog) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MESSAGE_CENTER);
        params.addQueryStringParameter("type", "list");
        params.addQueryStringParameter("list_type", msgType);
        // The page number comes from the model, so an earlier reset or earlier loads decide which
        // page is requested.
        params.addQueryStringParameter("page", String.valueOf(model.nextPage()));
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                int status = jsonObject.getInteger("status");

                if (status == 1) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("list");

                    List<MessageModel.Message> list = JSON.parseObject(jsonArray.toString(), new TypeReference<List<MessageModel.Message>>() {
                    });
                    // The parsed page goes into the shared model that the adapter displays.
                    model.appendData(list);
                } else {
                    // A failure response shows the errmsg field of the server's errormsg object as
                    // a toast.
                    ToastUtils.showToast(jsonObject.getJSONObject("errormsg").getString("errmsg"));
                }

                // This runs after both success and failure statuses, so the empty-state view shows
                // whenever the model holds no messages, including after a failed first load.
                llNoData.setVisibility(model.size() > 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished follows success, error and cancellation, so the refresh indicator
                // stops and the first-load dialog closes whatever the outcome.
                listView.onRefreshComplete();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Messages with a non-empty app_push_id go straight to their target URL with the message
     * title. All others are routed by the pair of parent_type_id and type_id, and pairs that are
     * not listed do nothing.
     */
    private void handleItemClick(MessageModel.Message message) {
        String app_push_id = message.app_push_id;
        String target = message.target;
        String title = message.title;

        if (!TextUtils.isEmpty(app_push_id)) {
            UrlHandler.handleJumpUrl(this, target, title);
            return;
        }

        int parent_type_id = message.parent_type_id;
        int type_id = message.type_id;

        // Example: parent_type_id 1 with type_id 1 checks the account status, while 1 with 0 and a
        // non-empty order_id opens that order's detail.
        if (parent_type_id == 1 && type_id == 1) { // 系统-账户开关店
            handleAccountStatus(message.order_id);
        } else if (parent_type_id == 1 && type_id == 0 && !TextUtils.isEmpty(message.order_id)) { // 系统-订单提示
            OrderDetailVo orderDetailVo = new OrderDetailVo();
            orderDetailVo.setOrderId(message.order_id);
            NewOrderDetailActivity.launchActivity(this, orderDetailVo, null);
        } else if (parent_type_id == 1 && type_id == 2) { // 系统-发票提示
            // Only invoice statuses 0 and -2 have a page to open; any other status does nothing.
            if (message.invoice_status == 0) { // 待审核
                UrlHandler.handleJumpUrl(this, "myAccount/specialInvoice2.html", null);
            } else if (message.invoice_status == -2) { // 审核不通过
                UrlHandler.handleJumpUrl(this, "myAccount/specialInvoice3.html", null);
            }
        } else if (parent_type_id == 1 && type_id == 3) { // 系统-云店
            UrlHandler.handleJumpUrl(this, "/app/wechatshop.html", "");
        } else if (parent_type_id == 3 && type_id == 3) { // 活动-优惠券
            UrlHandler.handleJumpUrl(this, "/coupons/index.html", "");
        } else if (parent_type_id == 2 && type_id == 0) { // 物流-滞留
        } else if (parent_type_id == 1 && type_id == 0 && !TextUtils.isEmpty(message.order_id)) { // 系统-物流追踪
            LogisticsTrackActivity.launch(this, message.order_id);
        } else if (parent_type_id == 0 && type_id == 0) { // 不跳转
        } else if (parent_type_id == 1 && type_id == 6) { // 系统-上架任务
            ShelveTaskRecordActivity.launchActivity(this, message.good_shelf_join_record_id);
        }
    }

    /**
     * Fetches the seller's store status and lets UrlHandler.handleStoreUrl decide where to go from
     * saler_status; a status other than 1 shows the server's error message instead.
     */
    private void handleAccountStatus(String target) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_ACCOUNT_STATUS);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                int status = jsonObject.getInteger("status");
                if (status == 1) {
                    final JSONObject data = jsonObject.getJSONObject("data");
                    // data must contain saler_status, because the Integer is unboxed into an int.
                    int saler_status = data.getInteger("saler_status");
                    UrlHandler.handleStoreUrl(MessageListActivity.this, saler_status);
                } else {
                    JSONObject errorJsonObject = jsonObject.getJSONObject("errormsg");
                    ToastUtils.showToast(errorJsonObject.getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
