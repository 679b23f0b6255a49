/*
 * Gives typed access to the nine child views of the ac_ta_coin_list layout under its
 * ConstraintLayout root. Callers get an instance from inflate, which inflates that layout and
 * forwards the root to bind, or from bind directly with a view they already hold. bind checks the
 * IDs in sequence and builds the binding only when all are found; the first absent ID aborts with
 * a NullPointerException naming it. The root reference is private and returned by getRoot, while
 * the children are public final fields.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class AcTaCoinListBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    /**
     * AppBarLayout comes from the Material Components library; bind requires the view with
     * appbar_layout to be one.
     */
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvDiKouInfo;
    @NonNull
    public final TextView tvFilterDate;
    @NonNull
    public final TextView tvTaCoin;
    @NonNull
    public final TextView tvUsableCoinAlias;
    /**
     * useButton and useableButton map to the distinct IDs use_button and useable_button and are
     * separate fields.
     */
    @NonNull
    public final TextView useButton;
    @NonNull
    public final TextView useableButton;

    /**
     * Private; every argument is a non-null result of bind's lookups.
     */
    private AcTaCoinListBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull TextView tvDiKouInfo, @NonNull TextView tvFilterDate,
        @NonNull TextView tvTaCoin, @NonNull TextView tvUsableCoinAlias,
        @NonNull TextView useButton, @NonNull TextView useableButton
    )
    {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDiKouInfo = tvDiKouInfo;
        this.tvFilterDate = tvFilterDate;
        this.tvTaCoin = tvTaCoin;
        this.tvUsableCoinAlias = tvUsableCoinAlias;
        this.useButton = useButton;
        this.useableButton = useableButton;
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with no parent and attachToParent false.
     */
    @NonNull
    public static AcTaCoinListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcTaCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflation never attaches by itself; at this step parent, if given, serves only for
        // layout params.
        View root = inflater.inflate(R.layout.ac_ta_coin_list, parent, false);
        if (attachToParent)
        {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        // bind runs after any addView, so a bind failure here leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static AcTaCoinListBinding bind(@NonNull View rootView)
    {
        // Assigned ahead of each lookup so it identifies the failing view once control leaves the
        // labeled block.
        int id;
        // The block is left either by the return after all nine lookups or by a break at the first
        // missing one.
        missingId:
        {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null)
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

            id = R.id.tv_di_kou_info;
            TextView tvDiKouInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDiKouInfo == null)
            {
                break missingId;
            }

            id = R.id.tv_filter_date;
            TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterDate == null)
            {
                break missingId;
            }

            id = R.id.tv_ta_coin;
            TextView tvTaCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvTaCoin == null)
            {
                break missingId;
            }

            id = R.id.tv_usable_coin_alias;
            TextView tvUsableCoinAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvUsableCoinAlias == null)
            {
                break missingId;
            }

            id = R.id.use_button;
            TextView useButton = ViewBindings.findChildViewById(rootView, id);
            if (useButton == null)
            {
                break missingId;
            }

            id = R.id.useable_button;
            TextView useableButton = ViewBindings.findChildViewById(rootView, id);
            if (useableButton == null)
            {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new AcTaCoinListBinding(((ConstraintLayout) rootView), appbarLayout,
                recyclerView, refreshLayout, tvDiKouInfo, tvFilterDate, tvTaCoin,
                tvUsableCoinAlias, useButton, useableButton
            );
        }
        // Example: if only tv_filter_date is missing, the first four lookups succeed, the fifth
        // breaks with id equal to R.id.tv_filter_date, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
