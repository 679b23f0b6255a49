/*
 * Gives typed access to the two child views of the ac_apply_opening layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind, which looks up sdv_iv and then
 * tv_apply and throws a NullPointerException naming the first missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcApplyOpeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sdvIv;

  @NonNull
  public final TextView tvApply;

  private AcApplyOpeningBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView sdvIv,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.sdvIv = sdvIv;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcApplyOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcApplyOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so getRoot is the inflated layout even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_apply_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcApplyOpeningBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.sdv_iv;
      AppCompatImageView sdvIv = ViewBindings.findChildViewById(rootView, id);
      if (sdvIv == null) {
        break missingId;
      }

      // Only reached when sdv_iv was found; if both are missing, sdv_iv is the one reported.
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new AcApplyOpeningBinding((LinearLayout) rootView, sdvIv, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
