/*
 * Binds item_region_protection_brand_progress_layout, a LinearLayout root with eight children: an
 * AppCompatImageView, a ProgressBar, two TaPinTextView instances and four TextViews. inflate()
 * creates the tree, and bind() resolves each child id in a fixed sequence, building the instance
 * only when all eight are found. A missing child ends bind() with a NullPointerException whose
 * message carries the resource name of the first id that failed. The resulting public final fields
 * stay non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.textview.TaPinTextView;

public final class ItemRegionProtectionBrandProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ProgressBar progressTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TaPinTextView text1;

  @NonNull
  public final TaPinTextView text2;

  @NonNull
  public final TextView time;

  /**
   * The constructor is private and bind() is its only caller, so each argument has already been
   * checked for null.
   */
  private ItemRegionProtectionBrandProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull TextView brandName, @NonNull TextView btn,
      @NonNull ProgressBar progressTime, @NonNull TextView statusText,
      @NonNull TaPinTextView text1, @NonNull TaPinTextView text2, @NonNull TextView time) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.btn = btn;
    this.progressTime = progressTime;
    this.statusText = statusText;
    this.text1 = text1;
    this.text2 = text2;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionProtectionBrandProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent nothing can be attached, and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionProtectionBrandProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of parent, and bind() casts that root to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_region_protection_brand_progress_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionProtectionBrandProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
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

      id = R.id.progress_time;
      ProgressBar progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_1;
      // The view found at text_1 must be a TaPinTextView. findChildViewById casts to the
      // variable's type, so any other view class throws a ClassCastException.
      TaPinTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TaPinTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point.
      return new ItemRegionProtectionBrandProgressLayoutBinding((LinearLayout) rootView, brandLogo,
          brandName, btn, progressTime, statusText, text1, text2, time);
    }
    // id names the last lookup attempted. For instance, if progress_time is missing, the checks
    // for status_text, text_1, text_2 and time never run, and the message names progress_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
