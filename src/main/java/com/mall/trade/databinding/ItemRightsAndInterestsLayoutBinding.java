/*
 * Binds the item_rights_and_interests_layout layout, whose ConstraintLayout root contains a
 * description TextView, an AppCompatImageView and a name TextView. The two inflate methods build
 * the view tree and hand its root to bind, which checks the three IDs one after another and builds
 * the binding only if none is missing. A missing view ends bind with a NullPointerException that
 * names its resource, so a returned instance always carries three non-null references next to the
 * root from getRoot.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemRightsAndInterestsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rightsAndInterestsBrandDesc;

  @NonNull
  public final AppCompatImageView rightsAndInterestsBrandLogo;

  @NonNull
  public final TextView rightsAndInterestsBrandName;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private ItemRightsAndInterestsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rightsAndInterestsBrandDesc,
      @NonNull AppCompatImageView rightsAndInterestsBrandLogo,
      @NonNull TextView rightsAndInterestsBrandName) {
    this.rootView = rootView;
    this.rightsAndInterestsBrandDesc = rightsAndInterestsBrandDesc;
    this.rightsAndInterestsBrandLogo = rightsAndInterestsBrandLogo;
    this.rightsAndInterestsBrandName = rightsAndInterestsBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsAndInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsAndInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes; passing a parent
    // with attachToRoot false applies them and still returns the item root.
    View root = inflater.inflate(R.layout.item_rights_and_interests_layout, parent, false);
    if (attachToParent) {
      // Attaching here requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsAndInterestsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rights_and_interests_brand_desc;
      TextView rightsAndInterestsBrandDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightsAndInterestsBrandDesc == null) {
        break missingId;
      }

      id = R.id.rights_and_interests_brand_logo;
      AppCompatImageView rightsAndInterestsBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightsAndInterestsBrandLogo == null) {
        break missingId;
      }

      id = R.id.rights_and_interests_brand_name;
      TextView rightsAndInterestsBrandName = ViewBindings.findChildViewById(rootView, id);
      if (rightsAndInterestsBrandName == null) {
        break missingId;
      }

      return new ItemRightsAndInterestsLayoutBinding((ConstraintLayout) rootView,
          rightsAndInterestsBrandDesc, rightsAndInterestsBrandLogo, rightsAndInterestsBrandName);
    }
    // Turns the failed ID into its full resource name, so the exception says which of the three
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
