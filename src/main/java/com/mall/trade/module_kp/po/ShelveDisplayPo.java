/*
 * Parses one page of shelf display entries: "data" carries perpage, total and a list of entries,
 * each with a display name, publishing time, brand fields, a has_buy flag and a list of image
 * strings.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class ShelveDisplayPo extends BaseResult {


    @JSONField (name = "data")
    public DataBean data;

    public static class ShelveDisplay {

        @JSONField (name = "id")
        public String id;
        @JSONField (name = "display_name")
        public String display_name;
        @JSONField (name = "publishing_time")
        public String publishing_time;
        @JSONField (name = "brand_id")
        public String brand_id;
        @JSONField (name = "brand_country_id")
        public String brand_country_id;
        @JSONField (name = "brand_name")
        public String brand_name;
        @JSONField (name = "has_buy")
        public int    has_buy;
        @JSONField (name = "brand_logo")
        public String brand_logo;
        @JSONField (name = "display_imgs")
        public List<String> display_imgs;
    }

    public static class DataBean {

        /**
         * perpage and total are ints that default to 0; a page count would be ceil(total /
         * perpage), so 45 and 20 give 3, and it would divide by zero if perpage were absent.
         */
        @JSONField (name = "perpage")
        public int                    perpage;
        @JSONField (name = "total")
        public int                    total;
        @JSONField (name = "list")
        public List<ShelveDisplay> list;
    }
}
