/*
 * Shows a bottom sheet for choosing gifts in a full-gift promotion, with one page per gift
 * condition. The caller creates it with newInstance and supplies the activity id, present type and
 * condition list through the setters before showing it. onActivityCreated then builds one tab per
 * condition and wires the pager so that page changes restyle the tabs. It also opens the page of
 * the first condition flagged selected. The adapter builds a PresentMoneyOptionFragment for each
 * page when the present type is 4 and a FullGiftGoodsFragment otherwise, and hands each one the
 * activity id and that page's condition value.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.FullGiftGoodsFragment;
import com.mall.trade.module_goods_detail.fms.PresentMoneyOptionFragment;
import com.mall.trade.module_main_page.po.ConditionValue;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Description 赠品选择
 */
public class FullGiftActivityDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Filled in onViewCreated. tab_layout holds one custom tab per condition inside
     * horizontalScrollView.
     */
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout tab_layout;
    private ViewPager viewPager;


    private String activityId = null;

    /**
     * Value 4 makes every page a PresentMoneyOptionFragment; any other value uses
     * FullGiftGoodsFragment.
     */
    private int present_type = 0;
    //赠品条件的集合，每个条件对应一页
    private List<ConditionValue> conditionValues = null;

    /**
     * Takes no arguments, so the activity id, present type and conditions must be supplied through
     * the setters below.
     */
    public static FullGiftActivityDialog newInstance() {
        return new FullGiftActivityDialog();
    }

    /**
     * Index of the first condition flagged selected, or -1 when none is. It is subtracted from
     * each page position to give PresentMoneyOptionFragment its offset.
     */
    private int initPosition = -1;
    /**
     * Page opened on show; stays 0 when no condition is flagged.
     */
    private int selectPosition = 0;

    /**
     * condition_value of the flagged condition, passed to every PresentMoneyOptionFragment. It
     * keeps its initial value when no condition is flagged.
     */
    private String currentSelectedCondition = "";


    /**
     * Removes the title bar and applies the bottom-sheet style before the dialog is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Done in onStart because the dialog window exists by then. The window is pinned
                // to the bottom at full width, 500dp tall converted to pixels, with the sheet
                // animation.
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = DensityUtil.dipToPx(dialog.getContext(), 500);
                windowParams.windowAnimations = R.style.BottomDialog_Animation;
                window.setAttributes(windowParams);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.full_gift_activity_dialog, container, false);
    }

    public void setActivityId(String activity_id) {
        this.activityId = activity_id;
    }

    public void setPresentType(int present_type) {
        this.present_type = present_type;
    }

    public void setConditionValues(List<ConditionValue> condition_values) {
        this.conditionValues = condition_values;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
        tab_layout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewPager);
        // Only the close button uses onClick; tab clicks get their own listeners in initTab.
        view.findViewById(R.id.close_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no conditions nothing is built: no tabs, no page listener and no adapter, so the
        // pager stays empty.
        if (conditionValues == null || conditionValues.size() <= 0) {
            return;
        }
        initTab();
        tabSetupWithViewPager();

        // The first condition with selected == 1 wins; the break ignores any later flagged ones.
        for (int i = 0; i < conditionValues.size(); i++) {
            if (conditionValues.get(i).selected == 1) {
                selectPosition = i;
                initPosition = i;
                currentSelectedCondition = conditionValues.get(i).condition_value;
                break;
            }
        }


        viewPager.setCurrentItem(selectPosition);
        // Keeps every condition page alive off screen, so swiping between conditions doesn't
        // destroy and rebuild their fragments.
        viewPager.setOffscreenPageLimit(conditionValues == null ? 1 : conditionValues.size());

        // The child fragment manager ties the page fragments to this dialog's lifecycle.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));


        // Selects the flagged page after 800 ms and styles its tab directly. ViewPager fires no
        // onPageSelected when the page is already current, as with index 0, so without this call
        // updateTabSelect would never run for it.
        new Handler().postDelayed(() -> {
            viewPager.setCurrentItem(selectPosition, true);
            updateTabSelect(selectPosition);
        }, 800);


    }


    private void initTab() {
        for (ConditionValue item : conditionValues) {
            View v = LayoutInflater.from(tab_layout.getContext()).inflate(R.layout.item_activity_tab, tab_layout, false);
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText(item.desc);
            tab_layout.addView(v);

            // Read after addView, so tab_size - 1 is this tab's index and its condition's page.
            // For example, the third tab sees a count of 3 and opens page 2.
            final int tab_size = tab_layout.getChildCount();
            v.setOnClickListener(v1 -> {
                viewPager.setCurrentItem(tab_size - 1, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        }
    }


    /**
     * Sets the tab at index to 16sp, bold, with its underline shown, and every other tab to 14sp
     * with the underline hidden. It then scrolls the strip so that tab's left edge sits at the
     * start. Each tab must be a LinearLayout with the title as child 0 and the line as child 1.
     */
    private void updateTabSelect(int index) {
        for (int i = 0; i < tab_layout.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tab_layout.getChildAt(i);
            TextView tv_title = (TextView) tab.getChildAt(0);
            View view_line = tab.getChildAt(1);
            tv_title.setTextSize(index == i ? 16 : 14);
            tv_title.getPaint().setFakeBoldText(index == i);
            view_line.setVisibility(index == i ? View.VISIBLE : View.INVISIBLE);
        }
        // An index past the last tab leaves every tab unselected and skips the scroll.
        if (index >= tab_layout.getChildCount()) {
            return;
        }
        View tab = tab_layout.getChildAt(index);
        horizontalScrollView.scrollTo((int) tab.getX(), 0);
    }

    /**
     * Only onPageSelected does work. It keeps tab styling in step with both swipes and
     * setCurrentItem calls.
     */
    private void tabSetupWithViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTabSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This override and the resume and visibility overrides below only forward lifecycle events to
     * the Sensors analytics helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    //重写FragmentStatePagerAdapter内部类
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Present type 4 pages get an offset relative to the flagged condition. With initPosition
         * 2, page 0 gets -2 and page 3 gets 1; with none flagged, initPosition -1 gives page 0 an
         * offset of 1.
         */
        @Override
        public Fragment getItem(int position) {
            //根据赠品类型展示不同的fragment
            return present_type == 4 ?
                    PresentMoneyOptionFragment.newInstance(activityId, conditionValues.get(position).condition_value, position - initPosition, currentSelectedCondition) :
                    FullGiftGoodsFragment.newInstance(activityId, conditionValues.get(position).condition_value);
        }

        /**
         * Null conditions yield zero pages.
         */
        @Override
        public int getCount() { //返回多少分页
            if (conditionValues == null) {
                return 0;
            }
            return conditionValues.size();
        }

        /**
         * Uses the same desc text that initTab shows on each custom tab.
         */
        @Override
        //分页标题取条件描述
        public CharSequence getPageTitle(int position) {
            return conditionValues.get(position).desc;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
