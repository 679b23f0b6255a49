/*
 * Binds the verify_result_dialog layout, a FrameLayout root holding confirm_button, layout_1 and
 * two text views, to typed fields. inflate loads the layout and optionally attaches it before bind
 * resolves the four children in order. bind throws on the first absent child, so a returned
 * binding always has every field set.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class VerifyResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * confirm_button is typed as a plain TextView. Any click handling has to be set by the caller on
   * this field.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private VerifyResultDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmButton, @NonNull LinearLayout layout1, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.layout1 = layout1;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The FrameLayout root receives layout params derived from the parent only when a parent is
    // supplied; the one-argument inflate passes null.
    View root = inflater.inflate(R.layout.verify_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyResultDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Here layout_1 is a LinearLayout, while the rights activity layout uses the same id on a
      // ConstraintLayout. Each binding's declared type has to match its own layout.
      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VerifyResultDialogBinding((FrameLayout) rootView, confirmButton, layout1,
          tvMessage, tvTitle);
    }
    // Reached only through a break, with id left on the lookup that failed, for example
    // R.id.tv_message when confirm_button and layout_1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
