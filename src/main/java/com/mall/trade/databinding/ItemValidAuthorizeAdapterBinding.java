/*
 * Gives typed access to the nine children of the item_valid_authorize_adapter layout: one
 * AppCompatImageView and eight TextViews under a RelativeLayout root. The inflate overloads build
 * the tree and call bind. bind checks the ids one after another and stops at the first one it
 * cannot find, so if several are missing the message reports only the earliest in that order. An
 * instance exists only when all nine were found, because the constructor is private and bind is
 * its only caller.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemValidAuthorizeAdapterBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root type here is RelativeLayout. Both getRoot
   * and the cast in bind depend on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final TextView tcChannel;

  @NonNull
  public final TextView tvAgainApply;

  @NonNull
  public final TextView tvAuthorizeNumber;

  @NonNull
  public final TextView tvAuthorizeTimeRange;

  @NonNull
  public final TextView tvCheckAuthImg;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvSurplusDay;

  private ItemValidAuthorizeAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull TextView tcChannel,
      @NonNull TextView tvAgainApply, @NonNull TextView tvAuthorizeNumber,
      @NonNull TextView tvAuthorizeTimeRange, @NonNull TextView tvCheckAuthImg,
      @NonNull TextView tvCopy, @NonNull TextView tvDeadline, @NonNull TextView tvSurplusDay) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.tcChannel = tcChannel;
    this.tvAgainApply = tvAgainApply;
    this.tvAuthorizeNumber = tvAuthorizeNumber;
    this.tvAuthorizeTimeRange = tvAuthorizeTimeRange;
    this.tvCheckAuthImg = tvCheckAuthImg;
    this.tvCopy = tvCopy;
    this.tvDeadline = tvDeadline;
    this.tvSurplusDay = tvSurplusDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, narrowing the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ItemValidAuthorizeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root comes back detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidAuthorizeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because the third argument is always false. The
    // parent only supplies layout parameters, and when attachToParent is true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_valid_authorize_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidAuthorizeAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id currently being searched, so the throw after the block can name it.
    // For example, if brand_image through tv_copy are all found but tv_deadline is not, the break
    // leaves id at R.id.tv_deadline, tv_surplus_day is never searched, and the message names
    // tv_deadline.
    missingId: {
      id = R.id.brand_image;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.tc_channel;
      TextView tcChannel = ViewBindings.findChildViewById(rootView, id);
      if (tcChannel == null) {
        break missingId;
      }

      id = R.id.tv_again_apply;
      TextView tvAgainApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainApply == null) {
        break missingId;
      }

      id = R.id.tv_authorize_number;
      TextView tvAuthorizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeNumber == null) {
        break missingId;
      }

      id = R.id.tv_authorize_time_range;
      TextView tvAuthorizeTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_check_auth_img;
      TextView tvCheckAuthImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAuthImg == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_surplus_day;
      TextView tvSurplusDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusDay == null) {
        break missingId;
      }

      // The constructor runs only after all nine lookups succeed. The cast then requires the root
      // to be a RelativeLayout, or it throws ClassCastException.
      return new ItemValidAuthorizeAdapterBinding((RelativeLayout) rootView, brandImage, tcChannel,
          tvAgainApply, tvAuthorizeNumber, tvAuthorizeTimeRange, tvCheckAuthImg, tvCopy, tvDeadline,
          tvSurplusDay);
    }
    // getResourceName converts the failed numeric id into its full resource name, so the exception
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
