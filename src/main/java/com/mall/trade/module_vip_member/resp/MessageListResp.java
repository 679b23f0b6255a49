/*
 * Holds one page of messages, with the total count and the page size, and for each message its
 * ids, type, click state, topic, content, send time, link and photo.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class MessageListResp extends BaseResult {

    public DataBean data;

    public static class DataBean{

        /**
         * 总数
         */
        public int total;

        /**
         * 每页数量
         */
        public int perpage;

        public List<ListBean> list;
    }

    public static class ListBean{
        public String id;

        public String mid;

        public int type;

        /**
         * 是否点击 0 未点击 1 已点击
         */
        public int is_click;

        /**
         * 消息主题
         */
        public String topic;

        /**
         * 消息内容
         */
        public String content;

        /**
         * 发送时间
         */
        public String send_time;

        /**
         * 跳转：链接地址
         */
        public String link;

        /**
         * 图片
         */
        public String photo;

        /**
         * Only an is_click of 1 counts as clicked; 0 and any other value read as unclicked.
         */
        public boolean isClicked() {
            return is_click == 1;
        }
    }
}
