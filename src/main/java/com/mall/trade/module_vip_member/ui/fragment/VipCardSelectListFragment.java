/*
 * Shows a list of VIP cards for an order, using data the caller supplies through setData instead
 * of a network request. setData must be called before onActivityCreated, because the adapter is
 * built there from the current field values. getCardSelectId reads the selected card from that
 * adapter, so it works only after onActivityCreated. Brand and recharge taps on an item open their
 * dialogs, and lifecycle callbacks are forwarded to the analytics helper.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.adapter.VipCardAvailableListAdapter;
import com.mall.trade.module_vip_member.dialog.RechargeDialog;
import com.mall.trade.module_vip_member.dialog.VipCardBrandListDialog;
import com.mall.trade.module_vip_member.resp.OrderVipCardSelectResp.OrderVipCardInfo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VipCardSelectListFragment extends Fragment {

    /**
     * Set only through setData and not stored in arguments, so a fragment recreated by the system
     * starts with false and null.
     */
    private boolean statusNormal;
    private List<OrderVipCardInfo> data;

    private RecyclerView recyclerView;
    private View cl_empty_data;
    private VipCardAvailableListAdapter adapter;

    /**
     * No arguments bundle is set; all data comes through setData.
     */
    public static VipCardSelectListFragment newInstance() {
        VipCardSelectListFragment fragment = new VipCardSelectListFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view);
        cl_empty_data = view.findViewById(R.id.cl_empty_data);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip_card_select_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearDecoration(DensityUtil.dipToPx(getContext(), 12), 0));

        // The adapter gets the field values at this moment, so a later setData call does not reach
        // it.
        adapter = new VipCardAvailableListAdapter(statusNormal, data);
        adapter.setBrandClickListener(new ItemClickListener<OrderVipCardInfo>() {
            @Override
            public void onItemClick(String method, int position, OrderVipCardInfo data) {
                // The brand list dialog uses the order card's card_id.
                VipCardBrandListDialog.newInstance(data.card_id).show(getChildFragmentManager(), "vip_card_brand_dialog");
            }
        });

        adapter.setRechargeClickListener(new ItemClickListener<OrderVipCardInfo>() {
            @Override
            public void onItemClick(String method, int position, OrderVipCardInfo data) {
                // Recharge passes brandvip_card_id and card_id in RECHARGE_ONLY mode.
                RechargeDialog.newInstance(data.brandvip_card_id, data.card_id, RechargeDialog.RECHARGE_ONLY).show(getChildFragmentManager(), "recharge_dialog");
            }
        });

        recyclerView.setAdapter(adapter);

        // The empty view is set once here, from the item count the adapter was built with.
        cl_empty_data.setVisibility(adapter.getItemCount() > 0?View.GONE:View.VISIBLE);
    }

    public void setData(boolean statusNormal, List<OrderVipCardInfo> data){
        this.statusNormal = statusNormal;
        this.data = data;
    }

    /**
     * adapter is assigned in onActivityCreated and is null before that.
     */
    public String getCardSelectId(){
        return adapter.getSelectCardId();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwarded to the analytics helper so hidden or shown changes are tracked.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded to the analytics helper so fragment resumes are tracked.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded to the analytics helper so visibility hint changes are tracked.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
