/*
 * Response holding one DataBean with a card's brand details, card id, template id and content, all
 * as strings.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Introduction of a VIP card before signing or renewal.
 */
public class VipIntroduceForSignResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String brand_id;
        public String brand_name;
        public String brand_logo;
        public String brandvip_card_id;
        public String template_id;
        public String content;
    }
}
