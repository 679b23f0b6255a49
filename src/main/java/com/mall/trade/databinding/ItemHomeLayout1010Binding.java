/*
 * Binds the item_home_layout_1010 layout, whose root is a ConstraintLayout, to four typed child
 * views: three text views and one RoundImage. The inflate overloads create the view tree and pass
 * its root to bind. bind finds each child by id and either returns a fully filled instance or
 * throws naming the first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.RoundImage;

public final class ItemHomeLayout1010Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final RoundImage imageView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Reached only from bind once all four views are found, so none of the public fields can be
   * null.
   */
  private ItemHomeLayout1010Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonView, @NonNull AppCompatTextView contentView,
      @NonNull RoundImage imageView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1010Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to take layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind needs. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_layout_1010, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1010Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently tried, so breaking out of this block leaves it pointing
    // at the missing view.
    missingId: {
      id = R.id.button_view;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The RoundImage type is taken on trust from the assignment; the lookup itself does not
      // check view classes.
      RoundImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemHomeLayout1010Binding((ConstraintLayout) rootView, buttonView, contentView,
          imageView, titleView);
    }
    // Runs only after a break. For example, if button_view and contentView are found but imageView
    // is not, the message names R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
