/*
 * Exposes the layout_redemption_of_points_goods views as final typed fields under a
 * LinearLayoutCompat root. These are an edit field, a search image, a clear text view, a Material
 * TabLayout, a RecyclerView, a count text, an order text view and emptyLayout. Both inflate
 * overloads build the tree and call bind. bind resolves all eight children in a fixed order and
 * constructs the wrapper only when none is missing. Otherwise it throws an error naming the first
 * absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;

public final class LayoutRedemptionOfPointsGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView clearBtn;

  @NonNull
  public final TextView createExchangeOrderView;

  @NonNull
  public final AppCompatEditText editView;

  /**
   * This field has the same class as the root, but it is a separate child found by its own id, not
   * the root itself.
   */
  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView numTextView;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final TabLayout tabView;

  private LayoutRedemptionOfPointsGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView clearBtn, @NonNull TextView createExchangeOrderView,
      @NonNull AppCompatEditText editView, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView numTextView,
      @NonNull AppCompatImageView searchButton, @NonNull TabLayout tabView) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.createExchangeOrderView = createExchangeOrderView;
    this.editView = editView;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.numTextView = numTextView;
    this.searchButton = searchButton;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedemptionOfPointsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedemptionOfPointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while the inflater is told not to attach. The addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_redemption_of_points_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedemptionOfPointsGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from clearBtn through tabView in declaration order, and the first miss wins. For
    // example, if editView and listView are both absent, id is R.id.editView and the later
    // children are never searched.
    missingId: {
      AppCompatTextView clearBtn = ViewBindings.findChildViewById(rootView, R.id.clearBtn);
      if (clearBtn == null) {
        id = R.id.clearBtn;
        break missingId;
      }

      TextView createExchangeOrderView = ViewBindings.findChildViewById(rootView, R.id.createExchangeOrderView);
      if (createExchangeOrderView == null) {
        id = R.id.createExchangeOrderView;
        break missingId;
      }

      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, R.id.editView);
      if (editView == null) {
        id = R.id.editView;
        break missingId;
      }

      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        id = R.id.emptyLayout;
        break missingId;
      }

      RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      AppCompatTextView numTextView = ViewBindings.findChildViewById(rootView, R.id.numTextView);
      if (numTextView == null) {
        id = R.id.numTextView;
        break missingId;
      }

      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
      if (searchButton == null) {
        id = R.id.searchButton;
        break missingId;
      }

      // This tabView id is also used by the points layout, but here the view is cast to the
      // Material TabLayout on assignment. A view of another tab class throws ClassCastException.
      TabLayout tabView = ViewBindings.findChildViewById(rootView, R.id.tabView);
      if (tabView == null) {
        id = R.id.tabView;
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException after
      // all eight lookups succeeded.
      return new LayoutRedemptionOfPointsGoodsBinding((LinearLayoutCompat) rootView, clearBtn,
          createExchangeOrderView, editView, emptyLayout, listView, numTextView, searchButton,
          tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
