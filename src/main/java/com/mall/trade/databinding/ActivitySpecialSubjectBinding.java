/*
 * Binds the special subject layout: a ConstraintLayout root with a background image, a content
 * container and an empty-state container. inflate creates the tree from
 * R.layout.activity_special_subject and passes it to bind. bind looks up bg_image, content_layout
 * and empty_layout in that order, and returns the holder or throws naming the first one absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivitySpecialSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as LinearLayout here; in ActivityShopGuideBinding the same id is a NestedScrollView.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  private ActivitySpecialSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; addView
    // attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Example: if bg_image and content_layout are found but empty_layout is not, id ends as
    // R.id.empty_layout and that name goes into the exception.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here rather than being reported as missing.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Each constructor argument is non-null at this point, since each lookup result was checked
      // before.
      return new ActivitySpecialSubjectBinding((ConstraintLayout) rootView, bgImage, contentLayout,
          emptyLayout);
    }
    // Reached only through break, with id still holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
