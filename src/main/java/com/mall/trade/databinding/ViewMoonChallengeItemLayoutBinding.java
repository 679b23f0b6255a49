/*
 * Binds view_moon_challenge_item_layout, a ConstraintLayout root holding a LinearLayoutCompat and
 * four text views. The root is kept in a private field named root, and the public rootView field
 * refers to that same ConstraintLayout. inflate builds the tree and passes it to bind, which finds
 * the four text views and the LinearLayoutCompat by id and throws, naming the first one missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewMoonChallengeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView numTextView;

  /**
   * Not a child lookup: bind assigns the root itself here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subTitleView;

  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private ViewMoonChallengeItemLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView numTextView,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView subTitleView,
      @NonNull LinearLayoutCompat textLayout, @NonNull AppCompatTextView titleView) {
    this.root = root;
    this.nameView = nameView;
    this.numTextView = numTextView;
    this.rootView = rootView;
    this.subTitleView = subTitleView;
    this.textLayout = textLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMoonChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoonChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is only the inflated view. It is attached by hand below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_moon_challenge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoonChallengeItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.numTextView;
      AppCompatTextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      // The trailing underscore keeps the cast copy of the root apart from the rootView parameter.
      // This step cannot fail a lookup, so id keeps numTextView's id until the next search.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.subTitleView;
      AppCompatTextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is passed twice, once cast directly and once as rootView_, so the root and
      // rootView fields point to the same view.
      return new ViewMoonChallengeItemLayoutBinding((ConstraintLayout) rootView, nameView,
          numTextView, rootView_, subTitleView, textLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
