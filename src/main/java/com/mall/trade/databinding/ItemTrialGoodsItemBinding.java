/*
 * Binds the item_trial_goods_item layout to typed fields: a LinearLayoutCompat root plus nine
 * child views, which are one ProgressBar, one image view and seven text views. Both inflate
 * overloads build the view tree and end in bind. bind looks each child up once by ID and passes
 * them all to the private constructor. A missing child stops bind with an exception naming its ID,
 * so any instance that exists has every field set.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemTrialGoodsItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts its argument to LinearLayoutCompat, so a root of
   * any other class fails with ClassCastException before a binding is made.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final AppCompatTextView limitDescView;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView receivePerView;

  @NonNull
  public final AppCompatTextView recommendReasonView;

  @NonNull
  public final AppCompatTextView subjectView;

  @NonNull
  public final AppCompatTextView trialPriceView;

  private ItemTrialGoodsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonView, @NonNull AppCompatTextView limitDescView,
      @NonNull AppCompatImageView photoView, @NonNull AppCompatTextView priceView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView receivePerView,
      @NonNull AppCompatTextView recommendReasonView, @NonNull AppCompatTextView subjectView,
      @NonNull AppCompatTextView trialPriceView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.limitDescView = limitDescView;
    this.photoView = photoView;
    this.priceView = priceView;
    this.progressBar = progressBar;
    this.receivePerView = receivePerView;
    this.recommendReasonView = recommendReasonView;
    this.subjectView = subjectView;
    this.trialPriceView = trialPriceView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, while parent still supplies the root's layout params. The addView below does
    // the attaching instead; with attachToParent true and a null parent, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_trial_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup and leaves this labelled block on the first
    // null result. The code after the block therefore names exactly the view that was missing.
    // Lookups run in the order shown, so any later gaps go unreported.
    missingId: {
      id = R.id.button_view;
      // findChildViewById searches the views beneath rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this ID but another class throws
      // ClassCastException instead of yielding null.
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.limit_desc_view;
      AppCompatTextView limitDescView = ViewBindings.findChildViewById(rootView, id);
      if (limitDescView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receive_per_view;
      AppCompatTextView receivePerView = ViewBindings.findChildViewById(rootView, id);
      if (receivePerView == null) {
        break missingId;
      }

      id = R.id.recommend_reason_view;
      AppCompatTextView recommendReasonView = ViewBindings.findChildViewById(rootView, id);
      if (recommendReasonView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.trial_price_view;
      AppCompatTextView trialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceView == null) {
        break missingId;
      }

      return new ItemTrialGoodsItemBinding((LinearLayoutCompat) rootView, buttonView,
          limitDescView, photoView, priceView, progressBar, receivePerView, recommendReasonView,
          subjectView, trialPriceView);
    }
    // Turns the numeric ID into its resource name. If button_view is found but limit_desc_view is
    // not, the name ends in id/limit_desc_view and appears in the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
