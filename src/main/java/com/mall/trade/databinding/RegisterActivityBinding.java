/*
 * Binds seven child views of the register_activity layout, whose root is a LinearLayoutCompat: six
 * PutUpView fields and one TextView. inflate builds the tree and hands the root to bind. bind
 * checks each id in field order and constructs the binding only when every one is found, so no
 * field is ever null on an instance. The first absent id becomes the exception message.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.PutUpView;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PutUpView areaDetailView;

  @NonNull
  public final PutUpView areaView;

  /**
   * The only field that is a plain TextView; every other child here is a PutUpView.
   */
  @NonNull
  public final TextView buttonView;

  @NonNull
  public final PutUpView shopTypeView;

  @NonNull
  public final PutUpView shopView;

  @NonNull
  public final PutUpView shopkeeperView;

  @NonNull
  public final PutUpView videoListView;

  /**
   * Stores the views without checks; bind is the sole caller and has already checked each one for
   * null.
   */
  private RegisterActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PutUpView areaDetailView, @NonNull PutUpView areaView, @NonNull TextView buttonView,
      @NonNull PutUpView shopTypeView, @NonNull PutUpView shopView,
      @NonNull PutUpView shopkeeperView, @NonNull PutUpView videoListView) {
    this.rootView = rootView;
    this.areaDetailView = areaDetailView;
    this.areaView = areaView;
    this.buttonView = buttonView;
    this.shopTypeView = shopTypeView;
    this.shopView = shopView;
    this.shopkeeperView = shopkeeperView;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.areaDetailView;
      PutUpView areaDetailView = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailView == null) {
        break missingId;
      }

      id = R.id.areaView;
      PutUpView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // instead of giving null, since the lookup takes its type from the variable.
      id = R.id.buttonView;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.shopTypeView;
      PutUpView shopTypeView = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeView == null) {
        break missingId;
      }

      id = R.id.shopView;
      PutUpView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      id = R.id.shopkeeperView;
      PutUpView shopkeeperView = ViewBindings.findChildViewById(rootView, id);
      if (shopkeeperView == null) {
        break missingId;
      }

      id = R.id.videoListView;
      PutUpView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is the only check on the root's class, and it runs after
      // all seven lookups have passed.
      return new RegisterActivityBinding((LinearLayoutCompat) rootView, areaDetailView, areaView,
          buttonView, shopTypeView, shopView, shopkeeperView, videoListView);
    }
    // A layout missing shopView, for example, produces a message ending in id/shopView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
