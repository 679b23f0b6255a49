/*
 * Binds the fragment_vip_discount layout, a FrameLayout root with a single LinearLayout container.
 * inflate builds the tree and delegates to bind, which throws if the container id is not found
 * under the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentVipDiscountBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and bind casts the given view to that type, so binding a view with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under content_layout, the same id name used by the member-introduce binding.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private FragmentVipDiscountBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while addView attaches the root only when asked;
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_vip_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when content_layout was found.
      return new FragmentVipDiscountBinding((FrameLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
