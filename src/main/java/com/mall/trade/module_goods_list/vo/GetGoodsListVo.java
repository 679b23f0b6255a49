package com.mall.trade.module_goods_list.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Describe:(通过关键字查询商品 Vo)
 */

public class GetGoodsListVo extends BaseParameter{

    public String keyWord;//关键词
    public int sort;//排序条件
    public int page;//	分页参数
    public String brandId;//品牌ID
    public  String categoryId;//分类ID
    public  String labelIds;//标签ID
    /**
     * Only 1 turns on the in-stock filter; any other value sends it empty.
     */
    public int stock;//是否有货 1表示根据库存查询
    /**
     * 0 means no filter; any other value is sent as is.
     */
    public int isBuy;//是否已经购买过
    public double minPrice;//	最小价格
    public double maxPrice;//	最大价格
    public String country;//品牌国家
}
