package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * The member grade the store has signed; empty or "0" when none.
 */
public class SignGradeIdResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        /**
         * A String, so both "" and "0" must be read as no grade.
         */
        public String signed_grade_id;
    }
}
