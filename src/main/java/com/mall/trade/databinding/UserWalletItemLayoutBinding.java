/*
 * Binds one row of the user_wallet_item_layout resource, with a time label, a title and an amount
 * label, so the row's views can be filled in without repeated id lookups. Inflating with a parent
 * and attachToParent false fits list rows whose container adds the view itself. bind finds the
 * three children in order under the root and returns a binding holding them, or throws naming the
 * first one absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class UserWalletItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * time is typed as a plain TextView while titleView is an AppCompatTextView; each field's type
   * must match the view type declared for that id in the layout.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvMoney;

  private UserWalletItemLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView time,
      @NonNull AppCompatTextView titleView, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.time = time;
    this.titleView = titleView;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_wallet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWalletItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The checks go time, then titleView, then tv_money. A row missing only tv_money still
      // passes the first two checks, then breaks out with id equal to R.id.tv_money.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; all three children have
      // been found by this point.
      return new UserWalletItemLayoutBinding((LinearLayoutCompat) rootView, time, titleView,
          tvMoney);
    }
    // After the labelled block, id holds the failed lookup. The thrown message joins the fixed
    // prefix with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
