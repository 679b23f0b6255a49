/*
 * Wraps the item_materiel_list layout so callers reach its eight child views through typed final
 * fields. Either inflate overload builds the view tree and passes its root to bind, which finds
 * each child by ID under that root. Only when all eight are found does bind call the private
 * constructor, so a returned binding never holds a null view. The fields are set once and stay
 * tied to that one tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.view.Gifview;

public final class ItemMaterielListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Gifview gwcBtn;

  @NonNull
  public final AppCompatImageView materialImage;

  @NonNull
  public final ImageView stockView;

  @NonNull
  public final TextView txLimit;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txRemain;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final ImageView unenableGwcBtn;

  /**
   * Private, so bind, which checks every child first, is the only way to build an instance.
   */
  private ItemMaterielListBinding(@NonNull LinearLayout rootView, @NonNull Gifview gwcBtn,
      @NonNull AppCompatImageView materialImage, @NonNull ImageView stockView,
      @NonNull TextView txLimit, @NonNull TextView txPrice, @NonNull TextView txRemain,
      @NonNull TextView txTitle, @NonNull ImageView unenableGwcBtn) {
    this.rootView = rootView;
    this.gwcBtn = gwcBtn;
    this.materialImage = materialImage;
    this.stockView = stockView;
    this.txLimit = txLimit;
    this.txPrice = txPrice;
    this.txRemain = txRemain;
    this.txTitle = txTitle;
    this.unenableGwcBtn = unenableGwcBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterielListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterielListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind must search; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_materiel_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterielListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break out of this labelled block skips the return and falls to the error path, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.gwcBtn;
      Gifview gwcBtn = ViewBindings.findChildViewById(rootView, id);
      if (gwcBtn == null) {
        break missingId;
      }

      id = R.id.materialImage;
      AppCompatImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      id = R.id.stockView;
      ImageView stockView = ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      id = R.id.txLimit;
      TextView txLimit = ViewBindings.findChildViewById(rootView, id);
      if (txLimit == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txRemain;
      TextView txRemain = ViewBindings.findChildViewById(rootView, id);
      if (txRemain == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.unenableGwcBtn;
      ImageView unenableGwcBtn = ViewBindings.findChildViewById(rootView, id);
      if (unenableGwcBtn == null) {
        break missingId;
      }

      return new ItemMaterielListBinding((LinearLayout) rootView, gwcBtn, materialImage, stockView,
          txLimit, txPrice, txRemain, txTitle, unenableGwcBtn);
    }
    // Converts the numeric ID to its resource name for the message; if only stockView is absent,
    // the name reported is that of R.id.stockView, because the two lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
