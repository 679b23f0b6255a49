/*
 * Part of the local stand-in for the shop backend (not the real platform): the smart-restocking
 * paths (/v5/quick_replenishment/*, the brand's points), in the shapes of the app's
 * QuickBuy* response classes. Data comes from Shop: its brands, goods, clearance goods and cart.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

final class SmartRestockingApi {

    private SmartRestockingApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String q = Api.T + "/v5/quick_replenishment/";
        on.accept(q + "get_left_menu", r -> {
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                brands.add(obj("brand_id", b.brandId, "brand_name", b.name, "logo", base + "/static/brand_" + b.brandId + ".png"));
            }
            return obj("brand", brands, "scene", list(obj("name", "临期特惠", "type", "clearance", "url", "",
                    "description", "临期、出区码商品折扣补货", "photo", obj("img_url", base + "/static/scene_clearance.png"), "goods_num", 0)));
        });
        on.accept(q + "get_brand_goods_list", r -> {
            List<Object> goods = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, r.get("brand_id"), null)) {
                Shop.CartLine line = shop.cartLineOf(g.gid);
                goods.add(obj("goods_id", g.gid, "series_id", g.family, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                        "price", Shop.money(g.priceCents), "stock", g.stock, "piece_num", g.pieceNum, "is_seckill", 0,
                        "limit_buy_num", 0, "cart_num", line == null ? 0 : line.num));
            }
            return obj("condition", obj("seckill", obj("name", "秒杀", "value", "1"), "series", list()), "list", goods);
        });
        on.accept(q + "scene_replenishment_goods_list", r -> {
            Map<String, List<Object>> byBrand = new LinkedHashMap<>();
            for (Shop.Clearance c : shop.clearance) {
                Shop.Goods g = shop.goods(c.gid);
                byBrand.computeIfAbsent(g.brandId, k -> new ArrayList<>()).add(obj("id", g.gid, "name", g.subject,
                        "logo", base + "/static/goods_" + g.gid + ".png", "sale_price", Shop.money(g.priceCents * c.percent / 100),
                        "original_price", Shop.money(g.priceCents), "sale_price_tips", "临期价", "original_price_tips", "原价", "add_type", "1", "has_stock", g.stock > 0 ? 1 : 0,
                        "piece_num", g.pieceNum, "limit_buy_num", 0, "buy_num_init", 0));
            }
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byBrand.entrySet()) {
                Shop.Brand b = shop.brand(e.getKey());
                groups.add(obj("head", obj("brand_id", b.brandId, "brand_name", b.name, "brand_logo", base + "/static/brand_" + b.brandId + ".png",
                        "jump_data", "app/goods_category.html?brand_id=" + b.brandId), "list", e.getValue()));
            }
            return obj("title", "临期特惠", "scene_type", r.get("scene_type"), "discount_text", "", "list", groups);
        });
        // The cart's counts keyed "goods id_add type", as the screen matches them.
        on.accept(q + "cart_list", r -> {
            Map<String, Object> nums = new LinkedHashMap<>();
            for (Shop.CartLine line : shop.cart) nums.put(line.buyId, line.num);
            return nums;
        });
        on.accept(q + "cart_info", r -> {
            List<String> checked = r.ids("checked_goods");
            long cents = 0;
            Map<String, long[]> brands = new LinkedHashMap<>();
            for (Shop.CartLine line : shop.cart) {
                if (!checked.contains(line.buyId)) continue;
                Shop.Goods g = shop.goods(line.gid);
                cents += g.priceCents * line.num;
                long[] sum = brands.computeIfAbsent(g.brandId, k -> new long[2]);
                sum[0] += line.num;
                sum[1] += g.priceCents * line.num;
            }
            List<Object> brandMoney = new ArrayList<>();
            for (Map.Entry<String, long[]> e : brands.entrySet()) {
                brandMoney.add(obj("brand_id", e.getKey(), "goods_num", e.getValue()[0], "money", Shop.money(e.getValue()[1])));
            }
            return obj("cart_num", shop.cartCount(), "cart_money", Shop.money(cents), "brand_money", brandMoney,
                    "estimate_postfree", Shop.money(Shop.expressFee(cents)));
        });
        on.accept(Api.T + "/v5/brand/integral", r -> {
            Shop.Brand b = shop.brand(r.get("brand_id"));
            long coins = shop.brandCoinBalance(b.brandId);
            return obj("brand_id", b.brandId, "brand_name", b.name, "usable_brand_money", coins,
                    "is_can_use_brand_money", coins > 0 ? 1 : 0, "tapin_mini_jump_link", "brand_id=" + b.brandId);
        });
        // Combo goods: a brand's marketing package (Shop.marketing) sold at nine tenths of its goods' prices.
        on.accept(Api.T + "/v5/package/package_info_by_trial_sale", r -> {
            Shop.Marketing m = null;
            for (Shop.Marketing k : shop.marketing) if (k.id.equals(r.get("id"))) m = k;
            if (m == null) throw new Shop.Refused(10081, "套餐不存在或已下架");
            long cents = 0;
            List<Object> goods = new ArrayList<>();
            for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) {
                Shop.Goods g = shop.goods(e.getKey());
                cents += g.priceCents * e.getValue();
                goods.add(obj("subject", g.subject + " ×" + e.getValue(), "photo", base + "/static/goods_" + g.gid + ".png",
                        "sale_price", Shop.money(g.priceCents * 9 / 10), "origin_price", Shop.money(g.priceCents)));
            }
            return list(obj("type", 1001, "data", obj("package_name", m.title, "package_logo", base + "/static/package_" + m.id + ".png",
                            "brand_logo", base + "/static/brand_" + m.brandId + ".png", "sale_price", Shop.money(cents * 9 / 10),
                            "origin_price", Shop.money(cents), "sale_price_tips", "套餐价", "origin_price_tips", "原价")),
                    obj("type", 1000), obj("type", 1002, "tips", "套餐内商品", "data", goods));
        });
        // Points goods: each brand's goods exchanged for the brand coins the store earned (Shop.brandCoinBalance).
        String c = Api.T + "/v5/brand_coin/";
        on.accept(Api.T + "/v5/brand_money/project/list", r -> {
            List<Object> projects = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                projects.add(obj("project_id", b.brandId, "project_name", b.name, "brand_money_alias", b.name + "积分",
                        "brand_money_value", shop.brandCoinBalance(b.brandId), "grade_id", 1, "grade_name", "普通会员"));
            }
            return obj("project_list", projects);
        });
        on.accept(c + "get_exchange_goods_cate_list_by_project_id", r -> list(obj("id", "0", "name", "全部")));
        on.accept(c + "get_exchange_goods_list", r -> {
            List<Object> goods = new ArrayList<>();
            long balance = shop.brandCoinBalance(r.get("project_id"));
            for (Shop.Goods g : shop.findGoods(null, r.get("project_id"), r.get("keyword"))) {
                goods.add(obj("exchange_id", "E" + g.gid, "gid", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                        "currency_value", String.valueOf(coins(g)), "stock", g.stock, "state", 1,
                        "exchange_state", g.stock <= 0 ? 3 : balance < coins(g) ? 4 : 1));
            }
            return obj("list", goods);
        });
        on.accept(c + "check_before_create_exchange_order", r -> {
            long total = exchangeCoins(shop, r.get("exchange_gid_num"));
            long balance = shop.brandCoinBalance(r.get("project_id"));
            if (total > balance) throw new Shop.Refused(40021, "可用积分不足，本次需" + total + "积分，剩余" + balance + "积分");
            return obj("total_coin", String.valueOf(total), "brand_money_value", String.valueOf(balance));
        });
        on.accept(c + "create_exchange_order", r -> {
            long total = exchangeCoins(shop, r.get("exchange_gid_num"));
            if (total > shop.brandCoinBalance(r.get("project_id"))) throw new Shop.Refused(40021, "可用积分不足");
            shop.brandCoinsSpent.merge(r.get("project_id"), total, Long::sum);
            return obj("exchange_order_id", "EX" + System.nanoTime());
        });
        on.accept(c + "get_exchange_goods_info", r -> {
            Shop.Goods g = shop.goods(r.get("gid"));
            return obj("exchange_id", r.get("exchange_id"), "gid", g.gid, "goods_id", g.gid, "subject", g.subject,
                    "currency_value", String.valueOf(coins(g)), "exchange_num", 5, "photo", base + "/static/goods_" + g.gid + ".png",
                    "photo_arr", list(base + "/static/goods_" + g.gid + ".png"), "detail_img_v2", list(), "unit", g.unit);
        });
    }

    /** A goods' price in brand coins: one coin a yuan. */
    private static long coins(Shop.Goods g) {
        return g.priceCents / 100;
    }

    /** The coins of an exchange written "exchangeId_gid_num,...". */
    private static long exchangeCoins(Shop shop, String exchangeGidNum) {
        long total = 0;
        for (String item : exchangeGidNum.split(",")) {
            String[] part = item.split("_");
            if (part.length == 3) total += coins(shop.goods(part[1])) * Integer.parseInt(part[2]);
        }
        if (total == 0) throw new Shop.Refused(40020, "请选择兑换商品");
        return total;
    }

    /** The restocking screen sets a line's count (is_replace=1) where other callers add to it. */
    static Shop.CartLine addToCart(Shop shop, Api.Req r) {
        Shop.CartLine line = shop.cartLineOf(r.get("goods_id"));
        if (!"1".equals(r.get("is_replace")) || line == null) return shop.addToCart(r.get("goods_id"), r.getInt("num", 1));
        Shop.Goods g = shop.goods(line.gid);
        if (r.getInt("num", 1) > g.stock) throw new Shop.Refused(10012, "库存不足，最多可购买" + g.stock + g.unit);
        shop.changeCartNum(line.buyId, r.getInt("num", 1));
        return line;
    }
}
