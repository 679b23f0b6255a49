/*
 * Binds the item_trial_my_goods_item layout to typed fields: a LinearLayoutCompat root plus eight
 * children, which are one image view and seven text views. inflate builds the tree and defers to
 * bind. bind finds each child by ID, passes all of them to the private constructor, and throws
 * naming the first ID it cannot find, so instances never hold a null field.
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

public final class ItemTrialMyGoodsItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayoutCompat. It is the same view bind searched,
   * so getRoot and the child fields always belong to one tree.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView orderButton;

  @NonNull
  public final AppCompatTextView payTimeView;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView stateDescView;

  @NonNull
  public final AppCompatTextView subjectView;

  @NonNull
  public final AppCompatTextView submitReportView;

  @NonNull
  public final AppCompatTextView trialPriceView;

  private ItemTrialMyGoodsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView orderButton, @NonNull AppCompatTextView payTimeView,
      @NonNull AppCompatImageView photoView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView stateDescView, @NonNull AppCompatTextView subjectView,
      @NonNull AppCompatTextView submitReportView, @NonNull AppCompatTextView trialPriceView) {
    this.rootView = rootView;
    this.orderButton = orderButton;
    this.payTimeView = payTimeView;
    this.photoView = photoView;
    this.priceView = priceView;
    this.stateDescView = stateDescView;
    this.subjectView = subjectView;
    this.submitReportView = submitReportView;
    this.trialPriceView = trialPriceView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialMyGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params and nothing is
    // attached, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialMyGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this layout's root, and the addView below
    // does the attaching. bind runs after that, so a missing child throws with the root already
    // attached to parent.
    View root = inflater.inflate(R.layout.item_trial_my_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialMyGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break on a null result skips the constructor and lands on the code after this block,
    // with id still holding the ID just looked up. For example, it holds R.id.pay_time_view when
    // only order_button was found.
    missingId: {
      id = R.id.order_button;
      AppCompatTextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.pay_time_view;
      AppCompatTextView payTimeView = ViewBindings.findChildViewById(rootView, id);
      if (payTimeView == null) {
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

      id = R.id.state_desc_view;
      AppCompatTextView stateDescView = ViewBindings.findChildViewById(rootView, id);
      if (stateDescView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.submit_report_view;
      AppCompatTextView submitReportView = ViewBindings.findChildViewById(rootView, id);
      if (submitReportView == null) {
        break missingId;
      }

      id = R.id.trial_price_view;
      AppCompatTextView trialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (trialPriceView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast of rootView is the last check and
      // fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemTrialMyGoodsItemBinding((LinearLayoutCompat) rootView, orderButton,
          payTimeView, photoView, priceView, stateDescView, subjectView, submitReportView,
          trialPriceView);
    }
    // getResourceName gives the full name of the failing ID, so the NullPointerException message
    // shows a resource name rather than a bare number.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
