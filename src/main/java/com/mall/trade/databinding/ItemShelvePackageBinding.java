/*
 * Wraps the inflated item_shelve_package layout so callers reach its eleven child views through
 * final fields instead of repeated id lookups. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves each child id under that
 * root in a fixed order. It then either builds the binding or throws with the name of the first id
 * it could not find. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemShelvePackageBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants under R.id.cl_package_info; like every public field here it
   * is set only after bind found it, so it is never null.
   */
  @NonNull
  public final ConstraintLayout clPackageInfo;

  @NonNull
  public final ImageView gwcButton;

  @NonNull
  public final ImageView ivPackageExpand;

  @NonNull
  public final ImageView ivPackageFlag;

  @NonNull
  public final LinearLayout llPackageList;

  @NonNull
  public final AppCompatImageView packageImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvActivityTag;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already resolved every argument.
   */
  private ItemShelvePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackageInfo, @NonNull ImageView gwcButton,
      @NonNull ImageView ivPackageExpand, @NonNull ImageView ivPackageFlag,
      @NonNull LinearLayout llPackageList, @NonNull AppCompatImageView packageImage,
      @NonNull TextView tv1, @NonNull TextView tv5, @NonNull TextView tvActivityTag,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clPackageInfo = clPackageInfo;
    this.gwcButton = gwcButton;
    this.ivPackageExpand = ivPackageExpand;
    this.ivPackageFlag = ivPackageFlag;
    this.llPackageList = llPackageList;
    this.packageImage = packageImage;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvActivityTag = tvActivityTag;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelvePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelvePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching: with true, LayoutInflater returns the
    // parent instead of the layout root, and bind needs the root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_shelve_package, parent, false);
    // Attaching needs a non-null parent; a null parent with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelvePackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes id before searching, so at any break id holds exactly the missing view. For
    // example, if cl_package_info is found but gwc_button is not, the block exits at the second
    // step and the nine later lookups never run.
    missingId: {
      id = R.id.cl_package_info;
      ConstraintLayout clPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInfo == null) {
        break missingId;
      }

      id = R.id.gwc_button;
      ImageView gwcButton = ViewBindings.findChildViewById(rootView, id);
      if (gwcButton == null) {
        break missingId;
      }

      id = R.id.iv_package_expand;
      ImageView ivPackageExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageExpand == null) {
        break missingId;
      }

      id = R.id.iv_package_flag;
      ImageView ivPackageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageFlag == null) {
        break missingId;
      }

      id = R.id.ll_package_list;
      LinearLayout llPackageList = ViewBindings.findChildViewById(rootView, id);
      if (llPackageList == null) {
        break missingId;
      }

      id = R.id.package_image;
      AppCompatImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_activity_tag;
      TextView tvActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTag == null) {
        break missingId;
      }

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemShelvePackageBinding((ConstraintLayout) rootView, clPackageInfo, gwcButton,
          ivPackageExpand, ivPackageFlag, llPackageList, packageImage, tv1, tv5, tvActivityTag,
          tvPackageTitle, tvPrice);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for a readable
    // message; this String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
