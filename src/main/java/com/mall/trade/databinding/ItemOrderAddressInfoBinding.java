/*
 * Holds typed references to the views of the item_order_address_info layout so callers can fill in
 * an address entry without looking up ids again. Either inflate overload inflates the layout and
 * passes its root to bind, and callers can also call bind directly on a root that is already
 * inflated. bind resolves eight child views in a fixed order, stores them in final fields and
 * throws as soon as one is absent. Because the fields never change after construction, each
 * instance stays tied to the single view tree it was bound from.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderAddressInfoBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the layout; it is exposed only through getRoot, typed as
   * LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfoParent;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout ivFlagLayout;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResidentAddress;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private ItemOrderAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfoParent, @NonNull ImageView ivFlag,
      @NonNull LinearLayout ivFlagLayout, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvResidentAddress) {
    this.rootView = rootView;
    this.clInfoParent = clInfoParent;
    this.ivFlag = ivFlag;
    this.ivFlagLayout = ivFlagLayout;
    this.ivRightArrow = ivRightArrow;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvResidentAddress = tvResidentAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached at this point. Attaching is done below, and if attachToParent is true with a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource id in id before the lookup, so a break leaves id holding the
    // first missing view in this order. For example, if cl_info_parent is found but iv_flag is
    // not, the exception names iv_flag and the later ids are never checked.
    missingId: {
      id = R.id.cl_info_parent;
      ConstraintLayout clInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (clInfoParent == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_flag_layout;
      LinearLayout ivFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagLayout == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resident_address;
      TextView tvResidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ItemOrderAddressInfoBinding((LinearLayout) rootView, clInfoParent, ivFlag,
          ivFlagLayout, ivRightArrow, tvAddress, tvName, tvPhone, tvResidentAddress);
    }
    // getResourceName turns the numeric id held in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
