/*
 * Binds the item_full_gift resource to typed fields for its seven child views, one of them a
 * RecyclerView, and exposes the ConstraintLayout root. inflate builds the view tree and then
 * delegates to bind, and bind may also be called alone on an existing tree. Lookups run in a fixed
 * order, and the first missing view aborts with a NullPointerException naming it. All fields are
 * final once the constructor runs.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemFullGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View glTitleCenterV;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopLine;

  private ItemFullGiftBinding(@NonNull ConstraintLayout rootView, @NonNull View glTitleCenterV,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvList, @NonNull TextView tvDesc,
      @NonNull View tvLine, @NonNull TextView tvTitle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.glTitleCenterV = glTitleCenterV;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is a separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_full_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw seven times.
    missingId: {
      id = R.id.gl_title_center_v;
      View glTitleCenterV = ViewBindings.findChildViewById(rootView, id);
      if (glTitleCenterV == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root cast happens only after all seven views are found. A missing view is therefore
      // reported before a wrong root type, which would raise ClassCastException here.
      return new ItemFullGiftBinding((ConstraintLayout) rootView, glTitleCenterV, llTitle, rvList,
          tvDesc, tvLine, tvTitle, vTopLine);
    }
    // id holds the last id assigned, which is the lookup that returned null. For example, a layout
    // lacking tv_desc fails after gl_title_center_v, ll_title and rv_list were found, and the
    // message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
