/*
 * Binds the item_hot_list_sub layout: a LinearLayout root with one image view found by ID. Both
 * inflate overloads end in bind, which returns the binding only when that image is present and
 * otherwise throws with its resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHotListSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sdvPic;

  private ItemHotListSubBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sdvPic) {
    this.rootView = rootView;
    this.sdvPic = sdvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotListSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_list_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotListSubBinding bind(@NonNull View rootView) {
    int id;
// With a single lookup, id can only name sdv_pic when the break is taken.
missingId: {
      id = R.id.sdv_pic;
      AppCompatImageView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemHotListSubBinding((LinearLayout) rootView, sdvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
