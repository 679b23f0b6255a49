/*
 * Binds the ConstraintLayout-rooted dialog_sale_type layout, which exposes a RecyclerView, two
 * TextViews and a LinearLayout. inflate creates the tree and hands the root to bind. bind resolves
 * bottom_layout, confirm_btn, recyclerView and reset_btn in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogSaleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Only the RecyclerView reference is held; any adapter or layout manager comes from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetBtn;

  private DialogSaleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView confirmBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params from a container apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value at the inflated root; any attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sale_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after all four lookups have passed.
      return new DialogSaleTypeBinding((ConstraintLayout) rootView, bottomLayout, confirmBtn,
          recyclerView, resetBtn);
    }
    // id keeps the value of the lookup that failed, so when only reset_btn is missing,
    // getResourceName yields a name ending in :id/reset_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
