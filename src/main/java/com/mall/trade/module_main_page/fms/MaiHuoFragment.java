/*
 * Hosts a four-page selling screen in a ViewPager with a custom row of tab buttons, and keeps the
 * tab row, the pager and the pages' selection callbacks in step. A tab click and a page swipe both
 * go through updateTab, which restyles the tabs, moves the pager and records the selected index in
 * the adapter. When the host reports this fragment selected, that index decides which child page
 * is told. The nested ViewHolder is built in onViewCreated from getView, and a guide image steps
 * through a series of pictures on each tap before hiding.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.fragment.IFragmentListener;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 卖货
 */
public class MaiHuoFragment extends BaseFragment implements IFragmentListener{
    /**
     * Null until onViewCreated runs; onFragmentSelected checks it before reaching the pager.
     */
    private ViewHolder mViewHolder;
    private Handler mHandler = new Handler();
    public static MaiHuoFragment newInstance(){
        MaiHuoFragment newFragment = new MaiHuoFragment();
        return newFragment;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mai_huo,container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here and not in onCreateView, because its constructor reads getView, which is set
        // only after onCreateView has returned.
        mViewHolder = new ViewHolder();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkSellGuide();
    }

    private boolean checkSellGuide(){
        boolean showed = SharePrefenceUtil.defaultCenter().getBooleanValueForKey("sell_guide_showed", false);
        if(!LoginCacheUtil.logined()||showed) return false;
        return false;
    }

    @Override
    public void onFragmentSelected() {
        // Ignored while detached, while being removed, or before the view exists, since the holder
        // and the adapter are only built along with the view.
        if (!isAdded() || isRemoving() || mViewHolder == null) {
            return;
        }
        if(checkSellGuide()) return;
        // Forwards to the page whose index updateTab recorded last.
        if (mViewHolder.viewPagerAdapter != null) {
            mViewHolder.viewPagerAdapter.onFragmentSelected();
        }
    }

    @Override
    public void onFragmentUnSelected() {

    }

    /**
     * Owns the tab views and the pager, and acts as the click listener for the four tab buttons
     * and the guide image.
     */
    class ViewHolder implements View.OnClickListener{
        /**
         * Counts taps on the guide image: taps 1 to 3 show guide images 2 to 4, and the fourth tap
         * hides the guide layout.
         */
        private int guideIndex = 0;
        LinearLayout tab_layout;
        View shelve_button;
        View guide_button;
        View material_button;
        View treasure_button;
        ViewPager viewPager;
        ViewPagerAdapter viewPagerAdapter;
        View guide_image_layout;
        ImageView guide_image;

