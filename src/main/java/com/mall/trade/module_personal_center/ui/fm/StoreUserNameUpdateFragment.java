/*
 * Collects a replacement name, ID card front and back photos, an optional business licence photo
 * and a reason, and submits them as a store contact change. Views and click listeners are bound in
 * onViewCreated. onActivityCreated then reads the store id argument and uses the static
 * StoreInfoResultActivity.identityType to decide whether the licence section is shown, which in
 * turn decides whether submit demands a licence image. Photo picking, image lookup, the OCR fields
 * and the loading view are inherited from UserRegisterFragment. The host must be a
 * StoreInfoUpdateActivity, since the example dialogs and the success path cast getActivity() to
 * it.
 */
package com.mall.trade.module_personal_center.ui.fm;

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
import com.mall.trade.mod_user_register.ui.fragment.UserRegisterFragment;
import com.mall.trade.mod_user_register.widget.ExamPicDialog;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.model.StoreApplyModel;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoResultActivity;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_personal_center.vo.ChangeStoreUserNameVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;

public class StoreUserNameUpdateFragment extends UserRegisterFragment implements View.OnClickListener {

    private String storeId;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private EditText name_edit;
    private FrameLayout identity_layout;
    private FrameLayout identity_back_layout;
    private FrameLayout license_layout;
    private EditText reason_edit;
    private View license_view_layout;

    /**
     * Stores the id in the arguments under "store_id" so it survives fragment re-creation;
     * handleBundleData reads it back with the same key.
     */
    public static StoreUserNameUpdateFragment newInstance(String storeId) {
        StoreUserNameUpdateFragment fragment = new StoreUserNameUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_id", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_user_name_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only binds views and listeners; nothing here depends on the arguments or the identity
        // type, so the layout is ready before onActivityCreated adjusts it.
        super.onViewCreated(view, savedInstanceState);
        name_edit = view.findViewById(R.id.name_edit);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        identity_layout = view.findViewById(R.id.identity_layout);
        identity_back_layout = view.findViewById(R.id.identity_back_layout);
        license_layout = view.findViewById(R.id.license_layout);
        reason_edit = view.findViewById(R.id.reason_edit);
        license_view_layout = view.findViewById(R.id.license_view_layout);
        identity_layout.setOnClickListener(this);
        identity_back_layout.setOnClickListener(this);
        license_layout.setOnClickListener(this);
        view.findViewById(R.id.identity_exam_button).setOnClickListener(this);
        view.findViewById(R.id.license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.submit_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // storeId is read here rather than in onViewCreated; submit sends whatever value it holds.
        handleBundleData();
        // Identity types 1 and 3 change the prompt in tv_2 and reveal the licence section. For any
        // other value the section keeps its layout visibility, and submit then skips the licence
        // check because it tests that visibility.
        if (StoreInfoResultActivity.identityType == 1 || StoreInfoResultActivity.identityType == 3) {
            tv_2.setText("请上传法人身份证照片");
            license_view_layout.setVisibility(View.VISIBLE);
        } else {
            tv_2.setText("请上传店主身份证照片");
        }
    }

    /**
     * Leaves storeId null when there are no arguments; if the arguments lack the key, it becomes
     * an empty string.
     */
    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null)
            return;
        storeId = bundle.getString("store_id", "");
    }

    /**
     * Validates in the order name, ID front, ID back, licence, reason, and stops at the first gap
     * with a toast. Only when every check passes does it build the request and post it.
     */
    private void submit() {
        String name = name_edit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastShortError("请将资料填写完整");
            // Only the missing-name case recolours tv_1, and nothing here restores its colour on a
            // later attempt.
            tv_1.setTextColor(Color.parseColor("#EA5859"));
            return;
        }
        // getImage is inherited, and a null result is taken to mean no photo was chosen for that
        // slot. Both ID slots pass tv_2, the label they share.
        String identity_image = getImage(tv_2, identity_layout);
        if (identity_image == null) {
            ToastUtils.showToastShortError("请上传身份证照片");
            return;
        }
        String identity_back_image = getImage(tv_2, identity_back_layout);
        if (identity_back_image == null) {
            ToastUtils.showToastShortError("请上传身份证照片");
            return;
        }
        // Stays null, and is sent as null, whenever the licence section is not visible.
        String license_image = null;
        if (license_view_layout.getVisibility() == View.VISIBLE) {
            license_image = getImage(tv_3, license_layout);
            if (license_image == null) {
                ToastUtils.showToastShortError("请上传营业执照照片或扫描件");
                return;
            }
        }
        String reason = reason_edit.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToastShortError("请输入修改理由");
            return;
        }
        ChangeStoreUserNameVo data = new ChangeStoreUserNameVo();
        data.store_id = storeId;
        data.name = name;
        // The three OCR fields are inherited state, copied as they stand at submit time.
        data.ocrBusiness = ocrBusiness;
        data.ocrBack = ocrBack;
        data.ocrFace = ocrFace;
        data.business_license = license_image;
        data.apply_reason = reason;
        data.id_card_facade = identity_image;
        data.id_card_obverse = identity_back_image;
        // The loading view opened here is closed in onFinished.
        showLoadingView();
        new StoreApplyModel().changeContactor(data, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onSuccess(String tag, BaseResult result) {
                // On success the host activity is told to move on; if the fragment is detached
                // (null activity), the result is dropped. A failed result shows the server's
                // message instead.
                if (result.isSuccess()) {
                    StoreInfoUpdateActivity activity = (StoreInfoUpdateActivity) getActivity();
                    if (activity != null)
                        activity.updateSuccess();
                } else
                    ToastUtils.showToastShortError(result.message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each picker slot passes its own pair of numbers and its label view to the inherited
        // picker dialog.
        switch (v.getId()) {
            case R.id.identity_layout:
                showPickerImageDialog(v, tv_2, 1, 0);
                break;
            case R.id.identity_back_layout:
                showPickerImageDialog(v, tv_2, 2, 1);
                break;
            case R.id.license_layout:
                showPickerImageDialog(v, tv_3, 3, 2);
                break;
            // Braces give each example-dialog case its own activity variable.
            case R.id.identity_exam_button: {
                StoreInfoUpdateActivity activity = (StoreInfoUpdateActivity) getActivity();
                if (activity != null)
                    ExamPicDialog.show(getActivity(), "身份证正反面示意图", activity.getIdImages());
                break;
            }
            case R.id.license_exam_button: {
                StoreInfoUpdateActivity activity = (StoreInfoUpdateActivity) getActivity();
                if (activity != null)
                    ExamPicDialog.show(getActivity(), "营业执照示意图", activity.getLicenseImages());
                break;
            }
            case R.id.submit_button:
                submit();
                break;
        }
        // Reached for every clicked view, including clicks whose submit stopped at validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
