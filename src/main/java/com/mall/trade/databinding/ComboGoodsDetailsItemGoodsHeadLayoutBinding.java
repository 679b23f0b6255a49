/*
 * Binds the combo_goods_details_item_goods_head_layout layout to its LinearLayoutCompat root and a
 * single required AppCompatTextView found by id. The inflate overloads build the tree and pass its
 * root to bind, which throws a NullPointerException naming the view if it is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ComboGoodsDetailsItemGoodsHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ComboGoodsDetailsItemGoodsHeadLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboGoodsDetailsItemGoodsHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout parameters from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboGoodsDetailsItemGoodsHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combo_goods_details_item_goods_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboGoodsDetailsItemGoodsHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // With only one lookup, the break can only leave id at R.id.nameTextView, so that is the only
    // name the error can report.
    missingId: {
      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws a ClassCastException.
      return new ComboGoodsDetailsItemGoodsHeadLayoutBinding((LinearLayoutCompat) rootView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
