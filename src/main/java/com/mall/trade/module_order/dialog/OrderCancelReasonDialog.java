/*
 * Bottom-sheet dialog fragment that lets the user pick one order-cancellation reason and toggle a
 * flag, then hands both to a caller-supplied Callback. After the activity is created, it requests
 * the reason list through OrderRequestModel and shows a spinning loading overlay until the request
 * finishes. It inflates one row per reason into reason_layout and stores the reason id as the
 * row's tag. Row clicks keep at most one row selected. Confirm reads the selected tag and the
 * toggle state, and only dismisses and calls the Callback when a reason is selected, so
 * setCallback must be called before confirm can succeed.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.CancelReasonResult;
import com.mall.trade.module_order.models.OrderRequestModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/*
 * 订单取消
 *
 * */
public class OrderCancelReasonDialog extends DialogFragment implements View.OnClickListener {

    private LinearLayout reason_layout;
    private TextView all_add_cart_button;

    public static OrderCancelReasonDialog newInstance() {
        return new OrderCancelReasonDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the BottomDialog theme without a title bar; the window placement is set in onStart.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Back press cancels but touches outside do not; the cancel listener only dismisses. The
        // window is then pinned to the bottom, full width, content height, with the bottom slide
        // animation.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(wlp);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_cancel_reason, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reason_layout = view.findViewById(R.id.reason_layout);
        // Kept as a field because its selected state is the flag read by getAllBuyStatus.
        all_add_cart_button = view.findViewById(R.id.all_add_cart_button);

        // All three buttons route to onClick, which switches on the view id.
        view.findViewById(R.id.all_add_cart_button).setOnClickListener(this);
        view.findViewById(R.id.cancel_button).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is requested after onViewCreated has run, so showLoadingView can find the
        // overlay and initData can fill reason_layout.
        requestData();
    }

    // 请求数据
    private void requestData() {
        showLoadingView();
        OrderRequestModel model = new OrderRequestModel();
        // onSuccess adds rows only when the result reports success and otherwise toasts the server
        // message; onFinished hides the overlay in either case.
        model.requestCancelReason(new OnRequestCallBack<CancelReasonResult>() {
            @Override
            public void onSuccess(String requestTag, CancelReasonResult result) {
                if (result.isSuccess()) {
                    initData(result.data);
                } else {
                    ToastUtils.showToastShortError(result.message);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoadingView();
            }
        });
    }

    private void initData(List<CancelReasonResult.DataBean> data) {
        // A null or empty list leaves reason_layout empty, so confirm can only reach the
        // choose-a-reason toast.
        if (data == null || data.size() <= 0) {
            return;
        }
        for (CancelReasonResult.DataBean datum : data) {
            View representative = LayoutInflater.from(reason_layout.getContext()).inflate(R.layout.item_order_cancel_reason, reason_layout, false);
            TextView tv_title = representative.findViewById(R.id.tv_title);
            View check_box = representative.findViewById(R.id.check_box);
            tv_title.setText(datum.title);
            // The reason id is stored as the row tag; getSelectReasonId reads it back with
            // toString.
            representative.setTag(datum.id);
            // A freshly inflated row is unselected, so every check box starts cleared.
            check_box.setSelected(representative.isSelected());
            representative.setOnClickListener(view -> {
                // Single choice: each click walks every row, selects only the clicked one, and
                // mirrors that onto the row's second child, which is expected to be the check box.
                // The cast requires rows to be FrameLayouts. Example: with three rows and row 2
                // clicked, rows 1 and 3 end unselected and row 2 selected.
                for (int i = 0; i < reason_layout.getChildCount(); i++) {
                    FrameLayout childAt = (FrameLayout) reason_layout.getChildAt(i);
                    childAt.setSelected(view == childAt);
                    childAt.getChildAt(1).setSelected(childAt.isSelected());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            reason_layout.addView(representative);
        }
    }

    /**
     * Receives the selected reason id and the add-to-cart flag, "1" or "2", from submit.
     */
    public interface Callback {
        void call(String selectReasonId, String allBuyStatus);
    }

    private Callback listener;

    public void setCallback(Callback listener) {
        this.listener = listener;
    }

    // 获取已经选择的原因的Id
    private String getSelectReasonId() {
        // Returns the tag of the first selected row, or an empty string when none is selected,
        // which submit treats as no choice.
        for (int i = 0; i < reason_layout.getChildCount(); i++) {
            FrameLayout childAt = (FrameLayout) reason_layout.getChildAt(i);
            if (childAt.isSelected()) {
                return childAt.getTag().toString();
            }
        }
        return "";
    }

    // 获取是否添加购物车
    private String getAllBuyStatus() {
        // "1" when the toggle button is selected, otherwise "2".
        return all_add_cart_button.isSelected() ? "1" : "2";
    }


    private void submit() {
        String selectReasonId = getSelectReasonId();
        String allBuyStatus = getAllBuyStatus();
        // With no reason selected, the dialog stays open and only an error toast appears.
        if (TextUtils.isEmpty(selectReasonId)) {
            ToastUtils.showToastShortError("请选择取消订单的原因");
            return;
        }
        // The dialog is dismissed first, then the callback is notified.
        this.dismiss();
        listener.call(selectReasonId, allBuyStatus);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_add_cart_button:
                // Flips the toggle and swaps the button label to match the new state.
                all_add_cart_button.setSelected(!all_add_cart_button.isSelected());
                all_add_cart_button.setText(all_add_cart_button.isSelected() ? "取消加入" : "一键加入");
                break;

            case R.id.cancel_button:
                dismiss();
                break;

            case R.id.confirm_button:
                submit();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /*------------------------------------  加载框变化 ---------------------------------------*/

    // 显示加载组件
    public void showLoadingView() {
        // The request callback can arrive after the fragment is detached or its view is gone; in
        // that case this returns without touching views.
        if (!isAdded() || isDetached() || isRemoving()) {
            return;
        }
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        View loadingLayout = rootView.findViewById(R.id.loading_layout);
        ImageView imageLoading = rootView.findViewById(R.id.image_loading);
        if (loadingLayout != null && imageLoading != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            // Spins the loading image about its centre, one full turn per 1000 ms, repeating until
            // dismissLoadingView clears the animation.
            RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lir = new LinearInterpolator();
            animation.setInterpolator(lir);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(1000);
            imageLoading.startAnimation(animation);
        }
    }

    // 关闭加载组件
    public void dismissLoadingView() {
        // Uses the same guards as showLoadingView; clearing the animation stops the infinite
        // rotation before the overlay is hidden.
        if (!isAdded() || isDetached() || isRemoving()) {
            return;
        }
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        View loadingLayout = rootView.findViewById(R.id.loading_layout);
        View imgLoading = rootView.findViewById(R.id.image_loading);
        if (loadingLayout != null && imgLoading != null) {
            imgLoading.clearAnimation();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * These three overrides only forward lifecycle events to the analytics helper after calling
     * super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
