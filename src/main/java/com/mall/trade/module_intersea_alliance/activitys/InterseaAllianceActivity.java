/*
 * Runs the alliance home screen, which has a banner carousel, a one-line scrolling tip, three
 * totals (points, customers, write-offs) and a paged coupon list, and starts all of their loads
 * from onCreate. The presenter answers through the View callbacks near the end of the class, and
 * each callback fills its own widgets. A QR scan result arrives as an EventBus event; its coupon
 * ID is kept in mCouponId, and the presenter reads it through getCouponId. The coupon lookup then
 * opens the scan result screen. A "refresh_data" event only sets a flag, and onResume uses it to
 * reload the totals. A coupon edit shows a progress dialog, and updateCouponFinish dismisses it.
 */
package com.mall.trade.module_intersea_alliance.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.mall.trade.R;
import com.mall.trade.mod_webview.jsplugin.BannerJumpPlugin;
import com.mall.trade.module_goods_detail.utils.NetworkImageHolderView;
import com.mall.trade.module_intersea_alliance.adapters.LeagueCouponAdapter;
import com.mall.trade.module_intersea_alliance.contract.InterseaAllianceContract;
import com.mall.trade.module_intersea_alliance.model.ShopCouponModel;
import com.mall.trade.module_intersea_alliance.po.BannerListPo;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.po.LeagueMainPageDataPo;
import com.mall.trade.module_intersea_alliance.presenter.InterseaAlliancePresenter;
import com.mall.trade.module_intersea_alliance.vos.QrCodeScanResultVo;
import com.mall.trade.module_main_page.model.ReportClickCoutModel;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.Logger;
import com.mall.trade.util.MPermissionUtils;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.widget.ProgressDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 海际联盟首页
 */
