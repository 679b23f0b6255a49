/*
 * Part of the local stand-in for the shop backend (not the real platform): the market activities:
 * incentive projects, the monthly brand challenge, trial orders, the
 * lead-generation gift, store essentials, the factory warehouse's tabs and material kits, alliance
 * coupons, customers and pages, the brands' display shelves, and sale plans. What a store signs up for,
 * receives or picks is kept here in memory.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;

final class MarketActivitiesApi {

    private MarketActivitiesApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        incentiveProjects(on, base);
        brandChallenge(on, shop, base);
        trials(on, shop, base);
        recruitPackage(on, shop, base);
        storeEssentials(on, shop, base);
        materialKitsFor(on, shop, base);
        alliance(on, shop, base);
        shelves(on, shop, base);
    }

    /** The alliance's customers, id and name; the store's own are those it bound. */
    private static final String[][] CUSTOMERS = {{"U1", "王女士"}, {"U2", "李先生"}, {"U3", "陈女士"}};

    /**
     * The alliance: the store has not joined (isopen 0) until it applies; nothing reviews an application
     * here, so it is granted at once. A member writes off its customers' alliance coupons, each once, each
     * earning it 20 points; it binds a customer by scanning the customer's link (…?uid=<id>), once; it sets
     * how long the coupons it gives stay valid and what it adds to them.
     */
    private static void alliance(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = "/v5.0.8/league/index/";
        boolean[] member = {false};
        Map<String, Long> used = new LinkedHashMap<>(); // coupon id -> when written off
        Map<String, Long> bound = new LinkedHashMap<>(); // customer id -> when bound; U1 holds the store's coupon
        bound.put("U1", System.currentTimeMillis());
        on.accept(p + "get_league_saler_status", r -> obj("isopen", member[0] ? 1 : 0,
                "img1", base + "/static/league_opening.png", "img2", base + "/static/league_guide.png"));
        on.accept(p + "apply_league_saler", r -> {
            member[0] = true;
            return obj("rank", 1);
        });
        Api.Handler coupon = r -> {
            if (!member[0]) throw new Shop.Refused(30501, "请先加入它品联盟");
            if (!"TPLM20261212".equals(r.get("coupon_id"))) throw new Shop.Refused(30502, "优惠券不存在");
            if (used.containsKey(r.get("coupon_id"))) throw new Shop.Refused(30503, "该优惠券已核销");
            return obj("coupon_id", r.get("coupon_id"), "title", "它品联盟券", "coupon_name", "联盟满100减20券", "coupon_type", 1,
                    "coupon_denomination", "20.00", "coupon_description", "满100元可用", "customer_uid", "U1",
                    "customer_name", "王女士", "customer_thumb", base + "/static/customer_U1.png");
        };
        on.accept(p + "get_league_coupon_info", coupon);
        on.accept(p + "use_league_coupon", r -> {
            coupon.answer(r);
            used.put(r.get("coupon_id"), System.currentTimeMillis());
            return obj("integral_num", 20);
        });
        Runnable memberOnly = () -> {
            if (!member[0]) throw new Shop.Refused(30501, "请先加入它品联盟");
        };
        on.accept(p + "bind_customer", r -> {
            memberOnly.run();
            String url = r.get("api_url"), uid = url.contains("uid=") ? url.substring(url.indexOf("uid=") + 4).split("&")[0] : "";
            String name = customerName(uid);
            if (name == null) throw new Shop.Refused(30504, "二维码无效，请扫描顾客的绑定二维码");
            if (bound.containsKey(uid)) throw new Shop.Refused(30505, name + "已是本店顾客");
            bound.put(uid, System.currentTimeMillis());
            return obj("success_msg", "绑定成功，" + name + "已成为本店顾客");
        });
        on.accept(p + "get_league_main_page_data", r -> {
            memberOnly.run();
            // the alliance's banner, its jump named by a word
            Map<String, Object> banner = obj("link_type", "1", "photo", "/static/league_opening.png", "subject", "它品联盟",
                    "link", "", "jump_type", "to_webview", "adv_id", "1");
            return obj("status", 1, "banner", list(banner), "total_customer_num", bound.size(), "total_coupon_num", used.size(),
                    "total_integral_num", 20 * used.size(), "has_hot_goods", shop.orders.isEmpty() ? 0 : 1);
        });
        // the bound customers: sorted by goods exchanged (1 most first, 2 fewest) or coupons written off (3, 4)
        on.accept(p + "get_customer_list", r -> {
            memberOnly.run();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Long> e : bound.entrySet()) {
                int times = "U1".equals(e.getKey()) ? used.size() : 0;
                out.add(obj("customer_uid", e.getKey(), "customer_name", customerName(e.getKey()),
                        "customer_thumb", base + "/static/customer_" + e.getKey() + ".png", "update_time", e.getValue() / 1000,
                        "coupon_used_times", times, "goods_exchange_times", 0));
            }
            int sort = r.getInt("sort_type", 1);
            Comparator<Map<String, Object>> by = Comparator.comparing(
                    x -> (Integer) x.get(sort <= 2 ? "goods_exchange_times" : "coupon_used_times"));
            out.sort(sort % 2 == 1 ? by.reversed() : by);
            return obj("page", Math.max(1, r.getInt("page", 1)), "list", page(out, r));
        });
        // the write-offs of a month, with the month's and all time's totals
        on.accept(p + "get_coupon_used_log_list", r -> {
            memberOnly.run();
            String month = String.format("%04d-%02d", r.getInt("year", 0), r.getInt("month", 0));
            List<Object> out = new ArrayList<>();
            for (Long at : used.values()) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(at));
                if (!date.startsWith(month)) continue;
                out.add(obj("date", date, "coupon_denomination", 20, "integral_num", 20, "msg",
                        "王女士使用面值 <font color='#ff6600'>20</font> 元的优惠券，奖励你 <font color='#ff6600'>20</font> 积分！"));
            }
            return obj("msg", "这个月你已入账 <font color='#ff6600'>" + 20 * out.size() + "</font> 积分，消费 <font color='#ff6600'>"
                    + 20 * out.size() + "</font> 元", "total_integral_num", 20 * used.size(), "total_coupon_denomination", 20 * used.size(),
                    "page", Math.max(1, r.getInt("page", 1)), "list", page(out, r));
        });
        // the hot goods: the store's own (type 1: what it ordered, the most first) or the other stores' (the rest)
        on.accept(p + "get_goods_list", r -> {
            memberOnly.run();
            List<Shop.Goods> goods = new ArrayList<>();
            for (Shop.Goods g : shop.goods.values()) if ((shop.soldPieces(g.gid) > 0) == (r.getInt("type", 1) == 1)) goods.add(g);
            goods.sort(Comparator.comparing((Shop.Goods g) -> shop.soldPieces(g.gid)).reversed());
            List<Object> thumbs = new ArrayList<>();
            for (String uid : bound.keySet()) thumbs.add(base + "/static/customer_" + uid + ".png");
            List<Object> out = new ArrayList<>();
            for (Shop.Goods g : goods) {
                out.add(obj("goods_id", g.gid, "goods_subject", g.subject, "goods_thumb", base + "/static/goods_" + g.gid + ".png",
                        "used_msg", "已售 <font color='#ff6600'>" + shop.soldPieces(g.gid) + "</font> " + g.unit, "customer_thumb_list", thumbs));
            }
            return obj("list", out);
        });
        // the coupons the store gives its customers: how many days they stay valid and what it adds to them
        List<Map<String, Object>> coupons = new ArrayList<>(List.of(
                obj("id", "LC1", "name", "联盟满100减20券", "denomination", "20", "score", "20", "description", "满100元可用",
                        "valid_day", 30, "shop_add_value", 0, "coupon_type", 1),
                obj("id", "LC2", "name", "联盟满200减50券", "denomination", "50", "score", "50", "description", "满200元可用",
                        "valid_day", 30, "shop_add_value", 0, "coupon_type", 1)));
        on.accept(p + "get_shop_coupon_list", r -> {
            memberOnly.run();
            return obj("page", Math.max(1, r.getInt("page", 1)), "list", page(coupons, r));
        });
        on.accept(p + "update_shop_coupon", r -> {
            memberOnly.run();
            Map<String, Object> c = null;
            for (Map<String, Object> each : coupons) if (each.get("id").equals(r.get("id"))) c = each;
            if (c == null) throw new Shop.Refused(30506, "优惠券不存在");
            int days = r.getInt("valid_day", 0), add = r.getInt("shop_add_value", -1);
            if (days < 1 || days > 365) throw new Shop.Refused(30507, "有效天数须在1到365天之间");
            if (add < 0 || add > Integer.parseInt((String) c.get("denomination"))) throw new Shop.Refused(30508, "商家加值不能超过优惠券面值");
            c.put("valid_day", days);
            c.put("shop_add_value", add);
            return null;
        });
    }

    private static String customerName(String uid) {
        for (String[] c : CUSTOMERS) if (c[0].equals(uid)) return c[1];
        return null;
    }

    /** The page of a list that page and perpage (10 when not given) ask for. */
    static <T> List<T> page(List<T> all, Api.Req r) {
        int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
        int from = Math.min(all.size(), (page - 1) * perpage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perpage)));
    }

    // ---------------------------------------------------------------- shelves

    /**
     * The brands' display shelves: each marketing activity's package is a shelf the store buys as one
     * order (application_id is the activity); its shelf task waits for that order, then for its photos; the
     * stores' display cases are the shelves bought and paid.
     */
    private static void shelves(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        on.accept("/v5.0.8/league2/index/get_compose_goods_list_page_data", r -> {
            Shop.Marketing m = shelf(shop, r.get("application_id"));
            List<Object> goods = new ArrayList<>();
            long total = 0;
            for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) {
                Shop.Goods g = shop.goods(e.getKey());
                goods.add(obj("num", String.valueOf(e.getValue()), "photo", base + "/static/goods_" + g.gid + ".png", "subject", g.subject));
                total += g.priceCents * e.getValue();
            }
            Shop.Address a = shop.selectedAddress();
            return obj("application_id", m.id, "ad_id", a == null ? "" : a.adId, "goods_list", goods,
                    "goods_total_price", Shop.money(total + Shop.expressFee(total)),
                    "pay_msg", "含运费" + Shop.money(Shop.expressFee(total)) + "元，付款后寄出" + m.title + "货架，陈列完成可得" + m.coin + "积分",
                    "store_name", shop.store.storeName, "store_mobile", a == null ? "" : a.mobile, "store_address", a == null ? ""
                            : shop.place(a.province).name + shop.place(a.city).name + shop.place(a.dist).name + a.detail);
        });
        on.accept("/v5.0.8/league2/compose_order/submit", r -> {
            Shop.Marketing m = shelf(shop, r.get("application_id"));
            Shop.Address a = shop.address(r.get("ad_id"));
            if (a == null) throw new Shop.Refused(10030, "请选择收货地址");
            List<Shop.OrderLine> lines = new ArrayList<>();
            for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) {
                Shop.Goods g = shop.goods(e.getKey());
                if (e.getValue() > g.stock) throw new Shop.Refused(10081, g.subject + "库存不足");
                lines.add(new Shop.OrderLine(g, e.getValue()));
            }
            for (Shop.OrderLine line : lines) shop.goods(line.gid).stock -= line.num;
            int n = shop.orders.size() + 1;
            Shop.Order o = new Shop.Order("D19" + (1000 + n), "P19" + (1000 + n), lines, a, m.title + "货架");
            shop.orders.add(0, o);
            return obj("pay_order_id", o.payOrderId, "price", Shop.money(o.totalCents()), "life_time", "1800", "sub_oids", o.oid,
                    "prompt_box_type", 0, "order", list(obj("sub_oid", o.oid, "order_id", o.oid, "price", Shop.money(o.totalCents()),
                            "total_price", Shop.money(o.totalCents()), "warehouse_desc", "成都仓", "pay_type", 0)));
        });
        on.accept("/v5.0.8/goods/shelf/display_cases", r -> {
            List<Object> cases = new ArrayList<>();
            Shop.Address a = shop.selectedAddress();
            for (Shop.Marketing m : shop.marketing) {
                Shop.Order o = shelfOrder(shop, m);
                if (o == null || !o.isPaid()) continue;
                cases.add(obj("city", a == null ? "" : shop.place(a.city).name, "cover_img", base + "/static/marketing_" + m.id + ".png",
                        "integral", String.valueOf(m.coin), "relevance_goods_shelf_name", m.title + "货架", "store_name", shop.store.storeName));
            }
            return obj("page", Math.max(1, r.getInt("page", 1)), "list", page(cases, r));
        });
        // a shelf task (record_id is the activity): to buy (2) until its order is paid, then its photos to hand in (3)
        on.accept("/v5.0.8/goods/shelf/task_record", r -> {
            Shop.Marketing m = shelf(shop, r.get("record_id"));
            Shop.Brand b = shop.brand(m.brandId);
            Shop.Order o = shelfOrder(shop, m);
            boolean paid = o != null && o.isPaid();
            long need = 0;
            for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) need += shop.goods(e.getKey()).priceCents * e.getValue();
            return obj("brand_title", b.name, "good_shelf_name", m.title + "货架", "brand_logo", base + "/static/brand_" + b.brandId + ".png",
                    "brand_id", b.brandId, "purchase_start_time", "2026-12-01", "purchase_end_time", "2026-12-31",
                    "join_integral", m.coin, "shelf_integral", 0, "task_status", paid ? 3 : 2, "task_status_desc", paid ? "待上传照片" : "待采购",
                    "get_task_time", o == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.createdAt)),
                    "display_img_upload_time", "", "task_limit", obj("purchase_money", need / 100, "goods_shelf", 1,
                            "purchase_goods_kind", m.packageGoods.size()),
                    "task_finish", obj("purchase_money", paid ? o.goodsCents / 100 : 0, "goods_shelf", paid ? 1 : 0,
                            "purchase_goods_kind", paid ? o.lines.size() : 0),
                    "display_img_path", list(), "note", m.intro);
        });
    }

    private static Shop.Marketing shelf(Shop shop, String id) {
        for (Shop.Marketing m : shop.marketing) if (m.id.equals(id)) return m;
        throw new Shop.Refused(10090, "货架不存在");
    }

    /** The order that bought the activity's shelf and was not cancelled, or null. */
    private static Shop.Order shelfOrder(Shop shop, Shop.Marketing m) {
        for (Shop.Order o : shop.orders) if (o.stats != Shop.CANCELLED && o.remark.equals(m.title + "货架")) return o;
        return null;
    }

    private static Map<String, Object> addressOf(Shop shop) {
        Shop.Address a = shop.selectedAddress();
        return a == null ? null : obj("ad_id", a.adId, "contactor", a.contactor, "mobile", a.mobile, "address_name", a.detail);
    }

    /** An order of these lines at these prices (cents), to be paid like any other. */
    private static Shop.Order order(Shop shop, Map<Shop.Goods, Integer> lines, Map<Shop.Goods, Long> prices, String remark) {
        Shop.Address address = shop.selectedAddress();
        if (address == null) throw new Shop.Refused(10030, "请选择收货地址");
        List<Shop.OrderLine> out = new ArrayList<>();
        for (Map.Entry<Shop.Goods, Integer> e : lines.entrySet()) {
            if (e.getValue() > e.getKey().stock) throw new Shop.Refused(10081, e.getKey().subject + "库存不足");
            out.add(new Shop.OrderLine(e.getKey(), e.getValue(), prices.getOrDefault(e.getKey(), e.getKey().priceCents)));
        }
        for (Map.Entry<Shop.Goods, Integer> e : lines.entrySet()) e.getKey().stock -= e.getValue();
        int n = shop.orders.size() + 1;
        Shop.Order o = new Shop.Order("D19" + (1000 + n), "P19" + (1000 + n), out, address, remark);
        shop.orders.add(0, o);
        return o;
    }

    private static long cents(String money) {
        return Math.round(Double.parseDouble(money) * 100);
    }

    private static Map<String, Object> img(String base, String name) {
        return obj("img_url", base + "/static/" + name + ".png");
    }

    // ---------------------------------------------------------------- incentive projects

    /** Two projects: P1 (store projects, open for sign-up) and P2 (goods projects). */
    private static void incentiveProjects(BiConsumer<String, Api.Handler> on, String base) {
        String p = Api.T + "/v5/incentive_project/";
        Set<String> applied = new LinkedHashSet<>();
        Map<String, List<Object>> photos = new LinkedHashMap<>(); // project -> the task's photos handed in
        String[][] projects = {{"P1", "1", "门店陈列激励", "陈列达标奖励500元"}, {"P2", "2", "新品动销激励", "新品动销满30件奖励"}};
        on.accept(p + "home", r -> obj("page_title", "激励项目", "can_join_num", "2", "platform_rights", null,
                "head_image", img(base, "reward_head"),
                "menu_list", list(obj("img", img(base, "reward_menu_1")), obj("img", img(base, "reward_menu_2"))),
                "tab_list", list(obj("text", "可报名", "tab_key", "1", "selected", "1"),
                        obj("text", "已报名", "tab_key", "2", "selected", "0"))));
        on.accept(p + "list", r -> {
            List<Object> out = new ArrayList<>();
            boolean mine = "2".equals(r.get("tab_key"));
            for (String[] pr : projects) {
                if (!pr[1].equals(r.get("project_type").isEmpty() ? "1" : r.get("project_type"))) continue;
                if (mine != applied.contains(pr[0])) continue;
                out.add(obj("adv_img", img(base, "reward_" + pr[0]), "img", null, "label", mine ? "已报名" : "",
                        "name", pr[2], "date", "2026.12.01-2026.12.31", "desc", pr[3], "project_type_name",
                        "1".equals(pr[1]) ? "商家确认项目" : "商品确认项目",
                        "jump_url", "app/incentive_project_detail.html?project_id=" + pr[0] + "&topic_id=1"));
            }
            return obj("list", out);
        });
        Api.Handler info = r -> {
            String id = r.get("project_id").isEmpty() ? r.get("apply_id") : r.get("project_id");
            String[] pr = "P2".equals(id) ? projects[1] : "P1".equals(id) ? projects[0] : null;
            if (pr == null) throw new Shop.Refused(30101, "项目不存在");
            boolean in = applied.contains(id);
            return obj("page_title", pr[2], "template_data", list(
                    obj("tpl_type", 1001, "tpl_name", "项目卡片", "data", obj("project_id", id, "label", in ? "已报名" : "",
                            "name", pr[2], "desc", pr[3], "date", "2026.12.01-2026.12.31",
                            "adv_img", img(base, "reward_" + id), "img", null)),
                    obj("tpl_type", 1004, "tpl_name", "任务详情", "data", list(obj("tpl_name", "阶段", "stage_id", "S1", "stage_name", "第一阶段",
                            "tips", "12月内完成", "condition", "报名后开启", "lock", in ? "0" : "1", "lock_msg", "报名后解锁",
                            "list", list(obj("tpl_name", "任务", "name", "上传陈列照片", "must_do", "1", "highlight", in ? "1" : "0",
                                    "img", null, "jump", obj("jump_text", "任务说明", "jump_data",
                                            "app/project_stage_task_detail?project_id=" + id + "&task_id=T1&stage_id=S1"),
                                    "button", obj("name", in ? (photos.containsKey(id) ? "已提交" : "去完成") : "", "jump_data",
                                            "app/project_stage_task_form?project_id=" + id + "&task_id=T1&stage_id=S1"))))))),
                    "button", obj("tpl_name", "按钮", "name", in ? "已报名" : "立即报名", "disable", in ? "1" : "0", "tips", in ? "报名审核中" : "",
                            "jump_data", "app/project_stage_apply_detail?project_id=" + id));
        };
        on.accept(p + "info", info);
        // A store's sign-ups: the apply id is the project's id.
        on.accept(Api.T + "/v5/my_incentive_project/project_progress", r -> {
            if (!applied.contains(r.get("apply_id"))) throw new Shop.Refused(30103, "报名记录不存在");
            return info.answer(r);
        });
        on.accept(p + "my_list", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] pr : projects) {
                if (!applied.contains(pr[0])) continue;
                out.add(obj("adv_img", img(base, "reward_" + pr[0]), "img", null, "label", "审核中", "name", pr[2],
                        "date", "2026.12.01-2026.12.31", "desc", pr[3], "project_type_name", "1".equals(pr[1]) ? "商家确认项目" : "商品确认项目",
                        "jump_url", "app/my_incentive_project_detail.html?apply_id=" + pr[0] + "&topic_id=1"));
            }
            return obj("list", r.getInt("page", 1) > 1 ? list() : out);
        });
        // The stage task of a signed-up project: display photos, handed in once, then shown in its description.
        String my = Api.T + "/v5/my_incentive_project/";
        on.accept(my + "project_stage_info", r -> {
            String id = r.get("project_id");
            if (!applied.contains(id)) throw new Shop.Refused(30103, "报名记录不存在");
            List<Object> handed = photos.getOrDefault(id, list());
            return obj("project_id", id, "apply_id", id, "stage_id", "S1", "task_id", "T1", "task_state", handed.isEmpty() ? "0" : "1",
                    "task_progress", handed.isEmpty() ? "待上传：至少1张陈列照片" : "已提交" + handed.size() + "张，等待审核",
                    "can_submit", handed.isEmpty() ? "1" : "0",
                    "task_info", obj("type_name", "任务", "title", "陈列任务", "task_desc", "上传陈列照片：货架正面、堆头各1张", "reward_img", img(base, "reward_task"),
                            "jump_data", "app/project_stage_task_detail?project_id=" + id + "&task_id=T1&stage_id=S1"),
                    "template_data", list(obj("tpl_type", 1003, "type_name", "图片", "title", "陈列照片",
                            "data", obj("feedback_id", "F1", "feedback_require", "请上传门店货架陈列照片", "feedback_img", handed))));
        });
        on.accept(my + "feedback_stage_task", r -> {
            if (!applied.contains(r.get("apply_id"))) throw new Shop.Refused(30103, "报名记录不存在");
            List<Object> handed = new ArrayList<>();
            for (Object o : com.alibaba.fastjson.JSON.parseArray(r.get("form_data").isEmpty() ? "[]" : r.get("form_data"))) {
                com.alibaba.fastjson.JSONArray imgs = ((com.alibaba.fastjson.JSONObject) o).getJSONArray("feedback_img");
                if (imgs != null) for (Object url : imgs) handed.add(obj("img_url", url));
            }
            if (handed.isEmpty()) throw new Shop.Refused(30104, "请上传至少1张陈列照片");
            photos.put(r.get("apply_id"), handed);
            return new Api.Answer(200, "提交成功", null);
        });
        on.accept(my + "project_stage_desc", r -> {
            String id = r.get("project_id");
            if (!"P1".equals(id) && !"P2".equals(id)) throw new Shop.Refused(30101, "项目不存在");
            return list(obj("tpl_type", 1002, "type_name", "物料", "title", "陈列示例", "data", list(obj("type_name", "物料", "title", "陈列示例", "material_desc",
                            "货架正面陈列不少于6个排面，堆头摆放整齐", "material_img", list(img(base, "reward_sample"))))),
                    obj("tpl_type", 1003, "type_name", "图片", "title", "我的陈列照片",
                            "data", obj("feedback_id", "F1", "feedback_require", photos.containsKey(id) ? "已提交，等待审核" : "尚未提交",
                                    "feedback_img", photos.getOrDefault(id, list()))));
        });
        on.accept(p + "apply_info", r -> obj("page_title", "项目报名", "tips", "请确认门店信息后提交报名",
                "can_submit", applied.contains(r.get("project_id")) ? "0" : "1", "feedback_required", "1",
                "form", list(obj("type", "text", "title", "门店名称", "qualifications_id", "Q1", "tips", "与营业执照一致"))));
        on.accept(p + "apply_project", r -> {
            String id = r.get("project_id");
            if (!id.equals("P1") && !id.equals("P2")) throw new Shop.Refused(30101, "项目不存在");
            if (!applied.add(id)) throw new Shop.Refused(30102, "您已报名该项目");
            return new Api.Answer(200, "报名成功", null);
        });
    }

    // ---------------------------------------------------------------- monthly brand challenge

    /**
     * The challenge's gifts are the shop's goods, one category of gifts a brand; a store may receive
     * as many gifts of a category as its quota (one this month).
     */
    private static void brandChallenge(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = Api.T + "/v5/challenge/";
        List<Object[]> received = new ArrayList<>(); // gid, challenge type, address
        Map<String, Integer> quota = new LinkedHashMap<>();
        on.accept(p + "index", r -> {
            String type = r.get("challenge_type");
            Map<String, List<Shop.Goods>> byBrand = new LinkedHashMap<>();
            for (Shop.Goods g : shop.findGoods(null, null, null)) byBrand.computeIfAbsent(g.brandId, k -> new ArrayList<>()).add(g);
            List<Object> gifts = new ArrayList<>();
            int left = 0;
            for (Map.Entry<String, List<Shop.Goods>> e : byBrand.entrySet()) {
                int n = quota.computeIfAbsent(e.getKey(), k -> 1);
                left += n;
                List<Object> goods = new ArrayList<>();
                for (Shop.Goods g : e.getValue()) {
                    goods.add(obj("name", g.subject, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                            "price", Shop.money(g.priceCents), "can_receive", n > 0 ? "1" : "0", "selected_num", 0,
                            "params", "{\"gift_id\":\"" + g.gid + "\"}", "jump_data", "app/challenge_gift_detail.html?gift_id=" + g.gid));
                }
                gifts.add(obj("cate_id", e.getKey(), "cate_name", shop.brand(e.getKey()).name + "礼品", "price", "0.00",
                        "reward_num", n, "goods_list", goods));
            }
            Shop.Address a = shop.selectedAddress();
            Calendar now = Calendar.getInstance();
            int month = now.get(Calendar.MONTH) + 1;
            return obj("page_title", "月增长挑战", "receive_confirmation_modal", 1, "head_image", img(base, "challenge_head"),
                    "gift_list", gifts, "platform_rights", null,
                    "my_challenge", obj("icon", img(base, "challenge_icon"), "title", "我的挑战", "cycle", now.get(Calendar.YEAR) + "年" + month + "月",
                            "desc", "本月进货额较上月增长20%即挑战成功", "tips", null,
                            "list", list(obj("img", img(base, "challenge_" + month), "name", month + "月", "desc", "挑战中", "stage", 1,
                                    "jump_data", "app/month_challenge_detail.html?challenge_type=" + type + "&month=" + month))),
                    "challenge_reward", obj("text", "可领礼品数量：", "list", list(obj("reward_name", "礼品", "reward_value", left + "件")),
                            "jump_text", "领奖记录", "jump_data", "app/challenge_gift_receive_list.html?challenge_type=" + type,
                            "tips", "app/challenge_reward_detail.html?challenge_type=" + type),
                    "address", a == null ? null : obj("ad_id", a.adId, "contactor", a.contactor, "mobile", a.mobile,
                            "address_name", a.detail));
        });
        on.accept(p + "receive", r -> {
            Shop.Goods g = shop.goods(r.get("gift_id"));
            if ("2".equals(r.get("challenge_type")) && r.get("ad_id").isEmpty()) throw new Shop.Refused(30202, "请选择收货地址");
            int n = quota.computeIfAbsent(g.brandId, k -> 1);
            if (n <= 0) throw new Shop.Refused(30203, "本月该品牌礼品已领完");
            quota.put(g.brandId, n - 1);
            received.add(new Object[] {g.gid, r.get("challenge_type")});
            return obj("content", "领取成功，「" + g.subject + "」将随下一单发出", "icon", img(base, "challenge_ok"));
        });
        on.accept(p + "get_receive_log_list", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = received.size() - 1; i >= 0; i--) {
                Shop.Goods g = shop.goods((String) received.get(i)[0]);
                out.add(obj("photo", base + "/static/goods_" + g.gid + ".png", "subject", g.subject, "date", "2026-12-12",
                        "desc", "价值¥" + Shop.money(g.priceCents), "label_desc", "挑战礼品", "label_color", "#FF4E38",
                        "shipment_status_desc", "待发货", "shipment_status_color", "#FF8C2E"));
            }
            return obj("page_title", "领奖记录", "list", r.getInt("page", 1) > 1 ? list() : out);
        });
        on.accept(p + "get_gift_detail", r -> {
            Shop.Goods g = shop.goods(r.get("gift_id"));
            int n = quota.computeIfAbsent(g.brandId, k -> 1);
            return obj("page_title", "礼品详情", "activity_id", "C1", "gid", g.gid, "challenge_type", "1", "subject", g.subject,
                    "price", Shop.money(g.priceCents), "stock_num", String.valueOf(g.stock), "can_receive", n > 0 ? "1" : "0",
                    "params", "{\"gift_id\":\"" + g.gid + "\"}", "cate_name", shop.brand(g.brandId).name + "礼品",
                    "photo_arr", list(base + "/static/goods_" + g.gid + ".png"), "detail_img", list());
        });
        // A month of the challenge ("12月", this year): each brand's paid purchases in it against 120% of the month before.
        on.accept(p + "get_month_challenge", r -> {
            int month = Integer.parseInt(("0" + r.get("month")).replaceAll("\\D", ""));
            List<Object> out = new ArrayList<>();
            boolean reached = false;
            for (Shop.Brand b : shop.brands) {
                long cents = purchases(shop, b.brandId, month), target = purchases(shop, b.brandId, month - 1) * 6 / 5;
                if (cents == 0) continue;
                reached |= cents >= target;
                out.add(obj("sub_title", b.name, "title", "进货额", "name", "¥" + Shop.money(cents),
                        "num_text", cents >= target ? "已达成" : "还差¥" + Shop.money(target - cents)));
            }
            return obj("list", out, "threshold", obj("text", month + "月进货额较上月增长20%即挑战成功",
                    "stage_text", out.isEmpty() ? "" : reached ? "挑战成功" : "挑战中", "icon", base + "/static/challenge_" + month + ".png"),
                    "tips", obj("icon", base + "/static/challenge_tip.png", "text", month + "月暂无进货，进货后即参与挑战"));
        });
        // What the store received for its challenges: the gifts and what they are worth.
        on.accept(p + "get_reward_detail", r -> {
            List<Object> out = new ArrayList<>();
            long cents = 0;
            for (Object[] gift : received) {
                if (!gift[1].equals(r.get("challenge_type"))) continue;
                Shop.Goods g = shop.goods((String) gift[0]);
                cents += g.priceCents;
                out.add(obj("sub_title", shop.brand(g.brandId).name + "礼品", "title", g.subject, "name", "价值¥" + Shop.money(g.priceCents), "num_text", "x1"));
            }
            return obj("amount", "已领礼品价值¥" + Shop.money(cents), "list", out, "threshold", obj("text", "每月挑战成功可领取品牌礼品"),
                    "tips", obj("icon", base + "/static/challenge_tip.png", "text", "暂未领取挑战礼品"));
        });
        // The challenge (C1) exchanged for a gift: the first that a brand's quota still allows.
        on.accept(p + "exchange_challenge_gift", r -> {
            if (!"C1".equals(r.get("activity_id"))) throw new Shop.Refused(30204, "活动不存在");
            for (Shop.Goods g : shop.findGoods(null, null, null)) {
                int n = quota.computeIfAbsent(g.brandId, k -> 1);
                if (n <= 0) continue;
                quota.put(g.brandId, n - 1);
                received.add(new Object[] {g.gid, "1"});
                return new Api.Answer(200, "兑换成功，「" + g.subject + "」将随下一单发出", null);
            }
            throw new Shop.Refused(30203, "本月礼品已领完");
        });
    }

    /** What the store paid in a month (1-12 of this year, 0 the last of the year before) for a brand's goods. */
    private static long purchases(Shop shop, String brandId, int month) {
        Calendar at = Calendar.getInstance(), now = Calendar.getInstance();
        long cents = 0;
        for (Shop.Order o : shop.orders) {
            at.setTimeInMillis(o.paidAt);
            if (!o.isPaid() || at.get(Calendar.YEAR) * 12 + at.get(Calendar.MONTH) != now.get(Calendar.YEAR) * 12 + month - 1) continue;
            for (Shop.OrderLine line : o.lines) if (shop.goods(line.gid).brandId.equals(brandId)) cents += line.totalCents();
        }
        return cents;
    }

    // ---------------------------------------------------------------- trial orders

    /**
     * Each goods of the shop may be tried once, at a tenth of its price, one piece added to the cart;
     * a store gets no new trial while an earlier one waits for its report (70050).
     */
    private static void trials(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = Api.T + "/v5/trail_goods/";
        Map<String, Map<String, Object>> records = new LinkedHashMap<>(); // record id -> record
        Map<String, String> tried = new LinkedHashMap<>(); // gid -> record id
        Set<String> freeTaken = new LinkedHashSet<>();
        on.accept(p + "index", r -> {
            List<Object> cats = new ArrayList<>(List.of(obj("cid", "", "name", "全部", "is_checked", "1")));
            for (Shop.Category c : shop.categories) cats.add(obj("cid", c.cid, "name", c.name, "is_checked", "0"));
            Set<String> brands = new LinkedHashSet<>();
            for (String gid : tried.keySet()) brands.add(shop.goods(gid).brandId);
            return obj("platform_rights", null, "rule_info", "每款试用商品每店限领1件，收货后请提交试用报告",
                    "trial_rule", img(base, "trial_rule"), "category_list", cats, "brand_num", brands.size(),
                    "chance_num", String.valueOf(shop.findGoods(null, null, null).size() - tried.size()),
                    "trial_state", list(obj("state", "", "name", "全部", "is_checked", "1"),
                            obj("state", "0", "name", "待反馈", "is_checked", "0"), obj("state", "1", "name", "已反馈", "is_checked", "0")));
        });
        on.accept(p + "goods_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(r.get("cid").isEmpty() ? null : r.get("cid"), null, null)) {
                out.add(obj("_id", g.gid, "gid", g.gid, "photo", base + "/static/goods_" + g.gid + ".png", "subject", g.subject,
                        "price", Shop.money(g.priceCents), "trial_price", Shop.money(g.priceCents / 10),
                        "recommend_reason", "品牌新品一折试用", "limit_desc", "每店限领1件", "receive_per", "35",
                        "state", tried.containsKey(g.gid) ? "2" : g.stock > 0 ? "1" : "3"));
            }
            return obj("list", r.getInt("page", 1) > 1 ? list() : out);
        });
        on.accept(p + "my_trail_record", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rec : records.values()) {
                if (r.get("state").isEmpty() || r.get("state").equals(rec.get("state"))) out.add(rec);
            }
            return obj("list", r.getInt("page", 1) > 1 ? list() : out);
        });
        on.accept(Api.T + "/v2/cart/add_cart", r -> {
            if (!"3".equals(r.get("add_type"))) {
                Shop.CartLine line = SmartRestockingApi.addToCart(shop, r);
                return new Api.Answer(200, "成功加入到购物车", obj("type", "0", "num", line.num, "content", null, "goods_out", null));
            }
            Shop.Goods g = shop.goods(r.get("goods_id"));
            if (tried.containsKey(g.gid)) throw new Shop.Refused(30301, "该试用商品每店限领1件，您已领取");
            for (Map<String, Object> rec : records.values()) {
                if ("0".equals(rec.get("state"))) throw new Shop.Refused(70050, "您试用的「" + rec.get("subject") + "」还未提交试用报告，提交后才能继续试用哦");
            }
            shop.addToCart(g.gid, 1);
            String id = "TR" + (records.size() + 1);
            tried.put(g.gid, id);
            records.put(id, obj("trail_id", id, "gid", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                    "price", Shop.money(g.priceCents), "trial_price", Shop.money(g.priceCents / 10), "pay_time", "2026-12-12 10:00",
                    "state", "0", "state_desc", "待提交报告", "sub_oid", "", "star", 0, "content", "", "cid", g.cid));
            return new Api.Answer(200, "试用商品已加入购物车，随单结算", obj("type", "0", "num", 1, "content", null, "goods_out", null));
        });
        on.accept(p + "feedback/info", r -> {
            Map<String, Object> rec = records.get(r.get("record_id"));
            if (rec == null) throw new Shop.Refused(30302, "试用记录不存在");
            Map<String, Object> out = new LinkedHashMap<>(rec);
            out.put("record_id", rec.get("trail_id"));
            out.put("is_can_submit", "0".equals(rec.get("state")) ? "1" : "0");
            out.put("imgs", list());
            return out;
        });
        on.accept(p + "feedback/save", r -> {
            Map<String, Object> rec = records.get(r.get("record_id"));
            if (rec == null) throw new Shop.Refused(30302, "试用记录不存在");
            if (!"0".equals(rec.get("state"))) throw new Shop.Refused(30303, "试用报告已提交");
            int star = r.getInt("star", 0);
            if (star < 1 || star > 5) throw new Shop.Refused(30304, "请为试用商品评分");
            if (r.get("content").length() < 5) throw new Shop.Refused(30305, "试用感受至少填写5个字");
            rec.put("star", star);
            rec.put("content", r.get("content"));
            rec.put("state", "1");
            rec.put("state_desc", "已提交报告");
            return new Api.Answer(200, "试用报告提交成功", null);
        });
        on.accept(p + "feedback_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rec : records.values()) {
                if (!"1".equals(rec.get("state")) || !(r.get("cid").isEmpty() || r.get("cid").equals(rec.get("cid")))) continue;
                out.add(obj("photo", rec.get("photo"), "subject", rec.get("subject"), "price", rec.get("trial_price"),
                        "store_name", "测试门店", "date", "2026-12-12", "score", rec.get("star"), "content", rec.get("content"), "images", list()));
            }
            return obj("list", r.getInt("page", 1) > 1 ? list() : out);
        });
        on.accept(Api.T + "/v5/goods/trial_goods_info", r -> {
            Shop.Goods g = shop.goods(r.get("gid"));
            String photo = base + "/static/goods_" + g.gid + ".png";
            return obj("goods_id", g.gid, "photo", photo, "photo_arr", list(photo), "subject", g.subject,
                    "price", Shop.money(g.priceCents), "trial_price", Shop.money(g.priceCents / 10),
                    "receive_desc", "每店限领1件", "process_title", "试用流程", "rule", "领取-收货-提交试用报告", "detail_img", list());
        });
        // A free-trial activity: the shop's goods at no cost, shipping paid; a store receives once.
        on.accept(Api.T + "/v5/free_trial/info", r -> {
            List<Object> goods = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, null, null)) {
                goods.add(obj("goods_id", g.gid, "photo", base + "/static/goods_" + g.gid + ".png", "subject", g.subject,
                        "activity_price", "0.00", "original_price", Shop.money(g.priceCents), "shipping_fee", "5.00", "selected", "0"));
            }
            Shop.Address a = shop.selectedAddress();
            return obj("title", "新品免费体验", "rule", "每店限领一次，最多2件", "tips", freeTaken.contains(r.get("activity_id")) ? "您已领取过本活动" : "",
                    "address", a == null ? null : obj("ad_id", a.adId, "contactor", a.contactor, "mobile", a.mobile, "address_name", a.detail),
                    "goods_list", goods);
        });
        on.accept(Api.T + "/v5/free_trial/receive", r -> {
            if (r.ids("goods_ids").size() > 2) throw new Shop.Refused(30311, "每店最多体验2件商品");
            if (!freeTaken.add(r.get("activity_id"))) throw new Shop.Refused(30312, "您已领取过本活动的体验商品");
            return new Api.Answer(200, "领取成功，体验商品将随下一单发出", null);
        });
    }

    // ---------------------------------------------------------------- lead-generation gift

    /**
     * Package K1: main goods bought at their price up to the package price at least, plus one free
     * gift (rule 1, one piece of the shop's cheapest goods). Its purchase is restricted, so the store agrees to
     * the purchase-restriction agreement before ordering (show_agreement).
     */
    private static void recruitPackage(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = Api.T + "/v5/package/";
        List<Shop.Goods> all = shop.findGoods(null, null, null);
        long min = all.get(0).priceCents * 2;
        on.accept(p + "package_info", r -> {
            if (!"K1".equals(r.get("package_id"))) throw new Shop.Refused(30401, "活动已结束");
            List<Object> main = new ArrayList<>(), gifts = new ArrayList<>();
            for (Shop.Goods g : all) {
                Map<String, Object> row = obj("gid", g.gid, "subject", g.subject, "title", g.subject, "desc", g.spec,
                        "photo", base + "/static/goods_" + g.gid + ".png", "sale_price", Shop.money(g.priceCents),
                        "origin_price", g.marketCents / 100f, "num", 0, "stock", g.stock, "min_purchase_num", 0, "max_buy_num", 99);
                (main.size() < 2 ? main : gifts).add(row);
            }
            return obj("package_id", "K1", "package_name", "留资有礼新店礼包", "brand_ids", "", "logo", "", "qr_code", "",
                    "sale_price", min / 100f, "origin_price", Shop.money(min), "limit_buy_min_money", Shop.money(min),
                    "limit_buy_max_money", "", "status", "1", "status_desc", "", "show_agreement", "1", "address", addressOf(shop),
                    "main_goods", main, "backup_goods", null,
                    "present_goods", list(obj("rule_id", 1, "condition", "任选1件", "limit", "1", "limit_id", "2", "list", gifts)));
        });
        on.accept(p + "package_price", r -> {
            long total = 0;
            for (Object o : com.alibaba.fastjson.JSON.parseArray(r.get("main_goods").isEmpty() ? "[]" : r.get("main_goods"))) {
                com.alibaba.fastjson.JSONObject line = (com.alibaba.fastjson.JSONObject) o;
                total += shop.goods(line.getString("gid")).priceCents * line.getIntValue("num");
            }
            return obj("sale_price", total / 100f, "origin_price", Shop.money(total), "discount_amount", "0.00");
        });
        on.accept(p + "package_buy_now", r -> {
            Map<Shop.Goods, Integer> lines = new LinkedHashMap<>();
            Map<Shop.Goods, Long> prices = new LinkedHashMap<>();
            long total = 0;
            for (String key : new String[] {"main_goods", "present_goods", "no_more_than_num", "no_more_than_price"}) {
                for (Object o : com.alibaba.fastjson.JSON.parseArray(r.get(key).isEmpty() ? "[]" : r.get(key))) {
                    com.alibaba.fastjson.JSONObject line = (com.alibaba.fastjson.JSONObject) o;
                    Shop.Goods g = shop.goods(line.getString("gid"));
                    lines.merge(g, line.getIntValue("num"), Integer::sum);
                    if (key.equals("main_goods")) total += g.priceCents * line.getIntValue("num");
                    else prices.put(g, 0L);
                }
            }
            if (total < min) throw new Shop.Refused(30402, "主商品需选购满¥" + Shop.money(min));
            if (lines.size() - prices.size() < 1 || prices.size() > 1) throw new Shop.Refused(30403, "赠品限选1件");
            return obj("pay_order_id", order(shop, lines, prices, "留资有礼").payOrderId);
        });
    }

    // ---------------------------------------------------------------- store essentials

    /**
     * The essentials of a category are its goods; a box is bought in one of two modes, each with its
     * own minimum order (standard 200.00, whole cases 500.00 with free shipping).
     */
    private static void storeEssentials(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = Api.T + "/v5/store_demand/";
        String[][] modes = {{"M1", "标准装", "20000"}, {"M2", "整箱装", "50000"}, {"PD", "周期配送", "30000"}};
        Map<String, Map<String, Integer>> boxes = new LinkedHashMap<>(); // mode -> gid -> num
        String[] current = {"M1", ""}; // mode, cid of the open box
        on.accept(p + "get_goods_list", r -> {
            String cid = shop.category(r.get("cid")) == null ? shop.categories.get(0).cid : r.get("cid");
            List<Object> cats = new ArrayList<>(), goods = new ArrayList<>();
            for (Shop.Category c : shop.categories) {
                if (!shop.findGoods(c.cid, null, null).isEmpty()) cats.add(obj("cate_id", c.cid, "cate_name", c.name, "photo", "",
                        "selected", c.cid.equals(cid) ? "1" : "0"));
            }
            for (Shop.Goods g : shop.findGoods(cid, null, null)) {
                goods.add(obj("gid", g.gid, "subject", g.subject, "source_price", Shop.money(g.priceCents),
                        "photo", base + "/static/goods_" + g.gid + ".png", "price_icon", obj("img_url", base + "/static/price_icon.png", "img_size", "48x20")));
            }
            return obj("page_title", "门店刚需", "category_list", cats, "list", r.getInt("page", 1) > 1 ? list() : goods);
        });
        Api.Handler box = r -> {
            String mode = r.get("purchase_mode_id").isEmpty() ? current[0] : r.get("purchase_mode_id");
            String[] m = "M2".equals(mode) ? modes[1] : "PD".equals(mode) ? modes[2] : modes[0];
            current[0] = m[0];
            if (!r.get("gid").isEmpty() && r.get("num").isEmpty()) current[1] = shop.goods(r.get("gid")).cid;
            Map<String, Integer> picked = boxes.computeIfAbsent(m[0], k -> new LinkedHashMap<>());
            if (!r.get("num").isEmpty()) {
                Shop.Goods g = shop.goods(r.get("gid"));
                int num = r.getInt("num", 0);
                if (num > g.stock) throw new Shop.Refused(10081, g.subject + "库存不足");
                if (num <= 0) picked.remove(g.gid); else picked.put(g.gid, num);
            }
            long total = 0, need = Long.parseLong(m[2]);
            for (Map.Entry<String, Integer> e : picked.entrySet()) total += shop.goods(e.getKey()).priceCents * e.getValue();
            List<Object> goods = new ArrayList<>(), modeList = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(current[1].isEmpty() ? null : current[1], null, null)) {
                goods.add(obj("gid", g.gid, "subject", g.subject, "goods_desc", g.spec, "photo", base + "/static/goods_" + g.gid + ".png",
                        "weight", "", "source_price", Shop.money(g.priceCents), "price_icon", obj("img_url", base + "/static/price_icon.png", "img_size", "48x20"), "purchase_mode_id", m[0],
                        "selected_num", picked.getOrDefault(g.gid, 0)));
            }
            for (String[] x : modes) if ((x == modes[2]) == (m == modes[2])) modeList.add(obj("purchase_mode_id", x[0], "label_name", x[1], "selected", x == m ? "1" : "0"));
            String tips = total >= need ? "已满¥" + Shop.money(need) + "，可结算"
                    : "已选¥" + Shop.money(total) + "，还差<font color='#EA5959'>¥" + Shop.money(need - total) + "</font>起订";
            return obj("goods_list", goods, "purchase_mode_list", modeList, "address", addressOf(shop),
                    "purchase_mode_tips", obj("content", m[1] + "满¥" + Shop.money(need) + "起订", "label", null, "label_list", null),
                    "selected_tips", tips, "goods_total_price", Shop.money(total), "shipping_fee", m == modes[1] ? "0.00" : "10.00",
                    "underline_shipping_fee", "10.00", "shipping_tips", "", "purchase_mode_id", m[0], "wid", "",
                    "is_can_settlement", total >= need && total > 0 ? "1" : "0");
        };
        on.accept(p + "get_popup_data", box);
        on.accept(p + "selected_goods", box);
        // The regional warehouse's periodic delivery: the same boxes in mode PD, goods grouped by category.
        String rw = Api.T + "/v5/region_warehouse/";
        on.accept(rw + "get_goods_list", r -> {
            List<Object> goods = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, null, null)) {
                goods.add(obj("gid", g.gid, "subject", g.subject, "photo", base + "/static/goods_" + g.gid + ".png",
                        "source_price", Shop.money(g.priceCents), "price", Shop.money(g.priceCents), "stock", String.valueOf(g.stock),
                        "category_id", g.cid, "purchase_mode_id", "PD", "price_icon", null));
            }
            return obj("page_title", "周期配送", "list", r.getInt("page", 1) > 1 ? list() : goods);
        });
        Api.Handler periodic = r -> {
            r.params.put("purchase_mode_id", "PD");
            @SuppressWarnings("unchecked")
            Map<String, Object> d = (Map<String, Object>) box.answer(r);
            Map<String, List<Object>> byCid = new LinkedHashMap<>();
            for (Object o : (List<?>) d.get("goods_list")) {
                @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
                byCid.computeIfAbsent(shop.goods((String) g.get("gid")).cid, k -> new ArrayList<>()).add(g);
            }
            List<Object> types = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byCid.entrySet()) {
                types.add(obj("cid", e.getKey(), "cname", shop.category(e.getKey()).name, "goods_list", e.getValue()));
            }
            d.put("goods_list", types);
            d.put("delivery_icon", img(base, "factory_delivery"));
            return d;
        };
        on.accept(rw + "get_popup_data", periodic);
        on.accept(rw + "selected_goods", periodic);
        on.accept(p + "settlement", r -> {
            String[] m = "M2".equals(r.get("purchase_mode_id")) ? modes[1] : "PD".equals(r.get("purchase_mode_id")) ? modes[2] : modes[0];
            String mode = m[0];
            long need = Long.parseLong(m[2]), total = 0;
            Map<Shop.Goods, Integer> lines = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> e : boxes.getOrDefault(mode, new LinkedHashMap<>()).entrySet()) {
                Shop.Goods g = shop.goods(e.getKey());
                lines.put(g, e.getValue());
                total += g.priceCents * e.getValue();
            }
            if (lines.isEmpty()) throw new Shop.Refused(10082, "请先选择商品");
            if (total < need) throw new Shop.Refused(10083, "未满" + Shop.money(need) + "元起订金额");
            Shop.Order o = order(shop, lines, new LinkedHashMap<>(), m[1]);
            boxes.remove(mode);
            return obj("pay_order_id", o.payOrderId);
        });
    }

    // ---------------------------------------------------------------- factory warehouse material kits

    /** The kit each station's store chose, per shop. */
    private static final Map<Shop, Map<String, String>> KITS = new WeakHashMap<>();
    private static final String[][] KIT = {{"K1", "门店海报套装", "新品海报2张、价签20张"}, {"K2", "货架陈列套装", "堆头围挡1套、货架插卡10张"}};

    /** The kit row above a station's goods: an order of the minimum or more gets one kit free. */
    static List<Object> materialKits(Shop shop, String station) {
        String chosen = KITS.computeIfAbsent(shop, k -> new LinkedHashMap<>()).get(station);
        long missing = Shop.FACTORY_MIN_ORDER - shop.warehouseTotalCents(station);
        String desc = chosen != null ? "已选：" + (chosen.equals("K1") ? KIT[0][1] : KIT[1][1])
                : missing > 0 ? "再选¥" + Shop.money(missing) + "可免费领取物料包" : "已满起订金额，可免费领取物料包";
        return list(obj("material_kit_id", chosen == null ? "" : chosen, "rule_id", "R1", "label", "陈列物料包", "name", "陈列物料包",
                "num", "1", "desc", desc, "jump_data", "app/material_kit.html?rule_id=R1&package_type=1&delivery_station_no=" + station));
    }

    private static void materialKitsFor(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String p = Api.T + "/v5/factory_warehouse/";
        // The two ways the factory warehouse delivers: by the delivery station's runs (DS1) or straight from the
        // factory to the store's region (""); what is picked at each, and the one asked for selected.
        on.accept(p + "get_tab_list", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] tab : new String[][] {{"DS1", "定期配送", "配送站每周二、五发车"}, {"", "工厂直发", "下单后工厂直发到店"}}) {
                out.add(obj("delivery_station_no", tab[0], "name", tab[1], "desc", tab[2] + "，已选¥" + Shop.money(shop.warehouseTotalCents(tab[0])),
                        "icon", obj("img_url", base + "/static/station_" + tab[0] + ".png"), "selected", tab[0].equals(r.get("delivery_station_no")) ? "1" : "0"));
            }
            return out;
        });
        on.accept(p + "get_material_kit", r -> {
            String chosen = KITS.computeIfAbsent(shop, k -> new LinkedHashMap<>()).get(r.get("delivery_station_no"));
            List<Object> out = new ArrayList<>();
            for (String[] k : KIT) {
                out.add(obj("material_kit_id", k[0], "rule_id", "R1", "material_desc", k[1], "recommend_reason", k[2],
                        "material_img", obj("img_url", base + "/static/kit_" + k[0] + ".png"), "num", "1", "mode_id", "",
                        "present_type", "1", "selected", k[0].equals(chosen) ? "1" : "0", "selectable", "1", "goods_list", list()));
            }
            return out;
        });
        on.accept(p + "selected_material_kit", r -> {
            String station = r.get("delivery_station_no");
            if (shop.warehouseTotalCents(station) < Shop.FACTORY_MIN_ORDER) {
                throw new Shop.Refused(10084, "满¥" + Shop.money(Shop.FACTORY_MIN_ORDER) + "才能领取物料包");
            }
            if (!r.get("material_kit_id").equals("K1") && !r.get("material_kit_id").equals("K2")) throw new Shop.Refused(10085, "物料包不存在");
            KITS.get(shop).put(station, r.get("material_kit_id"));
            return null;
        });
    }
}
