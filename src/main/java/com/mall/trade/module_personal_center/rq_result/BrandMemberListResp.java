/*
 * Parses the brand list that requestBrandMemberList in UserCenterPresenter forwards to its view;
 * fields map by exact JSON key, without JSONField annotations.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrandMemberListResp extends BaseResult {
    public List<BrandBean> data;

    public static class BrandBean {
        public String brand_id;
        public String brand_name;
        public String brand_logo;
        public String brandmember_id;
    }
}
