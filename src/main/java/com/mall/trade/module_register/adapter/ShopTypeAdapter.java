/*
 * Lists store-type choices, with one row per item showing its name and description. A divider sits
 * above every row except the first. convert keeps one ShopTypeLogic per view holder in mLogicMap,
 * so view lookups and click wiring happen once per holder. Each bind refreshes the logic's stored
 * position and data, and the click handler reads those values later. Tapping the info area calls
 * the listener's onClickView at once, then calls onItemClick 50 ms later with CLICK_ITEM and that
 * row's position and data.
 */
package com.mall.trade.module_register.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_register.result.StoreTypeSelectResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTypeAdapter extends BaseQuickAdapter<StoreTypeSelectResult.DataBean, BaseViewHolder> {

    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<StoreTypeSelectResult.DataBean> mItemClickListener;
    /**
     * Keyed by holder, with no entries removed, so it holds one logic for each holder the adapter
     * has created.
     */
    private Map<BaseViewHolder, ShopTypeLogic> mLogicMap = new HashMap<>();

    /**
     * Tag passed as the first argument of onItemClick, so the listener can tell where the click
     * came from.
     */
    public final String CLICK_ITEM = "item";


    public ShopTypeAdapter(List<StoreTypeSelectResult.DataBean> data) {
        super(R.layout.item_shop_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreTypeSelectResult.DataBean itemData) {
        // Any exception while binding is printed and swallowed rather than thrown out of convert.
        try {
            ShopTypeLogic logic = mLogicMap.get(holder);
            if (logic == null) {
                logic = new ShopTypeLogic(holder);
                mLogicMap.put(holder, logic);
            }

            // The bind-time layout position is stored so that a later click reports this row's
            // index.
            int layoutPosition = holder.getLayoutPosition();
            logic.setItemPosition(layoutPosition);
            logic.setItemData(itemData);
            logic.convert(holder, itemData, layoutPosition);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<StoreTypeSelectResult.DataBean> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    private class ShopTypeLogic extends BaseAdapterItemLogic<StoreTypeSelectResult.DataBean> {

        private TextView mTitleTv;
        private TextView mDescTv;
        private FrameLayout mRippleParentRv;

        public ShopTypeLogic(BaseViewHolder holder) {
            super(holder);
            mTitleTv = holder.getView(R.id.tv_title);
            mDescTv = holder.getView(R.id.tv_desc);
            mRippleParentRv = holder.getView(R.id.ripple_parent);

            //点击
            initClick(holder);
        }

        @Override
        public void convert(BaseViewHolder holder, StoreTypeSelectResult.DataBean itemData, int itemPosition) {
            // Example: position 0 hides the top line, and position 1 or later shows it.
            holder.setVisible(R.id.v_top_line, itemPosition != 0);
            String nameStr =  itemData.name;
            // A null or empty name, like the description below, is shown as an empty string.
            mTitleTv.setText(TextUtils.isEmpty(nameStr) ? "" : nameStr);
            String descStr =  itemData.desc;
            mDescTv.setText(TextUtils.isEmpty(descStr) ? "" : descStr);
        }

        private void initClick(BaseViewHolder holder) {
            View.OnClickListener rippleClickListener = new View.OnClickListener() {
                // Each holder's listener owns its own Handler, which is bound to the looper of the
                // thread that built the holder.
                private Handler mHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message message) {
                        // Position and data are read when the message is delivered, not when the
                        // tap happened. If the holder is rebound within the 50 ms, the new row is
                        // reported.
                        if(message.what == 1){
                            mItemClickListener.onItemClick(CLICK_ITEM, getItemPosition(), getItemData());
                        }
                        return false;
                    }
                });

                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.ll_info) {
                        if(mItemClickListener != null){
                            mItemClickListener.onClickView(v);
                            // onItemClick is posted 50 ms after onClickView instead of being
                            // called in the same tap, and only when a listener was set at tap
                            // time.
                            mHandler.sendEmptyMessageDelayed(1, 50);
                        }
                    }
                    // The click is reported to analytics whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            // The listener is attached only to ll_info, so the id check in onClick holds for every
            // click it receives.
            holder.getView(R.id.ll_info).setOnClickListener(rippleClickListener);
        }

    }

}
