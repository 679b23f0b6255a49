/*
 * Collects, edits and submits a special brand authorization application. On creation the views are
 * bound and the presenter is asked for default data by the "id" or "brand_id" extra. Its callback
 * fills the form and stores the returned item in authInfo, the one model that the radio group, the
 * channel picker and postAuth all change. A new address arrives as a select_address event and
 * triggers a refetch that replaces only the address. Submitting copies the edited text into
 * authInfo, validates it and, once the presenter reports success, returns RESULT_OK to the
 * launching screen.
 */
package com.mall.trade.module_brand_authorize.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请授权
 */
public class ApplySpecialAuthActivity extends MvpBaseActivity<ApplyAuthContract.ApplyAuthView, ApplyAuthContract.IApplyAuthPresenter> implements View.OnClickListener, ApplyAuthContract.ApplyAuthView {

    public static final int Kill_Request_Code = 1;
    /**
     * Serves both as a request code callers may pass to skip and as the tag that onMessageEvent
     * matches on bus events; events carrying other codes are ignored.
     */
    public static final int No_Kill_Request_Code = 2;
    private TextView tvBrandName, tvPost, tvChangeAddress, tvContacts, tvMobile, tvAddress, tvChannel, tvTerm;
    private EditText tvStoreName, tvStoreLink, edPlatform, edReason;
    private ImageView backBtn;
    private RadioGroup authTypeRg;
    private RadioButton rb1, rb2;
    private RelativeLayout platformLayout, storeLinkLayout, adrLayout, channelLayout;
    private RadioGroup auth_need_wooden;
    private EditText ed_number;
    private View need_wooden_layout, need_num_layout;

    /**
     * Both are reread from the launch intent on every getIntentData call, so they always mirror
     * the extras.
     */
    private String applyId;
    private String brandId;

