/*
 * Shows the user's customers in a paged list with pull-to-refresh, load-more and a sort picker.
 * The presenter reads the page, the page size and the sort type through the View getters. mPage
 * and mIsRefresh are kept here so requestCustomerListFinish knows whether to replace or append
 * rows. They also let it roll the page number back when a load-more fails. Refreshing and changing
 * the sort both go through doResetRefreshState, which restarts from page 1 before asking for data.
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
import com.mall.trade.module_intersea_alliance.adapters.MyClientListAdapter;
import com.mall.trade.module_intersea_alliance.contract.MyClientContract;
import com.mall.trade.module_intersea_alliance.po.CustomerListPo;
import com.mall.trade.module_intersea_alliance.presenter.MyClientPresenter;
import com.mall.trade.module_intersea_alliance.util.MyClientSinglePickerHelper;
import com.mall.trade.module_intersea_alliance.vo.YearMonthPickerVo;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户列表
 */
public class MyClientActivity extends MvpBaseActivity<MyClientContract.View, MyClientPresenter> implements MyClientContract.View {
    private RecyclerView mListRv;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView mSortTv;
    private MyClientListAdapter mMyClientListAdapter;
    /**
     * Starts at 1. Load-more raises it before the request, and a failed load-more lowers it again
     * in requestCustomerListFinish.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private int mPerPage = 10;
    /**
     * Default sort value. The picker replaces it with the chosen item's value parsed as an
     * integer.
     */
    private int mSortType = 1;
    private MyClientSinglePickerHelper mMyClientSinglePickerHelper;
    /**
     * True when the next result should replace the list, and false when it should be appended to
     * it.
     */
    private boolean mIsRefresh = true;

    public static void skip(Activity act, Integer code) {
        Intent intent = new Intent(act, MyClientActivity.class);
        if (code == null) {
            act.startActivity(intent);
        } else {
            act.startActivityForResult(intent, code);
        }
    }

    @Override
    protected void onCreate(Bundle onSaveInstance) {
        super.onCreate(onSaveInstance);
        setContentView(R.layout.ac_my_client);
        initView();
        initTitleBar();
        initListRv();
        initSmartRefreshLayout();
        initClick();

        mPresenter.requestCustomerList();
    }

    @Override
    protected MyClientPresenter create_mvp_presenter() {
        return new MyClientPresenter();
    }

    @Override
    protected MyClientContract.View get_mvp_view() {
        return this;
    }

    private void initTitleBar() {
        final TextView mTitleTv = find(R.id.tv_title);
        final ImageView mBackIv = find(R.id.iv_back);
        mTitleTv.setText("我的客户");
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int viewId = v.getId();
                if (viewId == R.id.iv_back) {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initClick() {
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            // The last chosen item, passed back to the picker each time it opens. It is null until
            // the first choice.
            private YearMonthPickerVo mSelectItem;

            @Override
            public void onClick(View v) {
                final int id = v.getId();
                if (id == R.id.tv_sort) {
                    showMyClientSinglePicker();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            private void showMyClientSinglePicker() {
                if (mMyClientSinglePickerHelper == null) {
                    // The helper is created once and reused. A new item listener is attached every
                    // time the picker is shown.
                    mMyClientSinglePickerHelper = new MyClientSinglePickerHelper(self());
                }
                mMyClientSinglePickerHelper.setOnItemClickListener(new OnItemClickListener<YearMonthPickerVo>() {
                    @Override
                    public void onItemClick(String title, int position, YearMonthPickerVo content) {
                        try {
                            // Goes back to page 1 in refresh mode, so a new sort reloads the list
                            // from the start.
                            doResetRefreshState();
                            mSelectItem = content;
                            // A value that is not a number throws here. Page and mode were already
                            // reset and mSelectItem already updated, but mSortType keeps its old
                            // value and no request is sent.
                            mSortType = Integer.parseInt(content.value);
                            mPresenter.requestCustomerList();
                        } catch (Exception ex) {
                            Log.e("showMyClientSinglePicker", "showMyClientSinglePicker", ex);
                        }
                    }
                });
                mMyClientSinglePickerHelper.show(mSelectItem);
            }
        };
        mSortTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mListRv = find(R.id.rv_list);
        mSmartRefreshLayout = find(R.id.srl_refreshLayout);
        mSortTv = find(R.id.tv_sort);
    }

    private void initListRv() {
        RecyclerViewHelper.closeDefaultAnimator(mListRv);
        LinearLayoutManager manager = new LinearLayoutManager(self());
        mListRv.setLayoutManager(manager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled row views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        mListRv.setRecycledViewPool(recycledViewPool);

        mMyClientListAdapter = new MyClientListAdapter(null);
        // Gives the adapter the layout to show when it has no rows.
        mMyClientListAdapter.setEmptyView(LayoutInflater.from(self()).inflate(R.layout.item_order_list_empty, null, false));
        mListRv.setAdapter(mMyClientListAdapter);
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(layout -> {
            doResetRefreshState();
            mPresenter.requestCustomerList();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> {

            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.closeHeaderOrFooter();
            }

            // The page number is advanced before the request. requestCustomerListFinish undoes
            // this if the load fails.
            mPage++;
            mIsRefresh = false;

            mPresenter.requestCustomerList();
        });

        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    /***
     * 重置刷新加载更多状态
     */
    private void doResetRefreshState() {
        // 关闭刷新状态
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.closeHeaderOrFooter();
        }

        // 重置page
        mPage = 1;
        mIsRefresh = true;
    }

    /**
     * vIsHaveData matters only after a load-more. A refresh always ends the refresh and clears any
     * earlier "no more data" state.
     */
    private void resetRefreshState(boolean vIsHaveData) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        if (mIsRefresh) {
            // 下拉刷新完成
            mSmartRefreshLayout.finishRefresh();
            // 重置加载更多状态
            mSmartRefreshLayout.resetNoMoreData();
        } else {
            // 上拉加载更多完成
            if (!vIsHaveData) {
                // 没有数据, 显示"没有更多了"提示
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // 有数据, 结束加载更多
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    private MyClientActivity self() {
        return this;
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
    public int getSortType() {
        return mSortType;
    }

    @Override
    public void requestCustomerListFinish(boolean vIsSuccess, CustomerListPo.DataBean vMCustomerListPo) {
        if (!vIsSuccess) {
            // For example, if a load-more for page 3 fails, mPage goes back to 2, so the next
            // load-more asks for page 3 again.
            if (!mIsRefresh) {
                mPage--;
            }
            // Passes true so a failure closes the footer normally instead of marking the list as
            // having no more data.
            resetRefreshState(true);
            return;
        }
        if (vMCustomerListPo == null) {
            if (!mIsRefresh) {
                mPage--;
            }
            resetRefreshState(true);
            return;
        }
        List<CustomerListPo.DataBean.ListBean> vList = vMCustomerListPo.list;
        if (vList == null) {
            vList = new ArrayList<>(0);
        }
        // An empty page after a load-more switches the footer to "no more data". After a refresh,
        // the list is replaced with whatever came back, even if it is empty.
        final boolean vIsHaveData = !vList.isEmpty();
        if (mIsRefresh) {
            mMyClientListAdapter.replaceData(vList);
        } else {
            mMyClientListAdapter.addData(vList);
        }
        resetRefreshState(vIsHaveData);
    }
}
