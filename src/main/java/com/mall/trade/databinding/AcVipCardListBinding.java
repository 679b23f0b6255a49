/*
 * Gives typed access to the root LinearLayout and three child views of the ac_vip_card_list
 * layout. inflate builds the view tree and passes it to bind, and bind can also wrap a tree that
 * already exists. bind resolves every child by ID before the private constructor runs, so each
 * public field is set once and is never null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class AcVipCardListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invalidButton;

  @NonNull
  public final LinearLayout normalButton;

  @NonNull
  public final ViewPager viewPager;

  private AcVipCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invalidButton, @NonNull LinearLayout normalButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.invalidButton = invalidButton;
    this.normalButton = normalButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.ac_vip_card_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipCardListBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that failed to resolve.
    int id;
    // Each failed lookup breaks out to the throw below, so no binding is ever built with a missing
    // view.
    missingId: {
      id = R.id.invalid_button;
      LinearLayout invalidButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidButton == null) {
        break missingId;
      }

      id = R.id.normal_button;
      LinearLayout normalButton = ViewBindings.findChildViewById(rootView, id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AcVipCardListBinding((LinearLayout) rootView, invalidButton, normalButton,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without a view_pager child, id is R.id.view_pager and the message ends with its
    // full name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
