/*
 * Binds layout item_material_brand, whose root is a FrameLayout holding one AppCompatTextView with
 * id nameTextView. Either inflate overload produces the tree and passes it to bind, which confirms
 * the text view exists and returns a holder for it and the root. If the view is absent, bind
 * throws a NullPointerException naming the id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMaterialBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ItemMaterialBrandBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. A true attachToParent adds the root by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id here is the camel-case name nameTextView, matching the field name.
      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a different root type throws
      // ClassCastException once the lookup has succeeded.
      return new ItemMaterialBrandBinding((FrameLayout) rootView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
