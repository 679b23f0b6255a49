/*
 * Gives typed access to the present_operate_dialog layout, rooted in a FrameLayout, through eight
 * child fields: FrameLayouts, TextViews, LinearLayouts and an EditText. inflate builds the tree
 * and adds it to the parent only when asked, then calls bind. bind looks up all eight children in
 * a fixed order. A binding is created only if every one is found; otherwise bind throws, naming
 * the first gap.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class PresentOperateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout gwcDialogBottomLn;

  @NonNull
  public final TextView gwcDialogTitle;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final FrameLayout reduceButton;

  @NonNull
  public final EditText tvNum;

  private PresentOperateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addButton, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull LinearLayout gwcDialogBottomLn,
      @NonNull TextView gwcDialogTitle, @NonNull LinearLayout parentPanel,
      @NonNull FrameLayout reduceButton, @NonNull EditText tvNum) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.gwcDialogBottomLn = gwcDialogBottomLn;
    this.gwcDialogTitle = gwcDialogTitle;
    this.parentPanel = parentPanel;
    this.reduceButton = reduceButton;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only provides layout params. With attachToParent true and a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.present_operate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentOperateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the lookup and breaks on null. For example, if add_button exists
    // but cancel_button does not, id is cancel_button when the block exits.
    missingId: {
      id = R.id.add_button;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.gwc_dialog_bottom_ln;
      LinearLayout gwcDialogBottomLn = ViewBindings.findChildViewById(rootView, id);
      if (gwcDialogBottomLn == null) {
        break missingId;
      }

      id = R.id.gwc_dialog_title;
      TextView gwcDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (gwcDialogTitle == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.reduce_button;
      FrameLayout reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The generic result is cast to EditText on assignment, so a plain TextView with this ID
      // would throw ClassCastException rather than break.
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a FrameLayout.
      return new PresentOperateDialogBinding((FrameLayout) rootView, addButton, cancelButton,
          confirmButton, gwcDialogBottomLn, gwcDialogTitle, parentPanel, reduceButton, tvNum);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
