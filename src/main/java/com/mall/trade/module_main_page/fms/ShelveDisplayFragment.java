/*
 * Shows a paged list of shelf displays that can be filtered by brand, sending requests through a
 * presenter and receiving results through view callbacks. Pull-to-refresh and load-more call
 * refreshData or loadMoreData, which pass brandId, the page number and the page size to the
 * presenter. requestShelveDisplayList then replaces or appends rows and decides whether another
 * page may load. The brand button fetches the brand list once and caches it in data, then opens a
 * popup grid whose confirm or reset buttons update brandId and reload from page one.
 */
package com.mall.trade.module_main_page.fms;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.po.ShelveDisplayPo;
import com.mall.trade.module_main_page.activity.ShelveDisplayDetailActivity;
import com.mall.trade.module_main_page.adapter.SellBrandAdapter;
import com.mall.trade.module_main_page.adapter.SellShelvesDisplayAdapter;
import com.mall.trade.module_main_page.contract.SellShelveDisplayContract;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.module_main_page.presenter.SellShelveDisplayPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 货架陈列
 */
public class ShelveDisplayFragment extends MvpBaseFragment<SellShelveDisplayContract.View, SellShelveDisplayContract.Presenter> implements SellShelveDisplayContract.View {
    /**
     * Built in onViewCreated; the callbacks below dereference it without a null check.
     */
    private ViewHolder viewHolder;

    /**
     * Created in onActivityCreated; the popup's dismiss listener also posts to it.
     */
    private Handler mHandler = null;

    /**
     * Pages received so far: refreshData sets it to 0, each successful reply increments it, and
     * loadMoreData asks for mPage + 1.
     */
    private int mPage = 0;//当前页数
    /**
     * Sent as the page size, and compared with the reply size to decide whether load-more stays
     * on.
     */
    private final int mPerPage = 10;//每页最多多少条数据

    /**
     * Cached brand list; once set, the brand button reopens the dialog without a new request.
     */
    private SellBrandPo.DataBean data;
    /**
     * Brand filter sent with each list request; confirm sets it from the adapter, reset clears it
     * to an empty string.
     */
    private String brandId = "";

    public ShelveDisplayFragment() {
    }

    public static ShelveDisplayFragment newInstance() {
        ShelveDisplayFragment fragment = new ShelveDisplayFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_mai_huo, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewHolder constructor reads getView(), so it can only run once onCreateView has
        // returned the view.
        viewHolder = new ViewHolder();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // autoRefresh fires the refresh listener, which calls refreshData; posting it 50 ms later
        // runs it on a later pass of the main loop.
        mHandler = new Handler();
        //延迟进入刷新状态
        mHandler.postDelayed(() -> viewHolder.refreshLayout.autoRefresh(), 50);
    }

    public void onFragmentSelected() {
        // Returns early when views or adapter are not built yet, or the fragment is leaving; a
        // list that already has rows is not reloaded.
        if (viewHolder == null || viewHolder.adapter == null || isRemoving() || !isAdded())
            return;

        viewHolder.all_empty_layout.setVisibility(View.GONE);
        //列表为空时自动进入刷新状态
        if (viewHolder.adapter.getItemCount() <= 0)
            viewHolder.refreshLayout.autoRefresh();
    }

    @Override
    public void requestBrandList(boolean isOk, SellBrandPo.DataBean data) {
        // Hides the overlay shown by onClick even on failure; data then stays null, so the next
        // click requests again.
        dismissLoadingView();
        if (!isOk)
            return;

        this.data = data;
        showBrandDialog();
    }

