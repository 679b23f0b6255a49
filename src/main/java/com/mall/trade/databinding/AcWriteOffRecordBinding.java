/*
 * Binds the ac_write_off_record layout to typed view fields: inflate builds the view tree from
 * that layout and passes its root to bind, which finds a RecyclerView, a SmartRefreshLayout and
 * two TextViews by id and stores them with the LinearLayout root. Callers may instead hand bind a
 * root they inflated themselves. Either way, every field is non-null once an instance exists,
 * because bind throws rather than return a partial binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcWriteOffRecordBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout srlRefreshLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTotal;
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    private AcWriteOffRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
        @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull TextView tvDate, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvDate = tvDate;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout parameters,
     * and the root is then added by hand. A true flag with a null parent fails with a
     * NullPointerException at addView.
     */
    @NonNull
    public static AcWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_write_off_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcWriteOffRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before the null test, so a break leaves id naming the
        // first missing view in this order. For example, if tv_date is absent, rv_list and
        // srl_refreshLayout pass and the exception names tv_date.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_refreshLayout;
            SmartRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            return new AcWriteOffRecordBinding((LinearLayout) rootView, rvList, srlRefreshLayout, tvDate, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
