/*
 * Form for submitting a brand authorization request. onCreate reads the "id" and "brand_id" extras
 * and asks the presenter for default info. defaultInfoResult then fills the form through
 * setViewData, which replaces authInfo, the object that postAuth later validates and submits. The
 * auth-type radio listener writes authBookType into authInfo, and an address picked in
 * AddressManageActivity arrives as an EventBus event. That event triggers a second default-info
 * request with the address id, which updates only the address part of authInfo. The activity is
 * registered with EventBus in onCreate and unregistered in onDestroy.
 */
package com.mall.trade.module_brand_authorize.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.ApplyInfo;
import com.mall.trade.module_brand_authorize.po.ChannelData;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.module_brand_authorize.presenter.ApplyAuthPresenter;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_order.vos.SelectAddressVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 品牌授权申请
 */
public class ApplyAuthActivity extends MvpBaseActivity<ApplyAuthContract.ApplyAuthView, ApplyAuthContract.IApplyAuthPresenter> implements View.OnClickListener, ApplyAuthContract.ApplyAuthView {
    private ImageView backBtn;
    private TextView tvApplySpecial, tvBrandName, tvStoreName, tvStoreLink, tvChangeAddress, tvContacts, tvMobile, tvAddress, tvChannel, tvTerm, tvPost;
    private RadioGroup authTypeRg, auth_need_wooden;
    private RadioButton rb1, rb2;
    private RelativeLayout storeLinkLayout, adrLayout;
    private View need_num_layout, need_wooden_layout;
    private EditText ed_number;
    /**
     * Both are re-read from the launch intent on every getIntentData call and also gate the
     * special-application button.
     */
    private String applyId, brandId;

    /**
     * Starts as an empty object so the radio listener can set authBookType before any data
     * arrives. setViewData replaces it with the loaded record.
     */
    private HomeAuthInfoItem authInfo = new HomeAuthInfoItem();

    /**
     * 认证申请
     */
    public static void skip(Activity activity, Fragment fragment, String id, String brandId) {
        // The activity takes precedence. The fragment is used only when no activity is given and
        // the fragment has a context; with neither, nothing starts.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("brand_id", brandId);
        if (activity != null) {
            intent.setClass(activity, ApplyAuthActivity.class);
            activity.startActivity(intent);
        } else if (fragment != null && fragment.getContext() != null) {
            intent.setClass(fragment.getContext(), ApplyAuthActivity.class);
            fragment.startActivity(intent);
        }
    }

    @Override
    protected ApplyAuthContract.IApplyAuthPresenter create_mvp_presenter() {
        return new ApplyAuthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        setContentView(R.layout.activity_apply_auth);
        initView();
        // An empty address id requests the full form rather than an address-only update.
        getIntentData("");
        // Registration comes after initView because event handling writes into the views.
        EventbusUtil.register(this);
    }

