/*
 * Shows a searchable, paged two-column grid of goods filtered by brand, material type and keyword.
 * Once the view is built, initData fetches the filter conditions, fills the top brand row and the
 * type tabs, then loads the first page. Every filter change (brand tap, tab change, Enter in the
 * search box, pull-to-refresh) goes through refreshGoodsData, which resets the page to 1.
 * Load-more moves to the next page instead. All filters, the page counter and the fetched
 * conditions live in the one shared mainMaterialInfo, which the request callbacks read and write.
 */
package com.mall.trade.module_main_page.fms;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drew.netlib.NetConfigDefine;
import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.adapter.MainMaterialDataAdapter;
import com.mall.trade.module_main_page.contract.MainMaterialContract;
import com.mall.trade.module_main_page.po.MainMaterialInfo;
import com.mall.trade.module_main_page.presenter.MainMaterialPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.widget.OnTabLayoutSelectedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 发现
 */
public class MainMaterialFragment extends MvpBaseFragment<MainMaterialContract.View, MainMaterialContract.Presenter>
        implements View.OnClickListener, MainMaterialContract.View {
    /**
     * Single mutable holder shared by every listener and callback: current filters (brand_id,
     * goods_type), paging (page, perPage), the fetched condition data and topBrandList. It is
     * final, so initData copies the response's data into it rather than replacing it.
     */
    private final MainMaterialInfo mainMaterialInfo = new MainMaterialInfo();
    private SmartRefreshLayout mSmartRefreshLayout;
    private MainMaterialDataAdapter<CommonGoodBean> goodsDataAdapter;
    private View rootView;
    private EditText editView;
    private View empty_layout;
    private TabLayout tabView;
    private View headBarView;
    /**
     * Built lazily on the first tap of the "more" brand item and reused afterwards.
     */
    private PopupWindow moreBrandPop;
    /**
     * Backs the popup grid and wraps data.brand_list directly, so choice changes show after
     * notifyDataSetChanged.
     */
    private MainMaterialDataAdapter<MainMaterialInfo.MaterialItemInfo> brandAdapter;
    private MainMaterialDataAdapter<MainMaterialInfo.MaterialItemInfo> topBrandAdapter;
    private RecyclerView brandListView;
    private RecyclerView goodsListView;

    @Override
    protected MainMaterialContract.Presenter create_mvp_presenter() {
        return new MainMaterialPresenter();
    }

    @Override
    protected MainMaterialContract.View get_mvp_view() {
        return this;
    }

    /**
     * No preset brand, so the first brand is chosen after loading.
     */
    public static MainMaterialFragment newInstance() {
        return newInstance(false, "", "", "", "");
    }

    public static MainMaterialFragment newInstanceBrand(String brand_id) {
        return newInstance(false, brand_id, "", "", "");
    }

    /**
     * All five values go into the arguments bundle, but within this class only "brandId" is read
     * back, in initData.
     */
    public static MainMaterialFragment newInstance(boolean fromActivity, String brand_id, String goods_id, String goods_photo, String good_name) {
        MainMaterialFragment fragment = new MainMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_activity", fromActivity);
        bundle.putString("brandId", brand_id);
        bundle.putString("goodsId", goods_id);
        bundle.putString("goodsPhoto", goods_photo);
        bundle.putString("goodsName", good_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main_material, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 页面浏览埋点
        SensorsDataUtils.trackPageView("发现", "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        //初始化
        empty_layout = view.findViewById(R.id.empty_layout);

        mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
        // Load-more increments page before requesting, so the callback appends instead of
        // replacing; refresh goes back to page 1.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mainMaterialInfo.page++;
                initGoodsData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshGoodsData();
            }
        });
        editView = view.findViewById(R.id.editView);
        editView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs one search per Enter press instead of two.
                // Returning false leaves the key event to the EditText's own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    refreshGoodsData();
                }
                return false;
            }
        });
        tabView = view.findViewById(R.id.tabView);
        tabView.addOnTabSelectedListener(new OnTabLayoutSelectedListener() {
            @Override
            protected void tabSelected(TabLayout.Tab tab) {
                // The selected tab position indexes material_type directly. This relies on
                // initData adding the tabs in the same order as that list.
                mainMaterialInfo.goods_type = mainMaterialInfo.data.material_type
                        .get(tabView.getSelectedTabPosition()).value;
                refreshGoodsData();
            }
        });
        headBarView = view.findViewById(R.id.head_bar_view);
        brandListView = view.findViewById(R.id.brand_list_view);
        // Four brands per row.
        brandListView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        topBrandAdapter = new MainMaterialDataAdapter<>(getActivity(), new ArrayList<>());
        topBrandAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Position indexes topBrandList, which is the list handed to topBrandAdapter in
            // initData.
            MainMaterialInfo.MaterialItemInfo materialItemInfo = mainMaterialInfo.topBrandList.get(position);
            if (materialItemInfo.isMore) {
                showMoreBrandPop(itemView);
            } else {
                // Single choice: every entry is cleared before the tapped one is marked.
                for (MainMaterialInfo.MaterialItemInfo itemInfo : mainMaterialInfo.topBrandList) {
                    itemInfo.isChoice = false;
                }
                materialItemInfo.isChoice = true;
                topBrandAdapter.notifyDataSetChanged();

                mainMaterialInfo.brand_id = materialItemInfo.brand_id;
                refreshGoodsData();
            }
        });
        brandListView.setAdapter(topBrandAdapter);
        goodsListView = view.findViewById(R.id.listView);
        goodsListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsDataAdapter = new MainMaterialDataAdapter<>(getActivity(), new ArrayList<>());
        // Child-view taps open the cart dialog only when stock is above zero; taps on out-of-stock
        // goods do nothing.
        goodsDataAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            CommonGoodBean bean = goodsDataAdapter.getItem(position);
            if (bean != null) {
                if (bean.stock > 0) {
                    openCartDialog(bean);
                }
            }
        });
        goodsDataAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            CommonGoodBean bean = goodsDataAdapter.getItem(position);
            if (bean != null) {
                // The goods id goes into the query string, e.g. goods_id "123" gives
                // "app/good_detail.html?gid=123".
                UrlHandler.handleJumpUrl(itemView.getContext(),
                        "app/good_detail.html?gid=" + bean.goods_id,
                        bean.goods_id, null);
            }
        });
        goodsListView.setAdapter(goodsDataAdapter);
        // Runs after both adapters are attached, because its callback fills them.
        initData();
        initEvent();
    }

    private void initEvent() {
    }

    private void initData() {
        // The loading dialog is hidden in onFinished, whatever the outcome.
        showLoadingDialog();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BRAND_MATERIAL_GET_COND);
        EPNetUtils.get(params, new OnRequestCallBack<MainMaterialInfo>() {
            @Override
            public void onSuccess(String url, MainMaterialInfo mainMaterialInfo) {
                // Only data is taken from the response; filters and paging stay in the field. The
                // parameter shadows the field, hence the qualified MainMaterialFragment.this
                // access.
                MainMaterialFragment.this.mainMaterialInfo.data = mainMaterialInfo.data;
                // The brand the page was opened for (newInstanceBrand's "brandId") is chosen, else the first.
                int chosen = 0;
                // The null checks stop the loop when there is no brand list. A later match
                // overrides an earlier one. With no match, chosen stays 0; a match at index 2
                // gives chosen = 2.
                for (int i = 0; mainMaterialInfo.data != null && mainMaterialInfo.data.brand_list != null && i < mainMaterialInfo.data.brand_list.size(); i++) {
                    if (mainMaterialInfo.data.brand_list.get(i).brand_id.equals(getArguments().getString("brandId"))) chosen = i;
                }
                MainMaterialFragment.this.mainMaterialInfo.upDataTopBrandList(chosen);
                topBrandAdapter.setNewData(MainMaterialFragment.this.mainMaterialInfo.topBrandList);
                // The type filter defaults to the first entry. The tabs are rebuilt in list order
                // so that tab position equals list index.
                if (MainMaterialFragment.this.mainMaterialInfo.data != null
                        && MainMaterialFragment.this.mainMaterialInfo.data.material_type != null
                        && !MainMaterialFragment.this.mainMaterialInfo.data.material_type.isEmpty()) {
                    MainMaterialFragment.this.mainMaterialInfo.goods_type =
                            MainMaterialFragment.this.mainMaterialInfo.data.material_type.get(0).value;
                    tabView.removeAllTabs();
                    for (MainMaterialInfo.MaterialTypeInfo typeInfo : MainMaterialFragment.this.mainMaterialInfo.data.material_type) {
                        tabView.addTab(tabView.newTab().setText(typeInfo.lavel));
                    }
                }
                // Loads page 1 even when no material types came back.
                refreshGoodsData();
            }

            @Override
            public void onFinished() {
                hideLoadingDialog();
                // On a failed request, the message carried by the callback is shown as an error
                // toast.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
            }
        });
    }

    private void refreshGoodsData() {
        // Any new filter restarts at page 1, which makes the success callback replace the list.
        mainMaterialInfo.page = 1;
        initGoodsData();
    }

    private void initGoodsData() {
        showLoadingDialog();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOOD_LIST);
        params.addParameter("goods_type", mainMaterialInfo.goods_type);
        params.addParameter("brand_id", mainMaterialInfo.brand_id);
        // The keyword is sent only when the box holds text; an empty box means no keyword filter.
        if (!TextUtils.isEmpty(editView.getText().toString())) {
            params.addParameter("keyword", editView.getText().toString());
        }
        // Page and page size are sent as strings; e.g. page 3 with perPage 20 asks for the third
        // block of 20.
        params.addParameter("page", String.valueOf(mainMaterialInfo.page));
        params.addParameter("perpage", String.valueOf(mainMaterialInfo.perPage));
        EPNetUtils.get(params, new OnCacheRequestCallBack<GoodListPo>() {
            @Override
            public void onSuccess(String url, GoodListPo goodListPo) {
                // Page 1 replaces the list and scrolls back to the top; later pages append. The
                // empty view follows the adapter's whole list, not just the last page.
                if (mainMaterialInfo.page == 1) {
                    goodsDataAdapter.setNewData(goodListPo.data.list);
                    goodsListView.scrollToPosition(0);
                } else {
                    goodsDataAdapter.addData(goodListPo.data.list);
                }
                empty_layout.setVisibility(goodsDataAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinished() {
                hideLoadingDialog();
                // Both indicators are finished, since this request may have come from either a
                // refresh or a load-more gesture.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button has an action, but every click is passed to analytics tracking.
        int i = v.getId();
        if (i == R.id.back_button) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showMoreBrandPop(View view) {
        // The first call builds and shows the popup; later calls toggle it between shown and
        // hidden.
        if (moreBrandPop == null) {
            Context context = view.getContext();
            View brandView = LayoutInflater.from(context).inflate(R.layout.pop_main_material_more_brand_layout, null);
            // Tapping the popup's own background closes it.
            brandView.setOnClickListener(view12 -> {
                if (moreBrandPop != null) {
                    moreBrandPop.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view12);
            });

            RecyclerView recyclerView = brandView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // Wraps data.brand_list, so the conditions must already be loaded.
            brandAdapter = new MainMaterialDataAdapter<>(getActivity(), mainMaterialInfo.data.brand_list);
            recyclerView.setAdapter(brandAdapter);

            // Spans the screen width. Height is 99% of the screen height minus the brand row's
            // height, e.g. 2000 px screen and 300 px row give 1980 − 300 = 1680 px.
            moreBrandPop = new PopupWindow(brandView,
                    DensityUtil.getScreenWidth(context),
                    (int) (DensityUtil.getScreenHeight(context) * 0.99f) - brandListView.getHeight());
            // Set together with outside touchability so that a touch outside the popup closes it.
            moreBrandPop.setBackgroundDrawable(new ColorDrawable());
            moreBrandPop.setOutsideTouchable(true);
            moreBrandPop.showAsDropDown(headBarView, 0, 0);

            brandAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                // Only positions inside brand_list update the top row and reload goods; the popup
                // closes either way.
                if (position < mainMaterialInfo.data.brand_list.size()) {
                    mainMaterialInfo.upDataTopBrandList(position);
                    topBrandAdapter.notifyDataSetChanged();
                    brandAdapter.notifyDataSetChanged();
                    refreshGoodsData();
                }
                moreBrandPop.dismiss();
            });
        } else {
            if (moreBrandPop.isShowing()) {
                moreBrandPop.dismiss();
            } else {
                moreBrandPop.showAsDropDown(headBarView, 0, 0);
                // Redraws on reopening so the grid shows the choice made since it was last shown.
                brandAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shrinks the root view while the cart dialog is open and scales it back up when the dialog is
     * dismissed.
     */
    private void openCartDialog(CommonGoodBean bean) {
        ShopCartDialog dialog = new ShopCartDialog();
        dialog.setGoodsId(bean.goods_id);
        dialog.setOnDialogDismissListener(dialog12 -> {
            AnimationUtil.scaleUpAnimation(rootView.findViewById(R.id.rootView));
        });
        dialog.show(getChildFragmentManager(), "shop_cart_dialog");
        AnimationUtil.scaleDownAnimation(rootView.findViewById(R.id.rootView));
    }
}
