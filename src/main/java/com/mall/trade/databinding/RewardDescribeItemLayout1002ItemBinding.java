/*
 * Binds the reward_describe_item_layout_1002_item layout, whose LinearLayoutCompat root holds an
 * ImageWarehouseView, a download button built as a LinearLayoutCompat, and a material description
 * text view. inflate creates the views and hands the root to bind. bind resolves the three
 * children by id and returns a binding only if each exists; otherwise it throws, naming the first
 * absent id. Callers then reach the children through the public final fields and the root through
 * getRoot.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.view.ImageWarehouseView;

public final class RewardDescribeItemLayout1002ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageWarehouseView crowdImageWarehouseView;

  @NonNull
  public final LinearLayoutCompat downloadButton;

  @NonNull
  public final AppCompatTextView materialDescView;

  private RewardDescribeItemLayout1002ItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageWarehouseView crowdImageWarehouseView,
      @NonNull LinearLayoutCompat downloadButton, @NonNull AppCompatTextView materialDescView) {
    this.rootView = rootView;
    this.crowdImageWarehouseView = crowdImageWarehouseView;
    this.downloadButton = downloadButton;
    this.materialDescView = materialDescView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDescribeItemLayout1002ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, because the inflater has no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeItemLayout1002ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_describe_item_layout_1002_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeItemLayout1002ItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.crowdImageWarehouseView;
      ImageWarehouseView crowdImageWarehouseView = ViewBindings.findChildViewById(rootView, id);
      if (crowdImageWarehouseView == null) {
        break missingId;
      }

      // Order matters for the error: if both the download button and the description view are
      // absent, id still holds download_button at the break, so that is the name reported.
      id = R.id.download_button;
      LinearLayoutCompat downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.material_desc_view;
      AppCompatTextView materialDescView = ViewBindings.findChildViewById(rootView, id);
      if (materialDescView == null) {
        break missingId;
      }

      // Casting the root assumes the item layout's top element is a LinearLayoutCompat; a
      // different root type throws ClassCastException here.
      return new RewardDescribeItemLayout1002ItemBinding((LinearLayoutCompat) rootView,
          crowdImageWarehouseView, downloadButton, materialDescView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
