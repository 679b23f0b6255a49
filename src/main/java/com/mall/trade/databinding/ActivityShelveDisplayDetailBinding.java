/*
 * Binds the shelve display detail layout: a ConstraintLayout root and thirteen required child
 * views, among them a ConvenientBanner, a WebView, a ScrollView and a nested ConstraintLayout. The
 * inflate overloads inflate the layout and hand the root to bind, which looks each id up in field
 * order and either builds the holder or throws a NullPointerException naming the first absent id.
 * Every field is final, so a holder refers to one tree for its whole life.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ActivityShelveDisplayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConvenientBanner cvBanner;

  @NonNull
  public final View divideLine;

  /**
   * A ConstraintLayout of its own, separate from the root, found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout gwcLayout;

  @NonNull
  public final View headView;

  @NonNull
  public final ImageView imgTab4;

  @NonNull
  public final LinearLayout llPackageLayout;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Platform WebView, created during inflation, so inflating this layout already constructs it
   * before bind runs.
   */
  @NonNull
  public final WebView webView;

  /**
   * Reached only from bind once all thirteen lookups succeed.
   */
  private ActivityShelveDisplayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View bgView,
      @NonNull ConvenientBanner cvBanner, @NonNull View divideLine,
      @NonNull ConstraintLayout gwcLayout, @NonNull View headView, @NonNull ImageView imgTab4,
      @NonNull LinearLayout llPackageLayout, @NonNull LinearLayout packageLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvCartNum, @NonNull TextView tvPlanTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bgView = bgView;
    this.cvBanner = cvBanner;
    this.divideLine = divideLine;
    this.gwcLayout = gwcLayout;
    this.headView = headView;
    this.imgTab4 = imgTab4;
    this.llPackageLayout = llPackageLayout;
    this.packageLayout = packageLayout;
    this.scrollView = scrollView;
    this.tvCartNum = tvCartNum;
    this.tvPlanTitle = tvPlanTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelveDisplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelveDisplayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, not parent; parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_shelve_display_detail, parent, false);
    // A true flag needs a non-null parent, as addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelveDisplayDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order follows the field names; with back_button and webView both absent, back_button is
      // reported because it is tried first.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      ConvenientBanner cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.gwc_layout;
      ConstraintLayout gwcLayout = ViewBindings.findChildViewById(rootView, id);
      if (gwcLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Id img_tab_4 maps to field imgTab4: the underscores go, the digit stays and the following
      // letters are capitalised.
      id = R.id.img_tab_4;
      ImageView imgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.ll_package_layout;
      LinearLayout llPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPackageLayout == null) {
        break missingId;
      }

      id = R.id.package_layout;
      LinearLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      // This id is camelCase (scrollView) while most ids in this layout are snake_case; the field
      // name is scrollView either way.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All thirteen views exist; the cast needs a ConstraintLayout root.
      return new ActivityShelveDisplayDetailBinding((ConstraintLayout) rootView, backButton, bgView,
          cvBanner, divideLine, gwcLayout, headView, imgTab4, llPackageLayout, packageLayout,
          scrollView, tvCartNum, tvPlanTitle, webView);
    }
    // id holds the failing id; its full resource name, such as com.mall.trade:id/tv_cart_num,
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
