/*
 * Binds the item_cart_empty_head layout, a ConstraintLayout root with one text view and one image
 * view. It follows the inflate, then optional attach, then bind path. bind returns an instance
 * only when both children are found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartEmptyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodListButton;

  /**
   * iv1 is bound from the layout id iv_1, with the underscore dropped in the field name.
   */
  @NonNull
  public final ImageView iv1;

  private ItemCartEmptyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodListButton, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.goodListButton = goodListButton;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartEmptyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartEmptyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_empty_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartEmptyHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // good_list_button is checked before iv_1, so if both are missing the exception names
    // good_list_button.
    missingId: {
      id = R.id.good_list_button;
      TextView goodListButton = ViewBindings.findChildViewById(rootView, id);
      if (goodListButton == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException.
      return new ItemCartEmptyHeadBinding((ConstraintLayout) rootView, goodListButton, iv1);
    }
    // Looks up the resource name of the failing id so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
