package com.mall.trade.module_goods_detail.beans;

/**
 * Answer of the add-favourite request (older envelope: status/successmsg/errormsg).
 */
public class AddFavResult extends BaseResult {
}
