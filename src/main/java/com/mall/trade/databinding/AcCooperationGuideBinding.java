/*
 * Binds the ac_cooperation_guide layout, a LinearLayout root holding one AppCompatImageView, to
 * typed fields. inflate reads and optionally attaches the layout, then bind checks the single
 * child and either builds the binding or throws a NullPointerException naming the absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcCooperationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sdvIv;

  private AcCooperationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sdvIv) {
    this.rootView = rootView;
    this.sdvIv = sdvIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCooperationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCooperationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ac_cooperation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCooperationGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With one child the block has a single exit besides the return: the break to the error path.
    missingId: {
      id = R.id.sdv_iv;
      AppCompatImageView sdvIv = ViewBindings.findChildViewById(rootView, id);
      if (sdvIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AcCooperationGuideBinding((LinearLayout) rootView, sdvIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
