/*
 * Binds the brand category header layout, a LinearLayout root holding one text view,
 * txCategotyTitle. The inflate overloads build the tree from R.layout.item_brand_category_head and
 * call bind. bind returns the binding once that single view is found and otherwise throws naming
 * its id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemBrandCategoryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txCategotyTitle;

  private ItemBrandCategoryHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txCategotyTitle) {
    this.rootView = rootView;
    this.txCategotyTitle = txCategotyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCategoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_category_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCategoryHeadBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means txCategotyTitle is missing. The id variable
    // still carries it, so the message is built from its resource name.
    missingId: {
      id = R.id.txCategotyTitle;
      TextView txCategotyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txCategotyTitle == null) {
        break missingId;
      }

      return new ItemBrandCategoryHeadBinding((LinearLayout) rootView, txCategotyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
