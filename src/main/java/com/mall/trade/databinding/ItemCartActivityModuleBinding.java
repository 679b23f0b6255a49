/*
 * Binds the item_cart_activity_module layout, a ConstraintLayout root with a divider view and four
 * text views. Unlike the other fields, activityView is not looked up by id: bind takes it from the
 * root itself, so activityView and getRoot return the same object. The other five children are
 * resolved by id in order inside a labeled block. The binding is built only when all of them are
 * found; otherwise a NullPointerException names the first absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartActivityModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, so changes made through it, such as visibility or
   * padding, apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout activityView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTag;

  @NonNull
  public final TextView tvCouDanTip;

  private ItemCartActivityModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityView, @NonNull View divideLine,
      @NonNull TextView tipView, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityTag, @NonNull TextView tvCouDanTip) {
    this.rootView = rootView;
    this.activityView = activityView;
    this.divideLine = divideLine;
    this.tipView = tipView;
    this.tvActivityName = tvActivityName;
    this.tvActivityTag = tvActivityTag;
    this.tvCouDanTip = tvCouDanTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartActivityModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartActivityModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_activity_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartActivityModuleBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as activityView
    ConstraintLayout activityView = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child id is present.
    int id;
    missingId: {
      id = R.id.divide_line;
      // divide_line is typed as a plain View, so any widget with that id satisfies the lookup.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_tag;
      TextView tvActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTag == null) {
        break missingId;
      }

      id = R.id.tv_cou_dan_tip;
      TextView tvCouDanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouDanTip == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as activityView, after the
      // cast is repeated on it.
      return new ItemCartActivityModuleBinding((ConstraintLayout) rootView, activityView,
          divideLine, tipView, tvActivityName, tvActivityTag, tvCouDanTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
