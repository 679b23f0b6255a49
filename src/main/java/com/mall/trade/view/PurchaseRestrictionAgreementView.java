/*
 * Inflates the agreement layout into itself and wires its buttons: cancel dismisses the view
 * through the dialog helper, and confirm passes the click on to the listener from
 * setItemClickListener only when the agree box is checked. initData must be called separately to
 * fetch the agreement; on success it fills the title and loads the web page, and it leaves both
 * untouched when the response or its data is null.
 */
package com.mall.trade.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.databinding.ViewPurchaseRestrictionAgreementLayoutBinding;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.zl.DialogKt;

import org.xutils.http.RequestParams;

/**
 * The purchase-restriction agreement shown before paying: its text as a web page, a box to agree,
 * cancel, and confirm, which goes on only once the box is ticked.
 */
public class PurchaseRestrictionAgreementView extends LinearLayoutCompat {
    private ViewPurchaseRestrictionAgreementLayoutBinding binding;
    private View.OnClickListener mItemClickListener;

    public PurchaseRestrictionAgreementView(Context context) {
        this(context, null);
    }

    public PurchaseRestrictionAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the inflated layout becomes this view's children, so the
        // binding's views are laid out here.
        binding = ViewPurchaseRestrictionAgreementLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.cancelButton.setOnClickListener(v -> DialogKt.dismiss(this));
        binding.confirmButton.setOnClickListener(v -> {
            // An unticked box shows a short toast and returns before the listener runs.
            if (!binding.selectButton.isChecked()) {
                ToastUtils.showToastShort("请先阅读并同意协议");
                return;
            }
            // With no listener set, a ticked confirm does nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onClick(v);
            }
        });
    }

    /** Loads the agreement's name and page. */
    public void initData() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ORDER_GET_AGREEMENT);
        EPNetUtils.get(params, new OnRequestCallBack<PurchaseRestrictionAgreementResult>() {
            @Override
            public void onSuccess(String oldData, PurchaseRestrictionAgreementResult result) {
                if (result == null || result.getData() == null) {
                    return;
                }
                binding.textView.setText(result.getData().getAgreement_name());
                // An empty or null URL leaves the web view as it was, while the name is still
                // shown.
                if (!TextUtils.isEmpty(result.getData().getWeb_url())) {
                    binding.webView.loadUrl(result.getData().getWeb_url());
                }
            }
        });
    }

    /** What confirm does once the agreement is accepted. */
    public void setItemClickListener(View.OnClickListener listener) {
        mItemClickListener = listener;
    }
}
