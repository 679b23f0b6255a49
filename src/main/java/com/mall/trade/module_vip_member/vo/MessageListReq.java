/*
 * Paging request for notice lists, where type takes one of the two constants.
 */
package com.mall.trade.module_vip_member.vo;

/**通知列表**/
public class MessageListReq {
    public final static int TYPE_SYSTEM_NOTICE = 1;//系统通知
    public final static int TYPE_ACTIVITY_NOTICE = 2;//活动通知
    public int type, page = 1, perpage = 10;
}
