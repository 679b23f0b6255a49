package com.mall.trade.module_personal_center.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.databinding.SetPayPasTipDialogBinding;

/**
 * Tells that a withdrawal needs a payment password first; its button closes the tip and hands on
 * to the listener, which opens the password setting.
 */
public class SetPayPasTipDialog extends DialogFragment {

    public interface OnSetListener {
        void onSet();
    }

    private OnSetListener mListener;

    public void setListener(OnSetListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SetPayPasTipDialogBinding binding = SetPayPasTipDialogBinding.inflate(inflater, container, false);
        // The label is set in code, not by the layout.
        binding.closeButton.setText("您还未设置支付密码，去设置");
        binding.closeButton.setOnClickListener(v -> {
            // Closed before onSet, so the password setting opens with the tip already gone.
            dismissAllowingStateLoss();
            // With no listener the button only closes the tip.
            if (mListener != null) {
                mListener.onSet();
            }
        });
        return binding.getRoot();
    }
}
