/*
 * Binds each order on a payment page to a row showing its order number, optional warehouse text,
 * amount due, item count and a horizontal strip of goods thumbnails. The adapter's convert looks
 * up or creates one PayGoodsListLogic per view holder in mLogicMap. As a result, the view lookups
 * and the inner RecyclerView with its OrderDetailMergeSubAdapter are set up once per holder, and
 * later binds only refresh the text and thumbnails. Any exception thrown while binding is printed
 * and swallowed, so the row keeps whatever it showed before.
 */
package com.mall.trade.module_payment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_order.adapters.OrderDetailMergeSubAdapter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_payment.bean.PaymentActivityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayGoodsListAdapter extends BaseQuickAdapter<PaymentActivityBean.OrderBeanX.DataBean.OrderBean, BaseViewHolder> {

    /**
     * Keyed by holder identity; each new holder the RecyclerView creates adds one entry, and
     * nothing in this adapter removes entries.
     */
    private Map<BaseViewHolder, PayGoodsListLogic> mLogicMap;

    public PayGoodsListAdapter(List<PaymentActivityBean.OrderBeanX.DataBean.OrderBean> data) {
        super(R.layout.item_pay_goods_list, data);
        mLogicMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentActivityBean.OrderBeanX.DataBean.OrderBean item) {
        try {
            int layoutPosition = holder.getLayoutPosition();
            // Reusing the logic for a recycled holder skips repeating the view lookups and
            // rebuilding the inner list's layout manager, pool and adapter.
            PayGoodsListLogic logic = mLogicMap.get(holder);
            if (logic == null) {
                logic = new PayGoodsListLogic(holder);
                mLogicMap.put(holder, logic);
            }
            // Position and data are stored on the logic before convert, so it carries the row now
            // bound rather than the one the holder showed before recycling.
            logic.setItemPosition(layoutPosition);
            logic.setItemData(item);
            logic.convert(holder, item, layoutPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class PayGoodsListLogic extends BaseAdapterItemLogic<PaymentActivityBean.OrderBeanX.DataBean.OrderBean> {
        /** 订单编号 */
        private TextView mOrderNoTv;
        /** 仓库 */
        private TextView mWarehouseTv;
        /** 待支付金额 */
        private TextView mPriceTv;
        /** 商品列表 */
        private RecyclerView mListRv;
        /** 商品数量 */
        private TextView mCountTv;

        private OrderDetailMergeSubAdapter mSubAdapter;

        public PayGoodsListLogic(BaseViewHolder holder) {
            super(holder);

            mOrderNoTv = holder.getView(R.id.tv_order_no);
            mWarehouseTv = holder.getView(R.id.tv_warehouse);
            mPriceTv = holder.getView(R.id.tv_price);
            mListRv = holder.getView(R.id.rv_list);
            mCountTv = holder.getView(R.id.tv_count);
            initListRv();
        }

        @Override
        public void convert(BaseViewHolder holder, PaymentActivityBean.OrderBeanX.DataBean.OrderBean data, int position) {
            try {

                String frontOrderId = data.frontOrderId;
                String warehouseDesc = data.warehouseDesc;
                String totalPrice = data.totalPrice;
                int goodsNum = data.goodsNum;

                String moneyChar = PayGoodsListAdapter.this.mContext.getString(R.string.money_char);
                // A null or empty order id leaves just the label "订单编号：".
                frontOrderId = TextUtils.isEmpty(frontOrderId) ? "" : frontOrderId;
                mOrderNoTv.setText("订单编号：" + frontOrderId);

                // Visibility is set in both branches because a recycled holder may still carry
                // GONE from an order that had no warehouse text.
                if (TextUtils.isEmpty(warehouseDesc)) {
                    mWarehouseTv.setVisibility(View.GONE);
                } else {
                    mWarehouseTv.setVisibility(View.VISIBLE);
                    mWarehouseTv.setText(warehouseDesc);
                }

                // An empty total falls back to "0.00". goodsNum is an int, so the count always
                // prints, e.g. 3 gives "共3件".
                mPriceTv.setText("待支付：" + moneyChar + (TextUtils.isEmpty(totalPrice) ? "0.00" : totalPrice));
                mCountTv.setText("共" + goodsNum + "件");
                // Passes the order's thumbnail list to the inner adapter on every bind.
                mSubAdapter.refreshData(data.goodsThumb, true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 初始化列表.
         */
        private void initListRv() {
            RecyclerViewHelper.closeDefaultAnimator(mListRv);     // 取消动画

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(PayGoodsListAdapter.this.mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mListRv.setLayoutManager(mLayoutManager);
            // Each row gets its own pool that keeps at most 4 recycled views of view type 0, so
            // rows do not share thumbnail views.
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(0, 4);
            mListRv.setRecycledViewPool(pool);

            // Created once per logic, so one sub-adapter serves the holder for its lifetime and is
            // only refreshed in convert.
            mSubAdapter = new OrderDetailMergeSubAdapter(PayGoodsListAdapter.this.mContext);
            mListRv.setAdapter(mSubAdapter);
        }

    }
}
