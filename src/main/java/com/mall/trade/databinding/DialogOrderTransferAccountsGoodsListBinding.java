/*
 * Gives typed access to the four child views of the dialog_order_transfer_accounts_goods_list
 * layout: a bottom container, two TextView buttons and a RecyclerView. inflate creates the tree
 * and passes its root to bind. bind finds each child by ID and returns an instance only if all
 * four are present; otherwise it throws with the name of the first missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogOrderTransferAccountsGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only path to an instance is bind, after all four views have been located.
   */
  private DialogOrderTransferAccountsGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; its type is fixed to ConstraintLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static DialogOrderTransferAccountsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTransferAccountsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching the parent
    // while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_order_transfer_accounts_goods_list, parent, false);
    // addView is called on parent directly, so attachToParent must be false whenever parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTransferAccountsGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order below, and the first view not found ends the block with id set to
    // its ID.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      // This ID is recyclerView in camel case, so the layout must use that exact name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogOrderTransferAccountsGoodsListBinding((ConstraintLayout) rootView,
          bottomLayout, cancelButton, confirmButton, recyclerView);
    }
    // Only one ID is ever reported, even when several views are missing, because the first failed
    // lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
