/*
 * Gives typed access to the seventeen child views of the user_wallet_activity layout: a title bar
 * with a back icon, header views over a background image, a month filter, a list inside a
 * SmartRefreshLayout, and several action text views. inflate loads the layout and passes the root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only if all of
 * them are present. If one is missing, it throws and names that child's id. The private
 * constructor only stores the references, so the binding holds no state beyond the views it was
 * given.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.RoundImage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserWalletActivityBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, which returns it typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView detailsNameView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat monthFilterButton;

  @NonNull
  public final AppCompatTextView monthFilterText;

  /**
   * The list view and the refresh layout are bound as separate fields; how they nest comes from
   * the layout file, and bind only checks that each one exists somewhere under the root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView resetPasButton;

  @NonNull
  public final RoundImage topBgView;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView withdrawalButton;

  /**
   * The parameter order matches the order of the lookups in bind and the order of the field
   * declarations; a new view must be added in all three places.
   */
  private UserWalletActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountView, @NonNull ConstraintLayout clTitleBar,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView detailsNameView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat monthFilterButton, @NonNull AppCompatTextView monthFilterText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView resetPasButton, @NonNull RoundImage topBgView,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView withdrawalButton) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.clTitleBar = clTitleBar;
    this.contentView = contentView;
    this.detailsNameView = detailsNameView;
    this.imgView = imgView;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.monthFilterButton = monthFilterButton;
    this.monthFilterText = monthFilterText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resetPasButton = resetPasButton;
    this.topBgView = topBgView;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.withdrawalButton = withdrawalButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // false keeps the inflater from attaching it. Attaching is left to the check below, which
    // calls addView on parent and so needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWalletActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so id always names the view that was being
      // searched for when the block exits. If refresh_layout is absent, the first eleven lookups
      // succeed, the twelfth breaks out with id equal to R.id.refresh_layout, and the last five
      // are never attempted.
      id = R.id.amount_view;
      AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.details_name_view;
      AppCompatTextView detailsNameView = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameView == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.month_filter_button;
      LinearLayoutCompat monthFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (monthFilterButton == null) {
        break missingId;
      }

      id = R.id.month_filter_text;
      AppCompatTextView monthFilterText = ViewBindings.findChildViewById(rootView, id);
      if (monthFilterText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_pas_button;
      AppCompatTextView resetPasButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasButton == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      // The search only matches the id; the assignment expects a RoundImage, so a view with this
      // id that is not a RoundImage fails when it is assigned, not here.
      RoundImage topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_button;
      AppCompatTextView withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups returned a view. The root is cast to
      // LinearLayoutCompat, so the layout's top element must be of that type.
      return new UserWalletActivityBinding((LinearLayoutCompat) rootView, amountView, clTitleBar,
          contentView, detailsNameView, imgView, ivBack, layout1, layout2, monthFilterButton,
          monthFilterText, recyclerView, refreshLayout, resetPasButton, topBgView, tvStatus, tvTitle,
          withdrawalButton);
    }
    // The error is a NullPointerException whose message ends with the missing view's full resource
    // name, not a null-dereference from the caller's code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
