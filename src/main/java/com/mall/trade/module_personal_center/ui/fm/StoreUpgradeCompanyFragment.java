/*
 * Lets a user upgrade a store to an enterprise account. The user uploads the front and back of an
 * identity card and a business licence, chooses a personal or enterprise option and gives a
 * reason; the request goes through StoreApplyModel.upgradeEnterprise. The two option rows act as a
 * radio pair through the selected state of iv_personal and iv_enterprise, and iv_personal starts
 * selected. Uploads start from onClick through the inherited picker. Submit reads them back with
 * getImage together with the inherited OCR results. On success the host StoreInfoUpdateActivity is
 * told through updateSuccess.
 */
package com.mall.trade.module_personal_center.ui.fm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.fragment.UserRegisterFragment;
import com.mall.trade.mod_user_register.widget.ExamPicDialog;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.model.StoreApplyModel;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_personal_center.vo.UpgradeEnterpriseVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class StoreUpgradeCompanyFragment extends UserRegisterFragment implements View.OnClickListener {
    /**
     * Set from the "store_id" argument in handleBundleData; it stays null when there are no
     * arguments.
     */
    private String storeId;

    public static StoreUpgradeCompanyFragment newInstance(String storeId) {
        StoreUpgradeCompanyFragment fragment = new StoreUpgradeCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TextView tv_1;
    private TextView tv_2;
    /**
     * Upload frames for the card back, the card front and the licence; each is both the click
     * target for its picker and the source getImage reads in submit.
     */
    private FrameLayout identity_back_layout;
    private FrameLayout identity_layout;
    private FrameLayout license_layout;
    private EditText reason_edit;

    /**
     * Rows for the two identity options; the selected state of their icons records the choice.
     */
    private LinearLayout ll_personal;
    private LinearLayout ll_enterprise;
    private ImageView iv_personal;
    private ImageView iv_enterprise;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_upgrade_company, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        identity_layout = view.findViewById(R.id.identity_layout);
        identity_back_layout = view.findViewById(R.id.identity_back_layout);
        license_layout = view.findViewById(R.id.license_layout);
        reason_edit = view.findViewById(R.id.reason_edit);
        ll_personal = view.findViewById(R.id.ll_personal);
        ll_enterprise = view.findViewById(R.id.ll_enterprise);
        iv_personal = view.findViewById(R.id.iv_personal);
        iv_enterprise = view.findViewById(R.id.iv_enterprise);
        // Personal is the default, so submit sends "3" unless the enterprise row is tapped.
        iv_personal.setSelected(true);

        identity_layout.setOnClickListener(this);
        identity_back_layout.setOnClickListener(this);
        license_layout.setOnClickListener(this);
        ll_personal.setOnClickListener(this);
        ll_enterprise.setOnClickListener(this);

        view.findViewById(R.id.identity_exam_button).setOnClickListener(this);
        view.findViewById(R.id.license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.submit_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBundleData();
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        storeId = bundle.getString("store_id");
    }

    private void submit() {
        // Both card sides are checked against tv_1 and the licence against tv_2; each missing
        // image stops the submit with its own toast, and the reason is checked last.
        String idUrl = getImage(tv_1, identity_layout);
        if (idUrl == null) {
            ToastUtils.showToastShortError("请上传身份证照片");
            return;
        }
        String idBackUrl = getImage(tv_1, identity_back_layout);
        if (idBackUrl == null) {
            ToastUtils.showToastShortError("请上传身份证照片");
            return;
        }
        String licenseUrl = getImage(tv_2, license_layout);
        if (licenseUrl == null) {
            ToastUtils.showToastShortError("请上传营业执照照片或扫描件");
            return;
        }
        String reason = reason_edit.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToastShortError("请输入修改理由");
            return;
        }

        UpgradeEnterpriseVo request = new UpgradeEnterpriseVo();
        request.store_id = storeId;
        // ocrBusiness, ocrBack and ocrFace are inherited fields and are sent without any check
        // here.
        request.ocrBusiness = ocrBusiness;
        request.ocrBack = ocrBack;
        request.ocrFace = ocrFace;
        request.business_license = licenseUrl;
        request.apply_reason = reason;
        request.id_card_facade = idUrl;
        request.id_card_obverse = idBackUrl;
        // Personal selected maps to "3" and enterprise to "1"; these are the same numbers for
        // which StoreAddressUpdateFragment shows its licence block.
        request.identity_type = iv_personal.isSelected()?"3":"1";

        // The loading view is closed only in onFinished, not inside onSuccess.
        showLoadingView();
        new StoreApplyModel().upgradeEnterprise(request, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String s, BaseResult baseResult) {
                if (baseResult.isSuccess()) {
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
            case R.id.ll_enterprise:
                //  企业
                if (!ll_enterprise.isSelected()) {
                    // Marks enterprise and clears personal, so exactly one icon stays selected.
                    iv_personal.setSelected(false);
                    iv_enterprise.setSelected(true);
                }
                break;
            case R.id.ll_personal:
                //  个人
                if (!iv_personal.isSelected()) {
                    iv_personal.setSelected(true);
                    iv_enterprise.setSelected(false);
                }
                break;
            case R.id.identity_layout:
                //  身份证正面
                showPickerImageDialog(v, tv_1, 1, 0);
                break;
            case R.id.identity_back_layout:
                //  身份证反面
                showPickerImageDialog(v, tv_1, 2, 1);
                break;
            case R.id.identity_exam_button:
                //  身份证示意图
                StoreInfoUpdateActivity activity = (StoreInfoUpdateActivity) getActivity();
                if(activity!=null){
                    ExamPicDialog.show(getActivity(),"身份证正反面示意图",activity.getIdImages());
                }
                break;
            case R.id.license_layout:
                //  营业执照
                showPickerImageDialog(v, tv_2, 3,2);
                break;
            case R.id.license_exam_button:
                // 营业执照示意图
                activity = (StoreInfoUpdateActivity) getActivity();
                if(activity!=null){
                    ExamPicDialog.show(getActivity(),"营业执照示意图",activity.getLicenseImages());
                }
                break;
            case R.id.submit_button:
                //  提交
                submit();
                break;
            default:
                break;
        }
        // Each click is reported to the Sensors analytics SDK after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
