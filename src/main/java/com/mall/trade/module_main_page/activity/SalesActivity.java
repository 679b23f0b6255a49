/*
 * Lists clearance goods page by page, with each filter, sort, keyword and page number kept in one
 * SaleParamVo that is sent whole to the presenter. A filter or sort change updates paramVo, then
 * refresh redraws the sort indicators and starts the refresh layout's auto refresh, whose listener
 * asks for page 1; load-more asks for the next page. Brand and type options are fetched on the
 * first tap and cached. They are picked in a bottom grid dialog whose confirm writes the chosen
 * ids back into paramVo and reloads. A keyword returned to this screen is read in
 * onActivityResult.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.databinding.ActivitySalesBinding;
import com.mall.trade.databinding.DialogSaleTypeBinding;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_main_page.adapter.SalesAdapter;
import com.mall.trade.module_main_page.adapter.SalesBrandAdapter;
import com.mall.trade.module_main_page.adapter.SalesTypeAdapter;
import com.mall.trade.module_main_page.contract.SalesContract;
import com.mall.trade.module_main_page.po.SaleBrandPo;
import com.mall.trade.module_main_page.po.SaleCategoryPo;
import com.mall.trade.module_main_page.po.SaleGoodPo;
import com.mall.trade.module_main_page.presenter.SalesPresenter;
import com.mall.trade.module_main_page.vo.SaleParamVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.view.ItemClickListener;

import java.util.List;

/**
 * Clearance sales ("更多活动"): the clearance goods, filtered by brand and clearance type (picked in
 * a dialog), in-stock only, a keyword, and sorted by stock, sales, discount or price (each
 * ascending/descending in turn), paged.
 */
