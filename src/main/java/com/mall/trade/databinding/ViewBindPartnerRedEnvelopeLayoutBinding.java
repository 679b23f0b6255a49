/*
 * Binds the view_bind_partner_red_envelope_layout tree, giving typed access to a text view and an
 * image view inside a LinearLayoutCompat root. inflate builds the tree, optionally adds it to a
 * parent, then calls bind. bind resolves the two children by ID in a fixed order, text first and
 * icon second. A missing child makes bind throw an exception carrying the resource name of the
 * first ID that failed.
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

public final class ViewBindPartnerRedEnvelopeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView iconView;

  private ViewBindPartnerRedEnvelopeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindPartnerRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindPartnerRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root correct layout params. The
    // explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bind_partner_red_envelope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindPartnerRedEnvelopeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when the block is left early it still holds the ID
    // that returned null. This is what lets the message below name the right view.
    missingId: {
      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root cast happens last, so a tree whose root is not a LinearLayoutCompat still passes
      // the child checks and fails only here.
      return new ViewBindPartnerRedEnvelopeLayoutBinding((LinearLayoutCompat) rootView, contentView,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
