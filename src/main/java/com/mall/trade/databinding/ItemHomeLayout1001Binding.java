/*
 * Wraps item_home_layout_1001, holding final references to eighteen views under a root
 * ConstraintLayout: eleven AppCompatTextViews, four AppCompatImageViews and three views typed only
 * as View. inflate builds the tree from that layout and passes it to bind, which can also wrap a
 * tree inflated elsewhere. bind looks up all eighteen ids in order and returns a binding only when
 * every one is found; otherwise it throws naming the first missing id. The numeric suffixes on
 * fields copy the layout ids, so the numbering is not contiguous across field groups.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeLayout1001Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView awardDesc1;

  @NonNull
  public final AppCompatTextView awardDesc2;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final AppCompatImageView goodsImage1;

  @NonNull
  public final AppCompatImageView goodsImage2;

  @NonNull
  public final AppCompatImageView goodsImage3;

  @NonNull
  public final AppCompatImageView goodsImage4;

  /**
   * Typed only as View, so only View methods such as visibility or background are available
   * without a cast. bind accepts any widget class placed at the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  /**
   * price3, price4, trialPrice3 and trialPrice4 follow the ids price_3, price_4, trial_price_3 and
   * trial_price_4. This binding has no price fields numbered 1 or 2, while the name, desc and
   * awardDesc fields stop at 2.
   */
  @NonNull
  public final AppCompatTextView price3;

  @NonNull
  public final AppCompatTextView price4;

  @NonNull
  public final AppCompatTextView trialPrice3;

  @NonNull
  public final AppCompatTextView trialPrice4;

  /**
   * view1 and view2 are likewise plain View, so whatever widget the layout places at view_1 and
   * view_2 binds without a type check.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatTextView watchNumView;

  private ItemHomeLayout1001Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView awardDesc1, @NonNull AppCompatTextView awardDesc2,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2,
      @NonNull AppCompatImageView goodsImage1, @NonNull AppCompatImageView goodsImage2,
      @NonNull AppCompatImageView goodsImage3, @NonNull AppCompatImageView goodsImage4,
      @NonNull View line, @NonNull AppCompatTextView name1, @NonNull AppCompatTextView name2,
      @NonNull AppCompatTextView price3, @NonNull AppCompatTextView price4,
      @NonNull AppCompatTextView trialPrice3, @NonNull AppCompatTextView trialPrice4,
      @NonNull View view1, @NonNull View view2, @NonNull AppCompatTextView watchNumView) {
    this.rootView = rootView;
    this.awardDesc1 = awardDesc1;
    this.awardDesc2 = awardDesc2;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.goodsImage1 = goodsImage1;
    this.goodsImage2 = goodsImage2;
    this.goodsImage3 = goodsImage3;
    this.goodsImage4 = goodsImage4;
    this.line = line;
    this.name1 = name1;
    this.name2 = name2;
    this.price3 = price3;
    this.price4 = price4;
    this.trialPrice3 = trialPrice3;
    this.trialPrice4 = trialPrice4;
    this.view1 = view1;
    this.view2 = view2;
    this.watchNumView = watchNumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1001Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always built detached, and addView attaches it afterwards when requested. That
    // call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_layout_1001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1001Binding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in alphabetical id order, from award_desc_1 to watch_num_view. If
    // goods_image_3 and watch_num_view were both missing, the break happens after six successful
    // lookups, the message ends in id/goods_image_3, and watch_num_view is never checked.
    missingId: {
      id = R.id.award_desc_1;
      AppCompatTextView awardDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (awardDesc1 == null) {
        break missingId;
      }

      id = R.id.award_desc_2;
      AppCompatTextView awardDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (awardDesc2 == null) {
        break missingId;
      }

      id = R.id.desc_1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_2;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.goods_image_1;
      AppCompatImageView goodsImage1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage1 == null) {
        break missingId;
      }

      id = R.id.goods_image_2;
      AppCompatImageView goodsImage2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage2 == null) {
        break missingId;
      }

      id = R.id.goods_image_3;
      AppCompatImageView goodsImage3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage3 == null) {
        break missingId;
      }

      id = R.id.goods_image_4;
      AppCompatImageView goodsImage4 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.price_3;
      AppCompatTextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price_4;
      AppCompatTextView price4 = ViewBindings.findChildViewById(rootView, id);
      if (price4 == null) {
        break missingId;
      }

      id = R.id.trial_price_3;
      AppCompatTextView trialPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (trialPrice3 == null) {
        break missingId;
      }

      id = R.id.trial_price_4;
      AppCompatTextView trialPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (trialPrice4 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.watch_num_view;
      AppCompatTextView watchNumView = ViewBindings.findChildViewById(rootView, id);
      if (watchNumView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all children were found.
      return new ItemHomeLayout1001Binding((ConstraintLayout) rootView, awardDesc1, awardDesc2,
          desc1, desc2, goodsImage1, goodsImage2, goodsImage3, goodsImage4, line, name1, name2,
          price3, price4, trialPrice3, trialPrice4, view1, view2, watchNumView);
    }
    // The message is built only on the failure path, so the resource-name lookup adds no cost when
    // binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
