/*
 * Exposes the four named children of the fragment_material_zone layout, which is rooted at a
 * FrameLayout, as final fields. inflate creates the view tree. bind then resolves back_button,
 * bd_material_button, content_layout and head_bar_view in that order. It builds the binding only
 * if all four exist and otherwise throws with the first missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentMaterialZoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bdMaterialButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout headBarView;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private FragmentMaterialZoneBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView bdMaterialButton,
      @NonNull FrameLayout contentLayout, @NonNull ConstraintLayout headBarView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bdMaterialButton = bdMaterialButton;
    this.contentLayout = contentLayout;
    this.headBarView = headBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; the parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_material_zone, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialZoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    // If content_layout is missing, back_button and bd_material_button are found, id is left at
    // R.id.content_layout, and head_bar_view is never looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bd_material_button;
      TextView bdMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (bdMaterialButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_bar_view;
      ConstraintLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // FrameLayout.
      return new FragmentMaterialZoneBinding((FrameLayout) rootView, backButton, bdMaterialButton,
          contentLayout, headBarView);
    }
    // Reports the missing child by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
