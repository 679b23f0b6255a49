/*
 * Gives typed, non-null handles to the views of the activity_materiel_list layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands the root to bind. bind can
 * also be called alone on a tree inflated elsewhere; it looks up each required child by id and
 * passes them all to the private constructor. The object holds only these final references, and
 * the root is exposed both through getRoot and through the public rootView field, which refer to
 * the same FrameLayout.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.widget.BannerLayout;

/**
 * 物料列表
 */
public final class ActivityMaterielListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final BannerLayout bannerLayout;

    @NonNull
    public final LinearLayout categortBtn;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout filterBtn;

    @NonNull
    public final ImageView goodslistLnTabBrandIv;

    @NonNull
    public final ImageView goodslistLnTabSortIv;

    @NonNull
    public final TextView goodslistLnTabSortTv;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final TextView loginBtn;

    /**
     * Set from the layout root itself rather than from a child lookup, so it is always the same
     * instance that getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout sortBtn;

    @NonNull
    public final LinearLayout tabLayout;

    /**
     * Private so that bind is the only way to create an instance, which guarantees every argument
     * was found before construction.
     */
    private ActivityMaterielListBinding(@NonNull FrameLayout rootView_,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView backBtn,
            @NonNull BannerLayout bannerLayout, @NonNull LinearLayout categortBtn,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout filterBtn,
            @NonNull ImageView goodslistLnTabBrandIv, @NonNull ImageView goodslistLnTabSortIv,
            @NonNull TextView goodslistLnTabSortTv, @NonNull RecyclerView listView,
            @NonNull ImageView loadingImage, @NonNull FrameLayout loadingLayout,
            @NonNull TextView loginBtn, @NonNull FrameLayout rootView,
            @NonNull LinearLayout sortBtn, @NonNull LinearLayout tabLayout) {
        this.rootView_ = rootView_;
        this.appBarLayout = appBarLayout;
        this.backBtn = backBtn;
        this.bannerLayout = bannerLayout;
        this.categortBtn = categortBtn;
        this.coordinatorLayout = coordinatorLayout;
        this.filterBtn = filterBtn;
        this.goodslistLnTabBrandIv = goodslistLnTabBrandIv;
        this.goodslistLnTabSortIv = goodslistLnTabSortIv;
        this.goodslistLnTabSortTv = goodslistLnTabSortTv;
        this.listView = listView;
        this.loadingImage = loadingImage;
        this.loadingLayout = loadingLayout;
        this.loginBtn = loginBtn;
        this.rootView = rootView;
        this.sortBtn = sortBtn;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityMaterielListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterielListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the return value the
        // layout root in both cases, while a non-null parent still supplies layout parameters for
        // it.
        View root = inflater.inflate(R.layout.activity_materiel_list, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterielListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.categortBtn;
            LinearLayout categortBtn = ViewBindings.findChildViewById(rootView, id);
            if (categortBtn == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.filterBtn;
            LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
            if (filterBtn == null) {
                break missingId;
            }

            id = R.id.goodslist_ln_tab_brand_iv;
            ImageView goodslistLnTabBrandIv = ViewBindings.findChildViewById(rootView, id);
            if (goodslistLnTabBrandIv == null) {
                break missingId;
            }

            id = R.id.goodslist_ln_tab_sort_iv;
            ImageView goodslistLnTabSortIv = ViewBindings.findChildViewById(rootView, id);
            if (goodslistLnTabSortIv == null) {
                break missingId;
            }

            id = R.id.goodslist_ln_tab_sort_tv;
            TextView goodslistLnTabSortTv = ViewBindings.findChildViewById(rootView, id);
            if (goodslistLnTabSortTv == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loadingImage;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            // The public rootView field is the root itself, so it is cast instead of looked up,
            // because findChildViewById searches only below the root. The cast throws
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout rootView_ = (FrameLayout) rootView;

            id = R.id.sortBtn;
            LinearLayout sortBtn = ViewBindings.findChildViewById(rootView, id);
            if (sortBtn == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when all fifteen child lookups succeeded. The root is passed twice,
            // once as the getRoot value and once as the rootView field.
            return new ActivityMaterielListBinding((FrameLayout) rootView, appBarLayout, backBtn,
                    bannerLayout, categortBtn, coordinatorLayout, filterBtn, goodslistLnTabBrandIv,
                    goodslistLnTabSortIv, goodslistLnTabSortTv, listView, loadingImage,
                    loadingLayout, loginBtn, rootView_, sortBtn, tabLayout);
        }
        // Turns the recorded integer id back into its resource name, in package:id/name form, so
        // the message names the view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked NullPointerException, so callers are not forced to handle it. A
        // layout that lacks any required id fails here at bind time rather than later on first use
        // of that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
