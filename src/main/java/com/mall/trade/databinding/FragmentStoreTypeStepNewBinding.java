/*
 * Binds the fragment_store_type_step_new layout to typed view fields. Either inflate overload
 * builds the view tree and passes its root to bind. Bind looks up the LinearLayout under
 * qualification_view and the RecyclerView under recycler_view, then builds the binding or throws
 * naming the first ID it did not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentStoreTypeStepNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout qualificationView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentStoreTypeStepNewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout qualificationView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.qualificationView = qualificationView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTypeStepNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTypeStepNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters for the
    // root. Attaching is left to the addView below; doing both would add the same child twice.
    View root = inflater.inflate(R.layout.fragment_store_type_step_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTypeStepNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its ID for the error.
    int id;
    missingId: {
      id = R.id.qualification_view;
      LinearLayout qualificationView = ViewBindings.findChildViewById(rootView, id);
      if (qualificationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new FragmentStoreTypeStepNewBinding((ScrollView) rootView, qualificationView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
