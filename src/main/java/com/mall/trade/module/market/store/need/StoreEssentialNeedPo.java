/*
 * fastjson mapping of the store-demand response, which holds a page title, a category list used
 * for the tabs and the popup, and a list of goods for the grid. Both bean types implement
 * MultiItemEntity so that the multi-item adapters can hold them.
 */
package com.mall.trade.module.market.store.need;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class StoreEssentialNeedPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "page_title")
        public String page_title;

        @JSONField(name = "category_list")
        public List<CategoryBean> category_list;
        @JSONField(name = "list")
        public List<GoodsBean> list;
    }

    public static class CategoryBean implements MultiItemEntity {
        @JSONField(name = "cate_id")
        public String cate_id;
        @JSONField(name = "cate_name")
        public String cate_name;
        @JSONField(name = "photo")
        public String photo;
        /**
         * Read from the JSON key "selected"; the activity selects the tab of any category whose
         * value here is "1".
         */
        @JSONField(name = "selected")
        public String is_checked;


        @Override
        public int getItemType() {
            // Every category reports type 0.
            return 0;
        }
    }


    public static class GoodsBean implements MultiItemEntity {
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "source_price")
        public String source_price;
        @JSONField(name = "gid")
        public String gid;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "price_icon")
        public ImageBean price_icon;
        /**
         * It defaults to 0, the only type the goods adapter registers a layout for.
         */
        private int itemType = 0;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }


}
