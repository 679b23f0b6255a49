/*
 * Binds the views of many_brand_challenge_my_item_layout, whose root is a LinearLayoutCompat. bind
 * finds the imageView, nameView and titleView children by id and uses the root itself for the
 * rootView field. It returns a complete instance or throws, naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * The private root field and the public rootView field refer to the same LinearLayoutCompat,
 * because bind passes one cast root into both constructor slots.
 */
public final class ManyBrandChallengeMyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView titleView;

  private ManyBrandChallengeMyItemLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView nameView,
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView titleView) {
    this.root = root;
    this.imageView = imageView;
    this.nameView = nameView;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ManyBrandChallengeMyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManyBrandChallengeMyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item's root rather than parent. Attaching
    // is done afterwards with addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.many_brand_challenge_my_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManyBrandChallengeMyItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root itself fills rootView without a lookup. This cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat, which happens only after imageView and
      // nameView were found.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ManyBrandChallengeMyItemLayoutBinding((LinearLayoutCompat) rootView, imageView,
          nameView, rootView1, titleView);
    }
    // Only reached via break, with id holding the missing view. For example, if titleView is the
    // only child absent, the message names titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
