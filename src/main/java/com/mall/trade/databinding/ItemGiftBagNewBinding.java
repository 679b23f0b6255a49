/*
 * Connects the item_gift_bag_new layout, rooted at a LinearLayoutCompat, to typed references for
 * twenty-five child views. Its field set covers every view of ItemGiftBagDialogBinding with the
 * same names and types, and adds further text, list, progress and condition views. inflate builds
 * the tree and passes the root to bind. bind resolves the children one ID at a time and calls the
 * private constructor only when all are present, so a single missing view aborts the whole
 * binding. Instances are immutable once built.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagNewBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot as a LinearLayoutCompat so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView cartDesc;

    /**
     * Five fields here are RecyclerViews: cartGiftList, cartGoodsList, conditionList,
     * giftConditionTab and giftList. bind assigns no adapter or layout manager to any of them, so
     * that is up to the holder of the binding.
     */
    @NonNull
    public final RecyclerView cartGiftList;

    @NonNull
    public final RecyclerView cartGoodsList;

    @NonNull
    public final AppCompatTextView cartLabel;

    @NonNull
    public final LinearLayoutCompat cartLayout;

    @NonNull
    public final AppCompatTextView cartStatLabel;

    @NonNull
    public final AppCompatTextView cartStatSuffix;

    @NonNull
    public final AppCompatTextView cartStatValue;

    /**
     * An ImageView, not a CheckBox, so it holds no checked state of its own. Any checked state
     * must be tracked and shown by the caller.
     */
    @NonNull
    public final ImageView checkbox;

    /**
     * Typed as AppCompatImageView, so it is an image rather than a Button, and click handling must
     * be attached by the caller.
     */
    @NonNull
    public final AppCompatImageView conditionButton;

    @NonNull
    public final AppCompatTextView conditionLabel;

    @NonNull
    public final RecyclerView conditionList;

    @NonNull
    public final RecyclerView giftConditionTab;

    @NonNull
    public final RecyclerView giftList;

    @NonNull
    public final AppCompatTextView giftListDesc;

    @NonNull
    public final AppCompatTextView giftListLabel;

    @NonNull
    public final AppCompatTextView giftListText;

    @NonNull
    public final AppCompatTextView giftTipView;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final LinearLayoutCompat headCheckbox;

    @NonNull
    public final LinearLayoutCompat moreLayout;

    @NonNull
    public final LinearLayoutCompat moreView;

    @NonNull
    public final TextView overdueTimeView;

    /**
     * A ProgressBar whose range and progress are not set here; they keep whatever the layout or
     * the caller gives them.
     */
    @NonNull
    public final ProgressBar ratioProgressBar;

    @NonNull
    public final TextView topLabelView;

    /**
     * Takes the root plus twenty-five children in the same order that bind finds them. It is
     * private, so every instance comes from bind with all arguments non-null.
     */
    private ItemGiftBagNewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView cartDesc, @NonNull RecyclerView cartGiftList,
            @NonNull RecyclerView cartGoodsList, @NonNull AppCompatTextView cartLabel,
            @NonNull LinearLayoutCompat cartLayout, @NonNull AppCompatTextView cartStatLabel,
            @NonNull AppCompatTextView cartStatSuffix, @NonNull AppCompatTextView cartStatValue,
            @NonNull ImageView checkbox, @NonNull AppCompatImageView conditionButton,
            @NonNull AppCompatTextView conditionLabel, @NonNull RecyclerView conditionList,
            @NonNull RecyclerView giftConditionTab, @NonNull RecyclerView giftList,
            @NonNull AppCompatTextView giftListDesc, @NonNull AppCompatTextView giftListLabel,
            @NonNull AppCompatTextView giftListText, @NonNull AppCompatTextView giftTipView,
            @NonNull LinearLayout goodsLayout, @NonNull LinearLayoutCompat headCheckbox,
            @NonNull LinearLayoutCompat moreLayout, @NonNull LinearLayoutCompat moreView,
            @NonNull TextView overdueTimeView, @NonNull ProgressBar ratioProgressBar,
            @NonNull TextView topLabelView) {
        this.rootView = rootView;
        this.cartDesc = cartDesc;
        this.cartGiftList = cartGiftList;
        this.cartGoodsList = cartGoodsList;
        this.cartLabel = cartLabel;
        this.cartLayout = cartLayout;
        this.cartStatLabel = cartStatLabel;
        this.cartStatSuffix = cartStatSuffix;
        this.cartStatValue = cartStatValue;
        this.checkbox = checkbox;
        this.conditionButton = conditionButton;
        this.conditionLabel = conditionLabel;
        this.conditionList = conditionList;
        this.giftConditionTab = giftConditionTab;
        this.giftList = giftList;
        this.giftListDesc = giftListDesc;
        this.giftListLabel = giftListLabel;
        this.giftListText = giftListText;
        this.giftTipView = giftTipView;
        this.goodsLayout = goodsLayout;
        this.headCheckbox = headCheckbox;
        this.moreLayout = moreLayout;
        this.moreView = moreView;
        this.overdueTimeView = overdueTimeView;
        this.ratioProgressBar = ratioProgressBar;
        this.topLabelView = topLabelView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same root instance that was passed to bind, which is also the view inflate
        // created.
        return rootView;
    }

    @NonNull
    public static ItemGiftBagNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBagNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false because inflating with attachment would return the
        // parent rather than the new view, and bind would then search the wrong root. Attaching is
        // done by addView below. A true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_gift_bag_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated view itself, so the returned binding's getRoot is that view
        // whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ItemGiftBagNewBinding bind(@NonNull View rootView) {
        int id;
        // With twenty-five sequential lookups, a failure anywhere breaks out here with id naming
        // the absent view. Earlier finds are discarded and later IDs are not checked, so only the
        // first missing view is reported.
        missingId: {
            // Each findChildViewById call searches the views under rootView again, so bind costs
            // twenty-five searches; keeping the returned binding avoids repeating them.
            id = R.id.cart_desc;
            AppCompatTextView cartDesc = ViewBindings.findChildViewById(rootView, id);
            if (cartDesc == null) {
                break missingId;
            }

            id = R.id.cart_gift_list;
            RecyclerView cartGiftList = ViewBindings.findChildViewById(rootView, id);
            if (cartGiftList == null) {
                break missingId;
            }

            id = R.id.cart_goods_list;
            RecyclerView cartGoodsList = ViewBindings.findChildViewById(rootView, id);
            if (cartGoodsList == null) {
                break missingId;
            }

            id = R.id.cart_label;
            AppCompatTextView cartLabel = ViewBindings.findChildViewById(rootView, id);
            if (cartLabel == null) {
                break missingId;
            }

            id = R.id.cart_layout;
            LinearLayoutCompat cartLayout = ViewBindings.findChildViewById(rootView, id);
            if (cartLayout == null) {
                break missingId;
            }

            id = R.id.cart_stat_label;
            AppCompatTextView cartStatLabel = ViewBindings.findChildViewById(rootView, id);
            if (cartStatLabel == null) {
                break missingId;
            }

            id = R.id.cart_stat_suffix;
            AppCompatTextView cartStatSuffix = ViewBindings.findChildViewById(rootView, id);
            if (cartStatSuffix == null) {
                break missingId;
            }

            id = R.id.cart_stat_value;
            AppCompatTextView cartStatValue = ViewBindings.findChildViewById(rootView, id);
            if (cartStatValue == null) {
                break missingId;
            }

            // From here on, checkbox, gift_condition_tab, gift_list, giftTipView, goods_layout,
            // head_checkbox, moreLayout, more_view and top_label_view repeat IDs from the dialog
            // layout, as cart_gift_list above does. Scoping the search to rootView keeps each
            // lookup inside this layout.
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.condition_button;
            AppCompatImageView conditionButton = ViewBindings.findChildViewById(rootView, id);
            if (conditionButton == null) {
                break missingId;
            }

            id = R.id.condition_label;
            AppCompatTextView conditionLabel = ViewBindings.findChildViewById(rootView, id);
            if (conditionLabel == null) {
                break missingId;
            }

            id = R.id.condition_list;
            RecyclerView conditionList = ViewBindings.findChildViewById(rootView, id);
            if (conditionList == null) {
                break missingId;
            }

            id = R.id.gift_condition_tab;
            RecyclerView giftConditionTab = ViewBindings.findChildViewById(rootView, id);
            if (giftConditionTab == null) {
                break missingId;
            }

            id = R.id.gift_list;
            RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
            if (giftList == null) {
                break missingId;
            }

            id = R.id.gift_list_desc;
            AppCompatTextView giftListDesc = ViewBindings.findChildViewById(rootView, id);
            if (giftListDesc == null) {
                break missingId;
            }

            id = R.id.gift_list_label;
            AppCompatTextView giftListLabel = ViewBindings.findChildViewById(rootView, id);
            if (giftListLabel == null) {
                break missingId;
            }

            id = R.id.gift_list_text;
            AppCompatTextView giftListText = ViewBindings.findChildViewById(rootView, id);
            if (giftListText == null) {
                break missingId;
            }

            id = R.id.giftTipView;
            AppCompatTextView giftTipView = ViewBindings.findChildViewById(rootView, id);
            if (giftTipView == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.head_checkbox;
            LinearLayoutCompat headCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (headCheckbox == null) {
                break missingId;
            }

            id = R.id.moreLayout;
            LinearLayoutCompat moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.more_view;
            LinearLayoutCompat moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }

            id = R.id.overdue_time_view;
            TextView overdueTimeView = ViewBindings.findChildViewById(rootView, id);
            if (overdueTimeView == null) {
                break missingId;
            }

            id = R.id.ratioProgressBar;
            ProgressBar ratioProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ratioProgressBar == null) {
                break missingId;
            }

            id = R.id.top_label_view;
            TextView topLabelView = ViewBindings.findChildViewById(rootView, id);
            if (topLabelView == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root. The arguments must stay in constructor
            // order, since several share a type and a swap would still compile.
            return new ItemGiftBagNewBinding((LinearLayoutCompat) rootView, cartDesc, cartGiftList,
                    cartGoodsList, cartLabel, cartLayout, cartStatLabel, cartStatSuffix,
                    cartStatValue, checkbox, conditionButton, conditionLabel, conditionList,
                    giftConditionTab, giftList, giftListDesc, giftListLabel, giftListText,
                    giftTipView, goodsLayout, headCheckbox, moreLayout, moreView, overdueTimeView,
                    ratioProgressBar, topLabelView);
        }
        // Converts the last attempted ID to its package:type/entry name, e.g.
        // com.mall.trade:id/ratioProgressBar if the progress bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as NullPointerException, so bind never returns a partially filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
