/*
 * Models a response that lists an order's goods with stock and shelf status, plus an add-to-cart
 * message and a buy_again_gids string; OrderLockGood turns status and stock into a display label.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class OrderLockGoodPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean{
        @JSONField(name = "add_card_msg")
        public AddCartMsg add_card_msg;

        @JSONField(name = "buy_again_gids")
        public String buy_again_gids;
        @JSONField(name = "list")
        public List<OrderLockGood> list;
    }

    public static class AddCartMsg{
        @JSONField(name = "status")
        public boolean status;

        @JSONField(name = "code")
        public String code;
    }

    public static class OrderLockGood{
        @JSONField(name = "gid")
        public String gid;

        @JSONField(name = "subject")
        public String subject;

        @JSONField(name = "min_price")
        public String min_price;

        @JSONField(name = "photo")
        public String photo;

        @JSONField(name = "stock")
        public int stock;

        @JSONField(name = "status")
        public int status;

        /**
         * Status 2 is checked before stock, so a delisted item with stock 0 still shows the
         * delisted label. Otherwise stock of 0 or below gives the out-of-stock label, and any
         * other case, such as status 1 with stock 5, gives an empty string.
         */
        public String statusText(){
            if(status == 2){
                return "已下架";
            }else if(stock<=0){
                return "缺货";
            }else{
                return "";
            }
        }
    }

}
