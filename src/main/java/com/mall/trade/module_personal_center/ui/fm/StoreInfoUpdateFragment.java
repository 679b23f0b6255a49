/*
 * Shows a store's registration details and lets the user correct them. Each time the fragment
 * starts, it fetches the store info for the given store or application id. It fills the fixed
 * label/value rows from the result and swaps a type-specific child fragment into the auth content
 * area. When editing is allowed, clicks open pickers for region, store type and validation type,
 * and a detailed address comes back from RegisterAddressActivity. A non-empty apply_id keeps the
 * whole screen read-only. submit() checks the fixed rows, lets the active child fragment check and
 * fill the same SetStoreInfoVo, and sends the result through StoreInfoUpdateModel.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.activity.RegisterAddressActivity;
import com.mall.trade.mod_user_register.ui.activity.ShopTypeRegisterReviseActivity;
import com.mall.trade.mod_user_register.ui.fragment.AuthenticationFragment;
import com.mall.trade.mod_user_register.ui.fragment.OnlineInfoFragment;
import com.mall.trade.mod_user_register.ui.fragment.StoreInfoDataFragment;
import com.mall.trade.mod_user_register.ui.fragment.StoreInfoOtherFragment;
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_personal_center.model.StoreInfoUpdateModel;
import com.mall.trade.module_personal_center.vo.GetStoreInfoRqParam;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.mvp_base.listener.OnResultCallback;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.view.SelectView;
import com.mall.trade.view.SelectViewKt;
import com.mall.trade.view.StoreTypeSelectView;
import com.mall.trade.widget.ProgressDialog;
import com.mall.trade.zl.DialogKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fields are mutated from click handlers, dialog callbacks and the network callback, so every
 * method here assumes it runs on the main thread.
 */
