/*
 * Supplies one fixed gap row to a vlayout DelegateAdapter list, laid out by a LinearLayoutHelper.
 * The row is a plain full-width View with the given pixel height and colour. Nothing is bound, so
 * the row looks the same wherever it is placed.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.util.DensityUtil;

/**
 * One gap row of the given height (px) and colour that separates two sections of the order detail
 * list.
 */
public class OrderDetailDivideAdapter extends DelegateAdapter.Adapter {

    private final Context mContext;
    private final int mHeight;
    private final int mColor;

    /**
     * The plain section gap: 10dp of the page's grey.
     */
    public OrderDetailDivideAdapter(Context context) {
        // 10dp is converted to pixels for the device, e.g. 30px at density 3.
        this(context, DensityUtil.dipToPx(context, 10), ContextCompat.getColor(context, R.color.gray_f3f4f5));
    }

    /**
     * height is in pixels, since it goes straight into the layout params; color is a resolved
     * colour int, not a resource id.
     */
    public OrderDetailDivideAdapter(Context context, int height, int color) {
        super();
        mContext = context;
        mHeight = height;
        mColor = color;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
        view.setBackgroundColor(mColor);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Nothing to bind: the height and colour are fixed when the view is created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always exactly one gap row.
        return 1;
    }
}
