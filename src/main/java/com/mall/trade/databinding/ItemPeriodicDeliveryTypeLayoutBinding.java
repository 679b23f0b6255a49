/*
 * Inflates or binds the item_periodic_delivery_type_layout layout and holds its root
 * ConstraintLayout and its single AppCompatTextView child as final fields. The inflate overloads
 * create the view and call bind. bind looks up the child by ID and either returns the binding or
 * throws a NullPointerException naming that ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemPeriodicDeliveryTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemPeriodicDeliveryTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodicDeliveryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodicDeliveryTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so root is always the inflated
    // ConstraintLayout; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_periodic_delivery_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodicDeliveryTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is the camel-case R.id.textView, so the layout must declare exactly that
      // ID.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the passed-in root to be a ConstraintLayout.
      return new ItemPeriodicDeliveryTypeLayoutBinding((ConstraintLayout) rootView, textView);
    }
    // Only reached when the single lookup failed, so the message always names textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
