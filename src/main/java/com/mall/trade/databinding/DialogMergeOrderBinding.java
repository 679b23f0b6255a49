/*
 * Binds the dialog_merge_order tree: a ConstraintLayout root holding a title, close and tip
 * images, a divider, a RecyclerView, a confirm text view, and a nested loading area of its own
 * ConstraintLayout and two images. Inflation leads into bind, which looks up nine children one
 * after another by id and throws on the first one absent. A built instance therefore gives callers
 * direct, non-null access to both the list content and the loading views, which share one root and
 * can be shown or hidden independently.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogMergeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCommonLoadingParent is a ConstraintLayout nested inside the root, and ivLoading and
   * ivLoadingIcon are found under the same root. Hiding this container hides whichever of those
   * images sit inside it in the layout.
   */
  @NonNull
  public final ConstraintLayout clCommonLoadingParent;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  /**
   * line0 is typed as a plain View, so only base View methods such as visibility or background are
   * available through it.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tipBtn;

  @NonNull
  public final TextView tvMergeOrderTitle;

  private DialogMergeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonLoadingParent, @NonNull ImageView closeBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingIcon,
      @NonNull View line0, @NonNull RecyclerView recyclerView, @NonNull ImageView tipBtn,
      @NonNull TextView tvMergeOrderTitle) {
    this.rootView = rootView;
    this.clCommonLoadingParent = clCommonLoadingParent;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.ivLoading = ivLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.line0 = line0;
    this.recyclerView = recyclerView;
    this.tipBtn = tipBtn;
    this.tvMergeOrderTitle = tvMergeOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is deferred so bind always receives
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_merge_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups run in this order: loading container, close, confirm, two loading images,
      // divider, list, tip, title. A tree missing both iv_loading and tip_btn would be reported as
      // missing iv_loading.
      id = R.id.cl_common_loading_parent;
      ConstraintLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLoadingParent == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment expects, so a wrong element type in
      // the layout shows up as a ClassCastException at one of these lines, not as the missing-view
      // message.
      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip_btn;
      ImageView tipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipBtn == null) {
        break missingId;
      }

      id = R.id.tv_merge_order_title;
      TextView tvMergeOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeOrderTitle == null) {
        break missingId;
      }

      // All nine references are non-null at this point, because each null check above would have
      // left the block.
      return new DialogMergeOrderBinding((ConstraintLayout) rootView, clCommonLoadingParent,
          closeBtn, confirmBtn, ivLoading, ivLoadingIcon, line0, recyclerView, tipBtn,
          tvMergeOrderTitle);
    }
    // getResourceName converts the id left over from the failed lookup into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
