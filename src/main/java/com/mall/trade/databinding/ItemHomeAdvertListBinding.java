/*
 * Inflates or wraps the home advert list layout and returns a binding with typed references to its
 * root, the llAdvertList container and the text views tv1 and tv2, with bind checking that each is
 * present.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeAdvertListBinding implements ViewBinding {
  /**
   * Not public; callers reach the root through getRoot(), which returns this ConstraintLayout cast
   * from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdvertList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemHomeAdvertListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAdvertList, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.llAdvertList = llAdvertList;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvertListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind always sees
    // the right view.
    View root = inflater.inflate(R.layout.item_home_advert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvertListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run ll_advert_list, tv_1, tv_2; the first null stops the block, so if tv_1 is
    // missing, tv_2 is never searched and the exception names tv_1.
    missingId: {
      id = R.id.ll_advert_list;
      LinearLayout llAdvertList = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertList == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Only reached once all three views were found.
      return new ItemHomeAdvertListBinding((ConstraintLayout) rootView, llAdvertList, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
