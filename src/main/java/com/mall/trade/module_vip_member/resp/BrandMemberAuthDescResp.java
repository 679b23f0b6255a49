/*
 * Carries the authorization letter content as a single string in data.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BrandMemberAuthDescResp extends BaseResult {
    public String data; // 授权书内容
}
