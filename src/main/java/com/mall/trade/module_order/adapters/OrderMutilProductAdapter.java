/*
 * Shows the goods of one order as a vertical run of thumbnail images inside a vlayout
 * DelegateAdapter, one row per goods bean. Data comes in through setData or refreshData and is
 * kept in the adapter's own list. Each bind copies one bean and its position into a ViewHolder,
 * which loads the goods thumbnail with Fresco. A tap on a row goes to the listener set through
 * setOnItemClickListener, with the tag "pic_item", the row position and the bean.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * VLayout - 多商品图片适配器
 *
 */
public class OrderMutilProductAdapter extends DelegateAdapter.Adapter {

    // 数据源
    private List<OrderListResult.DataBean.ListBean.GoodsBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public OrderMutilProductAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays the rows out as a single vertical column within the vlayout page.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_mutil_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder must get its data and position before onBindView, which reads them. Any
        // failure here, such as a cast or index error, is only printed, and the row keeps whatever
        // it showed before.
        try {
            ((ViewHolder) holder).setItemData(mData.get(position));
            ((ViewHolder) holder).setItemPosition(position);
            ((ViewHolder) holder).onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before the first setData.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Copies the given beans into the adapter's own list without notifying. The first call always
     * starts a new list. Later calls clear it only when isRefresh is true and otherwise append:
     * holding [a,b] and passing [c] gives [c] on refresh and [a,b,c] without. A null data list
     * adds nothing.
     */
    public void setData(List<OrderListResult.DataBean.ListBean.GoodsBean> data, boolean isRefresh) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void refreshData(List<OrderListResult.DataBean.ListBean.GoodsBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        // Needed because setData alone does not tell the RecyclerView that the rows changed.
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<OrderListResult.DataBean.ListBean.GoodsBean> {

        // 产品主图
        private SimpleDraweeView mProductPic;

        public ViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
            initClick();
        }

        private void initViews(View itemView) {
            // 产品主图
            mProductPic = (SimpleDraweeView) find(R.id.sdv_iv);
        }

        @Override
        public void onBindView() {
            try {
                // 产品主图
                String picUrl = itemData.getGoods_thumb();
                // A null or empty URL is swapped for an empty string, so Uri.parse is never given
                // null.
                mProductPic.setImageURI(Uri.parse(TextUtils.isEmpty(picUrl) ? "" : picUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 初始化点击事件
        private void initClick() {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener sits on the whole row view, so this case fires only when that
                    // root view's id is cl_parent. The callback field is read at tap time, so a
                    // listener set after the holder was built still applies.
                    switch (v.getId()) {

                        case R.id.cl_parent:
                            // 条目点击
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick("pic_item", itemPosition, itemData);
                            }
                            break;

                        default:
                            break;
                    }
                }
            };
            itemView.setOnClickListener(onClickListener);
        }

    }

    // 条目点击
    private OnItemClickListener<OrderListResult.DataBean.ListBean.GoodsBean> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<OrderListResult.DataBean.ListBean.GoodsBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
