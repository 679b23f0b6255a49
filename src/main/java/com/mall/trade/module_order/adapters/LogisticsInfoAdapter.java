/*
 * Shows the logistics section of an order detail page as one vlayout row that holds a nested list
 * of tracking entries. While shown, the adapter exposes exactly one row. Its holder builds the
 * title and passes the whole entry list to a LogisticsInfoSubAdapter in an inner RecyclerView.
 * When there is more than one parcel, the title gains a styled parcel-count hint. Clicks on the
 * block and on any inner row both go to the one View.OnClickListener the caller sets, and each
 * data, count or visibility setter redraws everything.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderDetailResult;
import com.mall.trade.module_order.utils.RecyclerViewHelper;

import java.util.List;

/**
 * 物流信息适配器
 */
public class LogisticsInfoAdapter extends DelegateAdapter.Adapter {
    private List<OrderDetailResult.DataBean.OrderExpressBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mIsShow = true;// 是否显示
    // 点击事件
    private View.OnClickListener mOnClickListener;
    // 物流的数量
    private int mExpressNumber = 0;

    public LogisticsInfoAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent before the holder is built, because the holder's constructor needs
        // it for the inner list's layout manager.
        mContext = parent.getContext();
        View view = mInflater.inflate(R.layout.item_logistics_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setItemData(mData);
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // There is one row while shown even when the list is null or empty, so the title still
        // appears above an empty inner list.
        return mIsShow ? 1 : 0;
    }

    /**
     * 设置是否要显示
     */
    public void setShow(boolean isShow) {
        mIsShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<OrderDetailResult.DataBean.OrderExpressBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 设置物流的数量
     */
    public void setExpressNumber(int expressNumber, boolean atOnceRefresh) {
        // The count only shapes the title built in onBindView; any value of 1 or less, including
        // 0, gives the plain title.
        mExpressNumber = expressNumber;
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // This one listener serves both the block and every inner row, and it is read at click
        // time, so it can be set before or after binding.
        mOnClickListener = onClickListener;
    }

    /**
     * 内部类
     */
    private class ViewHolder extends BaseViewHolder<List<OrderDetailResult.DataBean.OrderExpressBean>> {
        private TextView mSectionTv;// 物流信息
        private RecyclerView mListRv;
        private LogisticsInfoSubAdapter mSubAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            mSectionTv = (TextView) find(R.id.tv_section);
            mListRv = (RecyclerView) find(R.id.rv_list);
            // initListRv must run first, since initClick registers a listener on the inner adapter
            // that initListRv creates.
            initListRv();
            initClick();
        }

        @Override
        public void onBindView() {
            // The inner list is refreshed with isRefresh true on every bind, so it is cleared and
            // refilled rather than appended to. Title styling has its own try, so a failure there
            // still lets the list update.
            try {
                String leftText = "物流信息";
                if (mExpressNumber <= 1) {
                    mSectionTv.setText(leftText);
                } else {
                    // 显示 物流信息(您的订单被分成了 2 个包裹请及时关注配送进度)
                    int textLen = leftText.length();
                    // 以下长度均从提示文字的开头算起
                    int start = textLen;
                    leftText += "(您的订单被分成了 ";
                    // Offsets count from the end of the plain title. With the 4-character title
                    // and a count of 2, start is 4, sectionLen is 10, numberLen is 11 and
                    // rightTextLen is 25, for 29 characters in all.
                    int sectionLen = leftText.length() - start;
                    leftText += mExpressNumber;
                    int numberLen = leftText.length() - start;
                    leftText += " 个包裹请及时关注配送进度)";
                    int rightTextLen = leftText.length() - start;

                    float size = mSectionTv.getTextSize();
                    try {
                        // The first span makes the whole hint, [4, 29) in the example, 4 pixels
                        // smaller; getTextSize and a non-dip AbsoluteSizeSpan both work in pixels.
                        // The title characters keep the view's size.
                        SpannableString spannableString = new SpannableString(leftText);
                        // 右边
                        spannableString.setSpan(new AbsoluteSizeSpan((int) (size - 4), false),
                                textLen, textLen + rightTextLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The number alone, [14, 15) in the example, gets a second size span at
                        // the view's original size over the smaller one, and the next span colours
                        // it red.
                        spannableString.setSpan(new AbsoluteSizeSpan((int) (size), false),
                                textLen + sectionLen, textLen + numberLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                                textLen + sectionLen, textLen + numberLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mSectionTv.setText(spannableString);// 设置文字
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 刷新子适配器数据
                mSubAdapter.refreshData(itemData, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initClick() {
            // 点击事件
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a view with id ll_parent is forwarded, and the listener sits on
                    // itemView, so the item layout's root must carry that id.
                    switch (v.getId()) {
                        case R.id.ll_parent:// 点击了父布局
                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(v);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            // 子 item 点击
            mSubAdapter.setOnItemClickListener(new OnItemClickListener<OrderDetailResult.DataBean.OrderExpressBean>() {
                // The inner adapter calls onClickView just before onItemClick, so this holds the
                // tapped row when it is forwarded. The entry and position are not passed on.
                private View mCurView;// 当前点击的 View

                @Override
                public void onClickView(View view) {
                    super.onClickView(view);
                    mCurView = view;
                }

                @Override
                public void onItemClick(String clickLogicType, int position, OrderDetailResult.DataBean.OrderExpressBean itemData) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(mCurView);
                    }
                }
            });

            itemView.setOnClickListener(onClickListener);
        }

        /**
         * 初始化列表
         */
        private void initListRv() {
            // 关闭默认的条目动画
            RecyclerViewHelper.closeDefaultAnimator(mListRv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mListRv.setLayoutManager(layoutManager);

            // 复用
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // 适配器 viewType 为 0
            recycledViewPool.setMaxRecycledViews(0, 6);
            // The inner adapter does not override the view type, so every row is type 0; this pool
            // belongs to this holder only and keeps up to 6 spare rows.
            mListRv.setRecycledViewPool(recycledViewPool);
            // 设置适配器
            LogisticsInfoSubAdapter subAdapter = new LogisticsInfoSubAdapter();
            mListRv.setAdapter(subAdapter);
            mSubAdapter = subAdapter;
        }
    }
}
