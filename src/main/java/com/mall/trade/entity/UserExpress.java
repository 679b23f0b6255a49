/*
 * Holds one shipment of a user's order. It is Serializable so a whole record can be placed in a
 * fragment argument Bundle.
 */
package com.mall.trade.entity;

import java.io.Serializable;

public class UserExpress implements Serializable {

    public String goods_img;

    public String content;
    public String time;
    public String order_id;
    public String order_no;
    public int express_status;   // 3 为已签收
    public String express_status_desc;
    public String express_no;
    public String oid;


    /**
     * True only for status code 3; every other code, including the default 0, counts as not
     * signed.
     */
    public boolean isSigned() {
        return express_status == 3;
    }
}
