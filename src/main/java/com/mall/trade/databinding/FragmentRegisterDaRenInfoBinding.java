/*
 * Connects the views of the fragment_register_da_ren_info layout to typed final fields, so callers
 * reach each widget without their own id lookups. Both inflate overloads build the tree from that
 * layout and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves every required id in a fixed order and calls the private constructor only after all of
 * them are found. Otherwise it throws a NullPointerException naming the first id it missed. The
 * object keeps nothing but those view references, and getRoot returns the LinearLayout at the top
 * of the tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a returned
 * binding points at a view that existed beneath the root when bind ran; all fields are final and
 * never change afterward.
 */
public final class FragmentRegisterDaRenInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts its argument to LinearLayout before it is stored here, so a
   * layout with any other root type fails with a ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids with underscores removed: ed1 holds the EditText under
   * R.id.ed_1, ed2 the one under R.id.ed_2, and tvInfo1 the view under R.id.tv_info_1.
   */
  @NonNull
  public final EditText ed1;

  @NonNull
  public final EditText ed2;

  @NonNull
  public final FrameLayout identityBackLayout;

  @NonNull
  public final TextView identityExamButton;

  @NonNull
  public final FrameLayout identityLayout;

  @NonNull
  public final LinearLayout info1Layout;

  @NonNull
  public final LinearLayout info2Layout;

  @NonNull
  public final TextView licenseExamButton;

  @NonNull
  public final FrameLayout licenseLayout;

  @NonNull
  public final LinearLayout licenseViewLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final FrameLayout web1Layout;

  @NonNull
  public final FrameLayout web2Layout;

  @NonNull
  public final FrameLayout web3Layout;

  @NonNull
  public final FrameLayout webBack1Layout;

  @NonNull
  public final FrameLayout webBack2Layout;

  @NonNull
  public final FrameLayout webBack3Layout;

  @NonNull
  public final TextView webBackExamButton;

  @NonNull
  public final TextView webExamButton;

  private FragmentRegisterDaRenInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText ed1,
      @NonNull EditText ed2, @NonNull FrameLayout identityBackLayout,
      @NonNull TextView identityExamButton, @NonNull FrameLayout identityLayout,
      @NonNull LinearLayout info1Layout, @NonNull LinearLayout info2Layout,
      @NonNull TextView licenseExamButton, @NonNull FrameLayout licenseLayout,
      @NonNull LinearLayout licenseViewLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull FrameLayout web1Layout, @NonNull FrameLayout web2Layout,
      @NonNull FrameLayout web3Layout, @NonNull FrameLayout webBack1Layout,
      @NonNull FrameLayout webBack2Layout, @NonNull FrameLayout webBack3Layout,
      @NonNull TextView webBackExamButton, @NonNull TextView webExamButton) {
    this.rootView = rootView;
    this.ed1 = ed1;
    this.ed2 = ed2;
    this.identityBackLayout = identityBackLayout;
    this.identityExamButton = identityExamButton;
    this.identityLayout = identityLayout;
    this.info1Layout = info1Layout;
    this.info2Layout = info2Layout;
    this.licenseExamButton = licenseExamButton;
    this.licenseLayout = licenseLayout;
    this.licenseViewLayout = licenseViewLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.web1Layout = web1Layout;
    this.web2Layout = web2Layout;
    this.web3Layout = web3Layout;
    this.webBack1Layout = webBack1Layout;
    this.webBack2Layout = webBack2Layout;
    this.webBack3Layout = webBack3Layout;
    this.webBackExamButton = webBackExamButton;
    this.webExamButton = webExamButton;
  }

  /**
   * Returns the LinearLayout passed to bind; when inflate ran with attachToParent false, this is
   * the view the caller must add to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDaRenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentRegisterDaRenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view and returning parent in place of
    // the inflated root, while a non-null parent still supplies matching layout params; attaching
    // is done explicitly below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_register_da_ren_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView for the required ids, in the order written, and returns a
   * binding when every one is found.
   */
  @NonNull
  public static FragmentRegisterDaRenInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // break missingId skips the remaining lookups and the constructor call, with id still holding
    // the id that failed; if tv_2 and tv_3 were both absent, the tv_2 check breaks first, the
    // message names tv_2, and tv_3 is never looked up.
    missingId: {
      id = R.id.ed_1;
      // findChildViewById returns null instead of throwing when no view under rootView carries the
      // id, which is why every result is checked before moving on.
      EditText ed1 = ViewBindings.findChildViewById(rootView, id);
      if (ed1 == null) {
        break missingId;
      }

      id = R.id.ed_2;
      EditText ed2 = ViewBindings.findChildViewById(rootView, id);
      if (ed2 == null) {
        break missingId;
      }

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

      id = R.id.info1_layout;
      LinearLayout info1Layout = ViewBindings.findChildViewById(rootView, id);
      if (info1Layout == null) {
        break missingId;
      }

      id = R.id.info2_layout;
      LinearLayout info2Layout = ViewBindings.findChildViewById(rootView, id);
      if (info2Layout == null) {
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

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.web1_layout;
      FrameLayout web1Layout = ViewBindings.findChildViewById(rootView, id);
      if (web1Layout == null) {
        break missingId;
      }

      id = R.id.web2_layout;
      FrameLayout web2Layout = ViewBindings.findChildViewById(rootView, id);
      if (web2Layout == null) {
        break missingId;
      }

      id = R.id.web3_layout;
      FrameLayout web3Layout = ViewBindings.findChildViewById(rootView, id);
      if (web3Layout == null) {
        break missingId;
      }

      id = R.id.web_back1_layout;
      FrameLayout webBack1Layout = ViewBindings.findChildViewById(rootView, id);
      if (webBack1Layout == null) {
        break missingId;
      }

      id = R.id.web_back2_layout;
      FrameLayout webBack2Layout = ViewBindings.findChildViewById(rootView, id);
      if (webBack2Layout == null) {
        break missingId;
      }

      id = R.id.web_back3_layout;
      FrameLayout webBack3Layout = ViewBindings.findChildViewById(rootView, id);
      if (webBack3Layout == null) {
        break missingId;
      }

      id = R.id.web_back_exam_button;
      TextView webBackExamButton = ViewBindings.findChildViewById(rootView, id);
      if (webBackExamButton == null) {
        break missingId;
      }

      id = R.id.web_exam_button;
      TextView webExamButton = ViewBindings.findChildViewById(rootView, id);
      if (webExamButton == null) {
        break missingId;
      }

      // This cast is the only check on the root's type and runs after all child lookups, so a
      // wrong root type surfaces only once every id has been found.
      return new FragmentRegisterDaRenInfoBinding((LinearLayout) rootView, ed1, ed2,
          identityBackLayout, identityExamButton, identityLayout, info1Layout, info2Layout,
          licenseExamButton, licenseLayout, licenseViewLayout, tv1, tv2, tv3, tv4, tvInfo1,
          tvInfo2, web1Layout, web2Layout, web3Layout, webBack1Layout, webBack2Layout,
          webBack3Layout, webBackExamButton, webExamButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_2 is
    // reported with a name ending in :id/tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
