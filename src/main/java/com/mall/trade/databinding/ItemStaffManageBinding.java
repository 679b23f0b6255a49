/*
 * Binds the item_staff_manage layout and exposes its eight child views as final fields, among them
 * a nested ConstraintLayout and the delete and permission buttons. inflate builds and optionally
 * attaches the layout, then bind looks each id up under the root in declaration order. The first
 * missing id aborts construction with a NullPointerException naming it. getRoot returns the
 * ConstraintLayout root that bind received.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemStaffManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountFlagView;

  @NonNull
  public final TextView deleteButton;

  /**
   * Found among the root's descendants under R.id.good_item_view, so it is a different view from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout goodItemView;

  @NonNull
  public final ImageView ivRoleAvatar;

  @NonNull
  public final TextView permissionButton;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ItemStaffManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountFlagView, @NonNull TextView deleteButton,
      @NonNull ConstraintLayout goodItemView, @NonNull ImageView ivRoleAvatar,
      @NonNull TextView permissionButton, @NonNull TextView tvAccount, @NonNull TextView tvName,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.accountFlagView = accountFlagView;
    this.deleteButton = deleteButton;
    this.goodItemView = goodItemView;
    this.ivRoleAvatar = ivRoleAvatar;
    this.permissionButton = permissionButton;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so inflate returns the layout root, not the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_staff_manage, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If account_flag_view and delete_button are found but good_item_view is not, id equals
    // R.id.good_item_view at the break and the five later lookups are skipped.
    missingId: {
      id = R.id.account_flag_view;
      TextView accountFlagView = ViewBindings.findChildViewById(rootView, id);
      if (accountFlagView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.good_item_view;
      ConstraintLayout goodItemView = ViewBindings.findChildViewById(rootView, id);
      if (goodItemView == null) {
        break missingId;
      }

      id = R.id.iv_role_avatar;
      ImageView ivRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleAvatar == null) {
        break missingId;
      }

      id = R.id.permission_button;
      TextView permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemStaffManageBinding((ConstraintLayout) rootView, accountFlagView, deleteButton,
          goodItemView, ivRoleAvatar, permissionButton, tvAccount, tvName, tvRoleName);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
