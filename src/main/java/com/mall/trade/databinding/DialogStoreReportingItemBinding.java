/*
 * Binds the dialog_store_reporting_item layout, a LinearLayoutCompat root with a content text
 * view, an image view and a title text view. inflate creates the view tree and passes it to bind,
 * which looks up the three children and throws a NullPointerException naming the first missing id.
 * itemBgView is not a looked-up child but the root itself, so it and getRoot return the same
 * object.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogStoreReportingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat itemBgView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogStoreReportingItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentTextView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat itemBgView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.itemBgView = itemBgView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreReportingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreReportingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always receives the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_store_reporting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreReportingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order contentTextView, imageView, tv_title, and id is reassigned before
    // each, so the thrown message names the earliest absent view.
    missingId: {
      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is simply cast, so this step can never break
      // out of the block, and a root of another type throws ClassCastException instead.
      LinearLayoutCompat itemBgView = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemBgView.
      return new DialogStoreReportingItemBinding((LinearLayoutCompat) rootView, contentTextView,
          imageView, itemBgView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
