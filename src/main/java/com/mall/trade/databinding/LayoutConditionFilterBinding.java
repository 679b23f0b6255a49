/*
 * Holds the six TextViews of the layout_condition_filter layout under a FrameLayout root: buyBtn,
 * clearBtn, confirmBtn, huoBtn, receiveBtn and unReceiveBtn. Instances come only from bind,
 * reached directly or via inflate, and bind checks the ids in the same order the fields are
 * declared. The first missing id stops the search and becomes the subject of a
 * NullPointerException.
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

public final class LayoutConditionFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView huoBtn;

  @NonNull
  public final TextView receiveBtn;

  @NonNull
  public final TextView unReceiveBtn;

  private LayoutConditionFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView buyBtn,
      @NonNull TextView clearBtn, @NonNull TextView confirmBtn, @NonNull TextView huoBtn,
      @NonNull TextView receiveBtn, @NonNull TextView unReceiveBtn) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.huoBtn = huoBtn;
    this.receiveBtn = receiveBtn;
    this.unReceiveBtn = unReceiveBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view equal to the layout root;
    // a true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_condition_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionFilterBinding bind(@NonNull View rootView) {
    int id;
    // With six lookups, only the first failing one is reported; for example, if huoBtn and
    // receiveBtn are both absent, the message names huoBtn and receiveBtn is not searched.
    missingId: {
      id = R.id.buyBtn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.huoBtn;
      TextView huoBtn = ViewBindings.findChildViewById(rootView, id);
      if (huoBtn == null) {
        break missingId;
      }

      id = R.id.receiveBtn;
      TextView receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.unReceiveBtn;
      TextView unReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (unReceiveBtn == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, so the constructor can rely on its
      // @NonNull parameters.
      return new LayoutConditionFilterBinding((FrameLayout) rootView, buyBtn, clearBtn, confirmBtn,
          huoBtn, receiveBtn, unReceiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
