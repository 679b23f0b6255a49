/*
 * Bottom-docked dialog fragment with one red rounded button. The tap runs the handler given to
 * returnShopCarEvent, and is reported to analytics either way. onStart makes the window
 * full-width, content-high and bottom-aligned with the slide animation.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @description 此商品已失效，移除后可重新选择商品，是否前往移除
 */

public class GoodsStatusChangeUnsettleableDialog extends CommonDialogFragment {
    private View.OnClickListener mClickListener;
    private TextView mReturnShopCarBtn;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);

    }

    @Override
    public void onStart() {
        super.onStart();

        //设置宽度为屏宽、靠近屏幕底部。
        Dialog dialog = getDialog();
        // getDialog() and its window are used without a null check, so this relies on the fragment
        // being shown as a dialog.
        dialog.setCancelable(true); //可取消
        dialog.setCanceledOnTouchOutside(true);   //点击外部可关闭,     如果点击外部不可dismiss 需要设 false

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(wlp);


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_goods_status_change_unsettleable_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mReturnShopCarBtn = view.findViewById(R.id.return_shop_car);
        // The background is built from the color string and a 50dp value passed to createDrawable,
        // converted to pixels.
        mReturnShopCarBtn.setBackground(DrawableUtils.createDrawable("#EA5959", DensityUtil.dipToPx(view.getContext(), 50)));
        mReturnShopCarBtn.setOnClickListener(view1 -> {
            // With no handler set the tap is only tracked; nothing else happens.
            if(mClickListener==null){
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                return;
            }
            mClickListener.onClick(view1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

    }


    /**
     * The handler is read at click time, so it can be set before or after the view exists, and a
     * later call replaces it.
     */
    public void  returnShopCarEvent(View.OnClickListener listener){
        mClickListener=listener;
    }
}
