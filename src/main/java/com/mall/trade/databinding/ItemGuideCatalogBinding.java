/*
 * Binds the item_guide_catalog layout: an ImageView, a LinearLayout and a TextView under a
 * ConstraintLayout root. bind resolves ic_1, sub_title_layout and tv_catalog_title in that order.
 * If one is absent, id still holds it when the labelled block is left, and the exception reports
 * its resource name. Both inflate overloads go through bind, so they fail in the same way.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGuideCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final LinearLayout subTitleLayout;

  @NonNull
  public final TextView tvCatalogTitle;

  private ItemGuideCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ic1,
      @NonNull LinearLayout subTitleLayout, @NonNull TextView tvCatalogTitle) {
    this.rootView = rootView;
    this.ic1 = ic1;
    this.subTitleLayout = subTitleLayout;
    this.tvCatalogTitle = tvCatalogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching happens below and only on request, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_guide_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideCatalogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which ends in the exception below.
    int id;
    missingId: {
      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.sub_title_layout;
      LinearLayout subTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      // For example, if only tv_catalog_title is missing, the first two lookups pass, id becomes
      // tv_catalog_title, the check breaks, and the message names that id.
      id = R.id.tv_catalog_title;
      TextView tvCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogTitle == null) {
        break missingId;
      }

      // Constructed only after all three views were found. The cast requires a ConstraintLayout
      // root.
      return new ItemGuideCatalogBinding((ConstraintLayout) rootView, ic1, subTitleLayout,
          tvCatalogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
