/*
 * Holds the response to a cart update: new totals and price breakdown, the cart count, and the
 * refreshed cart lines nested under update_datas. totalFavMoney turns the discount-total string
 * into a float.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class ShopCartUpdateVo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    /**
     * Wraps the refreshed cart lines to match the nested update_datas object.
     */
    public static class UpdateDataBean {
        @JSONField(name = "cart_list")
        public List<ShopCartVo.CartListBean> cart_list;
    }

    public static class DataBean {
        @JSONField(name = "differential_pricing")
        public String differential_pricing;
        @JSONField(name = "goods_total_price")
        public String goods_total_price;
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "price_arr")
        public PriceArrVo price_arr;
        @JSONField(name = "total_fav_money")
        public String total_fav_money;
        @JSONField(name = "total_price")
        public String total_price;
        @JSONField(name = "update_datas")
        public UpdateDataBean update_datas;

        /**
         * 优惠总金额，无法解析时返回0
         */
        public float totalFavMoney() {
            // Null or unparsable text gives 0: "1677.40" yields 1677.4f, while "abc" or null
            // yields 0.0f. The float holds only an approximation of two-decimal amounts.
            float f = 0.0F;
            try {
                if (total_fav_money != null) {
                    f = Float.parseFloat(total_fav_money);
                }
            } catch (NumberFormatException e) {}
            return f;
        }
    }
}
