/*
 * Bottom-sheet dialog that lists the orders that must be paid or cancelled together with a given
 * order, and lets the user confirm the whole group. newInstance puts the order id and operation
 * into the arguments. onViewCreated builds the view holder and the presenter. onActivityCreated
 * then reads the arguments, sets the labels, shows the spinner and asks the presenter for the
 * list. The presenter answers through requestMergeListFinish, which hides the spinner and fills
 * the adapter, and the confirm button hands control to the caller through the pay or cancel
 * listener that matches the operation.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.adapters.MergeOrderListAdapter;
import com.mall.trade.module_order.beans.MergeOrderListPo;
import com.mall.trade.module_order.constracts.MergeOrderContract;
import com.mall.trade.module_order.presenters.MergeOrderPresenter;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MergeOrderDialog extends DialogFragment implements MergeOrderContract.IView {


    /**
     * Operation codes stored under the state key. Any other value, including the default 0, leaves
     * the title and button text as inflated and makes confirm do nothing.
     */
    public static final int ORDER_OPERATE_PAY = 1;
    public static final int ORDER_OPERATE_CANCEL = 2;

    private static final String BUNDLE_ORDER_ID_KEY = "BUNDLE_ORDER_ID_KEY";
    private static final String BUNDLE_ORDER_STATE_KEY = "BUNDLE_ORDER_STATE_KEY";

    /**
     * The id and operation go into the arguments because the system restores arguments when it
     * recreates the fragment, while plain fields are lost.
     */
    public static MergeOrderDialog newInstance(String orderId, int order_operate) {
        MergeOrderDialog dialog = new MergeOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ORDER_ID_KEY, orderId);
        bundle.putInt(BUNDLE_ORDER_STATE_KEY, order_operate);
        dialog.setArguments(bundle);
        return dialog;
    }

    private ViewHolder viewHolder;
    /**
     * Stays 0 until onActivityCreated reads it from the arguments. It then picks the labels, the
     * tip text and which listener confirm calls.
     */
    private int order_operate;
    private IMergeOrderPay mergeOrderPayListener;
    private IMergeOrderCancel mergeOrderCancelListener;
    private MergeOrderContract.IOrderMergePresenter mPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here because setStyle only takes effect before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Back press or an outside touch only dismisses the dialog; no listener is told.
        dialog.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the window to the screen bottom at full width and content height, with the
        // bottom-sheet animation. This is done in onStart because the dialog window exists by
        // then.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(lp);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_merge_order, container, false);
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder(view);

        // Registering this fragment lets the presenter call back into requestMergeListFinish.
        mPresenter = new MergeOrderPresenter();
        mPresenter.registerViewComponent(this);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the id stays null and the operation stays 0, so the request is still
        // sent but no labels are set.
        String orderId = null;
        if (bundle != null) {
            orderId = bundle.getString(BUNDLE_ORDER_ID_KEY, "");
            order_operate = bundle.getInt(BUNDLE_ORDER_STATE_KEY, 0);
        }
        if (order_operate == ORDER_OPERATE_PAY) {
            viewHolder.confirm_btn.setText("付款");
            viewHolder.tv_merge_order_title.setText("以下订单需一起付款");
        } else if (order_operate == ORDER_OPERATE_CANCEL) {
            viewHolder.confirm_btn.setText("取消订单");
            viewHolder.tv_merge_order_title.setText("以下订单需一起取消");
        }
        // Runs after onViewCreated, so viewHolder and the loading views already exist. The spinner
        // keeps turning until requestMergeListFinish.
        showLoadingView();
        mPresenter.requestMergeList(orderId);
    }

    /**
     * Holds the views of dialog_merge_order and handles clicks on the tip, confirm and close
     * buttons, reading the fragment's operation and listeners.
     */
    class ViewHolder implements View.OnClickListener{

        TextView tv_merge_order_title;
        RecyclerView recyclerView;
        MergeOrderListAdapter adapter;
        View tip_btn;
        TextView confirm_btn;

        public ViewHolder(View itemView) {

            tv_merge_order_title = itemView.findViewById(R.id.tv_merge_order_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tip_btn = itemView.findViewById(R.id.tip_btn);
            confirm_btn = itemView.findViewById(R.id.confirm_btn);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MergeOrderListAdapter();
            recyclerView.setAdapter(adapter);

            tip_btn.setOnClickListener(this);
            confirm_btn.setOnClickListener(this);
            itemView.findViewById(R.id.closeBtn).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tip_btn:
                    // Builds a new popup on each tap. The cancel tip is used for every operation
                    // other than pay.
                    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.toast_order_tip, null);
                    TextView textView = popupView.findViewById(R.id.tv_toast);
                    textView.setText(getResources().getString(order_operate == ORDER_OPERATE_PAY ? R.string.order_pay_tip : R.string.order_cancel_tip));
                    PopupWindow popupWindow = new PopupWindow(popupView,
                            DensityUtil.dipToPx(getContext(), 250), DensityUtil.dipToPx(getContext(), 55));

                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());

                    // Places a 250×55 dp popup so its left edge sits 190 dp left of the tip
                    // button's x, just below the button. For example, at density 2 with the button
                    // at x 600 px: 600 − 500 + 120 = 220 px, and y is the button's y plus its
                    // height.
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                            ((int) tip_btn.getX()) - popupWindow.getWidth() + DensityUtil.dipToPx(getContext(), 60),
                            (int) tip_btn.getY() + tip_btn.getHeight());
                    break;
                case R.id.confirm_btn:
                    if (order_operate == ORDER_OPERATE_PAY) {
                        if (mergeOrderPayListener != null) {
                            // Dismisses before calling back, so the caller acts after the dialog
                            // is gone. With no listener set, the tap does nothing and the dialog
                            // stays open.
                            dismiss();
                            mergeOrderPayListener.onPay();
                        }
                    } else if (order_operate == ORDER_OPERATE_CANCEL) {
                        if (mergeOrderCancelListener != null) {
                            dismiss();
                            mergeOrderCancelListener.onCancel();
                        }
                    }

                    break;
                case R.id.closeBtn:
                    // Closes through the Dialog object itself rather than through the fragment's
                    // dismiss.
                    getDialog().dismiss();
                    break;
            }
            // Every click, whatever its id, is reported to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Listeners live only in fields, so the caller must set them on the instance it actually
     * shows.
     */
    public void setMergeOrderPayListener(IMergeOrderPay mergeOrderPayListener) {
        this.mergeOrderPayListener = mergeOrderPayListener;
    }

    public void setMergeOrderCancelListener(IMergeOrderCancel mergeOrderCancelListener) {
        this.mergeOrderCancelListener = mergeOrderCancelListener;
    }

    @Override
    public void requestMergeListFinish(boolean success, MergeOrderListPo.DataBean dataBean) {
        dismissLoadingView();
        if (!success) return;

        // The whole list is replaced by dataBean.list rather than appended to.
        viewHolder.adapter.replaceData(dataBean.list);
        if (order_operate == ORDER_OPERATE_PAY) {
            // In pay mode the total goes in front of the label. For example, all_payed_money 128.5
            // gives "¥128.5  付款".
            viewHolder.confirm_btn.setText("¥" + dataBean.all_payed_money + "  付款");
        }
    }


    public interface IMergeOrderPay{
        void onPay();
    }

    public interface IMergeOrderCancel {
        void onCancel();
    }

    /**
     * Returns without effect when the fragment is not added, is being removed, has no view, or its
     * layout lacks either loading view.
     */
    public void showLoadingView() {
        if (isAdded() && !isRemoving()) {
            View view = getView();
            if (view == null) {
                return;
            }
            View loadingView = view.findViewById(R.id.cl_common_loading_parent);
            View loadingIv = view.findViewById(R.id.iv_loading);
            if (loadingView == null || loadingIv == null) {
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
            // Spins the icon a full turn about its own centre, because 0.5 of its width and height
            // is the pivot.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //设置匀速旋转
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
            //设置重复次数(-1永远旋转)
            rotate.setRepeatCount(Animation.INFINITE);
            //设置动画持续周期
            rotate.setDuration(1000);
            //设置动画
            loadingIv.startAnimation(rotate);
        }
    }

    /**
     * Uses the same guards as showLoadingView. The animation is cleared before hiding so the
     * endless rotation stops.
     */
    public void dismissLoadingView() {
        if (isAdded() && !isRemoving()) {
            View view = getView();
            if (view == null) {
                return;
            }
            View loadingView = view.findViewById(R.id.cl_common_loading_parent);
            View loadingIv = view.findViewById(R.id.iv_loading);
            if (loadingView == null || loadingIv == null) {
                return;
            }
            loadingIv.clearAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These lifecycle overrides only forward events to the analytics helper.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
