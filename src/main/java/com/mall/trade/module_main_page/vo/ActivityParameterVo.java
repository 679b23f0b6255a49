/*
 * Serializable bundle of an activity id, event source values, a lot number and two display flags
 * that start false.
 */
package com.mall.trade.module_main_page.vo;

import java.io.Serializable;

public class ActivityParameterVo implements Serializable {
    public String activity_id;
    public String eventFromSource;
    public String eventSourceParam;
    public String preLotNum;
    public boolean showDonationBox = false;
    public boolean pageFromShopCart = false;

}
