/*
 * Binds the fragment_store_user_name_update layout, rooted at a ScrollView, to thirteen view
 * fields. That includes the name_edit and reason_edit inputs and a submit_button. Inflate creates
 * the tree and delegates to bind, which finds each child by ID in a fixed order. Bind either
 * returns a fully populated binding or throws a NullPointerException that names the first ID with
 * no matching view. Every field is final and assigned only in the private constructor, so a
 * binding is fixed to the tree it was built from.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentStoreUserNameUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ScrollView type, so callers need no cast.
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
  public final TextView licenseExamButton;

  @NonNull
  public final FrameLayout licenseLayout;

  @NonNull
  public final LinearLayout licenseViewLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final LinearLayout storeAreaLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so bind is the only caller and it passes only values it has already checked for null.
   */
  private FragmentStoreUserNameUpdateBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout identityBackLayout, @NonNull TextView identityExamButton,
      @NonNull FrameLayout identityLayout, @NonNull TextView licenseExamButton,
      @NonNull FrameLayout licenseLayout, @NonNull LinearLayout licenseViewLayout,
      @NonNull EditText nameEdit, @NonNull EditText reasonEdit,
      @NonNull LinearLayout storeAreaLayout, @NonNull TextView submitButton, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.identityBackLayout = identityBackLayout;
    this.identityExamButton = identityExamButton;
    this.identityLayout = identityLayout;
    this.licenseExamButton = licenseExamButton;
    this.licenseLayout = licenseLayout;
    this.licenseViewLayout = licenseViewLayout;
    this.nameEdit = nameEdit;
    this.reasonEdit = reasonEdit;
    this.storeAreaLayout = storeAreaLayout;
    this.submitButton = submitButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreUserNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreUserNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here, because attachToRoot is false. The
    // conditional addView that follows is the sole place the root gets attached.
    View root = inflater.inflate(R.layout.fragment_store_user_name_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreUserNameUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its ID for the error.
    int id;
    // Lookups follow constructor order, and the first null ends the block. For example, with
    // license_view_layout and tv_3 both missing, only license_view_layout is reported.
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

      id = R.id.license_view_layout;
      LinearLayout licenseViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseViewLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      // If the view under name_edit is some other type than EditText, the assignment throws a
      // ClassCastException rather than reaching the null check.
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.store_area_layout;
      LinearLayout storeAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAreaLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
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

      // A root that is not a ScrollView fails this cast even when every child was found.
      return new FragmentStoreUserNameUpdateBinding((ScrollView) rootView, identityBackLayout,
          identityExamButton, identityLayout, licenseExamButton, licenseLayout, licenseViewLayout,
          nameEdit, reasonEdit, storeAreaLayout, submitButton, tv1, tv2, tv3);
    }
    // Reached only through a break, so id still holds the failing lookup's ID. The name comes back
    // in the package:type/entry form, for example ending in id/store_area_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
