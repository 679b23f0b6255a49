/*
 * Shows a bottom sheet listing cart promotions the user has not yet claimed, each row with a
 * colored type tag and a claim button. Callers pass in the item list and the callbacks through
 * setters before the dialog is shown, and onActivityCreated then inflates one row per item into
 * activity_layout. Tapping a row's claim button dismisses the dialog first, then sends the item to
 * the discount callback or the gift callback depending on its type. The close and back buttons
 * only dismiss, while the ignore button dismisses and then runs the confirm callback. Clicks and
 * fragment lifecycle changes are reported to the Sensors Data tracking helper.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.OrderSettleCheckPo;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 购物车活动-领取提醒弹窗
 */
public class CartActivityPresentsDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Read only once, in onActivityCreated, so changes made after the rows are built are not
     * shown. A null list leaves the row container empty.
     */
    private List<OrderSettleCheckPo.ReceiveActivityBean> data;
    /**
     * Called with a null view name and position 0, because rows are added by hand and have no
     * adapter position.
     */
    private ItemClickListener<OrderSettleCheckPo.ReceiveActivityBean> activityReceiveListener;    //满减满折点击回调
    private ItemClickListener<OrderSettleCheckPo.ReceiveActivityBean> giftReceiveListener;        //赠品活动点击回调
    /**
     * May stay null; onClick checks for null before running it.
     */
    private Runnable confirmListener;                   //忽略按钮点击回调

    private LinearLayout activity_layout;               //活动条目容器

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate so the style is in place before the Dialog object is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // Back press and taps outside the sheet both cancel, and the cancel listener then
        // dismisses the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener((di) -> {
            di.dismiss();
        });

        // The window exists only once the dialog has been created, so it is set up here: anchored
        // to the bottom, full width, content height, with the bottom slide animation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cart_activity_presents_dialog,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity_layout = view.findViewById(R.id.activity_layout);

        // All three buttons share onClick, which tells them apart by view id.
        view.findViewById(R.id.close_button).setOnClickListener(this);
        view.findViewById(R.id.back_cart_button).setOnClickListener(this);
        view.findViewById(R.id.ignore_button).setOnClickListener(this);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view
                , savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(data != null) {
            for (OrderSettleCheckPo.ReceiveActivityBean item : data) {
                // Inflated with attachToRoot false so the row gets layout params from
                // activity_layout; it is attached explicitly by addView at the end of the loop.
                View view = LayoutInflater.from(activity_layout.getContext()).inflate(R.layout.item_cart_activity_present_layout,activity_layout,false);

                TextView tv_activity_type = view.findViewById(R.id.tv_activity_type);
                TextView tv_activity_title = view.findViewById(R.id.tv_activity_title);
                View receive_button = view.findViewById(R.id.receive_button);

                tv_activity_type.setText(item.activity_type_desc);
                tv_activity_title.setText(item.content);

                //根据类型设置不同背景色
                if(item.isNormalActivity()) {       //紫色满减满折
                    tv_activity_type.setTextColor(Color.parseColor("#893899"));
                    tv_activity_type.setBackgroundResource(R.drawable.purple_round10_border);
                }else {                             //红色赠品
                    // Every item that is not a normal activity gets the red tag, including types
                    // that the claim handler below does not route to any callback.
                    tv_activity_type.setTextColor(Color.parseColor("#EA5859"));
                    tv_activity_type.setBackgroundResource(R.drawable.btn_red_round10_border);
                }

                receive_button.setOnClickListener(v -> {
                    // The dialog is dismissed before the callback runs. An item that is neither a
                    // normal nor a gift bag activity only closes the dialog.
                    dismiss();

                    if(item.isNormalActivity()) {
                        if(activityReceiveListener != null) {
                            activityReceiveListener.onItemClick(null,0,item);
                        }
                    }else if(item.isGiftBagActivity()) {
                        if(giftReceiveListener != null) {
                            giftReceiveListener.onItemClick(null,0,item);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                activity_layout.addView(view);
            }
        }
    }

    /**
     * 满减满折领取回调
     */
    public void setActivityReceive(ItemClickListener<OrderSettleCheckPo.ReceiveActivityBean> listener) {
        activityReceiveListener = listener;
    }

    //忽略按钮回调
    public void setConfirmListener(Runnable listener) {
        confirmListener = listener;
    }

    /**
     * 赠品活动领取回调
     */
    public void setGiftActivityReceive(ItemClickListener<OrderSettleCheckPo.ReceiveActivityBean> listener) {
        giftReceiveListener = listener;
    }

    /**
     * 传入数据
     */
    public void setUnReceiveActivityData(List<OrderSettleCheckPo.ReceiveActivityBean> data) {
        // Must be called before onActivityCreated. The caller's list reference is stored and
        // iterated directly.
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
            case R.id.back_cart_button:
                dismiss();
                break;
            case R.id.ignore_button:
                // Dismisses first, then runs the confirm callback if one is set; close and back do
                // nothing further.
                dismiss();
                if(confirmListener != null) {
                    confirmListener.run();
                }
                break;
        }

        // Runs after the switch, so every click is tracked, including ids that match no case.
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
