/*
 * Binds the subject_goods_component_foot layout, a ConstraintLayout root that is also exposed as
 * bgView. The inflate overloads inflate without attaching, attach only on request, and pass the
 * root to bind, which checks for null and casts. No child lookup takes place, so no view can be
 * missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class SubjectGoodsComponentFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  private SubjectGoodsComponentFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView) {
    this.rootView = rootView;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGoodsComponentFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGoodsComponentFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_goods_component_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGoodsComponentFootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Needed before the casts, because casting null succeeds and would leave both fields null.
      throw new NullPointerException("rootView");
    }

    // bg_view is the root's own id, so bgView is not searched for: it is the same object as the
    // root, and any change through either field shows through the other.
    ConstraintLayout bgView = (ConstraintLayout) rootView;

    // A root that is not a ConstraintLayout throws a ClassCastException at the first cast, above.
    return new SubjectGoodsComponentFootBinding((ConstraintLayout) rootView, bgView);
  }
}
