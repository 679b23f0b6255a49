/*
 * Binds the cart row for one good inside a package, exposing a present-flag label plus number and
 * title text views. Control flows one way: inflate builds the views, then bind finds each required
 * child by id. bind either returns an instance with every field set or throws, naming the first
 * missing child.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartPackageGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView presentFlagView;

  @NonNull
  public final TextView tvPackageGoodNum;

  @NonNull
  public final TextView tvPackageGoodTitle;

  private ItemCartPackageGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView presentFlagView, @NonNull TextView tvPackageGoodNum,
      @NonNull TextView tvPackageGoodTitle) {
    this.rootView = rootView;
    this.presentFlagView = presentFlagView;
    this.tvPackageGoodNum = tvPackageGoodNum;
    this.tvPackageGoodTitle = tvPackageGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartPackageGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartPackageGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater itself never adds the view. The
    // attachToParent check below is the only path that puts it in parent.
    View root = inflater.inflate(R.layout.item_cart_package_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartPackageGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in the order presentFlagView, tvPackageGoodNum, tvPackageGoodTitle. If
    // several are missing at once, only the earliest in this order is reported, so reordering
    // changes the error text.
    missingId: {
      id = R.id.present_flag_view;
      TextView presentFlagView = ViewBindings.findChildViewById(rootView, id);
      if (presentFlagView == null) {
        break missingId;
      }

      id = R.id.tv_package_good_num;
      TextView tvPackageGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_package_good_title;
      TextView tvPackageGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageGoodTitle == null) {
        break missingId;
      }

      // The constructor receives views already checked as non-null, which is what upholds the
      // NonNull markers on the fields.
      return new ItemCartPackageGoodBinding((ConstraintLayout) rootView, presentFlagView,
          tvPackageGoodNum, tvPackageGoodTitle);
    }
    // Turns the failing integer id into its readable resource name before throwing. The message
    // then shows which view is absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
