/*
 * Maps a paged goods-list response: paging figures, the item list as CommonGoodBean entries and
 * several display strings. One helper turns the show_tazhi string into a boolean.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GoodListPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "keyword")
        public String keyword;
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "list")
        public List<CommonGoodBean> list;
        @JSONField(name = "selected_coupon_des")
        public String selected_coupon_des;
        @JSONField(name = "ec_word")
        public String ec_word;
        @JSONField(name = "jump_url")
        public String jump_url;
        @JSONField(name = "jump_data")
        public String jump_data;
        @JSONField(name = "show_tazhi")
        public String show_tazhi;
        @JSONField(name = "saler_status")
        public int saler_status;//0=未签约，1=正常，2=过期，3=解约，4=修改资质待审核，5=审核中,6=修改资质审核未通过,7=审核结果未查看,8=审核驳回页面，9=暂停营业

        //他知业务是否开启：0否 1是
        public boolean showTaZhi() {
            // A string compare, so null, "0" or any text other than "1" gives false.
            return "1".equals(show_tazhi);
        }
    }
}
