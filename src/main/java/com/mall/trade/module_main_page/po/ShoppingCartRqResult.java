/*
 * Carries shopping-cart activity text, an intro line and a description. The JSONField names bind
 * the snake_case keys to camelCase fields.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class ShoppingCartRqResult extends BaseResult{
    /**
     * data : {"activity_intro":"累计满100元，领5元现金券","activity_des":""}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * activity_intro : 累计满100元，领5元现金券
         * activity_des :
         */
        @JSONField(name = "activity_intro")
        public String activityIntro;
        /**
         * May be an empty string, as in the sample above, not only null.
         */
        @JSONField(name = "activity_des")
        public String activityDes;
    }
}
