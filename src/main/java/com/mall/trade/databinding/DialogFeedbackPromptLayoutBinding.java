/*
 * Binds the dialog_feedback_prompt_layout layout, whose ConstraintLayout root holds three text
 * views and an icon. inflate loads the layout, optionally attaches it, and calls bind. bind looks
 * up the four children by id and throws on the first one missing. The root is kept privately for
 * getRoot and is also exposed publicly as rootLayout. Both hold the same view, so either can be
 * used as the dialog content.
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

public final class DialogFeedbackPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView feedbackView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Same object as the private root; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogFeedbackPromptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull AppCompatTextView contentView,
      @NonNull AppCompatTextView feedbackView, @NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.contentView = contentView;
    this.feedbackView = feedbackView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind. When attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_feedback_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackPromptLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookups run in this order, so only the first absent child is named in the error.
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      AppCompatTextView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so this step cannot report a missing id. A root that
      // is not a ConstraintLayout throws ClassCastException here, after all four lookups have
      // succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogFeedbackPromptLayoutBinding((ConstraintLayout) rootView, cancelView,
          contentView, feedbackView, iconView, rootLayout);
    }
    // Reached only by a break; id holds the lookup that returned null, and getResourceName gives
    // its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
