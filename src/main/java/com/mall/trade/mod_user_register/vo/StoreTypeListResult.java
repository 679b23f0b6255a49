/*
 * Response model for store types: the data bean holds a flat type list and a list of validation
 * types, and each validation type carries its own nested StoreType list. StoreType also nests
 * StoreType children, forming a tree of any depth.
 */
package com.mall.trade.mod_user_register.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.view.SelectBean;

import java.util.List;

public class StoreTypeListResult extends BaseResult{

    public StoreTypeListDataBean data;

    public static class StoreTypeListDataBean {

        public List<StoreType> type_list;
        public List<ValidationStoreType> validation_type_list;

    }

    public static class ValidationStoreType implements SelectBean {

        public int validation_type;
        public String img_url;  // 图片
        public String name;
        public List<StoreType> type_list;

        @Override
        public String getText() {
            return name;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public boolean isSelected() {
            return false;
        }
    }

    public static class StoreType implements MultiItemEntity {
        public int type_id;
        public String subject;
        public String desc;
        public String example;
        public List<StoreType> type_list;

        /**
         * Returns 0 for every node, whatever its depth in the tree.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
