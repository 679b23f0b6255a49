/*
 * Gives typed access to six views of the fragment_register_other_data layout. The inflate
 * overloads build the tree and pass its root to bind. bind looks the six ids up in alphabetical
 * order. It either returns a binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentRegisterOtherDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three fields are declared with AppCompat or LinearLayoutCompat types, so the view inflated at
   * each of those ids must be an instance of that class, or the cast inside bind fails.
   */
  @NonNull
  public final AppCompatImageView storeTypeArrow;

  @NonNull
  public final AppCompatTextView storeTypeButton;

  @NonNull
  public final LinearLayoutCompat storeTypeLayout;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView videoExamButton;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * The parameter order must match the single call in bind; several parameters share a type, so a
   * swap would not be caught by the compiler.
   */
  private FragmentRegisterOtherDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView storeTypeArrow, @NonNull AppCompatTextView storeTypeButton,
      @NonNull LinearLayoutCompat storeTypeLayout, @NonNull TextView tv5,
      @NonNull TextView videoExamButton, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.storeTypeArrow = storeTypeArrow;
    this.storeTypeButton = storeTypeButton;
    this.storeTypeLayout = storeTypeLayout;
    this.tv5 = tv5;
    this.videoExamButton = videoExamButton;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOtherDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOtherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. Attaching happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_other_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOtherDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the lookup that failed, and the code after the block reports
    // that id.
    missingId: {
      id = R.id.store_type_arrow;
      AppCompatImageView storeTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeArrow == null) {
        break missingId;
      }

      id = R.id.store_type_button;
      AppCompatTextView storeTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeButton == null) {
        break missingId;
      }

      id = R.id.store_type_layout;
      LinearLayoutCompat storeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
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

      // The root is cast to LinearLayout, the same type getRoot returns; a root of another class
      // throws ClassCastException here.
      return new FragmentRegisterOtherDataBinding((LinearLayout) rootView, storeTypeArrow,
          storeTypeButton, storeTypeLayout, tv5, videoExamButton, videoLayout);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
