/*
 * Holds the fastjson model of the trial index response. DataBean carries the header counts, the
 * rule image, the platform rights and two filter lists: category_list for the brand tab and
 * trial_state for the record tab. Both lists hold CategoryBean chips whose is_checked flag holds
 * the selection.
 */
package com.mall.trade.module.market.trial;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module.market.brand.challenge.ManyBrandChallengePlatformRightsBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OnTrialCategoryPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    /**
     * One filter chip. is_checked "1" marks the selected chip and is changed in place by the
     * filter adapter on tap; cid is sent on the brand tab and state on the record tab.
     */
    public static class CategoryBean implements MultiItemEntity {
        @JSONField(name = "cid")
        public String cid;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "is_checked")
        public String is_checked;
        @JSONField(name = "state")
        public String state;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    public static class DataBean {
        @JSONField(name = "platform_rights")
        public ManyBrandChallengePlatformRightsBean platformRights = null;
        @JSONField(name = "rule_info")
        public String rule_info;
        @JSONField(name = "trial_rule")
        public ImageBean trial_rule;
        @JSONField(name = "category_list")
        public List<CategoryBean> category_list;
        @JSONField(name = "trial_state")
        public List<CategoryBean> trial_state;
        /**
         * brand_num goes to the progress bar as a number, while chance_num is shown as text
         * without conversion.
         */
        @JSONField(name = "brand_num")
        public int brand_num;
        @JSONField(name = "chance_num")
        public String chance_num;
    }

    /**
     * Has the same fields and the same single item type as CategoryBean.
     */
    public static class RightsBean implements MultiItemEntity {
        @JSONField(name = "cid")
        public String cid;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "is_checked")
        public String is_checked;
        @JSONField(name = "state")
        public String state;

        @Override
        public int getItemType() {
            return 0;
        }
    }

}
