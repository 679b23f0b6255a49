/*
 * Shows up to four fixed store-type cards filled from a list handed in through setData, and sends
 * the tapped card's type to UserRegisterActivity.toSpecificTypeSelect. The host creates the
 * fragment with newInstance and calls setData; onViewCreated binds the cards and their text views;
 * onActivityCreated then runs initData, which fills and reveals one card per recognised type_id
 * (1, 2, 7 or 11) and ignores all others. On a tap, onClick looks the type up again by id through
 * findType, so initData and findType both read the shared storeTypes list.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class StoreTypeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * One card per supported type_id; initData only ever sets them VISIBLE and never hides them,
     * so their starting visibility comes from the layout.
     */
    private ConstraintLayout shiti_layout, wang_layout, quan_mao_layout, da_ren_layout;
    /**
     * Pairs per card, subject then desc: tv_1/tv_2 for type 1, tv_4/tv_5 for type 2, tv_8/tv_9 for
     * type 7, tv_11/tv_12 for type 11.
     */
    private TextView tv_1, tv_2, tv_4, tv_5, tv_8, tv_9, tv_11, tv_12;

    /**
     * Holds the caller's list by reference and stays null until setData is called.
     */
    private List<StoreTypeListResult.StoreType> storeTypes = null;

    /**
     * No arguments bundle is set, so the store types reach this fragment only through setData.
     */
    public static StoreTypeFragment newInstance() {
        StoreTypeFragment fragment = new StoreTypeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_type_step, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must finish before initData runs in onActivityCreated, which the fragment
        // lifecycle calls after onViewCreated.
        shiti_layout = view.findViewById(R.id.shiti_layout);
        wang_layout = view.findViewById(R.id.wang_layout);
        quan_mao_layout = view.findViewById(R.id.quan_mao_layout);
        da_ren_layout = view.findViewById(R.id.da_ren_layout);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_5 = view.findViewById(R.id.tv_5);
        tv_8 = view.findViewById(R.id.tv_8);
        tv_9 = view.findViewById(R.id.tv_9);
        tv_11 = view.findViewById(R.id.tv_11);
        tv_12 = view.findViewById(R.id.tv_12);

        // The four cards share this fragment as their listener, and onClick tells them apart by
        // view id.
        shiti_layout.setOnClickListener(this);
        wang_layout.setOnClickListener(this);
        quan_mao_layout.setOnClickListener(this);
        da_ren_layout.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Walks the list in order and fills the card matching each type_id. For example, ids 2 and 11
     * fill tv_4/tv_5 and tv_11/tv_12 and reveal wang_layout and da_ren_layout. If an id appears
     * twice, the later entry's text overwrites the earlier one.
     */
    private void initData() {
        if (storeTypes == null) {
            // With no data set, every card keeps its layout-defined text and visibility.
            return;
        }
        for (StoreTypeListResult.StoreType type : storeTypes) {
            switch (type.type_id) {
                case 1://实体店
                    tv_1.setText(type.subject);
                    tv_2.setText(type.desc);
                    shiti_layout.setVisibility(View.VISIBLE);
                    break;
                case 2://网店
                    tv_4.setText(type.subject);
                    tv_5.setText(type.desc);
                    wang_layout.setVisibility(View.VISIBLE);
                    break;
                case 7://圈猫
                    tv_8.setText(type.subject);
                    tv_9.setText(type.desc);
                    quan_mao_layout.setVisibility(View.VISIBLE);
                    break;
                case 11://达人
                    tv_11.setText(type.subject);
                    tv_12.setText(type.desc);
                    da_ren_layout.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * This only stores the list. Only a call made before onActivityCreated shows up on screen,
     * although findType reads whatever list is current at click time.
     */
    public void setData(List<StoreTypeListResult.StoreType> data) {
        this.storeTypes = data;
    }

    /**
     * Does a linear scan and returns the first entry with that type_id, or null if none matches.
     */
    private StoreTypeListResult.StoreType findType(int typeId) {
        for (StoreTypeListResult.StoreType type : storeTypes) {
            if (type.type_id == typeId) {
                return type;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Cards map to type_id (1, 2, 7 or 11), as in initData, not to list positions. A null list
        // throws NullPointerException.
        switch (v.getId()) {
            case R.id.shiti_layout:
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                if (activity != null) {
                    StoreTypeListResult.StoreType storeType = findType(1);
                    // Passes the found entry's type_id and its type_list, which lets the activity
                    // continue with the sub-types of the chosen store type.
                    activity.toSpecificTypeSelect(storeType.type_id, storeType.type_list);
                }
                break;
            case R.id.wang_layout:
                UserRegisterActivity activity1 = (UserRegisterActivity) getActivity();
                if (activity1 != null) {
                    StoreTypeListResult.StoreType storeType = findType(2);
                    activity1.toSpecificTypeSelect(storeType.type_id, storeType.type_list);
                }
                break;
            case R.id.quan_mao_layout:
                UserRegisterActivity activity2 = (UserRegisterActivity) getActivity();
                if (activity2 != null) {
                    StoreTypeListResult.StoreType storeType = findType(7);
                    activity2.toSpecificTypeSelect(storeType.type_id, storeType.type_list);
                }
                break;
            case R.id.da_ren_layout:
                UserRegisterActivity activity3 = (UserRegisterActivity) getActivity();
                if (activity3 != null) {
                    StoreTypeListResult.StoreType storeType = findType(11);
                    activity3.toSpecificTypeSelect(storeType.type_id, storeType.type_list);
                }
                break;
        }
        // Runs after the switch, so any click that gets this far is tracked, whichever card was
        // tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
