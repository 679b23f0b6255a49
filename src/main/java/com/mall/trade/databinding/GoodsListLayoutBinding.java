/*
 * Gives typed access to the views of the goods_list_layout resource, whose root is a
 * ConstraintLayout. Both inflate overloads lead to bind. bind looks up twenty-three child views by
 * id, stops at the first one that is absent, and only then builds the instance through the private
 * constructor. The binding then holds final references to those views and to the root, so callers
 * read fields instead of searching the tree again. Nothing here sets listeners or data; the class
 * only locates and holds views.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GoodsListLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field below is final and non-null once construction succeeds, because bind never
     * reaches the constructor while any lookup has returned null.
     */
    public final ConstraintLayout adImageLayout;
    public final AppCompatImageView adImageView;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backButton;
    public final LinearLayout brandLayout;
    public final RecyclerView brandListView;
    public final TabLayout cateTabView;
    /**
     * StatusBarFrameLayout comes from the app's own widget package; bind only checks that a view
     * with this id exists and has this class.
     */
    public final StatusBarFrameLayout clHeadBar;
    public final LinearLayoutCompat dummySpace;
    public final LinearLayout emptyLayout;
    public final LinearLayoutCompat emptyView;
    public final LinearLayoutCompat headBarView;
    public final LinearLayoutCompat moreBrandBg;
    public final FrameLayout moreBrandBtn;
    public final AppCompatTextView moreText;
    public final TextView noDataText;
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout is a third-party container; like every other field here it is only
     * located, not configured.
     */
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayoutCompat searchView;
    public final RecyclerView seriesListView;
    public final Toolbar toolbar;
    public final AppCompatImageView topBgView;
    public final AppCompatImageView trialFeedbackView;

    /**
     * Private, so an instance comes only from bind, which has already rejected null for every
     * argument. The argument order must match the call at the end of bind. Five parameters are
     * LinearLayoutCompat, four are AppCompatImageView and three are RecyclerView, so a swapped
     * pair would still compile.
     */
    private GoodsListLayoutBinding(ConstraintLayout rootView,
                                   ConstraintLayout adImageLayout, AppCompatImageView adImageView,
                                   AppBarLayout appBarLayout, AppCompatImageView backButton,
                                   LinearLayout brandLayout, RecyclerView brandListView,
                                   TabLayout cateTabView, StatusBarFrameLayout clHeadBar,
                                   LinearLayoutCompat dummySpace, LinearLayout emptyLayout,
                                   LinearLayoutCompat emptyView, LinearLayoutCompat headBarView,
                                   LinearLayoutCompat moreBrandBg, FrameLayout moreBrandBtn,
                                   AppCompatTextView moreText, TextView noDataText,
                                   RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                   LinearLayoutCompat searchView, RecyclerView seriesListView,
                                   Toolbar toolbar, AppCompatImageView topBgView,
                                   AppCompatImageView trialFeedbackView) {
        this.rootView = rootView;
        this.adImageLayout = adImageLayout;
        this.adImageView = adImageView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.brandLayout = brandLayout;
        this.brandListView = brandListView;
        this.cateTabView = cateTabView;
        this.clHeadBar = clHeadBar;
        this.dummySpace = dummySpace;
        this.emptyLayout = emptyLayout;
        this.emptyView = emptyView;
        this.headBarView = headBarView;
        this.moreBrandBg = moreBrandBg;
        this.moreBrandBtn = moreBrandBtn;
        this.moreText = moreText;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.seriesListView = seriesListView;
        this.toolbar = toolbar;
        this.topBgView = topBgView;
        this.trialFeedbackView = trialFeedbackView;
    }

    /**
     * Returns the same object bind received, cast to ConstraintLayout; this is the view a caller
     * attaches when the binding was inflated without a parent.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the LayoutInflater ignores the root's layout_ attributes, because
     * there is no parent to build LayoutParams from; the caller attaches the returned root itself.
     */
    public static GoodsListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoodsListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent still
        // lets the inflater build LayoutParams of the parent's type. Attaching is done separately
        // below because inflate would return the parent, not the layout root, when attaching, and
        // bind needs the layout's own root.
        View root = inflater.inflate(R.layout.goods_list_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the single-argument
            // overload always passes false, so it never takes this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated tree, so it can also wrap a view obtained elsewhere, as long as
     * its root is a ConstraintLayout and all twenty-three ids are present below it.
     */
    public static GoodsListLayoutBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // A break jumps to the throw after the block and skips construction; the return at the end
        // of the block is the only successful exit.
        missingId: {
            // id is reassigned before each lookup, so at any break it holds the id of the view
            // just found absent.
            id = R.id.adImageLayout;
            // findChildViewById searches below rootView. Its generic result is cast to the
            // declared type at this assignment, so a view with the right id but a different class
            // fails with ClassCastException rather than yielding null.
            ConstraintLayout adImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (adImageLayout == null) {
                break missingId;
            }

            id = R.id.adImageView;
            AppCompatImageView adImageView = ViewBindings.findChildViewById(rootView, id);
            if (adImageView == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.brand_layout;
            LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
            if (brandLayout == null) {
                break missingId;
            }

            id = R.id.brand_list_view;
            RecyclerView brandListView = ViewBindings.findChildViewById(rootView, id);
            if (brandListView == null) {
                break missingId;
            }

            id = R.id.cate_tab_view;
            TabLayout cateTabView = ViewBindings.findChildViewById(rootView, id);
            if (cateTabView == null) {
                break missingId;
            }

            id = R.id.cl_head_bar;
            StatusBarFrameLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
            if (clHeadBar == null) {
                break missingId;
            }

            id = R.id.dummySpace;
            LinearLayoutCompat dummySpace = ViewBindings.findChildViewById(rootView, id);
            if (dummySpace == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.headBarView;
            LinearLayoutCompat headBarView = ViewBindings.findChildViewById(rootView, id);
            if (headBarView == null) {
                break missingId;
            }

            id = R.id.more_brand_bg;
            LinearLayoutCompat moreBrandBg = ViewBindings.findChildViewById(rootView, id);
            if (moreBrandBg == null) {
                break missingId;
            }

            id = R.id.more_brand_btn;
            FrameLayout moreBrandBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBrandBtn == null) {
                break missingId;
            }

            id = R.id.more_text;
            AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so if both search_view and toolbar were absent, the
            // error would name search_view only.
            id = R.id.search_view;
            LinearLayoutCompat searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.seriesListView;
            RecyclerView seriesListView = ViewBindings.findChildViewById(rootView, id);
            if (seriesListView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_bg_view;
            AppCompatImageView topBgView = ViewBindings.findChildViewById(rootView, id);
            if (topBgView == null) {
                break missingId;
            }

            id = R.id.trial_feedback_view;
            AppCompatImageView trialFeedbackView = ViewBindings.findChildViewById(rootView, id);
            if (trialFeedbackView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root class throws
            // ClassCastException here even after every child was found.
            return new GoodsListLayoutBinding((ConstraintLayout) rootView, adImageLayout,
                    adImageView, appBarLayout, backButton, brandLayout, brandListView,
                    cateTabView, clHeadBar, dummySpace, emptyLayout, emptyView, headBarView,
                    moreBrandBg, moreBrandBtn, moreText, noDataText, recyclerView, refreshLayout,
                    searchView, seriesListView, toolbar, topBgView, trialFeedbackView);
        }
        // getResourceName turns the integer id into its package:type/entry form, so an absent
        // toolbar gives a message ending in :id/toolbar rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever gets a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
