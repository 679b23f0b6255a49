/*
 * Holds typed references to the four child views of the activity_goods_detail_banner layout: two
 * image buttons, a title text and a ViewPager, all under a ConstraintLayout root. The inflate
 * overloads create the tree from that resource and pass its top element to bind. bind verifies
 * each child by id and builds the binding, or throws an exception naming the first id it could not
 * find.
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
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class ActivityGoodsDetailBannerBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind casts the view it receives to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGoodsDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView downloadButton, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own top element; parent only
    // shapes the layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.activity_goods_detail_banner, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The checks run close_button, download_button, tv_title, then viewPager, and stop at the
    // first null. If both download_button and viewPager are missing, only download_button is
    // named.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGoodsDetailBannerBinding((ConstraintLayout) rootView, closeButton,
          downloadButton, tvTitle, viewPager);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
