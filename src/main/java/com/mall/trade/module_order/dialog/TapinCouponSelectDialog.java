/*
 * Shows a bottom-sheet coupon picker with two swipeable pages: coupons that can be used on the
 * order and coupons that cannot. The caller sets the order context (setOrderInfo), the coupon
 * object to update (setCouponInfo) and a confirm listener before showing it. Half a second after
 * the activity is created, it sends a GET request built from the order context, then puts the two
 * counts into the tab labels and each list into its page fragment. The tabs and the pager are kept
 * in step from both sides, by tab clicks and by page swipes. On confirm, the usable page's
 * selected IDs are written into the coupon object, which is then passed to the listener before the
 * dialog closes.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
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
import com.mall.trade.module_order.fms.TapinCouponFragment;
import com.mall.trade.module_order.vos.CouponOrderInfoVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.http.RequestParams;

public class TapinCouponSelectDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Coupon object supplied by the caller; onConfirm writes the selected IDs into it. If it was
     * never set, the listener receives null.
     */
    private OrderSettleDetailResult.TapinCouponFav couponData;
    /**
     * Order context for the request and for the usable page. The adapter reads it when it is built
     * in onViewCreated, so it must be set before the dialog's view is created.
     */
    private CouponOrderInfoVo couponOrderInfoVo;

    private FrameLayout mTab1;
    private FrameLayout mTab2;
    private ViewPager mViewPager;

    private TextView tv_tab1;
    private TextView tv_tab2;

    private View cl_loading_layout;
    private View iv_loading;

    /**
     * Optional; when it is null, confirming only closes the dialog.
     */
    private ItemClickListener<OrderSettleDetailResult.TapinCouponFav> confirmListener;

    private ViewPagerAdapter mViewPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_tapin_coupon_select, container, false);
    }

    public void setConfirmListener(ItemClickListener<OrderSettleDetailResult.TapinCouponFav> confirmListener) {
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

        cl_loading_layout = view.findViewById(R.id.cl_common_loading_parent);
        iv_loading = view.findViewById(R.id.iv_loading);

        // Keeps the tab highlight in step with swipes. Selecting page 1, for example, clears tab1
        // and highlights tab2.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelector(mTab1, position == 0);
                updateTabSelector(mTab2, position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Uses the child fragment manager so the two pages belong to this dialog rather than to
        // the host activity.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);

        // The pager starts on page 0, and onPageSelected does not fire for that first page, so
        // tab1 is highlighted here.
        updateTabSelector(mTab1, true);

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
        // Touching outside or pressing back cancels the dialog, and the cancel listener then
        // dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Uses a fixed 500 dp height, converted to pixels for the current screen density, instead
        // of wrapping the content.
        attributes.height = DensityUtil.dipToPx(getContext(), 500);
        attributes.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is posted on the main thread and runs 500 ms later, not immediately.
        new Handler().postDelayed(() -> requestOrderCouponList(), 500);
    }

    public void setCouponInfo(OrderSettleDetailResult.TapinCouponFav data) {
        couponData = data;
    }

    public void setOrderInfo(CouponOrderInfoVo orderInfo) {
        couponOrderInfoVo = orderInfo;
    }

    /**
     * Expects child 0 of each tab to be its TextView and child 1 to be its indicator line. Any
     * other layout makes the cast or the visibility call fail.
     */
    private void updateTabSelector(FrameLayout tab, boolean selected) {
        TextView textView = (TextView) tab.getChildAt(0);
        View line = tab.getChildAt(1);

        textView.setSelected(selected);
        line.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    private void updateTab1(int size) {
        // Label plus count, so a count of 3 gives "可用它品劵(3)".
        tv_tab1.setText("可用它品劵(" + size + ")");
    }

    private void updateTab2(int size) {
        tv_tab2.setText("不可用它品劵(" + size + ")");
    }

    /**
     * Sends only the method parameter when no order context was set. The version parameter is also
     * sent only when an order context exists.
     */
    private void requestOrderCouponList() {
        showLoading();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_SETTLE_INDEX);
        if (couponOrderInfoVo != null) {
            params.addQueryStringParameter("buy_ids", couponOrderInfoVo.goodIds);
            params.addQueryStringParameter("present_goods_ids", couponOrderInfoVo.present_goods_ids);
            params.addQueryStringParameter("coupon_ids", couponOrderInfoVo.coupon_id);
            params.addQueryStringParameter("selected_tapincoupon_ids", couponOrderInfoVo.tapin_coupon_id);
            params.addQueryStringParameter("checked_follow_order_ids", couponOrderInfoVo.order_ids);
            params.addQueryStringParameter("unselect_follow_order_ids", couponOrderInfoVo.unselect_follow_order_ids);
            params.addQueryStringParameter("use_ta_coin", couponOrderInfoVo.useTaCoin);
            // The boolean is sent as "1" or "0".
            params.addQueryStringParameter("is_best_selected", couponOrderInfoVo.isBestSelected ? "1" : "0");
            params.addQueryStringParameter("package_ids", couponOrderInfoVo.package_ids);
            params.addQueryStringParameter("version", "3");
        }
        params.addQueryStringParameter("method", "getCouponsList2");

        Logger.v("requestOrderCouponList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<OrderCouponListResult>() {
            @Override
            public void onSuccess(String result, OrderCouponListResult resultData) {
                // The inherited resultData is stored only for a successful response. Otherwise
                // just the server message is kept.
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
                // The spinner is hidden in every case. When no successful result was stored, the
                // tab labels and pages are left as they were.
                dismissLoading();
                if (resultData == null) {
                    return;
                }

                updateTab1(resultData.data.usableCouponSize());
                updateTab2(resultData.data.disableCouponSize());

                // The data goes straight into the adapter's own fragment instances. After a
                // configuration change, instantiateItem points those fields at the restored
                // instances the pager shows.
                mViewPagerAdapter.tapinCouponFragment.setData(resultData.data.coupon_list_usable);
                mViewPagerAdapter.tapinNoCouponFragment.setData(resultData.data.coupon_list_disable);
            }
        });
    }

    private void onConfirm() {
        // IDs come only from the usable page. The result can be null, and it is still written into
        // couponData.
        String coupon_selected_ids = mViewPagerAdapter.getSelectCouponIds();
        if (couponData != null) {
            couponData.coupon_selected_ids = coupon_selected_ids;
        }

        if (confirmListener != null) {
            // The listener gets a null view and position 0; only the coupon object carries data.
            confirmListener.onItemClick(null, 0, couponData);
        }

        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tab1:
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.tab2:
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.confirm_button:
                onConfirm();
                break;
        }

        // Every click is reported to analytics after it is handled, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showLoading() {
        cl_loading_layout.setVisibility(View.VISIBLE);
        // Spins the loading icon about its own centre, one full turn per second, until
        // dismissLoading clears the animation.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(1000);
        iv_loading.startAnimation(anim);
    }

    private void dismissLoading() {
        iv_loading.clearAnimation();
        cl_loading_layout.setVisibility(View.GONE);
    }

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

    /**
     * Supplies exactly two pages. Both fragments are created in field initialisers when the
     * adapter is built: position 0 is the usable page and receives the order context, and position
     * 1 is the unusable page and receives none.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private TapinCouponFragment tapinCouponFragment = TapinCouponFragment.newInstance(true, couponOrderInfoVo);
        private TapinCouponFragment tapinNoCouponFragment = TapinCouponFragment.newInstance(false, null);

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns the unusable page. Because getCount is 2, only 0
            // and 1 occur.
            if (position == 0) {
                return tapinCouponFragment;
            } else {
                return tapinNoCouponFragment;
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The cast to TapinCouponFragment holds because each page this adapter creates is a
            // TapinCouponFragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                tapinCouponFragment = (TapinCouponFragment) fragment;
            } else {
                tapinNoCouponFragment = (TapinCouponFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        public String getSelectCouponIds() {
            // Returns null instead of throwing if the usable page reference is missing.
            return tapinCouponFragment == null ? null : tapinCouponFragment.getSelectCouponIds();
        }
    }
}
