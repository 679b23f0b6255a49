/*
 * Acts as the home screen: it hosts a ViewPager of HomePageFragment tabs built from a top menu
 * that the presenter fetches, and keeps a custom tab view and the pager in step in both
 * directions. It also shows a quick-replenishment button only on the first page. After
 * onActivityCreated it listens on EventBus: address change, login and logout reload the menu and
 * message count, and scanned codes start one of two presenter flows. A FA_HUO code fetches package
 * info and opens a dialog or a result screen. A TA_PIN_LIAN_MENG code first checks the seller's
 * alliance status, then either binds a customer or looks up a coupon. scanResult and
 * mRequestLeagueSellerStatusType carry state from the scan event into the later status callback.
 */
package com.mall.trade.module_main_page.fms;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.activity.QuickBuyListActivity;
import com.mall.trade.module_intersea_alliance.activitys.ApplyOpeningActivity;
import com.mall.trade.module_intersea_alliance.activitys.InterseaAllianceActivity;
import com.mall.trade.module_intersea_alliance.activitys.QrCodeScanActivity;
import com.mall.trade.module_intersea_alliance.activitys.QrCodeScanResultActivity;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.vos.QrCodeScanResultVo;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.activity.ScanOrderPackageResultActivity;
import com.mall.trade.module_main_page.activity.SearchActivity;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.dialog.OrderPackageInfoDialog;
import com.mall.trade.module_main_page.po.LeagueSalerStatusPo;
import com.mall.trade.module_main_page.presenter.HomeFragmentPresenter;
import com.mall.trade.module_main_page.vo.ScanCodeResult;
import com.mall.trade.module_main_page.vo.ScanPackageInfoResult;
import com.mall.trade.module_main_page.vo.TopMenuInfoResult;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_personal_center.model.MessageModel;
import com.mall.trade.module_personal_center.rq_result.MessageNumResp;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ZLTabView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  首页主碎片
 */
