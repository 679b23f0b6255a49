/*
 * Wraps a layout that is only a TextView root with no children to look up, so bind just checks the
 * root and casts it.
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

public final class ItemActivityHightLightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemActivityHightLightBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHightLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView gets no container LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHightLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_hight_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHightLightBinding bind(@NonNull View rootView) {
    // There is no child id to report, so this explicit check stands in for the missing-id path and
    // names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemActivityHightLightBinding((TextView) rootView);
  }
}
