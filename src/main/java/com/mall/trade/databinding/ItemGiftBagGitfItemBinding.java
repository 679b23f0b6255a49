/*
 * Connects the item_gift_bag_gitf_item layout to five typed child views under a LinearLayoutCompat
 * root: three text views, an image view and a LinearLayout. Both inflate overloads end in bind,
 * which finds the children by ID and hands them to the private constructor only if none is
 * missing. The fields are final, so an instance keeps the same views for its lifetime.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagGitfItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView buttonView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatImageView goodsImageView;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final AppCompatTextView titleView;

    private ItemGiftBagGitfItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView buttonView, @NonNull AppCompatTextView contentView,
            @NonNull AppCompatImageView goodsImageView, @NonNull LinearLayout goodsLayout,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.contentView = contentView;
        this.goodsImageView = goodsImageView;
        this.goodsLayout = goodsLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBagGitfItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBagGitfItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_gift_bag_gitf_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBagGitfItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, after a break, it holds the ID that was not
        // found.
        missingId: {
            id = R.id.buttonView;
            AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.contentView;
            AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.goodsImageView;
            AppCompatImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
            if (goodsImageView == null) {
                break missingId;
            }

            // goods_layout is the same resource ID used in the dialog and new gift-bag layouts.
            // Only the views under rootView are searched, so another layout's view with that ID is
            // never returned.
            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Requires a LinearLayoutCompat root; any other root type makes this cast throw.
            return new ItemGiftBagGitfItemBinding((LinearLayoutCompat) rootView, buttonView,
                    contentView, goodsImageView, goodsLayout, titleView);
        }
        // Builds a readable message from the recorded ID before throwing NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
