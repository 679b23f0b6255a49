/*
 * Gives typed access to the activity_video_record layout: a ConstraintLayout root plus seven
 * required children, among them a TextureView, a Chronometer and a ProgressBar. The inflate
 * overloads build the layout and defer to bind. bind resolves each ID under the root in field
 * order and either returns a filled instance or throws a NullPointerException naming the first ID
 * not found. Fields are final and set once in the private constructor, so an instance always
 * reflects the one tree it was bound to.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout endButtonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView recordControl;

  @NonNull
  public final Chronometer recordTime;

  @NonNull
  public final ImageView sureButton;

  /**
   * Typed as TextureView. If a view of another class sits at R.id.surface, the assignment in bind
   * fails with ClassCastException even though the view exists.
   */
  @NonNull
  public final TextureView surface;

  private ActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout endButtonLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView recordControl,
      @NonNull Chronometer recordTime, @NonNull ImageView sureButton,
      @NonNull TextureView surface) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.endButtonLayout = endButtonLayout;
    this.progressBar = progressBar;
    this.recordControl = recordControl;
    this.recordTime = recordTime;
    this.sureButton = sureButton;
    this.surface = surface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single attach path. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its ID.
    int id;
    // For example, with back_button and end_button_layout present but progressBar absent, id ends
    // at R.id.progressBar. The remaining four lookups are skipped, and that ID is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.end_button_layout;
      LinearLayout endButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (endButtonLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.record_control;
      ImageView recordControl = ViewBindings.findChildViewById(rootView, id);
      if (recordControl == null) {
        break missingId;
      }

      id = R.id.record_time;
      Chronometer recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.sure_button;
      ImageView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.surface;
      TextureView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ActivityVideoRecordBinding((ConstraintLayout) rootView, backButton,
          endButtonLayout, progressBar, recordControl, recordTime, sureButton, surface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
