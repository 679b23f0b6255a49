/*
 * Gives typed access to the views of the activity_sale_plan_detail layout, so callers can use them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which resolves every
 * listed id under the root and passes the results to the private constructor. An instance exists
 * only when all forty-one child views were found; otherwise bind throws a NullPointerException
 * naming the first id it could not find. Every field is final and set once, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivitySalePlanDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and reached only through getRoot, which
   * returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null by construction, because bind refuses to build
   * an instance when any lookup returns null.
   */
  @NonNull
  public final WebView activityDetailWeb;

  @NonNull
  public final AppCompatImageView activityImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clActivityDetailTitle;

  @NonNull
  public final ConstraintLayout clCommentLayout;

  @NonNull
  public final ConstraintLayout clHighLight;

  @NonNull
  public final ConstraintLayout clMaterialLayout;

  @NonNull
  public final ConstraintLayout clPackageInfo;

  @NonNull
  public final TextView coinExchangeButton;

  @NonNull
  public final LinearLayout commentEmptyLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout evaluateButton;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * line1 through line7.
   */
  @NonNull
  public final View headView;

  @NonNull
  public final LinearLayout introduceButton;

  @NonNull
  public final ImageView ivGoodFlag;

  @NonNull
  public final ImageView ivPackageExpand;

  @NonNull
  public final ImageView ivPackageFlag;

  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final LinearLayout llPackageList;

  @NonNull
  public final LinearLayout materialButton;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final ConstraintLayout materielLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView sdvMaterielImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMaterielTitle;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each argument is stored unchanged in the matching field.
   */
  private ActivitySalePlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView activityDetailWeb, @NonNull AppCompatImageView activityImage,
      @NonNull ImageView backButton, @NonNull ConstraintLayout clActivityDetailTitle,
      @NonNull ConstraintLayout clCommentLayout, @NonNull ConstraintLayout clHighLight,
      @NonNull ConstraintLayout clMaterialLayout, @NonNull ConstraintLayout clPackageInfo,
      @NonNull TextView coinExchangeButton, @NonNull LinearLayout commentEmptyLayout,
      @NonNull RecyclerView commentList, @NonNull LinearLayout evaluateButton, @NonNull View headView,
      @NonNull LinearLayout introduceButton, @NonNull ImageView ivGoodFlag,
      @NonNull ImageView ivPackageExpand, @NonNull ImageView ivPackageFlag,
      @NonNull LinearLayout layoutActivity, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull LinearLayout llPackageList,
      @NonNull LinearLayout materialButton, @NonNull RecyclerView materialList,
      @NonNull ConstraintLayout materielLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatImageView sdvMaterielImage, @NonNull LinearLayout tabLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvCoin, @NonNull TextView tvMaterielTitle,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.activityDetailWeb = activityDetailWeb;
    this.activityImage = activityImage;
    this.backButton = backButton;
    this.clActivityDetailTitle = clActivityDetailTitle;
    this.clCommentLayout = clCommentLayout;
    this.clHighLight = clHighLight;
    this.clMaterialLayout = clMaterialLayout;
    this.clPackageInfo = clPackageInfo;
    this.coinExchangeButton = coinExchangeButton;
    this.commentEmptyLayout = commentEmptyLayout;
    this.commentList = commentList;
    this.evaluateButton = evaluateButton;
    this.headView = headView;
    this.introduceButton = introduceButton;
    this.ivGoodFlag = ivGoodFlag;
    this.ivPackageExpand = ivPackageExpand;
    this.ivPackageFlag = ivPackageFlag;
    this.layoutActivity = layoutActivity;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.llPackageList = llPackageList;
    this.materialButton = materialButton;
    this.materialList = materialList;
    this.materielLayout = materielLayout;
    this.nestedScrollView = nestedScrollView;
    this.sdvMaterielImage = sdvMaterielImage;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCoin = tvCoin;
    this.tvMaterielTitle = tvMaterielTitle;
    this.tvPlanTitle = tvPlanTitle;
    this.tvStore = tvStore;
  }

  /**
   * Returns the same object that bind received. It was cast to ConstraintLayout before
   * construction, so no check is needed here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout parameters from the XML
    // are not resolved against any container. The caller must add the returned root to a window or
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, so inflate returns the layout's
    // own root rather than parent. When parent is non-null it is still used to generate layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_sale_plan_detail, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a missing view fails the same way whichever entry
    // point is used.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a ConstraintLayout because of the
   * cast at the constructor call; any other root type fails with ClassCastException, and only
   * after all lookups have passed.
   */
  @NonNull
  public static ActivitySalePlanDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // A labeled block serves as the single exit for every failed lookup. break jumps past the
    // return to the error path, while normal completion never reaches that path because the block
    // ends in return.
    missingId: {
      id = R.id.activity_detail_web;
      // findChildViewById searches below rootView and returns null when the id is absent. Its
      // generic result is cast to the declared variable type, so a view of the wrong class fails
      // with ClassCastException rather than yielding null.
      WebView activityDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailWeb == null) {
        break missingId;
      }

      id = R.id.activity_image;
      AppCompatImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_activity_detail_title;
      ConstraintLayout clActivityDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (clActivityDetailTitle == null) {
        break missingId;
      }

      id = R.id.cl_comment_layout;
      ConstraintLayout clCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCommentLayout == null) {
        break missingId;
      }

      id = R.id.cl_high_light;
      ConstraintLayout clHighLight = ViewBindings.findChildViewById(rootView, id);
      if (clHighLight == null) {
        break missingId;
      }

      id = R.id.cl_material_layout;
      ConstraintLayout clMaterialLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMaterialLayout == null) {
        break missingId;
      }

      id = R.id.cl_package_info;
      ConstraintLayout clPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInfo == null) {
        break missingId;
      }

      id = R.id.coin_exchange_button;
      TextView coinExchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (coinExchangeButton == null) {
        break missingId;
      }

      id = R.id.comment_empty_layout;
      LinearLayout commentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.evaluate_button;
      LinearLayout evaluateButton = ViewBindings.findChildViewById(rootView, id);
      if (evaluateButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      // Looked up as plain View, so any view class carrying this id is accepted.
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.introduce_button;
      LinearLayout introduceButton = ViewBindings.findChildViewById(rootView, id);
      if (introduceButton == null) {
        break missingId;
      }

      id = R.id.iv_good_flag;
      ImageView ivGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodFlag == null) {
        break missingId;
      }

      id = R.id.iv_package_expand;
      ImageView ivPackageExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageExpand == null) {
        break missingId;
      }

      id = R.id.iv_package_flag;
      ImageView ivPackageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageFlag == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      LinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.line_1;
      // The seven line lookups are also plain View, so they only check that each id exists, not
      // the view's class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.ll_package_list;
      LinearLayout llPackageList = ViewBindings.findChildViewById(rootView, id);
      if (llPackageList == null) {
        break missingId;
      }

      id = R.id.material_button;
      LinearLayout materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.material_list;
      RecyclerView materialList = ViewBindings.findChildViewById(rootView, id);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.materiel_layout;
      ConstraintLayout materielLayout = ViewBindings.findChildViewById(rootView, id);
      if (materielLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sdv_materiel_image;
      AppCompatImageView sdvMaterielImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvMaterielImage == null) {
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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // A view in the layout whose id is not looked up in this block is neither checked nor
      // exposed by this binding.
      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_materiel_title;
      TextView tvMaterielTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many parameters share a type, so the argument
      // order must match the constructor's parameter list exactly; swapping two TextViews, for
      // example, would compile and bind the wrong views.
      return new ActivitySalePlanDetailBinding((ConstraintLayout) rootView, activityDetailWeb,
          activityImage, backButton, clActivityDetailTitle, clCommentLayout, clHighLight,
          clMaterialLayout, clPackageInfo, coinExchangeButton, commentEmptyLayout, commentList,
          evaluateButton, headView, introduceButton, ivGoodFlag, ivPackageExpand, ivPackageFlag,
          layoutActivity, line1, line2, line3, line4, line5, line6, line7, llPackageList,
          materialButton, materialList, materielLayout, nestedScrollView, sdvMaterielImage,
          tabLayout, tv1, tv2, tv3, tv5, tvActivityTitle, tvCoin, tvMaterielTitle, tvPlanTitle,
          tvStore);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, giving a
    // readable message. For example, if tv_store were absent, the message would end in
    // id/tv_store.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled instance. Only
    // the first missing id is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
