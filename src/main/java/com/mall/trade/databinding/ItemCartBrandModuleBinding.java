/*
 * Holds typed references to the ten child views of the item_cart_brand_module layout, whose root
 * is a ConstraintLayout, so callers can reach them without repeated findViewById calls. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. Each field
 * is set once in the private constructor, and only bind calls that constructor.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartBrandModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView couponButton;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBrandLowPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvVipIntroduce;

  @NonNull
  public final ConstraintLayout vipMemberButton;

  private ItemCartBrandModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull TextView couponButton, @NonNull View divideLine,
      @NonNull ImageView ivCountryImage, @NonNull TextView tv1, @NonNull TextView tvBrandLowPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc, @NonNull TextView tvVipIntroduce,
      @NonNull ConstraintLayout vipMemberButton) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.couponButton = couponButton;
    this.divideLine = divideLine;
    this.ivCountryImage = ivCountryImage;
    this.tv1 = tv1;
    this.tvBrandLowPrice = tvBrandLowPrice;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvVipIntroduce = tvVipIntroduce;
    this.vipMemberButton = vipMemberButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBrandModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so nothing is added to a container and the root's
    // layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBrandModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit that container, but attaching
    // is left to the next step so the view exists before addView; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_cart_brand_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBrandModuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this labeled block, so reaching the code after it
    // means a lookup failed and id still holds that view's id.
    missingId: {
      id = R.id.check_box;
      // findChildViewById searches the views below rootView, not rootView itself, so only views
      // inside this inflated layout can match.
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      TextView couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_country_image;
      ImageView ivCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_brand_low_price;
      TextView tvBrandLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_introduce;
      TextView tvVipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIntroduce == null) {
        break missingId;
      }

      id = R.id.vip_member_button;
      ConstraintLayout vipMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (vipMemberButton == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new ItemCartBrandModuleBinding((ConstraintLayout) rootView, checkBox, couponButton,
          divideLine, ivCountryImage, tv1, tvBrandLowPrice, tvTitle, tvTitleDesc, tvVipIntroduce,
          vipMemberButton);
    }
    // Turns the numeric id into its resource name for the message. For example, if check_box and
    // coupon_button resolve but divide_line does not, id is R.id.divide_line and the message ends
    // with a name of the form package:id/divide_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
