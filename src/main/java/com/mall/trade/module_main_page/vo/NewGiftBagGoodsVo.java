/*
 * Response whose data is a list of goods rows mapped by fastjson. Each row implements
 * MultiItemEntity, so it can be used directly as an adapter list item.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class NewGiftBagGoodsVo extends BaseResult {

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean implements MultiItemEntity {

        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "buy_id")
        public String buy_id;

        @Override
        public int getItemType() {
            // Always 0, so every row in the list uses one view type.
            return 0;
        }
    }

}
