/*
 * Holds typed references to the views of the activity_store_apply_info layout, so callers can
 * reach each view without repeated id lookups. A caller either inflates the layout through one of
 * the inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * finds every required child by id and only then calls the private constructor. Every field is
 * final and set once, so the binding never changes after construction. If any required child is
 * absent, no binding is returned and a NullPointerException names the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Implements ViewBinding so code that only knows that interface can still get the layout's root
 * through getRoot.
 */
public final class ActivityStoreApplyInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once construction succeeds, because bind refuses to build
   * the binding when any lookup returns null.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final FrameLayout auditLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatImageView identityBackImage;

  @NonNull
  public final AppCompatImageView identityImage;

  @NonNull
  public final FrameLayout identityLayout;

  @NonNull
  public final AppCompatImageView licenseImage;

  @NonNull
  public final FrameLayout licenseLayout;

  @NonNull
  public final LinearLayout storeNameLayout;

  @NonNull
  public final LinearLayout storeNameVideoLayout;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvIdentityTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldStoreName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final AppCompatImageView videoImage;

  /**
   * Only bind calls this, after every view has been found, so the constructor does no checking of
   * its own and just stores each reference. Thirteen parameters are TextView, so passing two of
   * them in swapped order would still compile and bind the wrong views.
   */
  private ActivityStoreApplyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull FrameLayout auditLayout,
      @NonNull TextView cancelButton, @NonNull AppCompatImageView identityBackImage,
      @NonNull AppCompatImageView identityImage, @NonNull FrameLayout identityLayout,
      @NonNull AppCompatImageView licenseImage, @NonNull FrameLayout licenseLayout,
      @NonNull LinearLayout storeNameLayout, @NonNull LinearLayout storeNameVideoLayout,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvArea, @NonNull TextView tvAuditTime,
      @NonNull TextView tvIdentityTip, @NonNull TextView tvName, @NonNull TextView tvOldStoreName,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvStoreId,
      @NonNull TextView tvStoreName, @NonNull TextView tvSubmitTime, @NonNull TextView tvType,
      @NonNull LinearLayout userNameLayout, @NonNull AppCompatImageView videoImage) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.auditLayout = auditLayout;
    this.cancelButton = cancelButton;
    this.identityBackImage = identityBackImage;
    this.identityImage = identityImage;
    this.identityLayout = identityLayout;
    this.licenseImage = licenseImage;
    this.licenseLayout = licenseLayout;
    this.storeNameLayout = storeNameLayout;
    this.storeNameVideoLayout = storeNameVideoLayout;
    this.tvAddressDetail = tvAddressDetail;
    this.tvArea = tvArea;
    this.tvAuditTime = tvAuditTime;
    this.tvIdentityTip = tvIdentityTip;
    this.tvName = tvName;
    this.tvOldStoreName = tvOldStoreName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
    this.tvSubmitTime = tvSubmitTime;
    this.tvType = tvType;
    this.userNameLayout = userNameLayout;
    this.videoImage = videoImage;
  }

  /**
   * Returns the same root instance that bind received, so changes made through it affect the
   * layout that is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityStoreApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and attaches by hand afterwards, so the method returns
   * the inflated root rather than the parent. Passing a parent still lets the inflater build
   * layout params for the root. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityStoreApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only if all of them are
   * present. A root inflated elsewhere works only if it is a ConstraintLayout, since the root is
   * cast just before construction and any other type fails with ClassCastException.
   */
  @NonNull
  public static ActivityStoreApplyInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each id is assigned before its lookup, so after a break it still holds the id that failed.
    // Only the first missing view in this order is reported: if both tv_area and video_image are
    // absent, the message names tv_area.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.audit_layout;
      FrameLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.identity_back_image;
      AppCompatImageView identityBackImage = ViewBindings.findChildViewById(rootView, id);
      if (identityBackImage == null) {
        break missingId;
      }

      id = R.id.identity_image;
      AppCompatImageView identityImage = ViewBindings.findChildViewById(rootView, id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      FrameLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.license_image;
      AppCompatImageView licenseImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.license_layout;
      FrameLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.store_name_layout;
      LinearLayout storeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeNameLayout == null) {
        break missingId;
      }

      id = R.id.store_name_video_layout;
      LinearLayout storeNameVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeNameVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_identity_tip;
      TextView tvIdentityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_store_name;
      TextView tvOldStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldStoreName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_id;
      TextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.video_image;
      AppCompatImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must follow the constructor's
      // parameter order exactly.
      return new ActivityStoreApplyInfoBinding((ConstraintLayout) rootView, addressLayout,
          auditLayout, cancelButton, identityBackImage, identityImage, identityLayout,
          licenseImage, licenseLayout, storeNameLayout, storeNameVideoLayout, tvAddressDetail,
          tvArea, tvAuditTime, tvIdentityTip, tvName, tvOldStoreName, tvReason, tvStatus, tvStoreId,
          tvStoreName, tvSubmitTime, tvType, userNameLayout, videoImage);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is fatal here: the caller gets an exception instead of a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
