/*
 * Wraps the ac_tapin_coin_detail layout, rooted at a ConstraintLayout, in an object that holds
 * typed references to nine of its children. inflate creates the view tree and passes the root to
 * bind. bind resolves the nine IDs in a set order and builds the instance only if each one is
 * found. On the first missing ID it throws a NullPointerException with that resource's name
 * instead of returning a partial binding. The IDs looked up here use both camelCase (recyclerView,
 * refreshLayout) and underscore forms (empty_layout, tv_1), so a rename in the layout must keep
 * the exact form used here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcTapinCoinDetailBinding implements ViewBinding
{
    /**
     * Returned by getRoot as a ConstraintLayout and not exposed as a public field.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView headView;
    @NonNull
    public final TextView moreCoinButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Field tv1 corresponds to the ID tv_1.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvCoinMessage;
    @NonNull
    public final TextView tvCoinNum;
    @NonNull
    public final TextView tvCoinText;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private AcTapinCoinDetailBinding(
        @NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyLayout,
        @NonNull ImageView headView, @NonNull TextView moreCoinButton,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull TextView tv1, @NonNull TextView tvCoinMessage,
        @NonNull TextView tvCoinNum, @NonNull TextView tvCoinText
    )
    {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.headView = headView;
        this.moreCoinButton = moreCoinButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tv1 = tv1;
        this.tvCoinMessage = tvCoinMessage;
        this.tvCoinNum = tvCoinNum;
        this.tvCoinText = tvCoinText;
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * Passes a null parent and false, leaving the root without a parent.
     */
    @NonNull
    public static AcTapinCoinDetailBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcTapinCoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false here, and any attaching is done by addView below, so bind always
        // receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.ac_tapin_coin_detail, parent, false);
        if (attachToParent)
        {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcTapinCoinDetailBinding bind(@NonNull View rootView)
    {
        // Records the ID being resolved so that, after a break, the error path can turn it into a
        // name.
        int id;
        // Every failure exit breaks out of this block; only full success returns from inside it.
        missingId:
        {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null)
            {
                break missingId;
            }

            id = R.id.head_view;
            ImageView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null)
            {
                break missingId;
            }

            id = R.id.more_coin_button;
            TextView moreCoinButton = ViewBindings.findChildViewById(rootView, id);
            if (moreCoinButton == null)
            {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
            {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null)
            {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null)
            {
                break missingId;
            }

            id = R.id.tv_coin_message;
            TextView tvCoinMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinMessage == null)
            {
                break missingId;
            }

            id = R.id.tv_coin_num;
            TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null)
            {
                break missingId;
            }

            id = R.id.tv_coin_text;
            TextView tvCoinText = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinText == null)
            {
                break missingId;
            }

            // The cast assumes the root passed to bind is a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new AcTapinCoinDetailBinding(((ConstraintLayout) rootView),
                emptyLayout, headView, moreCoinButton, recyclerView, refreshLayout, tv1,
                tvCoinMessage, tvCoinNum, tvCoinText
            );
        }
        // Example: if empty_layout and head_view exist but more_coin_button does not, id is
        // R.id.more_coin_button here, and getResourceName yields its package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
