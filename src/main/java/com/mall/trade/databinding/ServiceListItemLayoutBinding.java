/*
 * Binds the service_list_item_layout layout by inflating it or taking an inflated root, then
 * finding its four text views by id and keeping them, with the root, in final fields. Both inflate
 * overloads end in bind, so every instance goes through the same lookup. The lookup checks the
 * children in a fixed order, so a caller gets either a full binding or an exception.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ServiceListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final AppCompatTextView cateNameView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView dateView;

  private ServiceListItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonView, @NonNull AppCompatTextView cateNameView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView dateView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.cateNameView = cateNameView;
    this.contentView = contentView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.service_list_item_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the one that failed; if
      // only date_view is absent, three lookups pass and the message names date_view.
      id = R.id.button_view;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cate_name_view;
      AppCompatTextView cateNameView = ViewBindings.findChildViewById(rootView, id);
      if (cateNameView == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_view;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayoutCompat throws a
      // ClassCastException here.
      return new ServiceListItemLayoutBinding((LinearLayoutCompat) rootView, buttonView,
          cateNameView, contentView, dateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
