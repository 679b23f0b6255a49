/*
 * Models the wallet reply. data carries the available and withdrawable money as strings,
 * explanatory texts that may hold span markup, a password flag, a status code and the pending
 * withdrawal list of WithdrawalListBean rows. isNormalStatus reads the status code, and
 * getNoCanUseMoney tries to read no_can_use_money as a number.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.vo.WithdrawalListBean;

import java.util.List;

public class UserWalletResult extends BaseResult {

    /**
     * errors : null
     * message :
     * data : {"can_use_money":"0.00","can_cash_money":"0.00","no_can_use_money":"自<span color>店铺负责</span>人认证成功后开通","no_can_cash_money":"自<span color>合伙人等级为<span color>杭州—七级合伙人</span></span>以上可提现","is_has_password":false,"status":1,"freeze_tip":"需要 <span color>店铺负责人认证</span> 并且 <span color>合伙人等级为<span color>杭州—七级合伙人</span></span> 以上才能开通。<span href>查看等级详情</span>","money_total":"-","with_draw_wait_audit_list":[{"status":1,"status_cn":"申请中","id":"tx201804251506130428308144","money":"1000.00","order_sn":"","title":"提现1000.00元，申请中","addtime":"2018-04-25","note":"请耐心等待平台审核结果"}],"history_money":"0","history_money_target":"","history_money_tips":""}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * can_use_money : 0.00
         * can_cash_money : 0.00
         * no_can_use_money : 自店铺负责人认证成功后开通
         * no_can_cash_money : 自合伙人等级为杭州—七级合伙人以上可提现
         * is_has_password : false
         * status : 1
         * freeze_tip : 需要 店铺负责人认证 并且 合伙人等级为杭州—七级合伙人 以上才能开通。<href>查看等级详情</href>
         * money_total : -
         * with_draw_wait_audit_list : [{"status":1,"status_cn":"申请中","id":"tx201804251506130428308144","money":"1000.00","order_sn":"","title":"提现1000.00元，申请中","addtime":"2018-04-25","note":"请耐心等待平台审核结果"}]
         * history_money : 0
         * history_money_target :
         * history_money_tips :
         */

        public String can_use_money;
        public String can_cash_money;
        /**
         * These texts may carry span tags, as the sample above shows.
         */
        public String no_can_use_money;
        public String no_can_cash_money;
        /**
         * Defaults to false when the key is absent.
         */
        public boolean is_has_password;
        public int status;
        public String freeze_tip;
        public String money_total;
        public String history_money;
        public String history_money_target;
        public String history_money_tips;
        public List<WithdrawalListBean> with_draw_wait_audit_list;

        /**
         * True only when status is 1. Any other code, including 0 for a missing key, is not
         * normal.
         */
        public boolean isNormalStatus() {
            return 1 == status;
        }

        /**
         * Parses no_can_use_money as a float, and any exception, such as for null or for
         * descriptive text, leaves 0. For example, "12.5" gives 12.5 and a sentence gives 0.
         */
        public float getNoCanUseMoney(){
            float number = 0;
            try {
                number = Float.parseFloat(no_can_use_money);
            }catch (Exception e){

            }
            return number;
        }
    }

}
