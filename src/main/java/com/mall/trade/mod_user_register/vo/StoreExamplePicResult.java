/*
 * Response model whose data is a list of example pictures, each with a name, URL, integer type and
 * description string.
 */
package com.mall.trade.mod_user_register.vo;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class StoreExamplePicResult extends BaseResult {

    public List<ExamplePicBean> data;

    public static class ExamplePicBean {
        public String pic_name;
        public String pic_url;
        public int pic_type;
        public String dec;
    }


}
