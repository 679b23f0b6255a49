/*
 * Hosts three child pages in a pager: image-and-text detail at index 0, description at 1 and the
 * authorization certificate at 2. The pages are switched by three tab views or by swiping. The tab
 * click listener and the page-change listener both keep one tab selected, tracked in mClickTabLl.
 * onCreateView must build the views first, then the pager with its pages, then the click wiring,
 * because the first tab's initial click pages the already-adapted pager. Data passed to showData
 * is split by showInfo into the three children, and it is held until the children exist if it
 * arrives earlier.
 */
package com.mall.trade.module_goods_detail.fms;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.adapters.FmViewPagerAdapter;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.widgets.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 商品详情第二个页面
 */
public class GoodsDetailSecondFragment extends BaseFragment {
    private String mGoodsId; // 商品id
    private LinearLayout mPicTextDetailLl; // 图文详情
    private LinearLayout mDescriptionLl; // 商品描述
    private LinearLayout mGenuineLicensing; // 正品授权
    private View mRootView;
    private NoScrollViewPager mContainerVp; // 容器 vp
    private ImageTextFragment mImageTextFragment; // 图文详情页面
    private GoodsDetailDescriptionFragment mGoodsDetailDescriptionFragment; // 商品描述
    private GenuineLicensingFragment mGenuineLicensingFragment; // 正品授权
    private View mClickTabLl; // 点击的按钮

    private GoodsMaterielDetailResult.DataBean mDataInfo; // 数据信息

    public static GoodsDetailSecondFragment newInstance(String goodsId) {

        GoodsDetailSecondFragment fragment = new GoodsDetailSecondFragment();
        // The id goes both into the field and into the arguments Bundle. onCreateView reads it
        // back from the arguments, so it is available even when the system re-creates the
        // fragment.
        fragment.mGoodsId = goodsId;
        Bundle args = new Bundle();
        args.putString("goods_id", goodsId);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_goods_detail_second, container, false);
        if (getArguments() != null) {
            mGoodsId = getArguments().getString("goods_id");
        }
        // 初始化view
        initView();
        // 初始化内容 vp
        initContainerVp();
        // 初始化 点击事件
        initClick();
        return mRootView;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    private <T extends View> T find(int id) {
        return (T) mRootView.findViewById(id);
    }

    private void initClick() {
        View.OnClickListener clickTabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselects the previous tab only when a different one is tapped, so tapping the
                // current tab keeps it selected.
                if (mClickTabLl != null && mClickTabLl != v) {
                    mClickTabLl.setSelected(false);
                }
                v.setSelected(true);
                mClickTabLl = v;
                switch (v.getId()) {
                    case R.id.ll_pic_text_detail:
                        // When the page actually changes, onPageSelected also runs and marks the
                        // same tab.
                        mContainerVp.setCurrentItem(0);
                        break;
                    case R.id.ll_description:
                        mContainerVp.setCurrentItem(1);
                        break;
                    case R.id.ll_genuine_licensing:
                        mContainerVp.setCurrentItem(2);
                        break;
                }
            }
        };
        mPicTextDetailLl.setOnClickListener(clickTabListener);
        mDescriptionLl.setOnClickListener(clickTabListener);
        mGenuineLicensing.setOnClickListener(clickTabListener);

        // 默认选择第1项
        mPicTextDetailLl.performClick();
    }

    private void initView() {
        mPicTextDetailLl = find(R.id.ll_pic_text_detail);
        mDescriptionLl = find(R.id.ll_description);
        mGenuineLicensing = find(R.id.ll_genuine_licensing);
        mContainerVp = find(R.id.vp_container);
    }

    /**
     * 内容 vp
     */
    private void initContainerVp() {
        mContainerVp.setSupportScroll(true, true); // 可左右滑动
        // A limit of 3 covers the two neighbours that any of the three pages can have, so all
        // child fragments stay created and can take data while off screen.
        mContainerVp.setOffscreenPageLimit(3);
        mContainerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Covers swipes, which bypass the tab listener: the old tab is cleared and the
                    // tab for the new index becomes the tracked one. An index beyond 2 only clears
                    // the old tab.
                    if (mClickTabLl != null) {
                        mClickTabLl.setSelected(false);
                    }
                    switch (position) {
                        case 0:
                            mPicTextDetailLl.setSelected(true);
                            mClickTabLl = mPicTextDetailLl;
                            break;
                        case 1:
                            mDescriptionLl.setSelected(true);
                            mClickTabLl = mDescriptionLl;
                            break;
                        case 2:
                            mGenuineLicensing.setSelected(true);
                            mClickTabLl = mGenuineLicensing;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        List<Fragment> fmList = new ArrayList<>();
        mImageTextFragment = ImageTextFragment.newInstance(mGoodsId);
        mGoodsDetailDescriptionFragment = GoodsDetailDescriptionFragment.newInstance(mGoodsId);
        mGenuineLicensingFragment = GenuineLicensingFragment.newInstance(mGoodsId);
        fmList.add(mImageTextFragment);
        fmList.add(mGoodsDetailDescriptionFragment);
        fmList.add(mGenuineLicensingFragment);
        // Child fragments go through the child fragment manager, so their lifecycle follows this
        // fragment's.
        FmViewPagerAdapter fmViewPagerAdapter = new FmViewPagerAdapter(getChildFragmentManager(), fmList);
        mContainerVp.setAdapter(fmViewPagerAdapter);
        // Applies data that arrived through showData before the view, and so the children,
        // existed.
        showInfo();
    }

    /**
     * 显示信息
     */
    private void showInfo() {
        // Until showData runs there is nothing to hand down.
        if (mDataInfo == null) {
            return;
        }
        GoodsMaterielDetailResult.DataBean.DetailBean detailBean = mDataInfo.getDetail();
        if (detailBean != null) {
            try {
                // The children are null until initContainerVp creates them, so data that arrives
                // first is applied from there instead.
                if (mImageTextFragment != null) {
                    mImageTextFragment.setImageList(detailBean.img);
                }
                if (mGoodsDetailDescriptionFragment != null) {
                    mGoodsDetailDescriptionFragment.setDataInfo(detailBean.format);
                }
                if (mGenuineLicensingFragment != null) {
                    mGenuineLicensingFragment.setDataInfo(detailBean.cert);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 展示数据
     */
    public void showData(GoodsMaterielDetailResult.DataBean dataInfo) {
        // Can be called at any time; the data is kept so a later onCreateView can still pass it to
        // the new children.
        mDataInfo = dataInfo;
        showInfo();
    }
}
