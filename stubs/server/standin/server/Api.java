/*
 * Part of the local stand-in for the shop backend (not the real platform): the paths it answers
 * and the shape of each answer, read off the app's response classes. Every answer uses the
 * envelope {"status_code":..,"message":..,"data":..}; data comes from Shop.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Api {

    static final String T = "/tapin-server";
    static final int SESSION_EXPIRED = 110001;

    /** One request: its path and its parameters from the query string and the form body. */
    static final class Req {
        final String path;
        final Map<String, String> params;

        Req(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        List<String> ids(String key) {
            List<String> ids = new ArrayList<>();
            for (String s : get(key).split(",")) {
                if (!s.trim().isEmpty()) ids.add(s.trim());
            }
            return ids;
        }
    }

    /** An answer with its own status or message; handlers may also return plain data. */
    static final class Answer {
        final int status;
        final String message;
        final Object data;
        /** The older API's status (0 refuses) where an answer carries it beside status_code 200; null for none. */
        Integer olderStatus;

        Answer(int status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    interface Handler {
        Object answer(Req r);
    }

    private final Shop shop;
    private final String base;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    Api(Shop shop, String base) {
        this.shop = shop;
        this.base = base;
        registerStart();
        registerLogin();
        registerHome();
        registerGoods();
        registerCart();
        registerAddresses();
        registerOrders();
        registerPayment();
        registerAccount();
        registerWarehouse();
        registerCoupons();
        registerCouponGoods();
        registerClearance();
        registerVip();
        registerMarketing();
        registerTopics();
        VipRechargeApi.register(this::on, shop);
        MemberAssetsApi.register(this::on, shop, base);
        BrandMemberApi.register(this::on, shop, base);
        AccountCancellationApi.register(this::on, this::open, shop, base);
        AppVersionApi.register(this::on, shop, base);
        CartOrderApi.register(this::on, shop, base);
        GoodsPagesApi.register(this::on, shop, base, this::commonGood);
        MarketActivitiesApi.register(this::on, shop, base);
        SmartRestockingApi.register(this::on, shop, base);
        PersonalCentreApi.register(this::on, shop, base, this::commonGood);
        OldRegistrationApi.register(this::open, this::on, shop);
        MaterialsApi.register(this::on, shop, base);
        MessageCentreApi.register(this::on, shop);
        SellingApi.register(this::on, shop, base);
        SelectionPagesApi.register(this::on, shop, base, this::commonGood);
        HumanCheckApi.register(this::open, shop);
        AdvertsApi.register(this::on, this::open, shop, base);
        WalletFlowsApi.register(this::on, shop);
    }

    private void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** A path that answers without a session. */
    private void open(String path, Handler handler) {
        on(path, handler);
        open.add(path);
    }

    /** The JSON body answering a request. */
    String answer(Req r) {
        // The older API (under /v5.0.8 but outside /tapin-server) also reads status and successmsg.
        boolean legacy = r.path.startsWith("/v5.0.8/") && !r.path.startsWith("/v5.0.8" + T + "/");
        Handler handler = handlers.get(r.path);
        if (handler == null) {
            System.out.println("[standin backend] no answer for " + r.path);
            return envelope(404, "接口暂不可用：" + r.path, null, legacy);
        }
        if (!open.contains(r.path) && !shop.isSession(r.get("access_token"))) {
            return envelope(SESSION_EXPIRED, "登录信息已失效，请重新登录", null, legacy);
        }
        try {
            Object result = handler.answer(r);
            if (result instanceof Answer) {
                Answer a = (Answer) result;
                if (a.olderStatus != null) return Json.write(obj("status_code", a.status, "status", a.olderStatus, "message", a.message, "data", a.data));
                return envelope(a.status, a.message, a.data, legacy);
            }
            return envelope(200, "success", result, legacy);
        } catch (Shop.Refused e) {
            return envelope(e.code, e.getMessage(), e.data, legacy);
        }
    }

    /**
     * A refusal also carries the older API's errormsg, which some callers read for the message, and the meta
     * whose presence lets the newer callers (OnRequestBack) show the message.
     */
    private static String envelope(int status, String message, Object data, boolean legacy) {
        Map<String, Object> body = obj("status_code", status, "message", message);
        if (legacy) {
            body.put("status", status == 200 ? 1 : 0);
            body.put("successmsg", status == 200 ? message : "");
        }
        if (status != 200) {
            Map<String, Object> error = obj("errcode", status == SESSION_EXPIRED ? 110004 : status, "errmsg", message);
            body.put("errormsg", error);
            body.put("meta", error);
        }
        body.put("data", data);
        return Json.write(body);
    }

    private String img(String name) {
        return base + "/static/" + name + ".png";
    }

    private Map<String, Object> image(String name, String jump) {
        return obj("img", img(name), "img_url", img(name), "img_size", "750x300", "url", jump, "jump_data", jump, "text", "");
    }

    private static String money(long cents) {
        return Shop.money(cents);
    }

    static String appVersion() {
        try {
            return (String) Class.forName("com.mall.trade.BuildConfig").getField("VERSION_NAME").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return "6.0.29";
        }
    }

    // ================================================================ start

    private void registerStart() {
        open(T + "/v1/welcome/index", r -> obj("skin", 0, "starting", shop.welcomePhoto == null ? null
                : obj("photo", shop.welcomePhoto, "skip_type", 0, "link", "", "topic_id", ""), "unstart", null, "sensor_switch", "0"));
        open(T + "/v1/app_version/get_app_version", r -> {
            String version = appVersion();
            return obj("current_version", version, "lowest_version", version, "current_version_type", 0,
                    "current_version_content", "", "current_version_download_url", "");
        });
        // No home popup, notice or coupon batch is pending: data null is what the app reads as none.
        on(T + "/v2/msg/idx_info", r -> null);
        on(T + "/v5/msg/set_popup_display_limit", r -> null);
        on(T + "/v5/coupon/first_page_coupon_bats", r -> null);
        open(T + "/v2/skin/index", r -> obj("bottom_menu", null));
        on("/v5.0.8/User/index/updateUserAppInfo", r -> null);
        for (String point : Arrays.asList("get_tp_cart_add", "get_tp_pay_order", "get_tp_submit_order")) {
            open(T + "/v1/burying_point/" + point, r -> null);
        }
        on(T + "/v1/msg/pm_num", r -> obj("num", shop.unreadMessages()));
        on(T + "/v1/msg/pm_list", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = shop.messages.size() - 1; i >= 0; i--) {
                Shop.Message m = shop.messages.get(i);
                out.add(obj("id", String.valueOf(i + 1), "mid", String.valueOf(i + 1), "type", 1,
                        "is_click", m.read ? 1 : 0, "topic", m.title, "content", m.content,
                        "send_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(m.sentAt)), "link", m.link, "photo", ""));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            int from = Math.min(out.size(), (page - 1) * perpage);
            return obj("total", out.size(), "perpage", perpage, "list", out.subList(from, Math.min(out.size(), from + perpage)));
        });
        on(T + "/v1/msg/click_msg", r -> {
            int index = r.getInt("mid", 0) - 1;
            if (index >= 0 && index < shop.messages.size()) shop.messages.get(index).read = true;
            return null;
        });
        on(T + "/v1/coupon/has_coupons_receive", r -> obj("has_coupon_receive", 0));
        on("/v5.0.8/coupon/index/get_coupon_list_by_user", r -> {
            int type = r.getInt("coupon_type", Shop.Coupon.UNUSED);
            List<Object> out = new ArrayList<>();
            for (Shop.Coupon c : shop.coupons) {
                if (c.state != type) continue;
                out.add(obj("code", c.code, "title", c.title, "bat_name", c.title, "use_exist", "满" + Shop.money(c.thresholdCents) + "元可用",
                        "limit_exist", Shop.money(c.discountCents), "use_area", c.range(shop), "use_area_id", c.brandId == null ? 0 : 1,
                        "all_able_time", c.validity, "limit_msg_arr", list(c.range(shop)), "other_msg", "", "coupon_type", c.state));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            int from = Math.min(out.size(), (page - 1) * perpage);
            return out.subList(from, Math.min(out.size(), from + perpage));
        });
    }

    // ================================================================ login

    private Map<String, Object> roles() {
        return obj("makeOrder", true, "checkOrder", true, "checkPriceRole", true,
                "learnBrandKnowledge", true, "transmitSeedingMaterial", true);
    }

    private void registerLogin() {
        String p = T + "/v1/login_register/";
        open(p + "need_gee", r -> obj("needGee", shop.humanCheck == Shop.NO_HUMAN_CHECK ? 0 : 1, "verity_mode", shop.humanCheck));
        open(p + "verify_mobile", r -> {
            Shop.checkMobile(r.get("mobile"));
            if (!shop.isRegistered(r.get("mobile"))) {
                return new Answer(10002, "该手机号未注册，验证后将为您直接注册", null);
            }
            return new Answer(200, "该手机号已注册", null);
        });
        open(p + "get_msg_code", r -> {
            shop.sendSmsCode(r.get("mobile"));
            return new Answer(200, "验证码已发送，请注意查收", null);
        });
        open(p + "get_voice_code", r -> {
            shop.sendSmsCode(r.get("mobile"));
            return new Answer(200, "语音验证码已发送，请注意接听", null);
        });
        open(T + "/v3/login_register/login_register", r -> {
            String token = shop.login(r.get("mobile"), r.get("code"));
            Map<String, Object> data = obj("access_token", token, "saler_id", "5001", "role", 1,
                    "account_roles", roles(), "salesman_ac_id", "3001", "salesman_name", "王顾问",
                    "ac_id", "2001", "account_id", "2001", "main_ac_id", "2001", "epet_store_id", "5001",
                    "wx_key", "", "authorize_status", 1, "store_status", shop.account(token).status);
            return new Answer(200, "登录成功", data);
        });
        // One-tap carrier login is an outside service that is not stood in for.
        open(T + "/v3/login_register/onekey_login", r -> new Answer(10004, "一键登录不可用，请使用验证码登录", null));
        // A WeChat code names no bound store here: the answer asks the app to bind a phone number.
        open(T + "/v3/login_register/wx_login", r -> r.get("code").isEmpty() ? new Answer(10004, "微信授权失败", null)
                : new Answer(200, "请绑定手机号", obj("wx_key", "wx_" + r.get("code"), "store_status", 0)));
    }

    // ================================================================ home

    private Map<String, Object> commonGood(Shop.Goods g) {
        Shop.Brand b = shop.brand(g.brandId);
        return obj("goods_id", g.gid, "gid", g.gid, "object_id", g.gid, "_id", g.gid, "goods_type", 1,
                "subject", g.subject, "photo", img("goods_" + g.gid), "unit", g.unit, "attr", g.spec,
                "price", money(g.priceCents), "market_price", money(g.marketCents), "stock", g.stock,
                "brand_id", g.brandId, "brand_name", b.name, "brand_country_name", b.country,
                "is_buy", shop.soldPieces(g.gid) > 0 ? 1 : 0, "is_new", 0, "is_hot", 0, "limit_buy_num", 0, "left_top_tag", "0",
                "goods_num", cartNum(g.gid), "goods_sale_num", String.valueOf(shop.soldPieces(g.gid)),
                "jump_data", "app/good_detail.html?gid=" + g.gid);
    }

    private int cartNum(String gid) {
        Shop.CartLine line = shop.cartLineOf(gid);
        return line == null ? 0 : line.num;
    }

    private List<Object> commonGoods(List<Shop.Goods> goods) {
        List<Object> out = new ArrayList<>();
        for (Shop.Goods g : goods) out.add(commonGood(g));
        return out;
    }

    private Map<String, Object> goodsBlock(String id, String name, String url, List<Shop.Goods> goods) {
        return obj("tpl_type", 102, "tpl_id", id, "name", name, "data",
                obj("logo", img("logo_" + id), "button", img("button_more"), "url", url, "goods_list", commonGoods(goods)));
    }

    private void registerHome() {
        on(T + "/v5/template_page/get_top_menu", r -> {
            List<Object> menu = new ArrayList<>();
            if ("1".equals(r.get("menu_id"))) {
                for (Shop.Brand b : shop.brands) menu.add(obj("name", b.name, "page_type", "brand_" + b.brandId));
            } else {
                menu.add(obj("name", "推荐", "page_type", "index"));
                for (Shop.Category c : shop.categories) menu.add(obj("name", c.name, "page_type", "cate_" + c.cid));
            }
            return obj("top_menu", menu);
        });
        on(T + "/v5/template_page/index", r -> {
            List<Object> blocks = new ArrayList<>();
            String type = r.get("page_type");
            if (!r.get("page").isEmpty()) {
                // Recommendations that follow the template: one page of all goods, then none.
                if (r.getInt("page", 0) == 2) {
                    blocks.add(goodsBlock("recommend", "为你推荐", "app/goods_category.html?cid=",
                            shop.findGoods(null, null, null)));
                }
            } else if (type.startsWith("cate_")) {
                String cid = type.substring(5);
                blocks.add(goodsBlock("cate" + cid, shop.category(cid) == null ? "" : shop.category(cid).name,
                        "app/goods_category.html?cid=" + cid, shop.findGoods(cid, null, null)));
            } else if (type.startsWith("brand_")) {
                String brandId = type.substring(6);
                blocks.add(goodsBlock("brand" + brandId, "品牌好货", "app/goods_category.html?brand_id=" + brandId,
                        shop.findGoods(null, brandId, null)));
            } else {
                List<Object> banners = new ArrayList<>();
                for (Shop.Goods g : shop.goods.values()) {
                    if (banners.size() == 2) break;
                    banners.add(obj("banner_id", "b" + g.gid, "img_path", img("banner_" + g.gid),
                            "banner_title", g.subject, "brand_name", shop.brand(g.brandId).name,
                            "jump_type", 1, "jump_data", "app/good_detail.html?gid=" + g.gid));
                }
                blocks.add(obj("tpl_type", 101, "tpl_id", "banner", "name", "轮播", "data", banners));
                List<Object> nav = new ArrayList<>();
                for (Shop.Category c : shop.categories) {
                    nav.add(obj("tpl_type", 1, "name", c.name, "img", img("cate_" + c.cid),
                            "url", "app/goods_category.html?cid=" + c.cid));
                }
                blocks.add(obj("tpl_type", 103, "tpl_id", "nav", "name", "分类导航", "data", nav));
                for (Shop.Brand b : shop.brands) {
                    blocks.add(goodsBlock("brand" + b.brandId, b.name, "app/goods_category.html?brand_id=" + b.brandId,
                            shop.findGoods(null, b.brandId, null)));
                }
            }
            return obj("template_data", blocks, "idx_page", null);
        });
    }

    // ================================================================ goods

    private Map<String, Object> detail(Shop.Goods g) {
        Shop.Brand b = shop.brand(g.brandId);
        List<Object> options = new ArrayList<>();
        for (Shop.Goods sibling : shop.goods.values()) {
            if (sibling.family.equals(g.family)) {
                options.add(obj("fmid", "fm_" + sibling.gid, "gid", sibling.gid, "name", sibling.spec));
            }
        }
        Shop.Address a = shop.selectedAddress();
        return obj("goods_type", 1, "goods_id", g.gid, "_id", g.gid, "subject", g.subject, "pre_subject", "",
                "piece_unit", g.unit, "piece_num", g.pieceNum, "photo", img("goods_" + g.gid),
                "photo_arr", list(img("goods_" + g.gid)), "video", null, "package_desc", "",
                "market_price", money(g.marketCents), "max_price", money(g.priceCents), "min_price", money(g.priceCents),
                "suggest_price", money(g.marketCents), "unit", g.unit, "status", 1, "store_type", 1,
                "limit_buy_num", 0, "select_attribute", g.spec, "barcode_arr", list("69" + g.gid + "0001"),
                "attr_list", list(obj("label", "规格", "value", g.spec), obj("label", "品牌", "value", b.name),
                        obj("label", "分类", "value", shop.category(g.cid).name)),
                "attribute", list(obj("fm_id", "spec", "fm_name", "规格", "fm_remark", "", "option", options)),
                "cart_good_num", cartNum(g.gid), "brand_series", obj("id", g.family, "name", GoodsPagesApi.seriesName(g)),
                "detail", obj("detail_img", list(img("detail_" + g.gid)), "cert", "",
                        "extends", obj("name", "保质期", "value", "18个月", "few_months", 18)),
                "brand", obj("brand_id", b.brandId, "name", b.name, "img", img("brand_" + b.brandId),
                        "country_name", b.country, "country_id", "1", "intro", b.name + "品牌介绍", "min_batch_price", 0),
                "accont_info", obj("saler_status", 1),
                "select_addr", a == null ? null : obj("ad_id", a.adId, "contactor", a.contactor, "mobile", a.mobile,
                        "epet_province", a.province, "epet_city", a.city, "epet_dist", a.dist,
                        "province_cn", placeName(a.province), "city_cn", placeName(a.city),
                        "dist_cn", placeName(a.dist), "detail", a.detail, "address_name", addressName(a),
                        "default", a.isDefault ? 1 : 0),
                "stock", obj("central", g.stock, "separate", 0),
                "material", obj("already_get_limit", 0, "free_get_limit", 0),
                "differential_pricing", list(obj("min_condition", g.pieceNum, "max_condition", 0,
                        "differential_pricing", money(g.priceCents), "wholesale_desc", "≥" + g.pieceNum + g.unit, "discount", "")),
                "warehouse_name", "成都仓", "low_purchase_money", "0.00", "direct_buy", "0",
                "remind_desc", "", "is_login", 1, "has_purchase_right", 1, "price_name", "批发价",
                "usable_ta_coin", money(shop.taCoinCents()), "purchase_price", money(Shop.purchasePrice(g)), "is_fav", shop.favourites.contains(g.gid) ? 1 : 2, "is_ta_coin_goods", VipRechargeApi.TA_COIN_GOODS.contains(g.gid) ? 1 : 0, "monthly_goods_limit", shop.monthlyQuota(g.gid));
    }

    private void registerGoods() {
        on(T + "/v3/goods/get_category_filters", r -> {
            String cid = r.get("cid"), brandId = r.get("brand_id");
            List<Object> cates = new ArrayList<>();
            for (Shop.Category c : shop.categories) {
                cates.add(obj("cid", c.cid, "cate_name", c.name, "selected", c.cid.equals(cid) ? "1" : "0"));
            }
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                if (shop.findGoods(cid, b.brandId, null).isEmpty()) continue;
                brands.add(obj("brand_id", b.brandId, "brand_name", b.name, "selected", b.brandId.equals(brandId) ? "1" : "0",
                        "logo", image("brand_" + b.brandId, "app/goods_category.html?brand_id=" + b.brandId), "series_list", null));
            }
            return obj("cate_list", cates, "brand_list", brands);
        });
        // the goods list's filter panel: its options, as select_page_goods_list reads them back
        on(T + "/v3/goods/get_goods_list_cond", r -> {
            List<Object> brands = new ArrayList<>(), countries = new ArrayList<>(), cates = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Shop.Brand b : shop.brands) {
                brands.add(obj("id", b.brandId, "name", b.name));
                if (seen.add(b.country)) countries.add(obj("country_code", b.country, "country_name", b.country));
            }
            for (Shop.Category c : shop.categories) cates.add(obj("id", c.cid, "name", c.name));
            return obj("attr", brands, "country", countries, "adapted", cates);
        });
        on(T + "/v3/goods/select_page_goods_list", r -> {
            // goods_type: the kind chosen on the brand page's material goods, one of the categories (MaterialsApi)
            List<Shop.Goods> found = shop.findGoods(r.get("cid").isEmpty() ? r.get("goods_type") : r.get("cid"), r.get("brand_id"), r.get("keyword"));
            // what the goods list and its filter panel send: the coupon's goods, a price range in yuan, bought (1) or
            // not (2), and the panel's options (attr: brands, country: the brands' countries, adapted: categories)
            if (!r.get("coupon_id").isEmpty()) found.retainAll(shop.coupon(r.get("coupon_id")).goods(shop));
            List<String> brands = r.ids("properties"), countries = r.ids("country"), cids = r.ids("adapted");
            int bought = r.getInt("is_buy", 0);
            found.removeIf(g -> !r.get("min_price").isEmpty() && g.priceCents < r.getInt("min_price", 0) * 100L
                    || !r.get("max_price").isEmpty() && g.priceCents > r.getInt("max_price", 0) * 100L
                    || bought == 1 && shop.soldPieces(g.gid) == 0 || bought == 2 && shop.soldPieces(g.gid) > 0
                    || !brands.isEmpty() && !brands.contains(g.brandId)
                    || !countries.isEmpty() && !countries.contains(shop.brand(g.brandId).country)
                    || !cids.isEmpty() && !cids.contains(g.cid));
            // sales or price: 1 ascending, 2 descending
            int price = r.getInt("price", 0), sales = r.getInt("sales", 0);
            Comparator<Shop.Goods> order = price > 0 ? Comparator.comparingLong(g -> g.priceCents)
                    : sales > 0 ? Comparator.comparingInt(g -> shop.soldPieces(g.gid)) : null;
            if (order != null) found.sort((price > 0 ? price : sales) == 2 ? order.reversed() : order);
            int page = Math.max(1, r.getInt("page", 1));
            int perpage = Math.max(1, r.getInt("perpage", 20));
            int from = Math.min(found.size(), (page - 1) * perpage);
            List<Shop.Goods> slice = found.subList(from, Math.min(found.size(), from + perpage));
            return obj("total", found.size(), "perpage", perpage, "keyword", r.get("keyword"),
                    "list", commonGoods(slice), "saler_status", 1, "show_tazhi", "0");
        });
        on(T + "/v3/goods/get_goods_info", r -> detail(shop.seen(r.get("goods_id"))));
        on(T + "/v1/good/get_good_attr", r -> detail(shop.goods(r.get("good_id"))));
        on(T + "/v1/distribution_warehouse/get_warehouse_by_cond", r -> obj("warehouse_name", "成都仓", "warehouse_id", "1"));
        // A brand that sells only to its members asks a store that is not one to book its sign-up (MemberAssetsApi).
        on(T + "/v1/platform_brandmember/check_store_brandmember_buy_limit", r -> obj("need_tips",
                shop.memberOnlyBrands.contains(r.get("brand_id")) && !shop.paidGradeId.startsWith(r.get("brand_id") + "_")));
        // The shop has no goods coupons or packages: empty lists.
        on(T + "/v1/coupon/bats_for_goods", r -> list());
        on(T + "/v1/package/package_list", r -> obj("total", 0, "perpage", 10, "list", list()));
        on(T + "/v2/market/recommend", r -> {
            List<Shop.Goods> all = shop.findGoods(null, null, null);
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            int from = Math.min(all.size(), (page - 1) * perpage);
            List<Object> slice = commonGoods(all.subList(from, Math.min(all.size(), from + perpage)));
            return obj("total", all.size(), "count", slice.size(), "list", slice);
        });
        on(T + "/v1/hot_search/get_list", r -> {
            List<Object> words = new ArrayList<>();
            for (Shop.Brand b : shop.brands) words.add(obj("id", b.brandId, "hot_words", b.name, "go_to_type", 1, "go_to_link", ""));
            return words;
        });
        on(T + "/v1/hot_search/view_count", r -> null);
        on(T + "/v1/goods/suggest_list", r -> {
            List<Object> words = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, null, r.get("keyword"))) words.add(obj("keyword", g.subject, "num", 1));
            return obj("total", words.size(), "perpage", 10, "list", words);
        });
    }

    // ================================================================ cart

    private Map<String, Object> cartGood(Shop.CartLine line) {
        Shop.Goods g = shop.goods(line.gid);
        return obj("gid", g.gid, "object_id", g.gid, "buy_id", line.buyId, "subject", g.subject,
                "goods_price", money(g.priceCents), "photo", img("goods_" + g.gid), "goods_num", line.num,
                "stock_num", g.stock, "stock", g.stock, "allow_buy_num", g.stock, "can_buy_num", g.stock,
                "goods_type", 1, "buy_type", 1, "is_package", 0, "min_add_num", g.pieceNum,
                "brand_id", g.brandId, "warehouse_name", "成都仓", "is_multi_attr", 1);
    }

    private Map<String, Object> cartData(List<String> checkedGids, String tip) {
        Map<String, List<Object>> byBrand = new LinkedHashMap<>();
        Map<String, Long> brandTotals = new HashMap<>();
        long checkedCents = 0;
        for (Shop.CartLine line : shop.cart) {
            Shop.Goods g = shop.goods(line.gid);
            byBrand.computeIfAbsent(g.brandId, k -> new ArrayList<>()).add(cartGood(line));
            if (checkedGids.contains(g.gid) || checkedGids.contains(line.buyId)) {
                checkedCents += g.priceCents * line.num;
                brandTotals.merge(g.brandId, g.priceCents * line.num, Long::sum);
            }
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byBrand.entrySet()) {
            Shop.Brand b = shop.brand(e.getKey());
            groups.add(obj("brand_id", b.brandId, "brand_name", b.name,
                    "brand_total_money", money(brandTotals.getOrDefault(b.brandId, 0L)), "country", 0,
                    "show_coupon_button", CartOrderApi.brandCoupons(shop, b.brandId).values().stream().anyMatch(c -> c != null) ? 1 : 0,
                    "list", CartOrderApi.promotionGroups(shop, base, e.getValue(), checkedGids)));
        }
        Shop.Address a = shop.selectedAddress();
        String zero = "0.00";
        return obj("num", shop.cartCount(), "cart_list", groups, "change_tips", tip,
                "address", a == null ? null : obj("province_cn", placeName(a.province)),
                "min_free_express", Shop.FREE_EXPRESS_FROM / 100f, "has_presell_cart", 0, "usable_ta_coin", money(shop.taCoinCents()),
                "gift_num", 0, "gift_selected_num", 0,
                "price_arr", obj("goods_total_price", money(checkedCents), "total_price", money(checkedCents),
                        "total_fav_money", 0, "deposit", zero, "estimate_postfree", money(Shop.expressFee(checkedCents)),
                        "fav_money_for_coupon", zero, "fav_money_for_package", zero, "fav_money_for_vip_card", zero,
                        "fav_money_for_purchase_price", zero, "fav_money_for_material", zero,
                        "fav_money_for_fixed_price", zero, "fav_money_for_moneydiscount", zero,
                        "fav_money_for_moneyoff", zero, "fav_money_for_ta_coin", zero, "fav_money_for_mutex_coupon", zero),
                "coupon_fav_arr", obj("total_coupon_num", 0, "coupon_selected_ids", "", "total_discount_money", zero,
                        "coupon_selected_num", 0, "is_best_selected", 0, "bat_can_receive", ""));
    }

    private void registerCart() {
        on(T + "/v1/cart/get_cart_num", r -> obj("num", shop.cartCount()));
        // /v2/cart/add_cart: MarketActivitiesApi (trial goods) and SmartRestockingApi.addToCart (every other add).
        on(T + "/v2/cart/cart_list", r -> {
            String tip = null;
            if (!r.get("update_buy_id").isEmpty()) {
                tip = shop.changeCartNum(r.get("update_buy_id"), r.getInt("update_goods_num", 1));
            }
            return cartData(r.ids("checked_goods"), tip);
        });
        on(T + "/v1/cart/presell_cart_list", r -> {
            // No goods of this shop are sold on pre-sale, so that cart has no lines.
            Map<String, Object> data = cartData(new ArrayList<>(), null);
            data.put("cart_list", null);
            return data;
        });
        on(T + "/v2/cart/del_cart", r -> {
            int removed = shop.removeFromCart(r.ids("buy_id"));
            if (removed == 0) return new Answer(10013, "购物车中没有该商品", null);
            return new Answer(200, "删除成功", null);
        });
        on(T + "/v1/settle/check", r -> {
            List<Shop.CartLine> lines = shop.linesOf(r.ids("buy_ids"));
            List<Object> lack = new ArrayList<>();
            for (Shop.CartLine line : shop.lackingLines(lines)) {
                Shop.Goods g = shop.goods(line.gid);
                lack.add(obj("goods_id", g.gid, "object_id", g.gid, "subject", g.subject, "photo", img("goods_" + g.gid),
                        "stock", String.valueOf(g.stock), "num", line.num, "price", money(g.priceCents)));
            }
            return CartOrderApi.unreceivedGifts(shop, r, obj("type", lack.isEmpty() ? "ok" : "lack", "is_unreceive", 0, "lack_goods_data", lack));
        });
    }

    // ================================================================ addresses

    private String placeName(String id) {
        Shop.Place p = shop.place(id);
        return p == null ? "" : p.name;
    }

    private String addressName(Shop.Address a) {
        return placeName(a.province) + placeName(a.city) + placeName(a.dist) + a.detail;
    }

    private Map<String, Object> address(Shop.Address a) {
        Shop.Address selected = shop.selectedAddress();
        return obj("ad_id", a.adId, "contactor", a.contactor, "mobile", a.mobile,
                "epet_province", a.province, "epet_city", a.city, "epet_dist", a.dist,
                "province_cn", placeName(a.province), "city_cn", placeName(a.city), "dist_cn", placeName(a.dist),
                "detail", a.detail, "address_name", addressName(a), "default", a.isDefault ? 1 : 0,
                "is_select", a == selected ? 1 : 0, "is_resident", a.isResident ? 1 : 0, "register_match", 1);
    }

    private void registerAddresses() {
        on(T + "/v1/address/get_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Address a : shop.addresses) if (a.isResident || !"1".equals(r.get("is_resident"))) out.add(address(a));
            return out;
        });
        Handler save = r -> {
            Shop.Address a = shop.saveAddress(r.get("ad_id"), r.get("contactor"), r.get("mobile"), r.get("province"),
                    r.get("city"), r.get("dist"), r.get("detail"), "1".equals(r.get("default")), r.get("is_resident"));
            return new Answer(200, "保存成功", obj("ad_id", a.adId));
        };
        on(T + "/v2/address/add", save);
        on(T + "/v2/address/update", save);
        on(T + "/v2/address/del", r -> {
            shop.deleteAddress(r.get("ad_id"));
            return new Answer(200, "删除成功", null);
        });
        on(T + "/v1/address/choose", r -> {
            shop.chooseAddress(r.get("ad_id"));
            return new Answer(200, "切换成功", null);
        });
        on(T + "/v1/place/get_province", r -> places("0", 1));
        on(T + "/v1/place/get_next_place", r -> {
            Shop.Place parent = shop.place(r.get("place_id"));
            if (parent == null) throw new Shop.Refused(10072, "地区不存在");
            return places(parent.id, parent.parentId.equals("0") ? 2 : 3);
        });
        on(T + "/v1/address/get_place", r -> {
            List<Object> provinces = new ArrayList<>();
            for (Shop.Place p : shop.places) {
                if (!p.parentId.equals("0")) continue;
                List<Object> cities = new ArrayList<>();
                for (Shop.Place c : children(p.id)) {
                    List<Object> dists = new ArrayList<>();
                    for (Shop.Place d : children(c.id)) dists.add(obj("place_id", d.id, "title", d.name));
                    cities.add(obj("place_id", c.id, "title", c.name, "dists", dists));
                }
                provinces.add(obj("place_id", p.id, "pid", "0", "title", p.name, "level_num", "1", "citys", cities));
            }
            return provinces;
        });
    }

    private List<Object> places(String parentId, int level) {
        List<Object> out = new ArrayList<>();
        for (Shop.Place p : children(parentId)) {
            out.add(obj("place_id", p.id, "haiji_place_id", p.id, "pid", parentId, "title", p.name, "level_num", level));
        }
        return out;
    }

    private List<Shop.Place> children(String parentId) {
        List<Shop.Place> out = new ArrayList<>();
        for (Shop.Place p : shop.places) if (p.parentId.equals(parentId)) out.add(p);
        return out;
    }

    // ================================================================ settle and orders

    private Map<String, Object> settleData(List<Shop.CartLine> lines, Shop.Address a) {
        List<Object> goods = new ArrayList<>();
        long sum = 0;
        int count = 0;
        for (Shop.CartLine line : lines) {
            Shop.Goods g = shop.goods(line.gid);
            sum += g.priceCents * line.num;
            count += line.num;
            goods.add(obj("object_id", line.buyId, "goods_id", g.gid, "subject", g.subject, "num", line.num,
                    "goods_price", money(g.priceCents), "get_price", "0.00", "photo", img("goods_" + g.gid),
                    "goods_type", 1, "goods_type_cn", "普通商品", "brand_id", g.brandId, "real_weight", "1.0",
                    "is_package", 0, "is_present", 0));
        }
        long express = Shop.expressFee(sum);
        String zero = "0.00";
        Map<String, Object> fav = obj("fav_money_for_coupon", zero, "fav_money_for_tapincoupon", zero,
                "fav_money_for_package", zero, "fav_money_for_purchase_price", zero, "fav_money_for_moneyoff", zero,
                "fav_money_for_moneydiscount", zero, "fav_money_for_fixed_price", zero, "fav_money_for_material", zero,
                "fav_money_for_mutex_coupon", zero, "fav_money_for_vip_card", zero, "fav_money_for_tacoin", zero);
        Map<String, Object> order = obj("goods_list", goods,
                "all_express_list", list(obj("express_id", "1", "express_name", "标准快递", "is_best", 1, "is_choosed", 1,
                        "total_price", money(express), "express_fee_can_free", Math.max(0, Shop.FREE_EXPRESS_FROM - sum) / 100f,
                        "promotion_desc", "")),
                "express_name", "标准快递", "warehouse_id", "1", "warehouse_name", "成都仓", "order_title", "成都仓发货",
                "order_should_pay", money(sum + express), "order_total_goods_num", String.valueOf(count),
                "order_total_weight", String.valueOf(count), "order_total_fav", zero,
                "order_total_price", money(sum + express), "order_goods_price", money(sum),
                "order_express_fee", money(express), "order_balance", zero, "order_deposit", 0,
                "order_vip_card_pay", zero, "order_fav_detail", fav, "order_index", 0);
        Map<String, Object> price = new LinkedHashMap<>(fav);
        price.putAll(obj("total_goods_price", money(sum), "total_fav_money", zero,
                "total_order_should_pay", money(sum + express), "total_order_deposit", zero,
                "total_order_balance_due", zero, "price_without_coupon", (sum + express) / 100f,
                "total_order_vip_card_pay", zero, "fav_money_for_tapin_coin", zero));
        // is_resident: whether the store has a resident address at all
        return obj("price_arr", price, "store_type", 1, "is_resident", shop.addresses.stream().anyMatch(x -> x.isResident) ? 1 : 0,
                "min_free_express", Shop.FREE_EXPRESS_FROM / 100f,
                "total_weight", String.valueOf(count), "total_express_fee", money(express),
                "select_addr", a == null ? null : obj("ad_id", a.adId, "address_name", addressName(a), "mobile", a.mobile,
                        "contactor", a.contactor, "epet_province", a.province, "epet_city", a.city, "epet_dist", a.dist,
                        "is_resident", a.isResident ? 1 : 0, "default", a.isDefault ? 1 : 0),
                "order_list", list(order),
                "coupon_fav_arr", obj("total_coupon_num", 0, "is_best_selected", 0, "coupon_selected_ids", "",
                        "total_discount_money", zero, "coupon_selected_num", 0),
                "tapincoupon_fav_arr", obj("total_coupon_num", 0, "coupon_selected_ids", "",
                        "total_discount_money", zero, "coupon_selected_num", 0),
                "mutex_coupons_fav_arr", obj("coupon_selected_ids", "", "total_discount_money", zero, "coupon_selected_num", 0),
                "ta_coin_info", obj("usable_coin", "0", "deduction_coin", "0", "promotion_amount", "0"),
                "lack_stock_type", 0);
    }

    private Map<String, Object> orderGood(Shop.OrderLine line, int index, String oid) {
        return obj("gid", line.gid, "order_goods_id", oid + "_" + index, "subject", line.subject,
                "photo", img("goods_" + line.gid), "buy_num", line.num, "sale_price", money(line.priceCents),
                "buy_price", money(line.priceCents), "total_money", money(line.totalCents()),
                "discount_money", "0.00", "weight", "1.0", "buy_type", 1);
    }

    private Map<String, Object> orderBean(Shop.Order o) {
        List<Object> goods = new ArrayList<>();
        for (int i = 0; i < o.lines.size(); i++) goods.add(orderGood(o.lines.get(i), i, o.oid));
        long lifeLeft = o.stats == Shop.TO_PAY
                ? Math.max(0, 1800 - (System.currentTimeMillis() - o.createdAt) / 1000) : 0;
        String zero = "0.00";
        return obj("oid", o.oid, "stats", CartOrderApi.shownStats(shop, o), "remit_code", shop.remitCodeOf(o.payOrderId), "pay_stats", o.isPaid() ? 1 : 0,
                "total_money", money(o.totalCents()), "goods_money", money(o.goodsCents),
                "freight_money", money(o.expressCents), "payable_money", money(o.isPaid() ? 0 : o.totalCents()),
                "payed_money", money(o.isPaid() ? o.totalCents() : 0), "current_payed_money", zero,
                "receivable_prepay_money", zero, "payable_deposit", zero, "received_prepay_money", zero,
                "is_pre_sale_order", 0, "wid_name", "成都仓", "tags", "", "adid", o.address.adId,
                "life_time", String.valueOf(lifeLeft), "allow_repeat_purchase", "1", "postpone_status", CartOrderApi.postponeStatus(shop, o),
                "postpone_expiration_time", shop.postponedUntil.getOrDefault(o.oid, 0L), "submit_relate_info", CartOrderApi.relateInfo(shop, o),
                "is_show_agreement", "0", "extend_field", obj("is_exchange_order", 0), "goods_list", goods);
    }

    private static String statsDesc(int stats) {
        switch (stats) {
            case Shop.TO_PAY: return "待付款";
            case CartOrderApi.TO_TRANSFER: return "待转账";
            case Shop.TO_SHIP: return "待发货";
            case Shop.TO_RECEIVE: return "待收货";
            case Shop.FINISHED: return "已完成";
            default: return "已取消";
        }
    }

    private void registerOrders() {
        on(T + "/v2/settle/settle", r -> {
            List<Shop.CartLine> lines = shop.linesOf(r.ids("buy_ids"));
            Shop.Address a = r.get("address_id").isEmpty() ? shop.selectedAddress() : shop.address(r.get("address_id"));
            return CartOrderApi.settle(shop, r, settleData(lines, a));
        });
        on("/v5.0.8" + T + "/v3.2.5/order/generate", r -> {
            List<Shop.CartLine> lines = shop.linesOf(r.ids("buy_ids"));
            List<Object> lack = new ArrayList<>();
            for (Shop.CartLine line : shop.lackingLines(lines)) {
                Shop.Goods g = shop.goods(line.gid);
                lack.add(obj("goods_id", g.gid, "subject", g.subject, "photo", img("goods_" + g.gid),
                        "stock", g.stock, "num", line.num, "price", money(g.priceCents)));
            }
            if (!lack.isEmpty()) {
                return new Answer(10032, "部分商品库存不足",
                        obj("prompt_box_type", 1, "lack_stock_type", 1, "lack_stock_goods", lack));
            }
            Shop.Order o = shop.createOrder(r.get("address_id"), r.ids("buy_ids"), r.get("remark"));
            CartOrderApi.useFavours(shop, r, o);
            List<Object> submitted = new ArrayList<>();
            List<String> oids = new ArrayList<>();
            for (Shop.Order each : shop.ordersOfPayment(o.payOrderId)) {
                oids.add(each.oid);
                submitted.add(obj("sub_oid", each.oid, "order_id", each.oid, "price", money(each.totalCents()),
                        "total_price", money(each.totalCents()), "warehouse_desc", "成都仓"));
            }
            return new Answer(200, "订单提交成功", obj("pay_order_id", o.payOrderId,
                    "price", money(shop.unpaidCents(shop.ordersOfPayment(o.payOrderId))),
                    "life_time", "1800", "sub_oids", String.join(",", oids), "prompt_box_type", 0, "order", submitted));
        });
        on(T + "/v1/order/list", r -> {
            int stats = r.getInt("status", 0);
            String keyword = r.get("keyword");
            List<Object> out = new ArrayList<>();
            for (Shop.Order o : shop.ordersIn(stats)) {
                if (!keyword.isEmpty() && !o.oid.contains(keyword)
                        && o.lines.stream().noneMatch(l -> l.subject.contains(keyword))) continue;
                out.add(orderBean(o));
            }
            int page = Math.max(1, r.getInt("page", 1)), size = Math.max(1, r.getInt("page_size", 10));
            int from = Math.min(out.size(), (page - 1) * size);
            return out.subList(from, Math.min(out.size(), from + size));
        });
        on(T + "/v1/order/order_info", r -> {
            Shop.Order o = shop.order(r.get("oid"));
            Map<String, Object> data = orderBean(o);
            Shop.Address a = o.address;
            data.putAll(obj("ocode", o.oid, "createtime", String.valueOf(o.createdAt / 1000),
                    "pay_time", o.paidAt == 0 ? "" : String.valueOf(o.paidAt / 1000), "stats_desc", statsDesc((Integer) data.get("stats")),
                    "user_remark", o.remark, "discount_money", money(o.favCents), "tax_money", "0.00", "discount_integral", "0",
                    "count_down", Integer.parseInt((String) data.get("life_time")), "wid", "1", "express", CartOrderApi.lastTrace(o),
                    "address", obj("adid", a.adId, "real_name", a.contactor, "mobil_phone", a.mobile,
                            "province", a.province, "city", a.city, "area", a.dist,
                            "province_desc", placeName(a.province), "city_desc", placeName(a.city),
                            "area_desc", placeName(a.dist), "address", a.detail, "address_desc", addressName(a))));
            return data;
        });
        on(T + "/v1/order/get_addr", r -> {
            Shop.Address a = shop.anyAddress(r.get("adid"));
            if (a == null) throw new Shop.Refused(10071, "地址不存在");
            return obj("adid", a.adId, "real_name", a.contactor, "mobil_phone", a.mobile,
                    "province", a.province, "city", a.city, "area", a.dist, "address", a.detail,
                    "province_desc", placeName(a.province), "city_desc", placeName(a.city), "area_desc", placeName(a.dist));
        });
        on(T + "/v1/order/edit_addr", r -> {
            shop.changeOrderAddress(r.get("oid"), r.get("contactor"), r.get("mobile"), r.get("province"),
                    r.get("city"), r.get("dist"), r.get("detail"));
            return new Answer(200, "收货地址已修改", null);
        });
        on(T + "/v1/order/cancel", r -> {
            for (String oid : r.ids("oid")) shop.cancel(oid, "1".equals(r.get("buy_again")));
            return new Answer(200, "订单已取消", null);
        });
        on(T + "/v1/order/confirm", r -> {
            shop.confirm(r.get("oid"));
            return new Answer(200, "已确认收货", obj("integral", 0, "integral_tip", "", "num", 0, "coupon_data", list()));
        });
        // The orders submitted together with this one (ids as the order detail names them), to pay or cancel together.
        on(T + "/v1/order/merge_list", r -> {
            List<Shop.Order> together = shop.ordersOfPayment(shop.order(r.ids("oid").isEmpty() ? "" : r.ids("oid").get(0)).payOrderId);
            List<Object> list = new ArrayList<>();
            for (Shop.Order each : together) list.add(orderBean(each));
            return obj("all_payed_money", money(shop.unpaidCents(together)), "list", list);
        });
        on(T + "/v1/order/get/cancel_reason", r -> list(obj("id", "1", "title", "不想要了"),
                obj("id", "2", "title", "商品选错了"), obj("id", "3", "title", "地址填写错误"), obj("id", "4", "title", "其他原因")));
        // Paying an order later: the payment it belongs to and what is still due on it.
        on(T + "/v1/pay_order_id/for_tapin/get", r -> {
            Shop.Order o = shop.order(r.get("sub_oid"));
            if (o.stats != Shop.TO_PAY) throw new Shop.Refused(10065, "订单已支付或已取消");
            // The orders submitted together are paid together.
            List<Shop.Order> together = shop.ordersOfPayment(o.payOrderId);
            together.removeIf(each -> each.stats != Shop.TO_PAY);
            List<Object> paid = new ArrayList<>();
            List<String> oids = new ArrayList<>();
            for (Shop.Order each : together) {
                List<Object> thumbs = new ArrayList<>();
                int pieces = 0;
                for (Shop.OrderLine line : each.lines) {
                    thumbs.add(img("goods_" + line.gid));
                    pieces += line.num;
                }
                oids.add(each.oid);
                paid.add(obj("front_order_id", each.oid, "sub_oid", each.oid, "warehouse_desc", "成都仓",
                        "total_price", money(each.totalCents()), "goods_num", pieces, "goods_thumb", thumbs));
            }
            return obj("pay_order_id", o.payOrderId, "money", money(shop.unpaidCents(together)), "sub_oids", String.join(",", oids),
                    "order_num", together.size(), "order_desc", "共" + together.size() + "个订单", "rewards", null, "order", paid);
        });
        on(T + "/v2/order/buy_again", r -> {
            Shop.Order o = null;
            for (String key : Arrays.asList("oid", "gid")) {
                for (Shop.Order candidate : shop.orders) if (candidate.oid.equals(r.get(key))) o = candidate;
            }
            if (o == null) throw new Shop.Refused(10060, "订单不存在");
            List<Object> lacking = new ArrayList<>();
            List<String> added = new ArrayList<>();
            for (Shop.OrderLine line : o.lines) {
                try {
                    shop.addToCart(line.gid, line.num);
                    added.add(line.gid);
                } catch (Shop.Refused e) {
                    Shop.Goods g = shop.goods(line.gid);
                    lacking.add(obj("gid", g.gid, "subject", g.subject, "min_price", money(g.priceCents),
                            "photo", img("goods_" + g.gid), "stock", g.stock, "status", 1));
                }
            }
            return obj("buy_again_gids", String.join(",", added), "list", lacking,
                    "add_card_msg", obj("status", !added.isEmpty(), "code", ""));
        });
    }

    // ================================================================ payment

    private void registerPayment() {
        on(T + "/v1/order/get/pay_situation", r -> {
            List<Shop.Order> orders = shop.ordersOfPayment(r.get("pay_order_id"));
            List<Object> list = new ArrayList<>();
            boolean allPaid = true;
            for (Shop.Order o : orders) {
                allPaid &= o.isPaid();
                list.add(obj("sub_oid", o.oid, "pay_status", o.isPaid() ? 1 : 0, "pay_type", o.isPaid() ? 1 : 0,
                        "total_price", o.totalCents() / 100.0, "need_pay_money", (o.isPaid() ? 0 : o.totalCents()) / 100.0,
                        "warehouse_desc", "成都仓", "warehouse_id", 1, "expire", 1800));
            }
            return obj("pay_status", allPaid ? 1 : 0, "is_deposit_pay", 0, "order_list", list,
                    "error_msg", allPaid ? "" : "订单尚未支付");
        });
        on(T + "/v2/wallet/balance_password_times", r -> {
            List<Shop.Order> orders = shop.ordersOfPayment(r.get("pay_order_id"));
            return obj("is_exist_password", shop.walletPasswordMd5 != null ? 1 : 0, "password_times", shop.passwordTriesLeft(),
                    "balance", shop.walletCents / 100.0, "order_pay_money", shop.unpaidCents(orders) / 100.0,
                    "is_show_wechat", 1, "is_show_alipay", 1, "is_show_ys_wechat", 0, "is_show_ys_alipay", 0,
                    "is_show_internet_bank", 1, "is_show_bank_transfer", 1, "is_show_wechat_mini_pay", 0,
                    "real_name_auth_tip", "");
        });
        on(T + "/v1/balance/password/verify", r -> {
            shop.verifyPassword(r.get("password"));
            return new Answer(200, "验证成功", null);
        });
        on(T + "/v1/wallet/pay", r -> {
            shop.payWithWallet(r.get("pay_order_id"), r.get("password"));
            return new Answer(200, "支付成功", obj("money", shop.walletCents / 100.0));
        });
        // Outside payment channels cannot be reached from here: they report the payment as not made.
        for (String channel : Arrays.asList("/v1/wechat/pay", "/v1/ali/pay", "/v1/ys_wechat_sdk/pay",
                "/v1/ys_ali_sdk/pay", "/v1/internet_bank/pay", "/v1/internet_bank/check", "/v1/bank_transfer/pay",
                "/v1/wallet_wechat/pay", "/v1/wallet_ali/pay", "/v1/wallet_part/pay", "/v1/wallet_internet_bank/pay",
                "/v1/wallet_bank_transfer/pay")) {
            on(T + channel, r -> new Answer(10050, "支付未完成：该支付渠道在本地环境不可用", null));
        }
    }

    // ================================================================ account

    private Map<String, Object> entry(String name, String value, String icon, String jump) {
        return obj("name", name, "value", value, "img", obj("img_url", img(icon), "img_size", "48x48"), "jump_data", jump);
    }

    private void registerAccount() {
        on(T + "/v5/user/wallet", r -> {
            List<Object> rows = new ArrayList<>();
            for (int i = shop.walletLog.size() - 1; i >= 0; i--) {
                Shop.WalletEntry e = shop.walletLog.get(i);
                rows.add(obj("action", e.action, "money", (e.cents > 0 ? "+" : "-") + money(Math.abs(e.cents)),
                        "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(e.time))));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 20));
            int from = Math.min(rows.size(), (page - 1) * perpage);
            return obj("page_title", "我的钱包",
                    "fund_info", obj("amount", money(shop.walletCents), "img", obj("img_url", img("wallet_head"), "img_size", "750x300"),
                            "desc", obj("content", "可用余额", "jump_data", ""),
                            "withdraw", obj("jump_data", "app/withdrawal.html?cash_money=" + money(shop.walletCents),
                                    "btn_text", "提现", "is_has_password", true)),
                    "details", obj("name", "收支明细", "list", rows.subList(from, Math.min(rows.size(), from + perpage))));
        });
        on(T + "/v2/account/center", r -> {
            Shop.Account account = shop.account(r.get("access_token"));
            return obj("ac_id", "2001", "saler_id", "5001", "store_id", "5001",
                    "store_name", account.storeName, "account_name", account.keeper, "mobile", shop.mobile(r.get("access_token")),
                    "salesman_ac_id", "3001", "salesman_name", "王顾问", "main_ac_id", "2001", "is_main", 1,
                    "role", 1, "position", 1, "position_desc", "店主", "saler_status", account.status, "saler_msg", "",
                    "account_roles", roles(), "coupon_num", String.valueOf(unusedCoupons()), "favorite_num", String.valueOf(shop.favourites.size()),
                    "goods_fav_num", String.valueOf(shop.favourites.size()), "goods_view_num", String.valueOf(shop.viewed.size()),
                    "ta_coin_num", money(shop.taCoinCents()), "is_bind_wechat", 0,
                    "has_resident_address", shop.addresses.stream().anyMatch(a -> a.isResident) ? 1 : 0);
        });
        on(T + "/v5/user/personal_center", r -> {
            List<Object> orderRow = list(
                    entry("待付款", String.valueOf(shop.ordersIn(Shop.TO_PAY).size()), "order_pay", "app/order_list.html?status=1"),
                    entry("待发货", String.valueOf(shop.ordersIn(Shop.TO_SHIP).size()), "order_ship", "app/order_list.html?status=2"),
                    entry("待收货", String.valueOf(shop.ordersIn(Shop.TO_RECEIVE).size()), "order_receive", "app/order_list.html?status=3"),
                    entry("全部订单", String.valueOf(shop.orders.size()), "order_all", "app/order_list.html?status=0"));
            List<Object> services = list(
                    entry("我的钱包", Shop.money(shop.walletCents), "wallet", "app/my_wallet.html"),
                    entry("我的优惠券", String.valueOf(unusedCoupons()), "coupon", "app/my_coupon.html"),
                    entry("收货地址", String.valueOf(shop.addresses.size()), "address", "app/address_list.html"),
                    entry("可提现余额", Shop.money(shop.walletCents), "withdraw", "app/my_wallet.html?type=2"),
                    entry("我的顾问", "", "advisor", "app/my_advisor.html"),
                    entry("品牌授权", "", "brand_auth", "app/brand_auth_book.html"),
                    entry("平台权益", "", "rights", "app/my_platform_rights.html"),
                    entry("设置", "", "setting", "app/setting.html"));
            Shop.Account account = shop.account(r.get("access_token"));
            return obj("account_roles", roles(), "ac_id", "2001", "role", "1", "saler_id", "5001", "store_id", "5001",
                    "account_name", account.keeper, "store_name", account.storeName, "position_desc", "店主",
                    "goods_fav_num", String.valueOf(shop.favourites.size()), "goods_view_num", String.valueOf(shop.viewed.size()),
                    "template_data", list(
                            obj("tpl_type", 9002, "tpl_name", "我的订单", "type_name", "order", "data", obj("list", orderRow)),
                            obj("tpl_type", 9003, "tpl_name", "我的服务", "type_name", "我的服务", "data", obj("num", 4, "list", services))));
        });
    }

    private long unusedCoupons() {
        return shop.coupons.stream().filter(c -> c.state == Shop.Coupon.UNUSED).count();
    }

    // ================================================================ factory warehouse

    /** A factory-warehouse goods row as GoodsBean reads it; product_id is the goods id. */
    private Map<String, Object> warehouseGood(Shop.Goods g, String station, int selected) {
        String factory = money(Shop.factoryPrice(g));
        return obj("product_id", g.gid, "gid", g.gid, "subject", g.subject, "photo", img("goods_" + g.gid),
                "source_price", money(g.priceCents), "category_id", g.cid, "goods_desc", g.spec,
                "purchase_mode_id", "1", "selected_num", selected, "num", String.valueOf(g.pieceNum),
                "stock", String.valueOf(g.stock), "weight", "规格：" + g.spec, "single_box_price", factory,
                "whole_ton_price", "", "price", factory, "text_price", "工厂价", "red_price", "",
                "label", obj("label", "工厂直供", "desc", "较批发价省" + (100 - Shop.FACTORY_PRICE_PERCENT) + "%"),
                "highlight_price", obj("price", "¥" + factory, "color", "#EA5959", "label", "工厂价"),
                "strikethrough_price", obj("price", "¥" + money(g.priceCents), "color", "#999999", "label", "批发价"),
                "delivery_station_no", station);
    }

    /** The totals of what is picked at a station, shared by the amount and the detail answers. */
    private Map<String, Object> warehouseTotals(String station) {
        long total = shop.warehouseTotalCents(station), wholesale = 0;
        for (Map.Entry<String, Integer> e : shop.warehouseSelection(station).entrySet()) {
            wholesale += shop.goods(e.getKey()).priceCents * e.getValue();
        }
        long missing = Shop.FACTORY_MIN_ORDER - total;
        String tips = missing > 0
                ? "已选<font color='#EA5959'>¥" + money(total) + "</font>，还差<font color='#EA5959'>¥" + money(missing) + "</font>起订"
                : "已满<font color='#EA5959'>¥" + money(Shop.FACTORY_MIN_ORDER) + "</font>起订金额，可去结算";
        return obj("tips", tips, "goods_total_price", money(total), "strikethrough_price", wholesale == 0 ? "" : money(wholesale),
                "shipping_fee", money(Shop.expressFee(total)),
                "is_can_settlement", missing <= 0 && shop.selectedAddress() != null ? "1" : "0");
    }

    // Its images carry no img_size: loadImage would then set a ratio on views whose layouts give none.
    private void registerWarehouse() {
        String p = T + "/v5/factory_warehouse/";
        on(p + "get_header_info", r -> obj(
                "name", obj("content", "工厂仓直供", "icon", obj("img_url", img("factory_icon")),
                        "bg_color", "#EA5959", "font_color", "#FFFFFF"),
                "desc", obj("content", "工厂价较批发价省" + (100 - Shop.FACTORY_PRICE_PERCENT) + "%，满"
                        + money(Shop.FACTORY_MIN_ORDER) + "元起订", "font_color", "#FFFFFF"),
                "delivery_station_no", r.get("delivery_station_no"),
                "img", obj("img_url", img("factory_top")),
                "suspend", obj("img_url", img("factory_suspend"), "jump_data", "app/order_list.html?status=0"),
                "suspend_list", list(
                        obj("img_url", img("factory_orders"), "text", "我的订单", "jump_data", "app/order_list.html?status=0"),
                        obj("img_url", img("factory_address"), "text", "收货地址", "jump_data", "app/address_list.html"))));
        on(p + "get_category_list", r -> {
            // The category asked for is selected, else the one of the goods asked for, else the first.
            String cid = r.get("cid");
            if (shop.category(cid) == null && !r.get("gid").isEmpty()) cid = shop.goods(r.get("gid")).cid;
            List<Shop.Category> withGoods = new ArrayList<>();
            for (Shop.Category c : shop.categories) if (!shop.findGoods(c.cid, null, null).isEmpty()) withGoods.add(c);
            if (withGoods.isEmpty()) return list();
            if (shop.category(cid) == null) cid = withGoods.get(0).cid;
            List<Object> out = new ArrayList<>();
            for (Shop.Category c : withGoods) {
                out.add(obj("cid", c.cid, "cate_name", c.name, "selected", c.cid.equals(cid) ? "1" : "0",
                        "tag", null, "featured", obj("img_url", img("factory_cate_" + c.cid),
                                "jump_data", "app/goods_category.html?cid=" + c.cid)));
            }
            return out;
        });
        on(p + "get_goods_list", r -> {
            String station = r.get("delivery_station_no");
            Map<String, Integer> picked = shop.warehouseSelection(station);
            List<Object> goods = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(r.get("cid"), null, null)) {
                goods.add(warehouseGood(g, station, picked.getOrDefault(g.gid, 0)));
            }
            if (goods.isEmpty()) return list();
            return list(obj("material_kits", MarketActivitiesApi.materialKits(shop, station), "goods_list", goods));
        });
        on(p + "selected_goods_amount", r -> {
            String station = r.get("delivery_station_no");
            if (!r.get("product_id").isEmpty()) shop.selectWarehouseGoods(station, r.get("product_id"), r.getInt("num", 0));
            Shop.Address a = shop.selectedAddress();
            Map<String, Object> data = warehouseTotals(station);
            data.put("address", a == null ? obj("ad_id", "", "contactor", "请先添加收货地址", "mobile", "", "address_name", "")
                    : address(a));
            data.put("regular_delivery", obj("label", obj("img_url", img("factory_delivery")),
                    "desc", "工厂直发，每周二、五发车", "color", "#EA5959"));
            return data;
        });
        on(p + "get_selected_goods_details", r -> {
            String station = r.get("delivery_station_no");
            List<Object> goods = new ArrayList<>();
            for (Map.Entry<String, Integer> e : shop.warehouseSelection(station).entrySet()) {
                goods.add(warehouseGood(shop.goods(e.getKey()), station, e.getValue()));
            }
            Map<String, Object> data = warehouseTotals(station);
            data.put("delivery_icon", obj("img_url", img("factory_delivery")));
            data.put("goods_list", goods);
            data.put("gift_list", null);
            return data;
        });
        on(p + "settlement", r -> {
            Shop.Order o = shop.settleWarehouse(r.get("delivery_station_no"));
            return new Answer(200, "订单提交成功", obj("pay_order_id", o.payOrderId));
        });
    }

    // ================================================================ coupons

    /** The state of a coupon as the store's coupon list numbers it: 1 usable, 2 used, 3 expired, 4 invalid. */
    private static int couponStatus(Shop.Coupon c) {
        switch (c.state) {
            case Shop.Coupon.UNUSED: return 1;
            case Shop.Coupon.USED: return 2;
            case Shop.Coupon.EXPIRED: return 3;
            default: return 4;
        }
    }

    private void registerCoupons() {
        on(T + "/v1/coupon/saler_coupons_list", r -> {
            int status = r.getInt("status", 1);
            int[] totals = new int[5];
            List<Object> out = new ArrayList<>();
            for (Shop.Coupon c : shop.coupons) {
                int s = couponStatus(c);
                totals[s]++;
                if (s != status) continue;
                String amount = money(c.discountCents).replaceAll("\\.00$", "");
                boolean platform = c.brandId == null;
                out.add(obj("coupon_id", c.code, "coupon_code", c.code, "name", c.title, "type", platform ? 2 : 1, "type_des", platform ? "平台券" : "品牌券",
                        "type_area_des", c.title, "type_discount", 1, "type_discount_des", amount + "元",
                        "type_discount_num", amount, "type_discount_unit", "元",
                        "use_money", money(c.discountCents), "use_money_threshold", money(c.thresholdCents),
                        "illustrates", "满" + money(c.thresholdCents) + "元可用", "threshold_des", "满" + money(c.thresholdCents) + "元减" + amount + "元",
                        "goods_des", c.range(shop), "coupon_time_des", c.validity, "detail", c.range(shop) + (platform ? "，不与其他平台券同享" : ""),
                        "status_des", new String[]{"", "可使用", "已使用", "已过期", "已失效"}[s],
                        "is_coupon_or_bat", 1, "status", s));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = 10;
            int from = Math.min(out.size(), (page - 1) * perpage);
            return obj("total", String.valueOf(out.size()), "total_1", String.valueOf(totals[1]),
                    "total_2", String.valueOf(totals[2]), "total_3", String.valueOf(totals[3]),
                    "total_4", String.valueOf(totals[4]), "list", out.subList(from, Math.min(out.size(), from + perpage)));
        });
    }

    /** A store coupon's goods (去使用): the goods it may be used on, what the cart holds of them, and its rule. */
    private void registerCouponGoods() {
        String legacy = "/v5.0.8/coupon/index/";
        on(legacy + "get_goods_list_by_coupon", r -> {
            Shop.Coupon c = shop.coupon(r.get("code"));
            List<Object> out = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, c.brandId, r.get("keyword"))) {
                int sold = shop.soldPieces(g.gid);
                out.add(obj("goods_id", g.gid, "subject", g.subject, "pre_subject", "", "weight", g.spec,
                        "photo", img("goods_" + g.gid), "price", money(g.priceCents),
                        "market_price", money(g.marketCents), "stock", g.stock, "goods_sale_num", sold,
                        "store_sale_num", sold > 0 ? 1 : 0, "brand_country_id", 0));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = r.getInt("perpage", 0) > 0 ? r.getInt("perpage", 0) : 10;
            return out.subList(Math.min(out.size(), (page - 1) * perpage), Math.min(out.size(), page * perpage));
        });
        on(legacy + "get_cart_subtotal_by_coupon", r -> {
            Shop.Coupon c = shop.coupon(r.get("code"));
            List<Shop.Goods> goods = c.goods(shop);
            int pieces = 0;
            long cents = 0;
            for (Shop.CartLine line : shop.cart) {
                Shop.Goods g = shop.goods(line.gid);
                if (!goods.contains(g)) continue;
                pieces += line.num;
                cents += g.priceCents * line.num;
            }
            String msg = cents >= c.thresholdCents ? "已满" + money(c.thresholdCents) + "元，可减<em>" + money(c.discountCents) + "</em>元"
                    : "还差<em>" + money(c.thresholdCents - cents) + "</em>元可用券";
            return obj("cart_goods_num", pieces, "subtotal_money", money(cents), "show_msg", "购物车中可用券商品共" + pieces + "件，" + msg);
        });
        on(legacy + "get_coupon_msg", r -> {
            Shop.Coupon c = shop.coupon(r.get("code"));
            return obj("show_msg", "以下" + (c.brandId == null ? "" : shop.brand(c.brandId).name) + "商品可用<em>满" + money(c.thresholdCents)
                    + "元减" + money(c.discountCents) + "元</em>的" + c.title + "，有效期 " + c.validity);
        });
    }

    // ================================================================ clearance

    private Map<String, Object> clearanceGood(Shop.Clearance c) {
        Shop.Goods g = shop.goods(c.gid);
        Map<String, Object> data = commonGood(g);
        String clearPrice = money(g.priceCents * c.percent / 100);
        int sold = shop.soldPieces(g.gid);
        data.putAll(obj("brand_country", 0, "origin_price", money(g.priceCents), "min_price", clearPrice,
                "clear_price", clearPrice, "clear_discount", String.format("%.1f", c.percent / 10.0),
                "clear_type_subject", Shop.Clearance.TYPE_NAMES[c.type], "clear_desc", c.desc,
                "sale_goods_num", String.valueOf(sold), "cover_store_num", sold > 0 ? "1" : "0",
                "warehouse_stock", g.stock, "real_store_sale_number", sold, "sort", 0, "expire_month", c.expireMonth));
        return data;
    }

    private void registerClearance() {
        String p = T + "/v1/clearance/";
        on(p + "get_clearance_goods_list", r -> {
            List<String> brands = r.ids("brand_id"), types = r.ids("clear_type_new");
            String keyword = r.get("keyword");
            List<Shop.Clearance> found = new ArrayList<>();
            for (Shop.Clearance c : shop.clearance) {
                Shop.Goods g = shop.goods(c.gid);
                if (!brands.isEmpty() && !brands.contains(g.brandId)) continue;
                if (!types.isEmpty() && !types.contains(String.valueOf(c.type))) continue;
                if ("1".equals(r.get("stock")) && g.stock <= 0) continue;
                if (!keyword.isEmpty() && !shop.findGoods(null, null, keyword).contains(g)) continue;
                found.add(c);
            }
            String sort = r.get("sort");
            Comparator<Shop.Clearance> order = null;
            if (sort.startsWith("stock_")) order = Comparator.comparingInt(c -> shop.goods(c.gid).stock);
            if (sort.startsWith("real_goods_sale_number_")) order = Comparator.comparingInt(c -> shop.soldPieces(c.gid));
            if (sort.startsWith("discount_")) order = Comparator.comparingInt(c -> c.percent);
            if (sort.startsWith("price_")) order = Comparator.comparingLong(c -> shop.goods(c.gid).priceCents * c.percent);
            if (order != null) found.sort(sort.endsWith("_desc") ? order.reversed() : order);
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            List<Object> out = new ArrayList<>();
            for (Shop.Clearance c : found.subList(Math.min(found.size(), (page - 1) * perpage), Math.min(found.size(), page * perpage))) {
                out.add(clearanceGood(c));
            }
            return out;
        });
        on(p + "get_brand_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                if (shop.clearance.stream().anyMatch(c -> shop.goods(c.gid).brandId.equals(b.brandId))) {
                    out.add(obj("brand_id", b.brandId, "brand_name", b.name));
                }
            }
            return out;
        });
        on(p + "get_category_list_level1", r -> {
            List<Object> out = new ArrayList<>();
            for (int type = 0; type < Shop.Clearance.TYPE_NAMES.length; type++) {
                out.add(obj("id", String.valueOf(type), "subject", Shop.Clearance.TYPE_NAMES[type]));
            }
            return out;
        });
    }

    // ================================================================ brand membership

    private Map<String, Object> rebate(long targetYuan, String rate) {
        return obj("target_money", String.valueOf(targetYuan), "rebates_money", rate);
    }

    private void registerVip() {
        on(T + "/v1/brandmemberv4/intro", r -> {
            Shop.Brand brand = shop.brand(r.get("brand_id"));
            if (brand == null) brand = shop.brands.get(0);
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                brands.add(obj("brand_id", b.brandId, "brand_name", b.name, "brand_logo", img("brand_" + b.brandId)));
            }
            // Two grades per brand: the higher one asks for more purchases and gives more back.
            List<Object> grades = new ArrayList<>();
            String[] names = {"银卡会员", "金卡会员"};
            for (int i = 0; i < names.length; i++) {
                long month = 3000L * (i + 1);
                grades.add(obj("grade_id", brand.brandId + "_" + (i + 1), "grade_name", names[i], "sign_id", "", "sign_form", i + 1,
                        "grade_right", list(
                                obj("right_type", 1, "right_type_desc", "采购返利", "right_name", "采购返利",
                                        "purchase_rebate", obj("month", rebate(month, (1 + i) + "%"),
                                                "quarter", rebate(month * 3, (2 + i) + "%"), "year", null)),
                                obj("right_type", 6, "right_type_desc", "品牌会员优惠", "right_name", "会员折扣",
                                        "brand_discount", list(obj("brand_id", brand.brandId, "brand_logo", img("brand_" + brand.brandId),
                                                "brand_name", brand.name, "discount", String.valueOf(Shop.MEMBER_PERCENT[i] / 10.0).replace(".0", "")))),
                                obj("right_type", 4, "right_type_desc", "专属顾问", "right_name", "专属顾问",
                                        "right_intro", brand.name + "品牌顾问一对一指导陈列与选品"))));
            }
            return obj("brandvip_card_id", "V" + brand.brandId, "brandmember_id", "M" + brand.brandId,
                    "brand_list", brands, "grade_list", grades);
        });
    }

    // ================================================================ marketing (brand coins)

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private Map<String, Object> marketingItem(Shop.Marketing m) {
        Shop.Brand b = shop.brand(m.brandId);
        List<Object> goods = new ArrayList<>();
        boolean bought = false;
        for (Map.Entry<String, Integer> e : m.packageGoods.entrySet()) {
            Shop.Goods g = shop.goods(e.getKey());
            goods.add(obj("gid", g.gid, "photo", img("goods_" + g.gid), "num", String.valueOf(e.getValue()),
                    "subject", g.subject, "price", money(g.priceCents), "stock", g.stock));
        }
        for (Shop.Order o : shop.orders) bought |= shop.brandCoins(o, b.brandId) > 0;
        long balance = shop.brandCoinBalance(b.brandId);
        return obj("marketing_id", m.id, "activity_title", m.title, "coin", String.valueOf(m.coin),
                "activity_img", img("marketing_" + m.id), "date_desc", "长期有效", "activity_keyword", list("陈列", b.name),
                "brand_id", b.brandId, "brand_logo", img("brand_" + b.brandId), "brand_name", b.name,
                "goods_list", goods, "brand_has_buy", bought ? 1 : 0,
                "coin_msg", "可用品牌币" + balance, "coin_is_enough", balance >= m.coin ? 1 : 0);
    }

    private void registerMarketing() {
        String p = T + "/v1/marketing/";
        on(p + "get_coin_logs", r -> {
            String brandId = r.get("brand_id");
            List<Object> logs = new ArrayList<>();
            for (Shop.Order o : shop.orders) {
                long coins = shop.brandCoins(o, brandId);
                if (coins > 0) {
                    logs.add(obj("amount", coins, "business_code", o.oid, "business_type", 1,
                            "createtime", time(o.paidAt), "use_log", "订单" + o.oid + "进货返品牌币"));
                }
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 20));
            return logs.subList(Math.min(logs.size(), (page - 1) * perpage), Math.min(logs.size(), page * perpage));
        });
        on(p + "get_marketing_activity_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Marketing m : shop.marketing) {
                if (r.get("brand_id").isEmpty() || m.brandId.equals(r.get("brand_id"))) out.add(marketingItem(m));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            return out.subList(Math.min(out.size(), (page - 1) * perpage), Math.min(out.size(), page * perpage));
        });
        on(p + "get_marketing_activity_detail", r -> {
            Shop.Marketing m = marketing(r.get("marketing_id"));
            Map<String, Object> item = marketingItem(m);
            return obj("marketing_id", m.id, "activity_title", m.title, "coin", String.valueOf(m.coin),
                    "activity_img", item.get("activity_img"), "activity_introduction", m.intro,
                    "activity_highlights", new ArrayList<Object>(m.highlights),
                    "activity_detail", "<p>" + m.intro + "</p><p>兑换后随下一笔订单寄出陈列包。</p>",
                    "package_data", obj("_id", m.id, "logo", img("package_" + m.id), "price", String.valueOf(m.coin),
                            "package_name", m.title + "陈列包", "goods_list", item.get("goods_list")),
                    "material_list", MaterialsApi.planMaterials(shop, base, m));
        });
        // No store has commented on an activity yet.
        on(p + "get_marketing_comment_list", r -> {
            marketing(r.get("marketing_id"));
            return obj("msg", "暂无评价", "total", 0, "perpage", Math.max(1, r.getInt("perpage", 20)), "list", null);
        });
    }

    private Shop.Marketing marketing(String id) {
        for (Shop.Marketing m : shop.marketing) if (m.id.equals(id)) return m;
        throw new Shop.Refused(10090, "活动不存在");
    }

    // ================================================================ special topics

    private List<Shop.Goods> topicModuleGoods(Shop.Topic t, String contentIndex) {
        int index;
        try {
            index = Integer.parseInt(contentIndex);
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= t.moduleCids.size()) throw new Shop.Refused(10092, "专题模块不存在");
        return shop.findGoods(t.moduleCids.get(index), null, null);
    }

    private void registerTopics() {
        on(T + "/v1/topic/index", r -> {
            Shop.Topic t = shop.topic(r.get("id"));
            List<Object> modules = new ArrayList<>();
            for (int i = 0; i < t.moduleCids.size(); i++) {
                List<Object> goods = new ArrayList<>();
                for (Shop.Goods g : topicModuleGoods(t, String.valueOf(i))) {
                    if (goods.size() == 4) break;
                    goods.add(commonGood(g));
                }
                modules.add(obj("module_type", "goods", "show_type", 1, "type", 2,
                        "name", shop.category(t.moduleCids.get(i)).name, "goods_list", goods));
            }
            return obj("id", t.id, "online_status", 2, "title", t.title, "full_bg_img", img("topic_" + t.id),
                    "module_content", modules);
        });
        on(T + "/v1/topic/goods_list", r -> {
            List<Shop.Goods> found = topicModuleGoods(shop.topic(r.get("id")), r.get("content_index"));
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 20));
            List<Shop.Goods> slice = found.subList(Math.min(found.size(), (page - 1) * perpage), Math.min(found.size(), page * perpage));
            return obj("list", commonGoods(slice), "perpage", perpage, "total", (found.size() + perpage - 1) / perpage,
                    "saler_status", 1);
        });
    }
}
