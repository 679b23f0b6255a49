/*
 * Binds a layout whose root is a StatusBarGroupView holding an ImageView, a TextView, a
 * ConstraintLayout container and a RecyclerView. inflate turns the layout resource into views and
 * passes the root to bind. bind resolves the four children in a fixed order and builds the holder
 * only when all are present, otherwise throwing a NullPointerException that names the missing id.
 * The root cast to StatusBarGroupView happens last, after every lookup has succeeded.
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
import com.mall.trade.widget.statusbar.StatusBarGroupView;

public final class IntegralGoodDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusBarGroupView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bdMaterialButton;

  @NonNull
  public final ConstraintLayout headBarView;

  @NonNull
  public final RecyclerView recyclerView;

  private IntegralGoodDetailLayoutBinding(@NonNull StatusBarGroupView rootView,
      @NonNull ImageView backButton, @NonNull TextView bdMaterialButton,
      @NonNull ConstraintLayout headBarView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bdMaterialButton = bdMaterialButton;
    this.headBarView = headBarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public StatusBarGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralGoodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralGoodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; attaching is done by hand below,
    // so bind receives the root in the same state either way.
    View root = inflater.inflate(R.layout.integral_good_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralGoodDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error path below can name the failed one; with
    // several views absent, the order back_button, bd_material_button, head_bar_view, recyclerView
    // decides which one is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bd_material_button;
      TextView bdMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (bdMaterialButton == null) {
        break missingId;
      }

      id = R.id.head_bar_view;
      ConstraintLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type yields a ClassCastException rather than
      // the missing-id error.
      return new IntegralGoodDetailLayoutBinding((StatusBarGroupView) rootView, backButton,
          bdMaterialButton, headBarView, recyclerView);
    }
    // getResourceName turns the numeric id into package:type/entry text; for example, a missing
    // head bar reads as package:id/head_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
