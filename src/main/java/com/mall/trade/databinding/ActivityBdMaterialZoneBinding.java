/*
 * Binds the R.layout.activity_bd_material_zone tree, whose LinearLayout root must contain one
 * FrameLayout child. inflate builds the tree and bind checks that single id, returning a non-null
 * binding or throwing a NullPointerException.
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

public final class ActivityBdMaterialZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same content_layout id is typed RelativeLayout in ActivityApplyAuthDetailsBinding, but
   * each binding searches only its own tree, so this layout must declare a FrameLayout there.
   */
  @NonNull
  public final FrameLayout contentLayout;

  private ActivityBdMaterialZoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdMaterialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdMaterialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_bd_material_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdMaterialZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout.
      return new ActivityBdMaterialZoneBinding((LinearLayout) rootView, contentLayout);
    }
    // With a single lookup, this path can only ever name content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
