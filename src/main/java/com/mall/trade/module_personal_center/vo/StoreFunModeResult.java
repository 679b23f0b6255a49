/*
 * Response listing store types; fastjson maps each JSON key onto the field of the same name
 * through @JSONField, including the top-level data array.
 */
package com.mall.trade.module_personal_center.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 门店类型列表
 */

public class StoreFunModeResult extends BaseResult {
    @JSONField(name = "data")
    public List<ItemType> data;

    public static class ItemType {
        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "type_id")
        public int type_id;
        @JSONField(name = "subject")
        public String subject;
    }
}
