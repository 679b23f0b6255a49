/*
 * Binds a header layout rooted at a ConstraintLayout with two TextViews, tv_cancel and tv_sure.
 * The inflate overloads build the tree from R.layout.include_picker_address_header and hand it to
 * bind, which looks up both children in that order. If either is missing, bind throws a
 * NullPointerException naming it; otherwise it returns a binding whose fields are final.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class IncludePickerAddressHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private IncludePickerAddressHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePickerAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePickerAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.include_picker_address_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePickerAddressHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so it names whichever lookup failed. The order decides the
        // message: if both children are missing, only tv_cancel is reported.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Example: if tv_cancel is found but tv_sure is absent, the break leaves id equal to
            // R.id.tv_sure, and the message names that entry.
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new IncludePickerAddressHeaderBinding((ConstraintLayout) rootView, tvCancel,
                    tvSure);
        }
        // This point is reached only after a break. The resource name of the failing id becomes
        // the suffix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
