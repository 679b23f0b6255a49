/*
 * Shows the store-information step of user registration and posts it to the server. The host sets
 * the prefill data, the store-type list and the validation-type list; the fields are then filled
 * in when onActivityCreated runs. Common fields (store name, contact, store area and detail
 * address, consignee area and detail) live in this layout. A child form is swapped into
 * auth_content_layout according to typeId or the chosen validation method. submit() checks the
 * common fields, lets the active child form add its own fields to the same SetStoreInfoVo, then
 * sends it through StoreInfoModel. On success it asks UserRegisterActivity to move to the verify
 * page.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.model.RegisterInfoPo;
import com.mall.trade.mod_user_register.model.StoreInfoModel;
import com.mall.trade.mod_user_register.ui.activity.RegisterAddressActivity;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.SetStoreInfoVo;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.mvp_base.listener.OnResultCallback;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.SelectView;
import com.mall.trade.view.SelectViewKt;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Handles clicks for the address buttons and the submit button itself; the validation-method
 * button gets its own lambda listener in onViewCreated.
 */
public class StoreInfoNewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Options for the validation-method picker; must be set before the user taps
     * authentication_button, because the list is read only when the picker opens.
     */
    public List<StoreTypeListResult.ValidationStoreType> validationTypeList;
    private List<StoreTypeListResult.StoreType> storeTypeList;
    /**
     * Prefill source and the object handed to each child form; when null, initData stops before
     * any field is filled.
     */
    private StoreInfoPo.DataBean data;
    private int identityId; // 身份类型
    /**
     * Read from the arguments; it chooses the child form in initData and is passed to every child
     * form, even when initAuthContent is called with a different value.
     */
    private int typeId; // 主体类型
    private int specificTypeId; // 业务类型
    /**
     * Stays 0 until a method is picked, so submit then sends "0".
     */
    private int validation_type;//验证方式

    private View submit_button;
    private ScrollView scroll_view;
    private AreaSelectDialogUtil mAreaSelectDialogUtil;
    /**
     * Each of these layouts must hold a tip TextView at child 0 and a FrameLayout at child 1 whose
     * first child is the input TextView; setText, getTextLayout and initTextWatcher cast on that
     * shape.
     */
    private LinearLayout store_name_layout, user_name_layout, store_area_layout, store_address_layout, store_consignee_area_layout, consignee_store_address_layout;
    private TextView area_button, address_button, consignee_area_button, consignee_address_button, authentication_button;
    private View foundation_content_layout;//基础信息布局
    private View authentication_layout;

    private OnlineInfoFragment onlineInfoFragment;//线上业务Fragment
    private OfflineInfoFragment offlineInfoFragment;//线下业务Fragment
    private StoreInfoDataFragment storeInfoDataFragment;

    /**
     * Beans are what the area dialog preselects; the id strings are what submit copies into the
     * request.
     */
    private AreaBean provinceBean, cityBean, areaBean;
    private String provinceId, cityId, distId;
    private AreaBean consignee_provinceBean, consignee_cityBean, consignee_areaBean;
    private String consignee_provinceId, consignee_cityId, consignee_distId;

    private AuthenticationFragment authenticationFragment;
    private StoreInfoOtherFragment storeInfoOtherFragment;
    private DaRenInfoFragment daRenInfoFragment;

    /**
     * Values go into the arguments Bundle so they survive recreation; initData reads them back
     * under the same keys.
     */
    public static StoreInfoNewFragment newInstance(int identityId, int typeId, int specificTypeId) {
        StoreInfoNewFragment fragmentOpenAccountStep5 = new StoreInfoNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("identityId", identityId);
        bundle.putInt("typeId", typeId);
        bundle.putInt("specificTypeId", specificTypeId);
        fragmentOpenAccountStep5.setArguments(bundle);
        return fragmentOpenAccountStep5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_info_update_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
        consignee_address_button = view.findViewById(R.id.consignee_address_button);
        authentication_button = view.findViewById(R.id.authentication_button);
        foundation_content_layout = view.findViewById(R.id.foundation_content_layout);
        authentication_layout = view.findViewById(R.id.authentication_layout);
        // Must run after the layouts are found, since it reaches into their children.
        initTextWatcher(store_name_layout, user_name_layout, store_area_layout, store_address_layout, store_consignee_area_layout, consignee_store_address_layout);

        consignee_area_button.setOnClickListener(this);
        area_button.setOnClickListener(this);
        address_button.setOnClickListener(this);
        consignee_address_button.setOnClickListener(this);

        submit_button = view.findViewById(R.id.submit_button);
        submit_button.setOnClickListener(this);

        // The store-type row of the shared layout is always hidden here.
        view.findViewById(R.id.store_type_layout).setVisibility(View.GONE);

        //选择验证方式弹窗
        view.findViewById(R.id.authentication_button).setOnClickListener(v -> {
            // Picking type 1 shows the base fields and loads the form for the real typeId; picking
            // type 2 hides them and loads the authentication form. Any other type only updates the
            // button text and validation_type.
            SelectViewKt.show(new SelectView<StoreTypeListResult.ValidationStoreType>(view.getContext()), validationTypeList, (integer, validationStoreType) -> {
                authentication_button.setText(validationStoreType.getText());
                validation_type = validationStoreType.validation_type;
                if (1 == validationStoreType.validation_type) {
                    // initAuthContent then sets this visibility again: for typeId 19 it ends up
                    // GONE, for 18 or 20 VISIBLE.
                    foundation_content_layout.setVisibility(View.VISIBLE);
                    initAuthContent(typeId);
                } else if (2 == validationStoreType.validation_type) {
                    foundation_content_layout.setVisibility(View.GONE);
                    // Must come before setAuthenticationCode, because case 0 is what creates
                    // authenticationFragment; reversing the two calls would use a null or stale
                    // fragment.
                    initAuthContent(0);
                    authenticationFragment.setAuthenticationCode(validationStoreType.img_url);
                }
                // The Kotlin callback returns Unit, so Java must return null.
                return null;
            });

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so the views that initAuthContent and setText touch are
        // already bound.
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) return;

        identityId = bundle.getInt("identityId");
        typeId = bundle.getInt("typeId");
        specificTypeId = bundle.getInt("specificTypeId");
        Logger.v("initData", identityId + " == " + typeId + " == " + specificTypeId);
        // typeId 21 loads its form at once and hides the validation picker; every other type waits
        // for a validation method to be chosen.
        if (21 == typeId) {
            initAuthContent(typeId);
        }

        // Returns early when setData was not called, leaving all fields empty.
        if (data == null) return;
        setText(data.store_name, store_name_layout);
        setText(data.contactor, user_name_layout);
        setText(data.getProvinceCityDist(), store_area_layout);
        setText(data.getAddressDetail(), store_address_layout);
        setText(data.getConsigneeProvinceCityDist(), store_consignee_area_layout);
        setText(data.getConsigneeAddressDetail(), consignee_store_address_layout);

        // Only the ids and a name-only city bean are rebuilt. That city name lets the
        // detail-address buttons open the picker, while the province and district beans stay null
        // for the dialog preselect.
        if (data.store_address != null) {
            provinceId = data.store_address.epet_province;
            cityId = data.store_address.epet_city;
            distId = data.store_address.epet_dist;
            cityBean = new AreaBean();
            cityBean.setName(data.store_address.city_cn);

            consignee_provinceId = data.store_address.consignee_province;
            consignee_cityId = data.store_address.consignee_city;
            consignee_distId = data.store_address.consignee_dist;
            consignee_cityBean = new AreaBean();
            consignee_cityBean.setName(data.store_address.consignee_city_cn);
        }
    }

    /**
     * 按主体类型加载认证内容
     *
     * @param typeId 主体类型，0 时显示认证页
     */
    private void initAuthContent(int typeId) {
        // The parameter shadows the field: the parameter picks the child form, while this.typeId
        // decides whether the validation row is shown and is passed to the children. Example:
        // field 18 with validation type 2 calls this with 0, which keeps the validation row
        // visible, hides the base fields and the submit button, and loads AuthenticationFragment.
        // A value matching no case loads nothing and leaves submit visible.
        submit_button.setVisibility(View.VISIBLE);
        // Validation row is hidden only for typeId 21, which has no method choice.
        authentication_layout.setVisibility(21 == this.typeId ? View.GONE : View.VISIBLE);
        foundation_content_layout.setVisibility(18 == typeId || 20 == typeId ? View.VISIBLE : View.GONE);
        // Each case replaces whatever is in auth_content_layout, so one child form is on screen.
        // Each case sets only its own field, and submit chooses the form to call by which of those
        // fields is non-null.
        switch (typeId) {
            case 0:
                submit_button.setVisibility(View.GONE);//隐藏提交按钮
                FragmentManager childManager = getChildFragmentManager();
                FragmentTransaction transaction = childManager.beginTransaction();
                authenticationFragment = AuthenticationFragment.newInstance();
                transaction.replace(R.id.auth_content_layout, authenticationFragment);
                // Commits even if the host state is already saved, instead of throwing; such a
                // transaction may be lost on restore.
                transaction.commitAllowingStateLoss();
                break;
            case 18:
            case 19:
            case 20:
                FragmentManager fm0 = getChildFragmentManager();
                FragmentTransaction transaction0 = fm0.beginTransaction();
                storeInfoDataFragment = StoreInfoDataFragment.Companion.newInstance();
                // Children get the field typeId, not the switch value.
                storeInfoDataFragment.setIdentityId(identityId, this.typeId, specificTypeId);
                storeInfoDataFragment.setData(data);
                // The child receives the list as it is at this moment, so setStoreTypeList must be
                // called before the form loads.
                storeInfoDataFragment.setStoreTypeList(storeTypeList);
                transaction0.replace(R.id.auth_content_layout, storeInfoDataFragment);
                transaction0.commitAllowingStateLoss();
                break;
            case 1:
            case 7:
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction1 = fm.beginTransaction();
                offlineInfoFragment = OfflineInfoFragment.newInstance();
                offlineInfoFragment.setIdentityId(identityId, this.typeId, specificTypeId);
                offlineInfoFragment.setData(data);
                offlineInfoFragment.setStoreTypeList(storeTypeList);
                transaction1.replace(R.id.auth_content_layout, offlineInfoFragment);
                transaction1.commitAllowingStateLoss();
                break;
            case 21:
                foundation_content_layout.setVisibility(View.GONE);
                FragmentManager fm2 = getChildFragmentManager();
                FragmentTransaction t2 = fm2.beginTransaction();
                storeInfoOtherFragment = StoreInfoOtherFragment.Companion.newInstance();
                storeInfoOtherFragment.setIdentityId(identityId, this.typeId, specificTypeId);
                // Only this form is put in edit mode.
                storeInfoOtherFragment.isEdit = true;
                storeInfoOtherFragment.setData(data);
                storeInfoOtherFragment.setStoreTypeList(storeTypeList);
                t2.replace(R.id.auth_content_layout, storeInfoOtherFragment);
                t2.commitAllowingStateLoss();
                break;
            case 11:
                //达人
                FragmentManager fm3 = getChildFragmentManager();
                FragmentTransaction t3 = fm3.beginTransaction();
                daRenInfoFragment = DaRenInfoFragment.newInstance();
                daRenInfoFragment.setIdentityId(identityId, this.typeId, specificTypeId);
                daRenInfoFragment.setData(data);
                daRenInfoFragment.setStoreTypeList(storeTypeList);
                t3.replace(R.id.auth_content_layout, daRenInfoFragment);
                t3.commitAllowingStateLoss();
                break;
        }

    }

    /**
     * Must be called before onActivityCreated for prefill to happen and before initAuthContent for
     * the child forms to receive it.
     */
    public void setData(StoreInfoPo.DataBean data) {
        this.data = data;
    }

    public void setStoreTypeList(List<StoreTypeListResult.StoreType> storeTypeList) {
        this.storeTypeList = storeTypeList;
    }

    /**
     * 验证方式list
     */
    public void setValidationTypeList(List<StoreTypeListResult.ValidationStoreType> validationTypeList) {
        // Stored only; it is read when the validation picker opens.
        this.validationTypeList = validationTypeList;
    }

    /**
     * 底部全国地址弹窗
     */
    private void showAddressDialog() {
        // A new dialog is built on each tap and kept in the field so onSelect can dismiss it.
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getActivity(), getChildFragmentManager(), new OnSelectAreaListener() {
            // 开启三级联动调用 只需要实现此方法
            @Override
            public void onSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
                StoreInfoNewFragment.this.provinceBean = provinceBean;
                StoreInfoNewFragment.this.cityBean = cityBean;
                StoreInfoNewFragment.this.areaBean = areaBean;

                // These ids, not the button text, are what submit sends as province, city and
                // district.
                provinceId = provinceBean.getId();
                cityId = cityBean.getId();
                distId = areaBean.getId();
                // Shown as "province-city-district", e.g. three names joined by two hyphens.
                area_button.setText(StoreInfoNewFragment.this.provinceBean.getName() + "-" + StoreInfoNewFragment.this.cityBean.getName() + "-" + StoreInfoNewFragment.this.areaBean.getName());
                mAreaSelectDialogUtil.dismiss();
            }

            @Override
            public void onSelectProvince(AreaBean address) {

            }

            @Override
            public void onSelectCity(AreaBean address) {

            }

            @Override
            public void onSelectArea(AreaBean address) {

            }
        });
        // Reopens on the last picked beans; after a prefill only cityBean is set.
        mAreaSelectDialogUtil.updateSelect(provinceBean, cityBean, areaBean);
        mAreaSelectDialogUtil.show();
    }

    /**
     * 底部收件地址弹窗
     */
    private void showConsigneeAddressDialog() {
        // Same flow as showAddressDialog, writing only the consignee fields so the two addresses
        // never overwrite each other.
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getActivity(), getChildFragmentManager(), new OnSelectAreaListener() {
            // 开启三级联动调用 只需要实现此方法
            @Override
            public void onSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
                StoreInfoNewFragment.this.consignee_provinceBean = provinceBean;
                StoreInfoNewFragment.this.consignee_cityBean = cityBean;
                StoreInfoNewFragment.this.consignee_areaBean = areaBean;

                consignee_provinceId = provinceBean.getId();
                consignee_cityId = cityBean.getId();
                consignee_distId = areaBean.getId();
                // Same "province-city-district" text, written to the consignee area button.
                consignee_area_button.setText(StoreInfoNewFragment.this.consignee_provinceBean.getName() + "-" + StoreInfoNewFragment.this.consignee_cityBean.getName() + "-" + StoreInfoNewFragment.this.consignee_areaBean.getName());
                mAreaSelectDialogUtil.dismiss();
            }

            @Override
            public void onSelectProvince(AreaBean address) {

            }

            @Override
            public void onSelectCity(AreaBean address) {

            }

            @Override
            public void onSelectArea(AreaBean address) {

            }
        });
        // Reopens on the last consignee pick; after a prefill only consignee_cityBean is set.
        mAreaSelectDialogUtil.updateSelect(consignee_provinceBean, consignee_cityBean, consignee_areaBean);
        mAreaSelectDialogUtil.show();
    }

    /**
     * Undoes the red tip that getTextLayout sets: once the input has any text, the tip turns grey.
     * Clearing the input does not turn it red again; only the next submit does.
     */
    private void initTextWatcher(LinearLayout... inputViews) {
        for (LinearLayout inputView : inputViews) {
            TextView tv_tip = (TextView) inputView.getChildAt(0);
            TextView input_tv = (TextView) ((FrameLayout) inputView.getChildAt(1)).getChildAt(0);
            input_tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        tv_tip.setTextColor(Color.parseColor("#999999"));
                    }
                }
            });
        }
    }

    /**
     * Writes into the input TextView nested in the FrameLayout; the tip colour is left as it is.
     */
    private void setText(String text, LinearLayout inputView) {
        TextView tv_tip = (TextView) inputView.getChildAt(0);
        TextView input_tv = (TextView) ((FrameLayout) inputView.getChildAt(1)).getChildAt(0);
        input_tv.setText(text);
    }

    /**
     * 如果未填写提示，改变提示颜色
     */
    private String getTextLayout(LinearLayout inputView) {
        TextView tv_tip = (TextView) inputView.getChildAt(0);
        TextView input_tv = (TextView) ((FrameLayout) inputView.getChildAt(1)).getChildAt(0);
        String text = input_tv.getText().toString();
        if (TextUtils.isEmpty(text)) {
            tv_tip.setTextColor(Color.parseColor("#EA5859"));
            return null;
        }
        return text;
    }

    /**
     * @param view
     * @param offsetY 滚动的额外偏移
     */
    public void scroll2View(View view, float offsetY) {
        // A null view is ignored, so children may pass null safely.
        if (view == null) return;

        int[] loc = new int[2];
        // The scroll target is the view's y position on screen plus the offset, not its offset
        // inside the ScrollView. For example, a view at screen y 800 with offset 0 scrolls to 800.
        view.getLocationOnScreen(loc);

        scroll_view.smoothScrollTo(0, (int) offsetY + loc[1]);
    }

    /**
     * Checks run in screen order and each failure scrolls to its field and returns, so only the
     * first problem is shown and nothing is sent.
     */
    private void submit() {
        SetStoreInfoVo vo = new SetStoreInfoVo();

        // The business id comes from the first non-null child form in this order; when none is
        // set, the value from the arguments is kept.
        if (onlineInfoFragment != null) specificTypeId = onlineInfoFragment.getBusinessId();
        else if (offlineInfoFragment != null) specificTypeId = offlineInfoFragment.getBusinessId();
        else if (daRenInfoFragment != null) specificTypeId = daRenInfoFragment.getBusinessId();
        else if (storeInfoOtherFragment != null)
            specificTypeId = storeInfoOtherFragment.getBusinessId();

        vo.identity_type = String.valueOf(identityId);
        vo.type = String.valueOf(typeId);
        vo.business_type = String.valueOf(specificTypeId);
        // Sent as "0" when no method was picked, e.g. for typeId 21.
        vo.validation_type = String.valueOf(validation_type);

        //门店名称
        String store_name = getTextLayout(store_name_layout);
        if (store_name == null) {
            scroll2View(store_name_layout, 0);
            return;
        }
        vo.store_name = store_name;
        //联系人
        String contactor = getTextLayout(user_name_layout);
        if (contactor == null) {
            scroll2View(user_name_layout, 0);
            return;
        }
        vo.contactor = contactor;

        // A method is required only while its row is visible, which excludes typeId 21.
        if (TextUtils.isEmpty(authentication_button.getText()) && authentication_layout.getVisibility() == View.VISIBLE) {
            ToastUtils.showToastShortError(authentication_button.getHint().toString());
            scroll2View(authentication_button, 0);
            return;
        }

        //门店地址
        String areaText = getTextLayout(store_area_layout);
        // Area is required only for typeId 18 with validation type 1. For any other case an empty
        // area passes and null ids are sent.
        if (areaText == null && 18 == typeId && 1 == validation_type) {
            ToastUtils.showToastShortError(area_button.getHint().toString());
            scroll2View(store_area_layout, 0);
            return;
        }
        // Ids come from the area dialog or the prefill, not from the displayed text.
        vo.province = provinceId;
        vo.city = cityId;
        vo.dist = distId;
        //详细地址
        String addressDetail = getTextLayout(store_address_layout);
        if (addressDetail == null && 18 == typeId && 1 == validation_type) {
            ToastUtils.showToastShortError(address_button.getHint().toString());
            scroll2View(store_address_layout, 0);
            return;
        }
        // May be null when the detail was left empty and not required.
        vo.detail = addressDetail;
        //邮寄地址
        vo.consignee_province = consignee_provinceId;
        vo.consignee_city = consignee_cityId;
        vo.consignee_dist = consignee_distId;
        // Null when empty, though the tip still turns red.
        vo.consignee_detail = getTextLayout(consignee_store_address_layout);

        // The child form writes its own fields into vo and returns false to stop the submit. It
        // scrolls to its failing view through the callback passed here; the offline and talent
        // forms scroll nothing.
        if (onlineInfoFragment != null) { //线上业务
            // A false return stops the submit before any request is made.
            if (!onlineInfoFragment.submit(vo, (view, offsetY) -> {
                scroll2View(view, offsetY);
                return null;
            })) return;

        } else if (storeInfoDataFragment != null) {
            if (!storeInfoDataFragment.submit(vo, (view, offsetY) -> {
                scroll2View(view, offsetY);
                return null;
            })) return;
        } else if (storeInfoOtherFragment != null) {
            if (!storeInfoOtherFragment.submit(vo, (view, offsetY) -> {
                scroll2View(view, offsetY);
                return null;
            })) return;
        } else if (offlineInfoFragment != null) {
            // These two forms get no scroll callback.
            if (!offlineInfoFragment.submit(vo, null)) return;
        } else if (daRenInfoFragment != null) {
            if (!daRenInfoFragment.submit(vo, null)) return;
        }

        // Called after the child form has filled vo, so both conversions see the child's fields.
        vo.ocrInfo2Json();
        vo.videoInfo2Json();
        //网络请求
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        new StoreInfoModel().setStoreInfo(vo, new OnResultCallback<RegisterInfoPo>() {
            @Override
            public void onSuccess(RegisterInfoPo registerInfoPo) {
                progressDialog.dismiss();
                ToastUtils.showToast("资料提交成功，等待客服审核");
                // The cast assumes the host is UserRegisterActivity; the null check covers a
                // fragment already detached when the reply arrives.
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    activity.toVerifyPage(registerInfoPo.data.show_bind_partner);
                }
            }

            @Override
            public void onFail() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_button: //门店地址（区域）
                showAddressDialog();
                break;
            case R.id.address_button: //门店地址（详细地址）
                // The picker needs a city name, from the area dialog or the prefill; request code
                // 1001 marks the store address.
                if (cityBean == null) {
                    ToastUtils.showToastShortError("请先选择门店所在区域");
                    break;
                }

                Intent intent = new Intent(getContext(), RegisterAddressActivity.class);
                intent.putExtra("city", cityBean.getName());
                // The result comes back in onActivityResult under 1001.
                startActivityForResult(intent, 1001);
                break;
            case R.id.consignee_area_button: //收件地址（区域）
                showConsigneeAddressDialog();
                break;
            case R.id.consignee_address_button: //收件地址（详细地址）
                // Same rule for the consignee address, using request code 1002.
                if (consignee_cityBean == null) {
                    ToastUtils.showToastShortError("请先选择门店所在区域");
                    break;
                }
                Intent intent_c = new Intent(getContext(), RegisterAddressActivity.class);
                intent_c.putExtra("city", consignee_cityBean.getName());
                startActivityForResult(intent_c, 1002);
                break;
            case R.id.submit_button:
                submit();
                break;
        }
        // Tracking runs for every click, including ones stopped by a missing city.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code chooses the button to update; a cancelled result or missing data leaves the
        // text as it was.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("address");
            address_button.setText(address);
        }

        // A null "address" extra would clear the consignee detail text.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("address");
            consignee_address_button.setText(address);
        }
    }
}
