/*
 * Exposes the 15 child views of the item_new_user_coupon_list layout, rooted in a CardView, as
 * public final fields. Both inflate overloads end in bind, which resolves the children by ID one
 * after another and constructs the binding only once every one has been found. The first missing
 * ID aborts the whole binding with an exception that names it. Nothing besides the view references
 * is stored, so a binding is tied to exactly one inflated tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemNewUserCouponListBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the root to that class, and getRoot returns it with
     * that type.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Every field is filled from bind's lookups, so each points at a view inside the tree under
     * rootView.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayoutCompat couponDetailLayout;

    @NonNull
    public final FrameLayout expandButton;

    @NonNull
    public final ImageView ivCouponImage;

    @NonNull
    public final ImageView ivCouponReceiveFlag;

    @NonNull
    public final TextView receiveButton;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvCouponAmountUnit;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponDate;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponDetail;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvCouponType;

    @NonNull
    public final TextView useButton;

    /**
     * Callers cannot construct this directly; going through bind is what guarantees that none of
     * the 15 views is null.
     */
    private ItemNewUserCouponListBinding(@NonNull CardView rootView, @NonNull ImageView arrowImage,
            @NonNull LinearLayoutCompat couponDetailLayout, @NonNull FrameLayout expandButton,
            @NonNull ImageView ivCouponImage, @NonNull ImageView ivCouponReceiveFlag,
            @NonNull TextView receiveButton, @NonNull TextView tvCouponAmount,
            @NonNull TextView tvCouponAmountUnit, @NonNull TextView tvCouponCondition,
            @NonNull TextView tvCouponDate, @NonNull TextView tvCouponDesc,
            @NonNull TextView tvCouponDetail, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvCouponType, @NonNull TextView useButton) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.couponDetailLayout = couponDetailLayout;
        this.expandButton = expandButton;
        this.ivCouponImage = ivCouponImage;
        this.ivCouponReceiveFlag = ivCouponReceiveFlag;
        this.receiveButton = receiveButton;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponAmountUnit = tvCouponAmountUnit;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponDate = tvCouponDate;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponDetail = tvCouponDetail;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponType = tvCouponType;
        this.useButton = useButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets
        // default layout params when it is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself, whereas attaching during
        // inflation would return parent and break the bind call below.
        View root = inflater.inflate(R.layout.item_new_user_coupon_list, parent, false);
        // Requires a non-null parent when attachToParent is true; the view is added only after
        // inflation finishes.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserCouponListBinding bind(@NonNull View rootView) {
        // Kept outside the block because the error path after it needs the ID that was being
        // looked up when the break happened.
        int id;
        // Leaving this block by break means one lookup returned null; the only normal exit is the
        // return at its end.
        missingId: {
            id = R.id.arrow_image;
            // The lookup searches only descendants of rootView; a tree without arrow_image fails
            // on this first step before any later view is checked.
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.coupon_detail_layout;
            LinearLayoutCompat couponDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponDetailLayout == null) {
                break missingId;
            }

            id = R.id.expand_button;
            FrameLayout expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.iv_coupon_image;
            ImageView ivCouponImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponImage == null) {
                break missingId;
            }

            id = R.id.iv_coupon_receive_flag;
            ImageView ivCouponReceiveFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponReceiveFlag == null) {
                break missingId;
            }

            id = R.id.receive_button;
            TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
            if (receiveButton == null) {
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

            id = R.id.tv_coupon_condition;
            TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCondition == null) {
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

            id = R.id.tv_coupon_detail;
            TextView tvCouponDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDetail == null) {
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

            id = R.id.use_button;
            // use_button is the last lookup, so a failure here means the 14 views before it were
            // all found.
            TextView useButton = ViewBindings.findChildViewById(rootView, id);
            if (useButton == null) {
                break missingId;
            }

            // A root that is not a CardView makes this cast throw ClassCastException even after
            // all lookups have passed.
            return new ItemNewUserCouponListBinding((CardView) rootView, arrowImage,
                    couponDetailLayout, expandButton, ivCouponImage, ivCouponReceiveFlag,
                    receiveButton, tvCouponAmount, tvCouponAmountUnit, tvCouponCondition,
                    tvCouponDate, tvCouponDesc, tvCouponDetail, tvCouponTitle, tvCouponType,
                    useButton);
        }
        // Maps the integer ID back to its package:type/entry name; with tv_coupon_date missing,
        // for instance, nine lookups succeed and the message ends with id/tv_coupon_date.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull contract, so it never returns a partial or null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
