/*
 * Binds the ac_store_info_result layout: thirteen child views, from a background view and title
 * bar to text labels and two buttons, plus the ConstraintLayout root. The inflate overloads build
 * the hierarchy without attaching it, optionally add it to a parent, then run bind. bind resolves
 * each id in a fixed order and stops at the first absent one with a NullPointerException naming
 * it. A finished holder therefore has every reference set, and the final fields keep pointing at
 * the same views for the holder's life.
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

public final class AcStoreInfoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever class carries bg_view in the layout is accepted with no
   * class check.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout here, though the settings binding uses the same layout_1 id for a FrameLayout;
   * the class is fixed by this layout alone.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView updateButton;

  /**
   * Fourteen parameters, mostly TextViews, so argument order in bind is what matches each view to
   * its field; a swap would compile and bind the wrong labels.
   */
  private AcStoreInfoResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView recordButton, @NonNull TextView tvName,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreArea,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUserName, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recordButton = recordButton;
    this.tvName = tvName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreArea = tvStoreArea;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreInfoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns this layout's root, not parent, which is what bind casts.
    View root = inflater.inflate(R.layout.ac_store_info_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreInfoResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The first missing id ends the search. For example, if layout_2 is absent, id stays
    // R.id.layout_2 and the eight lookups after it never run.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      // iv_back is also used by the series goods binding; each lookup runs only under this root,
      // so the shared id does not mix the two layouts.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.record_button;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_area;
      TextView tvStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreArea == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires a ConstraintLayout
      // root.
      return new AcStoreInfoResultBinding((ConstraintLayout) rootView, bgView, clTitleBar, ivBack,
          layout1, layout2, recordButton, tvName, tvStoreAddress, tvStoreArea, tvTitle,
          tvUpdateTime, tvUserName, updateButton);
    }
    // Reached only via a break; the resource name makes the failing id readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
