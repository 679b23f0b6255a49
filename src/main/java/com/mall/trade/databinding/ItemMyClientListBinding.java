/*
 * Binds the item_my_client_list layout, a LinearLayout root with one image and three text views,
 * all required. inflate creates the tree and passes it to bind. bind returns a binding only when
 * every child is found and otherwise throws, naming the first one that is not.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMyClientListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView sdvPic;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTipMsg;

    private ItemMyClientListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView sdvPic,
            @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTipMsg) {
        this.rootView = rootView;
        this.sdvPic = sdvPic;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTipMsg = tvTipMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyClientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyClientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, and the addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_client_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyClientListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tv_name were absent, sdv_pic and tv_desc resolve and id becomes R.id.tv_name. The
        // null lookup then breaks out with that id, and tv_tip_msg is never looked up.
        missingId: {
            id = R.id.sdv_pic;
            // sdvPic must be an AppCompatImageView, so a plain ImageView with this id fails the
            // assignment cast with ClassCastException.
            AppCompatImageView sdvPic = ViewBindings.findChildViewById(rootView, id);
            if (sdvPic == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip_msg;
            TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvTipMsg == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemMyClientListBinding((LinearLayout) rootView, sdvPic, tvDesc, tvName, tvTipMsg);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
