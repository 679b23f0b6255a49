/*
 * A dialog fragment that shows how many coupons were won and lists them, and lets the user claim
 * all of them for one order at once. The caller fills the list, order id and count through the
 * setters before showing. onCreateView builds the view only on its first call, and on every call
 * it refills the text and list from those fields. Claiming joins the coupons into two
 * comma-separated id strings, shows a progress dialog and sends them through the presenter created
 * in onActivityCreated. The presenter answers through requestCouponByMoney, which hides the
 * progress and closes the dialog on success.
 */
package com.mall.trade.module_order.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.mall.trade.module_order.adapters.CouponPrizeAdapter;
import com.mall.trade.module_order.beans.ConfirmReceiptResult;
import com.mall.trade.module_order.constracts.OrderCouponContract;
import com.mall.trade.module_order.presenters.OrderCouponPresenter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CouponPrizeTipDialog extends BaseDialogFragment implements OrderCouponContract.IView {
    private View mRootView;

    private List<ConfirmReceiptResult.DataBean.CouponDataBean> mData;
    private int mCouponCount;

    //控件
    private RecyclerView mListRv;
    private TextView mCouponCountTv;
    private ImageView mCloseIv;
    private TextView mReceiveTv;

    //adapter
    private CouponPrizeAdapter mCouponPrizeAdapter;

    //变量
    private String order_id;
    private View.OnClickListener mOnReceiveClickListener;
    private OrderCouponContract.IOrderCouponPresenter mPresenter;
    private ProgressDialog progressDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        removeTitleBar();

        // The root is inflated and wired only on the first call; later calls reuse the cached root
        // and its child views.
        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.item_coupon_prize_tip, container, false);

            initView();
            initListRv();
            initClick();
        } else {
            try {
                // A view can have only one parent, so the cached root is detached from its
                // previous container before it is returned again; returning it while still
                // attached makes the framework throw when it adds the view.
                ViewParent viewParent = mRootView.getParent();
                if(viewParent != null && viewParent instanceof ViewGroup) {
                    ((ViewGroup)viewParent).removeView(mRootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Back presses and outside taps do not close the dialog; it closes only through the close
        // icon or a successful claim.
        setCancelable(false);
        // This runs on every view creation, so values set through the setters before a re-show are
        // picked up.
        showInfo();
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new OrderCouponPresenter();
        // Registering this fragment as the view makes the presenter deliver its result to
        // requestCouponByMoney below.
        mPresenter.registerViewComponent(this);

    }


    @Override
    public void onBack() {

    }

    /**
     * The cast is unchecked, so the type the caller assigns to must match the widget in the layout
     * or the assignment throws ClassCastException.
     */
    private <T extends View> T find(int id){
        return (T) mRootView.findViewById(id);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_receive: {
                        receiveCoupon();
                        break;
                    }

                    case R.id.iv_close: {
                        CouponPrizeTipDialog.this.dismiss();
                        break;
                    }
                }
                // The click is tracked after either branch, and also for any other id.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        mCloseIv.setOnClickListener(onClickListener);
        mReceiveTv.setOnClickListener(onClickListener);
    }

    private void receiveCoupon() {
        // With no order id, or a null or empty list, a toast is shown and no request is sent.
        if(order_id == null || mData == null || mData.size() <= 0) {
            ToastUtils.showToast("您暂时没有可领取的优惠券.");
            return;
        }
        StringBuilder bat_ids = new StringBuilder();
        StringBuilder act_idAndBat_ids = new StringBuilder();

        // A comma goes in front of every item except the first. Example: coupons (act_id 7, bat_id
        // 3) and (act_id 8, bat_id 5) give "3,5" and "7_3,8_5".
        for(int i = 0 ; i < mData.size() ; i ++){
            ConfirmReceiptResult.DataBean.CouponDataBean couponDataBean = mData.get(i);

            if(i > 0){
                bat_ids.append(",");
            }
            bat_ids.append(couponDataBean.bat_id);
            if(i > 0){
                act_idAndBat_ids.append(",");
            }
            act_idAndBat_ids.append(couponDataBean.act_id).append("_").append(couponDataBean.bat_id);
        }

        // Each claim creates a new progress dialog, and the field keeps the latest so the result
        // callback can dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();

        mPresenter.requestCouponByMoney(order_id,bat_ids.toString(),act_idAndBat_ids.toString());
    }

    private void initView() {
        mListRv = find(R.id.rv_list);
        mCouponCountTv = find(R.id.tv_coupon_count);
        mCloseIv = find(R.id.iv_close);
        mReceiveTv = find(R.id.tv_receive);
    }

    private void initListRv() {
        RecyclerViewHelper.closeDefaultAnimator(mListRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mListRv.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // The pool keeps up to 5 spare views of view type 0.
        recycledViewPool.setMaxRecycledViews(0,5);
        mListRv.setRecycledViewPool(recycledViewPool);

        mCouponPrizeAdapter = new CouponPrizeAdapter(getContext());
        mListRv.setAdapter(mCouponPrizeAdapter);
    }

    private void showInfo() {
        // Negative counts are shown as 0.
        if(mCouponCount <= 0) {
            mCouponCount = 0;
        }
        mCouponCountTv.setText("恭喜您获得了" + mCouponCount + "张优惠券");
        mCouponPrizeAdapter.refreshData(mData, true);
        resetListHeight();
    }

    private void resetListHeight() {
    }


    public void setData(List<ConfirmReceiptResult.DataBean.CouponDataBean> data) {
        mData = data;
    }

    public void setOrderId(String orderId){
        this.order_id = orderId;
    }

    public void setCouponCount(int couponCount) {
        mCouponCount = couponCount;
    }

    public void setOnReceiveClickListener(View.OnClickListener onReceiveClickListener) {
        mOnReceiveClickListener = onReceiveClickListener;
    }


    @Override
    public void requestCouponByMoney(boolean isSuccess) {
        // The field is set only in receiveCoupon, so it is null if no claim was started from here.
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        // On failure the dialog stays open so the user can tap claim again; no message is shown
        // here.
        if(!isSuccess){
            return;
        }else{
            ToastUtils.showToast("领取成功");
            dismiss();
        }

    }
}
