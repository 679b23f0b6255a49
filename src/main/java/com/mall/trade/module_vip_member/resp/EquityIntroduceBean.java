/*
 * A brand discount row for a multi-type list adapter; getItemType always returns 0, so every row
 * uses one layout.
 */
package com.mall.trade.module_vip_member.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EquityIntroduceBean implements MultiItemEntity {

    public String brand_id;
    public String brand_name;
    public String brand_logo;
    public String discount;
    public String msg;

    @Override
    public int getItemType() {
        return 0;
    }
}
