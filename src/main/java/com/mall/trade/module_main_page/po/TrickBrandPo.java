/*
 * Response model whose data is a list of TrickBrand entries that double as adapter items. Each
 * brand carries response fields plus itemType, isChecked and isSingleChar, and getSelectedCate
 * scans its cateList for the checked category.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TrickBrandPo extends BaseResult {
    @JSONField(name = "data")
    public List<TrickBrand> data;

    public static class TrickBrand implements MultiItemEntity {
        @JSONField(name = "has_buy")
        public int has_buy;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "brand_id")
        public String brand_id;

        /**
         * itemType has no JSONField annotation and is the value getItemType hands to the
         * multi-type adapter to choose a layout.
         */
        public int itemType;
        @JSONField(name = "first_char")
        public String first_char;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "cate_list")
        public List<MaterialZonePo.CateBean> cateList;

        public boolean isChecked;
        public boolean isSingleChar;

        public MaterialZonePo.CateBean getSelectedCate() {
            // A lambda cannot assign a local variable, so an AtomicReference carries the match
            // out. Every entry is visited, so the last checked one wins. The result is null when
            // cateList is null or empty or has no checked entry.
            AtomicReference<MaterialZonePo.CateBean> selectedCate = new AtomicReference<>();
            if (cateList != null) {
                cateList.forEach(it -> {
                    if (it.isChecked) {
                        selectedCate.set(it);
                    }
                });
            }
            return selectedCate.get();
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
