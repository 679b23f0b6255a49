/*
 * Binds the dialog_gift_bag layout, a LinearLayoutCompat root with a title, a RecyclerView, a
 * button row and two text buttons. inflate loads the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds all five children by id before building the holder, and
 * throws on the first one missing. getRoot returns the inflated root for use as the dialog
 * content.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogGiftBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeBtn;

  @NonNull
  public final TextView titleView;

  private DialogGiftBagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull TextView confirmBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView seeBtn, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
    this.seeBtn = seeBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind needs; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBagBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // buttonLayout is checked first and titleView last, so with several children absent the
      // earliest in this order is reported.
      id = R.id.buttonLayout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeBtn;
      TextView seeBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new DialogGiftBagBinding((LinearLayoutCompat) rootView, buttonLayout, confirmBtn,
          recyclerView, seeBtn, titleView);
    }
    // getResourceName converts the numeric id into its package:type/entry form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
