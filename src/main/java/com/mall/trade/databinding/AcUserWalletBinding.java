/*
 * Binds the ac_user_wallet layout, a ConstraintLayout root, to final typed references for
 * twenty-two required child views, among them labels, several containers and two AppCompat image
 * views. Either inflate overload creates the tree and passes its root to bind, and bind also
 * serves roots inflated elsewhere. bind searches each id in the order the fields are declared and
 * calls the private constructor only when every search returned a view, so a constructed binding
 * never carries a null field. Nothing here reads or changes the views; the class only hands out
 * references to one tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcUserWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout availableButton;

  @NonNull
  public final TextView balanceListButton;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView historyMoneyTipsView;

  /**
   * Declared as AppCompatTextView, not TextView, so the view at history_money_view must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView historyMoneyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Like rightArrowView, typed AppCompatImageView, which the layout's view at notice_view must
   * satisfy.
   */
  @NonNull
  public final AppCompatImageView noticeView;

  @NonNull
  public final LinearLayout onlyAvailableLayout;

  @NonNull
  public final TextView resetPasButton;

  @NonNull
  public final AppCompatImageView rightArrowView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout unAvailableButton;

  /**
   * Twenty-three parameters in one fixed order matching the call in bind. Many share a type, with
   * eight TextViews and four FrameLayouts, so a swap would compile yet bind the wrong view.
   */
  private AcUserWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout availableButton, @NonNull TextView balanceListButton,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout emptyView, @NonNull TextView historyMoneyTipsView,
      @NonNull AppCompatTextView historyMoneyView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layout1, @NonNull FrameLayout layout2,
      @NonNull ConstraintLayout layoutTip, @NonNull AppCompatImageView noticeView,
      @NonNull LinearLayout onlyAvailableLayout, @NonNull TextView resetPasButton,
      @NonNull AppCompatImageView rightArrowView, @NonNull LinearLayout tabLayout,
      @NonNull TextView tv1, @NonNull TextView tvMessage, @NonNull TextView tvMoney,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull FrameLayout unAvailableButton) {
    this.rootView = rootView;
    this.availableButton = availableButton;
    this.balanceListButton = balanceListButton;
    this.clTitleBar = clTitleBar;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.historyMoneyTipsView = historyMoneyTipsView;
    this.historyMoneyView = historyMoneyView;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutTip = layoutTip;
    this.noticeView = noticeView;
    this.onlyAvailableLayout = onlyAvailableLayout;
    this.resetPasButton = resetPasButton;
    this.rightArrowView = rightArrowView;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.unAvailableButton = unAvailableButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and lacks
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the result is the layout root itself, which bind needs.
    // The parent is passed only so the root's LayoutParams are generated for that parent type.
    View root = inflater.inflate(R.layout.ac_user_wallet, parent, false);
    // Attaching is done afterwards by hand; with attachToParent true, a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned just before every lookup, leaving this block early keeps the id of
    // the first view not found, and later ids are never searched.
    missingId: {
      id = R.id.available_button;
      FrameLayout availableButton = ViewBindings.findChildViewById(rootView, id);
      if (availableButton == null) {
        break missingId;
      }

      id = R.id.balance_list_button;
      TextView balanceListButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceListButton == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.history_money_tips_view;
      TextView historyMoneyTipsView = ViewBindings.findChildViewById(rootView, id);
      if (historyMoneyTipsView == null) {
        break missingId;
      }

      // Must find an AppCompatTextView; a plain TextView here would throw ClassCastException at
      // this assignment rather than reach the missing-view path.
      id = R.id.history_money_view;
      AppCompatTextView historyMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (historyMoneyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The ids layout_1 and layout_2 resolve to different container types, ConstraintLayout and
      // FrameLayout, and each view must match its own type.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.notice_view;
      AppCompatImageView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.only_available_layout;
      LinearLayout onlyAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyAvailableLayout == null) {
        break missingId;
      }

      id = R.id.reset_pas_button;
      TextView resetPasButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasButton == null) {
        break missingId;
      }

      id = R.id.right_arrow_view;
      AppCompatImageView rightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.un_available_button;
      FrameLayout unAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableButton == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new AcUserWalletBinding((ConstraintLayout) rootView, availableButton,
          balanceListButton, clTitleBar, contentLayout, emptyView, historyMoneyTipsView,
          historyMoneyView, ivBack, layout1, layout2, layoutTip, noticeView, onlyAvailableLayout,
          resetPasButton, rightArrowView, tabLayout, tv1, tvMessage, tvMoney, tvStatus, tvTitle,
          unAvailableButton);
    }
    // Worked case: if tv_money is absent but every view before it is present, id equals
    // R.id.tv_money and the exception message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
