/*
 * Shows a guest preview screen with top-level categories in a left list, the selected category's
 * content in a three-column grid on the right, and an ad image. initView sets up the views and
 * then starts two requests: one for the ad, which comes back through adData, and one for the
 * category menu, which comes back through requestGetCargoMenuFinish. That callback chooses a
 * category, stores it in mLabelId, which the presenter can read through getLabelId, and then
 * requests the second-level data. requestGetCargoMenuOneFinish ends any pull-to-refresh and passes
 * that data to the grid adapter. Every tap on the ad, a banner, a brand, a good or an "all" entry
 * opens a dialog chosen by the "source" extra.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_main_page.adapter.TouristBrowsingGoodsListAdapter;
import com.mall.trade.module_main_page.adapter.TouristBrowsingGoodsMenuAdapter;
import com.mall.trade.module_main_page.contract.GlobalGoodGoodsContract;
import com.mall.trade.module_main_page.contract.TouristBrowsingContract;
import com.mall.trade.module_main_page.po.GetCargoCategoryPo;
import com.mall.trade.module_main_page.po.GetCargoMenuOneResult;
import com.mall.trade.module_main_page.po.TouristBrowsingAd;
import com.mall.trade.module_main_page.po.UnitGoodPropertyListPo;
import com.mall.trade.module_main_page.presenter.GlobalGoodGoodsPresenter;
import com.mall.trade.module_main_page.presenter.TouristBrowsingAdPresenter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 游客浏览
 */
public class TouristBrowsingActivity extends MvpBaseActivity<GlobalGoodGoodsContract.View, GlobalGoodGoodsPresenter> implements GlobalGoodGoodsContract.View, View.OnClickListener, TouristBrowsingContract.AdIView {

    private RecyclerView mLeftMenuRv;
    private RecyclerView mRightListRv;
    private TouristBrowsingGoodsMenuAdapter menuAdapter;
    private TouristBrowsingGoodsListAdapter goodsListAdapter;
    //分类ID
    private String mLabelId;
    private SmartRefreshLayout mSmartRefreshLayout;
    private SimpleDraweeView iv_ad;
    private TouristBrowsingAdPresenter touristBrowsingAdPresenter;
    /**
     * initView replaces this with the intent extra, which is null when the extra is missing;
     * showSourceDialog shows nothing for either "" or null.
     */
    private String source = "";
    private ImageView back_button;
    /**
     * Compared by equals against the "source" extra, so callers of launch should pass one of these
     * two constants.
     */
    public static final String RegisterSource = "RegisterSource";//未认证
    public static final String LoginSource = "LoginSource";//未登录

    /**
     * The source is stored under the key "source", which initView reads back.
     */
    public static void launch(Activity activity, String source) {
        Intent intent = new Intent(activity, TouristBrowsingActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.ac_tourist_browsing);
        // initView looks its views up in the layout set on the line above, so the order of these
        // two calls must stay.
        initView();
    }

    private void initView() {
        back_button = find(R.id.back_button);
        iv_ad = find(R.id.iv_ad);
        mLeftMenuRv = find(R.id.rv_left_menu);
        mRightListRv = find(R.id.rv_list);
        mSmartRefreshLayout = find(R.id.srl_refreshLayout);

        back_button.setOnClickListener(this);
        iv_ad.setOnClickListener(this);

        initLeftMenu();
        initRightList();
        initRefresh();
        // Any value other than RegisterSource, including null, is tracked as coming from the login
        // page.
        source = getIntent().getStringExtra("source");
        if (RegisterSource.equals(source)) {
            SensorsDataUtils.trackPageView("游客首页预览页", "", "提交资料成功页", "");
        } else {
            SensorsDataUtils.trackPageView("游客首页预览页", "", "登录页", "");
        }
        // Both requests start here; the ad and the menu each come back through their own callback,
        // adData and requestGetCargoMenuFinish.
        touristBrowsingAdPresenter.getAdData(this);

        mPresenter.requestGetCargoMenu();
    }

