/*
 * Binds the sign failure fragment layout: a LinearLayout root with four TextViews, one of them
 * exposed as reSignButton. The inflate methods create the tree detached and pass it to bind. bind
 * finds re_sign_button, tv_1, tv_2 and tv_desc in that order and builds the binding only once all
 * four are present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentSignFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reSignButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  private FragmentSignFailBinding(@NonNull LinearLayout rootView, @NonNull TextView reSignButton,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.reSignButton = reSignButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and no layout params. A container that later receives getRoot()
    // supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout params here, because attaching is done by the explicit
    // addView below. That keeps the returned binding's root the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_sign_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.re_sign_button;
      TextView reSignButton = ViewBindings.findChildViewById(rootView, id);
      if (reSignButton == null) {
        break missingId;
      }

      // For example, if both tv_1 and tv_desc are absent, the block is left here with tv_1 and
      // only tv_1 is named; tv_desc is never looked up.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All four TextViews are known to be non-null at this point. The cast of the root to
      // LinearLayout is the only step left that can fail.
      return new FragmentSignFailBinding((LinearLayout) rootView, reSignButton, tv1, tv2, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
