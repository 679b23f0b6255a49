/*
 * Binds the goods_detail_partner_member_layout. Its LinearLayoutCompat root holds an
 * AppCompatImageView arrowView, an AppCompatTextView end_text_view and a
 * PartnerMemberPriceTagView. Callers either inflate through an overload or bind an existing tree.
 * bind resolves the three ids in that order and throws NullPointerException naming the first one
 * it cannot find. Each found view is cast to its declared type when assigned, which throws
 * ClassCastException if the view under that id has another class.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.PartnerMemberPriceTagView;

public final class GoodsDetailPartnerMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatTextView endTextView;

  /**
   * The view with this id must be a PartnerMemberPriceTagView or a subclass, because the
   * assignment in bind casts to it.
   */
  @NonNull
  public final PartnerMemberPriceTagView partnerMemberTagView;

  private GoodsDetailPartnerMemberLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowView, @NonNull AppCompatTextView endTextView,
      @NonNull PartnerMemberPriceTagView partnerMemberTagView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.endTextView = endTextView;
    this.partnerMemberTagView = partnerMemberTagView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailPartnerMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailPartnerMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the return value the LinearLayoutCompat root that bind casts.
    View root = inflater.inflate(R.layout.goods_detail_partner_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailPartnerMemberLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so the failure path can report exactly which view was
      // absent.
      id = R.id.arrowView;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.end_text_view;
      AppCompatTextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.partner_member_tag_view;
      PartnerMemberPriceTagView partnerMemberTagView = ViewBindings.findChildViewById(rootView, id);
      if (partnerMemberTagView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast needs the layout's top element
      // to be a LinearLayoutCompat.
      return new GoodsDetailPartnerMemberLayoutBinding((LinearLayoutCompat) rootView, arrowView,
          endTextView, partnerMemberTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
