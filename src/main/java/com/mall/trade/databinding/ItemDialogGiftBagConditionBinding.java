/*
 * Wraps the item_dialog_gift_bag_condition layout and exposes its four views, one image and three
 * text views, as public final fields. Inflating creates the tree and passes the root to bind,
 * which resolves the four ids in order. The object is built only when every view is found; the
 * first absent one is reported in a NullPointerException.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemDialogGiftBagConditionBinding implements ViewBinding {
  /**
   * Handed back by getRoot; it is the view given to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Called only by bind after all four views were found, so no field can be null.
   */
  private ItemDialogGiftBagConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView goodsImageView,
      @NonNull AppCompatTextView tipView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.goodsImageView = goodsImageView;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGiftBagConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGiftBagConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives parent-suited layout params yet
    // returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.item_dialog_gift_bag_condition, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGiftBagConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves it naming the failing view, and the lines
    // after the block run only on that failure path.
    missingId: {
      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goodsImageView;
      AppCompatImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // ClassCastException results if the view passed to bind is not a LinearLayoutCompat.
      return new ItemDialogGiftBagConditionBinding((LinearLayoutCompat) rootView, contentView,
          goodsImageView, tipView, titleView);
    }
    // For instance, with contentView and goodsImageView present but tipView missing, id is
    // R.id.tipView and titleView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
