/*
 * Runs a bottom-sheet coupon picker. onViewCreated builds a two-page ViewPager with tab headers,
 * onStart docks the window at the bottom at 500dp high, and onActivityCreated schedules the first
 * coupon-list request half a second later. requestOrderCouponList sends the order in
 * couponOrderInfoVo to the settle endpoint, and its answer updates both tab counts and both pages.
 * couponData is shared with the caller: its best-selected flag chooses the first request, and
 * onConfirm writes the usable page's choice back into it before handing it to the listener.
 * setOrderInfo must come before the view is created, since the adapter reads the order info when
 * it is built.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderCouponListResult;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.module_order.fms.BrandCouponFragment;
import com.mall.trade.module_order.vos.CouponOrderInfoVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.http.RequestParams;

/**
 * Bottom-sheet dialog of the settlement's brand coupons: loads the order's coupon list into a
 * usable and an unusable page, lets the user pick coupons or ask for the best choice, and hands
 * the choice back in the CouponFavArr it was given. Call setOrderInfo before showing it.
 */
public class BrandCouponSelectDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Owned by the caller and changed in place on confirm; when null, the first load is not
     * best-selected and the listener receives null.
     */
    private OrderSettleDetailResult.CouponFavArr couponData;
    /**
     * Describes the order's goods, coupons and options; when null, only is_best_selected and
     * method are sent.
     */
    private CouponOrderInfoVo couponOrderInfoVo;
    /**
     * Called once on confirm, before the dialog closes.
     */
    private ItemClickListener<OrderSettleDetailResult.CouponFavArr> confirmListener;

    private FrameLayout mTab1;
    private FrameLayout mTab2;
    private TextView tv_tab1;
    private TextView tv_tab2;
    private ViewPager mViewPager;
    private ViewPagerAdapter mViewPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the bottom style without a title bar; the size and animation are set later in
        // onStart.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_order_coupon_select, container, false);
    }

    public void setCouponInfo(OrderSettleDetailResult.CouponFavArr data) {
        couponData = data;
    }

    public void setOrderInfo(CouponOrderInfoVo orderInfo) {
        couponOrderInfoVo = orderInfo;
    }

    public void setConfirmListener(ItemClickListener<OrderSettleDetailResult.CouponFavArr> confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTab1 = view.findViewById(R.id.tab1);
        mTab2 = view.findViewById(R.id.tab2);
        tv_tab1 = view.findViewById(R.id.tv_tab1);
        tv_tab2 = view.findViewById(R.id.tv_tab2);
        mViewPager = view.findViewById(R.id.view_pager);
        // Keeps the tab headers in step when the pages are swiped, not only when the tabs are
        // tapped.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelector(mTab1, position == 0);
                updateTabSelector(mTab2, position == 1);
            }
        });
        // Pages live in the child fragment manager, so they follow this dialog's lifecycle.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        // Page 0 is shown first, so tab 1 starts highlighted.
        updateTabSelector(mTab1, true);
        updateTabSelector(mTab2, false);

        mTab1.setOnClickListener(this);
        mTab2.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 500dp is converted to pixels, e.g. 1500px at density 3.
        attributes.height = DensityUtil.dipToPx(getContext(), 500);
        attributes.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posted so the pages are attached before their data arrives.
        new Handler().postDelayed(() -> requestOrderCouponList(couponData != null && couponData.isBestSelected()), 500);
    }

    /**
     * Each tab holds its label at child 0 and the underline at child 1.
     */
    private void updateTabSelector(FrameLayout tab, boolean selected) {
        // A tab without both children only toggles its own selected state.
        if (tab.getChildCount() < 2) {
            tab.setSelected(selected);
            return;
        }
        tab.getChildAt(0).setSelected(selected);
        // The unselected tab's underline is removed from the layout, not just hidden.
        tab.getChildAt(1).setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * With isBest the server picks the coupons; otherwise the coupons chosen so far are sent.
     */
    private void requestOrderCouponList(boolean isBest) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_SETTLE_INDEX);
        if (couponOrderInfoVo != null) {
            params.addQueryStringParameter("buy_ids", couponOrderInfoVo.goodIds);
            params.addQueryStringParameter("present_goods_ids", couponOrderInfoVo.present_goods_ids);
            // In best mode no coupon ids are sent, so the current choice does not limit the
            // server's pick.
            params.addQueryStringParameter("coupon_ids", isBest ? "" : couponOrderInfoVo.coupon_id);
            params.addQueryStringParameter("selected_tapincoupon_ids", couponOrderInfoVo.tapin_coupon_id);
            params.addQueryStringParameter("checked_follow_order_ids", couponOrderInfoVo.order_ids);
            params.addQueryStringParameter("unselect_follow_order_ids", couponOrderInfoVo.unselect_follow_order_ids);
            params.addQueryStringParameter("use_ta_coin", couponOrderInfoVo.useTaCoin);
            params.addQueryStringParameter("package_ids", couponOrderInfoVo.package_ids);
            // The version is pinned to 3 and sent only together with the order info.
            params.addQueryStringParameter("version", "3");
        }
        params.addQueryStringParameter("is_best_selected", isBest ? "1" : "0");
        // Both flags below are sent even without order info.
        params.addQueryStringParameter("method", "getCouponsList");
        Logger.v("requestOrderCouponList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<OrderCouponListResult>() {
            @Override
            public void onSuccess(String result, OrderCouponListResult resultData) {
                // isSuccess, resultData and msg are fields of the callback object and are read
                // again in onFinished.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A closed dialog or a failed request leaves the pages as they are.
                if (resultData == null || resultData.data == null || !isAdded()) {
                    return;
                }
                // Tab labels show the sizes of the usable and unusable lists.
                tv_tab1.setText("可用优惠劵(" + resultData.data.usableCouponSize() + ")");
                tv_tab2.setText("不可用优惠劵(" + resultData.data.disableCouponSize() + ")");
                // The usable page learns whether this load was the server's best choice before it
                // gets its list.
                mViewPagerAdapter.usableFragment.setBestSelected(isBest);
                mViewPagerAdapter.usableFragment.setData(resultData.data.coupon_list_usable);
                mViewPagerAdapter.disableFragment.setData(resultData.data.coupon_list_disable);
            }
        });
    }

    /**
     * Writes the choice of the usable page into the caller's couponData and hands it back.
     */
    private void onConfirm() {
        // Without couponData nothing is written and null is passed on.
        if (couponData != null) {
            couponData.coupon_selected_ids = mViewPagerAdapter.usableFragment.getSelectCouponIds();
            couponData.coupon_selected_num = mViewPagerAdapter.usableFragment.getSelectCouponNum();
            // Stored as 1 or 0 from the usable page's best flag.
            couponData.is_best_selected = mViewPagerAdapter.usableFragment.isBestSelected() ? 1 : 0;
        }
        if (confirmListener != null) {
            // The view and position arguments are fixed as null and 0; the result travels in
            // couponData.
            confirmListener.onItemClick(null, 0, couponData);
        }
        // Every confirm closes the dialog after the listener returns.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tab1:
                // Smooth scroll; the page listener then updates the tab headers.
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.tab2:
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.confirm_button:
                onConfirm();
                break;
        }
        // Every click is reported to the analytics tracker after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The usable page (0), whose "use best" button reloads with the server's best choice, and the
     * unusable page (1).
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Built together with the adapter in onViewCreated, so couponOrderInfoVo must already be
         * set; the unusable page gets no order info.
         */
        private BrandCouponFragment usableFragment = BrandCouponFragment.newInstance(true, couponOrderInfoVo);
        private BrandCouponFragment disableFragment = BrandCouponFragment.newInstance(false, null);

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            // The page's "use best" action reloads the list with the server's pick.
            usableFragment.setUseBestCouponListener(() -> requestOrderCouponList(true));
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the unusable page.
            return position == 0 ? usableFragment : disableFragment;
        }

        /**
         * After a configuration change the pager shows restored pages; the fields point at those.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The pager may return a restored fragment instead of the one made here, so the field
            // is repointed and page 0 gets its listener again.
            BrandCouponFragment page = (BrandCouponFragment) super.instantiateItem(container, position);
            if (position == 0) {
                usableFragment = page;
                usableFragment.setUseBestCouponListener(() -> requestOrderCouponList(true));
            } else {
                disableFragment = page;
            }
            return page;
        }

        @Override
        public int getCount() {
            // Two pages: usable and unusable.
            return 2;
        }
    }
}
