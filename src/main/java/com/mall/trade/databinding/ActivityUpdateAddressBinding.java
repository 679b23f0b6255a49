/*
 * Binds the activity_update_address layout to an object that exposes its root FrameLayout and ten
 * child views: three EditTexts, two TextViews, four ImageViews and one ConstraintLayout. inflate
 * creates the tree and calls bind, and bind resolves every id before calling the private
 * constructor, so a returned instance has all fields set. Any id that cannot be found stops bind
 * with an exception instead.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityUpdateAddressBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; holds the same object bind received, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText addressEdit;

    /**
     * Declared as TextView rather than EditText, so bind accepts any TextView for area_edit; an
     * EditText there also fits, since EditText extends TextView.
     */
    @NonNull
    public final TextView areaEdit;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView icAddressClear;

    @NonNull
    public final ImageView icNameClear;

    @NonNull
    public final ImageView icPhoneClear;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView updateButton;

    private ActivityUpdateAddressBinding(@NonNull FrameLayout rootView, @NonNull EditText addressEdit,
                                         @NonNull TextView areaEdit, @NonNull ImageView backButton,
                                         @NonNull ImageView icAddressClear, @NonNull ImageView icNameClear,
                                         @NonNull ImageView icPhoneClear, @NonNull EditText nameEdit,
                                         @NonNull EditText phoneEdit, @NonNull ConstraintLayout titleBar,
                                         @NonNull TextView updateButton) {
        this.rootView = rootView;
        this.addressEdit = addressEdit;
        this.areaEdit = areaEdit;
        this.backButton = backButton;
        this.icAddressClear = icAddressClear;
        this.icNameClear = icNameClear;
        this.icPhoneClear = icPhoneClear;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.titleBar = titleBar;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the returned root detached; the caller is responsible for adding getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attachment is split from inflation: false is passed here, and the addView below runs
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The generic lookup result is cast to each local's declared type on assignment. A view that
     * has the right id but an incompatible class therefore throws ClassCastException at that line
     * instead of the missing-view exception.
     */
    @NonNull
    public static ActivityUpdateAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id doubles as the error report: it is overwritten before each lookup and read after the
        // block, so the id being searched when a check failed is the one named.
        missingId:
        {
            id = R.id.address_edit;
            EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
            if (addressEdit == null) {
                break missingId;
            }

            id = R.id.area_edit;
            TextView areaEdit = ViewBindings.findChildViewById(rootView, id);
            if (areaEdit == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ic_address_clear;
            ImageView icAddressClear = ViewBindings.findChildViewById(rootView, id);
            if (icAddressClear == null) {
                break missingId;
            }

            id = R.id.ic_name_clear;
            ImageView icNameClear = ViewBindings.findChildViewById(rootView, id);
            if (icNameClear == null) {
                break missingId;
            }

            id = R.id.ic_phone_clear;
            ImageView icPhoneClear = ViewBindings.findChildViewById(rootView, id);
            if (icPhoneClear == null) {
                break missingId;
            }

            id = R.id.name_edit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.update_button;
            TextView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            // Runs only after all ten checks pass; the FrameLayout cast fails if bind was given a
            // root of another type.
            return new ActivityUpdateAddressBinding((FrameLayout) rootView, addressEdit, areaEdit, backButton,
                    icAddressClear, icNameClear, icPhoneClear, nameEdit, phoneEdit, titleBar, updateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
