/*
 * A fragment showing one paged list in two modes: activity plans in a single-column list, or
 * materiel goods in a two-column grid, each filtered by its own brand selection. The switch button
 * flips fromActivityPlan, swaps adapter and layout, clears the brand id of the mode being left and
 * reloads page 1. Refresh and load-more go through requestData to the presenter, whose result
 * callbacks fill the active adapter and advance mPage. The brand button fetches the current mode's
 * brand list once, caches it, and shows it in a drop-down popup whose confirm or reset rewrites
 * that mode's brand id and reloads. ViewHolder looks up views, so it must be built only after the
 * view exists.
 */
package com.mall.trade.module_main_page.fms;

import android.graphics.Rect;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.activity.ActivitySalePlanActivity;
import com.mall.trade.module_kp.activity.ExchangeActivity;
import com.mall.trade.module_kp.activity.MaterielDetailActivity;
import com.mall.trade.module_kp.adapter.ActivityMaterielAdapter;
import com.mall.trade.module_kp.adapter.ActivityPlanAdapter;
import com.mall.trade.module_kp.po.MarketActivityList;
import com.mall.trade.module_kp.po.MarketGoodsList;
import com.mall.trade.module_main_page.adapter.SellBrandAdapter;
import com.mall.trade.module_main_page.contract.SellTreasureContract;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.mall.trade.module_main_page.presenter.SellTreasurePresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TreasureBoxFragment extends MvpBaseFragment<SellTreasureContract.View, SellTreasureContract.Presenter> implements SellTreasureContract.View {

    /**
     * Created in onActivityCreated and used only to delay the popup-dismiss cleanup in
     * showBrandDialog.
     */
    private Handler mHandler = null;
    private ViewHolder viewHolder;
    /**
     * True means activity plan mode, matching the selected state of switch_button. Result
     * callbacks for the other mode are ignored.
     */
    private boolean fromActivityPlan = true;

    /**
     * Brand lists cached per mode. They stay null until the first successful fetch and are not
     * fetched again after that.
     */
    private SellBrandPo.DataBean planBrandData, goodBrandData;

    /**
     * Counts pages loaded so far in the current listing, so the next request asks for page mPage +
     * 1.
     */
    int mPage = 0; // 当前页码
    int mPerPage = 10;  // 当前每页条数
    /**
     * An empty string means all brands. Otherwise it holds the adapter's getSelectIds value from
     * the last confirm.
     */
    private String planBrandId = "";
    private String goodBrandId = "";

    public static TreasureBoxFragment newInstance() {
        return new TreasureBoxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_mai_huo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHandler = new Handler();
    }

    /**
     * Does nothing until ViewHolder and both adapters exist, or while the fragment is leaving or
     * not attached.
     */
    public void onFragmentSelected() {
        if (viewHolder == null ||
                viewHolder.activityPlanAdapter == null ||
                viewHolder.activityMaterielAdapter == null ||
                isRemoving() ||
                !isAdded()) {
            return;
        }

        viewHolder.all_empty_layout.setVisibility(View.GONE);

        // Only the plan adapter's count is checked. autoRefresh fires the refresh listener, which
        // calls refreshData for whichever mode is current.
        if (viewHolder.activityPlanAdapter.getItemCount() <= 0) {
            viewHolder.refreshLayout.autoRefresh();
        }
    }

    private void showBrandDialog() {
        // Both the cached list and the current selection come from the active mode, so each mode
        // keeps its own filter.
        SellBrandPo.DataBean brandData = fromActivityPlan ? planBrandData : goodBrandData;
        String brandId = fromActivityPlan ? planBrandId : goodBrandId;
        if (brandData == null) {
            return;
        }

        // Turns the label arrow upward and highlights the button while the popup is open.
        viewHolder.switchBrandBtn(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sell_brand_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // The current id string is handed to the adapter along with both brand groups, so it can
        // show the existing selection.
        SellBrandAdapter adapter = new SellBrandAdapter(brandData.has_buy, brandData.has_not_buy, brandId);
        recyclerView.setAdapter(adapter);
        // Lets the adapter decide, per position, how many of the three grid columns an item spans.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return adapter.getSpanSize(i);
            }
        });

        // Popup height in dp is 40 plus 38 per row, capped at 220 before conversion to pixels. For
        // example, 3 rows give 40 + 114 = 154 dp, while 5 rows give 230, which is capped to 220.
        int height = 40 + adapter.getRowCount() * 38;
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dipToPx(getContext(), height > 220 ? 220.0F : height));

        // Reset clears the adapter's selection, restores the all-brands label, empties this mode's
        // brand id and reloads from page 1.
        view.findViewById(R.id.reset_button).setOnClickListener(view1 -> {
            adapter.resetState();
            viewHolder.tv_brand.setText("全部品牌");
            viewHolder.switchBrandBtn(false);
            if (fromActivityPlan) {
                planBrandId = "";
            } else {
                goodBrandId = "";
            }
            refreshData();
            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        view.findViewById(R.id.confirm_button).setOnClickListener(view1 -> {
            String text = adapter.getSelectText();
            if (fromActivityPlan) {
                planBrandId = adapter.getSelectIds();
            } else {
                goodBrandId = adapter.getSelectIds();
            }
            // An empty selection falls back to the all-brands label. The label must be set before
            // switchBrandBtn, which reads it to choose the arrow.
            viewHolder.tv_brand.setText(TextUtils.isEmpty(text) ? "全部品牌" : text);
            viewHolder.switchBrandBtn(false);
            refreshData();
            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        window.setOutsideTouchable(true);
        // Hides the shadow, re-enables the brand button and resets the arrow 100 ms after the
        // window closes, whether it closed by a button or an outside tap.
        window.setOnDismissListener(() -> {
            mHandler.postDelayed(() -> {
                viewHolder.shadow_view.setVisibility(View.GONE);
                viewHolder.brand_button.setEnabled(true);
                viewHolder.switchBrandBtn(false);
            }, 100);
        });
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.showAsDropDown(viewHolder.button_layout, 0, 0);

        // The shadow dims the list, and the brand button stays disabled while the popup is shown,
        // so a second popup cannot be opened.
        viewHolder.shadow_view.setVisibility(View.VISIBLE);
        viewHolder.brand_button.setEnabled(false);
    }

    @Override
    public void requestPlanBrandList(boolean success, SellBrandPo.DataBean data) {
        // The spinner shown by onClick before the fetch is hidden whether or not the fetch
        // succeeded. On failure nothing is cached, so the next tap fetches again.
        dismissLoadingView();
        if (!success) {
            return;
        }
        planBrandData = data;
        showBrandDialog();
    }

    @Override
    public void requestGoodBrandList(boolean success, SellBrandPo.DataBean data) {
        dismissLoadingView();
        if (!success) {
            return;
        }
        goodBrandData = data;
        showBrandDialog();
    }

    @Override
    public void requestMarketActivityListFinish(boolean success,
                                                List<MarketActivityList.DataBean> data) {
        // Drops results that arrive after the user switched to the materiel mode.
        if (!fromActivityPlan) {
            return;
        }
        dismissLoadingView();
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();

        if (!success) {
            return;
        }

        // mPage advances only on success, so after refreshData reset it to 0 the first result
        // makes it 1 and replaces the list. Example: a refresh returning 10 items sets mPage to 1
        // and keeps load-more on. A following load returning 4 items sets mPage to 2, appends them
        // and turns load-more off.
        mPage++;
        if (mPage == 1) {
            viewHolder.activityPlanAdapter.replaceData(data);
        } else {
            viewHolder.activityPlanAdapter.appendData(data);
        }

        // A null list or a page shorter than mPerPage is treated as the last page.
        if (data == null || data.size() < mPerPage) {
            viewHolder.refreshLayout.setEnableAutoLoadMore(false);
            viewHolder.refreshLayout.setEnableLoadMore(false);
        } else {
            viewHolder.refreshLayout.setEnableAutoLoadMore(true);
            viewHolder.refreshLayout.setEnableLoadMore(true);
        }

        // The empty-list layout shows only when the adapter holds no items after this page.
        viewHolder.list_empty_layout.setVisibility(viewHolder.activityPlanAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestMarketGoodsListFinish(boolean success, List<MarketGoodsList.DataBean> data) {
        // Mirrors the plan callback for the materiel grid, and drops results that arrive while
        // plan mode is active.
        if (fromActivityPlan) {
            return;
        }
        dismissLoadingView();
        viewHolder.refreshLayout.finishRefresh();
        viewHolder.refreshLayout.finishLoadMore();

        if (!success) {
            return;
        }

        mPage++;
        if (mPage == 1) {
            viewHolder.activityMaterielAdapter.replaceData(data);
        } else {
            viewHolder.activityMaterielAdapter.appendData(data);
        }

        if (data == null || data.size() < mPerPage) {
            viewHolder.refreshLayout.setEnableAutoLoadMore(false);
            viewHolder.refreshLayout.setEnableLoadMore(false);
        } else {
            viewHolder.refreshLayout.setEnableAutoLoadMore(true);
            viewHolder.refreshLayout.setEnableLoadMore(true);
        }

        viewHolder.list_empty_layout.setVisibility(viewHolder.activityMaterielAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Resetting mPage to 0 makes the callback treat the result as page 1 and replace, not append.
     */
    private void refreshData() {
        mPage = 0;
        requestData(mPage + 1);
    }

    /**
     * Requests the page after the last one loaded. mPage changes only when the result arrives.
     */
    private void loadMoreData() {
        requestData(mPage + 1);
    }

    private void requestData(int page) {
        showLoadingView();

        // The empty layout is hidden while a request is in flight and set again by the result
        // callback.
        viewHolder.list_empty_layout.setVisibility(View.GONE);

        // The brand id sent is the active mode's own id, with an empty string meaning no brand
        // filter.
        if (fromActivityPlan) {
            mPresenter.requestMarketActivityList(planBrandId, page, mPerPage);
        } else {
            mPresenter.requestMarketGoodsList(goodBrandId, page, mPerPage);
        }
    }

    @Override
    protected SellTreasureContract.Presenter create_mvp_presenter() {
        return new SellTreasurePresenter();
    }

    @Override
    protected SellTreasureContract.View get_mvp_view() {
        return this;
    }

    /**
     * Shows the common loading overlay and spins its image a full turn per second about its
     * centre, repeating until dismissLoadingView clears the animation.
     */
    @Override
    public void showLoadingView() {
        if (null != this && isRemoving() || isDetached()) {
            return;
        }

        View rootView = getView();

        if (rootView == null) {
            return;
        }

        View loadLayout = rootView.findViewById(R.id.cl_common_loading_parent);

        View imageView = rootView.findViewById(R.id.load_animation);

        if (loadLayout == null) {
            return;
        }

        loadLayout.setVisibility(View.VISIBLE);

        // Pivot values of 0.5 relative to self rotate the image around its own centre.
        RotateAnimation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(1000);

        imageView.startAnimation(anim);
    }

    /**
     * Stops the spinner and hides the overlay. It returns quietly if the view or either child view
     * is missing.
     */
    @Override
    public void dismissLoadingView() {
        if (null != this && isRemoving() || isDetached()) {
            return;
        }

        View rootView = getView();

        if (rootView == null) {
            return;
        }

        View loadLayout = rootView.findViewById(R.id.cl_common_loading_parent);

        View imageView = rootView.findViewById(R.id.load_animation);

        if (loadLayout == null || imageView == null) {
            return;
        }

        imageView.clearAnimation();

        loadLayout.setVisibility(View.GONE);
    }

    /**
     * Holds the views and both adapters, and handles clicks for the switch and brand buttons. The
     * plan and materiel adapters are kept for the fragment's lifetime and swapped into the one
     * RecyclerView.
     */
    class ViewHolder implements View.OnClickListener {
        View button_layout;
        View brand_button;
        TextView tv_brand;
        View shadow_view;
        View all_empty_layout;
        View list_empty_layout;
        ImageView switch_button;
        SmartRefreshLayout refreshLayout;
        RecyclerView mRecyclerView;
        ActivityPlanAdapter activityPlanAdapter;
        ActivityMaterielAdapter activityMaterielAdapter;

        /**
         * Reads getView(), so it is constructed in onViewCreated, after the layout has been
         * inflated.
         */
        public ViewHolder() {
            View view = getView();
            button_layout = view.findViewById(R.id.button_layout);
            brand_button = view.findViewById(R.id.brand_button);
            tv_brand = view.findViewById(R.id.tv_brand);
            shadow_view = view.findViewById(R.id.shadow_view);
            all_empty_layout = view.findViewById(R.id.all_empty_layout);
            list_empty_layout = view.findViewById(R.id.list_empty_layout);
            switch_button = view.findViewById(R.id.switch_button);
            refreshLayout = view.findViewById(R.id.refreshLayout);
            mRecyclerView = view.findViewById(R.id.listView);

            switch_button.setVisibility(View.VISIBLE);

            // Pull-to-refresh restarts at page 1, and load-more continues from mPage.
            refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
            refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            activityPlanAdapter = new ActivityPlanAdapter();
            // The exchange screen gets true for plan items and false for materiel items, while
            // item taps open each mode's own detail screen.
            activityPlanAdapter.setExchangeListener(new ItemClickListener<MarketActivityList.DataBean>() {
                @Override
                public void onItemClick(String tag, int position, MarketActivityList.DataBean item) {
                    ExchangeActivity.launch(getActivity(), item.marketing_id, true);
                }
            });
            activityPlanAdapter.setItemClickListener(new ItemClickListener<MarketActivityList.DataBean>() {
                @Override
                public void onItemClick(String tag, int position, MarketActivityList.DataBean item) {
                    ActivitySalePlanActivity.launch(getActivity(), item.marketing_id);
                }
            });
            activityMaterielAdapter = new ActivityMaterielAdapter();
            activityMaterielAdapter.setExchangeListener(new ItemClickListener<MarketGoodsList.DataBean>() {
                @Override
                public void onItemClick(String tag, int position, MarketGoodsList.DataBean item) {
                    ExchangeActivity.launch(getActivity(), item.marketing_id, false);
                }
            });
            activityMaterielAdapter.setItemClickListener(new ItemClickListener<MarketGoodsList.DataBean>() {
                @Override
                public void onItemClick(String tag, int position, MarketGoodsList.DataBean item) {
                    MaterielDetailActivity.launch(getActivity(), item.marketing_id);
                }
            });
            activityPlanAdapter.setShowHead(true);
            activityMaterielAdapter.setShowHead(true);
            // The view starts in plan mode, consistent with fromActivityPlan starting true and
            // switch_button selected.
            mRecyclerView.setAdapter(activityPlanAdapter);
            switch_button.setSelected(true);

            switch_button.setOnClickListener(this);
            brand_button.setOnClickListener(this);
        }

        /**
         * When the popup is closed, the button stays highlighted with the up arrow unless the
         * label is the all-brands text, so an active filter stays visible.
         */
        private void switchBrandBtn(boolean isOpen) {
            if (isOpen) {
                brand_button.setSelected(true);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_brand.setCompoundDrawables(null, null, drawable, null);
            } else {
                if (tv_brand.getText().toString().equals("全部品牌")) {
                    brand_button.setSelected(false);
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_tiny_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_brand.setCompoundDrawables(null, null, drawable, null);
                } else {
                    brand_button.setSelected(true);
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_tiny_arrow_up_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_brand.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }

        /**
         * Clearing the adapter before attaching it means the next page-1 result starts from an
         * empty list. The column decoration is added only for the two-column grid and removed when
         * going back to the single list.
         */
        private void switchRecyclerView() {
            if (fromActivityPlan) {
                mRecyclerView.removeItemDecoration(itemDecoration);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                activityPlanAdapter.clear();
                mRecyclerView.setAdapter(activityPlanAdapter);
            } else {
                mRecyclerView.addItemDecoration(itemDecoration);
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                activityMaterielAdapter.clear();
                mRecyclerView.setAdapter(activityMaterielAdapter);
            }
        }

        /**
         * Even adapter positions get 15 dp on the left and 5 dp on the right, and odd positions
         * the reverse. Position 0 thus sits in the left column with a 15 dp outer margin, and two
         * neighbours leave a 10 dp gap between columns.
         */
        RecyclerView.ItemDecoration itemDecoration =
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = (int) (15 * getResources().getDisplayMetrics().density);
                            outRect.right = (int) (5 * getResources().getDisplayMetrics().density);
                        } else {
                            outRect.left = (int) (5 * getResources().getDisplayMetrics().density);
                            outRect.right = (int) (15 * getResources().getDisplayMetrics().density);
                        }
                    }
                };

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.switch_button:
                    // Selected means plan mode. Each branch resets the label and arrow, rebuilds
                    // the list, clears the brand id of the mode being left and reloads page 1.
                    switch_button.setSelected(!switch_button.isSelected());
                    if (switch_button.isSelected()) {
                        switch_button.setImageResource(R.mipmap.ic_switch_activity_material);
                        fromActivityPlan = true;
                        tv_brand.setText("全部品牌");
                        switchBrandBtn(false);
                        switchRecyclerView();
                        goodBrandId = "";
                        refreshData();
                    } else {
                        switch_button.setImageResource(R.mipmap.ic_switch_activity_plan);
                        fromActivityPlan = false;
                        tv_brand.setText("全部品牌");
                        switchBrandBtn(false);
                        switchRecyclerView();
                        planBrandId = "";
                        refreshData();
                    }
                    break;
                case R.id.brand_button:
                    // The brand list is fetched only while the mode's cache is null. Its callback
                    // caches the list and opens the popup, while later taps open the popup
                    // straight from the cache.
                    if (fromActivityPlan) {
                        if (planBrandData == null) {
                            showLoadingView();
                            mPresenter.requestPlanBrandList();
                        } else {
                            showBrandDialog();
                        }
                    } else {
                        if (goodBrandData == null) {
                            showLoadingView();
                            mPresenter.requestGoodBrandList();
                        } else {
                            showBrandDialog();
                        }
                    }
                    break;
            }

            // Reports the click to the Sensors Data analytics tracker for both buttons.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
