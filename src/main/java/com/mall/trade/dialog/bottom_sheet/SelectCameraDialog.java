/*
 * Presents a bottom-sheet dialog fragment with a close button and two choice rows, rv_camera and
 * rv_alum, and reports the chosen row to one external listener. onCreateView inflates the layout
 * only once, then reuses that root view on later calls, starts the back listener and plays the up
 * animation. A tap on a choice row stores the view and id, cancels any pending runnable and
 * reposts it 50 ms later, so only the last tap in that window reaches the listener. The runnable
 * then calls onBack, which plays the down animation.
 */
package com.mall.trade.dialog.bottom_sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.dialog.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelectCameraDialog extends BaseDialogFragment {

    private View            mRootView;

    private TextView        mCameraRv;

    private TextView        mAlumRv;

    private View.OnClickListener
                            mOnClickListener;

    /**
     * Equal to R.id.rv_camera, so a value stored in mClickId matches the runnable's switch cases
     * directly; callers can compare the clicked view's id against it.
     */
    public final int        ID_CAMERA = R.id.rv_camera;

    public final int        ID_ALUM = R.id.rv_alum;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this fragment; the delayed runnable runs there.
     */
    private Handler         mClickHandler = new Handler();

    /**
     * Written by the click listener and read by the runnable when it fires, so it always holds the
     * id of the latest choice tap.
     */
    private int             mClickId;

    @Override
    public void onBack() {
        startDownAnimation(mRootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        removeTitleBar();

        // The root view is kept across onCreateView calls, so findViewById lookups and click
        // wiring happen only on the first inflation.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_select_camera, container, false);
            initView();
            initClick();
        } else {
            ViewParent mRootViewParent = mRootView.getParent();//rootView已经显示过一次，直接用就报错
            if (mRootViewParent instanceof ViewGroup) {
                ViewGroup mRootViewGroup = (ViewGroup) mRootViewParent;
                mRootViewGroup.removeView(mRootView);
            }
        }


        // Runs on every onCreateView, including reuse, so back handling and the entry animation
        // apply each time the dialog is shown.
        openBackListener();
        startUpAnimation(mRootView);

        return mRootView;
    }

    @SuppressWarnings ("unchecked")
    private <V extends View> V find(int id) {
        return (V) mRootView.findViewById(id);
    }

    private void initView() {
        mCameraRv = find(R.id.rv_camera);
        mAlumRv = find(R.id.rv_alum);
    }

    private void initClick() {
        // This local variable shadows the field of the same name, which is why the runnable
        // reaches the external listener through SelectCameraDialog.this.
        View.OnClickListener mOnClickListener = new View.OnClickListener() {

            private View      mClickView;

            private Runnable  mRunnable = new Runnable() {
                @Override
                public void run() {
                    // Both cases forward the stored view to the external listener, if one is set,
                    // and then close the dialog; any other id does nothing.
                    switch (mClickId) {
                        case R.id.rv_camera:
                            if (SelectCameraDialog.this.mOnClickListener != null) {
                                SelectCameraDialog.this.mOnClickListener.onClick(mClickView);
                            }
                            onBack();
                            break;
                        case R.id.rv_alum:
                            if (SelectCameraDialog.this.mOnClickListener != null) {
                                SelectCameraDialog.this.mOnClickListener.onClick(mClickView);
                            }
                            onBack();
                            break;
                    }
                }
            };

            @Override
            public void onClick(View view) {
                // 延迟50ms再处理点击，重复点击只保留最后一次
                switch (view.getId()) {
                    case R.id.iv_close:
                        onBack();
                        break;
                    case R.id.rv_camera:
                        mClickView = view;
                        mClickId = ID_CAMERA;
                        // Removing before reposting keeps at most one pending runnable: taps at 0
                        // ms and 30 ms give a single run at 80 ms, carrying the second tap's view
                        // and id.
                        mClickHandler.removeCallbacks(mRunnable);
                        mClickHandler.postDelayed(mRunnable, 50);

                        break;
                    case R.id.rv_alum:
                        mClickView = view;
                        mClickId = ID_ALUM;
                        mClickHandler.removeCallbacks(mRunnable);
                        mClickHandler.postDelayed(mRunnable, 50);
                        break;
                }
                // Tracking is reported at once for every click, including close and taps later
                // dropped by the 50 ms delay.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        find(R.id.iv_close).setOnClickListener(mOnClickListener);
        mCameraRv.setOnClickListener(mOnClickListener);
        mAlumRv.setOnClickListener(mOnClickListener);
    }

    /**
     * Returns false when there is no Dialog yet or when getDialog throws; the exception is only
     * printed.
     */
    public boolean isShowing() {
        try {
            Dialog mDialog = getDialog();
            if (mDialog != null) {
                return mDialog.isShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The listener receives the tapped row view, so it can tell the choice apart by comparing
     * getId with ID_CAMERA or ID_ALUM.
     */
    public void setOnClickListener(View.OnClickListener mRunnable) {
        this.mOnClickListener = mRunnable;
    }
}
