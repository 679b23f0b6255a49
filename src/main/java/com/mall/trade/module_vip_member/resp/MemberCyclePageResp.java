/*
 * Holds one page of member cycle entries together with the id and title of their template; the
 * list is bound to the JSON key "list".
 */
package com.mall.trade.module_vip_member.resp;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_vip_member.vo.MemberCycleBean;

import java.util.List;

public class MemberCyclePageResp extends BaseResult {
    public DataBean data;
    public static class DataBean{
        public String template_id;
        public String template_title;

        @JSONField(name = "list")
        public List<MemberCycleBean> list;


    }
}
