/*
 * Shows a paged two-column grid of free material items, with an optional banner above and three
 * tabs that open brand, sort and filter popups. Every popup writes its choice into the shared
 * filterParams map, and requestData then reloads from the first page, sending those entries as
 * query parameters. loadMoreData fetches the next page whenever the grid is scrolled to its bottom
 * and no request is running. Popups open only after the app bar has collapsed, so they can hang
 * below the tab row, and closing a popup recolours the tabs from the filters then in force.
 */
package com.mall.trade.module_goods_list.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.adpater.BrandCategoryAdapter;
import com.mall.trade.adpater.MaterielListAdapter;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.entity.BrandList;
import com.mall.trade.entity.MaterialModel;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.widget.BannerLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 免费物料列表
 */
public class MaterielListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView listView;
    private View loadingLayout;

    private MaterielListAdapter adapter;
    private MaterialModel model;
    /**
     * Query filters shared by every popup and by loadMoreData. brand_id belongs to the brand tab,
     * is_new to the sort tab, and stock, is_buy and buy_brand to the filter tab. tabHasFilter
     * reads the same keys to highlight tabs.
     */
    private final Map<String, String> filterParams = new HashMap<>();
    /**
     * Set at the start of each page request and cleared in onFinished, so the scroll listener
     * cannot start a second request for the same page.
     */
    private boolean isLoading = false;
    private AppBarLayout appBarLayout;
    private BannerLayout bannerLayout;
    private LinearLayout tabLayout;

    /**
     * A null context is ignored. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK,
     * because Android requires it when an activity is started from outside an activity.
     */
    public static void launchActivity(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, MaterielListActivity.class);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_materiel_list);

        // initView must run before both requests, because their callbacks use the model, adapter
        // and banner views it creates.
        initView();
        requestBanner();
        requestData();

        SensorsDataUtils.trackPageView("免费物料");
    }

    private void initView() {
        listView = findViewById(R.id.listView);
        listView.setHasFixedSize(true);
        // The grid has two columns, and the adapter decides how many of them each position spans.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // More data is fetched only if the model reports further pages and no request is
                // in flight. The check runs on every scroll-state change.
                if (model.hasMore() && !isLoading) {
                    // A non-negative direction checks downward, so false here means the list
                    // cannot scroll further down, that is, it is at the bottom.
                    if (!listView.canScrollVertically(0)) { //判断是否滑动到底部
                        loadMoreData();
                    }
                }
            }
        });
        listView.setLayoutManager(gridLayoutManager);
        // Five dp converted to pixels. At density 3 that gives 15 px.
        final int space = (int) (getResources().getDisplayMetrics().density * 5);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Spacing depends on position parity: even positions get a left gap, and every
                // item gets right and bottom gaps. With 15 px, position 0 gets left 15 and top 15,
                // while position 3 gets left 0 and top 0.
                outRect.left = position % 2 == 0 ? space : 0;
                outRect.right = space;
                outRect.bottom = space;
                // Only the first two positions, which form the first row, get a top gap, so rows
                // are not spaced twice.
                outRect.top = (position == 0 || position == 1) ? space : 0;
            }
        });
        loadingLayout = findViewById(R.id.loadingLayout);

        // The model is created before the adapter, because the adapter takes it and reads its
        // items. The page-loading code later mutates the same instance and calls
        // notifyDataSetChanged.
        model = new MaterialModel();
        adapter = new MaterielListAdapter(model);
        // Tapping an item opens its detail page using the adapter's short id for that position,
        // and tags the source as the free materials page.
        adapter.setOnItemClickListener(position -> {
            GoodDetailParameter parameter = new GoodDetailParameter();
            parameter.setGoodsId(adapter.getShortId(position));
            parameter.setFromSource("免费物料");
            NewGoodDetailActivity.launch(MaterielListActivity.this, parameter);
        });
        // The cart button on an item opens the cart dialog for that item's goods id.
        adapter.setGwcClickListener(position -> addGwc(adapter.getGoodID(position), adapter.getPieceNum(position)));
        listView.setAdapter(adapter);

        appBarLayout = findViewById(R.id.appBarLayout);
        bannerLayout = findViewById(R.id.bannerLayout);
        tabLayout = findViewById(R.id.tabLayout);

        findViewById(R.id.backBtn).setOnClickListener(this);
        findViewById(R.id.categortBtn).setOnClickListener(this);
        findViewById(R.id.sortBtn).setOnClickListener(this);
        findViewById(R.id.filterBtn).setOnClickListener(this);
    }

    /**
     * Fetches banner image data once. When the filter reports the response as handled, the banner
     * is left untouched. Otherwise initBanner receives either the parsed list or null.
     */
    private void requestBanner() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_BANNER);
        EPNetUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (TokenFileter.filter(result)) {
                    return;
                }

                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                List<String> bannerList = null;
                // Only status 1 yields a list. Any other status passes null, which makes
                // initBanner collapse the banner.
                if (jsonObject.getInteger("status") == 1) {
                    bannerList = JSON.parseArray(jsonObject.getString("data"), String.class);
                }

                initBanner(bannerList);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * A non-empty list fills and starts the banner. A null or empty list sets the banner's height
     * to 0, so the app bar shows only the tabs, and the tab click handler's collapse threshold
     * becomes 0.
     */
    private void initBanner(List<String> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            bannerLayout.setData(bannerList);
            bannerLayout.start();
        } else {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) bannerLayout.getLayoutParams();
            layoutParams.height = 0;
            bannerLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Every filter change comes through here, so the first request after a change restarts paging
     * rather than appending to the old results.
     */
    private void requestData() {
        model.resetPage();

        loadMoreData();
    }

    /**
     * Requests the page that model.nextPage reports, ten items per page, plus one query parameter
     * for each filterParams entry. The spinner and the isLoading flag stay on until onFinished.
     */
    private void loadMoreData() {
        isLoading = true;
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_LIST);
        params.addQueryStringParameter("page", String.valueOf(model.nextPage()));
        params.addQueryStringParameter("perpage", String.valueOf(10));
        for (Map.Entry<String, String> entry : filterParams.entrySet()) {
            params.addQueryStringParameter(entry.getKey(), entry.getValue());
        }
        Logger.v("requestMaterialList", " == " + params.toString());

        showLoading(loadingLayout);

        EPNetUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                // This endpoint signals success with status_code 200. On any other code a toast
                // shows the message, and model.page is not advanced, so the next attempt asks for
                // the same page again.
                if (jsonObject.getInteger("status_code") == 200) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    List<MaterialModel.Material> materials = JSON.parseArray(dataObject.getString("list"), MaterialModel.Material.class);
                    // The page counter is advanced before the items are appended. It is the value
                    // that the scrollToPosition check below reads.
                    model.page++;
                    model.appendData(materials);
                } else {
                    ToastUtils.showToast(jsonObject.getString("message"));
                }
                adapter.notifyDataSetChanged();
                // When the counter reads 1 after this response, the list jumps back to the top, so
                // a reload after a filter change starts at the first item instead of the old
                // scroll offset.
                if (model.page == 1) {
                    listView.scrollToPosition(0);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error, null is handed to the model's append step and the grid is
                // redrawn.
                model.appendData(null);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // Runs after success or failure, so the spinner always hides and paging is unlocked
            // again.
            @Override
            public void onFinished() {
                dismissLoading(loadingLayout);
                isLoading = false;
            }
        });
    }

    /**
     * Opens the cart dialog for one goods id, tagged with the free materials source. The cart
     * result callback does nothing here.
     */
    private void addGwc(String goodsId, String num) {
        ShopCartDialog shopCartDialog = new ShopCartDialog();
        shopCartDialog.setGoodsId(goodsId);
        shopCartDialog.setFromEventSource("免费物料");
        shopCartDialog.setOnCartListener(result -> {
        });
        shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.categortBtn:
            case R.id.sortBtn:
            case R.id.filterBtn:
                // The tapped tab is highlighted, and the app bar collapses with animation before
                // any popup appears.
                switchBtnStatus(view, true);
                appBarLayout.setExpanded(false, true);
                final int viewID = view.getId();
                // The popup must wait until the app bar has scrolled at least the banner's height,
                // so the tab row sits at the top and showAsDropDown places the popup directly
                // under it. The listener removes itself on its first qualifying call, so each
                // click opens exactly one popup.
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        if (Math.abs(verticalOffset) >= bannerLayout.getHeight()) {
                            appBarLayout.removeOnOffsetChangedListener(this);
                            if (viewID == R.id.categortBtn) {
                                showCategoryDialog();
                            } else if (viewID == R.id.sortBtn) {
                                showSortDialog();
                            } else if (viewID == R.id.filterBtn) {
                                showFilterDialog();
                            }
                        }
                    }
                });
                break;
        }

        // 神策埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Brand list cached across openings of the brand popup. Null means no fetch has been made.
     * Entries with only a name act as group headings, and the rest are brands whose selection
     * state lives in the entry.
     */
    private List<BrandList> brandList = null;

    /**
     * Builds the brand popup on a three-column grid. The first opening fetches brands, and later
     * openings reuse brandList. Selection is staged in cacheChecked and copied to checked only on
     * confirm.
     */
    private void showCategoryDialog() {
        final PopupWindow popupWindow = showWindow(R.layout.layout_condition_brand);
        View contentView = popupWindow.getContentView();
        if (contentView == null) {
            return;
        }

        View loadingLayout = contentView.findViewById(R.id.loadingLayout);
        RecyclerView brandListView = contentView.findViewById(R.id.brandListView);
        final BrandCategoryAdapter adapter = new BrandCategoryAdapter();
        brandListView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        brandListView.setLayoutManager(gridLayoutManager);
        // Clear drops the brand filter, resets the adapter's selection, reloads the list and
        // closes the popup. filterParams changes before dismiss, so the tab highlight set by the
        // dismiss listener shows no brand filter.
        contentView.findViewById(R.id.clearBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.clearStatus();
                filterParams.remove("brand_id");
                requestData();
                popupWindow.dismiss();
                // 神策埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentView.findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any brand data exists, confirm just closes the popup without touching the
                // filter.
                if (brandList == null || brandList.size() <= 0) {
                    popupWindow.dismiss();
                    //神策埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                StringBuilder builder = new StringBuilder();
                for (BrandList brand : brandList) {
                    // Commits the staged choice. Brand ids 12 and 7 selected give "12,7,", and the
                    // trailing comma is cut to send brand_id=12,7. If nothing is selected, the key
                    // is removed.
                    brand.setChecked(brand.cacheChecked);
                    if (brand.isChecked()) {
                        builder.append(brand.getBrand_id()).append(",");
                    }
                }
                String brandIds = builder.toString();
                if (!TextUtils.isEmpty(brandIds)) {
                    filterParams.put("brand_id", brandIds.substring(0, brandIds.length() - 1));
                } else {
                    filterParams.remove("brand_id");
                }
                requestData();
                popupWindow.dismiss();
                // 神策埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // On reopening, the staged state is reset from the committed state, so changes left
        // unconfirmed the last time are discarded.
        if (brandList != null) {
            for (BrandList brand : brandList) {
                brand.cacheChecked = brand.isChecked();
            }

            adapter.updateData(brandList);
            brandListView.setAdapter(adapter);
            return;
        }

        // The cache is assigned before the request returns, so later openings reuse whatever this
        // fetch adds to it and do not fetch again.
        brandList = new ArrayList<>();
        showLoading(loadingLayout);
        EPNetUtils.get(new NetParams(NetConfigDefine.GET_GOODSLIST), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (TokenFileter.filter(result)) {
                    return;
                }

                JSONObject jsonObject = (JSONObject) JSONObject.parse(result);
                if (jsonObject.getIntValue("status") == 1) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = dataObject.getJSONArray("brand");
                    // Each group in data.brand becomes a heading entry carrying only the group
                    // name, followed by the group's brands. Groups whose list is empty or missing
                    // are skipped entirely.
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        List<BrandList> list = JSON.parseObject(item.getString("list"), new TypeReference<List<BrandList>>() {
                        });
                        if (list != null && list.size() > 0) {
                            BrandList brandList1 = new BrandList();
                            brandList1.setName(item.getString("name"));
                            brandList.add(brandList1);
                            brandList.addAll(list);
                        }
                    }
                    adapter.updateData(brandList);
                    brandListView.setAdapter(adapter);
                } else {
                    // This endpoint puts its error text under errormsg.errmsg rather than a
                    // top-level message.
                    ToastUtils.showToast(jsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                dismissLoading(loadingLayout);
            }
        });
    }

    /**
     * Shows the sort options. The option whose tag equals the stored is_new value is marked on
     * opening. Choosing an untagged option removes is_new, and any tagged option sets it to "1".
     * Either choice then reloads and closes.
     */
    private void showSortDialog() {
        final PopupWindow popupWindow = showWindow(R.layout.layout_condition_sort);
        View contentView = popupWindow.getContentView();
        if (contentView == null) {
            return;
        }

        final LinearLayout llSortItem = contentView.findViewById(R.id.llSortItem);
        for (int i = 0; i < llSortItem.getChildCount(); i++) {
            View sortItem = llSortItem.getChildAt(i);
            // Read inside the loop, but filterParams does not change while the options are being
            // marked, so each option is compared against the same stored value.
            String checkCode = filterParams.getOrDefault("is_new", null);
            if (checkCode != null && sortItem.getTag() != null && checkCode.equals(sortItem.getTag().toString())) {
                switchSortStatus(llSortItem, sortItem);
            }
            llSortItem.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchSortStatus(llSortItem, v);
                    if (v.getTag() == null) {
                        filterParams.remove("is_new");
                    } else {
                        filterParams.put("is_new", "1");
                    }
                    requestData();
                    popupWindow.dismiss();

                    // 神策埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Tapping the popup's background outside the options closes it without changing the sort.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 神策埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each option must be a FrameLayout with at least three children. Children 1 and 2 are shown
     * only on the chosen option and hidden on every other one.
     */
    private void switchSortStatus(LinearLayout llSortItem, View sortItem) {
        for (int i = 0; i < llSortItem.getChildCount(); i++) {
            FrameLayout layout = (FrameLayout) llSortItem.getChildAt(i);
            layout.getChildAt(1).setVisibility(layout == sortItem ? View.VISIBLE : View.GONE);
            layout.getChildAt(2).setVisibility(layout == sortItem ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the filter toggles. Their selected state is restored from filterParams, toggles change
     * only on screen, and confirm writes them back to filterParams and reloads.
     */
    private void showFilterDialog() {
        final PopupWindow popupWindow = showWindow(R.layout.layout_condition_filter);
        View contentView = popupWindow.getContentView();
        if (contentView == null) {
            return;
        }

        final View huoBtn = contentView.findViewById(R.id.huoBtn);
        final View receiveBtn = contentView.findViewById(R.id.receiveBtn);
        final View unReceiveBtn = contentView.findViewById(R.id.unReceiveBtn);
        final View buyBtn = contentView.findViewById(R.id.buyBtn);
        huoBtn.setSelected(filterParams.containsKey("stock"));
        buyBtn.setSelected(filterParams.containsKey("buy_brand"));
        if (filterParams.containsKey("is_buy")) {
            String is_buy = filterParams.get("is_buy");
            // The received and not-received toggles reflect is_buy values "1" and "0". When is_buy
            // is absent, both keep their default state.
            receiveBtn.setSelected("1".equals(is_buy));
            unReceiveBtn.setSelected("0".equals(is_buy));
        }
        receiveBtn.setBackgroundResource(receiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
        unReceiveBtn.setBackgroundResource(unReceiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
        huoBtn.setBackgroundResource(huoBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
        buyBtn.setBackgroundResource(buyBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
        huoBtn.setOnClickListener((View v) -> {
            huoBtn.setSelected(!huoBtn.isSelected());
            huoBtn.setBackgroundResource(huoBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Received and not-received exclude each other: turning one on turns the other off, and
        // both may end up off.
        receiveBtn.setOnClickListener((View v) -> {
            receiveBtn.setSelected(!receiveBtn.isSelected());
            unReceiveBtn.setSelected(false);
            receiveBtn.setBackgroundResource(receiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
            unReceiveBtn.setBackgroundResource(unReceiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        unReceiveBtn.setOnClickListener((View v) -> {
            unReceiveBtn.setSelected(!unReceiveBtn.isSelected());
            receiveBtn.setSelected(false);
            receiveBtn.setBackgroundResource(receiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
            unReceiveBtn.setBackgroundResource(unReceiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        buyBtn.setOnClickListener((View v) -> {
            buyBtn.setSelected(!buyBtn.isSelected());
            buyBtn.setBackgroundResource(buyBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Clear removes only the three keys owned by this tab, then closes the popup and reloads.
        // The toggles are not reset, which matters little because they are rebuilt from
        // filterParams on the next opening.
        contentView.findViewById(R.id.clearBtn).setOnClickListener((View v) -> {
                    filterParams.remove("stock");
                    filterParams.remove("is_buy");
                    filterParams.remove("buy_brand");
                    popupWindow.dismiss();
                    requestData();

                    //神策埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        // Selected toggles write stock=1, buy_brand=1 and is_buy of "1" or "0", and unselected
        // ones remove their keys. filterParams is updated before dismiss, so the dismiss listener
        // highlights the tab according to the new filters.
        contentView.findViewById(R.id.confirmBtn).setOnClickListener((View v) -> {
                    if (huoBtn.isSelected()) {
                        filterParams.put("stock", "1");
                    } else {
                        filterParams.remove("stock");
                    }
                    if (receiveBtn.isSelected() || unReceiveBtn.isSelected()) {
                        if (receiveBtn.isSelected()) {
                            filterParams.put("is_buy", "1");
                        } else if (unReceiveBtn.isSelected()) {
                            filterParams.put("is_buy", "0");
                        }
                    } else {
                        filterParams.remove("is_buy");
                    }
                    if (buyBtn.isSelected()) {
                        filterParams.put("buy_brand", "1");
                    } else {
                        filterParams.remove("buy_brand");
                    }
                    popupWindow.dismiss();
                    requestData();
                    //神策埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    /**
     * Inflates the layout and shows it at once below the tab row, full width. Its height is the
     * root view's height minus 84 dp. With a root of 2000 px at density 3, that is 2000 - 252 =
     * 1748 px. The caller wires up the returned window's content afterward.
     */
    private PopupWindow showWindow(int resId) {
        View contentView = LayoutInflater.from(this).inflate(resId, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                findViewById(R.id.rootView).getHeight() - (int) (84 * getResources().getDisplayMetrics().density));
        // An outside-touchable, focusable window with a background drawable closes on an outside
        // tap or on back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.scaleAnim);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Closing any popup recomputes every tab's highlight from filterParams alone. A null
        // button means no tab counts as the open one.
        popupWindow.setOnDismissListener(() -> switchBtnStatus(null, false));
        popupWindow.showAsDropDown(tabLayout);

        return popupWindow;
    }

    /**
     * Each tab is a LinearLayout whose first two children are marked selected. The tab passed in
     * counts as selected while its popup is open or while its filter is set, and every other tab
     * counts only if its filter is set.
     */
    private void switchBtnStatus(View btn, boolean isShow) {
        for (int index = 0; index < tabLayout.getChildCount(); index++) { //判断 点击正在点击哪一个，给其他两个赋值
            LinearLayout layout = (LinearLayout) tabLayout.getChildAt(index);
            boolean hasFilter = tabHasFilter(index); //获取 此tab 是否有筛选
            if (layout == btn) { //此btn 点击状态变换
                layout.getChildAt(0).setSelected(isShow || hasFilter);
                layout.getChildAt(1).setSelected(isShow || hasFilter);
            } else {
                layout.getChildAt(0).setSelected(hasFilter);
                layout.getChildAt(1).setSelected(hasFilter);
            }
        }
    }

    /**
     * Tab index 0 maps to the brand filter, 1 to sort and 2 to the filter popup's keys. This
     * mapping must follow the order of the tabs inside tabLayout.
     */
    private boolean tabHasFilter(int position) {
        switch (position) {
            case 0:
                return filterParams.containsKey("brand_id");
            case 1:
                return filterParams.containsKey("is_new");
            case 2:
                return filterParams.containsKey("stock") || filterParams.containsKey("is_buy") || filterParams.containsKey("buy_brand");
            default:
                return false;
        }
    }

    private void showLoading(View view) {
        view.setVisibility(View.VISIBLE);
        // A full turn around the image's centre, one second long, repeated without end at constant
        // speed, gives a continuous spinner until dismissLoading clears it.
        RotateAnimation ra = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setInterpolator(new LinearInterpolator());
        ra.setDuration(1000);
        ra.setRepeatCount(Animation.INFINITE);
        view.findViewById(R.id.loadingImage).startAnimation(ra);
    }

    private void dismissLoading(View view) {
        view.findViewById(R.id.loadingImage).clearAnimation();
        view.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to onBackPressed and is reported as consumed, so the default key
        // handling does not act on it a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
