/*
 * Multi-item adapter for store types that registers one layout under item type 0 and binds each
 * item's subject and description into it. The divider line is hidden on the first row only. A row
 * tap calls the click listener with the tag "1", the row's current position and the item, then
 * reports the tap to analytics.
 */
package com.mall.trade.mod_user_register.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.mod_user_register.vo.StoreTypeListResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class StoreTypeAdapter extends BaseMultiItemQuickAdapter<StoreTypeListResult.StoreType, BaseViewHolder> {

    private ItemClickListener<StoreTypeListResult.StoreType> itemClickListener;

    public StoreTypeAdapter(List<StoreTypeListResult.StoreType> data) {
        super(data);
        addItemType(0, R.layout.item_store_type_layout);
    }



    @Override
    protected void convert(BaseViewHolder helper, final StoreTypeListResult.StoreType item) {

        helper.setText(R.id.subject_view,item.subject);
        helper.setText(R.id.desc_view,item.desc);

        // setGone takes a visibility flag here: false at position 0 hides the line, and true on
        // every other row shows it.
        helper.setGone(R.id.line_view,helper.getAdapterPosition() == 0?false:true);


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick("1", helper.getAdapterPosition(), item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setItemClickListener(ItemClickListener<StoreTypeListResult.StoreType> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
