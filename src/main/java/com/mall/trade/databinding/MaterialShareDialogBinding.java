/*
 * Binds the views of the material_share_dialog layout under a ConstraintLayout root: a close
 * image, a divider view and two LinearLayout share buttons. Both inflate overloads only create the
 * tree and delegate to bind. bind resolves each id in sequence and returns a complete instance, or
 * throws with the name of the first id not found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class MaterialShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as plain View, so bind accepts any view class carrying the divide_line id and never
   * fails with a ClassCastException for it.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final LinearLayout shareFriendButton;

  @NonNull
  public final LinearLayout shareQuanButton;

  private MaterialShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull View divideLine,
      @NonNull LinearLayout shareFriendButton, @NonNull LinearLayout shareQuanButton) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divideLine = divideLine;
    this.shareFriendButton = shareFriendButton;
    this.shareQuanButton = shareQuanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the dialog's own root rather than parent. Any
    // attaching is done afterwards with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.material_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is close_btn, divide_line, share_friend_button, share_quan_button. If both
   * buttons are missing, the message names share_friend_button, because the block stops at the
   * first null.
   */
  @NonNull
  public static MaterialShareDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.share_friend_button;
      LinearLayout shareFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendButton == null) {
        break missingId;
      }

      id = R.id.share_quan_button;
      LinearLayout shareQuanButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQuanButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a wrong root class
      // shows up as ClassCastException rather than as a missing-view error.
      return new MaterialShareDialogBinding((ConstraintLayout) rootView, closeBtn, divideLine,
          shareFriendButton, shareQuanButton);
    }
    // id still holds the view whose lookup returned null, and its resource name becomes the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
