/*
 * Binds the tacoin_not_enough_dialog1 layout, a FrameLayout root with four TextViews: tv_buy,
 * tv_exchange, tv_join and tv_tip. Inflation and direct binding both go through bind. bind finds
 * the four in order or throws naming the first that is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class TacoinNotEnoughDialog1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind once all four TextViews exist.
   */
  private TacoinNotEnoughDialog1Binding(@NonNull FrameLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvExchange, @NonNull TextView tvJoin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvExchange = tvExchange;
    this.tvJoin = tvJoin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacoinNotEnoughDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacoinNotEnoughDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root itself for bind; the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.tacoin_not_enough_dialog1, parent, false);
    // A true attachToParent with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacoinNotEnoughDialog1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Search order is tv_buy, tv_exchange, tv_join, tv_tip. For example, a layout lacking tv_join
    // and tv_tip reports tv_join.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new TacoinNotEnoughDialog1Binding((FrameLayout) rootView, tvBuy, tvExchange, tvJoin,
          tvTip);
    }
    // The id set before the failed lookup becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
