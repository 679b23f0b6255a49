/*
 * Wraps the view tree of the dialog_good_deatil_base_info layout in an object whose final fields
 * point straight at 27 named child views, so callers need no repeated lookups. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind looks up every child by
 * id in a fixed order and only then calls the private constructor. A binding therefore exists only
 * when all 27 views were found, and it keeps no state beyond those references. If any id is
 * missing, bind throws rather than returning a partial binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogGoodDeatilBaseInfoBinding implements ViewBinding {
  /**
   * The tree's root, held privately and exposed only through getRoot. bind casts the passed view
   * to NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is assigned once in the constructor and never changes. Because bind
   * rejects any null lookup, none of them is null on a built instance.
   */
  @NonNull
  public final LinearLayout barCodeLayout;

  @NonNull
  public final AppCompatTextView ggTitle;

  @NonNull
  public final ConstraintLayout jtMultipleLayout;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The three tjLayout groups share one pattern: a LinearLayout plus a number text view and a
   * price text view whose ids carry the same index, such as tj_layout2_tv_price for
   * tjLayout2TvPrice.
   */
  @NonNull
  public final LinearLayout tjLayout1;

  @NonNull
  public final AppCompatTextView tjLayout1TvNumber;

  @NonNull
  public final AppCompatTextView tjLayout1TvPrice;

  @NonNull
  public final LinearLayout tjLayout2;

  @NonNull
  public final AppCompatTextView tjLayout2TvNumber;

  @NonNull
  public final AppCompatTextView tjLayout2TvPrice;

  @NonNull
  public final LinearLayout tjLayout3;

  @NonNull
  public final AppCompatTextView tjLayout3TvNumber;

  @NonNull
  public final AppCompatTextView tjLayout3TvPrice;

  @NonNull
  public final AppCompatTextView tvGid;

  /**
   * From here on the text views come in Title/Value pairs under six prefixes, and bind looks up
   * each pair one after the other.
   */
  @NonNull
  public final AppCompatTextView tvLsTitle;

  @NonNull
  public final AppCompatTextView tvLsValue;

  @NonNull
  public final AppCompatTextView tvMlTitle;

  @NonNull
  public final AppCompatTextView tvMlValue;

  @NonNull
  public final AppCompatTextView tvQpTitle;

  @NonNull
  public final AppCompatTextView tvQpValue;

  @NonNull
  public final AppCompatTextView tvXgTitle;

  @NonNull
  public final AppCompatTextView tvXgValue;

  @NonNull
  public final AppCompatTextView tvZbTitle;

  @NonNull
  public final AppCompatTextView tvZbValue;

  @NonNull
  public final AppCompatTextView tvZdlsTitle;

  @NonNull
  public final AppCompatTextView tvZdlsValue;

  /**
   * Private, so the only way in is bind, which has already checked every argument. It only stores
   * references and does no lookup itself.
   */
  private DialogGoodDeatilBaseInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout barCodeLayout, @NonNull AppCompatTextView ggTitle,
      @NonNull ConstraintLayout jtMultipleLayout, @NonNull TableLayout tableLayout,
      @NonNull AppCompatTextView title, @NonNull LinearLayout tjLayout1,
      @NonNull AppCompatTextView tjLayout1TvNumber, @NonNull AppCompatTextView tjLayout1TvPrice,
      @NonNull LinearLayout tjLayout2, @NonNull AppCompatTextView tjLayout2TvNumber,
      @NonNull AppCompatTextView tjLayout2TvPrice, @NonNull LinearLayout tjLayout3,
      @NonNull AppCompatTextView tjLayout3TvNumber, @NonNull AppCompatTextView tjLayout3TvPrice,
      @NonNull AppCompatTextView tvGid, @NonNull AppCompatTextView tvLsTitle,
      @NonNull AppCompatTextView tvLsValue, @NonNull AppCompatTextView tvMlTitle,
      @NonNull AppCompatTextView tvMlValue, @NonNull AppCompatTextView tvQpTitle,
      @NonNull AppCompatTextView tvQpValue, @NonNull AppCompatTextView tvXgTitle,
      @NonNull AppCompatTextView tvXgValue, @NonNull AppCompatTextView tvZbTitle,
      @NonNull AppCompatTextView tvZbValue, @NonNull AppCompatTextView tvZdlsTitle,
      @NonNull AppCompatTextView tvZdlsValue) {
    this.rootView = rootView;
    this.barCodeLayout = barCodeLayout;
    this.ggTitle = ggTitle;
    this.jtMultipleLayout = jtMultipleLayout;
    this.tableLayout = tableLayout;
    this.title = title;
    this.tjLayout1 = tjLayout1;
    this.tjLayout1TvNumber = tjLayout1TvNumber;
    this.tjLayout1TvPrice = tjLayout1TvPrice;
    this.tjLayout2 = tjLayout2;
    this.tjLayout2TvNumber = tjLayout2TvNumber;
    this.tjLayout2TvPrice = tjLayout2TvPrice;
    this.tjLayout3 = tjLayout3;
    this.tjLayout3TvNumber = tjLayout3TvNumber;
    this.tjLayout3TvPrice = tjLayout3TvPrice;
    this.tvGid = tvGid;
    this.tvLsTitle = tvLsTitle;
    this.tvLsValue = tvLsValue;
    this.tvMlTitle = tvMlTitle;
    this.tvMlValue = tvMlValue;
    this.tvQpTitle = tvQpTitle;
    this.tvQpValue = tvQpValue;
    this.tvXgTitle = tvXgTitle;
    this.tvXgValue = tvXgValue;
    this.tvZbTitle = tvZbTitle;
    this.tvZbValue = tvZbValue;
    this.tvZdlsTitle = tvZdlsTitle;
    this.tvZdlsValue = tvZdlsValue;
  }

  /**
   * Returns the same NestedScrollView on every call. This is the view a dialog or parent should
   * show, since all the fields live beneath it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the tree is created detached, and the root gets no
   * layout params from any container.
   */
  @NonNull
  public static DialogGoodDeatilBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. When attachToParent is true the
   * caller has to supply a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static DialogGoodDeatilBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the returned value as the
    // inflated root itself. With true, LayoutInflater would return the parent instead, and bind
    // would cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_good_deatil_base_info, parent, false);
    // Attaching happens before bind, so a missing child throws after the root was already added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree instead of inflating one; it works for any rootView as long as every
   * required id sits beneath it.
   */
  @NonNull
  public static DialogGoodDeatilBaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    // The labelled block lets any failed lookup skip the return with a single break. Reaching the
    // code after the block therefore always means one id was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both bar_code_layout and
      // tv_gid were absent, only bar_code_layout would be reported.
      id = R.id.bar_code_layout;
      LinearLayout barCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLayout == null) {
        break missingId;
      }

      id = R.id.gg_title;
      AppCompatTextView ggTitle = ViewBindings.findChildViewById(rootView, id);
      if (ggTitle == null) {
        break missingId;
      }

      id = R.id.jt_multiple_layout;
      ConstraintLayout jtMultipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (jtMultipleLayout == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tj_layout1;
      LinearLayout tjLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout1 == null) {
        break missingId;
      }

      id = R.id.tj_layout1_tv_number;
      AppCompatTextView tjLayout1TvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout1TvNumber == null) {
        break missingId;
      }

      id = R.id.tj_layout1_tv_price;
      AppCompatTextView tjLayout1TvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout1TvPrice == null) {
        break missingId;
      }

      id = R.id.tj_layout2;
      LinearLayout tjLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout2 == null) {
        break missingId;
      }

      id = R.id.tj_layout2_tv_number;
      AppCompatTextView tjLayout2TvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout2TvNumber == null) {
        break missingId;
      }

      id = R.id.tj_layout2_tv_price;
      AppCompatTextView tjLayout2TvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout2TvPrice == null) {
        break missingId;
      }

      id = R.id.tj_layout3;
      LinearLayout tjLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout3 == null) {
        break missingId;
      }

      id = R.id.tj_layout3_tv_number;
      AppCompatTextView tjLayout3TvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout3TvNumber == null) {
        break missingId;
      }

      id = R.id.tj_layout3_tv_price;
      AppCompatTextView tjLayout3TvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout3TvPrice == null) {
        break missingId;
      }

      id = R.id.tv_gid;
      AppCompatTextView tvGid = ViewBindings.findChildViewById(rootView, id);
      if (tvGid == null) {
        break missingId;
      }

      id = R.id.tv_ls_title;
      AppCompatTextView tvLsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ls_value;
      AppCompatTextView tvLsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLsValue == null) {
        break missingId;
      }

      id = R.id.tv_ml_title;
      AppCompatTextView tvMlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ml_value;
      AppCompatTextView tvMlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMlValue == null) {
        break missingId;
      }

      id = R.id.tv_qp_title;
      AppCompatTextView tvQpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp_value;
      AppCompatTextView tvQpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQpValue == null) {
        break missingId;
      }

      id = R.id.tv_xg_title;
      AppCompatTextView tvXgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXgTitle == null) {
        break missingId;
      }

      id = R.id.tv_xg_value;
      AppCompatTextView tvXgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvXgValue == null) {
        break missingId;
      }

      id = R.id.tv_zb_title;
      AppCompatTextView tvZbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZbTitle == null) {
        break missingId;
      }

      id = R.id.tv_zb_value;
      AppCompatTextView tvZbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZbValue == null) {
        break missingId;
      }

      id = R.id.tv_zdls_title;
      AppCompatTextView tvZdlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZdlsTitle == null) {
        break missingId;
      }

      id = R.id.tv_zdls_value;
      AppCompatTextView tvZdlsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZdlsValue == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast throws ClassCastException if rootView
      // is not a NestedScrollView, even when every child exists.
      return new DialogGoodDeatilBaseInfoBinding((NestedScrollView) rootView, barCodeLayout,
          ggTitle, jtMultipleLayout, tableLayout, title, tjLayout1, tjLayout1TvNumber,
          tjLayout1TvPrice, tjLayout2, tjLayout2TvNumber, tjLayout2TvPrice, tjLayout3,
          tjLayout3TvNumber, tjLayout3TvPrice, tvGid, tvLsTitle, tvLsValue, tvMlTitle, tvMlValue,
          tvQpTitle, tvQpValue, tvXgTitle, tvXgValue, tvZbTitle, tvZbValue, tvZdlsTitle,
          tvZdlsValue);
    }
    // Turns the numeric id of the failed lookup into its resource name in package:id/entry form,
    // for example ending in id/tv_zdls_value when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name, so a layout and this class that no
    // longer match fail on the first bind rather than later on field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
