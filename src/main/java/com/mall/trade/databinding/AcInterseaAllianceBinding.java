/*
 * Binds the ac_intersea_alliance layout, a LinearLayout root, to ten typed child views. These are
 * a ConvenientBanner, a MarqueeView, a SmartRefreshLayout and a RecyclerView, plus three
 * LinearLayouts and three TextViews. inflate reads the layout, optionally adds it to a parent, and
 * hands the root to bind. bind resolves the ten ids in field order and constructs the binding only
 * after every lookup returns a view. A miss stops at the first absent id and throws a
 * NullPointerException carrying its resource name, so callers get either all ten fields or none.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class AcInterseaAllianceBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout rather than ViewBinding's plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner cvBanner;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llCustomerNum;

  @NonNull
  public final LinearLayout llIntegralNum;

  @NonNull
  public final LinearLayout llWriteOffCount;

  @NonNull
  public final MarqueeView mvVoiceTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvWriteOffCount;

  /**
   * Reachable only through bind, which guarantees none of the ten arguments is null.
   */
  private AcInterseaAllianceBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner cvBanner, @NonNull RecyclerView listView,
      @NonNull LinearLayout llCustomerNum, @NonNull LinearLayout llIntegralNum,
      @NonNull LinearLayout llWriteOffCount, @NonNull MarqueeView mvVoiceTip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCustomerNum,
      @NonNull TextView tvIntegralNum, @NonNull TextView tvWriteOffCount) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.listView = listView;
    this.llCustomerNum = llCustomerNum;
    this.llIntegralNum = llIntegralNum;
    this.llWriteOffCount = llWriteOffCount;
    this.mvVoiceTip = mvVoiceTip;
    this.refreshLayout = refreshLayout;
    this.tvCustomerNum = tvCustomerNum;
    this.tvIntegralNum = tvIntegralNum;
    this.tvWriteOffCount = tvWriteOffCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInterseaAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params; the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInterseaAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies the parent's layout params but leaves the
    // root detached; addView then attaches it. Requesting attachment with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ac_intersea_alliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInterseaAllianceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break leaves the exact failing id for the message below;
    // success returns from inside the block.
    missingId: {
      id = R.id.cv_banner;
      // The typed assignment casts the found view, so a view of another class under cv_banner
      // throws ClassCastException rather than returning null.
      ConvenientBanner cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_customer_num;
      LinearLayout llCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerNum == null) {
        break missingId;
      }

      id = R.id.ll_integral_num;
      LinearLayout llIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralNum == null) {
        break missingId;
      }

      id = R.id.ll_write_off_count;
      LinearLayout llWriteOffCount = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOffCount == null) {
        break missingId;
      }

      id = R.id.mv_voice_tip;
      MarqueeView mvVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (mvVoiceTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_customer_num;
      TextView tvCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_write_off_count;
      TextView tvWriteOffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AcInterseaAllianceBinding((LinearLayout) rootView, cvBanner, listView,
          llCustomerNum, llIntegralNum, llWriteOffCount, mvVoiceTip, refreshLayout, tvCustomerNum,
          tvIntegralNum, tvWriteOffCount);
    }
    // If mv_voice_tip is absent but the five earlier lookups succeeded, the name ends in
    // :id/mv_voice_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
