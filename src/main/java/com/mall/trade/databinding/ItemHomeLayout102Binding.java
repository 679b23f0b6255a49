/*
 * Binds the item_home_layout_102 layout, whose root is a ConstraintLayout, to eight child views:
 * three plain Views, two AppCompatImageViews, a RecyclerView, a LinearLayoutCompat and an
 * ImageView. Callers get an instance from one of the inflate overloads or by passing an existing
 * root to bind. bind resolves the eight ids in a fixed order and builds the instance only when
 * every one is present. The first absent id ends binding with an exception naming it, so a
 * returned instance never has a null field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeLayout102Binding implements ViewBinding {
  /**
   * Exposed through getRoot with the ConstraintLayout type instead of as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final View checkView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayoutCompat iconLayout;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final ImageView tipImageView;

  /**
   * Private, so every instance comes from bind with all eight views already found; the values are
   * stored as given.
   */
  private ItemHomeLayout102Binding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView button, @NonNull View checkView,
      @NonNull RecyclerView goodsList, @NonNull LinearLayoutCompat iconLayout,
      @NonNull View line, @NonNull AppCompatImageView logoView,
      @NonNull ImageView tipImageView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.button = button;
    this.checkView = checkView;
    this.goodsList = goodsList;
    this.iconLayout = iconLayout;
    this.line = line;
    this.logoView = logoView;
    this.tipImageView = tipImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout102Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than parent, which
    // is what bind takes.
    View root = inflater.inflate(R.layout.item_home_layout_102, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout102Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each of the eight checks exit early to the exception, with id still
    // naming the view that failed.
    missingId: {
      id = R.id.bg_view;
      // bgView, checkView and line are looked up only as View, so any view class with these ids
      // satisfies those lookups.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.goods_list;
      // goodsList is only located here; setting up its layout manager or adapter is left to
      // callers.
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayoutCompat iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tipImageView;
      ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException for any
      // other root type.
      return new ItemHomeLayout102Binding((ConstraintLayout) rootView, bgView, button, checkView,
          goodsList, iconLayout, line, logoView, tipImageView);
    }
    // For example, if the first six views are found but logo_view is not, id is R.id.logo_view,
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
