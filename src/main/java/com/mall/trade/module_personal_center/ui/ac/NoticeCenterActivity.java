/*
 * Notice center with two tabs, system notices and activity news, each shown as a page of a
 * ViewPager. Tab labels and pager stay in step both ways: tapping a label moves the pager, and
 * every page selection restyles the labels through switchTab. Three launch helpers cover starting
 * from an activity, from a plain context, and from a fragment that expects a result.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_personal_center.ui.fm.ActivityNoticeFragment;
import com.mall.trade.module_personal_center.ui.fm.NoticeListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NoticeCenterActivity extends BaseActivity implements View.OnClickListener {
    private TextView notice_button;//通知
    private TextView activity_notice_button;//活动资讯

    private ViewPager viewPager;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NoticeCenterActivity.class);
        activity.startActivity(intent);
    }

    public static void launchWithContext(Context context) {
        Intent intent = new Intent(context, NoticeCenterActivity.class);
        // A context that is not an activity has no task to start into, so Android requires the
        // new-task flag here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), NoticeCenterActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_notice_center);
        transparentStatusBar();
        switchStatusColor(true);
        initView();
    }

    private void initView() {
        initTitleBar(null);
        notice_button = findViewById(R.id.notice_button);
        activity_notice_button = findViewById(R.id.activity_notice_button);
        viewPager = findViewById(R.id.view_pager);
        // With only two pages, this keeps the page that is off screen loaded, so switching tabs
        // does not rebuild it.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the initial page, so the first tab is styled by hand.
        switchTab(0);
        notice_button.setOnClickListener(this);
        activity_notice_button.setOnClickListener(this);
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Both fragments are built once per adapter, and getItem returns these same instances
         * instead of new ones.
         */
        private NoticeListFragment noticeListFragment = NoticeListFragment.newInstance();
        private ActivityNoticeFragment activityNoticeFragment = ActivityNoticeFragment.newInstance();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns the activity-news fragment.
            if (position == 0) {
                return noticeListFragment;
            }

            return activityNoticeFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Example: switchTab(1) makes the notice label grey at size 12 and the activity label black at
     * size 16.
     */
    private void switchTab(int switchPageNo) {
        notice_button.setTextColor(switchPageNo == 0 ? Color.BLACK : Color.parseColor("#999999"));
        activity_notice_button.setTextColor(switchPageNo == 1 ? Color.BLACK : Color.parseColor("#999999"));
        notice_button.setTextSize(switchPageNo == 0 ? 16 : 12);
        activity_notice_button.setTextSize(switchPageNo == 1 ? 16 : 12);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_notice_button:
                // Passing false jumps to the page without the scroll animation; onPageSelected
                // still restyles the tabs.
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.notice_button:
                viewPager.setCurrentItem(0, false);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
