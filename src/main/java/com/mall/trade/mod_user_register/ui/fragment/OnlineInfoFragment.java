/*
 * Collects the online-store part of a registration: three text fields, plus image slots for both
 * sides of an ID card, a business licence, and up to three front-end and three back-end website
 * screenshots. The host calls `setIdentityId`, `setStoreTypeList` and optionally `setData` before
 * `onActivityCreated`, because that callback picks the business type and then runs `handleData`,
 * which reads all three. `handleData` shows or hides the third text row from `businessId` and
 * pre-fills fields and images from existing data. Picking a type in the selector dialog changes
 * `businessId` and reruns `handleData`. `submit` copies fields and images into a `SetStoreInfoVo`,
 * and the `deleteWeb*` methods shift later screenshots forward when one is removed.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.dialog.BusinessTypeSelectDialog;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.mod_user_register.widget.ExamPicDialog;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoUpdateActivity;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 类描述：网店信息
 */
public class OnlineInfoFragment extends UserRegisterFragment implements View.OnClickListener {

    /**
     * Takes no arguments; all state arrives later through the setters.
     */
    public static OnlineInfoFragment newInstance() {
        return new OnlineInfoFragment();
    }

    /**
     * `identityId` decides whether the text fields are filled and submitted at all: only values 1
     * and 3 map them.
     */
    private int identityId, typeId;
    /**
     * Starts as the value given to `setIdentityId`. When there is no existing data,
     * `onActivityCreated` overwrites it with the first store type, and the selector dialog
     * overwrites it again on each pick.
     */
    private int businessId;
    /**
     * Existing store info used to pre-fill the form; null means a blank form, and `handleData`
     * then only updates row visibility.
     */
    private StoreInfoPo.DataBean data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_online_info, container, false);
    }

    /**
     * Must run before `onActivityCreated`, since `handleData` and `submit` branch on these values.
     */
    public void setIdentityId(int identityId, int typeId, int businessId) {
        this.identityId = identityId;
        this.typeId = typeId;
        this.businessId = businessId;
    }

    /**
     * Returns the id currently in effect, including any pick made in the selector dialog.
     */
    public int getBusinessId() {
        return businessId;
    }

    /**
     * The list is final and refilled in place, so the dialog that receives it sees the same
     * instance.
     */
    private final List<StoreTypeListResult.StoreType> storeTypeList = new ArrayList<>();

    /**
     * Replaces the contents, then always appends an "其他" entry with `type_id` 0, so the list holds
     * at least one item afterwards. For example, two server types give size 3 and a visible
     * selector, while a null list gives size 1 and a hidden selector.
     */
    public void setStoreTypeList(List<StoreTypeListResult.StoreType> list) {
        storeTypeList.clear();
        if (list != null) {
            storeTypeList.addAll(list);
        }
        //添加一个 其他的
        StoreTypeListResult.StoreType storeType = new StoreTypeListResult.StoreType();
        storeType.type_id = 0;
        storeType.subject = "其他";
        storeTypeList.add(storeType);
    }

    public void setData(StoreInfoPo.DataBean data) {
        this.data = data;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All views are cached here, so `changeEdit` and `handleData` must not run before
        // `onViewCreated`.
        info1_layout = view.findViewById(R.id.info1_layout);
        info2_layout = view.findViewById(R.id.info2_layout);
        info3_layout = view.findViewById(R.id.info3_layout);

        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);

        tv_info_1 = view.findViewById(R.id.tv_info_1);
        tv_info_2 = view.findViewById(R.id.tv_info_2);
        tv_info_3 = view.findViewById(R.id.tv_info_3);

        ed_1 = view.findViewById(R.id.ed_1);
        ed_2 = view.findViewById(R.id.ed_2);
        ed_3 = view.findViewById(R.id.ed_3);

        identity_layout = view.findViewById(R.id.identity_layout);
        identity_back_layout = view.findViewById(R.id.identity_back_layout);
        license_layout = view.findViewById(R.id.license_layout);

        web1_layout = view.findViewById(R.id.web1_layout);
        web2_layout = view.findViewById(R.id.web2_layout);
        web3_layout = view.findViewById(R.id.web3_layout);

        web_back1_layout = view.findViewById(R.id.web_back1_layout);
        web_back2_layout = view.findViewById(R.id.web_back2_layout);
        web_back3_layout = view.findViewById(R.id.web_back3_layout);

        license_view_layout = view.findViewById(R.id.license_view_layout);
        tv_store = view.findViewById(R.id.tv_store);
        select_store_layout = view.findViewById(R.id.select_store_layout);

        license_tip_view = view.findViewById(R.id.license_tip_view);
        tv_store_arrow = view.findViewById(R.id.tv_store_arrow);

        // Every image slot, example button and the store selector share this fragment's `onClick`.
        view.findViewById(R.id.identity_layout).setOnClickListener(this);
        view.findViewById(R.id.identity_back_layout).setOnClickListener(this);
        view.findViewById(R.id.license_layout).setOnClickListener(this);
        view.findViewById(R.id.web1_layout).setOnClickListener(this);
        view.findViewById(R.id.web2_layout).setOnClickListener(this);
        view.findViewById(R.id.web3_layout).setOnClickListener(this);
        view.findViewById(R.id.web_back1_layout).setOnClickListener(this);
        view.findViewById(R.id.web_back2_layout).setOnClickListener(this);
        view.findViewById(R.id.web_back3_layout).setOnClickListener(this);

        view.findViewById(R.id.identity_exam_button).setOnClickListener(this);
        view.findViewById(R.id.license_exam_button).setOnClickListener(this);
        view.findViewById(R.id.web_exam_button).setOnClickListener(this);
        view.findViewById(R.id.web_back_exam_button).setOnClickListener(this);
        view.findViewById(R.id.select_store_layout).setOnClickListener(this);

        // Applies the edit mode held in the inherited `isEdit` field now that the views exist.
        changeEdit(isEdit);
    }

    private LinearLayout info1_layout, info2_layout, info3_layout;
    private TextView tv_1, tv_2, tv_3, tv_4;
    private TextView tv_info_1, tv_info_2, tv_info_3;
    private EditText ed_1, ed_2, ed_3;
    private FrameLayout identity_layout, identity_back_layout, license_layout;
    private FrameLayout web1_layout, web2_layout, web3_layout;
    private FrameLayout web_back1_layout, web_back2_layout, web_back3_layout;
    private View license_view_layout, tv_store_arrow;
    private TextView tv_store, license_tip_view;
    private View select_store_layout;

    /**
     * Reaches the `EditText` by position: the row's second child must be a `FrameLayout` whose
     * first child is the `EditText`, otherwise these casts fail. It then makes the field
     * non-focusable.
     */
    private void changeTextEdit(LinearLayout layout) {
        FrameLayout f = (FrameLayout) layout.getChildAt(1);
        EditText et = (EditText) f.getChildAt(0);
        et.setFocusable(false);
    }

    /**
     * Records the mode first, because the selector click handler checks `isEdit`. The arrow is
     * shown only in edit mode, and the same mode is then pushed to the three text rows and all
     * nine image slots.
     */
    public void changeEdit(boolean b) {
        isEdit = b;
        tv_store_arrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        changeTextEdit(info1_layout);
        changeTextEdit(info2_layout);
        changeTextEdit(info3_layout);
        changeDeleteImageEdit(identity_layout);
        changeDeleteImageEdit(identity_back_layout);
        changeDeleteImageEdit(license_layout);
        changeDeleteImageEdit(web1_layout);
        changeDeleteImageEdit(web2_layout);
        changeDeleteImageEdit(web3_layout);
        changeDeleteImageEdit(web_back1_layout);
        changeDeleteImageEdit(web_back2_layout);
        changeDeleteImageEdit(web_back3_layout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 只有多个业务类型的时候需要选择器
        select_store_layout.setVisibility(storeTypeList != null && storeTypeList.size() > 1 ? View.VISIBLE : View.GONE);
        // With existing data, only the label comes from it and `businessId` keeps the value from
        // `setIdentityId`. Otherwise the first list entry supplies both the label and the id.
        if (data != null) {
            tv_store.setText(data.business_type_cn);
        } else if (storeTypeList != null && !storeTypeList.isEmpty()) {
            tv_store.setText(storeTypeList.get(0).subject);
            businessId = storeTypeList.get(0).type_id;
        }

        // Runs after the business id is settled, because the third-row visibility and the field
        // mapping depend on it.
        handleData();
    }

    /**
     * Hides the third row first and re-shows it only for ids 15 and 16, so a second call after a
     * new pick can also hide it again.
     */
    private void handleData() {
        info3_layout.setVisibility(View.GONE);

        if (businessId == 15 || businessId == 16) {
            info3_layout.setVisibility(View.VISIBLE);
        }

        if (data == null) {
            return;
        }
        // This mapping must match the one in `submit`, or values would round-trip into the wrong
        // fields.
        if (identityId == 1 || identityId == 3) {
            // 业务类型19、20显示网站名称和地址，其余显示三项信息
            if (businessId == 19 || businessId == 20) {
                ed_1.setText(data.web_name);
                ed_2.setText(data.online_url);
            } else {
                ed_1.setText(data.online_url);
                ed_2.setText(data.web_id);
                ed_3.setText(data.wangwang_id);
            }
        }
        // OCR results are kept in inherited fields so `submit` can send them back unchanged if the
        // images are not replaced.
        if (data.ocr != null) {
            ocrFace = data.ocr.face;
            ocrBack = data.ocr.back;
            ocrBusiness = data.ocr.business_license;
        }

        setImage(data.getIdCardFacade(), identity_layout);
        setImage(data.getIdCardObverse(), identity_back_layout);
        // 需要营业执照，并且显示营业执照
        if (license_view_layout.getVisibility() == View.VISIBLE) {
            setImage(data.getBusinessLicense(), license_layout);
        }
        // Each present screenshot fills its slot and reveals the next one. For example, two
        // front-end images fill slots 1 and 2 and leave slot 3 visible but empty for adding; three
        // fill all slots.
        List<StoreInfoPo.ImageInfo> frontendImages = data.web_frontend_img;
        if (frontendImages != null && !frontendImages.isEmpty()) {
            setImage(frontendImages.get(0), web1_layout);
            showWeb2();
        }
        if (frontendImages != null && frontendImages.size() > 1) {
            setImage(frontendImages.get(1), web2_layout);
            showWeb3();
        }
        if (frontendImages != null && frontendImages.size() > 2) {
            setImage(frontendImages.get(2), web3_layout);
        }
        List<StoreInfoPo.ImageInfo> backendImages = data.web_backend_img;
        if (backendImages != null && !backendImages.isEmpty()) {
            setImage(backendImages.get(0), web_back1_layout);
            showWebBack2();
        }
        if (backendImages != null && backendImages.size() > 1) {
            setImage(backendImages.get(1), web_back2_layout);
            showWebBack3();
        }
        if (backendImages != null && backendImages.size() > 2) {
            setImage(backendImages.get(2), web_back3_layout);
        }
    }

    /**
     * A null image leaves the slot as it is; otherwise the slot is made visible and given both the
     * small and the full path.
     */
    private void setImage(StoreInfoPo.ImageInfo info, FrameLayout layout) {
        if (info == null) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        showImage(layout, info.small, info.path);
    }

    /**
     * Returns false only when either ID-card side is missing. It then calls `err` with `tv_1` and
     * 0 and shows that label's text as a toast. Text fields are copied into `vo` before these
     * checks, so on false the `vo` is already partly filled.
     */
    public boolean submit(SetStoreInfoVo vo, Function2<View, Integer, Unit> err) {
        String s1 = ed_1.getText().toString();
        TextUtils.isEmpty(s1);

        String s2 = ed_2.getText().toString();
        TextUtils.isEmpty(s2);

        // Stays null while the third row is hidden, which makes `wangwang_id` null in that case.
        String s3 = null;
        if (info3_layout.getVisibility() == View.VISIBLE) {
            s3 = ed_3.getText().toString();
            TextUtils.isEmpty(s3);
        }
        switch (identityId) {
            case 1:
            case 3:
                if (businessId == 19 || businessId == 20) {
                    vo.web_name = s1;
                    vo.online_url = s2;
                } else {
                    vo.online_url = s1;
                    vo.web_id = s2;
                    vo.wangwang_id = s3;
                }
                break;
            default:
                break;
        }
        // A null from `getImage` means the slot has no image, and that case stops the submit.
        String idCardFacade = getImage(tv_1, identity_layout);
        if (idCardFacade != null) {
            vo.id_card_facade = idCardFacade;
            vo.setOcrFace(ocrFace);
        } else {
            err.invoke(tv_1, 0);
            ToastUtils.showToastShortError(tv_1.getText().toString());
            return false;
        }
        String idCardObverse = getImage(tv_1, identity_back_layout);
        if (idCardObverse != null) {
            vo.id_card_obverse = idCardObverse;
            vo.setOcrBack(ocrBack);
        } else {
            err.invoke(tv_1, 0);
            ToastUtils.showToastShortError(tv_1.getText().toString());
            return false;
        }
        // The licence is sent only when its section is visible, and it is not required for
        // success.
        if (license_view_layout.getVisibility() == View.VISIBLE) {
            vo.business_license = getImage(tv_2, license_layout);
            vo.setOcrBusiness(ocrBusiness);
        }
        // The three slots of each group are passed together and the result is stored directly,
        // with no emptiness check.
        vo.web_frontend_img = getImage(tv_3, web1_layout, web2_layout, web3_layout);
        vo.web_backend_img = getImage(tv_4, web_back1_layout, web_back2_layout, web_back3_layout);

        return true;
    }

    @Override
    public void showWeb2() {
        web2_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWeb3() {
        web3_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWebBack2() {
        web_back2_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWebBack3() {
        web_back3_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Each image slot opens the picker with its group label and two integer codes; the three
     * front-end slots share one pair of codes and the three back-end slots share another. Example
     * buttons show sample pictures supplied by the host activity. Every click, handled or not,
     * ends with the analytics tracking call.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.identity_back_layout:
                showPickerImageDialog(view, tv_1, 2, 1);
                break;
            case R.id.identity_exam_button:
                if (getActivity() != null && getActivity() instanceof StoreInfoUpdateActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "身份证正反面示意图", activity.getIdImages());
                }
                if (getActivity() != null && getActivity() instanceof UserRegisterActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "身份证正反面示意图", activity.getIdImages());
                }
                break;
            case R.id.identity_layout:
                showPickerImageDialog(view, tv_1, 1, 0);
                break;
            case R.id.license_exam_button:
                if (getActivity() != null && getActivity() instanceof StoreInfoUpdateActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "营业执照示意图", activity.getLicenseImages());
                }
                if (getActivity() != null && getActivity() instanceof UserRegisterActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "营业执照示意图", activity.getLicenseImages());
                }
                break;
            case R.id.license_layout:
                showPickerImageDialog(view, tv_2, 3, 2);
                break;
            case R.id.select_store_layout:
                // 选择业务类型
                // 必须要有可供选择的
                // 并且为编辑模式
                if (storeTypeList != null && !storeTypeList.isEmpty() && isEdit) {
                    // The callback updates the label and `businessId`, then reruns `handleData` so
                    // the third-row visibility follows the new type.
                    BusinessTypeSelectDialog dialog = BusinessTypeSelectDialog.newInstance();
                    dialog.setStoreTypeList(storeTypeList);
                    dialog.setCallback(type -> {
                        tv_store.setText(type.subject);
                        businessId = type.type_id;
                        handleData();
                    });
                    dialog.show(getChildFragmentManager(), "business_type_select_dialog");
                }
                break;
            case R.id.web1_layout:
            case R.id.web2_layout:
            case R.id.web3_layout:
                showPickerImageDialog(view, tv_3, 4, 6);
                break;
            case R.id.web_back1_layout:
            case R.id.web_back2_layout:
            case R.id.web_back3_layout:
                showPickerImageDialog(view, tv_4, 4, 7);
                break;
            case R.id.web_back_exam_button:
                if (getActivity() != null && getActivity() instanceof StoreInfoUpdateActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "网站后台截图示意图", activity.getOnLineBack());
                }
                if (getActivity() != null && getActivity() instanceof UserRegisterActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "网站后台截图示意图", activity.getOnLineBack());
                }
                break;
            case R.id.web_exam_button:
                if (getActivity() != null && getActivity() instanceof StoreInfoUpdateActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "网站前台截图示意图", activity.getOnLineHome());
                }
                if (getActivity() != null && getActivity() instanceof UserRegisterActivity) {
                    UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                    ExamPicDialog.show(getActivity(), "网站前台截图示意图", activity.getOnLineHome());
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A slot counts as filled when its tag is non-empty. With `isFirst`, slot 2's image moves into
     * slot 1 and slot 2 is cleared but kept visible, or slot 2 is hidden if it was empty. In both
     * cases slot 3 then moves into slot 2 the same way. For example, with images A, B and C,
     * deleting the first leaves B, C and an empty visible third slot.
     */
    @Override
    public void deleteWeb12(boolean isFirst) {
        if (isFirst) {
            String path;
            if (web2_layout.getTag() == null) {
                path = null;
            } else {
                path = web2_layout.getTag().toString();
            }
            if (!TextUtils.isEmpty(path)) {
                showImage(web1_layout, getImageFilePath(web2_layout), path);
                deleteImage(web2_layout);
                web2_layout.setVisibility(View.VISIBLE);
            } else {
                web2_layout.setVisibility(View.GONE);
            }
        }
        String s;
        if (web3_layout.getTag() == null) {
            s = null;
        } else {
            s = web3_layout.getTag().toString();
        }
        if (!TextUtils.isEmpty(s)) {
            showImage(web2_layout, getImageFilePath(web3_layout), s);
            deleteImage(web3_layout);
            web3_layout.setVisibility(View.VISIBLE);
        } else {
            web3_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same shifting as `deleteWeb12`, applied to the three back-end screenshot slots.
     */
    @Override
    public void deleteWebBack12(boolean isFirst) {
        if (isFirst) {
            String path;
            if (web_back2_layout.getTag() == null) {
                path = null;
            } else {
                path = web_back2_layout.getTag().toString();
            }
            if (!TextUtils.isEmpty(path)) {
                showImage(web_back1_layout, getImageFilePath(web_back2_layout), path);
                deleteImage(web_back2_layout);
                web_back2_layout.setVisibility(View.VISIBLE);
            } else {
                web_back2_layout.setVisibility(View.GONE);
            }
        }
        String s;
        if (web_back3_layout.getTag() == null) {
            s = null;
        } else {
            s = web_back3_layout.getTag().toString();
        }
        if (!TextUtils.isEmpty(s)) {
            showImage(web_back2_layout, getImageFilePath(web_back3_layout), s);
            deleteImage(web_back3_layout);
            web_back3_layout.setVisibility(View.VISIBLE);
        } else {
            web_back3_layout.setVisibility(View.GONE);
        }
    }
}
