/*
 * Binds the fragment_store_verify layout, whose root is a LinearLayoutCompat, to seven views.
 * These include the bind_code_view edit field, the button_view text view and the
 * tv_tourist_browsing text. Inflate produces the tree and calls bind, which resolves each child by
 * ID and either constructs the binding or throws with the name of the first ID not found. The
 * AppCompat field types mean the layout must declare those exact widget classes, or the typed
 * lookups fail.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentStoreVerifyBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText bindCodeView;

  @NonNull
  public final LinearLayoutCompat bindPartnerLayout;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTouristBrowsing;

  /**
   * Only bind calls this, and only once all seven children are non-null.
   */
  private FragmentStoreVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText bindCodeView, @NonNull LinearLayoutCompat bindPartnerLayout,
      @NonNull AppCompatTextView buttonView, @NonNull ImageView icon1, @NonNull TextView tv1,
      @NonNull TextView tvTips, @NonNull TextView tvTouristBrowsing) {
    this.rootView = rootView;
    this.bindCodeView = bindCodeView;
    this.bindPartnerLayout = bindPartnerLayout;
    this.buttonView = buttonView;
    this.icon1 = icon1;
    this.tv1 = tv1;
    this.tvTips = tvTips;
    this.tvTouristBrowsing = tvTouristBrowsing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while the attach
    // step stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_store_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its ID for the error.
    int id;
    // The order here decides which ID is reported. If icon_1 and tv_tips are both missing, the
    // error names icon_1.
    missingId: {
      id = R.id.bind_code_view;
      // The lookup result is cast to the declared type at assignment. A plain EditText under
      // bind_code_view would throw a ClassCastException here, not the missing-view error.
      AppCompatEditText bindCodeView = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeView == null) {
        break missingId;
      }

      id = R.id.bind_partner_layout;
      LinearLayoutCompat bindPartnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPartnerLayout == null) {
        break missingId;
      }

      id = R.id.button_view;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tourist_browsing;
      TextView tvTouristBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristBrowsing == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws after all the lookups have
      // succeeded.
      return new FragmentStoreVerifyBinding((LinearLayoutCompat) rootView, bindCodeView,
          bindPartnerLayout, buttonView, icon1, tv1, tvTips, tvTouristBrowsing);
    }
    // id is the ID whose lookup returned null, rendered by getResourceName in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