public class InterseaAllianceActivity
        extends MvpBaseActivity<InterseaAllianceContract.View, InterseaAlliancePresenter>
        implements InterseaAllianceContract.View {
    /**
     * Null until the first scan result event. The presenter reads it back through getCouponId()
     * when requestLeagueCouponInfo runs.
     */
    private String mCouponId;
    private ConvenientBanner<String> mBannerCb;// 顶部Banner
    private MarqueeView mVoiceTipMv;// 消息滚动
    private TextView mIntegralNumTv;// 我的积数
    private TextView mCustomerNumTv;// 我的客户
    private TextView mWriteOffCountTv;//核销次数
    private LinearLayout mIntegralNumLl; // 我的积数点击
    private LinearLayout mCustomerNumLl;// 我的客户点击
    private LinearLayout mWriteOffCountLl;//核销次数点击
    /**
     * Stays at -1 until the main page data loads successfully. After that it holds the response's
     * statusX.
     */
    private int mCooperationState = -1;
    /**
     * Its order matches the banner pages built in requestBannerListFinish, so a clicked page
     * position can index straight into it.
     */
    List<BannerListPo.Banner> mBannerList = null;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView listView;
    private LeagueCouponAdapter adapter;
    /**
     * Set by a "refresh_data" event and used up in onResume, so the totals reload once when the
     * user comes back to this screen.
     */
    private boolean mIsToRefresh = false;
    /**
     * Created for each coupon edit and held here until updateCouponFinish dismisses it and sets it
     * back to null.
     */
    private ProgressDialog dialog;

    /**
     * A null requestCode starts the screen normally. Any other value starts it for a result with
     * that code.
     */
    public static void skip(Activity act, Integer requestCode) {
        Intent intent = new Intent(act, InterseaAllianceActivity.class);
        if (requestCode == null) {
            act.startActivity(intent);
        } else {
            act.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_intersea_alliance);
        // Registered in onCreate and unregistered in onDestroy, so close requests and scan results
        // reach onMessageEvent for the whole life of the activity.
        EventbusUtil.register(this);

        // Must run first, because the other init methods use the view fields it assigns, such as
        // mBannerCb, mVoiceTipMv and the three click containers.
        initView();
        initTitleBar();
        initBanner();
        initVoiceTipMv();
        initClick();
        mPresenter.requestBannerList();
        mPresenter.requestLeagueMainPageData();
        // The first coupon page is asked for as a literal 1. Refresh and load-more later take
        // their page numbers from the adapter.
        mPresenter.requestLeagueCouponList(1);
        showTextTip();

        SensorsDataUtils.trackPageView("它品联盟");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner's pager adapter exists only after setPages has run, so each link is
        // null-checked. Auto-scroll starts every 2000 ms only when there is more than one page.
        if (mBannerCb != null && mBannerCb.getViewPager() != null &&
                mBannerCb.getViewPager().getAdapter() != null &&
                mBannerCb.getViewPager().getAdapter().getCount() > 1) {
            mBannerCb.startTurning(2000);
        }
        if (mIsToRefresh) {
            // The flag is cleared before the request, so one refresh event causes exactly one
            // reload.
            mIsToRefresh = false;
            mPresenter.requestLeagueMainPageData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBannerCb != null) {
            // Pairs with startTurning in onResume, so the carousel does not keep scrolling while
            // the screen is hidden.
            mBannerCb.stopTurning();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also hands the result to MPermissionUtils, which lets permission requests made through
        // that helper receive their outcome.
        MPermissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    protected InterseaAlliancePresenter create_mvp_presenter() {
        return new InterseaAlliancePresenter();
    }

    @Override
    protected InterseaAllianceContract.View get_mvp_view() {
        return this;
    }

    /**
     * The close check comes before the code filter, so a close request addressed to this screen
     * finishes it whatever its logic type. Any other event that lacks this screen's code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        try {
            // 判断是否关闭当前Activity
            if (event.isNeedClose(EventBusData.CODE_INTERSEA_ALLIANCE_ACTIVITY)) {
                finish();
                return;
            }
            // 数据传输使用的特定ID
            if (!event.isHaveCode(EventBusData.CODE_INTERSEA_ALLIANCE_ACTIVITY)) {
                return;
            }
            final String logicType = event.getLogicType();
            // 扫描后的返回值
            if ("qr_code_scan_result_call_back".equals(logicType)) {
                final Object data = event.getParameter();
                if (data != null) {
                    // The event parameter is turned into a string to make the coupon ID, and it
                    // must be stored before the presenter call, which reads it through
                    // getCouponId().
                    mCouponId = data.toString();
                    mPresenter.requestLeagueCouponInfo();
                }
            }else if("refresh_data".equals(logicType)){
                // 下次回到页面时刷新数据
                mIsToRefresh = true;
            }
        } catch (Exception e) {
            // An exception thrown while handling an event is logged and dropped, and the screen
            // stays as it was.
            Log.e("InterseaAllianceActivity", "onMessageEvent: " + e.getMessage());
        }
    }

    private InterseaAllianceActivity self() {
        return this;
    }

    private void initClick() {
        // One listener is shared by the three total containers and chooses its action by the
        // clicked view's id. A click on any other view only gets tracked.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View vView) {
                final int viewId = vView.getId();
                if (viewId == R.id.ll_integral_num) {
                    openIntegralDetail();
                } else if (viewId == R.id.ll_customer_num) {
                    MyClientActivity.skip(self(), null);
                } else if (viewId == R.id.ll_write_off_count) {
                    WriteOffRecordActivity.skip(self(), null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(vView);
            }

            private void openIntegralDetail() {
                // Passes a relative page path to UrlHandler, with null as the extra argument.
                UrlHandler.handleJumpUrl(InterseaAllianceActivity.this, "integralMall/integralDetail.html", null);

            }
        };

        mIntegralNumLl.setOnClickListener(clickListener);
        mCustomerNumLl.setOnClickListener(clickListener);
        mWriteOffCountLl.setOnClickListener(clickListener);
    }

    private void initTitleBar() {
        TextView mTitleTv = (TextView) find(R.id.tv_title);
        ImageView mBackIv = (ImageView) find(R.id.iv_back);
        ImageView mRightBtnIv = find(R.id.iv_right_btn);
        mRightBtnIv.setVisibility(View.VISIBLE);
        // Tints the QR icon white and makes it visible. Tapping it opens the scanner.
        mRightBtnIv.setColorFilter(Color.WHITE);
        mRightBtnIv.setImageResource(R.mipmap.ic_qr_code);
        mTitleTv.setText("它品联盟");
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View vView) {
                final int id = vView.getId();
                if (id == R.id.iv_back) {
                    finish();
                } else if (id == R.id.iv_right_btn) {
                    openQrCodeScanActivity();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(vView);
            }
        };
        mBackIv.setOnClickListener(onClickListener);
        mRightBtnIv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mBannerCb = find(R.id.cv_banner);
        mVoiceTipMv = find(R.id.mv_voice_tip);
        mIntegralNumTv = find(R.id.tv_integral_num);
        mCustomerNumTv = find(R.id.tv_customer_num);
        mWriteOffCountTv = find(R.id.tv_write_off_count);
        mIntegralNumLl = find(R.id.ll_integral_num);
        mCustomerNumLl = find(R.id.ll_customer_num);
        mWriteOffCountLl = find(R.id.ll_write_off_count);
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        listView = find(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LeagueCouponAdapter();
        // Creates and shows a progress dialog, looks up the coupon's id at the row position, and
        // asks the presenter to save the new values. The position is passed through so
        // updateCouponFinish can find the same row later.
        adapter.setUpdateItemListener((position, shopAddValue, validDay) -> {
            dialog = new ProgressDialog(this);
            dialog.show();
            String id = adapter.getItemID(position);
            mPresenter.updateShopCoupon(position, id, validDay, shopAddValue);
        });
        listView.setAdapter(adapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh resets the adapter's page counter and then asks for its next
                // page. A load-more asks for the next page without any reset.
                adapter.resetPage();
                mPresenter.requestLeagueCouponList(adapter.nextPage());
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestLeagueCouponList(adapter.nextPage());
            }
        });
    }

    private void initBanner() {
        mBannerCb.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mBannerCb.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        //设置轮播监听
        mBannerCb.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                BannerListPo.Banner banner;
                // The clicked position indexes mBannerList directly. An empty list or a null entry
                // means nothing is reported and no jump happens.
                if (mBannerList != null && !mBannerList.isEmpty()
                        && (banner = mBannerList.get(position)) != null) {
                    ReportClickCoutModel reportClickCoutModel = new ReportClickCoutModel();
                    // The click is reported before the jump is handled.
                    reportClickCoutModel.requestBannerClick(banner.banner_id);
                    BannerJumpPlugin.handleBannerJump(self(), banner.banner_id, banner.jump_type, banner.jump_data, "海际联盟");
                }
            }
        });
    }

    private void initVoiceTipMv() {
        mVoiceTipMv.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int i, TextView textView) {
                try {
                    // A failure to open the list screen is only logged.
                    HotListActivity.skip(self(), null);
                } catch (Exception e) {
                    Log.e("InterseaAllianceActivity", "HotListActivity.skip(self(), null);", e);
                }
            }
        });
    }

    private void showBanner(final List<String> vImgList) {
        if (mBannerCb == null) {
            return;
        }
        // Looping is turned on only for two or more images. With one image, or none, it is left
        // unchanged.
        if (vImgList != null && vImgList.size() > 1) {
            mBannerCb.setCanLoop(true);
        }
        // 自定义Holder展示网络图片
        mBannerCb.setPages(NetworkImageHolderView::new, vImgList);
    }

    /***
     * 展示顶部轮播文本提示
     */
    private void showTextTip() {
        List<CharSequence> info = new ArrayList<>();
        info.add("本店热门商品榜单已出炉，点击查看");
        mVoiceTipMv.startWithList(info);
        // The second call passes the same one-item list again, this time with the in and out
        // animations.
        mVoiceTipMv.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
    }

    private void showInfo(LeagueMainPageDataPo.DataBean po) {
        if (po == null) {
            return;
        }
        final int mIntegralNum = po.totalIntegralNum;
        final int mCustomerNum = po.totalCustomerNum;
        final int mWriteOffCount = po.totalCouponNum;
        // Each total is shown as a number followed by a unit. For example, totalIntegralNum 120
        // shows as "120积分".
        mIntegralNumTv.setText(new StringBuilder().append(mIntegralNum).append("积分"));
        mCustomerNumTv.setText(new StringBuilder().append(mCustomerNum).append("人"));
        mWriteOffCountTv.setText(new StringBuilder().append(mWriteOffCount).append("次"));
    }

    /*******************************************************************************************
     * 处理业务逻辑区域
     */

    private void openQrCodeScanActivity() {
        QrCodeScanActivity.lauch(this, true);
    }

    /***
     * ============================================================================
     * <p>
     * View回调
     */

    @Override
    public String getCouponId() {
        return mCouponId;
    }

    @Override
    public void requestBannerListFinish(boolean vIsSuccess, String vMsg, BannerListPo.DataBean vDataBeanBannerList) {
        // On failure the message is shown, and mBannerList and the carousel keep their previous
        // content.
        if (!vIsSuccess) {
            ToastUtils.showToastShort(vMsg);
            return;
        }
        // Only the tapin_main group of the response's banner_list is kept.
        this.mBannerList = vDataBeanBannerList.banner_list.tapin_main;

        Logger.v("requestBannerListFinish", vIsSuccess + " == " + (mBannerList == null ? 0 : mBannerList.size()));
        List<String> vList = null;
        // Image paths are collected in list order, so page n shows mBannerList.get(n). An empty or
        // null banner list passes null to showBanner.
        if (mBannerList != null && !mBannerList.isEmpty()) {
            vList = new ArrayList<>(mBannerList.size());
            for (BannerListPo.Banner banner : mBannerList) {
                vList.add(banner.img_path);
            }
        }
        showBanner(vList);
    }

    @Override
    public void requestLeagueMainPageDataFinish(boolean vIsSuccess, LeagueMainPageDataPo.DataBean vDataBeanLeagueMainPageData) {
        // A failure or a null body is ignored without a message, and the totals keep their
        // previous text.
        if (vIsSuccess && vDataBeanLeagueMainPageData != null) {
            mCooperationState = vDataBeanLeagueMainPageData.statusX;
            showInfo(vDataBeanLeagueMainPageData);
        }
    }

    @Override
    public void requestLeagueCouponInfoFinish(boolean vIsSuccess, LeagueCouponInfoPo.DataBean vDataBeanLeagueCouponInfo) {
        // type 2 marks a successful lookup and type 1 a failed one. On success with a null body,
        // dataBean is left unset.
        QrCodeScanResultVo vo = new QrCodeScanResultVo();
        if (vIsSuccess) {
            if (vDataBeanLeagueCouponInfo != null) {
                vo.dataBean = vDataBeanLeagueCouponInfo;
            }
            vo.type = 2;
        } else {
            vo.type = 1;
        }
        QrCodeScanResultActivity.skip(self(), vo, null);
        // Passing (0, 0) turns off the transition animation for the result screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public void requestLeagueCouponListFinish(boolean success, String msg, ShopCouponModel model) {
        if (success) {
            adapter.updateData(model);
        } else {
            ToastUtils.showToast(msg);
        }
        // Both the refresh and the load-more indicators are closed whichever gesture started the
        // request. Load-more then stays enabled only while the adapter reports more pages.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.setEnableLoadMore(adapter.hasMore());
    }

    @Override
    public void updateCouponFinish(boolean success, String msg, int position) {
        String tip = msg;
        ShopCouponModel.ShopCoupon item = adapter.getItem(position);
        if (success) {
            // The edited values become the saved values only on success. For example, an
            // edit_valid_day of 30 becomes valid_day 30, and the toast changes to the success
            // text.
            item.valid_day = item.edit_valid_day;
            item.shop_add_value = item.edit_shop_add_value;
            tip = "修改成功";
        }
        // The edit fields are cleared whether or not the save worked, so a failed edit is dropped
        // and only the server's message is shown.
        item.edit_valid_day = 0;
        item.edit_shop_add_value = 0;
        ToastUtils.showToast(tip);
        adapter.notifyItemChanged(position);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
