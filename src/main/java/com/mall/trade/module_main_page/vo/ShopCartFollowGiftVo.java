/*
 * Models the cart's gift-collecting panel as fastjson parses it, with DataBean splitting the
 * response into header, body and footer. HeaderBean carries an icon and a list of HeaderTipBean
 * text/desc pairs. The body is a list of GiftBagInfo entries, each with title texts, a logo, a
 * jump_type/jump_data pair and a progress ratio with its description. FooterInfo holds a single
 * count.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 凑赠品返回数据
 */
public class ShopCartFollowGiftVo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * 列表
         */
        @JSONField(name = "body")
        public List<GiftBagInfo> body;
        /**
         * 列表底部信息
         */
        @JSONField(name = "footer")
        public FooterInfo footer;
        /**
         * 头部信息
         */
        @JSONField(name = "header")
        public HeaderBean header;
    }

    public static class GiftBagInfo {
        @JSONField(name = "gift_id")
        public String gift_id;
        /**
         * 礼包名称
         */
        @JSONField(name = "gift_name")
        public String gift_name;
        @JSONField(name = "gift_desc")
        public String gift_desc;
        //标题
        @JSONField(name = "gift_title")
        public String gift_title;
        //副标题
        @JSONField(name = "gift_subtitle")
        public String gift_subtitle;
        //图片地址
        @JSONField(name = "brand_logo")
        public String brand_logo;
        //跳转类型
        @JSONField(name = "jump_type")
        public String jump_type;
        //跳转值
        @JSONField(name = "jump_data")
        public String jump_data;

        //礼包进度
        @JSONField(name = "ratio")
        public float ratio;
        //礼包进度描述
        @JSONField(name = "ratio_desc")
        public String ratio_desc;
    }

    public static class FooterInfo {
        /**
         * 底部文字显示
         */
        @JSONField(name = "num")
        public int num;
    }

    public static class HeaderBean {
        @JSONField(name = "icon")
        public ImageBean icon;
        @JSONField(name = "tips")
        public List<HeaderTipBean> tips;
    }

    public static class HeaderTipBean {
        //文本
        @JSONField(name = "text")
        public String text;
        //获取途径
        @JSONField(name = "desc")
        public String desc;
    }




}
