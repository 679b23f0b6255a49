/*
 * Lists the goods of one brand series with pull-to-refresh and paging, using the MVP base. The
 * series id travels in the arguments to SeriesGoodsPresenter. Refresh and load-more gestures call
 * the presenter, which reports each page back through seriesGoods. Tapping an item opens the goods
 * detail screen. The cart button opens ShopCartDialog and shrinks the root view until the dialog
 * closes.
 */
package com.mall.trade.module_main_page.fms;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_main_page.contract.SeriesGoodsContract;
import com.mall.trade.module_main_page.po.SeriesGoodsList;
import com.mall.trade.module_main_page.presenter.SeriesGoodsPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 系列商品列表
 * A simple {@link Fragment} subclass.
 */
public class SeriesGoodsListFragment extends MvpBaseFragment<SeriesGoodsContract.ISeriesGoodsView,
        SeriesGoodsContract.ISeriesGoodsPresenter> implements SeriesGoodsContract.ISeriesGoodsView{

    public SeriesGoodsListFragment() {
        // Required empty public constructor
    }

    /**
     * The id is kept in the arguments under "id", so it is still there when the fragment is
     * recreated.
     */
    public static Fragment newInstance(String id) {  SeriesGoodsListFragment fragment = new SeriesGoodsListFragment();
        Bundle  bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments no series id is passed to the presenter. The cast relies on
        // create_mvp_presenter returning a SeriesGoodsPresenter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String id = bundle.getString("id");

            ((SeriesGoodsPresenter) mPresenter).setBrand_series_id(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_series_goods_list, container, false);
    }

    SmartRefreshLayout  smartRefreshLayout;
    View cl_empty_data;
    RecyclerView  recyclerView;
    private CommonGoodListAdapter<CommonGoodBean> adapter;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        cl_empty_data = view.findViewById(R.id.cl_empty_data);
        // Neither listener touches the list itself; results come back only through seriesGoods.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshSeriesGoods());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadmoreSeriesGoods());

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonGoodListAdapter<>();

        adapter.setOnGwcClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
                    public void onItemClick(String type, int position, CommonGoodBean data) {
                        // 购物车加减操作

                        ShopCartDialog dialog = new ShopCartDialog();
                        dialog.setGoodsId(data.goods_id);
                        dialog.setBrandId(data.brand_id);
                        dialog.setOnCartListener(success -> {
                                // 此处无需关注列表的变化
                        });
                        // Reverses the scale-down applied when the dialog opened. It reads
                        // getView(), so the view must still exist when the dialog is dismissed.
                        dialog.setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // 还原操作
                             AnimationUtil.scaleUpAnimation(getView().findViewById(R.id.rootView));
                            }
                        });
                        dialog.show(getChildFragmentManager(), "shop_cart_dialog");
                        // Shrinks the root view behind the dialog; onDismiss restores it.
                        AnimationUtil.scaleDownAnimation(getView().findViewById(R.id.rootView));
                    }
        });
        adapter.setOnItemClickListener(new ItemClickListener<CommonGoodBean>() {
            @Override
            public void onItemClick(String type, int position, CommonGoodBean data) {
                GoodDetailParameter parameter = new GoodDetailParameter();
                parameter.setGoodsId(data.goods_id);
                // The source label and parameter are passed along with the goods id and brand id
                // to the detail screen.
                parameter.setFromSource("系列商品列表页");
                parameter.setFromParam(data.goods_id);
                parameter.setBrandId(data.brand_id);

                NewGoodDetailActivity.launch(requireActivity(), parameter, null);
            }
        });

        recyclerView.setAdapter(adapter);

        // autoRefresh fires the refresh listener, so the first page is also requested through
        // refreshSeriesGoods.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void seriesGoods(SeriesGoodsList.Data data, boolean isRefresh) {
        // Both are finished on every callback, so whichever spinner is active stops even when data
        // is null.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // A null result leaves the list, the load-more state and the empty view unchanged.
        if(data==null){
            return;
        }

        if(isRefresh){
            adapter.replaceData(data.list);
        }else{
            adapter.appendData(data.list);
        }

        // Pages are treated as full at 10 items. A page of 10 keeps load-more on, and a page of 7
        // turns it off. If the last real page has exactly 10 items, one more request is needed to
        // learn that no more pages follow.
        if(data.list!=null && data.list.size() >= 10){
            smartRefreshLayout.setEnableAutoLoadMore(true);
            smartRefreshLayout.setEnableLoadMore(true);
        }else{
            smartRefreshLayout.setEnableAutoLoadMore(false);
            smartRefreshLayout.setEnableLoadMore(false);
        }

        // Based on the adapter's total size, so a load-more that returns nothing still leaves
        // earlier items visible.
        cl_empty_data.setVisibility(adapter.getDataSize()>0? View.GONE : View.VISIBLE);
    }

    @Override
    protected SeriesGoodsContract.ISeriesGoodsPresenter create_mvp_presenter() {
        // Supplies the concrete presenter that the cast in onCreate depends on.
        return new SeriesGoodsPresenter();
    }

    @Override
    protected SeriesGoodsContract.ISeriesGoodsView get_mvp_view() {
        // The fragment itself is the view the presenter reports to.
        return this;
    }
}
