/*
 * Parses backend answers with fastjson into the order beans and checks the fields and helpers the
 * order screens read. It covers a generated order with its pay order and sub-orders, a refused
 * generation with its prompt type and short goods, and the merged unpaid-order answer with and
 * without rewards. Each test builds its JSON inline in the backend's field names, so the bean
 * fields must keep those names.
 */
package com.mall.trade.module_order.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answers the order screens read in the shape the backend sends them. */
@RunWith(RobolectricTestRunner.class)
public class OrderAnswersTest {

    @Test
    public void generatedOrderCarriesWhatThePaymentPageNeedsAndOnlyAZeroPriceSkipsIt() {
        OrderStatusResult result = JSON.parseObject("{\"status_code\":200,\"message\":\"订单提交成功\",\"data\":"
                + "{\"pay_order_id\":\"P1001\",\"price\":\"59.00\",\"life_time\":\"1800\",\"sub_oids\":\"O1\","
                + "\"prompt_box_type\":0,\"order\":[{\"sub_oid\":\"O1\",\"order_id\":\"O1\",\"price\":\"59.00\","
                + "\"total_price\":\"59.00\",\"warehouse_desc\":\"成都仓\"}]}}", OrderStatusResult.class);

        // status_code 200 makes isSuccess true here, while the refused answer below, with 10032,
        // gives false.
        assertTrue(result.isSuccess());
        OrderStatusResult.DataBean data = result.getData();
        assertEquals("P1001", data.pay_order_id);
        assertEquals("1800", data.life_time);
        // getSubOrderIds gives back the sub_oids string as sent, here the single id O1.
        assertEquals("O1", data.getSubOrderIds());
        // The price arrives as the string "59.00" but is compared as a number with a 0.001
        // tolerance, so the bean holds it as a floating value.
        assertEquals(59.0, data.order.get(0).price, 0.001);
        assertEquals("成都仓", data.order.get(0).warehouse_desc);
        assertFalse(data.isZeroOrder());

        // Only price changes between the two checks, so isZeroOrder turns on the price alone:
        // "59.00" gives false and "0.00" gives true.
        data.price = "0.00";
        assertTrue(data.isZeroOrder());
    }

    @Test
    public void refusedOrderTellsWhichPromptToShow() {
        OrderStatusResult result = JSON.parseObject("{\"status_code\":10032,\"message\":\"部分商品库存不足\",\"data\":"
                + "{\"prompt_box_type\":1,\"lack_stock_type\":1,\"lack_stock_goods\":[{\"gid\":\"1001\",\"stock\":\"0\"}]}}",
                OrderStatusResult.class);

        assertFalse(result.isSuccess());
        assertEquals(1, result.getData().prompt_box_type);
        assertEquals("1001", result.getData().lack_stock_goods.get(0).gid);
        // The refused answer carries no pay_order_id key, so that field stays null.
        assertNull(result.getData().pay_order_id);
    }

    @Test
    public void unpaidOrderPaysThroughItsPayOrderWithTheOrdersPaidTogether() {
        OrderMergeInfoResult result = JSON.parseObject("{\"status_code\":200,\"data\":{\"pay_order_id\":\"P7\","
                + "\"money\":\"120.00\",\"sub_oids\":\"O7,O8\",\"order_num\":2,\"order_desc\":\"共2个订单\",\"rewards\":null,"
                + "\"order\":[{\"front_order_id\":\"O7\",\"warehouse_desc\":\"成都仓\",\"total_price\":\"60.00\","
                + "\"goods_num\":3,\"goods_thumb\":[\"a.png\"]}]}}", OrderMergeInfoResult.class);

        OrderMergeInfoResult.DataBean data = result.getData();
        assertEquals("P7", data.getPay_order_id());
        // Unlike the generated order's price, money is read back as the string "120.00".
        assertEquals("120.00", data.getMoney());
        assertEquals(2, data.getOrder_num());
        assertEquals(3, data.getOrder().get(0).getGoods_num());
        assertEquals("a.png", data.getOrder().get(0).getGoods_thumb().get(0));
        // A rewards value of null gives hasRewards false, while the second answer, with a rewards
        // object holding one list entry, gives true.
        assertFalse(result.hasRewards());

        result = JSON.parseObject("{\"status_code\":200,\"data\":{\"rewards\":{\"title\":\"支付有礼\","
                + "\"list\":[{\"title\":\"券\",\"name\":\"10元券\"}]}}}", OrderMergeInfoResult.class);
        assertTrue(result.hasRewards());
        assertEquals("10元券", result.getData().rewards.list.get(0).name);
    }
}
