/*
 * Binds the dialog_lack_goods layout: a ConstraintLayout root with a confirmBtn TextView, a line_0
 * view and a RecyclerView. inflate builds the tree and passes it to bind. bind finds the three ids
 * in order and throws on the first missing one, so a returned binding has no null fields.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * 缺货弹层
 */
public final class DialogLackGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmBtn;

    /**
     * Typed as plain View, so any view class under id line_0 passes; it is the only field here
     * with no narrower type to satisfy.
     */
    @NonNull
    public final View line0;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogLackGoodsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView confirmBtn,
                                   @NonNull View line0,
                                   @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.line0 = line0;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLackGoodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it; the inflater
     * itself is never asked to attach.
     */
    @NonNull
    public static DialogLackGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_lack_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLackGoodsBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the search in progress, so after break it names the failure; with
        // confirmBtn and line_0 present but recyclerView absent, the message names recyclerView.
        missingId:
        {
            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.line_0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogLackGoodsBinding((ConstraintLayout) rootView, confirmBtn, line0, recyclerView);
        }
        // The resource name has the form <package>:id/line_0 when line_0 is the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
