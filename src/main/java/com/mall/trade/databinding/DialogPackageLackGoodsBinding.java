/*
 * Exposes the five child views of the dialog_package_lack_goods layout as typed fields: three
 * TextViews, an ImageView and a RecyclerView. Callers inflate the layout or pass an existing root
 * to bind. bind looks up each child by ID in a fixed order and either builds an instance or throws
 * NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogPackageLackGoodsBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot and required by bind's cast to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView reAddButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogPackageLackGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeButton, @NonNull TextView reAddButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.reAddButton = reAddButton;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageLackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params until another container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageLackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens afterwards so bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_package_lack_goods, parent, false);
    // Needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageLackGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order below decides which ID the error names. For example, with both close_button
    // and tv_1 missing, only close_button is reported because it is checked earlier.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.re_add_button;
      TextView reAddButton = ViewBindings.findChildViewById(rootView, id);
      if (reAddButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ID is tv_1 while the field is tv1, so the layout must keep the underscore form for
      // this lookup.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogPackageLackGoodsBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, reAddButton, recyclerView, tv1);
    }
    // id still holds the failed lookup's ID here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
