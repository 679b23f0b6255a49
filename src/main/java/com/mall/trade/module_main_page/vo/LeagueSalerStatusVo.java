/*
 * Empty BaseParameter subclass giving this status request its own type.
 */
package com.mall.trade.module_main_page.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class LeagueSalerStatusVo extends BaseParameter {
}
