/*
 * Part of the local stand-in for the shop backend (not the real platform): the answers the cart,
 * order and after-sales jobs of issue 17 add. An order's express trace is made from what the shop
 * holds: when it was placed, paid and handed to the carrier by the warehouse (Shop.ship).
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

final class Jobs17Api {

    private Jobs17Api() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop) {
        on.accept(Api.T + "/v1/order/express", r -> express(shop.order(r.get("oid"))));
        // The warehouse sends each order as one parcel, numbered SF + the order id.
        on.accept(Api.T + "/v5/order/get_package_base", r -> {
            Shop.Order o = shop.order(r.get("sub_oid"));
            List<Object> goods = new ArrayList<>();
            int pieces = 0;
            for (Shop.OrderLine line : o.lines) {
                goods.add(obj("photo", ""));
                pieces += line.num;
            }
            boolean sent = o.stats == Shop.TO_RECEIVE || o.stats == Shop.FINISHED;
            return obj("jump_data", null, "data", !sent ? null : list(obj("package_no", "SF" + o.oid, "package_num", 1,
                    "sub_oids", list(o.oid), "out_ids", list(), "goods_list", goods, "delivery_num_str", "SF" + o.oid,
                    "send_way_desc", "顺丰速运", "goods_num", String.valueOf(pieces))));
        });
        on.accept(Api.T + "/v2/order/get_express_info", r -> express(shop.order(r.get("express_no").replaceFirst("^SF", ""))));
    }

    private static Object express(Shop.Order o) {
        if (o.stats != Shop.TO_RECEIVE && o.stats != Shop.FINISHED) {
            throw new Shop.Refused(10067, "订单尚未发货，暂无物流信息");
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Object> trace = new ArrayList<>();
        if (o.stats == Shop.FINISHED) trace.add(obj("state", 5, "content", "您的包裹已签收", "time", time.format(new Date())));
        trace.add(obj("state", 2, "content", "您的包裹已由成都仓发出，快递单号 SF" + o.oid, "time", time.format(new Date())));
        trace.add(obj("state", 1, "content", "订单已付款，仓库正在备货", "time", time.format(new Date(o.paidAt))));
        return obj("oid", o.oid, "express_number", "SF" + o.oid, "swid_desc", "顺丰速运",
                "express", list(obj("state", o.stats == Shop.FINISHED ? 5 : 2,
                        "state_cn", o.stats == Shop.FINISHED ? "已签收" : "运输中", "list", trace)));
    }
}
