/*
 * Shows a brand authorization home screen with several parts: a horizontal list of brands the user
 * may apply for, authorizations close to expiry, authorizations currently held, and a scrolling
 * notice built from near-expired items. onCreate binds the views and requests the brand list, then
 * calls autoRefresh, which reaches onRefresh through the listener set in initView. onRefresh asks
 * the presenter for the brand list and the home data. The presenter answers through
 * brandListResult and authHomeData, which fill the three adapters and switch between the empty
 * layout and the scroll view. Taps on items and entry links open other screens, show the
 * authorization letter dialog or copy a number to the clipboard.
 */
package com.mall.trade.module_brand_authorize.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.trade.R;
import com.mall.trade.module_brand_authorize.adapter.AllBrandImgAdapter;
import com.mall.trade.module_brand_authorize.adapter.SoonEndHorizontalAdapter;
import com.mall.trade.module_brand_authorize.adapter.ValidAuthorizeAdapter;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.dialog.ShowAuthImgDialog;
import com.mall.trade.module_brand_authorize.po.BrandsList;
import com.mall.trade.module_brand_authorize.po.HomeAuthData;
import com.mall.trade.module_brand_authorize.po.HomeAuthInfoItem;
import com.mall.trade.module_brand_authorize.presenter.AuthHomePresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.RecycleViewDivider;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：我的品牌授权
 */

