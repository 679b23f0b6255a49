/*
 * Maps the material zone response, whose data object holds a category list and a brand list.
 * Categories are CateBean items with a label, an int value and a local isChecked flag. Brands are
 * parsed as TrickBrandPo.TrickBrand entries. CateBean reports view type 0 for a list adapter, and
 * MaterialZoneCateListPo reuses it for a response that holds only the categories.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MaterialZonePo extends BaseResult {


    /**
     * data : {"cate_list":[{"label":"文案","value":1},{"label":"图片","value":2},{"label":"视频","value":3}],"brand_list":[{"brand_name":"皇朝","brand_id":"008","material_count":1},{"brand_name":"婴儿用品","brand_id":"289","material_count":22},{"brand_name":"喜多多","brand_id":"192","material_count":1},{"brand_name":"护太安","brand_id":"168","material_count":3},{"brand_name":"健康店","brand_id":"201","material_count":1},{"brand_name":"大众品牌","brand_id":"164","material_count":16},{"brand_name":"sst测试品牌000000004","brand_id":"16","material_count":107},{"brand_name":"sst测试品牌000000001","brand_id":"13","material_count":1},{"brand_name":"sst测试品牌0","brand_id":"3","material_count":5},{"brand_name":"阿萨","brand_id":"009","material_count":81},{"brand_name":"猫和老鼠","brand_id":"110","material_count":919},{"brand_name":"mac","brand_id":"61","material_count":5},{"brand_name":"milk测试","brand_id":"237","material_count":34},{"brand_name":"sam牌商家","brand_id":"162","material_count":8},{"brand_name":"小鱼","brand_id":"277","material_count":0},{"brand_name":"11","brand_id":"289","material_count":5},{"brand_name":"sst测试品牌21","brand_id":"21","material_count":5},{"brand_name":"测试一下","brand_id":"57","material_count":6},{"brand_name":"二婚品牌","brand_id":"09","material_count":4},{"brand_name":"dddd","brand_id":"dddd","material_count":3},{"brand_name":"sst测试品牌000000003","brand_id":"15","material_count":5},{"brand_name":"官方指定大养猪","brand_id":"1001","material_count":3},{"brand_name":"小轩二婚品牌","brand_id":"114","material_count":19},{"brand_name":"SELLERMUMN","brand_id":"164","material_count":28},{"brand_name":"布丁","brand_id":"","material_count":2}]}
     */

    @JSONField(name = "data")
    public Data data;

    /**
     * Matches the object under "data"; either list stays null when its key is absent, so callers
     * must check before iterating.
     */
    public static class Data {
        /**
         * data : {"cate_list":[{"label":"文案","value":1},{"label":"图片","value":2},{"label":"视频","value":3}],"brand_list":[{"brand_name":"皇朝","brand_id":"008","material_count":1},{"brand_name":"婴儿用品","brand_id":"289","material_count":22},{"brand_name":"喜多多","brand_id":"192","material_count":1},{"brand_name":"护太安","brand_id":"168","material_count":3},{"brand_name":"健康店","brand_id":"201","material_count":1},{"brand_name":"大众品牌","brand_id":"164","material_count":16},{"brand_name":"sst测试品牌000000004","brand_id":"16","material_count":107},{"brand_name":"sst测试品牌000000001","brand_id":"13","material_count":1},{"brand_name":"sst测试品牌0","brand_id":"3","material_count":5},{"brand_name":"阿萨","brand_id":"009","material_count":81},{"brand_name":"猫和老鼠","brand_id":"110","material_count":919},{"brand_name":"mac","brand_id":"61","material_count":5},{"brand_name":"milk测试","brand_id":"237","material_count":34},{"brand_name":"sam牌商家","brand_id":"162","material_count":8},{"brand_name":"小鱼","brand_id":"277","material_count":0},{"brand_name":"11","brand_id":"289","material_count":5},{"brand_name":"sst测试品牌21","brand_id":"21","material_count":5},{"brand_name":"测试一下","brand_id":"57","material_count":6},{"brand_name":"二婚品牌","brand_id":"09","material_count":4},{"brand_name":"dddd","brand_id":"dddd","material_count":3},{"brand_name":"sst测试品牌000000003","brand_id":"15","material_count":5},{"brand_name":"官方指定大养猪","brand_id":"1001","material_count":3},{"brand_name":"小轩二婚品牌","brand_id":"114","material_count":19},{"brand_name":"SELLERMUMN","brand_id":"164","material_count":28},{"brand_name":"布丁","brand_id":"","material_count":2}]}
         */

        @JSONField(name = "cate_list")
        public List<CateBean> cateList;
        /**
         * Each brand entry is bound by TrickBrandPo.TrickBrand's own field mapping, not by any
         * mapping here.
         */
        @JSONField(name = "brand_list")
        public List<TrickBrandPo.TrickBrand> brandList;
    }


    /**
     * Reports view type 0, so every category uses the same layout whatever its value.
     */
    public static class CateBean implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * label : 文案
         * value : 1
         */

        @JSONField(name = "label")
        public String label;
        /**
         * value is an int; the label is display text only, so code that picks a category must go
         * by value.
         */
        @JSONField(name = "value")
        public int value;

        /**
         * Local selection state that starts false after parsing; nothing in this class sets it.
         */
        public boolean isChecked;
    }

}
