/*
 * Launched for a result with the current WeChat bean as an extra; mWechat is the screen's whole
 * state. showWechat draws that state. The bind button either asks the presenter to unbind or
 * starts the WeChat login. The presenter answers through bindDingFinish and unBinDingFinish. On
 * success these update mWechat, set RESULT_OK and redraw; on failure they only hide the loader.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mall.trade.databinding.AcWxBindingBinding;
import com.mall.trade.module_personal_center.contract.WXBinDingContract;
import com.mall.trade.module_personal_center.presenter.WXBinDingPresenter;
import com.mall.trade.module_personal_center.rq_result.GetAccountInfoRqResult;
import com.mall.trade.module_personal_center.rq_result.WXBinDingResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.wxapi.WXLogin;
import com.mall.trade.wxapi.WXLoginBroadcastReceiver;

/**
 * 微信绑定: shows the bound WeChat account and unbinds it, or binds one through the WeChat
 * authorisation. A change sets RESULT_OK for the caller.
 */
public class WXBinDingActivity extends MvpBaseActivity<WXBinDingContract.IView, WXBinDingContract.IPresenter>
        implements WXBinDingContract.IView {
    /**
     * One key shared by launch and onCreate for the bean extra.
     */
    private static final String KEY_WECHAT = "wechat";

    private AcWxBindingBinding binding;
    private GetAccountInfoRqResult.DataBean.WechatBean mWechat;
    private WXLoginBroadcastReceiver mReceiver;

    public static void launch(Activity activity, GetAccountInfoRqResult.DataBean.WechatBean wechat, int requestCode) {
        Intent intent = new Intent(activity, WXBinDingActivity.class);
        intent.putExtra(KEY_WECHAT, wechat);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        binding = AcWxBindingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the caller passed no bean; showWechat then treats the account as not bound.
        mWechat = (GetAccountInfoRqResult.DataBean.WechatBean) getIntent().getSerializableExtra(KEY_WECHAT);
        binding.backButton.setOnClickListener(v -> finish());
        binding.tvBinding.setOnClickListener(v -> {
            // The current state decides the action: a bound account is unbound, anything else
            // starts binding.
            if (mWechat != null && mWechat.isBind()) {
                showLoadingView();
                mPresenter.unBinDing();
            } else {
                bindWechat();
            }
        });
        showWechat();
    }

    private void showWechat() {
        boolean bound = mWechat != null && mWechat.isBind();
        binding.infoLayout.setVisibility(bound ? View.VISIBLE : View.GONE);
        if (bound) {
            binding.tvWxName.setText(mWechat.name);
            Glide.with(this).load(mWechat.avatar).into(binding.ivHead);
        }
        binding.tvTips.setText(bound ? "已绑定微信，可使用微信快捷登录" : "绑定微信后，可使用微信快捷登录");
        binding.tvBinding.setText(bound ? "解除绑定" : "绑定微信");
    }

    /**
     * Asks WeChat for an authorisation code, which the receiver hands to the binding request.
     */
    private void bindWechat() {
        // The receiver is registered on the first bind attempt only and reused on later taps.
        // onDestroy unregisters it.
        if (mReceiver == null) {
            // The authorisation code from WeChat goes straight to the presenter, with the loader
            // shown until bindDingFinish runs.
            mReceiver = new WXLoginBroadcastReceiver(code -> {
                showLoadingView();
                mPresenter.binDing(code);
            });
            mReceiver.register(this);
        }
        WXLogin.getInstance(this).wxLogin();
    }

    @Override
    public void bindDingFinish(boolean finish, WXBinDingResult wxBinDingResult) {
        dismissLoadingView();
        // A failed bind leaves mWechat, the result code and the view unchanged.
        if (!finish) {
            return;
        }
        // When the server sends no bean, an empty one stands in. isBindWechat is set to 1 whatever
        // was sent.
        mWechat = wxBinDingResult == null ? null : wxBinDingResult.wechatBean;
        if (mWechat == null) {
            mWechat = new GetAccountInfoRqResult.DataBean.WechatBean();
        }
        mWechat.isBindWechat = 1;
        setResult(RESULT_OK);
        showWechat();
    }

    @Override
    public void unBinDingFinish(boolean finish) {
        dismissLoadingView();
        if (!finish) {
            return;
        }
        // Dropping the bean makes showWechat draw the unbound state.
        mWechat = null;
        setResult(RESULT_OK);
        showWechat();
    }

    @Override
    protected void onDestroy() {
        // Null when no bind was ever attempted, so there is nothing to unregister.
        if (mReceiver != null) {
            mReceiver.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected WXBinDingContract.IPresenter create_mvp_presenter() {
        return new WXBinDingPresenter();
    }

    @Override
    protected WXBinDingContract.IView get_mvp_view() {
        return this;
    }
}
