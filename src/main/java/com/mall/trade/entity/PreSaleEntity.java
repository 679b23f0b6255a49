/*
 * Groups goods under one pre-sale id and warehouse; the instance initializer makes goods_list
 * start empty rather than null.
 */
package com.mall.trade.entity;

import java.util.ArrayList;
import java.util.List;

public class PreSaleEntity {
    public String pre_id;
    public String warehouse_desc;
    public String min_free_express;//即这个仓库的免邮额度
    public List<GoodsEntity> goods_list;

    {
        goods_list = new ArrayList<>();
    }

}
