/*
 * Wraps the activity_material_zone layout, whose root is itself the FrameLayout exposed as
 * contentLayout. getRoot and contentLayout therefore return the same view. Inflation still goes
 * through bind, but bind performs no child lookups and never reports a missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

import java.util.Objects;

public final class ActivityMaterialZoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivityMaterialZoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialZoneBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message rootView, before
    // either cast runs.
    Objects.requireNonNull(rootView, "rootView");
    // Both casts act on the same object, and a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityMaterialZoneBinding((FrameLayout) rootView, contentLayout);
  }
}
