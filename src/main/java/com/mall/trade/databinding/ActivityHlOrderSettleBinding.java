/*
 * Holds the views of the activity_hl_order_settle layout as typed, final fields, so callers can
 * reach them without looking up ids themselves. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found. The nested title bar is wrapped in its own
 * CommonTitleBarBinding rather than kept as a plain View. If any lookup fails, bind throws instead
 * of returning a half-filled binding, so every field of a returned instance is set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Every public field is final and assigned once in the constructor, so a binding stays tied to the
 * views under the root it was built from; a newly inflated copy of the layout needs a new binding.
 */
public final class ActivityHlOrderSettleBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to LinearLayout, so a root of any
   * other type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final FrameLayout clInfoParent;

  /**
   * Both guidelines are required by bind like any other view, so removing one from the layout
   * makes bind throw even if no code reads these fields.
   */
  @NonNull
  public final Guideline glVLine1;

  @NonNull
  public final Guideline glVLine2;

  /**
   * Holds the binding that CommonTitleBarBinding.bind built from the view with id i_title_bar, not
   * that view itself.
   */
  @NonNull
  public final CommonTitleBarBinding iTitleBar;

  @NonNull
  public final ImageView ivBottomCaidai;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTopCaidai;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llRightArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMoreAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShuoming;

  /**
   * Private, so bind is the only way to get an instance, and bind only passes views it has already
   * found to be non-null.
   */
  private ActivityHlOrderSettleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull FrameLayout clInfoParent, @NonNull Guideline glVLine1, @NonNull Guideline glVLine2,
      @NonNull CommonTitleBarBinding iTitleBar, @NonNull ImageView ivBottomCaidai,
      @NonNull ImageView ivName, @NonNull ImageView ivPhone, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivTopCaidai, @NonNull LinearLayout llAddressInfo,
      @NonNull LinearLayout llRightArrow, @NonNull RecyclerView recyclerView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvMoreAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clInfoParent = clInfoParent;
    this.glVLine1 = glVLine1;
    this.glVLine2 = glVLine2;
    this.iTitleBar = iTitleBar;
    this.ivBottomCaidai = ivBottomCaidai;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivRightArrow = ivRightArrow;
    this.ivTopCaidai = ivTopCaidai;
    this.llAddressInfo = llAddressInfo;
    this.llRightArrow = llRightArrow;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvMoreAddress = tvMoreAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHlOrderSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller places it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHlOrderSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than parent; parent is still passed so the root's layout params are
    // generated from it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_hl_order_settle, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHlOrderSettleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id in id before its lookup, so a null result that breaks out leaves id
    // naming exactly that view. If btn_pay and tv_name are both missing, only btn_pay is reported,
    // because the checks run top to bottom and stop at the first failure.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_info_parent;
      FrameLayout clInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (clInfoParent == null) {
        break missingId;
      }

      id = R.id.gl_v_line1;
      Guideline glVLine1 = ViewBindings.findChildViewById(rootView, id);
      if (glVLine1 == null) {
        break missingId;
      }

      id = R.id.gl_v_line2;
      Guideline glVLine2 = ViewBindings.findChildViewById(rootView, id);
      if (glVLine2 == null) {
        break missingId;
      }

      id = R.id.i_title_bar;
      View iTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iTitleBar == null) {
        break missingId;
      }
      // Runs only after the title bar root was found; anything CommonTitleBarBinding.bind throws
      // is not caught here and propagates to the caller of this bind.
      CommonTitleBarBinding binditTitleBar = CommonTitleBarBinding.bind(iTitleBar);

      id = R.id.iv_bottom_caidai;
      ImageView ivBottomCaidai = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCaidai == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_top_caidai;
      ImageView ivTopCaidai = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCaidai == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_right_arrow;
      LinearLayout llRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (llRightArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_more_address;
      TextView tvMoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // LinearLayout.
      return new ActivityHlOrderSettleBinding((LinearLayout) rootView, btnPay, clInfoParent,
          glVLine1, glVLine2, binditTitleBar, ivBottomCaidai, ivName, ivPhone, ivRightArrow,
          ivTopCaidai, llAddressInfo, llRightArrow, recyclerView, tv1, tv2, tvAddress, tvAmount,
          tvMoreAddress, tvName, tvPhone, tvShuoming);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's resource name, instead of handing out a binding whose
    // field would be null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