public class StoreInfoUpdateFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Both ids come from the arguments and are sent together in initData; a non-empty apply_id
     * also forces read-only mode in changeEdit.
     */
    private String storeId;
    private String apply_id;

    private AuthenticationFragment authenticationFragment;
    private StoreInfoDataFragment storeInfoDataFragment;
    private StoreInfoOtherFragment storeInfoOtherFragment;
    private OnlineInfoFragment onlineInfoFragment;
    /**
     * Starts true, so if the fragment has no arguments, onViewCreated returns before
     * changeEdit(false) and the screen stays editable.
     */
    private boolean isEdit = true;
    private LinearLayout store_name_layout;
    private LinearLayout user_name_layout;
    private LinearLayout store_area_layout;
    private LinearLayout store_address_layout;
    private LinearLayout consignee_store_address_layout;
    private LinearLayout store_consignee_area_layout;

    private LinearLayout store_type_layout;
    private TextView authentication_button;
    private TextView type_button;
    private TextView area_button;
    private TextView consignee_area_button;
    private TextView address_button;
    private TextView tipView;
    private TextView consignee_address_button;
    private TextView submit_button;

    private View foundation_content_layout;
    private View authentication_layout;

    private View typeArrow;
    private View areaArrow;
    private View consigneeAreaArrow;
    private View authenticationArrow;

    private StoreInfoPo.DataBean data;
    private ScrollView scroll_view;
    StoreTypeSelectView storeTypeSelectView;
    /**
     * Stores both ids; newInstanceApply below stores only apply_id, so storeId is read back as
     * null.
     */
    public static StoreInfoUpdateFragment newInstance(String storeId, String apply_id) {
        StoreInfoUpdateFragment fragment = new StoreInfoUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("apply_id", apply_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static StoreInfoUpdateFragment newInstanceApply(String apply_id) {
        StoreInfoUpdateFragment fragment = new StoreInfoUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("apply_id", apply_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_info_update_layout, container, false);
    }

    public void setValidationTypeList(List<StoreTypeListResult.ValidationStoreType> validationTypeList) {
        this.validationTypeList = validationTypeList;
    }

    /**
     * While this is null, clicking the authentication button only records the click and opens no
     * picker.
     */
    public List<StoreTypeListResult.ValidationStoreType> validationTypeList;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scroll_view = view.findViewById(R.id.scroll_view);
        store_name_layout = view.findViewById(R.id.store_name_layout);
        user_name_layout = view.findViewById(R.id.user_name_layout);
        store_area_layout = view.findViewById(R.id.store_area_layout);
        store_consignee_area_layout = view.findViewById(R.id.store_consignee_area_layout);
        store_address_layout = view.findViewById(R.id.store_address_layout);
        consignee_store_address_layout = view.findViewById(R.id.consignee_store_address_layout);
        address_button = view.findViewById(R.id.address_button);
        consignee_area_button = view.findViewById(R.id.consignee_area_button);
        area_button = view.findViewById(R.id.area_button);
        type_button = view.findViewById(R.id.type_button);
        consignee_address_button = view.findViewById(R.id.consignee_address_button);
        store_type_layout = view.findViewById(R.id.store_type_layout);
        authentication_button = view.findViewById(R.id.authentication_button);
        foundation_content_layout = view.findViewById(R.id.foundation_content_layout);
        authentication_layout = view.findViewById(R.id.authentication_layout);

        typeArrow = view.findViewById(R.id.typeArrow);
        areaArrow = view.findViewById(R.id.areaArrow);
        consigneeAreaArrow = view.findViewById(R.id.consigneeAreaArrow);
        authenticationArrow = view.findViewById(R.id.authenticationArrow);

        // The consignee rows are hidden from the start, yet initView still fills them and submit
        // still sends the consignee ids.
        store_consignee_area_layout.setVisibility(View.GONE);
        consignee_store_address_layout.setVisibility(View.GONE);
        view.findViewById(R.id.consignee_store_address_line).setVisibility(View.GONE);
        view.findViewById(R.id.bottomTipView).setVisibility(View.GONE);

        consignee_area_button.setOnClickListener(this);
        area_button.setOnClickListener(this);
        address_button.setOnClickListener(this);
        consignee_address_button.setOnClickListener(this);
        type_button.setOnClickListener(this);

        tipView = view.findViewById(R.id.tipView);
        view.findViewById(R.id.authentication_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking validation type 1 rebuilds the content for the current typeId, and type
                // 2 shows the authentication child instead. initContentView then sets
                // foundation_content_layout itself, so with typeId 21 and type 1 the block shown
                // here ends up hidden again.
                if(isEdit) {
                    if(validationTypeList == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    SelectViewKt.show(new SelectView<StoreTypeListResult.ValidationStoreType>(v.getContext()), validationTypeList,
                            (position, item) -> {
                                authentication_button.setText(item.getText());
                                validation_type = item.validation_type;
                                if (1 == item.validation_type) {
                                    foundation_content_layout.setVisibility(View.VISIBLE);
                                    initContentView(typeId);
                                } else  if (2 == item.validation_type) {
                                    foundation_content_layout.setVisibility(View.GONE);
                                    initContentView(0);
                                    authenticationFragment.setAuthenticationCode(item.img_url);
                                }
                                // The Kotlin lambda must return Unit, and returning null is
                                // accepted by the caller.
                                return null;
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        submit_button = view.findViewById(R.id.submit_button);
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button opens ShopTypeRegisterReviseActivity; it does not call submit() in
                // this class.
                ShopTypeRegisterReviseActivity.Companion.launch(submit_button.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Bundle bundle = getArguments();
        if(bundle == null) {
            return;
        }
        apply_id = bundle.getString("apply_id");
        storeId = bundle.getString("storeId");
        // Neither factory method puts this key, so Bundle.getInt yields 0 here until initData
        // overwrites it from the server response.
        specificTypeId = bundle.getInt("specificTypeId");
        changeEdit(false);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Called on every start, so returning to this screen re-requests the store info and
        // rebuilds the child content, discarding unsent edits.
        initData();
    }

    /**
     * Filled from the server response and changed by the store type picker; typeId chooses which
     * child fragment initContentView shows.
     */
    private int identityId;
    private int typeId;
    private int specificTypeId;
    private List<StoreTypeListResult.StoreType> storeTypeList = new ArrayList<>();

    /**
     * The three child references are cleared first, so submit only consults the child created by
     * this call. typeId 0 shows AuthenticationFragment; 18, 19 and 20 show StoreInfoDataFragment;
     * 21 shows StoreInfoOtherFragment. Any other value only clears the references and leaves the
     * previous child on screen.
     */
    private void initContentView(int typeId) {
        Logger.v("initView", identityId + " == "+typeId + " == "+ specificTypeId);
        storeInfoDataFragment = null;
        onlineInfoFragment = null;
        storeInfoOtherFragment = null;
        // For example, typeId 19 gives false, so the foundation block is hidden even though
        // StoreInfoDataFragment is shown.
        boolean b = 18 == typeId || 20 == typeId;
        foundation_content_layout.setVisibility(b ? View.VISIBLE : View.GONE);
        if (typeId == 0) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            authenticationFragment = AuthenticationFragment.newInstance();
            transaction.replace(R.id.auth_content_layout, authenticationFragment);
            // commitAllowingStateLoss lets the swap run from asynchronous callbacks after state
            // has been saved, at the cost of the change not being restored.
            transaction.commitAllowingStateLoss();
        } else if (18 == typeId || //批发商
                19 == typeId || // 生产商
                20 == typeId) { //线下门店
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            storeInfoDataFragment = StoreInfoDataFragment.Companion.newInstance();
            // The business id passed here is always 0, whereas the type 21 branch passes
            // specificTypeId.
            storeInfoDataFragment.setIdentityId(identityId, typeId, 0);
            storeInfoDataFragment.setData(data);
            storeInfoDataFragment.setStoreTypeList(storeTypeList);
            // The child copies isEdit only at creation; later changeEdit calls forward the flag to
            // this child alone.
            storeInfoDataFragment.isEdit = isEdit;
            transaction.replace(R.id.auth_content_layout, storeInfoDataFragment);
            transaction.commitAllowingStateLoss();
        }else if (21 == typeId) { //其他门店
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            storeInfoOtherFragment = StoreInfoOtherFragment.Companion.newInstance();
            storeInfoOtherFragment.setIdentityId(identityId, typeId, specificTypeId);
            storeInfoOtherFragment.isEdit = isEdit;
            storeInfoOtherFragment.setData(data);
            storeInfoOtherFragment.setStoreTypeList(storeTypeList);
            transaction.replace(R.id.auth_content_layout, storeInfoOtherFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The content is rebuilt before the null check, so a response without data still gets a child
     * fragment for the current typeId.
     */
    private void initView() {
        initContentView(typeId);
        if (data == null) {
            return;
        }

        authentication_button.setText(data.validation_type_desc);
        setText(data.store_name, store_name_layout);
        setText(data.store_type_cn, store_type_layout);
        setText(data.contactor, user_name_layout);
        setText(data.getProvinceCityDist(), store_area_layout);
        setText(data.getAddressDetail(), store_address_layout);
        setText(data.getConsigneeProvinceCityDist(), store_consignee_area_layout);
        setText(data.getConsigneeAddressDetail(), consignee_store_address_layout);

        tipView.setText(data.status_desc);
        // The status tip is hidden when status_desc is null or empty.
        tipView.setVisibility(TextUtils.isEmpty(data.status_desc) ? View.GONE : View.VISIBLE);

        // Seeding the ids lets a submit resend the stored region without reopening the pickers.
        // Because cityBean gets just a name, the address button's city check passes and
        // RegisterAddressActivity receives that name. provinceBean and areaBean stay null, so the
        // region dialog opens with only a partial preselection.
        if (data.store_address != null) {
            provinceId = data.store_address.epet_province;
            cityId = data.store_address.epet_city;
            distId = data.store_address.epet_dist;

            cityBean = new AreaBean<>();
            cityBean.setName(data.store_address.city_cn);

            consignee_provinceId = data.store_address.consignee_province;
            consignee_cityId = data.store_address.consignee_city;
            consignee_distId = data.store_address.consignee_dist;

            consignee_cityBean = new AreaBean<>();
            consignee_cityBean.setName(data.store_address.consignee_city_cn);
        }

    }

    /**
     * Expects each row to hold an EditText as the first child of a FrameLayout at index 1; any
     * other layout throws ClassCastException. Losing focusability blocks typing, but getTextLayout
     * can still read the value.
     */
    private void changeTextEdit(LinearLayout linearLayout) {
        EditText editText = (EditText) ((FrameLayout) linearLayout.getChildAt(1)).getChildAt(0);
        editText.setFocusable(isEdit); //设置输入框可编辑
        editText.setFocusableInTouchMode(isEdit); //设置输入框可编辑
    }

    private int validation_type;
    /**
     * Whatever the argument, a non-empty apply_id makes the screen read-only and hides the submit
     * button. Both calls in this class pass false.
     */
    private void changeEdit(boolean edit) {
        if(!TextUtils.isEmpty(apply_id)) {
            edit = false;
            submit_button.setVisibility(View.GONE);
        }
        this.isEdit = edit;

        authenticationArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        typeArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        areaArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        consigneeAreaArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        changeTextEdit(store_name_layout);
        changeTextEdit(user_name_layout);
        changeTextEdit(store_address_layout);
        changeTextEdit(consignee_store_address_layout);

        // Only StoreInfoDataFragment is told about the change; the other children keep the flag
        // they had when created.
        if (storeInfoDataFragment != null) {
            storeInfoDataFragment.changeEdit(isEdit);
        }
    }

    public void setData(StoreInfoPo.DataBean data) {
        this.data = data;
    }

    public void setStoreTypeList(List<StoreTypeListResult.StoreType> storeTypeList) {
        this.storeTypeList = storeTypeList;
    }

    private AreaSelectDialogUtil mAreaSelectDialogUtil;
    private AreaBean<?> provinceBean;
    private AreaBean<?> cityBean;
    private AreaBean<?> areaBean;

    private String provinceId;
    private String cityId;
    private String distId;
    /**
     * A new dialog is created on each open and preselected with the last chosen beans. Only
     * onSelect acts: it stores the beans and their ids, then dismisses whichever dialog the shared
     * field currently holds.
     */
    private void showAddressDialog() {
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getActivity(), getChildFragmentManager()
                , new OnSelectAreaListener() {
            @Override
            public void onSelectProvince(AreaBean provinceVo) {

            }

            @Override
            public void onSelectCity(AreaBean cityVo) {

            }

            @Override
            public void onSelectArea(AreaBean areaVo) {

            }

            @Override
            public void onSelect(AreaBean provinceVo, AreaBean cityVo, AreaBean areaVo) {
                provinceBean = provinceVo;
                cityBean = cityVo;
                areaBean = areaVo;

                provinceId = provinceVo.getId();
                cityId = cityVo.getId();
                distId = areaVo.getId();

                // Choices named A, B and C are shown as "A-B-C".
                area_button.setText(provinceBean.getName() + "-" + cityBean.getName() + "-" + areaBean.getName());
                mAreaSelectDialogUtil.dismiss();
            }
        });
        mAreaSelectDialogUtil.updateSelect(provinceBean, cityBean, areaBean);
        mAreaSelectDialogUtil.show();
    }
    private AreaBean<?> consignee_provinceBean;
    private AreaBean<?> consignee_cityBean;
    private AreaBean<?> consignee_areaBean;

    private String consignee_provinceId;
    private String consignee_cityId;
    private String consignee_distId;
    private void showConsigneeAddressDialog() {
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getActivity(), getChildFragmentManager()
                , new OnSelectAreaListener() {
            @Override
            public void onSelectProvince(AreaBean provinceVo) {

            }

            @Override
            public void onSelectCity(AreaBean cityVo) {

            }

            @Override
            public void onSelectArea(AreaBean areaVo) {

            }

            @Override
            public void onSelect(AreaBean provinceVo, AreaBean cityVo, AreaBean areaVo) {
                consignee_provinceBean = provinceVo;
                consignee_cityBean = cityVo;
                consignee_areaBean = areaVo;

                consignee_provinceId = provinceVo.getId();
                consignee_cityId = cityVo.getId();
                consignee_distId = areaVo.getId();

                consignee_area_button.setText(consignee_provinceBean.getName() + "-" + consignee_cityBean.getName() + "-" + consignee_areaBean.getName());
                mAreaSelectDialogUtil.dismiss();
            }
        });
        // The consignee picker reuses mAreaSelectDialogUtil, so it replaces the reference held for
        // the store-region dialog.
        mAreaSelectDialogUtil.updateSelect(consignee_provinceBean, consignee_cityBean, consignee_areaBean);
        mAreaSelectDialogUtil.show();
    }

    /**
     * Writes into the value view at child 1 of the row; the label at child 0 is left unchanged.
     */
    private void setText(String text, LinearLayout ll) {
        TextView editText = (TextView) ll.getChildAt(0);
        TextView textView = (TextView) ((FrameLayout) ll.getChildAt(1)).getChildAt(0);
        textView.setText(text);
    }
    /**
     * Returns null for an empty value and marks that row's label red; otherwise it returns the
     * text. Nothing here resets the colour after the value is filled in.
     */
    private String getTextLayout(LinearLayout ll) {
        String value = null;
        TextView label = (TextView) ll.getChildAt(0);
        TextView editText = (TextView) ((FrameLayout) ll.getChildAt(1)).getChildAt(0);
        String text = editText.getText().toString();

        if(TextUtils.isEmpty(text)) {
            label.setTextColor(Color.parseColor("#EA5859"));
        } else {
            value = text;
        }
        return value;
    }

    /**
     * Adds the view's on-screen Y position to the offset reported by a child, then smooth-scrolls
     * there; a null view is ignored.
     */
    public void scroll2View(View view, float tipViewY) {
        if(view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        scroll_view.smoothScrollTo(0, (int)tipViewY + location[1]);
    }

    //提交认证信息
    private void submit() {
        // The business id comes from the first child that exists, checked in the order online,
        // data, other. If none exists, the id from the server or the bundle is kept.
        SetStoreInfoVo setStoreInfoVo = new SetStoreInfoVo();
        if (onlineInfoFragment != null) {
            specificTypeId = onlineInfoFragment.getBusinessId();
        } else if(storeInfoDataFragment != null) {
            specificTypeId = storeInfoDataFragment.getBusinessId();
        }else if(storeInfoOtherFragment != null) {
            specificTypeId = storeInfoOtherFragment.getBusinessId();
        }
        setStoreInfoVo.identity_type = String.valueOf(identityId);
        setStoreInfoVo.type = String.valueOf(typeId);
        setStoreInfoVo.business_type = String.valueOf(specificTypeId);
        setStoreInfoVo.validation_type = String.valueOf(validation_type);


        //门店名称
        String value = getTextLayout(store_name_layout);
        // Store name and contact name are required for every store type; the first empty one stops
        // the submit and scrolls to its row.
        if (value == null) {
            scroll2View(store_name_layout, 0);
            return;
        } else {
            setStoreInfoVo.store_name = value;
        }

        //开户人姓名
        value = getTextLayout(user_name_layout);
        if (value == null) {
            scroll2View(user_name_layout, 0);
            return;
        } else {
            setStoreInfoVo.contactor = value;
        }
        // The authentication choice is required only while its layout is visible, and the button's
        // hint doubles as the error text.
        if(TextUtils.isEmpty(authentication_button.getText()) && authentication_layout.getVisibility() == View.VISIBLE) {
            ToastUtils.showToastShortError(authentication_button.getHint().toString());
            scroll2View(authentication_button, 0);
            return;
        }
        // getTextLayout runs first, so the area label turns red even for types where the area is
        // optional, such as typeId 19.
        if (getTextLayout(store_area_layout) == null
                && (18 == typeId) && validation_type == 1) {
            ToastUtils.showToastShortError(area_button.getHint().toString());
            scroll2View(store_area_layout, 0);
            return;
        }
        // These ids come from initView or the region dialog and are null if neither has set them.
        setStoreInfoVo.province = provinceId;
        setStoreInfoVo.city = cityId;
        setStoreInfoVo.dist = distId;

        //门店地址
        value = getTextLayout(store_address_layout);
        // Only typeId 18 with validation_type 1 requires the address; for typeId 20 an empty row
        // sends a null detail and the submit continues.
        if (value == null && (18 == typeId) && validation_type == 1) {
            ToastUtils.showToastShortError(address_button.getHint().toString());
            scroll2View(store_address_layout, 0);
            return;
        } else {
            setStoreInfoVo.detail = value;
        }

        setStoreInfoVo.consignee_province = consignee_provinceId;
        setStoreInfoVo.consignee_city = consignee_cityId;
        setStoreInfoVo.consignee_dist = consignee_distId;

        // Each child validates and fills setStoreInfoVo, returning false on failure after
        // reporting where its error is. The callbacks turn that position into a scroll; the
        // Integer and Float offsets both widen to scroll2View's float parameter.
        if (onlineInfoFragment != null && !onlineInfoFragment.submit(setStoreInfoVo, new Function2<View, Integer, Unit>() {
            @Override
            public Unit invoke(View tipView, Integer tipViewY) {
                scroll2View(tipView, tipViewY);
                return null;
            }
        })) {
            return;
        }

        if (storeInfoDataFragment != null && !storeInfoDataFragment.submit(setStoreInfoVo, new Function2<View, Float, Unit>() {
            @Override
            public Unit invoke(View tipView, Float tipViewY) {
                scroll2View(tipView, tipViewY);
                return null;
            }
        })) {
            return;
        }

        if (storeInfoOtherFragment != null && !storeInfoOtherFragment.submit(setStoreInfoVo, new Function2<View, Float, Unit>() {
            @Override
            public Unit invoke(View tipView, Float tipViewY) {
                scroll2View(tipView, tipViewY);
                return null;
            }
        })) {
            return;
        }



        // These conversions run only after every present child has filled the object and passed
        // its checks.
        setStoreInfoVo.ocrInfo2Json();
        setStoreInfoVo.videoInfo2Json();
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        StoreInfoUpdateModel model = new StoreInfoUpdateModel();
        // On success the screen becomes read-only and the submit button is hidden. On failure only
        // the progress dialog closes, so the user can correct the data and try again.
        model.setStoreInfo(setStoreInfoVo, new OnResultCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                progressDialog.dismiss();

                ToastUtils.showToast("资料提交成功，等待客服审核");
                changeEdit(false);
                submit_button.setVisibility(View.GONE);

            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // In read-only mode, clicks on the picker buttons are recorded but ignored. Every path
        // records the click exactly once, because each early return records it itself.
        if(!isEdit) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.area_button:
                showAddressDialog();
                break;
            case R.id.address_button:
                // A city must be known first, from the stored address in initView or from the
                // region dialog; the request codes 1001 and 1002 are matched in onActivityResult.
                if(cityBean == null) {
                    ToastUtils.showToastShortError("请先选择门店所在区域");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(getContext(), RegisterAddressActivity.class);
                intent.putExtra("city", cityBean.getName());
                startActivityForResult(intent, 1001);
                break;
            case R.id.consignee_area_button:

                showConsigneeAddressDialog();
                break;
            case R.id.consignee_address_button:
                if(consignee_cityBean == null) {
                    ToastUtils.showToastShortError("请先选择门店所在区域");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent2 = new Intent(getContext(), RegisterAddressActivity.class);
                intent2.putExtra("city", consignee_cityBean.getName());
                startActivityForResult(intent2, 1002);
                break;
            case R.id.type_button:
                // The same StoreTypeSelectView is shown each time from the bottom, and initData is
                // called on it each time the dialog is shown.
                DialogKt.showAnimationFromBottom(getStoreTypeSelectView(v), (selectView, dialog) -> {
                    selectView.initData();
                    return null;
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Created once and cached, so the item listener is set up a single time.
     */
    private StoreTypeSelectView getStoreTypeSelectView(View v) {
        if(storeTypeSelectView != null) {
            return storeTypeSelectView;
        }
        storeTypeSelectView = new StoreTypeSelectView(v.getContext());


        storeTypeSelectView.setItemClickListener(new ItemClickListener<StoreTypeListResult.StoreType>() {
            @Override
            public void onItemClick(String s, int position, StoreTypeListResult.StoreType item) {
                type_button.setText(item.subject);
                typeId = item.type_id;
                setStoreTypeList(item.type_list);
                setValidationTypeList(storeTypeSelectView.getValidationTypeList());
                // While validation_type is 2, the authentication child is shown whatever type was
                // picked; for example, picking type 18 calls initContentView(0).
                initContentView(2 == validation_type ? 0 : typeId);
                DialogKt.dismiss(storeTypeSelectView);
            }
        });

        return storeTypeSelectView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with an intent updates the address; a cancelled picker leaves the old
        // text.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK &&  data != null){
            String address = data.getStringExtra("address");
            address_button.setText(address);
        }
        if(requestCode == 1002 && resultCode == Activity.RESULT_OK &&  data != null) {
            String address = data.getStringExtra("address");
            consignee_address_button.setText(address);
        }
    }


    /**
     * Only a status_code of 200 replaces the data and the ids; any other code keeps what was shown
     * before. onFinished hides the loading view in both cases.
     */
    private void initData() {
        showLoadingView();
        GetStoreInfoRqParam param = new GetStoreInfoRqParam();
        param.storeId = storeId;
        param.apply_id = apply_id;
        new StoreInfoUpdateModel().requestGetStoreInfo(param, new OnRequestCallBack<StoreInfoPo>() {
            @Override
            public void onSuccess(String message, StoreInfoPo obj) {
                // The ids are read through data, so a 200 response with no data object would throw
                // here.
                if (obj.status_code == 200) {
                    data = obj.data;
                    typeId = data.store_type;
                    specificTypeId = data.business_type;
                    identityId = data.identity_type;
                    initView();
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }
        });
    }
}
