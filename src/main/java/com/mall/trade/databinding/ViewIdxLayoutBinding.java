/*
 * Binds view_idx_layout, whose entire tree is one AppCompatTextView. That root is exposed both
 * through getRoot and as textView. bind only rejects a null root and casts it, with no child
 * lookups.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class ViewIdxLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the root view itself, so setting text here changes the inflated root directly.
   */
  @NonNull
  public final AppCompatTextView textView;

  private ViewIdxLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_idx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdxLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with the parameter name as the message, rather than letting a binding
    // with null fields be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ViewIdxLayoutBinding((AppCompatTextView) rootView, textView);
  }
}
