/*
 * Registration form page that collects a web name and web id, front and back identity photos, a
 * business licence photo, and up to three frontend and three backend screenshots. Before
 * onActivityCreated runs, the caller supplies the identity, type and business ids, the store type
 * list and any saved DataBean. onActivityCreated then defaults businessId and handleData fills the
 * views from the saved data. Taps open the superclass picker dialog or an example-picture dialog.
 * submit later copies the entered text, the picked images and the saved OCR values into a
 * SetStoreInfoVo.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.mod_user_register.widget.ExamPicDialog;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DaRenInfoFragment extends UserRegisterFragment implements View.OnClickListener {

    public static DaRenInfoFragment newInstance() {
        return new DaRenInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_da_ren_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are looked up here because onActivityCreated, which calls handleData, runs after
        // onViewCreated and needs every field to be non-null.
        super.onViewCreated(view, savedInstanceState);
        ed_1 = view.findViewById(R.id.ed_1);
        ed_2 = view.findViewById(R.id.ed_2);
        identity_layout = view.findViewById(R.id.identity_layout);
        identity_back_layout = view.findViewById(R.id.identity_back_layout);
        license_layout = view.findViewById(R.id.license_layout);
        license_view_layout = view.findViewById(R.id.license_view_layout);
        web1_layout = view.findViewById(R.id.web1_layout);
        web2_layout = view.findViewById(R.id.web2_layout);
        web3_layout = view.findViewById(R.id.web3_layout);
        web_back1_layout = view.findViewById(R.id.web_back1_layout);
        web_back2_layout = view.findViewById(R.id.web_back2_layout);
        web_back3_layout = view.findViewById(R.id.web_back3_layout);
        tv_info_1 = view.findViewById(R.id.tv_info_1);
        tv_info_2 = view.findViewById(R.id.tv_info_2);

        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);

        identity_layout.setOnClickListener(this);
        identity_back_layout.setOnClickListener(this);
        license_layout.setOnClickListener(this);
        web1_layout.setOnClickListener(this);
        web2_layout.setOnClickListener(this);
        web3_layout.setOnClickListener(this);
        web_back1_layout.setOnClickListener(this);
        web_back2_layout.setOnClickListener(this);
        web_back3_layout.setOnClickListener(this);
        // The four example buttons are not kept in fields; only their click listener is
        // registered.
        view.findViewById(R.id.identity_exam_button).setOnClickListener(this);
        view.findViewById(R.id.license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.web_exam_button).setOnClickListener(this);
        view.findViewById(R.id.web_back_exam_button).setOnClickListener(this);
    }

    private View license_view_layout;
    EditText ed_1, ed_2;
    FrameLayout identity_layout, identity_back_layout, license_layout;
    private FrameLayout web1_layout, web2_layout, web3_layout, web_back1_layout, web_back2_layout, web_back3_layout;

    private TextView tv_info_1, tv_info_2;
    private TextView tv_1, tv_2, tv_3, tv_4;

    /**
     * Set only through setIdentityId; a value of 1 selects the legal-representative photo prompt
     * in handleData.
     */
    private int identityId;
    private int businessId;
    private int typeId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no business chosen, the first store type's type_id is used; for example, businessId
        // 0 and a list starting with type_id 5 gives 5. A null or empty list leaves businessId
        // unchanged.
        if (businessId <= 0 && !(storeTypeList == null || storeTypeList.isEmpty())) {
            //界面上未选择，默认第一个
            businessId = storeTypeList.get(0).type_id;
        }
        handleData();
    }

    private void handleData() {
        // The licence area is made visible in both branches; only the identity prompt text depends
        // on identityId.
        if (identityId == 1) {
            tv_1.setText("请上传法人身份证照片");
            license_view_layout.setVisibility(View.VISIBLE);
        } else {
            tv_1.setText("请上传店主身份证照片");
            license_view_layout.setVisibility(View.VISIBLE);
        }
        // Without saved data, only the prompt and licence visibility are set and every input stays
        // empty.
        if (data == null) {
            return;
        }
        ed_1.setText(data.web_name);
        ed_2.setText(data.web_id);
        // These OCR results go into inherited fields so that submit can send them back unchanged.
        if (data.ocr != null) {
            ocrFace = data.ocr.face;
            ocrBack = data.ocr.back;
            ocrBusiness = data.ocr.business_license;
        }
        setImage(data.getIdCardFacade(), identity_layout);
        setImage(data.getIdCardObverse(), identity_back_layout);
        if (license_view_layout.getVisibility() == View.VISIBLE) {
            setImage(data.getBusinessLicense(), license_layout);
        }
        // Each saved screenshot fills the slot with the same index, and then the slot after the
        // last filled one is shown for another upload. Size 0 shows web1, size 1 shows web2, and
        // size 3 wraps to web1, which is already visible.
        if (data.web_frontend_img != null) {
            final FrameLayout[] frameLayouts = new FrameLayout[]{web1_layout, web2_layout, web3_layout};
            for (int i = 0; i < data.web_frontend_img.size(); i++) {
                setImage(data.web_frontend_img.get(i), frameLayouts[i]);
            }
            frameLayouts[data.web_frontend_img.size() % 3].setVisibility(View.VISIBLE);
        }
        if (data.web_backend_img != null) {
            final FrameLayout[] frameLayouts = new FrameLayout[]{web_back1_layout, web_back2_layout, web_back3_layout};
            for (int i = 0; i < data.web_backend_img.size(); i++) {
                setImage(data.web_backend_img.get(i), frameLayouts[i]);
            }
            frameLayouts[data.web_backend_img.size() % 3].setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null image leaves the slot's visibility as it was; otherwise the slot is shown and given
     * the small and full paths.
     */
    private void setImage(final StoreInfoPo.ImageInfo imageInfo, final FrameLayout layout) {
        if (imageInfo == null) return;
        layout.setVisibility(View.VISIBLE);
        showImage(layout, imageInfo.small, imageInfo.path);
    }

    /**
     * Must run before onActivityCreated, because handleData reads identityId and the businessId
     * default only applies when the value here is not positive.
     */
    public void setIdentityId(int identityId, int typeId, int businessId) {
        this.identityId = identityId;
        this.typeId = typeId;
        this.businessId = businessId;
    }

    /**
     * May return the store-type default assigned in onActivityCreated rather than the value passed
     * to setIdentityId.
     */
    public int getBusinessId() {
        return businessId;
    }

    /**
     * Read only in onActivityCreated, so it has to be set before that point to supply the default
     * businessId.
     */
    private List<StoreTypeListResult.StoreType> storeTypeList;

    public void setStoreTypeList(List<StoreTypeListResult.StoreType> storeTypeList) {
        this.storeTypeList = storeTypeList;
    }

    /**
     * Saved registration data used to prefill the form; it must be set before onActivityCreated.
     */
    private StoreInfoPo.DataBean data;

    public void setData(StoreInfoPo.DataBean data) {
        this.data = data;
    }

    @Override
    public void showWeb2() {
        // Only makes the second frontend slot visible and leaves the other slots as they are.
        web2_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWeb3() {
        web3_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWebBack2() {
        // Only makes the second backend slot visible and leaves the other slots as they are.
        web_back2_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWebBack3() {
        web_back3_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the form into vo and returns true on every path. The text fields are copied even when
     * empty.
     */
    public boolean submit(final SetStoreInfoVo vo, StoreInfoFragment fragment) {
        String name = ed_1.getText().toString();
        if (TextUtils.isEmpty(name)) {
        }
        vo.web_name = name;
        String id = ed_2.getText().toString();
        if (TextUtils.isEmpty(id)) {
        }
        vo.web_id = id;
        // Both identity slots report through tv_1, the same label their picker dialogs use in
        // onClick.
        vo.id_card_facade = getImage(tv_1, identity_layout);
        vo.setOcrFace(ocrFace);
        vo.id_card_obverse = getImage(tv_1, identity_back_layout);
        vo.setOcrBack(ocrBack);
        // The licence image and its OCR value are copied only while the licence area is visible.
        if (license_view_layout.getVisibility() == View.VISIBLE) {
            vo.business_license = getImage(tv_2, license_layout);
            vo.setOcrBusiness(ocrBusiness);
        }
        // Each call gathers the images from all three slots of one group, paired with that group's
        // label.
        vo.web_frontend_img = getImage(tv_3, web1_layout, web2_layout, web3_layout);
        vo.web_backend_img = getImage(tv_4, web_back1_layout, web_back2_layout, web_back3_layout);

        return true;
    }

    @Override
    public void onClick(View view) {
        // The numeric pairs passed to showPickerImageDialog differ per slot type, and all three
        // slots in a group share one call.
        switch (view.getId()) {
            case R.id.identity_back_layout: {
                showPickerImageDialog(view, tv_1, 2, 1);
                break;
            }
            case R.id.identity_exam_button: {
                // The cast requires the host to be a UserRegisterActivity, or it throws
                // ClassCastException. The null check covers a fragment that is no longer attached.
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    ExamPicDialog.show(getActivity(), "身份证正反面示意图", activity.getIdImages());
                }
                break;
            }
            case R.id.identity_layout: {
                showPickerImageDialog(view, tv_1, 1, 0);
                break;
            }
            case R.id.license_exam_button: {
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    ExamPicDialog.show(getActivity(), "营业执照示意图", activity.getLicenseImages());
                }
                break;
            }
            case R.id.license_layout: {
                showPickerImageDialog(view, tv_2, 3, 2);
                break;
            }
            case R.id.web1_layout:
            case R.id.web2_layout:
            case R.id.web3_layout: {
                showPickerImageDialog(view, tv_3, 4, 6);
                break;
            }
            case R.id.web_back1_layout:
            case R.id.web_back2_layout:
            case R.id.web_back3_layout: {
                showPickerImageDialog(view, tv_4, 4, 7);
                break;
            }
            case R.id.web_back_exam_button: {
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    ExamPicDialog.show(getActivity(), "操作后台示意图", activity.getDarenBack());
                }
                break;
            }
            case R.id.web_exam_button: {
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    ExamPicDialog.show(getActivity(), "达人相关凭证示意图", activity.getDarenHome());
                }
                break;
            }
        }
        // The click is recorded with the Sensors analytics helper for every view, including ids
        // that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
