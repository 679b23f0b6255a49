/*
 * Part of the local stand-in for the shop backend (not the real platform): the goods-side paths
 * (favourites on the goods detail page and from the cart, a goods' monthly quota, the brand page, ...).
 * Data comes from Shop.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.BiConsumer;

final class GoodsPagesApi {

    private GoodsPagesApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base,
            Function<Shop.Goods, Map<String, Object>> commonGood) {
        String v = Api.T + "/v1/user/";
        on.accept(v + "goods_fav_log_add", r -> {
            shop.goods(r.get("gid"));
            shop.favourites.add(r.get("gid"));
            return new Api.Answer(200, "收藏成功", null);
        });
        on.accept(v + "goods_fav_log_clear", r -> {
            shop.favourites.removeAll(r.ids("gids"));
            return new Api.Answer(200, "已取消收藏", null);
        });
        // The older API's favourites: goods moved there from the cart (origin 1) leave it.
        on.accept("/v5.0.8/user/fav/add", r -> {
            if (r.ids("goods_ids").isEmpty()) throw new Shop.Refused(10015, "请选择要收藏的商品");
            shop.moveToFavourites(r.ids("goods_ids"), "1".equals(r.get("origin")));
            return new Api.Answer(200, "移入收藏夹成功", null);
        });
        quotas(on, shop);
        brandPage(on, shop, base);
        shopGuide(on, shop, base);
        series(on, shop, commonGood);
        goodsCoupons(on, shop);
        flashSale(on, shop, base);
        oldTopics(on, shop, base, commonGood);
        // A parcel's code scanned: the warehouse sends each shipped order as one parcel, SF + the order id;
        // a code of no parcel answers without data.
        on.accept(Api.T + "/v2/order/get_package_info", r -> {
            for (Shop.Order o : shop.orders) {
                if (!("SF" + o.oid).equals(r.get("package_no")) || (o.stats != Shop.TO_RECEIVE && o.stats != Shop.FINISHED)) continue;
                List<Object> goods = new ArrayList<>();
                int pieces = 0;
                for (Shop.OrderLine line : o.lines) {
                    goods.add(obj("gid", line.gid, "subject", line.subject, "num", String.valueOf(line.num), "sub_oid", o.oid,
                            "barcode", "69" + line.gid, "photo", base + "/static/goods_" + line.gid + ".png"));
                    pieces += line.num;
                }
                return obj("package_no", "SF" + o.oid, "sub_oids", list(o.oid), "goods_list", goods, "goods_num", String.valueOf(pieces));
            }
            return new Api.Answer(200, "", null);
        });
    }

    /** A goods' monthly quota: its last change, the notice with the ways to raise it, raising it one way. */
    private static void quotas(BiConsumer<String, Api.Handler> on, Shop shop) {
        on.accept(Api.T + "/v3/goods/get_store_goods_limit_last_log", r -> {
            String[] log = shop.quotaLog.get(shop.goods(r.get("goods_id")).gid);
            if (log == null) throw new Shop.Refused(10230, "该商品不限采");
            return obj("last_time", log[0], "reason", log[1]);
        });
        on.accept(Api.T + "/v3/goods/get_goods_quota_limit", r -> shop.monthlyQuota(shop.goods(r.get("goods_id")).gid) < 0
                ? obj("type", "0", "content", null) : shop.quotaNotice(r.get("goods_id")));
        on.accept(Api.T + "/v3/goods/improve_store_goods_quota_limit", r -> {
            int quota = shop.raiseQuota(shop.goods(r.get("goods_id")).gid, r.get("way_id"),
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return obj("title", "月度限采已提升至每月" + quota + "件", "list", null, "buttons", list(obj("text", "继续采购", "jump_data", "")));
        });
    }

    /** The coupon batch a goods' brand gives (海湾 only): id, title, threshold and discount in yuan. */
    static final String[] BRAND_BATCH = {"GB12", "12", "海湾满100减10", "100", "10"};

    /** A goods' coupons to receive on its detail page; the store receives each once into its coupons. */
    private static void goodsCoupons(BiConsumer<String, Api.Handler> on, Shop shop) {
        Function<String, Shop.Coupon> received = code -> shop.coupons.stream().filter(c -> c.code.equals(code)).findFirst().orElse(null);
        on.accept(Api.T + "/v1/coupon/bats_for_goods", r -> {
            List<Object> out = new ArrayList<>();
            Shop.Coupon mine = received.apply("C" + BRAND_BATCH[0]);
            if (shop.goods(r.get("goods_id")).brandId.equals(BRAND_BATCH[1]) && (mine == null || !"1".equals(r.get("must_not_received")))) {
                out.add(obj("bat_id", BRAND_BATCH[0], "bat_code", BRAND_BATCH[0], "coupon_id", mine == null ? "" : mine.code,
                        "name", BRAND_BATCH[2], "type", 1, "type_des", "品牌券", "type_discount", 1, "type_discount_num", BRAND_BATCH[4],
                        "type_discount_unit", "元", "illustrates", "满" + BRAND_BATCH[3] + "元可用", "threshold_des", BRAND_BATCH[2],
                        "goods_des", "海湾品牌商品可用", "coupon_time_des", "2026.01.01-2027.12.31", "is_coupon_or_bat", 2, "status", 1));
            }
            return out;
        });
        on.accept(Api.T + "/v1/coupon/coupons_receive", r -> {
            if (!BRAND_BATCH[0].equals(r.get("bat_id"))) throw new Shop.Refused(10071, "优惠券不存在");
            if (received.apply("C" + BRAND_BATCH[0]) != null) throw new Shop.Refused(10073, "您已领取过该券");
            Shop.Coupon c = new Shop.Coupon("C" + BRAND_BATCH[0], BRAND_BATCH[2], Long.parseLong(BRAND_BATCH[3]) * 100,
                    Long.parseLong(BRAND_BATCH[4]) * 100, "2026.01.01-2027.12.31", Shop.Coupon.UNUSED);
            c.brandId = BRAND_BATCH[1];
            shop.coupons.add(c);
            return obj("coupon_id", "C" + BRAND_BATCH[0]);
        });
    }

    /** A goods' series: its family (the specs of one line), named by the subject without the spec. */
    static String seriesName(Shop.Goods g) {
        return g.subject.replace(" " + g.spec, "");
    }

    /** The series of the brand that holds the series asked for (channel_id), a tab each; a series' goods. */
    private static void series(BiConsumer<String, Api.Handler> on, Shop shop, Function<Shop.Goods, Map<String, Object>> commonGood) {
        on.accept(Api.T + "/v1/brand_series/get_label_list_by_cond", r -> {
            String brandId = null;
            for (Shop.Goods g : shop.goods.values()) if (g.family.equals(r.get("channel_id"))) brandId = g.brandId;
            if (brandId == null) throw new Shop.Refused(10042, "系列不存在");
            Map<String, Object> labels = new java.util.LinkedHashMap<>();
            for (Shop.Goods g : shop.findGoods(null, brandId, null)) labels.putIfAbsent(g.family, obj("id", g.family, "label_name", seriesName(g)));
            return obj("name", shop.brand(brandId).name + "系列", "list", new ArrayList<>(labels.values()));
        });
        on.accept(Api.T + "/v1/brand_series/get_goods_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Goods g : shop.goods.values()) if (g.family.equals(r.get("brand_series_id"))) out.add(commonGood.apply(g));
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            int from = Math.min(out.size(), (page - 1) * perpage);
            return obj("total", out.size(), "perpage", perpage, "list", out.subList(from, Math.min(out.size(), from + perpage)));
        });
    }

    /**
     * Shop-guide scripts: the brands (those the store bought first), and per brand one script a label: the brand's
     * story, one per category it sells (a heading per goods), questions. Content and catalog go Base64-coded.
     */
    private static void shopGuide(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept(Api.T + "/v1/kp/get_verbal_trick_brand", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                boolean bought = false;
                for (Shop.Order o : shop.orders) {
                    for (Shop.OrderLine l : o.lines) bought |= o.stats != Shop.TO_PAY && o.stats != Shop.CANCELLED && shop.goods(l.gid).brandId.equals(b.brandId);
                }
                out.add(obj("brand_id", b.brandId, "brand_name", b.name, "logo", base + "/static/brand_" + b.brandId + ".png",
                        "has_buy", bought ? 1 : 0, "first_char", "11".equals(b.brandId) ? "s" : "h"));
            }
            return out;
        });
        on.accept(Api.T + "/v1/kp/get_verbal_trick", r -> {
            Shop.Brand b = shop.brand(r.get("brand_id"));
            if (b == null) throw new Shop.Refused(10040, "品牌不存在");
            Map<String, List<Shop.Goods>> byLabel = new java.util.LinkedHashMap<>();
            byLabel.put("品牌故事", List.of());
            for (Shop.Goods g : shop.findGoods(null, b.brandId, null)) {
                byLabel.computeIfAbsent(shop.category(g.cid).name, k -> new ArrayList<>()).add(g);
            }
            byLabel.put("常见问题", List.of());
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Shop.Goods>> e : byLabel.entrySet()) {
                String id = b.brandId + "_" + list.size();
                StringBuilder html = new StringBuilder("<script>function scrollToId(id){document.getElementById(id).scrollIntoView();}</script>");
                List<Object> catalog = new ArrayList<>();
                if (e.getValue().isEmpty()) {
                    html.append("<h1 id=\"").append(id).append("\">").append(b.name).append(e.getKey()).append("</h1><p>")
                            .append(b.name).append("来自").append(b.country).append("，向顾客介绍时先讲产地与品质。</p>");
                    catalog.add(list(obj("id", id, "tag", "H1", "content", b.name + e.getKey())));
                }
                for (Shop.Goods g : e.getValue()) {
                    html.append("<h1 id=\"g").append(g.gid).append("\">").append(g.subject).append("</h1><h2 id=\"g").append(g.gid)
                            .append("_p\">卖点</h2><p>").append(g.spec).append("装，建议零售价").append(Shop.money(g.marketCents)).append("元。</p>");
                    catalog.add(list(obj("id", "g" + g.gid, "tag", "H1", "content", g.subject), obj("id", "g" + g.gid + "_p", "tag", "H2", "content", "卖点")));
                }
                java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
                list.add(obj("id", id, "brand_id", b.brandId, "brand_name", b.name, "label_id", id, "label_name", e.getKey(),
                        "content_title", e.getKey(), "content", b64.encodeToString(html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                        "catalog", b64.encodeToString(Json.write(catalog).getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            }
            return obj("list", list);
        });
    }

    /** A topic in the old picture form: its top picture, one picture per module opening the module's goods, the rule picture. */
    private static void oldTopics(BiConsumer<String, Api.Handler> on, Shop shop, String base,
            Function<Shop.Goods, Map<String, Object>> commonGood) {
        on.accept(Api.T + "/v1/topic/detail", r -> {
            Shop.Topic t = shop.topic(r.get("id"));
            List<Object> bottom = new ArrayList<>();
            for (int i = 0; i < t.moduleCids.size(); i++) {
                bottom.add(obj("id", t.id, "tid", String.valueOf(i), "bottom_link_type", 2, "bottom_link_content", "",
                        "bottom_pic_show", base + "/static/topic_" + t.id + "_" + i + ".png"));
            }
            return obj("title", t.title, "top_pic_show", base + "/static/topic_" + t.id + ".png", "top_link", "",
                    "bottom_data", bottom, "rule_pic", base + "/static/topic_rule.png");
        });
        on.accept(Api.T + "/v1/topic/goods", r -> {
            Shop.Topic t = shop.topic(r.get("id"));
            int tid = r.getInt("tid", -1);
            if (tid < 0 || tid >= t.moduleCids.size()) throw new Shop.Refused(10092, "专题模块不存在");
            List<Object> out = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(t.moduleCids.get(tid), null, null)) out.add(commonGood.apply(g));
            return obj("list", out, "perpage", r.getInt("perpage", 20), "total_page", 1, "saler_status", 1);
        });
        on.accept(Api.T + "/v1/topic/ask", r -> {
            shop.topic(r.get("id"));
            return new Api.Answer(200, "", null);
        });
    }

    /** Two flash-sale sessions: S1 on now (buy), S2 later (remind me); the reminders a store sets are kept. */
    private static void flashSale(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = Api.T + "/v2/seckill_activity/";
        java.util.Set<String> reminders = new java.util.HashSet<>();
        on.accept(p + "list", r -> obj("list", list(
                obj("id", "S1", "name", "整点秒杀", "date", "今天", "time", "10:00", "status_desc", "抢购中", "is_default", 1),
                obj("id", "S2", "name", "整点秒杀", "date", "今天", "time", "20:00", "status_desc", "即将开始", "is_default", 0))));
        on.accept(p + "goods_list", r -> {
            List<Object> out = new ArrayList<>();
            boolean later = "S2".equals(r.get("seckill_id"));
            for (Shop.Goods g : shop.findGoods(null, "12", null)) {
                out.add(obj("goods_id", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                        "origin_price", Shop.money(g.priceCents), "seckill_price", Shop.money(g.priceCents * 8 / 10),
                        "money_rate", "8折", "stock_rate", later ? 0 : 30, "tip", later ? "20:00开抢" : "抢购中",
                        "button_status", later ? (reminders.contains(r.get("seckill_id") + "_" + g.gid) ? 2 : 1) : 4));
            }
            return obj("list", out, "total", out.size(), "perpage", 10);
        });
        on.accept(p + "remind", r -> {
            reminders.add(r.get("seckill_id") + "_" + shop.goods(r.get("goods_id")).gid);
            return new Api.Answer(200, "提醒成功", null);
        });
        on.accept(p + "remind/cancel", r -> {
            reminders.remove(r.get("seckill_id") + "_" + r.get("goods_id"));
            return new Api.Answer(200, "已取消", null);
        });
    }

    /** The brand page: its tabs (introduction, goods, best sellers), the brand row, and the best sellers' pictures. */
    private static void brandPage(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept(Api.T + "/v5/brand/intro", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10040, "品牌不存在");
            List<Object> brands = new ArrayList<>(), tabs = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                brands.add(obj("brand_id", b.brandId, "brand_name", b.name, "selected", b == brand ? "1" : "0"));
            }
            String key = r.get("tab_key") == null || r.get("tab_key").isEmpty() ? "2" : r.get("tab_key");
            String[][] keys = {{"1", "品牌介绍"}, {"2", "全部商品"}, {"5", "热销爆品"}};
            for (String[] k : keys) tabs.add(obj("tab_key", k[0], "text", k[1], "selected", k[0].equals(key) ? "1" : "0"));
            return obj("brand_id", brand.brandId, "tab_key", key, "desc", "<p>" + brand.name + "：" + brand.country + "品牌</p>",
                    "brand_list", brands, "tab_list", tabs, "series_list", list());
        });
        on.accept(Api.T + "/v5/brand/get_brand_img_page", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10040, "品牌不存在");
            String img = base + "/static/brand_hot_" + brand.brandId + ".png";
            return list(obj("img", obj("img", img, "img_url", img, "img_size", "750x300"),
                    "url", "app/goods_category.html?brand_id=" + brand.brandId));
        });
    }
}
