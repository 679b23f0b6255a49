/*
 * Response model for seckill activities. Its data holds a list of ListBean entries, each with an
 * id, name, date, time, a status description and an int is_default flag.
 */
package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SecKillActivityListResp extends BaseResult {

    public DataBean data;

    public static class ListBean {
        public String id;
        public String name;
        public String date;
        public String time;
        public String status_desc;
        public int is_default;
    }

    public static class DataBean {
        public List<ListBean> list;
    }
}
