/*
 * Binds the ac_combo_goods_details_layout layout, whose root is a ConstraintLayout, to eight typed
 * child fields. inflate reads the layout, optionally attaches it, and passes the root to bind.
 * bind resolves each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds. A missing child ends in a NullPointerException carrying that child's resource
 * name. The fields are final, so the same view objects stay bound for the binding's life.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarGroupView;

public final class AcComboGoodsDetailsLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView buttonView;

  /**
   * Typed as plain View, so any view class under head_bar_bg_view passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View headBarBgView;

  @NonNull
  public final StatusBarGroupView headBarView;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, after confirming all eight views are non-null.
   */
  private AcComboGoodsDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout buttonLayout,
      @NonNull AppCompatTextView buttonView, @NonNull View headBarBgView,
      @NonNull StatusBarGroupView headBarView, @NonNull ImageView ivBackHome,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonLayout = buttonLayout;
    this.buttonView = buttonView;
    this.headBarBgView = headBarBgView;
    this.headBarView = headBarView;
    this.ivBackHome = ivBackHome;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcComboGoodsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcComboGoodsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the parent, if given, only supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_combo_goods_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcComboGoodsDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block sends each failed lookup to one shared error path. Success returns from
    // inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // This id is camelCase, unlike button_layout before it; the lookup needs the exact id from
      // the layout.
      id = R.id.buttonView;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.head_bar_bg_view;
      View headBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (headBarBgView == null) {
        break missingId;
      }

      id = R.id.head_bar_view;
      StatusBarGroupView headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.iv_back_home;
      ImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new AcComboGoodsDetailsLayoutBinding((ConstraintLayout) rootView, backButton,
          buttonLayout, buttonView, headBarBgView, headBarView, ivBackHome, listView, titleView);
    }
    // Formats the failed id as package:type/entry, for example ending in :id/listView when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
