/*
 * Binds the activity_new_order_list layout's nine child views, including five LinearLayout tab
 * buttons and a ViewPager, to public final fields. Both inflate overloads end in bind, which
 * checks each id in turn and builds the object only once all nine are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class ActivityNewOrderListBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and assumed by bind to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout deliverBtn;

  @NonNull
  public final LinearLayout finishBtn;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout payBtn;

  @NonNull
  public final LinearLayout receiveBtn;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. Every argument has already passed
   * bind's null check.
   */
  private ActivityNewOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allBtn, @NonNull ImageView backBtn, @NonNull LinearLayout deliverBtn,
      @NonNull LinearLayout finishBtn, @NonNull LinearLayout llTab, @NonNull LinearLayout payBtn,
      @NonNull LinearLayout receiveBtn, @NonNull ImageView searchBtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.backBtn = backBtn;
    this.deliverBtn = deliverBtn;
    this.finishBtn = finishBtn;
    this.llTab = llTab;
    this.payBtn = payBtn;
    this.receiveBtn = receiveBtn;
    this.searchBtn = searchBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_new_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On break, id still holds the value set just before the failed lookup. For example, if
    // pay_btn is the first absent view, the four ids before it were found and pay_btn is the one
    // reported.
    missingId: {
      id = R.id.all_btn;
      LinearLayout allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.deliver_btn;
      LinearLayout deliverBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliverBtn == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      LinearLayout finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      LinearLayout payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.receive_btn;
      LinearLayout receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityNewOrderListBinding((ConstraintLayout) rootView, allBtn, backBtn,
          deliverBtn, finishBtn, llTab, payBtn, receiveBtn, searchBtn, viewPager);
    }
    // Converts the failing numeric id into its resource name, for example one ending in
    // id/searchBtn, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
