/*
 * Binds the activity_alipay layout: a LinearLayout root holding one required TextView. Each
 * inflate overload inflates the layout unattached and delegates to bind. bind returns a binding
 * only when the alipay view is found under the root; otherwise it throws a NullPointerException
 * naming that id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityAlipayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alipay;

    /**
     * Private; bind is the only way to build an instance, and it passes the root only after the
     * child lookup has succeeded.
     */
    private ActivityAlipayBinding(@NonNull LinearLayout rootView, @NonNull TextView alipay) {
        this.rootView = rootView;
        this.alipay = alipay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here, and the attachment happens
        // separately below, so passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_alipay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlipayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.alipay;
            TextView alipay = ViewBindings.findChildViewById(rootView, id);
            if (alipay == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException.
            return new ActivityAlipayBinding((LinearLayout) rootView, alipay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
