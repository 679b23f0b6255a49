/*
 * Builds typed references to the views of the activity_new_good_list layout, so callers never look
 * up those IDs themselves. A caller either lets one of the two inflate methods build the tree, and
 * both end in bind, or passes a tree it already has straight to bind. bind looks up each required
 * child ID in a fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name. Only when all 49 lookups succeed does it call the private constructor, which
 * stores the references in public final fields. The layout's root must be a ConstraintLayout,
 * because bind casts it to that type and getRoot returns it as one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the tree through getRoot.
 */
public final class ActivityNewGoodListBinding implements ViewBinding {
    /**
     * Root of the tree as passed to bind and returned by getRoot; bind also passes this same
     * object for the rootView field, so the two root fields hold one view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * Bound in bind to R.id.activity_btn; like every field here it is set once in the constructor
     * and is never null on a built instance, because bind throws on any null lookup.
     */
    @NonNull
    public final TextView activityBtn;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView btvBadge;

    @NonNull
    public final ConstraintLayout clCommonLoadingParent;

    @NonNull
    public final ConstraintLayout clEmptyData;

    @NonNull
    public final ConstraintLayout clEmptyDataShowAccompany;

    /**
     * bind looks this up as a LinearLayoutCompat under R.id.cl_empty_go_ta_zhi, so the view with
     * that ID must be that type or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat clEmptyGoTaZhi;

    @NonNull
    public final AppCompatTextView clEmptyGoTaZhiButton;

    @NonNull
    public final AppCompatTextView clEmptyGoTaZhiText;

    @NonNull
    public final AppCompatTextView clEmptyGoTaZhiTip;

    @NonNull
    public final TextView clEmptyText;

    @NonNull
    public final ConstraintLayout clPageTop;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ConstraintLayout clPriceSort;

    @NonNull
    public final ConstraintLayout clSaleNum;

    @NonNull
    public final ConstraintLayout clSaleSort;

    @NonNull
    public final ConstraintLayout clShoppingCart;

    @NonNull
    public final TextView filterBtn;

    @NonNull
    public final TextView goAccompanyTextView;

    @NonNull
    public final LinearLayoutCompat goAccompanyView;

    @NonNull
    public final ImageView iconLoading;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivPriceArrowDown;

    @NonNull
    public final ImageView ivPriceArrowUp;

    @NonNull
    public final ImageView ivSaleArrowDown;

    @NonNull
    public final ImageView ivSaleArrowUp;

    @NonNull
    public final ImageView ivShoppingCart;

    /**
     * Held as a plain View, so a view of any type carrying R.id.line_view satisfies bind.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llPageCount;

    @NonNull
    public final ConstraintLayout moreFilterLayout;

    @NonNull
    public final TextView newBtn;

    /**
     * Bound to the camel-case ID R.id.recyclerView, unlike most IDs here, which are snake_case.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Not found by ID: bind fills it with the cast root itself, the same object as rootView_ and
     * as getRoot(); it shares a name with bind's View parameter but holds the
     * ConstraintLayout-typed reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout searchBox;

    @NonNull
    public final ConstraintLayout searchResultLayout;

    @NonNull
    public final TextView stockBtn;

    @NonNull
    public final TextView tvKeywordBox;

    @NonNull
    public final TextView tvOldKeyword;

    @NonNull
    public final TextView tvPriceNum;

    @NonNull
    public final TextView tvSaleNum;

    @NonNull
    public final TextView tvSearchHint;

    @NonNull
    public final TextView tvSearchResult;

    @NonNull
    public final TextView tvTipEnd;

    /**
     * Bound to R.id.txCurPage, an ID that matches the field name exactly; the same holds for
     * txTotalPage below.
     */
    @NonNull
    public final TextView txCurPage;

    @NonNull
    public final TextView txTotalPage;

    /**
     * Like lineView, typed as a plain View, so bind accepts any view type with R.id.view_shadow.
     */
    @NonNull
    public final View viewShadow;

    @NonNull
    public final TextView zongheBtn;

