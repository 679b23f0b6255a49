/*
 * Binds the reward_details_item_layout_1001 layout: a ConstraintLayout root with eight children.
 * These are description, time, tip and title text views, an icon and a state image, a RoundImage
 * and a plain View for the line. inflate creates the tree and passes the root to bind. bind
 * resolves the eight ids one after another and stops at the first that is absent, leaving that id
 * for the exception message. Only when all eight are found does it build the binding, whose final
 * fields then expose each view directly.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.RoundImage;

public final class RewardDetailsItemLayout1001Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RoundImage imageView;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the element behind
   * line_view may be any View subclass.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView stateImgView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView titleView;

  private RewardDetailsItemLayout1001Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView describeView, @NonNull AppCompatImageView iconView,
      @NonNull RoundImage imageView, @NonNull View lineView,
      @NonNull AppCompatImageView stateImgView, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView tipView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.describeView = describeView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.lineView = lineView;
    this.stateImgView = stateImgView;
    this.timeView = timeView;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayout1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayout1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params for the root; with
    // attachToParent true it must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.reward_details_item_layout_1001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayout1001Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.state_img_view;
      AppCompatImageView stateImgView = ViewBindings.findChildViewById(rootView, id);
      if (stateImgView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // tipView is looked up by the camelCase id tipView, while its neighbours use snake_case ids
      // such as time_view and title_view. Renaming either id in the layout means changing the
      // matching lookup here.
      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding fits only a layout whose top element
      // is a ConstraintLayout. Otherwise a ClassCastException occurs after all eight lookups have
      // succeeded.
      return new RewardDetailsItemLayout1001Binding((ConstraintLayout) rootView, describeView,
          iconView, imageView, lineView, stateImgView, timeView, tipView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
