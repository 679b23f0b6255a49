package com.mall.trade.module_goods_list.vo;

/**
 * 商品筛选设置-属性view对象
 */
public class FilterPropertyVo {

    /**
     * Holds one filter property together with the region it belongs to.
     */
    public String id;//属性ID

    public String name;//属性名称

    public String country_name;//区域名称

    public String country_code;//区域编码
}
