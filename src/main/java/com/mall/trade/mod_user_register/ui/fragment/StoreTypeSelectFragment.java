/*
 * Builds one row per store type inside content_layout from item_store_type_select, filling each
 * row's title and description from the list given to setData. The rows are created in initData,
 * which runs from onActivityCreated after onViewCreated has bound content_layout. A divider is
 * shown on every row except the first, and each row gets its own click listener.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class StoreTypeSelectFragment extends BaseFragment {

    private LinearLayout content_layout;

    /**
     * Held by reference and stays null until setData is called before onActivityCreated.
     */
    private List<StoreTypeListResult.StoreType> storeTypes = null;

    public static StoreTypeSelectFragment newInstance() {
        StoreTypeSelectFragment fragment = new StoreTypeSelectFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_type_select, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be bound here because initData reads it later, in onActivityCreated.
        content_layout = view.findViewById(R.id.content_layout);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        // Both a null list and an empty list leave content_layout without rows.
        if (storeTypes == null || storeTypes.size() <= 0) {
            return;
        }
        for (StoreTypeListResult.StoreType type : storeTypes) {
            // Inflated with content_layout as the parent, so its layout params apply, but not
            // attached until addView below.
            View view = LayoutInflater.from(content_layout.getContext()).inflate(R.layout.item_store_type_select, content_layout, false);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_desc = view.findViewById(R.id.tv_desc);
            View divide_line = view.findViewById(R.id.divide_line);
            tv_title.setText(type.subject);
            tv_desc.setText(type.desc);
            // This check runs before addView, so the child count equals the number of rows already
            // added. For three types the counts are 0, 1 and 2, so rows two and three show their
            // divide_line, and the first row keeps the item layout's default.
            if (content_layout.getChildCount() > 0) {
                divide_line.setVisibility(View.VISIBLE);
            }
            content_layout.addView(view);
            // Each row gets its own listener, which reports the click to SensorsData tracking.
            view.setOnClickListener(v -> {
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * This only stores the list. Rows are built once, in initData.
     */
    public void setData(List<StoreTypeListResult.StoreType> data) {
        this.storeTypes = data;
    }
}
