/*
 * Runs a three-stage province, city and district picker inside an animated dialog fragment. Each
 * level is one page in a ViewPager, backed by its own AreaViewLogic, with a tab strip whose titles
 * come from a SparseArray keyed by level. Callers push the lists and any preset selection through
 * the public update methods. showInfo then rebuilds the tabs from the selection each time the view
 * is created, or when the selection changes while the dialog is showing. Clicking an item records
 * it and retitles its tab. If the choice changed, it also resets the lower levels, then jumps to
 * the next page, and each pick is reported to the listener.
 */
package com.mall.trade.module_area_seletor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_area_seletor.adapter.ViewPagerAdapter;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_area_seletor.listener.OnSelectAreaListener;
import com.mall.trade.module_area_seletor.logic.AreaViewLogic;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 省市区选择弹框
 */
public class AreaSelectDialog extends BaseDialogFragment {

    /**
     * Inflated once and kept across onCreateView calls, so pages, logic objects and listeners are
     * wired only on the first call.
     */
    private View mRootView;

    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;

    /**
     * Pages in fixed order province, city, district, filled at the end of initLogic; a page's
     * index equals its level and its tab key.
     */
    private final List<View> mViewList = new ArrayList<>();
    private final List<View> mTabViewList = new ArrayList<>();
    /**
     * Tab titles keyed by level 0 to 2. valueAt walks keys in ascending order, so the tab order
     * follows level even if keys are put out of order, and removing key 2 drops the district tab.
     */
    private final SparseArray<String> mTitleList = new SparseArray<>();

    /**
     * One AreaViewLogic per level; each supplies the view shown on its page and reports item
     * clicks back here.
     */
    private AreaViewLogic mProvinceLogic;
    private AreaViewLogic mCityLogic;
    private AreaViewLogic mAreaLogic;
    private ViewPagerAdapter mViewPagerAdapter;

    private OnSelectAreaListener mOnSelectAreaListener;

    /**
     * Lists are kept so showInfo can hand them to the pages again each time the view is created,
     * even if they were set while hidden.
     */
    private List<AreaBean<Object>> mAreaList; // 地区数据列表
    private List<AreaBean<Object>> mCityList; // 城市数据列表
    private List<AreaBean<Object>> mProvinceList; // 省份数据列表

    /**
     * Current selection per level; getHierarchyIndex derives the active level from which of these
     * are null.
     */
    private AreaBean mSelectProvinceBean; // 选中的省份数据
    private AreaBean mSelectCityBean; // 选中的城市数据
    private AreaBean mSelectAreaBean; // 选中的地区数据

    public static AreaSelectDialog newInstance() {
        return new AreaSelectDialog();
    }

    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so it
     * has to remain; newInstance is the entry point for callers.
     */
    @Deprecated
    public AreaSelectDialog() {
    }

