/*
 * Binds the view_hint_layout tree, a LinearLayoutCompat root holding cancel and confirm buttons
 * plus two text views. The root is also exposed as rootLayout. inflate creates the tree,
 * optionally attaches it to a parent, and calls bind. bind searches for the four children by ID
 * and takes rootLayout from the root by cast. A missing child ends binding with an exception
 * naming its resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The same object as the root view. bind obtains it by casting, so it is never among the IDs
   * reported missing.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tipView;

  private ViewHintLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. An explicit addView follows, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cancel, confirm, textView, tipView, with the root cast for
    // rootLayout placed between confirm and textView. For example, if confirm_button is missing,
    // the block exits before that cast, and id names confirm_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root is cast twice, once for rootLayout and once here, so rootView and rootLayout
      // refer to one view.
      return new ViewHintLayoutBinding((LinearLayoutCompat) rootView, cancelButton, confirmButton,
          rootLayout, textView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
