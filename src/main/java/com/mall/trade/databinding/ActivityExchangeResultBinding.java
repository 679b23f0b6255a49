/*
 * Binds the activity_exchange_result layout. Inflating goes through bind, which looks up the eight
 * required children by id in order and throws on the first one it cannot find. Otherwise it builds
 * an instance holding them together with the ConstraintLayout root.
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

public final class ActivityExchangeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backTreasureBoxButton;

  /**
   * Declared as View, so any view class at head_view is accepted.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView orderListButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Typed as ImageView, so the view at view_1 must be an ImageView or a subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ImageView view1;

  private ActivityExchangeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView backTreasureBoxButton,
      @NonNull View headView, @NonNull ImageView iv1, @NonNull TextView orderListButton,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTreasureBoxButton = backTreasureBoxButton;
    this.headView = headView;
    this.iv1 = iv1;
    this.orderListButton = orderListButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so a parent supplies layout params without
    // being returned by the inflater; attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_exchange_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the missing view. With both iv_1 and
    // tv_2 missing, the error names iv_1, because it is checked first.
    missingId: {
      id = R.id.back_button;
      // Searches only beneath rootView and yields null when the id is absent.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_treasure_box_button;
      TextView backTreasureBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (backTreasureBoxButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.order_list_button;
      TextView orderListButton = ViewBindings.findChildViewById(rootView, id);
      if (orderListButton == null) {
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

      id = R.id.view_1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast runs only once every child is found; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityExchangeResultBinding((ConstraintLayout) rootView, backButton,
          backTreasureBoxButton, headView, iv1, orderListButton, tv1, tv2, view1);
    }
    // Resolves the id to its package:type/entry name, so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
