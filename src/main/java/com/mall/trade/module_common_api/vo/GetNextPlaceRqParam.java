/*
 * Request parameter object that adds one placeId string to the fields inherited from
 * BaseParameter.
 */
package com.mall.trade.module_common_api.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GetNextPlaceRqParam extends BaseParameter {
    public String placeId;// 坐场id
}
