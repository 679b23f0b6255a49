/*
 * Binds a LinearLayoutCompat that wraps a single RecyclerView. inflate builds the layout
 * unattached, adds it to parent on request, then calls bind. bind requires the RecyclerView and
 * throws, naming its id, when it is absent; rootLayout is the root itself.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  private ViewSelectLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true the
    // following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only required lookup, so a failure here always names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast instead of looked up, since the lookup searches below rootView only; a root of
      // another type throws ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new ViewSelectLayoutBinding((LinearLayoutCompat) rootView, recyclerView, rootLayout);
    }
    // Gives the resource name of recyclerView's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
