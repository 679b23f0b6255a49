package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for applying to open the alliance (the token only).
 */
public class ApplyLeagueSalerVo extends BaseParameter {
}
