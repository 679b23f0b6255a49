/*
 * Connects the item_gift_bag_dialog layout, rooted at a LinearLayoutCompat, to typed references
 * for ten child views, among them three RecyclerViews, an image view and several nested
 * LinearLayoutCompat containers. inflate creates the tree and forwards the root to bind. bind
 * resolves every child by ID in a fixed sequence and constructs the binding only when all ten
 * resolve; otherwise it throws. The resulting object is immutable, because its fields are final
 * and are set once by the private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagDialogBinding implements ViewBinding {

    /**
     * Private root, exposed only via getRoot with its concrete LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView cartGiftList;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final RecyclerView giftConditionTab;

    @NonNull
    public final RecyclerView giftList;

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
    public final TextView topLabelView;

    /**
     * Private so that instances come only from bind, which guarantees that every argument is a
     * view found under the root.
     */
    private ItemGiftBagDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView cartGiftList, @NonNull ImageView checkbox,
            @NonNull RecyclerView giftConditionTab, @NonNull RecyclerView giftList,
            @NonNull AppCompatTextView giftTipView, @NonNull LinearLayout goodsLayout,
            @NonNull LinearLayoutCompat headCheckbox, @NonNull LinearLayoutCompat moreLayout,
            @NonNull LinearLayoutCompat moreView, @NonNull TextView topLabelView) {
        this.rootView = rootView;
        this.cartGiftList = cartGiftList;
        this.checkbox = checkbox;
        this.giftConditionTab = giftConditionTab;
        this.giftList = giftList;
        this.giftTipView = giftTipView;
        this.goodsLayout = goodsLayout;
        this.headCheckbox = headCheckbox;
        this.moreLayout = moreLayout;
        this.moreView = moreView;
        this.topLabelView = topLabelView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers with no container: the root is created detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBagDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The parent only shapes the root's
        // layout params, and the explicit addView does the attaching. The parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gift_bag_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBagDialogBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error path while id remembers
        // which ID was being searched. The return inside the block is reached only after all ten
        // lookups succeed.
        missingId: {
            id = R.id.cart_gift_list;
            RecyclerView cartGiftList = ViewBindings.findChildViewById(rootView, id);
            if (cartGiftList == null) {
                break missingId;
            }

            // IDs such as checkbox and goods_layout also name views in the other gift-bag layouts.
            // The search is confined to the views under rootView, so a view from another layout
            // with the same ID is never returned.
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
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

            id = R.id.top_label_view;
            TextView topLabelView = ViewBindings.findChildViewById(rootView, id);
            if (topLabelView == null) {
                break missingId;
            }

            // Fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
            return new ItemGiftBagDialogBinding((LinearLayoutCompat) rootView, cartGiftList, checkbox,
                    giftConditionTab, giftList, giftTipView, goodsLayout, headCheckbox, moreLayout,
                    moreView, topLabelView);
        }
        // Resolves the recorded numeric ID to its readable resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view with NullPointerException instead of returning null, so bind
        // never yields a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
