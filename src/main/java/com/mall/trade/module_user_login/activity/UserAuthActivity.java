/*
 * Drives the store verification form for a signed-in user. It loads the store types, then the
 * online platforms, then any saved store info, fills the form from that info, and sends the
 * finished form to the presenter on submit. Loading is a chain of presenter callbacks where each
 * reply fires the next request, and the initialLoadDone flag makes later list replies skip the
 * chain. Each photo is picked through a bottom dialog that starts a scan, camera or album screen,
 * and onActivityResult writes the upload path into the image view's tag. submit() reads those tags
 * and the text fields back, checks them in screen order and stops at the first gap, while
 * selectedTypeId and selectedOnlineType decide which sections show and which photos are required.
 */
package com.mall.trade.module_user_login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.util.AreaSelectDialogUtil;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_register.result.OnlineTypeRqResult;
import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.mall.trade.module_register.vo.ScanRecognitionStateParameter;
import com.mall.trade.module_user_login.contract.UserAuthContract;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.module_user_login.presenter.UserAuthPresenter;
import com.mall.trade.module_user_login.vo.OcrBack;
import com.mall.trade.module_user_login.vo.OcrBusiness;
import com.mall.trade.module_user_login.vo.OcrFace;
import com.mall.trade.module_user_login.vo.UserAuthInfoVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.camera_scan_util.CameraScanUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthActivity extends MvpBaseActivity<UserAuthContract.View, UserAuthContract.Presenter>
        implements UserAuthContract.View {
    private ViewHolder viewHolder;

    /**
     * OCR results for the ID front, the ID back and the business license. They are filled from
     * saved store info or from a scan result, cleared when the matching photo's delete button is
     * tapped, and copied into the submitted vo as they stand, null included.
     */
    private OcrFace ocrFace;
    private OcrBack ocrBack;
    private OcrBusiness ocrBusiness;
    /**
     * Store type currently applied to the layout; -1 until one is applied. switchLayoutByStore
     * compares against it to skip a repeat switch, and submit rejects any value of 0 or below.
     */
    private int selectedTypeId = -1;
    /**
     * Id taken from the saved store info and sent back unchanged in the submit vo; it stays null
     * when the store info request fails or returns no data.
     */
    private String ac_id;
    /**
     * Set once the saved store info has come back. A later list reload from a button tap then only
     * stores the list and does not preselect or request the store info again.
     */
    private boolean initialLoadDone = false;
    /**
     * Image view whose picker dialog was opened last; set in showPickerImageDialog and read in
     * onActivityResult to decide which view receives the picked photo.
     */
    private SimpleDraweeView operateImageView;

    /**
     * Store types from the last successful load; null until then, which makes the store type
     * button request the list instead of opening the picker.
     */
    private List<StoreTypeSelectResult.DataBean> storeTypeData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switchStatusColor(false);
        setContentView(R.layout.activity_user_auth);
        // ViewHolder looks up its views in field initializers, so it must be built after
        // setContentView or every lookup would return null.
        viewHolder = new ViewHolder();
        showLoadingView();
        // Starts the load chain: store types first, then online types from
        // requestGetStoreTypeFinish, then store info from requestOnlineType.
        // requestStoreInfoFinish is the step that dismisses the loading view.
        mPresenter.requestGetStoreType();
    }

    /**
     * Starts this screen with no extras, since all its data comes from the presenter.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, UserAuthActivity.class));
    }

    class ViewHolder implements View.OnClickListener {
        ScrollView scrollView = findViewById(R.id.scrollView);
        View ll_base_info = findViewById(R.id.ll_base_info);
        View ll_auth_info = findViewById(R.id.ll_auth_info);

        EditText name_edit = findViewById(R.id.name_edit);
        EditText store_name_edit = findViewById(R.id.store_name_edit);
        EditText address_edit = findViewById(R.id.address_edit);
        //网店链接
        EditText store_link_edit = findViewById(R.id.store_link_edit);

        View cl_audit_record = findViewById(R.id.cl_audit_record);
        //网店信息
        View ll_online_store_info = findViewById(R.id.ll_online_store_info);
        View offline_store_layout = findViewById(R.id.offline_store_layout);

        View cl_hospital_layout = findViewById(R.id.cl_hospital_layout);
        View cl_kennel_layout = findViewById(R.id.cl_kennel_layout);
        View online_store_layout = findViewById(R.id.online_store_layout);
        TextView tv_store_type = findViewById(R.id.tv_store_type);
        TextView tv_contract_address = findViewById(R.id.tv_contract_address);

        //网店平台
        TextView tv_store_platform = findViewById(R.id.tv_store_platform);

        TextView tv_audit_record = findViewById(R.id.tv_audit_record);
        SimpleDraweeView sdv_id_card_front = findViewById(R.id.sdv_id_card_front);
        SimpleDraweeView sdv_id_card_back = findViewById(R.id.sdv_id_card_back);
        SimpleDraweeView sdv_store_front = findViewById(R.id.sdv_store_front);
        SimpleDraweeView sdv_store_inside = findViewById(R.id.sdv_store_inside);
        SimpleDraweeView sdv_market_license = findViewById(R.id.sdv_market_license);
        SimpleDraweeView sdv_hospital_license = findViewById(R.id.sdv_hospital_license);
        SimpleDraweeView sdv_kennel_license = findViewById(R.id.sdv_kennel_license);
        SimpleDraweeView sdv_web_home = findViewById(R.id.sdv_web_home);
        SimpleDraweeView sdv_web_back = findViewById(R.id.sdv_web_back);
        SimpleDraweeView sdv_web_license = findViewById(R.id.sdv_web_license);
        TextView tv_name_tip = findViewById(R.id.tv_name_tip);
        TextView tv_store_name_tip = findViewById(R.id.tv_store_name_tip);
        TextView tv_address_tip = findViewById(R.id.tv_address_tip);
        TextView tv_web_link_tip = findViewById(R.id.tv_web_link_tip);
        TextView tv_store_front = findViewById(R.id.tv_store_front);
        TextView tv_store_inside = findViewById(R.id.tv_store_inside);
        TextView tv_market_license = findViewById(R.id.tv_market_license);
        TextView tv_web_license = findViewById(R.id.tv_web_license);
        TextView tv_address_button = findViewById(R.id.tv_address_button);

        public ViewHolder() {
            // Each text watcher clears its field's "(必填)" tip, which submit sets, as soon as the
            // user edits that field.
            name_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tv_name_tip.setText("");
                }
            });
            store_name_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tv_store_name_tip.setText("");
                }
            });
            address_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tv_address_tip.setText("");
                }
            });

            store_link_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    tv_web_link_tip.setText("");
                }
            });

            // These buttons route through onClick below; the photo views get their own lambdas
            // because each needs its own picker type and upload position.
            findViewById(R.id.logout_button).setOnClickListener(this);
            findViewById(R.id.online_platform_button).setOnClickListener(this);
            findViewById(R.id.submit_button).setOnClickListener(this);
            findViewById(R.id.store_type_button).setOnClickListener(this);
            findViewById(R.id.auth_rule_button).setOnClickListener(this);

            // Picker arguments are (type, position): 1 and 2 scan the ID front and back, 3 scans a
            // license, and 4 takes a plain photo; the position is handed to the camera utility as
            // the upload type.
            sdv_id_card_front.setOnClickListener(v -> {
                showPickerImageDialog(v, 1, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            sdv_id_card_back.setOnClickListener(v -> {
                showPickerImageDialog(v, 2, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The position depends on the type selected at tap time, 8 for type 130 and 3
            // otherwise. Because switchLayoutByStore clears the store photos on every type change,
            // a kept photo was always picked under the type still in force.
            sdv_store_front.setOnClickListener(v -> {
                if(selectedTypeId == 130){
                    showPickerImageDialog(v, 4, 8);
                }else{
                    showPickerImageDialog(v, 4, 3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Position 4 for types 1 and 32 and 9 for every other type; submit uses the same split
            // when it sends this photo as store_img or as commondity_display_img.
            sdv_store_inside.setOnClickListener(v -> {
                if(selectedTypeId == 1 || selectedTypeId == 32){
                    showPickerImageDialog(v, 4, 4);
                }else{
                    showPickerImageDialog(v, 4, 9);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            sdv_market_license.setOnClickListener(v -> {
                showPickerImageDialog(v, 3, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            sdv_hospital_license.setOnClickListener(v -> {
                showPickerImageDialog(v, 4, 10);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            sdv_kennel_license.setOnClickListener(v -> {
                showPickerImageDialog(v, 4, 11);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            sdv_web_home.setOnClickListener(v -> {
                showPickerImageDialog(v, 4, 6);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            sdv_web_back.setOnClickListener(v -> {
                showPickerImageDialog(v, 4, 7);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Same arguments as the market license, so a license scan from either view can set
            // ocrBusiness.
            sdv_web_license.setOnClickListener(v -> {
                showPickerImageDialog(v, 3, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tv_contract_address.setOnClickListener(this);
        }
        /**
         * Clears every photo that depends on the store type, along with its upload path tag, and
         * removes their delete buttons. The two ID card photos are left alone because every type
         * needs them.
         */
        private void resetStoreImages(){
            sdv_store_front.setImageURI("");
            sdv_store_front.setTag(null);
            sdv_store_inside.setImageURI("");
            sdv_store_inside.setTag(null);
            sdv_market_license.setImageURI("");
            sdv_market_license.setTag(null);
            sdv_hospital_license.setImageURI("");
            sdv_hospital_license.setTag(null);
            sdv_kennel_license.setImageURI("");
            sdv_kennel_license.setTag(null);
            sdv_web_home.setImageURI("");
            sdv_web_home.setTag(null);
            sdv_web_back.setImageURI("");
            sdv_web_back.setTag(null);
            sdv_web_license.setImageURI("");
            sdv_web_license.setTag(null);

            hideDelButton(sdv_store_front,sdv_store_inside,sdv_market_license,sdv_hospital_license,sdv_kennel_license,
            sdv_web_home,sdv_web_back,sdv_web_license);
        }
        /**
         * Resets the form to the offline layout and then opens the sections the given type needs.
         */
        public void switchLayoutByStore(int typeId){
            // Reselecting the current type returns here, so its photos and link are kept; any
            // other type first clears all store photos and the online link.
            if(selectedTypeId == typeId) return;
            ll_online_store_info.setVisibility(View.GONE);
            offline_store_layout.setVisibility(View.VISIBLE);
            cl_hospital_layout.setVisibility(View.GONE);
            cl_kennel_layout.setVisibility(View.GONE);
            online_store_layout.setVisibility(View.GONE);
            store_link_edit.setText("");
            tv_market_license.setText("营销执照");
            resetStoreImages();
            switch (typeId){
                case 1:
                    tv_store_front.setText("店铺门头照");
                    tv_store_inside.setText("店铺室内照");
                    break;
                case 32:
                    tv_store_front.setText("店铺门头照");
                    tv_store_inside.setText("店铺室内照");
                    break;
                // Types 4, 8, 64 and 128 mark the market license optional and show the kennel
                // license section; submit applies the same grouping.
                case 4:
                case 8:
                    tv_store_front.setText("店铺门头照");
                    tv_store_inside.setText("商品陈列照");
                    tv_market_license.setText("营销执照（选填）");
                    cl_kennel_layout.setVisibility(View.VISIBLE);
                    break;
                case 64:
                case 128:
                    tv_store_front.setText("店铺门头照");
                    tv_store_inside.setText("商品陈列照");
                    tv_market_license.setText("营销执照（选填）");
                    cl_kennel_layout.setVisibility(View.VISIBLE);
                    break;
                // Type 129 shows the hospital license section, which submit requires for this type
                // only.
                case 129:
                    tv_store_front.setText("店铺门头照");
                    tv_store_inside.setText("商品陈列照");
                    cl_hospital_layout.setVisibility(View.VISIBLE);
                    break;
                // Type 2 swaps the offline photo section for the online one; the front and inside
                // labels keep their previous text because that section is hidden.
                case 2:
                    offline_store_layout.setVisibility(View.GONE);
                    ll_online_store_info.setVisibility(View.VISIBLE);
                    online_store_layout.setVisibility(View.VISIBLE);
                    break;
                // Type 130 only relabels the two photos; submit then sends the front photo as
                // studio_doorway_img.
                case 130:
                    tv_store_front.setText("工作室门头照");
                    tv_store_inside.setText("商品陈列照");
                    break;
                // Other type ids keep the plain offline layout from the reset above, with whatever
                // photo labels the previous type left.
                default:
                    break;
            }
            // Stored last, so the early-return check above compares against the previous type.
            selectedTypeId = typeId;
        }
        /**
         * Sets only the web license label. Platforms 1 and 5 mark it optional and 2 to 4 mark it
         * required, matching the check in submit; any other value leaves the label unchanged.
         */
        public void switchLayoutByPlatform(int typeId){
            switch (typeId){
                case 1:
                case 5:
                    tv_web_license.setText("营销执照（选填）");
                    break;
                case 2:
                case 3:
                case 4:
                    tv_web_license.setText("营销执照");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.submit_button:
                    submit();
                    break;
                case R.id.logout_button:
                    // Logging out asks for confirmation first because unsubmitted input would be
                    // lost; the cancel action is empty.
                    ConfirmDialog dialog = new ConfirmDialog(UserAuthActivity.this);
                    dialog.setMessage("已填写资料未提交保存确认退出吗？");
                    dialog.setCancelListener("再想想", () -> {

                    });
                    // logoutFinish is what later dismisses this loading view.
                    dialog.setConfirmListener("确认退出", () -> {
                        showLoadingView();
                        mPresenter.logout();
                    });
                    dialog.show();
                    break;
                case R.id.tv_contract_address:
                    showAddressDialog();
                    break;
                case R.id.online_platform_button:
                    // Without a platform list, a tap only requests it. Once initialLoadDone is
                    // set, the reply only stores the list and resyncs the label, so the picker
                    // opens on the next tap.
                    if(onlineTypeData == null){
                        mPresenter.requestOnlineType();
                        break;
                    }
                    showOnlineTypeDialog(onlineTypeData);
                    break;
                case R.id.store_type_button:
                    // Same pattern for store types: after the initial load the reply only stores
                    // the list, and the picker opens on a later tap.
                    if(storeTypeData == null){
                        mPresenter.requestGetStoreType();
                        break;
                    }
                    showStoreTypeDialog(storeTypeData);
                    break;
                case R.id.auth_rule_button:
                    // Opens the verification rules page through the app's route handler.
                    UrlHandler.handleJumpUrl(UserAuthActivity.this, "/login/approveCommon", null);
                    break;
                default:
                    break;
            }
            // Tracks every click handled here, including ids that match no case.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    protected UserAuthContract.Presenter create_mvp_presenter() {
        return new UserAuthPresenter();
    }

    @Override
    protected UserAuthContract.View get_mvp_view() {
        return this;
    }

    /**
     * First callback of the load chain. Before the store info has arrived, a non-empty list is
     * stored and its first type is applied as a default so the form shows a layout, and the online
     * type request follows whether or not this one succeeded. After that, a reply only refreshes
     * the list.
     */
    @Override
    public void requestGetStoreTypeFinish(boolean success, List<StoreTypeSelectResult.DataBean> data) {
        if(initialLoadDone){
            if(success && data != null && data.size() > 0) storeTypeData = data;
            return;
        }
        if(success && data != null && data.size() > 0){
            storeTypeData = data;
            // This default is replaced in requestStoreInfoFinish when the saved info carries a
            // store type above 0.
            searchStoreType(data.get(0).typeId);
            mPresenter.requestOnlineType();
        }else{
            mPresenter.requestOnlineType();
        }
    }

    /**
     * Second step of the chain. It works like requestGetStoreTypeFinish but applies the first
     * platform as the default and then asks for the store info, also when this request failed.
     */
    @Override
    public void requestOnlineType(boolean success, List<OnlineTypeRqResult.DataBean> data) {
        if(initialLoadDone){
            if(success && data != null && data.size() > 0){
                onlineTypeData = data;
                // After the initial load, the refreshed list is matched to the platform already
                // chosen so the label and the license wording stay in step.
                searchOnlineType(selectedOnlineType);
            }
            return;
        }
        if(success && data != null && data.size() > 0){
            onlineTypeData = data;
            searchOnlineType(data.get(0).val);
            mPresenter.requestStoreInfo();
        }else{
            mPresenter.requestStoreInfo();
        }
    }

    /**
     * Runs the local sign-out whatever success says: it unregisters the push alias for the stored
     * seller id, blanks the saved id, data and token, removes cookies and opens the login screen.
     */
    @Override
    public void logoutFinish(boolean success) {
        dismissLoadingView();
        String uid = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
        MsgPushUtil.unregisterPushAlias(getApplicationContext(), uid == null? "":uid);
        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", "");
        UrlHandler.removeCookie(getApplicationContext());
        NewLoginActivity.launch(UserAuthActivity.this);
        // Finishing removes this form from the back stack, so Back cannot return to it after
        // logout.
        UserAuthActivity.this.finish();
    }

    /**
     * Result of submit. On failure the form stays filled so the user can retry; on success the
     * result screen replaces this one.
     */
    @Override
    public void setStoreInfo(boolean success){
        dismissLoadingView();
        if(!success) return;
        UserAuthResultActivity.launch(UserAuthActivity.this);
        finish();
    }

    /**
     * Last step of the load chain. initialLoadDone is set before any early return, so even a
     * failed or empty reply switches later list callbacks to refresh-only mode and removes the
     * loading view.
     */
    @Override
    public void requestStoreInfoFinish(boolean success, StoreInfoPo.DataBean data) {
        initialLoadDone = true;
        dismissLoadingView();
        if(!success || data == null){
            return;
        }

        ac_id = data.ac_id;
        //审核状态 2 审核不通过
        if(data.store_status == 2){
            viewHolder.cl_audit_record.setVisibility(View.VISIBLE);
            //审核记录
            if(data.audit_record != null && data.audit_record.size() > 0){
                // Only the remark of the first audit record is shown.
                viewHolder.tv_audit_record.setText("审核不通过："+data.audit_record.get(0).remark);
            }
        }
        viewHolder.name_edit.setText(data.contactor);
        viewHolder.store_name_edit.setText(data.store_name);
        if(data.store_address != null){
            // Shows the area names and stores the ids in the tag as "province,city,dist", the same
            // format the area picker writes and submit splits; for example ids 3, 45 and 678
            // become "3,45,678".
            viewHolder.tv_contract_address.setText(data.store_address.province_cn+
                    data.store_address.city_cn+
                    data.store_address.dist_cn);
            viewHolder.tv_contract_address.setTag(data.store_address.epet_province+","+
                    data.store_address.epet_city+","+
                    data.store_address.epet_dist);

            // Clears the button text the same way a manual area pick does.
            viewHolder.tv_address_button.setText("");
            viewHolder.address_edit.setText(data.store_address.detail);
        }

        // A missing ocr block leaves all three OCR results null.
        ocrFace = data.ocr == null? null:data.ocr.face;
        ocrBack = data.ocr == null? null:data.ocr.back;
        ocrBusiness = data.ocr == null? null:data.ocr.business_license;
        int storeTypeId = 0;
        // searchStoreType() runs before any photo is filled in. Its layout switch clears the store
        // photos, so the order here must stay as it is. If the type is missing, storeTypeId stays 0 and
        // the online link is not filled in.
        if(data.store_type > 0){
            try{
                storeTypeId = data.store_type;
                searchStoreType(storeTypeId);
                //网店链接
                viewHolder.store_link_edit.setText(data.online_url == null? "":data.online_url);
            }catch (Exception e){

            }
        }
        //网店平台
        selectedOnlineType = data.online_type;
        // Runs even when the store type is missing; searchOnlineType falls back to the first
        // platform when online_type is 0 or below.
        searchOnlineType(selectedOnlineType);


        //身份证正面照
        if(data.id_card_facade != null && data.id_card_facade.size() > 0){
            // A saved photo fills its view only if its first entry has a big image. The view shows
            // that image while its tag takes the path, and the path is what submit sends back.
            StoreInfoPo.ImageInfo image = data.id_card_facade.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_id_card_front.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_id_card_front.setTag(image.path);
                // The type string ties the delete button to an OCR result: "face" here, and "back"
                // and "business_license" below; photos without OCR pass null.
                showDelButton(viewHolder.sdv_id_card_front, "face");
            }
        }

        //身份证反面照
        if(data.id_card_obverse != null && data.id_card_obverse.size() > 0){
            StoreInfoPo.ImageInfo image = data.id_card_obverse.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_id_card_back.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_id_card_back.setTag(image.path);
                showDelButton(viewHolder.sdv_id_card_back, "back");
            }
        }
        //营业执照
        if(data.business_license != null && data.business_license.size() > 0){
            StoreInfoPo.ImageInfo image = data.business_license.get(0);
            if(!TextUtils.isEmpty(image.big)){
                // The saved business license fills the market license view for every type, and
                // also fills the web license view below when the type is 2.
                viewHolder.sdv_market_license.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_market_license.setTag(image.path);
                showDelButton(viewHolder.sdv_market_license, "business_license");
            }
        }
        //门头照
        if(data.store_head_img != null && data.store_head_img.size() > 0){
            StoreInfoPo.ImageInfo image = data.store_head_img.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_store_front.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_store_front.setTag(image.path);
                showDelButton(viewHolder.sdv_store_front, null);
            }
        }
        //店铺照
        if(data.store_img != null && data.store_img.size() > 0){
            StoreInfoPo.ImageInfo image = data.store_img.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_store_inside.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_store_inside.setTag(image.path);
                showDelButton(viewHolder.sdv_store_inside, null);
            }
        }
        //医疗执照
        if(data.medical_license_img != null && data.medical_license_img.size() > 0){
            StoreInfoPo.ImageInfo image = data.medical_license_img.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_hospital_license.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_hospital_license.setTag(image.path);
                showDelButton(viewHolder.sdv_hospital_license, null);
            }
        }
        //犬证
        if(data.register_license != null && data.register_license.size() > 0){
            StoreInfoPo.ImageInfo image = data.register_license.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_kennel_license.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_kennel_license.setTag(image.path);
                showDelButton(viewHolder.sdv_kennel_license, null);
            }
        }
        //网店截图
        if(data.web_frontend_img != null && data.web_frontend_img.size() > 0){
            StoreInfoPo.ImageInfo image = data.web_frontend_img.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_web_home.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_web_home.setTag(image.path);
                showDelButton(viewHolder.sdv_web_home, null);
            }
        }
        //卖家后台截图
        if(data.web_backend_img != null && data.web_backend_img.size() > 0){
            StoreInfoPo.ImageInfo image = data.web_backend_img.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_web_back.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_web_back.setTag(image.path);
                showDelButton(viewHolder.sdv_web_back, null);
            }
        }
        //网店类型时显示网店执照
        if(storeTypeId ==2 && data.business_license != null && data.business_license.size() > 0){
            // storeTypeId is still 0 when the saved type was missing, so the web license view
            // stays empty in that case.
            StoreInfoPo.ImageInfo image = data.business_license.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_web_license.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_web_license.setTag(image.path);
                showDelButton(viewHolder.sdv_web_license, "business_license");
            }
        }

        if(data.studio_doorway_img != null && data.studio_doorway_img.size() > 0){
            // Studio front and display photos share the store front and inside views. They are
            // applied after store_head_img and store_img, so they win when both kinds are present.
            StoreInfoPo.ImageInfo image = data.studio_doorway_img.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_store_front.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_store_front.setTag(image.path);
                showDelButton(viewHolder.sdv_store_front, null);
            }
        }
        if(data.commondity_display_img != null && data.commondity_display_img.size() > 0){
            StoreInfoPo.ImageInfo image = data.commondity_display_img.get(0);
            if(!TextUtils.isEmpty(image.big)){
                viewHolder.sdv_store_inside.setImageURI(Uri.parse(image.big == null? "": image.big));
                viewHolder.sdv_store_inside.setTag(image.path);
                showDelButton(viewHolder.sdv_store_inside, null);
            }
        }
    }

    /**
     * @param type  1 身份证正面 2 反面 3 营业、公司执照（扫描识别） 4 其他照片
     * @param position  上传类型
     */
    private void showPickerImageDialog(View view, int type, int position) {
        // Opens a bottom dialog with camera and album choices for the tapped view. Types 1 to 3 go
        // through the scanner with request codes 2001, 2002 and 2003 and a scan type of face, back
        // or business, and type 4 uses the plain camera or album with 2004. Any other type makes
        // both buttons only close the dialog.
        Log.e("showPickerImageDialog", type+" == "+position);
        // Remembered so that onActivityResult knows which view receives the photo.
        operateImageView = (SimpleDraweeView) view;
        Dialog pickerImageDialog = new Dialog(this, R.style.BaseDialog);
        View pickerImageView = LayoutInflater.from(getContext())
                .inflate(R.layout.register_picker_image_dialog, null);

        View cameraButton = pickerImageView.findViewById(R.id.camera_button);
        View galleryButton = pickerImageView.findViewById(R.id.gallery_button);

        CameraScanUtil mCameraScanUtil = new CameraScanUtil();

        cameraButton.setOnClickListener(v -> {
            if (type == 1 || type == 2 || type == 3) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                // onActivityResult accepts all four request codes alike, so the view to fill comes
                // from operateImageView and not from the code.
                int requestCode = 0;
                if (type == 1) {
                    requestCode = 2001;
                } else if (type == 2) {
                    requestCode = 2002;
                } else {
                    requestCode = 2003;
                }
                parameter.setRequestCode(requestCode);
                parameter.setResultCode(RESULT_OK);
                parameter.setUploadType(position);
                parameter.setScanType(type == 1 ? "face" : (type==2 ? "back" : "business"));
                mCameraScanUtil.openScan(UserAuthActivity.this, parameter);
            } else if (type == 4) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                parameter.setRequestCode(2004);
                parameter.setUploadType(position);
                parameter.setResultCode(RESULT_OK);
                mCameraScanUtil.openCamera(UserAuthActivity.this, parameter);
            }
            pickerImageDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Builds the same parameters as the camera path but calls openAlbum for all four types.
        galleryButton.setOnClickListener(v -> {
            if (type == 1 || type == 2 || type == 3) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                int requestCode = 0;
                if (type == 1) {
                    requestCode = 2001;
                } else if (type == 2) {
                    requestCode = 2002;
                } else {
                    requestCode = 2003;
                }
                parameter.setRequestCode(requestCode);
                parameter.setResultCode(RESULT_OK);
                parameter.setUploadType(position);
                parameter.setScanType(type == 1 ? "face" : (type==2 ? "back" : "business"));
                mCameraScanUtil.openAlbum(UserAuthActivity.this, parameter);
            } else if (type == 4) {
                ScanRecognitionStateParameter parameter = new ScanRecognitionStateParameter();
                parameter.setRequestCode(2004);
                parameter.setUploadType(position);
                parameter.setResultCode(RESULT_OK);
                mCameraScanUtil.openAlbum(UserAuthActivity.this, parameter);
            }

            pickerImageDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Sizes the dialog to the full screen width and 120 dp high, pinned to the bottom with a
        // slide animation style.
        pickerImageDialog.setContentView(pickerImageView);
        Window window = pickerImageDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getResources().getDisplayMetrics().widthPixels;
        wl.height = DensityUtil.dipToPx(this, 120);
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.translateBottomAnim);

        pickerImageDialog.show();
    }
    /**
     * Platforms from the last successful load; null until then, which makes the platform button
     * request the list instead of opening the picker.
     */
    private List<OnlineTypeRqResult.DataBean> onlineTypeData;
    /**
     * Shows the store types as a one-column wheel. options1Items is built in the same order as
     * data, so the chosen index maps straight back to its typeId. Picking applies the layout
     * through switchLayoutByStore, which clears the store photos only if the type changed.
     */
    private void showStoreTypeDialog(List<StoreTypeSelectResult.DataBean> data){
        if(data == null) return;
        List<String> options1Items = new ArrayList<>();
        for(StoreTypeSelectResult.DataBean dataBean:data){
            options1Items.add(dataBean.name);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            viewHolder.tv_store_type.setText(options1Items.get(options1));
            int type = data.get(options1).typeId;
            viewHolder.tv_store_type.setTag(type);

            viewHolder.switchLayoutByStore(type);
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("门店类型")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setLineSpacingMultiplier(2)
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)//点击外部dismiss
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pickerView.setPicker(options1Items);
        pickerView.show();
    }
    /**
     * Same wheel for platforms. Picking sets selectedOnlineType and the web license label, and
     * unlike a store type change it clears no photos or link.
     */
    private void showOnlineTypeDialog(List<OnlineTypeRqResult.DataBean> data){
        if(data == null) return;
        List<String> options1Items = new ArrayList<>();
        for(OnlineTypeRqResult.DataBean dataBean:data){
            options1Items.add(dataBean.name);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            selectedOnlineType = data.get(options1).val;
            viewHolder.tv_store_platform.setText(options1Items.get(options1));

            viewHolder.switchLayoutByPlatform(selectedOnlineType);
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("网店平台")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#afafaf"))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)//点击外部dismiss
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        pickerView.setPicker(options1Items);
        pickerView.show();
    }

    /**
     * Recreated each time the address dialog opens and kept in a field so onSelect can dismiss it.
     */
    private AreaSelectDialogUtil mAreaSelectDialogUtil;
    /**
     * Last chosen area levels, fed back into the next dialog to preselect them. They stay null
     * until a manual pick, since saved store info sets only the tag.
     */
    private AreaBean provinceBean, cityBean, areaBean;
    /**
     * Chosen platform value, where -1 means none. searchOnlineType and the platform picker set it,
     * and submit rejects 0 or below for type 2 stores.
     */
    private int selectedOnlineType = -1;

    private void showAddressDialog() {
        mAreaSelectDialogUtil = new AreaSelectDialogUtil(this, getSupportFragmentManager(), new OnSelectAreaListener() {
            @Override
            public void onSelectProvince(AreaBean province) {

            }

            @Override
            public void onSelectCity(AreaBean city) {

            }

            @Override
            public void onSelectArea(AreaBean area) {

            }

            @Override
            public void onSelect(AreaBean province, AreaBean city, AreaBean area) {
                // Only the final three-level pick matters here; the per-level callbacks above are
                // empty.
                UserAuthActivity.this.provinceBean = province;
                UserAuthActivity.this.cityBean = city;
                UserAuthActivity.this.areaBean = area;

                viewHolder.tv_contract_address
                        .setText(UserAuthActivity.this.provinceBean.getName() +
                                UserAuthActivity.this.cityBean.getName() +
                                UserAuthActivity.this.areaBean.getName());
                // submit reads this id tag, not the shown text, and splits it on commas into
                // province, city and dist.
                viewHolder.tv_contract_address.setTag(UserAuthActivity.this.provinceBean.getId() + "," +
                        UserAuthActivity.this.cityBean.getId() + "," +
                        UserAuthActivity.this.areaBean.getId());
                //清空地址按钮文字
                viewHolder.tv_address_button.setText("");
                mAreaSelectDialogUtil.dismiss();
            }

        });
        mAreaSelectDialogUtil.updateSelect(provinceBean, cityBean, areaBean);
        mAreaSelectDialogUtil.show();
    }

    /**
     * Inflates a delete overlay into the photo's parent, which must be a FrameLayout, and pins it
     * to the bottom. Tapping the overlay removes it, clears the image and its tag so submit treats
     * the photo as missing, and drops the OCR result named by type.
     */
    private void showDelButton(View view, String type){
        SimpleDraweeView sdv = (SimpleDraweeView) view;
        if(sdv == null) return;
        FrameLayout parent = (FrameLayout) sdv.getParent();
        if(parent == null) return;
        View delBtn = LayoutInflater.from(getContext()).inflate(R.layout.user_auth_del_image_layout, parent, false);
        parent.addView(delBtn);
        delBtn.setOnClickListener(v -> {
            hideDelButton(view, delBtn);
            if("back".equals(type)){
                ocrBack = null;
            }else if("face".equals(type)){
                ocrFace = null;
            }else if("business_license".equals(type)){
                ocrBusiness = null;
            }
            sdv.setImageURI("");
            sdv.setTag(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)delBtn.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        delBtn.setLayoutParams(layoutParams);

    }

    private void hideDelButton(View... view){
        if(view == null) return;
        for(View v: view){
            FrameLayout parent = (FrameLayout) v.getParent();
            if(parent == null) continue;
            // Treats the photo as child 0 and the overlay as child 1, so each call removes at most
            // one overlay per parent.
            if(parent.getChildCount() >= 2){
                parent.removeView(parent.getChildAt(1));
            }
        }
    }

    /**
     * Removes the given overlay itself; the overlay's own click handler calls this.
     */
    private void hideDelButton(View view, View delBtn){
        FrameLayout parent = (FrameLayout) view.getParent();
        if(parent == null) return;
        if(parent.getChildCount() >= 2){
            parent.removeView(delBtn);
        }
    }

    /**
     * Handles results for the four picker request codes. When the result is not RESULT_OK, or the
     * data or its file path is missing, nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001 || requestCode == 2002 || requestCode == 2003 || requestCode == 2004) {
            if (resultCode == RESULT_OK && data != null) {
                String filePath = data.getStringExtra("file_path");
                String uploadPath = data.getStringExtra("upload_path");
                String ocr = data.getStringExtra("ocr");
                String type = null;

                if(TextUtils.isEmpty(filePath)) return;
                // An ocr extra must be JSON with a type field. face, back and business_license
                // replace the matching OCR result and other types are ignored. When parsing fails
                // the error is only logged, type stays null, and the photo is still applied.
                if(!TextUtils.isEmpty(ocr)){
                    try{
                        JSONObject jsonObject = new JSONObject(ocr);
                        type = jsonObject.getString("type");
                        if("back".equals(type)){
                            ocrBack = JSON.parseObject(ocr, OcrBack.class);
                        }else if("face".equals(type)){
                            ocrFace = JSON.parseObject(ocr, OcrFace.class);
                        }else if("business_license".equals(type)){
                            ocrBusiness = JSON.parseObject(ocr, OcrBusiness.class);
                        }
                    }catch (JSONException e){
                        Log.e("ocr", " == "+e.getMessage());
                    }
                }
                // The view shows the local file while its tag takes the server upload path, which
                // is what submit sends.
                operateImageView.setImageURI(Uri.fromFile(new File(filePath)));
                operateImageView.setTag(uploadPath);
                Log.e("onActivityResult", operateImageView.getParent().toString() +" == "+uploadPath);

                // Passing the OCR type links this photo's delete button to the result just stored.
                showDelButton(operateImageView, type);
            }
        }
    }

    /**
     * Checks the form from top to bottom and stops at the first missing field, showing a tip or
     * toast and scrolling to it. Only a fully valid form shows the loading view and goes to the
     * presenter.
     */
    private void submit() {
        UserAuthInfoVo vo = new UserAuthInfoVo();
        vo.ac_id = ac_id;

        String contactor = viewHolder.name_edit.getText().toString();
        if(TextUtils.isEmpty(contactor)){
            viewHolder.tv_name_tip.setText("(必填)");
            viewHolder.name_edit.requestFocus();
            scroll2View(R.id.cl_name_layout, 0);
            return;
        }
        vo.contactor = contactor;

        String store_name = viewHolder.store_name_edit.getText().toString();
        if(TextUtils.isEmpty(store_name)){
            viewHolder.store_name_edit.requestFocus();
            viewHolder.tv_store_name_tip.setText("(必填)");
            scroll2View(R.id.cl_store_name_layout, 0);
            return;
        }
        vo.store_name = store_name;

        // Only the area picker or saved store info sets this tag, so typing a detail address alone
        // does not pass this check.
        String addressCode = viewHolder.tv_contract_address.getTag() == null?null:viewHolder.tv_contract_address.getTag().toString();
        if(TextUtils.isEmpty(addressCode)){
            viewHolder.tv_address_tip.setText("(必填)");
            scroll2View(R.id.cl_address_layout, 0);
            return;
        }
        // Both writers of this tag join three ids with commas; for example "3,45,678" gives
        // province "3", city "45" and dist "678".
        String[] codes = addressCode.split(",");
        vo.province = codes[0];
        vo.city = codes[1];
        vo.dist = codes[2];
        //详细地址
        String address = viewHolder.address_edit.getText().toString();
        if(TextUtils.isEmpty(address)){
            viewHolder.address_edit.requestFocus();
            viewHolder.tv_address_tip.setText("(必填)");
            scroll2View(R.id.cl_address_layout, 0);
            return;
        }
        vo.detail = address;
        //门店类型
        int storeType = selectedTypeId;
        // Fails when no type has been applied, for example when the type list did not load.
        if(storeType <= 0){
            ToastUtils.showToastShortError("请选择门店类型");
            scroll2View(R.id.store_type_button, viewHolder.ll_auth_info.getY());
            return;
        }
        vo.type = storeType;
        //网店平台
        if(storeType == 2){
            if(selectedOnlineType <= 0){
                ToastUtils.showToastShortError("请选择网店平台");
                scroll2View(R.id.online_platform_button, viewHolder.ll_auth_info.getY());
                return;
            }
            vo.online_type = selectedOnlineType;
            //网店链接
            String online_url = viewHolder.store_link_edit.getText().toString();
            if(TextUtils.isEmpty(online_url)){
                viewHolder.tv_web_link_tip.setText("(必填)");
                scroll2View(R.id.cl_web_link_layout, viewHolder.ll_auth_info.getY());
                return;
            }
            vo.online_url = online_url;
        }
        //图片
        String id_card_front = getViewTag(viewHolder.sdv_id_card_front);
        if(TextUtils.isEmpty(id_card_front)){
            ToastUtils.showToastShortError("请选择身份证人像面");
            scroll2View(R.id.cl_id_front_layout, viewHolder.ll_auth_info.getY());
            return;
        }
        vo.id_card_facade = id_card_front;
        String id_card_back = getViewTag(viewHolder.sdv_id_card_back);
        if(TextUtils.isEmpty(id_card_back)){
            ToastUtils.showToastShortError("请选择身份证国徽面");
            scroll2View(R.id.cl_id_back_layout, viewHolder.ll_auth_info.getY());
            return;
        }
        vo.id_card_obverse = id_card_back;

        //网店时运营执照
        if(storeType == 2){
            String web_home = getViewTag(viewHolder.sdv_web_home);
            if(TextUtils.isEmpty(web_home)){
                ToastUtils.showToastShortError("请选择网店首页截图");
                scroll2View(R.id.online_store_layout, viewHolder.ll_auth_info.getY());
                return;
            }
            vo.web_frontend_img = web_home;

            String web_back = getViewTag(viewHolder.sdv_web_back);
            if(TextUtils.isEmpty(web_back)){
                ToastUtils.showToastShortError("请选择卖家后台截图");
                scroll2View(R.id.online_store_layout, viewHolder.ll_auth_info.getY());
                return;
            }
            vo.web_backend_img = web_back;

            String web_license = getViewTag(viewHolder.sdv_web_license);
            if(selectedOnlineType == 1||selectedOnlineType ==5){
                if(!TextUtils.isEmpty(web_license)){
                    vo.business_license = web_license;
                }else{
                    vo.business_license = "";
                }
            }else {
                if(TextUtils.isEmpty(web_license)){
                    ToastUtils.showToastShortError("请上传营销执照");
                    scroll2View(R.id.sdv_web_license, viewHolder.ll_auth_info.getY());
                    return;
                }
                vo.business_license = web_license;
            }
        }else{
            // For offline types the front photo is required and is sent as studio_doorway_img for
            // type 130 and as store_head_img otherwise.
            String store_frontage_img = getViewTag(viewHolder.sdv_store_front);
            if(TextUtils.isEmpty(store_frontage_img)){
                if (storeType == 130) {//工作室
                    ToastUtils.showToastShortError("请选择工作室门头照");
                } else {
                    ToastUtils.showToastShortError("请选择店铺门头照");
                }
                scroll2View(R.id.cl_store_layout, viewHolder.ll_auth_info.getY());
                return;
            }
            if (storeType == 130) {//工作室
                vo.studio_doorway_img = store_frontage_img;
            } else {
                vo.store_head_img = store_frontage_img;
            }

            // The inside photo is also required; types 1 and 32 send it as store_img and every
            // other offline type as commondity_display_img.
            String store_img = getViewTag(viewHolder.sdv_store_inside);
            if(TextUtils.isEmpty(store_img)){
                if(storeType == 1 || storeType == 32){
                    ToastUtils.showToastShortError("请选择店铺室内照");
                }else{
                    ToastUtils.showToastShortError("请选择商品陈列照");
                }
                scroll2View(R.id.cl_store_inside_layout, viewHolder.ll_auth_info.getY());
                return;
            }
            if(storeType == 1 || storeType == 32){
                vo.store_img = store_img;
            }else{
                vo.commondity_display_img = store_img;
            }

            // Types 4, 8, 64 and 128 may leave the market license empty and then send an empty
            // string; the other types must provide it.
            String market_license = getViewTag(viewHolder.sdv_market_license);
            if(storeType == 4 || storeType == 8
                    || storeType == 64 || storeType == 128
            ){
                if(!TextUtils.isEmpty(market_license)){
                    vo.business_license = market_license;
                }else{
                    vo.business_license = "";
                }
            }else{
                if(TextUtils.isEmpty(market_license)){
                    ToastUtils.showToastShortError("请选择营销执照");
                    scroll2View(R.id.cl_market_license_layout, viewHolder.ll_auth_info.getY());
                    return;
                }
                vo.business_license = market_license;
            }

            //动物诊疗许可证
            if(storeType == 129){
                String hospital_license = getViewTag(viewHolder.sdv_hospital_license);
                if(TextUtils.isEmpty(hospital_license)){
                    ToastUtils.showToastShortError("请选择动物诊疗许可证");
                    scroll2View(R.id.cl_hospital_layout, viewHolder.ll_auth_info.getY());
                    return;
                }
                vo.medical_license_img = hospital_license;
            }else if(storeType == 4 || storeType == 8 || storeType == 64 || storeType == 128)
            {//犬证
                String dog_license = getViewTag(viewHolder.sdv_kennel_license);
                if(TextUtils.isEmpty(dog_license)){
                    ToastUtils.showToastShortError("请选择犬/猫舍注册证书");
                    scroll2View(R.id.cl_kennel_layout, viewHolder.ll_auth_info.getY());
                    return;
                }
                vo.register_license = dog_license;
            }
        }

        // OCR results go out as they stand, null where no scan result was kept or where its photo
        // was deleted.
        vo.ocrFace = ocrFace;
        vo.ocrBack = ocrBack;
        vo.ocrBusiness = ocrBusiness;
        showLoadingView();
        mPresenter.setStoreInfo(vo);
    }

    /**
     * Returns null when no tag is set and otherwise the tag's string form.
     */
    private String getViewTag(View view){
        return view.getTag() == null?null:view.getTag().toString();
    }

    /**
     * Scrolls so the target's position becomes the scroll offset. view.getY() is relative to the
     * view's own parent, so callers add the top of ll_auth_info for views in that part of the form
     * and pass 0 for the fields above it. For example, offY 800 and getY 120 scroll to 920. An id
     * that is not found does nothing.
     */
    private void scroll2View(int id, float offY){
        View view = findViewById(id);
        if(view == null) return;
        viewHolder.scrollView.smoothScrollTo(0,(int) offY+(int) view.getY());
    }

    /**
     * Applies a type by id: when the id is in the list it shows the matching name and tag, then it
     * switches the layout. Nothing happens without a list or for ids of 0 or below, and an id
     * missing from the list still switches the layout but keeps the old label.
     */
    private void searchStoreType(int storeType){
        if(storeTypeData == null || storeTypeData.size()<=0) return ;
        if(storeType<=0) return;
        for(StoreTypeSelectResult.DataBean dataBean: storeTypeData){
            if(dataBean.typeId == storeType){
                viewHolder.tv_store_type.setText(dataBean.name);
                viewHolder.tv_store_type.setTag(dataBean.typeId);
                break;
            }
        }
        viewHolder.switchLayoutByStore(storeType);

    }
    /**
     * Applies a platform value and falls back to the first entry for 0 or below, so 0 with a list
     * starting at value 1 selects 1. A value not in the list leaves selectedOnlineType as it was,
     * and the license label follows that value.
     */
    private void searchOnlineType(int onlineType){
        if(onlineTypeData == null || onlineTypeData.size()<=0) return ;
        if(onlineType<=0) {
            onlineType = onlineTypeData.get(0).val;
        }
        for(OnlineTypeRqResult.DataBean dataBean: onlineTypeData){
            if(dataBean.val == onlineType){
                selectedOnlineType = dataBean.val;
                viewHolder.tv_store_platform.setText(dataBean.name);
                break;
            }
        }
        viewHolder.switchLayoutByPlatform(selectedOnlineType);

    }
}
