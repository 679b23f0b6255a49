/*
 * Empty BaseParameter subclass giving cargo category requests their own type.
 */
package com.mall.trade.module_main_page.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GetCargoCategoryVo extends BaseParameter {
}