        public ViewHolder() {
            View rootView = getView();
            tab_layout = (LinearLayout) rootView.findViewById(R.id.tab_layout);
            shelve_button = rootView.findViewById(R.id.shelve_button);
            guide_button = rootView.findViewById(R.id.guide_button);
            material_button = rootView.findViewById(R.id.material_button);
            treasure_button = rootView.findViewById(R.id.treasure_button);
            viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
            guide_image_layout = rootView.findViewById(R.id.guide_image_layout);
            guide_image = (ImageView) rootView.findViewById(R.id.guide_image);

            // The listener reads viewPagerAdapter only when a page is selected, so it can be
            // registered before the adapter is created.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int selectedId) {
                    // Syncs the tab row to a swipe. updateTab sets the pager to the same index
                    // again, which leaves it on this page. Indices past 2 go to the treasure box
                    // page.
                    updateTab(tab_layout.getChildAt(selectedId));
                    if(selectedId == 0) {
                        viewPagerAdapter.shelveDisplayFragment.onFragmentSelected();
                    }else if(selectedId == 1) {
                        viewPagerAdapter.shopGuideFragment.onFragmentSelected();
                    }else if(selectedId == 2) {
                        viewPagerAdapter.materialFragment.onFragmentSelected();
                    }else {
                        viewPagerAdapter.treasureBoxFragment.onFragmentSelected();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            // A limit of 4 with four pages keeps every page alive, so the adapter's fragments all
            // stay attached.
            viewPager.setOffscreenPageLimit(4);
            viewPager.setAdapter(viewPagerAdapter);

            shelve_button.setOnClickListener(this);
            guide_button.setOnClickListener(this);
            material_button.setOnClickListener(this);
            treasure_button.setOnClickListener(this);
            guide_image.setOnClickListener(this);
            // Called only after the adapter exists, because updateTab moves the pager and writes
            // into the adapter. The screen starts on the first tab.
            updateTab(shelve_button);
        }

        private void updateTab(View button) {
            // 5 dp converted to pixels; with density 3.0 this is 15 px of padding, which shrinks
            // the unselected icons.
            int paddingSize = (int) (getResources().getDisplayMetrics().density * 5);
            int selectedIndex = 0;
            for (int index = 0, len = tab_layout.getChildCount(); index < len; index++){
                // Each child of tab_layout must be a ConstraintLayout holding the icon, the label
                // and the red point at child indexes 0, 1 and 2.
                ConstraintLayout tabLayout = (ConstraintLayout) tab_layout.getChildAt(index);
                ImageView imageView = (ImageView) tabLayout.getChildAt(0);
                TextView textView = (TextView) tabLayout.getChildAt(1);
                View redPointView = tabLayout.getChildAt(2);
                // Matched by identity, so button must be a direct child of tab_layout. If none
                // matches, selectedIndex stays 0 and the pager moves to page 0.
                boolean isSelected = tabLayout == button;
                tabLayout.setSelected(isSelected);
                imageView.setSelected(isSelected);
                redPointView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                textView.setSelected(isSelected);
                // Selected labels use 15 and the others 13 scaled pixels.
                textView.setTextSize(isSelected ? 15 : 13f);
                if(isSelected) {
                    imageView.setPadding(0,0,0,0);
                    selectedIndex = index;
                }else{
                    imageView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                }
            }
            viewPager.setCurrentItem(selectedIndex, true);
            viewPagerAdapter.updateSelectedPos(selectedIndex);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shelve_button:
                case R.id.guide_button:
                case R.id.material_button:
                case R.id.treasure_button:
                    updateTab(v);
                    break;
                case R.id.guide_image:
                    guideIndex += 1;
                    if(guideIndex == 1) {
                        guide_image.setImageResource(R.mipmap.ic_sell_guide_2);
                    }else if(guideIndex == 2) {
                        guide_image.setImageResource(R.mipmap.ic_sell_guide_3);
                    }else if(guideIndex == 3) {
                        guide_image.setImageResource(R.mipmap.ic_sell_guide_4);
                    }else {
                        guide_image_layout.setVisibility(View.GONE);
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Serves the four page fragments and remembers which one the tab row selected last, so a host
     * selection can be passed on to it.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Page fragments are created once and returned by getItem. instantiateItem swaps in any
         * instance the pager restores, so callers here reach the same instances the pager shows.
         */
        ShelveDisplayFragment shelveDisplayFragment = ShelveDisplayFragment.newInstance();
        ShopGuideFragment shopGuideFragment = ShopGuideFragment.newInstance();
        MaterialFragment materialFragment = MaterialFragment.newInstance();
        TreasureBoxFragment treasureBoxFragment = TreasureBoxFragment.newInstance();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private int selectedPos = 0;

        public void updateSelectedPos(int index) {
            selectedPos = index;
        }

        /**
         * Tells only the page at selectedPos; the null checks skip any slot that holds no
         * fragment.
         */
        public void onFragmentSelected() {
            if(shelveDisplayFragment != null && selectedPos == 0) {
                shelveDisplayFragment.onFragmentSelected();
            }else if(shopGuideFragment != null && selectedPos == 1) {
                shopGuideFragment.onFragmentSelected();
            }else if(materialFragment != null && selectedPos == 2) {
                materialFragment.onFragmentSelected();
            }else if(treasureBoxFragment != null && selectedPos == 3) {
                treasureBoxFragment.onFragmentSelected();
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return getFragmentByPos(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns either the fragment the manager restored after recreation or a new one
            // from getItem, and the field is replaced in both cases. Positions other than 0 to 2
            // are treated as the treasure box page.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                shelveDisplayFragment = (ShelveDisplayFragment) fragment;
            } else if (position == 1) {
                shopGuideFragment = (ShopGuideFragment) fragment;
            } else if (position == 2) {
                materialFragment = (MaterialFragment) fragment;
            } else {
                treasureBoxFragment = (TreasureBoxFragment) fragment;
            }
            return fragment;
        }

        private Fragment getFragmentByPos(int position) {
            if (position == 0) {
                return shelveDisplayFragment;
            }if (position == 1) {
                return shopGuideFragment;
            }if (position == 2) {
                return materialFragment;
            } else {
                return treasureBoxFragment;
            }
        }


        @Override
        public int getCount() {
            // Fixed at four pages. getFragmentByPos maps 0 to 2 to their pages and any other index
            // to the treasure box.
            return 4;
        }
    }
}
