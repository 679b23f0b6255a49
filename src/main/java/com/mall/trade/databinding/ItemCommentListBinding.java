/*
 * Binds one row of the comment list: an avatar image, the user name, and the comment body in the
 * project's ExpandTextView. inflate builds the row and bind finds the three children in order.
 * bind either returns a binding with every field set or throws, naming the first missing view.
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
import com.mall.trade.widget.ExpandTextView;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sdvUserAvatar;

  /**
   * tvContent has the ExpandTextView type from com.mall.trade.widget. The layout must declare that
   * class, or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvUserName;

  private ItemCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sdvUserAvatar, @NonNull ExpandTextView tvContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sdvUserAvatar = sdvUserAvatar;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the explicit addView below is the only way the row joins parent.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is sdv_user_avatar, tv_content, tv_user_name. A break leaves id on the first one not
    // found, and later ids are skipped.
    missingId: {
      id = R.id.sdv_user_avatar;
      // Declared as a plain ImageView, so any ImageView subclass used in the layout satisfies this
      // lookup.
      ImageView sdvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout.
      return new ItemCommentListBinding((ConstraintLayout) rootView, sdvUserAvatar, tvContent,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
