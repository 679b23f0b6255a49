/*
 * Holds direct references to the children of one inflated layout whose root is a ConstraintLayout:
 * a ViewPager, two AppCompatTextViews, an ImageView, three TextViews and a LinearLayoutCompat.
 * Both inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * finds every required child by id and builds the holder only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find, so a caller never receives
 * a partly filled binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class IntegralGoodDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ViewPager cvBanner;

  @NonNull
  public final AppCompatTextView exchangeNumView;

  @NonNull
  public final AppCompatTextView integralTextVie;

  @NonNull
  public final ImageView ivLoadLogo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvIdView;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final LinearLayoutCompat tvTwLayout;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private IntegralGoodDetailHeadLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ViewPager cvBanner, @NonNull AppCompatTextView exchangeNumView,
      @NonNull AppCompatTextView integralTextVie, @NonNull ImageView ivLoadLogo,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvBannerCount,
      @NonNull TextView tvIdView, @NonNull TextView tvSubject,
      @NonNull LinearLayoutCompat tvTwLayout) {
    this.rootView_ = rootView_;
    this.cvBanner = cvBanner;
    this.exchangeNumView = exchangeNumView;
    this.integralTextVie = integralTextVie;
    this.ivLoadLogo = ivLoadLogo;
    this.rootView = rootView;
    this.tvBannerCount = tvBannerCount;
    this.tvIdView = tvIdView;
    this.tvSubject = tvSubject;
    this.tvTwLayout = tvTwLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static IntegralGoodDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralGoodDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build LayoutParams from the root's layout
    // attributes without attaching; attaching happens below only when asked, and bind then sees
    // the same tree either way.
    View root = inflater.inflate(R.layout.integral_good_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralGoodDetailHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was
    // missing; lookups run in this fixed order and the first absent id is the one reported.
    missingId: {
      id = R.id.cv_banner;
      ViewPager cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.exchangeNumView;
      AppCompatTextView exchangeNumView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNumView == null) {
        break missingId;
      }

      id = R.id.integralTextVie;
      AppCompatTextView integralTextVie = ViewBindings.findChildViewById(rootView, id);
      if (integralTextVie == null) {
        break missingId;
      }

      id = R.id.iv_load_logo;
      ImageView ivLoadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadLogo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast runs after the first four lookups,
      // so with a root of another type a ClassCastException appears only once those four children
      // were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_banner_count;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tv_id_view;
      TextView tvIdView = ViewBindings.findChildViewById(rootView, id);
      if (tvIdView == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tw_layout;
      LinearLayoutCompat tvTwLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTwLayout == null) {
        break missingId;
      }

      // The same root is passed twice: once for getRoot and once for the public rootView field.
      return new IntegralGoodDetailHeadLayoutBinding((ConstraintLayout) rootView, cvBanner,
          exchangeNumView, integralTextVie, ivLoadLogo, rootView_, tvBannerCount, tvIdView,
          tvSubject, tvTwLayout);
    }
    // Example: if tv_subject is absent, id still holds R.id.tv_subject, and getResourceName yields
    // a name of the form package:id/tv_subject for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
