/*
 * Binds the ac_members_sign_success_layout layout: a LinearLayout root with a back ImageView and
 * two RecyclerViews. Inflating goes through the three-argument inflate, which hands the root to
 * bind. bind resolves the three children by id, throws on the first one missing, and otherwise
 * returns a binding that holds all of them.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcMembersSignSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The two RecyclerViews share a type, so only the ids recyclerView_common and
   * recyclerView_privilege tell them apart; swapping those ids in bind would still compile.
   */
  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final RecyclerView recyclerViewPrivilege;

  private AcMembersSignSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerViewCommon,
      @NonNull RecyclerView recyclerViewPrivilege) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerViewCommon = recyclerViewCommon;
    this.recyclerViewPrivilege = recyclerViewPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMembersSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMembersSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards, so layout params still come from
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_members_sign_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMembersSignSuccessLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups go iv_back first, then the two lists, so a missing iv_back is reported before any
      // missing list.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_common;
      RecyclerView recyclerViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      id = R.id.recyclerView_privilege;
      RecyclerView recyclerViewPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrivilege == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AcMembersSignSuccessLayoutBinding((LinearLayout) rootView, ivBack, recyclerViewCommon,
          recyclerViewPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
