/*
 * Inflates or binds the item_package_present_good layout and holds its root ConstraintLayout and
 * five children, one plain View and four typed widgets, as final fields. The inflate overloads
 * create the view tree and then call bind. bind resolves the children one by one in declaration
 * order and constructs the binding only after every lookup succeeds. A missing child ends the
 * search at once and raises a NullPointerException naming that child's resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemPackagePresentGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final AppCompatImageView sdvGoodImage;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodTitle;

  private ItemPackagePresentGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull AppCompatImageView sdvGoodImage,
      @NonNull TextView tvGoodNum, @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.sdvGoodImage = sdvGoodImage;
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
  public static ItemPackagePresentGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; use the three-argument form when the parent's
    // layout parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagePresentGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to the inflater, so the
    // method always gets the item view back. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_package_present_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagePresentGoodBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved. For example, if tv_good_num is absent, the break
    // happens while id equals R.id.tv_good_num, the price and title lookups never run, and the
    // message names tv_good_num.
    int id;
    missingId: {
      id = R.id.divide_line;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.sdv_good_image;
      AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodImage == null) {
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

      // Reached only when all five lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new ItemPackagePresentGoodBinding((ConstraintLayout) rootView, divideLine,
          sdvGoodImage, tvGoodNum, tvGoodPrice, tvGoodTitle);
    }
    // Runs only after a break from the block, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
