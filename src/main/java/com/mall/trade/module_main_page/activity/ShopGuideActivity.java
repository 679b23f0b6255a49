/*
 * Shows sales-guide scripts per brand: the brand list is fetched first, then the scripts for one
 * brand, and each script becomes a pager page with a matching horizontal tab. onCreate reads an
 * optional brand and label id from the intent, builds the ViewHolder that wires the views and
 * listeners, and posts the first brand request to the presenter. requestTrickBrandFinish puts
 * purchased brands first and the rest by first letter, picks the starting brand and requests its
 * scripts. requestVerbalTrick then fills tabs and pages. Three popups (brand grid, label grid,
 * catalog dialog) read the adapters' current data and feed choices back into the same requests or
 * the pager.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.module_main_page.adapter.CategoryFragmentAdapter;
import com.mall.trade.module_main_page.adapter.CategoryMenuAdapter;
import com.mall.trade.module_main_page.adapter.GuideBrandAdapter;
import com.mall.trade.module_main_page.adapter.GuideBrandDialogAdapter;
import com.mall.trade.module_main_page.adapter.TagTabAdapter;
import com.mall.trade.module_main_page.contract.ShopGuideContract;
import com.mall.trade.module_main_page.dialog.GuideCatalogFragment;
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.module_main_page.po.VerbalTrickPo;
import com.mall.trade.module_main_page.presenter.ShopGuidePresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.FirstCharSlideBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 导购话术
 */
public class ShopGuideActivity extends MvpBaseActivity<ShopGuideContract.View, ShopGuideContract.Presenter> implements ShopGuideContract.View {
    /**
     * Created in onCreate only after setContentView, because its field initializers call
     * findViewById.
     */
    private ViewHolder viewHolder;
    /**
     * Built on the first catalog tap and reused afterwards; dismissCatalogMenu does nothing while
     * it is still null.
     */
    private GuideCatalogFragment catalogFragment;
    /**
     * Main-thread handler that defers the first request and re-enables menu buttons 200 ms after a
     * popup closes.
     */
    private Handler mHandler;
    /**
     * 默认品牌ID 和标签，默认为null
     */
    private String brandId = null, labelId = null;

    /**
     * Passes null for both ids, so the first brand and the first label are selected.
     */
    public static void launch(Activity activity) {
        launch(activity, null, null);
    }

    /**
     * Either id may be null. A null or unmatched brandId falls back to the first brand, and a null
     * or unmatched labelId falls back to the first page.
     */
    public static void launch(Activity activity, String brandId, String labelId) {
        Intent intent = new Intent(activity, ShopGuideActivity.class);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("label_id", labelId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_guide);
        // Must exist before the posted request below and before any popup dismiss listener runs.
        mHandler = new Handler();

        transparentStatusBar();
        switchStatusColor(true);

        // A default launch carries no extras, so both ids stay null.
        Intent intent = getIntent();
        if (intent != null) {
            brandId = intent.getStringExtra("brand_id");
            labelId = intent.getStringExtra("label_id");
        }
        // Must follow setContentView, because the ViewHolder field initializers look up views
        // during construction.
        viewHolder = new ViewHolder();

        // 显示加载进度
        showLoadingView();
        // Posting the request makes it run after onCreate returns. The result arrives in
        // requestTrickBrandFinish.
        mHandler.post(() -> {
            showLoadingView();
            mPresenter.requestTrickBrand();
        });
    }

    /**
     * 页面控件及点击处理
     */
    class ViewHolder implements View.OnClickListener {

