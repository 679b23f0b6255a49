package com.mall.trade.module_vip_member.vo;

/**
 * Request for the TA coin exchange list; paging starts at page 1 with 10 items per page.
 */
public class TaCoinExchangeReq {

    /**
     * sort : 1
     * keyword :
     * page : 1
     * perpage : 10
     * brandId ：
     * classifyId :
     */

    public String brandId;//品牌ID
    public String classifyId;//品牌分类ID
    public int sort = 1;//排序
    public String keyword;
    public int page = 1;
    public int perpage = 10;

}
