/*
 * Binds the sign success fragment layout: a LinearLayout root holding the refresh_button and
 * tv_message TextViews. Either inflate method creates the tree, adds it to the parent only when
 * asked, and hands it to bind. bind checks both ids in order and throws a NullPointerException
 * naming the first absent one.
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

public final class FragmentSignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView tvMessage;

  private FragmentSignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refreshButton, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; attaching happens in the next step, so the
    // new root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // Reached only when refresh_button was found, so a failure here always reports tv_message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both children are non-null here. The cast of the root to LinearLayout is the only
      // remaining step that can fail, with ClassCastException.
      return new FragmentSignSuccessBinding((LinearLayout) rootView, refreshButton, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
