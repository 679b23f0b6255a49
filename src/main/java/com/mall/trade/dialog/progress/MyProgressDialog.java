/*
 * A DialogFragment that shows a message view and tracks for itself whether it is showing. setMsg
 * may be called before or after the view exists: it stores the text for onCreateView and also
 * updates the live view if there is one. show() sets the flag, and dismiss() or the dialog's own
 * dismissal clears it. onDestroyView drops the view reference, so setMsg after that only stores
 * the text.
 */
package com.mall.trade.dialog.progress;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mall.trade.R;

/**
 * Progress dialog with a message, for long work such as image processing and uploads.
 */
public class MyProgressDialog extends DialogFragment {
    private String mMsg;
    private TextView mMsgView;
    private boolean mShowing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the window title bar; getDialog() is null when the fragment is used as an
        // embedded view rather than as a dialog.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_progress, container, false);
        mMsgView = view.findViewById(R.id.tv_msg);
        mMsgView.setText(mMsg);
        return view;
    }

    public void setMsg(String msg) {
        mMsg = msg;
        if (mMsgView != null) {
            mMsgView.setText(msg);
        }
    }

    /**
     * True from show() until the dialog is dismissed, also while the show is still pending.
     */
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        mShowing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        mShowing = false;
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        mShowing = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        mMsgView = null;
        super.onDestroyView();
    }
}
