/*
 * Wraps the brand authorization picture dialog layout, exposing the picture view, a loading
 * overlay with its image, and close and save text buttons. Both inflate overloads pass through
 * bind, which resolves the five views under a RelativeLayout root in a fixed order. bind throws a
 * NullPointerException naming the first absent ID, so a returned binding holds every view.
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

public final class DialogShowBrandAuthPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView authImage;

  @NonNull
  public final ImageView fxIvLoadimg;

  @NonNull
  public final ConstraintLayout loadLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  private DialogShowBrandAuthPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView authImage, @NonNull ImageView fxIvLoadimg,
      @NonNull ConstraintLayout loadLayout, @NonNull TextView tvClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.authImage = authImage;
    this.fxIvLoadimg = fxIvLoadimg;
    this.loadLayout = loadLayout;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBrandAuthPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBrandAuthPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind's
    // cast needs. addView then attaches only when asked, and a non-null parent is required.
    View root = inflater.inflate(R.layout.dialog_show_brand_auth_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBrandAuthPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run auth_image, fx_iv_loadimg, load_layout, tv_close, tv_save. If only tv_save is
    // absent, the four earlier views are found and the message names tv_save.
    missingId: {
      id = R.id.auth_image;
      AppCompatImageView authImage = ViewBindings.findChildViewById(rootView, id);
      if (authImage == null) {
        break missingId;
      }

      id = R.id.fx_iv_loadimg;
      ImageView fxIvLoadimg = ViewBindings.findChildViewById(rootView, id);
      if (fxIvLoadimg == null) {
        break missingId;
      }

      id = R.id.load_layout;
      ConstraintLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogShowBrandAuthPictureBinding((RelativeLayout) rootView, authImage, fxIvLoadimg,
          loadLayout, tvClose, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
