/*
 * Binds the fx_bottom_share_dialog layout, whose LinearLayout root must contain three
 * RelativeLayouts with ids fx_bottom_share_rl1, rl2 and rl3. Both inflate overloads inflate the
 * layout detached and pass it to bind. bind looks the three ids up in order and throws as soon as
 * one is absent. The resulting object only holds view references; it sets no listeners and keeps
 * no other state.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FxBottomShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fxBottomShareRl1;

  @NonNull
  public final RelativeLayout fxBottomShareRl2;

  @NonNull
  public final RelativeLayout fxBottomShareRl3;

  private FxBottomShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fxBottomShareRl1, @NonNull RelativeLayout fxBottomShareRl2,
      @NonNull RelativeLayout fxBottomShareRl3) {
    this.rootView = rootView;
    this.fxBottomShareRl1 = fxBottomShareRl1;
    this.fxBottomShareRl2 = fxBottomShareRl2;
    this.fxBottomShareRl3 = fxBottomShareRl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxBottomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxBottomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachToRoot stays false, so the inflated
    // LinearLayout, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.fx_bottom_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxBottomShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fx_bottom_share_rl1;
      RelativeLayout fxBottomShareRl1 = ViewBindings.findChildViewById(rootView, id);
      if (fxBottomShareRl1 == null) {
        break missingId;
      }

      id = R.id.fx_bottom_share_rl2;
      RelativeLayout fxBottomShareRl2 = ViewBindings.findChildViewById(rootView, id);
      if (fxBottomShareRl2 == null) {
        break missingId;
      }

      id = R.id.fx_bottom_share_rl3;
      RelativeLayout fxBottomShareRl3 = ViewBindings.findChildViewById(rootView, id);
      if (fxBottomShareRl3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all three children were found.
      return new FxBottomShareDialogBinding((LinearLayout) rootView, fxBottomShareRl1,
          fxBottomShareRl2, fxBottomShareRl3);
    }
    // getResourceName turns the failed int id into its full package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
