/*
 * Binds vip_card_select_dialog: a LinearLayout root with two LinearLayout children,
 * availableButton and unAvailableButton, and a FrameLayout contentLayout. inflate builds the tree
 * and may attach it. bind looks up the three children in order and stores them, and a missing one
 * ends binding with a NullPointerException naming its id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class VipCardSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout availableButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout unAvailableButton;

  private VipCardSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout availableButton, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout unAvailableButton) {
    this.rootView = rootView;
    this.availableButton = availableButton;
    this.contentLayout = contentLayout;
    this.unAvailableButton = unAvailableButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCardSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCardSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_card_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCardSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides only which id the error reports: available_button, then content_layout, then
      // un_available_button.
      id = R.id.available_button;
      LinearLayout availableButton = ViewBindings.findChildViewById(rootView, id);
      if (availableButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Typed as FrameLayout here, while the brand list dialog binds the same id as a
      // LinearLayout. A view under this id of another type throws ClassCastException at this
      // assignment rather than the missing-view error.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.un_available_button;
      LinearLayout unAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout.
      return new VipCardSelectDialogBinding((LinearLayout) rootView, availableButton, contentLayout,
          unAvailableButton);
    }
    // getResourceName turns the id left by the failed step into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
