/*
 * Wraps the item_filter_layout layout, a LinearLayoutCompat root with one text view exposed as a
 * public final field. inflate creates the tree and passes its root to bind, which finds
 * nameTextView by id or throws a NullPointerException naming that id.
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

public final class ItemFilterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ItemFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the new view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs, while the parent still
    // determines its layout params.
    View root = inflater.inflate(R.layout.item_filter_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is looked up, so a failure always reports nameTextView.
    missingId: {
      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemFilterLayoutBinding((LinearLayoutCompat) rootView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
