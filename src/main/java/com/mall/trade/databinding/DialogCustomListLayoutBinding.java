/*
 * Binds the dialog_custom_list_layout layout. inflate loads it, optionally attaches it, and passes
 * the root to bind, which finds two text buttons, a close image, a RecyclerView and three
 * AppCompatTextViews by id. The root is exposed twice: privately as rootView_, which getRoot
 * returns, and publicly as the rootView field. Both are set to the same LinearLayoutCompat.
 * Construction completes only when all seven looked-up children exist, so every public field is
 * non-null afterwards.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogCustomListLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, which refers to the
   * same view.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView messageView;

  /**
   * This field is not looked up by id; bind fills it with the root itself, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogCustomListLayoutBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull TextView cancelBtn, @NonNull ImageView closeView, @NonNull TextView confirmBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView messageView,
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tipView,
      @NonNull AppCompatTextView titleView) {
    this.rootView_ = rootView_;
    this.cancelBtn = cancelBtn;
    this.closeView = closeView;
    this.confirmBtn = confirmBtn;
    this.mRecyclerView = mRecyclerView;
    this.messageView = messageView;
    this.rootView = rootView;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCustomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root for bind. Attaching happens afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order of these checks decides which id is named when more than one child is absent.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Inside this method, rootView is the passed-in view, while this local becomes the field
      // named rootView. The cast runs between lookups, so a root of the wrong type throws
      // ClassCastException before tipView and titleView are checked.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, filling both the private root and
      // the public rootView field.
      return new DialogCustomListLayoutBinding((LinearLayoutCompat) rootView, cancelBtn, closeView,
          confirmBtn, mRecyclerView, messageView, rootView_, tipView, titleView);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
