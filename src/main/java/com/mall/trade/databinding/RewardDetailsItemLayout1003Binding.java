/*
 * Binds the reward_details_item_layout_1003 layout: a ConstraintLayout root holding a content text
 * view and a title LinearLayoutCompat. inflate builds the tree and passes the root to bind. bind
 * finds both children by id and either returns a binding holding them or throws, naming the first
 * id it could not find.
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

public final class RewardDetailsItemLayout1003Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardDetailsItemLayout1003Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTextView, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayout1003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayout1003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attachment is done afterwards by
    // addView, when requested.
    View root = inflater.inflate(R.layout.reward_details_item_layout_1003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayout1003Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_text_view;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // Unlike the button layout, where the root itself serves as titleLayout, here title_layout
      // must exist as a separate descendant of the root.
      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; getRoot then returns that same object typed as
      // ConstraintLayout.
      return new RewardDetailsItemLayout1003Binding((ConstraintLayout) rootView, contentTextView,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
