/*
 * Request parameter object that adds no fields, so it carries only what BaseParameter defines.
 */
package com.mall.trade.module_common_api.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class UnBindWxRqParam extends BaseParameter {

}
