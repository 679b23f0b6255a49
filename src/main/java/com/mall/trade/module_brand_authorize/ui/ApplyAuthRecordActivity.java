/*
 * Shows brand authorisation applications in four swipeable tabs: all, under review, passed and
 * refused. initView builds the ViewPager of ApplyAuthRecordListFragment pages from STATES, then
 * the MagicIndicator tab strip from TITLES, and binds the two so swipes and taps stay in step.
 * initViewPage must run first, since the tab clicks and the bind use viewPager. ShowAuthImgDialog
 * is public and opens a certificate image in one dialog that is reused across calls.
 */
package com.mall.trade.module_brand_authorize.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.adpater.TabFragmentPagerAdapter;
import com.mall.trade.module_brand_authorize.dialog.ShowAuthImgDialog;
import com.mall.trade.module_brand_authorize.fragment.ApplyAuthRecordListFragment;
import com.mall.trade.module_brand_authorize.po.AuthBookUrl;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * 申请记录: the brand authorisation applications, one tab per review state (all, under review,
 * passed, refused); a passed one shows its certificate.
 */
public class ApplyAuthRecordActivity extends BaseNewActivity {
    private TabFragmentPagerAdapter tabFragmentPagerAdapter;
    private ViewPager viewPager;
    private ShowAuthImgDialog showAuthImgDialog;

    public static void skip(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyAuthRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_auth_record);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        initView();
    }

    private void initView() {
        ImageView backBtn = findViewById(R.id.backBtn);
        // Finishes the screen, then reports the click to the Sensors Data analytics SDK.
        backBtn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initViewPage();
        initMagicIndicator();
    }

    private void initViewPage() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order must match TITLES: "" lists all, then check_state 1 under review, 2
        // passed and 3 refused.
        for (String state : STATES) {
            // Each page gets its state string, and "" is the all tab.
            fragments.add(ApplyAuthRecordListFragment.newInstance(state));
        }
        // The titles list passed here is empty, because the tab strip draws the titles, not the
        // pager adapter.
        tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>());
        viewPager.setAdapter(tabFragmentPagerAdapter);
        // A limit of 4 with 4 pages keeps every fragment alive, so switching tabs does not destroy
        // and rebuild their views.
        viewPager.setOffscreenPageLimit(STATES.length);
    }

    /**
     * A fixed-size view of TITLES; the static array already exists when this instance field is
     * set, so the declaration order here does not matter.
     */
    private final List<String> mDataList = Arrays.asList(TITLES);

    private static final String[] TITLES = new String[]{"全部", "审核中", "已通过", "未通过"};
    /**
     * Must keep the same length and order as TITLES, since tab index i shows TITLES[i] over the
     * page built from STATES[i].
     */
    private static final String[] STATES = new String[]{"", "1", "2", "3"};

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final TextView textView = new TextView(context);
                textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(12);
                textView.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(textView);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // The title shrinks from 1.3 to 1.0 as leavePercent goes from 0 to 1;
                        // halfway it is 1.15.
                        textView.setScaleX(1.3f + (-0.3f) * leavePercent);
                        textView.setScaleY(1.3f + (-0.3f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The title grows from 0.8 toward 1.2 as enterPercent goes from 0 to 1;
                        // halfway it is about 1.0.
                        textView.setScaleX(0.8f + 0.40000004f * enterPercent);
                        textView.setScaleY(0.8f + 0.40000004f * enterPercent);
                    }
                });

                commonPagerTitleView.setOnClickListener(v -> {
                    // Only moves the pager; the bind below then updates the strip's selection.
                    viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line keeps the set 10dp width, whatever the width of the
                // title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are in dp, turned into pixels: lifted 1dp, 3dp tall, 10dp wide, 3dp corner
                // radius.
                indicator.setYOffset(UIUtil.dip2px(context, 1.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The head accelerates and the tail decelerates, so the line stretches and then
                // contracts during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#844095"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Sends the pager's scroll and selection events to the navigator, so the strip follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void ShowAuthImgDialog(AuthBookUrl url) {
        // A null URL or empty fullUrl gives an error toast and no dialog.
        if (url == null || TextUtils.isEmpty(url.fullUrl)) {
            ToastUtils.showToastShortError("缺少授权书地址");
            return;
        }
        // Created on first use and reused for later certificates.
        if (showAuthImgDialog == null)
            showAuthImgDialog = new ShowAuthImgDialog(this);
        showAuthImgDialog.show();
        showAuthImgDialog.showImg(url.fullUrl);
    }
}
