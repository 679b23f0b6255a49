/*
 * Binds the store type step layout, a ScrollView with four required ConstraintLayouts and twelve
 * required TextViews, to final typed fields. The inflate overloads build the tree and pass it to
 * bind. bind looks up each id in a fixed order and either calls the private constructor or throws,
 * naming the first id it cannot find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Final, with bind as the only route to an instance, so all sixteen view fields are non-null from
 * construction on.
 */
public final class FragmentStoreTypeStepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four ConstraintLayout fields must match that class in the layout, since the typed
   * assignment in bind casts each found view.
   */
  @NonNull
  public final ConstraintLayout daRenLayout;

  @NonNull
  public final ConstraintLayout quanMaoLayout;

  @NonNull
  public final ConstraintLayout shitiLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final ConstraintLayout wangLayout;

  /**
   * Text view parameters follow the order tv1, tv10 to tv13, then tv2 onward; any reordering here
   * must be matched in the argument list in bind.
   */
  private FragmentStoreTypeStepBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout daRenLayout, @NonNull ConstraintLayout quanMaoLayout,
      @NonNull ConstraintLayout shitiLayout, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull ConstraintLayout wangLayout) {
    this.rootView = rootView;
    this.daRenLayout = daRenLayout;
    this.quanMaoLayout = quanMaoLayout;
    this.shitiLayout = shitiLayout;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.wangLayout = wangLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTypeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTypeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the next lines attach manually, and a null
    // parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_type_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing id throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTypeStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the failed one. For example, if
    // da_ren_layout and quan_mao_layout exist but shiti_layout does not, the message names
    // shiti_layout and none of the text views are checked.
    missingId: {
      id = R.id.da_ren_layout;
      ConstraintLayout daRenLayout = ViewBindings.findChildViewById(rootView, id);
      if (daRenLayout == null) {
        break missingId;
      }

      id = R.id.quan_mao_layout;
      ConstraintLayout quanMaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (quanMaoLayout == null) {
        break missingId;
      }

      id = R.id.shiti_layout;
      ConstraintLayout shitiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shitiLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Lookups run in the order tv_1, tv_10 to tv_13, then tv_2 onward, and that order decides
      // which id is reported when several are absent.
      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.wang_layout;
      ConstraintLayout wangLayout = ViewBindings.findChildViewById(rootView, id);
      if (wangLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentStoreTypeStepBinding((ScrollView) rootView, daRenLayout, quanMaoLayout,
          shitiLayout, tv1, tv10, tv11, tv12, tv13, tv2, tv3, tv4, tv5, tv6, tv8, tv9, wangLayout);
    }
    // getResourceName yields the full package, type and entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
