/*
 * Models a three-level region tree: a list of provinces, each holding its cities, each holding its
 * districts. Field names double as JSON keys because no @JSONField is used.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class AreaListPo extends BaseResult {

    public List<ProvinceBean> data;

    public static class ProvinceBean {

        public String place_id;
        public String pid;
        public String title;
        public String level_num;
        /**
         * The field name "citys" must keep this exact spelling to match its key.
         */
        public List<CityBean> citys;
    }

    public static class CityBean {

        public String place_id;
        public String title;
        public List<DistBean> dists;

    }

    public static class DistBean {

        public String place_id;
        public String title;
    }
}