    /**
     * 初始化左侧菜单列表
     */
    private void initLeftMenu() {
        //关闭局部刷新动画
        RecyclerViewHelper.closeDefaultAnimator(mLeftMenuRv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mLeftMenuRv.setLayoutManager(linearLayoutManager);
        //设置Item复用池大小
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled rows of view type 0 in a pool that only this list uses.
        pool.setMaxRecycledViews(0, 10);
        mLeftMenuRv.setRecycledViewPool(pool);
        // The adapter starts without data; rows are filled in by replaceData in
        // requestGetCargoMenuFinish.
        menuAdapter = new TouristBrowsingGoodsMenuAdapter(null);
        menuAdapter.setOnItemClickListener(new OnItemClickListener<GetCargoCategoryPo.CategoryItem>() {
            @Override
            public void onItemClick(String tag, int sourceId, GetCargoCategoryPo.CategoryItem data) {
                // The tapped id is stored before the request is made, so getLabelId returns the
                // tapped category when the second-level data is requested.
                mLabelId = data.id;
                mPresenter.requestGetCargoMenuOne();
            }
        });
        mLeftMenuRv.setAdapter(menuAdapter);
    }

    /**
     * 初始化右侧商品列表
     */
    private void initRightList() {
        //关闭局部刷新动画
        RecyclerViewHelper.closeDefaultAnimator(mRightListRv);

        // The grid has 3 columns, and the adapter gives each position its own span, so a span of 3
        // fills a whole row and a span of 1 fills a third of it.
        GridLayoutManager goodListGridLayoutManager = new GridLayoutManager(getContext(), 3);
        goodListGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // goodsListAdapter is only assigned further down, but this lookup runs during
                // layout after setAdapter, and by then the field is set.
                return goodsListAdapter.getSpanLookup(position);
            }
        });
        mRightListRv.setLayoutManager(goodListGridLayoutManager);

        goodsListAdapter = new TouristBrowsingGoodsListAdapter();
        // All four listeners ignore the tapped item and only open the dialog for the current
        // source.
        goodsListAdapter.setBannerClickListener(new ItemClickListener<GetCargoMenuOneResult.CategoryBanner>() {
            @Override
            public void onItemClick(String tag, int sourceId, GetCargoMenuOneResult.CategoryBanner cargoBanner) {
                showSourceDialog(source);
            }
        });
        goodsListAdapter.setBrandClickListener(new ItemClickListener<GetCargoMenuOneResult.UnitItem>() {
            @Override
            public void onItemClick(String tag, int sourceId, GetCargoMenuOneResult.UnitItem cargoBrand) {
                showSourceDialog(source);
            }
        });
        goodsListAdapter.setGoodClickListener(new ItemClickListener<GetCargoMenuOneResult.UnitItem>() {
            @Override
            public void onItemClick(String tag, int sourceId, GetCargoMenuOneResult.UnitItem cargoGoods) {
                showSourceDialog(source);
            }
        });
        goodsListAdapter.setAllClickListener(new ItemClickListener<GetCargoMenuOneResult.ModuleList>() {
            @Override
            public void onItemClick(String tag, int sourceId, GetCargoMenuOneResult.ModuleList cargoGoodsList) {
                showSourceDialog(source);
            }
        });

        mRightListRv.setAdapter(goodsListAdapter);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        //刷新监听
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestGetCargoMenu());
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.finishLoadMore(2000));
        //禁用加载更多
        mSmartRefreshLayout.setEnableLoadMore(false);
        //使能刷新
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onClick(View v) {
        // Views other than the back button and the ad reach default and do nothing here.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.iv_ad:
                showSourceDialog(source);
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including the back button's click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected GlobalGoodGoodsPresenter create_mvp_presenter() {
        // The ad presenter is created and attached here, and initView calls getAdData on it, so
        // initView relies on this method having run first; onDestroy detaches it.
        touristBrowsingAdPresenter = new TouristBrowsingAdPresenter();
        touristBrowsingAdPresenter.attachView(this);
        return new GlobalGoodGoodsPresenter();
    }

    @Override
    protected GlobalGoodGoodsContract.View get_mvp_view() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public String getLabelId() {
        return mLabelId;
    }

    @Override
    public boolean isRefreshing() {
        // Before initView sets the layout this returns false; after that it is true only while the
        // layout is in the Refreshing state.
        return (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing);
    }

    @Override
    public void adData(boolean success, TouristBrowsingAd.Data data) {
        // A failed request, or an ad with an empty image path, leaves whatever image the view
        // already shows.
        if (success && null != data) {
            if (!TextUtils.isEmpty(data.image_full_path)) {
                iv_ad.setImageURI(data.image_full_path);
            }
        }
    }

    @Override
    public void requestPropertyListFinish(boolean isSuccess, UnitGoodPropertyListPo result) {

    }

    @Override
    public void requestGetCargoMenuFinish(boolean isSuccess, List<GetCargoCategoryPo.CategoryItem> list) {
        // On failure or a null list the refresh is finished here, since no second-level request
        // will follow to finish it.
        if (!isSuccess || null == list) {
            mSmartRefreshLayout.finishRefresh();
            return;
        }
        // The previous selection is read before replaceData resets the rows. For example, if "b"
        // was selected and the new list is a, b, c, then "b" stays selected; if the new list is x,
        // y, then "x" is selected.
        String labelId = menuAdapter.getSelectId();
        mLabelId = labelId;
        menuAdapter.replaceData(list);
        // An empty list skips the selection step, so mLabelId keeps the id read above, and the
        // second-level request still runs.
        if (null != list && list.size() > 0) {
            //之前选中的分类仍在列表中则保持选中,否则选中第一个
            String selectedId = null;
            if (null != labelId && labelId.length() > 0) {
                for (GetCargoCategoryPo.CategoryItem item : list) {
                    if (item.id.equals(labelId)) {
                        selectedId = item.id;
                        break;
                    }
                }
            }
            if (null == selectedId) {
                selectedId = list.get(0).id;
            }
            mLabelId = selectedId;
            // The selection is set after replaceData, so its position is found in the new rows,
            // and before they bind at the next layout, so the right item is highlighted.
            menuAdapter.refreshSelectId(selectedId, false);
        }
        // Called on every successful menu result, so the grid and the end of the refresh always
        // follow a good menu load.
        mPresenter.requestGetCargoMenuOne();
    }

    @Override
    public void requestGetCargoMenuOneFinish(boolean isSuccess, GetCargoMenuOneResult.DataBean dataBean) {
        // The refresh is finished before the success check, so a failed second-level request also
        // stops the spinner and leaves the grid unchanged.
        mSmartRefreshLayout.finishRefresh();
        if (!isSuccess) {
            return;
        }
        selectLeftMenu(dataBean);
    }

    /**
     * 大分类选中
     *
     * @param dataBean 分类数据
     */
    private void selectLeftMenu(GetCargoMenuOneResult.DataBean dataBean) {
        goodsListAdapter.updateData(dataBean);
    }

    /**
     * A null or empty source returns at once, and a source equal to neither constant falls through
     * both branches, so no dialog appears.
     */
    private void showSourceDialog(String source) {
        if (TextUtils.isEmpty(source)) {
            return;
        }
        if (source.equals(LoginSource)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Inflated with no parent because the dialog supplies its own container when setView
            // is used.
            View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_and_cancel, null);
            builder.setView(view1);//自定义布局
            AlertDialog dialog = builder.create();
            // The window exists once create has run, so the rounded background is applied before
            // show.
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.bg_fillet_white_rounde_10);//设置背景
            TextView tv_msg = view1.findViewById(R.id.tv_msg);
            tv_msg.setText("登录账号后可以查看更多品牌及价格");
            TextView tv_confirm = view1.findViewById(R.id.tv_confirm);
            TextView tv_canael = view1.findViewById(R.id.tv_canael);
            TextView tv_title = view1.findViewById(R.id.tv_title);
            tv_title.setText("您还未登录");
            tv_canael.setText("知道了");
            tv_confirm.setText("去登录");
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Confirming closes both the dialog and this screen, so the user goes back to
                    // the previous screen to log in.
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            tv_canael.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog and leaves the user on the preview screen.
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        } else if (source.equals(RegisterSource)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Users whose profile is still under review get a one-button tips layout that can only
            // be closed, with no onward action.
            View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
            TextView tv_title = view1.findViewById(R.id.tv_title);
            tv_title.setText("您还未通过认证");
            TextView tv_btn = view1.findViewById(R.id.tv_btn);
            tv_btn.setText("知道了");
            builder.setView(view1);//自定义布局
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_fillet_white_rounde_10);//设置背景
            TextView tv_msg = view1.findViewById(R.id.tv_msg);
            tv_msg.setText("你的资料正在等待审核...请耐心等待");
            tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against the case where the ad presenter was never created, before the base class
        // tears down.
        if (null != touristBrowsingAdPresenter) {
            touristBrowsingAdPresenter.detachView();
        }
        super.onDestroy();
    }
}
