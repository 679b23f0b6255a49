/*
 * Binds the activity_scan_order_package_result layout, whose root is a LinearLayout, and exposes
 * its single required child, re_scan_button, as a TextView. inflate builds the tree and hands the
 * root to bind. bind either finds the button and builds the binding, or throws
 * NullPointerException naming the missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityScanOrderPackageResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reScanButton;

  private ActivityScanOrderPackageResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reScanButton) {
    this.rootView = rootView;
    this.reScanButton = reScanButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanOrderPackageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanOrderPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_scan_order_package_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanOrderPackageResultBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.re_scan_button;
      TextView reScanButton = ViewBindings.findChildViewById(rootView, id);
      if (reScanButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityScanOrderPackageResultBinding((LinearLayout) rootView, reScanButton);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
