/*
 * Binds the service-point application status response. JSONField maps the keys img2, img1 and
 * status onto cooperationGuide, openingPagePic and statusX, while isopen and saler_status keep
 * their key names.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 加盟 - 获取服务点申请状态接口 Entity
 * 备注：审核状态
 */
public class LeagueSalerStatusPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "img2")
        public String cooperationGuide;

        @JSONField(name = "img1")
        public String openingPagePic;

        @JSONField(name = "status")
        public int statusX;
        /**
         * Like statusX, both ints are 0 when their keys are absent.
         */
        @JSONField(name = "isopen")
        public int isopen;
        @JSONField(name = "saler_status")
        public int saler_status;

    }
}
