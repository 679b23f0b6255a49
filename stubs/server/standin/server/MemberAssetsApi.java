/*
 * Part of the local stand-in for the shop backend (not the real platform): brand member
 * signing (booked with the store's manager for a brand that sells only to members), the member
 * rights and fee of the signed grade, region protection, the store's assets
 * (ta coins and brand coins returned on paid orders, VIP cards), the treasure box's exchanges of
 * brand coins (marketing gold) and its packages, the exchange zone's filters and promotions A11 and A12. A brand's gold grade
 * (<brand>_2) is signed by contract; a contract sent by push waits for the brand's review. No
 * payment service stands behind the membership fee: it stays unpaid.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

final class MemberAssetsApi {

    private MemberAssetsApi() {
    }

    /** The brand of a grade id such as "12_2", or a refusal. */
    static Shop.Brand gradeBrand(Shop shop, String gradeId) {
        int cut = gradeId.indexOf('_');
        Shop.Brand brand = cut > 0 ? shop.brand(gradeId.substring(0, cut)) : null;
        if (brand == null || !(gradeId.endsWith("_1") || gradeId.endsWith("_2"))) {
            throw new Shop.Refused(10211, "会员等级不存在");
        }
        return brand;
    }

    static String gradeName(String gradeId) {
        return gradeId.endsWith("_2") ? "金卡会员" : "银卡会员";
    }

    private static Shop.Brand templateBrand(Shop shop, String templateId) {
        Shop.Brand brand = templateId.startsWith("T") ? shop.brand(templateId.substring(1)) : null;
        if (brand == null) throw new Shop.Refused(10212, "签约协议不存在");
        return brand;
    }

    /** Paid purchases of the brand's goods, in cents. */
    static long brandPurchaseCents(Shop shop, String brandId) {
        long cents = 0;
        for (Shop.Order o : shop.orders) {
            if (!o.isPaid()) continue;
            for (Shop.OrderLine line : o.lines) if (shop.goods(line.gid).brandId.equals(brandId)) cents += line.totalCents();
        }
        return cents;
    }

    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    /** Whether the flow's time falls in the month asked for ("yyyy-MM"; none or "null": any). */
    private static boolean inMonth(long millis, String month) {
        return month.isEmpty() || "null".equals(month) || time(millis).startsWith(month);
    }

    /** Ta coins a paid order returns: 1% of its goods, in cents. */
    static long taCoinCents(Shop.Order o) {
        return o.isPaid() ? o.goodsCents / 100 : 0;
    }

    private static Shop.Order flowOrder(Shop shop, String flowId, String prefix) {
        for (Shop.Order o : shop.orders) if (flowId.startsWith(prefix + o.oid) && o.isPaid()) return o;
        throw new Shop.Refused(10215, "流水不存在");
    }

    private static List<Object> page(List<Object> all, Api.Req r) {
        int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 20));
        return all.subList(Math.min(all.size(), (page - 1) * perpage), Math.min(all.size(), page * perpage));
    }

    private static String placeName(Shop shop, String id) {
        Shop.Place p = shop.place(id);
        return p == null ? "" : p.name;
    }

    /** Brand coins a marketing goods ("MG<gid>") costs: one for every 10.00 of its price, rounded up. */
    private static int goodsCoins(Shop.Goods g) {
        return (int) ((g.priceCents + 999) / 1000);
    }

    private static Shop.Goods marketingGoods(Shop shop, String marketingId) {
        Shop.Goods g = marketingId.startsWith("MG") ? shop.goods(marketingId.substring(2)) : null;
        if (g == null) throw new Shop.Refused(10216, "物料不存在");
        return g;
    }

    private static Shop.Marketing marketing(Shop shop, String id) {
        for (Shop.Marketing m : shop.marketing) if (m.id.equals(id)) return m;
        throw new Shop.Refused(10090, "活动不存在");
    }

    /** How many of the package its goods' stock makes. */
    private static int packageStock(Shop shop, Shop.Marketing m) {
        int stock = Integer.MAX_VALUE;
        for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) stock = Math.min(stock, shop.goods(e.getKey()).stock / e.getValue());
        return stock;
    }

    private static boolean hasBought(Shop shop, String brandId) {
        return brandPurchaseCents(shop, brandId) > 0;
    }

    /** Spends the store's brand coins on an exchange sent to the address; refuses what the coins or stock don't cover. */
    private static void exchange(Shop shop, List<Object[]> exchanges, String brandId, long coins, String addressId, String title) {
        if (shop.address(addressId) == null) throw new Shop.Refused(10217, "请选择收货地址");
        if (shop.brandCoinBalance(brandId) < coins) throw new Shop.Refused(10218, "营销金不足");
        shop.brandCoinsSpent.merge(brandId, coins, Long::sum);
        exchanges.add(new Object[] {brandId, coins, System.currentTimeMillis(), title});
    }

    /** The store's cart lines of the brand's goods and their total, in cents. */
    private static long brandCartCents(Shop shop, String brandId, List<String> selected) {
        long cents = 0;
        for (Shop.Goods g : shop.findGoods(null, brandId, null)) {
            Shop.CartLine line = shop.cartLineOf(g.gid);
            if (line != null && "A11".equals(line.activityId) && (selected.isEmpty() || selected.contains(line.buyId))) cents += g.priceCents * line.num;
        }
        return cents;
    }

    /** What the full reduction gives on the cart's activity goods: the tip and the subtotal. */
    private static Map<String, Object> reduction(Shop shop, String brandId, List<String> selected) {
        long cents = brandCartCents(shop, brandId, selected), threshold = 30000, off = 3000;
        String tip = cents >= threshold ? "已满300元，已减<span>30</span>元"
                : "再买<span>" + Shop.money(threshold - cents) + "</span>元可减30元";
        int pieces = 0;
        for (Shop.Goods g : shop.findGoods(null, brandId, null)) {
            Shop.CartLine line = shop.cartLineOf(g.gid);
            if (line != null && "A11".equals(line.activityId)) pieces += line.num;
        }
        return obj("select_activity_cart_num", pieces, "discount_tip", tip,
                "subtotal", Shop.money(cents >= threshold ? cents - off : cents), "condition_values", list());
    }

    /** The store's region protection of the brand at the grade: in force once it bought 3000.00 of the brand. */
    static Map<String, Object> protection(Shop shop, Shop.Brand brand, String gradeId, String base) {
        long done = brandPurchaseCents(shop, brand.brandId), threshold = 300000;
        boolean effective = done >= threshold;
        return obj("brandmember_id", "M" + brand.brandId, "brand_id", brand.brandId,
                "brand_logo", base + "/static/brand_" + brand.brandId + ".png", "brand_name", brand.name,
                "grade_id", gradeId, "grade_name", gradeName(gradeId), "protected_days", 90,
                "limit_threshold_money", threshold / 100, "limit_threshold_des", "3000.00",
                "no_effective_already_money", done / 100, "no_effective_already_des", "已完成",
                "no_effective_need_money", effective ? "" : Shop.money(threshold - done),
                "no_effective_need_des", effective ? "" : "还需采购",
                "status", effective ? "1" : "2", "status_des", effective ? "区域保护生效中" : "区域保护不生效",
                "total_money_already", Shop.money(done));
    }

    /** Promotion A12's page: its goods, a gift of its own choice from 200.00 of them in the cart. */
    private static Object giftPromotion(Shop shop, String base, Api.Req r) {
        Shop.Promotion p = shop.promotion("A12");
        List<Object> goods = new ArrayList<>();
        for (String gid : p.gids) {
            Shop.Goods g = shop.goods(gid);
            Shop.Brand b = shop.brand(g.brandId);
            Shop.CartLine line = shop.cartLineOf(g.gid);
            goods.add(obj("goods_id", g.gid, "gid", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                    "unit", g.unit, "attr", g.spec, "price", Shop.money(g.priceCents), "market_price", Shop.money(g.marketCents),
                    "stock", g.stock, "brand_id", b.brandId, "brand_name", b.name, "brand_country_name", b.country, "is_buy", 1,
                    "goods_num", line == null ? 0 : line.num, "jump_data", "app/good_detail.html?gid=" + g.gid));
        }
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> v = giftValidation(shop, List.of());
        String html = "<p>活动期间购买" + shop.goods(p.gids.get(0)).subject.split(" ")[0] + "满200元，可任选1件赠品。</p>";
        return obj("cart_goods_num", shop.cartCount(), "select_activity_cart_num", v.get("select_activity_cart_num"),
                "goods_list", page(goods, r), "activity_info", obj("id", p.id, "show_status", 2, "present_type", 1,
                        "type", p.type, "type_desc", p.typeDesc, "content", p.content, "content_tip", "可选赠品：" + String.join("、", p.gifts.stream().map(gid -> shop.goods(gid).subject).toList()),
                        "discount_tip", v.get("discount_tip"), "subtotal", v.get("subtotal"), "unit", "元", "is_satisfy", 0,
                        "satisfy_condition_value", p.thresholdCents / 100,
                        "detail", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)),
                        "begin_timestamp", now - 86400, "end_timestamp", now + 6 * 86400));
    }

    /** How far the cart's lines in A12 (those named; all when none is) come, and its one gift amount. */
    private static Map<String, Object> giftValidation(Shop shop, List<String> selected) {
        Shop.Promotion p = shop.promotion("A12");
        long cents = shop.promotionCents(p, selected), lack = p.thresholdCents - cents;
        int pieces = 0;
        for (Shop.CartLine line : shop.promotionLines(p, selected)) pieces += line.num;
        String tip = lack <= 0 ? "已满200元，可领取<span>1</span>件赠品" : "再买<span>" + Shop.money(lack) + "</span>元可领取赠品";
        return obj("select_activity_cart_num", pieces, "discount_tip", tip, "subtotal", Shop.money(cents),
                "condition_values", list(obj("condition_value", String.valueOf(p.thresholdCents / 100), "desc", "满200元", "selected", 1)));
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String t = Api.T + "/v1/";
        // The store's VIP cards, each with its paid recharge as the one entry of its statement.
        String vc = t + "brand/vip_card/get/";
        on.accept(vc + "store_vip_card/list", r -> {
            List<Object> cards = new ArrayList<>();
            for (Map.Entry<String, Long> c : shop.vipCardRecharges.entrySet()) {
                Shop.Brand b = shop.brand(c.getKey().substring(1));
                if (r.getInt("status", 1) == 1) {
                    cards.add(obj("id", "S" + c.getKey(), "brandvip_card_id", c.getKey(), "name", b.name + "会员卡",
                            "remark", "可用于" + b.name + "全部商品", "balance", Shop.money(c.getValue()),
                            "cooperation_end_date", "2027-12-31", "status", 1));
                }
            }
            return obj("total", cards.size(), "list", page(cards, r));
        });
        on.accept(vc + "cond_params", r -> obj("change_reason", list(obj("id", "1", "name", "充值"), obj("id", "2", "name", "消费")),
                "date_type", list(obj("id", "1", "name", "近一个月"), obj("id", "2", "name", "近三个月"))));
        on.accept(vc + "statement/list", r -> {
            String card = r.get("store_brandvip_card_id");
            Long cents = card.startsWith("S") ? shop.vipCardRecharges.get(card.substring(1)) : null;
            if (cents == null) throw new Shop.Refused(10203, "会员卡不存在");
            List<Object> rows = new ArrayList<>();
            if (r.get("change_reason").isEmpty() || "1".equals(r.get("change_reason"))) {
                rows.add(obj("id", "R" + card, "created_date", time(System.currentTimeMillis()).substring(0, 10),
                        "change_reason_desc", "充值", "change_type", 1, "change_amount", Shop.money(cents)));
            }
            return obj("total", rows.size(), "list", page(rows, r));
        });
        on.accept(vc + "statement/info", r -> {
            String id = r.get("id");
            Long cents = id.startsWith("RS") ? shop.vipCardRecharges.get(id.substring(2)) : null;
            if (cents == null) throw new Shop.Refused(10215, "流水不存在");
            return obj("id", id, "change_type", 1, "change_type_desc", "收入", "change_amount", Shop.money(cents),
                    "created_date", time(System.currentTimeMillis()), "change_reason_desc", "充值",
                    "relation_order_no", "", "relation_order_type_desc", "", "trade_no", "TN" + id);
        });
        // The exchange zone's filters: the shop's brands and categories.
        on.accept(Api.T + "/v1/goods_cond/exchange_zone", r -> {
            List<Object> brands = new ArrayList<>(), cates = new ArrayList<>();
            for (Shop.Brand b : shop.brands) brands.add(obj("brand_id", b.brandId, "brand_name", b.name));
            for (Shop.Category c : shop.categories) cates.add(obj("id", c.cid, "name", c.name, "child", null));
            return obj("brand", brands, "cate", cates);
        });
        // Promotion A11: 松林's goods, 30.00 off a 300.00 purchase of them, this week.
        String brandOfA = "11";
        on.accept(Api.T + "/v2/activity/detail", r -> {
            if ("A12".equals(r.get("activity_id"))) return giftPromotion(shop, base, r);
            if (!"A11".equals(r.get("activity_id"))) {
                return obj("cart_goods_num", shop.cartCount(), "select_activity_cart_num", 0, "goods_list", list(),
                        "activity_info", obj("id", r.get("activity_id"), "show_status", 3, "show_message", "活动已结束"));
            }
            List<Object> goods = new ArrayList<>();
            Shop.Brand b = shop.brand(brandOfA);
            for (Shop.Goods g : shop.findGoods(null, brandOfA, r.get("keyword"))) {
                Shop.CartLine line = shop.cartLineOf(g.gid);
                goods.add(obj("goods_id", g.gid, "gid", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                        "unit", g.unit, "attr", g.spec, "price", Shop.money(g.priceCents), "market_price", Shop.money(g.marketCents),
                        "stock", g.stock, "brand_id", b.brandId, "brand_name", b.name, "brand_country_name", b.country, "is_buy", 1,
                        "goods_num", line == null ? 0 : line.num, "jump_data", "app/good_detail.html?gid=" + g.gid));
            }
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> red = reduction(shop, brandOfA, new ArrayList<>());
            String html = "<p>活动期间购买" + b.name + "商品满300元立减30元。</p>";
            return obj("cart_goods_num", shop.cartCount(), "select_activity_cart_num", red.get("select_activity_cart_num"),
                    "goods_list", page(goods, r), "activity_info", obj("id", "A11", "show_status", 2, "present_type", 0,
                            "type", "moneyoff", "type_desc", "满减", "content", "满300元减30元",
                            "content_tip", b.name + "全场商品参与，可与优惠券叠加", "discount_tip", red.get("discount_tip"),
                            "subtotal", red.get("subtotal"), "unit", "元", "is_satisfy", 0, "satisfy_condition_value", 300,
                            "detail", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)),
                            "begin_timestamp", now - 86400, "end_timestamp", now + 6 * 86400));
        });
        on.accept(Api.T + "/v2/activity/validate", r -> {
            if ("A12".equals(r.get("activity_id"))) return giftValidation(shop, r.ids("select_buy_id_str"));
            if (!"A11".equals(r.get("activity_id"))) throw new Shop.Refused(10221, "活动已结束");
            return reduction(shop, brandOfA, r.ids("select_buy_id_str"));
        });
        // The treasure box: brands, their marketing gold (brand coins), goods and packages to exchange it for.
        List<Object[]> exchanges = new ArrayList<>();
        String mk = t + "marketing/";
        on.accept(mk + "get_verbal_trick_brand", r -> {
            // the brands the store bought from first
            List<Object> out = new ArrayList<>();
            for (int bought = 1; bought >= 0; bought--) {
                for (Shop.Brand b : shop.brands) {
                    if (hasBought(shop, b.brandId) != (bought == 1)) continue;
                    out.add(obj("brand_id", b.brandId, "brand_name", b.name, "logo", base + "/static/brand_" + b.brandId + ".png",
                            "has_buy", bought, "type", 0, "first_char", ""));
                }
            }
            return out;
        });
        on.accept(mk + "get_coin_data", r -> {
            Shop.Brand b = shop.brand(r.get("brand_id"));
            if (b == null) throw new Shop.Refused(10214, "品牌不存在");
            return obj("brand_status", hasBought(shop, b.brandId) ? 1 : 0,
                    "total_coin", String.valueOf(shop.brandCoinBalance(b.brandId)), "first_order_coin", 0);
        });
        on.accept(mk + "get_marketing_goods_list", r -> {
            Shop.Brand b = shop.brand(r.get("brand_id"));
            if (b == null) throw new Shop.Refused(10214, "品牌不存在");
            List<Object> out = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, b.brandId, null)) {
                out.add(obj("marketing_id", "MG" + g.gid, "brand_id", b.brandId, "brand_name", b.name,
                        "brand_logo", base + "/static/brand_" + b.brandId + ".png", "goods_subject", g.subject,
                        "goods_thumb", base + "/static/goods_" + g.gid + ".png", "coin", String.valueOf(goodsCoins(g)),
                        "coin_is_enough", shop.brandCoinBalance(b.brandId) >= goodsCoins(g) ? 1 : 0, "status", 1,
                        "goods_gid", g.gid, "stock_is_enough", g.stock > 0 ? 1 : 0));
            }
            return page(out, r);
        });
        on.accept(mk + "get_marketing_goods_detail", r -> {
            Shop.Goods g = marketingGoods(shop, r.get("marketing_id"));
            String photo = base + "/static/goods_" + g.gid + ".png";
            return obj("marketing_id", "MG" + g.gid, "goods_subject", g.subject, "goods_thumb", photo,
                    "coin", String.valueOf(goodsCoins(g)), "goods_gid", g.gid, "status", 1, "stock_is_enough", g.stock > 0 ? 1 : 0,
                    "goods_detail_img", list(photo), "photo_arr", list(photo));
        });
        on.accept(mk + "get_saler_address", r -> {
            Shop.Address a = shop.selectedAddress();
            if (a == null) throw new Shop.Refused(10217, "请选择收货地址");
            return obj("province", placeName(shop, a.province), "city", placeName(shop, a.city), "dist", placeName(shop, a.dist),
                    "detail", a.detail, "user_address_id", a.adId, "ad_id", a.adId, "mobile", a.mobile, "contactor", a.contactor,
                    "epet_province", a.province, "epet_city", a.city, "epet_dist", a.dist, "province_id", a.province, "city_id", a.city);
        });
        on.accept(mk + "bill_goods_data", r -> {
            Shop.Goods g = marketingGoods(shop, r.get("marketing_id"));
            return obj("marketing_id", "MG" + g.gid, "goods_subject", g.subject, "goods_thumb", base + "/static/goods_" + g.gid + ".png",
                    "coin", goodsCoins(g), "goods_stock", g.stock, "goods_gid", g.gid, "goods_detail_img", list());
        });
        on.accept(mk + "bill_package_data", r -> {
            Shop.Marketing m = marketing(shop, r.get("marketing_id"));
            List<Object> goods = new ArrayList<>();
            for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) {
                goods.add(obj("photo", base + "/static/goods_" + e.getKey() + ".png", "num", String.valueOf(e.getValue()),
                        "subject", shop.goods(e.getKey()).subject));
            }
            return obj("marketing_id", m.id, "coin", m.coin, "package_data", obj("_id", m.id, "logo", base + "/static/package_" + m.id + ".png",
                    "price", String.valueOf(m.coin), "package_name", m.title + "陈列包", "goods_list", goods));
        });
        // A marketing activity's display package, as the package pages read it.
        on.accept(mk + "get_package_page_data", r -> {
            Shop.Marketing m = marketing(shop, r.get("marketing_id"));
            return obj("package_logo", base + "/static/package_" + m.id + ".png", "package_name", m.title + "陈列包",
                    "coin", String.valueOf(m.coin), "is_stock", packageStock(shop, m) > 0 ? 1 : 0);
        });
        on.accept(t + "package/package_info", r -> {
            Shop.Marketing m = marketing(shop, r.get("id"));
            List<Object> goods = new ArrayList<>(), display = new ArrayList<>();
            long cents = 0;
            for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) {
                Shop.Goods g = shop.goods(e.getKey());
                cents += g.priceCents * e.getValue();
                goods.add(obj("goods_id", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png", "price", Shop.money(g.priceCents),
                        "origin_price", Shop.money(g.marketCents), "stock", g.stock, "num", e.getValue()));
            }
            for (String h : m.highlights) display.add(obj("display_name", "陈列要求", "display_content", h));
            int stock = packageStock(shop, m);
            return obj("package_id", m.id, "package_name", m.title + "陈列包", "package_desc", m.intro, "package_logo", base + "/static/package_" + m.id + ".png",
                    "sale_price", Shop.money(cents), "origin_price", Shop.money(cents), "stock", stock, "status", stock > 0 ? 1 : 0,
                    "status_desc", stock > 0 ? "" : "已售罄", "display", display, "package_goods", goods, "present_goods", null);
        });
        // The package's own goods, bought one by one, leave the cart.
        on.accept(t + "cart/add_package_cart_del_goods", r -> {
            Shop.Marketing m = marketing(shop, r.get("package_id"));
            List<String> gids = r.ids("goods_id");
            if (gids.isEmpty() || !m.packageGoods.keySet().containsAll(gids)) throw new Shop.Refused(10226, "该商品不在套餐中");
            if (shop.removeFromCart(gids) == 0) throw new Shop.Refused(10013, "购物车中没有该商品");
            return new Api.Answer(200, "已删除套餐内单品", null);
        });
        on.accept(mk + "build_goods_order", r -> {
            Shop.Goods g = marketingGoods(shop, r.get("marketing_id"));
            int num = r.getInt("num", 0);
            if (num < 1) throw new Shop.Refused(10219, "最低1件起兑");
            if (num > g.stock) throw new Shop.Refused(10220, "库存不足");
            exchange(shop, exchanges, g.brandId, (long) goodsCoins(g) * num, r.get("address_id"), g.subject + " x" + num);
            g.stock -= num;
            return null;
        });
        on.accept(mk + "build_package_order", r -> {
            Shop.Marketing m = marketing(shop, r.get("marketing_id"));
            exchange(shop, exchanges, m.brandId, m.coin, r.get("address_id"), m.title + "陈列包");
            return null;
        });
        // The store's assets; ta coins and brand coins are returned on paid orders.
        on.accept(t + "user/my_asset", r -> {
            long ta = shop.taCoinCents(), brandCoins = 0;
            for (Shop.Brand b : shop.brands) brandCoins += shop.brandCoinBalance(b.brandId);
            return obj("wallet", Shop.money(shop.walletCents), "coupon_num", String.valueOf(shop.coupons.stream()
                            .filter(c -> c.state == Shop.Coupon.UNUSED).count()), "coin_num", 0, "is_open_ta_coin", 1,
                    "ta_coin_num", Shop.money(ta), "brand_money_num", String.valueOf(brandCoins),
                    "assign_grade_id", shop.signedGradeId, "brandvipcard_num", shop.vipCardRecharges.size(), "is_set_password", 1, "password_desc", "");
        });
        on.accept(t + "ta_coin/my", r -> {
            long ta = -shop.taCoinsSpentCents;
            List<Object> flows = new ArrayList<>();
            for (Shop.Order o : shop.orders) {
                ta += taCoinCents(o);
                if (taCoinCents(o) > 0 && inMonth(o.paidAt, r.get("change_time"))) {
                    flows.add(obj("flow_id", "TC" + o.oid, "change_type", 1, "change_type_desc", "订单返币",
                            "money", Shop.money(taCoinCents(o)), "change_time", time(o.paidAt), "change_reason", "订单" + o.oid + "返塔币"));
                }
            }
            return obj("ta_coin_alias", "可用塔币", "usable_ta_coin", Shop.money(ta), "deduction_desc", "1塔币可抵扣1元货款",
                    "total", flows.size(), "list", page(flows, r));
        });
        on.accept(t + "ta_coin/flow/detail", r -> {
            Shop.Order o = flowOrder(shop, r.get("flow_id"), "TC");
            return obj("trade_no", "TN" + o.oid, "change_type", 1, "change_type_desc", "订单返币",
                    "money", Shop.money(taCoinCents(o)), "change_time", time(o.paidAt), "change_reason", "订单" + o.oid + "返塔币",
                    "relation_order_no", o.oid, "relation_order_type_desc", "采购订单");
        });
        // Brand coins by brand member (M<brand>) and month; they are spent in the marketing activities.
        on.accept(t + "brand_money/my", r -> {
            String member = r.get("brandmember_id");
            long usable = 0;
            List<Object> brands = new ArrayList<>(), flows = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                brands.add(obj("brandmember_id", "M" + b.brandId, "brand_id", b.brandId, "brand_name", b.name,
                        "brand_logo", base + "/static/brand_" + b.brandId + ".png"));
                if (!member.isEmpty() && !"null".equals(member) && !member.equals("M" + b.brandId)) continue;
                usable += shop.brandCoinBalance(b.brandId);
                for (Shop.Order o : shop.orders) {
                    long coins = shop.brandCoins(o, b.brandId);
                    if (coins > 0 && inMonth(o.paidAt, r.get("change_time"))) {
                        flows.add(obj("flow_id", "BC" + o.oid + "_" + b.brandId, "change_type", 1, "change_type_desc", "进货返币",
                                "money", String.valueOf(coins), "change_time", time(o.paidAt),
                                "change_reason", "订单" + o.oid + "进货返" + b.name + "品牌币"));
                    }
                }
                for (int i = 0; i < exchanges.size(); i++) {
                    Object[] x = exchanges.get(i);
                    if (x[0].equals(b.brandId) && inMonth((Long) x[2], r.get("change_time"))) {
                        flows.add(obj("flow_id", "BX" + i, "change_type", 2, "change_type_desc", "兑换",
                                "money", String.valueOf(x[1]), "change_time", time((Long) x[2]), "change_reason", "兑换" + x[3]));
                    }
                }
            }
            return obj("brand_money_alias", "可用品牌币", "usable_brand_money", String.valueOf(usable), "freeze_brand_money", "0",
                    "tapin_mini_jump_link", "app/marketing.html", "brand", brands,
                    "brand_money_flow", obj("total", flows.size(), "perpage", Math.max(1, r.getInt("perpage", 20)), "list", page(flows, r)),
                    "first_sign_date", "", "qrcode_sign_num", 0, "is_can_use_brand_money", 1);
        });
        // A flow of brand_money/my: an order's coins (BC<order>_<brand>) or an exchange (BX<n>).
        on.accept(t + "brand_money/flow/detail", r -> {
            String id = r.get("flow_id");
            if (id.matches("BX\\d+") && Integer.parseInt(id.substring(2)) < exchanges.size()) {
                Object[] x = exchanges.get(Integer.parseInt(id.substring(2)));
                return obj("trade_no", "TN" + id, "sub_oid", "", "change_type", 2, "change_type_desc", "兑换",
                        "money", String.valueOf(x[1]), "change_time", time((Long) x[2]), "change_reason", "兑换" + x[3],
                        "change_reason_desc", "兑换", "relation_order_no", "", "money_type", "品牌币", "relation_order_type_desc", "");
            }
            Shop.Order o = flowOrder(shop, id, "BC");
            Shop.Brand b = shop.brand(id.substring(id.indexOf('_') + 1));
            if (b == null || shop.brandCoins(o, b.brandId) == 0) throw new Shop.Refused(10215, "流水不存在");
            return obj("trade_no", "TN" + id, "sub_oid", o.oid, "change_type", 1, "change_type_desc", "进货返币",
                    "money", String.valueOf(shop.brandCoins(o, b.brandId)), "change_time", time(o.paidAt),
                    "change_reason", "订单" + o.oid + "进货返" + b.name + "品牌币", "change_reason_desc", "进货返币",
                    "relation_order_no", o.oid, "money_type", "品牌币", "relation_order_type_desc", "采购订单");
        });
        // The contract of a brand's gold grade, read in the app, signed at once.
        on.accept(t + "brand_money/contract_sign/info", r -> {
            Shop.Brand brand = gradeBrand(shop, r.get("grade_id"));
            return obj("template_id", "T" + brand.brandId, "template_title", brand.name + "品牌会员合作协议",
                    "grade_list", list(obj("grade_id", brand.brandId + "_2", "grade_name", gradeName("_2"))));
        });
        on.accept(t + "brand_money/member/sign_up/immediate", r -> {
            Shop.Brand brand = gradeBrand(shop, r.get("grade_id"));
            if (!("T" + brand.brandId).equals(r.get("template_id"))) throw new Shop.Refused(10213, "签约协议与会员等级不符");
            shop.signedGradeId = r.get("grade_id");
            return null;
        });
        // A contract a brand sends by push: signed by the store, then reviewed by the brand.
        Set<String> sent = new HashSet<>();
        on.accept(t + "tapin_brand_sign/get_template_info", r -> {
            Shop.Brand brand = templateBrand(shop, r.get("id"));
            boolean signed = sent.contains(r.get("id"));
            return obj("id", r.get("id"), "brand_user_id", "B" + brand.brandId, "old_id", "", "old_title", "",
                    "template_title", brand.name + "品牌会员合作协议",
                    "content", "<h3>" + brand.name + "品牌会员合作协议</h3><p>门店按月完成采购目标，享受品牌会员权益。</p>",
                    "check_status", signed ? 2 : 0, "check_desc", signed ? "签约已提交，等待品牌方审核" : "");
        });
        on.accept(t + "tapin_brand_sign/create_brand_sign_stores", r -> {
            String id = r.get("template_id");
            if (id.isEmpty() || !id.startsWith("T") || shop.brand(id.substring(1)) == null
                    || !r.get("brand_user_id").equals("B" + id.substring(1))) {
                return obj("check_status", 0, "check_desc", "");
            }
            sent.add(id);
            return obj("check_status", 1, "check_desc", "签约已提交，等待品牌方审核");
        });
        // The member rights of the signed grade; the membership opens once its fee is paid.
        on.accept(t + "platform_brandmember/get_sign_grade_id",
                r -> obj("signed_grade_id", shop.signedGradeId.isEmpty() ? "0" : shop.signedGradeId));
        on.accept(t + "platform_brandmember/get_sign_grade_info", r -> {
            String gradeId = r.get("grade_id");
            Shop.Brand brand = gradeBrand(shop, gradeId);
            String intro = "<p>" + brand.name + gradeName(gradeId) + "：进货9折，季度返利3%，专属顾问。</p>";
            return obj("brandmember_id", "M" + brand.brandId, "grade_id", gradeId, "grade_name", gradeName(gradeId),
                    "signed_grade_id", shop.signedGradeId, "has_sign", gradeId.equals(shop.paidGradeId),
                    "sign_right_intro_base64", Base64.getEncoder().encodeToString(intro.getBytes(StandardCharsets.UTF_8)),
                    "sign_right_intro_switch", "1", "tazhi_link_android", "", "tazhi_link_ios", "");
        });
        // A brand selling only to members: the store asks its manager, by a message, to sign it up; once per brand.
        on.accept(t + "msg/send_new_customer_msg", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10213, "品牌不存在");
            if (!shop.bookedBrands.add(brand.brandId)) throw new Shop.Refused(10214, "您已预约" + brand.name + "会员，业务经理将尽快与您联系");
            return new Api.Answer(200, "已通知业务经理" + shop.salesmanName, null);
        });
        // The membership of the signed grade: its fee plans; no payment service stands behind the fee.
        on.accept(t + "brandmemberv2/membership/pay_set/get", r -> {
            if (shop.signedGradeId.isEmpty()) throw new Shop.Refused(10222, "请先签约品牌会员");
            Shop.Brand brand = gradeBrand(shop, shop.signedGradeId);
            String set = "S" + shop.signedGradeId;
            return obj("template_id", "T" + brand.brandId, "template_title", brand.name + "品牌会员合作协议",
                    "list", list(obj("set_id", set + "_12", "cooperation_time_desc", "一年", "money", "2999"),
                            obj("set_id", set + "_6", "cooperation_time_desc", "半年", "money", "1599")));
        });
        on.accept(t + "membership/pay", r -> {
            if (!r.get("set_id").startsWith("S" + shop.signedGradeId + "_") || shop.signedGradeId.isEmpty()) {
                throw new Shop.Refused(10223, "会员套餐不存在");
            }
            return new Api.Answer(10050, "支付未完成：该支付渠道在本地环境不可用", null);
        });
        on.accept(t + "brandmemberv2/membership/pay_result/check", r -> new Api.Answer(10051, "未支付", null));
        // Region protection: effective once the store bought 3000.00 of the brand in three months.
        on.accept(t + "regional_protection/sign_brand_limited_store_list", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10214, "品牌不存在");
            Map<String, Object> info = protection(shop, brand, shop.signedGradeId, base);
            List<Object> stores = new ArrayList<>();
            if ("1".equals(info.get("status"))) stores.add(obj("store_id", "S2", "store_name", "邻街宠物店", "address", "成都市武侯区科华北路2号"));
            return obj("brand_logo", info.get("brand_logo"),
                    "introduction", "近3月采购" + brand.name + "满3000元，周边3公里内门店限购" + brand.name,
                    "brand_protected_info", info, "store_limited_list", stores);
        });
        // No neighbour protects a brand against this store; it may still subscribe to a brand's limit being lifted, or stop.
        Set<String> notices = new HashSet<>();
        on.accept(t + "regional_protection/check_store_limited_brand", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10214, "品牌不存在");
            return obj("has_protected", false, "has_limited", false, "limited_msg", brand.name + "在您的区域未限购",
                    "notice_status", notices.contains(brand.brandId) ? 1 : 0, "similar_brand_list", null);
        });
        on.accept(t + "regional_protection/add_or_del_notice", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10214, "品牌不存在");
            if (!notices.remove(brand.brandId)) notices.add(brand.brandId);
            return null;
        });
    }
}
