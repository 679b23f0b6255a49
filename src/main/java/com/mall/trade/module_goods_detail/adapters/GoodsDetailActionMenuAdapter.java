/*
 * Feeds a plain RecyclerView with action-menu rows, each a GoodsDetailActionMenuVo holding a
 * title, content, optional right-side text, an arrow flag and a top-line flag. Callers load items
 * with setData or refreshData and read them back with getItemByIndex or getData. Each row's
 * cl_info area reports taps through triggerOnItemClickListener, which passes the tag "click_item",
 * the position and the item on when a listener is set.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.GoodsDetailActionMenuVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 操作菜单
 */
public class GoodsDetailActionMenuAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Null until the first setData call; getData hands out this same reference, so it returns null
     * before any load.
     */
    private List<GoodsDetailActionMenuVo> mData;
    private OnItemClickListener<GoodsDetailActionMenuVo> mOnItemClickListener;

    public GoodsDetailActionMenuAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_goods_detail_action_menu, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem does no bounds or null check; a bad position or a missing list throws here, and
        // the catch prints it and leaves the row as it was.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setItemPosition(position);
            viewHolder.setItemData(getItem(position));
            viewHolder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Bounds-checked lookup for callers: it returns null for a missing list or any index outside 0
     * to count minus one, so index 3 on a three-item list gives null.
     */
    public GoodsDetailActionMenuVo getItemByIndex(int index) {
        return mData != null && (index >= 0 && index < getItemCount()) ? mData.get(index) : null;
    }

    private GoodsDetailActionMenuVo getItem(int position) {
        return mData.get(position);
    }

    /**
     * The first call creates the list regardless of isRefresh; later calls clear it when isRefresh
     * is true and append when false. Null data adds nothing.
     */
    public void setData(List<GoodsDetailActionMenuVo> data, boolean isRefresh) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }

        if (data != null) {
            mData.addAll(data);
        }
    }

    public void refreshData(List<GoodsDetailActionMenuVo> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it show on screen
     * only after something triggers a redraw.
     */
    public List<GoodsDetailActionMenuVo> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener<GoodsDetailActionMenuVo> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the listener null check in one place, so holders can report taps whether or not a
     * listener was registered.
     */
    private void triggerOnItemClickListener(String clickLogicType, int position, GoodsDetailActionMenuVo itemData) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(clickLogicType, position, itemData);
        }
    }

    private class ViewHolder extends BaseViewHolder<GoodsDetailActionMenuVo> {
        private View mTopLineV;
        private ConstraintLayout mInfoCl;
        private TextView mTitleTv;
        private TextView mContentTv;
        private TextView mFlagTv;
        private ImageView mRightArrowIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTopLineV = find(R.id.v_top_line);
            mInfoCl = (ConstraintLayout) find(R.id.cl_info);
            mTitleTv = (TextView) find(R.id.tv_title);
            mContentTv = (TextView) find(R.id.tv_content);
            mFlagTv = (TextView) find(R.id.tv_flag);
            mRightArrowIv = (ImageView) find(R.id.iv_right_arrow);
            initClick();
        }

        @Override
        public void onBindView() {
            try {
                String title = itemData.getTitle();
                String content = itemData.getContent();

                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mContentTv.setText(TextUtils.isEmpty(content) ? "" : content);

                // The flag text is written only when shown; when hidden the view is GONE and keeps
                // whatever text it last had.
                if (itemData.isShowRightText()) {
                    mFlagTv.setVisibility(View.VISIBLE);
                    String rightText = itemData.getRightText();
                    mFlagTv.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
                } else {
                    mFlagTv.setVisibility(View.GONE);
                }

                // The arrow turns INVISIBLE and keeps its space, while the top line turns GONE and
                // takes none.
                mRightArrowIv.setVisibility(itemData.isShowRightArrow() ? View.VISIBLE : View.INVISIBLE);
                mTopLineV.setVisibility(itemData.isShowTopLine() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only mInfoCl gets the listener; itemPosition and itemData are read at tap time, so a
         * recycled holder reports its latest binding.
         */
        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cl_info:
                            triggerOnItemClickListener("click_item", itemPosition, itemData);
                            break;
                        default:
                            break;
                    }
                }
            };

            mInfoCl.setOnClickListener(listener);
        }
    }
}
