/*
 * Binds the receive_history_goods_item_layout views: a FrameLayout root plus one image view and
 * five text views, found once in bind and held as final fields. Both inflate methods build the
 * tree from the layout resource and pass its root to bind. bind checks the six child views in a
 * fixed order, throws on the first one absent, and otherwise passes them all to the private
 * constructor. An instance never changes which views it refers to.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ReceiveHistoryGoodsItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; private because the hierarchy is reached through the typed fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ReceiveHistoryGoodsItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView descView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView statusTextView,
      @NonNull AppCompatTextView timeView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.imageView = imageView;
    this.labelView = labelView;
    this.statusTextView = statusTextView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveHistoryGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveHistoryGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflated root as the return value; attaching then happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_history_goods_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveHistoryGoodsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits early on the first null lookup, and because id is reassigned before
    // every lookup, the code after the block reports the ID that failed; for example, if desc_view
    // is present but imageView is not, the message names imageView.
    missingId: {
      id = R.id.desc_view;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_view;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root element.
      return new ReceiveHistoryGoodsItemLayoutBinding((FrameLayout) rootView, descView, imageView,
          labelView, statusTextView, timeView, titleView);
    }
    // getResourceName gives the readable resource name for id, so the NullPointerException message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
