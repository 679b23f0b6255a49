/*
 * Holds typed references into dialog_material_type_filter: a LinearLayout for buttons plus confirm
 * and reset text views, under a ConstraintLayout root. Both inflate methods funnel into bind,
 * which checks button_layout, then confirm_btn, then reset_btn, and throws on the first one
 * absent. Lookups are limited to the given root, so the confirm_btn and reset_btn ids shared with
 * other layouts resolve to the views inside this tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogMaterialTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView resetBtn;

  private DialogMaterialTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView confirmBtn,
      @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.confirmBtn = confirmBtn;
    this.resetBtn = resetBtn;
  }

  /**
   * Returns the exact view that bind received, already cast, so callers can show or attach it
   * without another lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static DialogMaterialTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_material_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialTypeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      return new DialogMaterialTypeFilterBinding((ConstraintLayout) rootView, buttonLayout,
          confirmBtn, resetBtn);
    }
    // Only reached by breaking out of the block. getResourceName turns the numeric id into its
    // resource name, so a missing reset_btn is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
