/*
 * Wraps the dialog_notice layout, exposing its LinearLayoutCompat root plus a check box, its
 * container, a scroll view and four text views as typed fields. The inflate overloads build the
 * tree from that layout and pass it to bind, which looks up each child by id and fails on the
 * first one that is absent. bind also accepts a tree inflated by other means, and an instance's
 * fields never change once it is built.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkedView;

  @NonNull
  public final LinearLayoutCompat checkedViewLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Four AppCompatTextView parameters share a type, so their order here must match the order bind
   * passes them in; a mismatch would still compile and could bind tvTitle to the message view, for
   * example.
   */
  private DialogNoticeBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkedView,
      @NonNull LinearLayoutCompat checkedViewLayout, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tipView, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.checkedViewLayout = checkedViewLayout;
    this.scrollView = scrollView;
    this.tipView = tipView;
    this.tvBtn = tvBtn;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's layout attributes against any
    // container, so use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the addView call below is the only
    // place the root joins parent; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkedView;
      // The search covers the descendants of rootView, not rootView itself, so a root carrying one
      // of these ids still counts as missing, and a root that is not a ViewGroup finds nothing.
      CheckBox checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.checkedViewLayout;
      LinearLayoutCompat checkedViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedViewLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat makes this cast throw ClassCastException,
      // even after all seven lookups have succeeded.
      return new DialogNoticeBinding((LinearLayoutCompat) rootView, checkedView, checkedViewLayout,
          scrollView, tipView, tvBtn, tvMsg, tvTitle);
    }
    // This is reached only through a break, with id still set to the lookup that failed; e.g. if
    // tipView is absent, the exception names tipView's resource even when tv_btn and later ids are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
