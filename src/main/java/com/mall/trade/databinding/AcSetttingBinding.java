/*
 * Binds the ac_settting layout to fifteen typed child views plus its ConstraintLayout root.
 * Inflation goes through the inflate overloads into bind, which does the lookups one after another
 * in a fixed order. It either builds the holder with every reference or throws a
 * NullPointerException naming the first id it could not find. The views are six FrameLayouts,
 * seven TextViews and two ImageViews, exposed as public final fields; the holder adds no
 * behaviour, so clicks and text are handled by the code that owns the binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcSetttingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, which bind guarantees through its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aboutButton;

  @NonNull
  public final FrameLayout cacheLayout;

  @NonNull
  public final FrameLayout cancelAccountButton;

  @NonNull
  public final FrameLayout cancelRecommendButton;

  @NonNull
  public final TextView checkVersionButton;

  @NonNull
  public final TextView clearCacheButton;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final FrameLayout messageSetButton;

  @NonNull
  public final ImageView messageSwitchButton;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final ImageView recommendSwitchButton;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  /**
   * Sixteen parameters in field order. Several share a type (six FrameLayouts, seven TextViews),
   * so swapping two arguments would still compile and bind silently wrong views; bind must pass
   * them in declaration order.
   */
  private AcSetttingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout aboutButton,
      @NonNull FrameLayout cacheLayout, @NonNull FrameLayout cancelAccountButton,
      @NonNull FrameLayout cancelRecommendButton, @NonNull TextView checkVersionButton,
      @NonNull TextView clearCacheButton, @NonNull FrameLayout layout1,
      @NonNull TextView logoutButton, @NonNull FrameLayout messageSetButton,
      @NonNull ImageView messageSwitchButton, @NonNull TextView privacyButton,
      @NonNull ImageView recommendSwitchButton, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCache, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.cacheLayout = cacheLayout;
    this.cancelAccountButton = cancelAccountButton;
    this.cancelRecommendButton = cancelRecommendButton;
    this.checkVersionButton = checkVersionButton;
    this.clearCacheButton = clearCacheButton;
    this.layout1 = layout1;
    this.logoutButton = logoutButton;
    this.messageSetButton = messageSetButton;
    this.messageSwitchButton = messageSwitchButton;
    this.privacyButton = privacyButton;
    this.recommendSwitchButton = recommendSwitchButton;
    this.tvAppVersion = tvAppVersion;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, which is what bind searches
    // and casts.
    View root = inflater.inflate(R.layout.ac_settting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSetttingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only the first gap is reported. For example, if both about_button and tv_version are
    // missing, id stops at R.id.about_button and tv_version is never searched, so fixing one id
    // may expose the next on a later run.
    missingId: {
      id = R.id.about_button;
      FrameLayout aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.cache_layout;
      FrameLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.cancel_account_button;
      FrameLayout cancelAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountButton == null) {
        break missingId;
      }

      id = R.id.cancel_recommend_button;
      FrameLayout cancelRecommendButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecommendButton == null) {
        break missingId;
      }

      id = R.id.check_version_button;
      TextView checkVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionButton == null) {
        break missingId;
      }

      id = R.id.clear_cache_button;
      TextView clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      // Looked up as a FrameLayout here, while the store info binding uses the same layout_1 id
      // for a LinearLayout; ids are shared across layouts, but each lookup runs only under its own
      // root.
      id = R.id.layout_1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.message_set_button;
      FrameLayout messageSetButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSetButton == null) {
        break missingId;
      }

      id = R.id.message_switch_button;
      // The two switch views are ImageViews; the cast on assignment fails if the layout gives
      // these ids another class.
      ImageView messageSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSwitchButton == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.recommend_switch_button;
      ImageView recommendSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitchButton == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the root to
      // be a ConstraintLayout.
      return new AcSetttingBinding((ConstraintLayout) rootView, aboutButton, cacheLayout,
          cancelAccountButton, cancelRecommendButton, checkVersionButton, clearCacheButton, layout1,
          logoutButton, messageSetButton, messageSwitchButton, privacyButton,
          recommendSwitchButton, tvAppVersion, tvCache, tvVersion);
    }
    // Reached only by a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
