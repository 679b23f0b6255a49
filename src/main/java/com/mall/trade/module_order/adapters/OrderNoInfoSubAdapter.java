/*
 * Draws each OrderNoInfoVo as one line with a title, a content text and an optional question-mark
 * icon, as the nested list inside OrderNoInfoAdapter. setData or refreshData fill an internal
 * list, and each bind copies one entry into a ViewHolder. The holder applies the texts, a
 * per-entry content colour with a grey resource fallback, and the icon's visibility. Tapping the
 * icon reports the raw view and then the entry, tagged CLICK_WEN_HAO, to the listener set through
 * setOnItemClickListener.
 */
package com.mall.trade.module_order.adapters;

import androidx.core.content.ContextCompat;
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
import com.mall.trade.module_order.vos.OrderNoInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * VLayout - 单个文字信息列表 - 列表适配器
 *
 */
public class OrderNoInfoSubAdapter extends DelegateAdapter.Adapter {

    // 数据源
    private List<OrderNoInfoVo> mData;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so this adapter needs no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_no_info_sub, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Data and position are set before onBindView reads them. Errors are printed, and the row
        // is left as it was.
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
        // A null list counts as empty, so nothing is bound before data arrives.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Fills the adapter's own list without notifying. The first call creates it; later ones clear
     * it when isRefresh is true and otherwise append, and a null data list adds nothing. For
     * example, holding [a,b] and passing [c] gives [c] with isRefresh and [a,b,c] without.
     */
    public void setData(List<OrderNoInfoVo> data, boolean isRefresh) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void refreshData(List<OrderNoInfoVo> data, boolean isRefresh) {
        setData(data, isRefresh);
        // Needed because setData alone does not redraw the rows.
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<OrderNoInfoVo> {

        // 标题
        private TextView mTitleTv;
        // 文本
        private TextView mContentTv;
        // ？号点击区域
        private ImageView mWenhaoIv;

        // 默认文本颜色
        private int mContentDefaultColor = 0;

        public ViewHolder(View itemView) {
            super(itemView);

            // 内容默认颜色
            try {
                // Read once per holder. If the lookup throws, the fallback colour stays 0.
                mContentDefaultColor = ContextCompat.getColor(itemView.getContext(), R.color.gray_999);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 标题
            mTitleTv = (TextView) find(R.id.tv_title);
            // 文本
            mContentTv = (TextView) find(R.id.tv_content);
            // ？号点击区域
            mWenhaoIv = (ImageView) find(R.id.iv_wenhao);

            initClick();
        }

        @Override
        public void onBindView() {

            try {

                // 标题
                String title = itemData.getTitle();
                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);

                // 文本
                String content = itemData.getContent();
                mContentTv.setText(TextUtils.isEmpty(content) ? "" : content);

                // 文本颜色
                Integer contentColor = itemData.getContentColor();
                // An entry with no colour gets the default every time, so a recycled row never
                // keeps the colour of the entry it showed before.
                if (contentColor == null) {
                    mContentTv.setTextColor(mContentDefaultColor);
                } else {
                    mContentTv.setTextColor(contentColor);
                }

                // ？号点击区域
                mWenhaoIv.setVisibility(itemData.isShowWenHao() ? View.VISIBLE : View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 初始化点击事件
        private void initClick() {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {

                        // ？号点击区域
                        case R.id.iv_wenhao:
                            // The listener is read at tap time. It gets the tapped view first,
                            // then the tag, the position and the entry.
                            if (mClickListener != null) {
                                mClickListener.onClickView(v);
                                mClickListener.onItemClick(CLICK_WEN_HAO, getItemPosition(), getItemData());
                            }
                            break;

                        default:
                            break;
                    }
                }
            };
            // Only the icon is clickable; taps on the rest of the line are not handled here.
            mWenhaoIv.setOnClickListener(onClickListener);
        }

    }

    // 点击？号
    public static final String CLICK_WEN_HAO = "wenhao";

    // 条目点击
    private OnItemClickListener<OrderNoInfoVo> mClickListener;

    /**
     * Stored for holders to read on each tap. OrderNoInfoAdapter calls this on every bind of its
     * row.
     */
    public void setOnItemClickListener(OnItemClickListener<OrderNoInfoVo> clickListener) {
        this.mClickListener = clickListener;
    }

}
