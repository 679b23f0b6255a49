/*
 * Binds layout item_logistic_track_status: a ConstraintLayout root with a LinearLayout
 * desc_layout, an ImageView, three TextViews and a plain View with id vertical_line. The inflate
 * overloads create the tree and hand it to bind, which resolves six ids one after another and
 * stops at the first missing one. Only when all six are found does it build the immutable holder,
 * so every public field is non-null on any instance that exists.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemLogisticTrackStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a subtree search, so it need not be a direct child of the root.
   */
  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View verticalLine;

  private ItemLogisticTrackStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descLayout, @NonNull ImageView ivImage, @NonNull TextView tvDesc,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTime, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticTrackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticTrackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done below by
    // addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_logistic_track_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticTrackStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break always leaves id naming the view that
    // failed. Order matters for the report: if both tv_order_status and tv_time are missing, the
    // exception names tv_order_status, the earlier lookup, and tv_time is never searched.
    missingId: {
      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Casting rootView is deferred until all six lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the id checks.
      return new ItemLogisticTrackStatusBinding((ConstraintLayout) rootView, descLayout, ivImage,
          tvDesc, tvOrderStatus, tvTime, verticalLine);
    }
    // getResourceName converts the failing int id into a readable resource name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
