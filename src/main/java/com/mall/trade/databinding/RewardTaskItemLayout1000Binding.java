/*
 * Binds the reward_task_item_layout_1000 layout under a LinearLayoutCompat root: two image views,
 * icon_view and ruleView, and two text views, jump_text_view and nameView. Callers either inflate
 * the layout, which always passes through bind, or call bind on a root they already have. bind
 * resolves each child once and either returns a binding with all four fields set or throws for the
 * first missing child.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardTaskItemLayout1000Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView jumpTextView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView ruleView;

  /**
   * Private, so every instance is built by bind with all four views already checked non-null.
   */
  private RewardTaskItemLayout1000Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView jumpTextView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatImageView ruleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.jumpTextView = jumpTextView;
    this.nameView = nameView;
    this.ruleView = ruleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTaskItemLayout1000Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTaskItemLayout1000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.reward_task_item_layout_1000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTaskItemLayout1000Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    // If jump_text_view is absent, id equals R.id.jump_text_view at the break, nameView and
    // ruleView are never searched, and the error names jump_text_view.
    missingId: {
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

      // The root must be a LinearLayoutCompat for this cast.
      return new RewardTaskItemLayout1000Binding((LinearLayoutCompat) rootView, iconView,
          jumpTextView, nameView, ruleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