    private void initView() {
        backBtn = find(R.id.backBtn);
        tvApplySpecial = find(R.id.tv_apply_special);
        tvBrandName = find(R.id.tv_brand_name);
        tvStoreName = find(R.id.tv_store_name);
        tvStoreLink = find(R.id.tv_store_link);
        adrLayout = find(R.id.adr_layout);
        tvChangeAddress = find(R.id.tv_change_address);
        tvContacts = find(R.id.tv_contacts);
        tvMobile = find(R.id.tv_mobile);
        tvAddress = find(R.id.tv_address);
        tvChannel = find(R.id.tv_channel);
        tvTerm = find(R.id.tv_term);
        tvPost = find(R.id.tv_post);
        authTypeRg = find(R.id.auth_type_rg);
        rb1 = find(R.id.rb1);
        rb2 = find(R.id.rb2);
        storeLinkLayout = find(R.id.store_link_layout);
        need_wooden_layout = findViewById(R.id.need_wooden_layout);
        need_num_layout = findViewById(R.id.need_num_layout);
        auth_need_wooden = findViewById(R.id.auth_need_wooden);
        ed_number = findViewById(R.id.ed_number);

        tvApplySpecial.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        tvChangeAddress.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        // The rb1 choice sets type 1 and hides the address and wooden-sign options; any other
        // choice sets type 2 and shows them. The setChecked calls in setViewData also run this
        // listener when they change the selection, so these layouts follow the loaded type.
        authTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb1) {
                adrLayout.setVisibility(View.GONE);
                authInfo.authBookType = 1;
                need_wooden_layout.setVisibility(View.GONE);
                need_num_layout.setVisibility(View.GONE);
            } else {
                adrLayout.setVisibility(View.VISIBLE);
                authInfo.authBookType = 2;
                need_wooden_layout.setVisibility(View.VISIBLE);
                need_num_layout.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    /**
     * 获取页面传递的数据
     */
    private void getIntentData(String addressId) {
        // applyId wins over brandId. If both extras are empty no request is made and the form
        // stays blank.
        applyId = getIntent().getStringExtra("id");
        brandId = getIntent().getStringExtra("brand_id");
        if (!TextUtils.isEmpty(applyId)) {
            mPresenter.getDefaultInfo(applyId, "", addressId);
        } else if (!TextUtils.isEmpty(brandId)) {
            mPresenter.getDefaultInfo("", brandId, addressId);
        }
    }


    private void setViewData(ApplyInfo applyInfo) {
        if (applyInfo != null && applyInfo.data != null) {
            // From here, edits and submission act on the loaded object, not the initial empty one.
            authInfo = applyInfo.data;
            // Store-link visibility is changed only for channelState 1 or 2; other values leave it
            // as it was.
            if (applyInfo.data.channelState == 1) {
                storeLinkLayout.setVisibility(View.GONE);
            } else if (applyInfo.data.channelState == 2) {
                storeLinkLayout.setVisibility(View.VISIBLE);
            }

            if (authInfo.authBookType == 1) {
                adrLayout.setVisibility(View.GONE);
                rb1.setChecked(true);
            } else if (authInfo.authBookType == 2) {
                adrLayout.setVisibility(View.VISIBLE);
                rb2.setChecked(true);
            } else {
                // An unknown type hides the address block but leaves the radio selection
                // unchanged.
                adrLayout.setVisibility(View.GONE);
            }
            tvBrandName.setText(applyInfo.data.brandName);
            tvStoreName.setText(applyInfo.data.authShopName);
            tvStoreLink.setText(applyInfo.data.authShopUrl);
            if (applyInfo.data.address != null) {
                tvContacts.setText(applyInfo.data.address.contactor);
                tvMobile.setText(applyInfo.data.address.mobile);
                tvAddress.setText(applyInfo.data.address.addrDetail);
            }
            tvChannel.setText(applyInfo.data.channelStateCn);
            // Example: authTimeLimit 12 is shown as "12个月".
            tvTerm.setText(new StringBuilder(String.valueOf(applyInfo.data.authTimeLimit)).append("个月"));
        }
    }

    /**
     * 跳转选择地址页面
     */
    private void openSelectAddress() {
        // The chosen address is handled in onMessageEvent when it arrives as a select_address
        // event.
        AddressManageActivity.launch(this, true);
    }

    /**
     * 获取地址变更通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        try {
            // A close request is checked first and ends handling. Any exception is logged and
            // swallowed, so a malformed event cannot crash the screen.
            if (event.isNeedClose(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
                finish();
                return;
            } else if (event.isHaveCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
                if ("select_address".equals(event.getLogicType())) {
                    Object param = event.getParameter();
                    if (param != null && param instanceof SelectAddressVo) {
                        SelectAddressVo selectAddressVo = (SelectAddressVo) param;
                        String adId = selectAddressVo.addressId;
                        if (!TextUtils.isEmpty(adId)) {
                            // The extras are re-read and defaults re-requested with this address
                            // id. Because the id is non-empty, defaultInfoResult updates only the
                            // address.
                            getIntentData(adId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ApplyAuthActivity", "onMessageEvent: " + e.getMessage());
        }
    }

    /**
     * 提交申请
     */
    private void postAuth() {
        // The checks run in order and the first one that fails shows its toast and stops. Example:
        // channelState 2 with an empty authShopUrl fails before the channelState > 0 check is
        // reached.
        if (TextUtils.isEmpty(authInfo.brandId)) {
            ToastUtils.showToastShortError("缺少品牌ID");
            return;
        } else if (TextUtils.isEmpty(authInfo.brandName)) {
            ToastUtils.showToastShortError("缺少品牌名称");
            return;
        } else if (TextUtils.isEmpty(authInfo.authShopName)) {
            ToastUtils.showToastShortError("缺少授权门店名称");
            return;
        } else if (authInfo.channelState == 2 && TextUtils.isEmpty(authInfo.authShopUrl)) {
            ToastUtils.showToastShortError("缺少授权门店url");
            return;
        } else if (authInfo.channelState <= 0) {
            ToastUtils.showToastShortError("缺少渠道类型");
            return;
        } else if (authInfo.authBookType <= 0) {
            ToastUtils.showToastShortError("缺少授权书类型");
            return;
        }
        String authNeedWooden = null;
        String authNeedWoodenNum = null;
        // The need_wooden_yes button gives "1"; any other choice, including none, gives "2". The
        // quantity is the raw field text and may be empty.
        if(auth_need_wooden.getCheckedRadioButtonId() == R.id.need_wooden_yes) {
            authNeedWooden = "1";
        }else
            authNeedWooden = "2";
        authNeedWoodenNum = ed_number.getText().toString();

        // For type 1 both wooden-sign values are sent as null, whatever the hidden controls hold.
        if(authInfo.authBookType == 1){
            authNeedWooden = null;
            authNeedWoodenNum = null;
        }

        // The address is checked only for type 2, and only after the wooden-sign values have been
        // built.
        if (authInfo.authBookType == 2 && (authInfo.address == null || TextUtils.isEmpty(authInfo.address.adId))) {
            ToastUtils.showToastShortError("缺少地址");
            return;
        }
        // 电子授权书可以没有地址
        String adId = authInfo.address != null ? authInfo.address.adId : null;
        // The fixed 1 and "" arguments are sent unchanged on every submission.
        mPresenter.postApply(authInfo.brandId, authInfo.brandName, authInfo.authShopName, authInfo.authShopUrl, authInfo.channelState, authInfo.channelName,
                authInfo.authBookType, adId, authInfo.authTimeLimit, 1, "", authNeedWooden, authNeedWoodenNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            // Nothing opens unless the screen was started with an apply id or a brand id.
            case R.id.tv_apply_special:
                //特殊申请
                if (!TextUtils.isEmpty(applyId) || !TextUtils.isEmpty(brandId))
                    ApplySpecialAuthActivity.skip(this, null, applyId, brandId, 1);
                break;
            case R.id.tv_change_address:
                openSelectAddress();
                break;
            case R.id.tv_post:
                postAuth();
                break;
        }
        // Every click is tracked, including the back button after finish has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void defaultInfoResult(boolean isSuccess, ApplyInfo applyInfo, String addressId) {
        // isSuccess is ignored; only non-null data matters. With an address id, only the contact
        // fields and authInfo.address change, so the user's other choices survive. Without one,
        // the whole form is reloaded through setViewData.
        if (applyInfo != null && applyInfo.data != null) {
            if (!TextUtils.isEmpty(addressId)) {
                if (applyInfo.data.address != null) {
                    tvContacts.setText(applyInfo.data.address.contactor);
                    tvMobile.setText(applyInfo.data.address.mobile);
                    tvAddress.setText(applyInfo.data.address.addrDetail);
                    if (authInfo != null) {
                        // Without this assignment, postAuth would still submit the previous
                        // address.
                        authInfo.address = applyInfo.data.address;
                    }
                }
            } else {
                setViewData(applyInfo);
            }
        }
    }

    @Override
    public void applyResult(boolean isSuccess) {
        if (isSuccess) {
            showToast("提交成功");
            // The screen closes 500 ms later through tvPost's handler; a failed submission leaves
            // the form open with no message here.
            tvPost.postDelayed(() -> finish(), 500);
        }
    }

    /**
     * Channel results are not used by this screen.
     */
    @Override
    public void channelListResult(boolean isSuccess, ChannelData.Data data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and RESULT_OK closes this screen as well.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1)
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the EventbusUtil.register call in onCreate.
        EventbusUtil.unregister(this);
    }

    @Override
    protected ApplyAuthContract.ApplyAuthView get_mvp_view() {
        return this;
    }
}