public class MyBrandAuthorizeActivity extends MvpBaseActivity<ApplyAuthContract.AuthHomeView, AuthHomePresenter>
        implements View.OnClickListener, OnRefreshListener, ApplyAuthContract.AuthHomeView {

    private ImageView backBtn;
    private RelativeLayout emptyLayout;
    private LinearLayout noticeLayout;
    /**
     * Marquee whose item positions match the entries of nearPass, so a tapped line can be mapped
     * back to its record.
     */
    private MarqueeView mvNotice;
    //全部申请，全部授权入口TextView
    private TextView tvApplyRecord, tvAllApply, tvAllAuthorize, tvAllEnd;
    //空界面的全部授权和未申请TextView
    private TextView tvEmptyAllAuthorize, tvEmptyToApply;

    /**
     * Swapped against emptyLayout: exactly one of the two is made visible by each authHomeData
     * call.
     */
    private NestedScrollView nestedScrollView;
    private RelativeLayout expireLayout, authIngLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView applyRv, endRv, authorizeRv;

    private AllBrandImgAdapter allBrandImgAdapter;
    //即将到期的adapter
    private SoonEndHorizontalAdapter soonEndHorizontalAdapter;

    //授权中的adapter
    private ValidAuthorizeAdapter validAuthorizeAdapter;

    /**
     * Created lazily on the first letter view and then reused for later taps.
     */
    private ShowAuthImgDialog showAuthImgDialog; //授权书的弹窗

    //页面静态跳转
    public static void skip(Context context) {
        Intent intent = new Intent(context, MyBrandAuthorizeActivity.class);
        // Starts without FLAG_ACTIVITY_NEW_TASK, so the caller is expected to pass an Activity
        // context.
        context.startActivity(intent);
    }

    //页面静态跳转
    public static void skipWithContext(Context context) {
        Intent intent = new Intent(context, MyBrandAuthorizeActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected AuthHomePresenter create_mvp_presenter() {
        // Hook used by the MVP base class to create the presenter that mPresenter refers to.
        return new AuthHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_brand_authorization);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        initView();
        // The home data is requested only from onRefresh, so the autoRefresh below is what loads
        // it on first open; onRefresh also requests the brand list again.
        getBrandList();
        // Must come after initView, because refreshLayout and its listener are assigned there.
        refreshLayout.autoRefresh();
        SensorsDataUtils.trackPageView("品牌授权");
    }


    /**
     * Must run before any presenter callback, since the callbacks write into the adapters and
     * layouts bound here.
     */
    private void initView() {
        backBtn = find(R.id.backBtn);
        backBtn.setOnClickListener(this);
        tvApplyRecord = find(R.id.tv_apply_record);
        tvAllApply = find(R.id.tv_all_apply);
        tvAllEnd = find(R.id.tv_all_end);
        tvAllAuthorize = find(R.id.tv_all_authorize);

        tvEmptyAllAuthorize = find(R.id.tv_empty_all_authorize);
        tvEmptyToApply = find(R.id.tv_empty_to_apply);

        tvApplyRecord.setOnClickListener(this);
        tvAllApply.setOnClickListener(this);
        tvAllEnd.setOnClickListener(this);
        tvAllAuthorize.setOnClickListener(this);

        tvEmptyAllAuthorize.setOnClickListener(this);
        tvEmptyToApply.setOnClickListener(this);

        noticeLayout = find(R.id.notice_layout);
        mvNotice = find(R.id.mv_notice);
        emptyLayout = find(R.id.empty_layout);
        nestedScrollView = find(R.id.nested_scroll_view);
        expireLayout = find(R.id.expire_layout);
        authIngLayout = find(R.id.auth_ing_layout);

        refreshLayout = find(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Load-more is off because each response replaces a list whole; only pull-to-refresh
        // reloads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        //可申请授权的品牌
        applyRv = find(R.id.apply_rv);
        // Nested scrolling is disabled so the inner lists do not scroll on their own inside the
        // NestedScrollView.
        applyRv.setNestedScrollingEnabled(false);
        applyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        applyRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtil.dipToPx(this, 10), 0xFFF5F5F5));
        // Starts empty and is filled only by brandListResult.
        allBrandImgAdapter = new AllBrandImgAdapter(null);
        applyRv.setAdapter(allBrandImgAdapter);
        allBrandImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrandsList.BrandItem item = allBrandImgAdapter.getItem(position);
            if (item != null) {
                // isCondition 1 opens the application form for that brandId; any other value shows
                // the item's condition text as an error toast instead.
                if (item.isCondition == 1) {
                    ApplyAuthActivity.skip(this, null, "", item.brandId);
                } else {
                    ToastUtils.showToastShortError(item.condition);
                }

            }
        });

        //即将到期的列表
        endRv = find(R.id.end_rv);
        endRv.setNestedScrollingEnabled(false);
        endRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        endRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtil.dipToPx(this, 15), 0xFFF5F5F5));
        soonEndHorizontalAdapter = new SoonEndHorizontalAdapter(null);
        endRv.setAdapter(soonEndHorizontalAdapter);
        // This adapter's child clicks are handled by soonEndonItemChildClick, which reacts only to
        // the re-apply button.
        soonEndHorizontalAdapter.setOnItemChildClickListener(soonEndonItemChildClick);

        //授权中的列表
        authorizeRv = find(R.id.authorize_rv);
        authorizeRv.setNestedScrollingEnabled(false);
        authorizeRv.setNestedScrollingEnabled(false);
        authorizeRv.setLayoutManager(new LinearLayoutManager(this));
        authorizeRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                DensityUtil.dipToPx(this, 15), 0xFFF5F5F5));
        validAuthorizeAdapter = new ValidAuthorizeAdapter(null);
        authorizeRv.setAdapter(validAuthorizeAdapter);
        validAuthorizeAdapter.setOnItemChildClickListener(validAuthorizeItemChildClickListener);


    }

    @Override
    public void onClick(View v) {
        // Several ids share a destination. The "all" and empty-screen links both open
        // AllAuthBrandActivity or MyAuthListActivity with 0, while the expiring link passes 1.
        switch (v.getId()) {
            case R.id.backBtn: //返回键
                finish();
                break;
            case R.id.tv_apply_record: //授权申请记录
                ApplyAuthRecordActivity.skip(this);
                break;
            case R.id.tv_all_apply: //全部申请
            case R.id.tv_empty_to_apply: //空界面的“未申请”
                AllAuthBrandActivity.skip(this);
                break;
            case R.id.tv_all_authorize: //全部授权
            case R.id.tv_empty_all_authorize: //空界面的“全部授权”
                MyAuthListActivity.skip(this, 0);
                break;
            case R.id.tv_all_end: //全部即将到期
                MyAuthListActivity.skip(this, 1);
                break;
            default:
                break;
        }
        // Runs for every click, including ids the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Kept so a marquee tap at index i opens the record at nearPass index i. It is only reassigned
     * when a non-empty list arrives.
     */
    private List<HomeAuthData.DescNote> nearPass;

    private void setNoticeMsg(List<String> msg) {
        // A null or empty list hides the notice bar. Otherwise the marquee restarts with the new
        // lines and its click listener is set again.
        if (msg != null && msg.size() > 0) {
            noticeLayout.setVisibility(View.VISIBLE);
            mvNotice.startWithList(msg);
            mvNotice.setOnItemClickListener((position, view) -> {
                // The size check keeps a stale or shorter nearPass from being indexed out of
                // range.
                if (nearPass != null && nearPass.size() > position) {
                    ApplyAuthDetailsActivity.skip(this, null, nearPass.get(position).id);
                }
            });
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both requests are made on every pull, but only authHomeData ends the refresh indicator.
        getBrandList();
        getHomeData();
    }

    //获取可申请授权的品牌
    private void getBrandList() {
        mPresenter.getBrandsList(1);
    }

    //获取首页的数据
    private void getHomeData() {
        mPresenter.getAuthHomeData("home");
    }

    private HomeAuthData.Data homeData;

    @Override
    public void authHomeData(boolean isSuccess, HomeAuthData.Data data) {
        // Called before any check so the indicator also stops on failure or null data.
        refreshLayout.finishRefresh();
        // A failed call, null data or a null list all fall back to the empty screen with the
        // notice hidden.
        if (!isSuccess || data == null || data.list == null) {
            setNoticeMsg(null);
            emptyLayout.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
            return;
        }
        this.homeData = data;
        if (data.list.nearPass == null || data.list.nearPass.isEmpty()) {
            setNoticeMsg(null);
        } else {
            nearPass = data.list.nearPass;
            // Lines are built in nearPass order from each desc, keeping marquee positions aligned
            // with the records.
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < data.list.nearPass.size(); i++) {
                stringList.add(data.list.nearPass.get(i).desc);
            }
            setNoticeMsg(stringList);
        }
        // The empty screen appears only when both lists are null. If both are non-null but empty,
        // the scroll view shows with both sections hidden.
        if (data.list.futureTimeOut == null && data.list.authing == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            // Each section is shown or hidden on its own. replaceData swaps the adapter contents,
            // and a hidden section keeps its previous items.
            if (data.list.futureTimeOut != null && !data.list.futureTimeOut.isEmpty()) {
                expireLayout.setVisibility(View.VISIBLE);
                soonEndHorizontalAdapter.replaceData(data.list.futureTimeOut);
            } else {
                expireLayout.setVisibility(View.GONE);
            }
            if (data.list.authing != null && !data.list.authing.isEmpty()) {
                authIngLayout.setVisibility(View.VISIBLE);
                validAuthorizeAdapter.replaceData(data.list.authing);
            } else {
                authIngLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void brandListResult(boolean isSuccess, BrandsList.Data data) {
        // A failure or an empty result leaves the current brand items in place, and this list has
        // no empty state of its own.
        if (isSuccess) {
            if (data != null && data.list != null && !data.list.isEmpty()) {
                allBrandImgAdapter.replaceData(data.list);
            }
        }
    }

    private void ShowAuthImgDialog(HomeAuthInfoItem item) {

        // Needs a non-null item, a non-null authBookUrl and a non-empty fullUrl; otherwise a
        // "missing letter address" error toast is shown.
        if (item != null && item.authBookUrl != null && !TextUtils.isEmpty(item.authBookUrl.fullUrl)) {
            if (showAuthImgDialog == null) {
                showAuthImgDialog = new ShowAuthImgDialog(this);
            }
            // The dialog is shown first and then given the image address to load.
            showAuthImgDialog.show();
            showAuthImgDialog.showImg(item.authBookUrl.fullUrl);
        } else {
            ToastUtils.showToastShortError("缺少授权书地址");
        }

    }

    @Override
    protected ApplyAuthContract.AuthHomeView get_mvp_view() {
        return this;
    }

    /**
     * Handles the three child buttons of a held authorization: view letter, copy number and
     * re-apply.
     */
    private final BaseQuickAdapter.OnItemChildClickListener validAuthorizeItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.tv_check_auth_img: //查看授权书
                    ShowAuthImgDialog(validAuthorizeAdapter.getItem(position));
                    break;
                case R.id.tv_copy: //复制编号
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    HomeAuthInfoItem item = validAuthorizeAdapter.getItem(position);
                    if (item != null) {
                        // Copies authBookSn as plain text under the label "shareText". Nothing is
                        // copied when the item is null.
                        cmb.setPrimaryClip(ClipData.newPlainText("shareText", item.authBookSn));
                        ToastUtils.showToast("已复制到剪切板");
                    }
                    break;
                case R.id.tv_again_apply://重新申请
                    // Reuses the item variable declared in the copy case; switch cases share one
                    // scope, so it is assigned again here.
                    item = validAuthorizeAdapter.getItem(position);
                    if (item != null) {
                        // applyType 1 opens the normal application and 2 opens the special one in
                        // mode 2, both with the item id and an empty brand id. Other values do
                        // nothing.
                        if (item.applyType == 1) {
                            ApplyAuthActivity.skip(MyBrandAuthorizeActivity.this, null, item.id, "");
                        } else if (item.applyType == 2) {
                            ApplySpecialAuthActivity.skip(MyBrandAuthorizeActivity.this, null, item.id, "", 2);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Gives the expiring list the same re-apply routing by applyType as the held list, reading
     * items from soonEndHorizontalAdapter.
     */
    private final BaseQuickAdapter.OnItemChildClickListener soonEndonItemChildClick = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.tv_again_apply) {
                HomeAuthInfoItem item = soonEndHorizontalAdapter.getItem(position);
                if (item != null) {
                    if (item.applyType == 1) {
                        ApplyAuthActivity.skip(MyBrandAuthorizeActivity.this, null, item.id, "");
                    } else if (item.applyType == 2) {
                        ApplySpecialAuthActivity.skip(MyBrandAuthorizeActivity.this, null, item.id, "", 2);
                    }
                }
            }
        }
    };
}
