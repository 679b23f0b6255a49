/*
 * Connects the views of the fragment_register_info_data layout to typed final fields. inflate
 * builds the tree from that layout, optionally adds it to a parent, and passes the root to bind.
 * bind resolves each required id in turn and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Built only by bind through the private constructor, so a returned instance never holds a null
 * view reference.
 */
public final class FragmentRegisterInfoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout identityBackLayout;

  @NonNull
  public final TextView identityExamButton;

  @NonNull
  public final FrameLayout identityLayout;

  @NonNull
  public final TextView licenseExamButton;

  @NonNull
  public final FrameLayout licenseLayout;

  @NonNull
  public final TextView licenseTipView;

  @NonNull
  public final LinearLayout licenseViewLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Unlike its neighbours this field is an AppCompatTextView, so the view under R.id.tv_3 must be
   * that class or a subclass; a plain TextView there makes bind fail with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView videoExamButton;

  @NonNull
  public final FrameLayout videoLayout;

  private FragmentRegisterInfoDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout identityBackLayout, @NonNull TextView identityExamButton,
      @NonNull FrameLayout identityLayout, @NonNull TextView licenseExamButton,
      @NonNull FrameLayout licenseLayout, @NonNull TextView licenseTipView,
      @NonNull LinearLayout licenseViewLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView videoExamButton, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.identityBackLayout = identityBackLayout;
    this.identityExamButton = identityExamButton;
    this.identityLayout = identityLayout;
    this.licenseExamButton = licenseExamButton;
    this.licenseLayout = licenseLayout;
    this.licenseTipView = licenseTipView;
    this.licenseViewLayout = licenseViewLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.videoExamButton = videoExamButton;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterInfoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is invoked on it.
   */
  @NonNull
  public static FragmentRegisterInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than parent, which
    // is the view bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_register_info_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent because attachToParent was true stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterInfoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Lookups stop at the first null: with license_tip_view and tv_5 both absent, id ends as
    // license_tip_view and the later lookups, including tv_5, never run.
    missingId: {
      id = R.id.identity_back_layout;
      FrameLayout identityBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityBackLayout == null) {
        break missingId;
      }

      id = R.id.identity_exam_button;
      TextView identityExamButton = ViewBindings.findChildViewById(rootView, id);
      if (identityExamButton == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      FrameLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.license_exam_button;
      TextView licenseExamButton = ViewBindings.findChildViewById(rootView, id);
      if (licenseExamButton == null) {
        break missingId;
      }

      id = R.id.license_layout;
      FrameLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.license_tip_view;
      TextView licenseTipView = ViewBindings.findChildViewById(rootView, id);
      if (licenseTipView == null) {
        break missingId;
      }

      id = R.id.license_view_layout;
      LinearLayout licenseViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseViewLayout == null) {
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

      // The generic lookup takes its target type from this local variable, so this assignment is
      // where the AppCompatTextView cast happens.
      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.video_exam_button;
      TextView videoExamButton = ViewBindings.findChildViewById(rootView, id);
      if (videoExamButton == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new FragmentRegisterInfoDataBinding((LinearLayout) rootView, identityBackLayout,
          identityExamButton, identityLayout, licenseExamButton, licenseLayout, licenseTipView,
          licenseViewLayout, tv1, tv2, tv3, tv4, tv5, videoExamButton, videoLayout);
    }
    // Converts the failing numeric id into its resource name for the message, for example one
    // ending in :id/license_tip_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