    /**
     * Starts this screen for a result under request code code. The activity is used when non-null,
     * otherwise the fragment if it has a context; with neither, nothing is launched. When both ids
     * are given, getIntentData prefers id over brandId.
     */
    public static void skip(Activity activity, Fragment fragment, String id, String brandId, int code) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("brand_id", brandId);
        if (activity != null) {
            intent.setClass(activity, ApplySpecialAuthActivity.class);
            activity.startActivityForResult(intent, code);
        } else if (fragment != null && fragment.getContext() != null) {
            intent.setClass(fragment.getContext(), ApplySpecialAuthActivity.class);
            fragment.startActivityForResult(intent, code);
        }
    }

    @Override
    protected ApplyAuthContract.IApplyAuthPresenter create_mvp_presenter() {
        return new ApplyAuthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_special_auth);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        // Views must be bound before the request below, because its result callback writes into
        // them.
        initView();
        getIntentData("");
        // Registered here and unregistered in onDestroy, so address-selection events reach this
        // screen only while it exists.
        EventbusUtil.register(this);
    }

    private void initView(){
        backBtn = find(R.id.backBtn);
        backBtn.setOnClickListener(this);

        tvBrandName = find(R.id.tv_brand_name);
        tvChannel = find(R.id.tv_channel);
        channelLayout = find(R.id.channel_layout);
        channelLayout.setOnClickListener(this);
        edPlatform = find(R.id.ed_platform);
        tvStoreName = find(R.id.tv_store_name);
        tvStoreLink = find(R.id.tv_store_link);
        tvTerm = find(R.id.tv_term);
        edReason = find(R.id.ed_reason);
        tvPost = find(R.id.tv_post);
        tvPost.setOnClickListener(this);
        tvChangeAddress = find(R.id.tv_change_address);
        tvChangeAddress.setOnClickListener(this);
        tvContacts = find(R.id.tv_contacts);
        tvMobile = find(R.id.tv_mobile);
        tvAddress = find(R.id.tv_address);
        authTypeRg = find(R.id.auth_type_rg);

        rb1 = find(R.id.rb1);
        rb2 = find(R.id.rb2);
        need_wooden_layout = findViewById(R.id.need_wooden_layout);
        need_num_layout = findViewById(R.id.need_num_layout);
        auth_need_wooden = (RadioGroup) findViewById(R.id.auth_need_wooden);
        ed_number = (EditText) findViewById(R.id.ed_number);

        // Checking rb1 sets authBookType 1 and hides the address, the wooden-board choice and the
        // count field; any other button sets type 2 and shows all three. setViewData checking a
        // button also runs this listener, keeping authInfo and the layout in step.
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
        platformLayout = find(R.id.platform_layout);
        storeLinkLayout = find(R.id.store_link_layout);
        adrLayout = find(R.id.adr_layout);
        // The span sets every character of the hint to 12 dp, with dip set to true, so the hint is
        // drawn smaller than typed text.
        SpannableString s = new SpannableString("请填写平台名称, 如京东, 网易考拉, 小红书等");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edPlatform.setHint(s);

    }

    /**
     * Starts as an empty item so the radio listener and the picker can write into it before server
     * data arrives; setViewData then replaces it with the server's item.
     */
    private HomeAuthInfoItem authInfo = new HomeAuthInfoItem();

    /**
     * applyId wins when both extras are set; with both empty no request is made. addressId is
     * empty on first load, which makes defaultInfoResult fill the whole form, and non-empty after
     * an address pick, which makes it replace only the address.
     */
    private void getIntentData(String addressId) {
        applyId = getIntent().getStringExtra("id");
        brandId = getIntent().getStringExtra("brand_id");

        if (!TextUtils.isEmpty(applyId)) {
            mPresenter.getDefaultInfo(applyId, "", addressId);
        } else if (!TextUtils.isEmpty(brandId)) {
            mPresenter.getDefaultInfo("", brandId, addressId);
        }
    }

    private void setViewData(ApplyInfo info) {
        if (info == null || info.data == null) return;

        authInfo = info.data;
        // Channel 1 hides the platform and store-link rows, 2 shows only the link, 3 shows both.
        // Any other value leaves their visibility unchanged.
        if (info.data.channelState == 1) {
            platformLayout.setVisibility(View.GONE);
            storeLinkLayout.setVisibility(View.GONE);
        } else if (info.data.channelState == 2) {
            platformLayout.setVisibility(View.GONE);
            storeLinkLayout.setVisibility(View.VISIBLE);
        } else if (info.data.channelState == 3) {
            storeLinkLayout.setVisibility(View.VISIBLE);
            platformLayout.setVisibility(View.VISIBLE);
        }
        // Type 1 or 2 checks the matching button, which also fires the listener; any other value
        // just hides the address block.
        if (authInfo.authBookType == 1) {
            adrLayout.setVisibility(View.GONE);
            rb1.setChecked(true);
        } else if (authInfo.authBookType == 2) {
            adrLayout.setVisibility(View.VISIBLE);
            rb2.setChecked(true);
        }else{
            adrLayout.setVisibility(View.GONE);
        }

        tvBrandName.setText(info.data.brandName);
        tvChannel.setText(info.data.channelStateCn);
        edPlatform.setText(info.data.channelName);
        tvStoreName.setText(info.data.authShopName);
        tvStoreLink.setText(info.data.authShopUrl);
        // For example authTimeLimit 12 shows "12个月".
        tvTerm.setText(new StringBuilder(String.valueOf(info.data.authTimeLimit)).append("个月"));
        edReason.setText(info.data.applyDesc);
        if (info.data.address != null) {
            tvContacts.setText(info.data.address.contactor);
            tvMobile.setText(info.data.address.mobile);
            tvAddress.setText(info.data.address.addrDetail);
        }
    }

    private void openSelectAddress() {
        AddressManageActivity.launch(this, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        try {
            // A close request tagged with No_Kill_Request_Code finishes the screen and skips the
            // address handling.
            if (event.isNeedClose(No_Kill_Request_Code)) {//判断是否需要关闭当前界面
                finish();
                return;
            }
            // Only a select_address event carrying a SelectAddressVo with a non-empty addressId
            // causes a refetch for that address. Any exception is logged and does not propagate.
            if (event.isHaveCode(No_Kill_Request_Code)) {
                if ("select_address".equals(event.getLogicType())) {
                    Object object = event.getParameter();
                    if (object != null && object instanceof SelectAddressVo) {
                        SelectAddressVo vo = (SelectAddressVo) object;
                        if (!TextUtils.isEmpty(vo.addressId))
                            getIntentData(vo.addressId);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ApplyAuthActivity", "onMessageEvent: " + e.getMessage());
        }
    }

    @Override
    protected ApplyAuthContract.ApplyAuthView get_mvp_view() {
        return this;
    }

    @Override
    public void defaultInfoResult(boolean result, ApplyInfo info, String addressId) {
        if (info == null || info.data == null) return;

        // An empty addressId means first load, so the whole form is rebuilt. Otherwise only the
        // contact fields and authInfo.address change, which keeps what the user has already typed.
        // The result flag is not read.
        if (TextUtils.isEmpty(addressId)) {
            setViewData(info);
        } else {
            if (info.data.address != null) {
                tvContacts.setText(info.data.address.contactor);
                tvMobile.setText(info.data.address.mobile);
                tvAddress.setText(info.data.address.addrDetail);
                if (authInfo != null) authInfo.address = info.data.address;
            }
        }
    }

    @Override
    public void channelListResult(boolean b, ChannelData.Data data) {
        // The picker opens only on success with a non-empty list. On failure nothing is shown and
        // the next tap requests again.
        if (!b || data == null || data.channelList == null || data.channelList.isEmpty()) return;
        channelList = data.channelList;
        showChannelDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.tv_change_address:
                openSelectAddress();
                break;
            case R.id.tv_post:
                postAuth();
                break;
            case R.id.channel_layout:
                showChannelDialog();
                break;
        }
        // Reached after every handled click, including back, so each tap is recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private OptionsPickerView channelPickerView;
    private List<ChannelData.ChannelStateItem> channelList;

    private void showChannelDialog() {
        // With no list cached, the channels are fetched and channelListResult calls back into this
        // method. The list is then non-empty, so the call does not repeat.
        if (channelList == null || channelList.size() <= 0) {
            mPresenter.getChannelList();
            return;
        }
        // The picker is built once and reused, so preselecting the current channel happens only at
        // build time.
        if (channelPickerView == null) {
            channelPickerView = new OptionsPickerBuilder(ApplySpecialAuthActivity.this, (options1, option2, options3, v) -> {
                // Guards against an index past the end of the list.
                if (channelList == null || options1 >= channelList.size()) {
                    return;
                }
                ChannelData.ChannelStateItem data = channelList.get(options1);
                tvChannel.setText(data.val);
                // The chosen key becomes the channel and sets row visibility with the same 1, 2
                // and 3 mapping as setViewData.
                authInfo.channelState = data.key;
                if (data.key == 1) {
                    platformLayout.setVisibility(View.GONE);
                    storeLinkLayout.setVisibility(View.GONE);
                } else if (data.key == 2) {
                    platformLayout.setVisibility(View.GONE);
                    storeLinkLayout.setVisibility(View.VISIBLE);
                } else if (data.key == 3) {
                    platformLayout.setVisibility(View.VISIBLE);
                    storeLinkLayout.setVisibility(View.VISIBLE);
                }
            }).setCancelColor(ContextCompat.getColor(ApplySpecialAuthActivity.this, R.color.gray_999))
                    .setTextColorCenter(ContextCompat.getColor(ApplySpecialAuthActivity.this, R.color.red_EA5858))
                    .setLineSpacingMultiplier(2.5f)
                    .build();
            channelPickerView.setPicker(channelList);

            // Selects the row whose key equals the current channel. For channelState 0 or a key
            // that isn't listed, the picker's own default row stays.
            if (authInfo != null && authInfo.channelState > 0) {
                for (int i = 0; i < channelList.size(); i++) {
                    if (authInfo.channelState == channelList.get(i).key) {
                        channelPickerView.setSelectOptions(i);
                        break;
                    }
                }
            }
        }
        if (channelPickerView != null) {
            channelPickerView.show();
        }
    }

    /**
     * The edited text is copied into authInfo before validating, so the checks below see what the
     * user typed.
     */
    private void postAuth() {
        authInfo.authShopName = tvStoreName.getText().toString();
        authInfo.channelName = edPlatform.getText().toString();
        authInfo.authShopUrl = tvStoreLink.getText().toString();
        authInfo.applyDesc = edReason.getText().toString();
        // The checks run in a fixed order; the first failure shows its own toast and stops the
        // submission.
        if (TextUtils.isEmpty(authInfo.brandId)) {
            ToastUtils.showToastShortError("缺少品牌ID");
            return;
        }
        if (TextUtils.isEmpty(authInfo.brandName)) {
            ToastUtils.showToastShortError("缺少品牌名称");
            return;
        }
        if (TextUtils.isEmpty(authInfo.authShopName)) {
            ToastUtils.showToastShortError("缺少授权门店名称");
            return;
        }
        // An address with an adId is required for authBookType 1 or 2, or channelState 3, because
        // postApply reads address.adId.
        if ((authInfo.authBookType == 1 || authInfo.authBookType == 2 || authInfo.channelState == 3) && (authInfo.address == null || TextUtils.isEmpty(authInfo.address.adId))) {
            ToastUtils.showToastShortError("缺少地址");
            return;
        }
        if ((authInfo.channelState == 2 || authInfo.channelState == 3) && TextUtils.isEmpty(authInfo.authShopUrl)) {
            ToastUtils.showToastShortError("缺少授权门店url");
            return;
        }
        if (authInfo.channelState == 3 && TextUtils.isEmpty(authInfo.channelName)) {
            ToastUtils.showToastShortError("请填写平台");
            return;
        }
        if (authInfo.channelState <= 0) {
            ToastUtils.showToastShortError("缺少渠道类型");
            return;
        }
        if (authInfo.authBookType <= 0) {
            ToastUtils.showToastShortError("缺少授权书类型");
            return;
        }
        // The wooden-board flag defaults to "2" unless the yes button is checked. The count is
        // taken from the field as typed.
        String is_need_wooden="2"; // 1 需要 ; 2 不需要
        String need_num=ed_number.getText().toString();
        if(auth_need_wooden.getCheckedRadioButtonId()==R.id.need_wooden_yes){
            is_need_wooden="1";
        }
        //电子授权书提交，可不传这两个参数；
        if( authInfo.authBookType==1){
            is_need_wooden=null;
            need_num=null;
        }


        // The reason is read from the field again here, after the wooden-board values are set.
        if (TextUtils.isEmpty(edReason.getText().toString())) {
            ToastUtils.showToastShortError("请填写申请理由");
            return;
        }

        // The address check above ran before this dereference of authInfo.address.
        mPresenter.postApply(authInfo.brandId, authInfo.brandName, authInfo.authShopName, authInfo.authShopUrl,
                authInfo.channelState, authInfo.channelName, authInfo.authBookType, authInfo.address.adId,
                authInfo.authTimeLimit, 2, authInfo.applyDesc,is_need_wooden,need_num);
    }

    @Override
    public void applyResult(boolean result) {
        if (result) {
            showToast("提交成功");
            // Finishing after 500 ms lets the success toast appear before RESULT_OK returns to the
            // caller. A false result does nothing here.
            tvPost.postDelayed(() -> {
                setResult(RESULT_OK);
                finish();
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventbusUtil.unregister(this);
    }

}
