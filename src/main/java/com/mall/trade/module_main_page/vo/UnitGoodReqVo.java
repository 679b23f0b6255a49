/*
 * Request parameters for a paged goods list, with perpage defaulting to 10 items.
 */
package com.mall.trade.module_main_page.vo;

public class UnitGoodReqVo {
    /**
     * 最终筛选条件
     */
    public String properties;
    public String brand_id;
    public String cate_id;
    public int page;
    public int perpage = 10;
    //    0:普通正常列表页 1：营销活动、
    public int is_activity;
}
