/*
 * Shows a three-level province, city and district picker in a dialog fragment. Three AreaViewLogic
 * objects each build one ViewPager page, and a SparseArray holds one tab title per level, which is
 * passed to a SlidingTabLayout when one is attached. Each time the view is created, the lists are
 * read from OnAreaDataListener and the three stored AreaBean selections are reapplied. Picking an
 * item records it, resets the deeper levels if the choice changed and moves to the next tab.
 * Picking a district reports the full selection to OnSelectAreaListener.
 */
package com.mall.trade.module_area_seletor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.flyco.tablayout.SlidingTabLayout;
import com.mall.trade.R;
import com.mall.trade.module_area_seletor.adapter.ViewPagerAdapter;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnAreaDataListener;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.logic.AreaViewLogic;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择弹窗1
 */
public class AreaSelectDialog1 extends BaseDialogFragment {
    /**
     * Supplies the province, city and area lists. showInfo and the province and city click
     * handlers call it without a null check, so it must be set before the view is created.
     */
    private OnAreaDataListener mOnAreaDataListener;

    /**
     * One logic object per level. Their root views go into mViewList in the order province, city,
     * area, so a page index equals its level index.
     */
    private AreaViewLogic mProvinceLogic;
    private AreaViewLogic mCityLogic;
    private AreaViewLogic mAreaLogic;
    /**
     * Inflated once and kept, so a dialog shown again reuses the same view tree and selection
     * state.
     */
    private View          mRootView;


    /**
     * Every tab refresh in updateTabAndPage is skipped while this is null.
     */
    private SlidingTabLayout mSlidingTabLayout;
    //数据
    private AreaBean         mSelectProvinceBean;
    /**
     * Together with the province field above, these selections decide the current level in
     * getHierarchyIndex.
     */
    private AreaBean         mSelectCityBean;
    private AreaBean         mSelectAreaBean;

    private ViewPagerAdapter mViewPagerAdapter;
    private List<View>       mViewList   = new ArrayList<>();
    /**
     * Tab titles keyed by level 0 to 2. SparseArray keeps its keys sorted, so walking valueAt in
     * getTabTextList yields titles in level order whatever order they were put in.
     */
    private SparseArray<String> mTitleList = new SparseArray<>();


    private OnSelectAreaListener mOnSelectAreaListener;

    /**
     * A fragment built directly with this constructor has no data listener, and showInfo then
     * fails when the view is created.
     */
    @Deprecated
    public AreaSelectDialog1() { }


    /**
     * The listener goes into a field, not fragment arguments, so it exists only on this instance.
     */
    public static AreaSelectDialog1 newInstance(@NonNull OnAreaDataListener onAreaDataListener) {
        AreaSelectDialog1 dialog = new AreaSelectDialog1();
        dialog.mOnAreaDataListener = onAreaDataListener;
        return dialog;
    }

