package com.mall.trade.module_goods_list.vo;

import com.alibaba.fastjson.JSONObject;

/**
 * 商品列表搜索参数
 */
public class GoodListParamVo {

    public String goods_id;

    public String keyword;//关键字

    /**
     * A primitive int defaults to 0 when it is never assigned, so it is always sent.
     */
    public int perpage;//一页数量

    public int page;//第几页

    public Integer sales;//销量(1升序, 2降序)

    public Integer price;//价格(1升序 2降序)

    public Integer is_activity;//是否促销(0,1)

    public Integer is_new;//是否最新(0,1)

    public int is_origin;//是否原厂(0默认即综合, 1原厂)

    public Integer is_overall;//是否综合(0,1)

    public Integer min_price;//最低售价

    public Integer max_price;//最高售价

    public String third_channel_id;//三级栏目id

    public String two_channel_id;//二级栏目

    public String brand_id;//品牌ID， 多个英文逗号分割

    public String country;//区域编码， 多个英文逗号分割

    public String properties;//属性ID如[1,3]， 多个英文逗号分割

    public Integer is_buy;//是否可以购买, 0否, 非0是

    public Integer stock;//库存大于0不包含0， 0或不传表示不启用

    public String selected_coupon_id;//已选中的优惠券id

    public String adapted;//适用车型

    /**
     * The fields above only describe the search; this object is what gets sent to the request.
     */
    public JSONObject params;//真正发送接口使用参数

    /**
     * 是否设置了销量或价格排序参数
     */
    public boolean hasFilterParam() {
        // Only the sort fields count here; price range, region and the other filters do not make
        // this true.
        if (this.sales != null || this.price != null) {
            return true;
        } else {
            return false;
        }
    }

}
