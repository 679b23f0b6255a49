/*
 * Shows the user's resident (public place) addresses and can act as a picker for them. onResume,
 * pull-to-refresh and a successful edit all call onRefresh, which shows the loading view and asks
 * the presenter for the list; requestAddressListFinish then switches between the default page and
 * the list. Launch extras decide what a row tap does. With need_callback, the tap asks the
 * presenter to choose the address, and chooseAddressFinish posts a select_address event and
 * closes. With from_h5_address_select, the tap returns the address fields in the result intent.
 * The tapped row waits in operateData between the choose request and its callback.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.AddressManageAdapter;
import com.mall.trade.module_main_page.contract.AddressManageContract;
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
 * 公共场所地址列表
 */
public class ResidentAddressActivity extends MvpBaseActivity<AddressManageContract.View, AddressManageContract.Presenter>
        implements AddressManageContract.View {

    /**
     * Request code for the edit screen; onActivityResult reloads the list only when this code
     * returns with RESULT_OK.
     */
    private static final int REQUEST_CODE_ADD_ADDRESS = 1001;

    /**
     * Read from the need_callback extra; when true, a row tap chooses the address through the
     * presenter and takes precedence over the h5 flag.
     */
    private boolean from_address_choose; //是否来自地址选择页
    /**
     * Used only when from_address_choose is false: a row tap then hands the address back in the
     * result intent. If both flags are false, taps do nothing.
     */
    private boolean from_h5_address_select; //是否来自h5地址选择

    /**
     * 页面组件
     */
    private View mPageDefault, mDataView; //默认页面
    private View mTipLayout; //添加地址的文字描述
    private View mAddResidentAddress;//添加地址
    private RecyclerView mRecyclerView; //列表
    private SmartRefreshLayout mRefreshLayout; //刷新控件
    private AddressManageAdapter mAdapter; //列表Adapter


    /**
     * 操作的数据
     */
    private int operatePosition = 0;
    /**
     * Row tapped in choose mode; chooseAddressFinish reads its ad_id, so it must be set before
     * chooseAddress is called.
     */
    private AddressListPo.DataBean operateData = null;

    @Override
    protected AddressManageContract.Presenter create_mvp_presenter() {
        return new AddressListPresenter();
    }

    @Override
    protected AddressManageContract.View get_mvp_view() {
        return this;
    }

    @Override
    public boolean isEnableImmerseStatusBar() {
        return true; //设置页面沉浸
    }

    /**
     * Always starts with request code 10001 and sets only need_callback, so from_h5_address_select
     * stays false unless a caller adds that extra itself.
     */
    public static void launch(Activity activity, boolean needCallback) {
        Intent intent = new Intent(activity, ResidentAddressActivity.class);
        intent.putExtra("need_callback", needCallback);
        activity.startActivityForResult(intent, 10001);
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        // Without an intent both flags keep their false defaults, so the screen is view-only.
        if (intent == null) {
            return;
        }

        this.from_address_choose = intent.getBooleanExtra("need_callback", false);
        this.from_h5_address_select = intent.getBooleanExtra("from_h5_address_select", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resident_address_layout);

        /**get intent data*/
        this.handleIntentData();

        /**views*/
        mPageDefault        = this.findViewById(R.id.page_default_layout);
        mRefreshLayout      = this.findViewById(R.id.smartRefreshLayout);
        mRecyclerView       = this.findViewById(R.id.recyclerView);
        mDataView           = this.findViewById(R.id.ll_data_layout);
        mTipLayout          = this.findViewById(R.id.ll_tips_layout);
        mAddResidentAddress = this.findViewById(R.id.add_resident_address);

        /**列表*/
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AddressManageAdapter();
        mAdapter.setShowDeleteBtn(false);

        /**选择收货地址*/
        mAdapter.setItemClickListener(new ItemClickListener<AddressListPo.DataBean>() {
            @Override
            public void onItemClick(String s, int i, AddressListPo.DataBean dataBean) {
                // Taps are ignored when the screen was opened only for browsing.
                if (!ResidentAddressActivity.this.from_address_choose && !ResidentAddressActivity.this.from_h5_address_select) {
                    return;
                }

                /**选择地址*/
                if (ResidentAddressActivity.this.from_address_choose) {
                    ResidentAddressActivity.this.operateData = dataBean;

                    // The loading view stays up until chooseAddressFinish dismisses it, whatever
                    // the result.
                    ResidentAddressActivity.this.showLoadingView();
                    mPresenter.chooseAddress(dataBean.ad_id);
                }else if (ResidentAddressActivity.this.from_h5_address_select){
                    //h5地址
                    ResidentAddressActivity.this.selectedAddress(dataBean);
                }
            }
        });

        /**编辑收货地址*/
        mAdapter.setEditClickListener(new ItemClickListener<AddressListPo.DataBean>() {
            @Override
            public void onItemClick(String s, int i, AddressListPo.DataBean dataBean) {
                // Passing REQUEST_CODE_ADD_ADDRESS makes a successful edit trigger a reload in
                // onActivityResult.
                CreateAddressActivity.launch(ResidentAddressActivity.this, dataBean, REQUEST_CODE_ADD_ADDRESS);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        /**设置刷新控件*/
        mRefreshLayout.setEnableLoadMore(false); //禁用上拉加载更多
        // Only pull-to-refresh is wired; requestResidentAddress takes no page, so the whole list
        // arrives in one request.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> ResidentAddressActivity.this.onRefresh()); //监听下拉刷新

        /**添加收货地址*/
        mAddResidentAddress.setOnClickListener(v -> {
            // Adding goes through the address management screen in resident-select mode; no
            // request code comes back here, so the new address shows up through the onResume
            // reload.
            AddressManageActivity.launchSelectResidentAddress(ResidentAddressActivity.this, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from other screens.
        // After an edit, onActivityResult also reloads, so the list may be requested twice.
        this.onRefresh();
    }

    /**
     * 下拉刷新    （请求数据）
     */
    private void onRefresh() {
        this.showLoadingView();
        mPresenter.requestResidentAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_ADDRESS && resultCode == RESULT_OK) {
            ResidentAddressActivity.this.onRefresh();
        }
    }

    @Override
    public void requestUserInfo(boolean isSuccess, String msg, UserAccountResult.DataBean data) {
    }

    @Override
    public void requestAddressListFinish(boolean success, List<AddressListPo.DataBean> addressDataList) {
        this.dismissLoadingView();
        mRefreshLayout.finishRefresh();

        // Failure, a null list and an empty list are handled alike: the default page shows and the
        // list is hidden.
        if (!success || addressDataList == null || addressDataList.isEmpty()) {
            mPageDefault.setVisibility(View.VISIBLE);
            mDataView.setVisibility(View.GONE);
            return;
        }
        //列表有默认地址则隐藏《选择公共场所地址的提示文字》
        for (AddressListPo.DataBean addressData : addressDataList) {
            // The tip is only ever hidden here, never shown again, so once any address has
            // _default == 1 it stays hidden for the rest of this activity.
            if (addressData._default == 1) {
                mTipLayout.setVisibility(View.GONE);
                break;
            }
        }

        /**刷新列表*/
        mPageDefault.setVisibility(View.GONE);
        mDataView.setVisibility(View.VISIBLE);
        mAdapter.refreshData(addressDataList);
    }

    @Override
    public void deleteAddressFinish(boolean success) {
        // Nothing here issues a delete, since the adapter's delete button is hidden, but a success
        // still toasts and reloads.
        this.dismissLoadingView();
        if (!success) {
            return;
        }

        ToastUtils.showToastShort("删除成功");
        /**刷新列表*/
        this.onRefresh();
    }

    @Override
    public void chooseAddressFinish(boolean success) {
        this.dismissLoadingView();
        if(!success) {
            return;
        }


        /**发送EventBus消息*/
        SelectAddressVo selectAddressVo = new SelectAddressVo();
        // operateData comes from the tap that started this choose request.
        selectAddressVo.addressId = operateData.ad_id;

        EventBusData eventBusData = new EventBusData();
        // One event carries three target codes, so the settlement, order list and order detail
        // receivers can each react to the new address.
        eventBusData.addCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY);
        eventBusData.addCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
        eventBusData.addCode(EventBusData.CODE_ORDER_DETAIL_ACTIVITY);
        eventBusData.setLogicType("select_address");
        eventBusData.setParameter(selectAddressVo);
        EventbusUtil.post(eventBusData);

        // No result is set before closing, so the caller learns of the choice only through the
        // event, not through onActivityResult.
        ResidentAddressActivity.this.onBackPressed();
    }

    /**选中 h5 收货地址*/
    private void selectedAddress(AddressListPo.DataBean addressData) {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        // The caller reads these keys back from the result extras; ad_dist holds the district
        // name.
        bundle.putString("ad_id", addressData.ad_id);
        bundle.putString("ad_province", addressData.province_cn);
        bundle.putString("ad_city", addressData.city_cn);
        bundle.putString("ad_dist", addressData.dist_cn);
        bundle.putString("ad_detail", addressData.detail);
        intent.putExtras(bundle);

        // The result must be set before onBackPressed finishes the activity, or the caller would
        // receive no data.
        setResult(Activity.RESULT_OK, intent);
        this.onBackPressed();
    }
}
