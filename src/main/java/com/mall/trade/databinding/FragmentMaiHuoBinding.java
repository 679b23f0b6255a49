/*
 * Holds typed references to the views of the fragment_mai_huo layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child by resource ID in a fixed order and only then builds the
 * binding through the private constructor. All fields are final and set once, so a binding
 * describes exactly one inflated tree, and inflating again yields a new binding. A missing child
 * stops construction with an exception that names that child's ID.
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
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class FragmentMaiHuoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guideButton;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final FrameLayout guideImageLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ConstraintLayout materialButton;

  @NonNull
  public final ConstraintLayout shelveButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ConstraintLayout treasureButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMaiHuoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideButton, @NonNull ImageView guideImage,
      @NonNull FrameLayout guideImageLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ConstraintLayout materialButton,
      @NonNull ConstraintLayout shelveButton, @NonNull LinearLayout tabLayout,
      @NonNull TextView titleBar, @NonNull ConstraintLayout treasureButton, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideButton = guideButton;
    this.guideImage = guideImage;
    this.guideImageLayout = guideImageLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.materialButton = materialButton;
    this.shelveButton = shelveButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.treasureButton = treasureButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaiHuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built from the root tag's layout_
    // attributes; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaiHuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true would return
    // the parent rather than the layout's own root, which bind needs; the parent is still given so
    // the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_mai_huo, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
      // since it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaiHuoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found; for example, if iv_3 is absent, the checks from guide_button through iv_2
    // pass, id is left at R.id.iv_3, and the lookups from material_button onward are never made.
    missingId: {
      id = R.id.guide_button;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself;
      // assigning its result to ConstraintLayout casts whatever view has this ID, so a view of
      // another type fails with a ClassCastException rather than the missing-view error.
      ConstraintLayout guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_image_layout;
      FrameLayout guideImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideImageLayout == null) {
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

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.material_button;
      ConstraintLayout materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.shelve_button;
      ConstraintLayout shelveButton = ViewBindings.findChildViewById(rootView, id);
      if (shelveButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.treasure_button;
      ConstraintLayout treasureButton = ViewBindings.findChildViewById(rootView, id);
      if (treasureButton == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new FragmentMaiHuoBinding((ConstraintLayout) rootView, guideButton, guideImage,
          guideImageLayout, iv1, iv2, iv3, iv4, materialButton, shelveButton, tabLayout, titleBar,
          treasureButton, tv1, tv2, tv3, tv4, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // something like package:id/iv_3 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
