/*
 * Binds the item_multi_full_gift_goods layout, a ConstraintLayout root with ten required children:
 * three plain View lines, four images and three text views. inflate creates the tree and hands it
 * to bind. bind resolves the children in alphabetical id order and either returns a binding with
 * every field set or throws, naming the first id it could not resolve. Fields are final, so each
 * binding keeps pointing at the same views.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMultiFullGiftGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bottomHalfLine, leftLine and topHalfLine are typed as plain View, so no particular view
     * class is required of them.
     */
    @NonNull
    public final View bottomHalfLine;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final ImageView ivCountryImage;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final View leftLine;

    @NonNull
    public final AppCompatImageView sdvImage;

    @NonNull
    public final View topHalfLine;

    @NonNull
    public final TextView tvGoodNum;

    @NonNull
    public final TextView tvGoodPrice;

    @NonNull
    public final TextView tvGoodTitle;

    /**
     * bind is the only caller of this private constructor, and it passes each view only after
     * checking that the view is non-null.
     */
    private ItemMultiFullGiftGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomHalfLine,
            @NonNull ImageView checkbox, @NonNull ImageView ivCountryImage, @NonNull ImageView ivFlag,
            @NonNull View leftLine, @NonNull AppCompatImageView sdvImage, @NonNull View topHalfLine,
            @NonNull TextView tvGoodNum, @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodTitle) {
        this.rootView = rootView;
        this.bottomHalfLine = bottomHalfLine;
        this.checkbox = checkbox;
        this.ivCountryImage = ivCountryImage;
        this.ivFlag = ivFlag;
        this.leftLine = leftLine;
        this.sdvImage = sdvImage;
        this.topHalfLine = topHalfLine;
        this.tvGoodNum = tvGoodNum;
        this.tvGoodPrice = tvGoodPrice;
        this.tvGoodTitle = tvGoodTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiFullGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiFullGiftGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params, with
        // attaching turned off. The addView below attaches the view instead, so attachToParent
        // true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_multi_full_gift_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiFullGiftGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Take left_line missing as an example. The first four lookups succeed, id is set to
        // R.id.left_line, and that lookup gives null. The break leaves id there, so the message
        // names left_line even though the five later views were never checked.
        missingId: {
            id = R.id.bottom_half_line;
            View bottomHalfLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomHalfLine == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // The assignment casts the found view, so a view with this id that is not an ImageView
            // throws ClassCastException here instead of reaching the missing-id path.
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_country_image;
            ImageView ivCountryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryImage == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.left_line;
            View leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            AppCompatImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.top_half_line;
            View topHalfLine = ViewBindings.findChildViewById(rootView, id);
            if (topHalfLine == null) {
                break missingId;
            }

            id = R.id.tv_good_num;
            TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodNum == null) {
                break missingId;
            }

            id = R.id.tv_good_price;
            TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodPrice == null) {
                break missingId;
            }

            id = R.id.tv_good_title;
            TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodTitle == null) {
                break missingId;
            }

            // This point is reached only once all ten lookups returned views, and the root cast
            // still requires a ConstraintLayout.
            return new ItemMultiFullGiftGoodsBinding((ConstraintLayout) rootView, bottomHalfLine, checkbox,
                    ivCountryImage, ivFlag, leftLine, sdvImage, topHalfLine, tvGoodNum, tvGoodPrice, tvGoodTitle);
        }
        // Resolves the id left by the break to its resource name, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
