/*
 * Binds the fx_dialog_tips layout, a RelativeLayout root holding two TextViews, dialog_tips_enter
 * and dialog_tips_text. Either inflate overload builds the view tree and passes it to bind. bind
 * can also wrap any already inflated view whose tree has both ids.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FxDialogTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTipsEnter;

  @NonNull
  public final TextView dialogTipsText;

  private FxDialogTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTipsEnter, @NonNull TextView dialogTipsText) {
    this.rootView = rootView;
    this.dialogTipsEnter = dialogTipsEnter;
    this.dialogTipsText = dialogTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout's own root, which bind needs for
    // its cast and lookups; a non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fx_dialog_tips, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxDialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_tips_enter;
      TextView dialogTipsEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsEnter == null) {
        break missingId;
      }

      // This point is reached only after dialog_tips_enter was found, so a failure from here on
      // reports dialog_tips_text.
      id = R.id.dialog_tips_text;
      TextView dialogTipsText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsText == null) {
        break missingId;
      }

      return new FxDialogTipsBinding((RelativeLayout) rootView, dialogTipsEnter, dialogTipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
