package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderAddressTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ftResidentTips;

  private ItemOrderAddressTipsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ftResidentTips) {
    this.rootView = rootView;
    this.ftResidentTips = ftResidentTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout params and attachment is done manually. Passing
    // attachToParent as true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_order_address_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressTipsBinding bind(@NonNull View rootView) {
    // With a single required view, a plain check is enough. If ft_resident_tips is missing, the
    // NullPointerException names it through getResourceName.
    int id = R.id.ft_resident_tips;
    FrameLayout ftResidentTips = ViewBindings.findChildViewById(rootView, id);
    if (ftResidentTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root of the layout to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ItemOrderAddressTipsBinding((FrameLayout) rootView, ftResidentTips);
  }
}
