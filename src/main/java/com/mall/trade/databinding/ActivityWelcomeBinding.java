/*
 * Binds the activity_welcome layout, whose ConstraintLayout root is also exposed as welRootLayout.
 * inflate creates the tree and calls bind, which looks up six required children under the root and
 * throws on the first one missing. Otherwise bind builds the instance with the root passed twice:
 * once as the private root and once as the public field. As a result, welRootLayout and getRoot()
 * are the same object.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clCommonLoadingParent;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView irrigationDitchImageview;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final TextView tiaoguo;

  /**
   * Same object as rootView; the root's own view is taken from the argument rather than searched
   * for.
   */
  @NonNull
  public final ConstraintLayout welRootLayout;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clCommonLoadingParent, @NonNull AppCompatImageView image,
      @NonNull ImageView irrigationDitchImageview, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoadingIcon, @NonNull TextView tiaoguo,
      @NonNull ConstraintLayout welRootLayout) {
    this.rootView = rootView;
    this.clCommonLoadingParent = clCommonLoadingParent;
    this.image = image;
    this.irrigationDitchImageview = irrigationDitchImageview;
    this.ivLoading = ivLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.tiaoguo = tiaoguo;
    this.welRootLayout = welRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_common_loading_parent;
      RelativeLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLoadingParent == null) {
        break missingId;
      }

      id = R.id.image;
      // Narrower type than the other image fields; the view found at R.id.image must be an
      // AppCompatImageView instance for this assignment to succeed.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.irrigation_ditch_imageview;
      ImageView irrigationDitchImageview = ViewBindings.findChildViewById(rootView, id);
      if (irrigationDitchImageview == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tiaoguo;
      TextView tiaoguo = ViewBindings.findChildViewById(rootView, id);
      if (tiaoguo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by casting
      // rootView instead of a lookup. It cannot be absent, so no null check follows.
      ConstraintLayout welRootLayout = (ConstraintLayout) rootView;

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, clCommonLoadingParent, image,
          irrigationDitchImageview, ivLoading, ivLoadingIcon, tiaoguo, welRootLayout);
    }
    // Reports the last ID assigned, e.g. <package>:id/tiaoguo when the first five lookups succeed
    // and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
