/*
 * Wraps the R.layout.activity_apply_auth_details view tree in typed, non-null view references, so
 * callers need no findViewById calls of their own. Either inflate overload builds the tree and
 * passes it to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order. Only when every lookup succeeds does it call the
 * private constructor, so a built instance never holds a null view. The first id that cannot be
 * found stops the process with a NullPointerException naming that id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Every view reference is final and set once in the constructor, and instances come only from the
 * static inflate and bind methods.
 */
public final class ActivityApplyAuthDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout, a narrower
   * type than the ViewBinding contract asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Declared as a plain View, so only View members can be reached through it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvAgainApply;

  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvApplyNumberTitle;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCheckDateils;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExamineData;

  @NonNull
  public final TextView tvExamineOpinion;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvNeedRahmen;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreLine;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmitData;

  @NonNull
  public final TextView tvTerm;

  /**
   * Arguments are positional and most share the TextView type, so this order must match the call
   * in bind exactly; swapping two would still compile but wire each field to the wrong view.
   */
  private ActivityApplyAuthDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout contentLayout, @NonNull View lineView,
      @NonNull TextView tvAgainApply, @NonNull TextView tvApplyNumber,
      @NonNull TextView tvApplyNumberTitle, @NonNull TextView tvAuthType, @NonNull TextView tvBrand,
      @NonNull TextView tvChannel, @NonNull TextView tvCheckDateils, @NonNull TextView tvCopy,
      @NonNull TextView tvExamineData, @NonNull TextView tvExamineOpinion,
      @NonNull TextView tvLogisticsNumber, @NonNull TextView tvNeedNum,
      @NonNull TextView tvNeedRahmen, @NonNull TextView tvPlatform, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreLine, @NonNull TextView tvStoreName, @NonNull TextView tvSubmitData,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.tvAgainApply = tvAgainApply;
    this.tvApplyNumber = tvApplyNumber;
    this.tvApplyNumberTitle = tvApplyNumberTitle;
    this.tvAuthType = tvAuthType;
    this.tvBrand = tvBrand;
    this.tvChannel = tvChannel;
    this.tvCheckDateils = tvCheckDateils;
    this.tvCopy = tvCopy;
    this.tvExamineData = tvExamineData;
    this.tvExamineOpinion = tvExamineOpinion;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvNeedNum = tvNeedNum;
    this.tvNeedRahmen = tvNeedRahmen;
    this.tvPlatform = tvPlatform;
    this.tvStatus = tvStatus;
    this.tvStoreLine = tvStoreLine;
    this.tvStoreName = tvStoreName;
    this.tvSubmitData = tvSubmitData;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new tree gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityApplyAuthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAuthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params; attaching
    // by hand below means bind gets the inflated root and not the parent, which inflate would
    // return if asked to attach.
    View root = inflater.inflate(R.layout.activity_apply_auth_details, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from anywhere but must be the LinearLayout root of this layout; another root
   * type fails the cast in the return statement, and a tree lacking any listed id reaches the
   * throw below.
   */
  @NonNull
  public static ActivityApplyAuthDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out of it, which skips the
    // constructor call, and control falls to the error code with id still holding the id that was
    // being searched.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches below rootView and returns null when no child has this id; the
      // result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_again_apply;
      TextView tvAgainApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_number;
      TextView tvApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      id = R.id.tv_apply_number_title;
      TextView tvApplyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_check_dateils;
      TextView tvCheckDateils = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDateils == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_examine_data;
      TextView tvExamineData = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineData == null) {
        break missingId;
      }

      id = R.id.tv_examine_opinion;
      TextView tvExamineOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineOpinion == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      TextView tvLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_need_num;
      TextView tvNeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNum == null) {
        break missingId;
      }

      id = R.id.tv_need_rahmen;
      TextView tvNeedRahmen = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRahmen == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_line;
      TextView tvStoreLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLine == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submit_data;
      TextView tvSubmitData = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitData == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned views; the argument order mirrors the
      // constructor.
      return new ActivityApplyAuthDetailsBinding((LinearLayout) rootView, backBtn, contentLayout,
          lineView, tvAgainApply, tvApplyNumber, tvApplyNumberTitle, tvAuthType, tvBrand, tvChannel,
          tvCheckDateils, tvCopy, tvExamineData, tvExamineOpinion, tvLogisticsNumber, tvNeedNum,
          tvNeedRahmen, tvPlatform, tvStatus, tvStoreLine, tvStoreName, tvSubmitData, tvTerm);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // a missing tv_term shows up as package:id/tv_term.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, because the lookups
    // stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
