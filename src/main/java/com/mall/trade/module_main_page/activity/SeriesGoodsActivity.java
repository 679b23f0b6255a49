/*
 * Shows one series of goods as swipeable tabs, with one SeriesGoodsListFragment per label.
 * create_mvp_presenter copies the launcher's gid and channel_id extras into SeriesTabsPresenter.
 * onCreate calls getTabs, and the presenter's answer arrives in seriesTabs, which sets the title
 * and builds the pages. A MagicIndicator tab strip bound to the ViewPager recolours titles as
 * pages scroll and starts on the tab whose label id equals channel_id.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.SeriesGoodsViewPageAdapter;
import com.mall.trade.module_main_page.contract.SeriesGoodsContract;
import com.mall.trade.module_main_page.fms.SeriesGoodsListFragment;
import com.mall.trade.module_main_page.po.SeriesTabs;
import com.mall.trade.module_main_page.presenter.SeriesTabsPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SeriesGoodsActivity extends MvpBaseActivity<SeriesGoodsContract.ISeriesTabsView, SeriesGoodsContract.ISeriesTabsPresenter> implements SeriesGoodsContract.ISeriesTabsView {

    /**
     * @param activity
     * @param gid         活动id
     * @param channel_id  渠道id
     * @param event_source  曝光来源
     */
    public static void launch(Activity activity, String gid, String channel_id, String event_source) {
        Intent intent = new Intent(activity, SeriesGoodsActivity.class);
        intent.putExtra("gid", TextUtils.isEmpty(gid) ? "" : gid);
        intent.putExtra("channel_id", TextUtils.isEmpty(channel_id) ? "" : channel_id);
        intent.putExtra("event_source", TextUtils.isEmpty(event_source) ? "" : event_source);
        activity.startActivity(intent);
    }

    private ViewPager view_pager;
    private MagicIndicator tab_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transparentStatusBar();
        switchStatusColor(true);

        setContentView(R.layout.ac_series_goods);
        init();
        // Called after init, so the pager and tab strip exist by the time seriesTabs builds the
        // pages.
        mPresenter.getTabs();

        SensorsDataUtils.trackListPageView("商品列表", null, "系列商品列表页", null, null, null);
    }

    private void init() {
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void seriesTabs(SeriesTabs.Data data) {
        // A null result leaves the screen with no title and no tabs.
        if (data == null) {
            return;
        }
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(data.name);
        setTabFragments(data.list);
    }

    /**
     * Shared with the navigator adapter, which reads its size and entries as the tab titles are
     * drawn.
     */
    List<String> titles;

    private void setTabFragments(List<SeriesTabs.Label> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Stays 0 when no label matches. Example: label ids 3, 7, 9 with channel_id "7" give
        // select_pos 1; if several labels match, the last one wins.
        int select_pos = 0;
        // Reads back the channel_id that create_mvp_presenter put into the presenter.
        String channel_id = ((SeriesTabsPresenter) mPresenter).getChannel_id();
        List<Fragment> fragments = new ArrayList<>();
        titles = new ArrayList<>();
        for (SeriesTabs.Label label : list) {
            fragments.add(SeriesGoodsListFragment.newInstance(label.id));
            titles.add(label.label_name);
            if (label.id.equals(channel_id)) {
                select_pos = titles.size() - 1;
            }
        }

        SeriesGoodsViewPageAdapter pagerAdapter = new SeriesGoodsViewPageAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setTitles(titles);

        // A limit equal to the page count keeps every page's fragment retained while off-screen
        // instead of destroyed.
        view_pager.setOffscreenPageLimit(fragments.size());
        view_pager.setAdapter(pagerAdapter);

        tab_layout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                TextView view = new TextView(context);
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                view.setTextColor(Color.parseColor("#333333"));
                view.setGravity(Gravity.CENTER);
                view.setTextSize(12);
                view.setText(titles.get(index));
                view.setPadding(20, 10, 20, 10);
                commonPagerTitleView.setContentView(view);

                // A title turns the highlight colour as its page enters and goes back to #333333
                // as it leaves; both callbacks recolour the same captured TextView.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        view.setTextColor(Color.parseColor("#FFE8323F"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        view.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                    }
                });
                // A tap moves the pager, and the indicator follows through the binding made below.
                commonPagerTitleView.setOnClickListener(v -> {
                    view_pager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width rounded line, 10dp wide and 3dp tall with a 1dp offset, in the same
                // highlight colour as the entering title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 1));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FFE8323F"));
                return indicator;
            }
        });
        tab_layout.setNavigator(commonNavigator);
        // Binding before setCurrentItem lets the indicator start on the preselected tab.
        ViewPagerHelper.bind(tab_layout, view_pager);
        view_pager.setCurrentItem(select_pos);
    }

    @Override
    protected SeriesGoodsContract.ISeriesTabsPresenter create_mvp_presenter() {
        // Copies the launch extras into the presenter; setTabFragments later reads channel_id back
        // from it.
        SeriesTabsPresenter presenter = new SeriesTabsPresenter();
        presenter.setGid(getIntent().getStringExtra("gid"));
        presenter.setChannel_id(getIntent().getStringExtra("channel_id"));
        return presenter;
    }

    @Override
    protected SeriesGoodsContract.ISeriesTabsView get_mvp_view() {
        return this;
    }
}
