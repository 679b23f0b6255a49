/*
 * Returns a warehouse name for a query; data or warehouse_name stays null when the reply omits
 * them.
 */
package com.mall.trade.module_goods_detail.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class GetWarehouseByCondResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String warehouse_name;
    }
}
