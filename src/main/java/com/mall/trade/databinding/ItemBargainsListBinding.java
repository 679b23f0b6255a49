/*
 * Binds the bargain list item layout to typed view references. The inflate methods build the view
 * tree from R.layout.item_bargains_list. bind then looks up ten child views by id, in a fixed
 * order, and passes them with the root to the private constructor. A binding exists only once
 * every required view is found. The first absent id ends the lookup and is named in a
 * NullPointerException.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemBargainsListBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot can return that narrower type instead of the View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final AppCompatImageView sdvGood;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouhui;

  private ItemBargainsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull AppCompatImageView sdvGood, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPercent, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.sdvGood = sdvGood;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent, when given, only supplies layout parameters,
    // and attaching is done just below. When attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bargains_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainsListBinding bind(@NonNull View rootView) {
    int id;
    // The label and the string variable below share a name but sit in separate Java namespaces.
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order. For example, with every view through tv_percent present and tv_price
    // absent, the block is left there and the message ends with the resource name for tv_price.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sdv_good;
      AppCompatImageView sdvGood = ViewBindings.findChildViewById(rootView, id);
      if (sdvGood == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemBargainsListBinding((ConstraintLayout) rootView, button, progressBar,
          progressLayout, sdvGood, tvOriginPrice, tvPercent, tvPrice, tvTime, tvTitle, tvYouhui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
