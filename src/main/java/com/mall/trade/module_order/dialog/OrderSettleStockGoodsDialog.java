/*
 * Shows a bottom sheet listing order items that are short of stock, with one or two buttons whose
 * labels and actions depend on the stock type. The caller sets the goods list, the type and both
 * runnables through setters before showing, and none of them is kept in the fragment arguments.
 * onViewCreated binds the buttons, then onActivityCreated labels them and fills goods_layout with
 * one inflated row per item. onClick dismisses the sheet and runs the runnable for the chosen
 * button.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_order.vos.OrderLackGoodVo;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Description: 缺货商品提示
 */
public class OrderSettleStockGoodsDialog extends DialogFragment implements View.OnClickListener {

    private LinearLayout goods_layout;
    private TextView confirm_button;
    private TextView cancel_button;

    private List<OrderLackGoodVo> lack_goods_data;
    /**
     * A value of 1 selects the two-button mode. Any other value, including the default 0, shows
     * only the confirm button, which then acts as the back-to-cart action.
     */
    private int lack_stock_type;

    private Runnable backCartListener;
    private Runnable ignoreListener;

    public OrderSettleStockGoodsDialog() {
    }

    public void setBackCartListener(Runnable backCartListener) {
        this.backCartListener = backCartListener;
    }

    public void setIgnoreListener(Runnable ignoreListener) {
        this.ignoreListener = ignoreListener;
    }

    public void setLackGoodsData(List<OrderLackGoodVo> lack_goods_data) {
        this.lack_goods_data = lack_goods_data;
    }

    public void setLackStockType(int lack_stock_type) {
        this.lack_stock_type = lack_stock_type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // Back presses and outside touches cannot close the sheet, so it only leaves through one
        // of its buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // The sheet is pinned to the bottom edge at full width, and its height follows the
        // content.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;

        dialog.getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_settle_stock_goods_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        goods_layout = view.findViewById(R.id.goods_layout);
        confirm_button = view.findViewById(R.id.confirm_button);
        cancel_button = view.findViewById(R.id.cancel_button);

        confirm_button.setOnClickListener(this);
        cancel_button.setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so both button fields are already bound when their labels
        // and visibility are set here.
        if (lack_stock_type == 1) {

            cancel_button.setVisibility(View.VISIBLE);

            confirm_button.setText("忽略缺货商品");
            cancel_button.setText("返回购物车");

        } else {

            cancel_button.setVisibility(View.GONE);

            confirm_button.setText("返回购物车");

        }

        initData();

    }

    //初始化
    private void initData() {

        // A null or empty list adds no rows.
        if (lack_goods_data != null && lack_goods_data.size() > 0) {

            for (OrderLackGoodVo item : lack_goods_data) {
                // Each row is inflated with goods_layout as parent so it gets matching layout
                // params, but it is not attached yet. It is added explicitly below, so rows keep
                // the list's order.
                View itemView = LayoutInflater.from(goods_layout.getContext()).inflate(R.layout.item_order_settle_stock_good, goods_layout, false);

                ImageView goods_image = itemView.findViewById(R.id.goods_image);

                TextView tv_title = itemView.findViewById(R.id.tv_title);
                TextView tv_stock = itemView.findViewById(R.id.tv_stock);
                TextView tv_goods_num = itemView.findViewById(R.id.tv_goods_num);

                ImageViewKt.loadImage(goods_image, item.photo);
                tv_title.setText(item.subject);
                tv_stock.setText(item.stock);
                // The quantity shows with a leading x; for example, buy_num 3 becomes x3.
                tv_goods_num.setText("x" + item.buy_num);

                goods_layout.addView(itemView);

            }

        }

    }

    @Override
    public void onClick(View v) {

        // The sheet is dismissed before either runnable runs, whichever button was pressed.
        dismiss();

        int viewId = v.getId();
        if (viewId == R.id.cancel_button) {
            // A listener is skipped when it is not set, e.g. after the fragment was recreated;
            // whichever the chosen button can reach should be set before showing.
            if (backCartListener != null) {
                backCartListener.run();
            }
        } else if (viewId == R.id.confirm_button) {

            // Confirm branches on the same type that chose its label. Type 1 runs ignoreListener.
            // Any other type, for example 0, runs backCartListener, the same as the cancel button.
            if (lack_stock_type == 1) {
                if (ignoreListener != null) {
                    ignoreListener.run();
                }
            } else if (backCartListener != null) {
                backCartListener.run();
            }

        }
        // The click is reported to analytics after the runnable has been dispatched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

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
