/*
 * Maps the channel-state option list that ApplyAuthPresenter.getChannelList fetches and feeds to a
 * picker view.
 */
package com.mall.trade.module_brand_authorize.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.contrarywind.interfaces.IPickerViewData;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 渠道状态列表接口返回参数
 */

public class ChannelData extends BaseResult{

    @JSONField(name = "data")
    public Data data;

    public static class Data{
        @JSONField(name = "channel_state")
        public List<ChannelStateItem> channelList;
    }

    /**
     * Picker row that pairs a numeric key with its display name.
     */
    public static class ChannelStateItem implements IPickerViewData {

        @Override
        public String getPickerViewText() {
            // The picker shows only val; key stays on the item so the caller can read it after a
            // choice is made.
            return val;
        }
        //渠道状态key
        @JSONField(name = "key")
        public int key;
        //渠道状态名
        @JSONField(name = "val")
        public String val;
    }
}
