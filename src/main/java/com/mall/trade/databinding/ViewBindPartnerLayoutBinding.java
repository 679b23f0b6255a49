/*
 * Binds the view_bind_partner_layout tree, exposing an editable code field and a text view used as
 * its button. inflate creates the tree detached and can add it to a parent, then hands it to bind.
 * bind checks both children by ID and casts the root to LinearLayoutCompat. Any missing child
 * stops construction with an exception naming that child's resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewBindPartnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText bindCodeView;

  @NonNull
  public final AppCompatTextView buttonView;

  private ViewBindPartnerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText bindCodeView, @NonNull AppCompatTextView buttonView) {
    this.rootView = rootView;
    this.bindCodeView = bindCodeView;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent without attaching, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_bind_partner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindPartnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The code field is checked before the button. If both are absent, only bind_code_view is
    // reported, because the block is left at the first failed lookup.
    missingId: {
      id = R.id.bind_code_view;
      AppCompatEditText bindCodeView = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeView == null) {
        break missingId;
      }

      id = R.id.button_view;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException instead of the missing-ID message.
      return new ViewBindPartnerLayoutBinding((LinearLayoutCompat) rootView, bindCodeView,
          buttonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