    private void initDefault() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view may still be attached to its old container; a View can
        // have only one parent, so it is detached before being returned again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_area_select, container, false);
            initDefault();
            initLogic();
            initView();
            initClick();
        } else {
            ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        // These run on every creation, not only the first, so back handling, the entry animation
        // and the tab and page state match the latest pushed data.
        openBackListener();
        startUpAnimation(mRootView);
        showInfo();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each logic is null-checked because onCreateView, which creates them, may never have run
        // before the fragment is destroyed.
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
     * Only valid after mRootView is inflated; the target type is inferred from the assignment.
     */
    private <T extends View> T find(int id) {
        return mRootView.findViewById(id);
    }

    private void initClick() {
        // The close icon starts the exit animation; every click, close or not, is also passed to
        // the analytics click tracker.
        View.OnClickListener mOnClickListener = v -> {
            if (R.id.iv_close == v.getId()) {
                startDownAnimation(mRootView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        find(R.id.iv_close).setOnClickListener(mOnClickListener);
    }

    private void initView() {
        initMagicIndicator();
        initViewPager();
    }

    private void initMagicIndicator() {
        mMagicIndicator = find(R.id.mi_tabs);

        // The tab count and titles are read from mTitleList each time the navigator is notified,
        // so tabs appear and disappear as titles are put or removed.
        CommonNavigator mCommonNavigator = new CommonNavigator(getContext());
        // 页面指示器
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Titles fade from black to red as their page becomes selected; tapping one moves
                // the pager to that index.
                SimplePagerTitleView mSimplePagerTitleView = new ColorTransitionPagerTitleView(context);
                mSimplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black));
                mSimplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.red_F03E3E));
                mSimplePagerTitleView.setText(mTitleList.get(index));
                mSimplePagerTitleView.setOnClickListener(v -> {
                    mViewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return mSimplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Underline matches the title text width, 1 dp thick and raised 2 dp from the
                // bottom.
                LinePagerIndicator mLinePagerIndicator = new LinePagerIndicator(context);
                mLinePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                mLinePagerIndicator.setColors(ContextCompat.getColor(context, R.color.red_F03E3E));
                mLinePagerIndicator.setLineHeight(DensityUtil.dipToPx(context, 1));
                mLinePagerIndicator.setYOffset(DensityUtil.dipToPx(context, 2));
                return mLinePagerIndicator;
            }
        });

        mMagicIndicator.setNavigator(mCommonNavigator);
    }

    private void initViewPager() {
        // Starts with no titles; updateTabAndPage passes the current title list through
        // refreshData.
        mViewPagerAdapter = new ViewPagerAdapter(mViewList, null);

        mViewPager = find(R.id.vp_container);
        // A limit of 3 covers both other pages, so none of the three level pages is destroyed
        // while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mViewPagerAdapter);

        // Forwards every pager event so the tab strip's highlight and underline track swipes as
        // well as taps.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    private void showInfo() {
        // Titles are rebuilt from scratch from the selection. For example, with province P set and
        // city null, index is 1, giving tab 0 "P" and tab 1 "请选择", and the pager opens on the city
        // page.
        if (mTitleList.size() != 0) {
            mTitleList.clear();
        }

        // All three pages get their stored lists, and passing null to setSelectId is how a level
        // with no selection is shown.
        mProvinceLogic.refreshData(mProvinceList);// 刷新省份列表
        mCityLogic.refreshData(mCityList); // 刷新城市列表
        mAreaLogic.refreshData(mAreaList); // 刷新地区列表

        // 设置选中Id
        if (mSelectProvinceBean == null) {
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

        // 设置可以选中的位置索引
        int index = getHierarchyIndex();
        try {

            // Only tabs up to the active level are added, so deeper levels stay hidden until they
            // can be chosen; a null selection shows the prompt text instead of a name.
            if (index == 0) {
                if (mSelectProvinceBean == null) {
                    addOrUpdateTab(0, "请选择");
                } else {
                    addOrUpdateTab(0, mSelectProvinceBean.getName());
                }
            } else if (index == 1) {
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
            } else if (index == 2) {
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
            Log.e("AreaSelectDialog", "showInfo: " + e.getMessage());
        }

        // Runs even if building titles failed, since the exception above is only logged.
        updateTabAndPage(index);
    }

    /**
     * 获取选项卡的文本列表
     * @return 文本列表
     */
    private List<String> getTabTextList() {
        int size = mTitleList.size();
        // Returns null rather than an empty list when there are no tabs; that value goes straight
        // into the adapter's refreshData.
        if (size == 0) {
            return null;
        }
        List<String> mTextList = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            mTextList.add(mTitleList.valueAt(index));
        }
        return mTextList;
    }

    /**
     * 添加新的 tab 或者更新的 tab
     * @param index 标记 tab 的索引
     * @param str 标记 tab 的文本
     */
    private void addOrUpdateTab(int index, String str) {
        // A null or empty name is stored as an empty title, so a tab never holds null.
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        mTitleList.put(index, str);
    }

    /**
     * 处理点击后逻辑
     * @param currentIndex 当前点击选项卡的索引
     * @param nextIndex 点击选项卡之后，下一个要选中选项卡的索引
     * @param selectBean 上次选中的数据
     * @param currentBean 本次点击的数据
     */
    private void clickItemLogic(int currentIndex, int nextIndex, AreaBean selectBean, AreaBean currentBean) {
        // 本次点击的 id
        String currentId = null;
        // 本次点击的 name
        String currentName = null;
        // With a null clicked bean, both the name and the id stay null; the current tab becomes
        // empty and the id comparison below treats it as a change.
        if (currentBean != null) {
            currentName = currentBean.getName();
            currentId = currentBean.getId();
        }
        // 设置当前选项卡的文本
        addOrUpdateTab(currentIndex, currentName);

        // 设置是否需要更新下一个选项卡的文本
        boolean needReset = false;

        // 判断是否需要重设下一个选项卡
        if (null == selectBean) {
            // The next tab is reset to the prompt when there was no earlier selection at this
            // level, its id was empty, or it differs from the clicked id. Re-clicking the selected
            // item keeps the lower selections. For example, province A and city B are set, and A
            // is clicked again: needReset is false, B stays, and the pager moves to the city page.
            addOrUpdateTab(nextIndex, "请选择");
            needReset = true;
        } else {
            String selectId = selectBean.getId();
            if (TextUtils.isEmpty(selectId)) {
                addOrUpdateTab(nextIndex, "请选择");
                needReset = true;
            } else if (!selectId.equals(currentId)) {
                addOrUpdateTab(nextIndex, "请选择");
                needReset = true;
            }
        }

        // 处理当前点击的选中数据
        if (currentIndex == 0) {

            // 需要重设
            if (needReset) {
                // A changed province drops the district tab and both lower selections; the city
                // tab was already reset to the prompt above, so two tabs remain.
                removeTab(2);
                mSelectCityBean = null; // 清除城市数据
                mSelectAreaBean = null; // 清除地区数据
            }

            this.mSelectProvinceBean = currentBean;
            // Opens the city page.
            updateTabAndPage(nextIndex); // 切换到城市选项卡
        } else if (currentIndex == 1) {

            // 需要重设
            if (needReset) {
                // A changed city clears only the district selection; its tab was already put back
                // as the prompt at nextIndex 2.
                mSelectAreaBean = null; // 清除地区数据
            }
            this.mSelectCityBean = currentBean;
            updateTabAndPage(nextIndex); // 切换到地区选项卡
        }
    }

    /**
     * 更新指定位置选项卡，和对应的 ViewPager
     * @param currentIndex 指定位置选项卡的索引
     */
    private void updateTabAndPage(int currentIndex) {
        // Guards calls made before initView has built the tab strip.
        if (mMagicIndicator == null) {
            return;
        }

        try {
            // 刷新标签和提示
            List<String> mTextList = getTabTextList();
            // The page list is unchanged; only the titles passed with it change.
            mViewPagerAdapter.refreshData(mViewList, mTextList);
            showTabs(mTextList);

            // 切换对应的 ViewPager 视图
            if (currentIndex != -1) {
                // -1 means refresh titles only. Otherwise the pager jumps without smooth
                // scrolling, and the navigator is notified again so the selected tab follows the
                // new page.
                mViewPager.setCurrentItem(currentIndex, false);
                mMagicIndicator.getNavigator().notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("AreaSelectDialog", "updateTabAndPage: " + e.getMessage());
        }

    }

    /**
     * 刷新标签和提示
     * @param tabList 标签数据集合
     * @param <T> 泛型，标签数据集合中的对象
     */
    private <T> void showTabs(List<T> tabList) {
        if (mMagicIndicator == null) {
            return;
        }

        // The list argument is not read; the navigator re-reads mTitleList itself.
        mMagicIndicator.getNavigator().notifyDataSetChanged();
    }

    /**
     * 删除指定位置的 tab
     * @param index 指定位置的索引
     */
    private void removeTab(int index) {
        try {
            // SparseArray.remove on a missing key does nothing, so removing a tab that was never
            // added is harmless.
            mTitleList.remove(index);
        } catch (Exception e) {
            Log.e("AreaSelectDialog", "removeTab: " + e.getMessage());
        }
    }

    /**
     * 初始化工具
     */
    private void initLogic() {
        // Runs before initView because initViewPager hands mViewList, filled at the end of this
        // method, to the adapter.
        Context mContext = getContext();

        // 省份工具
        mProvinceLogic = new AreaViewLogic(mContext);
        mProvinceLogic.setOnItemClickListener(new OnItemClickListener<AreaBean<Object>>() {
            @Override
            public void onItemClick(String tag, int position, AreaBean areaBean) {
                try {
                    // Only clicks tagged "item" act; any other tag is ignored.
                    if ("item".equals(tag)) {
                        // The city page is refreshed with the stored list before the jump.
                        // onSelectProvince fires afterwards, so a caller can respond by pushing
                        // that province's cities through updateCity, which refreshes the page
                        // while the dialog shows.
                        mCityLogic.refreshData(mCityList);
                        clickItemLogic(0, 1, mSelectProvinceBean, areaBean);

                        if (mOnSelectAreaListener != null) {
                            // 选中省以后回调
                            mOnSelectAreaListener.onSelectProvince(areaBean);
                        }
                    }
                } catch (Exception e) {
                    Log.e("AreaSelectDialog", "initLogic: " +  e.getMessage());
                }

            }

        });

        // 城市工具
        mCityLogic = new AreaViewLogic(mContext);
        mCityLogic.setOnItemClickListener(new OnItemClickListener<AreaBean<Object>>() {
            @Override
            public void onItemClick(String tag, int position, AreaBean areaBean) {
                try {
                    if ("item".equals(tag)) {
                        // Same pattern one level down: district page refreshed from the stored
                        // list, then the jump, then onSelectCity.
                        mAreaLogic.refreshData(mAreaList);
                        clickItemLogic(1, 2, mSelectCityBean, areaBean);

                        if (mOnSelectAreaListener != null) {
                            // 选中市以后回调
                            mOnSelectAreaListener.onSelectCity(areaBean);
                        }
                    }
                } catch (Exception e) {
                    Log.e("AreaSelectDialog", "initLogic: " + e.getMessage());
                }

            }

        });

        // 地区工具
        mAreaLogic = new AreaViewLogic(mContext);
        mAreaLogic.setOnItemClickListener(new OnItemClickListener<AreaBean<Object>>() {
            @Override
            public void onItemClick(String tag, int position, AreaBean areaBean) {
                try {
                    if ("item".equals(tag)) {
                        // The district is the last level, so there is no next tab to reset. The
                        // pager stays on page 2, and onSelect then delivers all three current
                        // selections together.
                        mSelectAreaBean = areaBean;
                        addOrUpdateTab(2, areaBean.getName());
                        updateTabAndPage(2);

                        if (mOnSelectAreaListener != null) {
                            // 选中区以后回调，这个是地区数据
                            mOnSelectAreaListener.onSelectArea(areaBean);

                            // 返回选中的省市区
                            mOnSelectAreaListener.onSelect(mSelectProvinceBean, mSelectCityBean, mSelectAreaBean);
                        }
                    }

                } catch (Exception e) {
                    Log.e("AreaSelectDialog", "initLogic: " + e.getMessage());
                }

            }

        });

        // Add order defines page order, which must match levels 0, 1 and 2 used by the tab keys
        // and clickItemLogic.
        mViewList.add(mProvinceLogic.getRootView());
        mViewList.add(mCityLogic.getRootView());
        mViewList.add(mAreaLogic.getRootView());
    }

    /**
     * 获取可以选中的位置索引
     * @return 0 = 可以选中的是省，1 = 可以选中的市，2 = 可以选中的区
     */
    private int getHierarchyIndex() {
        // The first null level wins. For example, with province and city set and district null,
        // the result is 2; with province null, the result is 0, whatever city holds.
        if (mSelectProvinceBean == null) {
            // 可以选中的是省
            return 0;
        } else if (mSelectCityBean == null) {
            // 可以选中的市
            return 1;
        } else {
            // 可以选中的区
            return 2;
        }

    }

    /**
     * 设置选中省市区数据监听器
     */
    public void setOnSelectAreaListener(OnSelectAreaListener onSelectAreaListener) {
        this.mOnSelectAreaListener = onSelectAreaListener;
    }

    /**
     * 初始化选中的省市区数据
     * @param provinceBean 省
     * @param cityBean 市
     * @param areaBean 区
     */
    private void setSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
        // Assigns as given, with no check that the city belongs to the province or the district to
        // the city.
        this.mSelectProvinceBean = provinceBean;
        this.mSelectCityBean = cityBean;
        this.mSelectAreaBean = areaBean;
    }

    /**
     * 更新地区选中数据
     * @param provinceBean 省
     * @param cityBean 市
     * @param areaBean 区
     */
    public void updateSelect(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
        setSelect(provinceBean, cityBean, areaBean);
        // While hidden, the new selection is only stored; the showInfo in the next onCreateView
        // applies it.
        if (isShowing()) {
            showInfo();
        }
    }

    /**
     * 更新全量省数据
     * @param mProvinceList 省数据集合
     */
    public void updateProvince(List<AreaBean<Object>> mProvinceList) {
        this.mProvinceList = mProvinceList;

        // While hidden, the list is only stored for the next showInfo; the null check covers a
        // showing dialog whose view was never built.
        if (isShowing()) {
            if (mProvinceLogic == null) {
                return;
            }
            mProvinceLogic.refreshData(mProvinceList);
        }
    }

    /**
     * 更新全量城市数据
     * @param mCityList 城市数据集合
     */
    public void updateCity(List<AreaBean<Object>> mCityList) {
        this.mCityList = mCityList;

        if (isShowing()) {
            if (mCityLogic == null) {
                return;
            }
            mCityLogic.refreshData(mCityList);
        }
    }

    /**
     * 更新全量区数据
     * @param mAreaList 区数据集合
     */
    public void updateArea(List<AreaBean<Object>> mAreaList) {
        this.mAreaList = mAreaList;

        if (isShowing()) {
            if (mAreaLogic == null) {
                return;
            }
            mAreaLogic.refreshData(mAreaList);
        }
    }

    /**
     * 判断对话框是否正在显示
     * @return true 表示对话框正在显示
     */
    public boolean isShowing() {
        try {
            Dialog dialog = getDialog();
            // getDialog is null before creation and after the dialog is torn down, so this is
            // false in both cases.
            return (dialog != null) && dialog.isShowing();
        } catch (Exception e) {
            Log.e("AreaSelectDialog", "isShowing: " +  e.getMessage());
            return false;
        }
    }

    @Override
    public void onBack() {
        // The back key takes the same exit path as the close icon.
        startDownAnimation(mRootView);
    }

}
