/*
 * Binds the sign contract fragment layout, whose root is a ConstraintLayout, to four child views:
 * a TextView, a LinearLayout, an ImageView and a WebView from the com.tencent.smtt.sdk package
 * rather than the platform one. Both inflate methods inflate without attaching and then call bind.
 * bind looks up the four ids in order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentSignContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final LinearLayout agreementButton;

  @NonNull
  public final ImageView checkBox;

  /**
   * The type here is the com.tencent.smtt.sdk WebView, so the view with this id in the layout must
   * be that class. Any other class there fails with ClassCastException in bind.
   */
  @NonNull
  public final WebView webView;

  private FragmentSignContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeButton, @NonNull LinearLayout agreementButton,
      @NonNull ImageView checkBox, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreementButton = agreementButton;
    this.checkBox = checkBox;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means the return value is
    // always the new root. Passing true for attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.agreement_button;
      LinearLayout agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed. A root of
      // another type therefore shows up as ClassCastException, not as a missing view.
      return new FragmentSignContractBinding((ConstraintLayout) rootView, agreeButton,
          agreementButton, checkBox, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
