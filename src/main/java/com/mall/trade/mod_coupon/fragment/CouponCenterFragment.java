/*
 * Shows the coupons of one category in a pull-to-refresh list and lets the user use, claim, or set
 * an SMS reminder for each coupon. The category ID comes from the fragment arguments. The refresh
 * and load-more listeners ask the presenter for data, and the presenter answers through the
 * ICouponCenterView callbacks here. The adapter is built on the first successful page. Claim,
 * remind and remind-time-up clicks save the row index in clickItemPosition, so the later presenter
 * reply knows which row to update; the index is then set to -1. Adapter countdowns start and stop
 * as the fragment is selected and unselected.
 */
package com.mall.trade.mod_coupon.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.mod_coupon.activity.CouponActivitiesActivity;
import com.mall.trade.mod_coupon.adapter.CouponCenterListAdapter;
import com.mall.trade.mod_coupon.model.CouponCategoryEntity;
import com.mall.trade.mod_coupon.model.CouponCenterModel;
import com.mall.trade.mod_coupon.presenter.CouponCenterPresenter;
import com.mall.trade.mod_coupon.view.ICouponCenterView;
import com.mall.trade.mod_coupon.vo.CouponActivitiesParameter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 领券中心
 */
public class CouponCenterFragment extends MvpBaseFragment<ICouponCenterView, CouponCenterPresenter> implements ICouponCenterView {

    private RecyclerView mListView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Filled in onActivityCreated from the "categoryID" argument and sent unchanged with every
     * list request; it is null before that.
     */
    private String categoryID;
    private String title;
    /**
     * Stays null until the first successful page arrives, so every callback that touches it checks
     * for null first.
     */
    private CouponCenterListAdapter adapter;
    private View emptyLayout;//空布局
    //领取、提醒和提醒时间到时点击的item的位置
    private int clickItemPosition;


    /**
     * Stores the category ID under "categoryID", the key onActivityCreated reads back.
     */
    public static CouponCenterFragment newInstance(String categoryId) {
        CouponCenterFragment fragment = new CouponCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryID", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_center, container, false);
    }

