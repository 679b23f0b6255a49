/*
 * Holds the home page pop-up response. Fields without a JSONField annotation bind by their own
 * names under fastjson's defaults, while buttons, prohibition_params and gift_content are named
 * explicitly. Gift content nests a description and a goods list. Its GoodsBean entries report a
 * single view type, 0, to a multi-type adapter.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.entity.BaseBean;
import com.mall.trade.entity.ButtonBean;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.entity.StyleBean;
import com.mall.trade.mod_coupon.po.ProhibitionParamsBean;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 首页弹框
 */
public class HomePopOutResult extends BaseResult {

    public DataBean data;

    public static class DataBean {

        public String id;
        public String  mid;
        public String title;
        public String content;
        public String tip;
        public String photo;
        public String topic;
        /**
         * A primitive int, so it stays 0 when the key is absent.
         */
        public int is_click;
        public String jump_url;
        @JSONField(name = "buttons")
        public List<ButtonBean> buttons;
        @JSONField(name = "prohibition_params")
        public ProhibitionParamsBean prohibition_params;//下单禁止按钮弹窗内容
        @JSONField(name="gift_content")
        public List<GiftContentBean> gift_content;
        public List<String> contents;


    }

    /**
     * 满赠模块
     */
    public static class GiftContentBean{

        public String gift_id;
        public String text;

        public GiftDescBean gift_desc;
        public GiftListBean gift_list;

        /**
         * Starts at 0; nothing in this file changes it.
         */
        public int itemType = 0;
        /**
         * Returns this same instance, with no copy and no change.
         */
        public GiftContentBean test(){
            return this;
        }

    }

    public static class GiftDescBean {
        public String content;
        public String label;
        public String background_color;
    }

    public static class GiftListBean {
        /**
         * The quantity is kept as a string, so it is shown as received, with no arithmetic.
         */
        public String num;
        public String label;
        public String text;
        public String desc;
        public String more_text;
        public List<GoodsBean> goods_list;
    }

    public static class GoodsBean implements MultiItemEntity {

        public String title;
        public String price;
        public ImageBean photo;
        public String gid; // 商品ID
        public String num; // 赠送数量


        /**
         * Always 0, so every gift goods row uses the same layout in a multi-type adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Pairs a type string and a StyleBean with a list of BaseBean content entries.
     */
    public static class ContentBean{

        public String type;
        public StyleBean style;
        public List<BaseBean> content;

    }

}
