/*
 * Shows a dialog whose message counts down, once per second, the time left until a payment
 * deadline. Before the view is created, the caller sets the deadline text with setHour and an
 * optional listener with setOnClickListener. onCreateView then runs showInfo, which parses the
 * deadline into remainTime and posts countDownRunnable on mHandler. The runnable rewrites mMsgTv
 * and reposts itself until the time runs out. onDismiss removes any pending tick, and the cancel
 * button both dismisses the dialog and forwards its click to the caller's listener.
 */
package com.mall.trade.module_payment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaymentBackDialog extends BaseDialogFragment {
    /**
     * Button ids are kept as fields so the shared click listener can compare v.getId() against
     * them; only these two views get that listener.
     */
    public final int ID_SURE = R.id.tv_sure;
    public final int ID_CANCEL = R.id.tv_cancel;
    private View mRootView;
    private TextView mMsgTv;
    private View.OnClickListener mOnClickListener;
    /**
     * Stays null until setHour is called; a null or unparsable value leaves remainTime unchanged.
     */
    private String mHour;//支付截止时间: yyyy-MM-dd HH:mm:ss
    private Handler mHandler = new Handler();

    /**
     * Each run formats remainTime (in seconds) as hours, zero-padded minutes and zero-padded
     * seconds, dropping hours when they are zero. For example, 3725 gives 1小时02分钟05秒 (3725/3600=1,
     * 125/60=2, 125%60=5). It then decrements the count and reposts itself one second later.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // sb is reused across ticks, so it must be emptied before each message is built.
            sb.setLength(0);
            long hours = remainTime / 3600L;
            long minutes = (remainTime % 3600L) / 60L;
            long seconds = (remainTime % 3600L) % 60L;
            if (hours > 0L) {
                sb.append(hours).append("小时");
            }
            sb.append(minutes < 10L ? "0" : "").append(minutes).append("分钟");
            sb.append(seconds < 10L ? "0" : "").append(seconds).append("秒");

            // len marks where the time part ends, so only the countdown is coloured red, not the
            // sentence that follows.
            int len = sb.length();
            sb.append("内未付款，订单将被取消，请尽快完成支付");
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(getContext(), R.color.red_EA5A5A))
                    , 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mMsgTv.setText(spannableString);

            // The text set above uses the value before this decrement. Once the count reaches
            // zero, the text switches to a plain prompt and the runnable is not reposted, which
            // ends the countdown.
            remainTime = remainTime - 1;
            if (remainTime <= 0L) {
                mMsgTv.setText("请尽快完成支付");
                return;
            }
            mHandler.postDelayed(countDownRunnable, 1000L);

        }
    };

    private StringBuilder sb = new StringBuilder();
    /**
     * Seconds remaining; stays at 86400 (24 hours) when no deadline could be parsed.
     */
    private long remainTime = 86400L;

    @Override
    public void onBack() {
        
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across onCreateView calls. A reused view is first detached
        // from its previous parent, since a View can be attached to only one parent at a time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_payment_back, container, false);

            initView();
            initClick();
        } else {
            ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        // Runs for both fresh and reused views, so each creation recomputes remainTime and posts
        // the countdown again.
        showInfo();
        return mRootView;
    }

    private <T extends View> T find(int id) {
        return mRootView.findViewById(id);
    }

    private void initView() {
        mMsgTv = find(R.id.tv_msg);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Sure only closes the dialog. Cancel closes it and then passes the clicked view
                // to the caller's listener.
                if (ID_SURE == id) {
                    dismiss();
                } else if (ID_CANCEL == id) {
                    dismiss();
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        find(ID_SURE).setOnClickListener(onClickListener);
        find(ID_CANCEL).setOnClickListener(onClickListener);
    }

    private void showInfo() {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(mHour);
            if (date != null) {
                // Both times are truncated to whole seconds before subtracting. A deadline already
                // past gives zero or less, which the runnable shows once before switching to the
                // plain prompt.
                remainTime = date.getTime() / 1000 - System.currentTimeMillis() / 1000;
            }
        } catch (Exception e) {
        }

        // The first tick is posted without delay, so the message is filled in as soon as the
        // handler runs it.
        mHandler.post(countDownRunnable);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setHour(String hour) {
        mHour = hour;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mHandler != null) {
            // Removing the pending tick stops the runnable from updating mMsgTv after the dialog
            // has closed.
            mHandler.removeCallbacks(countDownRunnable);
        }
    }
}
