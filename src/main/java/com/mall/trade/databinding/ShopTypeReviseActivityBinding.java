/*
 * Binds the shop_type_revise_activity layout: a LinearLayoutCompat root holding a TextView and two
 * PutUpView children. The inflate overloads inflate without attaching, attach to the parent only
 * on request, and hand the root to bind. bind finds buttonView, shopTypeView and videoListView in
 * that order, and on the first one not found it throws, naming that id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.PutUpView;

public final class ShopTypeReviseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final PutUpView shopTypeView;

  @NonNull
  public final PutUpView videoListView;

  private ShopTypeReviseActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buttonView, @NonNull PutUpView shopTypeView,
      @NonNull PutUpView videoListView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.shopTypeView = shopTypeView;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTypeReviseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps only the layout parameters its own XML gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTypeReviseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens after, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.shop_type_revise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTypeReviseActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids in the other bindings, so a rename in
      // the layout must keep this exact spelling.
      id = R.id.buttonView;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.shopTypeView;
      // Both PutUpView fields come from separate ids; swapping them in the layout swaps which
      // field each one reaches, and this code cannot detect that.
      PutUpView shopTypeView = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeView == null) {
        break missingId;
      }

      id = R.id.videoListView;
      PutUpView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws a ClassCastException at this cast.
      return new ShopTypeReviseActivityBinding((LinearLayoutCompat) rootView, buttonView,
          shopTypeView, videoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
