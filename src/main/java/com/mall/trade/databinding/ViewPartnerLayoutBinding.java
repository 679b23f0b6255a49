/*
 * Binds the partner layout's eight child views to typed fields: several text views, an edit text,
 * a progress bar and two nested LinearLayoutCompat containers. inflate builds the tree from the
 * layout resource and passes the root to bind. bind looks up the children by id in a fixed order
 * and constructs the binding only when every one is present. Any absent child aborts binding with
 * a NullPointerException naming its resource. The root itself must be a LinearLayoutCompat.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewPartnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bindButtonView;

  @NonNull
  public final AppCompatEditText bindCodeView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView partnerNameView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView topTitleView;

  @NonNull
  public final AppCompatTextView unbindButtonView;

  private ViewPartnerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bindButtonView, @NonNull AppCompatEditText bindCodeView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull AppCompatTextView partnerNameView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat topLayout,
      @NonNull AppCompatTextView topTitleView, @NonNull AppCompatTextView unbindButtonView) {
    this.rootView = rootView;
    this.bindButtonView = bindButtonView;
    this.bindCodeView = bindCodeView;
    this.bottomLayout = bottomLayout;
    this.partnerNameView = partnerNameView;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.topTitleView = topTitleView;
    this.unbindButtonView = unbindButtonView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent. Attaching,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.view_partner_layout, parent, false);
    // Requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bind_button_view;
      AppCompatTextView bindButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bindButtonView == null) {
        break missingId;
      }

      id = R.id.bind_code_view;
      // The generic lookup result is cast to AppCompatEditText on assignment. A different widget
      // type under this id throws ClassCastException instead of the missing-view error.
      AppCompatEditText bindCodeView = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.partner_name_view;
      AppCompatTextView partnerNameView = ViewBindings.findChildViewById(rootView, id);
      if (partnerNameView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours use underscores, so the id cannot be derived
      // from the field name by one rule.
      id = R.id.topTitleView;
      AppCompatTextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.unbind_button_view;
      AppCompatTextView unbindButtonView = ViewBindings.findChildViewById(rootView, id);
      if (unbindButtonView == null) {
        break missingId;
      }

      // Built only after all eight lookups returned non-null views.
      return new ViewPartnerLayoutBinding((LinearLayoutCompat) rootView, bindButtonView,
          bindCodeView, bottomLayout, partnerNameView, progressBar, topLayout, topTitleView,
          unbindButtonView);
    }
    // id is the id whose lookup failed. If both partner_name_view and unbind_button_view are
    // missing, only partner_name_view is reported, because the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
