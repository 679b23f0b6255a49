/*
 * Turns the R.layout.activity_apply_special_auth tree into typed references to its text inputs,
 * radio groups and buttons, row containers and labels. Callers get an instance through inflate,
 * which builds the tree and hands it to bind, or by calling bind directly on an existing tree.
 * bind resolves every id one after another in a fixed order. It returns a fully populated
 * instance, or throws a NullPointerException naming the first id it could not find. Nothing here
 * reads or changes what the views show; that is left to whoever holds the binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * All fields are final and non-null, so code holding an instance from bind can use any view
 * without null checks.
 */
public final class ActivityApplySpecialAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adrLayout;

  /**
   * Radio groups and radio buttons are held as separate fields, each found by its own id, so the
   * binding itself ties no button to any group.
   */
  @NonNull
  public final RadioGroup authNeedWooden;

  @NonNull
  public final RadioGroup authTypeRg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout channelLayout;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edPlatform;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final RelativeLayout needNumLayout;

  @NonNull
  public final RelativeLayout needWoodenLayout;

  @NonNull
  public final RadioButton needWoodenNo;

  @NonNull
  public final RadioButton needWoodenYes;

  @NonNull
  public final RelativeLayout platformLayout;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout storeLinkLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdrTitle;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPost;

  /**
   * Typed EditText despite the tv prefix, like tvStoreName below, so the layout must declare
   * editable fields under these ids; a plain TextView there fails the typed lookup in bind.
   */
  @NonNull
  public final EditText tvStoreLink;

  @NonNull
  public final EditText tvStoreName;

  @NonNull
  public final TextView tvTerm;

  /**
   * Takes the root plus twenty-seven child views by position, and many share a type, so this order
   * must stay identical to the call in bind or fields silently point at the wrong views.
   */
  private ActivityApplySpecialAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adrLayout, @NonNull RadioGroup authNeedWooden,
      @NonNull RadioGroup authTypeRg, @NonNull ImageView backBtn,
      @NonNull RelativeLayout channelLayout, @NonNull EditText edNumber,
      @NonNull EditText edPlatform, @NonNull EditText edReason,
      @NonNull RelativeLayout needNumLayout, @NonNull RelativeLayout needWoodenLayout,
      @NonNull RadioButton needWoodenNo, @NonNull RadioButton needWoodenYes,
      @NonNull RelativeLayout platformLayout, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RelativeLayout storeLinkLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAdrTitle, @NonNull TextView tvBrandName,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvChannel, @NonNull TextView tvContacts,
      @NonNull TextView tvMobile, @NonNull TextView tvPost, @NonNull EditText tvStoreLink,
      @NonNull EditText tvStoreName, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.adrLayout = adrLayout;
    this.authNeedWooden = authNeedWooden;
    this.authTypeRg = authTypeRg;
    this.backBtn = backBtn;
    this.channelLayout = channelLayout;
    this.edNumber = edNumber;
    this.edPlatform = edPlatform;
    this.edReason = edReason;
    this.needNumLayout = needNumLayout;
    this.needWoodenLayout = needWoodenLayout;
    this.needWoodenNo = needWoodenNo;
    this.needWoodenYes = needWoodenYes;
    this.platformLayout = platformLayout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.storeLinkLayout = storeLinkLayout;
    this.tvAddress = tvAddress;
    this.tvAdrTitle = tvAdrTitle;
    this.tvBrandName = tvBrandName;
    this.tvChangeAddress = tvChangeAddress;
    this.tvChannel = tvChannel;
    this.tvContacts = tvContacts;
    this.tvMobile = tvMobile;
    this.tvPost = tvPost;
    this.tvStoreLink = tvStoreLink;
    this.tvStoreName = tvStoreName;
    this.tvTerm = tvTerm;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; it is never replaced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySpecialAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySpecialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the value returned is the layout's own
    // root, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_special_auth, parent, false);
    // Precondition: a true attachToParent with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the LinearLayout root of this layout: a different root type fails
   * the cast at the return, and any absent id ends in the NullPointerException below.
   */
  @NonNull
  public static ActivityApplySpecialAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block serving as an early exit: every failed lookup breaks out, which skips
    // construction, and id keeps the value being searched so the error path can name it.
    missingId: {
      id = R.id.adr_layout;
      // findChildViewById returns null when no child below rootView carries the id, and that null
      // is what triggers the break.
      RelativeLayout adrLayout = ViewBindings.findChildViewById(rootView, id);
      if (adrLayout == null) {
        break missingId;
      }

      id = R.id.auth_need_wooden;
      RadioGroup authNeedWooden = ViewBindings.findChildViewById(rootView, id);
      if (authNeedWooden == null) {
        break missingId;
      }

      id = R.id.auth_type_rg;
      RadioGroup authTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (authTypeRg == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      RelativeLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_platform;
      EditText edPlatform = ViewBindings.findChildViewById(rootView, id);
      if (edPlatform == null) {
        break missingId;
      }

      id = R.id.ed_reason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.need_num_layout;
      RelativeLayout needNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (needNumLayout == null) {
        break missingId;
      }

      id = R.id.need_wooden_layout;
      RelativeLayout needWoodenLayout = ViewBindings.findChildViewById(rootView, id);
      if (needWoodenLayout == null) {
        break missingId;
      }

      id = R.id.need_wooden_no;
      // Radio buttons are checked one by one like any other view, so a group with a button missing
      // from the layout fails here even if the group itself was found.
      RadioButton needWoodenNo = ViewBindings.findChildViewById(rootView, id);
      if (needWoodenNo == null) {
        break missingId;
      }

      id = R.id.need_wooden_yes;
      RadioButton needWoodenYes = ViewBindings.findChildViewById(rootView, id);
      if (needWoodenYes == null) {
        break missingId;
      }

      id = R.id.platform_layout;
      RelativeLayout platformLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformLayout == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.store_link_layout;
      RelativeLayout storeLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLinkLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_adr_title;
      TextView tvAdrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_store_link;
      // The lookup result is cast to EditText at this assignment, so a view of another class under
      // tv_store_link throws ClassCastException here instead of breaking to the error path.
      EditText tvStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLink == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      EditText tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned views; the arguments follow the
      // constructor's order one for one.
      return new ActivityApplySpecialAuthBinding((LinearLayout) rootView, adrLayout, authNeedWooden,
          authTypeRg, backBtn, channelLayout, edNumber, edPlatform, edReason, needNumLayout,
          needWoodenLayout, needWoodenNo, needWoodenYes, platformLayout, rb1, rb2, storeLinkLayout,
          tvAddress, tvAdrTitle, tvBrandName, tvChangeAddress, tvChannel, tvContacts, tvMobile,
          tvPost, tvStoreLink, tvStoreName, tvTerm);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing tv_post would be
    // reported as package:id/tv_post.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever named, even if several are absent, because the lookups stop at the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
