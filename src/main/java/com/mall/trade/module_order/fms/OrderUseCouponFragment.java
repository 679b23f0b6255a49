/*
 * Shows one tab of order coupons in a list and keeps two summary texts with the number of ticked
 * coupons and their total discount. newInstance packs the available flag and the order info into
 * arguments, and onActivityCreated unpacks them. It then builds the adapter with the order and
 * free-shipping amounts and hooks the checkbox callback to recompute the summary. The host pushes
 * the list in through setData and reads the choice back through getSelectCouponIds and
 * getSelectCouponNum. It also learns of use-best button taps through a Runnable. isBestSelected is
 * set from outside and cleared whenever the user toggles a checkbox by hand.
 */
package com.mall.trade.module_order.fms;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_order.adapters.OrderCouponListAdapter;
import com.mall.trade.module_order.beans.OrderCouponListResult;
import com.mall.trade.module_order.vos.CouponOrderInfoVo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

/**
 * 优惠券列表fragment
 */
public class OrderUseCouponFragment extends Fragment {
    private View head_layout_view;
    private TextView tv_coupon_num;
    private TextView tv_coupon_amount;
    private RecyclerView recyclerView;
    private OrderCouponListAdapter mAdapter;
    /**
     * Last list handed in by setData; the adapter receives it only when setData runs after the
     * adapter exists.
     */
    private List<OrderCouponListResult.ItemOrderCoupon> data;
    /**
     * Supplies the order amount and free-shipping amount to the adapter; replaced by an empty
     * instance when the arguments lack it.
     */
    private CouponOrderInfoVo couponOrderInfoVo;
    /**
     * Read from the arguments; decides the adapter mode and whether the header block is shown.
     */
    private boolean available;
    /**
     * True only after setBestSelected(true) and until the next manual checkbox change.
     */
    private boolean isBestSelected = false;
    /**
     * Run on each tap of the use-best button; while null, a tap only records the analytics click.
     */
    private Runnable userBestListener = null;

