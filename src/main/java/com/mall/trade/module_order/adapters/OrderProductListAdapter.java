/*
 * Shows an order's goods as one collapsible vlayout row: a header with the total piece count, a
 * nested RecyclerView of goods drawn by OrderProductListSubAdapter, and an expand/collapse bar.
 * The adapter holds a single OrderProductListVo, which is never null after construction, and
 * reports one row while shown. On each bind it works out which goods to show from the Vo's spread
 * flag. Tapping the bar flips that flag on the shared Vo and notifies both adapters, so the next
 * bind redraws the row in the other state.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderDetailResult;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.OrderProductListVo;

import java.util.List;

/**
 * VLayout - 商品列表适配器
 *
 */
public class OrderProductListAdapter extends DelegateAdapter.Adapter {

    // 数据源
    private OrderProductListVo mData;
    // 是否展示
    private boolean mIsShow = true;

    private LayoutInflater mInflater;
    private Context mContext;

    public OrderProductListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        // Creates an empty Vo at once, so later code can use mData without null checks.
        getData();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must come before the ViewHolder is built. mContext is set nowhere else, and
        // initListRv passes it to the LinearLayoutManager.
        mContext = parent.getContext();
        View view = mInflater.inflate(R.layout.item_order_product_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {

            ((ViewHolder) holder).setItemData(mData);
            ((ViewHolder) holder).setItemPosition(position);
            ((ViewHolder) holder).onBindView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row holds the whole goods block, however many goods there are.
        return mIsShow ? 1 : 0;
    }

    public void setIsShow(boolean isShow) {
        this.mIsShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Returns the live Vo, not a copy, so changes made to it show on the next bind.
     */
    public OrderProductListVo getData() {
        if (mData == null) {
            mData = new OrderProductListVo();
        }
        return mData;
    }

    public void refreshData(OrderProductListVo data) {
        this.mData = data;
        // A null argument is replaced by an empty Vo, which keeps mData non-null for binds and for
        // getData.
        if (mData == null) {
            mData = new OrderProductListVo();
        }
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<OrderProductListVo> {

        // 商品件数
        private TextView mGoodsNumTv;
        // 列表
        private RecyclerView mListRv;

        // 伸缩布局
        private LinearLayout mRetractSpreadLl;
        // 伸缩文本
        private TextView mRetractSpreadTv;
        // 箭头
        private ImageView mArrowIv;

        // 列表适配器
        private OrderProductListSubAdapter mSubAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
            initClick();
        }

        private void initViews(View itemView) {

            // 商品件数
            mGoodsNumTv = (TextView) find(R.id.tv_goods_num);
            // 列表
            mListRv = (RecyclerView) find(R.id.rv_list);
            initListRv();

            // 伸缩布局
            mRetractSpreadLl = (LinearLayout) find(R.id.ll_retract_spread);
            // 伸缩文本
            mRetractSpreadTv = (TextView) find(R.id.tv_retract_spread);
            // 箭头
            mArrowIv = (ImageView) find(R.id.iv_arrow);
        }

        @Override
        public void onBindView() {

            try {

                // 商品件数
                int orderGoodsNum = itemData.getOrderGoodsNum();
                List<OrderDetailResult.DataBean.GoodsBean> goodsBeanList = itemData.getGoodsList();

                // 展示的产品列表
                List<OrderDetailResult.DataBean.GoodsBean> spreadGoodsBeanList = null;
                // 未展开的商品数量
                int noneSpreadProductNum = 0;
                // With no goods the toggle bar is hidden, and spreadGoodsBeanList stays null for
                // the nested adapter.
                if (goodsBeanList == null || goodsBeanList.isEmpty()) {
                    mRetractSpreadLl.setVisibility(View.GONE);
                } else {

                    // 伸缩状态
                    mRetractSpreadLl.setVisibility(View.VISIBLE);

                    // In the expanded state all goods are shown. The bar stays visible with an up
                    // arrow so it can collapse again, and the remaining-count text is hidden.
                    if (itemData.isSpreadProductList()) {
                        spreadGoodsBeanList = goodsBeanList;

                        // 伸缩按钮
                        mRetractSpreadTv.setVisibility(View.GONE);
                        mArrowIv.setImageResource(R.mipmap.icon_arrow_up);
                    } else {
                        // 伸缩按钮
                        mRetractSpreadTv.setVisibility(View.VISIBLE);
                        mArrowIv.setImageResource(R.mipmap.icon_arrow_down);

                        // The collapsed state shows at most two goods lines. With two or fewer,
                        // the bar is hidden because there is nothing more to expand.
                        int spreadNumMax = 2;
                        int spreadGoodsBeanListSize = goodsBeanList.size();
                        if (spreadGoodsBeanListSize <= spreadNumMax) {
                            spreadGoodsBeanList = goodsBeanList;
                            mRetractSpreadLl.setVisibility(View.GONE);
                        } else {
                            try {
                                // subList is a view over the first two entries of the Vo's own
                                // goods list, not a copy.
                                spreadGoodsBeanList = goodsBeanList.subList(0, spreadNumMax);

                                noneSpreadProductNum += spreadGoodsBeanList.get(0).getNum();
                                noneSpreadProductNum += spreadGoodsBeanList.get(1).getNum();

                                // The hidden count is in pieces, not goods lines: the order total
                                // minus the quantities of the two shown lines. For example, a
                                // total of 10 with shown quantities 3 and 2 gives 5, displayed as
                                // "还有5件". In every other case it stays 0.
                                noneSpreadProductNum = itemData.getOrderGoodsNum() - noneSpreadProductNum;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

                // 重新设置数据
                mSubAdapter.refreshData(spreadGoodsBeanList, true);

                // 设置文本
                mGoodsNumTv.setText("共" + orderGoodsNum + "件");

                // 伸缩文本
                mRetractSpreadTv.setText("还有" + noneSpreadProductNum + "件");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 初始化点击
        private void initClick() {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the bar has this listener. Flipping the flag on itemData changes mData
                    // itself, because bind hands this same Vo to the holder, so the state survives
                    // rebinds. Notifying the outer adapter makes onBindView run again and pick the
                    // new set of visible goods.
                    switch (v.getId()) {

                        // 伸缩布局
                        case R.id.ll_retract_spread:
                            // 反转状态
                            itemData.setSpreadProductList(!itemData.isSpreadProductList());
                            // 刷新列表
                            mSubAdapter.notifyDataSetChanged();
                            // 刷新自己
                            OrderProductListAdapter.this.notifyDataSetChanged();
                            break;

                        default:
                            break;
                    }
                }
            };
            mRetractSpreadLl.setOnClickListener(onClickListener);
        }

        // 初始化列表
        private void initListRv() {

            // 关闭默认动画
            RecyclerViewHelper.closeDefaultAnimator(mListRv);

            // 设置线性布局
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mListRv.setLayoutManager(linearLayoutManager);

            // 设置回收池
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // Gives each holder a private pool that keeps up to twenty spare views of the default
            // view type 0.
            recycledViewPool.setMaxRecycledViews(0, 20);
            mListRv.setRecycledViewPool(recycledViewPool);

            //适配器
            mSubAdapter = new OrderProductListSubAdapter();

            //条目点击
            mSubAdapter.setOnItemClickListener(mOnItemClickListener);

            // The click listener was handed to the nested adapter just above, once, with whatever
            // the field held when this holder was built. A later setOnItemClickListener call is
            // not passed on to existing holders.
            mListRv.setAdapter(mSubAdapter);

        }

    }

    // 条目点击
    private OnItemClickListener<OrderDetailResult.DataBean.GoodsBean> mOnItemClickListener;

    /**
     * Call this before rows are created; initListRv copies the value only when each holder is
     * built.
     */
    public void setOnItemClickListener(OnItemClickListener<OrderDetailResult.DataBean.GoodsBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
