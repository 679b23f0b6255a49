/*
 * Shows a two-column grid of free material goods with an optional banner above it and three filter
 * tabs (brand, sort, filter), each opening a drop-down popup. The shared filterParams map is the
 * single source of filter state: the popups write it, tabHasFilter reads it to highlight tabs, and
 * loadMoreData sends every entry as a query parameter. requestData restarts paging from the first
 * page and bumps requestSeq, so responses from earlier requests are ignored, while scrolling to
 * the end calls loadMoreData for the next page. Tapping a grid item opens the goods detail screen,
 * and its cart button opens ShopCartDialog.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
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
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.mall.trade.widget.BannerLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MaterielListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView listView;

    private View loadingLayout;
    private BannerLayout bannerLayout;
    private LinearLayout tabLayout;
    private AppBarLayout appBarLayout;

    /**
     * Filter query keys used here are brand_id, is_new, stock, is_buy and buy_brand. A missing key
     * means that filter is off, and every entry is appended to each list request.
     */
    private Map<String, String> filterParams = new HashMap<>();

    /**
     * Holds the loaded items and the paging counter, and is shared by reference with the adapter,
     * so appending to it and then calling notifyDataSetChanged is how new rows appear.
     */
    private MaterialModel model;
    private MaterielListAdapter adapter;

    /**
     * Set when a page request starts and cleared in onFinished of the current request, so
     * scrolling cannot start a second page load while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Generation counter: each requestData increments it, and every list callback compares its
     * captured copy against it, dropping results from requests started before the latest reset.
     */
    private int requestSeq = 0;

    /**
     * Does nothing when context is null.
     */
    public static void launchActivity(Context context) {

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, MaterielListActivity.class);

        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_materiel_list);

        // Must run before both requests, because their callbacks touch bannerLayout, model and
        // adapter, which initView creates.
        initView();
        requestBanner();
        requestData();

        SensorsDataUtils.trackPageView("免费物料");
    }

    private void initView() {

        listView = findViewById(R.id.listView);
        listView.setHasFixedSize(true);

        // Two columns, with the adapter deciding per position how many columns a row takes, so
        // some rows can span the full width.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        // Runs on every scroll state change. It loads the next page only when the model reports
        // more pages, no request is pending, and the list cannot scroll any further.
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (model.hasMore() && !isLoading) {
                    if (!listView.canScrollVertically(0)) {
                        loadMoreData();
                    }
                }

            }
        });

        listView.setLayoutManager(layoutManager);

        // Gap of 5dp converted to pixels, for example 10 px at density 2.
        int space = (int) (5 * getResources().getDisplayMetrics().density);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                int position = parent.getChildLayoutPosition(view);

                // Even positions are treated as the left column and get a left gap, and every cell
                // gets a right and bottom gap. At density 2, position 0 gets 10/10 px on the left
                // and right, and position 1 gets 0/10 px.
                outRect.left = (position % 2 == 0) ? space : 0;
                outRect.right = space;
                outRect.bottom = space;
                // Only positions 0 and 1, the first row, get a top gap, so rows below it are
                // separated by the bottom gap alone.
                outRect.top = (position == 0 || position == 1) ? space : 0;
            }
        });

        loadingLayout = findViewById(R.id.loadingLayout);

        // Model and adapter are created here rather than as field initialisers, but before the
        // first request, which appends into this model.
        model = new MaterialModel();
        adapter = new MaterielListAdapter(model);

        // Opens the detail page for the tapped row using the adapter's short id and a fixed source
        // label.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                GoodDetailParameter model = new GoodDetailParameter();
                model.setGoodsId(adapter.getShortId(position));
                model.setFromSource("免费物料");
                NewGoodDetailActivity.launch(MaterielListActivity.this, model);
            }
        });

        // Cart button on a row: passes that row's goods id and piece count to addGwc.
        adapter.setGwcClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addGwc(adapter.getGoodID(position), adapter.getPieceNum(position));
            }
        });

        listView.setAdapter(adapter);

        appBarLayout = findViewById(R.id.appBarLayout);

        bannerLayout = findViewById(R.id.bannerLayout);
        tabLayout = findViewById(R.id.tabLayout);

        // The three tab buttons share onClick below, which tells them apart by view id.
        findViewById(R.id.backBtn).setOnClickListener(this);
        findViewById(R.id.categortBtn).setOnClickListener(this);
        findViewById(R.id.sortBtn).setOnClickListener(this);
        findViewById(R.id.filterBtn).setOnClickListener(this);

    }

    /**
     * Loads banner image data once. When TokenFileter.filter reports the response as handled, it
     * returns before initBanner, so the banner keeps its layout height. Network errors are
     * ignored.
     */
    private void requestBanner() {

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_BANNER);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                if (TokenFileter.filter(result)) {
                    return;
                }

                JSONObject object = (JSONObject) JSONObject.parse(result);

                List<String> data = null;

                // The banner endpoint signals success with status 1. Any other status leaves data
                // null, which collapses the banner.
                if (object.getInteger("status") == 1) {
                    data = JSON.parseArray(object.getString("data"), String.class);
                }

                initBanner(data);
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
     * When the list is null or empty, the banner's height inside the AppBarLayout is set to 0
     * instead of hiding it. That makes its height 0, which the tab handler in onClick compares
     * against.
     */
    private void initBanner(List<String> data) {

        if (data != null && data.size() > 0) {
            bannerLayout.setData(data);
            bannerLayout.start();
        } else {

            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) bannerLayout.getLayoutParams();
            layoutParams.height = 0;
            bannerLayout.setLayoutParams(layoutParams);
        }

    }

    /**
     * Entry point for a fresh list after a filter change. It invalidates in-flight responses,
     * resets paging, and then loads the first page.
     */
    private void requestData() {
        requestSeq++;
        model.resetPage();
        loadMoreData();
    }

    /**
     * Builds a GET for model.nextPage() with 10 items per page plus every filter entry, and shows
     * the spinner. The callbacks are ignored unless requestSeq still equals the value captured
     * here.
     */
    private void loadMoreData() {

        isLoading = true;
        final int seq = requestSeq;

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_LIST);
        params.addQueryStringParameter("page", String.valueOf(model.nextPage()));
        params.addQueryStringParameter("perpage", String.valueOf(10));
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        // Filter entries go after the fixed parameters, so a filter key named page, perpage or
        // access_token would be added as a second value rather than replacing them.
        for (Map.Entry<String, String> entry : filterParams.entrySet()) {
            params.addQueryStringParameter(entry.getKey(), entry.getValue());
        }

        Logger.e("requestMaterialList", " == " + params.getUri() + " " + filterParams);

        showLoading(loadingLayout);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A response for an older generation is dropped without touching the model, so
                // rows from a previous filter never mix with the current list.
                if (seq != requestSeq) {
                    return;
                }

                JSONObject object = (JSONObject) JSONObject.parse(result);

                // Unlike the banner, this endpoint signals success with status_code 200. Only then
                // is model.page advanced and the parsed list appended. Otherwise the server
                // message is toasted and the page number stays put.
                if (object.getInteger("status_code") == 200) {
                    JSONObject dataObj = object.getJSONObject("data");
                    List<MaterialModel.Material> list = JSON.parseArray(dataObj.getString("list"), MaterialModel.Material.class);
                    model.page++;
                    model.appendData(list);
                } else {
                    ToastUtils.showToast(object.getString("message"));
                }

                adapter.notifyDataSetChanged();

                // Jumps back to the top when model.page reads 1 after the response is handled.
                // That follows the first page arriving after a reset, so a new filter does not
                // keep the old scroll offset.
                if (model.page == 1) {
                    listView.scrollToPosition(0);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (seq != requestSeq) {
                    return;
                }
                // Appending null on failure lets the model record the failed load in its own way,
                // and the adapter is redrawn to reflect it.
                model.appendData(null);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // A stale request leaves the spinner and isLoading alone, because the newer
                // request that replaced it owns them and clears them in its own onFinished.
                if (seq != requestSeq) {
                    return;
                }
                dismissLoading(loadingLayout);
                isLoading = false;
            }
        });

    }

    //加购物车
    private void addGwc(String goodsId, String quantity) {

        // Shows the cart dialog for one goods id tagged with the same source label as the detail
        // screen. The cart count reported back is ignored.
        ShopCartDialog dialog = new ShopCartDialog();
        dialog.setGoodsId(goodsId);
        dialog.setFromEventSource("免费物料");

        dialog.setOnCartListener(cartNum -> {});

        dialog.show(getSupportFragmentManager(),"shop_cart_dialog");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.categortBtn:
            case R.id.sortBtn:
            case R.id.filterBtn:

                // Highlights the tapped tab at once. The popup's dismiss listener later resets all
                // tabs to their filter-derived state.
                switchBtnStatus(v, true);

                // Collapses the app bar with animation so the tabs sit at the top before the popup
                // drops down below them.
                appBarLayout.setExpanded(false, true);

                int viewID = v.getId();

                // A new one-shot listener is added on every tap. It removes itself once the
                // collapse covers the banner's height and then opens the popup for the tab that
                // was tapped. When the banner was collapsed to height 0, the first offset callback
                // already satisfies the check.
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                        // verticalOffset is negative while collapsing, for example -300 for a 300
                        // px banner, so its absolute value is compared with the banner height.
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

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Brand list cached for the life of the activity. Group header entries carrying only a name
     * are interleaved with real brand entries.
     */
    private List<BrandList> brandList = null;

    /**
     * Drop-down with a three-column brand grid. Each open copies each brand's checked state into
     * cacheChecked, and confirm copies cacheChecked back, so only confirm commits changes made to
     * cacheChecked while the popup was open.
     */
    private void showCategoryDialog() {

        final PopupWindow window = showWindow(R.layout.layout_condition_brand);

        View contentView = window.getContentView();

        // Stops here if the inflated popup has no content view, so none of the handlers below are
        // wired.
        if (contentView == null) {
            return;
        }

        View loadingLayout = contentView.findViewById(R.id.loadingLayout);

        RecyclerView brandListView = contentView.findViewById(R.id.brandListView);

        final BrandCategoryAdapter adapter = new BrandCategoryAdapter();

        brandListView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        brandListView.setLayoutManager(layoutManager);

        // Clear resets the adapter's selection state and drops the brand filter, then reloads and
        // closes.
        contentView.findViewById(R.id.clearBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.clearStatus();
                filterParams.remove("brand_id");
                requestData();
                window.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        contentView.findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no brands loaded there is nothing to commit, so confirm just closes the
                // popup.
                if (brandList == null || brandList.size() <= 0) {
                    window.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                StringBuilder endData = new StringBuilder();

                // Commits each brand's pending choice and joins the checked ids with commas. For
                // example, checked ids 3 and 7 give "3,7,", and the trailing comma is then cut off
                // to send brand_id=3,7.
                for (BrandList bl : brandList) {
                    bl.setChecked(bl.cacheChecked);
                    if (bl.isChecked()) {
                        endData.append(bl.getBrand_id());
                        endData.append(",");
                    }
                }
                String brandIDS = endData.toString();
                if (!TextUtils.isEmpty(brandIDS)) {
                    filterParams.put("brand_id", brandIDS.substring(0, brandIDS.length() - 1));    //去尾符
                } else {
                    filterParams.remove("brand_id");
                }

                requestData();
                window.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A cached list, including an empty one, is shown directly without a network call.
        if (brandList != null) {

            for (BrandList bl : brandList) {
                bl.cacheChecked = bl.isChecked();
            }

            adapter.updateData(brandList);
            brandListView.setAdapter(adapter);

        } else {

            // Assigned before the request starts, so any later opening of the popup takes the
            // cached branch above, even if this request fails or is still running.
            brandList = new ArrayList<>();

            showLoading(loadingLayout);

            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_GOODSLIST);
            params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    if (TokenFileter.filter(result)) {
                        return;
                    }

                    JSONObject object = (JSONObject) JSONObject.parse(result);

                    // Each brand group in the response becomes one header entry holding only the
                    // group name, followed by that group's brands.
                    if (object.getIntValue("status") == 1) {

                        JSONObject data = object.getJSONObject("data");
                        JSONArray array = data.getJSONArray("brand");

                        for (int i = 0; i < array.size(); i++) {

                            JSONObject jsonObj = array.getJSONObject(i);
                            List<BrandList> bl = JSON.parseObject(jsonObj.getString("list"), new TypeReference<List<BrandList>>() {

                            });

                            // Groups whose list is missing or empty are skipped entirely, so no
                            // header appears without brands under it.
                            if (bl == null || bl.size() <= 0) {
                                continue;
                            }

                            BrandList footBrand = new BrandList();
                            footBrand.setName(jsonObj.getString("name"));
                            brandList.add(footBrand);
                            brandList.addAll(bl);
                        }

                        adapter.updateData(brandList);
                        brandListView.setAdapter(adapter);

                    } else {
                        // On a non-1 status the error text is read from errormsg.errmsg, which is
                        // a different response shape than the list endpoint's message field.
                        JSONObject errorMsg = object.getJSONObject("errormsg");
                        ToastUtils.showToast(errorMsg.getString("errmsg"));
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
                    // The spinner is cleared on every outcome, including errors and cancellation.
                    dismissLoading(loadingLayout);
                }

            });

        }

    }

    /**
     * Sort popup whose rows are children of llSortItem. A row with no tag means the default order,
     * and a tagged row sets is_new.
     */
    private void showSortDialog() {

        final PopupWindow window = showWindow(R.layout.layout_condition_sort);
        View contentView = window.getContentView();

        if (contentView == null) {
            return;
        }

        final LinearLayout llSortItem = contentView.findViewById(R.id.llSortItem);

        // The current is_new value is read for every row, and the row whose tag string equals it
        // is marked. The row-default marking above does not depend on the loop index.
        for (int i = 0; i < llSortItem.getChildCount(); i++) {

            View childView = llSortItem.getChildAt(i);
            String tag = null;
            if (filterParams.containsKey("is_new")) {
                tag = filterParams.get("is_new");
            }

            if (tag != null && childView.getTag() != null && tag.equals(childView.getTag().toString())) {
                switchSortStatus(llSortItem, childView);
            }

            // Any row tap applies immediately, with no confirm step. A null tag removes is_new,
            // and any tag puts the fixed value "1".
            llSortItem.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switchSortStatus(llSortItem, v);

                    if (v.getTag() == null) {
                        filterParams.remove("is_new");
                    } else {
                        filterParams.put("is_new", "1");    //排序 1新品
                    }

                    requestData();
                    window.dismiss();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Tapping the popup's own background dismisses it without changing the sort.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Each sort row must be a FrameLayout with at least three children. Children 1 and 2 are the
     * selection marks, shown only on the selected row and hidden on the others.
     */
    private void switchSortStatus(LinearLayout llSortItem, View selectedView) {

        for (int i = 0; i < llSortItem.getChildCount(); i++) {
            FrameLayout child = (FrameLayout) llSortItem.getChildAt(i);
            child.getChildAt(1).setVisibility(child == selectedView ? View.VISIBLE : View.GONE);
            child.getChildAt(2).setVisibility(child == selectedView ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Filter popup with four toggle buttons whose selected state mirrors filterParams when opened.
     * Toggling only changes the buttons, and filterParams is written only by confirm or clear.
     */
    private void showFilterDialog() {

        final PopupWindow window = showWindow(R.layout.layout_condition_filter);
        View contentView = window.getContentView();

        if (contentView == null) {
            return;
        }

        final View huoBtn = contentView.findViewById(R.id.huoBtn);
        final View receiveBtn = contentView.findViewById(R.id.receiveBtn);
        final View unReceiveBtn = contentView.findViewById(R.id.unReceiveBtn);

        final View buyBtn = contentView.findViewById(R.id.buyBtn);

        // stock and buy_brand are on/off flags, so key presence alone sets the button.
        huoBtn.setSelected(filterParams.containsKey("stock"));
        buyBtn.setSelected(filterParams.containsKey("buy_brand"));

        // is_buy is tri-state: "1" selects receiveBtn, "0" selects unReceiveBtn, and an absent key
        // leaves both unselected.
        if (filterParams.containsKey("is_buy")) {

            String val = filterParams.get("is_buy");

            receiveBtn.setSelected("1".equals(val));
            unReceiveBtn.setSelected("0".equals(val));
        }

        receiveBtn.setBackgroundResource(receiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
        unReceiveBtn.setBackgroundResource(unReceiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);

        huoBtn.setBackgroundResource(huoBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
        buyBtn.setBackgroundResource(buyBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);

        huoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huoBtn.setSelected(!huoBtn.isSelected());
                huoBtn.setBackgroundResource(huoBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        receiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // receiveBtn and unReceiveBtn exclude each other: selecting one always deselects
                // the other, and tapping a selected one clears both.
                receiveBtn.setSelected(!receiveBtn.isSelected());
                unReceiveBtn.setSelected(false);
                receiveBtn.setBackgroundResource(receiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
                unReceiveBtn.setBackgroundResource(unReceiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        unReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unReceiveBtn.setSelected(!unReceiveBtn.isSelected());
                receiveBtn.setSelected(false);
                receiveBtn.setBackgroundResource(receiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
                unReceiveBtn.setBackgroundResource(unReceiveBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyBtn.setSelected(!buyBtn.isSelected());
                buyBtn.setBackgroundResource(buyBtn.isSelected() ? R.drawable.goodslist_filter_buttonbg_red : R.drawable.goodslist_filter_buttonbg_gray);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        contentView.findViewById(R.id.clearBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all three filter keys regardless of which buttons are currently selected,
                // then reloads.
                filterParams.remove("stock");
                filterParams.remove("is_buy");
                filterParams.remove("buy_brand");
                window.dismiss();
                requestData();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Turns the button states back into query values, with "1" for on and "is_buy" as "1" or
        // "0". Deselected options remove their keys, so the map matches the buttons exactly.
        contentView.findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

                window.dismiss();
                requestData();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Inflates the given layout into a focusable popup that closes on outside touch and drops down
     * below the tab row.
     */
    private PopupWindow showWindow(int layoutID) {

        View view = LayoutInflater.from(this).inflate(layoutID, null);
        // Height is the root view's height minus 84dp. For example, 1920 px at density 3 gives
        // 1920 - 252 = 1668 px. This relies on rootView having been laid out.
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, findViewById(R.id.rootView).getHeight() - (int) (84 * getResources().getDisplayMetrics().density));
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.scaleAnim);
        window.setBackgroundDrawable(new BitmapDrawable());

        // On any dismissal, confirmed or not, the tabs are re-highlighted from filterParams alone.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switchBtnStatus(null, false);
            }
        });

        window.showAsDropDown(tabLayout);

        return window;

    }

    /**
     * Tab i is highlighted when it has an active filter. The tab equal to v is also highlighted
     * when isSelect is true. Passing null for v matches no tab, so only the filters decide. Each
     * tab must be a LinearLayout whose first two children carry the selected state.
     */
    private void switchBtnStatus(View v, boolean isSelect) {

        for (int i = 0; i < tabLayout.getChildCount(); i++) {

            LinearLayout tabBtn = (LinearLayout) tabLayout.getChildAt(i);
            boolean hasFilter = tabHasFilter(i);

            if (tabBtn == v) {
                tabBtn.getChildAt(0).setSelected(isSelect || hasFilter);
                tabBtn.getChildAt(1).setSelected(isSelect || hasFilter);
            } else {
                tabBtn.getChildAt(0).setSelected(hasFilter);
                tabBtn.getChildAt(1).setSelected(hasFilter);
            }
        }

    }

    /**
     * Maps tab index to its filter keys: 0 is brand, 1 is sort, and 2 is any of the three filter
     * options. Other indexes never count as filtered.
     */
    private boolean tabHasFilter(int index) {


        if (index == 0) {
            return filterParams.containsKey("brand_id");
        } else if (index == 1) {
            return filterParams.containsKey("is_new");
        } else if (index == 2) {
            return filterParams.containsKey("stock") || filterParams.containsKey("is_buy") || filterParams.containsKey("buy_brand");
        } else {
            return false;
        }

    }

    /**
     * Shows the overlay and spins its loadingImage around its centre, one full turn per second,
     * repeating until dismissLoading clears it.
     */
    private void showLoading(View loading) {

        loading.setVisibility(View.VISIBLE);

        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator quadraticInterpolator = new LinearInterpolator();
        ra.setInterpolator(quadraticInterpolator);
        ra.setDuration(1000);//设置动画持续时间
        ra.setRepeatCount(RotateAnimation.INFINITE);//始终重复
        loading.findViewById(R.id.loadingImage).startAnimation(ra);

    }

    /**
     * Stops the spin before hiding, so the animation does not keep running on a hidden view.
     */
    private void dismissLoading(View loading) {

        loading.findViewById(R.id.loadingImage).clearAnimation();
        loading.setVisibility(View.GONE);

    }

    /**
     * Back is handled on key down by calling onBackPressed and consuming the event. Every other
     * key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
}
