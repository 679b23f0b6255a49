/*
 * Binds the item_members_sign_success_common_brand_layout layout, whose root is a RoundFrameLayout
 * holding a logo image and two text views. Either inflate overload builds the tree and passes its
 * root to bind. bind finds the three children by ID in order and builds the binding only when all
 * are present; otherwise it throws with the name of the first missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.roundlayout.RoundFrameLayout;

public final class ItemMembersSignSuccessCommonBrandLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RoundFrameLayout, so the layout's root must be
   * that type or the cast throws ClassCastException.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView btn;

  private ItemMembersSignSuccessCommonBrandLayoutBinding(@NonNull RoundFrameLayout rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull TextView brandName, @NonNull TextView btn) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.btn = btn;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersSignSuccessCommonBrandLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersSignSuccessCommonBrandLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind searches;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_members_sign_success_common_brand_layout, parent,
        false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersSignSuccessCommonBrandLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the view that
    // was missing.
    missingId: {
      id = R.id.brand_logo;
      AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new ItemMembersSignSuccessCommonBrandLayoutBinding((RoundFrameLayout) rootView,
          brandLogo, brandName, btn);
    }
    // For example, if brand_logo and brand_name exist but btn does not, id is R.id.btn and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
