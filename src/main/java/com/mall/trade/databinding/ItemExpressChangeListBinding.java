/*
 * Wraps the item_express_change_list layout, whose root is a ConstraintLayout, and exposes its six
 * views as public final fields. The inflate overloads create the tree and pass the root to bind,
 * which checks each id in a fixed order. It builds the object only when all six are present and
 * otherwise throws, naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemExpressChangeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expressTimeLimitDiscount;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView selectButton;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvTitleLayout;

  /**
   * Only bind calls this, once every lookup has succeeded, so all six fields are non-null.
   */
  private ItemExpressChangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expressTimeLimitDiscount, @NonNull ImageView ivArrow1,
      @NonNull ImageView selectButton, @NonNull TextView tvFreight, @NonNull TextView tvTitle,
      @NonNull LinearLayout tvTitleLayout) {
    this.rootView = rootView;
    this.expressTimeLimitDiscount = expressTimeLimitDiscount;
    this.ivArrow1 = ivArrow1;
    this.selectButton = selectButton;
    this.tvFreight = tvFreight;
    this.tvTitle = tvTitle;
    this.tvTitleLayout = tvTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot false keeps the return value as
    // the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.item_express_change_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressChangeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set ahead of each lookup so that a break leaves the failing id in place; reaching the
    // return inside the block skips the throw.
    missingId: {
      id = R.id.express_time_limit_discount;
      TextView expressTimeLimitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (expressTimeLimitDiscount == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.select_button;
      ImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_layout is checked last, so it is reported only when the five views before it were
      // all found.
      id = R.id.tv_title_layout;
      LinearLayout tvTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      // ClassCastException is thrown if the view given to bind is not a ConstraintLayout.
      return new ItemExpressChangeListBinding((ConstraintLayout) rootView, expressTimeLimitDiscount,
          ivArrow1, selectButton, tvFreight, tvTitle, tvTitleLayout);
    }
    // E.g. if select_button is missing, the two earlier lookups pass, id stays R.id.select_button,
    // and tv_freight onward is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
