/*
 * A bottom-anchored, full-width dialog fragment that shows a shop activity tip text and a close
 * icon. setDesc stores the text, and initView applies it when the view is created. Text set after
 * that point does not appear. The lifecycle overrides at the end forward fragment events (view
 * created, hidden change, resume, visibility hint) and close clicks to Sensors tracking.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShopActivityTipDialog extends DialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be applied in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A cancel from the back key or an outside touch is followed by an explicit dismiss.
        dialog.setOnCancelListener(d -> d.dismiss());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Unlike a fixed-height sheet, the height wraps the content, so a long description makes
        // the sheet taller.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_shop_activity_tip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initView(View contentView) {
        tv_desc = contentView.findViewById(R.id.tv_desc);
        // An empty or null description leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(mDesc))
            tv_desc.setText(mDesc);

        View iv_dialog_close = contentView.findViewById(R.id.iv_dialog_close);
        iv_dialog_close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Read only in initView, so setDesc must be called before the view is created to take effect.
     */
    private String mDesc = null;

    public void setDesc(String desc) {
        mDesc = desc;
    }

    private TextView tv_desc;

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
}
