/*
 * Parses a list of permission entries, each with an id, name, sub key and default flag.
 * isDefault() is true only when is_default equals 1; any other value, including a missing field
 * left at 0, counts as not default.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class AuthorityListResult extends BaseResult {
    public static class DataBean {
        /**
         * id : 1
         * name : 后台权限
         * sub : admin
         * is_default : 0
         */

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "sub")
        public String sub;
        @JSONField(name = "is_default")
        public int is_default;//1是默认，0否没有默认权限


        public boolean isDefault(){
            return is_default == 1;
        }
    }

    @JSONField(name = "data")
    public List<DataBean> data;

}
