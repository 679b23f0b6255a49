/*
 * Binds the brand_coin_filter_date_dialog layout: a LinearLayout root with cancel and confirm text
 * views and two WheelView pickers. inflate passes the new tree to bind. bind finds the four
 * children in order and either returns them in a holder with final fields or throws naming the
 * first absent ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.mall.trade.R;

public final class BrandCoinFilterDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed as the imported com.contrarywind.view.WheelView; both wheels must be that class in the
   * layout for bind's assignments to succeed.
   */
  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  private BrandCoinFilterDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandCoinFilterDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandCoinFilterDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; parent only supplies layout params, and the addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.brand_coin_filter_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandCoinFilterDateDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its ID.
    int id;
    // For example, if both buttons exist but wheelView1 does not, id is R.id.wheelView1 when the
    // block exits and wheelView2 is never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.wheelView1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      return new BrandCoinFilterDateDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, wheelView1, wheelView2);
    }
    // getResourceName turns the numeric ID into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
