/*
 * Gives typed, final references to the views of the activity_main layout: a bottom bar with tab
 * cells, icons and labels, a badge text, a content frame and two image views. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind looks up every required id under that root and only then calls the
 * private constructor. If any id is absent, the whole binding is abandoned with an exception
 * naming that id, so every built instance holds a non-null view for each field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomNavBg;

  @NonNull
  public final LinearLayout bottomNavigationBar;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatImageView customServiceBtn;

  @NonNull
  public final FrameLayout flBottomBar;

  /**
   * The tab icons, cells and labels come in sets numbered 1, 3, 4, 5 and 6, with no number 2. Code
   * that maps a tab index to these fields must not assume a continuous range.
   */
  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab3;

  @NonNull
  public final ImageView imgTab4;

  @NonNull
  public final ImageView imgTab5;

  @NonNull
  public final ImageView imgTab6;

  @NonNull
  public final ConstraintLayout tab1;

  @NonNull
  public final ConstraintLayout tab3;

  @NonNull
  public final ConstraintLayout tab4;

  @NonNull
  public final ConstraintLayout tab5;

  @NonNull
  public final ConstraintLayout tab6;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab3;

  @NonNull
  public final TextView txtTab4;

  @NonNull
  public final TextView txtTab5;

  @NonNull
  public final TextView txtTab6;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view. The
   * references are stored as given, so each field points into rootView's own tree.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomNavBg, @NonNull LinearLayout bottomNavigationBar,
      @NonNull TextView cartBadge, @NonNull FrameLayout contentLayout,
      @NonNull AppCompatImageView customServiceBtn, @NonNull FrameLayout flBottomBar,
      @NonNull ImageView imgTab1, @NonNull ImageView imgTab3, @NonNull ImageView imgTab4,
      @NonNull ImageView imgTab5, @NonNull ImageView imgTab6, @NonNull ConstraintLayout tab1,
      @NonNull ConstraintLayout tab3, @NonNull ConstraintLayout tab4, @NonNull ConstraintLayout tab5,
      @NonNull ConstraintLayout tab6, @NonNull TextView txtTab1, @NonNull TextView txtTab3,
      @NonNull TextView txtTab4, @NonNull TextView txtTab5, @NonNull TextView txtTab6) {
    this.rootView = rootView;
    this.bottomNavBg = bottomNavBg;
    this.bottomNavigationBar = bottomNavigationBar;
    this.cartBadge = cartBadge;
    this.contentLayout = contentLayout;
    this.customServiceBtn = customServiceBtn;
    this.flBottomBar = flBottomBar;
    this.imgTab1 = imgTab1;
    this.imgTab3 = imgTab3;
    this.imgTab4 = imgTab4;
    this.imgTab5 = imgTab5;
    this.imgTab6 = imgTab6;
    this.tab1 = tab1;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.txtTab1 = txtTab1;
    this.txtTab3 = txtTab3;
    this.txtTab4 = txtTab4;
    this.txtTab5 = txtTab5;
    this.txtTab6 = txtTab6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout's root
    // params are dropped until the caller adds the root to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A non-null parent then
    // only supplies layout params, and inflate returns the layout's own root rather than the
    // parent. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of the labelled
    // block, skipping the return. After the block, id holds the first id that was missing. The
    // order is fixed: if both cartBadge and tab3 are absent, the message names cartBadge.
    missingId: {
      id = R.id.bottom_nav_bg;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the declared variable type, so a view of the wrong class throws
      // ClassCastException here instead of being reported as missing.
      AppCompatImageView bottomNavBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBg == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      LinearLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.cartBadge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customServiceBtn;
      AppCompatImageView customServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (customServiceBtn == null) {
        break missingId;
      }

      id = R.id.fl_bottom_bar;
      FrameLayout flBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBar == null) {
        break missingId;
      }

      id = R.id.img_tab_1;
      ImageView imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab_3;
      ImageView imgTab3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab3 == null) {
        break missingId;
      }

      id = R.id.img_tab_4;
      ImageView imgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.img_tab_5;
      ImageView imgTab5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab5 == null) {
        break missingId;
      }

      id = R.id.img_tab_6;
      ImageView imgTab6 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab6 == null) {
        break missingId;
      }

      id = R.id.tab1;
      ConstraintLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab3;
      ConstraintLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      ConstraintLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      ConstraintLayout tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab6;
      ConstraintLayout tab6 = ViewBindings.findChildViewById(rootView, id);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.txt_tab_1;
      TextView txtTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab1 == null) {
        break missingId;
      }

      id = R.id.txt_tab_3;
      TextView txtTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab3 == null) {
        break missingId;
      }

      id = R.id.txt_tab_4;
      TextView txtTab4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab4 == null) {
        break missingId;
      }

      id = R.id.txt_tab_5;
      TextView txtTab5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab5 == null) {
        break missingId;
      }

      id = R.id.txt_tab_6;
      TextView txtTab6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab6 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException, after all lookups have passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavBg, bottomNavigationBar,
          cartBadge, contentLayout, customServiceBtn, flBottomBar, imgTab1, imgTab3, imgTab4,
          imgTab5, imgTab6, tab1, tab3, tab4, tab5, tab6, txtTab1, txtTab3, txtTab4, txtTab5,
          txtTab6);
    }
    // Turns the numeric id into its package:type/entry name for the message. For example, a
    // missing cartBadge is reported with a name ending in id/cartBadge.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no catch, and a mismatch between layout
    // and binding fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
