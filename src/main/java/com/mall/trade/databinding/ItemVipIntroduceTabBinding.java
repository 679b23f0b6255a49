/*
 * Holds typed references to the views of the item_vip_introduce_tab layout: a ConstraintLayout
 * root, a line view and a title TextView. Callers get an instance either from inflate, which
 * builds the layout and then hands it to bind, or from bind alone on a view inflated elsewhere.
 * bind resolves each required child by id and throws a NullPointerException naming the first id it
 * cannot find, so a partly filled binding is never returned.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * ItemVipIntroduceTabBinding.java
 * com.mall.trade.databinding-vip介绍tab
 */
public final class ItemVipIntroduceTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvTitle;

  private ItemVipIntroduceTabBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipIntroduceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIntroduceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters and the
    // returned view is the layout root itself; attaching happens below, which means a caller
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_introduce_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIntroduceTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipIntroduceTabBinding((ConstraintLayout) rootView, lineView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
