/*
 * Binds the item_home_layout_10403 layout, whose root is a ConstraintLayout, to three RoundImage
 * children. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * imageView1, imageView2 and imageView3 in that order and returns an instance only when all three
 * exist; otherwise it throws naming the first missing id.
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

public final class ItemHomeLayout10403Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImage imageView1;

  @NonNull
  public final RoundImage imageView2;

  @NonNull
  public final RoundImage imageView3;

  /**
   * Only bind creates instances, and only with all three images found, so no field is null.
   */
  private ItemHomeLayout10403Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImage imageView1, @NonNull RoundImage imageView2,
      @NonNull RoundImage imageView3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout10403Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout10403Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root rather than parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.item_home_layout_10403, parent, false);
    // When this is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout10403Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any of the three checks can break out here. id then still holds the id that was not found,
    // and the return below is skipped.
    missingId: {
      id = R.id.imageView1;
      RoundImage imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      RoundImage imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The last lookup is reached only after imageView1 and imageView2 were both found.
      id = R.id.imageView3;
      RoundImage imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemHomeLayout10403Binding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3);
    }
    // For example, if the first two images are found but imageView3 is not, id is R.id.imageView3
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
