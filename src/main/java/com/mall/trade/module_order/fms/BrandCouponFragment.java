package com.mall.trade.module_order.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.adapters.BrandCouponListAdapter;
import com.mall.trade.module_order.beans.OrderCouponListResult;
import com.mall.trade.module_order.vos.CouponOrderInfoVo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

/**
 * Shows a list of order coupons, either usable or unusable, with a header giving the count and
 * total discount of the selected ones; a "use best" button defers to a listener set by the host.
 */
public class BrandCouponFragment extends Fragment {
    private View head_layout_view;
    private TextView tv_coupon_num, tv_coupon_amount;
    private RecyclerView recyclerView;
    private BrandCouponListAdapter mAdapter;
    private View empty_layout;

    private boolean available;
    /*已选最优惠*/
    private boolean isBestSelected = false;
    private CouponOrderInfoVo couponOrderInfoVo;
    private Runnable userBestListener = null;

    private List<OrderCouponListResult.ItemOrderCoupon> data;

    /**
     * Arguments travel through the Bundle so they survive re-creation; handleBundleData reads the
     * same "available" and "order_info" keys back.
     */
    public static BrandCouponFragment newInstance(boolean available, CouponOrderInfoVo orderInfoVo) {
        BrandCouponFragment fragment = new BrandCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("available", available);
        bundle.putSerializable("order_info", orderInfoVo);
        fragment.setArguments(bundle);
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
        tv_coupon_num = view.findViewById(R.id.tv_coupon_num);
        tv_coupon_amount = view.findViewById(R.id.tv_coupon_amount);
        recyclerView = view.findViewById(R.id.recyclerView);
        empty_layout = view.findViewById(R.id.empty_layout);

        View useBestBt = view.findViewById(R.id.use_best_button);
        useBestBt.setOnClickListener(v -> {
            // With no listener set, tapping the button does nothing apart from analytics tracking.
            if(null != userBestListener) userBestListener.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the adapter is built, because both the adapter and setOrderInfo read the
        // values it fills in.
        handleBundleData();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BrandCouponListAdapter(available);
        int divider15 = DensityUtil.dipToPx(getContext(), 15);
        int divider5 = DensityUtil.dipToPx(getContext(), 5);
        LinearDecoration itemDecoration = new LinearDecoration(divider15, divider5, divider15, divider15);
        recyclerView.addItemDecoration(itemDecoration);

        // Without arguments couponOrderInfoVo stays null and this line throws; with arguments but
        // no order info, a default CouponOrderInfoVo is used.
        mAdapter.setOrderInfo(couponOrderInfoVo.orderAmount, couponOrderInfoVo.expressFreeAmount);
        mAdapter.setCheckboxChangeListener(new ItemClickListener() {
            @Override
            public void onItemClick(String type, int position, Object obj) {
                // Any manual checkbox change clears the best-selection flag, so the host cannot
                // treat the current picks as the best set.
                isBestSelected = false;
                handleCouponMsg();
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The count and amount header is shown only for the usable-coupon list.
        head_layout_view.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes the header from the adapter's current selection. For example, two selected coupons
     * worth 5 and 10.5 show "2" and "¥15.50".
     */
    private void handleCouponMsg() {
        List<OrderCouponListResult.ItemOrderCoupon> orderCouponList = mAdapter.getData();
        // A null list leaves the header as it was; an empty list resets it to 0 and ¥0.00.
        if (orderCouponList == null) return;
        int select_num = 0;
        // A float sum can pick up rounding error, and the two-decimal format only hides it for
        // display.
        float select_amount = 0;
        StringBuilder coupon_ids = new StringBuilder();
        for (OrderCouponListResult.ItemOrderCoupon entity : orderCouponList) {
            if (entity.isSelected()) {
                if (coupon_ids.length() > 0) coupon_ids.append(",");
                select_num++;
                select_amount += entity.discount_money;
                coupon_ids.append(entity.coupon_id);
            }
        }
        // A fixed locale keeps a dot as the decimal separator whatever the device language is.
        String select_amount_str = String.format(Locale.CHINA, "%.2f", select_amount);
        String select_num_str = String.valueOf(select_num);
        tv_coupon_num.setText(select_num_str);
        tv_coupon_amount.setText("\u00a5" + select_amount_str);
    }

    private void handleBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) return;

        available = bundle.getBoolean("available", false);
        couponOrderInfoVo = (CouponOrderInfoVo) bundle.getSerializable("order_info");
        if (null == couponOrderInfoVo) couponOrderInfoVo = new CouponOrderInfoVo();
    }

    /**
     * May be called before onActivityCreated. The list is then kept in data but not pushed to the
     * adapter, and nothing in this class pushes it later. It must not be called before
     * onViewCreated, or empty_layout is null.
     */
    public void setData(List<OrderCouponListResult.ItemOrderCoupon> data) {
        this.data = data;
        if (mAdapter != null) {
            mAdapter.updateData(data);
            handleCouponMsg();
        }
        // A null or empty list shows the empty placeholder.
        empty_layout.setVisibility(this.data == null || this.data.size() <= 0 ? View.VISIBLE : View.GONE);
    }

    public void setBestSelected(boolean isBestSelected) {
        this.isBestSelected = isBestSelected;
    }

    public boolean isBestSelected() {
        return isBestSelected;
    }

    /**
     * 获取选中的优惠券编号
     *
     * @return 优惠券编号
     */
    public String getSelectCouponIds() {
        // Returns null when the adapter has no items, and an empty string when it has items but
        // none are selected. The ids are comma-separated in list order.
        String couponIDs = null;
        // Calling this before onActivityCreated throws, because mAdapter is still null.
        List<OrderCouponListResult.ItemOrderCoupon> data = mAdapter.getData();
        if (data != null && data.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (OrderCouponListResult.ItemOrderCoupon entity : data) {
                if (entity.isSelected()) {
                    if (builder.length() > 0) builder.append(",");
                    builder.append(entity.coupon_id);
                }
            }
            couponIDs = builder.toString();
        }
        return couponIDs;
    }

    /**
     * Returns 0 when the list is null or empty. Like getSelectCouponIds, it needs the adapter to
     * exist.
     */
    public int getSelectCouponNum() {
        int select_num = 0;
        List<OrderCouponListResult.ItemOrderCoupon> data = mAdapter.getData();
        if (data != null && data.size() > 0) {
            for (OrderCouponListResult.ItemOrderCoupon entity : data) {
                if (entity.isSelected()) {
                    select_num++;
                }
            }
        }
        return select_num;
    }

    public void setUseBestCouponListener(Runnable listener) {
        this.userBestListener = listener;
    }

    /**
     * Notifies the fragment when its hidden state changed.
     *
     * @param hidden
     *            True if the fragment is now hidden, false if it is not
     *            visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Set a hint to the system about whether this fragment's UI is currently
     * visible
     * to the user. This hint defaults to true and is persistent across
     * fragment instance
     * state save and restore.
     * <p>
     * An app may set this to false to indicate that the fragment's UI is
     * scrolled out of visibility or is otherwise not directly visible to the
     * user. This may be used by the system to prioritize operations such as
     * fragment lifecycle updates or loader ordering behavior.
     * <p>
     * <strong>Note:</strong> This method may be called outside of the
     * fragment lifecycle.
     * and thus has no ordering guarantees with regard to fragment lifecycle
     * method calls.
     *
     * @param isVisibleToUser
     *            true if this fragment's UI is currently visible to the user
     *            (default),
     *            false if it is not.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
