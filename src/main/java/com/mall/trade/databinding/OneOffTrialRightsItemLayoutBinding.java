/*
 * Holds the three views of one_off_trial_rights_item_layout under a ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind either returns a fully populated instance or
 * throws naming the first id it could not find.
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

public final class OneOffTrialRightsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private OneOffTrialRightsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.descView = descView;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneOffTrialRightsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneOffTrialRightsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root stays the item's own ConstraintLayout; adding
    // it to parent is a separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.one_off_trial_rights_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneOffTrialRightsItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks desc_view, then imageView, then name_view; if desc_view and name_view are both
    // absent, only desc_view is reported.
    missingId: {
      id = R.id.desc_view;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new OneOffTrialRightsItemLayoutBinding((ConstraintLayout) rootView, descView,
          imageView, nameView);
    }
    // Turns the failing int id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
