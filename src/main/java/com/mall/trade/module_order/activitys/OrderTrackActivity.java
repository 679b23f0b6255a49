/*
 * Loads an order's packages, then the logistics of whichever package is on screen. onCreate asks
 * the presenter for the package list. Its callback fills the shared packages list, builds the
 * pager and requests the express data of page 0, and each later page change requests that page's
 * package. Each express callback rebuilds logistics_layout from scratch, as a status header per
 * state followed by that state's events. packages is filled before any page is selected, because
 * the pager has no adapter until then.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.OrderExpressPo;
import com.mall.trade.module_order.adapters.OrderTrackListAdapter;
import com.mall.trade.module_order.beans.OrderPackageInfoResult;
import com.mall.trade.module_order.constracts.OrderTrackContract;
import com.mall.trade.module_order.presenters.OrderTrackPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Order tracking: one page per package of the order (its goods, tracking number, carrier and box
 * count), and under it the logistics events of the package shown. Opened with the order id in the
 * "oid" extra.
 */
public class OrderTrackActivity extends MvpBaseActivity<OrderTrackContract.IView, OrderTrackContract.IOrderTrackPresenter>
        implements OrderTrackContract.IView {

    private String oid;
    /**
     * Jump target of the bottom button, taken from the package response; the button is hidden
     * while it is empty.
     */
    private String jumpData;
    /**
     * Filled by requestOrderPackageBase; requestExpressOf indexes into it, so it must be non-empty
     * before any page is requested.
     */
    private List<OrderPackageInfoResult.DataItemBean> packages;
    /**
     * Used only as the row factory for the pager pages below.
     */
    private final OrderTrackListAdapter trackListAdapter = new OrderTrackListAdapter();

    private ViewPager view_pager;
    private LinearLayout logistics_layout;
    private View empty_layout;
    private TextView button_view;

    public static void launch(Activity activity, String oid) {
        Intent intent = new Intent(activity, OrderTrackActivity.class);
        intent.putExtra("oid", oid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_track);
        oid = getIntent().getStringExtra("oid");
        view_pager = findViewById(R.id.view_pager);
        logistics_layout = findViewById(R.id.logistics_layout);
        empty_layout = findViewById(R.id.empty_layout);
        button_view = findViewById(R.id.button_view);
        // The tap is recorded for analytics after the jump is handled.
        button_view.setOnClickListener(v -> {
            UrlHandler.handleJumpUrl(this, jumpData, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestExpressOf(position);
            }
        });
        // The loading view stays until requestOrderPackageBase calls back, whether the request
        // succeeds or not.
        showLoadingView();
        mPresenter.requestOrderPackageBase(oid, null);
    }

    @Override
    public void requestOrderPackageBase(boolean isSuccess, OrderPackageInfoResult.DataBean bean) {
        dismissLoadingView();
        // A null bean hides the button and counts as empty, whatever isSuccess says.
        jumpData = bean == null ? null : bean.jump_data;
        button_view.setVisibility(TextUtils.isEmpty(jumpData) ? View.GONE : View.VISIBLE);
        packages = bean == null ? null : bean.data;
        boolean empty = !isSuccess || packages == null || packages.isEmpty();
        // Without packages the order has not shipped yet: only the empty view shows.
        empty_layout.setVisibility(empty ? View.VISIBLE : View.GONE);
        view_pager.setVisibility(empty ? View.GONE : View.VISIBLE);
        logistics_layout.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        // The pager adapter takes its count from the list adapter, so the data must be set before
        // setAdapter.
        trackListAdapter.setData(packages);
        view_pager.setAdapter(new PackagePagerAdapter());
        // ViewPager does not call onPageSelected for the initial page on setAdapter, so page 0's
        // logistics are requested here.
        requestExpressOf(0);
    }

    /**
     * Clears the old events immediately so the previous package's events are not shown while
     * loading; position must lie within packages.
     */
    private void requestExpressOf(int position) {
        logistics_layout.removeAllViews();
        mPresenter.requestOrderExpress(packages.get(position).package_no);
    }

    @Override
    public void requestOrderExpressFinish(boolean isSuccess, OrderExpressPo.DataBean dataBean) {
        // Each reply clears and rebuilds the list, so when replies for different packages overlap,
        // the one that arrives last is what stays on screen.
        logistics_layout.removeAllViews();
        // On failure, or without express data, the list stays empty.
        if (!isSuccess || dataBean == null || dataBean.express == null) {
            return;
        }
        // Per state the state's name first, then its events; the newest event is the first one.
        LayoutInflater inflater = LayoutInflater.from(this);
        for (OrderExpressPo.ExpressBean expressBean : dataBean.express) {
            // A state with no events gets no header either.
            if (expressBean.list == null || expressBean.list.isEmpty()) {
                continue;
            }
            View statusView = inflater.inflate(R.layout.item_logistic_track_status, logistics_layout, false);
            ((TextView) statusView.findViewById(R.id.tv_order_status)).setText(expressBean.state_cn);
            statusView.findViewById(R.id.desc_layout).setVisibility(View.GONE);
            // Only the first header added is selected, which marks the newest state.
            statusView.setSelected(logistics_layout.getChildCount() == 0);
            logistics_layout.addView(statusView);
            for (OrderExpressPo.ExpressContentBean contentBean : expressBean.list) {
                View descView = inflater.inflate(R.layout.item_logistic_track_desc, logistics_layout, false);
                ((TextView) descView.findViewById(R.id.tv_desc)).setText(contentBean.content);
                ((TextView) descView.findViewById(R.id.tv_time)).setText(contentBean.time);
                logistics_layout.addView(descView);
            }
        }
        // Because states without events are skipped, the last child is always an event row.
        if (logistics_layout.getChildCount() > 0) {
            // The timeline ends at the last event.
            logistics_layout.getChildAt(logistics_layout.getChildCount() - 1)
                    .findViewById(R.id.vertical_line).setVisibility(View.GONE);
        }
    }

    @Override
    protected OrderTrackContract.IOrderTrackPresenter create_mvp_presenter() {
        return new OrderTrackPresenter();
    }

    @Override
    protected OrderTrackContract.IView get_mvp_view() {
        return this;
    }

    /**
     * Shows each package as the row OrderTrackListAdapter binds for it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class PackagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return trackListAdapter.getItemCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The raw type lets the pager call the generic createViewHolder and bindViewHolder.
            // Each page gets a fresh holder, and nothing is recycled.
            RecyclerView.Adapter adapter = trackListAdapter;
            RecyclerView.ViewHolder holder = adapter.createViewHolder(container, 0);
            adapter.bindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
