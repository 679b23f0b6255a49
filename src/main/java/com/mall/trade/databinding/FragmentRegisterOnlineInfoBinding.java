/*
 * Holds typed references to the views of the fragment_register_online_info layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up thirty child views by id, in alphabetical order of id name, and
 * passes them with the root to the private constructor. Once built, the binding never changes:
 * every reference is final, and the root is returned by getRoot. If any required id is absent,
 * bind throws a NullPointerException naming the first missing id, so no partly filled binding is
 * ever returned.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Implementing ViewBinding lets generic code call getRoot on this object without knowing which
 * layout it wraps.
 */
public final class FragmentRegisterOnlineInfoBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field mirrors one id in the layout, as bind shows: the id ed_1 fills ed1,
   * info1_layout fills info1Layout, and so on. The view found at each id must be an instance of
   * the field's declared class.
   */
  @NonNull
  public final EditText ed1;

  @NonNull
  public final EditText ed2;

  @NonNull
  public final EditText ed3;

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
  public final LinearLayout info3Layout;

  @NonNull
  public final TextView licenseExamButton;

  @NonNull
  public final FrameLayout licenseLayout;

  @NonNull
  public final LinearLayout licenseViewLayout;

  @NonNull
  public final LinearLayout selectStoreLayout;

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
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final ImageView tvStoreArrow;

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

  /**
   * Private, so bind is the only way to build an instance and every field is non-null. The
   * argument order must match the single call at the end of bind; many parameters share a type, so
   * a swap would compile without complaint.
   */
  private FragmentRegisterOnlineInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText ed1,
      @NonNull EditText ed2, @NonNull EditText ed3, @NonNull FrameLayout identityBackLayout,
      @NonNull TextView identityExamButton, @NonNull FrameLayout identityLayout,
      @NonNull LinearLayout info1Layout, @NonNull LinearLayout info2Layout,
      @NonNull LinearLayout info3Layout, @NonNull TextView licenseExamButton,
      @NonNull FrameLayout licenseLayout, @NonNull LinearLayout licenseViewLayout,
      @NonNull LinearLayout selectStoreLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull TextView tvStore,
      @NonNull ImageView tvStoreArrow, @NonNull FrameLayout web1Layout,
      @NonNull FrameLayout web2Layout, @NonNull FrameLayout web3Layout,
      @NonNull FrameLayout webBack1Layout, @NonNull FrameLayout webBack2Layout,
      @NonNull FrameLayout webBack3Layout, @NonNull TextView webBackExamButton,
      @NonNull TextView webExamButton) {
    this.rootView = rootView;
    this.ed1 = ed1;
    this.ed2 = ed2;
    this.ed3 = ed3;
    this.identityBackLayout = identityBackLayout;
    this.identityExamButton = identityExamButton;
    this.identityLayout = identityLayout;
    this.info1Layout = info1Layout;
    this.info2Layout = info2Layout;
    this.info3Layout = info3Layout;
    this.licenseExamButton = licenseExamButton;
    this.licenseLayout = licenseLayout;
    this.licenseViewLayout = licenseViewLayout;
    this.selectStoreLayout = selectStoreLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvStore = tvStore;
    this.tvStoreArrow = tvStoreArrow;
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
   * Returns the same view bind was given, already typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params for the root, and
   * nothing is attached; the caller must add the returned root to a view tree.
   */
  @NonNull
  public static FragmentRegisterOnlineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root's layout params be built for that container, even when the
   * root is not attached. Passing true for attachToParent requires a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentRegisterOnlineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_register_online_info, parent, false);
    // Attaching separately keeps the value passed to bind equal to the layout root, whichever flag
    // the caller chose.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout and it contains
   * every id looked up below.
   */
  @NonNull
  public static FragmentRegisterOnlineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and only a
    // full pass reaches the return inside it. id is written before each lookup, so after a break
    // it still holds the id that was not found.
    missingId: {
      id = R.id.ed_1;
      // findChildViewById searches under rootView and returns null when no view has the id. The
      // generic result is cast to the local variable's type.
      EditText ed1 = ViewBindings.findChildViewById(rootView, id);
      // The first miss ends the search, and later ids are never checked, so only one id is ever
      // reported. For example, if both tv_2 and web1_layout were absent, the message would name
      // tv_2, because tv_2 comes first in this order.
      if (ed1 == null) {
        break missingId;
      }

      id = R.id.ed_2;
      EditText ed2 = ViewBindings.findChildViewById(rootView, id);
      if (ed2 == null) {
        break missingId;
      }

      id = R.id.ed_3;
      EditText ed3 = ViewBindings.findChildViewById(rootView, id);
      if (ed3 == null) {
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

      id = R.id.info3_layout;
      LinearLayout info3Layout = ViewBindings.findChildViewById(rootView, id);
      if (info3Layout == null) {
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

      id = R.id.select_store_layout;
      LinearLayout selectStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreLayout == null) {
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

      id = R.id.tv_info_3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // This id is bound as an ImageView; the declared local type, not the id name, decides what
      // class the view must be.
      id = R.id.tv_store_arrow;
      ImageView tvStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreArrow == null) {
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

      // Reached only when all thirty lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root class fails here with a ClassCastException instead of the
      // NullPointerException below.
      return new FragmentRegisterOnlineInfoBinding((LinearLayout) rootView, ed1, ed2, ed3,
          identityBackLayout, identityExamButton, identityLayout, info1Layout, info2Layout,
          info3Layout, licenseExamButton, licenseLayout, licenseViewLayout, selectStoreLayout, tv1,
          tv2, tv3, tv4, tvInfo1, tvInfo2, tvInfo3, tvStore, tvStoreArrow, web1Layout, web2Layout,
          web3Layout, webBack1Layout, webBack2Layout, webBack3Layout, webBackExamButton,
          webExamButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
