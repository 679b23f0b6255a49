/*
 * Part of the local stand-in for the shop backend (not the real platform): the materials paths
 * (the material zone, its list by brand, kind and tag, favourites and shares; the free
 * display materials; the brand page's material goods; the older v1 lists, which know a material by
 * number, and a sale plan's materials), in the shapes of the app's MaterialListPo, CateItemBean,
 * MaterialModel, BrandList, MainMaterialInfo, MaterialZonePo and MaterialPo (and the older discover
 * pages' shapes). The materials come from Shop: a picture post of each goods and a link to each
 * brand's page; the store's favourites, downloads and the share counts are kept in Shop.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;
import static standin.server.MarketActivitiesApi.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

final class MaterialsApi {

    /** The material kinds (the screen's "cate"): 1 a picture post, 2 a video, 3 a link. */
    private static final String[][] KINDS = {{"0", "全部"}, {"1", "图片"}, {"2", "视频"}, {"3", "链接"}};

    /** The goods that has a video post (its file is served like the pictures). */
    private static final String VIDEO_GOODS = "1006";

    private MaterialsApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String m = Api.T + "/v2/material/";
        // The brands with their material kinds; the brand asked for (else the first) is selected.
        on.accept(Api.T + "/v3/material/get_cond", r -> {
            String chosen = Shop.empty(r.get("brand_id")) ? shop.brands.get(0).brandId : r.get("brand_id");
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                List<Object> kinds = new ArrayList<>();
                for (String[] k : KINDS) {
                    kinds.add(obj("cate", k[0], "brand_id", b.brandId, "name", k[1], "is_selected", k[0].equals("0") ? 1 : 0));
                }
                brands.add(obj("brand_id", b.brandId, "cate", "0", "name", b.name, "logo", base + "/static/brand_" + b.brandId + ".png",
                        "is_selected", b.brandId.equals(chosen) ? 1 : 0, "child_list", kinds));
            }
            return obj("cate_list", brands);
        });
        on.accept(m + "get_material_list", r -> obj("list", page(find(shop, base, r, r.get("goodsId")), r)));
        // The same posts as a plain list (MaterialListPo): the goods detail's newest of its goods (gid), a brand's or a tag's.
        on.accept(m + "get_material", r -> {
            List<Map<String, Object>> found = find(shop, base, r, r.get("gid"));
            if ("1".equals(r.get("sort_time"))) found.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("created_at")).reversed());
            return page(found, r);
        });
        on.accept(m + "add_fav", r -> {
            String id = material(shop, base, r.get("material_id"));
            if (!shop.materialFavourites.remove(id)) {
                shop.materialFavourites.add(id);
                return new Api.Answer(200, "收藏成功", null);
            }
            return new Api.Answer(200, "已取消收藏", null);
        });
        on.accept(m + "add_share", r -> {
            shop.materialShares.merge(material(shop, base, r.get("material_id")), 1, Integer::sum);
            return null;
        });
        // The brands with material of their own, with how many and whether the store bought from them.
        on.accept(m + "get_brand", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                int count = 0;
                for (Map<String, Object> x : materials(shop, base)) if (x.get("brand_id").equals(b.brandId)) count++;
                if (count > 0) out.add(obj("brand_id", b.brandId, "brand_name", b.name, "is_buy", bought(shop, b.brandId), "material_count", count));
            }
            return out;
        });
        on.accept(m + "get_tag", r -> {
            Map<Object, Object> tags = new java.util.LinkedHashMap<>();
            for (Map<String, Object> x : materials(shop, base)) if (!"".equals(x.get("tag_id"))) tags.putIfAbsent(x.get("tag_id"), x.get("tag_name"));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Object, Object> e : tags.entrySet()) out.add(obj("tag_id", e.getKey(), "tag_name", e.getValue()));
            return out;
        });
        on.accept(m + "get_salesman_material", r -> page(find(shop, base, r, null), r));
        // The kinds that a brand's materials (of the belong type asked) come in, "全部" first.
        on.accept(m + "cate_list", r -> {
            Map<String, String> all = new java.util.LinkedHashMap<>(r.params);
            all.remove("cate");
            return kinds(find(shop, base, new Api.Req(r.path, all), null), true);
        });
        // The kinds and brands of the materials of a goods (gid), or of all.
        on.accept(m + "get_cond", r -> {
            List<Map<String, Object>> found = find(shop, base, r, r.get("gid"));
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                long count = found.stream().filter(x -> x.get("brand_id").equals(b.brandId)).count();
                if (count > 0) brands.add(obj("brand_id", b.brandId, "brand_name", b.name, "logo", base + "/static/brand_" + b.brandId + ".png",
                        "has_buy", bought(shop, b.brandId), "material_count", count));
            }
            return obj("cate_list", kinds(found, false), "brand_list", brands);
        });
        older(on, shop, base);
        freeMaterials(on, shop, base);
        discover(on, shop, base);
        // The brand page's materials: the shop's categories are the material kinds, its brands the choices.
        on.accept(Api.T + "/v1/brand_material/get_cond", r -> {
            List<Object> kinds = new ArrayList<>();
            for (Shop.Category c : shop.categories) kinds.add(obj("lavel", c.name, "value", c.cid));
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) brands.add(obj("brand_name", b.name, "brand_id", b.brandId));
            return obj("material_type", kinds, "brand_list", brands);
        });
    }

    /**
     * The older discover pages: the same materials, each posted by its brand's account (the discover's
     * users are the brands) and tied to its brand's marketing activity (the discover's activities); a
     * favourite is liked.
     */
    private static void discover(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String d = "/v5.0.8/detection/";
        on.accept(d + "index/index", r -> {
            List<Object> banners = new ArrayList<>(), users = new ArrayList<>();
            for (Shop.Marketing mk : shop.marketing) {
                banners.add(obj("detection_activity_id", mk.id, "cover_img", base + "/static/marketing_" + mk.id + ".png"));
            }
            for (Shop.Brand b : shop.brands) users.add(obj("interactive_id", b.brandId, "avatar", base + "/static/brand_" + b.brandId + ".png"));
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> x : materials(shop, base)) all.add(discovered(shop, x));
            return obj("banners", banners, "users", users, "materials", all, "is_attention", false);
        });
        // By account (user_id), brand, activity and keyword; sort 7 puts the most shared first; ten a page.
        on.accept(d + "material/recommend_list", r -> {
            String brandId = !Shop.empty(r.get("user_id")) ? r.get("user_id") : r.get("brand_id");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> x : materials(shop, base)) {
                Map<String, Object> m = discovered(shop, x);
                if (!Shop.empty(brandId) && !brandId.equals(m.get("interactive_id"))) continue;
                if (!Shop.empty(r.get("activity")) && !r.get("activity").equals(m.get("activity"))) continue;
                if (!Shop.empty(r.get("keyword")) && !((String) m.get("title")).contains(r.get("keyword"))) continue;
                found.add(m);
            }
            if ("7".equals(r.get("sort"))) {
                found.sort(Comparator.comparing((Map<String, Object> x) -> shop.materialShares.getOrDefault((String) x.get("id"), 0)).reversed());
            }
            List<Map<String, Object>> page = page(found, r);
            // an activity's own page (it asks by page) gets the activity with its materials
            if (!Shop.empty(r.get("activity")) && r.params.containsKey("page")) {
                return obj("activity_title", page.isEmpty() ? "" : page.get(0).get("activity_title"), "materials", page);
            }
            return page;
        });
        on.accept(d + "material/cancel_like", r -> {
            if (!shop.materialFavourites.remove(material(shop, base, r.get("material_id")))) throw new Shop.Refused(10091, "尚未收藏该素材");
            return null;
        });
        on.accept(d + "user/user_info", r -> {
            Shop.Brand b = shop.brand(r.get("user_id"));
            if (b == null) throw new Shop.Refused(10092, "该账号不存在");
            return obj("avatar", base + "/static/brand_" + b.brandId + ".png", "name", b.name + "官方", "brand_name", b.name);
        });
    }

    /** A material as the discover lists read it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> discovered(Shop shop, Map<String, Object> x) {
        List<Object> images = new ArrayList<>(), goods = new ArrayList<>();
        for (Object i : (List<Object>) x.get("images")) images.add(((Map<String, Object>) i).get("full_path"));
        for (Object g : (List<Object>) x.get("relation_goods")) goods.add(((Map<String, Object>) g).get("goods_id"));
        Shop.Marketing activity = null;
        for (Shop.Marketing mk : shop.marketing) if (activity == null && mk.brandId.equals(x.get("brand_id"))) activity = mk;
        return obj("id", x.get("id"), "material_id", x.get("id"), "type", 1, "material_type", x.get("material_type"),
                "title", x.get("title"), "desc", x.get("content"), "thumb", ((Map<String, Object>) x.get("thumb")).get("full_path"),
                "url", x.get("link"), "video", ((Map<String, Object>) x.get("video")).get("full_path"), "images", images, "goods_ids", goods,
                "activity", activity == null ? "" : activity.id, "activity_title", activity == null ? "" : activity.title,
                "created_date", x.get("created_at"), "release_date", x.get("created_at"), "interactive_id", x.get("brand_id"),
                "interactive_name", x.get("brand_name"), "interactive_avatar", x.get("brand_logo"),
                "is_like", "1".equals(x.get("is_fav")), "is_user_like", false, "is_user_delete", false);
    }

    /** The materials asked for: by brand, tag, kind ("cate") and related goods. */
    private static List<Map<String, Object>> find(Shop shop, String base, Api.Req r, String gid) {
        List<Map<String, Object>> found = new ArrayList<>();
        // belong_type 2 is the salesmen's material: the shop has none
        if (!"2".equals(r.get("belong_type")) && !r.path.endsWith("/get_salesman_material")) {
            for (Map<String, Object> x : materials(shop, base)) {
                if (!Shop.empty(r.get("brand_id")) && !x.get("brand_id").equals(r.get("brand_id"))) continue;
                if (!Shop.empty(r.get("tag_id")) && !x.get("tag_id").equals(r.get("tag_id"))) continue;
                String cate = r.get("cate");
                if (!Shop.empty(cate) && !"0".equals(cate) && !String.valueOf(x.get("material_type")).equals(cate)) continue;
                if (!Shop.empty(gid) && !relates(x, gid)) continue;
                found.add(x);
            }
        }
        return found;
    }

    /** The shop's materials: a picture post of each goods, tagged with its category, a newer video of one, then a link to each brand's page. */
    static List<Map<String, Object>> materials(Shop shop, String base) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Shop.Goods g : shop.goods.values()) {
            Shop.Brand b = shop.brand(g.brandId);
            String photo = base + "/static/goods_" + g.gid + ".png";
            Shop.Category c = shop.category(g.cid);
            all.add(post(shop, base, "M" + g.gid, 1, b, g.subject + " 上新", b.name + g.subject + "，门店价¥" + Shop.money(g.priceCents) + "，" + b.country + "直供",
                    c.cid, c.name, "", list(obj("path", "goods_" + g.gid + ".png", "full_path", photo, "thumb_path", photo)),
                    list(obj("goods_id", g.gid, "subject", g.subject))));
        }
        Shop.Goods v = shop.goods(VIDEO_GOODS);
        Map<String, Object> video = post(shop, base, "V" + v.gid, 2, shop.brand(v.brandId), v.subject + " 使用视频", "一分钟看懂" + v.subject,
                v.cid, shop.category(v.cid).name, "", list(), list(obj("goods_id", v.gid, "subject", v.subject)));
        String cover = base + "/static/goods_" + v.gid + ".png";
        video.put("thumb", obj("path", "", "full_path", cover, "thumb_path", cover));
        video.put("video", obj("path", "goods_" + v.gid + ".mp4", "full_path", base + "/static/goods_" + v.gid + ".mp4", "thumb_path", cover));
        video.put("created_at", "2026-12-08");
        all.add(video);
        for (Shop.Brand b : shop.brands) {
            List<Object> goods = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, b.brandId, null)) goods.add(obj("goods_id", g.gid, "subject", g.subject));
            all.add(post(shop, base, "B" + b.brandId, 3, b, b.name + "品牌馆", b.country + "品牌" + b.name + "全系列商品", "", "",
                    "app/brandinfo.html?brand_id=" + b.brandId, list(), goods));
        }
        return all;
    }

    private static Map<String, Object> post(Shop shop, String base, String id, int type, Shop.Brand b, String title, String content,
            String tagId, String tagName, String link, List<Object> images, List<Object> goods) {
        String logo = base + "/static/brand_" + b.brandId + ".png";
        return obj("id", id, "material_type", type, "title", title, "content", content, "tag_id", tagId, "tag_name", tagName,
                "brand_id", b.brandId, "brand_name", b.name, "brand_logo", logo, "link", link, "link_title", link.isEmpty() ? "" : "进入" + b.name + "品牌馆",
                "thumb", obj("path", "", "full_path", logo, "thumb_path", logo), "video", obj("path", "", "full_path", "", "thumb_path", ""),
                "images", images, "relation_goods", goods, "hot_number", String.valueOf(shop.materialShares.getOrDefault(id, 0)),
                "is_fav", shop.materialFavourites.contains(id) ? "1" : "0", "created_at", "2026-12-01");
    }

    @SuppressWarnings("unchecked")
    private static boolean relates(Map<String, Object> material, String gid) {
        for (Object g : (List<Object>) material.get("relation_goods")) {
            if (gid.equals(((Map<String, Object>) g).get("goods_id"))) return true;
        }
        return false;
    }

    /** The id of a material of the shop, or the refusal. */
    private static String material(Shop shop, String base, String id) {
        for (Map<String, Object> x : materials(shop, base)) {
            if (x.get("id").equals(id)) return id;
        }
        throw new Shop.Refused(10090, "素材不存在");
    }

    /** The kinds these materials come in ({label, value}), "全部" first if asked. */
    private static List<Object> kinds(List<Map<String, Object>> found, boolean withAll) {
        List<Object> kinds = new ArrayList<>();
        for (String[] k : KINDS) {
            if (found.stream().anyMatch(x -> (withAll && k[0].equals("0")) || k[0].equals(String.valueOf(x.get("material_type"))))) {
                kinds.add(obj("label", k[1], "value", Integer.parseInt(k[0])));
            }
        }
        return kinds;
    }

    static int bought(Shop shop, String brandId) {
        return MemberAssetsApi.brandPurchaseCents(shop, brandId) > 0 ? 1 : 0;
    }

    /**
     * The older (v1) material paths: the brands with their kinds, a brand's materials (all or the
     * favourites), and a material's favourite, download and share, by the number they know it by.
     */
    private static void older(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String v1 = Api.T + "/v1/material/";
        on.accept(v1 + "get_brand", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                List<Map<String, Object>> own = new ArrayList<>(materials(shop, base));
                own.removeIf(x -> !x.get("brand_id").equals(b.brandId));
                List<Object> kinds = kinds(own, false);
                if (!kinds.isEmpty()) out.add(obj("brand_id", b.brandId, "brand_name", b.name, "logo", base + "/static/brand_" + b.brandId + ".png",
                        "has_buy", bought(shop, b.brandId), "first_char", "", "type", 0, "cate_list", kinds));
            }
            return out;
        });
        on.accept(v1 + "index", r -> olderPage(shop, base, r));
        on.accept(v1 + "is_fav", r -> {
            String id = (String) numbered(shop, base, r.get("material_id")).get("id");
            if ("1".equals(r.get("is_fav"))) {
                shop.materialFavourites.add(id);
                return new Api.Answer(200, "收藏成功", null);
            }
            shop.materialFavourites.remove(id);
            return new Api.Answer(200, "已取消收藏", null);
        });
        on.accept(v1 + "is_download", r -> {
            String id = (String) numbered(shop, base, r.get("material_id")).get("id");
            if ("1".equals(r.get("is_download"))) shop.materialDownloads.add(id); else shop.materialDownloads.remove(id);
            return null;
        });
        on.accept(v1 + "share", r -> {
            shop.materialShares.merge((String) numbered(shop, base, r.get("material_id")).get("id"), 1, Integer::sum);
            return null;
        });
    }

    /** The number the v1 paths know a material by: its kind, then its goods or brand (M1003 is 11003, B12 is 30012). */
    private static int number(Map<String, Object> material) {
        return (Integer) material.get("material_type") * 10000 + Integer.parseInt(((String) material.get("id")).substring(1));
    }

    private static Map<String, Object> numbered(Shop shop, String base, String number) {
        for (Map<String, Object> x : materials(shop, base)) if (String.valueOf(number(x)).equals(number)) return x;
        throw new Shop.Refused(10090, "素材不存在");
    }

    /** A material as the v1 lists read it (MaterialPo.Material). */
    private static Map<String, Object> older(Shop shop, Map<String, Object> x) {
        String id = (String) x.get("id");
        return obj("id", number(x), "material_type", x.get("material_type"), "title", x.get("title"), "thumb", x.get("thumb"),
                "video", x.get("video"), "link", x.get("link"), "link_title", x.get("link_title"), "content", x.get("content"),
                "brand_name", x.get("brand_name"), "brand_logo", x.get("brand_logo"), "images", x.get("images"), "time_desc", x.get("created_at"),
                "is_fav", shop.materialFavourites.contains(id) ? 1 : 0, "is_download", shop.materialDownloads.contains(id) ? 1 : 0,
                "has_buy", bought(shop, (String) x.get("brand_id")));
    }

    /** A page of the brands' materials (brand_id, one or more), or of the store's favourites (is_fav 1), as MaterialPo reads it. */
    static Map<String, Object> olderPage(Shop shop, String base, Api.Req r) {
        List<Object> found = new ArrayList<>();
        List<String> brandIds = r.ids("brand_id");
        brandIds.remove("null");
        for (Map<String, Object> x : materials(shop, base)) {
            if (!brandIds.isEmpty() && !brandIds.contains(x.get("brand_id"))) continue;
            if ("1".equals(r.get("is_fav")) && !shop.materialFavourites.contains(x.get("id"))) continue;
            found.add(older(shop, x));
        }
        return obj("total", found.size(), "perpage", Math.max(1, r.getInt("perpage", 10)), "list", page(found, r));
    }

    /** A marketing activity's materials: those of its display package's goods (the brand's page among them). */
    static List<Object> planMaterials(Shop shop, String base, Shop.Marketing plan) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : materials(shop, base)) {
            if (plan.packageGoods.keySet().stream().anyMatch(gid -> relates(x, gid))) out.add(older(shop, x));
        }
        return out;
    }

    /**
     * The free display materials: the goods of the brands' marketing packages, each free up to the
     * pieces its packages give a month, less those the store ordered; filtered by brand, stock,
     * bought or not, bought brands; the newest first on asking.
     */
    private static void freeMaterials(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept(Api.T + "/v1/goods/material_goods_list", r -> {
            List<String> brandIds = r.ids("brand_id");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Shop.Goods g : shop.goods.values()) {
                int free = 0;
                for (Shop.Marketing mk : shop.marketing) free += mk.packageGoods.getOrDefault(g.gid, 0);
                if (free == 0) continue;
                boolean bought = shop.soldPieces(g.gid) > 0, brandBought = false;
                for (Shop.Goods other : shop.findGoods(null, g.brandId, null)) brandBought |= shop.soldPieces(other.gid) > 0;
                if (!brandIds.isEmpty() && !brandIds.contains(g.brandId)) continue;
                if ("1".equals(r.get("stock")) && g.stock <= 0) continue;
                if (!r.get("is_buy").isEmpty() && bought != "1".equals(r.get("is_buy"))) continue;
                if ("1".equals(r.get("buy_brand")) && !brandBought) continue;
                String photo = base + "/static/goods_" + g.gid + ".png";
                found.add(obj("gid", g.gid, "goods_id", g.gid, "subject", g.subject, "pre_subject", "", "photo", photo, "detail_photo", photo,
                        "price", Shop.money(g.priceCents), "market_price", Shop.money(g.marketCents), "stock", g.stock,
                        "piece_num", String.valueOf(g.pieceNum), "goods_display_num", "", "free_get_limit", free,
                        "already_get_limit", Math.min(free, shop.soldPieces(g.gid))));
            }
            if ("1".equals(r.get("is_new"))) found.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("gid")).reversed());
            return obj("list", page(found, r));
        });
        on.accept("/v5.0.8/goods/materials/get_banner", r -> {
            List<Object> banners = new ArrayList<>();
            for (Shop.Marketing mk : shop.marketing) banners.add(base + "/static/marketing_" + mk.id + ".png");
            return banners;
        });
        // The brands to choose from, grouped by their country.
        on.accept("/v5.0.8/goods/goods_info/get_brand_category", r -> {
            Map<String, List<Object>> byCountry = new java.util.LinkedHashMap<>();
            for (Shop.Brand b : shop.brands) {
                byCountry.computeIfAbsent(b.country, k -> new ArrayList<>()).add(obj("brand_id", Integer.parseInt(b.brandId), "name", b.name,
                        "logo", base + "/static/brand_" + b.brandId + ".png", "country", b.country));
            }
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byCountry.entrySet()) groups.add(obj("name", e.getKey(), "list", e.getValue()));
            return obj("brand", groups);
        });
    }
}
