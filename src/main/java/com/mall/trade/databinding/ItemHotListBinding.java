/*
 * Binds the item_hot_list layout, whose LinearLayout root holds a RecyclerView, an image view and
 * three text views. Both inflate overloads end in bind, which finds all five children by ID in a
 * fixed order and builds the binding only when each is present, so every public field is non-null
 * once an instance exists.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatImageView sdvPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReplenishment;

  private ItemHotListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPic,
      @NonNull AppCompatImageView sdvPic, @NonNull TextView tvDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvReplenishment) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.sdvPic = sdvPic;
    this.tvDesc = tvDesc;
    this.tvProductName = tvProductName;
    this.tvReplenishment = tvReplenishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only supplies layout params, and addView
    // attaches it below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotListBinding bind(@NonNull View rootView) {
    int id;
// The five lookups run in order and stop at the first null, leaving id set to that view; for
// example, if tv_desc is missing, tv_product_name and tv_replenishment are never searched and the
// message names tv_desc.
missingId: {
      id = R.id.rv_pic;
      // findChildViewById returns an unchecked generic type, so a view with this ID but of another
      // class throws ClassCastException at this assignment.
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.sdv_pic;
      AppCompatImageView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_replenishment;
      TextView tvReplenishment = ViewBindings.findChildViewById(rootView, id);
      if (tvReplenishment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHotListBinding((LinearLayout) rootView, rvPic, sdvPic, tvDesc, tvProductName,
          tvReplenishment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
