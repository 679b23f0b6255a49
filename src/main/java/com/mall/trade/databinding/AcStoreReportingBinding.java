/*
 * Holds typed references to the views of the ac_store_reporting layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID in a fixed order and only then builds the binding
 * through the private constructor. If any child is absent, bind stops at that child and throws
 * with its resource name, so a returned binding has every public field set. The root view must be
 * a LinearLayoutCompat, since bind casts it to that type.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

@SuppressWarnings("ALL")
public final class AcStoreReportingBinding implements ViewBinding
{
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat
     * rather than plain View.
     */
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayoutCompat addButton;
    @NonNull
    public final AppCompatTextView buttonTipView;
    @NonNull
    public final AppCompatTextView buttonView;
    @NonNull
    public final ConstraintLayout clTitleBar;
    @NonNull
    public final LinearLayoutCompat formLayout;
    /**
     * hasStore and noStore are separate fields, and nothing in this class groups them or decides
     * which one is checked.
     */
    @NonNull
    public final RadioButton hasStore;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView ivRightBtn;
    @NonNull
    public final RadioButton noStore;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores its
     * arguments as given, without checks.
     */
    private AcStoreReportingBinding(
        @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat addButton,
        @NonNull AppCompatTextView buttonTipView, @NonNull AppCompatTextView buttonView,
        @NonNull ConstraintLayout clTitleBar, @NonNull LinearLayoutCompat formLayout,
        @NonNull RadioButton hasStore, @NonNull AppCompatImageView ivBack,
        @NonNull AppCompatTextView ivRightBtn, @NonNull RadioButton noStore,
        @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvTitle
    )
    {
        this.rootView = rootView;
        this.addButton = addButton;
        this.buttonTipView = buttonTipView;
        this.buttonView = buttonView;
        this.clTitleBar = clTitleBar;
        this.formLayout = formLayout;
        this.hasStore = hasStore;
        this.ivBack = ivBack;
        this.ivRightBtn = ivRightBtn;
        this.noStore = noStore;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot()
    {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching, so the returned
     * root has no parent until the caller adds it.
     */
    @NonNull
    public static AcStoreReportingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcStoreReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is passed as false even when attaching is requested, so the inflater can
        // still use parent to build layout params for the root while the add is done separately
        // below.
        View root = inflater.inflate(R.layout.ac_store_reporting, parent, false);
        if (attachToParent)
        {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // Binding happens after any attach, so a failed lookup in bind leaves the inflated root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static AcStoreReportingBinding bind(@NonNull View rootView)
    {
        // Set before each lookup so that, when a lookup fails and control breaks out, id still
        // names the view that was missing.
        int id;
        // Labeled block: each missing view jumps past the constructor call to the error path
        // below, and only a run where all eleven lookups succeed reaches the return.
        missingId:
        {
            id = R.id.add_button;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // to the declared type, so a view with this ID but of another class fails with
            // ClassCastException.
            LinearLayoutCompat addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null)
            {
                break missingId;
            }

            id = R.id.buttonTipView;
            AppCompatTextView buttonTipView = ViewBindings.findChildViewById(rootView, id);
            if (buttonTipView == null)
            {
                break missingId;
            }

            id = R.id.buttonView;
            AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null)
            {
                break missingId;
            }

            id = R.id.cl_title_bar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null)
            {
                break missingId;
            }

            id = R.id.formLayout;
            LinearLayoutCompat formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null)
            {
                break missingId;
            }

            id = R.id.hasStore;
            RadioButton hasStore = ViewBindings.findChildViewById(rootView, id);
            if (hasStore == null)
            {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null)
            {
                break missingId;
            }

            id = R.id.iv_right_btn;
            AppCompatTextView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivRightBtn == null)
            {
                break missingId;
            }

            id = R.id.noStore;
            RadioButton noStore = ViewBindings.findChildViewById(rootView, id);
            if (noStore == null)
            {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null)
            {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat here, so a root of another class throws
            // ClassCastException instead of the missing-view error.
            return new AcStoreReportingBinding((
                (LinearLayoutCompat) rootView), addButton, buttonTipView, buttonView,
                clTitleBar, formLayout, hasStore, ivBack, ivRightBtn, noStore, scrollView,
                tvTitle
            );
        }
        // Example: if add_button, buttonTipView and buttonView are found but cl_title_bar is not,
        // id still holds R.id.cl_title_bar, and getResourceName turns it into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run in field order, so when several views are absent only the first one in that
        // order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
