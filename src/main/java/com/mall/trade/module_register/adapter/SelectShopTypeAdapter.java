/*
 * Binds a list of shop-type entries into rows that show a title and a top divider, and tracks the
 * selection by the string form of each entry's val. Each view holder gets one SelectShopTypeLogic,
 * created on its first bind and kept in a map. That object looks up its views and attaches its
 * click listener once; later binds only push in the current position and item. A click stores the
 * tapped item's id as the selection, rebinds every row so rows with that id show as selected, then
 * notifies the listener.
 */
package com.mall.trade.module_register.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_register.result.OnlineTypeRqResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectShopTypeAdapter extends BaseQuickAdapter<OnlineTypeRqResult.DataBean, BaseViewHolder> {

    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<OnlineTypeRqResult.DataBean> mOnItemClickListener;

    /**
     * One logic object per view holder. RecyclerView reuses holders, so a reused holder finds its
     * already-wired logic here instead of attaching a second listener.
     */
    private Map<BaseViewHolder, SelectShopTypeLogic> mLogicMap = new HashMap<>();

    /**
     * Holds the selected item's val as a string, e.g. val 5 is kept as "5". Null or empty means no
     * row is selected.
     */
    private String mSelectId;

    public SelectShopTypeAdapter(List<OnlineTypeRqResult.DataBean> list) {
        super(R.layout.item_select_shop_type, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineTypeRqResult.DataBean item) {
        SelectShopTypeLogic logic = mLogicMap.get(helper);
        if (logic == null) {
            logic = new SelectShopTypeLogic(helper);
            mLogicMap.put(helper, logic);
        }
        // Position and data are refreshed on every bind because the listener set up once in the
        // constructor reads them through getItemPosition and getItemData at click time.
        int position = helper.getLayoutPosition();
        logic.setItemPosition(position);
        logic.setItemData(item);
        logic.convert(helper, item, position);
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<OnlineTypeRqResult.DataBean> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * This only stores the id. Rows keep their current selected state until the adapter rebinds
     * them.
     */
    public void setSelectId(String selectId) {
        mSelectId = selectId;
    }

    private class SelectShopTypeLogic extends BaseAdapterItemLogic<OnlineTypeRqResult.DataBean> {
        //top line
        private View mTopLineV;
        //parent
        private LinearLayout mParentLl;
        //title
        private TextView mTitleTv;

        public SelectShopTypeLogic(BaseViewHolder holder) {
            super(holder);
            mTopLineV = holder.getView(R.id.v_top_line);

            mParentLl = (LinearLayout) holder.getView(R.id.ll_parent);

            mTitleTv = (TextView) holder.getView(R.id.tv_title);

            initClick();
        }

        @Override
        public void convert(BaseViewHolder helper, final OnlineTypeRqResult.DataBean item, int position) {
            // Only the first row hides its divider.
            mTopLineV.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

            String title = item.name;
            mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);

            if (TextUtils.isEmpty(mSelectId)) {
                mParentLl.setSelected(false);
            } else {
                // Concatenating builds the same string form that the click handler stores, so the
                // comparison matches, e.g. val 7 becomes "7".
                String id = "" + item.val;
                mParentLl.setSelected(mSelectId.equals(id));
            }
        }

        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    if (i == R.id.ll_parent) {
                        OnlineTypeRqResult.DataBean item = getItemData();
                        String id = "" + item.val;
                        mSelectId = id;
                        // Rebinds all rows so the previously selected row clears and the tapped
                        // row shows as selected.
                        notifyDataSetChanged();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickView(view);
                            mOnItemClickListener.onItemClick("item", getItemPosition(), item);
                        }
                    }
                    // Reports the click to the analytics tracker, including clicks that are not on
                    // the row container.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mParentLl.setOnClickListener(listener);
        }
    }
}
