/*
 * Hosts the material zone: once the activity is created, a MaterialListFragment is placed in
 * content_layout, with a back button and a BD materials entry above it. newInstance(true) marks
 * the fragment as opened from an activity, which shows the back button; tapping it calls the
 * activity's onBackPressed. The BD entry appears only when the stored user_role equals "2". Clicks
 * and lifecycle or visibility changes are also reported to the Sensors Data tracking helper.
 */
package com.mall.trade.module_main_page.fms;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.module_main_page.activity.BdMaterialZoneActivity;
import com.mall.trade.util.SharePrefenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 素材专区主页
 */
public class MaterialZoneFragment extends Fragment implements View.OnClickListener {

    public static MaterialZoneFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The flag is kept in the arguments bundle so it survives recreation; onActivityCreated reads
     * it.
     */
    public static MaterialZoneFragment newInstance(boolean from_activity) {
        MaterialZoneFragment fragment = new MaterialZoneFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_activity", from_activity);
        fragment.setArguments(bundle);
        return fragment;
    }

    private View back_button;
    private View bd_material_button;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_material_zone,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        back_button = view.findViewById(R.id.back_button);
        bd_material_button = view.findViewById(R.id.bd_material_button);

        back_button.setOnClickListener(this);
        bd_material_button.setOnClickListener(this);
        //启用fragment的可视化埋点功能
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, or with false, the back button keeps the visibility set in the
        // layout.
        if(bundle != null && bundle.getBoolean("from_activity")){
            back_button.setVisibility(View.VISIBLE);
        }
        //按用户角色显示BD素材入口
        String role = SharePrefenceUtil.defaultCenter().getValueForKey("user_role");
        if (role != null && role.equals("2")){
            bd_material_button.setVisibility(View.VISIBLE);
        }else{
            bd_material_button.setVisibility(View.GONE);
        }
        //加载素材列表
        FragmentTransaction transtion = getChildFragmentManager().beginTransaction();
        // replace, not add, so running this again after recreation leaves one list in
        // content_layout; commitNowAllowingStateLoss runs it at once even if state has already
        // been saved.
        transtion.replace(R.id.content_layout, MaterialListFragment.newInstance());
        transtion.commitNowAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_button:{
                Activity activity = getActivity();
                if(activity != null){
                    activity.onBackPressed();
                }
                break;
            }
            case R.id.bd_material_button:{
                BdMaterialZoneActivity.launch(getActivity());//BD专属素材专区
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This override and the next two only report visibility to tracking, so showing via hide/show,
     * resume or a pager's visibility hint are all recorded.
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
