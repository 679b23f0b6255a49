package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * 店铺管理
 */
public class StoreManageListResp extends BaseResult{

    //测试使用数据
    public static class DataBean {

    }
}
