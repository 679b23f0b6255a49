/*
 * Binds the set_pay_pas_tip_dialog layout, whose LinearLayout root must hold one TextView with the
 * close_button id. Both inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and then call bind, which gives either a full binding or an exception.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class SetPayPasTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  private SetPayPasTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPayPasTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPayPasTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the same result whether or not the caller asks for
    // it; with a true flag the parent must not be null.
    View root = inflater.inflate(R.layout.set_pay_pas_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPayPasTipDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns whatever type is asked for, so a close_button that is not a
      // TextView throws a ClassCastException here, not a missing-view error.
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Cast of the root: any root type other than LinearLayout throws a ClassCastException.
      return new SetPayPasTipDialogBinding((LinearLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
