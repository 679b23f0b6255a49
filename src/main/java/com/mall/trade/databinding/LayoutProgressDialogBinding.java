/*
 * Exposes the layout_progress_dialog views as typed fields: an image, a ProgressBar and a message
 * TextView under a ConstraintLayout root. The inflate overloads build the tree and delegate to
 * bind. bind finds all three children before constructing the wrapper, so a returned instance
 * never holds a null view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fxIvLoadimg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txMsg;

  private LayoutProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fxIvLoadimg, @NonNull ProgressBar progressBar, @NonNull TextView txMsg) {
    this.rootView = rootView;
    this.fxIvLoadimg = fxIvLoadimg;
    this.progressBar = progressBar;
    this.txMsg = txMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters, and the addView below does the attaching.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order fx_iv_loadimg, progress_bar, txMsg, and the first miss
    // ends the search. For example, if progress_bar and txMsg are both absent, id is
    // R.id.progress_bar and the message names that one only.
    missingId: {
      ImageView fxIvLoadimg = ViewBindings.findChildViewById(rootView, R.id.fx_iv_loadimg);
      if (fxIvLoadimg == null) {
        id = R.id.fx_iv_loadimg;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      TextView txMsg = ViewBindings.findChildViewById(rootView, R.id.txMsg);
      if (txMsg == null) {
        id = R.id.txMsg;
        break missingId;
      }

      // The root must be a ConstraintLayout. Another class throws ClassCastException here, after
      // all three lookups succeeded.
      return new LayoutProgressDialogBinding((ConstraintLayout) rootView, fxIvLoadimg, progressBar,
          txMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
