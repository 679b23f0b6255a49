/*
 * Shows a scan-failed screen whose retry button starts the QR scanning activity again. Both the
 * presenter factory and the view factory return null, so this screen makes no requests. It only
 * finds the retry button and sets its click listener the first time the fragment becomes visible.
 */
package com.mall.trade.module_intersea_alliance.fms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.activitys.QrCodeScanActivity;
import com.mall.trade.mvp_base.BasePresenter;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QrCodeScanFailFragment extends MvpBaseFragment<IBaseView, BasePresenter<IBaseView>> {

    private TextView mRetryTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once. When the root is reused, it is first detached from its
        // previous parent so the container can add it again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fm_qr_code_scan_fail, container, false);
        } else {
            ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    protected BasePresenter create_mvp_presenter() {
        // Returns no presenter, because this screen has no data to load.
        return null;
    }

    @Override
    protected IBaseView get_mvp_view() {
        return null;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // The view must be found before initClick sets the listener on mRetryTv.
        initView();
        initClick();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);


    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the retry button starts a new scan, but every click is reported to the
                // Sensors Data analytics SDK.
                if (v.getId() == R.id.tv_retry) {
                    openQrCodeScanActivity();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            private void openQrCodeScanActivity() {
                // Starts the scan activity using the retry button's context and passes true as the
                // second argument.
                QrCodeScanActivity.lauch(mRetryTv.getContext(), true);
            }
        };
        mRetryTv.setOnClickListener(onClickListener);
    }

    private void initView() {
        mRetryTv = find(R.id.tv_retry);
    }

}
