/*
 * Runs a three-step store registration flow, swapping one fragment at a time into a single content
 * container while a header row of step indicators tracks progress. On creation it asks the
 * presenter for the store type list and the example pictures. A successful type-list callback
 * shows the type selection page and then requests any existing store info, whose status picks the
 * verify page, a rejection dialog that can refill the form, or a cleared record. The identity,
 * type and specific-type ids chosen along the way are kept in fields and passed together into the
 * store info fragment. The back button leads to logout, whose callback clears stored login values
 * and opens the login screen.
 */
package com.mall.trade.mod_user_register.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.contract.UserRegisterContract;
import com.mall.trade.mod_user_register.presenter.UserRegisterPresenter;
import com.mall.trade.mod_user_register.ui.fragment.ExamplePicBack;
import com.mall.trade.mod_user_register.ui.fragment.StoreIdentityFragment;
import com.mall.trade.mod_user_register.ui.fragment.StoreInfoNewFragment;
import com.mall.trade.mod_user_register.ui.fragment.StoreTypeNewFragment;
import com.mall.trade.mod_user_register.ui.fragment.StoreVerifyFragment;
import com.mall.trade.mod_user_register.vo.StoreExamplePicResult;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.mod_user_register.widget.VerifyResultDialog;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_user_login.activity.NewLoginActivity;
import com.mall.trade.module_user_login.po.StoreInfoPo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.task_execute_service.VersionUpgradeTask;
import com.mall.trade.util.MsgPushUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户注册首页
 */
