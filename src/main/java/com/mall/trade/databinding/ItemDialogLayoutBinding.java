/*
 * Wraps the item_dialog_layout layout, exposing an image button and two text views as public final
 * fields. The inflate overloads build the tree and hand its root to bind, which looks up the three
 * ids in order and constructs the object only if all exist, otherwise throwing with the first
 * missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemDialogLayoutBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton checkedView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView tipTextView;

  /**
   * Private; bind is the only caller and invokes it only after all three lookups are non-null.
   */
  private ItemDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton checkedView, @NonNull AppCompatTextView contentTextView,
      @NonNull AppCompatTextView tipTextView) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.contentTextView = contentTextView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which is what bind receives,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each lookup, after a break it names the first view not found;
    // e.g. a missing content_text_view is reported and tip_text_view is skipped.
    missingId: {
      id = R.id.checkedView;
      AppCompatImageButton checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      AppCompatTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new ItemDialogLayoutBinding((LinearLayoutCompat) rootView, checkedView, contentTextView,
          tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
