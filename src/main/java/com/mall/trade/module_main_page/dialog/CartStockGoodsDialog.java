/*
 * Shows a bottom-sheet dialog that lists goods short of stock and lets the user either go back to
 * the cart or ignore the shortage and continue. The host passes the list through setData and the
 * continue action through setConfirmListener before the dialog is shown. onActivityCreated then
 * inflates one row per item into goods_layout, and onStart anchors and sizes the window. The
 * continue button dismisses the dialog and then runs the stored Runnable, while the back button
 * only dismisses.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.OrderSettleCheckPo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CartStockGoodsDialog extends DialogFragment implements View.OnClickListener {

    //对话框点击确定
    public Runnable confirmListener;
    /**
     * Read only in onActivityCreated, so it must be set before the dialog is shown; a later
     * setData adds no rows, and a null list shows none.
     */
    private List<OrderSettleCheckPo.LackGoodData> data;
    private LinearLayout goods_layout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title BaseDialog theme here in onCreate, before the dialog is created, so
        // that the style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //保证点击返回键能够隐藏底部Dialog
        dialog.setOnCancelListener((dialog1) ->{ dialog1.dismiss(); } );
        // Window attributes are set in onStart because the dialog window exists by then; they pin
        // it to the screen bottom at full width and content height.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        //与屏幕左右保持一致
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置显示动画
        params.windowAnimations = R.style.BottomDialog_Animation;
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cart_stock_goods_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        goods_layout = view.findViewById(R.id.goods_layout);

        final View back = view.findViewById(R.id.back_cart_button);
        final View confirm = view.findViewById(R.id.ignore_button);
        back.setOnClickListener(this);
        confirm.setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (data == null) return;
        for (OrderSettleCheckPo.LackGoodData good : data) {
            // The row is inflated without a parent, so the layout params of its XML root are
            // dropped; addView below gives it LinearLayout defaults, which is why the cast after
            // addView holds.
            final View use = LayoutInflater.from(getContext()).inflate(R.layout.item_cart_lack_goods, null);

            ImageView good_image = use.findViewById(R.id.good_image);
            TextView tv_good_name = use.findViewById(R.id.tv_good_name);
            TextView tv_num = use.findViewById(R.id.tv_num);
            TextView tv_stock = use.findViewById(R.id.tv_stock);
            ImageViewKt.loadImage(good_image, good.photo);
            tv_good_name.setText(good.subject);
            // The quantity is shown with an X prefix, so num 3 gives "X3".
            tv_num.setText("X" + good.num);
            tv_stock.setText(good.stock);
            goods_layout.addView(use);
            // Spacing goes only between rows: with three goods, the first row is child 1 and gets
            // no margin, while the second and third get a 12dp top margin converted to pixels by
            // screen density.
            if (goods_layout.getChildCount() > 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) use.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dipToPx(goods_layout.getContext(), 12);
                use.setLayoutParams(layoutParams);
            }
        }
    }

    public void setConfirmListener(Runnable confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setData(List<OrderSettleCheckPo.LackGoodData> data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_cart_button) {//返回购物车
            dismiss();
        } else if (id == R.id.ignore_button) {//忽略缺货继续结算
            // Dismisses before running the callback, so the continue action runs with the dialog
            // already closed; with a null listener the button only closes it.
            dismiss();
            if (confirmListener != null) confirmListener.run();
        }
        // Both buttons report the click to the analytics helper after their action.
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
