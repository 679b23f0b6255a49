/*
 * Binds the staff management screen's views: add and back buttons, a second add button inside the
 * empty state, a header image, a spacer below it and the list. inflate builds the tree from
 * R.layout.activity_staff_manage and hands the root to bind. bind looks up seven ids in a fixed
 * order. It returns one holder of all of them, or throws naming the first id it cannot find.
 * Fields are final and set once, so the holder always refers to the views of the tree passed to
 * bind.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityStaffManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, whereas emAddStaffButton is a TextView; the two are separate views and need
   * separate listeners.
   */
  @NonNull
  public final ImageView addStaffButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emAddStaffButton;

  /**
   * Shares R.id.empty_layout with the other bindings, but here the view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * android.widget.Space draws nothing; it is held for its position and size in the layout.
   */
  @NonNull
  public final Space headBottomSpace;

  /**
   * An ImageView here, while ActivityShopGuideBinding binds head_view as a plain View.
   */
  @NonNull
  public final ImageView headView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStaffManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addStaffButton, @NonNull ImageView backButton,
      @NonNull TextView emAddStaffButton, @NonNull LinearLayout emptyLayout,
      @NonNull Space headBottomSpace, @NonNull ImageView headView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addStaffButton = addStaffButton;
    this.backButton = backButton;
    this.emAddStaffButton = emAddStaffButton;
    this.emptyLayout = emptyLayout;
    this.headBottomSpace = headBottomSpace;
    this.headView = headView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the layout root comes back; attachToParent true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_staff_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-id exception from bind is thrown after the optional addView has already attached
    // the root.
    return bind(root);
  }

  @NonNull
  public static ActivityStaffManageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // For example, if add_staff_button, back_button and em_add_staff_button are found but
    // empty_layout is not, id is left as R.id.empty_layout. The later ids head_bottom_space,
    // head_view and recyclerView are then never looked up.
    missingId: {
      id = R.id.add_staff_button;
      ImageView addStaffButton = ViewBindings.findChildViewById(rootView, id);
      if (addStaffButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.em_add_staff_button;
      TextView emAddStaffButton = ViewBindings.findChildViewById(rootView, id);
      if (emAddStaffButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.head_bottom_space;
      Space headBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (headBottomSpace == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityStaffManageBinding((ConstraintLayout) rootView, addStaffButton, backButton,
          emAddStaffButton, emptyLayout, headBottomSpace, headView, recyclerView);
    }
    // getResourceName converts the int id to its package:id/entry form, so the message names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
