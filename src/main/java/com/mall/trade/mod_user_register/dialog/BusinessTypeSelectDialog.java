/*
 * Bottom-sheet dialog that lists business types and hands the chosen one back. The caller creates
 * it with newInstance, then sets the type list and callback before showing it. onCreate applies
 * the bottom style, onStart docks the window at the bottom at full width, onViewCreated finds the
 * row container, and onActivityCreated builds one row per type. Tapping a row dismisses the dialog
 * and then calls the callback with that type, and the remaining overrides only forward lifecycle
 * and click events to the analytics tracker.
 */
package com.mall.trade.mod_user_register.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BusinessTypeSelectDialog extends DialogFragment implements View.OnClickListener {

    private LinearLayout contentLayout;
    /**
     * Read only in onActivityCreated, so it must be set before the view is built; setting it later
     * adds no rows.
     */
    private List<StoreTypeListResult.StoreType> storeTypeList;
    /**
     * Invoked for every row tap, so it must be set whenever the list holds any type.
     */
    private Callback callback;

    public static BusinessTypeSelectDialog newInstance() {
        return new BusinessTypeSelectDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Cancelling by back press or by an outside touch dismisses the dialog explicitly.
            dialog.setOnCancelListener(dialogInterface -> {
                if (null != dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
            if (null != dialog.getWindow()) {
                ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
                // The window's attributes are WindowManager.LayoutParams, so the cast lets gravity
                // and animations be set; they are written back with setAttributes so the window
                // applies the changes.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) params;
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.windowAnimations = R.style.BottomDialog_Animation;
                dialog.getWindow().setAttributes(layoutParams);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.business_type_select_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentLayout = view.findViewById(R.id.content_layout);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null or empty list leaves the container empty, so the dialog shows with no rows.
        if (storeTypeList != null && !storeTypeList.isEmpty()) {
            for (StoreTypeListResult.StoreType type : storeTypeList) {
                // Inflated against the container with attachToRoot false, so the row takes the
                // container's layout params, then added by hand below.
                View view = LayoutInflater.from(contentLayout.getContext())
                        .inflate(R.layout.item_business_type_select, contentLayout, false);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_sub_title = view.findViewById(R.id.tv_sub_title);

                tv_title.setText(type.subject);
                tv_sub_title.setText(type.desc);

                view.setOnClickListener((v) -> {
                    // Dismissal comes before the callback, so the callback runs while the dialog
                    // is already going away.
                    dismiss();
                    callback.call(type);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                contentLayout.addView(view);
            }
        }
    }

    @Override
    public void onClick(View view) {

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setStoreTypeList(List<StoreTypeListResult.StoreType> storeTypeList) {
        this.storeTypeList = storeTypeList;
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
    public void setUserVisibleHint(boolean isUserHint) {
        super.setUserVisibleHint(isUserHint);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isUserHint);
    }

    public interface Callback{
        void call(StoreTypeListResult.StoreType type);
    }
}
