/*
 * Binds the item_full_gift_sub resource to eleven typed child-view fields plus its
 * ConstraintLayout root. These cover an image, name, number, tag, two prices, a receive label, two
 * LinearLayout rows and two plain View lines. Both inflate overloads end in bind, which searches
 * every id in a fixed sequence and stops at the first one it cannot find. That failure throws a
 * NullPointerException naming the resource. When bind returns, each field refers to a found view,
 * and none is ever reassigned.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemFullGiftSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatImageView sdvPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLeftLine;

  /**
   * The constructor is private, so every instance passes through bind's checks. Arguments are
   * stored as-is, in the order bind supplies them.
   */
  private ItemFullGiftSubBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llTitle, @NonNull AppCompatImageView sdvPic, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvReceive, @NonNull TextView tvTag, @NonNull View vBottomLine,
      @NonNull View vLeftLine) {
    this.rootView = rootView;
    this.llBtns = llBtns;
    this.llTitle = llTitle;
    this.sdvPic = sdvPic;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvTag = tvTag;
    this.vBottomLine = vBottomLine;
    this.vLeftLine = vLeftLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullGiftSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGiftSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // still returning the root for bind. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_full_gift_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGiftSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups share this block. A break from any of them skips the constructor call and
    // falls through to the error path.
    missingId: {
      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sdv_pic;
      AppCompatImageView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      // All eleven views were found at this point. Casting rootView to ConstraintLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new ItemFullGiftSubBinding((ConstraintLayout) rootView, llBtns, llTitle, sdvPic,
          tvName, tvNumber, tvOldPrice, tvPrice, tvReceive, tvTag, vBottomLine, vLeftLine);
    }
    // id is whatever the failing step last set. For example, if tv_receive is absent, the seven
    // earlier lookups succeeded and the message names tv_receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
