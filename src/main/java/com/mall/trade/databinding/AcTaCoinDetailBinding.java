/*
 * Collects typed handles on the views of the ac_ta_coin_detail layout, whose root is a
 * FrameLayout. inflate builds the tree from that layout and passes its root to bind. bind looks up
 * eleven child views by ID one after another and, if all are present, wraps them with the root in
 * a new instance. A missing child ends bind early with a NullPointerException naming that child,
 * so no partly filled binding is ever returned. The fields are public and final, set once in the
 * private constructor.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcTaCoinDetailBinding implements ViewBinding
{
    /**
     * The root, returned by getRoot typed as FrameLayout; every child field sits beneath it.
     */
    private final FrameLayout rootView;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView copySerialButton;
    @NonNull
    public final FrameLayout reasonView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTip;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonField;
    @NonNull
    public final TextView tvSerialNumber;
    @NonNull
    public final TextView tvType;

    /**
     * Only bind calls this, and only once every argument has been found non-null.
     */
    private AcTaCoinDetailBinding(
        @NonNull FrameLayout rootView, @NonNull TextView copyButton,
        @NonNull TextView copySerialButton, @NonNull FrameLayout reasonView,
        @NonNull TextView tvDate, @NonNull TextView tvDateTip, @NonNull TextView tvMoney,
        @NonNull TextView tvOrderNum, @NonNull TextView tvReason,
        @NonNull TextView tvReasonField, @NonNull TextView tvSerialNumber,
        @NonNull TextView tvType
    )
    {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.copySerialButton = copySerialButton;
        this.reasonView = reasonView;
        this.tvDate = tvDate;
        this.tvDateTip = tvDateTip;
        this.tvMoney = tvMoney;
        this.tvOrderNum = tvOrderNum;
        this.tvReason = tvReason;
        this.tvReasonField = tvReasonField;
        this.tvSerialNumber = tvSerialNumber;
        this.tvType = tvType;
    }

    @Override
    public FrameLayout getRoot()
    {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, so the new root is detached and gets no
     * layout params from a parent.
     */
    @NonNull
    public static AcTaCoinDetailBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcTaCoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater never attaches by itself here; attaching, if requested, is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.ac_ta_coin_detail, parent, false);
        if (attachToParent)
        {
            // parent may be null only when attachToParent is false; otherwise this dereference
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcTaCoinDetailBinding bind(@NonNull View rootView)
    {
        // Updated just before each lookup and read only on the failure path, which is how the
        // thrown message knows which ID failed.
        int id;
        // Breaking out of this block is the only failure route; the block ends in a return, so
        // success never falls through to the throw.
        missingId:
        {
            id = R.id.copy_button;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null)
            {
                break missingId;
            }

            id = R.id.copy_serial_button;
            TextView copySerialButton = ViewBindings.findChildViewById(rootView, id);
            if (copySerialButton == null)
            {
                break missingId;
            }

            id = R.id.reason_view;
            FrameLayout reasonView = ViewBindings.findChildViewById(rootView, id);
            if (reasonView == null)
            {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null)
            {
                break missingId;
            }

            id = R.id.tv_date_tip;
            TextView tvDateTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTip == null)
            {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null)
            {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null)
            {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null)
            {
                break missingId;
            }

            id = R.id.tv_reason_field;
            TextView tvReasonField = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonField == null)
            {
                break missingId;
            }

            id = R.id.tv_serial_number;
            TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null)
            {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null)
            {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null; the cast requires the root
            // passed to bind to be a FrameLayout.
            return new AcTaCoinDetailBinding(((FrameLayout) rootView), copyButton,
                copySerialButton, reasonView, tvDate, tvDateTip, tvMoney, tvOrderNum,
                tvReason, tvReasonField, tvSerialNumber, tvType
            );
        }
        // For instance, if tv_money is the first absent ID, id equals R.id.tv_money here and the
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Views already found before the failure are discarded, so nothing partial leaves this
        // method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
