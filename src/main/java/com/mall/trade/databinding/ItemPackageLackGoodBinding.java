/*
 * Inflates the item_package_lack_good layout, or wraps a view already inflated from it, and
 * exposes its root ConstraintLayout and three child views as typed final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the instance
 * only when all three are found. Otherwise it throws an exception that names the first ID it could
 * not find.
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

public final class ItemPackageLackGoodBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its static type is fixed by the ConstraintLayout
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goodImage;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  private ItemPackageLackGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodImage, @NonNull TextView tvGoodName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageLackGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and its layout parameters
    // are not generated by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageLackGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so root is the inflated
    // view itself and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_package_lack_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageLackGoodBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so an early exit from the labeled block leaves it pointing at the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.good_image;
      // findChildViewById is generic, so the result is cast to the declared field type; the
      // layout's view must be compatible or the assignment fails with a ClassCastException.
      AppCompatImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemPackageLackGoodBinding((ConstraintLayout) rootView, goodImage, tvGoodName,
          tvPrice);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can reuse the
    // label's name; getResourceName turns the numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
