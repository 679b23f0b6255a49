/*
 * Shows one home-feed page: a pull-to-refresh list of home modules, plus a side index list that
 * scrolls the feed to a module. On activity creation and on each pull-down, requestData resets the
 * adapter's paging and asks the presenter for the page's basic info. requestHomeBasicInfoFinish
 * installs that data and chains the first recommendation request; later pages come from load-more
 * through requestRecommendDataFinish. Tab modules swap their marketing items in and out of the
 * same adapter list. The shared state is mAdapter, which the nested ViewHolder creates, and the
 * requestServer flag, which blocks overlapping basic-info requests.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.ShopCartDialog;
import com.mall.trade.module_main_page.adapter.HomeDataAdapterNew;
import com.mall.trade.module_main_page.adapter.IdxPageAdapter;
import com.mall.trade.module_main_page.adapter.IdxPageBean;
import com.mall.trade.module_main_page.contract.HomeFragmentContract;
import com.mall.trade.module_main_page.home.HomeItemInfo1006Goods;
import com.mall.trade.module_main_page.po.HomeInfo;
import com.mall.trade.module_main_page.presenter.HomeFragmentPresenterPage;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.AnimationUtil;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.recycler.ZLVerticalDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class HomePageFragment extends MvpBaseFragment<HomeFragmentContract.ViewPage, HomeFragmentContract.PresenterPage> implements HomeFragmentContract.ViewPage, BaseQuickAdapter.OnItemClickListener{

    private ViewHolder viewHolder;
    /**
     * Page identifier passed to every presenter request. It is empty until a factory sets it or it
     * is restored from the arguments.
     */
    private String page_type = "";
    /**
     * Main-thread handler that firstVisible uses to post its delayed retries.
     */
    Handler handler = new Handler();

    public static HomePageFragment newInstance() {
        HomePageFragment fragment21 = new HomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("identityId", "identityId");
        fragment21.setArguments(bundle);
        return fragment21;
    }

    /**
     * title lives only in a field. page_type is also put in the arguments bundle, so a fragment
     * recreated by the system keeps its page type.
     */
    public static HomePageFragment newInstance(String title, String page_type) {
        HomePageFragment fragment21 = new HomePageFragment();
        fragment21.setTitle(title);
        fragment21.setPage_type(page_type);
        Bundle bundle = new Bundle();
        bundle.putString("page_type", page_type);
        fragment21.setArguments(bundle);
        return fragment21;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments win over the field, so a recreated fragment, whose field starts empty, still
        // gets its page type. With no key present, the value set by the factory stays.
        Bundle args = getArguments();
        if (args != null && args.containsKey("page_type")) {
            page_type = args.getString("page_type", "");
        }

        // The holder must be built before the listeners below, because its constructor is what
        // creates mAdapter and the index adapter.
        viewHolder = new ViewHolder(view);
        // At most one tab is selected at a time. Tapping tab B at position 1 while tab A at
        // position 0 is selected removes A's marketing items, marks A unselected, then marks B
        // selected and appends B's items.
        mAdapter.setOnTabItemClickListener((tabAdapter, view1, position) -> {
            for (int i = 0; i < tabAdapter.getData().size(); i++) {
                HomeInfo.HomeItemInfo105Tab itemInfo105 = (HomeInfo.HomeItemInfo105Tab) tabAdapter.getData().get(i);
                if (itemInfo105.isSelect) {
                    //移除旧的数据
                    mAdapter.getData().removeAll(itemInfo105.marketing_list);
                    mAdapter.notifyDataSetChanged();
                }
                //切换Tab页的选中状态
                itemInfo105.isSelect = (i == position);
                tabAdapter.notifyItemChanged(i);
                if (itemInfo105.isSelect) {
                    // Items are appended at the end of the list, so tab content follows every
                    // other module. Tapping the tab that is already selected removes its items and
                    // adds them back.
                    mAdapter.getData().addAll(mAdapter.getData().size(), itemInfo105.marketing_list);
                    tabAdapter.notifyItemChanged(i);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Scrolls the feed to the first module whose tplId equals the tapped entry's idx. With no
        // match, nothing moves.
        viewHolder.idxPageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            IdxPageBean bean = viewHolder.idxPageAdapter.getItem(position);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                HomeInfo.HomeBasicModel model = mAdapter.getItem(i);
                if(model==null||bean==null) continue;
                if (model.tplId.equals(bean.getIdx())) {
                    viewHolder.recyclerView.smoothScrollToPosition(i);
                    break;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so viewHolder and mAdapter exist when the reply arrives.
        // Passing true marks this as a server request, which blocks duplicates until it finishes.
        requestData(true);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        Logger.d("MvpBaseFragment",getTitle()+"--------onFragmentFirstVisible ");

    }
    /**
     * Retries every 50 ms until the view holder exists, then loads from the server. time only
     * counts the attempts.
     */
    private void firstVisible(int time){
        handler.postDelayed(() -> {
            if(viewHolder!=null){
                requestData(true);
            }else{
                firstVisible(time+1);
            }
        }, 50);
    }

    private boolean requestServer = false;
    public void requestData(boolean requestServer) {
        // While a server request is pending, the flag is true and any further call returns at
        // once. Only requestHomeBasicInfoFinish clears it, and a call with false does not set the
        // guard.
        if(this.requestServer) return;
        // Paging restarts so that the chained recommendation request asks for the first page
        // again.
        mAdapter.resetPage();
        this.requestServer = requestServer;
        mPresenter.requestHomeBasicInfo(page_type, this.requestServer);
    }

    @Override
    public void requestHomeBasicInfoFinish(boolean success, HomeInfo homeInfo) {
        // Both indicators are closed and the guard is cleared before the checks, so a failed or
        // empty reply still ends the spinner and allows the next refresh.
        viewHolder.mSmartRefreshLayout.finishRefresh();
        viewHolder.mSmartRefreshLayout.finishLoadMore();
        requestServer = false;
        if (!success) return;
        if (homeInfo == null) return;

        // Posted to the root view, so the adapter changes in a later message on the UI thread. The
        // recommendation request is chained after the new data, using the page number reset in
        // requestData.
        viewHolder.mRootView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(homeInfo.dataList);

                mPresenter.requestRecommendData(page_type, mAdapter.page());

                viewHolder.idxPageAdapter.setNewData(homeInfo.idxPageList);
            }
        });

    }

    /**
     * Asks for the adapter's current page. The counter only advances when a reply actually adds
     * data.
     */
    private void recommendDataOnLoadMore() {
        mPresenter.requestRecommendData(page_type, mAdapter.page());
    }

    @Override
    public void requestRecommendDataFinish(boolean success, HomeInfo homeInfo) {
        viewHolder.mSmartRefreshLayout.finishRefresh();
        viewHolder.mSmartRefreshLayout.finishLoadMore();
        if (!success) return;
        // An empty or missing list leaves the page number and the load-more switches as they were,
        // so the next load-more repeats the same page.
        if (homeInfo == null || homeInfo.dataList == null || homeInfo.dataList.isEmpty()) return;
        // The page is advanced before the items are added. hasMore then decides whether more
        // loading is allowed and turns off both manual and automatic load-more at the end.
        mAdapter.addPage();
        mAdapter.addData(homeInfo.dataList);
        boolean hasMore = mAdapter.hasMore();
        viewHolder.mSmartRefreshLayout.setEnableLoadMore(hasMore);
        viewHolder.mSmartRefreshLayout.setEnableAutoLoadMore(hasMore);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finds the views, wires both lists and the refresh callbacks, and creates the feed adapter
     * that the outer fragment uses through mAdapter.
     */
    class ViewHolder {
        View mRootView;
        SmartRefreshLayout mSmartRefreshLayout;
        RecyclerView recyclerView;
        RecyclerView idxPageListView;
        LinearLayoutManager layoutManager;
        IdxPageAdapter idxPageAdapter = new IdxPageAdapter(new ArrayList<>());
        ImageView iv_back_top;
        public ViewHolder(View rootView) {
            this.mRootView = rootView.findViewById(R.id.root_view);
            mSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            iv_back_top = (ImageView) rootView.findViewById(R.id.iv_back_top);

            idxPageListView = (RecyclerView) rootView.findViewById(R.id.idx_page_list_view);
            idxPageListView.setLayoutManager(new LinearLayoutManager(HomePageFragment.this.getContext()));
            idxPageListView.addItemDecoration(new ZLVerticalDecoration(0, DensityUtil.dipToPx(idxPageListView.getContext(), 1)));
            idxPageListView.setAdapter(idxPageAdapter);

            // Lays out 300 extra pixels beyond the visible area, so items just off screen are
            // prepared before they scroll in.
            layoutManager = new LinearLayoutManager((HomePageFragment.this.getContext())) {
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    return 300;
                }
            };
            recyclerView.setLayoutManager(layoutManager);

            mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                HomePageFragment.this.requestData(true);
            });
            mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                HomePageFragment.this.recommendDataOnLoadMore();
            });
            // 控制下拉刷新与上拉加载开关
            mSmartRefreshLayout.setEnableRefresh(true);
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.setEnableAutoLoadMore(true);
            RecyclerViewHelper.closeDefaultAnimator(recyclerView);
            // Assigned to the outer field here, so mAdapter stays null until onViewCreated builds
            // this holder.
            mAdapter = new HomeDataAdapterNew<>(HomePageFragment.this.getActivity(), new ArrayList<>());
            mAdapter.setOnItemClickListener(HomePageFragment.this);
            mAdapter.setAddCarClickListener(new ItemClickListener<HomeItemInfo1006Goods>() {
                @Override
                public void onItemClick(String flag, int p, HomeItemInfo1006Goods itemInfo1006Goods) {
                    // Nothing happens unless the user is logged in. Goods with a jump_data link
                    // open that link; the others open the cart dialog for their gid.
                    if(!LoginCacheUtil.checkLogin(HomePageFragment.this.getActivity())) return;
                    if(!TextUtils.isEmpty(itemInfo1006Goods.jump_data)) {
                        UrlHandler.handleJumpUrl(recyclerView.getContext(), itemInfo1006Goods.jump_data, "",null);
                    }else {
                        showShopCarDialog(itemInfo1006Goods);
                    }
                }
            });

            recyclerView.setAdapter(mAdapter);

            // viewClickListener is a field initializer, which Java runs before this constructor
            // body, so it is already assigned here.
            iv_back_top.setOnClickListener(viewClickListener);
        }

        /**
         * Shrinks the page while the cart dialog is open and scales it back up when the dialog is
         * dismissed.
         */
        private void showShopCarDialog(HomeItemInfo1006Goods infoData) {
            ShopCartDialog fragment = new ShopCartDialog();
            fragment.setGoodsId(infoData.gid);
            fragment.setOnDialogDismissListener(dialog -> {
                AnimationUtil.scaleUpAnimation(viewHolder.mRootView);
            });
            fragment.show(HomePageFragment.this.getFragmentManager(), "shop_cart_dialog");
            AnimationUtil.scaleDownAnimation(viewHolder.mRootView);
        }

        private View.OnClickListener viewClickListener = view -> {
            if(view.getId() == R.id.iv_back_top){
                // Jumps to the top without animation and hides the button; the click is then
                // reported to the analytics SDK.
                recyclerView.scrollToPosition(0);
                iv_back_top.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
    }

    private HomeDataAdapterNew<HomeInfo.HomeBasicModel> mAdapter = null;


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the listed image item types open a link. The cast relies on those types being
        // HomeItemInfoImage models, and taps on other types are ignored.
        HomeInfo.HomeBasicModel model = mAdapter.getItem(position);
        if (model != null) {
            int typeId = model.getItemType();
            // image item types
            if (typeId == 1
                    || typeId == 999
                    || typeId == 10502
            ) {
                HomeInfo.HomeItemInfoImage itemInfoImage = (HomeInfo.HomeItemInfoImage) model;
                UrlHandler.handleJumpUrl(getActivity(), itemInfoImage.url, "");
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.d("MvpBaseFragment",getTitle()+"-----1---"+"onCreateView ");
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        return view;
    }

    @Override
    protected HomeFragmentContract.PresenterPage create_mvp_presenter() {
        // Presenter that serves both the basic-info and the recommendation requests of this view.
        return new HomeFragmentPresenterPage();
    }

    @Override
    protected HomeFragmentContract.ViewPage get_mvp_view() {
        return this;
    }
}
