package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

/**
 * One page of the goods that can be exchanged for ta coins.
 */
public class TaCoinExchangeGoodsResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * Counts all pages; list holds only the requested one.
         */
        public int total;
        public List<CommonGoodBean> list;
    }
}