    /**
     * Copies each argument into the field of the same name and checks nothing, since bind has
     * already rejected nulls. Many parameters share a type, so a swapped pair in bind's call would
     * still compile but would bind the wrong views; the argument order there must match this list
     * one for one.
     */
    private ActivityNewGoodListBinding(@NonNull ConstraintLayout rootView_,
            @NonNull TextView activityBtn, @NonNull AppBarLayout appBarLayout,
            @NonNull TextView btvBadge, @NonNull ConstraintLayout clCommonLoadingParent,
            @NonNull ConstraintLayout clEmptyData,
            @NonNull ConstraintLayout clEmptyDataShowAccompany,
            @NonNull LinearLayoutCompat clEmptyGoTaZhi,
            @NonNull AppCompatTextView clEmptyGoTaZhiButton,
            @NonNull AppCompatTextView clEmptyGoTaZhiText,
            @NonNull AppCompatTextView clEmptyGoTaZhiTip, @NonNull TextView clEmptyText,
            @NonNull ConstraintLayout clPageTop, @NonNull ConstraintLayout clPrice,
            @NonNull ConstraintLayout clPriceSort, @NonNull ConstraintLayout clSaleNum,
            @NonNull ConstraintLayout clSaleSort, @NonNull ConstraintLayout clShoppingCart,
            @NonNull TextView filterBtn, @NonNull TextView goAccompanyTextView,
            @NonNull LinearLayoutCompat goAccompanyView, @NonNull ImageView iconLoading,
            @NonNull ImageView ivBack, @NonNull ImageView ivBackTop, @NonNull ImageView ivIcon,
            @NonNull ImageView ivPriceArrowDown, @NonNull ImageView ivPriceArrowUp,
            @NonNull ImageView ivSaleArrowDown, @NonNull ImageView ivSaleArrowUp,
            @NonNull ImageView ivShoppingCart, @NonNull View lineView,
            @NonNull LinearLayout llPageCount, @NonNull ConstraintLayout moreFilterLayout,
            @NonNull TextView newBtn, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout searchBox, @NonNull ConstraintLayout searchResultLayout,
            @NonNull TextView stockBtn, @NonNull TextView tvKeywordBox,
            @NonNull TextView tvOldKeyword, @NonNull TextView tvPriceNum,
            @NonNull TextView tvSaleNum, @NonNull TextView tvSearchHint,
            @NonNull TextView tvSearchResult, @NonNull TextView tvTipEnd,
            @NonNull TextView txCurPage, @NonNull TextView txTotalPage, @NonNull View viewShadow,
            @NonNull TextView zongheBtn) {
        // Receives the root itself; the later rootView parameter receives the very same object
        // from bind.
        this.rootView_ = rootView_;
        this.activityBtn = activityBtn;
        this.appBarLayout = appBarLayout;
        this.btvBadge = btvBadge;
        this.clCommonLoadingParent = clCommonLoadingParent;
        this.clEmptyData = clEmptyData;
        this.clEmptyDataShowAccompany = clEmptyDataShowAccompany;
        this.clEmptyGoTaZhi = clEmptyGoTaZhi;
        this.clEmptyGoTaZhiButton = clEmptyGoTaZhiButton;
        this.clEmptyGoTaZhiText = clEmptyGoTaZhiText;
        this.clEmptyGoTaZhiTip = clEmptyGoTaZhiTip;
        this.clEmptyText = clEmptyText;
        this.clPageTop = clPageTop;
        this.clPrice = clPrice;
        this.clPriceSort = clPriceSort;
        this.clSaleNum = clSaleNum;
        this.clSaleSort = clSaleSort;
        this.clShoppingCart = clShoppingCart;
        this.filterBtn = filterBtn;
        this.goAccompanyTextView = goAccompanyTextView;
        this.goAccompanyView = goAccompanyView;
        this.iconLoading = iconLoading;
        this.ivBack = ivBack;
        this.ivBackTop = ivBackTop;
        this.ivIcon = ivIcon;
        this.ivPriceArrowDown = ivPriceArrowDown;
        this.ivPriceArrowUp = ivPriceArrowUp;
        this.ivSaleArrowDown = ivSaleArrowDown;
        this.ivSaleArrowUp = ivSaleArrowUp;
        this.ivShoppingCart = ivShoppingCart;
        this.lineView = lineView;
        this.llPageCount = llPageCount;
        this.moreFilterLayout = moreFilterLayout;
        this.newBtn = newBtn;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.searchBox = searchBox;
        this.searchResultLayout = searchResultLayout;
        this.stockBtn = stockBtn;
        this.tvKeywordBox = tvKeywordBox;
        this.tvOldKeyword = tvOldKeyword;
        this.tvPriceNum = tvPriceNum;
        this.tvSaleNum = tvSaleNum;
        this.tvSearchHint = tvSearchHint;
        this.tvSearchResult = tvSearchResult;
        this.tvTipEnd = tvTipEnd;
        this.txCurPage = txCurPage;
        this.txTotalPage = txTotalPage;
        this.viewShadow = viewShadow;
        this.zongheBtn = zongheBtn;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
     * callers get the root's real type with no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root's
     * layout params from the XML are not kept for this tree.
     */
    @NonNull
    public static ActivityNewGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it; when it is false, parent may be null.
     */
    @NonNull
    public static ActivityNewGoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached on every path and passes parent only so the inflater can build the
        // root's layout params from it; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_new_good_list, parent, false);
        if (attachToParent) {
            // Attaching here, rather than through the inflater, keeps root pointing at the
            // layout's own root: with attachToRoot true, LayoutInflater returns the parent
            // instead, and bind would then search and cast the wrong view.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing ID throws only after the view has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any tree built from this layout, including one inflated elsewhere. For example, if
     * the tree lacks R.id.filter_btn but has every ID looked up before it, the first seventeen
     * lookups succeed, the eighteenth breaks out, and the message names filter_btn; later IDs are
     * never checked, so only the first missing view is reported.
     */
    @NonNull
    public static ActivityNewGoodListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labeled block: any break skips the return and lands on the error code after the block,
        // so reaching that code means id holds the ID that failed.
        missingId: {
            // The order of these lookups decides which ID is reported when several are missing.
            id = R.id.activity_btn;
            // findChildViewById returns null when no view under rootView has this ID; its generic
            // result is cast to the local's declared type on assignment, so a view of the wrong
            // type throws ClassCastException here instead of reaching the null check.
            TextView activityBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityBtn == null) {
                // Breaking instead of throwing gives all 49 lookups one shared error path.
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btv_badge;
            TextView btvBadge = ViewBindings.findChildViewById(rootView, id);
            if (btvBadge == null) {
                break missingId;
            }

            id = R.id.cl_common_loading_parent;
            ConstraintLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
            if (clCommonLoadingParent == null) {
                break missingId;
            }

            id = R.id.cl_empty_data;
            ConstraintLayout clEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyData == null) {
                break missingId;
            }

            id = R.id.cl_empty_data_show_accompany;
            ConstraintLayout clEmptyDataShowAccompany = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyDataShowAccompany == null) {
                break missingId;
            }

            id = R.id.cl_empty_go_ta_zhi;
            LinearLayoutCompat clEmptyGoTaZhi = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyGoTaZhi == null) {
                break missingId;
            }

