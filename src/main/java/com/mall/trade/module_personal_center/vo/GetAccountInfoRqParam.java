package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * 获取账号信息
 */

public class GetAccountInfoRqParam extends BaseParameter {
}
