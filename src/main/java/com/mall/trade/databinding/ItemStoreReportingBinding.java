/*
 * Binds the nine input and display views of the item_store_reporting layout, which are inflated
 * straight into a caller-supplied parent. Unlike a binding with its own root, the root here is
 * that parent itself, so getRoot returns the container the caller passed in and no cast is made.
 * bind then searches the parent for each child ID in order and throws on the first one not found.
 * Because inflation always attaches, the only inflate overload requires a parent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

import java.util.Objects;

public final class ItemStoreReportingBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind; kept as plain View because
   * no particular container type is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView platformArrow;

  @NonNull
  public final AppCompatEditText platformEditText;

  @NonNull
  public final AppCompatTextView platformText;

  @NonNull
  public final AppCompatTextView requiredBackstageScreenshotView;

  @NonNull
  public final AppCompatEditText storeLinkView;

  @NonNull
  public final AppCompatEditText storeNameView;

  @NonNull
  public final AppCompatTextView tipView;

  private ItemStoreReportingBinding(@NonNull View rootView,
      @NonNull AppCompatImageView deleteImage, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView platformArrow, @NonNull AppCompatEditText platformEditText,
      @NonNull AppCompatTextView platformText,
      @NonNull AppCompatTextView requiredBackstageScreenshotView,
      @NonNull AppCompatEditText storeLinkView, @NonNull AppCompatEditText storeNameView,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.imageView = imageView;
    this.platformArrow = platformArrow;
    this.platformEditText = platformEditText;
    this.platformText = platformText;
    this.requiredBackstageScreenshotView = requiredBackstageScreenshotView;
    this.storeLinkView = storeLinkView;
    this.storeNameView = storeNameView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreReportingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent, so after this call they are
    // children of the caller's container.
    inflater.inflate(R.layout.item_store_reporting, parent);
    // Binds the parent rather than a new root, so lookups search everything inside the parent,
    // including views that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemStoreReportingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id set to the ID being searched, e.g.
    // R.id.platformText when that view is absent, and the code after the block names it.
    missingId: {
      id = R.id.deleteImage;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.platformArrow;
      AppCompatImageView platformArrow = ViewBindings.findChildViewById(rootView, id);
      if (platformArrow == null) {
        break missingId;
      }

      id = R.id.platformEditText;
      AppCompatEditText platformEditText = ViewBindings.findChildViewById(rootView, id);
      if (platformEditText == null) {
        break missingId;
      }

      id = R.id.platformText;
      AppCompatTextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      id = R.id.requiredBackstageScreenshotView;
      AppCompatTextView requiredBackstageScreenshotView = ViewBindings.findChildViewById(rootView, id);
      if (requiredBackstageScreenshotView == null) {
        break missingId;
      }

      id = R.id.storeLinkView;
      AppCompatEditText storeLinkView = ViewBindings.findChildViewById(rootView, id);
      if (storeLinkView == null) {
        break missingId;
      }

      id = R.id.storeNameView;
      AppCompatEditText storeNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View that contains all nine children can back this
      // binding.
      return new ItemStoreReportingBinding(rootView, deleteImage, imageView, platformArrow,
          platformEditText, platformText, requiredBackstageScreenshotView, storeLinkView,
          storeNameView, tipView);
    }
    // The message uses the resource name of the ID left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