    /**
     * Views are looked up here because onActivityCreated, which runs afterwards, already calls
     * autoRefresh on mSmartRefreshLayout.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
        mListView = view.findViewById(R.id.listView);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        initRefreshLayout();
    }

    /**
     * The listeners read categoryID only when they fire, so they pick up the value assigned later
     * in onActivityCreated. The boolean passed to the presenter is false for a pull-down refresh
     * and true for load-more.
     */
    private void initRefreshLayout() {
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Change animations are turned off so a single row rebound after a claim or a countdown
        // update is redrawn in place instead of cross-fading.
        if (mListView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mListView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestCouponByCategory(categoryID, false));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestCouponByCategory(categoryID, true));
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }


    /**
     * Arguments are read before autoRefresh, which fires the refresh listener with categoryID.
     * onFragmentSelected only starts countdowns if an adapter already exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            categoryID = getArguments().getString("categoryID");
            title = getArguments().getString("title");
        }
        mSmartRefreshLayout.autoRefresh();
        onFragmentSelected();
    }

    @Override
    public void requestCouponCategoryFail() {

    }

    @Override
    public void requestCouponCategorySuccess(List<CouponCategoryEntity> couponCategoryEntities) {

    }

    /**
     * Both indicators are finished because this callback serves refresh and load-more alike.
     * Whether the new page is appended or replaces the list is decided inside adapter.updateData.
     */
    @Override
    public void requestCouponByCategorySuccess(CouponCenterModel couponCenterModels) {
        if (adapter == null) {
            adapter = new CouponCenterListAdapter();
            //适用
            adapter.setUseClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The use button opens the activities page for that row's coupon code.
                    CouponActivitiesParameter activitiesParameter =new CouponActivitiesParameter();
                    activitiesParameter.couponCode = adapter.getCouponCodeByPos(position);
                    CouponActivitiesActivity.skip(getActivity(),activitiesParameter,null);
                }
            });
            //领取
            adapter.setReceiveClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position is saved so requestCouponReceived can update this row when the
                    // claim result returns.
                    clickItemPosition = position;
                    receiveCoupon(adapter.getCouponBatIDByPos(position), adapter.getCouponActIdByPos(position));
                }
            });
            //提醒
            adapter.setRemindClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    clickItemPosition = position;
                    // Only the phone number is requested here. The row is taken from
                    // clickItemPosition once the user confirms the dialog.
                    remindCoupon();
                }
            });
            //提醒时间到后重新获取券信息
            adapter.setRemindTimeUpListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    clickItemPosition = position;
                    // Fetches fresh info for the row whose reminder time has passed; the reply is
                    // handled in requestCouponInfoSuccess.
                    mPresenter.requestCouponInfoBy(adapter.getCouponBatIDByPos(position), adapter.getCouponActIdByPos(position));
                }
            });
            // Runs only when the adapter is first built, so later pages reuse the same adapter and
            // listeners.
            mListView.setAdapter(adapter);
        }
        adapter.updateData(couponCenterModels);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // If hasMore() is false, pulling up no longer asks for another page until the next
        // response enables it again.
        mSmartRefreshLayout.setEnableLoadMore(couponCenterModels.hasMore());
        // The empty view is shown only when the current model has size 0.
        emptyLayout.setVisibility(couponCenterModels.size() > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Rows already loaded are kept on failure. The empty view appears only when nothing was ever
     * loaded or the adapter holds no items.
     */
    @Override
    public void requestCouponByCategoryFail() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        emptyLayout.setVisibility(adapter != null && adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void receiveCoupon(String couponBatId, String couponActId) {
        mPresenter.requestReceiveCoupon(couponBatId, couponActId);
    }

    /**
     * Does nothing when the result is null, no adapter exists, or the position was already cleared
     * to -1. Otherwise it updates the row, clears the position, and posts CODE_UPDATE_COUPON_INFO
     * through EventbusUtil.
     */
    @Override
    public void requestCouponReceived(CouponCenterModel.CouponCenter couponCenter) {
        if (couponCenter != null && adapter != null && clickItemPosition >= 0) {
            adapter.notifyCodeAfterReceived(clickItemPosition, couponCenter);
            clickItemPosition = -1;
            EventBusData eventBusData = new EventBusData();
            eventBusData.addCode(EventBusData.CODE_UPDATE_COUPON_INFO);
            EventbusUtil.post(eventBusData);
        }
    }

    /**
     * The getActivity check ensures countdowns are only started while the fragment is attached.
     */
    @Override
    public void onFragmentSelected() {
        if (adapter != null && getActivity() != null)
            adapter.startCountDown();
    }


    @Override
    public void onFragmentUnselected() {
        if (adapter != null && getActivity() != null)
            adapter.stopCountDown();
    }

    /**
     * 提醒优惠券
     *
     */
    private void remindCoupon() {
        // The reminder dialog is opened later, in the requestCouponMobile callback, once the
        // presenter supplies the number.
        mPresenter.requestCouponMobile();
    }

    /**
     * Builds a dialog with the given number pre-filled. Cancel only dismisses it; confirm
     * dismisses it and passes the edited text to realRemindCoupon. Both clicks are reported to
     * SensorsDataAutoTrackHelper.
     */
    @Override
    public void requestCouponMobile(String mobile) {
        View dialogTips = LayoutInflater.from(getActivity()).inflate(R.layout.goodslist_dialog_tips, null);
        final Dialog dialog = new Dialog(dialogTips.getContext(), R.style.MenuDialogStyle);
        TextView txDialogTitle = (TextView) dialogTips.findViewById(R.id.txDialogTitle);
        txDialogTitle.setText("到达领取时间通过短信提醒我");
        EditText editText4 = (EditText) dialogTips.findViewById(R.id.goodslist_dialog_tips_et);
        editText4.setGravity(Gravity.CENTER);
        editText4.setText(mobile);
        // Puts the cursor after the last character so the user can edit the number from the end.
        editText4.setSelection(editText4.getText().toString().length());
        View goodslist_dialog_tips_iv = dialogTips.findViewById(R.id.goodslist_dialog_tips_iv);
        goodslist_dialog_tips_iv.setVisibility(View.GONE);
        dialogTips.findViewById(R.id.dialog_tips_cancle).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView textView4 = (TextView) dialogTips.findViewById(R.id.dialog_tips_enter);
        textView4.setText("确定");
        textView4.setOnClickListener(v -> {
            dialog.dismiss();
            realRemindCoupon(editText4.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setContentView(dialogTips);
        dialog.show();
    }

    /**
     * Text shorter than 11 characters is rejected with a toast, for example "1381234" with 7
     * characters. Text containing "*" is sent as a null mobile: "138****1234" has 11 characters,
     * passes the check, and goes to the presenter as null. The row comes from clickItemPosition,
     * which is cleared after the request.
     */
    private void realRemindCoupon(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        if (adapter != null && clickItemPosition >= 0) {
            mPresenter.requestSetCouponRemind(mobile.contains("*")?null:mobile, adapter.getCouponBatIDByPos(clickItemPosition), adapter.getCouponActIdByPos(clickItemPosition));
            clickItemPosition = -1;
        }
    }

    @Override
    public void requestSetCouponRemind() {

    }

    /**
     * Replaces the row saved by the remind-time-up click with the refreshed coupon, then clears
     * the saved position.
     */
    @Override
    public void requestCouponInfoSuccess(CouponCenterModel.CouponCenter couponCenter) {
        if (adapter != null && clickItemPosition >= 0) {
            adapter.updateCouponInfoByPos(couponCenter, clickItemPosition);
            clickItemPosition = -1;
        }
    }

    @Override
    protected CouponCenterPresenter create_mvp_presenter() {
        return new CouponCenterPresenter();
    }

    @Override
    protected ICouponCenterView get_mvp_view() {
        return this;
    }
}
