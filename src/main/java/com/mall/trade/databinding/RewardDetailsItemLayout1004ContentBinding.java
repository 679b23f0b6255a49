/*
 * Wraps the reward_details_item_layout_1004_content layout in final fields, with a FrameLayout
 * root that is also exposed as titleLayout. inflate creates the tree and bind resolves seven
 * required children by id, in the order buttonView, content_layout, icon_view, jump_text_view,
 * must_do_view, nameView and ruleView, before constructing the binding; the first absent id ends
 * binding with a NullPointerException that names it.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardDetailsItemLayout1004ContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  /**
   * Container looked up by content_layout; the other children are found from the root's subtree,
   * whether or not they sit inside it.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView jumpTextView;

  @NonNull
  public final AppCompatImageView mustDoView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView ruleView;

  /**
   * The root itself, cast in bind; titleLayout and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout titleLayout;

  private RewardDetailsItemLayout1004ContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView buttonView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView jumpTextView,
      @NonNull AppCompatImageView mustDoView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatImageView ruleView, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.jumpTextView = jumpTextView;
    this.mustDoView = mustDoView;
    this.nameView = nameView;
    this.ruleView = ruleView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayout1004ContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container, so a later
    // plain addView by the caller gives it default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayout1004ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_details_item_layout_1004_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayout1004ContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs: break skips the return and falls through to the
    // throw, leaving id set to the last id tried.
    missingId: {
      id = R.id.buttonView;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.jump_text_view;
      AppCompatTextView jumpTextView = ViewBindings.findChildViewById(rootView, id);
      if (jumpTextView == null) {
        break missingId;
      }

      id = R.id.must_do_view;
      AppCompatImageView mustDoView = ViewBindings.findChildViewById(rootView, id);
      if (mustDoView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatImageView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      // No lookup is needed for titleLayout because it is the root; a root that is not a
      // FrameLayout fails here with ClassCastException after all seven lookups passed.
      FrameLayout titleLayout = (FrameLayout) rootView;

      return new RewardDetailsItemLayout1004ContentBinding((FrameLayout) rootView, buttonView,
          contentLayout, iconView, jumpTextView, mustDoView, nameView, ruleView, titleLayout);
    }
    // For example, a layout lacking must_do_view reaches this point with id equal to
    // R.id.must_do_view, and the message reads Missing required view with ID: followed by its
    // package:id/must_do_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
