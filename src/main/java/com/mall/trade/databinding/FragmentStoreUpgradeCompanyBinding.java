/*
 * Binds the fragment_store_upgrade_company layout, whose root is a ScrollView, to fourteen public
 * final view fields. Either inflate overload creates the tree and hands the root to bind. Bind
 * resolves each child by ID and only builds the instance when all fourteen exist; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing ID. Fields are set
 * once in the private constructor, so one binding always mirrors one inflated tree and callers
 * read views straight from the fields.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentStoreUpgradeCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout identityBackLayout;

  @NonNull
  public final TextView identityExamButton;

  @NonNull
  public final FrameLayout identityLayout;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final TextView licenseExamButton;

  @NonNull
  public final FrameLayout licenseLayout;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Reachable only from bind, after every argument has been checked for null, so none of the
   * fields can be null.
   */
  private FragmentStoreUpgradeCompanyBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout identityBackLayout, @NonNull TextView identityExamButton,
      @NonNull FrameLayout identityLayout, @NonNull ImageView ivEnterprise,
      @NonNull ImageView ivPersonal, @NonNull TextView licenseExamButton,
      @NonNull FrameLayout licenseLayout, @NonNull LinearLayout llEnterprise,
      @NonNull LinearLayout llPersonal, @NonNull EditText reasonEdit,
      @NonNull TextView submitButton, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.identityBackLayout = identityBackLayout;
    this.identityExamButton = identityExamButton;
    this.identityLayout = identityLayout;
    this.ivEnterprise = ivEnterprise;
    this.ivPersonal = ivPersonal;
    this.licenseExamButton = licenseExamButton;
    this.licenseLayout = licenseLayout;
    this.llEnterprise = llEnterprise;
    this.llPersonal = llPersonal;
    this.reasonEdit = reasonEdit;
    this.submitButton = submitButton;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreUpgradeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither applies container layout parameters nor attaches the inflated
    // root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreUpgradeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent to generate layout parameters, then
    // lets the flag below decide whether to add the root. Passing true here as well would add it a
    // second time.
    View root = inflater.inflate(R.layout.fragment_store_upgrade_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreUpgradeCompanyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its ID for the error.
    int id;
    // IDs are checked in the same order as the constructor parameters. For example, if both
    // reason_edit and tv_2 are absent, the error names reason_edit because it is reached first and
    // the lookups after it never run.
    missingId: {
      id = R.id.identity_back_layout;
      FrameLayout identityBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityBackLayout == null) {
        break missingId;
      }

      id = R.id.identity_exam_button;
      TextView identityExamButton = ViewBindings.findChildViewById(rootView, id);
      if (identityExamButton == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      FrameLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.iv_enterprise;
      // The result is typed by the variable it is assigned to. If a view exists under
      // iv_enterprise but is not an ImageView, this fails with a ClassCastException instead of
      // breaking out.
      ImageView ivEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.license_exam_button;
      TextView licenseExamButton = ViewBindings.findChildViewById(rootView, id);
      if (licenseExamButton == null) {
        break missingId;
      }

      id = R.id.license_layout;
      FrameLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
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

      // The root itself is never looked up by ID. It must simply be a ScrollView, or this cast
      // throws.
      return new FragmentStoreUpgradeCompanyBinding((ScrollView) rootView, identityBackLayout,
          identityExamButton, identityLayout, ivEnterprise, ivPersonal, licenseExamButton,
          licenseLayout, llEnterprise, llPersonal, reasonEdit, submitButton, tv0, tv1, tv2);
    }
    // Runs only after a break, so id is the first missing view. getResourceName gives the
    // package:type/entry form, so the message ends in something like id/tv_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
