/*
 * Binds the item_home_layout_10401 layout, whose root is a ConstraintLayout, to its single
 * RoundImage child. The inflate overloads create the view tree and pass its root to bind. bind
 * either returns an instance holding that image or throws naming the id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.RoundImage;

public final class ItemHomeLayout10401Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImage imageView;

  /**
   * Only bind calls this, after the image view has been found, so imageView is never null.
   */
  private ItemHomeLayout10401Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImage imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout10401Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, matching inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout10401Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by inflate here, so inflate returns the layout root. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_layout_10401, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout10401Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the single break leads straight to the exception below with id set to
    // R.id.imageView.
    missingId: {
      id = R.id.imageView;
      RoundImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemHomeLayout10401Binding((ConstraintLayout) rootView, imageView);
    }
    // Reached only when the imageView lookup returned null. The id's resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
