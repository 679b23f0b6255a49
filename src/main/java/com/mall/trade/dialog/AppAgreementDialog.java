/*
 * Shows a bottom sheet that cannot be cancelled, asking the user to accept the app's agreement
 * text. The text holds two clickable links, and the sheet has agree and exit buttons. The
 * constructor stores the listener and builds the view at once, so the link spans capture the
 * listener given there. Tapping a link reports its relative page path through clickAgreement.
 * Tapping a button dismisses the sheet and then calls clickAgree or clickExit. Every tap is also
 * passed to the Sensors Data analytics helper.
 */
package com.mall.trade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AppAgreementDialog extends BottomSheetDialog implements View.OnClickListener {

    private TextView content;
    private TextView agree;
    private TextView exit;
    /**
     * Read on each button tap; the link spans keep their own reference, taken when initView runs.
     */
    private AppAgreementListener appAgreementListener;

    public interface AppAgreementListener {
        void clickAgreement(String tag);

        void clickAgree();

        void clickExit();
    }

    /**
     * After construction this changes only how the buttons behave, because the spans built in
     * initView already hold the listener passed to the constructor.
     */
    public void setAppAgreementListener(AppAgreementListener appAgreementListener) {
        this.appAgreementListener = appAgreementListener;
    }

    /**
     * @param context 上下文
     */
    public AppAgreementDialog(Context context, AppAgreementListener listener) {
        super(context, R.style.BottomSheetDialog);
        // Must come before initView, which hands the current listener to both spans.
        setAppAgreementListener(listener);
        initView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both flags off, neither the back press nor an outside touch can close the sheet, so
        // it closes only through the dismiss calls in the button handler.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_app_agreement, null);
        setContentView(rootView);
        content = rootView.findViewById(R.id.content);
        agree = rootView.findViewById(R.id.agree);
        exit = rootView.findViewById(R.id.exit);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String contentStr = "本应用尊重并保护所有用户的个人隐私权。为了給您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读悦购注册协议和隐私政策";
        builder.append(contentStr);
        //注册协议与隐私政策的点击事件
        MyClickableSpan spanMine = new MyClickableSpan("login/registerCommon.html", appAgreementListener);
        MyClickableSpan spanContact = new MyClickableSpan("login/privacyPolicy.html", appAgreementListener);
        // Offsets index into the 77-character contentStr. The range 66 to 72 covers the six
        // characters ending in 注册协议, and 73 to 77 covers the closing 隐私政策, skipping 和 at 72.
        // Editing the text means recounting both ranges.
        builder.setSpan(spanMine, 66, 72, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(spanContact, 73, 77, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agree.setOnClickListener(this);
        exit.setOnClickListener(this);
        content.setText(builder);
        // LinkMovementMethod routes touches on the text to the ClickableSpan onClick methods;
        // without it the links are drawn but do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public static class MyClickableSpan extends ClickableSpan {
        /**
         * May be null, in which case a tap on the link is only tracked.
         */
        private final AppAgreementListener appAgreementListener;
        private final String url;

        public MyClickableSpan(String url, AppAgreementListener appAgreementListener) {
            this.url = url;
            this.appAgreementListener = appAgreementListener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after the default link styling, so the underline stays and only the colour is
            // replaced.
            ds.setColor(Color.parseColor("#A00AE6"));
        }

        @Override
        public void onClick(View widget) {
            if (appAgreementListener != null) {
                appAgreementListener.clickAgreement(url);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is only tracked and the sheet stays open.
        if (appAgreementListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v.getId() == agree.getId()) {
            // Dismissed before the callback, so the sheet is already closing when the listener
            // reacts.
            dismiss();
            appAgreementListener.clickAgree();
        } else if (v.getId() == exit.getId()) {
            dismiss();
            appAgreementListener.clickExit();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
