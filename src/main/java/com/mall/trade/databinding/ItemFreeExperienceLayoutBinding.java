/*
 * Binds the item_free_experience_layout resource to typed fields so callers can reach its six
 * looked-up child views without their own findViewById calls. Callers either inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree they already hold. bind
 * resolves each required child in a fixed order and throws on the first one not found, naming its
 * resource. Otherwise every field is set once in the private constructor and never changes.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * One instance holds one inflated row. rootView and rootLayout end up as the same
 * LinearLayoutCompat, because bind casts the root instead of searching for it.
 */
public final class ItemFreeExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView activityPriceView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView originalPriceView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView selectorView;

  @NonNull
  public final AppCompatTextView shippingFeeView;

  @NonNull
  public final AppCompatTextView subjectView;

  private ItemFreeExperienceLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activityPriceView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView originalPriceView, @NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatImageView selectorView, @NonNull AppCompatTextView shippingFeeView,
      @NonNull AppCompatTextView subjectView) {
    this.rootView = rootView;
    this.activityPriceView = activityPriceView;
    this.imageView = imageView;
    this.originalPriceView = originalPriceView;
    this.rootLayout = rootLayout;
    this.selectorView = selectorView;
    this.shippingFeeView = shippingFeeView;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_free_experience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeExperienceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_price_view;
      AppCompatTextView activityPriceView = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      AppCompatTextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup happens here. The cast runs after the
      // first three lookups, so a root that is not a LinearLayoutCompat throws ClassCastException
      // before the later views are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.selector_view;
      AppCompatImageView selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.shipping_fee_view;
      AppCompatTextView shippingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      return new ItemFreeExperienceLayoutBinding((LinearLayoutCompat) rootView, activityPriceView,
          imageView, originalPriceView, rootLayout, selectorView, shippingFeeView, subjectView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // selector_view is absent, id equals R.id.selector_view and the message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
