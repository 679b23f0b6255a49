/*
 * Binds the ac_unit_goods_list layout to typed references for its ten named child views, so screen
 * code can reach them without its own lookups. Either inflate overload creates the view tree and
 * passes its root to bind. bind can also be called on a root that already exists. It resolves
 * every id before it constructs anything, so an instance exists only once all views were found,
 * and its final fields then point at that one tree for its whole life.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcUnitGoodsListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandButton;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYouhuo;

  @NonNull
  public final ConstraintLayout typeButton;

  @NonNull
  public final ConstraintLayout youhuoButton;

  /**
   * Private so instances come only from bind; it stores the references it is given and does no
   * lookup of its own.
   */
  private AcUnitGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandButton, @NonNull LinearLayout headLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View shadowView, @NonNull TextView tvBrand, @NonNull TextView tvType,
      @NonNull TextView tvYouhuo, @NonNull ConstraintLayout typeButton,
      @NonNull ConstraintLayout youhuoButton) {
    this.rootView = rootView;
    this.brandButton = brandButton;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadowView = shadowView;
    this.tvBrand = tvBrand;
    this.tvType = tvType;
    this.tvYouhuo = tvYouhuo;
    this.typeButton = typeButton;
    this.youhuoButton = youhuoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUnitGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUnitGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with it true the inflater would return the parent
    // instead of the layout root that bind needs; the parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.ac_unit_goods_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUnitGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so breaking out leaves id on the first missing
    // view in this order; a view found under an id but of another class throws ClassCastException
    // at its assignment instead.
    missingId: {
      id = R.id.brand_button;
      ConstraintLayout brandButton = ViewBindings.findChildViewById(rootView, id);
      if (brandButton == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id here is refreshLayout, not refresh_layout, so the layout must use that exact name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_youhuo;
      TextView tvYouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuo == null) {
        break missingId;
      }

      id = R.id.type_button;
      ConstraintLayout typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      id = R.id.youhuo_button;
      ConstraintLayout youhuoButton = ViewBindings.findChildViewById(rootView, id);
      if (youhuoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new AcUnitGoodsListBinding((ConstraintLayout) rootView, brandButton, headLayout,
          recyclerView, refreshLayout, shadowView, tvBrand, tvType, tvYouhuo, typeButton,
          youhuoButton);
    }
    // Example: with brand_button found but head_layout absent, id holds R.id.head_layout and the
    // message ends with a name of the package:type/entry form, such as
    // com.mall.trade:id/head_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
