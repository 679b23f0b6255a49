/*
 * Part of the local stand-in for the shop backend (not the real platform): the goods-selection pages
 * beside the home page: the goods of a banner or an advert, the alliance's banners, the new goods page,
 * the channels a visitor browses, the unit-price goods and the brand pavilion. All of them show the
 * shop's brands, categories and goods (Shop): a banner is a brand's, an advert a category's.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

final class SelectionPagesApi {

    private SelectionPagesApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base,
            Function<Shop.Goods, Map<String, Object>> commonGood) {
        Function<String, String> img = name -> base + "/static/" + name + ".png";
        // A banner (B + brand id) lists its brand's goods, an advert (AD + category id) its category's.
        on.accept(Api.T + "/v1/home/get_banner_goods_list", r -> page(r, banner(shop, r.get("banner_id")), commonGood));
        on.accept(Api.T + "/v1/advert/goods", r -> {
            String cid = r.get("id").startsWith("AD") ? r.get("id").substring(2) : "";
            if (shop.category(cid) == null) throw new Shop.Refused(10093, "活动已结束");
            return page(r, shop.findGoods(cid, null, null), commonGood);
        });
        on.accept(Api.T + "/v1/home/get_banner_list", r -> {
            List<Object> banners = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                banners.add(obj("banner_id", "B" + b.brandId, "banner_title", b.name + "品牌好货", "img_path", img.apply("banner_brand_" + b.brandId),
                        "jump_type", 2, "jump_data", ""));
            }
            return obj("banner_list", obj(r.get("type").isEmpty() ? "tapin_main" : r.get("type"), banners));
        });
        // The new goods page: each brand with its goods.
        on.accept(Api.T + "/v1/tapin_new_goods_page/index", r -> {
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                List<Object> goods = new ArrayList<>();
                for (Shop.Goods g : shop.findGoods(null, b.brandId, null)) {
                    goods.add(obj("brand_id", b.brandId, "goods_id", g.gid, "photo", img.apply("goods_" + g.gid), "price", Shop.money(g.priceCents),
                            "subject", g.subject));
                }
                brands.add(obj("brand_id", b.brandId, "desc", b.country + "品牌新品", "brand_logo", img.apply("brand_" + b.brandId),
                        "brand_info", obj("brand_id", b.brandId, "brand_name", b.name, "logo", img.apply("brand_" + b.brandId)), "goods_info_list", goods));
            }
            return obj("id", "N1", "subject", "本月新品", "brand_data", brands);
        });
        // The channels a visitor browses are the categories; a channel shows its brands and its goods.
        on.accept(Api.T + "/v1/tapin_selectpage/get_channel_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Category c : shop.categories) out.add(obj("id", c.cid, "name", c.name));
            return out;
        });
        on.accept(Api.T + "/v1/tapin_selectpage/get_channel_data", r -> {
            Shop.Category c = shop.category(r.get("id"));
            if (c == null) throw new Shop.Refused(10094, "频道不存在");
            List<Object> brands = new ArrayList<>(), goods = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                if (shop.findGoods(c.cid, b.brandId, null).isEmpty()) continue;
                brands.add(obj("module_type", 2, "jump_type", 1, "id", b.brandId, "brand_id", b.brandId, "name", b.name,
                        "img_url", img.apply("brand_" + b.brandId), "link", "app/goods_category.html?brand_id=" + b.brandId));
            }
            for (Shop.Goods g : shop.findGoods(c.cid, null, null)) {
                goods.add(obj("module_type", 1, "jump_type", 2, "id", g.gid, "goods_ids", g.gid, "name", g.subject,
                        "img_url", img.apply("goods_" + g.gid), "link", "app/good_detail.html?gid=" + g.gid));
            }
            return obj("banner_1", list(obj("id", "C" + c.cid, "img_url", img.apply("cate_" + c.cid), "jump_url", "app/goods_category.html?cid=" + c.cid)),
                    "banner_2", null, "module_list", list(obj("id", c.cid + "_brands", "category_id", c.cid, "type", 2, "name", c.name + "品牌", "unit", brands),
                            obj("id", c.cid + "_goods", "category_id", c.cid, "type", 1, "name", c.name + "热卖", "unit", goods)));
        });
        unitPriceGoods(on, shop, commonGood);
        brandPavilion(on, shop, img);
    }

    /** A banner's goods: its brand's; refuses a banner the shop has not. */
    private static List<Shop.Goods> banner(Shop shop, String bannerId) {
        if (!bannerId.startsWith("B") || shop.brand(bannerId.substring(1)) == null) throw new Shop.Refused(10093, "活动已结束");
        return shop.findGoods(null, bannerId.substring(1), null);
    }

    /** A page of goods as the goods lists read it. */
    private static Map<String, Object> page(Api.Req r, List<Shop.Goods> found, Function<Shop.Goods, Map<String, Object>> commonGood) {
        int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 20));
        List<Object> out = new ArrayList<>();
        for (Shop.Goods g : found.subList(Math.min(found.size(), (page - 1) * perpage), Math.min(found.size(), page * perpage))) {
            out.add(commonGood.apply(g));
        }
        return obj("total", found.size(), "perpage", perpage, "keyword", "", "list", out, "saler_status", 1, "show_tazhi", "0");
    }

    /** Goods priced by their spec: filtered by brand, category and the specs picked (properties). */
    private static void unitPriceGoods(BiConsumer<String, Api.Handler> on, Shop shop, Function<Shop.Goods, Map<String, Object>> commonGood) {
        String p = Api.T + "/v1/unit_price_goods/";
        on.accept(p + "property_list", r -> list(obj("property_id", "spec", "perperty_name", "规格", "perperty_unit", "")));
        on.accept(p + "get_goods_list_cond", r -> {
            List<Object> cates = new ArrayList<>(), brands = new ArrayList<>();
            for (Shop.Category c : shop.categories) cates.add(obj("cate_id", c.cid, "cate_name", c.name));
            for (Shop.Brand b : shop.brands) brands.add(obj("brand_id", b.brandId, "brand_name", b.name));
            return obj("cate_arr", cates, "brand_arr", brands);
        });
        on.accept(p + "unit_price_goods_list", r -> {
            List<Shop.Goods> found = shop.findGoods(r.get("cate_id"), r.get("brand_id"), null);
            List<String> specs = r.ids("properties");
            found.removeIf(g -> !specs.isEmpty() && !specs.contains(g.spec));
            return page(r, found, commonGood);
        });
    }

    /** The brand pavilion: a menu of the brands; a brand's picture and its series, each opening its goods. */
    private static void brandPavilion(BiConsumer<String, Api.Handler> on, Shop shop, Function<String, String> img) {
        String p = Api.T + "/v2/brand_pavilion/";
        on.accept(p + "get_left_menu", r -> {
            List<Object> menu = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                menu.add(obj("brand_id", b.brandId, "brand_name", b.name, "type", 1, "logo", obj("img_url", img.apply("brand_" + b.brandId))));
            }
            return obj("menu", menu);
        });
        on.accept(p + "get_info", r -> {
            Shop.Brand b = shop.brand(r.get("brand_id"));
            if (b == null) throw new Shop.Refused(10040, "品牌不存在");
            Map<String, Object> series = new LinkedHashMap<>();
            for (Shop.Goods g : shop.findGoods(null, b.brandId, null)) {
                series.putIfAbsent(g.family, obj("series_id", g.family, "title", GoodsPagesApi.seriesName(g), "subtitle", shop.category(g.cid).name,
                        "desc", b.country + b.name, "img", obj("img_url", img.apply("series_" + g.family)),
                        "jump_data", "app/goods_category.html?brand_id=" + b.brandId + "&series_id=" + g.family));
            }
            return list(obj("type", 1001, "data", obj("img", obj("img_url", img.apply("brand_hot_" + b.brandId)), "jump_type", "1",
                            "jump_text", "进入品牌馆", "jump_data", "app/brandinfo.html?brand_id=" + b.brandId)),
                    obj("type", 1003, "data", new ArrayList<>(series.values())));
        });
    }
}
