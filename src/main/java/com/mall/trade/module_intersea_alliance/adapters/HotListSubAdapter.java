/*
 * Binds a list of image address strings, one picture per row, and serves as the customer thumbnail
 * strip inside each hot list row. A HotListSubLogic is created the first time a holder is bound
 * and is reused from the map after that. Each bind refreshes the logic's position and item before
 * it loads the picture.
 */
package com.mall.trade.module_intersea_alliance.adapters;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.util.ImageViewKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热卖榜sub
 */
public class HotListSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * One logic per holder, so the image view is looked up only once for each holder.
     */
    private final Map<BaseViewHolder, HotListSubLogic> mLogicMap = new HashMap<>();

    public HotListSubAdapter(List<String> data) {
        super(R.layout.item_hot_list_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        try {
            int layoutPosition = holder.getLayoutPosition();

            HotListSubLogic mLogic = mLogicMap.get(holder);
            if (null == mLogic) {
                mLogic = new HotListSubLogic(holder);
                mLogicMap.put(holder, mLogic);
            }
            mLogic.setItemPosition(layoutPosition);
            mLogic.setItemData(item);
            mLogic.convert(holder, item, layoutPosition);
        } catch (Exception e) {
            // A failure is logged and only that thumbnail's bind is skipped.
            Log.e("HotListSubAdapter", e.getMessage());
        }
    }

    /**
     * Static, so it uses only the image view it finds in its constructor and nothing from the
     * adapter.
     */
    private static class HotListSubLogic extends BaseAdapterItemLogic<String> {
        // UI
        private final ImageView mPicSdv;


        public HotListSubLogic(BaseViewHolder holder) {
            super(holder);
            mPicSdv = holder.getView(R.id.sdv_pic);
        }

        @Override
        public void convert(BaseViewHolder holder, String imgUrl, int position) {
            // A null address is loaded as an empty string.
            ImageViewKt.loadImage(
                    mPicSdv,
                    null == imgUrl ? "" : imgUrl
            );
        }
    }
}
