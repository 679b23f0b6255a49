/*
 * Binds the reward_details_item_button_layout layout, whose LinearLayoutCompat root holds a button
 * text view and a tip text view. Its titleLayout field is not a separate child: bind stores the
 * root itself there, so titleLayout and getRoot refer to the same object. inflate creates the tree
 * and delegates to bind, which looks up only the two text views by id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardDetailsItemButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardDetailsItemButtonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonView, @NonNull AppCompatTextView tipView,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.tipView = tipView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root; the optional
    // addView below then attaches it.
    View root = inflater.inflate(R.layout.reward_details_item_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemButtonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonView;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // Only two ids are looked up here, so the error path can report only buttonView or tipView.
      // A root of the wrong type surfaces as a ClassCastException on the cast that follows.
      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The title layout is the root view itself.
      LinearLayoutCompat titleLayout = (LinearLayoutCompat) rootView;

      // Because titleLayout and rootView are the same instance, changing the title layout's
      // visibility, padding or children changes the whole item.
      return new RewardDetailsItemButtonLayoutBinding((LinearLayoutCompat) rootView, buttonView,
          tipView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
