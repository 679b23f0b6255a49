/*
 * Collects identity card images, a business license image, two conditional license images and a
 * video for a registration flow, and prefills them from saved store data. The host calls setData,
 * setStoreTypeList and setIdentityId before the activity is created, because onActivityCreated
 * reads those values once. It uses them to pick the business type and then runs handleData, which
 * decides which sections are visible. handleData runs again whenever a business type is picked in
 * the selection dialog. submit later copies the image paths and the inherited OCR fields into a
 * SetStoreInfoVo, reading the optional sections only when they are visible.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.dialog.BusinessTypeSelectDialog;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.mod_user_register.widget.ExamPicDialog;
import com.mall.trade.mod_user_register.widget.ExamVideoDialog;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OfflineInfoFragment extends UserRegisterFragment implements View.OnClickListener {

    public static OfflineInfoFragment newInstance() {
        return new OfflineInfoFragment();
    }

    /**
     * Saved store info used to prefill the images and OCR results. It stays null for a fresh
     * registration, in which case handleData only sets visibility.
     */
    private StoreInfoPo.DataBean data;
    private TextView license_tip_view;
    private TextView tv_1, tv_2, tv_3, tv_4, tv_4_1, tv_5;
    private TextView tv_store;
    private FrameLayout identity_layout, identity_back_layout, license_layout, hospital_license_layout, video_layout;
    private FrameLayout register_license_layout;
    private View license_view_layout, animal_license_view_layout, register_license_view_layout, select_store_layout;
    /**
     * Business types offered by the selector; the first entry becomes the default business type.
     */
    private List<StoreTypeListResult.StoreType> storeTypeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_offline_info, container, false);
    }

    /**
     * These three ids steer handleData. identityId picks the tip text and the prompt on tv_1,
     * typeId 7 reveals the register-license section, and businessId 9 reveals the animal-license
     * section.
     */
    private int identityId;
    private int typeId;
    private int businessId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        license_view_layout = view.findViewById(R.id.license_view_layout);
        animal_license_view_layout = view.findViewById(R.id.animal_license_view_layout);

        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_4_1 = view.findViewById(R.id.tv_4_1);
        tv_5 = view.findViewById(R.id.tv_5);
        tv_store = view.findViewById(R.id.tv_store);
        select_store_layout = view.findViewById(R.id.select_store_layout);

        identity_layout = view.findViewById(R.id.identity_layout);
        identity_back_layout = view.findViewById(R.id.identity_back_layout);
        license_layout = view.findViewById(R.id.license_layout);
        hospital_license_layout = view.findViewById(R.id.hospital_license_layout);
        video_layout = view.findViewById(R.id.video_layout);
        register_license_layout = view.findViewById(R.id.register_license_layout);
        register_license_view_layout = view.findViewById(R.id.register_license_view_layout);

        license_tip_view = view.findViewById(R.id.license_tip_view);

        view.findViewById(R.id.identity_exam_button).setOnClickListener(this);
        view.findViewById(R.id.license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.hospital_license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.register_license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.video_exam_button).setOnClickListener(this);

        view.findViewById(R.id.identity_layout).setOnClickListener(this);
        view.findViewById(R.id.identity_back_layout).setOnClickListener(this);
        view.findViewById(R.id.license_layout).setOnClickListener(this);
        view.findViewById(R.id.hospital_license_layout).setOnClickListener(this);
        view.findViewById(R.id.register_license_layout).setOnClickListener(this);
        view.findViewById(R.id.video_layout).setOnClickListener(this);
        view.findViewById(R.id.select_store_layout).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The selector is shown only when there are two or more types. With exactly one type it
        // stays hidden, but that type is still applied below.
        this.select_store_layout.setVisibility(storeTypeList != null && storeTypeList.size() > 1 ? View.VISIBLE : View.GONE);
        if (data != null) tv_store.setText(data.business_type_cn);
        // When a type list exists, its first entry overrides both the business_type_cn label from
        // data and the businessId given to setIdentityId. For example, a list starting with
        // type_id 9 shows the animal-license section even if setIdentityId passed 3.
        if (storeTypeList != null && !storeTypeList.isEmpty()) {
            tv_store.setText(storeTypeList.get(0).subject);
            this.businessId = storeTypeList.get(0).type_id;
        }
        handleData();
    }

    private void handleData() {
        // Reset first so that rerunning after a new selection hides the section when businessId is
        // no longer 9. The register-license section has no such reset, so once shown it stays
        // visible.
        this.animal_license_view_layout.setVisibility(View.GONE);
        // For identityId 1 the tip is hidden even though its text is set. For 3 the text is set
        // and visibility is left unchanged. Any other id leaves the tip untouched.
        if (this.identityId == 1) {
            this.license_tip_view.setVisibility(View.GONE);
            this.license_tip_view.setText("营业执照为非必填项，但以下内容须知悉：\n\n" +
                    "1. 提交营业执照后支付的订单才可申请开票\n" +
                    "2. 【对公支付账号】需与注册主体营业执照公司一致\n" +
                    "3. 【开票抬头】需与注册主体营业执照公司一致\n" +
                    "4. 【开票类型】支持增值税专用发票和普通发票");
        } else if (this.identityId == 3) {
            this.license_tip_view.setText("营业执照为非必填项，但以下内容须知悉：\n\n" +
                    "1. 提交营业执照后支付的订单才可申请开票\n" +
                    "2. 【对公支付账号】需与营业执照经营人一致\n" +
                    "3. 【开票抬头】需与营业执照经营人一致\n" +
                    "4. 【开票类型】仅支持普通发票");
        }

        // Both branches show the business-license section, so the later visibility checks on
        // license_view_layout pass after handleData; only the prompt on tv_1 differs.
        if (this.identityId == 1) {
            tv_1.setText("请上传法人身份证照片");
            this.license_view_layout.setVisibility(View.VISIBLE);
        } else {
            tv_1.setText("请上传店主身份证照片");
            this.license_view_layout.setVisibility(View.VISIBLE);
        }

        if (this.typeId == 7) {
            this.register_license_view_layout.setVisibility(View.VISIBLE);
        }

        if (this.businessId == 9) {
            this.animal_license_view_layout.setVisibility(View.VISIBLE);
        }

        // Everything below prefills from saved data. setImage skips null images, leaving that slot
        // as it was.
        if (data == null) return;
        setImage(data.getIdCardFacade(), identity_layout);
        setImage(data.getIdCardObverse(), identity_back_layout);
        if (license_view_layout.getVisibility() == View.VISIBLE)
            setImage(data.getBusinessLicense(), license_layout);
        if (typeId == 7) {
            setImage(data.getRegisterLicense(), register_license_layout);
        }
        if (businessId == 9) {
            setImage(data.getMedicalLicense(), hospital_license_layout);
        }
        // Copies the OCR results into inherited fields so that submit sends them along with the
        // prefilled images.
        if (data.ocr != null) {
            ocrFace = data.ocr.face;
            ocrBack = data.ocr.back;
            ocrBusiness = data.ocr.business_license;
        }

        StoreInfoPo.VideoInfo videoInfo = data.getVideoInfo();
        if (videoInfo != null) {
            // The thumbnail comes from big, while the video path and image path are passed as one
            // comma-joined value, e.g. "a.mp4" and "a.jpg" become "a.mp4,a.jpg".
            showImage(video_layout, videoInfo.big, videoInfo.video_path + "," + videoInfo.path);
        }

    }

    public void setData(StoreInfoPo.DataBean data) {
        this.data = data;
    }

    public void setStoreTypeList(List<StoreTypeListResult.StoreType> storeTypeList) {
        this.storeTypeList = storeTypeList;
    }

    /**
     * Only stores the ids; they take effect on the next handleData run, so calling this after
     * onActivityCreated changes nothing on screen until a type is picked.
     */
    public void setIdentityId(int identityId, int typeId, int businessId) {
        this.identityId = identityId;
        this.typeId = typeId;
        this.businessId = businessId;
    }

    /**
     * Returns the id after any default or dialog choice, which may differ from the value given to
     * setIdentityId.
     */
    public int getBusinessId() {
        return businessId;
    }

    /**
     * Treats each child of layout as a LinearLayout item and marks only the one identical to view
     * as selected, together with its first child. A child of any other type fails the cast.
     */
    private void radioButtonChecked(LinearLayout layout, View view) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            LinearLayout itemView = (LinearLayout) layout.getChildAt(i);
            itemView.getChildAt(0).setSelected(itemView == view);
            itemView.setSelected(itemView == view);
        }
    }

    /**
     * Yields "1" when the first item is selected and "2" otherwise, including when nothing is
     * selected.
     */
    private String getRadioButtonValue(LinearLayout layout) {
        return layout.getChildAt(0).isSelected() ? "1" : "2";
    }

    /**
     * Makes the slot visible before showing the image, since the slot may start hidden.
     */
    private void setImage(StoreInfoPo.ImageInfo image, FrameLayout imageLayout) {
        if (image == null) return;
        imageLayout.setVisibility(View.VISIBLE);
        showImage(imageLayout, image.small, image.path);
    }

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the fragment.
     */
    private Handler mHandler = new Handler();

    /**
     * Writes the current paths into store, reading each optional section only when it is visible,
     * so hidden sections leave their fields on store untouched. Both identity sides share tv_1 as
     * their prompt. Always returns true.
     */
    public boolean submit(SetStoreInfoVo store, StoreInfoFragment fragment) {

        String path = getImage(tv_1, identity_layout);
        store.id_card_facade = path;
        store.setOcrFace(ocrFace);

        path = getImage(tv_1, identity_back_layout);
        store.id_card_obverse = path;
        store.setOcrBack(ocrBack);

        if (license_view_layout.getVisibility() == View.VISIBLE) {
            path = getImage(tv_2, license_layout);
            store.business_license = path;
            store.setOcrBusiness(ocrBusiness);
        }

        if (animal_license_view_layout.getVisibility() == View.VISIBLE) {
            path = getImage(tv_4, hospital_license_layout);
            store.medical_license_img = path;
        }

        if (register_license_view_layout.getVisibility() == View.VISIBLE) {
            path = getImage(tv_4_1, register_license_layout);
            store.register_license = path;
        }

        path = getImage(tv_5, video_layout);
        store.setVideo(path);

        return true;
    }

    @Override
    public void onClick(View v) {
        // Makes the tapped view focusable, which can pull focus away from an edit field before a
        // dialog opens.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        switch (v.getId()) {
            case R.id.select_store_layout:
                // With no types to choose from, nothing opens. The click is still reported here
                // because the early return skips the report at the end.
                if (storeTypeList == null || storeTypeList.isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                BusinessTypeSelectDialog dialog = BusinessTypeSelectDialog.newInstance();
                dialog.setStoreTypeList(storeTypeList);
                // Picking a type updates the label and businessId, then reruns handleData so the
                // animal-license section follows the new choice.
                dialog.setCallback(type -> {
                    tv_store.setText(type.subject);
                    this.businessId = type.type_id;
                    handleData();
                });
                dialog.show(getChildFragmentManager(), "business_type_select_dialog");
                break;
            case R.id.identity_exam_button:
                // The cast assumes the host is a UserRegisterActivity; the null check covers a
                // fragment that is no longer attached.
                UserRegisterActivity activity1 = (UserRegisterActivity) getActivity();
                if (activity1 != null)
                    ExamPicDialog.show(getActivity(), "身份证正反面示意图", activity1.getIdImages());
                break;
            case R.id.license_exam_button:
                UserRegisterActivity activity2 = (UserRegisterActivity) getActivity();
                if (activity2 != null)
                    ExamPicDialog.show(getActivity(), "营业执照示意图", activity2.getLicenseImages());
                break;
            case R.id.hospital_license_exam_button:
                UserRegisterActivity activity3 = (UserRegisterActivity) getActivity();
                if (activity3 != null)
                    ExamPicDialog.show(getActivity(), "动物诊疗许可证示意图", activity3.getMedicalLicense());
                break;

            case R.id.register_license_exam_button:
                UserRegisterActivity activity4 = (UserRegisterActivity) getActivity();
                if (activity4 != null)
                    ExamPicDialog.show(getActivity(), "犬猫注册证书证示意图", activity4.getCatDogLicense());
                break;

            case R.id.video_exam_button:
                new ExamVideoDialog(getActivity(), "http://img5.mall.example/video/store_video.mp4").showDialog();
                break;

            case R.id.identity_layout:
                // Both identity sides update tv_1. The hospital and register license slots pass
                // the same third argument, 4, but different fourth arguments, 10 and 11.
                showPickerImageDialog(v, tv_1, 1, 0);
                break;
            case R.id.identity_back_layout:
                showPickerImageDialog(v, tv_1, 2, 1);
                break;
            case R.id.license_layout:
                showPickerImageDialog(v, tv_2, 3, 2);
                break;
            case R.id.hospital_license_layout:
                showPickerImageDialog(v, tv_4, 4, 10);
                break;

            case R.id.register_license_layout:
                showPickerImageDialog(v, tv_4_1, 4, 11);
                break;

            case R.id.video_layout:
                showPickVideoDialog(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
