/*
 * Part of the local stand-in for the shop backend (not the real platform): the answers the cart,
 * order and after-sales jobs add. An order's express trace is made from what the shop
 * holds: when it was placed, paid and handed to the carrier by the warehouse (Shop.ship). The settle
 * step takes off the store's coupons and ta coins, the wallet password is set with an SMS code, paid
 * orders may wait to ship, an order's goods export as a quotation, and the shop's follow-gift
 * promotion shows its gift bag for the checked goods of its brand. A cart line changes its spec or its
 * promotion, a goodsoff promotion's gift is chosen, a ladder gift bag's option too, and a goods is
 * bought at once outside the cart. A bank transfer's remit code pays the payments it names until it is
 * voided; a paid order not yet shipped may be cancelled for a refund. The older API's order list and
 * detail and its coupon lists answer from the same orders and coupons.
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
                            "sku_id", line.gid + "_1", "qc_lot", "", "brand_country_name", shop.brand(shop.goods(line.gid).brandId).country,
                            "photo", base + "/static/goods_" + line.gid + ".png"));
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
        on.accept(legacy + "received_coupon", r -> batch.apply(receive(shop, received, r.get("bat_id"))));
        on.accept(legacy + "get_coupon_info", r -> java.util.Arrays.stream(CENTRE_BATCHES).filter(x -> x[0].equals(r.get("bat_id")))
                .findFirst().map(batch).orElseThrow(() -> new Shop.Refused(10071, "优惠券不存在")));
        on.accept(legacy + "get_mobile", r -> obj("mobile", shop.storeMobile));
        on.accept(legacy + "set_remind", r -> {
            if (r.get("mobile").length() != 11) throw new Shop.Refused(10074, "请输入正确的手机号");
            return null;
        });
        registerGifts(on, shop, base);
        registerOlderOrders(on, shop, base, received);
        registerOlderCoupons(on, shop, received, batch);
        registerCartChanges(on, shop, base);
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

    /** Receives a coupon-centre batch into the store's coupons, once: its code is C + the batch id. */
    private static String[] receive(Shop shop, java.util.Map<String, String> received, String batId) {
        String[] b = java.util.Arrays.stream(CENTRE_BATCHES).filter(x -> x[0].equals(batId)).findFirst()
                .orElseThrow(() -> new Shop.Refused(10071, "优惠券不存在"));
        if ("later".equals(b[7])) throw new Shop.Refused(10072, "该券尚未开始领取");
        if (received.containsKey(b[0])) throw new Shop.Refused(10073, "您已领取过该券");
        String code = "C" + b[0];
        received.put(b[0], code);
        Shop.Coupon c = new Shop.Coupon(code, b[2], Long.parseLong(b[3]) * 100, Long.parseLong(b[4]) * 100, b[5], Shop.Coupon.UNUSED);
        c.brandId = b[8].isEmpty() ? null : b[8];
        shop.coupons.add(c);
        return b;
    }

    /**
     * The older API's orders (user_order), from the same orders as the newer paths. Its states: 0 to pay, 1 to
     * ship (10 while the store holds it back), 6 sent and waiting for the store's receipt, 2 finished, 9 cancelled;
     * times to come are the seconds left.
     */
    private static void registerOlderOrders(BiConsumer<String, Api.Handler> on, Shop shop, String base,
            java.util.Map<String, String> received) {
        String p = "/v5.0.8/user/user_order/";
        on.accept(p + "order_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Order o : shop.orders) {
                if ("1".equals(r.get("non_pay")) && o.stats != Shop.TO_PAY) continue;
                if ("1".equals(r.get("non_recept")) && o.stats != Shop.TO_SHIP && o.stats != Shop.TO_RECEIVE) continue;
                java.util.Map<String, Object> row = olderOrder(shop, base, o);
                row.putAll(obj("status", row.remove("order_status"), "status_desc", row.remove("order_status_desc"),
                        "short_order_id", o.oid, "total_num", row.get("order_goods_num"), "total_kind_num", o.lines.size(),
                        "total_price", row.get("order_total_price"), "has_follow_orders", 0, "follow_orders", list()));
                out.add(row);
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = 10;
            return obj("num", out.size(), "expire", 1800, "perpage", perpage,
                    "list", out.subList(Math.min(out.size(), (page - 1) * perpage), Math.min(out.size(), page * perpage)));
        });
        on.accept(p + "order_detail", r -> olderOrder(shop, base, shop.order(r.get("order_id"))));
        // Cancelling an unpaid order cancels the orders paid together with it; the merge info names them first.
        on.accept(p + "cancel_order_merge_info", r -> {
            Shop.Order o = unpaid(shop, r.get("order_id"));
            List<String> others = new ArrayList<>();
            for (Shop.Order each : shop.ordersOfPayment(o.payOrderId)) if (each != o && each.stats == Shop.TO_PAY) others.add(each.oid);
            return others.isEmpty() ? obj("merge_order_front_id", "", "merge_desc", "")
                    : obj("merge_order_front_id", String.join(",", others),
                    "merge_desc", "该订单与订单" + String.join("、", others) + "合并支付，取消后将一并取消");
        });
        on.accept(p + "order_cancel", r -> {
            Shop.Order o = unpaid(shop, r.get("order_id"));
            for (Shop.Order each : shop.ordersOfPayment(o.payOrderId)) if (each.stats == Shop.TO_PAY) shop.cancel(each.oid, false);
            return new Api.Answer(200, "订单已取消", null);
        });
        on.accept(p + "order_del", r -> {
            shop.deleteOrder(r.get("order_id"));
            return new Api.Answer(200, "订单已删除", null);
        });
        // Holding a paid order back for up to 30 days, and letting it ship again, as delay_shipments does.
        on.accept(p + "postpone", r -> {
            Shop.Order o = shop.order(r.get("order_id"));
            if (postponeStatus(shop, o) != 1) throw new Shop.Refused(10091, "该订单不能暂缓发货");
            shop.postponedUntil.put(o.oid, System.currentTimeMillis() / 1000 + 30 * 86400L);
            return new Api.Answer(200, "已暂缓发货", null);
        });
        on.accept(p + "cancel_postpone", r -> {
            Shop.Order o = shop.order(r.get("order_id"));
            if (postponeStatus(shop, o) != 2) throw new Shop.Refused(10092, "该订单未暂缓发货");
            shop.postponedUntil.remove(o.oid);
            return new Api.Answer(200, "已确认发货", null);
        });
        on.accept(p + "confirm_receipt", r -> {
            shop.confirm(r.get("order_id"));
            return new Api.Answer(200, "已确认收货", obj("integral", 0, "integral_tip", "", "num", 0, "coupon_data", list()));
        });
        java.util.Map<String, Long> urged = new java.util.HashMap<>();
        on.accept(p + "urge_express", r -> {
            Shop.Order o = shop.order(r.get("order_id"));
            if (o.stats != Shop.TO_SHIP) throw new Shop.Refused(10093, "订单未付款或已发货");
            if (urged.containsKey(o.oid)) throw new Shop.Refused(10094, "已催促发货，仓库正在加急处理");
            urged.put(o.oid, System.currentTimeMillis() / 1000);
            return obj("urge_express_time", urged.get(o.oid));
        });
        on.accept(p + "buy_again", r -> {
            int added = 0;
            for (Shop.OrderLine line : shop.order(r.get("order_id")).lines) {
                try {
                    shop.addToCart(line.gid, line.num);
                    added++;
                } catch (Shop.Refused e) {
                    // What no longer fits the stock stays out of the cart.
                }
            }
            if (added == 0) throw new Shop.Refused(10012, "商品库存不足，未能加入购物车");
            return new Api.Answer(200, "已加入购物车", null);
        });
        // The newest trace line of each order on its way or signed for, the latest order first.
        on.accept(p + "order_express_Last", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Order o : shop.orders) {
                @SuppressWarnings("unchecked")
                java.util.Map<String, Object> trace = (java.util.Map<String, Object>) lastTrace(o);
                if (trace == null) continue;
                boolean signed = o.stats == Shop.FINISHED;
                out.add(obj("oid", o.oid, "order_id", o.oid, "order_no", o.oid, "express_no", trace.get("delivery_num"),
                        "goods_img", base + "/static/goods_" + o.lines.get(0).gid + ".png", "content", trace.get("content"),
                        "time", trace.get("time"), "express_status", signed ? 3 : 2, "express_status_desc", signed ? "已签收" : "运输中"));
            }
            return out;
        });
        // The coupon-centre batches (bat ids, or act_bat pairs) a finished order earns; each is received once.
        on.accept("/v5.0.8/user/coupon/coupon_by_money", r -> {
            if (shop.order(r.get("order_id")).stats != Shop.FINISHED) throw new Shop.Refused(10095, "订单完成后才可领取");
            List<String> bats = new ArrayList<>();
            for (String id : r.ids("bat_id")) bats.add(id.substring(id.lastIndexOf('_') + 1));
            if (bats.isEmpty()) throw new Shop.Refused(10071, "您暂时没有可领取的优惠券");
            // All or none: a batch already received refuses the claim before any is received.
            for (String bat : bats) if (received.containsKey(bat)) throw new Shop.Refused(10073, "您已领取过该券");
            for (String bat : bats) receive(shop, received, bat);
            return new Api.Answer(200, "领取成功", null);
        });
    }

    private static Shop.Order unpaid(Shop shop, String oid) {
        Shop.Order o = shop.order(oid);
        if (o.stats != Shop.TO_PAY) throw new Shop.Refused(10062, "当前订单状态不可取消");
        return o;
    }

    private static String placeName(Shop shop, String id) {
        Shop.Place p = shop.place(id);
        return p == null ? "" : p.name;
    }

    /** An order as the older detail reads it (the list renames a few of its fields). */
    private static java.util.Map<String, Object> olderOrder(Shop shop, String base, Shop.Order o) {
        int status = o.stats == Shop.TO_PAY ? 0 : o.stats == Shop.TO_SHIP ? (postponeStatus(shop, o) == 2 ? 10 : 1)
                : o.stats == Shop.TO_RECEIVE ? 6 : o.stats == Shop.FINISHED ? 2 : 9;
        String desc = o.stats == Shop.TO_PAY ? "待付款" : status == 10 ? "暂缓发货" : o.stats == Shop.TO_SHIP ? "待发货"
                : o.stats == Shop.TO_RECEIVE ? "待收货" : o.stats == Shop.FINISHED ? "已完成" : "已取消";
        long now = System.currentTimeMillis() / 1000;
        java.util.Map<String, Object> goods = new java.util.LinkedHashMap<>();
        int pieces = 0;
        for (Shop.OrderLine line : o.lines) {
            Shop.Goods g = shop.goods(line.gid);
            String photo = base + "/static/goods_" + g.gid + ".png";
            goods.put(g.gid, obj("sku", g.gid + "_1", "goods_id", g.gid, "front_goods_id", g.gid, "subject", g.subject,
                    "price", Shop.money(line.priceCents), "num", line.num, "type", 1, "activity_id", "", "is_as_present", 0,
                    "weight", g.spec, "goods_thumb", photo, "photo", photo, "thumb", photo, "detail_photo", photo,
                    "warehouse_id", 1, "brand_id", Integer.parseInt(g.brandId), "discount_detailed", list()));
            pieces += line.num;
        }
        Shop.Address a = o.address;
        String address = placeName(shop, a.province) + placeName(shop, a.city) + placeName(shop, a.dist) + a.detail;
        @SuppressWarnings("unchecked")
        java.util.Map<String, Object> trace = (java.util.Map<String, Object>) lastTrace(o);
        boolean sent = trace != null;
        return obj("order_id", o.oid, "front_order_id", o.oid, "order_status", status, "order_status_desc", desc,
                "order_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.createdAt)),
                "order_total_price", Shop.money(o.totalCents()), "order_goods_price", Shop.money(o.goodsCents),
                "order_total_fav_money", Shop.money(o.favCents), "order_express_price", Shop.money(o.expressCents),
                "total_express_fee", Shop.money(o.expressCents), "order_reality_price", Shop.money(o.isPaid() ? o.totalCents() : 0),
                "need_pay_money", Shop.money(o.stats == Shop.TO_PAY ? o.totalCents() : 0),
                "pay_type", o.isPaid() ? 1 : 0, "pay_type_desc", o.isPaid() ? "余额支付" : "",
                "pay_expiration_time", o.stats == Shop.TO_PAY ? Math.max(0, o.createdAt / 1000 + 1800 - now) : 0,
                "postpone_expiration_time", status == 10 ? Math.max(0, shop.postponedUntil.get(o.oid) - now) : 0, "postpone_reason", 0,
                "order_contactor", a.contactor, "order_mobile", Long.parseLong(a.mobile), "order_address", address,
                "order_address_arr", obj("contactor", a.contactor, "mobile", Long.parseLong(a.mobile), "province", placeName(shop, a.province),
                        "city", placeName(shop, a.city), "dist", placeName(shop, a.dist), "detail", a.detail),
                "order_express_name", "顺丰速运", "order_express_number", sent ? 1 : 0,
                "order_express", !sent ? list() : list(obj("order_express_message", trace.get("content"),
                        "order_express_time", trace.get("time"), "order_express_no", trace.get("delivery_num"))),
                "complete_express", o.stats == Shop.TO_RECEIVE || o.stats == Shop.FINISHED ? 1 : 0,
                "express_status", o.stats == Shop.TO_RECEIVE ? 1 : 0, "warehouse_id", 1, "expire", 1800,
                "order_goods_num", pieces, "desc", o.remark, "is_has_goods_return", 0, "ret_coupon_msg", "",
                "is_valid_first_order", 0, "integral_fav", "0", "pre_sale", null, "goods", goods);
    }

    /**
     * The older API's coupon lists and the coupon exchange: the coupon-centre batches a goods may earn, the store's
     * coupons for the goods chosen (by goods or cart line ids), and a batch id given as an exchange code.
     */
    private static void registerOlderCoupons(BiConsumer<String, Api.Handler> on, Shop shop,
            java.util.Map<String, String> received, java.util.function.Function<String[], Object> batch) {
        String legacy = "/v5.0.8/coupon/index/";
        on.accept(legacy + "get_coupon_list_by_goods", r -> {
            Shop.Goods g = shop.goods(r.get("goods_id"));
            List<Object> bats = new ArrayList<>();
            for (String[] b : CENTRE_BATCHES) {
                if (!b[8].isEmpty() && !b[8].equals(g.brandId) || !r.get("activity_id").isEmpty() && !r.get("activity_id").equals("A" + b[0])) continue;
                @SuppressWarnings("unchecked")
                java.util.Map<String, Object> bat = (java.util.Map<String, Object>) batch.apply(b);
                bat.put("limit_msg_arr", list(bat.get("use_area")));
                bats.add(bat);
            }
            return obj("activity_info", obj("name", "领券中心", "remain_second", 0), "bat_list", bats);
        });
        on.accept(legacy + "get_coupon_list_by_balance", r -> {
            List<String> goods = r.ids("goods_ids"), selected = r.ids("selected_coupon_ids");
            List<Object> out = new ArrayList<>();
            Shop.Coupon most = null;
            for (Shop.Coupon c : shop.coupons) {
                if (c.state != Shop.Coupon.UNUSED || chosenCents(shop, goods, c) < c.thresholdCents) continue;
                if (most == null || most.discountCents < c.discountCents) most = c;
            }
            for (Shop.Coupon c : shop.coupons) {
                if (c.state != Shop.Coupon.UNUSED) continue;
                long lack = c.thresholdCents - chosenCents(shop, goods, c);
                if ((lack <= 0) != (r.getInt("can_used_type", 1) == 1)) continue;
                out.add(obj("coupon_id", String.valueOf(couponId(c)), "code", c.code, "title", c.title, "bat_name", c.title,
                        "all_able_time", c.validity, "use_area", c.range(shop), "use_area_id", c.brandId == null ? 0 : 1,
                        "use_exist", "满" + Shop.money(c.thresholdCents) + "元可用", "limit_exist", Shop.money(c.discountCents),
                        "other_msg", "", "limit_msg_arr", list(c.range(shop)), "not_include_codes", "", "is_most", c == most ? 1 : 0,
                        "is_selected", selected.contains(c.code) ? 1 : 0, "not_used_show_type", 0, "not_used_less_second", 0,
                        "not_used_msg", lack <= 0 ? "" : "所选商品还差" + Shop.money(lack) + "元可用"));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            return out.subList(Math.min(out.size(), (page - 1) * perpage), Math.min(out.size(), page * perpage));
        });
        // The brand coupons of an order's goods, as the settle step lists them.
        on.accept(legacy + "get_order_coupon_list", r -> {
            long cents = 0;
            for (String id : r.ids("goods_ids")) cents += lineCents(shop, id);
            return couponLists(shop, false, cents, chosen(shop, false, cents, "1".equals(r.get("is_best_selected")) ? null : r.ids("selected_coupon_ids")));
        });
        // opt 0 names the batch an exchange code (a coupon-centre batch id) stands for; opt 1 receives it.
        on.accept("/v5.0.8/user/coupon/cash", r -> {
            String code = r.get("code").toUpperCase();
            String[] b = java.util.Arrays.stream(CENTRE_BATCHES).filter(x -> x[0].equals(code)).findFirst()
                    .orElseThrow(() -> new Shop.Refused(10075, "兑换码无效"));
            if (!"1".equals(r.get("opt"))) return obj("msg", b[2]);
            receive(shop, received, b[0]);
            return obj("msg", "领券成功【" + received.get(b[0]) + "】;领券失败【】");
        });
    }

    /** What a cart line (by its or its goods' id) comes to; a goods not in the cart counts one piece. */
    private static long lineCents(Shop shop, String id) {
        Shop.CartLine line = shop.cartLine(id);
        return line != null ? shop.goods(line.gid).priceCents * line.num : shop.goods(id).priceCents;
    }

    /** What the chosen goods the coupon is for come to. */
    private static long chosenCents(Shop shop, List<String> ids, Shop.Coupon c) {
        long cents = 0;
        for (String id : ids) {
            Shop.CartLine line = shop.cartLine(id);
            if (c.goods(shop).contains(shop.goods(line != null ? line.gid : id))) cents += lineCents(shop, id);
        }
        return cents;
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
                            "list", list(obj("label", "指定品牌", "value", brand.name, "popup", obj("text", " 查看商品", "params", obj("id", shop.giftBagId))),
                                    obj("label", "已购", "value", Shop.money(cents) + "元"))),
                    "gift_list", obj("text", "赠品", "desc", "满足条件后随单赠送", "goods_list", list(obj("gid", gift.gid,
                            "title", gift.subject, "price", Shop.money(gift.priceCents), "num", "1", "photo", obj("img_url", base + "/static/goods_" + gift.gid + ".png"))))),
                    ladderBag(shop, base)));
        });
        // The cart's gift bags of the checked goods, as its gift bag dialog lists them.
        on.accept(Api.T + "/v2/cart/follow_gift", r -> {
            List<Object> bags = new ArrayList<>();
            long cents = giftCents(shop, r.ids("checked_goods"));
            if (cents >= 0) bags.add(giftContent(shop, base, shop.giftBagId, giftRule(shop), giftProgress(shop, cents), shop.giftGid, "1"));
            String[] option = Shop.LADDER_OPTIONS[shop.ladderChoice];
            if (ladderCents(shop) > 0) bags.add(giftContent(shop, base, shop.ladderBagId, ladderRule(shop),
                    ladderProgress(Long.parseLong(option[0]), ladderCents(shop)), option[1], option[2]));
            return obj("title", "礼品袋", "tip", "", "gift_content", bags);
        });
        // The ladder bag's option the store chose; one of a tier its goods reach.
        on.accept(Api.T + "/v2/cart/select_follow_gift_ladder", r -> {
            if (!shop.ladderBagId.equals(r.get("follow_order_id"))) throw new Shop.Refused(10101, "礼包不存在");
            int idx = r.getInt("idx", -1);
            if (idx < 0 || idx >= Shop.LADDER_OPTIONS.length) throw new Shop.Refused(10102, "请选择赠品");
            long lack = Long.parseLong(Shop.LADDER_OPTIONS[idx][0]) - ladderCents(shop);
            if (lack > 0) throw new Shop.Refused(10103, "还差" + Shop.money(lack) + "元，未满足该档位条件");
            shop.ladderChoice = idx;
            return new Api.Answer(200, "已选择赠品", null);
        });
        // One click: pieces of the rule's first goods enough for the chosen option's tier go into the cart.
        on.accept(Api.T + "/v2/cart/follow_orders/one_click_add_purchase", r -> {
            if (!shop.ladderBagId.equals(r.get("follow_order_id"))) throw new Shop.Refused(10101, "礼包不存在");
            long lack = Long.parseLong(Shop.LADDER_OPTIONS[shop.ladderChoice][0]) - ladderCents(shop);
            if (lack <= 0) throw new Shop.Refused(10104, "已满足所选档位条件");
            Shop.Goods g = shop.findGoods(null, shop.ladderBrandId, null).get(0);
            shop.addToCart(g.gid, (int) ((lack + g.priceCents - 1) / g.priceCents));
            return new Api.Answer(200, "已加入购物车", list(ruleGood(shop, base, g)));
        });
        // A bag's rule goods: its brand's goods, with the pieces of each in the cart.
        on.accept(Api.T + "/v2/follow_orders/rule_limit_goods", r -> {
            String brandId = shop.giftBagId.equals(r.get("id")) ? shop.giftBrandId : shop.ladderBagId.equals(r.get("id")) ? shop.ladderBrandId : null;
            if (brandId == null) throw new Shop.Refused(10101, "礼包不存在");
            List<Object> goods = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, brandId, null)) goods.add(ruleGood(shop, base, g));
            return goods;
        });
        on.accept(Api.T + "/v1/follow_order/select_follow_gift", r -> {
            if (!r.get("follow_order_id").isEmpty() && !shop.giftBagId.equals(r.get("follow_order_id"))) throw new Shop.Refused(10101, "礼包不存在");
            long cents = Math.max(0, giftCents(shop, r.ids("checked_goods")));
            return obj("current_total_amount", cents / 100.0, "prices", shop.giftFromCents / 100.0,
                    "is_meet_cond", cents >= shop.giftFromCents ? 1 : 0, "gift_status", 1);
        });
    }

    /** The cart's own changes: a line's spec and promotion, its brand's coupons, a promotion's gift, a goods bought at once. */
    private static void registerCartChanges(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept(Api.T + "/v1/cart/change_sku", r -> {
            shop.changeSku(r.get("old_gid"), r.get("new_gid"), r.getInt("num", 1));
            return new Api.Answer(200, "商品规格切换成功", null);
        });
        on.accept(Api.T + "/v1/cart/coupon_list", r -> brandCoupons(shop, r.get("brand_id")));
        on.accept(Api.T + "/v2/activity/list_of_good", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Promotion p : shop.promotionsOf(shop.goods(r.get("goods_id")).gid)) {
                out.add(obj("activity_id", p.id, "activity_name", p.typeDesc + "：" + p.content));
            }
            return out;
        });
        on.accept(Api.T + "/v2/activity/switch", r -> {
            shop.switchPromotion(r.get("goods_id"), r.get("activity_id"));
            return new Api.Answer(200, "活动切换成功", null);
        });
        // A goodsoff promotion's gifts (one page): one piece of one of them, once its lines of the checked goods reach its amount.
        on.accept(Api.T + "/v2/activity/present/list", r -> {
            Shop.Promotion p = shop.promotion(r.get("activity_id"));
            List<Object> gifts = new ArrayList<>();
            for (String gid : r.getInt("page", 1) > 1 ? List.<String>of() : p.gifts) {
                Shop.Goods g = shop.goods(gid);
                gifts.add(obj("goods_id", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                        "goods_price", Shop.money(g.priceCents), "max_price", Shop.money(g.priceCents), "stock", g.stock,
                        "goods_num", 1, "receive_num", 1, "is_receive", gid.equals(p.chosenGift) ? 1 : 0));
            }
            long lack = p.thresholdCents - shop.promotionCents(p, r.ids("select_good_id_str"));
            return obj("can", 1, "present_type", 1, "superposition_num", 1, "is_show_check_all_button", 0, "title", p.content,
                    "sub_title", lack > 0 ? "还差" + Shop.money(lack) + "元才可领取赠品" : "已满" + p.thresholdCents / 100 + "元，可选1件赠品", "good_list", gifts);
        });
        on.accept(Api.T + "/v2/activity/present/select/verify", r -> {
            Shop.Promotion p = shop.promotion(r.get("activity_id"));
            long lack = p.thresholdCents - shop.promotionCents(p, r.ids("select_good_id_str"));
            return obj("is_can", lack > 0 ? 0 : 1, "satisfy_condition_value", p.thresholdCents / 100,
                    "tip", lack > 0 ? "还差" + Shop.money(lack) + "元才可领取赠品" : "");
        });
        on.accept(Api.T + "/v2/activity/present/get", r -> {
            List<String> chosen = r.ids("goods_id");
            if (chosen.size() != 1) throw new Shop.Refused(10223, "请选择1件赠品");
            shop.choosePresent(shop.promotion(r.get("activity_id")), chosen.get(0), r.ids("select_good_id_str"));
            return new Api.Answer(200, "领取成功，赠品随单发出", null);
        });
        // A goods (the one a coupon or a reward task names) bought at once: an order of one piece, waiting for payment.
        on.accept(Api.T + "/v5/cart/coupon_goods_buy_now", r -> obj("pay_order_id", shop.buyNow(r.get("gid"), 1).payOrderId));
    }

    /** The brand's coupons for the cart: the ones the store holds and the brand's batch it has not received yet. */
    static java.util.Map<String, Object> brandCoupons(Shop shop, String brandId) {
        List<Object> held = new ArrayList<>(), bats = new ArrayList<>();
        List<String> gids = new ArrayList<>();
        for (Shop.CartLine line : shop.cart) if (shop.goods(line.gid).brandId.equals(brandId)) gids.add(line.gid);
        for (Shop.Coupon c : shop.coupons) {
            if (c.state != Shop.Coupon.UNUSED || !brandId.equals(c.brandId)) continue;
            held.add(cartCoupon(c.code, c.title, c.thresholdCents, c.discountCents, c.validity, gids, shop.brand(brandId)));
        }
        String[] b = GoodsPagesApi.BRAND_BATCH;
        if (b[1].equals(brandId) && shop.coupons.stream().noneMatch(c -> c.code.equals("C" + b[0]))) {
            java.util.Map<String, Object> bat = cartCoupon("", b[2], Long.parseLong(b[3]) * 100, Long.parseLong(b[4]) * 100, "2026.01.01-2027.12.31", gids, shop.brand(brandId));
            bat.putAll(obj("bat_id", b[0], "bat_code", b[0], "is_coupon_or_bat", 2));
            bats.add(bat);
        }
        return obj("coupons_list", held.isEmpty() ? null : held, "bats_list", bats.isEmpty() ? null : bats);
    }

    private static java.util.Map<String, Object> cartCoupon(String code, String title, long threshold, long discount, String validity,
                                                            List<String> gids, Shop.Brand brand) {
        return obj("coupon_id", code, "coupon_code", code, "name", title, "type", 1, "type_des", "品牌券", "type_area_des", title,
                "type_discount", "1", "type_discount_num", String.valueOf(discount / 100), "type_discount_unit", "元",
                "threshold_des", "满" + threshold / 100 + "元可用", "goods_des", brand.name + "品牌商品可用", "coupon_time_des", validity,
                "status", 1, "is_coupon_or_bat", 1, "use_money_threshold", (int) (threshold / 100), "use_money", (int) (discount / 100),
                "effective_gids", gids, "effective_is_enough", 0, "effective_msg", "购物车中" + brand.name + "商品可用");
    }

    /**
     * A brand's cart goods (as the cart lists them) grouped by the promotion each line takes part in: the promotion,
     * how far its checked lines come, its chosen gift and, while its reduction applies, each checked line's price after it.
     */
    @SuppressWarnings("unchecked")
    static List<Object> promotionGroups(Shop shop, String base, List<Object> goods, List<String> checked) {
        java.util.Map<String, List<Object>> byPromotion = new java.util.LinkedHashMap<>();
        for (Object o : goods) {
            java.util.Map<String, Object> m = (java.util.Map<String, Object>) o;
            Shop.CartLine line = shop.cartLineOf((String) m.get("gid"));
            m.put("activity_num", shop.promotionsOf(line.gid).size());
            byPromotion.computeIfAbsent(line.activityId == null ? "" : line.activityId, k -> new ArrayList<>()).add(m);
        }
        List<Object> groups = new ArrayList<>();
        for (java.util.Map.Entry<String, List<Object>> e : byPromotion.entrySet()) {
            if (e.getKey().isEmpty()) {
                groups.add(0, obj("is_package", 0, "goods_list", e.getValue()));
                continue;
            }
            Shop.Promotion p = shop.promotion(e.getKey());
            long cents = 0;
            List<Shop.CartLine> lines = new ArrayList<>();
            for (Shop.CartLine line : shop.promotionLines(p, List.of())) {
                if (!checked.contains(line.gid) && !checked.contains(line.buyId)) continue;
                lines.add(line);
                cents += shop.goods(line.gid).priceCents * line.num;
            }
            long lack = Math.max(0, p.thresholdCents - cents), fav = "moneyoff".equals(p.type) && lack == 0 ? p.offCents : 0;
            for (Object o : e.getValue()) {
                Shop.CartLine line = shop.cartLineOf((String) ((java.util.Map<String, Object>) o).get("gid"));
                long lineCents = shop.goods(line.gid).priceCents * line.num;
                if (fav > 0 && lines.contains(line)) ((java.util.Map<String, Object>) o).put("get_price", Shop.money((lineCents - fav * lineCents / cents) / line.num));
            }
            Shop.Goods gift = p.chosenGift == null ? null : shop.goods(p.chosenGift);
            groups.add(obj("is_package", 0, "activity_info", obj("activity_id", p.id, "activity_type", p.type, "activity_type_desc", p.typeDesc,
                            "condition_attribute", 1),
                    "condition", obj("condition_attribute", 1, "condition_amount", String.valueOf(p.thresholdCents / 100), "current_amount", Shop.money(cents),
                            "lack_amount", Shop.money(lack), "expect_free_money", String.valueOf(p.offCents / 100), "total_fav_money", Shop.money(fav),
                            "is_accord", lack == 0 ? 1 : 0, "is_receive", gift == null ? 0 : 1),
                    "goods_list", e.getValue(), "present_goods", gift == null || lack > 0 ? null : list(obj("gid", gift.gid, "object_id", gift.gid,
                            "subject", gift.subject, "goods_price", "0.00", "photo", base + "/static/goods_" + gift.gid + ".png", "goods_num", 1, "stock", gift.stock, "is_present_goods", 1))));
        }
        return groups;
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

    /** What the cart lines of the ladder bag's brand come to. */
    private static long ladderCents(Shop shop) {
        long cents = 0;
        for (Shop.CartLine line : shop.cart) {
            Shop.Goods g = shop.goods(line.gid);
            if (g.brandId.equals(shop.ladderBrandId)) cents += g.priceCents * line.num;
        }
        return cents;
    }

    private static String ladderRule(Shop shop) {
        return shop.brand(shop.ladderBrandId).name + "商品阶梯满赠：满200元、满400元各有赠品可选";
    }

    private static String ladderProgress(long need, long cents) {
        return cents >= need ? "已满" + need / 100 + "元，所选赠品随单发出" : "还差" + Shop.money(need - cents) + "元可领取所选赠品";
    }

    private static Object ruleGood(Shop shop, String base, Shop.Goods g) {
        Shop.CartLine line = shop.cartLineOf(g.gid);
        return obj("goods_id", g.gid, "subject", g.subject, "price", Shop.money(g.priceCents), "photo", base + "/static/goods_" + g.gid + ".png",
                "num", "已加购" + (line == null ? 0 : line.num) + g.unit, "buy_id", line == null ? "" : line.buyId);
    }

    /** A gift bag as the cart's gift bag dialog shows it: its rule, how far the goods are, its gift. */
    private static Object giftContent(Shop shop, String base, String id, String rule, String progress, String gid, String pieces) {
        Shop.Goods gift = shop.goods(gid);
        return obj("gift_id", id, "text", rule, "gift_desc", obj("label", rule, "content", progress, "background_color", "#FFF5E6"),
                "gift_list", obj("num", pieces, "label", "赠品", "text", gift.subject + " x" + pieces, "desc", "", "more_text", "",
                        "goods_list", list(obj("gid", gift.gid, "title", gift.subject, "price", Shop.money(gift.priceCents), "num", "x" + pieces,
                                "photo", obj("img_url", base + "/static/goods_" + gift.gid + ".png")))));
    }

    /** The ladder bag's card on the gift bag page: its tiers, each with its gift options, and the brand's cart lines. */
    private static Object ladderBag(Shop shop, String base) {
        long cents = ladderCents(shop);
        Shop.Brand brand = shop.brand(shop.ladderBrandId);
        String[] chosen = Shop.LADDER_OPTIONS[shop.ladderChoice];
        java.util.Map<String, List<Object>> tiers = new java.util.LinkedHashMap<>();
        for (int i = 0; i < Shop.LADDER_OPTIONS.length; i++) {
            String[] o = Shop.LADDER_OPTIONS[i];
            Shop.Goods g = shop.goods(o[1]);
            long need = Long.parseLong(o[0]);
            tiers.computeIfAbsent(o[0], k -> new ArrayList<>()).add(obj("idx", String.valueOf(i), "follow_order_id", shop.ladderBagId,
                    "name", g.subject + " x" + o[2], "text", "价值" + Shop.money(g.priceCents * Integer.parseInt(o[2])) + "元",
                    "is_select", i == shop.ladderChoice ? "1" : "0", "can_select", cents >= need ? "1" : "0", "num", o[2],
                    "goods_list", list(obj("gid", g.gid, "title", g.subject, "price", Shop.money(g.priceCents), "num", "x" + o[2],
                            "photo", obj("img_url", base + "/static/goods_" + g.gid + ".png")))));
        }
        List<Object> ladder = new ArrayList<>(), lines = new ArrayList<>();
        for (java.util.Map.Entry<String, List<Object>> t : tiers.entrySet()) {
            long need = Long.parseLong(t.getKey());
            ladder.add(obj("desc", "满" + need / 100 + "元", "label", ladderProgress(need, cents), "is_select", t.getKey().equals(chosen[0]) ? "1" : "0",
                    "ratio", Math.min(1f, (float) cents / need), "condition", ladderCondition(shop, base, brand, need, cents), "gift_list", t.getValue()));
        }
        for (Shop.CartLine line : shop.cart) {
            Shop.Goods g = shop.goods(line.gid);
            if (!g.brandId.equals(brand.brandId)) continue;
            lines.add(obj("buy_id", line.buyId, "gid", g.gid, "title", g.subject, "price", Shop.money(g.priceCents), "num", line.num, "min", g.pieceNum,
                    "photo", obj("img_url", base + "/static/goods_" + g.gid + ".png")));
        }
        long need = Long.parseLong(chosen[0]);
        return obj("gift_id", shop.ladderBagId, "label", ladderRule(shop), "overdue_time", shop.giftUntil + "截止", "has_ladder_gift", "1",
                "ladder_gift_num", tiers.size(), "ratio", Math.min(1f, (float) cents / need), "condition", ladderCondition(shop, base, brand, need, cents),
                "gift_list", obj("text", "赠品", "desc", "每档可选一种赠品，满足条件后随单赠送"), "ladder_gift_list", ladder,
                "cart", lines.isEmpty() ? null : obj("label", "购物车中的" + brand.name + "商品", "desc", "",
                        "stat", obj("label", "合计", "value", Shop.money(cents), "suffix", "元"), "goods_list", lines));
    }

    private static Object ladderCondition(Shop shop, String base, Shop.Brand brand, long need, long cents) {
        return obj("label", ladderProgress(need, cents), "button", obj("type", "2", "text", "一键加购",
                        "params", "{\"follow_order_id\":\"" + shop.ladderBagId + "\"}", "icon", obj("img_url", base + "/static/gift_button.png")),
                "list", list(obj("label", "指定品牌", "value", brand.name, "popup", obj("text", " 查看商品", "params", obj("id", shop.ladderBagId))),
                        obj("label", "已加购", "value", Shop.money(cents) + "元")));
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
