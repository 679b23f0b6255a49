/*
 * Shows a list of coupons fetched by SelectCouponFmPresenter, with pull-to-refresh and load-more
 * through a SmartRefreshLayout. The presenter reads the request inputs back through this view's
 * getters and hands results to requestGetCouponListByBalanceFinish. The view is built lazily on
 * first visibility. When the parameter type is 1, an exchange-code row and a confirm button are
 * shown and load-more is switched off. Confirm posts the selected coupon ids on the event bus and
 * closes the activity. mIsRefresh and mPageNo are shared between the request side and the result
 * callback, so each response knows whether to replace or append.
 */
package com.mall.trade.mod_coupon.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.mod_coupon.activity.CouponActivitiesActivity;
import com.mall.trade.mod_coupon.adapter.SelectCouponFmAdapter;
import com.mall.trade.mod_coupon.contract.SelectCouponFmContract;
import com.mall.trade.mod_coupon.po.GetCouponListByBalanceRqResult;
import com.mall.trade.mod_coupon.presenter.SelectCouponFmPresenter;
import com.mall.trade.mod_coupon.vo.CouponActivitiesParameter;
import com.mall.trade.mod_coupon.vo.ExchangeVo;
import com.mall.trade.mod_coupon.vo.SelectCouponParameter;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.EditTextUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponFragment extends MvpBaseFragment<SelectCouponFmContract.IView, SelectCouponFmPresenter> implements SelectCouponFmContract.IView {


    /**
     * The parameter is kept in a plain field, not in the arguments Bundle, so a fragment recreated
     * by the system has mParameter null; initDefault then falls back to a default
     * SelectCouponParameter.
     */
    public static SelectCouponFragment newInstance(SelectCouponParameter parameter) {
        SelectCouponFragment fragment = new SelectCouponFragment();
        fragment.mParameter = parameter;
        return fragment;
    }

    private SelectCouponParameter mParameter;

    @Override
    protected SelectCouponFmContract.IView get_mvp_view() {
        return this;
    }

    @Override
    protected SelectCouponFmPresenter create_mvp_presenter() {
        return new SelectCouponFmPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is reused across view recreation. A View can have only one parent, so
        // it is detached from its old parent before being returned; adding it again while still
        // attached would throw IllegalStateException.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_select_coupon, container, false);
        } else {
            try {
                ViewParent parent = mRootView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mRootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mRootView;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The order of these calls matters. initDefault sets mCanUsedType before init reads it,
        // and init finds mSmartRefreshLayout and mSureTv before initRefresh and initClick use
        // them. initList creates the adapter before refreshRequest, whose result callback writes
        // into it.
        super.onFragmentFirstVisible();
        initDefault();
        init();
        initRefresh();
        initList();
        initClick();
        refreshRequest();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // A refresh requested through setIsToRequestRefresh while hidden is deferred to here
            // and consumed only once, because the flag is cleared before the request is sent.
            if (mIsToRequestRefresh) {
                mIsToRequestRefresh = false;
                refreshRequest();
            }
            // 清除焦点
            EditTextUtil.clearEditTextFocus(mSureTv);
        }
    }

    @Override
    public boolean isFragmentVisible() {
        return super.isFragmentVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSelectCouponFmAdapter != null) {
            mSelectCouponFmAdapter.destroy();
        }
    }

    private SmartRefreshLayout mSmartRefreshLayout;
    private EditText mInputEt;
    private TextView mSureTv;
    /**
     * True while a refresh request is outstanding and false for load-more; the result callback
     * uses it to choose between replacing and appending the list.
     */
    private boolean mIsRefresh = false;
    /**
     * The number of the next page to request, which the presenter reads through getPageNo. It is
     * reset to 1 by refreshRequest and advanced only after a successful response.
     */
    private int mPageNo = 1;
    private int mCanUsedType;
    private String mGoodsIds;

    private void initDefault() {
        if (mParameter == null) {
            mParameter = new SelectCouponParameter();
        }
        mCanUsedType = mParameter.getType();
        mGoodsIds = mParameter.getGoodsIds();
    }
    
    private void initClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.tv_exchange) {
                    String value = mInputEt.getText().toString();
                    // All spaces are stripped from the code, so "AB 12 CD" is sent as "AB12CD".
                    // Input made only of spaces then counts as empty.
                    value = value.replace(" " , "");
                    if (TextUtils.isEmpty(value)) {
                        showToast("请输入您的兑换码");
                        // Tracking is called here because the early return skips the shared
                        // tracking call at the end of onClick.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    mCouponCode = value;
                    mOpt = 0;
                    // The exchange itself is left to the host. The listener first gets
                    // onClickView, then onItemClick with logic type "exchange", position 0 and an
                    // ExchangeVo. With no listener set, the code is stored in mCouponCode but
                    // nothing is sent.
                    if (mOnItemClickListener != null) {
                        ExchangeVo vo = new ExchangeVo();
                        vo.couponCode = mCouponCode;
                        vo.opt = mOpt;
                        mOnItemClickListener.onClickView(view);
                        mOnItemClickListener.onItemClick("exchange", 0, vo);
                    }
                } else {
                    // The confirm button reads the selected ids from the adapter. If nothing is
                    // selected, a toast is shown; otherwise an event is posted for the order
                    // settlement screen with logic type "select_coupon" and the ids as parameter,
                    // and the activity finishes.
                    if (mSureTv.getId() == i) {
                        String ids = getSelectCouponIds();
                        if (TextUtils.isEmpty(ids)) {
                            showToast("请选择优惠券!");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // 发布事件
                        EventBusData eventBusData = new EventBusData();
                        eventBusData.addCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY);
                        eventBusData.setLogicType("select_coupon");
                        eventBusData.setParameter(ids);
                        EventbusUtil.post(eventBusData);

                        getActivity().finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        this.find(R.id.tv_exchange).setOnClickListener(listener);
        mSureTv.setOnClickListener(listener);
    }

    private void init() {
        mSmartRefreshLayout = (SmartRefreshLayout) find(R.id.srl_refreshLayout);
        mInputEt = (EditText) find(R.id.et_input);
        mSureTv = (TextView) find(R.id.tv_sure);
        // Type 1 is the mode with the exchange row and confirm button. In other modes both stay
        // hidden, so their click listeners can never fire.
        if (mCanUsedType == 1) {
            this.find(R.id.ll_search).setVisibility(View.VISIBLE);
            mSureTv.setVisibility(View.VISIBLE);
            EditTextUtil.clearEditTextFocus(mSureTv);
        } else {
            this.find(R.id.ll_search).setVisibility(View.GONE);
            mSureTv.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshRequest();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is left unchanged, because it was already advanced past the last
                // page loaded.
                mIsRefresh = false;
                // 加载更多
                mPresenter.requestGetCouponListByBalance();
            }
        });

        // 可用优惠券
        if (mCanUsedType == 1) {
            // 禁止加载更多
            mSmartRefreshLayout.setEnableLoadMore(false);
            // In type 1 the whole list arrives in one refresh, so load-more, auto load-more and
            // the trailing no-more-data footer are all turned off.
            mSmartRefreshLayout.setEnableAutoLoadMore(false);
            mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            // 允许加载更多
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.setEnableAutoLoadMore(true);
            mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
        // 允许刷新
        mSmartRefreshLayout.setEnableRefresh(true);
    }

    private SelectCouponFmAdapter mSelectCouponFmAdapter;
    private View mEmptyView;

    private void initList() {
        RecyclerView recyclerView = (RecyclerView) find(R.id.rv_list);
        // 关闭默认动画
        RecyclerViewHelper.closeDefaultAnimator(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Up to 10 recycled holders of view type 0 are kept, instead of the default pool size.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);

        // The adapter starts with no data; rows arrive through replaceData or addData in the
        // result callback.
        mSelectCouponFmAdapter = new SelectCouponFmAdapter(mParameter.getType(), null);
        mSelectCouponFmAdapter.setLayoutManager(linearLayoutManager);
        mSelectCouponFmAdapter.setOnItemClickListener(new OnItemClickListener<GetCouponListByBalanceRqResult.DataBean>() {
            @Override
            public void onItemClick(String clickLogicType, int position, GetCouponListByBalanceRqResult.DataBean itemData) {
                // 点击
                try {
                    // Only "collect_bills" is handled here: it opens the coupon activities screen
                    // for that coupon's code. Any other logic type is ignored, and exceptions are
                    // caught so a bad row cannot crash the list.
                    if ("collect_bills".equals(clickLogicType)) {
                        CouponActivitiesParameter parameter = new CouponActivitiesParameter();
                        parameter.couponCode = itemData.code;
                        CouponActivitiesActivity.skip(getActivity(), parameter, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.setAdapter(mSelectCouponFmAdapter);
    }

    private void showInfo() {
    }

    private void addEmptyView() {
        // The empty view is inflated once and reused. Its button only shows a toast.
        if (mEmptyView == null) {
            mEmptyView = View.inflate(getContext(), R.layout.include_none_coupon, null);
            TextView btnTv = (TextView) mEmptyView.findViewById(R.id.tv_btn);
            btnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    if (i == R.id.tv_btn) {
                        showToast("去领券中心");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        if (mSelectCouponFmAdapter == null) {
            return;
        }

        List<GetCouponListByBalanceRqResult.DataBean> dataBeanList = mSelectCouponFmAdapter.getData();
        try {
            // The empty view is set only when the list is empty and the adapter has none yet. This
            // method never removes it.
            if (dataBeanList.isEmpty()) {
                View emptyView = mSelectCouponFmAdapter.getEmptyView();
                if (emptyView == null) {
                    mSelectCouponFmAdapter.setEmptyView(mEmptyView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshRequest() {
        // Every refresh restarts from page 1, and mIsRefresh tells the callback to replace the
        // current rows.
        mPageNo = 1;
        mIsRefresh = true;

        // 刷新请求
        mPresenter.requestGetCouponListByBalance();
    }

    private String mCouponCode;
    private int mOpt;
    private OnItemClickListener<Object> mOnItemClickListener;

    public String getSelectCouponIds() {
        // Returns "" before initList has run, which the confirm handler treats as no selection.
        if (mSelectCouponFmAdapter == null) {
            return "";
        }
        return mSelectCouponFmAdapter.getSelectCouponIds();
    }

    public void setOnItemClickListener(OnItemClickListener<Object> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void clearInput() {
        // mInputEt exists only after onFragmentFirstVisible, so a call before then does nothing.
        if (mInputEt != null) {
            mInputEt.setText("");
        }
    }

    private boolean mIsToRequestRefresh = false;

    public void setIsToRequestRefresh(boolean isToRequestRefresh) {
        this.mIsToRequestRefresh = isToRequestRefresh;
    }

    @Override
    public int getPageNo() {
        return mPageNo;
    }

    @Override
    public int getPageSize() {
        // Always returns 0; whatever page size the request uses is decided on the presenter side.
        return 0;
    }

    @Override
    public int getCanUsedType() {
        return mCanUsedType;
    }

    @Override
    public String getGoodsIds() {
        return mGoodsIds;
    }

    @Override
    public String getSelectedCodes() {
        // Previously selected coupon ids from the parameter are sent only in type 1; other modes
        // send null.
        if (mCanUsedType == 1) {
            return mParameter.getSelectCouponIds();
        }
        return null;
    }

    @Override
    public void requestGetCouponListByBalanceFinish(boolean isSuccess, List<GetCouponListByBalanceRqResult.DataBean> dataBeanList) {
        // On failure the running indicator is stopped and the page number stays the same, so the
        // same page is requested again next time. After a failed refresh the no-more-data state is
        // reset so the footer can load again.
        if (!isSuccess) {
            if (mIsRefresh) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.resetNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            addEmptyView();
            return;
        }

        // A null list is treated as an empty one, so a successful refresh with no rows clears the
        // list instead of failing.
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }

        // 请求成功
        if (mIsRefresh) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.resetNoMoreData();

            mSelectCouponFmAdapter.replaceData(dataBeanList);
            // A successful refresh leaves mPageNo at 2. Tracing it: refresh sends page 1, and
            // success sets it to 2; load-more then sends page 2, and rows coming back set it to 3.
            mPageNo = mPageNo + 1;
        } else {
            // An empty load-more page marks the end of the list and does not advance mPageNo; only
            // a non-empty page is appended.
            if (dataBeanList.isEmpty()) {
                // 没有更多的数据
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // 还有其他的数据
                mSmartRefreshLayout.finishLoadMore();

                mSelectCouponFmAdapter.addData(dataBeanList);
                mPageNo = mPageNo + 1;
            }
        }

        // 没有数据则显示空视图
        addEmptyView();
    }
}
