/*
 * Bottom-sheet fragment offering three fixed time ranges. Before showing, the caller sets the
 * current range code with setData and a Callback. onViewCreated highlights the matching button. A
 * tap dismisses the sheet and hands back that range's PayFlowReqVo.FLOW_TIME code with the
 * button's label. The remaining lifecycle overrides forward events to the Sensors analytics
 * helper.
 */
package com.mall.trade.module_personal_center.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.vo.PayFlowReqVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MonthFilterDialog extends DialogFragment implements View.OnClickListener {
    private Callback callback;
    private String data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the built dialog uses it.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.month_filter_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View three_month_button = view.findViewById(R.id.three_month_button);
        View six_month_button = view.findViewById(R.id.six_month_button);
        View year_month = view.findViewById(R.id.year_month);
        three_month_button.setOnClickListener(this);
        six_month_button.setOnClickListener(this);
        year_month.setOnClickListener(this);
        // With no prior code, no button is selected. The analytics hook still runs before this
        // early return.
        if(this.data == null){
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        // Any non-null code other than the three- or six-month one falls through to the
        // twelve-month button.
        if(PayFlowReqVo.FLOW_TIME.THREE_MONTH.data.equals(this.data)){
            three_month_button.setSelected(true);
        }else if(PayFlowReqVo.FLOW_TIME.SIX_MONTH.data.equals(this.data)){
            six_month_button.setSelected(true);
        }else{
            year_month.setSelected(true);
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
        switch (v.getId()){
            case R.id.three_month_button:
                this.callback.call(PayFlowReqVo.FLOW_TIME.THREE_MONTH.data,((TextView)v).getText().toString());
                break;
            case R.id.six_month_button:
                this.callback.call(PayFlowReqVo.FLOW_TIME.SIX_MONTH.data,((TextView)v).getText().toString());
                break;
            case R.id.year_month:
                this.callback.call(PayFlowReqVo.FLOW_TIME.TWELVE_MONTH.data,((TextView)v).getText().toString());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Takes effect on the highlight only if set before the view is created.
     */
    public void setData(String data) {
        this.data = data;
    }



    public static interface Callback{
        /**
         * data is the FLOW_TIME code, text is the tapped button's label.
         */
        public void call(String data,String text);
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
}
