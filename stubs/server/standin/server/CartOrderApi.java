/*
 * Part of the local stand-in for the shop backend (not the real platform): the answers the cart,
 * order and after-sales jobs add. An order's express trace is made from what the shop
 * holds: when it was placed, paid and handed to the carrier by the warehouse (Shop.ship). The settle
 * step takes off the store's coupons and ta coins, the wallet password is set with an SMS code, paid
 * orders may wait to ship, an order's goods export as a quotation, and the shop's follow-gift
 * promotion shows its gift bag for the checked goods of its brand. A bank transfer's remit code pays the
 * payments it names until it is voided; a paid order not yet shipped may be cancelled for a refund.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

final class CartOrderApi {

    private CartOrderApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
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
        // A bank transfer: the payments it pays get a remit code (R + their pay ids) to write in the transfer's note;
        // the orders stay unpaid until the money arrives, which no bank here sends. A payment under another code
        // has that code voided first (do_type 2 names it).
        on.accept(Api.T + "/v1/bank_transfer/pay", r -> {
            List<String> pays = r.ids("pay_order_id");
            List<Shop.Order> orders = new ArrayList<>();
            for (String p : pays) orders.addAll(shop.ordersOfPayment(p));
            if (orders.isEmpty() || shop.unpaidCents(orders) == 0) throw new Shop.Refused(10051, "订单无需支付");
            String code = "R" + String.join("-", pays);
            for (String p : pays) {
                String other = shop.remitCodeOf(p);
                if (other != null && !other.equals(code)) return obj("do_type", "2", "remit_code", other, "pay_order_id", r.get("pay_order_id"));
            }
            shop.remitCodes.put(code, pays);
            return obj("do_type", "", "remit_code", code, "pay_order_id", r.get("pay_order_id"));
        });
        on.accept(Api.T + "/v1/bank_transfer/get/guide_info", r -> {
            String code = r.get("remit_code");
            List<Shop.Order> orders = remitOrders(shop, code);
            StringBuilder oids = new StringBuilder();
            long left = 0;
            for (Shop.Order o : orders) {
                oids.append(oids.length() > 0 ? "," : "").append(o.oid);
                left = Math.max(left, (o.createdAt + 72 * 3600_000L - System.currentTimeMillis()) / 1000);
            }
            return obj("remit_code", code, "sub_oids", oids.toString(), "valid_time", (int) left,
                    "payable_amount", String.format("%.2f", shop.unpaidCents(orders) / 100.0));
        });
        // Whether orders may be paid by transfer: unpaid ones only, with the orders submitted together with them
        // (selected_sub_oids); do_type 2 names the code that pays them now, to be voided before they join another.
        on.accept(Api.T + "/v1/bank_transfer/check/is_allow/select", r -> {
            List<String> together = new ArrayList<>();
            String code = null;
            for (String oid : r.ids("sub_oids")) {
                Shop.Order o = shop.order(oid);
                if (o.stats != Shop.TO_PAY) throw new Shop.Refused(10053, "订单" + oid + "已支付或已取消，不能银行转账");
                for (Shop.Order each : shop.ordersOfPayment(o.payOrderId)) if (!together.contains(each.oid)) together.add(each.oid);
                if (code == null) code = shop.remitCodeOf(o.payOrderId);
            }
            return obj("do_type", code == null ? "1" : "2", "need_del_remit_code", code == null ? "" : code,
                    "selected_sub_oids", together, "message", "");
        });
        // The unpaid orders a transfer may pay, each with the code that pays it now.
        on.accept(Api.T + "/v1/bank_transfer/select/order/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Shop.Order o : shop.ordersIn(Shop.TO_PAY)) {
                List<Object> goods = new ArrayList<>(), related = new ArrayList<>();
                int pieces = 0;
                for (Shop.OrderLine line : o.lines) {
                    goods.add(obj("gid", line.gid, "buy_num", String.valueOf(line.num), "subject", line.subject,
                            "photo", base + "/static/goods_" + line.gid + ".png"));
                    pieces += line.num;
                }
                for (Shop.Order each : shop.ordersOfPayment(o.payOrderId)) if (each != o) related.add(each.oid);
                String code = shop.remitCodeOf(o.payOrderId);
                rows.add(obj("pay_order_id", o.payOrderId, "sub_oid", o.oid, "goods_list", goods, "goods_buy_num", String.valueOf(pieces),
                        "payable_amount", Shop.money(o.totalCents()), "payment_stats", "default", "stats", "default",
                        "relation_sub_oids", related, "remit_code", code == null ? "" : code));
            }
            return obj("list", rows);
        });
        on.accept(Api.T + "/v1/bank_transfer/del/remit_code", r -> {
            remitOrders(shop, r.get("remit_code"));
            shop.remitCodes.remove(r.get("remit_code"));
            return new Api.Answer(200, "汇款码已作废", null);
        });
        on.accept(Api.T + "/v1/bank_transfer/get/bank_account/info", r -> obj(
                "receipt_bank_account", obj("accounts_name", "本地商城收款账户", "bank_name", "本地银行",
                        "bank_address", "成都分行", "bank_number", "000000", "accounts_number", "6200000000000000"),
                "remittance_bank_accounts", obj("accounts_name", "本地测试门店")));
        // What an order's discount is made of: the coupons and ta coins it was submitted with.
        on.accept(Api.T + "/v1/order/get/promotion_list", r -> {
            List<Object> out = new ArrayList<>();
            for (java.util.Map.Entry<String, Long> e : shop.order(r.get("oid")).favours.entrySet()) {
                out.add(obj("promotion_name", e.getKey(), "discount_money", Shop.money(e.getValue())));
            }
            return out;
        });
        // A paid order not yet shipped is cancelled with its money back to the wallet.
        on.accept(Api.T + "/v1/order/payed/cancel", r -> {
            for (String oid : r.ids("oid")) shop.cancelPaid(oid, "1".equals(r.get("buy_again")));
            return new Api.Answer(200, "订单已取消，款项已退回钱包", null);
        });
        on.accept(Api.T + "/v1/ps/express_charging_explain", r -> {
            Shop.Place province = shop.place(r.get("province_id")), city = shop.place(r.get("city_id"));
            String area = province == null ? "" : province.name + (city == null || city.name.equals(province.name) ? "" : city.name);
            return obj("express_name", "标准快递", "free_shipping_limit_msg", "满" + Shop.money(Shop.FREE_EXPRESS_FROM) + "元包邮",
                    "charging_detail_msg", (area.isEmpty() ? "" : "发往" + area + "，") + "商品金额未满" + Shop.money(Shop.FREE_EXPRESS_FROM)
                            + "元的订单收取运费" + Shop.money(Shop.EXPRESS_FEE) + "元");
        });
        // The parcels of an order (or the parcel of a delivery number): the warehouse sends a sent order as one, SF + its id.
        on.accept(Api.T + "/v2/order/get_package_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Order o : shop.orders) {
                boolean sent = o.stats == Shop.TO_RECEIVE || o.stats == Shop.FINISHED;
                if (!sent || !o.oid.equals(r.get("sub_oid")) && !("SF" + o.oid).equals(r.get("express_num"))) continue;
                List<Object> goods = new ArrayList<>();
                int pieces = 0;
                for (Shop.OrderLine line : o.lines) {
                    goods.add(obj("gid", line.gid, "subject", line.subject, "num", String.valueOf(line.num), "barcode", "69" + line.gid + "0001",
                            "sku_id", line.gid + "_1", "qc_lot", "", "brand_country_name", 0, "photo", base + "/static/goods_" + line.gid + ".png"));
                    pieces += line.num;
                }
                out.add(obj("package_no", "SF" + o.oid, "sub_oid", o.oid, "out_id", o.oid, "send_way_desc", "顺丰速运",
                        "delivery_num_str", "SF" + o.oid, "goods_num", String.valueOf(pieces), "goods_list", goods));
            }
            return out;
        });
        // The purchase-restriction agreement a store agrees to before buying restricted goods: its name and page.
        on.accept(Api.T + "/v5/order/get_agreement", r -> obj("agreement_name", "《限购商品采购协议》",
                "web_url", base + "/v5_0_3/h5/purchase_restriction_agreement"));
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
                    "use_exist", "满" + b[3] + "元可用", "limit_exist", b[4], "use_area", b[8].isEmpty() ? "全场通用" : shop.brand(b[8]).name + "品牌可用",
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
            Shop.Coupon c = new Shop.Coupon(code, b[2], Long.parseLong(b[3]) * 100, Long.parseLong(b[4]) * 100, b[5], Shop.Coupon.UNUSED);
            c.brandId = b[8].isEmpty() ? null : b[8];
            shop.coupons.add(c);
            return batch.apply(b);
        });
        on.accept(legacy + "get_coupon_info", r -> java.util.Arrays.stream(CENTRE_BATCHES).filter(x -> x[0].equals(r.get("bat_id")))
                .findFirst().map(batch).orElseThrow(() -> new Shop.Refused(10071, "优惠券不存在")));
        on.accept(legacy + "get_mobile", r -> obj("mobile", shop.storeMobile));
        on.accept(legacy + "set_remind", r -> {
            if (r.get("mobile").length() != 11) throw new Shop.Refused(10074, "请输入正确的手机号");
            return null;
        });
        registerGifts(on, shop, base);
        on.accept(Api.T + "/v2/order/get_express_info", r -> express(shop.order(r.get("express_no").replaceFirst("^SF", ""))));
        // The wallet's payment password, set or reset with an SMS code sent to the store's phone.
        on.accept(Api.T + "/v1/get/login_mobile", r -> obj("mobile", shop.storeMobile));
        on.accept(Api.T + "/v1/reset_pass_sms/send", r -> {
            shop.sendSmsCode(shop.storeMobile);
            return new Api.Answer(200, "验证码已发送", null);
        });
        on.accept(Api.T + "/v1/balance/password/reset", r -> {
            if (!r.get("verify_code").equals(shop.lastSmsCode(shop.storeMobile))) throw new Shop.Refused(10081, "验证码错误");
            if (r.get("first_password").isEmpty() || !r.get("first_password").equals(r.get("second_password"))) {
                throw new Shop.Refused(10082, "两次输入的密码不一致");
            }
            shop.walletPasswordMd5 = r.get("first_password");
            return new Api.Answer(200, "设置成功", null);
        });
        // A paid order waiting to ship may wait up to 30 days (type 1) or ship again as usual (type 2).
        on.accept(Api.T + "/v1/order/delay_shipments", r -> {
            Shop.Order o = shop.order(r.get("oid"));
            if (o.stats != Shop.TO_SHIP) throw new Shop.Refused(10091, "该订单不能延迟发货");
            if ("1".equals(r.get("type"))) shop.postponedUntil.put(o.oid, System.currentTimeMillis() / 1000 + 30 * 86400L);
            else shop.postponedUntil.remove(o.oid);
            return new Api.Answer(200, "1".equals(r.get("type")) ? "已延迟发货" : "已取消延迟发货", null);
        });
        // The quotation of an order's goods (gids): one row a goods, as the catalogue holds it.
        on.accept(Api.T + "/v1/download/order_goods_list", r -> {
            Shop.Order o = shop.order(r.get("oid"));
            List<Object> rows = new ArrayList<>();
            for (Shop.OrderLine line : o.lines) {
                Shop.Goods g = shop.goods(line.gid);
                if (!r.ids("gids").contains(g.gid)) continue;
                rows.add(obj("gid", g.gid, "gspid", g.gid + "_1", "kid", g.family, "subject", g.subject, "weight", g.spec,
                        "max_price", Shop.money(line.priceCents), "suggest_price", Shop.money(g.marketCents), "barcode_str", "",
                        "package_piece_num", String.valueOf(g.pieceNum), "life_time", ""));
            }
            return obj("header", list("商品ID", "规格ID", "款号", "商品名称", "规格", "批发价", "建议零售价", "条码", "每件数量", "保质期"),
                    "list", rows);
        });
    }

    /** The gift bag of the shop's follow-gift promotion: what the checked cart goods of its brand come to. */
    private static void registerGifts(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept(Api.T + "/v2/cart/follow_gift_list", r -> {
            long cents = giftCents(shop, r.ids("checked_goods"));
            if (cents < 0) return obj("header", null, "body", null, "footer", obj("num", 0));
            return obj("header", obj("tips", list(obj("text", giftRule(shop), "desc", giftProgress(shop, cents)))),
                    "body", list(obj("gift_id", shop.giftBagId, "gift_title", "满赠礼包", "gift_subtitle", giftRule(shop),
                            "gift_name", shop.goods(shop.giftGid).subject, "gift_desc", "x1", "ratio", giftRatio(shop, cents),
                            "ratio_desc", giftProgress(shop, cents), "jump_data", "")),
                    "footer", obj("num", 1));
        });
        on.accept(Api.T + "/v1/follow_order/gift_list", r -> {
            long cents = Math.max(0, giftCents(shop, r.ids("checked_goods")));
            Shop.Goods gift = shop.goods(shop.giftGid);
            return obj("total_value", Shop.money(cents), "list", list(obj("follow_order_id", shop.giftBagId,
                    "gift_invalid_time", shop.giftUntil, "reason_for_gift", giftRule(shop),
                    "good_list", list(obj("id", gift.gid, "goods_id", gift.gid, "goods_name", gift.subject, "goods_num", "1",
                            "goods_price", Shop.money(gift.priceCents), "goods_thumb", base + "/static/goods_" + gift.gid + ".png", "stock_num", gift.stock, "status", 1)),
                    "rule", obj("type", 2, "amount_limit_type", 3, "amount_limit_brands", shop.giftBrandId, "amount_limit_goods", "",
                            "prices", Shop.money(shop.giftFromCents), "current_total_amount", Shop.money(cents),
                            "is_meet_cond", cents >= shop.giftFromCents ? 1 : 0))));
        });
        on.accept(Api.T + "/v2/follow_orders/gift_list", r -> {
            long cents = Math.max(0, giftCents(shop, r.ids("checked_goods")));
            Shop.Goods gift = shop.goods(shop.giftGid);
            Shop.Brand brand = shop.brand(shop.giftBrandId);
            return obj("page_title", "礼品袋", "page_desc", "购买指定品牌商品满额，下单时赠品随单发出", "list", list(obj(
                    "gift_id", shop.giftBagId, "label", giftRule(shop), "overdue_time", shop.giftUntil + "截止", "has_ladder_gift", "0",
                    "ratio", giftRatio(shop, cents),
                    "condition", obj("label", giftProgress(shop, cents), "button", obj("type", "1", "text", "去凑单",
                            "params", "{\"brand_id\":\"" + brand.brandId + "\"}", "icon", obj("img_url", base + "/static/gift_button.png")),
                            "list", list(obj("label", "指定品牌", "value", brand.name), obj("label", "已购", "value", Shop.money(cents) + "元"))),
                    "gift_list", obj("text", "赠品", "desc", "满足条件后随单赠送", "goods_list", list(obj("gid", gift.gid,
                            "title", gift.subject, "price", Shop.money(gift.priceCents), "num", "1", "photo", obj("img_url", base + "/static/goods_" + gift.gid + ".png")))))));
        });
        on.accept(Api.T + "/v1/follow_order/select_follow_gift", r -> {
            if (!r.get("follow_order_id").isEmpty() && !shop.giftBagId.equals(r.get("follow_order_id"))) throw new Shop.Refused(10101, "礼包不存在");
            long cents = Math.max(0, giftCents(shop, r.ids("checked_goods")));
            return obj("current_total_amount", cents / 100.0, "prices", shop.giftFromCents / 100.0,
                    "is_meet_cond", cents >= shop.giftFromCents ? 1 : 0, "gift_status", 1);
        });
    }

    /** The state an unpaid order shows while a remit code pays it: waiting for the transfer. */
    static final int TO_TRANSFER = 101;

    static int shownStats(Shop shop, Shop.Order o) {
        return o.stats == Shop.TO_PAY && shop.remitCodeOf(o.payOrderId) != null ? TO_TRANSFER : o.stats;
    }

    /** The orders of the payments a remit code pays; refuses a code that pays none. */
    private static List<Shop.Order> remitOrders(Shop shop, String code) {
        List<String> pays = shop.remitCodes.get(code);
        if (pays == null) throw new Shop.Refused(10052, "汇款识别码无效");
        List<Shop.Order> orders = new ArrayList<>();
        for (String p : pays) orders.addAll(shop.ordersOfPayment(p));
        return orders;
    }

    /** What the checked cart lines (by goods or buy id) of the promotion's brand come to; -1 with none of them. */
    private static long giftCents(Shop shop, List<String> checked) {
        long cents = -1;
        for (Shop.CartLine line : shop.cart) {
            Shop.Goods g = shop.goods(line.gid);
            if (!g.brandId.equals(shop.giftBrandId) || !checked.contains(line.gid) && !checked.contains(line.buyId)) continue;
            cents = Math.max(cents, 0) + g.priceCents * line.num;
        }
        return cents;
    }

    private static String giftRule(Shop shop) {
        return shop.brand(shop.giftBrandId).name + "商品满" + shop.giftFromCents / 100 + "元送" + shop.goods(shop.giftGid).subject;
    }

    private static String giftProgress(Shop shop, long cents) {
        return cents >= shop.giftFromCents ? "已满足条件，赠品随单发出" : "还差" + Shop.money(shop.giftFromCents - cents) + "元可领取赠品";
    }

    private static float giftRatio(Shop shop, long cents) {
        return Math.min(1f, (float) cents / shop.giftFromCents);
    }

    /** The settle check names the promotion while the checked goods of its brand fall short of it, or its gift was put back. */
    static Object unreceivedGifts(Shop shop, Api.Req r, java.util.Map<String, Object> data) {
        long cents = giftCents(shop, r.ids("buy_ids"));
        if (cents >= 0 && (cents < shop.giftFromCents || r.ids("unselect_follow_order_ids").contains(shop.giftBagId))) {
            data.putAll(obj("is_unreceive", 1, "no_receive_activity", list(obj("type", 2, "activity_id", shop.giftBagId,
                    "activity_type_desc", "赠品", "content", giftRule(shop) + "，" + giftProgress(shop, cents)))));
        }
        return data;
    }

    /** The orders submitted together with this one, which are paid or cancelled together; none when it stands alone. */
    static Object relateInfo(Shop shop, Shop.Order o) {
        List<Object> oids = new ArrayList<>();
        for (Shop.Order each : shop.ordersOfPayment(o.payOrderId)) oids.add(each.oid);
        return oids.size() < 2 ? null : obj("oids", oids, "pay_type", 1, "merge_type", 1);
    }

    static int postponeStatus(Shop shop, Shop.Order o) {
        return o.stats != Shop.TO_SHIP ? 0 : shop.postponedUntil.containsKey(o.oid) ? 2 : 1;
    }

    /** The newest line of a sent order's trace (as express gives it), shown on its detail; none before it is sent. */
    static Object lastTrace(Shop.Order o) {
        if (o.stats != Shop.TO_RECEIVE && o.stats != Shop.FINISHED) return null;
        boolean signed = o.stats == Shop.FINISHED;
        return obj("delivery_num", "SF" + o.oid, "state", signed ? 5 : 2, "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "content", signed ? "您的包裹已签收" : "您的包裹已由成都仓发出，快递单号 SF" + o.oid);
    }

    /**
     * The settle step with the store's coupons and ta coins: brand coupons (coupon_ids, or the best one
     * when is_best_selected), platform coupons (selected_tapincoupon_ids) whose threshold the goods reach,
     * then ta coins (use_ta_coin) for what is left; method getCouponsList / getCouponsList2 asks for the
     * brand / platform coupon lists instead.
     */
    @SuppressWarnings("unchecked")
    static Object settle(Shop shop, Api.Req r, java.util.Map<String, Object> data) {
        long goods = 0;
        for (Shop.CartLine line : shop.linesOf(r.ids("buy_ids"))) goods += shop.goods(line.gid).priceCents * line.num;
        boolean best = "1".equals(r.get("is_best_selected"));
        List<Shop.Coupon> brand = chosen(shop, false, goods, best ? null : r.ids("coupon_ids"));
        List<Shop.Coupon> platform = chosen(shop, true, goods, r.ids("selected_tapincoupon_ids"));
        if (r.get("method").startsWith("getCouponsList")) {
            boolean tapin = r.get("method").equals("getCouponsList2");
            return couponLists(shop, tapin, goods, tapin ? platform : brand);
        }
        java.util.Map<String, Object> order = (java.util.Map<String, Object>) ((List<Object>) data.get("order_list")).get(0);
        java.util.Map<String, Object> price = (java.util.Map<String, Object>) data.get("price_arr");
        long due = goods + Shop.expressFee(goods), brandFav = discount(brand), platformFav = discount(platform);
        long coins = shop.taCoinCents(), coinFav = Math.min(coins, due - brandFav - platformFav);
        long fav = brandFav + platformFav + ("1".equals(r.get("use_ta_coin")) ? coinFav : 0);
        for (java.util.Map<String, Object> m : List.of(price, (java.util.Map<String, Object>) order.get("order_fav_detail"))) {
            m.putAll(obj("fav_money_for_coupon", Shop.money(brandFav), "fav_money_for_tapincoupon", Shop.money(platformFav),
                    "fav_money_for_tacoin", Shop.money(fav - brandFav - platformFav)));
        }
        price.putAll(obj("fav_money_for_tapin_coin", Shop.money(fav - brandFav - platformFav), "total_fav_money", Shop.money(fav),
                "total_order_should_pay", Shop.money(due - fav)));
        order.putAll(obj("order_total_fav", Shop.money(fav), "order_should_pay", Shop.money(due - fav)));
        data.putAll(obj("coupon_fav_arr", couponFav(shop, false, goods, brand, best), "tapincoupon_fav_arr", couponFav(shop, true, goods, platform, false),
                "ta_coin_info", obj("usable_coin", Shop.money(coins), "deduction_coin", Shop.money(coinFav), "promotion_amount", Shop.money(coinFav))));
        return data;
    }

    /** The submitted order takes off the coupons and ta coins the settle step showed; the coupons are used up. */
    static void useFavours(Shop shop, Api.Req r, Shop.Order o) {
        List<Shop.Coupon> used = chosen(shop, false, o.goodsCents, r.ids("coupon_ids"));
        used.addAll(chosen(shop, true, o.goodsCents, r.ids("selected_tapincoupon_ids")));
        long fav = discount(used);
        long coins = "1".equals(r.get("use_ta_coin")) ? Math.min(shop.taCoinCents(), o.totalCents() - fav) : 0;
        for (Shop.Coupon c : used) {
            c.state = Shop.Coupon.USED;
            o.favours.merge(c.title, c.discountCents, Long::sum);
        }
        if (coins > 0) o.favours.put("它币抵扣", coins);
        shop.taCoinsSpentCents += coins;
        o.favCents = fav + coins;
    }

    /** Platform coupons (for all goods) are the tapin coupons of the settle step; the others are brand coupons. */
    private static List<Shop.Coupon> unused(Shop shop, boolean platform) {
        List<Shop.Coupon> out = new ArrayList<>();
        for (Shop.Coupon c : shop.coupons) if (c.state == Shop.Coupon.UNUSED && (c.brandId == null) == platform) out.add(c);
        return out;
    }

    /** The app sends a coupon back by its number: the digits of its code. */
    private static int couponId(Shop.Coupon c) {
        return Integer.parseInt(c.code.replaceAll("\\D", ""));
    }

    /** The usable coupons among these ids; with no ids given (null), the one that takes most off. */
    private static List<Shop.Coupon> chosen(Shop shop, boolean platform, long goods, List<String> ids) {
        List<Shop.Coupon> out = new ArrayList<>();
        for (Shop.Coupon c : unused(shop, platform)) {
            if (goods < c.thresholdCents) continue;
            if (ids == null && (out.isEmpty() || out.get(0).discountCents < c.discountCents)) out = new ArrayList<>(List.of(c));
            if (ids != null && ids.contains(String.valueOf(couponId(c)))) out.add(c);
        }
        return out;
    }

    private static long discount(List<Shop.Coupon> coupons) {
        long sum = 0;
        for (Shop.Coupon c : coupons) sum += c.discountCents;
        return sum;
    }

    private static Object couponFav(Shop shop, boolean platform, long goods, List<Shop.Coupon> chosen, boolean best) {
        StringBuilder ids = new StringBuilder();
        for (Shop.Coupon c : chosen) ids.append(ids.length() > 0 ? "," : "").append(couponId(c));
        return obj("total_coupon_num", unused(shop, platform).stream().filter(c -> goods >= c.thresholdCents).count(),
                "is_best_selected", best && !chosen.isEmpty() ? 1 : 0, "coupon_selected_ids", ids.toString(),
                "coupon_selected_num", chosen.size(), "total_discount_money", Shop.money(discount(chosen)));
    }

    private static Object couponLists(Shop shop, boolean platform, long goods, List<Shop.Coupon> chosen) {
        List<Object> usable = new ArrayList<>(), disabled = new ArrayList<>();
        for (Shop.Coupon c : unused(shop, platform)) {
            boolean reached = goods >= c.thresholdCents;
            String rule = "满" + c.thresholdCents / 100 + "减" + c.discountCents / 100;
            (reached ? usable : disabled).add(obj("coupon_id", couponId(c), "coupon_code", c.code, "is_coupon_or_bat", 1,
                    "status", 1, "type", platform ? 2 : 1, "type_des", platform ? "平台红包" : "品牌红包", "type_area_des", c.title,
                    "goods_des", platform ? "全场通用" : "指定品牌可用", "type_discount", 1, "type_discount_num", String.valueOf(c.discountCents / 100),
                    "type_discount_unit", "元", "type_discount_des", rule, "threshold_des", rule, "discount_money", c.discountCents / 100f,
                    "can_not_use_msg", reached ? "" : "订单金额未超过优惠券使用门槛", "is_selected", chosen.contains(c) ? 1 : 0,
                    "coupon_time_des", "有效期 " + c.validity));
        }
        return obj("coupon_list_usable", usable, "coupon_list_disable", disabled);
    }

    /** bat id, category, name, threshold and discount in yuan, validity, percent left, when it opens, the brand it is for ("": all goods). */
    private static final String[][] CENTRE_BATCHES = {
            {"B2001", "1", "平台满300减40", "300", "40", "2026.01.01-2027.12.31", "60", "now", ""},
            {"B2002", "2", "品牌满100减10", "100", "10", "2026.01.01-2027.12.31", "80", "now", "11"},
            {"B2003", "1", "周末满500减80", "500", "80", "2026.01.01-2027.12.31", "100", "later", ""}};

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
