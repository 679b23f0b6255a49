/*
 * Shows two hot-product ranking lists as pages of a view pager, switched by two tab layouts. The
 * tab click listener and the page-change listener both update mCurClickV to the selected tab. This
 * keeps one tab highlighted at a time, whether the change came from a tap or from the pager.
 * onCreate must find the views before the title bar, pager and clicks are set up. It then
 * simulates a tap on the first tab to select it.
 */
package com.mall.trade.module_intersea_alliance.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.FmViewPagerAdapter;
import com.mall.trade.module_goods_detail.widgets.NoScrollViewPager;
import com.mall.trade.module_intersea_alliance.fms.HotListFragment;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门商品榜单
 */
public class HotListActivity extends MvpBaseActivity<IBaseView, BasePresenter<IBaseView>> {

    private ConstraintLayout mOurShopCl;//我店
    private ConstraintLayout mOtherCl;//其他

    /**
     * The tab currently marked selected; it is null until the first tap, so both listeners check
     * it before clearing it.
     */
    private View mCurClickV;//当前点击的布局为了改样式

    private NoScrollViewPager mNoScrollViewPager;//VPager

    private HotListFragment mOurshopFm;//我的店铺

    private HotListFragment mOtherFm;//其他的Fm

    /**
     * 跳转到指定的界面
     *
     * @param activity
     */
    public static void skip(Activity activity, @Nullable Integer requestCode) {
        Intent intent = new Intent(activity, HotListActivity.class);
        if (null == requestCode) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_list);
        initView();
        initTitleBar();
        initViewPager();
        initClick();
        // Highlights the first tab and shows page 0 through the shared listener. Page 0 is already
        // current, so onPageSelected may not fire; this tap is what sets the initial selection.
        mOurShopCl.performClick();
    }

    @Override
    protected BasePresenter create_mvp_presenter() {
        // No presenter backs this screen; the base class gets null here and from get_mvp_view.
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    private void initTitleBar() {
        TextView titleTv = (TextView) find(R.id.tv_title);
        ImageView backIv = (ImageView) find(R.id.iv_back);

        titleTv.setText("热门商品榜单");
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old tab before selecting the new one, so only one stays highlighted.
                if (null != mCurClickV) {
                    mCurClickV.setSelected(false);
                }
                mCurClickV = v;
                v.setSelected(true);
                if (v.getId() == R.id.cl_our_shop) {
                    // Tab ids map to fixed positions, our-shop to 0 and other to 1, which must
                    // match the list order from genFmList.
                    mNoScrollViewPager.setCurrentItem(0);
                } else if (v.getId() == R.id.cl_other) {
                    mNoScrollViewPager.setCurrentItem(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mOurShopCl.setOnClickListener(onClickListener);
        mOtherCl.setOnClickListener(onClickListener);
    }

    private void initView() {
        mOurShopCl = (ConstraintLayout) find(R.id.cl_our_shop);
        mOtherCl = (ConstraintLayout) find(R.id.cl_other);
        mNoScrollViewPager = (NoScrollViewPager) find(R.id.vp_container);
    }

    private void initViewPager() {
        mNoScrollViewPager.setSupportScroll(true, true);
        // A limit of 3 is more than the two pages, so both fragments stay alive while switching.
        mNoScrollViewPager.setOffscreenPageLimit(3);
        mNoScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab highlight whenever the current page changes; a position other
                // than 0 or 1 only clears the old tab and leaves mCurClickV unchanged.
                try {
                    if (null != mCurClickV) {
                        mCurClickV.setSelected(false);
                    }
                    if (0 == position) {
                        mOurShopCl.setSelected(true);
                        mCurClickV = mOurShopCl;
                    } else if (1 == position) {
                        mOtherCl.setSelected(true);
                        mCurClickV = mOtherCl;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        FmViewPagerAdapter fmViewPagerAdapter = new FmViewPagerAdapter(getSupportFragmentManager(), genFmList());
        mNoScrollViewPager.setAdapter(fmViewPagerAdapter);
    }


    private List<Fragment> genFmList() {
        List<Fragment> fmList = new ArrayList<>();
        // Keeps references to both fragments in fields; their order in the list fixes the pager
        // positions 0 and 1 that the tab listeners rely on.
        mOurshopFm = HotListFragment.newInstance(1);
        mOtherFm = HotListFragment.newInstance(2);
        fmList.add(mOurshopFm);
        fmList.add(mOtherFm);
        return fmList;
    }

    /**
     * Returns the activity for use inside anonymous classes, where this would be the inner object.
     */
    private HotListActivity self() {
        return this;
    }
}