public class UserRegisterActivity extends MvpBaseActivity<UserRegisterContract.IView, UserRegisterContract.IPresenter>
                                  implements View.OnClickListener, UserRegisterContract.IView, ExamplePicBack {

    private TextView tv_title;              // 标题
    /**
     * Expected to hold at least three LinearLayout children, each with an indicator view at index
     * 0 and a label TextView at index 1; resetStep and toStep cast them on that basis.
     */
    private ConstraintLayout step_layout;   // 步骤顶部布局
    private View step1_layout;
    private View step2_layout;
    private View step3_layout;
    private View step2_view;    // 步骤顶部view
    private View step3_view;

    /**
     * These three ids are filled in over successive pages and read together by toStoreInfoPage, so
     * each must be set before the store info fragment is built.
     */
    private int  identityId;      // 用户选择的身份
    private int  typeId;          // 经营类型选择
    private int  specificTypeId;  // 具体经营类型选择

    /**
     * One-based step number set only by toStep as index + 1; onClick uses it to decide whether
     * tapping the first step needs a confirmation.
     */
    private int  step = 1;        // 当前步骤
    // 获取店铺类型列表-数据
    StoreTypeListResult.StoreTypeListDataBean storeTypeData;
    // 获取例图-数据
    private List<StoreExamplePicResult.ExamplePicBean> examPicList;
    // 获取店铺信息-数据
    private StoreInfoPo.DataBean storeInfoData;

    /**
     * 启动页
     * @param activity
     */
    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, UserRegisterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * this activity.
     */
    public static void launch(Context context) {

        Intent intent = new Intent(context, UserRegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        initView();
        // 检查版本
        TaskExecutor.pushTask(new VersionUpgradeTask(this, false));
        // 注册推送
        MsgPushUtil.initPushInfo(getApplicationContext());

        // The dialog stays up until the type-list request fails or the store info callback
        // arrives, since each of those paths hides it.
        showLoadingDialog();
        initData();
    }

    private void initView() {

        tv_title = (TextView) findViewById(R.id.tv_title);
        step_layout = (ConstraintLayout) findViewById(R.id.step_layout);
        step1_layout = findViewById(R.id.step1_layout);
        step2_layout = findViewById(R.id.step2_layout);
        step3_layout = findViewById(R.id.step3_layout);
        step2_view = findViewById(R.id.step2_view);
        step3_view = findViewById(R.id.step3_view);
        // Highlights the first indicator and sets step to 1 before any data has loaded.
        toStep(0);

        step1_layout.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.rule_button).setOnClickListener(this);
    }

    private void resetStep() {  // 重置步骤

        // Clears the selected state of all three indicators, because toStep only ever selects and
        // never deselects earlier steps.
        for (int i = 0; i < 3; i++) {

            LinearLayout parent = (LinearLayout) step_layout.getChildAt(i);
            View child0 = parent.getChildAt(0);
            child0.setSelected(false);
            TextView child1 = (TextView) parent.getChildAt(1);
            child1.setSelected(false);
            child1.setTextSize(14);
        }
        // 重置 view
        step2_view.setBackgroundColor(Color.parseColor("#50FFFFFF"));
        step3_view.setBackgroundColor(Color.parseColor("#50FFFFFF"));
    }
    private void toStep(int index) {
        // Out-of-range indexes are ignored, leaving step unchanged; with three children, toStep(2)
        // is the highest that takes effect.
        if (index >= step_layout.getChildCount()) {
            return;
        }
        step = index + 1;
        LinearLayout parent = (LinearLayout) step_layout.getChildAt(index);
        View child0 = parent.getChildAt(0);
        child0.setSelected(true);

        TextView child1 = (TextView) parent.getChildAt(1);
        child1.setSelected(true);
        child1.setTextSize(14);
    }
    // 切换到第二步view
    public void toStep2() {

        step2_view.setBackgroundColor(Color.WHITE);
        toStep(1);
    }
    // 切换到第三步view
    public void toStep3() {

        step3_view.setBackgroundColor(Color.WHITE);
        toStep(2);
    }

    /**
     * 切换页面
     */
    // 类型选择页面
    private void toIdentitySelect() {

        // 使用 FragmentManager 替换视图
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Reads storeTypeData.type_list directly, so storeTypeData must already be set by a
        // successful type-list callback.
        StoreIdentityFragment fragment = StoreIdentityFragment.newInstance();
        fragment.setData(storeTypeData.type_list);
        transaction.replace(R.id.content_layout, fragment);
        // Allowing state loss lets the replacement run even when a network callback arrives after
        // the activity state has been saved, at the cost of that change possibly not being
        // restored.
        transaction.commitAllowingStateLoss();
    }
    // 经营类型选择
    public void toTypeSelect(int identity, List<StoreTypeListResult.StoreType> list) {

        // Records the chosen identity; the initial load and the return to step 1 both pass 0 here.
        identityId = identity;
        // 使用 FragmentManager 替换视图
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        StoreTypeNewFragment fragment = StoreTypeNewFragment.newInstance();
        fragment.setData(list);
        transaction.replace(R.id.content_layout, fragment);
        transaction.commitAllowingStateLoss();
    }
    // 具体经营类型选择
    public void toSpecificTypeSelect(int identityId, List<StoreTypeListResult.StoreType> list) {

        // The parameter value is stored as the business type, not the identity. The specific type
        // defaults to the first entry of the list, or 0 when it is null or empty; for example a
        // list with type_id values 12 and 15 gives businessId 12.
        typeId = identityId;
        int businessId = 0;
        if (list != null && !list.isEmpty()) {
            businessId = list.get(0).type_id;
        }
        toStoreInfoPage(businessId, list);
    }
    // 注册页面
    public void toStoreInfoPage(int businessId, List<StoreTypeListResult.StoreType> list) {

        specificTypeId = businessId;
        // Marks step 2 before the fragment swap, so the header changes even if the fragment later
        // fails to load its data.
        toStep2();

        // 使用 FragmentManager 替换视图
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the ids as they stand at this moment; storeInfoData may be null
        // when no earlier record exists or it was cleared for status -1.
        StoreInfoNewFragment fragment = StoreInfoNewFragment.newInstance(identityId, typeId, specificTypeId);
        fragment.setData(storeInfoData);
        fragment.setStoreTypeList(list);
        // storeTypeData must be non-null here, which holds only after a successful type-list
        // callback.
        fragment.setValidationTypeList(storeTypeData.validation_type_list);
        transaction.replace(R.id.content_layout, fragment);
        transaction.commitAllowingStateLoss();
    }
    // 验证页面
    public void toVerifyPage(String userStatus) {

        // 取消点击切换，只能单向切换：storeInfo -> verify
        step1_layout.setEnabled(false);
        step2_layout.setEnabled(false);

        // Calling both in order selects steps 2 and 3 and whitens both connectors, covering the
        // case where the user arrives here straight from step 1; step ends at 3.
        toStep2();
        toStep3();
        // 使用 FragmentManager 替换视图
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_layout, StoreVerifyFragment.newInstance(userStatus));
        transaction.commitAllowingStateLoss();
    }

    private void initData() {

        // Both requests are sent together; the example pictures only fill examPicList, so the
        // picture getters return null until that callback succeeds.
        mPresenter.requestStoreTypeList();
        mPresenter.requestExamPic();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {    // 返回上一界面
            case R.id.back_button: {

                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessage("已填写资料未提交保存确认退出吗？");
                dialog.setCancelListener("再想想", () -> {
                });
                dialog.setConfirmListener("确认退出", () -> {

                    showLoadingDialog();
                    // logoutFinish clears local login data whether or not the request succeeded.
                    mPresenter.logout();
                });
                dialog.show();
            } break;

            case R.id.rule_button: {    // 规则

                // 跳转到规则页面
                UrlHandler.handleJumpUrl(this, "/login/approveCommon", null);
            } break;

            case R.id.step1_layout: {   // 切换回第一步

                // On step 1 the tap does nothing; otherwise, after confirmation, the header is
                // reset and the type page is shown again with identity 0, dropping what was
                // entered.
                if (step > 1) {

                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.setMessage("页面切换后，当前填写的资料不会保存，是否确认切换");
                    dialog.setCancelListener("停留当前页", () -> {});
                    dialog.setConfirmListener("确认切换", () -> {

                        // 步骤改成第一步
                        resetStep();
                        toStep(0);
                        toTypeSelect(0, storeTypeData.type_list);
                    });
                    dialog.show();
                }
            } break;
        }
        // Reached for every click, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 数据请求-回调
     * @param isSuccess
     * @param storeTypeData
     */
    @Override  // 店铺分类列表-回调
    public void requestStoreTypeList(boolean isSuccess, StoreTypeListResult.StoreTypeListDataBean storeTypeData) {

        // On failure the flow stops here: the store info request is never sent and the content
        // area keeps whatever was shown before.
        if (!isSuccess || storeTypeData == null) {
            hideLoadingDialog();
            return;
        }

        this.storeTypeData = storeTypeData;
        toTypeSelect(0, storeTypeData.type_list);

        // Requested only after storeTypeData is stored, so the rejection refill path can look up
        // type lists through findStoreListByTypeId.
        mPresenter.requestStoreInfo();
    }
    @Override  // 例图-回调
    public void requestExamPic(boolean isSuccess, List<StoreExamplePicResult.ExamplePicBean> list) {

        if (!isSuccess || list == null) {
            return;
        }
        examPicList = list;
    }
    @Override  // 店铺信息-回调
    public void requestStoreInfoFinish(boolean isSuccess, StoreInfoPo.DataBean dataBean) {

        // Hidden before the checks so that a failed or empty response also removes the dialog.
        hideLoadingDialog();
        if (!isSuccess || dataBean == null) {

            // 初始化失败
            return;
        }
        // Status 6 opens the verify page, status 2 shows the rejection reason with an option to
        // refill, and status -1 drops the stored record; other statuses leave the current page as
        // is.
        storeInfoData = dataBean;
        // 判断用户提交审核后状态
        if (dataBean.store_status == 6) {  // 提交审核状态

            // 切换到验证界面
            toVerifyPage("0");

        } else if (dataBean.store_status == 2) { // 审核不通过

            // 展示验证不通过信息
            VerifyResultDialog mDialog = new VerifyResultDialog(this);
            mDialog.setMessage(dataBean.getRecentReason(), 3);
            mDialog.setConfirmListener(() -> {

                // Identity type 2 closes the dialog without refilling the form.
                if (dataBean.identity_type == 2) { // 该身份不回填数据
                    return;
                }

                // Non-positive ids give nothing to look up, so the form is left on the type
                // selection page.
                if (dataBean.identity_type <= 0 || dataBean.store_type <= 0) {

                    return;
                }
                // Restores the saved identity and type before toStoreInfoPage, which reads them,
                // and business_type becomes the specific type id.
                identityId = dataBean.identity_type;
                typeId = dataBean.store_type;
                toStoreInfoPage(dataBean.business_type, findStoreListByTypeId(dataBean.identity_type, dataBean.store_type));
            });
            mDialog.show();

        } else if (dataBean.store_status == -1) {

            // With the record cleared, later store info fragments receive null instead of old
            // data.
            this.storeInfoData = null;
        }
    }
    // 根据id获取店铺类型列表
    private List<StoreTypeListResult.StoreType> findStoreListByTypeId(int typeId, int id) {

        // Searches two levels: first the top-level entry whose type_id equals typeId, then its
        // child whose type_id equals id, returning that child's own list. For example typeId 1 and
        // id 5 return the list under entry 1 and then child 5; null comes back when there is no
        // type data or no match.
        if (storeTypeData == null || storeTypeData.type_list == null) {

            return null;
        }
        for (StoreTypeListResult.StoreType type: storeTypeData.type_list) {

            if (type.type_id == typeId) {

                for (StoreTypeListResult.StoreType type1: type.type_list) {

                    if (type1.type_id == id) {

                        return type1.type_list;
                    }
                }
            }
        }
        return null;
    }

    // 用户登出-回调
    @Override
    public void logoutFinish(boolean isSuccess) {

        hideLoadingDialog();
        // The seller id is read before it is cleared so the push alias can still be unregistered;
        // a missing value is passed as an empty string.
        String sulerId = SharePrefenceUtil.defaultCenter().getValueForKey("saler_id");
        MsgPushUtil.unregisterPushAlias(getApplicationContext(), sulerId == null ? "" : sulerId);
        // Overwriting these keys with empty strings drops the stored seller id, user data and
        // access token.
        SharePrefenceUtil.defaultCenter().putKeyForValue("saler_id", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", "");
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", "");
        // 清除缓存的cookies
        UrlHandler.removeCookie(getApplicationContext());
        // 跳转登录界面
        NewLoginActivity.launch(this);
        // Finishing removes this screen so Back from the login page cannot return to it.
        finish();
    }
    // 获取资料例图相关
    @Override  // 身份证图片
    public List<String> getIdImages() {

        // Returns null while the pictures have not loaded and an empty list when none match, so
        // callers must handle both.
        if (examPicList == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            // Both ID card picture names are collected, in the order the server listed them.
            if (item.pic_name.equals("ID_CARD_FACADE") || item.pic_name.equals("ID_CARD_OBVERSE")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }
    @Override  // 营业执照图片
    public List<String> getLicenseImages() {

        if (examPicList == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            // Like the ID card getter, this returns null before the pictures load and keeps every
            // match in list order.
            if (item.pic_name.equals("BUSINESS_LICENSE")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }

    @Override
    protected UserRegisterContract.IPresenter create_mvp_presenter() {

        // The base class gets the presenter from here; mPresenter is then used for every request
        // in this screen.
        return new UserRegisterPresenter();
    }

    @Override
    protected UserRegisterContract.IView get_mvp_view() {

        return this;
    }

    /**
     * Medical licence example pictures, filtered by name in the same way as the other getters.
     */
    public List<String> getMedicalLicense() {

        if (examPicList == null) {

            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            if (item.pic_name.equals("MEDICAL_LICENSE")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }

    /**
     * Returns the example pictures whose name is CAT_DOG_LICENSE, or null before the pictures
     * load.
     */
    public List<String> getCatDogLicense() {

        if (examPicList == null) {

            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            if (item.pic_name.equals("CAT_DOG_LICENSE")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }

    public List<String> getOnLineHome() {

        // Online store home page example pictures; null means the picture list has not loaded yet.
        if (examPicList == null) {  // 线上商家-店铺首页

            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            if (item.pic_name.equals("ONLINE_STORE_HOME")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }

    public List<String> getOnLineBack() {

        // Online store back-office example pictures, keeping every match in list order.
        if (examPicList == null) {  // 线上商家-店铺后台

            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            if (item.pic_name.equals("ONLINE_STORE_BACK")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }

    // 达人-凭证
    public List<String> getDarenHome() {

        // Returns the TALENT_VOUCHER example pictures, or null before the picture list arrives.
        if (examPicList == null) {

            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            if (item.pic_name.equals("TALENT_VOUCHER")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }

    // 达人-后台
    public List<String> getDarenBack() {

        // Returns the TALENT_BACKSTAGE example pictures; an empty list means the server sent none
        // with that name.
        if (examPicList == null) {

            return null;
        }
        List<String> list = new ArrayList<>();
        for (StoreExamplePicResult.ExamplePicBean item: examPicList) {

            if (item.pic_name.equals("TALENT_BACKSTAGE")) {

                list.add(item.pic_url);
            }
        }
        return list;
    }
}
