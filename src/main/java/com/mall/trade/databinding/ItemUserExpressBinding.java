/*
 * Holds direct references to the five child views of the item_user_express layout, so callers look
 * each one up only once. Both inflate overloads build the view tree and pass it to bind. bind
 * searches for each required id in a fixed order and either returns a complete instance or throws
 * an exception naming the first id it could not find. The fields are final and only the private
 * constructor sets them, so every instance has all five views.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemUserExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expStatusImage;

  @NonNull
  public final ImageView expressImage;

  @NonNull
  public final TextView txExpDate;

  @NonNull
  public final TextView txExpressContext;

  @NonNull
  public final TextView txExpressDesc;

  private ItemUserExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expStatusImage, @NonNull ImageView expressImage,
      @NonNull TextView txExpDate, @NonNull TextView txExpressContext,
      @NonNull TextView txExpressDesc) {
    this.rootView = rootView;
    this.expStatusImage = expStatusImage;
    this.expressImage = expressImage;
    this.txExpDate = txExpDate;
    this.txExpressContext = txExpressContext;
    this.txExpressDesc = txExpressDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind was given, already cast to ConstraintLayout, so callers can
    // use it without another cast.
    return rootView;
  }

  @NonNull
  public static ItemUserExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without parent layout parameters
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent is passed only so the inflater can give the
    // root layout parameters that suit it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_user_express, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserExpressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break happens it still holds the id that failed. For
    // example, if both images are found but txExpDate is not, the message names txExpDate and the
    // last two ids are never searched.
    missingId: {
      id = R.id.expStatusImage;
      ImageView expStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (expStatusImage == null) {
        break missingId;
      }

      id = R.id.expressImage;
      ImageView expressImage = ViewBindings.findChildViewById(rootView, id);
      if (expressImage == null) {
        break missingId;
      }

      id = R.id.txExpDate;
      TextView txExpDate = ViewBindings.findChildViewById(rootView, id);
      if (txExpDate == null) {
        break missingId;
      }

      id = R.id.txExpressContext;
      TextView txExpressContext = ViewBindings.findChildViewById(rootView, id);
      if (txExpressContext == null) {
        break missingId;
      }

      id = R.id.txExpressDesc;
      TextView txExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (txExpressDesc == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. Any other type throws
      // ClassCastException here, and only after all five lookups have passed.
      return new ItemUserExpressBinding((ConstraintLayout) rootView, expStatusImage, expressImage,
          txExpDate, txExpressContext, txExpressDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
