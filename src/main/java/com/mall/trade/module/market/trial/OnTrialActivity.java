/*
 * Shows the trial-goods screen with two tabs: a brand area that lists trial goods and a "my
 * trials" record list, each filtered by a horizontal row of chips. onCreate reads the starting tab
 * from the intent and asks the presenter for index data. requestTrailGoodsIndexFinish then fills
 * the header, the rights grid and the chips for the current tab. Every onStart, pull-to-refresh,
 * load-more, tab switch or chip tap goes through refresh, which picks the presenter call from the
 * type field and the checked chip. requestGoodsListFinish drops answers for a tab that is no
 * longer current, and otherwise replaces or appends rows and records the page.
 */
package com.mall.trade.module.market.trial;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.entity.TargetBean;
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengePlatformRightsBean;
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengeRightsItemBean;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.AdView;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.view.PeachHeartProgressBarView;
import com.mall.trade.widget.recycler.ZLVerticalDecoration;
import com.mall.trade.zl.DialogKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class OnTrialActivity extends MvpBaseActivity<OnTrialContract.View, OnTrialContract.Presenter> implements OnTrialContract.View {

    /**
     * Maps the caller's menu id onto the tab type: "2" opens the record tab ("1"), and anything
     * else, including null, opens the brand tab ("0").
     */
    public static void launch(Context context, String menuId) {
        Intent intent = new Intent(context, OnTrialActivity.class);
        if ("2".equals(menuId)) {
            intent.putExtra("menuId", "1");
        } else {
            intent.putExtra("menuId", "0");
        }
        context.startActivity(intent);
    }

    SmartRefreshLayout refreshLayout;
    PeachHeartProgressBarView progressBarView;
    AppCompatTextView chance_num_view;

    ImageView brand_ten_percent_view = null;
    ImageView my_trial_view = null;

    OnTrialFilterAdapter filterAdapter = new OnTrialFilterAdapter();
    OnTrialGoodsAdapter trialGoodsAdapter = new OnTrialGoodsAdapter(new ArrayList<>());
    OnTrialRightsAdapter trialRightsAdapter = new OnTrialRightsAdapter(new ArrayList<>());
    /**
     * Current tab. It decides which presenter request refresh makes and which filter list
     * changeTab loads.
     */
    String type = "0";//0品牌专区 1我的试用
    /**
     * Last page accepted by requestGoodsListFinish, and load-more asks for page + 1. For example,
     * once page 2 has been accepted, the next load-more requests page 3.
     */
    int page = 1;
    View rightsLayout;
    AppCompatTextView currentStageView;
    AppCompatTextView nextMonthRightsContentView;
    View nextMonthRightsContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.one_off_trial_layout_1);

        // If the activity is started without launch this can be null. refresh then takes the
        // record-list branch, because "0".equals(null) is false.
        type = getIntent().getStringExtra("menuId");
        initView();
        // The index request fills mPresenter.mData, which the rule button and changeTab read
        // later.
        mPresenter.requestTrailGoodsIndex();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 each time the screen becomes visible. On first start this runs before
        // index data arrives, so the filter list is still empty and a blank filter value is sent.
        refresh(1);
    }

    @Override
    protected OnTrialContract.Presenter create_mvp_presenter() {
        return new OnTrialPresenter();
    }

    /**
     * Reads the checked chip: its cid on the brand tab, its state on the record tab. With no chip
     * checked, getNowId returns an empty bean, so null is passed.
     */
    private void refresh(int page) {
        if ("0".equals(type)) {
            mPresenter.requestGoodsList(type, filterAdapter.getNowId().cid, page);
        } else {
            mPresenter.requestMyTrailRecordList(type, filterAdapter.getNowId().state, page);
        }
    }

    /**
     * Each finished request stops both the refresh and the load-more spinners, whichever one was
     * running.
     */
    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initView() {
        findViewById(R.id.back_button).setOnClickListener(v -> {
            onBackPressed();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        findViewById(R.id.ruleView).setOnClickListener(v -> {
            // The rule dialog opens only after index data containing trial_rule has arrived;
            // before that a tap only records the click.
            if (mPresenter.mData != null && mPresenter.mData.trial_rule != null) {
                DialogKt.showAnimationFromCenter(new AdView(v.getContext()), (view, builderView, dialog) -> {
                    view.setData(mPresenter.mData.trial_rule);
                    return null;
                });
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        findViewById(R.id.cl_shopping_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GWCActivity.launch(v.getContext());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        progressBarView = findViewById(R.id.progressBarView);
        chance_num_view = findViewById(R.id.chance_num_view);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh always restarts at page 1; page itself changes only when the result is
        // accepted.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh(page + 1);
        });

        brand_ten_percent_view = findViewById(R.id.brand_ten_percent_view);
        brand_ten_percent_view.setOnClickListener(v -> {
            // changeTab must run before autoRefresh. That order sets type and swaps the chips
            // first, so the refresh it triggers uses the new tab and that tab's checked chip.
            changeTab("0");
            refreshLayout.autoRefresh();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        my_trial_view = findViewById(R.id.my_trial_view);
        my_trial_view.setOnClickListener(v -> {
            changeTab("1");
            refreshLayout.autoRefresh();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


        filterAdapter.setItemClickListener(new ItemClickListener<OnTrialCategoryPo.CategoryBean>() {
            @Override
            public void onItemClick(String tag, int position, OnTrialCategoryPo.CategoryBean data) {
                // The adapter has already marked the tapped chip as checked, so the refresh reads
                // it back through getNowId.
                refreshLayout.autoRefresh();
            }
        });
        RecyclerView filterListView = findViewById(R.id.filterListView);
        filterListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Chip spacing: the first chip gets 20dp on the left and 10dp on the right, the last gets
        // 20dp on the right, and the others get 10dp on the right. With three chips A, B, C the
        // row is 20 A 10 B 10 C 20; a single chip takes the first-chip branch and gets 20 and 10.
        filterListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space20 = DensityUtil.dipToPx(filterListView.getContext(), 20);
            final int space10 = DensityUtil.dipToPx(filterListView.getContext(), 10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildLayoutPosition(view);

                if (parent.getAdapter() != null) {
                    int count = parent.getAdapter().getItemCount();
                    if (childAdapterPosition <= 0) {
                        outRect.left = space20;
                        outRect.right = space10;
                    } else if (childAdapterPosition == (count - 1)) {
                        outRect.right = space20;
                    } else {
                        outRect.right = space10;
                    }
                }
            }
        });
        filterListView.setAdapter(filterAdapter);

        trialGoodsAdapter.setAddCarClickListener(new ItemClickListener<OnTrialPo.GoodsBean>() {
            @Override
            public void onItemClick(String tag, int position, OnTrialPo.GoodsBean data) {
                // Runs only for rows whose state is "1", because the adapter forwards taps only in
                // that case.
                mPresenter.requestAddCart(data.gid);
            }
        });
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler_view.addItemDecoration(new ZLVerticalDecoration(0, DensityUtil.dipToPx(getContext(), 15)));
        recycler_view.setAdapter(trialGoodsAdapter);

        RecyclerView rv_rights = findViewById(R.id.rights_list);
        // Rights are laid out four per row.
        rv_rights.setLayoutManager(new GridLayoutManager(this, 4));
        rv_rights.setAdapter(trialRightsAdapter);
        trialRightsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The rights adapter holds ManyBrandChallengeRightsItemBean items, so the cast matches
            // what setNewData receives in initUiPlatformRights.
            ManyBrandChallengeRightsItemBean item = (ManyBrandChallengeRightsItemBean) adapter.getData().get(position);
            UrlHandler.handleJumpUrl(view.getContext(), item.getJumpData(), "");
        });

        rightsLayout = findViewById(R.id.rightsLayout);
        currentStageView = findViewById(R.id.currentStageView);
        nextMonthRightsContentView = findViewById(R.id.nextMonthRightsContentView);
        nextMonthRightsContentLayout = findViewById(R.id.nextMonthRightsContentLayout);

        // Runs after a 100 ms delay. The header height is read once inside
        // initAppbarLayoutAnimation, at that moment.
        brand_ten_percent_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                initAppbarLayoutAnimation();
            }
        }, 100);
    }

    private void initAppbarLayoutAnimation() {
        AppCompatTextView titleView = findViewById(R.id.titleView);
        AppCompatTextView ruleView = findViewById(R.id.ruleView);
        ImageView back_button = findViewById(R.id.back_button);
        View cl_head_bar = findViewById(R.id.cl_head_bar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        findViewById(R.id.toolbar);
        View top_bg_view = findViewById(R.id.top_bg_view);
        // The collapse threshold is half of this height, fixed when the listener is added. For
        // example, with a 400 px header the white style applies once the bar has scrolled 200 px
        // or more.
        int appBarYMax = top_bg_view.getHeight();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, hence the abs.
                if (Math.abs(verticalOffset) >= appBarYMax / 2) {
                    // 折叠
                    cl_head_bar.setBackgroundColor(Color.WHITE);
                    titleView.setTextColor(Color.parseColor("#333333"));
                    ruleView.setTextColor(Color.parseColor("#333333"));
                    back_button.setImageTintList(ColorStateList.valueOf(Color.parseColor("#333333")));
                } else {
                    cl_head_bar.setBackgroundColor(Color.TRANSPARENT);
                    titleView.setTextColor(Color.WHITE);
                    ruleView.setTextColor(Color.WHITE);
                    back_button.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the field is set through this.type. A value other than
     * "0" or "1" changes nothing. Both cases read mPresenter.mData, so the index data must already
     * be loaded.
     */
    private void changeTab(String type) {
        switch (type) {
            case "0":
                this.type = "0";
                brand_ten_percent_view.setImageResource(R.mipmap.brand_ten_percent_2);
                my_trial_view.setImageResource(R.mipmap.my_trial_1);

                filterAdapter.replaceData(mPresenter.mData.category_list);
                break;
            case "1":
                this.type = "1";
                brand_ten_percent_view.setImageResource(R.mipmap.brand_ten_percent_1);
                my_trial_view.setImageResource(R.mipmap.my_trial_2);

                filterAdapter.replaceData(mPresenter.mData.trial_state);
                break;
        }
    }

    /**
     * With null rights the layout keeps its state from the layout file. When the next-month entry
     * is null, the previous text and click listener stay in place.
     */
    private void initUiPlatformRights(ManyBrandChallengePlatformRightsBean platformRights) {
        if (null == platformRights) {
            return;
        }

        rightsLayout.setVisibility(View.VISIBLE);

        currentStageView.setText(platformRights.getCurrentStage());

        TargetBean viewNextMonthRights = platformRights.getViewNextMonthRights();
        if (null != viewNextMonthRights) {
            nextMonthRightsContentView.setText(viewNextMonthRights.getContent());
            nextMonthRightsContentLayout.setOnClickListener(v -> {
                UrlHandler.handleJumpUrl(OnTrialActivity.this, viewNextMonthRights.getJumpData(), "", "");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }

        trialRightsAdapter.setNewData(platformRights.getRights());
    }

    @Override
    public void requestTrailGoodsIndexFinish(boolean success, OnTrialCategoryPo.DataBean data) {
        // The header is filled and the starting tab's chips are loaded, but the goods list is not
        // reloaded here.
        chance_num_view.setText(data.chance_num);
        progressBarView.setBrandNum(data.brand_num);

        initUiPlatformRights(data.platformRights);

        // Loads the chips for the tab taken from the intent.
        changeTab(type);
    }

    @Override
    public void requestGoodsListFinish(boolean success, String type, int page, OnTrialPo.DataBean dataBean) {
        // Drops the result if the tab changed while the request ran. page is left untouched in
        // that case, so load-more is not thrown off.
        if (!this.type.equals(type)) {
            return;
        }

        this.page = page;

        // Page 1 replaces the rows and any later page appends to them.
        if (page == 1) {
            trialGoodsAdapter.setNewData(dataBean.list);
        } else {
            trialGoodsAdapter.addData(dataBean.list);
        }
    }

    @Override
    public void requestAddCartFinish() {

    }

    @Override
    public void showFeedbackPromptDialog(String msg) {
        // The dialog's feedback button switches to the record tab by simulating a tap on its tab
        // image, which runs changeTab("1") and autoRefresh.
        FeedbackPromptDialog feedbackPromptDialog = new FeedbackPromptDialog(this);
        feedbackPromptDialog.setFeedback(v -> {
            feedbackPromptDialog.dismiss();
            my_trial_view.performClick();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        feedbackPromptDialog.show(msg);
    }

    @Override
    protected OnTrialContract.View get_mvp_view() {
        return this;
    }
}
