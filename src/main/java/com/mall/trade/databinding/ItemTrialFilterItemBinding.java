/*
 * Binds the item_trial_filter_item layout, whose root is itself a TextView. inflate builds the
 * view and bind wraps that single view, so getRoot and tvText return the same object.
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

public final class ItemTrialFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemTrialFilterItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trial_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialFilterItemBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null rootView is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root itself is cast, and a root of any type other than TextView
    // throws ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ItemTrialFilterItemBinding((TextView) rootView, tvText);
  }
}
