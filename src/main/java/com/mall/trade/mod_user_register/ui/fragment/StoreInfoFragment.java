/*
 * Collects a store's registration details (store name, contact, store region and address,
 * consignee region and address) and submits them for review. The typeId argument chooses which
 * child form goes into auth_content_layout. setData and setStoreTypeList must be called before
 * onActivityCreated, so that initData can prefill the fields and hand both values to that child.
 * Region dialogs and the address picker fill in ids and labels. submit checks each field in turn,
 * lets the child form add to or stop the request, then sends it through StoreInfoModel and moves
 * the host activity to its verify page.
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
import com.mall.trade.widget.ProgressDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StoreInfoFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Sent as the identity_type string in submit.
     */
    private int identityId;
    //门店类型（1、7线下门店  2线上门店  11大仁）
    private int typeId;
    //经营业务
    private int specificTypeId;

    //线下门店
    private OfflineInfoFragment offlineInfoFragment;
    //线上门店
    private OnlineInfoFragment onlineInfoFragment;
    //大仁
    private DaRenInfoFragment daRenInfoFragment;

    /**
     * The container that scroll2View scrolls to bring an empty field into sight.
     */
    private ScrollView scroll_view;
    /**
     * Each of these six layouts must hold a tip TextView at child 0 and a FrameLayout at child 1
     * whose first child is the text field; initTextWatcher, setText and getTextLayout cast on
     * exactly that shape.
     */
    private LinearLayout store_name_layout;
    private LinearLayout user_name_layout;
    private LinearLayout store_area_layout;
    private LinearLayout store_consignee_area_layout;
    private LinearLayout store_address_layout;
    private LinearLayout consignee_store_address_layout;

    private TextView address_button;
    private TextView consignee_area_button;
    private TextView area_button;
    private TextView consignee_address_button;

    /**
     * Region ids sent with the request; set either from prefilled store_address data or from the
     * latest dialog choice.
     */
    private String provinceId;
    private String cityId;
    private String distId;
    private String consignee_provinceId;
    private String consignee_cityId;
    private String consignee_distId;

    /**
     * Replaced by a new instance each time a region dialog opens; onSelect dismisses the one just
     * built.
     */
    private AreaSelectDialogUtil mAreaSelectDialogUtil;
    /**
     * Last chosen beans, fed back into updateSelect to preselect the dialog; cityBean and
     * consignee_cityBean also gate the address picker in onClick.
     */
    private AreaBean<String> provinceBean;
    private AreaBean<String> cityBean;
    private AreaBean<String> areaBean;
    private AreaBean<String> consignee_provinceBean;
    private AreaBean<String> consignee_cityBean;
    private AreaBean<String> consignee_areaBean;


    /**
     * The three keys written here are read back by initData.
     */
    public static StoreInfoFragment newInstance(int identityId, int typeId, int specificTypeId) {
        StoreInfoFragment instance = new StoreInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("identityId",identityId);
        bundle.putInt("typeId",typeId);
        bundle.putInt("specificTypeId",specificTypeId);
        instance.setArguments(bundle);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up in onViewCreated, not here.
        return inflater.inflate(R.layout.fragment_store_info,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // These lookups must happen before initData, which writes into the layouts through
        // setText.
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

        //监听输入内容的变化
        initTextWatcher(store_name_layout,user_name_layout,store_area_layout,store_address_layout,store_consignee_area_layout,consignee_store_address_layout);

        // All four buttons and submit_button share onClick, which branches on the view id.
        consignee_area_button.setOnClickListener(this);
        area_button.setOnClickListener(this);
        address_button.setOnClickListener(this);
        consignee_address_button.setOnClickListener(this);

        //提交开始审核
        view.findViewById(R.id.submit_button).setOnClickListener(this);
    }



    /**
     * initData runs here, after onViewCreated, so the field layouts already exist when prefilled
     * values are written.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
    }

    private void initData(){
        Bundle arguments = getArguments();
        // Without arguments typeId stays 0, no child form is added, and any data set through
        // setData is never shown.
        if(arguments == null){
            return;
        }

        // getInt yields 0 for a missing key, which matches none of the type branches below.
        identityId = arguments.getInt("identityId");
        typeId = arguments.getInt("typeId");
        specificTypeId = arguments.getInt("specificTypeId");

        Logger.v("initData",identityId + " == " + typeId + " == " + specificTypeId);

        // At most one of the three child references is set, and submit decides which form to
        // consult by checking which one is non-null; a typeId other than 1, 2, 7 or 11 adds no
        // child.
        if(typeId == 2){
            //线上店
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            onlineInfoFragment = OnlineInfoFragment.newInstance();
            onlineInfoFragment.setIdentityId(identityId, typeId, specificTypeId);
            onlineInfoFragment.setData(data);
            onlineInfoFragment.setStoreTypeList(storeTypeList);
            // commitAllowingStateLoss lets the commit go through even after the host's state has
            // been saved, at the cost of the transaction possibly not being restored.
            transaction.replace(R.id.auth_content_layout,onlineInfoFragment);
            transaction.commitAllowingStateLoss();
        }else if(typeId == 1 || typeId == 7){
            //线下门店
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            offlineInfoFragment = OfflineInfoFragment.newInstance();
            offlineInfoFragment.setIdentityId(identityId, typeId, specificTypeId);
            offlineInfoFragment.setData(data);
            offlineInfoFragment.setStoreTypeList(storeTypeList);
            transaction.replace(R.id.auth_content_layout,offlineInfoFragment);
            transaction.commitAllowingStateLoss();
        }else if(typeId == 11){
            //大仁
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            daRenInfoFragment = DaRenInfoFragment.newInstance();
            daRenInfoFragment.setIdentityId(identityId, typeId, specificTypeId);
            daRenInfoFragment.setData(data);
            daRenInfoFragment.setStoreTypeList(storeTypeList);
            transaction.replace(R.id.auth_content_layout,daRenInfoFragment);
            transaction.commitAllowingStateLoss();
        }

        // With no prefill data the fields stay empty and every region id and bean stays null.
        if(data== null){
            return;
        }
        setText(data.store_name,store_name_layout);
        setText(data.contactor,user_name_layout);
        setText(data.getProvinceCityDist(),store_area_layout);
        setText(data.getAddressDetail(),store_address_layout);
        setText(data.getConsigneeProvinceCityDist(),store_consignee_area_layout);
        setText(data.getConsigneeAddressDetail(),consignee_store_address_layout);

        // Only cityBean is built, and it holds just a name; that is enough for the address picker
        // to open with that city. provinceBean and areaBean stay null, so the first region dialog
        // gets only a partial preselection.
        if(data.store_address != null){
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
     * Must be set before onActivityCreated; initData both prefills from it and passes it to the
     * child form.
     */
    private StoreInfoPo.DataBean data;
    public void setData(StoreInfoPo.DataBean data){
        this.data = data;
    }

    //门店类型
    private List<StoreTypeListResult.StoreType> storeTypeList;
    //门店类型
    public void setStoreTypeList(List<StoreTypeListResult.StoreType> list){
        storeTypeList = list;
    }

    /**
     * 选择地址的 Dialog
     */
    private void showAddressDialog() {
        // A fresh dialog helper with a fresh listener on every open; only onSelect acts, the
        // per-level callbacks do nothing.
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getActivity(), getChildFragmentManager(), new OnSelectAreaListener<String>() {
            @Override
            public void onSelectProvince(AreaBean<String> selectedBean) {

            }

            @Override
            public void onSelectCity(AreaBean<String> selectedBean) {

            }

            @Override
            public void onSelectArea(AreaBean<String> selectedBean) {

            }

            @Override
            public void onSelect(AreaBean<String> selectedProvinceBean, AreaBean<String> selectedCityBean, AreaBean<String> selectedAreaBean) {
                // Stores the beans for the next preselection and copies their ids into the fields
                // that submit sends.
                provinceBean = selectedProvinceBean;
                cityBean = selectedCityBean;
                areaBean = selectedAreaBean;

                provinceId = provinceBean.getId();
                cityId = cityBean.getId();
                distId = areaBean.getId();

                // The label joins names with dashes, e.g. province "P", city "C", area "D" gives
                // "P-C-D".
                area_button.setText(new StringBuilder().append(provinceBean.getName()).append("-")
                        .append(cityBean.getName()).append("-").append(areaBean.getName()));

                mAreaSelectDialogUtil.dismiss();
            }
        });
        // On a first open with no prefill, all three beans are null.
        mAreaSelectDialogUtil.updateSelect(provinceBean, cityBean, areaBean);
        mAreaSelectDialogUtil.show();
    }

    /**
     * 选择地址的 Dialog
     */
    private void showConsigneeAddressDialog() {
        // Same flow as showAddressDialog, but it reads and writes only the consignee_ fields and
        // label.
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(getActivity(), getChildFragmentManager(), new OnSelectAreaListener<String>() {
            @Override
            public void onSelectProvince(AreaBean<String> selectedBean) {

            }

            @Override
            public void onSelectCity(AreaBean<String> selectedBean) {

            }

            @Override
            public void onSelectArea(AreaBean<String> selectedBean) {

            }

            @Override
            public void onSelect(AreaBean<String> selectedProvinceBean, AreaBean<String> selectedCityBean, AreaBean<String> selectedAreaBean) {
                consignee_provinceBean = selectedProvinceBean;
                consignee_cityBean = selectedCityBean;
                consignee_areaBean = selectedAreaBean;

                consignee_provinceId = consignee_provinceBean.getId();
                consignee_cityId = consignee_cityBean.getId();
                consignee_distId = consignee_areaBean.getId();

                consignee_area_button.setText(new StringBuilder().append(consignee_provinceBean.getName()).append("-")
                        .append(consignee_cityBean.getName()).append("-").append(consignee_areaBean.getName()));

                mAreaSelectDialogUtil.dismiss();
            }
        });
        // On a first open this preselects from the name-only consignee_cityBean built in initData,
        // or from nulls.
        mAreaSelectDialogUtil.updateSelect(consignee_provinceBean, consignee_cityBean, consignee_areaBean);
        mAreaSelectDialogUtil.show();
    }


    /**
     * 监听输入内容的变化
     */
    private void initTextWatcher(LinearLayout... linearLayouts){
        // Pairs with getTextLayout: that method marks a tip red (#EA5859) when its field is empty,
        // and this watcher turns the tip grey (#999999) once the field gets text.
        for (LinearLayout layout : linearLayouts) {
            final TextView tv_tip = (TextView)layout.getChildAt(0);
            FrameLayout fl_child1 = (FrameLayout) layout.getChildAt(1);
            TextView edit_text = (TextView)fl_child1.getChildAt(0);
            edit_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field again does not restore the red; only a later empty check
                    // in getTextLayout does.
                    if(s.length() > 0){
                        tv_tip.setTextColor(Color.parseColor("#999999"));
                    }
                }
            });
        }
    }

    /**
     * Writing the text also fires the watcher added in initTextWatcher, so a non-empty prefilled
     * value greys its tip. TextView.setText treats null as empty text.
     */
    private void setText(String text,LinearLayout layout){
        TextView tv_tip = (TextView)layout.getChildAt(0);
        FrameLayout fl_child1 = (FrameLayout) layout.getChildAt(1);
        TextView edit_text = (TextView)fl_child1.getChildAt(0);

        edit_text.setText(text);
    }

    /**
     * Returns the field's text, or null when it is empty; in that case it also marks the tip red
     * as a side effect. Text made only of spaces counts as filled.
     */
    private String getTextLayout(LinearLayout layout){
        TextView tv_tip = (TextView)layout.getChildAt(0);
        FrameLayout fl_child1 = (FrameLayout) layout.getChildAt(1);
        TextView edit_text = (TextView)fl_child1.getChildAt(0);
        String str = edit_text.getText().toString();
        if(TextUtils.isEmpty(str)){
            tv_tip.setTextColor(Color.parseColor("#EA5859"));
            return null;
        }
        return str;
    }

    /**
     * The target is yVal plus the view's y position on screen. For example, a view whose on-screen
     * y is 600, with yVal 0, scrolls to 600.
     */
    public void scroll2View(View view, float yVal) {
        if (view == null)
            return;
        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        scroll_view.smoothScrollTo(0, (int) yVal + screenLocation[1]);
    }

    /**
     * 提交门店信息
     */
    private void submit() {
        SetStoreInfoVo vo = new SetStoreInfoVo();
        // Checked in the order online, offline, then DaRen; only one can be non-null, because
        // initData creates at most one.
        if(onlineInfoFragment != null){
            specificTypeId = onlineInfoFragment.getBusinessId();
        }else if(offlineInfoFragment != null){
            specificTypeId = offlineInfoFragment.getBusinessId();
        }else if(daRenInfoFragment != null){
            specificTypeId = daRenInfoFragment.getBusinessId();
        }

        vo.identity_type = String.valueOf(identityId);
        vo.type = String.valueOf(typeId);
        vo.business_type = String.valueOf(specificTypeId);

        // Fields are checked in a fixed order, and the first empty one stops the submission and
        // scrolls to itself. Later fields are not checked, so only that first tip turns red.
        String result = getTextLayout(store_name_layout);
        if(result == null){
            scroll2View(store_name_layout, 0);
            return;
        }
        vo.store_name = result;

        result = getTextLayout(user_name_layout);
        if(result == null){
            scroll2View(user_name_layout, 0);
            return;
        }
        vo.contactor = result;

        // Only the region text is checked here; the ids sent are whatever the dialog or the
        // prefill last stored.
        if(getTextLayout(store_area_layout) == null){
            scroll2View(store_area_layout, 0);
            return;
        }
        vo.province = provinceId;
        vo.city = cityId;
        vo.dist = distId;

        result = getTextLayout(store_address_layout);
        if(result == null){
            scroll2View(store_address_layout, 0);
            return;
        }
        vo.detail = result;

        if(getTextLayout(store_consignee_area_layout) == null){
            scroll2View(store_consignee_area_layout, 0);
            return;
        }
        vo.consignee_province = consignee_provinceId;
        vo.consignee_city = consignee_cityId;
        vo.consignee_dist = consignee_distId;

        result = getTextLayout(consignee_store_address_layout);
        if(result == null){
            scroll2View(consignee_store_address_layout, 0);
            return;
        }
        vo.consignee_detail = result;

        // Each child form gets the request to add to and returns false to stop the submission. The
        // offline and DaRen forms receive this fragment; the online form receives a callback that
        // forwards a view and offset to scroll2View.
        if(offlineInfoFragment != null){
            //线下门店
            if(!offlineInfoFragment.submit(vo,this)){
                return;
            }
        }else if(onlineInfoFragment != null){
            //线上门店
            if(!onlineInfoFragment.submit(vo,new Function2<View, Integer, Unit>() {
                @Override
                public Unit invoke(View view, Integer integer) {
                    scroll2View(view, integer);
                    return null;
                }
            })){
                return;
            }
        }else if(daRenInfoFragment != null){
            //大仁
            if(!daRenInfoFragment.submit(vo,this)){
                return;
            }
        }

        // These two conversions run only after every check has passed and the child form has had
        // the request.
        vo.ocrInfo2Json();
        vo.videoInfo2Json();

        // Shown for the length of the request and dismissed in both callbacks.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.show();

        new StoreInfoModel().setStoreInfo(vo, new OnResultCallback<RegisterInfoPo>() {
            @Override
            public void onSuccess(RegisterInfoPo po) {
                dialog.dismiss();

                ToastUtils.showToast("资料提交成功，等待客服审核");

                // getActivity is null once the fragment is detached, in which case the page switch
                // is skipped; the host must be a UserRegisterActivity for the cast to succeed.
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    activity.toVerifyPage(po.data.show_bind_partner);
                }
            }

            @Override
            public void onFail() {
                // On failure only the dialog is closed; the form keeps its input so the user can
                // submit again.
                dialog.dismiss();
            }
        });

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_button://门店地址
                // A null cityBean means no store region was chosen in the dialog or prefilled from
                // store_address. Request code 1001 marks the store address, and onActivityResult
                // matches it.
                if(null == cityBean){
                    ToastUtils.showToastShortError("请先选择门店所在区域");
                    return;
                }
                Intent addressIntent = new Intent(getContext(), RegisterAddressActivity.class);
                addressIntent.putExtra("city", cityBean.getName());
                startActivityForResult(addressIntent, 1001);
                break;
            case R.id.area_button://门店所在区域
                showAddressDialog();
                break;
            case R.id.consignee_address_button://联系人地址
                // Consignee path of the same check; it shows the same message, and 1002 marks the
                // consignee address.
                if(null == consignee_cityBean){
                    ToastUtils.showToastShortError("请先选择门店所在区域");
                    return;
                }
                Intent consigneeAddressIntent = new Intent(getContext(), RegisterAddressActivity.class);
                consigneeAddressIntent.putExtra("city", consignee_cityBean.getName());
                startActivityForResult(consigneeAddressIntent, 1002);
                break;
            case R.id.consignee_area_button://联系人所在区域
                showConsigneeAddressDialog();
                break;
            case R.id.submit_button://提交审核
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the button label is updated from the "address" extra; no region id changes, and a
        // cancelled or empty result leaves the label as it was.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && null != data) {
            String address = data.getStringExtra("address");
            address_button.setText(address);
        }
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && null != data) {
            String address = data.getStringExtra("address");
            consignee_address_button.setText(address);
        }
    }

}
