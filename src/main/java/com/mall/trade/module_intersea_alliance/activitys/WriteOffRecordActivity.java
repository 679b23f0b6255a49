/*
 * Lists coupon write-off records for one month, with pull-to-refresh and paging. Page, page size,
 * year and month are kept in fields exposed through the contract getters. Every request path first
 * adjusts them and then calls requestCouponUsedLogList: refresh and month changes reset to page 1,
 * and load-more increments the page. The finish callback replaces or appends adapter data
 * according to mIsRefresh and closes the refresh or load-more state. A year-month picker changes
 * the month and reloads.
 */
package com.mall.trade.module_intersea_alliance.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_intersea_alliance.adapters.WriteOffRecordAdapter;
import com.mall.trade.module_intersea_alliance.contract.WriteOffRecordContract;
import com.mall.trade.module_intersea_alliance.po.CouponUsedLogListPo;
import com.mall.trade.module_intersea_alliance.presenter.WriteOffRecordPresenter;
import com.mall.trade.module_intersea_alliance.util.YearMonthPickerHelper;
import com.mall.trade.module_intersea_alliance.vo.YearMonthPickerVo;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WriteOffRecordActivity extends MvpBaseActivity<WriteOffRecordContract.View, WriteOffRecordPresenter> implements WriteOffRecordContract.View {
    private RecyclerView mListRv;
    private WriteOffRecordAdapter mWriteOffRecordAdapter;
    private TextView mDateTv;
    private TextView mTotalTv;

    /**
     * Page numbers start at 1; mMonth runs 1 to 12.
     */
    public int mPage = 1;
    public int mPerPage = 10;
    public int mYear;
    public int mMonth;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * True when the pending request should replace the list, false for load-more; it picks replace
     * or append and the matching finish call.
     */
    private boolean mIsRefresh = true;
    private YearMonthPickerHelper mYearMonthPickerHelper;

    public static void skip(Activity activity, Integer requestCode) {
        Intent intent = new Intent(activity, WriteOffRecordActivity.class);
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_write_off_record);
        initDefault();
        initView();
        initTitleBar();
        initListRv();
        initSmartRefreshLayout();
        initClick();
        // The first load uses the current year and month set by initDefault.
        mPresenter.requestCouponUsedLogList();
        showInfo();
    }

    @Override
    protected WriteOffRecordPresenter create_mvp_presenter() {
        return new WriteOffRecordPresenter();
    }

    /**
     * 初始化默认参数
     */
    private void initDefault() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March arrives as 2 and is stored as 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;

    }

    private void initClick() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_date) {
                    showYearMonthPicker();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        mDateTv.setOnClickListener(clickListener);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        TextView tv_title = find(R.id.tv_title);
        ImageView iv_back = find(R.id.iv_back);
        tv_title.setText("核销记录");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.iv_back) {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private WriteOffRecordActivity self() {
        return this;
    }

    private void initView() {
        mDateTv = find(R.id.tv_date);
        mListRv = find(R.id.rv_list);
        mSmartRefreshLayout = find(R.id.srl_refreshLayout);
        mTotalTv = find(R.id.tv_total);
    }

    private void initListRv() {
        RecyclerViewHelper.closeDefaultAnimator(mListRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(self());
        mListRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        mListRv.setRecycledViewPool(recycledViewPool);
        mWriteOffRecordAdapter = new WriteOffRecordAdapter(null);
        // The adapter starts with no data; the inflated empty view shows while the list is empty.
        mWriteOffRecordAdapter.setEmptyView(LayoutInflater.from(self()).inflate(R.layout.item_order_list_empty, null, false));
        mListRv.setAdapter(mWriteOffRecordAdapter);
    }

    private void initSmartRefreshLayout() {
        // Refresh resets to page 1 in replace mode before requesting.
        mSmartRefreshLayout.setOnRefreshListener((layout) -> {
            doResetRefreshState();
            mPresenter.requestCouponUsedLogList();
        });
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.closeHeaderOrFooter();//关闭刷新头或加载尾
            }
            // Load-more requests the next page in append mode; a failed request rolls the page
            // back in the finish callback.
            mPage++;
            mIsRefresh = false;
            mPresenter.requestCouponUsedLogList();
        });
        mSmartRefreshLayout.setEnableRefresh(true);//启用刷新
        mSmartRefreshLayout.setEnableAutoLoadMore(true);//启用自动加载更多
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);//设置底部跟随
    }

    private void showInfo() {
        // Writes the year followed by 年 and the month followed by 月, with no zero padding on the
        // month.
        mDateTv.setText(new StringBuilder().append(mYear).append("年").append(mMonth).append("月"));
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public int getPerPage() {
        return mPerPage;
    }

    @Override
    public int getYear() {
        return mYear;
    }

    @Override
    public int getMonth() {
        return mMonth;
    }

    /**
     * 重置刷新状态
     */
    private void doResetRefreshState() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.closeHeaderOrFooter();//关闭刷新头或加载尾
        }
        mPage = 1;
        mIsRefresh = true;
    }

    /**
     * After a refresh, this ends the header animation and clears any earlier no-more-data flag so
     * paging works again. After a load-more, an empty page locks the footer in no-more-data.
     */
    private void resetRefreshState(boolean isHasMore) {
        if (mSmartRefreshLayout == null) return;
        if (mIsRefresh) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.resetNoMoreData();
        } else {
            if (!isHasMore) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected WriteOffRecordContract.View get_mvp_view() {
        return this;
    }

    @Override
    public void requestCouponUsedLogListFinish(boolean success, CouponUsedLogListPo.DataBean dataBean) {
        if (!success) {
            // A failure or null body passes true, so later pages can still be loaded. A failed
            // load-more rolls the page counter back.
            if (!mIsRefresh) {
                mPage--;
            }
            resetRefreshState(true);
            return;
        }
        List<CouponUsedLogListPo.DataBean.ListBean> list;
        if (dataBean == null) {
            resetRefreshState(true);
            return;
        }
        int totalIntegralNum = dataBean.totalIntegralNum;
        int totalCouponDenomination = dataBean.totalCouponDenomination;
        list = dataBean.list;
        if (null == list) {
            list = new ArrayList<CouponUsedLogListPo.DataBean.ListBean>(0);
        }
        // A page counts as having more as long as it is non-empty. With 23 records and 10 per
        // page, pages 1 to 3 keep loading, and only an empty page 4 sets the no-more-data state.
        boolean isHasMore = !list.isEmpty();
        // The total line shows the server-supplied msg text.
        mTotalTv.setText(dataBean.msg);
        if (mIsRefresh) {
            mWriteOffRecordAdapter.replaceData(list);
        } else {
            mWriteOffRecordAdapter.addData(list);
        }
        resetRefreshState(isHasMore);
    }

    private void showYearMonthPicker() {
        // The helper is built once and reused, but its listener is replaced on every open.
        if (mYearMonthPickerHelper == null) {
            mYearMonthPickerHelper = new YearMonthPickerHelper(self());
        }
        mYearMonthPickerHelper.setOnItemClickListener(new OnItemClickListener<List<YearMonthPickerVo>>() {
            @Override
            public void onItemClick(String text, int index, List<YearMonthPickerVo> item) {
                try {
                    // The reset runs before parsing. If the picked values are missing or
                    // non-numeric, the page is already back at 1 but no request is sent.
                    doResetRefreshState();
                    // Index 0 holds the year and index 1 the month. The keys are joined for
                    // display, and the values are parsed into the fields the getters report.
                    YearMonthPickerVo year = item.get(0);
                    YearMonthPickerVo month = item.get(1);
                    String date = year.key + month.key;
                    mYear = Integer.parseInt(year.value);
                    mMonth = Integer.parseInt(month.value);
                    mDateTv.setText(date);
                    mPresenter.requestCouponUsedLogList();
                } catch (Exception e) {
                    Log.e("showYearMonthPicker", "showYearMonthPicker", e);
                }
            }
        });
        // The current year and month are passed as strings.
        mYearMonthPickerHelper.showYearMonthPicker(mYear + "", mMonth + "");
    }
}
