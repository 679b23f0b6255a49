/*
 * Parses the user's brand memberships, each with ids, name, logo, a numeric status with its
 * description, and an is_confirm flag. isNormalStatus() reads only is_confirm, true when it equals
 * 1, whatever status holds. setNormalStatus() sets is_confirm to 1 on this object alone; this
 * class sends the change nowhere, so it lasts only as long as the bean.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandMemberResult extends BaseResult {
    public static class DataBean {
        /**
         * branduser_id : 8
         * brand_id : 5
         * brand_name : 测试品牌 - 操作日志
         * status : 2
         * status_des : 待审核
         * is_confirm : 1
         */

        @JSONField(name = "branduser_id")
        public String branduser_id;
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "brand_logo")
        public String brand_logo;
        @JSONField(name = "status")
        public int status;//0 未申请 1需要确认 2待审核 -1提交资料 3注销中 4审核失败 1【3】审核成功
        @JSONField(name = "status_des")
        public String status_des;
        @JSONField(name = "is_confirm")
        public int is_confirm;

        public boolean isNormalStatus(){
            return this.is_confirm == 1;
        }

        public void setNormalStatus(){
            this.is_confirm = 1;
        }
    }

    @JSONField(name = "data")
    public List<DataBean> data;
}
