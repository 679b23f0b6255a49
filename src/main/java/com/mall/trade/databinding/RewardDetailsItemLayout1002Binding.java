/*
 * Binds the reward_details_item_layout_1002 layout: a ConstraintLayout root holding a RoundImage,
 * a rule text view, a title LinearLayoutCompat and a title text view. Both inflate overloads end
 * in bind. bind checks the four ids in order and, on the first missing one, jumps past the
 * constructor call to the code that throws with that id's resource name. On success the binding's
 * final fields hold the found views and getRoot returns the ConstraintLayout.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.RoundImage;

public final class RewardDetailsItemLayout1002Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImage imageView;

  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private RewardDetailsItemLayout1002Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImage imageView, @NonNull AppCompatTextView ruleView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ruleView = ruleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayout1002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayout1002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching later gives the root its layout params without adding it
    // yet. The caller chooses whether the addView below runs.
    View root = inflater.inflate(R.layout.reward_details_item_layout_1002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayout1002Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      RoundImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      // The title layout and the title view are separate lookups, each searching the whole tree
      // under rootView, so titleView need not be a child of titleLayout.
      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; if all four views exist but the
      // root is another type, a ClassCastException is thrown here.
      return new RewardDetailsItemLayout1002Binding((ConstraintLayout) rootView, imageView, ruleView,
          titleLayout, titleView);
    }
    // With ruleView absent, for example, id holds R.id.ruleView at the break, and the message ends
    // with the resource name id/ruleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
