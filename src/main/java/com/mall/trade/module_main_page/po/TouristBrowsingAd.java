package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Holds only the full image path of the ad shown while browsing as a tourist.
 */
public class TouristBrowsingAd extends BaseResult {

    @JSONField(name = "data")
    public Data data;

    public static class Data {
        @JSONField(name = "image_full_path")
        public String image_full_path;
    }
}
