/*
 * Bottom-docked dialog fragment that lists coupons and lets the user either use one or claim it.
 * The list must be given through setCouponData before onActivityCreated, because it is passed to
 * the adapter only there. Views are cached in onViewCreated, the window is pinned full-width to
 * the bottom in onStart, and the list is wired in onActivityCreated. "Use" dismisses and opens the
 * goods list for that coupon; "receive" posts a claim, shows a spinner until the request finishes,
 * and on success writes the returned coupon_id into the item and refreshes the list. Several
 * lifecycle hooks also forward to the analytics helper.
 */
package com.mall.trade.module_goods_detail.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.adapter.NewUserCouponListAdapter;
import com.mall.trade.mod_coupon.po.CouponItem;
import com.mall.trade.module_goods_detail.beans.ReceiveCouponResult;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.LinearDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GoodDetailCouponListDialog extends DialogFragment {
    /**
     * Set by setCouponData; receiveCoupon changes its items in place after a successful claim.
     */
    private List<CouponItem> data;
    private NewUserCouponListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View cl_loading_layout;
    private View iv_loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title style and BottomDialog
        // theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,
                            @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_good_detail_coupon_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cl_loading_layout = view.findViewById(R.id.cl_common_loading_parent);
        iv_loading = view.findViewById(R.id.iv_loading);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // closeListener is a field initializer, so it is already assigned when this runs.
        view.findViewById(R.id.iv_close).setOnClickListener(closeListener);

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Back press or an outside touch cancels the dialog, and this listener then dismisses
            // it.
            dialog.setOnCancelListener(dialogInterface -> {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            });

            // Full width, gravity BOTTOM and the slide animation style make the dialog a bottom
            // sheet.
            if (dialog.getWindow() != null) {
                //宽度铺满、靠近屏幕底部
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.windowAnimations = R.style.BottomDialog_Animation;
                dialog.getWindow().setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so mRecyclerView is set. Spacing is 15dp converted to pixels.
        mRecyclerView.addItemDecoration(new LinearDecoration(
                DensityUtil.dipToPx(mRecyclerView.getContext(), 15),
                DensityUtil.dipToPx(mRecyclerView.getContext(), 15)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is read here once; a later setCouponData call does not reach this adapter.
        mAdapter = new NewUserCouponListAdapter(data);
        mAdapter.setShowReceiveIcon(true);
        mAdapter.setUseClickListener(new ItemClickListener<CouponItem>() {
            @Override
            public void onItemClick(String type, int position, CouponItem itemData) {
                // Dismisses first, then opens the goods list with a JSON "paramStr" extra holding
                // the source label and this coupon's coupon_id.
                dismiss();
                JSONObject object = new JSONObject();
                object.put("fromSource", "优惠券列表");//跳转来源
                object.put("coupon_id", itemData.coupon_id);

                Intent intent = new Intent(getContext(), NewGoodListActivity.class);
                intent.putExtra("paramStr", object.toString());
                startActivity(intent);
            }
        });

        mAdapter.setReceiveClickListener(new ItemClickListener<CouponItem>() {
            @Override
            public void onItemClick(String type, int position, CouponItem itemData) {
                // The adapter position is passed along, but only itemData is changed on success.
                receiveCoupon(position, itemData);//领取优惠券
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    View.OnClickListener closeListener = view -> {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    private void receiveCoupon(final int position, final CouponItem itemData) {
        // A null item returns before the spinner or any request, so nothing is left showing.
        if (itemData == null) {
            return;
        }
        showLoading();

        // The click is tracked with the coupon's bat_code before the request goes out, so it is
        // logged even if the claim fails.
        SensorsDataUtils.trackPageClick(
                "领取优惠券", //事件名称
                "领取优惠券", //	页面名称
                "商品详情优惠券浮层", //所在位置
                itemData.bat_code
        );

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.COUPON_RECEIVE);
        // bat_id goes as a query parameter on the POST.
        params.addQueryStringParameter("bat_id", itemData.bat_id);
        Logger.v("receiveCoupon", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<ReceiveCouponResult>() {
            @Override
            public void onSuccess(String result, ReceiveCouponResult entity) {
                // Success needs both status_code 200 and a non-null data; otherwise the server
                // message is shown as an error toast. On success the item takes the returned
                // coupon_id and the whole list is redrawn.
                if (entity.status_code == 200 && entity.data != null) {
                    ToastUtils.showToastShort("领取成功");
                    itemData.coupon_id = entity.data.coupon_id;
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToastShortError(entity.message);
                }
            }

            // Cancel and error only fall through to onFinished, which hides the spinner.
            @Override
            public void onCancelled(Callback.CancelledException ex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

    private void showLoading() {
        cl_loading_layout.setVisibility(View.VISIBLE);
        // A new infinite rotation is built on each call: 0 to 360 degrees about the view's centre,
        // one turn per 1000 ms at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        iv_loading.startAnimation(rotateAnimation);//开始动画
    }

    private void dismissLoading() {
        // Clearing the animation stops the infinite rotation before the overlay is hidden.
        iv_loading.clearAnimation();//结束动画
        cl_loading_layout.setVisibility(View.GONE);
    }

    public void setCouponData(List<CouponItem> data) {
        // Must be called before onActivityCreated; it only stores the reference.
        this.data = data;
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
