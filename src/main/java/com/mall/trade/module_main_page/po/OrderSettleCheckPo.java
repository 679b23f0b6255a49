/*
 * Maps a settlement check response. It carries a type string, an unreceived flag, tip rows,
 * unreceived activities, goods that are short, and two content beans typed by the ListCustomDialog
 * and StoreReportingNoticeDialog view classes. hasUnReceive and hasLackGoods turn raw fields into
 * booleans. ReceiveActivityBean tells types 1 and 2 apart, and TipData gives a single view type
 * for a list adapter.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.view.ListCustomDialog;
import com.mall.trade.view.StoreReportingNoticeDialog;

import java.util.List;

public class OrderSettleCheckPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "type")
        public String type;

        @JSONField(name = "is_unreceive")
        public int is_unreceive;

        @JSONField(name = "value")
        public List<TipData> value;

        @JSONField(name = "no_receive_activity")
        public List<ReceiveActivityBean> no_receive_activity;

        @JSONField(name = "lack_goods_data")
        public List<LackGoodData> lack_goods_data;

        @JSONField(name = "show_regional_protection_limited")
        public String show_regional_protection_limited;

        @JSONField(name = "content")
        public StoreReportingNoticeDialog.ContentDataBean content;

        /**
         * The Java name differs from the JSON key, so only the annotation's key has to stay as the
         * server sends it.
         */
        @JSONField(name = "regional_protection_limited_dialog")
        public ListCustomDialog.ContentDataBean regional_protection_limited_bean;

        /**
         * Has no annotation, so fastjson fills it only from a "contents" key and otherwise leaves
         * it null.
         */
        public List<String> contents;

        public boolean hasUnReceive(){
            // Only exactly 1 counts; a missing key gives 0 and so false.
            return is_unreceive == 1;
        }

        public boolean hasLackGoods(){
            // Both null and empty lists give false.
            return lack_goods_data != null && !lack_goods_data.isEmpty();
        }
    }


    public static class ReceiveActivityBean{
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "activity_id")
        public String activity_id;
        @JSONField(name = "activity_type_desc")
        public String activity_type_desc;
        @JSONField(name = "content")
        public String content;

        /**
         * Types other than 1 and 2 match neither helper.
         */
        public boolean isNormalActivity(){
            return type == 1;
        }

        public boolean isGiftBagActivity(){
            return type == 2;
        }
    }

    public static class TipData implements MultiItemEntity {
        @JSONField(name = "name")
        public String name;

        @JSONField(name = "tip")
        public String tip;

        @Override
        public int getItemType() {
            // Every tip row reports type 0, so all of them share one layout.
            return 0;
        }
    }

    public static class LackGoodData {
        @JSONField(name = "goods_id")
        public String goods_id;

        @JSONField(name = "object_id")
        public String object_id;

        @JSONField(name = "stock")
        public String stock;

        @JSONField(name = "subject")
        public String subject;

        @JSONField(name = "photo")
        public String photo;

        /**
         * num is an int, while stock and price are kept as Strings as received.
         */
        @JSONField(name = "num")
        public int num;

        @JSONField(name = "price")
        public String price;
    }
}
