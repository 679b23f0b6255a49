/*
 * Binds the ac_pre_sale_agreement layout and exposes only its LinearLayout root, with no child
 * views. The inflate overloads pass the root to bind, which checks it for null and casts it.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

import java.util.Objects;

public final class AcPreSaleAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcPreSaleAgreementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPreSaleAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPreSaleAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_pre_sale_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPreSaleAgreementBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this is the only check; a null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AcPreSaleAgreementBinding((LinearLayout) rootView);
  }
}
