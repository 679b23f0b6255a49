/*
 * Shows a paginated list of store comments and adds one loading footer row after the items while
 * more pages may exist. appendData records whether the last page was full. That flag drives the
 * item count, the view type of the position just past the data, and which holder is created. The
 * footer holder starts an endless spinning animation on its loading view as soon as it is created.
 */
package com.mall.trade.module_kp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.po.MarketCommentPo;
import com.mall.trade.widget.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. The footer type is returned only for the single position just past the
     * data.
     */
    private int ITEM_TYPE = 1;
    private int FOOT_TYPE = 2;
    private final List<MarketCommentPo.ListBean> data = new ArrayList<>();
    /**
     * Set only by appendData, so replaceData keeps whatever value the last append left.
     */
    private boolean hasMore = false;

    public void replaceData(List<MarketCommentPo.ListBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * hasMore is true when the page was full. For example, 20 items with pageSize 20 means more
     * may follow, while 15 means the end. A null page sets hasMore to false and redraws.
     */
    public void appendData(List<MarketCommentPo.ListBean> list, int pageSize) {
        // With a pageSize of 0 or less, any page counts as full, even an empty or null one.
        hasMore = (list == null ? 0 : list.size()) >= pageSize;
        if (list == null) {
            notifyDataSetChanged();
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    public boolean hasMore() {
        return hasMore;
    }


    @Override
    public int getItemViewType(int position) {
        // The footer sits at index data.size(), right after the last item. For example, with 20
        // items and more to load, positions 0 to 19 are items and 20 is the footer.
        int firstFootPosition = data.size();
        return hasMore && position == firstFootPosition ? FOOT_TYPE : ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;
        if (viewType == FOOT_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // Only item rows carry data. The footer needs no binding because its animation starts in
        // the holder's constructor.
        if (getItemViewType(position) == ITEM_TYPE) {
            ItemHolder holder = (ItemHolder) vh;
            MarketCommentPo.ListBean dataBean = data.get(position);
            holder.tv_user_name.setText(dataBean.store_name);
            holder.tv_content.setText(dataBean.detail);
        } else {
            Log.w("CommentListAdapter", "onBindViewHolder: " + position);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = data.size();
        // The extra row is the footer, counted only while hasMore is true.
        return hasMore ? itemCount + 1 : itemCount;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_user_name;
        ExpandTextView tv_content;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    static class FootHolder extends RecyclerView.ViewHolder {
        public FootHolder(@NonNull View itemView) {
            super(itemView);
            View loadingView = itemView.findViewById(R.id.iv_loading);
            // The pivot is at half the width and height of the view itself, so it spins around its
            // center. Linear interpolation, infinite repeat and a 1000 ms duration give one steady
            // turn per second.
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setDuration(1000);
            loadingView.startAnimation(rotate); // 开始动画
        }
    }

}
