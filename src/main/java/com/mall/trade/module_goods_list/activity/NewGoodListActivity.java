/*
 * Loads the goods list page by page, with one GoodListParamVo as the shared request state.
 * onCreate reads the extra into paramVo, wires the views, then starts a refresh. The refresh
 * listener calls requestList(1), which sets paramVo.page and sends paramVo through the presenter;
 * requestGoodListFinish then replaces or appends rows depending on that page. Each sort button and
 * the filter panel edit paramVo, then call refresh, which updates the buttons' selected states
 * before reloading page 1. The cart button checks the member buy limit before opening either the
 * appointment dialog or the cart dialog.
 */
package com.mall.trade.module_goods_list.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.databinding.ActivityNewGoodListBinding;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.contract.NewGoodListContract;
import com.mall.trade.module_goods_list.fms.GoodFilterFragment;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_goods_list.presenter.NewGoodListPresenter;
import com.mall.trade.module_goods_list.vo.GoodFilterVo;
import com.mall.trade.module_goods_list.vo.GoodListParamVo;
import com.mall.trade.module_main_page.activity.SearchActivity;
import com.mall.trade.module_vip_member.dialog.MemberMakeAnAppointmentDialog;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.view.ItemClickListener;

/**
 * Search and filter results: the goods list for the "paramStr" extra (a JSON object whose
 * hotSearchKey is the keyword, searchTitleName the title, fromSource the entry; its other keys,
 * such as brand_id or coupon_id, go to the request as they are). Sorting by overall, sales
 * (ascending/descending in turn), price, newness and promotion, the filter panel, paging, the cart
 * count, add-to-cart and the goods detail.
 */
