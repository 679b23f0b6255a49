/*
 * Shows a four-page guide in a ViewPager, each page a GuideFragment built from its position, with
 * a row of dots marking the current page. The dots are rebuilt from scratch on every page change
 * and once at start, because the listener does not fire for the first page. On the last page the
 * row is cleared and no dots show. The status bar is immersive on devices that support it.
 */
package com.mall.trade.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.fragment.GuideFragment;
import com.mall.trade.util.DensityUtil;

/**
 * 引导页启动界面
 *
 */

public class GuideActivity extends BaseNewActivity {
    private LinearLayout tabIndicateView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager_main_activity);
        tabIndicateView = (LinearLayout)findViewById(R.id.tabIndicateView);
        final FGPagerAdapter adapter = new FGPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            // viewPager页面切换的时候会被调用
            @Override
            public void onPageSelected(int index) {
                // The total comes from the adapter, so the dot count follows getCount.
                updateTabIndicate(index, adapter.getCount());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // The first page is shown without a page-selected event, so its dots are drawn here.
        updateTabIndicate(0, adapter.getCount());
    }

    private void updateTabIndicate(int index, int totalCount){
        tabIndicateView.removeAllViews();
        // For the last page (index 3 of 4) the row stays empty; for example, index 1 instead draws
        // four dots with the second one selected.
        if(index >= totalCount - 1){
            return;
        }
        for(int i = 0; i < totalCount; i++){
            ImageView mImageView = new ImageView(getApplicationContext());
            if(index == i){
                mImageView.setImageResource(R.mipmap.dot_selected);
            }else{
                mImageView.setImageResource(R.mipmap.dot_unselected);
            }
            tabIndicateView.addView(mImageView);
            // addView to a LinearLayout gives the child LinearLayout.LayoutParams, so this cast
            // holds; each dot gets a 4 dp left margin.
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams)mImageView.getLayoutParams());
            lp.leftMargin = DensityUtil.dipToPx(getApplicationContext(), 4);
        }
    }

    class FGPagerAdapter extends FragmentPagerAdapter {
        public FGPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are made only for positions 0 to 3, the range set by getCount.
            return GuideFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    @Override
    public boolean isEnableImmerseStatusBar() {
        // Turns on the immersive status bar, which BaseNewActivity still applies only on API 23
        // and above.
        return true;
    }

}
