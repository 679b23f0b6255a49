/*
 * Binds the activity_agreement_web layout, whose ConstraintLayout root holds a single required
 * WebView. The inflate overloads inflate the layout unattached and pass the root to bind. bind
 * either finds forum_context among the root's descendants and builds the binding, or throws a
 * NullPointerException carrying that view's resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityAgreementWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView forumContext;

    /**
     * Only bind calls this, after the WebView lookup has succeeded.
     */
    private ActivityAgreementWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView forumContext) {
        this.rootView = rootView;
        this.forumContext = forumContext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; if attachToParent is true, parent must be non-null because addView
        // is called on it just below.
        View root = inflater.inflate(R.layout.activity_agreement_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementWebBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // With a single lookup, the exception thrown after this block can only name forum_context.
        missingId: {
            id = R.id.forum_context;
            WebView forumContext = ViewBindings.findChildViewById(rootView, id);
            if (forumContext == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the inflated or supplied view is not a
            // ConstraintLayout.
            return new ActivityAgreementWebBinding((ConstraintLayout) rootView, forumContext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
