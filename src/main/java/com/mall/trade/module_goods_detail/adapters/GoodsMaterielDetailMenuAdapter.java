/*
 * Builds a single-column menu section for a vlayout DelegateAdapter, where each row shows an icon
 * and a title. Rows come from setData or refreshData. A click on a row calls the registered
 * OnItemClickListener with the row's logic type, position and data, then reports the click to the
 * Sensors analytics tracker. A divider is drawn above every row except the first.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailMenuVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsMaterielDetailMenuAdapter extends DelegateAdapter.Adapter {

    private LayoutInflater mInflater;
    private List<GoodsMaterielDetailMenuVo> mData;
    /**
     * Optional; clicks are still tracked when it is null, but no callback is made.
     */
    private OnItemClickListener<GoodsMaterielDetailMenuVo> mOnItemClickListener;

    public GoodsMaterielDetailMenuAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<GoodsMaterielDetailMenuVo> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A fresh LinearLayoutHelper stacks the rows vertically inside the shared vlayout
        // container.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_materiel_detail_menu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any binding error is logged and skipped, leaving the recycled row with its previous
        // content.
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.setItemData(mData.get(position));
            holder.setItemPosition(position);
            holder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The first call always creates the list; after that, isRefresh true replaces the contents and
     * false appends. Null data adds nothing. Callers that need the view updated should use
     * refreshData.
     */
    public void setData(List<GoodsMaterielDetailMenuVo> data, boolean isRefresh) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Applies setData and then rebinds every row with notifyDataSetChanged.
     */
    public void refreshData(List<GoodsMaterielDetailMenuVo> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<GoodsMaterielDetailMenuVo> {

        private View mLineV;
        private ImageView mIconIv;
        private TextView mTitleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mLineV = find(R.id.v_line);
            mIconIv = (ImageView) find(R.id.iv_icon);
            mTitleTv = (TextView) find(R.id.tv_title);
            // The listener is attached once per holder and reads itemData and itemPosition at
            // click time, so it reports whatever the holder was last bound to.
            initClick();
        }

        private void initClick() {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    // The listener is set only on itemView, so this check holds for every click it
                    // receives.
                    if (v == itemView) {
                        if (mOnItemClickListener != null) {
                            // The logic type is passed as the first argument so the receiver can
                            // tell menu entries apart without relying on their position.
                            mOnItemClickListener.onItemClick(itemData.getLogicType(), itemPosition, itemData);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            itemView.setOnClickListener(onClickListener);
        }

        @Override
        public void onBindView() {
            try {
                int iconResId = itemData.getIconResId();
                String title = itemData.getTitle();

                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                // The icon is a resource id taken straight from the row; it is not loaded from a
                // URL.
                mIconIv.setImageResource(iconResId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This sits outside the try block, so the divider state is still updated when text or
            // icon binding throws; position 0 has no line above it.
            mLineV.setVisibility(itemPosition == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
