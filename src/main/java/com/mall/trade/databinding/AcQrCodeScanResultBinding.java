/*
 * Binds the ac_qr_code_scan_result layout, whose root must be a LinearLayout, and exposes its
 * single required child flContainer. inflate produces the root and passes it to bind, which either
 * returns a complete binding or throws when fl_container is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcQrCodeScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flContainer is a FrameLayout, so callers can place other views into it; the layout must give
   * it the id fl_container.
   */
  @NonNull
  public final FrameLayout flContainer;

  private AcQrCodeScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQrCodeScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQrCodeScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_qr_code_scan_result, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes false here, so parent may
    // be null on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQrCodeScanResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AcQrCodeScanResultBinding((LinearLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
