package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Asset summary; most amounts stay strings, e.g. wallet "0.00".
 */
public class UserAssetResp extends BaseResult {

    /**
     * errors : null
     * message :
     * data : {"wallet":"0.00","coupon_num":"0","coin_num":0,"is_open_ta_coin":0,"ta_coin_num":"0","brand_money_num":"0.00"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * wallet : 0.00
         * coupon_num : 0
         * coin_num : 0
         * is_open_ta_coin : 0
         * ta_coin_num : 0
         * brand_money_num : 0.00
         */

        public String wallet;
        public String coupon_num;
        public int coin_num;
        public int is_open_ta_coin;
        public String ta_coin_num;
        public String brand_money_num;
        public String assign_grade_id;
        public int brandvipcard_num;

        public int is_set_password;
        public String password_desc;


        /**
         * Returns 0 when the text is not a number. A null ta_coin_num makes Float.parseFloat throw
         * NullPointerException, which this catch also handles.
         */
        public float taCoinNumFloat(){
            float number = 0;
            try {
                number = Float.parseFloat(ta_coin_num);
            }catch (NumberFormatException | NullPointerException e){

            }
            return number;
        }
    }
}
