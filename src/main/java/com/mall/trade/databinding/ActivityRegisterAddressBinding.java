/*
 * Gives typed access to the views of the activity_register_address layout: an address EditText, a
 * clear ImageView, a confirm TextView and a RecyclerView under a LinearLayout root. Either inflate
 * overload builds the tree and hands it to bind. bind looks up each of the four views in order and
 * throws for the first one missing, so a returned binding always has every field set.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityRegisterAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, once all four views are known to be non-null.
   */
  private ActivityRegisterAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEdit, @NonNull ImageView clearButton,
      @NonNull TextView confirmButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root is returned rather than parent. Attaching
    // is done by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_register_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address_edit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this id is camelCase. Lookups are scoped to this root, so
      // the same R.id.recyclerView in other layouts does not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegisterAddressBinding((LinearLayout) rootView, addressEdit, clearButton,
          confirmButton, recyclerView);
    }
    // Turns the int id of the first missing view into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
