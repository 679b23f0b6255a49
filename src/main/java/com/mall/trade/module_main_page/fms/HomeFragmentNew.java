package com.mall.trade.module_main_page.fms;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_intersea_alliance.activitys.ApplyOpeningActivity;
import com.mall.trade.module_intersea_alliance.activitys.InterseaAllianceActivity;
import com.mall.trade.module_intersea_alliance.activitys.QrCodeScanActivity;
import com.mall.trade.module_intersea_alliance.activitys.QrCodeScanResultActivity;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.vos.QrCodeScanResultVo;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.activity.ScanOrderPackageResultActivity;
import com.mall.trade.module_main_page.activity.SearchActivity;
import com.mall.trade.module_main_page.adapter.HomeDataAdapterNew;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.dialog.OrderPackageInfoDialog;
import com.mall.trade.module_main_page.home.HomeItemInfo1006Goods;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.module_main_page.po.LeagueSalerStatusPo;
import com.mall.trade.module_main_page.presenter.HomeFragmentPresenterNew;
import com.mall.trade.module_main_page.vo.ScanCodeResult;
import com.mall.trade.module_main_page.vo.ScanPackageInfoResult;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_personal_center.model.MessageModel;
import com.mall.trade.module_personal_center.rq_result.MessageNumResp;
import com.mall.trade.module_personal_center.ui.ac.NoticeCenterActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragmentNew extends MvpBaseFragment<HomeFragmentContract.ViewNew, HomeFragmentContract.PresenterNew>
        implements HomeFragmentContract.ViewNew, BaseQuickAdapter.OnItemClickListener {

    //***********************************未读消息数量***********************************
    public static int message_unread_num = 0;
    private final int MIN_DRAG_HEIGHT = 40;//搜索提示移动到顶部的最小拖动距离
    private final int REQUEST_CODE_MESSAGE_CENTER = 1;
    private ViewHolder viewHolder;             //主界面布局

    //********************************首页数据********************************
    private HomeDataAdapterNew<HomeInfo.HomeBasicModel> mAdapter;
    private int mRequestLeagueSalerStatusType = 0;//点击【扫一扫】后，检查是否开通【联盟商】业务
    private boolean requestServer = false;//是否要请求服务器,默认是false
    private String scanResult = "";//扫一扫结果

    public static HomeFragmentNew newInstance() {
        HomeFragmentNew fragment = new HomeFragmentNew();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private boolean tracked = false;

    private void initView(View view) {
        // ViewHolder's constructor creates mAdapter, so it must run before the tab listener is set
        // below; swapping these two lines dereferences a null adapter.
        viewHolder = new ViewHolder(view);
        // Every item in the tab adapter is cast to HomeItemInfo105Tab, so it must hold only tab
        // items. The main list keeps the marketing items of at most one selected tab, appended at
        // its end.
        mAdapter.setOnTabItemClickListener((adapter, view1, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                HomeInfo.HomeItemInfo105Tab itemInfo105Tab = (HomeInfo.HomeItemInfo105Tab) adapter.getData().get(i);
                if (itemInfo105Tab.isSelect){
                    // Removes the items the previously selected tab added, before the selection
                    // moves. Clicking the already selected tab removes its items and then appends
                    // them again.
                    mAdapter.getData().removeAll(itemInfo105Tab.marketing_list);
                    mAdapter.notifyDataSetChanged();
                }

                itemInfo105Tab.isSelect = i == position;
                //刷新
                adapter.notifyItemChanged(i);
                //更新列表
                if (itemInfo105Tab.isSelect) {
                    // Appending at size() puts the selected tab's marketing items after everything
                    // already loaded, including recommended goods.
                    mAdapter.getData().addAll(mAdapter.getData().size(), itemInfo105Tab.marketing_list);
                    adapter.notifyItemChanged(i);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads data before registering for events. Registration is undone in onDestroy, so events
        // reach this fragment only between these two callbacks.
        requestData(false);//首次进入加载，默认false
        EventbusUtil.register(this);//注册Event（监听登录）
        SensorsDataUtils.trackPageView("首页");
    }

    /**
     * 获取数据
     *
     * @param requestServer 是否要请求服务器,默认是false
     */
    private void requestData(boolean requestServer) {
        // Resets paging first, because the recommend request chained from the basic-info result
        // reads mAdapter.page().
        mAdapter.resetPage();
        this.requestServer = requestServer;
        //基础信息
        mPresenter.requestHomeBasicInfo(this.requestServer);
        requestMessageNum();//请求最新消息
    }

    /**
     * 请求最新消息
     */
    private void requestMessageNum() {
        MessageModel model = new MessageModel();
        model.getMessageNum(new OnRequestCallBack<MessageNumResp>() {
            @Override
            public void onSuccess(String message, MessageNumResp response) {
                if (response.isSuccess()) {
                    message_unread_num = response.data.num;
                    viewHolder.initMessage(message_unread_num);
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Runs after both the first load and a pull-to-refresh. setNewData replaces the whole list,
     * and the recommend request then appends to it.
     */
    @Override
    public void requestHomeBasicInfoFinish(boolean success, HomeInfo info) {
        viewHolder.mSmartRefreshLayout.finishRefresh();
        if (success && info != null) {
            mAdapter.setNewData(info.dataList);
            //推荐商品(下拉刷新、上拉加载更多都是这个）
            mPresenter.requestRecommendData(mAdapter.page());
        }
    }

    private void recommendDataOnLoadMore() {
        //推荐商品
        mPresenter.requestRecommendData(mAdapter.page());
    }


    @Override
    public void requestRecommendDataFinish(boolean success, HomeInfo info) {
        viewHolder.mSmartRefreshLayout.finishRefresh();
        viewHolder.mSmartRefreshLayout.finishLoadMore();

        // The page advances only on a non-empty successful result. On failure or an empty page,
        // the page number and the load-more switches stay as they were, so the same page is asked
        // for again.
        if (success && info != null && info.dataList != null && !info.dataList.isEmpty()) {
            mAdapter.addPage();
            mAdapter.addData(info.dataList);
            mAdapter.notifyDataSetChanged();
            boolean hasMore = mAdapter.hasMore();
            viewHolder.mSmartRefreshLayout.setEnableLoadMore(hasMore);
            viewHolder.mSmartRefreshLayout.setEnableAutoLoadMore(hasMore);
        }
    }


    @Override
    public void requestLeagueSalerStatusFinish(boolean success, LeagueSalerStatusPo.DataBean data) {
        //请求成功
        if (success && data != null) {
            //已开通联盟业务
            if (data.isopen == 1) {
                if (mRequestLeagueSalerStatusType == 2) {
                    //跳转到联盟商页面
                    InterseaAllianceActivity.skip(getActivity(), null);
                } else if (mRequestLeagueSalerStatusType == 1) {
                    //处理扫码结果
                    if (scanResult == null) {
                        return;
                    }
                    if (scanResult.toLowerCase().startsWith("http")) {
                        //如果是http开头的，调用接口绑定顾客
                        showLoadingView();
                        mPresenter.bindCustomer(scanResult);
                    } else {
                        //否则查询联盟优惠券信息
                        showLoadingView();
                        mPresenter.requestLeagueCouponInfo(scanResult);
                    }
                }
            } else {
                ApplyOpeningActivity.skip(getActivity(), null);
            }
        }
    }

    @Override
    public void request1688Finish(boolean success, String url) {
        if (success && url != null) {
            //拿到1688下单链接
            UrlHandler.handleJumpUrl(getActivity(), url, null);//首页原生跳转
        }
    }

    @Override
    public void requestPackageInfoFinish(boolean success, ScanPackageInfoResult.DataBean data) {
        // A failed request returns with no page or dialog shown.
        if (!success) {
            return;
        }
        //扫一扫，查询发货信息失败
        if (data == null) {
            ScanOrderPackageResultActivity.launch(getActivity());
        } else {
            //扫一扫，查询发货信息成功
            OrderPackageInfoDialog dialog = new OrderPackageInfoDialog();
            dialog.setData(data);
            dialog.setOrderClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailVo vo = new OrderDetailVo();
                    vo.setOrderId(data.orderId());
                    NewOrderDetailActivity.launchActivity(getActivity(), vo, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show(getChildFragmentManager(), "order_package_info_dialog");
        }
    }

    @Override
    public void bindCustomerFinish(boolean success, String tip) {
        ToastUtils.showToast(tip);
    }

    @Override
    public void requestLeagueCouponInfoFinish(boolean success, LeagueCouponInfoPo.DataBean dataBean) {
        //首页调用接口跳转
        QrCodeScanResultVo vo = new QrCodeScanResultVo();
        // vo.type is 2 on success and 1 on failure. On success with a null dataBean, vo.dataBean
        // keeps its default.
        if (success) {
            vo.type = 2;
            if (dataBean != null) {
                vo.dataBean = dataBean;
            }
        } else {
            vo.type = 1;
        }
        QrCodeScanResultActivity.skip(getActivity(), vo, null);
    }


    /**
     * Delivered on the main thread because every branch touches views or starts requests that
     * update them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        if (event == null) {
            return;
        }

        if (event.isHaveCode(EventBusData.CODE_CHANGE_HOME_ADDR)) {
            //首页弹窗显示消息
            if (event.getParameter() != null) {
                requestData(true);
            }
        } else if (event.isHaveCode(EventBusData.CODE_LOGIN_SUCCESS)) {
            //收到登录成功回馈，刷新界面
            Logger.v("Home Login Success", " == " + LoginCacheUtil.getToken());
            // Scrolls to the top before reloading, so the new first page is what the user sees.
            viewHolder.recyclerView.scrollToPosition(0);//滚动到顶部
            requestData(true);
        } else if (event.isHaveCode(EventBusData.CODE_UNREAD_MESSAGE)) {
            //首页未读消息变化
            Integer s = (Integer) event.getParameter();
            if (s == null) {
                return;
            }
            viewHolder.iv_message.setImageDrawable(getResources().getDrawable(s > 0 ? R.drawable.iconper_06_message : R.drawable.iconper_06));
        } else if (event.isHaveCode(EventBusData.CODE_LOGOUT)) {
            //记录unSelect的集合置为空
            GiftBagActivity.unSelectGiftIds.clear();
            viewHolder.recyclerView.scrollToPosition(0);//滚动到顶部
            requestData(true);
        } else if (event.isHaveCode(EventBusData.CODE_SCAN_BARCODE)) {
            ScanCodeResult scanCodeResult = (ScanCodeResult) event.getParameter();
            if (scanCodeResult == null) {
                return;
            }
            // Stored before the status request because requestLeagueSalerStatusFinish reads
            // scanResult when the reply arrives.
            scanResult = scanCodeResult.result;
            //扫一扫包裹结果
            String type = scanCodeResult.type;
            // Scan types other than these two are ignored after scanResult is stored.
            if (type.equals("FA_HUO")) {
                showLoadingView();
                mPresenter.requestPackageInfo(scanCodeResult.result);
            } else if (type.equals("TA_PIN_LIAN_MENG")) {//联盟商品
                showLoadingView();
                mRequestLeagueSalerStatusType = 1;
                mPresenter.requestLeagueSalerStatus();
            }
        }
    }

    private void trackPageView() {
        tracked = true;
        //猜你喜欢-神策上报数据
        SensorsDataUtils.trackListPageView("商品列表",null,"猜你喜欢",null,null,null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //图片类条目点击跳转
        HomeInfo.HomeBasicModel item = mAdapter.getItem(position);
        if (item != null) {
            switch (item.getItemType()) {
                // These item types are handled as HomeItemInfoImage and jump to their url. Any new
                // type added here must use that class, or the cast fails.
                case 1:
                case 999:
                case 10502:
                    UrlHandler.handleJumpUrl(getActivity(), ((HomeInfo.HomeItemInfoImage) item).url, "");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The unread count is refetched on any return from the message center, whatever the
        // resultCode.
        if (requestCode == REQUEST_CODE_MESSAGE_CENTER) {
            requestMessageNum();
        }
    }

    @Override
    protected HomeFragmentContract.PresenterNew create_mvp_presenter() {
        return new HomeFragmentPresenterNew();
    }

    @Override
    protected HomeFragmentContract.ViewNew get_mvp_view() {
        return this;
    }

    class ViewHolder {

        View mRootView;
        SmartRefreshLayout mSmartRefreshLayout;
        ImageView cl_search_box;
        ImageView iv_message;
        RecyclerView recyclerView;
        ImageView iv_back_top;
        View tv_unread_count;//未读消息数量
        View navLayout;
        LinearLayoutManager layoutManager;
        private int SCREEN_HEIGHT = 0;
        private int scrollHeight = 0;

        public ViewHolder(View rootView) {
            mRootView = rootView.findViewById(R.id.root_view);
            mSmartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
            cl_search_box = rootView.findViewById(R.id.cl_search_box);
            iv_message = rootView.findViewById(R.id.iv_message);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            iv_back_top = rootView.findViewById(R.id.iv_back_top);
            tv_unread_count = rootView.findViewById(R.id.tv_unread_count);
            navLayout = rootView.findViewById(R.id.nav_layout);

            layoutManager = new LinearLayoutManager(getContext()) {
                // Lays out 300 extra pixels beyond the visible area, so rows just off screen are
                // built before they scroll in.
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    return 300;
                }
            };

            recyclerView.setLayoutManager(layoutManager);
            mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> requestData(true));
            mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> recommendDataOnLoadMore());
            mSmartRefreshLayout.setEnableRefresh(true);
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.setEnableAutoLoadMore(true);

            // Default item animations are turned off, presumably to avoid flicker from the
            // frequent notifyDataSetChanged calls.
            RecyclerViewHelper.closeDefaultAnimator(recyclerView);
            // The adapter is created here rather than in a field initializer, so mAdapter is null
            // until the ViewHolder exists.
            mAdapter = new HomeDataAdapterNew<HomeInfo.HomeBasicModel>(getActivity(), new ArrayList<HomeInfo.HomeBasicModel>());
            mAdapter.setOnItemClickListener(HomeFragmentNew.this);
            mAdapter.setAddCarClickListener(new ItemClickListener<HomeItemInfo1006Goods>() {
                @Override
                public void onItemClick(String tag, int position, HomeItemInfo1006Goods object) {
                    showShopCarDialog(object);
                }
            });

            recyclerView.setAdapter(mAdapter);

            initSearchBox();
            iv_message.setOnClickListener(viewClickListener);
            iv_back_top.setOnClickListener(viewClickListener);
            rootView.findViewById(R.id.view_search_box).setOnClickListener(viewClickListener);
            rootView.findViewById(R.id.iv_qr_code_scan).setOnClickListener(viewClickListener);
        }

        private void showShopCarDialog(HomeItemInfo1006Goods object) {
            ShopCartDialog fragment = new ShopCartDialog();
            fragment.setGoodsId(object.gid);
            fragment.setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Undoes the scale-down that runs when the dialog is shown.
                    AnimationUtil.scaleUpAnimation(HomeFragmentNew.this.viewHolder.mRootView);
                }
            });
            fragment.show(getFragmentManager(), "shop_cart_dialog");

            // Runs after show() is called. Every dismissal, however it happens, scales the root
            // back up through the listener above.
            AnimationUtil.scaleDownAnimation(HomeFragmentNew.this.viewHolder.mRootView);
        }

        View.OnClickListener viewClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_message:// 消息通知
                    NoticeCenterActivity.launchWithFragment(HomeFragmentNew.this, REQUEST_CODE_MESSAGE_CENTER);
                    break;

                case R.id.view_search_box:// 跳转搜索页面
                    SearchActivity.launch(getActivity());
                    break;

                case R.id.iv_qr_code_scan:
                    //打开二维码扫描页面
                    QrCodeScanActivity.lauch(v.getContext(), true);
                    break;

                case R.id.iv_back_top:
                    // scrollHeight is a running sum of dy, not a measured offset, so it has to be
                    // zeroed when the list jumps to the top.
                    scrollHeight = 0;
                    recyclerView.scrollToPosition(0);
                    iv_back_top.setVisibility(View.GONE);
                    break;

            }
            // Reports every click handled here, including ids the switch does not match.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        private void initSearchBox() {

            DisplayMetrics dm = getResources().getDisplayMetrics();
            SCREEN_HEIGHT = dm.heightPixels;

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Example: scrolling down 50 then up 20 leaves scrollHeight at 30.
                    scrollHeight += dy;

                    // Within 60 px of the top the navigation bar is transparent, and white past
                    // it.
                    if (scrollHeight <= 60) {
                        navLayout.setBackgroundColor(Color.TRANSPARENT);

                    } else {
                        navLayout.setBackgroundColor(Color.WHITE);

                    }

                    // The back-to-top button shows only after scrolling more than one screen
                    // height.
                    if (scrollHeight <= SCREEN_HEIGHT) {
                        iv_back_top.setVisibility(View.GONE);
                    } else {
                        iv_back_top.setVisibility(View.VISIBLE);
                    }

                    // tracked makes the list page view report once per fragment instance, the
                    // first time the list passes 200 px.
                    if (!tracked && scrollHeight>200){
                        trackPageView();
                    }

                }
            });
        }

        /**
         * 刷新未读消息提示
         */
        public void initMessage(int num) {
            // Zero or a negative count hides the badge.
            tv_unread_count.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        }

    }

    private void switchSkin() {
    }
}
