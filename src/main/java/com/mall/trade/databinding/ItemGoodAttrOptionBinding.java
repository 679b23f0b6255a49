/*
 * Wraps item_good_attr_option, whose whole layout is a single TextView with no child views, so the
 * binding holds only its root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ItemGoodAttrOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGoodAttrOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodAttrOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodAttrOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView itself rather than parent.
    View root = inflater.inflate(R.layout.item_good_attr_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodAttrOptionBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that rootView is non-null; the cast below
    // throws ClassCastException if it is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGoodAttrOptionBinding((TextView) rootView);
  }
}
