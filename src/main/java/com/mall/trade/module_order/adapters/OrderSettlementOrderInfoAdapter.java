/*
 * Supplies one linear section of a vlayout DelegateAdapter that always draws two order-info rows
 * without binding any data. Even positions show the multi-product block with a horizontal product
 * list, and odd positions show the single-product block with a fixed picture. Each holder builds
 * its own horizontal RecyclerView, pool and product adapter once, at construction.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.utils.RecyclerViewHelper;

public class OrderSettlementOrderInfoAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;

    public OrderSettlementOrderInfoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows in this section are stacked one per line.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_order_settlement_order_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The item data is always null, so the layout is chosen from the position alone.
            viewHolder.setItemData(null);
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows: position 0 is the multi-product row without a top spacer, position 1
        // the single-product row with one.
        return 2;
    }

    private class ViewHolder extends BaseViewHolder<Object> {

        private View mTopPlaceViewV;
        private ConstraintLayout mMultiProductCl;
        private ConstraintLayout mSingleProductCl;
        private RecyclerView mMultiProductRv;
        private SimpleDraweeView mSinglePicIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTopPlaceViewV = find(R.id.v_top_place_view);
            mMultiProductCl = (ConstraintLayout) find(R.id.cl_multi_product);
            mSingleProductCl = (ConstraintLayout) find(R.id.cl_single_product);

            mMultiProductRv = (RecyclerView) find(R.id.rv_multi_product);
            mSinglePicIv = (SimpleDraweeView) find(R.id.sdv_iv);

            initMultiProductRv();
        }

        @Override
        public void onBindView() {
            // Only the first row drops the top spacer.
            mTopPlaceViewV.setVisibility(itemPosition == 0 ? View.GONE : View.VISIBLE);

            // Parity picks the block, e.g. 0 shows the multi-product block and 1 the
            // single-product block.
            if (itemPosition % 2 == 0) {
                mMultiProductCl.setVisibility(View.VISIBLE);
                mSingleProductCl.setVisibility(View.GONE);
            } else {
                mMultiProductCl.setVisibility(View.GONE);
                mSingleProductCl.setVisibility(View.VISIBLE);
            }

            String pic = "http://img1.shop.example/2016-10/12/10/dfc78c5b83223827ed3ac176600c8e03.jpg@!400w-c";
            // The same picture is set on every bind, even when the single-product block is hidden.
            mSinglePicIv.setImageURI(Uri.parse(pic));
        }

        private void initMultiProductRv() {
            // The inner list is configured once per holder, not on each bind.
            RecyclerViewHelper.closeDefaultAnimator(mMultiProductRv);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mMultiProductRv.setLayoutManager(manager);
            // A new pool is made for each holder, so product views are not recycled across rows;
            // up to 10 views of view type 0 are kept.
            RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
            sharedPool.setMaxRecycledViews(0, 10);
            mMultiProductRv.setRecycledViewPool(sharedPool);
            // The product adapter is created without data and is never changed on bind.
            OrderSettlementProductAdapter orderSettlementProductAdapter = new OrderSettlementProductAdapter();
            mMultiProductRv.setAdapter(orderSettlementProductAdapter);
        }
    }
}
