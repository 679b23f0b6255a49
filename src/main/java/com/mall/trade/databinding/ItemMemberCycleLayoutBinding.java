/*
 * Gives typed access to the item_member_cycle_layout views: a price view, a time view, a selected
 * icon and the root frame itself. The inflate overloads build the tree and hand its root to bind,
 * which looks up the three children by ID and throws if one is absent. The constructor runs only
 * after every lookup succeeds, so no field of a returned binding is null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.textview.TaPinTextView;

public final class ItemMemberCycleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TaPinTextView cyclePrice;

  /**
   * Same object as rootView: bind fills it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout cycleRoot;

  @NonNull
  public final TextView cycleTime;

  @NonNull
  public final ImageView selectedIcon;

  private ItemMemberCycleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TaPinTextView cyclePrice, @NonNull FrameLayout cycleRoot,
      @NonNull TextView cycleTime, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.cyclePrice = cyclePrice;
    this.cycleRoot = cycleRoot;
    this.cycleTime = cycleTime;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root, the view bind expects; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_member_cycle_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCycleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.cycle_price;
      TaPinTextView cyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (cyclePrice == null) {
        break missingId;
      }

      // No lookup and no break check here, since the root is always present; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout cycleRoot = (FrameLayout) rootView;

      id = R.id.cycle_time;
      TextView cycleTime = ViewBindings.findChildViewById(rootView, id);
      if (cycleTime == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemMemberCycleLayoutBinding((FrameLayout) rootView, cyclePrice, cycleRoot,
          cycleTime, selectedIcon);
    }
    // id holds the last ID tried, so a missing time view reports the name of R.id.cycle_time, the
    // price lookup before it having passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