public class NewGoodListActivity extends MvpBaseActivity<NewGoodListContract.View, NewGoodListContract.Presenter>
        implements NewGoodListContract.View {
    /**
     * Page size sent with every request; a returned page with fewer rows than this turns load-more
     * off.
     */
    private static final int PER_PAGE = 20;
    /**
     * SORT_ASC and SORT_DESC are the values stored in paramVo.sales or paramVo.price; null there
     * means that sort is off.
     */
    private static final int SORT_ASC = 1;
    private static final int SORT_DESC = 2;

    private ActivityNewGoodListBinding binding;
    /**
     * The one request object, edited in place by the sort buttons, the filter and paging; every
     * request sends its state as it is at that moment.
     */
    private final GoodListParamVo paramVo = new GoodListParamVo();
    /**
     * Keeps the last filter choices so the filter panel opens with them already set.
     */
    private final GoodFilterVo filterVo = new GoodFilterVo();
    private CommonGoodListAdapter<CommonGoodBean> adapter;

    @Override
    protected NewGoodListContract.Presenter create_mvp_presenter() {
        return new NewGoodListPresenter();
    }

    @Override
    protected NewGoodListContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewGoodListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView because it writes to binding views, and before autoRefresh
        // because the first request reads paramVo.
        readParams();
        initView();
        // Fires the refresh listener set in initView, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume, so cart changes made on other screens show when the user comes
        // back.
        mPresenter.requestGetCartNum();
    }

    private void readParams() {
        String paramStr = getIntent().getStringExtra("paramStr");
        // A missing or empty extra gives an empty object, so the getString calls below return null
        // instead of failing.
        JSONObject params = TextUtils.isEmpty(paramStr) ? new JSONObject() : JSON.parseObject(paramStr);
        String keyword = params.getString("hotSearchKey");
        String title = params.getString("searchTitleName");
        // The display-only keys are removed so that only the request keys stay in paramVo.params.
        params.remove("hotSearchKey");
        params.remove("searchTitleName");
        params.remove("fromSource");
        paramVo.params = params;
        paramVo.keyword = TextUtils.isEmpty(keyword) ? null : keyword;
        paramVo.perpage = PER_PAGE;
        paramVo.is_overall = 1;
        // The keyword wins over the title: hotSearchKey "tea" with searchTitleName "Drinks" shows
        // "tea". If both are empty, the box is hidden and the hint shows.
        String shown = !TextUtils.isEmpty(keyword) ? keyword : title;
        binding.tvKeywordBox.setText(shown);
        binding.tvKeywordBox.setVisibility(TextUtils.isEmpty(shown) ? View.GONE : View.VISIBLE);
        binding.tvSearchHint.setVisibility(TextUtils.isEmpty(shown) ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonGoodListAdapter<>();
        adapter.setOnItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                parameter.setBrandId(data.brand_id);
                NewGoodDetailActivity.launch(NewGoodListActivity.this, parameter);
            }
        });
        adapter.setOnGwcClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                // The check's answer arrives in requestCheckStoreBrandMemberBuyLimitFinish with
                // the same bean.
                mPresenter.requestCheckStoreBrandMemberBuyLimit(data);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Refresh always reloads page 1; load-more asks for the page after the one stored in
        // paramVo.page.
        binding.refreshLayout.setOnRefreshListener(layout -> requestList(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> requestList(paramVo.page + 1));

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.searchBox.setOnClickListener(v -> SearchActivity.launch(this, paramVo.keyword));
        binding.clShoppingCart.setOnClickListener(v -> GWCActivity.launch(this));
        binding.ivBackTop.setOnClickListener(v -> binding.recyclerView.scrollToPosition(0));
        // Overall clears every other sort and both toggles.
        binding.zongheBtn.setOnClickListener(v -> {
            paramVo.is_overall = 1;
            paramVo.sales = null;
            paramVo.price = null;
            paramVo.is_new = null;
            paramVo.is_activity = null;
            refresh();
        });
        binding.clSaleSort.setOnClickListener(v -> {
            // Toggles the sales direction and clears price and overall, but keeps the new and
            // promotion toggles.
            paramVo.sales = nextSort(paramVo.sales);
            paramVo.price = null;
            paramVo.is_overall = null;
            refresh();
        });
        binding.clPriceSort.setOnClickListener(v -> {
            paramVo.price = nextSort(paramVo.price);
            paramVo.sales = null;
            paramVo.is_overall = null;
            refresh();
        });
        binding.newBtn.setOnClickListener(v -> {
            // Switches between 1 and null. It combines with whichever sort is active.
            paramVo.is_new = paramVo.is_new == null ? Integer.valueOf(1) : null;
            refresh();
        });
        binding.activityBtn.setOnClickListener(v -> {
            paramVo.is_activity = paramVo.is_activity == null ? Integer.valueOf(1) : null;
            refresh();
        });
        binding.filterBtn.setOnClickListener(v -> showFilter());
        showSortState();
    }

    /**
     * Sales and price sort: none or descending becomes ascending, ascending becomes descending.
     */
    static Integer nextSort(Integer current) {
        // null gives 1, 1 gives 2, and 2 gives 1. The null check comes first because comparing a
        // null Integer with an int would unbox it and throw.
        return current != null && current == SORT_ASC ? SORT_DESC : SORT_ASC;
    }

    private void showFilter() {
        GoodFilterFragment fragment = new GoodFilterFragment();
        fragment.updateFilterData(filterVo);
        fragment.setOnCountrySelectListener(new GoodFilterFragment.OnCountrySelectListener() {
            @Override
            public void onCountrySelect(GoodFilterVo vo) {
                // Each choice is copied twice: filterVo keeps it for the next opening of the
                // panel, and paramVo sends it with the request.
                filterVo.min_price = vo.min_price;
                filterVo.max_price = vo.max_price;
                filterVo.country = vo.country;
                filterVo.properties = vo.properties;
                filterVo.is_buy = vo.is_buy;
                filterVo.stock = vo.stock;
                filterVo.adapted = vo.adapted;
                paramVo.min_price = vo.min_price;
                paramVo.max_price = vo.max_price;
                paramVo.country = vo.country;
                paramVo.properties = vo.properties;
                paramVo.is_buy = vo.is_buy;
                paramVo.stock = vo.stock;
                paramVo.adapted = vo.adapted;
                refresh();
            }

            @Override
            public void onDismissDialog() {
            }
        });
        fragment.show(getSupportFragmentManager(), "good_filter");
    }

    private void refresh() {
        // Buttons are updated before the reload so they match the sort that is being loaded.
        showSortState();
        binding.refreshLayout.autoRefresh();
    }

    private void showSortState() {
        // Each button's selected state comes from paramVo alone; the arrows also check the
        // direction value.
        binding.zongheBtn.setSelected(paramVo.is_overall != null);
        binding.tvSaleNum.setSelected(paramVo.sales != null);
        binding.ivSaleArrowUp.setSelected(paramVo.sales != null && paramVo.sales == SORT_ASC);
        binding.ivSaleArrowDown.setSelected(paramVo.sales != null && paramVo.sales == SORT_DESC);
        binding.tvPriceNum.setSelected(paramVo.price != null);
        binding.ivPriceArrowUp.setSelected(paramVo.price != null && paramVo.price == SORT_ASC);
        binding.ivPriceArrowDown.setSelected(paramVo.price != null && paramVo.price == SORT_DESC);
        binding.newBtn.setSelected(paramVo.is_new != null);
        binding.activityBtn.setSelected(paramVo.is_activity != null);
    }

    private void requestList(int page) {
        // The page is set before the request so that the answer knows whether to replace the list
        // or append to it.
        paramVo.page = page;
        mPresenter.requestGoodList(paramVo);
    }

    @Override
    public void requestGoodListFinish(boolean code, GoodListPo.DataBean dataBean) {
        // Both are finished because either a refresh or a load-more may be running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!code || dataBean == null) {
            // The page that failed is asked again on the next load.
            if (paramVo.page > 1) {
                paramVo.page--;
            }
            return;
        }
        // Page 1 replaces the rows; later pages append to them.
        if (paramVo.page == 1) {
            adapter.replaceData(dataBean.list);
        } else {
            adapter.appendData(dataBean.list);
        }
        // A full page keeps load-more on: 20 rows keeps it, 13 rows or a null list turns it off.
        binding.refreshLayout.setEnableLoadMore(dataBean.list != null && dataBean.list.size() >= PER_PAGE);
        binding.clEmptyData.setVisibility(adapter.getDataSize() > 0 ? View.GONE : View.VISIBLE);
        // Falls back to PER_PAGE when the answer has no positive page size, so the division below
        // is never by zero.
        int perpage = dataBean.perpage > 0 ? dataBean.perpage : PER_PAGE;
        binding.txCurPage.setText(String.valueOf(paramVo.page));
        // Rounds the page count up: a total of 45 with perpage 20 gives (45 + 19) / 20 = 3.
        binding.txTotalPage.setText(String.valueOf((dataBean.total + perpage - 1) / perpage));
    }

    @Override
    public void requestGetCartNumFinish(boolean code, int data) {
        TextView badge = binding.btvBadge;
        // Counts above 99 are capped: 150 shows "99+".
        badge.setText(data > 99 ? "99+" : String.valueOf(data));
        // The badge is hidden when the request fails or the count is zero.
        badge.setVisibility(code && data > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean goodBean, boolean isFull) {
        // When the limit is full, the appointment dialog opens instead of the cart dialog.
        if (isFull) {
            MemberMakeAnAppointmentDialog.newInstance(goodBean.brand_id, goodBean.brand_name)
                    .show(getSupportFragmentManager(), "member_make_an_appointment");
            return;
        }
        ShopCartDialog shopCartDialog = new ShopCartDialog();
        shopCartDialog.setGoodsId(goodBean.goods_id);
        shopCartDialog.setBrandId(goodBean.brand_id);
        // After an add, the cart count is asked again so the badge updates.
        shopCartDialog.setOnCartListener(cartNum -> mPresenter.requestGetCartNum());
        shopCartDialog.show(getSupportFragmentManager(), "shop_cart_dialog");
    }
}