public class SalesActivity extends MvpBaseActivity<SalesContract.IView, SalesContract.Presenter>
        implements SalesContract.IView {
    private ActivitySalesBinding binding;
    /**
     * Shared by all handlers: request sets its page and the sort buttons read their state from it,
     * so the list and the indicators follow the same values.
     */
    private final SaleParamVo paramVo = new SaleParamVo();
    private final SalesAdapter adapter = new SalesAdapter();
    /**
     * Null until the first successful brand request; a failed request leaves it null, so the next
     * tap on the brand filter asks again.
     */
    private List<SaleBrandPo.DataBean> brandList;
    /**
     * Cached the same way as brandList, for the clearance type dialog.
     */
    private List<SaleCategoryPo.DataBean> categoryList;

    public static void launchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SalesActivity.class));
    }

    @Override
    protected SalesContract.Presenter create_mvp_presenter() {
        return new SalesPresenter();
    }

    @Override
    protected SalesContract.IView get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySalesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new ItemClickListener<SaleGoodPo.DataBean>() {
            @Override
            public void onItemClick(String msg, int position, SaleGoodPo.DataBean data) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                parameter.setBrandId(data.brand_id);
                NewGoodDetailActivity.launch(SalesActivity.this, parameter);
            }
        });
        adapter.setOnGwcClickListener(new ItemClickListener<SaleGoodPo.DataBean>() {
            @Override
            public void onItemClick(String msg, int position, SaleGoodPo.DataBean data) {
                ShopCartDialog dialog = new ShopCartDialog();
                dialog.setGoodsId(data.goods_id);
                dialog.setBrandId(data.brand_id);
                dialog.show(getSupportFragmentManager(), "shop_cart_dialog");
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // autoRefresh in refresh() lands here, so each filter or sort change reloads from page 1.
        binding.refreshLayout.setOnRefreshListener(layout -> request(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> request(paramVo.page + 1));

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Passes the current keyword so the search screen can start from it.
        binding.searchLayout.setOnClickListener(v -> SearchActivity.launch(this, paramVo.keyword, true));
        binding.clStockSort.setOnClickListener(v -> {
            // Each switch call changes only paramVo; refresh then shows the new state and reloads.
            paramVo.switchStockSort();
            refresh();
        });
        binding.clSalesSort.setOnClickListener(v -> {
            paramVo.switchSalesSort();
            refresh();
        });
        binding.clDiscountSort.setOnClickListener(v -> {
            paramVo.switchDiscountSort();
            refresh();
        });
        binding.clPriceSort.setOnClickListener(v -> {
            paramVo.switchPriceSort();
            refresh();
        });
        binding.clYouhuo.setOnClickListener(v -> {
            paramVo.switchStock();
            refresh();
        });
        binding.clBrand.setOnClickListener(v -> {
            // The first tap fetches the brands, and the dialog opens from requestBrandListFinish;
            // later taps reuse the cached list.
            if (brandList == null) {
                mPresenter.requestBrandList();
            } else {
                showBrandDialog();
            }
        });
        binding.clType.setOnClickListener(v -> {
            if (categoryList == null) {
                mPresenter.requestCategoryList();
            } else {
                showTypeDialog();
            }
        });
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String keyword = data.getStringExtra("keyword");
            // An empty keyword is stored as null rather than an empty string, while the box still
            // shows the text as received.
            paramVo.keyword = TextUtils.isEmpty(keyword) ? null : keyword;
            binding.tvKeywordBox.setText(keyword);
            refresh();
        }
    }

    private void refresh() {
        showSortState();
        // Does not call request directly: the auto refresh fires the refresh listener, which asks
        // for page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void showSortState() {
        binding.clYouhuo.setSelected(paramVo.isStock());
        binding.tvYouhuo.setSelected(paramVo.isStock());
        showSort(binding.tvStock, binding.ivStockArrowUp, binding.ivStockArrowDown, "stock", paramVo.isStockAsc());
        showSort(binding.tvSales, binding.ivSalesArrowUp, binding.ivSalesArrowDown, "real_goods_sale_number", paramVo.isSalesAsc());
        showSort(binding.tvDiscountNum, binding.ivDiscountArrowUp, binding.ivDiscountArrowDown, "discount", paramVo.isDiscountAsc());
        showSort(binding.tvPriceNum, binding.ivPriceArrowUp, binding.ivPriceArrowDown, "price", paramVo.isPriceAsc());
    }

    private void showSort(View title, View up, View down, String sortKey, boolean asc) {
        // A sort button is active when paramVo.sort begins with its key and an underscore. For
        // example, with the key "price", a sort starting with "price_" selects the price title,
        // and asc then picks the up or down arrow. When sort is null, no button is selected.
        boolean active = paramVo.sort != null && paramVo.sort.startsWith(sortKey + "_");
        title.setSelected(active);
        up.setSelected(active && asc);
        down.setSelected(active && !asc);
    }

    private void request(int page) {
        // Storing the page first lets requestGoodListFinish know whether it got page 1 or a later
        // page.
        paramVo.page = page;
        mPresenter.requestGoodList(paramVo);
    }

    @Override
    public void requestGoodListFinish(boolean isSuccess, List<SaleGoodPo.DataBean> result) {
        binding.refreshLayout.finishRefresh();
        // Both are ended on each result because either the refresh or the load-more may have
        // started this request.
        binding.refreshLayout.finishLoadMore();
        if (!isSuccess || result == null) {
            // The page that failed is asked again on the next load.
            if (paramVo.page > 1) {
                paramVo.page--;
            }
            return;
        }
        if (paramVo.page == 1) {
            // Page 1 clears the list before the shared append, so a refresh replaces the old rows.
            adapter.clear();
        }
        adapter.appendData(result);
        // Load-more stays on only after a full page; for example, if perpage is 20, then 20 rows
        // keep it on and 12 rows turn it off.
        binding.refreshLayout.setEnableLoadMore(result.size() >= paramVo.perpage);
    }

    @Override
    public void requestBrandListFinish(boolean isSuccess, List<SaleBrandPo.DataBean> data) {
        if (isSuccess && data != null) {
            brandList = data;
            // The dialog opens right after the first successful fetch, so the tap that started the
            // fetch still gets its dialog.
            showBrandDialog();
        }
    }

    @Override
    public void requestCategoryListFinish(boolean isSuccess, List<SaleCategoryPo.DataBean> data) {
        if (isSuccess && data != null) {
            categoryList = data;
            showTypeDialog();
        }
    }

    private void showBrandDialog() {
        // A new adapter is built for each dialog from the cached list and the current brand_id, so
        // it starts from the choice already applied.
        SalesBrandAdapter brandAdapter = new SalesBrandAdapter(brandList, paramVo.brand_id);
        showPickDialog(brandAdapter, brandAdapter::resetState, () -> {
            // Runs only on confirm; closing the dialog any other way leaves brand_id and the label
            // as they were.
            paramVo.brand_id = brandAdapter.getSelectIds();
            // With nothing selected, the label goes back to the plain title text.
            binding.tvBrand.setText(TextUtils.isEmpty(paramVo.brand_id) ? "品牌" : brandAdapter.getSelectText());
        });
    }

    private void showTypeDialog() {
        SalesTypeAdapter typeAdapter = new SalesTypeAdapter(categoryList, paramVo.clear_type_new);
        showPickDialog(typeAdapter, typeAdapter::resetState, () -> {
            paramVo.clear_type_new = typeAdapter.getSelectIds();
            binding.tvType.setText(TextUtils.isEmpty(paramVo.clear_type_new) ? "类型" : typeAdapter.getSelectText());
        });
    }

    /**
     * A bottom dialog with the options in a grid; reset clears the choice, confirm applies it and
     * reloads the list.
     */
    private void showPickDialog(RecyclerView.Adapter<?> optionAdapter, Runnable reset, Runnable apply) {
        Dialog dialog = new Dialog(this);
        DialogSaleTypeBinding dialogBinding = DialogSaleTypeBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Options are laid out three to a row.
        dialogBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        dialogBinding.recyclerView.setAdapter(optionAdapter);
        // Reset only clears the adapter's selection; nothing reaches paramVo or the list until
        // confirm.
        dialogBinding.resetBtn.setOnClickListener(v -> reset.run());
        dialogBinding.confirmBtn.setOnClickListener(v -> {
            // apply runs before refresh, so the reload and the indicators use the newly chosen
            // ids.
            apply.run();
            dialog.dismiss();
            refresh();
        });
        dialog.show();
    }
}
