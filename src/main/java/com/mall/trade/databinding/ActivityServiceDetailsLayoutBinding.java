/*
 * Wraps the service details layout in a holder whose public fields point at its eighteen required
 * child views, so code reaches them without repeated lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so a holder exists only once every field
 * has been found non-null. bind looks the ids up in a fixed order, stops at the first absent one
 * and throws a NullPointerException naming that resource. The root must be a LinearLayoutCompat
 * because bind casts it.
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

/**
 * Every field is final and set once by the constructor, so a holder stays tied to the one view
 * tree it was bound to; a fresh tree needs a fresh bind call.
 */
public final class ActivityServiceDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView progressTitleView;

  @NonNull
  public final LinearLayoutCompat recordContentLayout;

  @NonNull
  public final AppCompatTextView recordTitleView;

  @NonNull
  public final AppCompatTextView stateDate1;

  @NonNull
  public final AppCompatTextView stateDate2;

  @NonNull
  public final AppCompatTextView stateDate3;

  @NonNull
  public final AppCompatTextView stateDate4;

  @NonNull
  public final AppCompatImageView stateIcon1;

  @NonNull
  public final AppCompatImageView stateIcon2;

  @NonNull
  public final AppCompatImageView stateIcon3;

  @NonNull
  public final AppCompatImageView stateIcon4;

  @NonNull
  public final AppCompatTextView stateText1;

  @NonNull
  public final AppCompatTextView stateText2;

  @NonNull
  public final AppCompatTextView stateText3;

  @NonNull
  public final AppCompatTextView stateText4;

  /**
   * Private, so bind is the only way in; it receives views already checked non-null and only
   * stores them.
   */
  private ActivityServiceDetailsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull AppCompatTextView progressTitleView,
      @NonNull LinearLayoutCompat recordContentLayout,
      @NonNull AppCompatTextView recordTitleView, @NonNull AppCompatTextView stateDate1,
      @NonNull AppCompatTextView stateDate2, @NonNull AppCompatTextView stateDate3,
      @NonNull AppCompatTextView stateDate4, @NonNull AppCompatImageView stateIcon1,
      @NonNull AppCompatImageView stateIcon2, @NonNull AppCompatImageView stateIcon3,
      @NonNull AppCompatImageView stateIcon4, @NonNull AppCompatTextView stateText1,
      @NonNull AppCompatTextView stateText2, @NonNull AppCompatTextView stateText3,
      @NonNull AppCompatTextView stateText4) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.progressTitleView = progressTitleView;
    this.recordContentLayout = recordContentLayout;
    this.recordTitleView = recordTitleView;
    this.stateDate1 = stateDate1;
    this.stateDate2 = stateDate2;
    this.stateDate3 = stateDate3;
    this.stateDate4 = stateDate4;
    this.stateIcon1 = stateIcon1;
    this.stateIcon2 = stateIcon2;
    this.stateIcon3 = stateIcon3;
    this.stateIcon4 = stateIcon4;
    this.stateText1 = stateText1;
    this.stateText2 = stateText2;
    this.stateText3 = stateText3;
    this.stateText4 = stateText4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: with true, LayoutInflater returns the parent rather
    // than the inflated layout, and bind would then search and cast the wrong view. Supplying
    // parent still gives the root LayoutParams of the parent's kind.
    View root = inflater.inflate(R.layout.activity_service_details_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required id is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in the same alphabetical order as the fields, which decides what gets
      // reported: with state_icon_2 and state_text_1 both absent, icons are checked before texts,
      // so the error names state_icon_2.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.progress_title_view;
      // findChildViewById is generic, so a view of another class under this id would fail with
      // ClassCastException at this assignment, before the null test is reached.
      AppCompatTextView progressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleView == null) {
        break missingId;
      }

      id = R.id.record_content_layout;
      LinearLayoutCompat recordContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordContentLayout == null) {
        break missingId;
      }

      id = R.id.record_title_view;
      AppCompatTextView recordTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleView == null) {
        break missingId;
      }

      id = R.id.state_date_1;
      AppCompatTextView stateDate1 = ViewBindings.findChildViewById(rootView, id);
      if (stateDate1 == null) {
        break missingId;
      }

      id = R.id.state_date_2;
      AppCompatTextView stateDate2 = ViewBindings.findChildViewById(rootView, id);
      if (stateDate2 == null) {
        break missingId;
      }

      id = R.id.state_date_3;
      AppCompatTextView stateDate3 = ViewBindings.findChildViewById(rootView, id);
      if (stateDate3 == null) {
        break missingId;
      }

      id = R.id.state_date_4;
      AppCompatTextView stateDate4 = ViewBindings.findChildViewById(rootView, id);
      if (stateDate4 == null) {
        break missingId;
      }

      id = R.id.state_icon_1;
      AppCompatImageView stateIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon1 == null) {
        break missingId;
      }

      id = R.id.state_icon_2;
      AppCompatImageView stateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon2 == null) {
        break missingId;
      }

      id = R.id.state_icon_3;
      AppCompatImageView stateIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon3 == null) {
        break missingId;
      }

      id = R.id.state_icon_4;
      AppCompatImageView stateIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon4 == null) {
        break missingId;
      }

      id = R.id.state_text_1;
      AppCompatTextView stateText1 = ViewBindings.findChildViewById(rootView, id);
      if (stateText1 == null) {
        break missingId;
      }

      id = R.id.state_text_2;
      AppCompatTextView stateText2 = ViewBindings.findChildViewById(rootView, id);
      if (stateText2 == null) {
        break missingId;
      }

      id = R.id.state_text_3;
      AppCompatTextView stateText3 = ViewBindings.findChildViewById(rootView, id);
      if (stateText3 == null) {
        break missingId;
      }

      id = R.id.state_text_4;
      AppCompatTextView stateText4 = ViewBindings.findChildViewById(rootView, id);
      if (stateText4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is any type other than LinearLayoutCompat.
      return new ActivityServiceDetailsLayoutBinding((LinearLayoutCompat) rootView, line1, line2,
          line3, progressTitleView, recordContentLayout, recordTitleView, stateDate1, stateDate2,
          stateDate3, stateDate4, stateIcon1, stateIcon2, stateIcon3, stateIcon4, stateText1,
          stateText2, stateText3, stateText4);
    }
    // id still holds the last value set before the break, so it is exactly the missing view's id;
    // getResourceName returns the full package:type/entry form, for example
    // com.mall.trade:id/line_2 when only line_2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
