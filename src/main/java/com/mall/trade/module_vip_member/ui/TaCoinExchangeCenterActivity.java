/*
 * Shows a paged list of goods for the ta coin exchange, with banners, a cart badge and three
 * filters, all driven through TaCoinExchangePresenter and its IView callbacks. A refresh resets
 * req to page 1 and requests the goods, the banners and the cart count together. It also requests
 * the filter options while they are still missing; load-more requests only the next page of goods.
 * A filter choice is written into req and triggers autoRefresh, so every filter change restarts
 * from page 1. Exchanging a good adds it to the cart and updates the badge with the count
 * returned.
 */
package com.mall.trade.module_vip_member.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_vip_member.adapter.TaCoinExchangeGoodListAdapter;
import com.mall.trade.module_vip_member.contact.TaCoinExchangeContract;
import com.mall.trade.module_vip_member.dialog.TaCoinBrandFilterDialog;
import com.mall.trade.module_vip_member.dialog.TaCoinClassifyFilterDialog;
import com.mall.trade.module_vip_member.dialog.TaCoinPriceFilterDialog;
import com.mall.trade.module_vip_member.presenter.TaCoinExchangePresenter;
import com.mall.trade.module_vip_member.resp.BannerListResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeCondResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeGoodsResp;
import com.mall.trade.module_vip_member.vo.TaCoinExchangeReq;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 兑换中心 (app/exchange_center.html): the goods that can be exchanged for ta coins, with banners,
 * price / brand / category filters and the cart count; exchanging adds the goods to the cart.
 */
