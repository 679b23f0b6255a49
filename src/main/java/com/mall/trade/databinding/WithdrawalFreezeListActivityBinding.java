/*
 * Binds withdrawal_freeze_list_activity: a LinearLayoutCompat root holding an AppCompatTextView, a
 * nested LinearLayoutCompat layout2 and a RecyclerView. inflate builds the tree and may attach it
 * to a parent. bind looks the three children up by id and stores them, and a missing one stops
 * binding with a NullPointerException naming its id. No adapter or layout manager is set on the
 * RecyclerView here.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class WithdrawalFreezeListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView detailsNameView;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final RecyclerView recyclerView;

  private WithdrawalFreezeListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView detailsNameView, @NonNull LinearLayoutCompat layout2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.detailsNameView = detailsNameView;
    this.layout2 = layout2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalFreezeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalFreezeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so the inflated
    // root is returned and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.withdrawal_freeze_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalFreezeListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Searched first, then layout_2, then recycler_view. With several ids absent, the error
      // names the earliest of them.
      id = R.id.details_name_view;
      AppCompatTextView detailsNameView = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameView == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a LinearLayoutCompat, or
      // this cast throws ClassCastException.
      return new WithdrawalFreezeListActivityBinding((LinearLayoutCompat) rootView,
          detailsNameView, layout2, recyclerView);
    }
    // getResourceName turns the id left by the failed step into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
