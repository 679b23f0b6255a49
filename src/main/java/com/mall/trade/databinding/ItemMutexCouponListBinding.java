/*
 * Binds the item_mutex_coupon_list layout, whose root is a CardView, with eight required children:
 * two images and six text views. inflate builds the tree and passes it to bind. bind looks the
 * children up in a fixed order and returns a binding only when all of them are present; otherwise
 * it throws with the first missing id. getRoot hands back the CardView itself.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMutexCouponListBinding implements ViewBinding {
    /**
     * The root is typed as CardView, so getRoot returns the card directly and callers can use
     * CardView methods without casting.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView ivCouponImage;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvCouponAmountUnit;

    @NonNull
    public final TextView tvCouponDate;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvCouponType;

    /**
     * Only bind calls this constructor, and only after all eight views have been found.
     */
    private ItemMutexCouponListBinding(@NonNull CardView rootView, @NonNull ImageView checkBox,
            @NonNull ImageView ivCouponImage, @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponAmountUnit,
            @NonNull TextView tvCouponDate, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvCouponType) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ivCouponImage = ivCouponImage;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponAmountUnit = tvCouponAmountUnit;
        this.tvCouponDate = tvCouponDate;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponType = tvCouponType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMutexCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMutexCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // false stops it from attaching. The addView below attaches instead, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mutex_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMutexCouponListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // For example, if tv_coupon_date is missing, check_box through tv_coupon_amount_unit
        // resolve and id is set to R.id.tv_coupon_date. That lookup gives null, and the break
        // carries the id to the error path, so tv_coupon_desc and the ids after it are never
        // checked.
        missingId: {
            id = R.id.check_box;
            // The ImageView type is enforced by the assignment cast, so a view of another class
            // with this id throws ClassCastException rather than the missing-view error.
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_coupon_image;
            ImageView ivCouponImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponImage == null) {
                break missingId;
            }

            id = R.id.tv_coupon_amount;
            TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponAmount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_amount_unit;
            TextView tvCouponAmountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponAmountUnit == null) {
                break missingId;
            }

            id = R.id.tv_coupon_date;
            TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDate == null) {
                break missingId;
            }

            id = R.id.tv_coupon_desc;
            TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDesc == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_coupon_type;
            TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponType == null) {
                break missingId;
            }

            // The CardView cast ties bind to layouts whose root is a card, and any other root
            // class throws ClassCastException.
            return new ItemMutexCouponListBinding((CardView) rootView, checkBox, ivCouponImage, tvCouponAmount,
                    tvCouponAmountUnit, tvCouponDate, tvCouponDesc, tvCouponTitle, tvCouponType);
        }
        // The message gives the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
