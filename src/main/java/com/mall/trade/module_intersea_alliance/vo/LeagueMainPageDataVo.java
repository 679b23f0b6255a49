package com.mall.trade.module_intersea_alliance.vo;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

/**
 * Request parameters for the alliance main page data (the token only).
 */
public class LeagueMainPageDataVo extends BaseParameter {
}
