/*
 * Response model for one page of seckill goods. DataBean carries the ListBean rows plus the total
 * and perpage counts. Each row keeps its prices, photo and money_rate as strings, while
 * button_status and stock_rate are ints.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SeckillGoodListResp extends BaseResult {

    public DataBean data;

    public static class ListBean {
        public String subject;
        public String tip;
        public String goods_id;
        public int button_status;
        public String origin_price;
        public String seckill_price;
        public String photo;
        public String money_rate;
        public int stock_rate;
    }

    public static class DataBean {
        public List<ListBean> list;
        public int total;
        public int perpage;
    }
}
