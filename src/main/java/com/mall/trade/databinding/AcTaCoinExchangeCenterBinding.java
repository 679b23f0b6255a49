/*
 * Binds the ac_ta_coin_exchange_center layout, whose root is a RelativeLayout, to typed fields,
 * one of which is a nested binding for the filter_layout sub-tree. inflate produces the view tree
 * and hands it to bind, which resolves thirteen IDs in order. For filter_layout, bind first finds
 * the view and then delegates to LayoutTaCoinFilterBinding.bind to wrap it. Any absent ID stops
 * bind with a NullPointerException carrying that ID's resource name, and only a fully resolved set
 * reaches the private constructor. The fields are plain references with no behavior attached here.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 兑换中心.
 */

@SuppressWarnings("ALL")
public final class AcTaCoinExchangeCenterBinding implements ViewBinding
{
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout cartButton;
    @NonNull
    public final ConstraintLayout clEmptyData;
    /**
     * Not a view but a binding object: its own views are reached through its fields, and it comes
     * from LayoutTaCoinFilterBinding.bind rather than from a direct typed lookup.
     */
    @NonNull
    public final LayoutTaCoinFilterBinding filterLayout;
    @NonNull
    public final ImageView icEmptyData;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as TextView, so the view carrying keyword_edit must be a TextView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final TextView keywordEdit;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout comes from an external refresh library; bind only locates it by ID and
     * applies the cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout searchBar;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView tvCartNum;
    @NonNull
    public final TextView tvKeywordBox;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the nested filter binding already built, so construction itself does no lookups.
     */
    private AcTaCoinExchangeCenterBinding(
        @NonNull RelativeLayout rootView, @NonNull FrameLayout cartButton,
        @NonNull ConstraintLayout clEmptyData, @NonNull LayoutTaCoinFilterBinding filterLayout,
        @NonNull ImageView icEmptyData, @NonNull ImageView ivBack,
        @NonNull TextView keywordEdit, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout searchBar,
        @NonNull FrameLayout titleBar, @NonNull TextView tvCartNum,
        @NonNull TextView tvKeywordBox, @NonNull TextView tvTitle
    )
    {
        this.rootView = rootView;
        this.cartButton = cartButton;
        this.clEmptyData = clEmptyData;
        this.filterLayout = filterLayout;
        this.icEmptyData = icEmptyData;
        this.ivBack = ivBack;
        this.keywordEdit = keywordEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
        this.tvCartNum = tvCartNum;
        this.tvKeywordBox = tvKeywordBox;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static AcTaCoinExchangeCenterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcTaCoinExchangeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // A non-null parent is still used for the root's layout params, while attachToRoot false
        // leaves the actual attach to the branch below.
        View root = inflater.inflate(R.layout.ac_ta_coin_exchange_center, parent, false);
        if (attachToParent)
        {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcTaCoinExchangeCenterBinding bind(@NonNull View rootView)
    {
        // Holds the ID of the lookup in progress so the failure path after the block can name it.
        int id;
        // Each lookup failure breaks to the code after this block; success leaves through the
        // return inside it.
        missingId:
        {
            id = R.id.cart_button;
            FrameLayout cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null)
            {
                break missingId;
            }

            id = R.id.cl_empty_data;
            ConstraintLayout clEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyData == null)
            {
                break missingId;
            }

            id = R.id.filter_layout;
            // Found as a plain View because its type and children are checked by the nested
            // binding, not by this class.
            View iLayoutTaCoinFilterView = ViewBindings.findChildViewById(rootView, id);
            // This null check runs before the nested bind, so LayoutTaCoinFilterBinding.bind is
            // only given a view that was found.
            if (iLayoutTaCoinFilterView == null)
            {
                break missingId;
            }
            // If the nested binding throws for its own missing child, that exception passes
            // straight out of this bind, and the lookups after filter_layout are not attempted.
            LayoutTaCoinFilterBinding filterLayout = LayoutTaCoinFilterBinding.bind(iLayoutTaCoinFilterView);

            id = R.id.ic_empty_data;
            ImageView icEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (icEmptyData == null)
            {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null)
            {
                break missingId;
            }

            id = R.id.keyword_edit;
            TextView keywordEdit = ViewBindings.findChildViewById(rootView, id);
            if (keywordEdit == null)
            {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
            {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null)
            {
                break missingId;
            }

            id = R.id.search_bar;
            FrameLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null)
            {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null)
            {
                break missingId;
            }

            id = R.id.tv_cart_num;
            TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCartNum == null)
            {
                break missingId;
            }

            id = R.id.tv_keyword_box;
            TextView tvKeywordBox = ViewBindings.findChildViewById(rootView, id);
            if (tvKeywordBox == null)
            {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // All thirteen references are non-null here; the root cast requires a RelativeLayout.
            return new AcTaCoinExchangeCenterBinding(((RelativeLayout) rootView),
                cartButton, clEmptyData, filterLayout, icEmptyData, ivBack, keywordEdit,
                recyclerView, refreshLayout, searchBar, titleBar, tvCartNum, tvKeywordBox, tvTitle
            );
        }
        // Example: with cart_button and cl_empty_data present but filter_layout absent, id is
        // R.id.filter_layout when the break occurs, so the message names filter_layout rather than
        // a later ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, even if later ones are absent
        // too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
