/*
 * Binds the item_trial_deletails_text_layout tree, a LinearLayoutCompat root with a single
 * AppCompatTextView child. The inflate overloads inflate the layout and hand it to bind. bind
 * finds the title view by id and only then constructs the binding, so titleView is never null on a
 * returned object.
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

public final class ItemTrialDeletailsTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemTrialDeletailsTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialDeletailsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes cannot become LayoutParams, so they have no
    // effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialDeletailsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trial_deletails_text_layout, parent, false);
    // The inflater is always told not to attach; the addView call below does that only when
    // attachToParent is true, and a null parent then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialDeletailsTextLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast; another type throws
      // ClassCastException.
      return new ItemTrialDeletailsTextLayoutBinding((LinearLayoutCompat) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
