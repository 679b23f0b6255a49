/*
 * Binds the fragment_test_setting_add layout to an object exposing its nine named child views,
 * three of them EditText fields, under a LinearLayout root. Each inflate overload builds the tree
 * and passes it to bind. bind looks up every child by ID and throws as soon as one is absent;
 * otherwise it passes all nine views to the private constructor in one call. The binding only
 * keeps references and reads or writes no text in the views.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentTestSettingAddBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final EditText etApiVersion;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and the order of the lookups in bind. Only bind calls
   * it, after every view was found.
   */
  private FragmentTestSettingAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull EditText etApiVersion,
      @NonNull EditText etDesc, @NonNull EditText etUrl, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBtns, @NonNull TextView tvDeleteBtn, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.etApiVersion = etApiVersion;
    this.etDesc = etDesc;
    this.etUrl = etUrl;
    this.ivBack = ivBack;
    this.llBtns = llBtns;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container to derive layout params from and
   * nothing is attached.
   */
  @NonNull
  public static FragmentTestSettingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSettingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_setting_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSettingAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // The nine lookups run top to bottom and stop at the first miss. If cl_title_bar and the three
    // EditText views exist but iv_back does not, the throw reports iv_back and the four later IDs
    // go unchecked.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.et_api_version;
      EditText etApiVersion = ViewBindings.findChildViewById(rootView, id);
      if (etApiVersion == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tv_delete_btn;
      TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here even though every child
      // was found.
      return new FragmentTestSettingAddBinding((LinearLayout) rootView, clTitleBar, etApiVersion,
          etDesc, etUrl, ivBack, llBtns, tvDeleteBtn, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
