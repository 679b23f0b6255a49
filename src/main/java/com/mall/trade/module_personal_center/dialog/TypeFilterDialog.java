/*
 * Bottom-sheet fragment that builds its list of filter rows at runtime from
 * FlowTypeListResult.DataBean entries. Before showing, the caller supplies the entries, the
 * currently chosen key and a Callback. onViewCreated finds the container, and onActivityCreated,
 * which runs after it, adds one row and one divider per entry. Tapping a row dismisses the sheet
 * and returns that entry's key and value. Other overrides report lifecycle events to the Sensors
 * analytics helper.
 */
package com.mall.trade.module_personal_center.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.FlowTypeListResult;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TypeFilterDialog extends DialogFragment {
    private Callback callback;
    private List<FlowTypeListResult.DataBean> typeFilterData;
    private LinearLayout content_layout;
    /**
     * Key of the entry shown as selected, compared against each entry's key.
     */
    private String selectData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        // The window is pinned to the bottom, takes full width and wrapped height, and uses the
        // slide animation style. Cancelling dismisses it.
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
        View view = inflater.inflate(R.layout.type_filter_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for onActivityCreated, which fills it.
        this.content_layout = view.findViewById(R.id.content_layout);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without setData the sheet stays empty. Rows come from whatever list is set when this
        // runs.
        if(this.typeFilterData == null) return;

        for(FlowTypeListResult.DataBean obj: this.typeFilterData){
            TextView textView = new TextView(this.content_layout.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            // This is a colour state list, so the selected flag set below can change the row's
            // text colour.
            textView.setTextColor(getResources().getColorStateList(R.color.text_color_333333_ea5858));
            textView.setText(obj.value);
            // The view is added before its params are read, because addView assigns the
            // LinearLayout params that the cast below needs.
            this.content_layout.addView(textView);
            LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
            tvParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Each row is 45 dp tall, converted to pixels by DensityUtil.
            tvParams.height = DensityUtil.dipToPx(getContext(),45);
            textView.setLayoutParams(tvParams);
            // obj.key is dereferenced, so every entry needs a non-null key. A null selectData just
            // leaves the row unselected.
            textView.setSelected(obj.key.equals(this.selectData));
            // Runs the callback with no null check, so setCallback must be called before a row is
            // tapped.
            textView.setOnClickListener(v -> {
                // 响应每个按钮的点击事件
                TypeFilterDialog.this.dismiss();
                TypeFilterDialog.this.callback.call(obj.key,obj.value);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // A 1 dp divider follows every row, including the last.
            View lineView = new View(this.content_layout.getContext());
            lineView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            this.content_layout.addView(lineView);
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams)lineView.getLayoutParams();
            lineParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lineParams.height = DensityUtil.dipToPx(getContext(),1);

        }
    }

    /**
     * Must be called before onActivityCreated for rows to appear.
     */
    public void setData(List<FlowTypeListResult.DataBean> typeFilterData) {
        this.typeFilterData = typeFilterData;
    }

    public void setSelectData(String selectData) {
        this.selectData = selectData;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static interface Callback{
        /**
         * Receives the tapped entry's key and its displayed value.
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
