/*
 * Binds the views of the ac_brand_member_auth layout to typed, final fields, so callers reach each
 * child without doing their own lookups. The two inflate methods build the view tree from that
 * layout and hand its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind resolves thirty child ids one after another and constructs the binding only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. An instance
 * holds no state besides these view references, which the private constructor sets once.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;

public final class AcBrandMemberAuthBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot. Its static type is
   * ConstraintLayout because bind casts the root view to that type before constructing the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is only ever given a view that bind has already checked
   * against null. Callers may therefore dereference any of them directly for the life of the
   * binding.
   */
  @NonNull
  public final ConstraintLayout allButton;

  @NonNull
  public final TextView annualButton;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView authButton;

  @NonNull
  public final ConstraintLayout authButtonLayout;

  @NonNull
  public final LinearLayout brandListView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout dateFilterLayout;

  @NonNull
  public final ImageView faqButton;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final View headTriangleView;

  @NonNull
  public final View headViewBg;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout memberAuthHeadLayout;

  @NonNull
  public final LinearLayout memberCoinButton;

  @NonNull
  public final TextView monthlyButton;

  @NonNull
  public final ConstraintLayout progressButton;

  @NonNull
  public final TextView quarterButton;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAuthRights;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMemberCoin;

  @NonNull
  public final TextView tvMemberExpire;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Private, so an instance can only come from bind or the inflate methods that end in it. The
   * parameter order must match the call in bind: many parameters share a type, so a swap would
   * still compile but would store the wrong view in a field.
   */
  private AcBrandMemberAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allButton, @NonNull TextView annualButton,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView authButton,
      @NonNull ConstraintLayout authButtonLayout, @NonNull LinearLayout brandListView,
      @NonNull ImageView checkBox, @NonNull LinearLayout checkBoxLayout,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout dateFilterLayout,
      @NonNull ImageView faqButton, @NonNull LinearLayout filterLayout,
      @NonNull View headTriangleView, @NonNull View headViewBg, @NonNull ImageView imageView2,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout memberAuthHeadLayout, @NonNull LinearLayout memberCoinButton,
      @NonNull TextView monthlyButton, @NonNull ConstraintLayout progressButton,
      @NonNull TextView quarterButton, @NonNull LinearLayout statusLayout, @NonNull TextView tv1,
      @NonNull TextView tvAuthRights, @NonNull TextView tvLevelName, @NonNull TextView tvMemberCoin,
      @NonNull TextView tvMemberExpire, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.annualButton = annualButton;
    this.appbarLayout = appbarLayout;
    this.authButton = authButton;
    this.authButtonLayout = authButtonLayout;
    this.brandListView = brandListView;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.contentLayout = contentLayout;
    this.dateFilterLayout = dateFilterLayout;
    this.faqButton = faqButton;
    this.filterLayout = filterLayout;
    this.headTriangleView = headTriangleView;
    this.headViewBg = headViewBg;
    this.imageView2 = imageView2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.memberAuthHeadLayout = memberAuthHeadLayout;
    this.memberCoinButton = memberCoinButton;
    this.monthlyButton = monthlyButton;
    this.progressButton = progressButton;
    this.quarterButton = quarterButton;
    this.statusLayout = statusLayout;
    this.tv1 = tv1;
    this.tvAuthRights = tvAuthRights;
    this.tvLevelName = tvLevelName;
    this.tvMemberCoin = tvMemberCoin;
    this.tvMemberExpire = tvMemberExpire;
    this.tvMemberName = tvMemberName;
  }

  /**
   * Returns the same root that bind received, with the return type narrowed from View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a root with no parent: it passes a null parent and attachToParent false. The tree is
   * added nowhere, and the inflater has no parent from which to build the root's layout params.
   */
  @NonNull
  public static AcBrandMemberAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static AcBrandMemberAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // itself when attachToRoot is true. Passing false keeps root as the layout's own root, which
    // bind needs; the parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.ac_brand_member_auth, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the layout params the inflater built from parent, so the
      // result matches what attachToRoot true would have done.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout that holds every id looked up below; otherwise
   * bind throws instead of returning.
   */
  @NonNull
  public static AcBrandMemberAuthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so a break leaves id at
    // the lookup that failed. Example: if all_button and annual_button are found but appbar_layout
    // is not, id is R.id.appbar_layout at the break, and the twenty-seven later ids are never
    // searched.
    missingId: {
      id = R.id.all_button;
      // findChildViewById returns null when no view under rootView has this id. A null result is
      // the only thing that ends the block early.
      ConstraintLayout allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.annual_button;
      TextView annualButton = ViewBindings.findChildViewById(rootView, id);
      if (annualButton == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.auth_button;
      TextView authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.auth_button_layout;
      ConstraintLayout authButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (authButtonLayout == null) {
        break missingId;
      }

      id = R.id.brand_list_view;
      LinearLayout brandListView = ViewBindings.findChildViewById(rootView, id);
      if (brandListView == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_layout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_filter_layout;
      LinearLayout dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }

      id = R.id.faq_button;
      ImageView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.head_triangle_view;
      // Declared as plain View, so any view type at this id passes. The typed lookups, by
      // contrast, fail with ClassCastException when the layout puts a view of another type at
      // their id.
      View headTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (headTriangleView == null) {
        break missingId;
      }

      id = R.id.head_view_bg;
      View headViewBg = ViewBindings.findChildViewById(rootView, id);
      if (headViewBg == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.member_auth_head_layout;
      LinearLayout memberAuthHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberAuthHeadLayout == null) {
        break missingId;
      }

      id = R.id.member_coin_button;
      LinearLayout memberCoinButton = ViewBindings.findChildViewById(rootView, id);
      if (memberCoinButton == null) {
        break missingId;
      }

      id = R.id.monthly_button;
      TextView monthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyButton == null) {
        break missingId;
      }

      id = R.id.progress_button;
      ConstraintLayout progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.quarter_button;
      TextView quarterButton = ViewBindings.findChildViewById(rootView, id);
      if (quarterButton == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_auth_rights;
      TextView tvAuthRights = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRights == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_member_coin;
      TextView tvMemberCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCoin == null) {
        break missingId;
      }

      id = R.id.tv_member_expire;
      TextView tvMemberExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExpire == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, which is what lets getRoot return that type.
      return new AcBrandMemberAuthBinding((ConstraintLayout) rootView, allButton, annualButton,
          appbarLayout, authButton, authButtonLayout, brandListView, checkBox, checkBoxLayout,
          contentLayout, dateFilterLayout, faqButton, filterLayout, headTriangleView, headViewBg,
          imageView2, iv1, iv2, ivAvatar, memberAuthHeadLayout, memberCoinButton, monthlyButton,
          progressButton, quarterButton, statusLayout, tv1, tvAuthRights, tvLevelName, tvMemberCoin,
          tvMemberExpire, tvMemberName);
    }
    // getResourceName gives the fully qualified name of the failed id, in the form
    // package:id/entry. In the example above, the entry is appbar_layout, so the message points at
    // the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind and inflate never hand out a partly bound object. Because lookups stop
    // at the first failure, only one missing id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
