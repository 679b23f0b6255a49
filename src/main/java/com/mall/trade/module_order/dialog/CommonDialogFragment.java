package com.mall.trade.module_order.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.mall.trade.widget.ProgressDialog;

/**
 * Base of the plain dialogs: carries the object the dialog shows (setObject/getObject), the
 * click listener its buttons report to, and a loading dialog.
 */
public class CommonDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Null until setObject is called; the class only stores and returns it.
     */
    private Object mObject;
    private View.OnClickListener mOnClickListener;
    private ProgressDialog mLoadingDialog;

    public void setObject(Object object) {
        mObject = object;
    }

    public Object getObject() {
        return mObject;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Each of the given views of root that the layout holds reports its click to onClick.
     */
    protected void setOnClickListener(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Hands the click to the listener the caller set, then closes the dialog.
     */
    @Override
    public void onClick(View v) {
        // Every view registered through setOnClickListener(root, ids) closes the dialog, whether
        // or not a listener is set.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
        // Unlike dismiss(), this does not throw if the state has already been saved.
        dismissAllowingStateLoss();
    }

    public void showLoadingView() {
        // A detached fragment has no activity to host the dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
        }
        // One dialog is reused, and the check keeps a second show call from showing it again.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingView() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Dropped so the next showLoadingView builds a new dialog on the current activity.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Closed before the view goes so the loading window does not outlive it.
        dismissLoadingView();
        super.onDestroyView();
    }
}
