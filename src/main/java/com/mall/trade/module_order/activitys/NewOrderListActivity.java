/*
 * Hosts five order-list pages in a ViewPager under a custom tab strip. launchActivity passes an
 * OrderListVo whose type gives the starting page index, and onCreate falls back to a default
 * OrderListVo when none arrives. ViewHolder maps the header buttons to page indices and restyles
 * the strip whenever a page is selected. ViewPagerAdapter maps each index to an OrderType, builds
 * one OrderListFragment per page and keeps them, so the selected page can be notified through
 * IFragmentListener.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_order.fms.OrderListFragment;
import com.mall.trade.module_order.listeners.IFragmentListener;
import com.mall.trade.module_order.vos.OrderListVo;
import com.mall.trade.module_order.vos.OrderType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewOrderListActivity extends BaseActivity {

    private ViewHolder viewHolder;

    private static String EXTRA_ORDER_LIST_VO_KEY = "EXTRA_ORDER_LIST_VO_KEY";

    /**
     * A null requestCode starts the screen normally; any other value starts it for a result with
     * that code.
     */
    public static void launchActivity(Activity activity, OrderListVo orderListVo, Integer requestCode) {
        Intent intent = new Intent(activity, NewOrderListActivity.class);
        intent.putExtra(EXTRA_ORDER_LIST_VO_KEY, orderListVo);
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_list);

        transparentStatusBar();//设置透明布局顶部
        switchStatusColor(true);

        Intent intent = getIntent();
        OrderListVo orderListVo = (OrderListVo) intent.getSerializableExtra(EXTRA_ORDER_LIST_VO_KEY);
        if (orderListVo == null) orderListVo = new OrderListVo();

        // The vo's type is used directly as the initial page index, 0 to 4 for the five pages.
        viewHolder = new ViewHolder(orderListVo.getType());
    }


    class ViewHolder implements View.OnClickListener {

        LinearLayout ll_tab;
        ViewPager mViewPager;
        ViewPagerAdapter viewPagerAdapter;

        public ViewHolder(int initTabPosition) {
            ll_tab = findViewById(R.id.ll_tab);
            mViewPager = findViewById(R.id.viewPager);
            // The adapter receives the starting index so that every fragment it creates is told
            // which page the screen opened on.
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), initTabPosition);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Fires for swipes and for setCurrentItem calls from the buttons, so the strip
                    // styling follows both.
                    onTabSelected(position);
                    // Can be null when the page's fragment has not been instantiated yet.
                    IFragmentListener viewPagerFragment = viewPagerAdapter.getFragment(position);
                    if (viewPagerFragment != null)
                        viewPagerFragment.onFragmentSelected();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // With only five pages, a limit of 5 keeps every page alive once the pager has loaded
            // it, so swiping does not destroy their fragments.
            mViewPager.setOffscreenPageLimit(5);
            mViewPager.setAdapter(viewPagerAdapter);
            mViewPager.setCurrentItem(initTabPosition);

            findViewById(R.id.backBtn).setOnClickListener(this);
            findViewById(R.id.searchBtn).setOnClickListener(this);
            findViewById(R.id.all_btn).setOnClickListener(this);
            findViewById(R.id.pay_btn).setOnClickListener(this);
            findViewById(R.id.deliver_btn).setOnClickListener(this);
            findViewById(R.id.receive_btn).setOnClickListener(this);
            findViewById(R.id.finish_btn).setOnClickListener(this);
        }

        private void onTabSelected(int index) {
            // Indices beyond the strip's children are ignored rather than restyling nothing.
            if (index >= ll_tab.getChildCount()) return;

            int childCount = ll_tab.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Each tab child must be a LinearLayout with the label at index 0 and the
                // underline at index 1, or these casts fail.
                LinearLayout child = (LinearLayout) ll_tab.getChildAt(i);
                TextView textView = (TextView) child.getChildAt(0);
                View view = child.getChildAt(1);
                // The selected tab gets 15sp red text and a visible underline; every other tab
                // gets 13sp grey text and no underline.
                textView.setTextSize((i == index) ? 15 : 13);
                textView.setTextColor(Color.parseColor((i == index) ? "#EA5959" : "#333333"));
                view.setVisibility((i == index) ? View.VISIBLE : View.GONE);
            }
        }

        //----------- onClick() event ----------------
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.backBtn:
                    onBackPressed();
                    break;

                case R.id.searchBtn:
                    OrderSearchActivity.launchActivity(NewOrderListActivity.this);
                    break;

                case R.id.all_btn:
                    // These button indices must stay in the same order as getEnumValue.
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.pay_btn:
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.deliver_btn:
                    mViewPager.setCurrentItem(2);
                    break;
                case R.id.receive_btn:
                    mViewPager.setCurrentItem(3);
                    break;
                case R.id.finish_btn:
                    mViewPager.setCurrentItem(4);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds one fragment per page index; the array is created as OrderListFragment[], so only
         * that class can be stored in it.
         */
        private IFragmentListener[] fragments = null;
        private String initTabName;//初始化的原选项卡

        public ViewPagerAdapter(FragmentManager fm, int initPosition) {
            super(fm);
            fragments = new OrderListFragment[5];
            // Stores the starting page's enum name, e.g. position 1 gives "PAY".
            initTabName = getEnumValue(initPosition).name();
        }

        @Override
        public Fragment getItem(int index) {
            // Fragments are created lazily with their own type name and the starting tab name,
            // e.g. index 2 opened from position 1 gives newInstance("DELIVERY", "PAY").
            if (fragments[index] == null) {
                fragments[index] = OrderListFragment.newInstance(getEnumValue(index).name(), initTabName);
            }
            return (OrderListFragment) fragments[index];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore, the FragmentManager can return a saved fragment without calling
            // getItem, so the array is updated here to keep getFragment pointing at the live
            // instance.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (OrderListFragment) item;
            return item;
        }

        public IFragmentListener getFragment(int index) {
            return fragments[index];
        }

        public OrderType getEnumValue(int position) {
            switch (position) {
                case 0:
                    return OrderType.ALL;
                case 1:
                    return OrderType.PAY;
                case 2:
                    return OrderType.DELIVERY;
                case 3:
                    return OrderType.RECEIVE;
                case 4:
                    return OrderType.FINISH;
                default:
                    // Any out-of-range position falls back to ALL.
                    return OrderType.ALL;
            }
        }

        @Override
        public int getCount() {
            // Must match the fragments array length and the five tab buttons.
            return 5;
        }
    }
}
