/*
 * Holds typed references to the eight views of an inflated item_home_layout_1003 tree: an image, a
 * ConvenientBanner, a CardView, two LinearLayoutCompat rows, a RecyclerView and two text views,
 * under a ConstraintLayout root. Callers use an inflate overload, which ends in bind, or pass an
 * already inflated tree straight to bind. bind resolves each view in a fixed order and builds the
 * instance only when all eight are found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeLayout1003Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final LinearLayoutCompat buyBackLayout;

  @NonNull
  public final CardView headBanner;

  @NonNull
  public final LinearLayoutCompat newProduct;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTextView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private and called only from bind, so no instance can exist with one of its views missing.
   */
  private ItemHomeLayout1003Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull ConvenientBanner bannerView,
      @NonNull LinearLayoutCompat buyBackLayout, @NonNull CardView headBanner,
      @NonNull LinearLayoutCompat newProduct, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subTextView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bannerView = bannerView;
    this.buyBackLayout = buyBackLayout;
    this.headBanner = headBanner;
    this.newProduct = newProduct;
    this.recyclerView = recyclerView;
    this.subTextView = subTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1003Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_layout_1003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1003Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // Lookups stop at the first miss, so if both bannerView and headBanner are absent, only
    // bannerView's name, of the form package:id/bannerView, reaches the message.
    missingId: {
      id = R.id.back_image_view;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.buy_back_layout;
      LinearLayoutCompat buyBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyBackLayout == null) {
        break missingId;
      }

      // Here headBanner is a child found by lookup, unlike item_home_layout_1008, where the
      // CardView is the root itself.
      id = R.id.headBanner;
      CardView headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.new_product;
      LinearLayoutCompat newProduct = ViewBindings.findChildViewById(rootView, id);
      if (newProduct == null) {
        break missingId;
      }

      // This layout uses the recycler_view id while item_home_layout_1002 uses recyclerView,
      // though both fields are named recyclerView; a copied lookup must keep its own layout's id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      AppCompatTextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The lookups above never check the root's type; this cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ItemHomeLayout1003Binding((ConstraintLayout) rootView, backImageView, bannerView,
          buyBackLayout, headBanner, newProduct, recyclerView, subTextView, textView);
    }
    // Reached only through a break, so id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