    @Override
    public void onBack() {
        // Back presses run the same closing animation as the close button.
        startDownAnimation(mRootView);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // On later calls the cached view is first removed from its old parent, because a View with
        // a parent cannot be added to another container.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_area_select, container, false);

            initDefault();

            initLogic();

            initView();

            initClick();
        } else {
            final ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                vg.removeView(mRootView);
            }
        }

        // These steps run on every call, so the lists, selections and tab titles are refreshed
        // each time the view is returned.
        openBackListener();
        startUpAnimation(mRootView);
        showInfo();

        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Lets each level's logic release its own resources. The null checks cover destruction
        // before initLogic has run.
        super.onDestroy();
        if (mProvinceLogic != null) {
            mProvinceLogic.onDestroy();
        }
        if (mCityLogic != null) {
            mCityLogic.onDestroy();
        }
        if (mAreaLogic != null) {
            mAreaLogic.onDestroy();
        }
    }

    /**
     * Generic lookup so callers can assign the result without a cast. It needs mRootView to be
     * already inflated.
     */
    private <T extends View> T find(int id) {
        return mRootView.findViewById(id);
    }

    private void initClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (R.id.iv_close == id) {
                    startDownAnimation(mRootView);
                }
            }
        };
        find(R.id.iv_close).setOnClickListener(listener);
    }

    private void initDefault() {

    }

    private void initView() {
        initTabs();
    }

    private void initTabs() {
        // The adapter starts with all three pages and no titles. Titles are supplied later through
        // refreshData in updateTabAndPage.
        mViewPagerAdapter = new ViewPagerAdapter(mViewList, null);

        ViewPager vp = find(R.id.vp_container);
        vp.setAdapter(mViewPagerAdapter);

        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.setViewPager(vp);
        }
    }

    /**
     * Rebuilds titles only up to the current level. Example: with a province set and no city the
     * level is 1, so tab 0 gets the province name, tab 1 gets the placeholder, and tab 1 becomes
     * current.
     */
    private void showInfo() {
        if (mTitleList.size() != 0) {
            mTitleList.clear();
        }
        // All three lists are refilled before selection ids are applied, so each list can mark its
        // selected row.
        mProvinceLogic.refreshData(mOnAreaDataListener.getProvinceList());
        mCityLogic.refreshData(mOnAreaDataListener.getCityList());
        mAreaLogic.refreshData(mOnAreaDataListener.getAreaList());

        if (mSelectProvinceBean == null) {
            // A null id clears any selection mark left from an earlier showing.
            mProvinceLogic.setSelectId(null);
        } else {
            mProvinceLogic.setSelectId(mSelectProvinceBean.getId());
        }

        if (mSelectCityBean == null) {
            mCityLogic.setSelectId(null);
        } else {
            mCityLogic.setSelectId(mSelectCityBean.getId());
        }

        if (mSelectAreaBean == null) {
            mAreaLogic.setSelectId(null);
        } else {
            mAreaLogic.setSelectId(mSelectAreaBean.getId());
        }

        int hierarchyIndex = getHierarchyIndex();

        try {
            if (hierarchyIndex == 0) {
                if (mSelectProvinceBean == null) {
                    addOrUpdateTab(0, "请选择");
                } else {
                    addOrUpdateTab(0, mSelectProvinceBean.getName());
                }
            } else if (hierarchyIndex == 1) {
                if (mSelectProvinceBean == null) {
                    addOrUpdateTab(0, "请选择");
                } else {
                    addOrUpdateTab(0, mSelectProvinceBean.getName());
                }
                if (mSelectCityBean == null) {
                    addOrUpdateTab(1, "请选择");
                } else {
                    addOrUpdateTab(1, mSelectCityBean.getName());
                }
            } else if (hierarchyIndex == 2) {
                if (mSelectProvinceBean == null) {
                    addOrUpdateTab(0, "请选择");
                } else {
                    addOrUpdateTab(0, mSelectProvinceBean.getName());
                }
                if (mSelectCityBean == null) {
                    addOrUpdateTab(1, "请选择");
                } else {
                    addOrUpdateTab(1, mSelectCityBean.getName());
                }
                if (mSelectAreaBean == null) {
                    addOrUpdateTab(2, "请选择");
                } else {
                    addOrUpdateTab(2, mSelectAreaBean.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateTabAndPage(hierarchyIndex);
    }

    /**
     * Returns null, not an empty list, when no titles exist.
     */
    private List<String> getTabTextList() {
        List<String> dataList = null;
        if (mTitleList != null) {
            int size = mTitleList.size();
            if (size != 0) {
                dataList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    dataList.add(mTitleList.valueAt(i));
                }
            }
        }
        return dataList;
    }

    private void addOrUpdateTab(int index, String tabTitle) {
        // Null or empty names become an empty title, so a bean without a name still takes a tab
        // slot.
        tabTitle = TextUtils.isEmpty(tabTitle) ? "" : tabTitle;
        mTitleList.put(index, tabTitle);
    }

    /**
     * Handles a click on level 0 or 1. curClickIndex is the clicked level, nextIndex the level to
     * move to, and originAreaBean the selection held before the click.
     */
    private void clickItemLogic(final int curClickIndex, final int nextIndex, final AreaBean originAreaBean,
                                final AreaBean newAreaBean) {
        String newName = null;
        String newId   = null;
        if (newAreaBean != null) {
            newName = newAreaBean.getName();
            newId = newAreaBean.getId();
        }
        //点击的条目和原来的是否一样
        boolean isChange = true;

        // The clicked level's tab always takes the new name, even when the same item is clicked
        // again.
        addOrUpdateTab(curClickIndex, newName);

        // The next tab resets to the placeholder unless the previous selection had a non-empty id
        // equal to the new one. In that case isChange stays false and the deeper tabs and
        // selections are kept.
        if (originAreaBean == null) {
            addOrUpdateTab(nextIndex, "请选择");
        } else {
            String originId = originAreaBean.getId();
            if (TextUtils.isEmpty(originId)) {
                addOrUpdateTab(nextIndex, "请选择");
            } else if (originId.equals(newId)) {
                isChange = false;
            } else {
                addOrUpdateTab(nextIndex, "请选择");
            }
        }

        // Example: with province A, city B and area C selected, clicking province D sets tab 0 to
        // D and tab 1 to the placeholder, removes tab 2, clears city and area, and jumps to tab 1.
        // Clicking A again keeps all three and still jumps to tab 1.
        switch (curClickIndex) {
            case 0: {
                if (isChange) {
                    removeTab(2);
                    mSelectCityBean = null;
                    mSelectAreaBean = null;
                }
                mSelectProvinceBean = newAreaBean;
                updateTabAndPage(nextIndex);
                break;
            }
            case 1: {
                if (isChange) {
                    mSelectAreaBean = null;
                }
                mSelectCityBean = newAreaBean;
                updateTabAndPage(nextIndex);
                break;
            }
        }
    }

    /**
     * Passes the full page list and the current titles to the adapter, then redraws the tabs. A
     * position of -1 refreshes without changing the current tab.
     */
    private void updateTabAndPage(int position) {
        if (mSlidingTabLayout != null) {
            try {
                mViewPagerAdapter.refreshData(mViewList, getTabTextList());
                mSlidingTabLayout.notifyDataSetChanged();
                if (position != -1) {
                    mSlidingTabLayout.setCurrentTab(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removing a missing key from a SparseArray does nothing, so it is harmless to call when tab 2
     * was never added.
     */
    private void removeTab(int position) {
        try {
            mTitleList.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs the fragment's context, so it runs from onCreateView after inflation. Handlers react
     * only to the "item" logic type and catch every exception so a bad click cannot crash the
     * dialog.
     */
    private void initLogic() {
        Context context = getContext();

        mProvinceLogic = new AreaViewLogic(context);
        mProvinceLogic.setOnItemClickListener(new OnItemClickListener<AreaBean<Object>>() {
            @Override
            public void onItemClick(String logicType, int position, AreaBean bean) {
                try {
                    if ("item".equals(logicType)) {
                        //更新市列表
                        mCityLogic.refreshData(mOnAreaDataListener.getCityList());
                        // Runs after the city list is refilled from the data listener, so the page
                        // shown next holds the current city data.
                        clickItemLogic(0, 1, mSelectProvinceBean, bean);
                        if (mOnSelectAreaListener != null) {
                            mOnSelectAreaListener.onSelectProvince(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mCityLogic = new AreaViewLogic(context);
        mCityLogic.setOnItemClickListener(new OnItemClickListener<AreaBean<Object>>() {
            @Override
            public void onItemClick(String logicType, int position, AreaBean bean) {
                try {
                    if ("item".equals(logicType)) {
                        //更新区列表
                        mAreaLogic.refreshData(mOnAreaDataListener.getAreaList());
                        // Same pattern one level down: the area list is refilled before moving to
                        // tab 2.
                        clickItemLogic(1, 2, mSelectCityBean, bean);
                        if (mOnSelectAreaListener != null) {
                            mOnSelectAreaListener.onSelectCity(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mAreaLogic = new AreaViewLogic(context);
        mAreaLogic.setOnItemClickListener(new OnItemClickListener<AreaBean<Object>>() {
            @Override
            public void onItemClick(String logicType, int position, AreaBean bean) {
                try {
                    if ("item".equals(logicType)) {
                        // A district click is final: it needs no reset step and reports the single
                        // area and then the whole triple. A null bean throws on getName here and
                        // is caught below.
                        mSelectAreaBean = bean;
                        addOrUpdateTab(2, mSelectAreaBean.getName());
                        updateTabAndPage(2);
                        if (mOnSelectAreaListener != null) {
                            mOnSelectAreaListener.onSelectArea(bean);
                            mOnSelectAreaListener.onSelect(mSelectProvinceBean, mSelectCityBean,
                                    mSelectAreaBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This order fixes page indexes 0, 1 and 2 for province, city and area.
        mViewList.add(mProvinceLogic.getRootView());
        mViewList.add(mCityLogic.getRootView());
        mViewList.add(mAreaLogic.getRootView());
    }

    /**
     * 获取当前层级索引
     */
    private int getHierarchyIndex() {
        // Only null checks decide the level: a set province with a null city gives 1 even when an
        // area is stored.
        int index = 0;
        if (mSelectProvinceBean == null) {
            index = 0;
        } else if (mSelectCityBean == null) {
            index = 1;
        } else {
            index = 2;
        }
        return index;
    }






    public void setOnSelectAreaListener(OnSelectAreaListener onSelectAreaListener) {
        mOnSelectAreaListener = onSelectAreaListener;
    }



    /**
     * Only stores the beans. They reach the lists and tabs the next time onCreateView runs
     * showInfo.
     */
    public void setSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
        mSelectProvinceBean = provinceBean;
        mSelectCityBean = cityBean;
        mSelectAreaBean = areaBean;
    }

    public void setOnAreaDataListener(OnAreaDataListener onAreaDataListener) {
        mOnAreaDataListener = onAreaDataListener;
    }

    /**
     * Reports false when the fragment has no dialog yet or the lookup throws.
     */
    public boolean isShowing() {
        boolean isShowing = false;
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                isShowing = dialog.isShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isShowing;
    }
}
