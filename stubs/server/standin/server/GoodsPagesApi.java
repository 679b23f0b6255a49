/*
 * Part of the local stand-in for the shop backend (not the real platform): the goods-side paths
 * (favourites on the goods detail page and from the cart, a goods' monthly quota, the brand page, the
 * older API's goods list, cart dialog and goods detail, ...). Data comes from Shop.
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
        olderGoods(on, shop, base);
        olderGoodsDetail(on, shop, base);
        // A parcel's code scanned: the warehouse sends each shipped order as one parcel, SF + the order id;
        // a code of no parcel answers without data.
        on.accept(Api.T + "/v2/order/get_package_info", r -> {
            for (Shop.Order o : shop.orders) {
                if (!("SF" + o.oid).equals(r.get("package_no")) || (o.stats != Shop.TO_RECEIVE && o.stats != Shop.FINISHED)) continue;
                List<Object> goods = new ArrayList<>();
                int pieces = 0;
                for (Shop.OrderLine line : o.lines) {
                    goods.add(obj("gid", line.gid, "subject", line.subject, "num", String.valueOf(line.num), "sub_oid", o.oid,
                            "barcode", "69" + line.gid, "photo", base + "/static/goods_" + line.gid + ".png",
                            "brand_country_name", shop.brand(shop.goods(line.gid).brandId).country));
                    pieces += line.num;
                }
                return obj("package_no", "SF" + o.oid, "sub_oids", list(o.oid), "goods_list", goods, "goods_num", String.valueOf(pieces));
            }
            return new Api.Answer(200, "", null);
        });
        // The older home's quick links (the categories), its brands with their activities, the unread
        // messages and the warehouse that serves the chosen address.
        on.accept("/v5.0.8/index/main/index", r -> {
            List<Object> nav = new ArrayList<>();
            for (Shop.Category c : shop.categories) {
                nav.add(obj("title", c.name, "icon", base + "/static/cate_" + c.cid + ".png", "go_online_status", 2,
                        "link_type", 1, "link", "app/goods_category.html?cid=" + c.cid));
            }
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                String activity = "";
                for (Shop.Marketing m : shop.marketing) if (m.brandId.equals(b.brandId) && activity.isEmpty()) activity = m.title;
                brands.add(obj("brand_id", b.brandId, "name", b.name, "cover", base + "/static/brand_cover_" + b.brandId + ".png",
                        "logo", base + "/static/brand_" + b.brandId + ".png", "activity", activity, "tastestore_open", 0));
            }
            Shop.Address a = shop.selectedAddress();
            Map<String, Object> warehouse = a == null ? null : obj("warehouse", obj("label", "成都仓", "value", "1"),
                    "province", obj("label", shop.place(a.province).name, "value", a.province),
                    "city", obj("label", shop.place(a.city).name, "value", a.city));
            return obj("fast_nav", nav, "brand", brands, "message_noread_num", shop.unreadMessages(), "distribution_warehouse", warehouse);
        });
    }

    /**
     * The older API's goods list and its filters: categories with their series as labels, the brands, their
     * countries. sort 1 puts the best sold first, 2 the cheapest, 3 the dearest; is_buy 1 keeps the goods the
     * store bought, 2 the others.
     */
    private static void olderGoods(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = "/v5.0.8/goods/goodslist/";
        on.accept(p + "get_params", r -> {
            List<Object> categories = new ArrayList<>(), brands = new ArrayList<>();
            for (Shop.Category c : shop.categories) {
                Map<String, Object> labels = new java.util.LinkedHashMap<>();
                for (Shop.Goods g : shop.findGoods(c.cid, null, null)) {
                    labels.putIfAbsent(g.family, obj("parent_id", c.cid, "_id", g.family, "name", seriesName(g), "img", ""));
                }
                categories.add(obj("category_id", c.cid, "name", c.name, "img", base + "/static/category_" + c.cid + ".png",
                        "son_label", new ArrayList<>(labels.values())));
            }
            Map<String, Object> countries = new java.util.LinkedHashMap<>();
            for (Shop.Brand b : shop.brands) {
                brands.add(obj("weight", 0, "name", b.name, "brand_id", Integer.parseInt(b.brandId),
                        "logo", base + "/static/brand_" + b.brandId + ".png", "country", b.country));
                countries.put(b.country, b.country);
            }
            return obj("category", categories, "warehouse", obj("1", obj("warehouse_desc", "成都仓", "warehouse_id", 1)),
                    "brand", list(obj("flag", "全部品牌", "weight", 0, "list", brands)), "country", countries);
        });
        on.accept(p + "goodslist", r -> {
            List<Shop.Goods> found = new ArrayList<>();
            List<String> labels = r.ids("label_ids");
            double min = yuan(r.get("min_price")), max = yuan(r.get("max_price"));
            for (Shop.Goods g : shop.findGoods(r.get("category_id"), r.get("brand_id"), r.get("keyword"))) {
                if (!labels.isEmpty() && !labels.contains(g.family)) continue;
                if ("1".equals(r.get("stock")) && g.stock <= 0) continue;
                if (!r.get("is_buy").isEmpty() && (shop.soldPieces(g.gid) > 0) != "1".equals(r.get("is_buy"))) continue;
                if (max > 0 && (g.priceCents < min * 100 || g.priceCents > max * 100)) continue;
                if (!r.get("country").isEmpty() && !shop.brand(g.brandId).country.equals(r.get("country"))) continue;
                found.add(g);
            }
            int sort = r.getInt("sort", 0);
            if (sort == 1) found.sort(java.util.Comparator.comparingInt((Shop.Goods g) -> shop.soldPieces(g.gid)).reversed());
            if (sort == 2 || sort == 3) found.sort(java.util.Comparator.comparingLong(g -> sort == 2 ? g.priceCents : -g.priceCents));
            int page = Math.max(1, r.getInt("page", 1)), perpage = 10;
            List<Object> rows = new ArrayList<>();
            for (Shop.Goods g : found.subList(Math.min(found.size(), (page - 1) * perpage), Math.min(found.size(), page * perpage))) {
                Shop.Brand b = shop.brand(g.brandId);
                Shop.CartLine line = shop.cartLineOf(g.gid);
                String photo = base + "/static/goods_" + g.gid + ".png";
                int sold = shop.soldPieces(g.gid);
                rows.add(obj("goods_id", g.gid, "subject", g.subject, "pre_subject", "", "weight", g.spec, "photo", photo, "detail_photo", photo,
                        "price", Shop.money(g.priceCents), "goods_price", Shop.money(g.priceCents), "original_price", Shop.money(g.priceCents),
                        "market_price", Shop.money(g.marketCents), "stock", g.stock, "view_stock", String.valueOf(g.stock),
                        "goods_sale_num", sold, "store_sale_num", sold > 0 ? 1 : 0, "is_buy", sold > 0 ? 1 : 0,
                        "buy_num", line == null ? 0 : line.num, "brand_id", Integer.parseInt(b.brandId),
                        "brand", obj("brand_id", Integer.parseInt(b.brandId), "name", b.name, "brand_country_cnname", b.country),
                        "warehouse", obj("is_show", 1, "warehouse_desc", "成都仓", "warehouse_id", 1), "tag", list(),
                        "is_pre_sale", obj("is_pre_sale", 0, "goods_arrival_time", "", "stock_num", g.stock)));
            }
            return obj("is_login", 1, "saler_status", obj("status", 1, "saler_msg", ""), "page", page, "perpage", perpage,
                    "num", String.valueOf(found.size()), "total_page", (found.size() + perpage - 1) / perpage,
                    "cart_num", shop.cartCount(), "tip", "", "list", rows);
        });
        // A goods with the other specs of its series (goods_attribute), for the cart dialogs.
        Api.Handler more = r -> {
            Shop.Goods g = shop.goods(r.get("goods_id"));
            Map<String, Object> specs = new java.util.LinkedHashMap<>();
            for (Shop.Goods each : shop.goods.values()) {
                if (each.family.equals(g.family)) specs.put(each.gid, obj("goods_attribute", each.spec, "front_goods_id", each.gid, "is_current", each == g ? 1 : 0));
            }
            Shop.CartLine line = shop.cartLineOf(g.gid);
            int inCart = line == null ? 0 : line.num;
            return obj(g.gid, obj("front_goods_id", g.gid, "goods_attribute_name", "规格", "goods_attribute", obj("规格", specs),
                    "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png", "stock", g.stock, "gz_stock", g.stock,
                    "is_present", 0, "pre_sale", obj("id", "", "status", 0, "limit_num", 0, "goods_arrival_time", "", "discount", "", "is_add", 0),
                    "warehouse", obj("warehouse_id", 1, "status", 1, "warehouse_desc", "成都仓", "is_show", 1),
                    "min_add_num", g.pieceNum, "cart_min_num", g.pieceNum, "total_price", Shop.money(g.priceCents * g.pieceNum),
                    "goods_sale_desc", "已售" + shop.soldPieces(g.gid) + g.unit, "total_goods_num", inCart,
                    "total_goods_num_desc", "购物车已有" + inCart + g.unit, "goods_min_package_desc", g.unit, "goods_package_format_data", "",
                    "taste_brand_limit", obj("brand_id", Integer.parseInt(g.brandId), "is_limit", 0, "limit_desc", ""), "saler", obj("status", 1),
                    "price", list(obj("min_condition", g.pieceNum, "max_condition", 0, "min_wholesale_num", g.pieceNum,
                            "wholesale_price", Shop.money(g.priceCents), "wholesale_desc", "批发价", "wholesale_goods_num_desc", g.pieceNum + g.unit + "起批"))));
        };
        on.accept("/v5.0.8/goods/goods_info/get_goods_more", more);
        Api.Handler add = r -> {
            shop.addToCart(r.get("goods_id"), r.getInt("num", 0));
            return new Api.Answer(200, "加入购物车成功", obj("num", shop.cartCount()));
        };
        on.accept("/v5.0.8/goods/goods_info/get_goods_add", add);
        on.accept("/v5.0.8/cart/cart/add", add);
    }

    /**
     * The older goods detail (materiel_detail; act cert, format and detail answer its pictures and facts), its
     * favourite, arrival notice, delivery area and the follow-gift promotion's gift, which the store may put back.
     */
    private static void olderGoodsDetail(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept("/v5.0.8/goods/goods/materiel_detail", r -> {
            if ("cert".equals(r.get("act"))) return obj("img_list", list(base + "/static/cert_" + shop.goods(r.get("goods_id")).brandId + ".png"));
            if ("detail".equals(r.get("act"))) return obj("img", list(base + "/static/detail_" + shop.goods(r.get("goods_id")).gid + ".png"));
            if ("format".equals(r.get("act"))) {
                Shop.Goods g = shop.goods(r.get("goods_id"));
                return obj("extends", list(obj("name", "品牌", "values", shop.brand(g.brandId).name), obj("name", "规格", "values", g.spec),
                        obj("name", "分类", "values", shop.category(g.cid).name)));
            }
            Shop.Goods g = shop.seen(r.get("goods_id"));
            Shop.Brand b = shop.brand(g.brandId);
            Shop.CartLine line = shop.cartLineOf(g.gid);
            int sold = shop.soldPieces(g.gid);
            Shop.Address a = shop.selectedAddress();
            return obj("goods_id", g.gid, "brand_id", Integer.parseInt(b.brandId), "subject", g.subject, "pre_subject", "",
                    "market_price", Shop.money(g.marketCents), "weight", g.spec, "unit", g.unit, "pifanum", g.pieceNum,
                    "stock", g.stock, "view_stock", String.valueOf(g.stock), "status", 1, "is_present", 0,
                    "store_sale_num", sold > 0 ? 1 : 0, "goods_sale_num", sold, "is_fav", shop.favourites.contains(g.gid) ? 1 : 0,
                    "cart_goods_num", line == null ? 0 : line.num, "goods_min_package_desc", g.unit, "is_login", 1,
                    "remind_desc", shop.arrivalNotices.containsKey(g.gid) ? "已设置到货提醒" : "",
                    "brand", obj("brand_id", Integer.parseInt(b.brandId), "name", b.name, "brand_country_cnname", b.country,
                            "logo", base + "/static/brand_" + b.brandId + ".png", "intro", b.name + "品牌介绍"),
                    "saler", obj("status", 1, "saler_msg", ""), "warehouse", obj("warehouse_id", 1, "status", 1, "warehouse_desc", "成都仓"),
                    "distribution_warehouse", a == null ? null : obj("province", obj("value", a.province, "label", shop.place(a.province).name),
                            "city", obj("value", a.city, "label", shop.place(a.city).name), "warehouse", obj("value", "1", "label", "成都仓")),
                    "photos", list(base + "/static/goods_" + g.gid + ".png"),
                    "price", list(obj("wholesale_desc", "批发价", "wholesale_price", Shop.money(g.priceCents), "original_price", Shop.money(g.priceCents))),
                    "activity_info", g.brandId.equals(shop.giftBrandId) ? list(giftActivity(shop, base)) : list());
        });
        on.accept("/v5.0.8/user/fav/cancel", r -> {
            shop.favourites.removeAll(r.ids("goods_ids"));
            return new Api.Answer(200, "已取消收藏", null);
        });
        on.accept("/v5.0.8/user/notice/deliver", r -> {
            Shop.Goods g = shop.goods(r.get("goods_id"));
            if (g.stock > 0) throw new Shop.Refused(10013, "商品有货，可直接购买");
            Shop.checkMobile(r.get("mobile"));
            shop.arrivalNotices.put(g.gid, r.get("mobile"));
            return new Api.Answer(200, "到货后将短信通知您", null);
        });
        on.accept("/v5.0.8/user/address/lists", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Address a : shop.addresses) {
                out.add(obj("ad_id", a.adId, "province", a.province, "city", a.city, "dist", a.dist, "address_name_detail",
                        shop.place(a.province).name + shop.place(a.city).name + shop.place(a.dist).name + a.detail));
            }
            return out;
        });
        // The area the goods are delivered to: choosing one of the store's addresses chooses it for the cart too.
        on.accept("/v5.0.8/user/choose_distribution_warehouse/index", r -> {
            Shop.Place province = shop.place(r.get("province_id")), city = shop.place(r.get("city_id"));
            if (province == null || city == null || !city.parentId.equals(province.id)) throw new Shop.Refused(10070, "请选择所在地区");
            if (!r.get("address_id").isEmpty()) shop.chooseAddress(r.get("address_id"));
            return obj("province", obj("value", province.id, "label", province.name), "city", obj("value", city.id, "label", city.name),
                    "warehouse", obj("value", "1", "label", "成都仓"));
        });
        on.accept("/v5.0.8/activity/promotions/add_present", r -> {
            giftOf(shop, r);
            if (giftCartCents(shop) < shop.giftFromCents) throw new Shop.Refused(10102, "未满足赠品条件");
            shop.giftDeclined = false;
            return new Api.Answer(200, "赠品已领取", true);
        });
        on.accept("/v5.0.8/activity/promotions/cancel_present", r -> {
            giftOf(shop, r);
            shop.giftDeclined = true;
            return new Api.Answer(200, "已放弃赠品", true);
        });
    }

    private static double yuan(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void giftOf(Shop shop, Api.Req r) {
        if (!shop.giftBagId.equals(r.get("activity_id")) || !shop.giftBagId.equals(r.get("condition_id"))) {
            throw new Shop.Refused(10101, "活动不存在");
        }
    }

    /** What the cart holds of the follow-gift promotion's brand. */
    private static long giftCartCents(Shop shop) {
        long cents = 0;
        for (Shop.CartLine line : shop.cart) {
            Shop.Goods g = shop.goods(line.gid);
            if (g.brandId.equals(shop.giftBrandId)) cents += g.priceCents * line.num;
        }
        return cents;
    }

    /** The follow-gift promotion on its brand's goods: reached (and the gift taken or put back) or still lacking. */
    private static Object giftActivity(Shop shop, String base) {
        long cents = giftCartCents(shop);
        boolean reached = cents >= shop.giftFromCents;
        Shop.Goods gift = shop.goods(shop.giftGid);
        String goods = Json.write(list(obj("goods_id", gift.gid, "subject", gift.subject, "goods_thumb", base + "/static/goods_" + gift.gid + ".png",
                "price", Shop.money(gift.priceCents), "stock", gift.stock, "num", 1)));
        Map<String, Object> condition = obj("is_accord", reached ? 1 : 0, "is_receive", reached && !shop.giftDeclined ? 1 : 0, "present_type", 1,
                "condition_id", shop.giftBagId, "condition_amount", (int) (shop.giftFromCents / 100), "current_amount", Shop.money(cents),
                "lack_amount", Shop.money(Math.max(0, shop.giftFromCents - cents)), "present", obj(shop.giftBagId, goods));
        return obj("activity_id", shop.giftBagId, "is_multi", 0, "type", "gift", "type_desc", "满赠",
                "title", shop.brand(shop.giftBrandId).name + "商品满" + shop.giftFromCents / 100 + "元送" + gift.subject,
                "end_timestamp", java.time.LocalDate.parse(shop.giftUntil).atTime(23, 59, 59).atZone(java.time.ZoneId.systemDefault()).toEpochSecond(),
                "condition", obj("total_fav_money", "0.00", reached ? "reach" : "lack", condition));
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
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Shop.Goods>> e : scriptLabels(shop, b).entrySet()) {
                String id = b.brandId + "_" + list.size();
                StringBuilder html = new StringBuilder("<script>function scrollToId(id){document.getElementById(id).scrollIntoView();}</script>");
                List<Object> catalog = new ArrayList<>();
                if (e.getValue().isEmpty()) {
                    html.append("<h1 id=\"").append(id).append("\">").append(b.name).append(e.getKey()).append("</h1><p>")
                            .append(story(b)).append("</p>");
                    catalog.add(list(obj("id", id, "tag", "H1", "content", b.name + e.getKey())));
                }
                for (Shop.Goods g : e.getValue()) {
                    html.append("<h1 id=\"g").append(g.gid).append("\">").append(g.subject).append("</h1><h2 id=\"g").append(g.gid)
                            .append("_p\">卖点</h2><p>").append(sellingPoint(g)).append("</p>");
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

    /** A brand's scripts by label: its story, one per category it sells (with its goods there), questions. */
    static Map<String, List<Shop.Goods>> scriptLabels(Shop shop, Shop.Brand b) {
        Map<String, List<Shop.Goods>> byLabel = new java.util.LinkedHashMap<>();
        byLabel.put("品牌故事", List.of());
        for (Shop.Goods g : shop.findGoods(null, b.brandId, null)) {
            byLabel.computeIfAbsent(shop.category(g.cid).name, k -> new ArrayList<>()).add(g);
        }
        byLabel.put("常见问题", List.of());
        return byLabel;
    }

    static String story(Shop.Brand b) {
        return b.name + "来自" + b.country + "，向顾客介绍时先讲产地与品质。";
    }

    static String sellingPoint(Shop.Goods g) {
        return g.spec + "装，建议零售价" + Shop.money(g.marketCents) + "元。";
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
        // The brand's sales guide: each of its goods with its selling point, purchase price and margin.
        on.accept(Api.T + "/v1/brand/sales_guide", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10040, "品牌不存在");
            StringBuilder html = new StringBuilder("<h1>" + brand.name + "销售指导</h1><p>" + story(brand) + "</p>");
            for (Shop.Goods g : shop.findGoods(null, brand.brandId, null)) {
                html.append("<h2>").append(g.subject).append("</h2><p>").append(sellingPoint(g)).append("进货价").append(Shop.money(g.priceCents))
                        .append("元，每件毛利").append(Shop.money(g.marketCents - g.priceCents)).append("元。</p>");
            }
            return obj("sale_course", html.toString());
        });
        // The brand's authorisation: the store's letter for it once granted, else how to apply.
        on.accept(Api.T + "/v1/brand/auth_book", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) throw new Shop.Refused(10040, "品牌不存在");
            for (Map<String, Object> a : shop.brandAuths) {
                if (a.get("brand_id").equals(brand.brandId) && Integer.valueOf(2).equals(a.get("check_state"))) {
                    return obj("authorize", "<p>" + a.get("auth_shop_name") + "已获" + brand.name + "授权（" + a.get("auth_book_type_cn") + "，编号"
                            + a.get("auth_book_sn") + "），有效期" + a.get("auth_date_start") + "至" + a.get("auth_date_end") + "。</p>");
                }
            }
            return obj("authorize", "<p>" + shop.store.storeName + "尚未获得" + brand.name + "授权，可在品牌授权中申请，授权期限12个月。</p>");
        });
    }
}
