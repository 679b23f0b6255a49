/*
 * Binds the common_empty_layout resource. inflate builds the tree and calls bind, which casts the
 * root, looks up the single ic_empty_data image and returns an object holding both. A layout
 * without that id fails with an exception naming it.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class CommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind fills it from the same cast rootView, so getRoot() and
   * clEmptyData refer to one view.
   */
  @NonNull
  public final ConstraintLayout clEmptyData;

  @NonNull
  public final ImageView icEmptyData;

  private CommonEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyData, @NonNull ImageView icEmptyData) {
    this.rootView = rootView;
    this.clEmptyData = clEmptyData;
    this.icEmptyData = icEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clEmptyData = (ConstraintLayout) rootView;

    int id;
    // id is set before the lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.ic_empty_data;
      ImageView icEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyData == null) {
        break missingId;
      }

      return new CommonEmptyLayoutBinding((ConstraintLayout) rootView, clEmptyData, icEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
