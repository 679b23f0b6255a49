/*
 * Hosts one store-info editing form, chosen by an int type, and supplies sample picture URLs
 * through ExamplePicBack. launch packs type, title, apply_id and a store_id read from
 * SharePrefenceUtil; handleIntentData reads them back. requestData then fetches example pictures
 * asynchronously while initView places the fragment for the type into content_layout. getIdImages
 * and getLicenseImages filter those pictures by name and return empty lists until the request
 * succeeds. updateSuccess shows a toast, posts CODE_SUBMIT_DATA so StoreInfoResultActivity
 * reloads, finishes StoreTypeUpdateActivity and goes back.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.mod_user_register.ui.fragment.ExamplePicBack;
import com.mall.trade.mod_user_register.vo.StoreExamplePicResult;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_personal_center.model.StoreApplyModel;
import com.mall.trade.module_personal_center.ui.fm.StoreAddressUpdateFragment;
import com.mall.trade.module_personal_center.ui.fm.StoreInfoUpdateFragment;
import com.mall.trade.module_personal_center.ui.fm.StoreNameUpdateFragment;
import com.mall.trade.module_personal_center.ui.fm.StoreUpgradeCompanyFragment;
import com.mall.trade.module_personal_center.ui.fm.StoreUserNameUpdateFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 店铺资料修改
 */

public class StoreInfoUpdateActivity extends BaseActivity implements ExamplePicBack {

    /**
     * Shown in the title bar.
     */
    private String title;
    /**
     * Picks the fragment in initView, from 0 to 4; a missing extra defaults to 0, and any other
     * value leaves content_layout empty.
     */
    private int type;
    /**
     * Only the type 0 fragment receives it.
     */
    private String apply_id;
    /**
     * Overwritten in handleIntentData with the "store_id" extra. launch() sets it to the logged-in
     * store's id.
     */
    private String storeId = "";

    /**
     * Null until getExamPic returns status 200 with non-null data; it stays null otherwise.
     */
    private List<StoreExamplePicResult.ExamplePicBean> examPicList;

    public static void launch(Context context, int type, String title, String applyId) {
        Intent intent = new Intent(context, StoreInfoUpdateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("apply_id", applyId);
        intent.putExtra("store_id", SharePrefenceUtil.defaultCenter().getValueForKey("store_id"));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);

        setContentView(R.layout.activity_store_info_update);

        // Must run before initTitleBar and initView, which read title, type and storeId.
        handleIntentData();
        // Asynchronous and not awaited, so the picture getters may be called while examPicList is
        // still null.
        requestData();
        initTitleBar(this.title);
        this.findViewById(R.id.back_button).setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Opens the apply-record list.
        this.findViewById(R.id.ruleView).setOnClickListener(view -> {
            StoreApplyListActivity.launch(view.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        initView();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        this.type = intent.getIntExtra("type", 0);
        this.title = intent.getStringExtra("title");
        this.storeId = intent.getStringExtra("store_id");
        this.apply_id = intent.getStringExtra("apply_id");
    }

    private void requestData() {
        new StoreApplyModel().getExamPic(new OnRequestCallBack<StoreExamplePicResult>() {
            @Override
            public void onSuccess(String tag, StoreExamplePicResult result) {
                if (result.status_code == 200 && result.data != null) {
                    examPicList = result.data;
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The posted CODE_SUBMIT_DATA makes StoreInfoResultActivity call initData again;
     * StoreTypeUpdateActivity is finished by class before this activity's own back press, so both
     * screens leave the stack.
     */
    public void updateSuccess() {
        ToastUtils.showToastShort("店铺资料申请已提交，请等待人工审核");
        EventBusData data = new EventBusData();
        data.addCode(EventBusData.CODE_SUBMIT_DATA);
        EventbusUtil.post(data);
        AppManager.getInstance().finishActivityByClass(StoreTypeUpdateActivity.class);
        onBackPressed();
    }

    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Stays null for an unknown type, and the method then returns without touching the
        // transaction.
        BaseFragment fm = null;

        switch (this.type) {
            case 0:
                fm = StoreInfoUpdateFragment.newInstance(storeId, apply_id);
                break;
            case 1:
                fm = StoreNameUpdateFragment.newInstance(storeId);
                break;
            case 2:
                fm = StoreAddressUpdateFragment.newInstance(storeId);
                break;
            case 3:
                fm = StoreUserNameUpdateFragment.newInstance(storeId);
                break;
            case 4:
                fm = StoreUpgradeCompanyFragment.newInstance(storeId);
                break;
        }
        if (fm == null) {
            return;
        }
        transaction.replace(R.id.content_layout, fm);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public List<String> getIdImages() {
        // Returns an empty list rather than null before the pictures load.
        if (this.examPicList == null) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean bean : this.examPicList) {
            // Keeps both ID card sides in server order; e.g. entries ID_CARD_FACADE,
            // BUSINESS_LICENSE, ID_CARD_OBVERSE give two URLs here and one from getLicenseImages.
            if (bean.pic_name.equals("ID_CARD_FACADE") || bean.pic_name.equals("ID_CARD_OBVERSE")) {
                list.add(bean.pic_url);
            }
        }
        return list;
    }

    @Override
    public List<String> getLicenseImages() {
        if (this.examPicList == null) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean bean : this.examPicList) {
            // Only BUSINESS_LICENSE entries are kept.
            if (bean.pic_name.equals("BUSINESS_LICENSE")) {
                list.add(bean.pic_url);
            }
        }
        return list;
    }
}
