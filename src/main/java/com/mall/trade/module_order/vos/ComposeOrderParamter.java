/*
 * Request parameters adding an application id and an ad id to BaseParameter.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class ComposeOrderParamter extends BaseParameter {

    public String application_id;

    // tag标签
    public String ad_id;
}
