/*
 * Wraps the submit layout view tree: a confirm button, an icon and a text, held under a
 * LinearLayoutCompat root. The inflate overloads inflate the layout resource and pass it to bind,
 * which finds each child by ID and throws on the first missing one. The root is stored twice, in
 * the private field behind getRoot and in the public rootLayout.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewSubmitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Holds the same object as the private root field, since bind fills it by casting the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private; instances come only from bind once all children were found.
   */
  private ViewSubmitLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView confirmButton, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout params; the attach is left to addView, which
    // needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order, so with confirm_button and textView both absent the error names
    // confirm_button.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Cast instead of looked up, so there is no null check; a root of another type throws
      // ClassCastException here, before textView is checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast root is passed twice, once for the private root field and once, through
      // rootLayout, for the public field.
      return new ViewSubmitLayoutBinding((LinearLayoutCompat) rootView, confirmButton, iconView,
          rootLayout, textView);
    }
    // Converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
