/*
 * Collects the views of the activity_web layout, whose root is a LinearLayout, into one holder
 * with final fields. Inflating hands the new tree to bind, which finds nine required children by
 * ID and wraps them with the root. These include a web view, an error page with title and
 * description texts, and a loading layout with its image. A lookup that returns null stops the
 * search and raises a NullPointerException carrying the resource name of that ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout errorPage;

  @NonNull
  public final FrameLayout flNavigationBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView txErrorDesc;

  @NonNull
  public final TextView txErrorTitle;

  /**
   * Typed as the imported com.tencent.smtt.sdk.WebView, not android.webkit.WebView. The view at
   * R.id.webView must be that class, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout errorPage, @NonNull FrameLayout flNavigationBar,
      @NonNull ImageView ivBack, @NonNull ImageView loadingImage,
      @NonNull FrameLayout loadingLayout, @NonNull TextView txErrorDesc,
      @NonNull TextView txErrorTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.errorPage = errorPage;
    this.flNavigationBar = flNavigationBar;
    this.ivBack = ivBack;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.txErrorDesc = txErrorDesc;
    this.txErrorTitle = txErrorTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is unattached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching, when requested, is the addView call
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its ID.
    int id;
    // Each ID must be present under this root, not merely somewhere in the app's resources.
    // Otherwise its lookup returns null and the block exits with that ID in id.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.errorPage;
      LinearLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.fl_navigation_bar;
      FrameLayout flNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (flNavigationBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.txErrorDesc;
      TextView txErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (txErrorDesc == null) {
        break missingId;
      }

      id = R.id.txErrorTitle;
      TextView txErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txErrorTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All nine children were found; the root cast requires activity_web's top element to be a
      // LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, backBtn, errorPage, flNavigationBar,
          ivBack, loadingImage, loadingLayout, txErrorDesc, txErrorTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