public class HomeFragment extends MvpBaseFragment<HomeFragmentContract.View, HomeFragmentContract.Presenter>
        implements HomeFragmentContract.View {

    /**
     * Set through newInstance's setter, not through arguments, and sent with every top-menu
     * request. Any value other than "1" hides the quick-replenishment views when the view is
     * created.
     */
    private String menu_id = "";//首页菜单某id

    private ViewHolder viewHolder;

    /**
     * The only request code that onActivityResult acts on; a match refreshes the message count.
     */
    private final int REQUEST_CODE_MESSAGE_CENTER = 1;

    public static HomeFragment newInstance(String menu_id) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setMenu_id(menu_id);
        return homeFragment;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder(view);
        // Added after the ViewHolder's own listener, so both fire on each page change: one moves
        // the tab selection and this one toggles the quick-replenishment views.
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {
                showQuickReplenishmentBtn(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
        if(!"1".equals(menu_id)){
            // Position 1 is passed only because any non-zero position hides both views.
            showQuickReplenishmentBtn(1);
        }
        initQuickReplenishmentTipAnimation();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load passes false; reloads triggered by events pass true.
        requestData(false);
        // Registered here and unregistered in onDestroy, so events arrive only between those two
        // callbacks.
        EventbusUtil.register(this);
        SensorsDataUtils.trackPageView("首页");
    }

//*************************************** 网络请求 *****************************************************

    private void requestData(boolean requestServer) {
        // Records whether this load was triggered by an event or was the first load.
        this.requestServer = requestServer;
        mPresenter.requestGetTopMenu(menu_id);
        requestMessageNum();
    }

    @Override
    public void requestGetTopMenuFinish(boolean isSuccess, List<TopMenuInfoResult.MenuBean> dataBeans) {
        // Menu fragments are replaced on each successful call. A failed one leaves the current
        // tabs as they are, or shows the presenter's single fallback tab when there are none yet.
        if (!isSuccess && !viewHolder.viewPagerAdapter.homeFragmentList.isEmpty()) return;
        // The list is rebuilt from scratch and then the adapter is told to refresh. The tab view
        // gets the same list, so tab index i always matches page i.
        viewHolder.viewPagerAdapter.homeFragmentList.clear();
        for (TopMenuInfoResult.MenuBean bean : dataBeans) {
            viewHolder.viewPagerAdapter.homeFragmentList.add(HomePageFragment.newInstance(bean.name, bean.page_type));
        }
        viewHolder.viewPagerAdapter.notifyDataSetChanged();
        // Passing the same beans to the tab view keeps the labels in the same order as the pages.
        viewHolder.tabView.setData(dataBeans);
    }

    //请求消息数量
    private void requestMessageNum() {
        MessageModel model = new MessageModel();
        // The count is passed to initMessage only when the response reports success; a failed or
        // unsuccessful reply changes nothing.
        model.getMessageNum(new OnRequestCallBack<MessageNumResp>() {
            @Override
            public void onSuccess(String tag, MessageNumResp data) {
                if (data.isSuccess()) {
                    int num = data.data.num;
                    viewHolder.initMessage(num);
                }
            }

            @Override
            public void onFinished() {}
        });
    }

    @Override
    public void requestLeagueSalerStatusFinish(boolean isSuccess, LeagueSalerStatusPo.DataBean dataBean) {
        if (!isSuccess) return;
        if (dataBean == null) return;
        if (dataBean.isopen == 1) {
            if (mRequestLeagueSellerStatusType == 2) {
                InterseaAllianceActivity.skip(getActivity(), null);
            } else if (mRequestLeagueSellerStatusType == 1) {
                if (scanResult == null) return;
                if (scanResult.toLowerCase().startsWith("http")) {
                    showLoadingView();
                    mPresenter.bindCustomer(scanResult);
                } else {
                    showLoadingView();
                    mPresenter.requestLeagueCouponInfo(scanResult);
                }
            }
        } else {
            ApplyOpeningActivity.skip(getActivity(), null);
        }
    }

    @Override
    public void request1688Finish(boolean isSuccess, String url) {
        // A failed request or a null URL does nothing; otherwise UrlHandler decides where the URL
        // leads.
        if (!isSuccess) return;
        if (null == url) return;
        UrlHandler.handleJumpUrl(getActivity(), url, null);
    }

    @Override
    public void requestPackageInfoFinish(boolean isSuccess, ScanPackageInfoResult.DataBean data) {
        if (!isSuccess) return;
        // A successful reply with no package data opens the scan result screen instead of the
        // dialog.
        if (data == null) {
            ScanOrderPackageResultActivity.launch(getActivity());
            return;
        }
        OrderPackageInfoDialog orderPackageInfoDialog = new OrderPackageInfoDialog();
        orderPackageInfoDialog.setData(data);
        // Tapping the order in the dialog opens that order's detail page by data.orderId().
        orderPackageInfoDialog.setOrderClickListener(v -> {
            OrderDetailVo orderDetailVo = new OrderDetailVo();
            orderDetailVo.setOrderId(data.orderId());
            NewOrderDetailActivity.launchActivity(getActivity(), orderDetailVo, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        orderPackageInfoDialog.show(getChildFragmentManager(), "order_package_info_dialog");
    }

    @Override
    public void bindCustomerFinish(boolean isSuccess, String msg) {
        // The server message is toasted whether the bind succeeded or not.
        ToastUtils.showToast(msg);
    }

    @Override
    public void requestLeagueCouponInfoFinish(boolean isSuccess, LeagueCouponInfoPo.DataBean dataBean) {
        // Type 2 marks success and type 1 failure. On success with a null dataBean the vo keeps
        // its default dataBean. The result screen opens in both cases.
        QrCodeScanResultVo vo = new QrCodeScanResultVo();
        if (isSuccess) {
            vo.type = 2;
            if (dataBean != null) {
                vo.dataBean = dataBean;
            }
        } else {
            vo.type = 1;
        }
        QrCodeScanResultActivity.skip(getActivity(), vo, null);
    }

//****************************************  other  *************************************************

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Written by requestData; it records which kind of load ran last.
     */
    private boolean requestServer = false;
    /**
     * 1 marks a status request that belongs to the scan flow; 0 is the starting value.
     */
    private int mRequestLeagueSellerStatusType = 0;
    /**
     * Kept from the last barcode event so requestLeagueSalerStatusFinish can use it after the
     * status request returns.
     */
    private String scanResult = "";

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the handler can touch views and call
     * the presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        if (event == null) return;
        if (event.isHaveCode(EventBusData.CODE_CHANGE_HOME_ADDR)) {
            Object object = event.getParameter();
            // The address-change event reloads only when it carries a parameter.
            if (null != object) {
                requestData(true);
            }
        } else if (event.isHaveCode(EventBusData.CODE_LOGIN_SUCCESS)) {
            Logger.v("Home Login Success", " == " + LoginCacheUtil.getToken());
            requestData(true);
        } else if (event.isHaveCode(EventBusData.CODE_UNREAD_MESSAGE)) {
            Integer purchase_role = (Integer) event.getParameter();

        } else if (event.isHaveCode(EventBusData.CODE_LOGOUT)) {
            // Clears the shared static set of unselected gift ids so the next login starts with
            // none.
            GiftBagActivity.unSelectGiftIds.clear();
            requestData(true);
        } else if (event.isHaveCode(EventBusData.CODE_SCAN_BARCODE)) {
            ScanCodeResult qrCodeScanResult = (ScanCodeResult) event.getParameter();
            if (null == qrCodeScanResult) return;
            // Saved before the type check, so any scanned code updates scanResult even when its
            // type matches neither branch.
            scanResult = qrCodeScanResult.result;
            String codeType = qrCodeScanResult.type;
            if (codeType.equals("FA_HUO")) {
                showLoadingView();
                mPresenter.requestPackageInfo(qrCodeScanResult.result);
            } else if (codeType.equals("TA_PIN_LIAN_MENG")) {
                showLoadingView();
                // Must be set before the status request so the callback knows to continue the scan
                // flow.
                mRequestLeagueSellerStatusType = 1;
                mPresenter.requestLeagueSalerStatus();
            }
        }
    }

    private void showQuickReplenishmentBtn(int position) {
        // Only page 0 shows the tip and the button; every other position hides both.
        viewHolder.quick_replenishment_tip_view.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewHolder.quick_replenishment_view.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    private void initQuickReplenishmentTipAnimation() {
        // The animator is stored as the view's tag, and this check means a view that already has
        // one is not given a second. It moves the view 0, then -10, then back to 0 px over 2000
        // ms, repeated 500 times: 501 runs, about 1,002 seconds in all.
        if(viewHolder.quick_replenishment_tip_view.getTag() == null){
            viewHolder.quick_replenishment_tip_view.clearAnimation();
            ObjectAnimator upAnimator = ObjectAnimator.ofFloat(viewHolder.quick_replenishment_tip_view, "translationY", 0,-10,0);
            upAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            upAnimator.setDuration(2000);
            upAnimator.setRepeatCount(500);
            viewHolder.quick_replenishment_tip_view.setTag(upAnimator);
            upAnimator.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventbusUtil.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the message-center code is handled; any other code passes through with no effect.
        switch (requestCode) {
            case REQUEST_CODE_MESSAGE_CENTER:
                requestMessageNum();
                break;
        }
    }

//    *************************************  mvp  *********************************************

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_main, container, false);
    }

    /**
     * An inner rather than static class, so it can reach getChildFragmentManager and getActivity
     * on the enclosing fragment.
     */
    class ViewHolder {
        View quick_replenishment_tip_view, mRootView;
        ImageView quick_replenishment_view;
        ZLTabView<TopMenuInfoResult.MenuBean> tabView;
        ViewPager viewPager;
        ViewPagerAdapter viewPagerAdapter;

        public ViewHolder(View view) {
            quick_replenishment_tip_view = view.findViewById(R.id.quick_replenishment_tip_view);
            quick_replenishment_view = view.findViewById(R.id.quick_replenishment_view);
            quick_replenishment_view.setOnClickListener(v -> {
                QuickBuyListActivity.launchActivity(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mRootView = view.findViewById(R.id.root_view);

            tabView = view.findViewById(R.id.tabView);
            // A tap on tab n moves the pager to page n; the pager listener below then calls
            // select(n), closing the two-way sync.
            tabView.setTabClickListener(new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    viewPager.setCurrentItem(integer);
                    return null;
                }
            });
            viewPager = view.findViewById(R.id.viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    tabView.select(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {}
            });
            // The child fragment manager makes the page fragments belong to this fragment rather
            // than to the activity.
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            // Read while the list is still empty, so the count is 0. ViewPager raises any value
            // below 1 to its default of 1.
            viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
            viewPager.setAdapter(viewPagerAdapter);

            view.findViewById(R.id.view_search_box).setOnClickListener(v -> {
                SearchActivity.launch(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            view.findViewById(R.id.iv_qr_code_scan).setOnClickListener(v -> {
                QrCodeScanActivity.lauch(v.getContext(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        private void setTabTextAppearance(TabLayout.Tab tab, int style) {
            // A custom view inflated from view_text is added only when the tab has none, then the
            // style is applied to its text1 TextView.
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.view_text);
            }
            TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
            tabTextView.setTextAppearance(style);
        }

        public void initMessage(int num) {}
    }

    /**
     * Returns the prebuilt HomePageFragment instances by position; the list is only changed in
     * requestGetTopMenuFinish, followed by notifyDataSetChanged.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        public List<HomePageFragment> homeFragmentList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position must be below the list size.
            return homeFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return homeFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from each page fragment's getTitle, in list order.
            return homeFragmentList.get(position).getTitle();
        }

    }

    @Override
    protected HomeFragmentContract.Presenter create_mvp_presenter() {
        // The base class calls this to build the presenter used through mPresenter.
        return new HomeFragmentPresenter();
    }

    @Override
    protected HomeFragmentContract.View get_mvp_view() {
        // The fragment is its own view in the MVP pair, which is how the presenter's replies reach
        // the Finish callbacks above.
        return this;
    }


}