        /**
         * Field initializers run before the constructor body, so these views are already resolved
         * when the constructor wires listeners.
         */
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);
        AppBarLayout appBarLayout;
        RecyclerView rv_brand_list = findViewById(R.id.rv_brand_list), tag_tab_layout = findViewById(R.id.tag_tab_layout);
        // 用于商品分类界面
        ViewPager viewPager = findViewById(R.id.viewPager);
        ImageView brand_menu_button = findViewById(R.id.brand_menu_button), tag_menu_button = findViewById(R.id.tag_menu_button);
        TextView tv_title = findViewById(R.id.tv_title);
        View tag_menu_layout = findViewById(R.id.tag_menu_layout), full_shadow_view = findViewById(R.id.full_shadow_view), category_button = findViewById(R.id.category_button), tag_layout = findViewById(R.id.tag_layout), empty_layout = findViewById(R.id.empty_layout), shadow_view = findViewById(R.id.shadow_view);
        CategoryFragmentAdapter categoryFragmentAdapter;
        GuideBrandAdapter brandAdapter;
        TagTabAdapter tagTabAdapter;
        int brandHeight = 0;

        /**
         * Wires the collapsing title, pager/tab syncing, the brand strip and the menu buttons. All
         * adapters start empty and are filled by the presenter callbacks.
         */
        public ViewHolder() {
            // 导航
            appBarLayout = findViewById(R.id.appBarLayout);
            appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // The strip's height is zero until layout, so it is read on the first offset event
                // after it has been measured.
                if (brandHeight <= 0) {
                    brandHeight = rv_brand_list.getHeight();
                }
                // The page title shows while the bar has collapsed less than the strip's height.
                // For example, with a 120 px strip an offset of -80 keeps the title, and -130
                // switches to the selected brand's name.
                if (Math.abs(verticalOffset) < brandHeight) {
                    tv_title.setText("导购话术");
                } else {
                    tv_title.setText(brandAdapter.getBrandName());
                }

            });
            // Keeps two pages on each side of the current one alive, so nearby tabs are not
            // rebuilt on every switch.
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping the pager scrolls and highlights the same index in the tab strip.
                    // Tab taps go the other way through setCurrentItem.
                    tag_tab_layout.scrollToPosition(position);
                    tagTabAdapter.onSelect(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            categoryFragmentAdapter = new CategoryFragmentAdapter(getSupportFragmentManager());
            viewPager.setAdapter(categoryFragmentAdapter);
            // 品牌列表
            rv_brand_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            brandAdapter = new GuideBrandAdapter();
            // Tapping a brand in the strip reloads that brand's scripts, and the reply replaces
            // tabs and pages in requestVerbalTrick.
            brandAdapter.setBrandItemClickListener(new ItemClickListener<TrickBrandPo.TrickBrand>() {
                @Override
                public void onItemClick(String label, int position, TrickBrandPo.TrickBrand item) {
                    showLoadingView();
                    mPresenter.requestVerbalTrick(item.brand_id);
                }
            });
            rv_brand_list.setAdapter(brandAdapter);
            // 标签列表
            tag_tab_layout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            tagTabAdapter = new TagTabAdapter();
            tagTabAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String label, int position, Object item) {
                    // A tab position equals its page position because both adapters are filled
                    // from the same list.
                    viewPager.setCurrentItem(position, true);
                }
            });
            tag_tab_layout.setAdapter(tagTabAdapter);

            // The ViewHolder is the only click handler for these buttons; onClick dispatches on
            // the view id.
            brand_menu_button.setOnClickListener(this);
            tag_menu_button.setOnClickListener(this);
            full_shadow_view.setOnClickListener(this);
            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.category_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
                // 目录标签
                case R.id.tag_menu_button:
                    // Opening a dropdown greys out and disables the catalog button. The popup's
                    // dismiss listener restores it after 200 ms.
                    tag_menu_button.setSelected(true);
                    category_button.setAlpha(0.7f);
                    category_button.setEnabled(false);
                    showCategoryMenu();
                    break;
                case R.id.brand_menu_button:
                    brand_menu_button.setSelected(true);
                    category_button.setAlpha(0.7f);
                    category_button.setEnabled(false);
                    showBrandMenu();
                    break;
                // 点击了目录
                case R.id.category_button:
                    showCatalogMenu();
                    break;
                case R.id.full_shadow_view:
                    dismissCatalogMenu();
                    break;
            }
            // Reports the click to the analytics SDK after the action has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 弹出品牌目录框
     */
    private void showBrandMenu() {
        // The grouped dialog list is built once and kept in dialogBrand. Later opens reuse it
        // instead of re-reading the strip data.
        if (dialogBrand == null) {
            List<TrickBrandPo.TrickBrand> brands = viewHolder.brandAdapter.getData();
            // With no brands the list stays null, and the else branch below only clears the
            // button's selected state.
            if (brands != null && brands.size() > 0) {
                dialogBrand = new ArrayList<>();
                List<TrickBrandPo.TrickBrand> already = new ArrayList<>(), haveNot = new ArrayList<>();
                for (TrickBrandPo.TrickBrand b : brands) {
                    // The strip data already lists purchased brands (has_buy == 1) first and the
                    // rest by first letter, so splitting again restores those two groups in order.
                    if (b.has_buy == 1) {
                        already.add(b);
                    } else {
                        haveNot.add(b);
                    }
                }
                // Header items are bare TrickBrand objects that carry only a title; the dialog
                // adapter decides how wide each item spans.
                if (already.size() > 0) {
                    // 分类标题
                    TrickBrandPo.TrickBrand brand = new TrickBrandPo.TrickBrand();
                    brand.brand_name = "已进货品牌";
                    dialogBrand.add(brand);
                    dialogBrand.addAll(already);
                }
                if (!haveNot.isEmpty()) {
                    // Letter positions are indexes into dialogBrand, so they are rebuilt together
                    // with it.
                    firstCharPosMap.clear();
                    // 分类标题
                    TrickBrandPo.TrickBrand brand = new TrickBrandPo.TrickBrand();
                    brand.brand_name = "未进货品牌";
                    dialogBrand.add(brand);
                    String lastFirstChar = null;
                    for (TrickBrandPo.TrickBrand b : haveNot) {
                        // Unpurchased brands arrive sorted by letter, so one marker item is added
                        // per run of equal letters. For example, purchased [A] and unpurchased
                        // [Bx, By, Dz] give header(0), A(1), header(2), marker B(3), Bx(4), By(5),
                        // marker D(6), Dz(7), with map {B=3, D=6}.
                        if (!Objects.equals(lastFirstChar, b.first_char)) {
                            lastFirstChar = b.first_char;
                            // Stores the marker's index, which is the list size just before the
                            // marker is appended.
                            firstCharPosMap.put(b.first_char, dialogBrand.size());
                            brand = new TrickBrandPo.TrickBrand();
                            brand.isSingleChar = true;
                            brand.first_char = b.first_char;
                            dialogBrand.add(brand);
                        }
                        dialogBrand.add(b);
                    }
                }
            } else {
                dialogBrand = null;
            }
        }
        if (dialogBrand != null && dialogBrand.size() > 0) {
            // Dims the content behind the popup; the dismiss listener hides it again.
            viewHolder.shadow_view.setVisibility(View.VISIBLE);
            // 自定义
            View view = LayoutInflater.from(this).inflate(R.layout.guide_brand_dialog, null);
            // 弹出框
            PopupWindow window = new PopupWindow(view, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels * 0.65f));
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FirstCharSlideBar firstCharSlideBar = view.findViewById(R.id.first_char_slide_bar);
            // Touching a letter in the side bar scrolls the grid to that letter's marker. Letters
            // missing from the map are ignored.
            firstCharSlideBar.setCharSelectListener(charStr -> {
                Integer pos = firstCharPosMap.get(charStr);
                if (pos == null) {
                    return;
                }
                recyclerView.scrollToPosition(pos);
            });
            // The map keeps insertion order, so the bar lists letters in the order they appear in
            // the grid.
            firstCharSlideBar.setData(new ArrayList<>(firstCharPosMap.keySet()));
            // Uses three columns. The span lookup set below lets headers and markers take a
            // different width from brand cells.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(manager);
            GuideBrandDialogAdapter adapter =
                    new GuideBrandDialogAdapter(dialogBrand);
            adapter.setItemClickListener(new ItemClickListener<TrickBrandPo.TrickBrand>() {
                @Override
                public void onItemClick(String label, int position, TrickBrandPo.TrickBrand item) {
                    // Dismissing first runs the dismiss listener, which resets the menu and
                    // catalog buttons.
                    window.dismiss();
                    viewHolder.brandAdapter.updateSelectPos(position);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) viewHolder.rv_brand_list.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                    showLoadingView();
                    // Uses the same reload path as tapping the brand strip.
                    mPresenter.requestVerbalTrick(item.brand_id);
                }
            });
            recyclerView.setAdapter(adapter);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getSpanSize(position);
                }
            });
            // A background drawable together with outside-touchable lets a tap outside the popup
            // dismiss it.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setOutsideTouchable(true);
            window.setOnDismissListener(() -> {
                viewHolder.brand_menu_button.setSelected(false);
                viewHolder.shadow_view.setVisibility(View.GONE);
                // The button stays disabled for 200 ms, so the tap on it that dismissed the popup
                // cannot reopen it at once.
                viewHolder.brand_menu_button.setEnabled(false);
                mHandler.postDelayed(() -> {
                    viewHolder.brand_menu_button.setEnabled(true);
                    viewHolder.category_button.setAlpha(1f);
                    viewHolder.category_button.setEnabled(true);
                }, 200);
            });
            // Anchored under the brand strip, using the full screen width and 65% of the screen
            // height.
            window.showAsDropDown(viewHolder.rv_brand_list);
        } else {
            // With no brands no popup opens, and the button's selected state is cleared.
            viewHolder.brand_menu_button.setSelected(false);
        }
    }

    /**
     * 弹出分类框
     */
    private void showCategoryMenu() {
        // Labels come from the tab adapter, so the grid offers the same pages as the tab strip.
        List<String> data = viewHolder.tagTabAdapter.getLabelList();
        if (data != null && data.size() > 0) {
            viewHolder.shadow_view.setVisibility(View.VISIBLE);
            final int mHotSearchRecyclerViewSpanCount = 3;
            // 行数
            int a = data.size() % mHotSearchRecyclerViewSpanCount;
            int mHotSearchRecyclerViewRowCount = data.size() / mHotSearchRecyclerViewSpanCount;
            if (a != 0) {
                mHotSearchRecyclerViewRowCount += 1;
            }
            // 15 dp converted to pixels for the horizontal and vertical gaps between cells.
            int space = (int) (15 * getResources().getDisplayMetrics().density), verSpace = (int) (15 * getResources().getDisplayMetrics().density);

            // 自定义
            View view = LayoutInflater.from(this).inflate(R.layout.guide_category_dialog, null);
            // 弹出框
            PopupWindow window = new PopupWindow(view, getResources().getDisplayMetrics().widthPixels,
                    Utils.dip2px(getContext(), mHotSearchRecyclerViewRowCount * 45 + 20));
            // The window height above is 45 dp per row plus 20 dp, so 3 rows give 155 dp.
            window.setOutsideTouchable(true);
            window.setBackgroundDrawable(new ColorDrawable());
            window.setOnDismissListener(() -> {
                viewHolder.tag_menu_button.setSelected(false);
                viewHolder.shadow_view.setVisibility(View.GONE);
                viewHolder.tag_menu_button.setEnabled(false);
                mHandler.postDelayed(() -> {
                    viewHolder.tag_menu_button.setEnabled(true);
                    viewHolder.category_button.setAlpha(1f);
                    viewHolder.category_button.setEnabled(true);
                }, 200);
            });
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), mHotSearchRecyclerViewSpanCount));
            // The current tab index is passed in so the grid can mark the page on screen.
            CategoryMenuAdapter menuAdapter = new CategoryMenuAdapter(data, viewHolder.tagTabAdapter.getSelectedPos());
            menuAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String label, int position, Object item) {
                    // Changing the page fires onPageSelected, which also moves the tab strip.
                    viewHolder.viewPager.setCurrentItem(position, true);
                    window.dismiss();
                    viewHolder.shadow_view.setVisibility(View.GONE);
                }
            });
            recyclerView.setAdapter(menuAdapter);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Cells in the first column (positions 0, 3, 6, …) get no left gap, every
                    // other cell gets 15 dp, and each cell gets 15 dp above it.
                    outRect.left = parent.getChildLayoutPosition(view) % mHotSearchRecyclerViewSpanCount == 0 ? 0 : space;
                    outRect.top = verSpace;
                }
            });
            // Dropped under the tab strip at full screen width.
            window.showAsDropDown(viewHolder.tag_tab_layout);
        } else {
            viewHolder.tag_menu_button.setSelected(false);
        }
    }

    /**
     * Shows the table of contents for the page currently in the pager.
     */
    private void showCatalogMenu() {
        int currentPos = viewHolder.viewPager.getCurrentItem();
        viewHolder.full_shadow_view.setVisibility(View.VISIBLE);
        // The listeners are attached once at creation. The dismiss listener hides the full-screen
        // shade shown above.
        if (catalogFragment == null) {
            catalogFragment = GuideCatalogFragment.newInstance();
            catalogFragment.setOnDismissListener(dialog -> viewHolder.full_shadow_view.setVisibility(View.GONE));
            catalogFragment.setCatalogClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String label, int position, Object item) {
                    // 目录弹框只创建一次, 需取当前页
                    viewHolder.categoryFragmentAdapter.scroll2Point(viewHolder.viewPager.getCurrentItem(), item == null ? "" : item.toString());
                }
            });
        }
        VerbalTrickPo.ListBean listBean = viewHolder.categoryFragmentAdapter.getItemData(currentPos);
        if (listBean != null) {
            // The decoded text is stored back on the item in base64Catalog, so later opens of the
            // same page reuse it instead of decoding again.
            String content = listBean.base64Catalog;
            try {
                if (TextUtils.isEmpty(content)) {
                    // Decodes the Base64 catalog and reads the bytes as UTF-8 text; the catch
                    // covers only the charset lookup.
                    content = new String(Base64.decode(listBean.catalog, Base64.DEFAULT), "UTF-8");
                    listBean.base64Catalog = content;
                }
            } catch (UnsupportedEncodingException e) {
                Log.e("requestMaterialFinish", "Exception", e);
            }
            // The dialog receives the brand name, the current tab's label and the decoded catalog
            // text.
            catalogFragment.updateData(listBean.brand_name, viewHolder.tagTabAdapter.getLabel(currentPos), content);
            catalogFragment.show(getSupportFragmentManager(), "guide_catalog_fragment");
        }
    }

    private void dismissCatalogMenu() {
        // Tapping the full-screen shade before any catalog was created does nothing.
        if (catalogFragment == null) {
            return;
        }
        catalogFragment.dismiss();
    }

    /**
     * 弹框中的品牌列表
     */
    private List<TrickBrandPo.TrickBrand> dialogBrand = null;

    /**
     * 首字母和对应Position 的map
     */
    private final Map<String, Integer> firstCharPosMap = new LinkedHashMap<>();

    /**
     * Receives the brand list from the presenter, orders it for the strip and starts the first
     * script request.
     */
    @Override
    public void requestTrickBrandFinish(boolean success, List<TrickBrandPo.TrickBrand> list) {
        dismissLoadingView();
        // A failed request only hides the loading view and leaves the strip unchanged.
        if (!success) {
            return;
        }
        List<TrickBrandPo.TrickBrand> myBranderList = null;
        // A null list leaves myBranderList null, which empties the strip and requests nothing.
        if (list != null) {
            // 已购品牌
            List<TrickBrandPo.TrickBrand> already = new ArrayList<>(), haveNot = new ArrayList<>();
            for (TrickBrandPo.TrickBrand b : list) {
                // Brands with has_buy == 1 come first, in the order the server sent them.
                if (b.has_buy == 1) {
                    already.add(b);
                } else {
                    haveNot.add(b);
                }
            }
            myBranderList = new ArrayList<>();
            myBranderList.addAll(already);
            for (TrickBrandPo.TrickBrand b : haveNot) {
                // Missing letters become "#" and the rest are upper-cased, so the dialog's
                // grouping ignores case. "#" sorts ahead of A–Z.
                if (TextUtils.isEmpty(b.first_char)) {
                    b.first_char = "#";
                } else {
                    b.first_char = b.first_char.toUpperCase();
                }
            }
            // 根据首字母排序
            haveNot.sort(Comparator.comparing(o -> o.first_char));
            // List.sort is stable, so brands that share a letter keep their server order.
            myBranderList.addAll(haveNot);
        }


        viewHolder.brandAdapter.updateData(myBranderList);
        if (myBranderList != null && myBranderList.size() > 0) {
            int selectPos = 0;
            // Without a requested brand, the adapter's own default selection is kept and index 0
            // is loaded. An unmatched id also loads index 0.
            if (!TextUtils.isEmpty(brandId)) {
                for (int i = 0; i < myBranderList.size(); i++) {
                    if (brandId.equals(myBranderList.get(i).brand_id)) {
                        selectPos = i;
                        break;
                    }
                }
                viewHolder.brandAdapter.updateSelectPos(selectPos);
            }
            // The chosen brand's scripts are requested next, and the answer arrives in
            // requestVerbalTrick.
            mPresenter.requestVerbalTrick(myBranderList.get(selectPos).brand_id);
        }
    }

    /**
     * Receives one brand's scripts, one item per label, and either rebuilds tabs and pages or
     * shows the empty state.
     */
    @Override
    public void requestVerbalTrick(boolean success, List<VerbalTrickPo.ListBean> list) {
        dismissLoadingView();
        if (!success) {
            return;
        }
        if (list != null && list.size() > 0) {
            // The label-grid button row appears only when there are five or more labels.
            viewHolder.tag_menu_layout.setVisibility(list.size() >= 5 ? View.VISIBLE : View.GONE);
            // label 列表
            List<String> labelList = new ArrayList<>();
            int labelSelectPos = 0;
            for (int i = 0; i < list.size(); i++) {
                VerbalTrickPo.ListBean b = list.get(i);
                labelList.add(list.get(i).label_name);
                // The loop does not break, so when several items match labelId the last one is
                // chosen. With no match, page 0 is used.
                if (labelId != null && labelId.equals(b.label_id)) {
                    labelSelectPos = i;
                }
            }
            // Tabs and pages are filled from the same list in the same order, so index i is the
            // same label in both.
            viewHolder.tagTabAdapter.updateData(labelList);
            viewHolder.categoryFragmentAdapter.updateData(list);
            // labelId is never cleared, so every later brand load also tries to open that label
            // first.
            viewHolder.viewPager.setCurrentItem(labelSelectPos);
            viewHolder.tag_tab_layout.scrollToPosition(labelSelectPos);
            viewHolder.tag_layout.setVisibility(View.VISIBLE);
            viewHolder.empty_layout.setVisibility(View.GONE);
            viewHolder.category_button.setVisibility(View.VISIBLE);
        } else {
            // An empty or null result clears both adapters, hides the tabs and the catalog button,
            // and shows the empty layout.
            viewHolder.empty_layout.setVisibility(View.VISIBLE);
            viewHolder.tagTabAdapter.updateData(null);
            viewHolder.categoryFragmentAdapter.updateData(null);
            viewHolder.viewPager.setCurrentItem(0);
            viewHolder.tag_layout.setVisibility(View.INVISIBLE);
            viewHolder.category_button.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies the presenter that both requests go through.
     */
    @Override
    protected ShopGuideContract.Presenter create_mvp_presenter() {
        return new ShopGuidePresenter();
    }

    /**
     * The activity itself receives the presenter's callbacks.
     */
    @Override
    protected ShopGuideContract.View get_mvp_view() {
        return this;
    }
}
