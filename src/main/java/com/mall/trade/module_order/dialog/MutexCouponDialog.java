/*
 * Bottom-sheet dialog that shows how many coupons were picked and how much they deduct, with the
 * coupon list below. The caller passes the data through setData before showing the dialog.
 * onViewCreated finds the views, and onActivityCreated, which runs after it, builds the coloured
 * summary line and the adapter from that data. If no data was set, the dialog opens with the
 * inflated layout and no adapter.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.adapters.MutexCouponListAdapter;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MutexCouponDialog extends DialogFragment {

    private TextView tv_coupon_info;
    private RecyclerView recyclerView;
    /**
     * Held only in a field, so it is lost if the system recreates the fragment, and the dialog
     * then opens empty.
     */
    private OrderSettleDetailResult.MutexCouponFavArr data;
    private MutexCouponListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Back press or an outside touch simply dismisses the dialog.
        dialog.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom-pinned, full-width, content-height window with the bottom-sheet animation. The
        // window exists only once onStart runs.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(lp);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_mutex_coupon, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_coupon_info = view.findViewById(R.id.tv_coupon_info);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Only the layout manager is set here; the adapter waits until the data is read in
        // onActivityCreated.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (data == null) return;
        // For example, 2 coupons totalling 30 gives the info text followed by "¥30". The span
        // starts at info.length() and ends at the text end, so only "¥30" is coloured.
        String info = "使用优惠券" + data.coupon_selected_num + "张，共抵扣";
        String currencySign = "¥";
        String discountAmount = String.valueOf(data.total_discount_money);
        String showInfo = info + currencySign + discountAmount;
        SpannableString spannableString = new SpannableString(showInfo);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#EA5859"));
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span start would take the colour, but
        // text inserted at its end would not.
        spannableString.setSpan(span, info.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_coupon_info.setText(spannableString);
        // The adapter receives the full coupon list together with the ids of the selected coupons.
        adapter = new MutexCouponListAdapter(data.coupons_list, data.coupon_selected_ids);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must be called before the dialog is shown. A later call does not refresh the views until
     * onActivityCreated runs again.
     */
    public void setData(OrderSettleDetailResult.MutexCouponFavArr data) {
        this.data = data;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These overrides only forward lifecycle and visibility events to the analytics helper.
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
