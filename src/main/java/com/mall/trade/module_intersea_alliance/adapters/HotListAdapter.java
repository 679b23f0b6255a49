/*
 * Binds a hot-selling list in which each row shows a goods picture, a name, a usage line and a
 * horizontal strip of customer thumbnails, and reports taps on the row's replenishment view. Each
 * view holder gets one HotListLogic. It is created the first time the holder is bound and is then
 * kept in a map keyed by that holder. The logic finds its views and builds the nested thumbnail
 * list once, and every bind refills it with the current position and item. A tap goes from the
 * replenishment view to the listener set through setOnItemClickListener, tagged with
 * CLICK_TYPE_REPLENISHMENT.
 */
package com.mall.trade.module_intersea_alliance.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.po.HotListGoodsListPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 热卖榜
 */
public class HotListAdapter extends BaseQuickAdapter<HotListGoodsListPo.DataBean.ListBean, BaseViewHolder> {
    /**
     * Keyed by holder, so view lookups and the nested list setup in HotListLogic run once per
     * holder and not on every bind.
     */
    private final HashMap<BaseViewHolder, HotListLogic> mLogicMap = new HashMap<>();
    // Fully qualified: BaseQuickAdapter declares its own OnItemClickListener
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<HotListGoodsListPo.DataBean.ListBean> mOnItemClickListener;
    /**
     * Click type passed to the item click listener when the replenishment view is tapped.
     */
    public final String CLICK_TYPE_REPLENISHMENT = "replenishment";


    public HotListAdapter(List<HotListGoodsListPo.DataBean.ListBean> data) {
        super(R.layout.item_hot_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotListGoodsListPo.DataBean.ListBean item) {
        try {
            int layoutPosition = holder.getLayoutPosition();

            // A holder seen for the first time gets a new logic; later binds of the same holder
            // reuse it.
            HotListLogic mLogic = mLogicMap.get(holder);
            if (null == mLogic) {
                mLogic = new HotListLogic(holder);
                mLogicMap.put(holder, mLogic);
            }
            // Position and item are refreshed on each bind because a reused holder moves between
            // rows, and the click handler reads them back through getItemPosition and getItemData.
            mLogic.setItemPosition(layoutPosition);
            mLogic.setItemData(item);
            mLogic.convert(holder, item, layoutPosition);
        } catch (Exception e) {
            // A failure while binding is logged and the rest of that row's bind is skipped, so one
            // bad item does not break the whole list.
            Log.e("HotListAdapter", e.getMessage());
        }
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<HotListGoodsListPo.DataBean.ListBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private class HotListLogic extends BaseAdapterItemLogic<HotListGoodsListPo.DataBean.ListBean> {
        // UI
        private final ImageView mPicSdv;
        private final RecyclerView mPicRv;
        private final TextView mProductNameTv;
        private final TextView mDescTv;
        private final TextView mReplenishmentTv;

        // Adapter
        private HotListSubAdapter mSubAdapter;


        public HotListLogic(BaseViewHolder holder) {
            super(holder);
            mPicSdv = holder.getView(R.id.sdv_pic);
            mPicRv = holder.getView(R.id.rv_pic);
            mProductNameTv = holder.getView(R.id.tv_product_name);
            mDescTv = holder.getView(R.id.tv_desc);
            mReplenishmentTv = holder.getView(R.id.tv_replenishment);

            initPicRv();
            initClick();
        }

        @Override
        public void convert(BaseViewHolder holder, HotListGoodsListPo.DataBean.ListBean dataBean, int position) {
            // A null item returns early, so the views keep whatever the holder showed before.
            if (null == dataBean) {
                return;
            }

            String goodsThumb = dataBean.goodsThumb;

            String productName = dataBean.goodsSubject;
            String productDesc = dataBean.usedMsg;
            List<String> customerList = dataBean.customerThumbList;


            // A null picture address is passed as an empty string.
            ImageViewKt.loadImage(
                    mPicSdv,
                    null == goodsThumb ? "" : goodsThumb
            );

            // The thumbnail strip's data is replaced on every bind, so a reused row does not keep
            // the previous item's customer images.
            mSubAdapter.setNewData(customerList);

            mProductNameTv.setText(TextUtils.isEmpty(productName) ? "" : productName);
            mDescTv.setText(TextUtils.isEmpty(productDesc) ? "" : productDesc);
        }

        private void initClick() {
            View.OnClickListener viewClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the replenishment view has this listener, and the id test limits the
                    // callback to it; the tracking call runs for every click that reaches the
                    // listener.
                    if (v.getId() == R.id.tv_replenishment) {
                        // 补货
                        if (null != mOnItemClickListener) {
                            // With no listener set, the tap is only tracked.
                            mOnItemClickListener.onItemClick(CLICK_TYPE_REPLENISHMENT, getItemPosition(), getItemData());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            mReplenishmentTv.setOnClickListener(viewClickListener);
        }

        private void initPicRv() {
            // Runs once per holder from the constructor, before initClick, so the strip has a
            // layout manager and an adapter before the first convert.
            RecyclerViewHelper.closeDefaultAnimator(mPicRv);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mPicRv.setLayoutManager(layoutManager);

            // Each row's strip gets its own pool that holds at most three spare views of type 0.
            RecyclerView.RecycledViewPool recyclerViewPool = new RecyclerView.RecycledViewPool();
            recyclerViewPool.setMaxRecycledViews(0, 3);
            mPicRv.setRecycledViewPool(recyclerViewPool);

            // Starts with no data; convert fills it with the item's customer thumbnails.
            mSubAdapter = new HotListSubAdapter(null);

            mPicRv.setAdapter(mSubAdapter);
        }

    }


}
