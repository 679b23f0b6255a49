/*
 * Holds typed references to the item_cart_activity_present_layout views: a ConstraintLayout root,
 * receive_button, and the tv_activity_title and tv_activity_type text views. inflate builds the
 * tree, adds it to a parent only on request, and hands the root to bind. bind either returns a
 * fully populated binding or throws naming the first id not found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartActivityPresentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * receive_button is bound as a TextView, so callers set its text and click listeners through
   * TextView methods.
   */
  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvActivityType;

  private ItemCartActivityPresentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiveButton, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvActivityType) {
    this.rootView = rootView;
    this.receiveButton = receiveButton;
    this.tvActivityTitle = tvActivityTitle;
    this.tvActivityType = tvActivityType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartActivityPresentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartActivityPresentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_cart_activity_present_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartActivityPresentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.receive_button;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      return new ItemCartActivityPresentLayoutBinding((ConstraintLayout) rootView, receiveButton,
          tvActivityTitle, tvActivityType);
    }
    // This line is reached only through a break. id then holds the failed lookup, for example
    // R.id.tv_activity_title when the button exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
