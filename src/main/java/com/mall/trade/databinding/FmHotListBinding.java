/*
 * Binds a LinearLayout-rooted list layout holding one required RecyclerView, rvList. inflate
 * creates the tree and bind locates the list and returns both in one holder.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FmHotListBinding implements ViewBinding {
    public final RecyclerView rvList;
    private final LinearLayout rootView;

    private FmHotListBinding(LinearLayout rootView, RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FmHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned View the layout root for bind's cast; attaching is
        // left to the addView below when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fm_hot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmHotListBinding bind(@NonNull View rootView) {
        // A missing rv_list makes this lookup return null, and the throw below names rv_list; a
        // view of another type under that ID fails the cast instead.
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
        if (rvList != null) {
            return new FmHotListBinding((LinearLayout) rootView, rvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_list)));
    }
}
