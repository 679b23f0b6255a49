/*
 * Binds the item_members_sign_success_common_top_layout layout, giving typed access to its two
 * text views under a FrameLayout root. The inflate overloads build the tree and hand its root to
 * bind, which finds both text views by ID. A binding is returned only when both exist; otherwise
 * bind throws, naming the first ID not found.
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

public final class ItemMembersSignSuccessCommonTopLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupBuyMembersUnionName;

  @NonNull
  public final TextView groupBuyMembersUnionValidTime;

  private ItemMembersSignSuccessCommonTopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView groupBuyMembersUnionName,
      @NonNull TextView groupBuyMembersUnionValidTime) {
    this.rootView = rootView;
    this.groupBuyMembersUnionName = groupBuyMembersUnionName;
    this.groupBuyMembersUnionValidTime = groupBuyMembersUnionValidTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersSignSuccessCommonTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersSignSuccessCommonTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_members_sign_success_common_top_layout, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersSignSuccessCommonTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break leaves this block without reaching the constructor and moves to the throw, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.group_buy_members_union_name;
      TextView groupBuyMembersUnionName = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyMembersUnionName == null) {
        break missingId;
      }

      id = R.id.group_buy_members_union_valid_time;
      TextView groupBuyMembersUnionValidTime = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyMembersUnionValidTime == null) {
        break missingId;
      }

      return new ItemMembersSignSuccessCommonTopLayoutBinding((FrameLayout) rootView,
          groupBuyMembersUnionName, groupBuyMembersUnionValidTime);
    }
    // If only the valid-time view is absent, id is R.id.group_buy_members_union_valid_time, since
    // the name lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
