package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * Coupon-use log page plus totals for the requested period.
 */
public class CouponUsedLogListPo extends BaseResult {

    /**
     * data : {"msg":"这个月你已入账 <font color='#ff6600'>20</font> 积分，消费 <font color='#ff6600'>520</font> 元","total_integral_num":740,"total_coupon_denomination":1520,"page":1,"list":[{"date":"2017-05-09","coupon_denomination":20,"integral_num":20,"msg":"某用户使用面值 <font color='#ff6600'>520</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！"},{"date":"2017-05-09","coupon_denomination":20,"integral_num":20,"msg":"某用户使用面值 <font color='#ff6600'>520</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！"},{"date":"2017-05-09","coupon_denomination":20,"integral_num":20,"msg":"某用户使用面值 <font color='#ff6600'>520</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！"}]}
     */

    @JSONField(name = "data")
    public DataBean data;

    /**
     * The totals are server fields and are not summed from list. In the sample, three entries of
     * 20 integral add up to 60, yet total_integral_num is 740. msg carries inline font tags, so it
     * must be rendered as HTML to show the highlighted numbers.
     */
    public static class DataBean {
        /**
         * msg : 这个月你已入账 <font color='#ff6600'>20</font> 积分，消费 <font color='#ff6600'>520</font> 元
         * total_integral_num : 740
         * total_coupon_denomination : 1520
         * page : 1
         * list : [{"date":"2017-05-09","coupon_denomination":20,"integral_num":20,"msg":"某用户使用面值 <font color='#ff6600'>520</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！"},{"date":"2017-05-09","coupon_denomination":20,"integral_num":20,"msg":"某用户使用面值 <font color='#ff6600'>520</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！"},{"date":"2017-05-09","coupon_denomination":20,"integral_num":20,"msg":"某用户使用面值 <font color='#ff6600'>520</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！"}]
         */

        @JSONField(name = "msg")
        public String msg;
        @JSONField(name = "total_integral_num")
        public int totalIntegralNum;
        @JSONField(name = "total_coupon_denomination")
        public int totalCouponDenomination;
        @JSONField(name = "page")
        public int page;
        @JSONField(name = "list")
        public List<ListBean> list;

        /**
         * date is a yyyy-MM-dd string. msg again embeds font markup around the numbers.
         */
        public static class ListBean {
            /**
             * date : 2017-05-09
             * coupon_denomination : 20
             * integral_num : 20
             * msg : 某用户使用面值 <font color='#ff6600'>520</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！
             */

            @JSONField(name = "date")
            public String date;
            @JSONField(name = "coupon_denomination")
            public int couponDenomination;
            @JSONField(name = "integral_num")
            public int integralNum;
            @JSONField(name = "msg")
            public String msg;
        }
    }
}
