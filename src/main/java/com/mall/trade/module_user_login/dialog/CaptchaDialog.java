package com.mall.trade.module_user_login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dx.mobile.captcha.DXCaptchaListener;
import com.mall.trade.databinding.DialogCaptchaBinding;
import com.mall.trade.module_user_login.po.DXInfo;

/**
 * The Dingxiang captcha in a dialog: init hands it the app id from the server, show loads it, and
 * the listener gets DXCAPTCHA_SUCCESS with the token to verify, or DXCAPTCHA_FAIL.
 */
public class CaptchaDialog extends Dialog {
    private final DialogCaptchaBinding binding;
    private DXCaptchaListener listener;

    public CaptchaDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated here rather than in onCreate, so init() can reach the captcha view before the
        // dialog is first shown.
        binding = DialogCaptchaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // The listener is read only when the dialog is created, so setListener must come before
        // the first show.
        binding.cvCaptcha.startToLoad(listener);
    }

    public void init(DXInfo.Data data) {
        binding.cvCaptcha.init(data.appId);
    }

    public void setListener(DXCaptchaListener listener) {
        this.listener = listener;
    }
}
