/*
 * Binds the fragment_series_goods_list layout, whose FrameLayout root holds two ImageViews, a
 * ConstraintLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes
 * the root to bind. bind checks five ids in alphabetical order and throws a NullPointerException
 * naming the first absent one. The root is stored twice: once privately for getRoot and once in
 * the public rootView field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSeriesGoodsListBinding implements ViewBinding {
  /**
   * Private reference to the root, returned by getRoot. The trailing underscore is needed because
   * a public field below already uses the name rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same FrameLayout object as rootView_, because bind passes the root for both. It is
   * not looked up by id.
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentSeriesGoodsListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageLoading, @NonNull ImageView ivLoadingIcon,
      @NonNull ConstraintLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rootView2) {
    // The constructor parameter named rootView fills rootView_, while rootView2 fills the public
    // rootView field.
    this.rootView_ = rootView;
    this.imageLoading = imageLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSeriesGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_series_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // These two ids are camelCase rather than snake_case, but the lookup and the failure path
      // work exactly as for the others.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root itself, cast to FrameLayout, so it can never be
      // the reported missing id.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // The first and last arguments are the same root object, so getRoot() and the public
      // rootView field always agree.
      return new FragmentSeriesGoodsListBinding((FrameLayout) rootView, imageLoading, ivLoadingIcon,
          loadingLayout, recyclerView, refreshLayout, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