public class TaCoinExchangeCenterActivity extends MvpBaseActivity<TaCoinExchangeContract.IView, TaCoinExchangeContract.IPresenter>
        implements TaCoinExchangeContract.IView {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TaCoinExchangeCenterActivity.class));
    }

    /**
     * Always adds FLAG_ACTIVITY_NEW_TASK, so this overload also works from a context that is not
     * an Activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TaCoinExchangeCenterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Query shared by refresh, load-more and the filters. page is the next page to fetch, and
     * sort, brandId and classifyId hold the current filter choices.
     */
    private final TaCoinExchangeReq req = new TaCoinExchangeReq();
    private final TaCoinExchangeGoodListAdapter adapter = new TaCoinExchangeGoodListAdapter();
    /**
     * Filter options, null until getExchangeGoodCond delivers them; while null, the brand and
     * category filters ignore taps.
     */
    private TaCoinExchangeCondResp.DataBean cond;
    private SmartRefreshLayout refresh_layout;
    private TextView tv_cart_num;
    private View cl_empty_data;

    @Override
    protected TaCoinExchangeContract.IPresenter create_mvp_presenter() {
        return new TaCoinExchangePresenter();
    }

    @Override
    protected TaCoinExchangeContract.IView get_mvp_view() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_ta_coin_exchange_center);
        initTitleBar("兑换中心");
        tv_cart_num = findViewById(R.id.tv_cart_num);
        cl_empty_data = findViewById(R.id.cl_empty_data);
        refresh_layout = findViewById(R.id.refresh_layout);
        findViewById(R.id.cart_button).setOnClickListener(v -> GWCActivity.launch(this));
        findViewById(R.id.price_filter_button).setOnClickListener(this::clickFilter);
        findViewById(R.id.brand_filter_button).setOnClickListener(this::clickFilter);
        findViewById(R.id.classify_filter_button).setOnClickListener(this::clickFilter);

        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        // The adapter's own filter bar reuses clickFilter, which picks the popup by the tapped
        // view's id.
        adapter.setFilterClickListener(this::clickFilter);
        // A banner tap hands the banner's jump_data to UrlHandler.
        adapter.setBannerItemClickListener((item, type) -> UrlHandler.handleJumpUrl(this, item.jump_data, ""));
        adapter.setItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                NewGoodDetailActivity.launch(TaCoinExchangeCenterActivity.this, data.gid);
            }
        });
        adapter.setExchangeListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                // The loading view stays up until addCartInExchange reports back.
                showLoadingView();
                mPresenter.addCartInExchange(data.goods_id);
            }
        });

        refresh_layout.setOnRefreshListener(layout -> {
            req.page = 1;
            mPresenter.getExchangeGoodList(req);
            mPresenter.requestBannerList();
            mPresenter.requestCartNum();
            // Options are requested on every refresh until a non-null response is stored.
            if (cond == null) {
                mPresenter.getExchangeGoodCond();
            }
        });
        // Load-more reuses req, whose page already points past the last page loaded.
        refresh_layout.setOnLoadMoreListener(layout -> mPresenter.getExchangeGoodList(req));
        refresh_layout.autoRefresh();
    }

    /**
     * Each filter opens its popup under the tapped bar; a choice sets the request and reloads
     * from page 1. Brand and category need the options loaded first.
     */
    private void clickFilter(View v) {
        int id = v.getId();
        if (id == R.id.price_filter_button) {
            TaCoinPriceFilterDialog dialog = new TaCoinPriceFilterDialog(this);
            // Each popup is seeded with the value currently in req.
            dialog.setData(req.sort);
            dialog.setCallback((name, type) -> {
                req.sort = type;
                refresh_layout.autoRefresh();
            });
            dialog.showAsDropDown(v);
        } else if (id == R.id.brand_filter_button && cond != null) {
            TaCoinBrandFilterDialog dialog = new TaCoinBrandFilterDialog(this);
            dialog.setData(req.brandId, cond.brand);
            dialog.setCallback((name, ids) -> {
                req.brandId = ids;
                refresh_layout.autoRefresh();
            });
            dialog.showAsDropDown(v);
        } else if (id == R.id.classify_filter_button && cond != null) {
            TaCoinClassifyFilterDialog dialog = new TaCoinClassifyFilterDialog(this);
            dialog.setData(req.classifyId, cond.cate);
            dialog.setCallback((name, ids) -> {
                req.classifyId = ids;
                refresh_layout.autoRefresh();
            });
            dialog.showAsDropDown(v);
        }
    }

    /**
     * Page 1 replaces the goods, later pages append; a page shorter than perpage ends loading
     * more. null (a failed request) only stops the spinners.
     */
    @Override
    public void getExchangeGoodList(TaCoinExchangeGoodsResp.DataBean data) {
        // Both spinners stop first, so they end even when the request failed.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (data != null) {
            if (req.page == 1) {
                adapter.replaceData(data.list);
            } else {
                adapter.appendData(data.list);
            }
            // Advanced after the rows are placed: once page 1 lands, page becomes 2 for the next
            // load-more.
            req.page++;
            // If perpage were 10, a full page of 10 keeps load-more on, while 4 rows or a null
            // list turn it off.
            refresh_layout.setEnableLoadMore(data.list != null && data.list.size() >= req.perpage);
        }
        // Checked after every response, including a failed one, so the empty view always matches
        // what the adapter holds.
        cl_empty_data.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getExchangeGoodCond(TaCoinExchangeCondResp.DataBean data) {
        // A null response is stored as well, which makes the next refresh ask for the options
        // again.
        cond = data;
    }

    @Override
    public void requestBannerListFinish(boolean result, String message, List<BannerListResp.Banner> banner) {
        // A failed request hands the adapter null for the banner.
        adapter.setBanner(result ? banner : null);
    }

    @Override
    public void requestGetCartNumFinish(boolean result, int cart_num) {
        tv_cart_num.setText(String.valueOf(cart_num));
        // A count of zero or below hides the badge.
        tv_cart_num.setVisibility(cart_num > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addCartInExchange(boolean result, int cart_num) {
        dismissLoadingView();
        // On failure the badge keeps its old count; on success it takes the count returned with
        // the add.
        if (result) {
            requestGetCartNumFinish(true, cart_num);
        }
    }
}
