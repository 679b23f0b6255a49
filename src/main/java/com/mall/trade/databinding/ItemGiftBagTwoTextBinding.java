/*
 * Binds the LinearLayoutCompat root of item_gift_bag_two_text to its one text view,
 * contentTextView. Both inflate overloads end in bind, which refuses to build the binding when
 * that view is absent.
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

public final class ItemGiftBagTwoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentTextView;

  private ItemGiftBagTwoTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent must be
    // non-null when attachToParent is true, as addView is then called on it.
    View root = inflater.inflate(R.layout.item_gift_bag_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagTwoTextBinding bind(@NonNull View rootView) {
    // A single required child needs no labelled block; the null check uses R.id.contentTextView
    // directly for the error text.
    AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.contentTextView);
    if (contentTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.contentTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException for a root that is not a LinearLayoutCompat.
    return new ItemGiftBagTwoTextBinding((LinearLayoutCompat) rootView, contentTextView);
  }
}
