package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * Filter options of the exchange centre: the brands and the (two-level) categories.
 */
public class TaCoinExchangeCondResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public List<BrandBean> brand;
        public List<CateBean> cate;
    }

    public static class BrandBean {
        public String brand_id;
        public String brand_name;
    }

    public static class CateBean {
        public String id;
        public String name;
        /**
         * Set by the filter dialog: false for a first-level category, true for its children.
         */
        public boolean isChildren;
        /**
         * Second-level categories of a first-level one. With two levels, a child has no children
         * of its own.
         */
        public List<CateBean> child;
    }
}
