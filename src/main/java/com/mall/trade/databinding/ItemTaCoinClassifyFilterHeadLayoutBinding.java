/*
 * Wraps the item_ta_coin_classify_filter_head_layout layout, whose root is a single TextView, so
 * no child lookups are needed. Both inflate overloads pass the inflated root to bind, which checks
 * it for null and exposes it as both the root and tvTitle.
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

public final class ItemTaCoinClassifyFilterHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, since the root is the layout's only view.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemTaCoinClassifyFilterHeadLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaCoinClassifyFilterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaCoinClassifyFilterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ta_coin_classify_filter_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaCoinClassifyFilterHeadLayoutBinding bind(@NonNull View rootView) {
    // A null cast would not throw, so this check stops a binding with null fields from being
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the given root is any other view type.
    TextView tvTitle = (TextView) rootView;

    return new ItemTaCoinClassifyFilterHeadLayoutBinding((TextView) rootView, tvTitle);
  }
}
