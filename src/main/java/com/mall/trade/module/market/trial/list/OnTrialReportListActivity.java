/*
 * Shows a category's trial reports in a pull-to-refresh list, ten to a page. onCreate reads the
 * cid and name that launch put in the intent, wires the refresh layout, then calls autoRefresh,
 * which leads to requestList(1); loading more asks for page + 1. On success the callback replaces
 * the adapter's data for page 1 and appends it for later pages, records the page, and turns
 * load-more off when a page comes back short. onFinished then stops both spinners and shows the
 * empty view when the adapter holds nothing.
 */
package com.mall.trade.module.market.trial.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.BaseNewActivity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 试用报告: the trial feedback stores wrote for the goods of a category, a page at a time.
 */
public class OnTrialReportListActivity extends BaseNewActivity {

    /**
     * The extra keys "cid" and "c_name" must match the ones onCreate reads back; a null cName just
     * gives the plain title.
     */
    public static void launch(Activity activity, String cid, String cName) {
        Intent intent = new Intent(activity, OnTrialReportListActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("c_name", cName);
        activity.startActivity(intent);
    }

    /**
     * One page of feedback.
     */
    public static class ReportListPo extends BaseResult {
        public DataBean data;

        public static class DataBean {
            public List<ReportBean> list;
        }
    }

    public static class ReportBean {
        public String photo;
        public String subject;
        public String price;
        public String store_name;
        public String date;
        public float score;
        public String content;
        public List<String> images;
    }

    /**
     * Sent as the perpage parameter and also used as the threshold that decides whether another
     * page may exist.
     */
    private static final int PER_PAGE = 10;
    private final ReportAdapter adapter = new ReportAdapter();
    private SmartRefreshLayout refreshLayout;
    private View empty_layout;
    private String cid;
    /**
     * The last page that loaded; it changes only in onSuccess, so a failed load-more asks for the
     * same next page again on retry.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(Color.WHITE);
        switchStatusColor(true);
        setContentView(R.layout.one_off_trial_report_list_layout);
        cid = getIntent().getStringExtra("cid");
        String cName = getIntent().getStringExtra("c_name");
        ((TextView) findViewById(R.id.tv_title)).setText(cName == null ? "试用报告" : cName + "试用报告");
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        empty_layout = findViewById(R.id.empty_layout);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> requestList(1));
        // page is read when the user pulls, so after page 3 has loaded the next request is for
        // page 4.
        refreshLayout.setOnLoadMoreListener(layout -> requestList(page + 1));
        // autoRefresh fires the refresh listener, so both listeners must be set before it for the
        // first requestList(1) to run.
        refreshLayout.autoRefresh();
    }

    private void requestList(int requestPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TRAIL_GOODS_FEEDBACK_LIST);
        params.addQueryStringParameter("cid", cid);
        params.addQueryStringParameter("page", String.valueOf(requestPage));
        params.addQueryStringParameter("perpage", String.valueOf(PER_PAGE));
        EPNetUtils.get(params, new OnRequestCallBack<ReportListPo>() {
            @Override
            public void onSuccess(String oldData, ReportListPo po) {
                // A missing data object or list counts as an empty page, so an empty first page
                // clears the list and the empty view appears.
                List<ReportBean> list = po.data == null || po.data.list == null ? new ArrayList<>() : po.data.list;
                page = requestPage;
                if (requestPage == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // A full page keeps load-more on and a short one ends it; for example 7 items
                // turns it off. A total that is an exact multiple of 10 needs one more request
                // that returns nothing before it stops.
                refreshLayout.setEnableLoadMore(list.size() >= PER_PAGE);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Runs after a failure too, so the empty view reflects whatever the adapter still
                // holds from earlier pages.
                empty_layout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private static class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {
        ReportAdapter() {
            // Starts with an empty list, so getData() has a list for the isEmpty check before any
            // load.
            super(R.layout.item_trial_report_layout, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportBean item) {
            ImageViewKt.loadImage((ImageView) helper.getView(R.id.photoView), item.photo);
            helper.setText(R.id.nameView, item.subject);
            // A price of "12.5" shows as "¥12.5"; a null price shows blank instead of "¥null".
            helper.setText(R.id.priceView, item.price == null ? "" : "¥" + item.price);
            helper.setText(R.id.store_name_view, item.store_name);
            helper.setText(R.id.date_view, item.date);
            helper.setText(R.id.contentView, item.content);
            ((RatingBarView) helper.getView(R.id.ratingBarView)).setRating(item.score);
            RecyclerView imageList = helper.getView(R.id.imageListView);
            // Each bind gives the nested row a new horizontal layout manager and image adapter, so
            // a recycled row never keeps the last item's pictures; null images give an empty row.
            imageList.setLayoutManager(new LinearLayoutManager(imageList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            imageList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_trial_deletails_image_layout,
                    item.images == null ? new ArrayList<>() : item.images) {
                @Override
                protected void convert(BaseViewHolder holder, String url) {
                    ImageViewKt.loadImage((ImageView) holder.getView(R.id.image_view), url);
                }
            });
        }
    }
}
