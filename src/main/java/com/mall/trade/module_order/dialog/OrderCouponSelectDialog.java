/*
 * Shows a bottom-sheet dialog where the user picks order coupons on two pages, one for usable
 * coupons and one for unusable ones. The caller passes the current selection with setCouponInfo
 * and the order data with setOrderInfo before the view is created. Shortly after the activity is
 * created, the dialog requests the coupon list, fills both tab counts and hands each list to its
 * page fragment. The usable page can ask for a best-selection reload, and confirming writes the
 * usable page's selection back into the same OrderBestCouponVo before calling the confirm
 * listener.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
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

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderBestCouponVo;
import com.mall.trade.module_order.beans.OrderCouponListResult;
import com.mall.trade.module_order.fms.OrderUseCouponFragment;
import com.mall.trade.module_order.vos.CouponOrderInfoVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OrderCouponSelectDialog extends DialogFragment implements View.OnClickListener {
    private FrameLayout mTab1;
    private FrameLayout mTab2;
    private TextView tv_tab1;
    private TextView tv_tab2;
    private ViewPager mViewPager;
    /**
     * The caller's object, shared both ways: its stored ids and best flag seed the first request,
     * and onConfirm overwrites its selection fields in place.
     */
    private OrderBestCouponVo couponData;
    private ItemClickListener<OrderBestCouponVo> confirmListener;
    private CouponOrderInfoVo couponOrderInfoVo;
    /**
     * Loading overlay shown while a coupon request is in flight; iv_loading is the image inside it
     * that spins.
     */
    private View cl_loading_layout;
    private View iv_loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title BottomDialog theme applies
        // to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_order_coupon_select, container, false);
    }

    public void setConfirmListener(ItemClickListener<OrderBestCouponVo> confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTab1 = (FrameLayout) view.findViewById(R.id.tab1);
        mTab2 = (FrameLayout) view.findViewById(R.id.tab2);
        tv_tab1 = (TextView) view.findViewById(R.id.tv_tab1);
        tv_tab2 = (TextView) view.findViewById(R.id.tv_tab2);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        cl_loading_layout = view.findViewById(R.id.cl_common_loading_parent);
        iv_loading = view.findViewById(R.id.iv_loading);

        // Keeps the tab underlines in sync when the user swipes between pages, not only when a tab
        // is tapped.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelector(mTab1, position == 0);
                updateTabSelector(mTab2, position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter reads couponOrderInfoVo in its constructor, so setOrderInfo must already
        // have been called at this point or the usable page gets null order info. Child fragment
        // manager ties both pages to this dialog.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        // The first page is selected by hand because onPageSelected does not fire for the initial
        // page.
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

        Dialog dlg = getDialog();
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(true);
        // Back press or a touch outside cancels the dialog, and cancelling dismisses it.
        dlg.setOnCancelListener(dialog -> dialog.dismiss());

        Window window = dlg.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Anchors the window to the bottom edge, full screen width, with height sized to content.
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.windowAnimations = R.style.BottomDialog_Animation;

        window.setAttributes(windowParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs 500 ms later on the current thread's looper. If setCouponInfo was never called, no
        // request is made and both tabs keep their layout text.
        new Handler().postDelayed(() ->{
            if(couponData != null){
                requestOrderCouponList(couponData.isBestSelected(), couponData.coupon_selected_ids);
            }
        },500);
    }

    /**
     * Must be called before the delayed request runs for the list to load at all.
     */
    public void setCouponInfo(OrderBestCouponVo data){
         this.couponData = data;
    }

    /**
     * data must be non-null, since its fields are read for the log line before it is stored.
     */
    public void setOrderInfo(CouponOrderInfoVo data){
        Log.e("setOrderInfo",data.orderAmount +" == "+data.expressFreeAmount);
        this.couponOrderInfoVo = data;
    }

    /**
     * Relies on each tab's layout order: child 0 is the label and child 1 the underline. The
     * label's selected state changes and the underline is shown only on the active tab.
     */
    private void updateTabSelector(FrameLayout tab, boolean isSelected) {
        TextView text = (TextView)tab.getChildAt(0);
        View line = tab.getChildAt(1);

        text.setSelected(isSelected);
        line.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * For example, 3 usable coupons gives the label "可用优惠劵(3)".
     */
    private void updateTab1(int num){
        tv_tab1.setText("可用优惠劵("+num+")");
    }

    private void updateTab2(int num){
        tv_tab2.setText("不可用优惠劵("+num+")");
    }

    /**
     * Builds a GET request with the token and is_best_selected as "1" or "0". Coupon ids are sent
     * only in non-best mode when non-empty, and goods ids only if order info was set. The ids are
     * read from couponData; the only non-best caller passes that same value.
     */
    private void requestOrderCouponList(boolean isBest, String couponIds){
        showLoading();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_COUPON_LIST);
        params.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
        params.addQueryStringParameter("is_best_selected", isBest ? "1" : "0");
        if(!isBest && !TextUtils.isEmpty(couponIds)){
            params.addQueryStringParameter("selected_coupon_ids", couponData.coupon_selected_ids);
        }
        if(couponOrderInfoVo != null) {
            params.addQueryStringParameter("goods_ids", couponOrderInfoVo.goodIds);
        }
        Logger.e("requestOrderCouponList"," == "+params.toString());
        // onSuccess only records the parsed result (or the server message) in fields of
        // OnRequestCallBack, and onFinished does the UI work. Errors and cancellations are
        // ignored, so the pages keep whatever they showed before.
        x.http().get(params, new OnRequestCallBack<OrderCouponListResult>() {
            @Override
            public void onSuccess(String json, OrderCouponListResult result) {
                if (result.isSuccess()) {
                    isSuccess = true;
                    resultData = result;
                } else {
                    msg = result.message;
                }
            }

            @Override
            public void onFinished() {
                dismissLoading();
                // A failed or error response leaves resultData null, so only the spinner is
                // cleared.
                if(resultData == null)
                    return;

                updateTab1(resultData.data.usableCouponSize());
                updateTab2(resultData.data.disableCouponSize());

                // The best flag goes to the usable page only when coupon info exists. For a
                // best-coupon reload it is true.
                if(couponData != null) {
                    mViewPagerAdapter.orderUseCouponFragment.setBestSelected(isBest);
                }
                mViewPagerAdapter.orderUseCouponFragment.setData(resultData.data.coupon_list_usable);
                mViewPagerAdapter.orderNoUseCouponFragment.setData(resultData.data.coupon_list_disable);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * Reads the selection only from the usable page. For example, picking two coupons by hand
     * stores num 2, their ids and is_best_selected 0. If couponData is null, nothing is stored and
     * the listener receives null.
     */
    private void onConfirm() {
        String couponids = mViewPagerAdapter.getSelectCouponIds();
        int couponNum = mViewPagerAdapter.getSelectCouponNum();
        boolean isBestCoupon = mViewPagerAdapter.isBestCoupon();

        if(couponData != null) {
            couponData.coupon_selected_num = couponNum;
            couponData.coupon_selected_ids = couponids;
            couponData.is_best_selected = isBestCoupon ? 1 : 0;
        }

        if(confirmListener != null)
            confirmListener.onItemClick(null, 0, couponData);

        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Tab taps scroll to the page, and the page-change listener then moves the underline.
        // Every click, close included, is reported to analytics after the switch.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.confirm_button:
                onConfirm();
                break;
            case R.id.tab1:
                mViewPager.setCurrentItem(0,true);
                break;
            case R.id.tab2:
                mViewPager.setCurrentItem(1,true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Fixed two-page adapter whose fragments are created once here and returned by getItem.
     * Keeping the same instances lets the dialog push lists into them and read the selection back
     * directly.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private OrderUseCouponFragment orderUseCouponFragment;
        private OrderUseCouponFragment orderNoUseCouponFragment;
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            orderUseCouponFragment = OrderUseCouponFragment.newInstance(true, couponOrderInfoVo);
            // The unusable page is built with false and no order info.
            orderNoUseCouponFragment = OrderUseCouponFragment.newInstance(false, null);
            // A best-coupon request from the usable page reloads the list in best mode with no
            // ids.
            orderUseCouponFragment.setUseBestCouponListener(() -> {
                useBestCoupon();
            });
        }
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? orderUseCouponFragment : orderNoUseCouponFragment;
        }

        public String getSelectCouponIds(){
            return orderUseCouponFragment == null ? null : orderUseCouponFragment.getSelectCouponIds();
        }

        public int getSelectCouponNum(){
            return orderUseCouponFragment == null ? 0 : orderUseCouponFragment.getSelectCouponNum();
        }

        public boolean isBestCoupon(){
            return orderUseCouponFragment != null && orderUseCouponFragment.isBestSelected();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    private ViewPagerAdapter mViewPagerAdapter;

    private void useBestCoupon() {
        requestOrderCouponList(true, "");
    }

    /**
     * Shows the overlay and spins the loading image around its own centre, one linear turn per
     * 1000 ms, repeating until dismissLoading clears it.
     */
    private void showLoading() {
        cl_loading_layout.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setDuration(1000);
        iv_loading.startAnimation(rotateAnim);

    }

    private void dismissLoading() {
        iv_loading.clearAnimation();
        cl_loading_layout.setVisibility(View.GONE);
    }

    /**
     * These lifecycle overrides only forward visibility and resume events to SensorsData
     * analytics.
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
