/*
 * Serializable set of values for one gift selection: order, brand and goods ids, whether the brand
 * condition is met, the chosen goods and a selection flag. The params field has package access,
 * unlike the others.
 */
package com.mall.trade.module_main_page.vo;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 礼品包请求动作
 */
public class GiftBagGoodVo implements Serializable {

    public String follow_order_id;     //礼包列表-赠品订单ID
    public String brands_id;   //礼包列表-品牌ID
    public String goods_id;    //gif_goods_list标签下的goods_id
    public int is_meet_cond;        //gif_brand_list标签下品牌是否满足条件 0-不满足 1-满足
    public String checked_goods;  //(满足条件下必传)--客户选择的赠品
    JSONObject params;
    /// 礼品包的单选按钮选择记录
    public boolean is_gift_selected;
}