    @Override
    public void requestShelveDisplayList(boolean isOk, ShelveDisplayPo.DataBean data) {
        dismissLoadingView();
        // Ends whichever indicator was active, refresh or load-more, before looking at the result.
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();

        if (isOk && data != null) {
            //更新数据
            if (++mPage == 1) {//刷新
                viewHolder.adapter.replaceData(data.list);
            } else {//加载更多
                viewHolder.adapter.appendData(data.list);
            }

            //根据返回条数决定是否开启加载更多
            if (data.list != null && data.list.size() >= mPerPage) {
                viewHolder.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
                viewHolder.refreshLayout.setEnableLoadMore(true);
            } else {
                viewHolder.refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
                viewHolder.refreshLayout.setEnableLoadMore(false);
            }

            //如果列表为空, 则显示空布局
            viewHolder.list_empty_layout.setVisibility(viewHolder.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        } else {
            // On failure the rows already shown stay; the empty layout appears only if there are
            // none.
            viewHolder.list_empty_layout.setVisibility(viewHolder.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holds the fragment's views, wires refresh, load-more and item clicks, and handles brand
     * button clicks.
     */
    class ViewHolder implements View.OnClickListener {
        View button_layout, brand_button, shadow_view;
        TextView tv_brand;
        SmartRefreshLayout refreshLayout;
        RecyclerView mRecyclerView;
        View all_empty_layout, list_empty_layout;
        SellShelvesDisplayAdapter adapter;

        /**
         * Reads getView(), so it must be built after the fragment view exists.
         */
        public ViewHolder() {
            View view = getView();

            button_layout = view.findViewById(R.id.button_layout);
            brand_button = view.findViewById(R.id.brand_button);
            tv_brand = view.findViewById(R.id.tv_brand);
            shadow_view = view.findViewById(R.id.shadow_view);

            all_empty_layout = view.findViewById(R.id.all_empty_layout);//全空
            list_empty_layout = view.findViewById(R.id.list_empty_layout);//列表为空
            refreshLayout = view.findViewById(R.id.refreshLayout);
            mRecyclerView = view.findViewById(R.id.listView);

            //下拉刷新
            refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());

            //上拉加载更多
            refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());

            //设置Adapter
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SellShelvesDisplayAdapter();
            adapter.setItemClickListener(new ItemClickListener<ShelveDisplayPo.ShelveDisplay>() {
                @Override
                public void onItemClick(String tag, int position, ShelveDisplayPo.ShelveDisplay data) {
                    // Opens the detail screen for the tapped display by its id.
                    ShelveDisplayDetailActivity.launch(getActivity(), data.id);
                }
            });

            mRecyclerView.setAdapter(adapter);

            // Only the brand button is routed to onClick.
            view.findViewById(R.id.brand_button).setOnClickListener(this);
        }

        /**
         * True shows the selected look with an up arrow while the popup is open. False shows the
         * unselected look with a down arrow only when the label reads all brands; otherwise a
         * chosen filter stays highlighted.
         */
        private void switchBrandBtn(boolean isSelected) {
            if (isSelected) {
                brand_button.setSelected(true);

                //设置箭头图标
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
                // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is
                // applied.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_brand.setCompoundDrawables(null, null, drawable, null);
            } else {
                if (tv_brand.getText().toString().equals("全部品牌")) {
                    brand_button.setSelected(false);

                    //设置箭头图标
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_tiny_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_brand.setCompoundDrawables(null, null, drawable, null);
                } else {
                    brand_button.setSelected(true);

                    //设置箭头图标
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_brand.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //品牌
                case R.id.brand_button:
                    if (data == null) {
                        showLoadingView();

                        mPresenter.requestBrandList();
                    } else {//如果已经加载过, 则直接显示品牌列表对话框
                        showBrandDialog();
                    }

                    break;
            }
            // Analytics click tracking runs for every click, whatever the view id.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    //品牌选择弹窗
    private void showBrandDialog() {
        // Nothing to show until the brand list has been cached.
        if (data == null) return;

        //切换按钮的状态
        viewHolder.switchBrandBtn(true);

        View popup_view = LayoutInflater.from(getContext()).inflate(R.layout.sell_brand_dialog, null);

        RecyclerView recyclerView = popup_view.findViewById(R.id.recyclerView);
        // Three columns; the span lookup below lets the adapter make an item span more than one
        // column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        //添加Adapter
        SellBrandAdapter adapter = new SellBrandAdapter(data.has_buy, data.has_not_buy, brandId);
        recyclerView.setAdapter(adapter);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        // Popup height in dp is 40 plus 38 per row, capped at 220: 3 rows give 154, 5 rows give
        // 230, which is cut to 220.
        int px = 40 + adapter.getRowCount() * 38;
        if (px > 220) px = 220;

        //创建窗口
        PopupWindow window = new PopupWindow(popup_view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(getContext(), px));

        //重置
        popup_view.findViewById(R.id.reset_button).setOnClickListener(v -> {
            // Reset clears the selection, restores the all-brands label, empties brandId and
            // reloads page 1.
            adapter.resetState();
            viewHolder.tv_brand.setText("全部品牌");
            viewHolder.switchBrandBtn(false);

            brandId = "";
            refreshData();//刷新

            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //确定
        popup_view.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // An empty selection text falls back to the all-brands label, which then makes
            // switchBrandBtn(false) show the unselected look.
            String brandText = adapter.getSelectText();
            brandId = adapter.getSelectIds();
            viewHolder.tv_brand.setText(TextUtils.isEmpty(brandText) ? "全部品牌" : brandText);
            viewHolder.switchBrandBtn(false);

            refreshData();//刷新

            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        window.setOutsideTouchable(true);
        // Runs for reset, confirm and outside taps alike; 100 ms later it hides the shadow,
        // re-enables the button and restores its look.
        window.setOnDismissListener(() -> {
            mHandler.postDelayed(() -> {
                viewHolder.shadow_view.setVisibility(View.GONE);
                viewHolder.brand_button.setEnabled(true);
                viewHolder.switchBrandBtn(false);
            }, 100);
        });

        // Gives the window a background, which PopupWindow uses along with setOutsideTouchable to
        // dismiss on outside taps.
        window.setBackgroundDrawable(new ColorDrawable());
        window.showAsDropDown(viewHolder.button_layout, 0, 0);
        viewHolder.shadow_view.setVisibility(View.VISIBLE);
        // Disabled while open so another tap cannot open a second popup; the dismiss listener
        // enables it again.
        viewHolder.brand_button.setEnabled(false);
    }

    private void refreshData() {//加载第1页
        // Reset before the request so the reply's increment yields 1 and the list is replaced, not
        // appended.
        mPage = 0;
        requestData(1);
    }

    private void loadMoreData() {//加载下一页
        // mPage counts pages already shown, so the next one is mPage + 1.
        requestData(mPage + 1);
    }

    private void requestData(int page) {
        // The overlay stays up until requestShelveDisplayList calls dismissLoadingView.
        showLoadingView();
        mPresenter.requestShelveDisplayList(brandId, page, mPerPage);
    }

    @Override
    protected SellShelveDisplayContract.Presenter create_mvp_presenter() {
        return new SellShelveDisplayPresenter();
    }

    @Override
    protected SellShelveDisplayContract.View get_mvp_view() {
        return this;
    }

    @Override
    public void showLoadingView() {
        //如果Fragment已经被分离，则直接返回
        if (isRemoving() || isDetached()) return;

        View view = getView();
        if (view == null) return;

        View loadview_layout = view.findViewById(R.id.cl_common_loading_parent);
        View load_animation = view.findViewById(R.id.load_animation);

        if (loadview_layout == null) return;
        loadview_layout.setVisibility(View.VISIBLE);
        // Spins the icon about its own centre at one turn per second, with no end until cleared.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());//保持加载进度的速度不变
        animation.setRepeatCount(Animation.INFINITE);//无限重复
        animation.setDuration(1000);
        load_animation.startAnimation(animation);
    }

    @Override
    public void dismissLoadingView() {
        //如果Fragment已被分离，则直接返回
        if (isRemoving() || isDetached()) return;

        View view = getView();
        if (view == null) return;

        View loadview_layout = view.findViewById(R.id.cl_common_loading_parent);
        View load_animation = view.findViewById(R.id.load_animation);
        if (loadview_layout == null || load_animation == null) return;

        // Clearing the animation stops the endless rotation before the overlay is hidden.
        load_animation.clearAnimation();//取消动画效果
        loadview_layout.setVisibility(View.GONE);
    }
}
