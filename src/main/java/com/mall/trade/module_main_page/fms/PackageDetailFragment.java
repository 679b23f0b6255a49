/*
 * Shows a package's goods in a vertical list backed by PackageGoodAdapter, with an empty layout
 * that the caller switches through updateData. onViewCreated binds the views and creates the
 * adapter, so updateData must only be called after that. The remaining overrides pass lifecycle
 * and visibility changes on to the Sensors analytics helper.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.PackageGoodAdapter;
import com.mall.trade.module_main_page.po.PackageDetailBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 套装详情 - 商品列表
 * A simple {@link Fragment} subclass.
 */
public class PackageDetailFragment extends Fragment {


    public PackageDetailFragment() {
        // Required empty public constructor
    }

    public static PackageDetailFragment newInstance() {
        PackageDetailFragment fragment = new PackageDetailFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_package_detail, container, false);
    }

    /**
     * These three fields are assigned in onViewCreated and stay null until then; updateData
     * dereferences emptyView and adapter directly.
     */
    RecyclerView  listView;
    View emptyView;
    PackageGoodAdapter  adapter;

    @Override
    public void onViewCreated(@NonNull View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = view.findViewById(R.id.listView);
        emptyView = view.findViewById(R.id.empty_layout);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PackageGoodAdapter();
        adapter.setGoodListener(new ItemClickListener<PackageDetailBean.PackageGood>() {
            @Override
            public void onItemClick(String className, int position, PackageDetailBean.PackageGood good) {

            }
        });

        listView.setAdapter(adapter);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only goods decides whether the empty layout shows. With goods empty and otherGoods holding
     * three items, the empty layout is still made visible. Both lists, including null ones, are
     * handed to the adapter as they are.
     */
    public void updateData(List<PackageDetailBean.PackageGood>  goods, List<PackageDetailBean.PackageGood> otherGoods) {
        if(goods!=null && goods.size()>0){
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }

        // The adapter gets the data whether or not the empty layout is shown, so an empty update
        // also replaces what was listed before.
        adapter.replaceData(goods, otherGoods);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Together with the onResume and setUserVisibleHint overrides, this reports page
        // visibility to Sensors, so the fragment's show and hide events are tracked.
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
