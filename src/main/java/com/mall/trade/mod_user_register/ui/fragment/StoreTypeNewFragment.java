/*
 * Shows every store type from setData as a row in a vertical RecyclerView through
 * StoreTypeAdapter, and passes the tapped item's type_id and type_list to
 * UserRegisterActivity.toSpecificTypeSelect. Unlike the fixed-card screen, this one accepts any
 * type_id. The adapter starts empty and receives the list only when initData runs in
 * onActivityCreated. A separate qualification_view opens a centred dialog holding an AdView image.
 */
package com.mall.trade.mod_user_register.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.mod_user_register.adapter.StoreTypeAdapter;
import com.mall.trade.mod_user_register.ui.activity.UserRegisterActivity;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.view.AdView;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.zl.DialogKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeNewFragment extends BaseFragment {
    /**
     * Built once with an empty list when the fragment is constructed, so the RecyclerView can
     * attach it before any data exists.
     */
    private final StoreTypeAdapter storeTypeAdapter = new StoreTypeAdapter(new ArrayList<>());

    private List<StoreTypeListResult.StoreType> storeTypes = null;

    public static StoreTypeNewFragment newInstance() {
        StoreTypeNewFragment fragment = new StoreTypeNewFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_type_step_new, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.qualification_view).setOnClickListener(v -> {
            // Each tap creates a new AdView and shows it through DialogKt.showAnimationFromCenter.
            // The callback sets the qualification image together with its size string.
            DialogKt.showAnimationFromCenter(new AdView(v.getContext()), (adView, contentView, dialog) -> {
                adView.setImageResource(R.mipmap.qualification_icon, "345x290");
                return null;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(storeTypeAdapter);
        // The adapter hands over the tapped StoreType object itself, so no lookup by type_id is
        // needed, unlike findType in StoreTypeFragment.
        storeTypeAdapter.setItemClickListener(new ItemClickListener<StoreTypeListResult.StoreType>() {
            @Override
            public void onItemClick(String tag, int position, StoreTypeListResult.StoreType object) {
                UserRegisterActivity activity = (UserRegisterActivity) getActivity();
                // getActivity returns null once the fragment is detached, and in that case the tap
                // does nothing.
                if (activity != null) {
                    activity.toSpecificTypeSelect(object.type_id, object.type_list);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * If setData was never called before onActivityCreated, the adapter keeps its empty list and
     * no rows appear.
     */
    private void initData() {
        if (storeTypes == null) {
            return;
        }

        // Gives the caller's list to the adapter as its data set.
        storeTypeAdapter.setNewData(storeTypes);

    }

    /**
     * This only stores the list. A call made after onActivityCreated has no effect on the rows
     * already shown.
     */
    public void setData(List<StoreTypeListResult.StoreType> data) {
        this.storeTypes = data;
    }
}
