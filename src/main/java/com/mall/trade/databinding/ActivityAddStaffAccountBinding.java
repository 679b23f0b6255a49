/*
 * Provides typed access to the activity_add_staff_account layout, a ConstraintLayout root with two
 * EditTexts, image views, divide-line views, a Space and a nested ConstraintLayout and
 * LinearLayout. Either inflate overload builds the tree and passes it to bind. bind resolves ten
 * ids in a fixed order and constructs the binding only if all of them resolve, otherwise it throws
 * naming the first absent id. The resulting fields are final, so the binding is fixed to the views
 * of one inflation.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityAddStaffAccountBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout clStaffInput;
    /**
     * divideLine and divideLine1 are typed as View, so the layout may use any view class for them
     * and the lookup only needs the ids to exist.
     */
    @NonNull
    public final View divideLine;
    @NonNull
    public final View divideLine1;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    /**
     * Typed as Space; the id head_bottom_space must belong to a Space or a subclass, otherwise the
     * lookup's cast throws.
     */
    @NonNull
    public final Space headBottomSpace;
    @NonNull
    public final ImageView headView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final LinearLayout positionLayout;

    /**
     * Ten child views are taken positionally, and divideLine and divideLine1 share the type View,
     * as do editName and editPhone with EditText. Swapping either pair in the call from bind would
     * compile and bind the wrong views.
     */
    private ActivityAddStaffAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
        @NonNull ConstraintLayout clStaffInput, @NonNull View divideLine, @NonNull View divideLine1,
        @NonNull EditText editName, @NonNull EditText editPhone, @NonNull Space headBottomSpace,
        @NonNull ImageView headView, @NonNull TextView nextButton, @NonNull LinearLayout positionLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clStaffInput = clStaffInput;
        this.divideLine = divideLine;
        this.divideLine1 = divideLine1;
        this.editName = editName;
        this.editPhone = editPhone;
        this.headBottomSpace = headBottomSpace;
        this.headView = headView;
        this.nextButton = nextButton;
        this.positionLayout = positionLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddStaffAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false and then calling addView keeps the parent's layout parameters on the
     * root while leaving attachment to the flag. A caller passing true must supply a non-null
     * parent.
     */
    @NonNull
    public static ActivityAddStaffAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_staff_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddStaffAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null result breaks to the code after the block with id still holding the failed id.
        // For example, if edit_phone is missing, the five earlier lookups succeed and the
        // exception names edit_phone, leaving head_bottom_space and later ids unchecked.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cl_staff_input;
            ConstraintLayout clStaffInput = ViewBindings.findChildViewById(rootView, id);
            if (clStaffInput == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.divide_line1;
            View divideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (divideLine1 == null) {
                break missingId;
            }

            id = R.id.edit_name;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.head_bottom_space;
            Space headBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (headBottomSpace == null) {
                break missingId;
            }

            id = R.id.head_view;
            ImageView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.next_button;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.position_layout;
            LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
            if (positionLayout == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. The root must be a ConstraintLayout or the
            // cast throws ClassCastException.
            return new ActivityAddStaffAccountBinding((ConstraintLayout) rootView, backButton, clStaffInput,
                divideLine, divideLine1, editName, editPhone, headBottomSpace, headView, nextButton, positionLayout);
        }
        // The numeric id is turned into its resource name so the NullPointerException message
        // tells which view in the layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
