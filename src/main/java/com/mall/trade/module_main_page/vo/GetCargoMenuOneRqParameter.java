/*
 * BaseParameter subclass that adds only the label id of a top-level menu.
 */
package com.mall.trade.module_main_page.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class GetCargoMenuOneRqParameter extends BaseParameter {
    // 货源顶部一级菜单标签id
    public String labelId;
}
