/*
 * Shows the seller's account page with the masked login phone, the invoice status and the WeChat
 * binding state, and routes taps to store management, phone change and WeChat binding. The
 * presenter built in create_mvp_presenter fetches account info on every onResume.
 * requestGetAccountInfoFinish keeps the returned data in mDataBean and paints it through showInfo.
 * The bind and unbind callbacks request the same info again so the page shows the new state. The
 * WeChat code field is only stored and returned through the WeChat contract getter and setter.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mall.trade.R;
import com.mall.trade.module_common_api.contract.WechatContract;
import com.mall.trade.module_personal_center.contract.MyAccountContract;
import com.mall.trade.module_personal_center.presenter.MyAccountPresenter;
import com.mall.trade.module_personal_center.rq_result.GetAccountInfoRqResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.StrUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccountActivity extends MvpBaseActivity<MyAccountContract.IView, MyAccountContract.IPresenter> implements MyAccountContract.IView, WechatContract.IView {

    /**
     * Starts this screen from an activity. A null requestCode means a plain start with no result
     * expected; otherwise the caller gets onActivityResult under that code.
     */
    public static void skip(Activity activity, Integer requestCode) {
        Intent intent = new Intent(activity, MyAccountActivity.class);
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }

    }
    /**
     * Same as the Activity overload, but routed through the fragment, so any result goes to the
     * fragment's own onActivityResult.
     */
    public static void skip(Fragment fragment, Integer requestCode) {
        Intent intent = new Intent(fragment.getContext(), MyAccountActivity.class);
        if (requestCode == null) {
            fragment.startActivity(intent);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private TextView mPhoneTv, mBindWxTv, mInvoiceStatucCnTv;
    private ImageView mWxHeadSdv;
    private LinearLayout wx_binding_layout;

    private boolean mIsToRequest = false;
    /**
     * Last known binding flag. showInfo treats 1 as bound and every other value as unbound, and
     * keeps the previous value when a response has no wechat block.
     */
    private int mIsBindWechat = 2;// 2：未绑定
    private String mWxCode = "";
    /**
     * Last successful account-info payload. It is null until the first successful request, and its
     * wechat part is handed to the WeChat binding screen.
     */
    private GetAccountInfoRqResult.DataBean mDataBean;

    @Override
    protected MyAccountContract.IView get_mvp_view() {
        return self();
    }

    @Override
    protected MyAccountContract.IPresenter create_mvp_presenter() {
        return new MyAccountPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Registration lets onMessageEvent receive bus events; it is undone in onStop.
        EventbusUtil.register(this);
        // initView must run before initClick, because initClick attaches a listener to
        // wx_binding_layout, which is only assigned in initView.
        initView();
        initTitleBar();
        initClick();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventbusUtil.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume lets changes made on the store, phone or WeChat screens
        // show up when the user comes back here.
        mPresenter.requestGetAccountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        try {
            // Only events carrying this screen's code matter; any exception while checking the
            // event is caught so a bad event cannot crash the subscriber.
            if (event.isHaveCode(EventBusData.CODE_MY_ACCOUNT_ACTIVITY)) {
                mIsToRequest = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击事件
    private void initClick() {
        // One shared listener dispatches on the clicked view's id for all three rows.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.ll_store_info) {            //  店铺信息

                    StoreManageActivity.launch(MyAccountActivity.this);

                } else if (viewId == R.id.phone_update_button) {        //修改登录手机

                    Intent intent = new Intent(MyAccountActivity.this, PhoneUpdateActivity.class);
                    // Started for a result under request code 2001.
                    startActivityForResult(intent, 2001);

                } else if (viewId == R.id.wx_binding_layout) {        // 微信绑定

                    // Null is passed on when no account data or no wechat block has arrived yet,
                    // for example when the row is tapped before the first response.
                    GetAccountInfoRqResult.DataBean.WechatBean wechatBean = null;

                    if (mDataBean != null) {
                        if (mDataBean.wechat != null) {
                            wechatBean = mDataBean.wechat;
                        }
                    }

                    //去微信绑定页面
                    WXBinDingActivity.launch(MyAccountActivity.this, wechatBean, toWxBinDingRequestCode);
                }
                // Tracking runs after the dispatch for every tap, including ids that match no
                // branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        find(R.id.ll_store_info).setOnClickListener(onClickListener);
        find(R.id.phone_update_button).setOnClickListener(onClickListener);
        wx_binding_layout.setOnClickListener(onClickListener);
    }

    private void initTitleBar() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                if (viewId == R.id.iv_back) {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        TextView tv_title = find(R.id.tv_title);
        tv_title.setText("我的账户");

        find(R.id.iv_back).setOnClickListener(onClickListener);
    }

    private void initView() {
        mPhoneTv = find(R.id.tv_phone);
        mBindWxTv = find(R.id.tv_bind_wx);
        mWxHeadSdv = find(R.id.sdv_wx_head);
        mInvoiceStatucCnTv = find(R.id.tv_invoice_statuc_cn);
        wx_binding_layout = find(R.id.wx_binding_layout);
    }

    private void showInfo(GetAccountInfoRqResult.DataBean dataBean) {
        // A null payload leaves every view as it was.
        if (dataBean == null) return;
        // 手机号
        String phone = dataBean.salerMobile;
        // A non-empty number is shown masked through StrUtil; an empty or null number shows as
        // blank.
        mPhoneTv.setText(TextUtils.isEmpty(phone) ? "" : StrUtil.getPhoneCipherText(phone));
        // 发票状态
        String invoiceStatuc = dataBean.invoiceStatusCn;
        mInvoiceStatucCnTv.setText(TextUtils.isEmpty(invoiceStatuc) ? "" : invoiceStatuc);
        // 微信
        if (dataBean.wechat != null)
            mIsBindWechat = dataBean.wechat.isBindWechat;
        // Example: a response with wechat.isBindWechat = 1 gives the teal "已绑定" label; a value of
        // 2, or no wechat block while the flag is still 2, hides the avatar and shows the grey
        // "未绑定".
        if (mIsBindWechat == 1) {
            mBindWxTv.setText("已绑定");
            mBindWxTv.setTextColor(0xFF5EC0B8);
        } else {
            mWxHeadSdv.setVisibility(View.GONE);
            mBindWxTv.setText("未绑定");
            mBindWxTv.setTextColor(0xFFACACAC);
        }
    }

    @Override
    public void requestGetAccountInfoFinish(boolean isSuccess, GetAccountInfoRqResult.DataBean dataBean) {
        // A failed request keeps the previous mDataBean and leaves the screen unchanged.
        if (!isSuccess) return;
        this.mDataBean = dataBean;
        showInfo(dataBean);
    }


    //  获取微信 code
    @Override
    public String getWxCode() {
        return mWxCode;
    }

    @Override
    public void setWxCode(String wxCode) {
        mWxCode = wxCode;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 绑定, 解绑微信
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void requestBindWxFinish(boolean isSuccess, String errorMassage) {
        // A successful bind triggers the same account refresh as onResume; a failure is ignored
        // here.
        if (!isSuccess) return;
        //刷新我的信息
        mPresenter.requestGetAccountInfo();
    }

    @Override
    public void requestUnBindWxFinish(boolean isSuccess, String events) {
        if (!isSuccess) return;
        showToast("解绑成功!");
        mPresenter.requestGetAccountInfo();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 回调
    ///////////////////////////////////////////////////////////////////////////
    private static final int toWxBinDingRequestCode = 3;

    /**
     * Gives get_mvp_view the concrete activity type that serves as the MVP view.
     */
    private MyAccountActivity self() {
        return this;
    }
}
