/*
 * Shows the user's delivery addresses in a pull-to-refresh list and acts on them in one of three
 * modes set by the launching intent: resident-address selection, picking an address for an order,
 * or handing an address back to the caller. A refresh asks the presenter for the address list and
 * the user info at the same time. The presenter answers through the View callbacks here, which
 * fill the adapter, toggle the resident-address tip and hide the loading overlay. Editing,
 * creating and resident selection open other screens for a result, and any RESULT_OK from them
 * triggers another refresh. Deleting and choosing show the overlay until the presenter's matching
 * finish callback hides it.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.AddressManageAdapter;
import com.mall.trade.module_main_page.contract.AddressManageContract;
import com.mall.trade.module_main_page.dialog.SetUpResidentAddressEnterDialog;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.module_main_page.presenter.AddressListPresenter;
import com.mall.trade.module_order.vos.SelectAddressVo;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * <p>
 * 功能描述：地址管理列表页
 * <p>
 */
public class AddressManageActivity extends MvpBaseActivity<AddressManageContract.View, AddressManageContract.Presenter> implements AddressManageContract.View {

    /**
     * Read from the need_callback extra. When both this and from_h5_address_select are true, the
     * click handler checks this one first, so the order-selection path runs.
     */
    private boolean from_address_choose; //是否是从地址选择页面跳转过来的
    private boolean from_h5_address_select;
    /**
     * When true, item clicks open the resident-address dialog instead of selecting an address, and
     * the resident tip stays hidden.
     */
    private boolean isSelectResidentAddress;
    /**
     * Address picked in order-selection mode. The click handler sets it and chooseAddressFinish
     * reads it once the presenter replies.
     */
    private AddressListPo.DataBean operateData = null;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private AddressManageAdapter mAdapter;
    private View load_layout, iv_load,resident_tips;

    public static void launch(Activity activity) {
        launch(activity, false);
    }

    /**
     *
     * @param activity
     * @param need_callback 是否需要回调
     */
    public static void launch(Activity activity, boolean need_callback) {
        Intent intent = new Intent(activity, AddressManageActivity.class);
        intent.putExtra("need_callback", need_callback);
        activity.startActivityForResult(intent,10001);
    }

    public static void launchFormH5(Activity activity,boolean from_h5) {
        Intent intent = new Intent(activity, AddressManageActivity.class);
        intent.putExtra("from_h5_address_select", from_h5);
        activity.startActivityForResult(intent,10001);
    }

    /**
     * 选择常驻地址的跳转
     * @param activity
     * @param isSelectResidentAddress
     */
    public static void launchSelectResidentAddress(Activity activity,boolean isSelectResidentAddress) {
        Intent intent = new Intent(activity, AddressManageActivity.class);
        intent.putExtra("isSelectResidentAddress", isSelectResidentAddress);
        // A caller that is not in resident mode gets both selection flags. Because
        // from_address_choose is checked first in the click handler, clicks then go through
        // chooseAddress.
        if (!isSelectResidentAddress) {
            intent.putExtra("need_callback", true);
            intent.putExtra("from_h5_address_select", true);
        }
        activity.startActivityForResult(intent,10001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_address_manage);
        // The flags must be read before initView, because the adapter and the click listeners take
        // isSelectResidentAddress from them.
        handleIntentData();
        initView();
        // Fires the refresh listener set in initView, which loads the list and the user info.
        mRefreshLayout.autoRefresh();
    }



    private void handleIntentData() {
        Intent intent = getIntent();
        // With no intent, every mode flag stays false and item clicks do nothing.
        if (intent == null) {
            return;
        }

        this.from_address_choose = intent.getBooleanExtra("need_callback", false);
        this.from_h5_address_select = intent.getBooleanExtra("from_h5_address_select", false);
        this.isSelectResidentAddress = intent.getBooleanExtra("isSelectResidentAddress", false);
    }


