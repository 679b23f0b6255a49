/*
 * Connects the views of the fragment_register_offline_info layout to typed final fields. Both
 * inflate overloads create the tree from that layout and hand its root to bind, which can also be
 * called on a tree inflated elsewhere. bind resolves the required ids one after another and
 * constructs the binding only when every one is present. On the first absent id it throws a
 * NullPointerException carrying that id's resource name. The instance holds only these view
 * references, and getRoot exposes the LinearLayout at the top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Only bind creates instances, via the private constructor, so each field is non-null and fixed
 * for the object's lifetime.
 */
public final class FragmentRegisterOfflineInfoBinding implements ViewBinding {
  /**
   * Stored after bind casts its argument to LinearLayout, so this layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animalLicenseViewLayout;

  @NonNull
  public final TextView hospitalLicenseExamButton;

  @NonNull
  public final FrameLayout hospitalLicenseLayout;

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
  public final TextView registerLicenseExamButton;

  @NonNull
  public final FrameLayout registerLicenseLayout;

  @NonNull
  public final LinearLayout registerLicenseViewLayout;

  @NonNull
  public final LinearLayout selectStoreLayout;

  /**
   * bind checks only tv_1, tv_2, tv_4, tv_4_1 and tv_5 in this range, so this binding has no tv3
   * field.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  /**
   * Bound from R.id.tv_4_1; field names drop the underscores of the id, which is why tv_4 and
   * tv_4_1 become tv4 and tv41.
   */
  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView videoExamButton;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Argument order must match the call at the end of bind exactly; many neighbouring parameters
   * share a type, so swapping two FrameLayouts or TextViews would still compile and store the
   * wrong views in the fields.
   */
  private FragmentRegisterOfflineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animalLicenseViewLayout,
      @NonNull TextView hospitalLicenseExamButton, @NonNull FrameLayout hospitalLicenseLayout,
      @NonNull FrameLayout identityBackLayout, @NonNull TextView identityExamButton,
      @NonNull FrameLayout identityLayout, @NonNull TextView licenseExamButton,
      @NonNull FrameLayout licenseLayout, @NonNull TextView licenseTipView,
      @NonNull LinearLayout licenseViewLayout, @NonNull TextView registerLicenseExamButton,
      @NonNull FrameLayout registerLicenseLayout, @NonNull LinearLayout registerLicenseViewLayout,
      @NonNull LinearLayout selectStoreLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tv41, @NonNull TextView tv5, @NonNull TextView tvStore,
      @NonNull TextView videoExamButton, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.animalLicenseViewLayout = animalLicenseViewLayout;
    this.hospitalLicenseExamButton = hospitalLicenseExamButton;
    this.hospitalLicenseLayout = hospitalLicenseLayout;
    this.identityBackLayout = identityBackLayout;
    this.identityExamButton = identityExamButton;
    this.identityLayout = identityLayout;
    this.licenseExamButton = licenseExamButton;
    this.licenseLayout = licenseLayout;
    this.licenseTipView = licenseTipView;
    this.licenseViewLayout = licenseViewLayout;
    this.registerLicenseExamButton = registerLicenseExamButton;
    this.registerLicenseLayout = registerLicenseLayout;
    this.registerLicenseViewLayout = registerLicenseViewLayout;
    this.selectStoreLayout = selectStoreLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv5 = tv5;
    this.tvStore = tvStore;
    this.videoExamButton = videoExamButton;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOfflineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOfflineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view and returning parent instead of the
    // inflated root; attachment happens explicitly below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_offline_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind surfaces here after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's LinearLayout root, since the constructor call casts it;
   * the child lookups search beneath it.
   */
  @NonNull
  public static FragmentRegisterOfflineInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The first failed check breaks out with id still set: if hospital_license_layout and
    // select_store_layout were both absent, the message names hospital_license_layout and nothing
    // after it is looked up.
    missingId: {
      id = R.id.animal_license_view_layout;
      LinearLayout animalLicenseViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (animalLicenseViewLayout == null) {
        break missingId;
      }

      id = R.id.hospital_license_exam_button;
      TextView hospitalLicenseExamButton = ViewBindings.findChildViewById(rootView, id);
      if (hospitalLicenseExamButton == null) {
        break missingId;
      }

      id = R.id.hospital_license_layout;
      FrameLayout hospitalLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalLicenseLayout == null) {
        break missingId;
      }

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

      id = R.id.register_license_exam_button;
      TextView registerLicenseExamButton = ViewBindings.findChildViewById(rootView, id);
      if (registerLicenseExamButton == null) {
        break missingId;
      }

      id = R.id.register_license_layout;
      FrameLayout registerLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLicenseLayout == null) {
        break missingId;
      }

      id = R.id.register_license_view_layout;
      LinearLayout registerLicenseViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLicenseViewLayout == null) {
        break missingId;
      }

      id = R.id.select_store_layout;
      LinearLayout selectStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreLayout == null) {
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

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4_1;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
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

      // Reached only when every lookup above returned a view; the root cast here runs after all of
      // them.
      return new FragmentRegisterOfflineInfoBinding((LinearLayout) rootView,
          animalLicenseViewLayout, hospitalLicenseExamButton, hospitalLicenseLayout,
          identityBackLayout, identityExamButton, identityLayout, licenseExamButton, licenseLayout,
          licenseTipView, licenseViewLayout, registerLicenseExamButton, registerLicenseLayout,
          registerLicenseViewLayout, selectStoreLayout, tv1, tv2, tv4, tv41, tv5, tvStore,
          videoExamButton, videoLayout);
    }
    // Resolves the failing id into its package:type/entry name, for example one ending in
    // :id/tv_store.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation error, when the layout lacks a required
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
