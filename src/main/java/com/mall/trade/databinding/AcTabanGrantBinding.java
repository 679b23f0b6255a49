/*
 * Binds the ac_taban_grant layout to typed fields. The inflate methods create the root view and
 * pass it to bind, which looks up the confirm and logout TextViews by id. If either view is
 * absent, bind fails at once and names the missing id. The root is cast to LinearLayout, so the
 * layout's top-level view must be one.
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

public final class AcTabanGrantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView logoutButton;

  private AcTabanGrantBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton,
      @NonNull TextView logoutButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTabanGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTabanGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching can be done by hand below. When attachToParent
    // is true, the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.ac_taban_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTabanGrantBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still holding the id that failed, so the
    // exception below names that exact view.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new AcTabanGrantBinding((LinearLayout) rootView, confirmButton, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
