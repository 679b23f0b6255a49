package com.mall.trade.module_goods_list.vo;

/**
 * 商品筛选设置view对象
 */
public class GoodFilterVo {

    public Integer min_price;//最低售价
    public Integer max_price;//最高售价
    /**
     * Null means the filter is not set, unlike a 0 value.
     */
    public String country;//区域编码， 多个逗号分割
    public String properties;//属性ID如[1,3]， 多个英文逗号分割
    /**
     * Boxed so that null can mean "not sent", which is distinct from an explicit 0.
     */
    public Integer is_buy;//是否可以购买, 0否, 非0是
    public Integer stock;//库存大于0不包含0， 0或不传表示不启用
    public String adapted;//适用车型
}
