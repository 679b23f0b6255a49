/*
 * Binds the layout_delivery_tip layout, a RelativeLayout root with one TextView. bind exposes the
 * root twice, as getRoot() and as deliveryTip, so both refer to the same object, and looks up only
 * tv_delivery_tip by id. inflate builds the tree detached, attaches it on request, and defers to
 * bind.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutDeliveryTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deliveryTip;

  @NonNull
  public final TextView tvDeliveryTip;

  private LayoutDeliveryTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deliveryTip, @NonNull TextView tvDeliveryTip) {
    this.rootView = rootView;
    this.deliveryTip = deliveryTip;
    this.tvDeliveryTip = tvDeliveryTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that the view given to bind is the
    // RelativeLayout root, which bind casts directly.
    View root = inflater.inflate(R.layout.layout_delivery_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryTipBinding bind(@NonNull View rootView) {
    // The root layout itself is the deliveryTip view.
    RelativeLayout deliveryTip = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before tv_delivery_tip is searched.
    int id;
    missingId: {
      id = R.id.tv_delivery_tip;
      TextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      return new LayoutDeliveryTipBinding((RelativeLayout) rootView, deliveryTip, tvDeliveryTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
