/*
 * Holds typed references to the service edit layout's root and its eleven required child views,
 * including an editable text field, two image views and a horizontal scroller. Callers get an
 * instance from an inflate overload or from bind on an existing tree; both routes run the same
 * ordered lookup, which either fills every field or throws a NullPointerException naming the first
 * absent id. The root must be a LinearLayoutCompat, as bind casts it.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityServiceEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cateContentView;

  @NonNull
  public final LinearLayoutCompat cateView;

  /**
   * The only editable-text field among the bound views; the rest are display, image or container
   * views.
   */
  @NonNull
  public final AppCompatEditText complaintContentView;

  @NonNull
  public final AppCompatImageView complaintImageView;

  @NonNull
  public final LinearLayoutCompat complaintLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat imageLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as the platform HorizontalScrollView, not an AppCompat class, matching the lookup in
   * bind.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final AppCompatTextView tipView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityServiceEditLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cateContentView, @NonNull LinearLayoutCompat cateView,
      @NonNull AppCompatEditText complaintContentView,
      @NonNull AppCompatImageView complaintImageView,
      @NonNull LinearLayoutCompat complaintLayout, @NonNull LinearLayoutCompat contentLayout,
      @NonNull LinearLayoutCompat imageLayout, @NonNull AppCompatImageView imageView,
      @NonNull HorizontalScrollView scrollView, @NonNull AppCompatTextView submitButton,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.cateContentView = cateContentView;
    this.cateView = cateView;
    this.complaintContentView = complaintContentView;
    this.complaintImageView = complaintImageView;
    this.complaintLayout = complaintLayout;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects; attaching here would hand back parent instead.
    View root = inflater.inflate(R.layout.activity_service_edit_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Layout ids here mix camelCase (cateContentView) and snake_case (complaint_content_view),
      // while the fields are camelCase throughout, so the field name alone does not tell which id
      // a view carries.
      id = R.id.cateContentView;
      AppCompatTextView cateContentView = ViewBindings.findChildViewById(rootView, id);
      if (cateContentView == null) {
        break missingId;
      }

      id = R.id.cateView;
      LinearLayoutCompat cateView = ViewBindings.findChildViewById(rootView, id);
      if (cateView == null) {
        break missingId;
      }

      id = R.id.complaint_content_view;
      AppCompatEditText complaintContentView = ViewBindings.findChildViewById(rootView, id);
      if (complaintContentView == null) {
        break missingId;
      }

      id = R.id.complaintImageView;
      AppCompatImageView complaintImageView = ViewBindings.findChildViewById(rootView, id);
      if (complaintImageView == null) {
        break missingId;
      }

      id = R.id.complaint_layout;
      LinearLayoutCompat complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayoutCompat imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // Lookups follow field order: if both imageView and tipView are absent, imageView is checked
      // first and is the one reported.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // All eleven views found; a root of any type other than LinearLayoutCompat throws
      // ClassCastException at this cast.
      return new ActivityServiceEditLayoutBinding((LinearLayoutCompat) rootView, cateContentView,
          cateView, complaintContentView, complaintImageView, complaintLayout, contentLayout,
          imageLayout, imageView, scrollView, submitButton, tipView);
    }
    // id is the id whose lookup just failed, turned into a full name such as
    // com.mall.trade:id/tipView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
