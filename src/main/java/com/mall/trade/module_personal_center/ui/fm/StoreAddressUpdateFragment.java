/*
 * Lets a user ask to change a store's address. The user picks a province, city and district in an
 * area dialog, then picks a detailed address on a separate screen, may attach a business licence
 * image, and gives a reason; the request is sent through StoreApplyModel. The store id comes from
 * the "store_id" argument and is read once the activity exists. The area choice fills the three
 * ids that submit checks first. The detailed address can only be picked after a city is chosen,
 * because the city name is passed to the address screen. On a successful response the host
 * StoreInfoUpdateActivity is told through updateSuccess.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.activity.RegisterAddressActivity;
import com.mall.trade.mod_user_register.ui.fragment.UserRegisterFragment;
import com.mall.trade.mod_user_register.widget.ExamPicDialog;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.model.StoreApplyModel;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoResultActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_personal_center.vo.ChangeStoreAddressVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class StoreAddressUpdateFragment extends UserRegisterFragment implements View.OnClickListener {
    /**
     * Set from the arguments in handleBundleData; it stays null if the fragment was built without
     * arguments, and is then sent as null.
     */
    private String storeId;

    /**
     * Stores the id under "store_id", the same key handleBundleData reads back.
     */
    public static StoreAddressUpdateFragment newInstance(String storeId) {
        StoreAddressUpdateFragment fragment = new StoreAddressUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TextView tv_area;
    /**
     * Last chosen province, city and district, kept so a reopened area dialog starts from the
     * previous choice; cityBean also gates the address picker.
     */
    private AreaBean provinceBean;
    private AreaBean cityBean;
    private AreaBean areaBean;
    /**
     * Ids of the chosen areas; all three must be non-empty before submit sends anything.
     */
    private String provinceId;
    private String cityId;
    private String distId;
    private AreaSelectDialogUtil mAreaSelectDialogUtil;
    private TextView address_button;
    private EditText reason_edit;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private FrameLayout license_layout;
    /**
     * Container of the licence upload block; its visibility decides whether submit asks for a
     * licence image.
     */
    private View license_view_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_address_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_area = view.findViewById(R.id.tv_area);
        address_button = view.findViewById(R.id.address_button);
        reason_edit = view.findViewById(R.id.reason_edit);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        license_layout = view.findViewById(R.id.license_layout);
        license_view_layout = view.findViewById(R.id.license_view_layout);

        // Clicks on the area text, the address button, the licence frame, the licence example
        // button and the submit button all go to onClick below.
        tv_area.setOnClickListener(this);
        address_button.setOnClickListener(this);
        view.findViewById(R.id.license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.license_layout).setOnClickListener(this);
        view.findViewById(R.id.submit_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundleData();
        // The licence block is shown only for identity types 1 and 3, read from a static field of
        // StoreInfoResultActivity; otherwise it keeps the layout's own visibility.
        if(StoreInfoResultActivity.identityType==1||StoreInfoResultActivity.identityType==3){
            license_view_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the store id out of the arguments; with no arguments, storeId is left unchanged.
     */
    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        storeId = bundle.getString("store_id");
    }

    /**
     * Builds a new area dialog on each call; only the combined onSelect callback acts, and the
     * per-level callbacks do nothing.
     */
    private void showAddressDialog() {
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getActivity(), getChildFragmentManager(), new OnSelectAreaListener() {
            @Override
            public void onSelectProvince(AreaBean provinceBean) {

            }

            @Override
            public void onSelectCity(AreaBean cityBean) {

            }

            @Override
            public void onSelectArea(AreaBean areaBean) {
            }

            @Override
            public void onSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
                // 选择区域
                StoreAddressUpdateFragment.this.provinceBean = provinceBean;
                StoreAddressUpdateFragment.this.cityBean = cityBean;
                StoreAddressUpdateFragment.this.areaBean = areaBean;
                provinceId = provinceBean.getId();
                cityId = cityBean.getId();
                distId = areaBean.getId();
                // The label joins the three names with hyphens, e.g. province "A", city "B" and
                // district "C" give "A-B-C".
                tv_area.setText(StoreAddressUpdateFragment.this.provinceBean.getName() + "-" + StoreAddressUpdateFragment.this.cityBean.getName() + "-" + StoreAddressUpdateFragment.this.areaBean.getName());
                mAreaSelectDialogUtil.dismiss();
            }
        });
        // Preselects the previous choice; on the first opening all three beans are still null.
        mAreaSelectDialogUtil.updateSelect(provinceBean,cityBean,areaBean);
        mAreaSelectDialogUtil.show();
    }

    /**
     * Checks fields in screen order and stops at the first missing one with a toast; the area and
     * address checks also turn their label red (#EA5859).
     */
    private void submit() {
        if (TextUtils.isEmpty(provinceId)||TextUtils.isEmpty(cityId)||TextUtils.isEmpty(distId)) {
            ToastUtils.showToastShortError("请将资料填写完整");
            tv_1.setTextColor(Color.parseColor("#EA5859"));
            return;
        }

        String address = address_button.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToastShortError("请将资料填写完整");
            tv_2.setTextColor(Color.parseColor("#EA5859"));
            return;
        }
        // Stays null while the licence block is hidden, so the request carries no licence; while
        // it is visible, a null from the inherited getImage means no image was given.
        String licenseImageUrl=null;
        if(license_view_layout.getVisibility()==View.VISIBLE){
            licenseImageUrl = getImage(tv_3, license_layout);
            if (licenseImageUrl == null) {
                ToastUtils.showToastShortError("请将资料填写完整");
                return;
            }
        }
        String reason = reason_edit.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToastShortError("请输入修改理由");
            return;
        }

        ChangeStoreAddressVo request = new ChangeStoreAddressVo();
        request.store_id = storeId;
        request.apply_reason = reason_edit.getText().toString();
        request.province = provinceId;
        request.city = cityId;
        request.dist = distId;
        request.detail = address;
        request.business_license=licenseImageUrl;
        // ocrBusiness is an inherited field and is sent as it stands, alongside the licence.
        request.ocrBusiness = ocrBusiness;
        request.apply_reason = reason;

        // The loading view is closed only in onFinished, not inside onSuccess.
        showLoadingView();
        new StoreApplyModel().changeStoreAddress(request, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    // The host is cast to StoreInfoUpdateActivity; null is checked because the
                    // fragment may be detached when the response arrives.
                    StoreInfoUpdateActivity activity = (StoreInfoUpdateActivity) getActivity();
                    if (activity != null) {
                        activity.updateSuccess();
                    }
                } else {
                    ToastUtils.showToastShortError(baseResult.message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_area:
                // 门店所在区域
                showAddressDialog();
                break;
            case R.id.address_button:
                // 选择地址
                if (cityBean == null) {
                    ToastUtils.showToastShort("请先选择门店所在区域");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(getContext(), RegisterAddressActivity.class);
                intent.putExtra("city",cityBean.getName());
                // Request code 1001 is matched in onActivityResult, which copies the returned
                // address into this button's text; submit later reads it from there.
                startActivityForResult(intent, 1001);
                break;
            case R.id.submit_button:
                // 提交
                submit();
                break;
            case R.id.license_layout:
                // 营业执照
                showPickerImageDialog(v, tv_3, 3,2);
                break;
            case R.id.license_exam_button:
                // 营业执照示意图
                StoreInfoUpdateActivity activity = (StoreInfoUpdateActivity) getActivity();
                if(activity!=null){
                    ExamPicDialog.show(getActivity(),"营业执照示意图",activity.getLicenseImages());
                }
                break;
            default:
                break;
        }
        // Each click that reaches the end of the switch is reported to the Sensors analytics SDK
        // here; the early return above reports its own click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 that carries data is applied; a cancelled
        // picker leaves the previous address in place.
        if (requestCode==1001&&resultCode==Activity.RESULT_OK) {
            if(data!=null){
                String address = data.getStringExtra("address");
                address_button.setText(address);
            }
        }
    }
}
