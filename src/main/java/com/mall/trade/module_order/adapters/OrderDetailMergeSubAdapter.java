/*
 * Shows a single-column run of images, one per string in its list, as one section of a vlayout
 * DelegateAdapter. Callers fill the list through setData, or through refreshData, which also
 * redraws. Binding hands each string and its position to the inner ViewHolder, and the holder
 * loads the image. Tapping a row only reports the click to SensorsData tracking.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailMergeSubAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Stays null until the first setData call, and getItemCount reports zero while it is null.
     */
    private List<String> mData;

    public OrderDetailMergeSubAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper stacks this section's rows one under another inside the shared
        // VirtualLayout list.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_mutil_product, parent, false);
        // Each inflated row gets a white background, whatever the layout file sets.
        view.setBackgroundColor(Color.WHITE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item and its position must be set before onBindView, because onBindView reads
        // itemData. Any exception here, such as a bad index, is printed and the row keeps its old
        // content.
        try {
            ViewHolder vh = (ViewHolder) holder;
            vh.setItemData(mData.get(position));
            vh.setItemPosition(position);
            vh.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The first call creates the list, so isClearOld has no effect then. Later calls append when
     * isClearOld is false and replace when it is true, for example [a] with [b] gives [a, b] or
     * [b]. A null argument adds nothing. Nothing is redrawn here, so call refreshData or notify
     * the adapter yourself.
     */
    public void setData(List<String> data, boolean isClearOld) {
        if (mData == null) {
            mData = new ArrayList<String>();
        } else if (isClearOld) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Same list update as setData, followed by a full redraw of this section.
     */
    public void refreshData(List<String> data, boolean isClearOld) {
        setData(data, isClearOld);
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<String> {
        private ImageView mProductPic;

        public ViewHolder(View itemView) {
            super(itemView);

            mProductPic = (ImageView) find(R.id.sdv_iv);

            initClick();
        }

        @Override
        public void onBindView() {
            try {
                String data = this.itemData;
                // The bound string is passed straight to loadImage as the image source for the
                // row.
                ImageViewKt.loadImage(mProductPic,data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initClick() {

            // Neither branch of the switch does anything, so a click's only effect is the tracking
            // call below.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.sdv_iv:
                            break;
                        default:
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            // The listener is on the whole row view, not only on the image.
            itemView.setOnClickListener(onClickListener);
        }
    }
}
