/*
 * Holds the children of a layout whose root is a LinearLayout: an AppCompatImageView and three
 * TextViews. inflate builds the tree and passes the root to bind. bind finds each child by id in a
 * fixed order and constructs the holder only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sdvImage;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemActivityNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sdvImage, @NonNull TextView tvCategory,
      @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvCategory = tvCategory;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a container, so the LinearLayout root carries no parent LayoutParams and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; adding the root to it happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it; sdv_image, tv_category,
    // tv_message and tv_time are checked in that order.
    missingId: {
      id = R.id.sdv_image;
      AppCompatImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type surfaces as a ClassCastException
      // only after all four children were found.
      return new ItemActivityNoticeListBinding((LinearLayout) rootView, sdvImage, tvCategory,
          tvMessage, tvTime);
    }
    // getResourceName turns the int id into readable text; a missing tv_time, for example, gives a
    // name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
