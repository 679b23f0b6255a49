/*
 * Lets the user choose whether to apply the coins described by a TaCoinInfo, using two mutually
 * exclusive options in a bottom sheet. Before showing, the caller passes the coin info and the
 * current choice through setTaCoinInfo, and a listener through setCallback. onActivityCreated
 * shows the amount that can be deducted and preselects the matching option. Taps only move the
 * selection between the two FrameLayouts, so their selected state is the only record of the
 * choice. Nothing is reported until the dialog is dismissed, when onDismiss sends whether the use
 * option is selected.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TaCoinSelectDialog extends DialogFragment implements View.OnClickListener {
    private FrameLayout use_coin_button, unuse_coin_button;
    private TextView tv_available_coin;
    private OrderSettleDetailResult.TaCoinInfo taCoinInfo;
    private ICoinSelectListener callback;
    /**
     * Holds only the initial choice; clicks do not update it.
     */
    private boolean useCoin;

    public TaCoinSelectDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        // Back, outside taps and cancel all dismiss, and each dismissal reports the current choice
        // through onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener((DialogInterface d) -> {
            d.dismiss();
        });
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(attr);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.tapin_coin_select_dialog, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        use_coin_button = view.findViewById(R.id.use_coin_button);
        unuse_coin_button = view.findViewById(R.id.unuse_coin_button);
        tv_available_coin = view.findViewById(R.id.tv_available_coin);
        use_coin_button.setOnClickListener(this);
        unuse_coin_button.setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The selection state of use_coin_button is the result that gets reported. Nothing is
        // reported when no callback has been set.
        if (callback != null)
            callback.onCoinSelect(use_coin_button.isSelected());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without coin info the amount line keeps its layout text, but an option is still
        // preselected.
        if (taCoinInfo != null) {
            SpannableString spannableString = new SpannableString("使用它币，可抵扣" + taCoinInfo.promotion_amount + "元");
            // The prefix "使用它币，可抵扣" is eight characters, so the span from 8 to length-1 covers
            // just the amount and leaves the trailing 元 uncolored. An amount of 12.5 gives a
            // 13-character string with 12.5 at indices 8-11 highlighted.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 8, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_available_coin.setText(spannableString);
        }
        // Only one option is marked here; the other is left untouched.
        if (useCoin)
            setButtonSelect(use_coin_button, true);
        else
            setButtonSelect(unuse_coin_button, true);
    }

    private void setButtonSelect(FrameLayout button, boolean select) {
        button.setSelected(select);
        // The frame's second child (index 1) mirrors the selection, so each option layout needs at
        // least two children.
        View child = button.getChildAt(1);
        child.setSelected(select);
    }

    public void setTaCoinInfo(OrderSettleDetailResult.TaCoinInfo taCoinInfo, boolean isUse) {
        this.taCoinInfo = taCoinInfo;
        this.useCoin = isUse;
    }

    public void setCallback(ICoinSelectListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Selecting one option deselects the other, so exactly one is selected after any tap; the
        // dialog stays open until it is dismissed.
        switch (v.getId()) {
            case R.id.use_coin_button:
                setButtonSelect(use_coin_button, true);
                setButtonSelect(unuse_coin_button, false);
                break;
            case R.id.unuse_coin_button:
                setButtonSelect(use_coin_button, false);
                setButtonSelect(unuse_coin_button, true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * isSelect is true when the use option was selected at the moment of dismissal.
     */
    public interface ICoinSelectListener {
        void onCoinSelect(boolean isSelect);
    }
}
