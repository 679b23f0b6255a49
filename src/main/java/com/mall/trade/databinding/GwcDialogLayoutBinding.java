/*
 * Binds a dialog layout rooted at a RelativeLayout and exposes a title TextView, an EditText, four
 * more TextViews, three LinearLayouts and the root as public final fields. The inflate overloads
 * build the tree from R.layout.gwc_dialog_layout and hand it to bind. bind fills every field in
 * one pass, so a binding exists only when every required child was found, and callers then read
 * the fields directly.
 */
package com.mall.trade.databinding;

import com.mall.trade.R;

public final class GwcDialogLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout gwcDialogBottomLn;

    @androidx.annotation.NonNull
    public final android.widget.TextView gwcDialogBottomTvCancel;

    @androidx.annotation.NonNull
    public final android.widget.TextView gwcDialogBottomTvEnter;

    @androidx.annotation.NonNull
    public final android.widget.EditText gwcDialogEtGoodscount;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout gwcDialogLnAddOrCut;

    @androidx.annotation.NonNull
    public final android.widget.TextView gwcDialogTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView gwcDialogTvAdd;

    @androidx.annotation.NonNull
    public final android.widget.TextView gwcDialogTvSub;

    /**
     * This field is not found by a child lookup: bind fills it with the root view itself, so it is
     * the same RelativeLayout that getRoot returns.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout main;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout parentPanel;

    /**
     * The constructor is private, so instances come only from bind, which passes each argument
     * only after checking it is not null.
     */
    private GwcDialogLayoutBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
                                   @androidx.annotation.NonNull android.widget.LinearLayout gwcDialogBottomLn,
                                   @androidx.annotation.NonNull android.widget.TextView gwcDialogBottomTvCancel,
                                   @androidx.annotation.NonNull android.widget.TextView gwcDialogBottomTvEnter,
                                   @androidx.annotation.NonNull android.widget.EditText gwcDialogEtGoodscount,
                                   @androidx.annotation.NonNull android.widget.LinearLayout gwcDialogLnAddOrCut,
                                   @androidx.annotation.NonNull android.widget.TextView gwcDialogTitle,
                                   @androidx.annotation.NonNull android.widget.TextView gwcDialogTvAdd,
                                   @androidx.annotation.NonNull android.widget.TextView gwcDialogTvSub,
                                   @androidx.annotation.NonNull android.widget.RelativeLayout main,
                                   @androidx.annotation.NonNull android.widget.LinearLayout parentPanel) {
        this.rootView = rootView;
        this.gwcDialogBottomLn = gwcDialogBottomLn;
        this.gwcDialogBottomTvCancel = gwcDialogBottomTvCancel;
        this.gwcDialogBottomTvEnter = gwcDialogBottomTvEnter;
        this.gwcDialogEtGoodscount = gwcDialogEtGoodscount;
        this.gwcDialogLnAddOrCut = gwcDialogLnAddOrCut;
        this.gwcDialogTitle = gwcDialogTitle;
        this.gwcDialogTvAdd = gwcDialogTvAdd;
        this.gwcDialogTvSub = gwcDialogTvSub;
        this.main = main;
        this.parentPanel = parentPanel;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GwcDialogLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GwcDialogLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and the view is added afterwards. A true
        // attachToParent with a null parent therefore throws a NullPointerException at addView.
        android.view.View root = inflater.inflate(R.layout.gwc_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GwcDialogLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before it searches, so when a break leaves the block, id still holds
        // the id that was not found. The lookups run in field order and stop at the first missing
        // child.
        missingId: {
            id = R.id.gwc_dialog_bottom_ln;
            android.widget.LinearLayout gwcDialogBottomLn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogBottomLn == null) {
                break missingId;
            }

            // Example: if gwc_dialog_bottom_ln is found but this TextView is absent, the break
            // happens here with id equal to R.id.gwc_dialog_bottom_tv_cancel, and the exception
            // text names that entry.
            id = R.id.gwc_dialog_bottom_tv_cancel;
            android.widget.TextView gwcDialogBottomTvCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogBottomTvCancel == null) {
                break missingId;
            }

            id = R.id.gwc_dialog_bottom_tv_enter;
            android.widget.TextView gwcDialogBottomTvEnter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogBottomTvEnter == null) {
                break missingId;
            }

            id = R.id.gwc_dialog_et_goodscount;
            android.widget.EditText gwcDialogEtGoodscount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogEtGoodscount == null) {
                break missingId;
            }

            id = R.id.gwc_dialog_ln_add_or_cut;
            android.widget.LinearLayout gwcDialogLnAddOrCut = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogLnAddOrCut == null) {
                break missingId;
            }

            id = R.id.gwc_dialog_title;
            android.widget.TextView gwcDialogTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogTitle == null) {
                break missingId;
            }

            id = R.id.gwc_dialog_tv_add;
            android.widget.TextView gwcDialogTvAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogTvAdd == null) {
                break missingId;
            }

            id = R.id.gwc_dialog_tv_sub;
            android.widget.TextView gwcDialogTvSub = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gwcDialogTvSub == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root's own id would
            // never match and main is taken by casting instead. A root that is not a
            // RelativeLayout throws ClassCastException here, after the earlier lookups have
            // succeeded.
            android.widget.RelativeLayout main = (android.widget.RelativeLayout) rootView;

            id = R.id.parentPanel;
            android.widget.LinearLayout parentPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (parentPanel == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as main, so both refer
            // to one view.
            return new GwcDialogLayoutBinding((android.widget.RelativeLayout) rootView, gwcDialogBottomLn,
                    gwcDialogBottomTvCancel, gwcDialogBottomTvEnter, gwcDialogEtGoodscount,
                    gwcDialogLnAddOrCut, gwcDialogTitle, gwcDialogTvAdd, gwcDialogTvSub, main,
                    parentPanel);
        }
        // This point is reached only through a break. getResourceName turns the failing id into a
        // package:type/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
