/*
 * Binds the common_title_bar_search resource: a ConstraintLayout root holding a text input, a back
 * image and a text view. inflate turns the layout into views and calls bind, which looks up
 * et_title_bar_input, iv_back and tv_search in turn. It throws, naming the id, at the first one
 * missing. On success the object keeps the root under two fields, plus the three children.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class CommonTitleBarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the root; bind takes both from a single cast of rootView, so a root that is not a
   * ConstraintLayout fails with ClassCastException before any lookup.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final EditText etTitleBarInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  private CommonTitleBarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull EditText etTitleBarInput,
      @NonNull ImageView ivBack, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.etTitleBarInput = etTitleBarInput;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clTitleBar = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each search, so after a break it holds the id that was not found;
    // getResourceName then turns it into a readable name for the message.
    missingId: {
      id = R.id.et_title_bar_input;
      EditText etTitleBarInput = ViewBindings.findChildViewById(rootView, id);
      if (etTitleBarInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CommonTitleBarSearchBinding((ConstraintLayout) rootView, clTitleBar,
          etTitleBarInput, ivBack, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
