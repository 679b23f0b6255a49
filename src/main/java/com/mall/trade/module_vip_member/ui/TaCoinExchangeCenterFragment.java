/*
 * Shows one brand's goods that can be bought with Ta-coins in a pull-to-refresh, pageable list,
 * and lets the user sort by price, filter by category, open a good's detail or exchange it into
 * the cart. Every list load sends the one shared request object req through the presenter. The
 * presenter answers in getExchangeGoodList and getExchangeGoodCond. The first display and each
 * filter change call autoRefresh. It runs the refresh listener, which resets req.page to 1, so the
 * next result replaces the list instead of extending it.
 */
package com.mall.trade.module_vip_member.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_vip_member.adapter.TaCoinExchangeGoodListAdapter;
import com.mall.trade.module_vip_member.contact.TaCoinExchangeContract;
import com.mall.trade.module_vip_member.dialog.TaCoinClassifyFilterDialog;
import com.mall.trade.module_vip_member.dialog.TaCoinPriceFilterDialog;
import com.mall.trade.module_vip_member.presenter.TaCoinExchangePresenter;
import com.mall.trade.module_vip_member.resp.BannerListResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeCondResp;
import com.mall.trade.module_vip_member.resp.TaCoinExchangeGoodsResp;
import com.mall.trade.module_vip_member.vo.TaCoinExchangeReq;
import com.mall.trade.module_vip_member.vo.TaCoinExchangeVo;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Ta-coin exchange right of a brand member page: the brand's exchangeable goods with price and
 * category filters; "show all" opens the exchange centre.
 */
public class TaCoinExchangeCenterFragment extends MvpBaseFragment<TaCoinExchangeContract.IView, TaCoinExchangeContract.IPresenter>
        implements TaCoinExchangeContract.IView {

    /**
     * The value object travels in the fragment's arguments under "data", which Android restores
     * when it re-creates the fragment; onViewCreated reads it back from there.
     */
    public static TaCoinExchangeCenterFragment newInstance(TaCoinExchangeVo vo) {
        TaCoinExchangeCenterFragment fragment = new TaCoinExchangeCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One request for the page's whole life: brandId, sort, classifyId and page all live here, so
     * a load-more keeps the current filters and the page the last result left.
     */
    private final TaCoinExchangeReq req = new TaCoinExchangeReq();
    private final TaCoinExchangeGoodListAdapter adapter = new TaCoinExchangeGoodListAdapter();
    /**
     * The filter conditions; null until getExchangeGoodCond delivers them, and while null the
     * category button does nothing and each refresh asks for them again.
     */
    private TaCoinExchangeCondResp.DataBean cond;
    private SmartRefreshLayout refresh_layout;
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tacoin_exchange, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a "data" entry, req.brandId keeps the request's own default.
        TaCoinExchangeVo vo = getArguments() == null ? null : (TaCoinExchangeVo) getArguments().getSerializable("data");
        if (vo != null) {
            req.brandId = vo.brandId;
        }
        cl_empty_data = view.findViewById(R.id.cl_empty_data);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        view.findViewById(R.id.tv_show_all).setOnClickListener(v -> TaCoinExchangeCenterActivity.launch(requireActivity()));
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recycler_view.setAdapter(adapter);
        adapter.setFilterClickListener(this::clickFilter);
        adapter.setItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                // The detail screen is opened by gid, while the exchange below sends goods_id.
                NewGoodDetailActivity.launch(requireContext(), data.gid);
            }
        });
        adapter.setExchangeListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String msg, int position, CommonGoodBean data) {
                // The loading view stays up until addCartInExchange answers, whatever the result.
                showLoadingView();
                mPresenter.addCartInExchange(data.goods_id);
            }
        });
        refresh_layout.setOnRefreshListener(layout -> {
            // Page 1 makes getExchangeGoodList replace the adapter's list rather than append to
            // it.
            req.page = 1;
            mPresenter.getExchangeGoodList(req);
            // Conditions are asked for on each refresh until one answer has arrived.
            if (cond == null) {
                mPresenter.getExchangeGoodCond();
            }
        });
        // Load-more sends req unchanged, so it fetches the page that getExchangeGoodList advanced
        // to after the last result.
        refresh_layout.setOnLoadMoreListener(layout -> mPresenter.getExchangeGoodList(req));
        // Triggers the refresh listener above, which makes the first load.
        refresh_layout.autoRefresh();
    }

    /**
     * The brand is that of the page, so only the price and category filters apply here.
     */
    private void clickFilter(View v) {
        if (v.getId() == R.id.price_filter_button) {
            TaCoinPriceFilterDialog dialog = new TaCoinPriceFilterDialog(v.getContext());
            dialog.setData(req.sort);
            dialog.setCallback((name, type) -> {
                // The chosen sort is stored in req and the list reloads from page 1, keeping the
                // current category.
                req.sort = type;
                refresh_layout.autoRefresh();
            });
            dialog.showAsDropDown(v);
        } else if (v.getId() == R.id.classify_filter_button && cond != null) {
            TaCoinClassifyFilterDialog dialog = new TaCoinClassifyFilterDialog(v.getContext());
            dialog.setData(req.classifyId, cond.cate);
            dialog.setCallback((name, ids) -> {
                // The chosen category ids replace the old ones and the list reloads from page 1,
                // keeping the current sort.
                req.classifyId = ids;
                refresh_layout.autoRefresh();
            });
            dialog.showAsDropDown(v);
        }
    }

    @Override
    public void getExchangeGoodList(TaCoinExchangeGoodsResp.DataBean data) {
        // Both are finished because this one callback answers both refresh and load-more.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (data != null) {
            if (req.page == 1) {
                adapter.replaceData(data.list);
            } else {
                adapter.appendData(data.list);
            }
            // Advances only on a non-null result: after page 1 loads, req.page becomes 2 for the
            // next load-more.
            req.page++;
            // Load-more stays on only when a full page came back: with a perpage of 20, a list of
            // 20 keeps it on, a list of 12 turns it off.
            refresh_layout.setEnableLoadMore(data.list != null && data.list.size() >= req.perpage);
        }
        // The empty view follows the adapter, not the response, so a null result keeps any items
        // already shown and the empty view hidden.
        cl_empty_data.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getExchangeGoodCond(TaCoinExchangeCondResp.DataBean data) {
        cond = data;
    }

    @Override
    public void requestBannerListFinish(boolean result, String message, List<BannerListResp.Banner> banner) {
    }

    @Override
    public void requestGetCartNumFinish(boolean result, int cart_num) {
    }

    @Override
    public void addCartInExchange(boolean result, int cart_num) {
        // Closes the loading view that the exchange listener opened; result and cart_num are not
        // used here.
        dismissLoadingView();
    }
}
