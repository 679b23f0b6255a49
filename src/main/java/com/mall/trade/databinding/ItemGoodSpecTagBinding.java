/*
 * Binds the item_good_spec_tag layout, a FrameLayout root holding a single TextView, tvSpecTag.
 * The inflate overloads build the view tree and delegate to bind, which finds the TextView by id
 * and wraps both views. If the TextView is absent, bind throws NullPointerException with the
 * resource name of tv_spec_tag.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGoodSpecTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSpecTag;

  private ItemGoodSpecTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSpecTag) {
    this.rootView = rootView;
    this.tvSpecTag = tvSpecTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSpecTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSpecTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_spec_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSpecTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_spec_tag;
      TextView tvSpecTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's top view
      // is of another class.
      return new ItemGoodSpecTagBinding((FrameLayout) rootView, tvSpecTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
