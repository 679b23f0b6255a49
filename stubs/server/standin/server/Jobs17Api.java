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
        // A bank transfer: the payment gets a remit code (R + its pay id) to write in the transfer's note;
        // the orders stay unpaid until the money arrives, which no bank here sends.
        on.accept(Api.T + "/v1/bank_transfer/pay", r -> {
            List<Shop.Order> orders = shop.ordersOfPayment(r.get("pay_order_id"));
            if (orders.isEmpty() || shop.unpaidCents(orders) == 0) throw new Shop.Refused(10051, "订单无需支付");
            return obj("do_type", "", "remit_code", "R" + r.get("pay_order_id"), "pay_order_id", r.get("pay_order_id"));
        });
        on.accept(Api.T + "/v1/bank_transfer/get/guide_info", r -> {
            String code = r.get("remit_code");
            List<Shop.Order> orders = code == null ? new ArrayList<>() : shop.ordersOfPayment(code.replaceFirst("^R", ""));
            if (orders.isEmpty()) throw new Shop.Refused(10052, "汇款识别码无效");
            StringBuilder oids = new StringBuilder();
            long left = 0;
            for (Shop.Order o : orders) {
                oids.append(oids.length() > 0 ? "," : "").append(o.oid);
                left = Math.max(left, (o.createdAt + 72 * 3600_000L - System.currentTimeMillis()) / 1000);
            }
            return obj("remit_code", code, "sub_oids", oids.toString(), "valid_time", (int) left,
                    "payable_amount", String.format("%.2f", shop.unpaidCents(orders) / 100.0));
        });
        on.accept(Api.T + "/v1/bank_transfer/get/bank_account/info", r -> obj(
                "receipt_bank_account", obj("accounts_name", "本地商城收款账户", "bank_name", "本地银行",
                        "bank_address", "成都分行", "bank_number", "000000", "accounts_number", "6200000000000000"),
                "remittance_bank_accounts", obj("accounts_name", "本地测试门店")));
        // After-sales tickets: the kinds a store may file, each with its form; a filed ticket waits to be handled.
        List<java.util.Map<String, Object>> tickets = new ArrayList<>();
        on.accept(Api.T + "/v5/service/tab", r -> obj("page_title", "售后服务", "button_title", "提交售后",
                "button_jump_data", "app/service_submit.html?app_type=" + r.get("app_type"),
                "tab_list", list(obj("name", "全部", "params", obj("status", "")),
                        obj("name", "处理中", "params", obj("status", "1")), obj("name", "已完成", "params", obj("status", "2")))));
        on.accept(Api.T + "/v5/service/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (int i = tickets.size() - 1; i >= 0; i--) {
                if (r.get("status").isEmpty() || r.get("status").equals(tickets.get(i).get("status"))) rows.add(tickets.get(i));
            }
            int page = Math.max(1, r.getInt("page", 1));
            return obj("list", rows.subList(Math.min(rows.size(), (page - 1) * 20), Math.min(rows.size(), page * 20)));
        });
        on.accept(Api.T + "/v5/service/form", r -> {
            List<Object> kinds = new ArrayList<>();
            for (String[] k : SERVICE_KINDS) {
                kinds.add(obj("cate_id", k[0], "name", k[1], "tips", k[2], "order_status", "",
                        "check", k[0].equals(r.get("cate_id")) || r.get("cate_id").isEmpty() && k == SERVICE_KINDS[0] ? 1 : 0,
                        "form", list(obj("type", "order", "title", "关联订单"),
                                obj("type", "text", "title", "问题描述", "placeholder", "请描述您遇到的问题"), obj("type", "pic", "title", "上传凭证"))));
            }
            return obj("page_title", "提交售后", "cate_list", kinds);
        });
        on.accept(Api.T + "/v5/service/submit", r -> {
            String name = null;
            // With no kind picked the screen shows the form's pre-checked one, the first.
            for (String[] k : SERVICE_KINDS) if (k[0].equals(r.get("cate_id").isEmpty() ? "1" : r.get("cate_id"))) name = k[1];
            if (name == null) throw new Shop.Refused(10061, "请选择售后类型");
            if (r.get("sub_oid").isEmpty()) throw new Shop.Refused(10062, "请选择关联订单");
            shop.order(r.get("sub_oid"));
            if (r.get("content").trim().isEmpty()) throw new Shop.Refused(10063, "请描述您遇到的问题");
            String woid = "W" + (100001 + tickets.size());
            tickets.add(obj("woid", woid, "status", "1", "sub_oid", r.get("sub_oid"), "cate_name", name, "content", r.get("content"),
                    "date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                    "jump_data", "app/service_detail.html?app_type=" + r.get("app_type") + "&woid=" + woid));
            return new Api.Answer(200, "提交成功，客服将尽快处理", null);
        });
        on.accept(Api.T + "/v5/service/detail", r -> {
            java.util.Map<String, Object> t = tickets.stream().filter(x -> x.get("woid").equals(r.get("woid"))).findFirst()
                    .orElseThrow(() -> new Shop.Refused(10064, "售后单不存在"));
            return obj("page_title", "售后详情", "woid", t.get("woid"),
                    "progress", obj("name", "处理进度", "list", list(obj("name", "已提交", "date", t.get("date")),
                            obj("name", "处理中", "date", ""), obj("name", "已完成", "date", ""))),
                    "record", obj("name", "售后记录", "items", list(obj("type", "text",
                            "html", t.get("cate_name") + "：订单 " + t.get("sub_oid") + "，" + t.get("content")))));
        });
        // The coupon centre: batches a store may receive once each, by category; one opens for receiving later.
        java.util.Map<String, String> received = new java.util.HashMap<>();
        java.util.function.Function<String[], Object> batch = b -> {
            String code = received.get(b[0]);
            int status = code != null ? 2 : "later".equals(b[7]) ? 4 : 1;
            return obj("bat_id", b[0], "act_id", "A" + b[0], "code", code == null ? "" : code, "bat_name", b[2], "title", b[2],
                    "use_exist", "满" + b[3] + "元可用", "limit_exist", b[4], "use_area", b[1].equals("1") ? "全场通用" : "指定品牌",
                    "use_area_id", 0, "all_able_time", b[5], "limit_msg_arr", "", "other_msg", "", "status", status,
                    "remain_per", Integer.parseInt(b[6]), "begin_second", status == 4 ? 3600 : 0,
                    "systemCursec", System.currentTimeMillis() / 1000);
        };
        String legacy = "/v5.0.8/coupon/index/";
        on.accept(legacy + "get_category_list", r -> list(obj("category_id", "0", "category_name", "全部"),
                obj("category_id", "1", "category_name", "平台券"), obj("category_id", "2", "category_name", "品牌券")));
        on.accept(legacy + "get_coupon_list_by_category", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : CENTRE_BATCHES) {
                if (r.get("category_id").isEmpty() || "0".equals(r.get("category_id")) || b[1].equals(r.get("category_id"))) out.add(batch.apply(b));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            return out.subList(Math.min(out.size(), (page - 1) * perpage), Math.min(out.size(), page * perpage));
        });
        on.accept(legacy + "received_coupon", r -> {
            String[] b = java.util.Arrays.stream(CENTRE_BATCHES).filter(x -> x[0].equals(r.get("bat_id"))).findFirst()
                    .orElseThrow(() -> new Shop.Refused(10071, "优惠券不存在"));
            if ("later".equals(b[7])) throw new Shop.Refused(10072, "该券尚未开始领取");
            if (received.containsKey(b[0])) throw new Shop.Refused(10073, "您已领取过该券");
            String code = "C" + b[0];
            received.put(b[0], code);
            shop.coupons.add(new Shop.Coupon(code, b[2], Long.parseLong(b[3]) * 100, Long.parseLong(b[4]) * 100, b[5], Shop.Coupon.UNUSED));
            return batch.apply(b);
        });
        on.accept(legacy + "get_coupon_info", r -> java.util.Arrays.stream(CENTRE_BATCHES).filter(x -> x[0].equals(r.get("bat_id")))
                .findFirst().map(batch).orElseThrow(() -> new Shop.Refused(10071, "优惠券不存在")));
        on.accept(legacy + "get_mobile", r -> obj("mobile", shop.storeMobile));
        on.accept(legacy + "set_remind", r -> {
            if (r.get("mobile").length() != 11) throw new Shop.Refused(10074, "请输入正确的手机号");
            return null;
        });
        on.accept(Api.T + "/v2/order/get_express_info", r -> express(shop.order(r.get("express_no").replaceFirst("^SF", ""))));
    }

    /** bat id, category, name, threshold and discount in yuan, validity, percent left, when it opens. */
    private static final String[][] CENTRE_BATCHES = {
            {"B2001", "1", "平台满300减40", "300", "40", "2026.01.01-2027.12.31", "60", "now"},
            {"B2002", "2", "品牌满100减10", "100", "10", "2026.01.01-2027.12.31", "80", "now"},
            {"B2003", "1", "周末满500减80", "500", "80", "2026.01.01-2027.12.31", "100", "later"}};

    private static final String[][] SERVICE_KINDS = {{"1", "商品破损", "收到的商品有破损，请上传凭证"},
            {"2", "少发漏发", "收到的商品少于订单数量"}};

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
