/*
 * Holds direct references to the views of the item_store_manage layout, whose root is a
 * ConstraintLayout: an address row, two background views, a logo and five text fields. Callers
 * either inflate the layout through an inflate overload, which hands the new root to bind, or pass
 * an existing root to bind directly. bind checks all nine children in order and fails on the first
 * missing one, so every public field of a returned binding is non-null. The binding only caches
 * references; the caller fills in text and images.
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

public final class ItemStoreManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a differently typed root
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Typed as plain View, so the lookup succeeds for any widget carrying bg1_view.
   */
  @NonNull
  public final View bg1View;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLastUpdateTime;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull View bg1View, @NonNull ImageView bgView,
      @NonNull ImageView ivLogo, @NonNull TextView tvAuthDesc, @NonNull TextView tvId,
      @NonNull TextView tvLastUpdateTime, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bg1View = bg1View;
    this.bgView = bgView;
    this.ivLogo = ivLogo;
    this.tvAuthDesc = tvAuthDesc;
    this.tvId = tvId;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; adding happens below only on request, so the same
    // root object is attached and bound in either case.
    View root = inflater.inflate(R.layout.item_store_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreManageBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one id variable and one exit: a null result breaks out of this block, and
    // the code after it reports whichever ID was being looked up at that moment.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bg1_view;
      View bg1View = ViewBindings.findChildViewById(rootView, id);
      if (bg1View == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_last_update_time;
      TextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the order of arguments must match the
      // constructor, which takes several views of the same type.
      return new ItemStoreManageBinding((ConstraintLayout) rootView, addressLayout, bg1View, bgView,
          ivLogo, tvAuthDesc, tvId, tvLastUpdateTime, tvStoreAddress, tvStoreName);
    }
    // For example, if tv_store_name is the only child absent, eight lookups pass and the message
    // names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
