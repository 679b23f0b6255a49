/*
 * Loads the flash-sale sessions once, on creation, and builds two linked views from them: a
 * horizontal row of time tabs and a ViewPager holding one BargainSecFragment per session. Tapping
 * a tab moves the pager to that tab's index. Each page change re-highlights the tabs and scrolls
 * the row through onTimeLineSelect, so tab order and page order must both follow the list order.
 * The shared itemWidth is set while the tabs are built and is used for every scroll offset.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_main_page.fms.BargainSecFragment;
import com.mall.trade.module_main_page.model.SeckillModel;
import com.mall.trade.module_main_page.po.SecKillActivityListResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;

/**
 * <p>
 * 功能描述：整点秒杀
 * <p>
 */
public class BargainSecActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private HorizontalScrollView scroll_view;
    private LinearLayout timeline_layout;

    /**
     * Width of each tab in px. It stays 0 until initData runs, so any scroll offset before then is
     * 0.
     */
    private int itemWidth = 0;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BargainSecActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(false);
        setContentView(R.layout.ac_bargain_sec);
        initView();
        requestData();
    }


    private void initView() {
        viewPager = findViewById(R.id.view_pager);
        scroll_view = findViewById(R.id.scroll_view);
        timeline_layout = findViewById(R.id.timeline_layout);
        findViewById(R.id.back_button).setOnClickListener(this);
    }

    private void requestData() {

        SeckillModel seckillModel = new SeckillModel();
        seckillModel.requestSecKillActivityList(new OnRequestCallBack<SecKillActivityListResp>() {
            @Override
            public void onSuccess(String hintMsg, SecKillActivityListResp data) {
                // Builds the tabs and pages from the response's inner body. initData returns early
                // if that body or its list is null.
                initData(data.data);
            }

            // Errors and cancellations are ignored, so the tab row and the pager stay empty and
            // nothing retries.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initData(SecKillActivityListResp.DataBean data) {
        if (data == null || data.list == null) {
            return;
        }

        // Up to three sessions share the scroll width equally, so they fill it; for example, 1080
        // px / 3 = 360 px each. With more, each is 80 dp and the row scrolls. Sessions that come
        // before the first layout take the screen's width, which the scroll row spans.
        if (data.list.size() <= 3) {
            itemWidth = (scroll_view.getWidth() > 0 ? scroll_view.getWidth() : getResources().getDisplayMetrics().widthPixels) / 3;
        } else {
            itemWidth = DensityUtil.dipToPx(getApplicationContext(), 80);
        }

        int default_pos = 0;
        for (SecKillActivityListResp.ListBean item : data.list) {
            LinearLayout item_layout = (LinearLayout) LayoutInflater.from(timeline_layout.getContext()).inflate(R.layout.item_seckill_time_text, timeline_layout, false);
            TextView date = (TextView) item_layout.getChildAt(0);
            TextView time = (TextView) item_layout.getChildAt(1);
            TextView status = (TextView) item_layout.getChildAt(2);

            // Only a session with is_default 1 starts highlighted, and only its time and status
            // texts are selected, not the whole tab.
            time.setSelected(item.is_default == 1);
            status.setSelected(item.is_default == 1);

            if (item.is_default == 1) {
                // Read before addView, the child count equals this tab's index. If several
                // sessions are flagged, the last one wins.
                default_pos = timeline_layout.getChildCount();
            }

            date.setText(item.date);
            time.setText(item.time);
            status.setText(item.status_desc);
            timeline_layout.addView(item_layout);
            item_layout.setOnClickListener(v -> {
                // The index is read at click time rather than captured, and it matches the page at
                // the same list position.
                int position = timeline_layout.indexOfChild(v);
                viewPager.setCurrentItem(position, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) item_layout.getLayoutParams();
            itemParams.width = itemWidth;
            item_layout.setLayoutParams(itemParams);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTimeLineSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the session count keeps every page's fragment alive once it is created,
        // so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(data.list.size());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), data.list);
        viewPager.setAdapter(adapter);

        // When the default tab is not the first, the page change that follows highlights it again
        // through onTimeLineSelect.
        viewPager.setCurrentItem(default_pos, true);
        scroll_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delay gives the row time to lay out before it scrolls. For example, with 80
                // dp tabs at 240 px and page 4, the row scrolls to 960 px, which
                // HorizontalScrollView clamps to its content width.
                scroll_view.scrollTo(viewPager.getCurrentItem() * itemWidth, 0);
            }
        }, 600L);
    }

    private void onTimeLineSelect(int position) {
        for (int i = 0; i < timeline_layout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) timeline_layout.getChildAt(i);
            TextView time = (TextView) linearLayout.getChildAt(1);
            TextView status = (TextView) linearLayout.getChildAt(2);
            // Highlights only the tab at position by toggling its time and status texts.
            time.setSelected(position == i);
            status.setSelected(position == i);
        }
        // Brings the chosen tab to the row's left edge. For example, position 2 with 360 px tabs
        // scrolls to 720 px.
        scroll_view.scrollTo(position * itemWidth, 0);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_button) {
            onBackPressed();

        }
        // Every click is reported to the tracking helper, whether or not it was the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<SecKillActivityListResp.ListBean> data;

        public ViewPagerAdapter(FragmentManager fm, List<SecKillActivityListResp.ListBean> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built from its session's id.
            return BargainSecFragment.newInstance(data.get(position).id);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }
    }
}
