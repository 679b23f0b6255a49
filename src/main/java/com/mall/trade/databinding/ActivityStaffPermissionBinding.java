/*
 * Binds the staff permission screen's views: a title bar with a back button, a header image, a
 * container for permission rows and a next button. inflate builds the tree from
 * R.layout.activity_staff_permission and passes its root to bind. bind checks five ids in order
 * and either returns the holder or throws naming the first missing id. Every field is final and
 * non-null once construction succeeds.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityStaffPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout permissionLayout;

  /**
   * A ConstraintLayout found by id below the root; findChildViewById never matches rootView
   * itself, so this is always a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityStaffPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView headView, @NonNull TextView nextButton,
      @NonNull LinearLayout permissionLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headView = headView;
    this.nextButton = nextButton;
    this.permissionLayout = permissionLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout root; addView attaches it
    // only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Example: if back_button and head_view are found but next_button is not, id is left as
    // R.id.next_button, and permission_layout and title_bar are never looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Construction happens only after all five lookups return non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStaffPermissionBinding((ConstraintLayout) rootView, backButton, headView,
          nextButton, permissionLayout, titleBar);
    }
    // Reached only through a break, so id names the first view whose lookup returned null, and the
    // unchecked exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
