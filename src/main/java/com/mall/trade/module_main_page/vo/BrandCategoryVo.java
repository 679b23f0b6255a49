/*
 * Request parameter type that adds nothing to BaseParameter, giving brand category requests their
 * own type.
 */
package com.mall.trade.module_main_page.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class BrandCategoryVo extends BaseParameter {
}
