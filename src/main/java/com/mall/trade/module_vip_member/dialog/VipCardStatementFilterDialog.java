/*
 * Bottom-sheet list of statement filter options. The caller supplies the options, the currently
 * selected id and a callback through setters before showing the dialog. onActivityCreated turns
 * each option into a 45dp centred row followed by a 1dp divider, and marks the row whose id equals
 * the selected id. Tapping a row dismisses the dialog and passes that option's id and name to the
 * callback. Lifecycle and click events also reach the Sensors Data tracking helper.
 */
package com.mall.trade.module_vip_member.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.VipCardStatementCondResp;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VipCardStatementFilterDialog extends DialogFragment {
    /**
     * Receives the id and display name of the tapped option. It is invoked after dismiss has been
     * requested.
     */
    public interface Callback {
        void call(String id, String name);
    }

    /**
     * These fields are set only through the setters and are not saved in arguments. If the
     * fragment is recreated, typeFilterData is null and the dialog shows no rows.
     */
    private List<VipCardStatementCondResp.ItemCond> typeFilterData;
    private String selectData;
    private Callback callback;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling by back press or an outside tap also dismisses the dialog explicitly.
        dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
        });
        // Applied in onStart because the window exists by then. The sheet is bottom-aligned, full
        // width, sized to its content and uses the bottom-dialog animation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(params);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.type_filter_dialog, container, false);
    }
    private LinearLayout content_layout;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        content_layout = view.findViewById(R.id.content_layout);
        // Reports view creation to the analytics helper once content_layout is bound.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rows are built only here, so setData must be called before the dialog reaches this
        // point. Without data the sheet stays empty.
        if (null == typeFilterData) {
            return;
        }

        // One selectable row per filter option, each followed by a divider line
        for (VipCardStatementCondResp.ItemCond bean : typeFilterData) {
            TextView itemView = new TextView(content_layout.getContext());
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextSize(16);
            // The colour state list switches the text colour by the row's selected state, so
            // setSelected below decides its highlight.
            itemView.setTextColor(getResources().getColorStateList(R.color.text_color_333333_ea5858));
            itemView.setText(bean.name);
            content_layout.addView(itemView);
            // The cast works because content_layout is a LinearLayout and addView has just given
            // the row params from that parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)itemView.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dipToPx(getContext(), 45);
            itemView.setLayoutParams(layoutParams);
            // Only a row whose id equals selectData is highlighted, so a null selectData
            // highlights none. Each option's id must be non-null for equals to be called.
            itemView.setSelected(bean.id.equals(selectData));
            itemView.setOnClickListener(view -> {
                // Dismiss comes first and the callback follows, so callback must be set before any
                // row can be tapped.
                dismiss();
                callback.call(bean.id, bean.name);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // Every option, the last included, is followed by a 1dp #EBEBEB divider stretched to
            // full width.
            View lineView = new View(content_layout.getContext());
            lineView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            content_layout.addView(lineView);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)lineView.getLayoutParams();
            layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams1.height = DensityUtil.dipToPx(getContext(), 1);
        }

    }

    /**
     * Call this, setSelectData and setCallback before the dialog is shown. Changes made after
     * onActivityCreated do not rebuild the rows.
     */
    public void setData(List<VipCardStatementCondResp.ItemCond> typeFilterData) {
        this.typeFilterData = typeFilterData;
    }
    public void setSelectData(String selectData) {
        this.selectData = selectData;
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    /**
     * This override, onResume and setUserVisibleHint each call super first and then report the
     * visibility change to the analytics helper.
     */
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
