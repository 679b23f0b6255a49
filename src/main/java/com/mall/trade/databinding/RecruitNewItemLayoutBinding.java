/*
 * Binds the recruit_new_item_layout views; the public rootView field is filled with the layout
 * root itself, so the class holds that root twice: privately as rootView_ for getRoot and publicly
 * as rootView. bind looks up ten child views in a fixed order, uses the root as the value for the
 * public rootView field instead of searching for it, and passes everything to the private
 * constructor. The first child that cannot be found ends the process with a NullPointerException
 * naming it. Both inflate methods funnel into bind, so an instance is always fully populated.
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

public final class RecruitNewItemLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both end
   * up referring to the same LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final LinearLayoutCompat countLayout;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView numView;

  @NonNull
  public final AppCompatTextView originPriceView;

  /**
   * Same object as rootView_ and as getRoot(), not a child view of it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView salePriceView;

  @NonNull
  public final AppCompatImageView shopLackView;

  @NonNull
  public final AppCompatTextView subjectView;

  @NonNull
  public final AppCompatImageView subtractView;

  /**
   * Argument order follows the field order, with rootView_ first and the public rootView eighth;
   * bind passes the root in both places.
   */
  private RecruitNewItemLayoutBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull AppCompatImageView addButton, @NonNull LinearLayoutCompat countLayout,
      @NonNull AppCompatTextView descView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView numView, @NonNull AppCompatTextView originPriceView,
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView salePriceView,
      @NonNull AppCompatImageView shopLackView, @NonNull AppCompatTextView subjectView,
      @NonNull AppCompatImageView subtractView) {
    this.rootView_ = rootView_;
    this.addButton = addButton;
    this.countLayout = countLayout;
    this.descView = descView;
    this.imageView = imageView;
    this.numView = numView;
    this.originPriceView = originPriceView;
    this.rootView = rootView;
    this.salePriceView = salePriceView;
    this.shopLackView = shopLackView;
    this.subjectView = subjectView;
    this.subtractView = subtractView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns rootView_, which in every instance built by bind is the same object as the public
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static RecruitNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.recruit_new_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitNewItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and each stores its ID in id first, so after a break the code
    // below the block reports the view that was missing.
    missingId: {
      id = R.id.add_button;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayoutCompat countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.descView;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.num_view;
      AppCompatTextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.origin_price_view;
      AppCompatTextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      // The public rootView field needs no lookup: the root passed in is used directly. The cast
      // happens here, between the lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before the last four child lookups run.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.sale_price_view;
      AppCompatTextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      id = R.id.shopLackView;
      AppCompatImageView shopLackView = ViewBindings.findChildViewById(rootView, id);
      if (shopLackView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.subtractView;
      AppCompatImageView subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      // Within this method the names are swapped relative to the fields: the parameter rootView
      // becomes the private rootView_ field, and the local rootView_ becomes the public rootView
      // field; both are the same view.
      return new RecruitNewItemLayoutBinding((LinearLayoutCompat) rootView, addButton, countLayout,
          descView, imageView, numView, originPriceView, rootView_, salePriceView, shopLackView,
          subjectView, subtractView);
    }
    // Reached only through a break; if num_view is the first view not found, for example, the
    // message carries the resource name of R.id.num_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
