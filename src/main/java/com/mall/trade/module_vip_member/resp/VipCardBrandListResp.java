package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * The brands a VIP card can be used for, each with its discount.
 */
public class VipCardBrandListResp extends BaseResult {
    public List<BrandBean> data;

    public static class BrandBean {
        public String brand_id;
        public String brand_logo;
        public String brand_name;
        public String discount;

        /**
         * The discount without trailing zeros, e.g. "8.50" gives "8.5" and "9.0" gives "9".
         */
        public String getDiscount() {
            // The dot check keeps whole numbers like "10" from losing their zeros. A null discount
            // gives "".
            if (discount == null || !discount.contains(".")) {
                return discount == null ? "" : discount;
            }
            // First strips trailing zeros, then a dot left at the end, e.g. "9.0" becomes "9." and
            // then "9".
            return discount.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
    }
}
