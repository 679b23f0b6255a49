/*
 * Binds the store name update layout, whose root is a ScrollView, to typed references for its
 * eight required descendant views. Both inflate overloads build the tree and pass it to bind. bind
 * checks each id in order and either builds the binding through the private constructor or throws,
 * naming the first missing id.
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
 * Final with a private constructor, so every instance comes from bind and holds non-null views
 * that stay fixed for its lifetime.
 */
public final class FragmentStoreNameUpdateBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; getRoot returns this same
   * object on each call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView videoExamButton;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final LinearLayout videoViewLayout;

  /**
   * Stores the views exactly as bind found them and does no checking of its own.
   */
  private FragmentStoreNameUpdateBinding(@NonNull ScrollView rootView, @NonNull EditText nameEdit,
      @NonNull EditText reasonEdit, @NonNull TextView submitButton, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView videoExamButton, @NonNull FrameLayout videoLayout,
      @NonNull LinearLayout videoViewLayout) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.reasonEdit = reasonEdit;
    this.submitButton = submitButton;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.videoExamButton = videoExamButton;
    this.videoLayout = videoLayout;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens on the next lines only when requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_name_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreNameUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being tried, so a break leaves it pointing at the first absent view.
    // If name_edit exists but reason_edit does not, the message names reason_edit and the
    // remaining ids are never looked up.
    missingId: {
      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.video_exam_button;
      TextView videoExamButton = ViewBindings.findChildViewById(rootView, id);
      if (videoExamButton == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      LinearLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentStoreNameUpdateBinding((ScrollView) rootView, nameEdit, reasonEdit,
          submitButton, tv1, tv3, videoExamButton, videoLayout, videoViewLayout);
    }
    // getResourceName gives the full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
