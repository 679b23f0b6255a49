package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * The contract template of a member grade and the grades that can be chosen with it.
 */
public class SignContractInfoResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String template_id;
        public String template_title;
        /**
         * The grades that can be chosen with template_id. Each is shown by grade_name and
         * identified by grade_id.
         */
        public List<GradeBean> grade_list;
    }

    public static class GradeBean {
        public String grade_id;
        public String grade_name;
    }
}
