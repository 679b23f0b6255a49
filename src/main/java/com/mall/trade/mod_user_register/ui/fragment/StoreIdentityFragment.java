/*
 * Shows up to two identity choices taken from a store-type list, filling one card per choice with
 * its subject and description. `setData` must be called before `onActivityCreated`, since
 * `initData` reads the list then. Tapping a card passes that type's id and sub-type list to the
 * host `UserRegisterActivity` via `toTypeSelect`.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 类描述：选择身份
 */
public class StoreIdentityFragment extends BaseFragment implements View.OnClickListener {

    public static StoreIdentityFragment newInstance() {
        return new StoreIdentityFragment();
    }

    /**
     * Stays null until `setData` is called; while null, `initData` leaves both cards untouched.
     */
    private List<StoreTypeListResult.StoreType> storeTypes = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_store_identity_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);

        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);

        tv_4 = view.findViewById(R.id.tv_4);
        tv_5 = view.findViewById(R.id.tv_5);

        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
    }

    private ConstraintLayout layout1, layout2;
    private TextView tv_1, tv_2;
    private TextView tv_4, tv_5;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Only the first two entries are used, and cards are only ever made visible here. For example,
     * a one-entry list shows `layout1` alone, while an empty list changes nothing.
     */
    private void initData() {
        if (storeTypes == null) {
            return;
        }
        if (!storeTypes.isEmpty()) {
            layout1.setVisibility(View.VISIBLE);
            StoreTypeListResult.StoreType storeType = storeTypes.get(0);
            tv_1.setText(storeType.subject);
            tv_2.setText(storeType.desc);
        }
        if (storeTypes.size() >= 2) {
            layout2.setVisibility(View.VISIBLE);
            StoreTypeListResult.StoreType storeType = storeTypes.get(1);
            tv_4.setText(storeType.subject);
            tv_5.setText(storeType.desc);
        }
    }

    public void setData(List<StoreTypeListResult.StoreType> storeTypes) {
        this.storeTypes = storeTypes;
    }

    /**
     * Card 1 maps to index 0 and card 2 to index 1, matching `initData`. Nothing is forwarded when
     * the fragment has no activity, and the click is tracked in every case.
     */
    @Override
    public void onClick(View view) {
        UserRegisterActivity activity;
        switch (view.getId()) {
            case R.id.layout1:
                activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    StoreTypeListResult.StoreType storeType = storeTypes.get(0);
                    activity.toTypeSelect(storeType.type_id, storeType.type_list);
                }
                break;
            case R.id.layout2:
                activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    StoreTypeListResult.StoreType storeType = storeTypes.get(1);
                    activity.toTypeSelect(storeType.type_id, storeType.type_list);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
