/*
 * Gives typed access to the dialog_normal_confirm1 tree: a ConstraintLayout root with an inner
 * ConstraintLayout, a horizontal-looking Guideline, an icon image, a message text and cancel and
 * sure text views. The inflate methods create the tree and pass it to bind. bind resolves the six
 * children by id in a fixed order and builds the holder only when each one is found, so callers
 * can set the message, icon and button actions through non-null fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogNormalConfirm1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * glH1 is a Guideline, which only positions other views in the ConstraintLayout and draws
   * nothing. Changing its guide position through this field moves the views constrained to it.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final ImageView ivIcon;

  /**
   * tvCancel and tvSure are plain TextViews, so the caller attaches the click listeners that make
   * them act as buttons.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  private DialogNormalConfirm1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull Guideline glH1, @NonNull ImageView ivIcon,
      @NonNull TextView tvCancel, @NonNull TextView tvMsg, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.glH1 = glH1;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalConfirm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalConfirm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, which bind needs for its cast. A true
    // attachToParent then adds that root to parent separately.
    View root = inflater.inflate(R.layout.dialog_normal_confirm1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalConfirm1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order runs cl_info, gl_h_1, iv_icon, tv_cancel, tv_msg, tv_sure. For example, a layout
      // without tv_msg and tv_sure fails naming tv_msg, because the block exits at the first empty
      // result.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.gl_h_1;
      // The Guideline is found like any other child view, so a missing guideline fails binding
      // just as a missing text view would.
      Guideline glH1 = ViewBindings.findChildViewById(rootView, id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogNormalConfirm1Binding((ConstraintLayout) rootView, clInfo, glH1, ivIcon,
          tvCancel, tvMsg, tvSure);
    }
    // Reached only by a break from the block above. id then holds the lookup that returned null,
    // and getResourceName gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
