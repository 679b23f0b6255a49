/*
 * Binds the toast_ui layout, a LinearLayout root with an ImageView toastImage and a TextView
 * txToastMsg. inflate creates the tree and delegates to bind. bind resolves the two ids in order,
 * toastImage first, and builds the binding only when both exist, so the constructor is never
 * reached with a null view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ToastUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TextView txToastMsg;

  private ToastUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImage,
      @NonNull TextView txToastMsg) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.txToastMsg = txToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and attaching by hand keeps root as the inflated LinearLayout;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastUiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so when both views are absent the exception names toastImage and txToastMsg
      // is never looked up.
      id = R.id.toastImage;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.txToastMsg;
      TextView txToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (txToastMsg == null) {
        break missingId;
      }

      return new ToastUiBinding((LinearLayout) rootView, toastImage, txToastMsg);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
