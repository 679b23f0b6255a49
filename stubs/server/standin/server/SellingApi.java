/*
 * Part of the local stand-in for the shop backend (not the real platform): the selling tools'
 * paths (the Sell* presenters) - the materials of the brands the store sells, the shop guide's
 * scripts by brand and label, the shelf displays (the brands' marketing activities with their
 * display packages) and the treasure box's brands - in the shapes of SellBrandPo, MaterialPo,
 * SellShopGuidePo, SellGuideLabelPo, ShelveDisplayPo and ShelfDisplayInfoPo. Data comes from Shop.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

final class SellingApi {

    private SellingApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String material = Api.T + "/v1/material/";
        on.accept(material + "get_brand_for_sell_goods", r -> brands(shop, base,
                id -> MaterialsApi.materials(shop, base).stream().anyMatch(x -> x.get("brand_id").equals(id))));
        on.accept(material + "get_list_for_sell_goods", r -> MaterialsApi.olderPage(shop, base, r));
        shopGuide(on, shop, base);
        shelfDisplays(on, shop, base);
        // The treasure box's brands: those with marketing activities, and those whose goods the gold buys (all).
        on.accept(Api.T + "/v1/marketing/get_marketing_activity_brand", r -> brands(shop, base, id -> marketed(shop, id)));
        on.accept(Api.T + "/v1/marketing/get_marketing_goods_brand", r -> brands(shop, base, id -> !shop.findGoods(null, id, null).isEmpty()));
    }

    /** The brands that have what is asked for, split into those the store bought from and the others (SellBrandPo). */
    private static Map<String, Object> brands(Shop shop, String base, Predicate<String> having) {
        List<Object> bought = new ArrayList<>(), not = new ArrayList<>();
        for (Shop.Brand b : shop.brands) {
            if (!having.test(b.brandId)) continue;
            int has = MaterialsApi.bought(shop, b.brandId);
            (has == 1 ? bought : not).add(obj("brand_id", b.brandId, "brand_name", b.name, "logo", logo(base, b), "has_buy", has));
        }
        return obj("has_buy", bought, "has_not_buy", not);
    }

    /** Whether the brand holds marketing activities (shelf displays). */
    private static boolean marketed(Shop shop, String brandId) {
        return shop.marketing.stream().anyMatch(m -> m.brandId.equals(brandId));
    }

    private static String logo(String base, Shop.Brand b) {
        return base + "/static/brand_" + b.brandId + ".png";
    }

    /** The brands asked for (brand_id, one or more), all when none; those the store bought from first. */
    private static List<Shop.Brand> chosen(Shop shop, Api.Req r) {
        List<String> ids = r.ids("brand_id");
        ids.remove("null");
        List<Shop.Brand> out = new ArrayList<>();
        for (int bought = 1; bought >= 0; bought--) {
            for (Shop.Brand b : shop.brands) {
                if ((ids.isEmpty() || ids.contains(b.brandId)) && MaterialsApi.bought(shop, b.brandId) == bought) out.add(b);
            }
        }
        return out;
    }

    /** A page of a list with the list's total and the page's size. */
    static Map<String, Object> page(List<Object> all, Api.Req r) {
        return obj("total", all.size(), "perpage", Math.max(1, r.getInt("perpage", 10)), "list", MarketActivitiesApi.page(all, r));
    }

    /**
     * The shop guide's home: the brands, the labels (named by themselves), and the scripts of the brands and
     * label asked for, each opening the brand's script page at its label (GoodsPagesApi's get_verbal_trick).
     */
    private static void shopGuide(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String kp = Api.T + "/v1/kp/";
        on.accept(kp + "get_verbal_trick_home_brand", r -> brands(shop, base, id -> true));
        on.accept(kp + "associate_verbal_trick/label/get", r -> {
            List<String> order = new ArrayList<>(List.of("品牌故事"));
            for (Shop.Category c : shop.categories) order.add(c.name);
            order.add("常见问题");
            Set<String> used = new LinkedHashSet<>();
            for (Shop.Brand b : shop.brands) used.addAll(GoodsPagesApi.scriptLabels(shop, b).keySet());
            List<Object> out = new ArrayList<>();
            for (String label : order) if (used.contains(label)) out.add(obj("id", label, "name", label));
            return out;
        });
        on.accept(kp + "home/verbal_trick/get", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Brand b : chosen(shop, r)) {
                int has = MaterialsApi.bought(shop, b.brandId), index = 0;
                for (Map.Entry<String, List<Shop.Goods>> e : GoodsPagesApi.scriptLabels(shop, b).entrySet()) {
                    String labelId = b.brandId + "_" + index++;
                    if (!Shop.empty(r.get("label_id")) && !r.get("label_id").equals(e.getKey())) continue;
                    StringBuilder text = new StringBuilder(e.getValue().isEmpty() ? GoodsPagesApi.story(b) : "");
                    for (Shop.Goods g : e.getValue()) text.append(g.subject).append("：").append(GoodsPagesApi.sellingPoint(g));
                    String img = e.getValue().isEmpty() ? logo(base, b) : base + "/static/goods_" + e.getValue().get(0).gid + ".png";
                    out.add(obj("brand_id", b.brandId, "brand_name", b.name, "brand_logo", logo(base, b), "has_buy", has,
                            "has_buy_desc", has == 1 ? "已进货" : "未进货", "label_id", labelId, "label_name", e.getKey(),
                            "main_img", img, "content", text.toString(), "date_desc", "2026-12-01"));
                }
            }
            return page(out, r);
        });
    }

    /** The shelf displays: each brand marketing activity, shown on the shelf with its display package's goods. */
    private static void shelfDisplays(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String sd = Api.T + "/v1/shelf_display/";
        on.accept(sd + "get_shelf_display_goods_brand", r -> brands(shop, base, id -> marketed(shop, id)));
        on.accept(sd + "get_shelf_display_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Brand b : chosen(shop, r)) {
                for (Shop.Marketing m : shop.marketing) {
                    if (!m.brandId.equals(b.brandId)) continue;
                    out.add(obj("id", m.id, "display_name", m.title, "publishing_time", "2026-12-01", "brand_id", b.brandId,
                            "brand_country_id", b.country, "brand_name", b.name, "has_buy", MaterialsApi.bought(shop, b.brandId),
                            "brand_logo", logo(base, b), "display_imgs", images(base, m)));
                }
            }
            return page(out, r);
        });
        on.accept(sd + "get_shelf_display_info", r -> {
            for (Shop.Marketing m : shop.marketing) {
                if (!m.id.equals(r.get("id"))) continue;
                List<Object> goods = new ArrayList<>();
                long cents = 0;
                int stock = Integer.MAX_VALUE;
                for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) {
                    Shop.Goods g = shop.goods(e.getKey());
                    cents += g.priceCents * e.getValue();
                    stock = Math.min(stock, g.stock / e.getValue());
                    goods.add(obj("goods_id", g.gid, "photo", base + "/static/goods_" + g.gid + ".png", "subject", g.subject,
                            "price", Shop.money(g.priceCents), "num", String.valueOf(e.getValue())));
                }
                StringBuilder content = new StringBuilder(m.intro);
                for (String h : m.highlights) content.append("；").append(h);
                return obj("display_id", m.id, "display_name", m.title, "display_content", content.toString(), "display_imgs", images(base, m),
                        "package_list", list(obj("package_id", m.id, "package_name", m.title + "陈列包", "package_price", Shop.money(cents),
                                "has_material", MaterialsApi.planMaterials(shop, base, m).isEmpty() ? 0 : 1,
                                "package_logo", base + "/static/package_" + m.id + ".png", "package_goods", goods, "stock", stock)));
            }
            throw new Shop.Refused(10095, "陈列不存在");
        });
    }

    /** A display's pictures: the activity's, then its package goods'. */
    private static List<Object> images(String base, Shop.Marketing m) {
        List<Object> out = list(base + "/static/marketing_" + m.id + ".png");
        for (String gid : m.packageGoods.keySet()) out.add(base + "/static/goods_" + gid + ".png");
        return out;
    }
}
