/*
 * Binds the item_home_layout_10402 layout, whose root is a ConstraintLayout, to two RoundImage
 * children. Callers inflate through either overload, both of which end in bind, or pass an
 * existing root to bind directly. bind finds both images by id and otherwise throws naming the
 * first one that is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.RoundImage;

public final class ItemHomeLayout10402Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImage imageView1;

  @NonNull
  public final RoundImage imageView2;

  /**
   * Reachable only from bind, once both image views have been found.
   */
  private ItemHomeLayout10402Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImage imageView1, @NonNull RoundImage imageView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout10402Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout10402Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Attaching happens below only when it is
    // requested.
    View root = inflater.inflate(R.layout.item_home_layout_10402, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout10402Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id most recently tried, so a break out of this block reports that exact view.
    missingId: {
      id = R.id.imageView1;
      RoundImage imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Looked up only if imageView1 was found. If imageView1 is absent, the message names it even
      // when this view is also absent.
      id = R.id.imageView2;
      RoundImage imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHomeLayout10402Binding((ConstraintLayout) rootView, imageView1, imageView2);
    }
    // For example, if imageView1 is found but imageView2 is not, the message carries the resource
    // name of R.id.imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
