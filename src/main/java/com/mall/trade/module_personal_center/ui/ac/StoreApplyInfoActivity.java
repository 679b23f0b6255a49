/*
 * Shows the details of one store-information change application, fetched by the apply_id in the
 * launch intent, and lets the user cancel it while it is pending. onCreate reads the id, binds the
 * views and then requests the data; the request must come after initView because its callback
 * writes into those views. initData fills the common fields, chooses the status text from status
 * and, using type_mode, reveals one group of sections: contact name with ID images, store name
 * with video, address with licence, or upgrade with ID and licence. The cancel button is made
 * visible only in the pending case, and a successful cancel posts a submit-data event and updates
 * the page in place.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.model.StoreApplyModel;
import com.mall.trade.module_personal_center.vo.StoreApplyInfoResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

public class StoreApplyInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_status;
    private TextView tv_store_id;
    private TextView tv_old_store_name;

    private TextView tv_type;

    private View user_name_layout;
    private TextView tv_name;

    private View address_layout;
    private TextView tv_area;
    private TextView tv_address_detail;

    private View store_name_layout;
    private TextView tv_store_name;

    private View identity_layout;
    private ImageView identity_image;
    private ImageView identity_back_image;
    private TextView tv_identity_tip;

    private View license_layout;
    private ImageView license_image;

    private TextView tv_reason;

    private TextView tv_submit_time;
    private View audit_layout;
    private TextView tv_audit_time;

    private ImageView video_image;
    private View cancel_button;
    private View store_name_video_layout;

    /**
     * Read once in handleIntentData and passed unchanged to both the info request and the cancel
     * request; it stays null if the extra is missing.
     */
    String apply_id;

    /**
     * 启动当前页面
     *
     * @param activity activity
     * @param apply_id 申请id
     */
    public static void launch(Activity activity, String apply_id) {
        Intent intent = new Intent(activity, StoreApplyInfoActivity.class);
        intent.putExtra("apply_id", apply_id);
        activity.startActivity(intent);
    }

    /**
     * For callers that hold only a Context; Android requires FLAG_ACTIVITY_NEW_TASK when an
     * activity is started from a context that is not an Activity.
     */
    public static void launchWithContext(Context context, String apply_id) {
        Intent intent = new Intent(context, StoreApplyInfoActivity.class);
        intent.putExtra("apply_id", apply_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_apply_info);

        initTitleBar("申请信息");
        handleIntentData();
        initView();
        requestData();
    }

    // 接收到数据
    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) return;

        apply_id = intent.getStringExtra("apply_id");
    }

    // 初始化View
    private void initView() {
        tv_status = findViewById(R.id.tv_status);
        tv_store_id = findViewById(R.id.tv_store_id);
        tv_old_store_name = findViewById(R.id.tv_old_store_name);

        tv_type = findViewById(R.id.tv_type);

        tv_name = findViewById(R.id.tv_name);
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_area = findViewById(R.id.tv_area);
        tv_address_detail = findViewById(R.id.tv_address_detail);
        tv_identity_tip = findViewById(R.id.tv_identity_tip);
        tv_reason = findViewById(R.id.tv_reason);

        user_name_layout = findViewById(R.id.user_name_layout);
        address_layout = findViewById(R.id.address_layout);
        store_name_layout = findViewById(R.id.store_name_layout);
        identity_layout = findViewById(R.id.identity_layout);
        license_layout = findViewById(R.id.license_layout);
        audit_layout = findViewById(R.id.audit_layout);

        identity_image = findViewById(R.id.identity_image);
        identity_back_image = findViewById(R.id.identity_back_image);
        license_image = findViewById(R.id.license_image);

        tv_submit_time = findViewById(R.id.tv_submit_time);
        tv_audit_time = findViewById(R.id.tv_audit_time);

        video_image = findViewById(R.id.video_image);
        cancel_button = findViewById(R.id.cancel_button);
        store_name_video_layout = findViewById(R.id.store_name_video_layout);

        // This is the only view wired to onClick, which is why onClick handles just one id.
        cancel_button.setOnClickListener(this);
    }

    // 请求接口-申请信息
    private void requestData() {
        showLoadingView();

        // The loading view is dismissed in onFinished instead of in each branch of onSuccess.
        new StoreApplyModel().getApplyInfo(apply_id, new OnRequestCallBack<StoreApplyInfoResult>() {
            @Override
            public void onSuccess(String url, StoreApplyInfoResult result) {
                // The page is filled only when the result reports success; otherwise the server
                // message is toasted and the sections stay as the layout declares them.
                if (result.isSuccess()) {
                    initData(result.data);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData(StoreApplyInfoResult.DataBean data) {
        // Null data leaves every view as laid out, with no optional section revealed.
        if (data == null) return;

        tv_type.setText(data.type_mode_desc);
        tv_store_id.setText(data.store_id);
        tv_old_store_name.setText(data.shop_name);
        // Status 1 is pending and is the only case that shows the cancel button. Status 3 appends
        // verify_remarks after a line break. Any code other than 1 to 4 leaves the status text
        // untouched.
        switch (data.status) {
            // 待审核
            case 1:
                tv_status.setText("温馨提示：您的店铺信息修改申请正在审核中，我们将尽快完成审核，如有疑问请联系400-000-0000");
                cancel_button.setVisibility(View.VISIBLE);
                break;

            // 审核通过
            case 2:
                tv_status.setText("温馨提示：您的店铺信息修改申请已通过，资料已更新，如有疑问请联系400-000-0000");
                break;

            // 审核不通过
            case 3:
                tv_status.setText("温馨提示：您的店铺资料审核不通过，请核实后重新提交\n审核理由：" + data.verify_remarks);
                break;

            // 已取消
            case 4:
                tv_status.setText("温馨提示：您的店铺资料审核已取消，如需修改可重新提交申请");
                break;
        }

        // 初始化其他Layout View
        switch (data.type_mode) {
            case 1:
                initUserName(data);
                break;

            case 2:
                initStoreName(data);
                break;

            case 3:
                initAddress(data);
                break;

            case 4:
                initUpgrade(data);
                break;
        }

        tv_reason.setText(data.apply_reason);

        tv_submit_time.setText(data.create_at);

        // The audit row appears only when verify_time is non-empty, so an application that has not
        // been reviewed shows just its submit time.
        if (!TextUtils.isEmpty(data.verify_time)) {
            audit_layout.setVisibility(View.VISIBLE);
            tv_audit_time.setText(data.verify_time);
        }
    }

    /**
     * 初始化 修改姓名View
     */
    private void initUserName(final StoreApplyInfoResult.DataBean data) {
        // A contact-name change is backed by ID photos, so the identity section is shown alongside
        // the name.
        user_name_layout.setVisibility(View.VISIBLE);
        identity_layout.setVisibility(View.VISIBLE);

        tv_name.setText(data.contactor);

        // Each image is loaded, at its big size, only when its getter returns non-null; a missing
        // image leaves that ImageView as the layout defines it.
        StoreApplyInfoResult.ImageInfo imageInfo = data.getIdentityImage();
        if(imageInfo != null){
            ImageViewKt.loadImage(identity_image, imageInfo.big);
        }

        StoreApplyInfoResult.ImageInfo backInfo = data.getIdentityBackImage();
        if(backInfo != null){
            ImageViewKt.loadImage(identity_back_image, backInfo.big);
        }

        // The licence section is made visible only when a licence image exists.
        StoreApplyInfoResult.ImageInfo licenseInfo = data.getLicenseImage();
        if (licenseInfo != null) {
            license_layout.setVisibility(View.VISIBLE);
            ImageViewKt.loadImage(license_image, licenseInfo.big);
        }
    }

    /**
     * 初始化 修改店铺名称View
     */
    private void initStoreName(final StoreApplyInfoResult.DataBean data) {
        store_name_layout.setVisibility(View.VISIBLE);

        tv_store_name.setText(data.store_name);

        // Only the first video's big image is loaded, as a preview; a null or empty list hides the
        // video block explicitly.
        List<StoreApplyInfoResult.VideoInfo> videoInfoList = data.store_video;
        if (videoInfoList != null && !videoInfoList.isEmpty()) {
            store_name_video_layout.setVisibility(View.VISIBLE);

            ImageViewKt.loadImage(video_image, videoInfoList.get(0).big);
        } else {
            store_name_video_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化 修改地址View
     */
    private void initAddress(final StoreApplyInfoResult.DataBean data) {
        address_layout.setVisibility(View.VISIBLE);

        // The three region parts are joined with hyphens, so province A, city B and district C
        // show as "A-B-C".
        tv_area.setText(data.province_desc + "-" + data.city_desc + "-" + data.dist_desc);
        tv_address_detail.setText(data.detail);

        StoreApplyInfoResult.ImageInfo licenseInfo = data.getLicenseImage();
        if (licenseInfo != null) {
            license_layout.setVisibility(View.VISIBLE);
            ImageViewKt.loadImage(license_image, licenseInfo.big);
        }
    }

    /**
     * 初始化 升级商家View
     *
     * @param data 数据
     */
    private void initUpgrade(final StoreApplyInfoResult.DataBean data) {
        // Same identity and licence loading as initUserName, but with no name row.
        identity_layout.setVisibility(View.VISIBLE);

        StoreApplyInfoResult.ImageInfo imageInfo = data.getIdentityImage();
        if(imageInfo != null){
            ImageViewKt.loadImage(identity_image, imageInfo.big);
        }

        StoreApplyInfoResult.ImageInfo backInfo = data.getIdentityBackImage();
        if(backInfo != null){
            ImageViewKt.loadImage(identity_back_image, backInfo.big);
        }

        StoreApplyInfoResult.ImageInfo licenseInfo = data.getLicenseImage();
        if (licenseInfo != null) {
            license_layout.setVisibility(View.VISIBLE);
            ImageViewKt.loadImage(license_image, licenseInfo.big);
        }
    }

    // 请求接口-取消申请
    private void cancelApply() {
        showLoadingView();

        new StoreApplyModel().applyCancel(apply_id, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String url, BaseResult result) {
                // On success a CODE_SUBMIT_DATA event lets other screens refresh. The status text
                // changes to the cancelled wording that initData uses for status 4. The cancel
                // button is hidden so the request cannot be sent a second time from this page.
                if (result.isSuccess()) {
                    // 发送取消申请消息
                    EventBusData busData = new EventBusData();
                    busData.addCode(EventBusData.CODE_SUBMIT_DATA);
                    EventbusUtil.post(busData);

                    tv_status.setText("温馨提示：您的店铺资料审核已取消，如需修改可重新提交申请");
                    ToastUtils.showToastShort("您的店铺资料审核已取消，如需修改可重新提交申请");
                    cancel_button.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 取消申请
            case R.id.cancel_button:
                cancelApply();
                break;
        }
        // The tracking call runs after the handler for every click that reaches this listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
