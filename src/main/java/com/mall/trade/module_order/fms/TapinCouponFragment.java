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
import com.mall.trade.module_order.adapters.TapinCouponListAdapter;
import com.mall.trade.module_order.beans.OrderCouponListResult;
import com.mall.trade.module_order.vos.CouponOrderInfoVo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

/**
 * Shows coupons of one kind as usable or unusable, with a header giving the count and total of the
 * selected ones. It has no best-selection logic and sets no order amounts on its adapter.
 */
public class TapinCouponFragment extends Fragment {
    private View head_layout_view;
    private TextView tv_coupon_num, tv_coupon_amount;
    private RecyclerView recyclerView;
    private TapinCouponListAdapter mAdapter;
    private View empty_layout;

    private boolean available;
    private CouponOrderInfoVo couponOrderInfoVo;

    private List<OrderCouponListResult.ItemOrderCoupon> data;

    /**
     * The arguments go into the Bundle so they survive re-creation; handleBundleData reads the
     * "available" and "order_info" keys back.
     */
    public static TapinCouponFragment newInstance(boolean available, CouponOrderInfoVo orderInfoVo) {
        TapinCouponFragment fragment = new TapinCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("available", available);
        bundle.putSerializable("order_info", orderInfoVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tapin_coupon, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        head_layout_view = view.findViewById(R.id.head_layout_view);
        tv_coupon_num = view.findViewById(R.id.tv_coupon_num);
        tv_coupon_amount = view.findViewById(R.id.tv_coupon_amount);
        recyclerView = view.findViewById(R.id.recyclerView);
        empty_layout = view.findViewById(R.id.empty_layout);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the adapter is created, because the adapter takes the available flag.
        handleBundleData();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TapinCouponListAdapter(available);
        int divider15 = DensityUtil.dipToPx(getContext(), 15);
        int divider5 = DensityUtil.dipToPx(getContext(), 5);
        LinearDecoration itemDecoration = new LinearDecoration(divider15, divider5, divider15, divider15);
        recyclerView.addItemDecoration(itemDecoration);

        // Every checkbox change recomputes the header totals.
        mAdapter.setCheckboxChangeListener(new ItemClickListener() {
            @Override
            public void onItemClick(String type, int position, Object obj) {
                handleCouponMsg();
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The header is shown only for the usable list.
        head_layout_view.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the selected count and total discount. For example, coupons worth 3 and 7.25 give "2"
     * and "¥10.25".
     */
    private void handleCouponMsg() {
        List<OrderCouponListResult.ItemOrderCoupon> orderCouponList = mAdapter.getData();
        // A null list leaves the header unchanged; an empty list shows 0 and ¥0.00.
        if (orderCouponList == null) return;
        int select_num = 0;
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
        // A fixed locale keeps a dot as the decimal separator; the float total is rounded to two
        // places only for display.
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
        // Missing order info falls back to a default object. If there are no arguments at all, the
        // field stays null.
        if (null == couponOrderInfoVo) couponOrderInfoVo = new CouponOrderInfoVo();
    }

    /**
     * If called before onActivityCreated, the list is stored but never handed to the adapter.
     * empty_layout must already be bound, which means after onViewCreated.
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

    /**
     * 获取选中的优惠券编号
     *
     * @return 优惠券编号
     */
    public String getSelectCouponIds() {
        // Returns null when there are no items, and an empty string when items exist but none are
        // selected. Throws if called before the adapter is created.
        String couponIDs = null;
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
