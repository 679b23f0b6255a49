/*
 * Binds the dialog_area_select layout: a LinearLayout root holding an ImageView, a MagicIndicator,
 * a TextView and a ViewPager, all required. inflate loads the layout and forwards the root to
 * bind. bind resolves each child by id and yields a fully populated binding, or throws naming the
 * first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogAreaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the magicindicator library's MagicIndicator. The view declared under mi_tabs in the
   * layout must be of that type.
   */
  @NonNull
  public final MagicIndicator miTabs;

  @NonNull
  public final TextView tvTitle;

  /**
   * An androidx ViewPager child, looked up last in bind.
   */
  @NonNull
  public final ViewPager vpContainer;

  /**
   * Called only from bind, after every child lookup returned non-null.
   */
  private DialogAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MagicIndicator miTabs, @NonNull TextView tvTitle, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.miTabs = miTabs;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return parent. The explicit
    // addView below attaches instead when requested.
    View root = inflater.inflate(R.layout.dialog_area_select, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null or a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report which id failed.
    int id;
    // Any missing child breaks here to the error path. The return is reached only with all four
    // views found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mi_tabs;
      MagicIndicator miTabs = ViewBindings.findChildViewById(rootView, id);
      if (miTabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-LinearLayout root throws ClassCastException
      // after the lookups rather than the missing-view exception.
      return new DialogAreaSelectBinding((LinearLayout) rootView, ivClose, miTabs, tvTitle,
          vpContainer);
    }
    // Example: if vp_container is absent, the three earlier views are found, id ends as
    // R.id.vp_container, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
