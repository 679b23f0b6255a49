/*
 * Binds the special subject fragment layout: a ConstraintLayout root with an ImageView and two
 * LinearLayouts, content_layout and empty_layout. Either inflate method creates the tree
 * unattached, adds it to the parent when asked, and calls bind. bind resolves the three ids in
 * order and throws a NullPointerException naming the first missing one. Both LinearLayouts are
 * required, so both fields are non-null in any returned binding.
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

public final class FragmentSpecialSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  private FragmentSpecialSubjectBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the very view that was given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // For example, if content_layout is found but empty_layout is not, id stays
      // R.id.empty_layout when the block is left, and the message names empty_layout.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new FragmentSpecialSubjectBinding((ConstraintLayout) rootView, bgImage, contentLayout,
          emptyLayout);
    }
    // Turns the int id into its full resource name for the message. No binding is returned on this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
