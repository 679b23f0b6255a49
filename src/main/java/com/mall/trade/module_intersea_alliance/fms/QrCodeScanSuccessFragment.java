/*
 * Shows the customer and coupon details of a scanned coupon and lets the user confirm the
 * write-off. The host passes the data in with setInfoData. Views are found when the root is first
 * inflated, and showInfo fills them on first visibility, so the data must be set before that point
 * for real values to appear. Tapping the confirm button calls requestUseLeagueCoupon, and the
 * presenter reads the coupon id back through getCouponId. On success the fragment shows a toast,
 * posts a refresh event and closes the host activity after two seconds.
 */
package com.mall.trade.module_intersea_alliance.fms;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.QrCodeScanSuccessFmContract;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.po.UseLeagueCouponPo;
import com.mall.trade.module_intersea_alliance.presenter.QrCodeScanSuccessFmPresenter;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QrCodeScanSuccessFragment extends MvpBaseFragment<QrCodeScanSuccessFmContract.View, QrCodeScanSuccessFmPresenter> implements QrCodeScanSuccessFmContract.View {

    private ImageView mCustAvatarSdv;
    private TextView mCouponDenominationTv;
    private TextView mCustomerNameTv;
    private LeagueCouponInfoPo.DataBean mInfoData;
    private TextView mSureTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and the click listener are set up at inflation time, so they already exist when
        // onFragmentFirstVisible calls showInfo.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fm_qr_code_scan_success, container, false);

            initView();
            initClick();
        } else {
            ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    protected QrCodeScanSuccessFmPresenter create_mvp_presenter() {
        return new QrCodeScanSuccessFmPresenter();
    }

    @Override
    protected QrCodeScanSuccessFmContract.View get_mvp_view() {
        return this;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        showInfo();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);


    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_sure) {
                    mPresenter.requestUseLeagueCoupon();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        mSureTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mCustAvatarSdv = find(R.id.sdv_pic);
        mCouponDenominationTv = find(R.id.tv_coupon_denomination);
        mCustomerNameTv = find(R.id.tv_customer_name);
        mSureTv = find(R.id.tv_sure);
    }

    /**
     *     券面值
     *     couponDenomination
     *     顾客名称
     *     customerName
     *     顾客头像
     *     customerThumb
     */
    private void showInfo() {
        // With no data set, an empty bean is used, so every field falls back to its default: an
        // empty avatar URL, an amount of "0" and an empty name.
        if (mInfoData == null) {
            mInfoData = new LeagueCouponInfoPo.DataBean();
        }
        String couponDenomination = mInfoData.couponDenomination;
        String customerName = mInfoData.customerName;
        String customerThumb = mInfoData.customerThumb;
        ImageViewKt.loadImage(mCustAvatarSdv, customerThumb == null ? "" : customerThumb);
        mCouponDenominationTv.setText(couponDenomination == null ? "0" : couponDenomination);
        mCustomerNameTv.setText(customerName == null ? "" : customerName);
    }

    private void showWriteOffSuccessDialog(UseLeagueCouponPo.DataBean dataBean) {
        // A null result shows no toast and does not close the activity.
        if (dataBean == null) {
            return;
        }

        ToastUtils.showToastShort("核销成功");
        // Runs on the current thread's looper after 2000 ms, which leaves the success toast
        // visible before the activity closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The fragment may be detached by the time the delay ends; in that case
                    // getActivity is null and nothing happens.
                    if (getActivity() == null)
                        return;

                    getActivity().finish();
                } catch (Exception e) {
                    Log.e("QrCodeScanSuccessFragment", "showWriteOffSuccessDialog", e);
                }
            }
        }, 2000);
    }

    /**
     * Must be called before the fragment first becomes visible, because showInfo reads mInfoData
     * only at that moment.
     */
    public void setInfoData(LeagueCouponInfoPo.DataBean dataBean) {
        mInfoData = dataBean;
    }

    @Override
    public String getCouponId() {
        // Gives null when no data has been set, and the presenter receives that null as the coupon
        // id.
        if (mInfoData == null) {
            return null;
        }
        return mInfoData.couponId;
    }

    @Override
    public void requestUseLeagueCouponFinish(boolean isSuccess, UseLeagueCouponPo.DataBean dataBean) {
        if (!isSuccess) {
            // A failed write-off shows nothing here and leaves the screen open.
            return;
        }

        // 展示成功数据
        showWriteOffSuccessDialog(dataBean);

        // The refresh event is posted on every success, even when dataBean is null and no toast
        // was shown.
        refreshAdminCouponSearchData();
    }

    /**
     * 通知刷新券数据
     */
    private void refreshAdminCouponSearchData() {
        // 刷新数据
        EventBusData eventBusData = new EventBusData();
        // The event code and the logic type "refresh_data" together tell receivers of this event
        // to reload their coupon data.
        eventBusData.addCode(EventBusData.CODE_INTERSEA_ALLIANCE_ACTIVITY);
        eventBusData.setLogicType("refresh_data");
        EventbusUtil.post(eventBusData);
    }

}
