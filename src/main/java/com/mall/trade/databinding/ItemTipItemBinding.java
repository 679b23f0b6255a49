/*
 * Gives typed, non-null access to the LinearLayoutCompat root and the two text views of the
 * item_tip_item layout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by id and passes them to the private constructor; it can also be called on a
 * tree inflated elsewhere. The references are final and set once, so a binding stays tied to the
 * tree it was built from.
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

public final class ItemTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView tipView;

  private ItemTipItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent always goes to the inflater as false, so the parent only shapes the root's
    // layout parameters; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_tip_item, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemTipItemBinding((LinearLayoutCompat) rootView, nameTextView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
