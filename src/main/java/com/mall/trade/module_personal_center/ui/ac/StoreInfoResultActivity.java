/*
 * Displays one store's details, fetched by store id, and gates the entry into editing. launch
 * passes store_id, which handleIntentData reads before initData sends it to StoreInfoModel. A
 * successful response fills the text views, writes identity_type and store_type into static
 * fields, and sets allowUpdate from allow_update, which also drives the update button's selected
 * state. The activity subscribes to EventBus from onCreate to onDestroy and reloads on a
 * CODE_SUBMIT_DATA event, such as the one StoreInfoUpdateActivity posts after a submit.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.model.StoreInfoModel;
import com.mall.trade.module_personal_center.rq_result.BaseStoreInfoResult;
import com.mall.trade.module_personal_center.vo.GetStoreInfoRqParam;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * 店铺信息
 */
public class StoreInfoResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts true so the button works before the request returns; afterwards it mirrors
     * allow_update, where 1 means true and any other value false.
     */
    private boolean allowUpdate = true;
    /**
     * Static, so it is shared process-wide and overwritten by each successful load; it holds the
     * value of the store loaded last, not necessarily of this instance.
     */
    public static int identityType;
    /**
     * Same sharing rule as identityType: last successfully loaded store's type.
     */
    public static int storeType;

    TextView tv_name;
    TextView tv_user_name;
    TextView tv_store_area;
    TextView tv_store_address;
    TextView update_button;
    TextView tv_update_time;

    private String storeId;

    public static void launch(Activity activity, String storeId) {
        Intent intent = new Intent(activity, StoreInfoResultActivity.class);
        intent.putExtra("store_id", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_store_info_result);
        handleIntentData();
        initView();
        // initData reads storeId and writes into the views, so handleIntentData and initView must
        // both run before it.
        initData();
        EventbusUtil.register(this);
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        this.storeId = intent.getStringExtra("store_id");
    }

    private void initView() {
        this.tv_name = findViewById(R.id.tv_name);
        this.tv_user_name = findViewById(R.id.tv_user_name);
        this.tv_store_area = findViewById(R.id.tv_store_area);
        this.tv_store_address = findViewById(R.id.tv_store_address);
        this.update_button = findViewById(R.id.update_button);
        this.tv_update_time = findViewById(R.id.tv_update_time);

        // Matches allowUpdate's initial true until the server answer arrives.
        this.update_button.setSelected(true);

        this.findViewById(R.id.iv_back).setOnClickListener(this);
        this.findViewById(R.id.update_button).setOnClickListener(this);
        this.findViewById(R.id.record_button).setOnClickListener(this);
    }

    private void initData() {
        showLoadingView();
        GetStoreInfoRqParam param = new GetStoreInfoRqParam();
        param.storeId = this.storeId;
        new StoreInfoModel().requestGetStoreInfo(param, new OnRequestCallBack<BaseStoreInfoResult>(){
            @Override
            public void onSuccess(String tag, BaseStoreInfoResult result) {
                // Only status_code 200 updates views and flags; other codes, errors and
                // cancellations keep the previous values and show no message.
                if (result.status_code == 200) {
                    tv_name.setText(result.data.store_name);
                    tv_user_name.setText(result.data.contactor);
                    // Area text comes from getAddressInfo, while the next line reads
                    // address_info.detail directly.
                    tv_store_area.setText(result.data.getAddressInfo());
                    tv_store_address.setText(result.data.address_info.detail);
                    tv_update_time.setText("更新于 " + result.data.updated_date);
                    identityType = result.data.identity_type;
                    storeType = result.data.store_type;
                    // e.g. allow_update 0 gives false: the button is deselected and a tap shows
                    // the pending-review toast instead of opening StoreTypeUpdateActivity.
                    allowUpdate = result.data.allow_update == 1;
                    update_button.setSelected(allowUpdate);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.update_button:
                if (allowUpdate) {
                    StoreTypeUpdateActivity.launch(this, this.storeId);
                } else {
                    ToastUtils.showToastShortError("您有一条修改申请待审核，请人工审核处理后再继续提交");
                }
                break;
            case R.id.record_button:
                StoreApplyListActivity.launch(this);
                break;
        }
        // Click tracking runs for every click, after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData data) {
        // Only submit events cause a reload; initData shows the loading view again while it runs.
        if (data.isHaveCode(EventBusData.CODE_SUBMIT_DATA)) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventbusUtil.unregister(this);
    }
}
