/*
 * Single-page variant of the home feed that reuses all of HomePageFragment's loading and list
 * logic and swaps in its own layout, which adds a search box and a QR-code scan button.
 * onViewCreated first lets the parent build the feed, then wires those two buttons to open the
 * search screen and the scanner. Each of these clicks is reported to the analytics SDK.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.activitys.QrCodeScanActivity;
import com.mall.trade.module_main_page.activity.SearchActivity;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.presenter.HomeFragmentPresenterPage;
import com.mall.trade.util.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomePageSingleFragment extends HomePageFragment {

    public static HomePageSingleFragment newInstance() {
        HomePageSingleFragment fragment21 = new HomePageSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("identityId", "identityId");
        fragment21.setArguments(bundle);
        return fragment21;
    }

    /**
     * Unlike the parent's factory, this sets no arguments bundle, so onViewCreated finds no
     * page_type key and keeps the value stored here.
     */
    public static HomePageSingleFragment newInstance(String title, String page_type) {
        HomePageSingleFragment fragment21 = new HomePageSingleFragment();
        fragment21.setTitle(title);
        fragment21.setPage_type(page_type);
        return fragment21;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The parent call must come first, because it builds the view holder and the adapter that
        // this layout shares.
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.view_search_box).setOnClickListener(view1 -> {
            SearchActivity.launch(HomePageSingleFragment.this.getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
            view.findViewById(R.id.iv_qr_code_scan).setOnClickListener(view1 -> {
                QrCodeScanActivity.lauch(view1.getContext(),true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.d("MvpBaseFragment",getTitle()+"-----1---"+"onCreateView ");
        // This layout must still contain every view id that the parent's ViewHolder looks up, as
        // well as the two buttons wired in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_home_page_single, container, false);
        return view;
    }

    @Override
    protected HomeFragmentContract.PresenterPage create_mvp_presenter() {
        return new HomeFragmentPresenterPage();
    }

    @Override
    protected HomeFragmentContract.ViewPage get_mvp_view() {
        return this;
    }
}
