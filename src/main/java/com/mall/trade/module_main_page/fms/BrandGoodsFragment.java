/*
 * Shows a brand's goods in a two-column grid that loads page by page, with a horizontal strip of
 * series chips above it and shortcuts to the cart and two material screens. The host calls
 * onFragmentSelect after the view exists. The first call builds both adapters and starts a pull
 * refresh, and later calls only react to a change of brand. Refresh and load-more ask the
 * presenter for a page, and requestBrndGoodsFinish merges the answer into the grid and records the
 * last loaded page in mPage. Tapping a good's cart button passes a login check and a presenter
 * member-limit check, then opens either the add-to-cart dialog or an appointment dialog.
 */
package com.mall.trade.module_main_page.fms;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.GWCActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.activity.BrandActivity;
import com.mall.trade.module_main_page.activity.MaterialActivity;
import com.mall.trade.module_main_page.activity.MaterialZoneActivity;
import com.mall.trade.module_main_page.adapter.BrandGoodsAdapter;
import com.mall.trade.module_main_page.adapter.BrandGoodsSeriesAdapter;
import com.mall.trade.module_main_page.contract.BrandGoodsContract;
import com.mall.trade.module_main_page.po.BrandIntroPo;
import com.mall.trade.module_main_page.presenter.BrandGoodsPresenter;
import com.mall.trade.module_vip_member.dialog.MemberMakeAnAppointmentDialog;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BrandGoodsFragment extends MvpBaseFragment<BrandGoodsContract.View, BrandGoodsContract.Presenter> implements BrandGoodsContract.View {

    /**
     * Last page merged into the grid, where 0 means nothing has loaded since the last refresh. It
     * only advances in requestBrndGoodsFinish, so the next load-more asks for mPage + 1.
     */
    private int mPage = 0;
    /**
     * Page size sent with each request. It is also the threshold that decides whether another page
     * may exist.
     */
    private final int mPerPage = 10;
    private RecyclerView seriesListView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView listView;
    private BrandGoodsSeriesAdapter seriesAdapter;
    private BrandGoodsAdapter brandGoodsAdapter;
    private String brand_id;
    private String series_id;
    private View empty_layout;

    /**
     * Stores both ids under the keys that onActivityCreated reads back.
     */
    public static BrandGoodsFragment newInstance(String brand_id, String series_id) {
        BrandGoodsFragment fragment = new BrandGoodsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("brand_id", brand_id);
        arguments.putString("series_id", series_id);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seriesListView = view.findViewById(R.id.seriesListView);
        // With a 12dp space, the first chip gets 12dp on its left and every chip 12dp on its
        // right, giving even 12dp gaps and margins at both ends. A position of -1, for a view not
        // yet laid out, also counts as first.
        seriesListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = DensityUtil.dipToPx(seriesListView.getContext(), 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) <= 0) {
                    outRect.left = space;
                }
                outRect.right = space;
            }
        });
        seriesListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        refreshLayout = view.findViewById(R.id.refreshLayout);
        listView = view.findViewById(R.id.listView);
        empty_layout = view.findViewById(R.id.empty_layout);

        // Both gestures go to the presenter. The result comes back through requestBrndGoodsFinish,
        // which also stops the spinners.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> moreData());

        final int headerSize = DensityUtil.dipToPx(refreshLayout.getContext(), 10);

        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                if (position <= 0) {
                    return;
                }
                int column = position % 2;
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        listView.setLayoutManager(layoutManager);
        view.findViewById(R.id.cl_shopping_cart).setOnClickListener(v -> {
            GWCActivity.launch(v.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        btv_badge = view.findViewById(R.id.btv_badge);

        view.findViewById(R.id.material_zone_view).setOnClickListener(v -> {
            MaterialZoneActivity.launch(v.getContext(), brand_id, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        view.findViewById(R.id.material_view).setOnClickListener(v -> {
            MaterialActivity.launch(v.getContext(), brand_id, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ids are read here, after onViewCreated. brand_id and series_id stay null if no arguments
        // were set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            brand_id = arguments.getString("brand_id");
            series_id = arguments.getString("series_id");
        }
    }

    private void refreshData() {
        // Resetting mPage to 0 lets the page-1 answer pass the duplicate-page guard in
        // requestBrndGoodsFinish, even if page 1 was loaded before.
        mPage = 0;
        mPresenter.requestBrandGoods(brand_id, series_id, 1, mPerPage);
    }

    private void moreData() {
        // mPage moves only when an answer arrives, so two load-more gestures before a reply both
        // request the same page, and the guard then drops the second answer.
        mPresenter.requestBrandGoods(brand_id, series_id, mPage + 1, mPerPage);
    }

    /**
     * Must be called after onViewCreated, since it uses the list views and the refresh layout. The
     * first call keeps the brand id read from the arguments. Later calls act only when the stored
     * brand id is non-null and differs from the given one; they then clear the series selection to
     * an empty id and reload the grid.
     */
    public void onFragmentSelect(String brand_id, List<BrandIntroPo.SeriesBean> series) {
        if (brandGoodsAdapter == null) {
            //设置 seriesAdapter 数据
            seriesAdapter = new BrandGoodsSeriesAdapter();
            seriesAdapter.setNowId(series_id);
            seriesAdapter.setItemClickListener(new ItemClickListener<BrandIntroPo.SeriesBean>() {
                @Override
                public void onItemClick(String flag, int position, BrandIntroPo.SeriesBean bean) {
                    // Picking a chip only changes the series filter. autoRefresh then goes through
                    // refreshData, which restarts at page 1 with the new series.
                    series_id = bean.series_id;
                    refreshLayout.autoRefresh();
                }
            });
            seriesListView.setAdapter(seriesAdapter);
            seriesAdapter.replaceData(series);
            seriesListView.setVisibility(series != null && !series.isEmpty() ? View.VISIBLE : View.GONE);
            // A top padding of 12dp leaves room below the series strip only when there are series
            // to show.
            refreshLayout.setPadding(0, series != null && !series.isEmpty() ? DensityUtil.dipToPx(refreshLayout.getContext(), 12) : 0, 0, 0);

            // 设置brandGoodsAdapter 数据
            brandGoodsAdapter = new BrandGoodsAdapter();
            // (加入购物车)上的购物车按钮点击事件
            brandGoodsAdapter.setGwcClickListener(new ItemClickListener<CommonGoodBean>() {
                @Override
                public void onItemClick(String flag, int position, CommonGoodBean goodBean) {
                    // If the user isn't logged in, the click stops here and no presenter check is
                    // made.
                    if (!LoginCacheUtil.checkLogin(getActivity())) {
                        return;
                    }
                    // 判断用户是否达到品牌馆会员预约条件
                    mPresenter.requestCheckStoreBrandMemberBuyLimit(goodBean);
                }
            });
            brandGoodsAdapter.setItemClickListener(new ItemClickListener<CommonGoodBean>() {
                @Override
                public void onItemClick(String flag, int position, CommonGoodBean bean) {
                    GoodDetailParameter args = new GoodDetailParameter();
                    args.setGoodsId(bean.goods_id);
                    // 2002 is the request code passed to the detail screen.
                    NewGoodDetailActivity.launch(getActivity(), args, 2002);
                }
            });
            listView.setAdapter(brandGoodsAdapter);
            refreshLayout.autoRefresh();
        } else if (this.brand_id != null && !this.brand_id.equals(brand_id)) {
             this.brand_id = brand_id;
            refreshLayout.autoRefresh();

            series_id = "";
            seriesAdapter.setNowId(series_id);
            seriesAdapter.replaceData(series);
            seriesListView.setVisibility(series != null && !series.isEmpty() ? View.VISIBLE : View.GONE);
            refreshLayout.setPadding(0, series != null && !series.isEmpty() ? DensityUtil.dipToPx(refreshLayout.getContext(), 12) : 0, 0, 0);
        }

    }

    // 购物车数量角标
    private TextView btv_badge;

    /**
     * Requires onViewCreated to have run, since btv_badge is found there. For example, 0 hides the
     * badge, 42 shows "42" and 150 shows "99+".
     */
    public void updateCartNum(int cart_num) {
        btv_badge.setVisibility(cart_num > 0 ? View.VISIBLE : View.GONE);
        btv_badge.setText(cart_num > 99 ? "99+" : String.valueOf(cart_num));
    }

    private void showShopCarDialog(String goodsId) {
        // A null or empty id opens no dialog.
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        // 显示购物车弹框
        ShopCartDialog shopCartDialog = new ShopCartDialog();
        shopCartDialog.setGoodsId(goodsId);
        shopCartDialog.setOnCartListener(new ShopCartDialog.OnCartListener() {
            @Override
            public void onSuccess(String num) {
                // 获取购物车数量
                try {
                    // A count that isn't a number, or a host that isn't BrandActivity, throws
                    // inside the try and is only logged, leaving the badge unchanged.
                    BrandActivity activity = (BrandActivity) BrandGoodsFragment.this.getActivity();
                    if (activity != null) {
                        int cartNum = Integer.parseInt(num);
                        activity.updateCartNum(cartNum);
                    }
                } catch (Exception e) {
                    Log.e("showShopCarDialog", "parseInt error", e);
                }
            }
        });
        shopCartDialog.setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        shopCartDialog.show(getChildFragmentManager(), "shop_cart_dialog");
    }


    @NonNull
    @Override
    protected BrandGoodsContract.Presenter create_mvp_presenter() {
        return new BrandGoodsPresenter();
    }

    @NonNull
    @Override
    protected BrandGoodsContract.View get_mvp_view() {
        return this;
    }


    @Override
    public void requestBrndGoodsFinish(boolean success, GoodListPo.DataBean response, int page) {
        // Both indicators stop before the checks, so the spinner ends even on a failure or an
        // ignored answer.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // An answer for the page already in mPage is ignored, so a repeated response can't append
        // the same items twice.
        if (!success || response == null || mPage == page) {
            return;
        }
        mPage = page;
        // Page 1 replaces the grid, and any later page is appended.
        if (page == 1) {
            brandGoodsAdapter.replaceData(response.list);
        } else {
            brandGoodsAdapter.appendData(response.list);
        }
        // A full page of 10 or more items means more may follow, so load-more stays on. A shorter
        // or null list marks the last page; for example, 7 items on page 3 turns load-more off.
        if (response.list != null && response.list.size() >= mPerPage) {
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableLoadMore(false);
        }
        // The empty view shows unless the adapter reports more than one item.
        empty_layout.setVisibility(brandGoodsAdapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestCheckStoreBrandMemberBuyLimitFinish(CommonGoodBean goodBean, boolean showAppointmentPage) {
        if (!showAppointmentPage) {
            showShopCarDialog(goodBean.goods_id);
            return;
        }
        // 达到品牌馆会员预约条件时显示预约弹框
        MemberMakeAnAppointmentDialog dialog = MemberMakeAnAppointmentDialog.newInstance(goodBean.brand_id, goodBean.brand_name);
        dialog.show(getChildFragmentManager(), "member_make_an_appointment");
    }
}
