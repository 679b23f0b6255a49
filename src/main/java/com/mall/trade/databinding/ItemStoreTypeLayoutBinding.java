/*
 * Caches the three views of the item_store_type_layout layout, whose root is a LinearLayoutCompat.
 * Both inflate overloads hand the new root to bind, which looks up desc_view, line_view and
 * subject_view in that order and throws on the first one not found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemStoreTypeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayoutCompat, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView subjectView;

  private ItemStoreTypeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descView, @NonNull View lineView,
      @NonNull AppCompatTextView subjectView) {
    this.rootView = rootView;
    this.descView = descView;
    this.lineView = lineView;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's ID; e.g. a missing line_view leaves
    // R.id.line_view for the error below.
    missingId: {
      id = R.id.desc_view;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.subject_view;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null.
      return new ItemStoreTypeLayoutBinding((LinearLayoutCompat) rootView, descView, lineView,
          subjectView);
    }
    // Builds the message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
