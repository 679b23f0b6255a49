/*
 * Binds the cart layout for invalid items to typed references: its two text buttons and its
 * divider line. Callers then reach those views without repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each child and creates the
 * instance, and it can also be called directly on a view inflated elsewhere.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Every view field is final and set only after bind has found it, so a created binding never holds
 * a null view.
 */
public final class ItemCartInvalidModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDelButton;

  @NonNull
  public final TextView allFavoriteButton;

  @NonNull
  public final View divideLine;

  private ItemCartInvalidModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allDelButton, @NonNull TextView allFavoriteButton,
      @NonNull View divideLine) {
    this.rootView = rootView;
    this.allDelButton = allDelButton;
    this.allFavoriteButton = allFavoriteButton;
    this.divideLine = divideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartInvalidModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes are not applied. The caller must give
    // the view layout parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartInvalidModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent while the view stays detached. It is then added with addView only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_invalid_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartInvalidModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null result exits the block. At that point id
    // still holds the id that failed, so the exception names the first missing view.
    missingId: {
      id = R.id.all_del_button;
      TextView allDelButton = ViewBindings.findChildViewById(rootView, id);
      if (allDelButton == null) {
        break missingId;
      }

      id = R.id.all_favorite_button;
      TextView allFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (allFavoriteButton == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemCartInvalidModuleBinding((ConstraintLayout) rootView, allDelButton,
          allFavoriteButton, divideLine);
    }
    // getResourceName gives the readable "package:type/entry" form. For example, a missing
    // favorite button is reported as a name ending in id/all_favorite_button rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
