/*
 * Holds the views of the activity_logistics_track layout: a title bar with a back button, a
 * content container and two text views. The inflate overloads build the layout and pass its root
 * to bind. bind resolves each required view by id in a fixed order and throws on the first one
 * missing, so every field of a constructed binding is non-null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityLogisticsTrackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so this layout's root element
   * must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The title bar is bound as a ConstraintLayout here, not through a nested binding class, so its
   * children other than back_button are not exposed as fields.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvWuliu;

  private ActivityLogisticsTrackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvOrderNum, @NonNull TextView tvWuliu) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.tvOrderNum = tvOrderNum;
    this.tvWuliu = tvWuliu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the call returns its root; parent, if given,
    // only supplies layout params, and attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_logistics_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup so the error path below names the first missing view; for
    // example, a layout without content_layout is reported as content_layout even if tv_wuliu is
    // missing too.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      TextView tvWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliu == null) {
        break missingId;
      }

      // Constructed only after all five views were found, which is the only way the non-null
      // fields get their values.
      return new ActivityLogisticsTrackBinding((FrameLayout) rootView, backButton, contentLayout,
          titleBar, tvOrderNum, tvWuliu);
    }
    // The resource name from getResourceName goes into the NullPointerException text, so the crash
    // report identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
