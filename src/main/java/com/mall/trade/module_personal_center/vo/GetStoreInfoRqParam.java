/*
 * Request parameters naming the store id and application id to fetch.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GetStoreInfoRqParam extends BaseParameter {
    public String storeId;
    public String apply_id;
}