    private void initView() {
        resident_tips = findViewById(R.id.ft_resident_tips);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
        load_layout = findViewById(R.id.load_layout);
        iv_load = findViewById(R.id.iv_load);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AddressManageAdapter();
        mAdapter.setSelectResidentAddress(isSelectResidentAddress);
        mAdapter.setItemClickListener(new ItemClickListener<AddressListPo.DataBean>() {
            @Override
            public void onItemClick(String tag, int position, AddressListPo.DataBean bean) {
                if (isSelectResidentAddress) {
                    // An address with registerMatch 0 is refused with a toast, and no dialog
                    // opens.
                    if (bean.registerMatch == 0) {
                        showToast("该地址所在省市与您的店铺注册地址不符，无法设置为常驻地址，请核实");
                        return;
                    }
                    SetUpResidentAddressEnterDialog dialog = new SetUpResidentAddressEnterDialog(AddressManageActivity.this);
                    dialog.bindData(bean);
                    // Confirming in the dialog returns RESULT_OK with no data and closes the page.
                    dialog.setCallback(() -> {
                        setResult(RESULT_OK);
                        onBackPressed();
                    });
                    dialog.show();
                    return;
                }

                if (!from_address_choose && !from_h5_address_select) { //非选择地址场景不处理点击
                    return;
                }

                if (from_address_choose) {
                    //选中了对应的地址
                    operateData = bean;
                    showLoadingView();
                    // The page stays open until chooseAddressFinish hears back from the presenter.
                    mPresenter.chooseAddress(operateData.ad_id);
                } else if(from_h5_address_select){
                    // Returns the address id and its province, city, district and detail text to
                    // the caller as extras, with no presenter call.
                    Intent h5_intent = new Intent();
                    Bundle h5_bundle = new Bundle();
                    h5_bundle.putString("ad_id", bean.ad_id);
                    h5_bundle.putString("ad_province", bean.province_cn);
                    h5_bundle.putString("ad_city", bean.city_cn);
                    h5_bundle.putString("ad_dist", bean.dist_cn);
                    h5_bundle.putString("ad_detail", bean.detail);
                    h5_intent.putExtras(h5_bundle);
                    setResult(RESULT_OK,h5_intent);
                    onBackPressed();
                }

            }
        });
        mAdapter.setEditClickListener(new ItemClickListener<AddressListPo.DataBean>() {
            @Override
            public void onItemClick(String logicType, int position, AddressListPo.DataBean bean) {
                // Request code 1001 brings a RESULT_OK back to onActivityResult, which reloads the
                // list.
                CreateAddressActivity.launch(AddressManageActivity.this, bean, 1001);
            }
        });
        mAdapter.setDeleteClickListener(new ItemClickListener<AddressListPo.DataBean>() {
            @Override
            public void onItemClick(String logicType, int position, AddressListPo.DataBean bean) {
                new AlertDialog.Builder(AddressManageActivity.this).setTitle("提示").setMessage("确认删除该地址？")
                        .setNegativeButton("取消", null).setPositiveButton("删除", (dialog, which) -> {
                    showLoadingView();
                    // deleteAddressFinish hides the overlay and, on success, reloads the list.
                    mPresenter.deleteAddress(bean.ad_id);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).create().show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The whole list arrives in one request, so only pull-to-refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        findViewById(R.id.back_button).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.create_address_button).setOnClickListener(v -> {
            CreateAddressActivity.launch(AddressManageActivity.this, 1001);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        resident_tips.setOnClickListener(v -> {
            // Opens this same screen in resident mode with request code 10001. When that screen
            // returns RESULT_OK after a resident address is set, onActivityResult here reloads
            // both the list and the tip.
            launchSelectResidentAddress(this, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Both requests start together, but only requestAddressListFinish hides the overlay. The
     * user-info reply only toggles the tip.
     */
    private void onRefresh() {
        showLoadingView();
        mPresenter.requestAddressList();
        mPresenter.requestUserInfo();
    }

    @Override
    public void requestUserInfo(boolean isSuccess, String msg, UserAccountResult.DataBean userInfo) {
        if (!isSuccess) {
            return;
        }
        if (userInfo == null) {
            return;
        }

        int has_resident_address = userInfo.has_resident_address;
        // The tip shows only when has_resident_address is not 1 and this page is not itself the
        // resident picker.
        resident_tips.setVisibility(has_resident_address == 1 || isSelectResidentAddress ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestAddressListFinish(boolean isSuccess, List<AddressListPo.DataBean> addressList) {
        dismissLoadingView();
        mRefreshLayout.finishRefresh();
        // On failure or a null list, the adapter keeps its current rows. The overlay and the
        // refresh spinner stop either way.
        if (!isSuccess || addressList == null) {
            return;
        }
        mAdapter.refreshData(addressList);
    }

    @Override
    public void deleteAddressFinish(boolean isSuccess) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        ToastUtils.showToastShort("删除成功");
        onRefresh();
    }

    @Override
    public void chooseAddressFinish(boolean isSuccess) {
        // The loading view started in the click handler is dismissed here; on failure the page
        // stays open.
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        // Sends the chosen id over the event bus to the settlement, order list and order detail
        // screens with logic type select_address, then closes the page.
        SelectAddressVo vo = new SelectAddressVo();
        vo.addressId = operateData.ad_id;
        EventBusData data = new EventBusData();
        data.addCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY);
        data.addCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
        data.addCode(EventBusData.CODE_ORDER_DETAIL_ACTIVITY);
        data.setLogicType("select_address");
        data.setParameter(vo);
        EventbusUtil.post(data);
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes this screen launches with refresh the list on RESULT_OK. A cancelled
        // return leaves the list as it is.
        if ((requestCode == 1001 || requestCode == 10001) && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected AddressManageContract.Presenter create_mvp_presenter() {
        return new AddressListPresenter();
    }

    @Override
    protected AddressManageContract.View get_mvp_view() {
        return this;
    }

    @Override
    public void showLoadingView() {
        load_layout.setVisibility(View.VISIBLE);
        // Each call builds a fresh animation that spins iv_load one full turn per second about its
        // centre and repeats until dismissLoadingView clears it.
        RotateAnimation operatingAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setDuration(1000);
        iv_load.startAnimation(operatingAnim);
    }

    @Override
    public void dismissLoadingView() {
        iv_load.clearAnimation();
        load_layout.setVisibility(View.GONE);
    }

}
