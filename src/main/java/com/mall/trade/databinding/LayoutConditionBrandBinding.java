/*
 * Binds the layout_condition_brand layout: a FrameLayout root holding a RecyclerView, clear and
 * confirm TextViews, and a loading FrameLayout with its ImageView. inflate builds the tree and
 * forwards it to bind, which resolves the five children in field order and constructs the binding
 * only if all are found. The exposed fields let callers fill the list and wire the buttons
 * directly.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutConditionBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView brandListView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final FrameLayout loadingLayout;

  private LayoutConditionBrandBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView brandListView, @NonNull TextView clearBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView loadingImage,
      @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.brandListView = brandListView;
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that bind receives the layout's own FrameLayout; when
    // attachToParent is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_condition_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionBrandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures: each null lookup breaks out with id still
    // set to that lookup, and only a full run reaches the return.
    missingId: {
      id = R.id.brandListView;
      RecyclerView brandListView = ViewBindings.findChildViewById(rootView, id);
      if (brandListView == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root has another type fails with
      // ClassCastException even though every child was found.
      return new LayoutConditionBrandBinding((FrameLayout) rootView, brandListView, clearBtn,
          confirmBtn, loadingImage, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
