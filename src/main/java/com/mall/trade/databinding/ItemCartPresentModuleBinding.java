/*
 * Binds the cart module for present items, whose FrameLayout root holds an expand text button, a
 * LinearLayout container and a title. inflate builds the tree and bind fills the fields.
 * presentLayout is kept only as a container, so any views added to it at runtime are not tracked
 * by this binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartPresentModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final LinearLayout presentLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemCartPresentModuleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expandButton, @NonNull LinearLayout presentLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.presentLayout = presentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout rather than View, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemCartPresentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are ignored and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartPresentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_present_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartPresentModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches in the order expand_button, present_layout, tv_title, and stops at the first id
    // with no matching view.
    missingId: {
      id = R.id.expand_button;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.present_layout;
      LinearLayout presentLayout = ViewBindings.findChildViewById(rootView, id);
      if (presentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a layout with another top element throws
      // ClassCastException.
      return new ItemCartPresentModuleBinding((FrameLayout) rootView, expandButton, presentLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
