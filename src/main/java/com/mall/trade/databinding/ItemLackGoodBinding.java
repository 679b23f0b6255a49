/*
 * Binds the item_lack_good layout, a ConstraintLayout root with one image view and three text
 * views. Both inflate overloads end in bind, which resolves the four children by ID in order and
 * builds the binding only when all are present; otherwise it throws with the first missing ID's
 * resource name.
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

public final class ItemLackGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goodImage;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodStatus;

  private ItemLackGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodImage, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodStatus) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodStatus = tvGoodStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLackGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not become layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLackGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_lack_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLackGoodBinding bind(@NonNull View rootView) {
    int id;
// Lookups go good_image, tv_good_name, tv_good_price, tv_good_status and stop at the first null;
// for example, a missing tv_good_price leaves id at that ID, and tv_good_status is never searched.
missingId: {
      id = R.id.good_image;
      // The generic return is unchecked, so a view of another class under this ID throws
      // ClassCastException at assignment.
      AppCompatImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_status;
      TextView tvGoodStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLackGoodBinding((ConstraintLayout) rootView, goodImage, tvGoodName,
          tvGoodPrice, tvGoodStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/entry name returned by getResourceName, for example
    // ending in id/tv_good_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
