/*
 * Inflates the store address update form and keeps typed references to its buttons, license
 * containers, reason input, address and area rows, and four text views. Both inflate overloads end
 * in bind, which looks up all twelve children by id in a fixed order and hands them to the private
 * constructor, so a binding is never created with a view missing. The root must be a ScrollView,
 * which getRoot returns. When a child is absent, bind throws a NullPointerException naming the
 * first id it failed to find.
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

/**
 * Holds only final references assigned once, so the fields always point at the views found when
 * bind ran.
 */
public final class FragmentStoreAddressUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressButton;

  @NonNull
  public final TextView licenseExamButton;

  @NonNull
  public final FrameLayout licenseLayout;

  @NonNull
  public final LinearLayout licenseViewLayout;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final LinearLayout storeAddressLayout;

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

  @NonNull
  public final TextView tvArea;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentStoreAddressUpdateBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressButton, @NonNull TextView licenseExamButton,
      @NonNull FrameLayout licenseLayout, @NonNull LinearLayout licenseViewLayout,
      @NonNull EditText reasonEdit, @NonNull LinearLayout storeAddressLayout,
      @NonNull LinearLayout storeAreaLayout, @NonNull TextView submitButton, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.licenseExamButton = licenseExamButton;
    this.licenseLayout = licenseLayout;
    this.licenseViewLayout = licenseViewLayout;
    this.reasonEdit = reasonEdit;
    this.storeAddressLayout = storeAddressLayout;
    this.storeAreaLayout = storeAreaLayout;
    this.submitButton = submitButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvArea = tvArea;
  }

  /**
   * Narrows the interface's View return type to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container LayoutParams and
   * the view is not attached.
   */
  @NonNull
  public static FragmentStoreAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater would otherwise return the parent rather
    // than the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_store_address_update, parent, false);
    // Attaching with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreAddressUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it holding the failing id; if
      // address_button and license_exam_button exist but license_layout does not, the exception
      // names license_layout.
      id = R.id.address_button;
      // The search runs under the root's children, never matching the root itself.
      TextView addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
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

      id = R.id.reason_edit;
      // The declared type drives the cast of the looked-up view, so a view at reason_edit that is
      // not an EditText fails with ClassCastException rather than a missing-view error.
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.store_address_layout;
      LinearLayout storeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLayout == null) {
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

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all twelve lookups, so a root of another type
      // surfaces as ClassCastException only once every child was found.
      return new FragmentStoreAddressUpdateBinding((ScrollView) rootView, addressButton,
          licenseExamButton, licenseLayout, licenseViewLayout, reasonEdit, storeAddressLayout,
          storeAreaLayout, submitButton, tv1, tv2, tv3, tvArea);
    }
    // Builds the full package:type/entry name of the failed id for the message; an id unknown to
    // these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view to the caller; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