            id = R.id.cl_empty_go_ta_zhi_button;
            // AppCompatTextView is required here, so a plain TextView under this ID would fail the
            // assignment cast.
            AppCompatTextView clEmptyGoTaZhiButton = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyGoTaZhiButton == null) {
                break missingId;
            }

            id = R.id.cl_empty_go_ta_zhi_text;
            AppCompatTextView clEmptyGoTaZhiText = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyGoTaZhiText == null) {
                break missingId;
            }

            id = R.id.cl_empty_go_ta_zhi_tip;
            AppCompatTextView clEmptyGoTaZhiTip = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyGoTaZhiTip == null) {
                break missingId;
            }

            id = R.id.cl_empty_text;
            TextView clEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyText == null) {
                break missingId;
            }

            id = R.id.cl_page_top;
            ConstraintLayout clPageTop = ViewBindings.findChildViewById(rootView, id);
            if (clPageTop == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.cl_price_sort;
            ConstraintLayout clPriceSort = ViewBindings.findChildViewById(rootView, id);
            if (clPriceSort == null) {
                break missingId;
            }

            id = R.id.cl_sale_num;
            ConstraintLayout clSaleNum = ViewBindings.findChildViewById(rootView, id);
            if (clSaleNum == null) {
                break missingId;
            }

            id = R.id.cl_sale_sort;
            ConstraintLayout clSaleSort = ViewBindings.findChildViewById(rootView, id);
            if (clSaleSort == null) {
                break missingId;
            }

            id = R.id.cl_shopping_cart;
            ConstraintLayout clShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (clShoppingCart == null) {
                break missingId;
            }

            id = R.id.filter_btn;
            TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
            if (filterBtn == null) {
                break missingId;
            }

            id = R.id.go_accompany_text_view;
            TextView goAccompanyTextView = ViewBindings.findChildViewById(rootView, id);
            if (goAccompanyTextView == null) {
                break missingId;
            }

            id = R.id.go_accompany_view;
            LinearLayoutCompat goAccompanyView = ViewBindings.findChildViewById(rootView, id);
            if (goAccompanyView == null) {
                break missingId;
            }

            id = R.id.icon_loading;
            ImageView iconLoading = ViewBindings.findChildViewById(rootView, id);
            if (iconLoading == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_top;
            ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_price_arrow_down;
            ImageView ivPriceArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceArrowDown == null) {
                break missingId;
            }

            id = R.id.iv_price_arrow_up;
            ImageView ivPriceArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceArrowUp == null) {
                break missingId;
            }

            id = R.id.iv_sale_arrow_down;
            ImageView ivSaleArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivSaleArrowDown == null) {
                break missingId;
            }

            id = R.id.iv_sale_arrow_up;
            ImageView ivSaleArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (ivSaleArrowUp == null) {
                break missingId;
            }

            id = R.id.iv_shopping_cart;
            ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingCart == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_page_count;
            // Typed as the platform LinearLayout, unlike the LinearLayoutCompat fields above, so a
            // view with this ID must be a LinearLayout or one of its subclasses.
            LinearLayout llPageCount = ViewBindings.findChildViewById(rootView, id);
            if (llPageCount == null) {
                break missingId;
            }

            id = R.id.more_filter_layout;
            ConstraintLayout moreFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreFilterLayout == null) {
                break missingId;
            }

            id = R.id.new_btn;
            TextView newBtn = ViewBindings.findChildViewById(rootView, id);
            if (newBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // SmartRefreshLayout comes from the scwang refresh library imported above; the ID is
            // camel-case, like recyclerView.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast in the middle of the sequence. If it is not a ConstraintLayout this
            // throws ClassCastException, but only after the first 35 lookups pass, so a missing ID
            // among those is reported first.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.search_box;
            // Lookups resume after the cast, so a missing ID from here on is reported only when
            // the root cast has already succeeded.
            ConstraintLayout searchBox = ViewBindings.findChildViewById(rootView, id);
            if (searchBox == null) {
                break missingId;
            }

            id = R.id.search_result_layout;
            ConstraintLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchResultLayout == null) {
                break missingId;
            }

            id = R.id.stock_btn;
            TextView stockBtn = ViewBindings.findChildViewById(rootView, id);
            if (stockBtn == null) {
                break missingId;
            }

            id = R.id.tv_keyword_box;
            TextView tvKeywordBox = ViewBindings.findChildViewById(rootView, id);
            if (tvKeywordBox == null) {
                break missingId;
            }

            id = R.id.tv_old_keyword;
            TextView tvOldKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvOldKeyword == null) {
                break missingId;
            }

            id = R.id.tv_price_num;
            TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceNum == null) {
                break missingId;
            }

            id = R.id.tv_sale_num;
            TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleNum == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.tv_search_result;
            TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResult == null) {
                break missingId;
            }

            id = R.id.tv_tip_end;
            TextView tvTipEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTipEnd == null) {
                break missingId;
            }

            id = R.id.txCurPage;
            TextView txCurPage = ViewBindings.findChildViewById(rootView, id);
            if (txCurPage == null) {
                break missingId;
            }

            id = R.id.txTotalPage;
            TextView txTotalPage = ViewBindings.findChildViewById(rootView, id);
            if (txTotalPage == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            id = R.id.zonghe_btn;
            // Last of the 49 lookups; passing its check means every required view was found.
            TextView zongheBtn = ViewBindings.findChildViewById(rootView, id);
            if (zongheBtn == null) {
                break missingId;
            }

            // The root is cast again for the first argument, and rootView_ fills the rootView
            // parameter, so both root fields receive the same ConstraintLayout.
            return new ActivityNewGoodListBinding((ConstraintLayout) rootView, activityBtn,
                    appBarLayout, btvBadge, clCommonLoadingParent, clEmptyData,
                    clEmptyDataShowAccompany, clEmptyGoTaZhi, clEmptyGoTaZhiButton,
                    clEmptyGoTaZhiText, clEmptyGoTaZhiTip, clEmptyText, clPageTop, clPrice,
                    clPriceSort, clSaleNum, clSaleSort, clShoppingCart, filterBtn,
                    goAccompanyTextView, goAccompanyView, iconLoading, ivBack, ivBackTop, ivIcon,
                    ivPriceArrowDown, ivPriceArrowUp, ivSaleArrowDown, ivSaleArrowUp, ivShoppingCart,
                    lineView, llPageCount, moreFilterLayout, newBtn, recyclerView, refreshLayout,
                    rootView_, searchBox, searchResultLayout, stockBtn, tvKeywordBox, tvOldKeyword,
                    tvPriceNum, tvSaleNum, tvSearchHint, tvSearchResult, tvTipEnd, txCurPage,
                    txTotalPage, viewShadow, zongheBtn);
        }
        // Runs only after a break, with id still holding the failed lookup's ID; getResourceName
        // turns that integer into the package:type/entry name, so the message shows a readable ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException here makes a missing required view fail when bind runs,
        // rather than as a later null dereference on one of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
