/*
 * Maps the user_wallet_rights_item layout to a LinearLayoutCompat root and four text views.
 * inflate loads the layout and calls bind, which finds advanced_view, basic_view,
 * intermediate_view and name_view in that order and throws on the first one that is absent. The
 * binding then only holds the references for getRoot and direct field access.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class UserWalletRightsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView advancedView;

  @NonNull
  public final AppCompatTextView basicView;

  @NonNull
  public final AppCompatTextView intermediateView;

  @NonNull
  public final AppCompatTextView nameView;

  private UserWalletRightsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView advancedView, @NonNull AppCompatTextView basicView,
      @NonNull AppCompatTextView intermediateView, @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.advancedView = advancedView;
    this.basicView = basicView;
    this.intermediateView = intermediateView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from whatever container is given.
    // attachToRoot false keeps the return value as this layout's own root.
    View root = inflater.inflate(R.layout.user_wallet_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only under rootView, so name_view, which the series item layout also
   * uses, resolves within this tree alone.
   */
  @NonNull
  public static UserWalletRightsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advanced_view;
      AppCompatTextView advancedView = ViewBindings.findChildViewById(rootView, id);
      if (advancedView == null) {
        break missingId;
      }

      id = R.id.basic_view;
      AppCompatTextView basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.intermediate_view;
      AppCompatTextView intermediateView = ViewBindings.findChildViewById(rootView, id);
      if (intermediateView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of any other class throws
      // ClassCastException even though all four children were found.
      return new UserWalletRightsItemBinding((LinearLayoutCompat) rootView, advancedView, basicView,
          intermediateView, nameView);
    }
    // id still holds the lookup that failed. For example, it is R.id.basic_view when advanced_view
    // was present but basic_view was not, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
