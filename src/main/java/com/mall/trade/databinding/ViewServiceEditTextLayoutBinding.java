/*
 * Wraps the view tree of the service edit-text layout, giving typed access to its root, an
 * editable field and a text label. Both inflate overloads build the tree from the layout resource
 * and pass it to bind. bind looks up each child by ID and throws if one is absent, so a caller
 * only ever receives a binding whose fields are all filled.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewServiceEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText contentView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ViewServiceEditTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText contentView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to inflate but passing false lets it supply layout params while the add
    // happens explicitly below; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_service_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceEditTextLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the child that was not found.
    missingId: {
      id = R.id.contentView;
      AppCompatEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewServiceEditTextLayoutBinding((LinearLayoutCompat) rootView, contentView,
          titleView);
    }
    // A missing contentView, for example, yields a message ending in the resource name in
    // package:id/contentView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