    /**
     * Keys written here must match those read in handleBundleData; putSerializable requires
     * CouponOrderInfoVo to be Serializable.
     */
    public static OrderUseCouponFragment newInstance(boolean available, CouponOrderInfoVo couponOrderInfoVo) {
        Bundle args = new Bundle();
        args.putBoolean("available", available);
        args.putSerializable("order_info", couponOrderInfoVo);
        OrderUseCouponFragment fragment = new OrderUseCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_use_coupon, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        head_layout_view = view.findViewById(R.id.head_layout_view);
        tv_coupon_num = (TextView) view.findViewById(R.id.tv_coupon_num);
        tv_coupon_amount = (TextView) view.findViewById(R.id.tv_coupon_amount);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        View useBestButton = view.findViewById(R.id.use_best_button);
        // The listener field is read at tap time, so setUseBestCouponListener may be called before
        // or after the view exists.
        useBestButton.setOnClickListener(v -> {
            if (userBestListener != null) {
                userBestListener.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the adapter is built, since the adapter and the header visibility depend
        // on available and couponOrderInfoVo.
        handleBundleData();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderCouponListAdapter(available);
        // Spacing is given in dp and converted to pixels so the gaps scale with screen density.
        int space5 = DensityUtil.dipToPx(getContext(), 5);
        int space15 = DensityUtil.dipToPx(getContext(), 15);
        // 设置分割线
        recyclerView.addItemDecoration(new LinearDecoration(space15, space5, space15, space15));
        mAdapter.setOrderInfo(couponOrderInfoVo.orderAmount, couponOrderInfoVo.expressFreeAmount);
        // 监听checkbox变化,重新计算底部的总金额
        mAdapter.setCheckboxChangeListener(new ItemClickListener() {
            @Override
            public void onItemClick(String tag, int position, Object data) {
                // A manual toggle means the selection is no longer the best combination set from
                // outside, so the flag is dropped before the totals are redone.
                isBestSelected = false;
                handleCouponMsg();
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The count and amount header appears only for the available list.
        head_layout_view.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    /**
     * 重新计算底部的数量/总金额
     */
    private void handleCouponMsg() {
        // Reads the adapter's live list, so the totals follow selections made inside the adapter;
        // a null list leaves both texts unchanged.
        List<OrderCouponListResult.ItemOrderCoupon> dataList = mAdapter.getData();
        if (dataList == null) return;
        StringBuilder stringBudiler = new StringBuilder();
        float sumPrice = 0;
        int selectCount = 0;
        for (OrderCouponListResult.ItemOrderCoupon item : dataList) {
            if (item.isSelected()) {
                if (stringBudiler.length() > 0) {
                    stringBudiler.append(",");
                }
                // Example: two ticked coupons with discount_money 5 and 10.5 give count 2 and sum
                // 15.5.
                selectCount++;
                sumPrice += item.discount_money;
                stringBudiler.append(item.coupon_id);
            }
        }
        // Locale.CHINA fixes the decimal point as '.', so 15.5 renders as "15.50" and the amount
        // text shows "¥15.50" on any device locale.
        String sumPriceText = String.format(Locale.CHINA, "%.2f", sumPrice);
        tv_coupon_num.setText(String.valueOf(selectCount));
        tv_coupon_amount.setText("¥" + sumPriceText);
    }


    /**
     * 处理接收到的数据
     */
    private void handleBundleData() {
        Bundle bundle;
        // Without arguments, as when the fragment was not made by newInstance, the fields keep
        // their defaults.
        if ((bundle = this.getArguments()) == null) {
            return;
        }
        available = bundle.getBoolean("available", false);
        couponOrderInfoVo = ((CouponOrderInfoVo) bundle.getSerializable("order_info"));
        // An empty instance stands in for a missing order info so later reads of its fields do not
        // hit null.
        if (couponOrderInfoVo == null) {
            couponOrderInfoVo = new CouponOrderInfoVo();
        }
    }

    /**
     * 用于activity传递数据设置fragment列表
     */

    public void setData(List<OrderCouponListResult.ItemOrderCoupon> data) {
        this.data = data;
        // Before onActivityCreated the adapter is null and only the field is stored; afterwards
        // the list goes to the adapter and the totals are recomputed.
        if (mAdapter != null) {
            mAdapter.updateData(data);
            handleCouponMsg();
        }
    }

    /**
     * 是否选中了最佳组合
     */
    public void setBestSelected(boolean isBestSelected) {
        this.isBestSelected = isBestSelected;
    }

    /**
     * 是否选中了最佳组合
     */
    public boolean isBestSelected() {
        return isBestSelected;
    }

    /**
     * 获取选中的id
     */
    public String getSelectCouponIds() {
        // Joins the ids of ticked coupons with commas: ids 12 and 34 give "12,34". It returns an
        // empty string when none are ticked and null when the list is null or empty; the comma
        // format matches what ExpressFeeParameter describes for coupon_id.
        List<OrderCouponListResult.ItemOrderCoupon> dataList = mAdapter.getData();
        if (dataList != null && dataList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (OrderCouponListResult.ItemOrderCoupon item : dataList) {
                if (item.isSelected()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(item.coupon_id);
                }
            }
            // Logs the joined ids at error level on each call.
            Log.e("getSelectCouponIds", " == " + stringBuilder.toString());
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * 获取选中优惠券的数量
     */
    public int getSelectCouponNum() {
        // Returns 0 for a null or empty list.
        List<OrderCouponListResult.ItemOrderCoupon> dataList = mAdapter.getData();
        int selectCount = 0;
        if (dataList != null && dataList.size() > 0) {
            for (OrderCouponListResult.ItemOrderCoupon item : dataList) {
                if (item.isSelected()) {
                    selectCount++;
                }
            }
        }
        return selectCount;
    }

    /**
     * 点击“使用最优惠组合”的按钮时
     * 触发这个listener
     */
    public void setUseBestCouponListener(Runnable userBestListener) {
        this.userBestListener = userBestListener;
    }

    /**
     * These lifecycle overrides only forward visibility changes to the analytics helper after the
     * normal handling.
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
