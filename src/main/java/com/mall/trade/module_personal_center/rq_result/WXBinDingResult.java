/*
 * Binds the data object of the WeChat binding reply straight into
 * GetAccountInfoRqResult.DataBean.WechatBean, reusing that nested type.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class WXBinDingResult extends BaseResult {
    @JSONField(name = "data")
    public GetAccountInfoRqResult.DataBean.WechatBean wechatBean;
}
