/*
 * Shows recharge cards in two pages, normal and invalid, inside a ViewPager with two custom tab
 * buttons. Tab clicks and page swipes both go through onTabSelect, which restyles both buttons and
 * sets the pager item, so tabs and pages stay in step.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_vip_member.ui.fragment.VipCardListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// 充值卡列表
public class VipCardListActivity extends BaseActivity implements View.OnClickListener {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, VipCardListActivity.class);
        activity.startActivity(intent);
    }

    private LinearLayout normal_button; // 正常
    private LinearLayout invalid_button; // 失效
    private ViewPager view_pager; // 分页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_vip_card_list);
        transparentStatusBar();
        switchStatusColor(true);

        initView();
    }

    private void initView() {
        initTitleBar("充值卡列表");

        normal_button = findViewById(R.id.normal_button);
        invalid_button = findViewById(R.id.invalid_button);
        view_pager = findViewById(R.id.view_pager);

        // A limit of 2 keeps both pages alive while the user switches between them.
        view_pager.setOffscreenPageLimit(2);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes map position 0 to the normal tab and any other position to the invalid
                // tab.
                onTabSelect(position == 0 ? normal_button : invalid_button);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        view_pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));

        // Called after the adapter is set, so the screen opens on the normal page with its tab
        // highlighted.
        onTabSelect(normal_button);

        normal_button.setOnClickListener(this);
        invalid_button.setOnClickListener(this);
    }

    // 选中按钮
    private void onTabSelect(View view) {
        onLayoutSelect(normal_button, normal_button == view);
        onLayoutSelect(invalid_button, invalid_button == view);

        // When this is reached from onPageSelected, the pager is already on that page.
        view_pager.setCurrentItem(view == normal_button ? 0 : 1);
    }

    // 按钮选中设置
    private void onLayoutSelect(LinearLayout layout, boolean select) {
        // Each tab layout must have a TextView as child 0 and an indicator view as child 1.
        TextView textView = (TextView) layout.getChildAt(0);
        View indicator = layout.getChildAt(1);

        // The selected tab gets red, bold, 16-size text and a visible indicator. The other gets
        // dark, normal, 13-size text, and its indicator is hidden but keeps its space.
        textView.setTextColor(Color.parseColor(select ? "#EA5959" : "#191919"));
        textView.setTextSize(select ? 16 : 13);
        textView.setTypeface(Typeface.defaultFromStyle(select ? Typeface.BOLD : Typeface.NORMAL));

        indicator.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
    }

    // 分页适配器
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        // 正常
        VipCardListFragment normalFragment;
        // 失效
        VipCardListFragment invalidFragment;
        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
            // Both fragments are created once here; true marks the normal list and false the
            // invalid list, and getItem returns these same instances.
            normalFragment = VipCardListFragment.newInstance(true);
            invalidFragment = VipCardListFragment.newInstance(false);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? normalFragment : invalidFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only the two tab ids switch pages, but every click is still reported to tracking.
        if ( id == R.id.normal_button || id == R.id.invalid_button) {
            onTabSelect(view);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
