/*
 * Holds typed references to the views of the quick_buy_list_scene_item layout, so callers reach
 * them as fields instead of repeating lookups. A caller gets an instance from one of the two
 * inflate methods, which build the view tree from the layout resource, or from bind when the tree
 * already exists. Both routes end in bind, which looks up all seven child views and hands them to
 * the private constructor. The fields are final and set once, so an instance keeps referring to
 * the tree it was bound to.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class QuickBuyListSceneItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView numberTextView;

  @NonNull
  public final AppCompatImageView triangleDownView;

  @NonNull
  public final AppCompatImageView triangleTopView;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private QuickBuyListSceneItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout contentLayout, @NonNull AppCompatTextView discountView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView numberTextView, @NonNull AppCompatImageView triangleDownView,
      @NonNull AppCompatImageView triangleTopView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.discountView = discountView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.triangleDownView = triangleDownView;
    this.triangleTopView = triangleTopView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickBuyListSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container; inside a
    // list or other parent, use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickBuyListSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, while parent
    // can still supply layout parameters; attaching is then done by hand below. parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.quick_buy_list_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickBuyListSceneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource ID in id, so a break out of this labeled block leaves
    // id naming exactly the view that was not found; views are checked in this fixed order and the
    // first missing one is the one reported.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discountView;
      AppCompatTextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      AppCompatTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.triangle_down_view;
      AppCompatImageView triangleDownView = ViewBindings.findChildViewById(rootView, id);
      if (triangleDownView == null) {
        break missingId;
      }

      id = R.id.triangle_top_view;
      AppCompatImageView triangleTopView = ViewBindings.findChildViewById(rootView, id);
      if (triangleTopView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; binding any other root
      // type throws ClassCastException.
      return new QuickBuyListSceneItemBinding((LinearLayoutCompat) rootView, contentLayout,
          discountView, imageView, nameTextView, numberTextView, triangleDownView,
          triangleTopView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name of
    // the form package:id/entry, so a missing discount view is reported by the name of
    // R.id.discountView rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
