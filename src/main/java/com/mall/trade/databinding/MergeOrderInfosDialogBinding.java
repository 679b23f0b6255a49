/*
 * Binds the views of merge_order_infos_dialog under a ConstraintLayout root: a close image, a
 * LinearLayout named ordersLayout and a title TextView. The inflate overloads create the tree and
 * hand it to bind. bind finds each child by id, then returns a complete instance or throws naming
 * the first missing id.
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

public final class MergeOrderInfosDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseButton;

  /**
   * Typed as LinearLayout, so code that fills it can call LinearLayout and ViewGroup methods such
   * as addView without a cast.
   */
  @NonNull
  public final LinearLayout ordersLayout;

  @NonNull
  public final TextView tvTitle;

  private MergeOrderInfosDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseButton, @NonNull LinearLayout ordersLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
    this.ordersLayout = ordersLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeOrderInfosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeOrderInfosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the dialog's root that
    // bind casts. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.merge_order_infos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeOrderInfosDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    // Ids are tried in the order iv_close_button, orders_layout, tv_title. A layout lacking both
    // orders_layout and tv_title reports only orders_layout.
    missingId: {
      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.orders_layout;
      LinearLayout ordersLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MergeOrderInfosDialogBinding((ConstraintLayout) rootView, ivCloseButton,
          ordersLayout, tvTitle);
    }
    // The failing id is turned into its resource name for the exception message. An id unknown to
    // these resources would instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
