/*
 * Part of the local stand-in for the shop backend (not the real platform): the account (its WeChat
 * binding), the store and its change applications (its type, profile and way of verification among them),
 * staff, order counts, brand authorisation, advisor and sales manager, partner, one-key issuing, wallet and
 * withdrawal paths of the personal centre, its older task centre with the daily sign-in, and the reading
 * of an address pasted into the address form.
 * What the app sends changes what later answers hold; the state lives as long as the server.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

final class PersonalCentreApi {

    private PersonalCentreApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base,
            Function<Shop.Goods, Map<String, Object>> commonGood) {
        String t = Api.T;
        // ------------------------------------------------------------ account: the WeChat account bound for a quick login
        // WeChat's own answer to a code (the user's name and picture) is an outside service: the code names the account.
        Map<String, Object> wechat = obj("name", "", "avatar", "", "is_bind_wechat", 2);
        on.accept(t + "/v1/login_register/oauth_bind", r -> {
            if (r.get("code").isEmpty()) throw new Shop.Refused(10305, "微信授权失败");
            if (Integer.valueOf(1).equals(wechat.get("is_bind_wechat"))) throw new Shop.Refused(10306, "该账号已绑定微信");
            wechat.putAll(obj("name", "微信用户" + r.get("code"), "avatar", base + "/static/wx_avatar.png", "is_bind_wechat", 1));
            return new Api.Answer(200, "绑定成功", new java.util.LinkedHashMap<>(wechat));
        });
        on.accept(t + "/v1/login_register/oauth_unbind", r -> {
            if (!Integer.valueOf(1).equals(wechat.get("is_bind_wechat"))) throw new Shop.Refused(10307, "该账号未绑定微信");
            wechat.putAll(obj("name", "", "avatar", "", "is_bind_wechat", 2));
            return new Api.Answer(200, "解绑成功", null);
        });
        // the older binding of the same WeChat account (the task centre's and the account screen's)
        on.accept("/v5.0.8/integral/account_bind/index", r -> {
            if (r.get("code").isEmpty()) throw new Shop.Refused(10305, "微信授权失败");
            if (Integer.valueOf(1).equals(wechat.get("is_bind_wechat"))) throw new Shop.Refused(10306, "该账号已绑定微信");
            wechat.putAll(obj("name", "微信用户" + r.get("code"), "avatar", base + "/static/wx_avatar.png", "is_bind_wechat", 1));
            return new Api.Answer(200, "绑定成功", wechat.get("name"));
        });
        on.accept("/v5.0.8/integral/account_bind/cancel", r -> {
            if (!Integer.valueOf(1).equals(wechat.get("is_bind_wechat"))) throw new Shop.Refused(10307, "该账号未绑定微信");
            wechat.putAll(obj("name", "", "avatar", "", "is_bind_wechat", 2));
            return new Api.Answer(200, "解绑成功", "true");
        });
        taskCentre(on, shop, wechat);
        // ------------------------------------------------------------ account: login phone
        on.accept(t + "/v1/saler/get_account_info", r -> obj("saler_status", shop.account(r.get("access_token")).status,
                "saler_mobile", shop.mobile(r.get("access_token")),
                "saler_msg", "", "invoice_status", 0, "invoice_status_cn", "未开票", "invoice_company", "",
                "wechat", new java.util.LinkedHashMap<>(wechat)));
        Map<String, String> phoneCodes = new HashMap<>();
        on.accept(t + "/v1/account/get/msg_code", r -> {
            if (!shop.storeMobile.equals(r.get("original_mobile"))) throw new Shop.Refused(10301, "原登录手机号不正确");
            if (shop.isRegistered(r.get("mobile"))) throw new Shop.Refused(10302, "新手机号与原手机号相同");
            phoneCodes.put(r.get("mobile"), shop.sendSmsCode(r.get("mobile")));
            return new Api.Answer(200, "验证码已发送，请注意查收", null);
        });
        on.accept(t + "/v1/account/update/mobile", r -> {
            if (!shop.storeMobile.equals(r.get("original_mobile"))) throw new Shop.Refused(10301, "原登录手机号不正确");
            String code = phoneCodes.get(r.get("mobile"));
            if (code == null || !code.equals(r.get("code"))) throw new Shop.Refused(10303, "验证码错误或已失效，请重新获取");
            phoneCodes.clear();
            shop.storeMobile = r.get("mobile");
            return new Api.Answer(200, "", null);
        });
        // ------------------------------------------------------------ the store and its change applications
        List<Map<String, Object>> applies = new ArrayList<>();
        Shop.Address home = shop.addresses.get(0);
        applies.add(obj("apply_id", "AP1001", "status", 2, "status_desc", "审核通过", "type_mode", 3, "type_mode_desc", "修改店铺地址",
                "create_at", "2026-03-02 10:15", "store_id", "5001", "shop_name", shop.store.storeName, "province_desc", shop.place(home.province).name,
                "city_desc", shop.place(home.city).name, "dist_desc", shop.place(home.dist).name, "detail", home.detail,
                "apply_reason", "门店搬迁", "verify_remarks", "", "verify_time", "2026-03-03 09:00"));
        on.accept(t + "/v2/store/get/base_list/by/acid", r -> obj("total", 1, "perpage", 20, "list", list(store(shop, applies))));
        on.accept(t + "/v2/store/get/base_datas/by/store_id", r -> {
            if (!"5001".equals(r.get("store_id"))) throw new Shop.Refused(10310, "店铺不存在");
            return store(shop, applies);
        });
        on.accept(t + "/v2/store_apply/get/list", r -> {
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            int from = Math.min(applies.size(), (page - 1) * perpage);
            return obj("total", applies.size(), "perpage", perpage,
                    "list", new ArrayList<Object>(applies.subList(from, Math.min(applies.size(), from + perpage))));
        });
        // an application's detail: the store's profile with the change it asked for, and its review; a kind of
        // store or of verification it asks for is named as the registration names it
        on.accept(t + "/v2/store_apply/get/info", r -> {
            Map<String, Object> a = new java.util.LinkedHashMap<>(store(shop, applies));
            a.putAll(apply(applies, r.get("apply_id")));
            for (Object k : AccountCancellationApi.storeKinds()) {
                Map<?, ?> kind = (Map<?, ?>) k;
                if (String.valueOf(kind.get("type_id")).equals(String.valueOf(a.get("store_type")))) a.put("store_type_cn", kind.get("subject"));
            }
            for (Object v : AccountCancellationApi.validationTypes(base)) {
                Map<?, ?> way = (Map<?, ?>) v;
                if (String.valueOf(way.get("validation_type")).equals(String.valueOf(a.get("validation_type")))) a.put("validation_type_desc", way.get("name"));
            }
            return a;
        });
        // a change asked for (what it changes, as the forms send it) waits for the shop's review, one at a time
        String[][] changes = {{"update/contactor", "1", "修改店主姓名"}, {"update/store_name", "2", "修改店铺名称"},
                {"update/store_address", "3", "修改店铺地址"}, {"upgrade/enterprise", "4", "升级为企业"}};
        for (String[] change : changes) {
            on.accept(t + "/v2/store_apply/" + change[0], r -> {
                if (!"5001".equals(r.get("store_id"))) throw new Shop.Refused(10310, "店铺不存在");
                Map<String, Object> a = newApply(shop, applies, r, Integer.parseInt(change[1]), change[2]);
                if (r.get("apply_reason").isEmpty()) throw new Shop.Refused(10313, "请输入修改理由");
                for (String paper : new String[]{"id_card_facade", "id_card_obverse", "business_license"}) {
                    a.put(paper, r.get(paper).isEmpty() ? list() : list(obj("path", r.get(paper), "big", base + "/static/upload.png",
                            "small", base + "/static/upload.png")));
                }
                if (!r.get("store_video").isEmpty()) {
                    com.alibaba.fastjson.JSONObject v = com.alibaba.fastjson.JSON.parseArray(r.get("store_video")).getJSONObject(0);
                    a.put("store_video", storeVideo(shop, base, v));
                }
                applies.add(0, a);
                return new Api.Answer(200, "提交成功", null);
            });
        }
        // the kinds of change a store may ask for
        on.accept(t + "/v2/store_apply/get/fun_mode", r -> {
            List<Object> kinds = new ArrayList<>();
            for (String[] change : changes) kinds.add(obj("type_id", Integer.parseInt(change[1]), "subject", change[2], "desc", ""));
            return kinds;
        });
        // a new kind of store, shown in the shop's video (Base64 of {"video_url","thumbnail_url"}), waits for review too
        on.accept(t + "/v5/user/change_store_type", r -> {
            if (!r.get("store_type").matches("18|19|20|21")) throw new Shop.Refused(10316, "请选择门店类型");
            Map<String, Object> a = newApply(shop, applies, r, 5, "修改门店类型");
            com.alibaba.fastjson.JSONObject v;
            try {
                v = com.alibaba.fastjson.JSON.parseObject(new String(java.util.Base64.getDecoder().decode(r.get("shop_video")),
                        java.nio.charset.StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Shop.Refused(10315, "请上传门店视频");
            }
            a.put("store_video", storeVideo(shop, base, v));
            applies.add(0, a);
            return new Api.Answer(200, "提交成功，请等待审核", null);
        });
        // the whole profile at once (the older forms), and the store's wish to be verified another way
        Api.Handler profile = r -> {
            Map<String, Object> a = newApply(shop, applies, r, 7, "修改店铺资料");
            if (r.get("store_name").isEmpty() || r.get("contactor").isEmpty()) throw new Shop.Refused(10317, "请将资料填写完整");
            applies.add(0, a);
            return new Api.Answer(200, "提交成功", obj("id", a.get("apply_id")));
        };
        on.accept(t + "/v1/store_apply/update/any_data", profile);
        on.accept(t + "/v1/store/modify_info", profile);
        on.accept(t + "/v5/user/apply_verify_type", r -> {
            applies.add(0, newApply(shop, applies, r, 6, "修改认证方式"));
            return new Api.Answer(200, "申请已提交，请等待审核", null);
        });
        on.accept(t + "/v2/store_apply/cancel", r -> {
            Map<String, Object> a = apply(applies, r.get("apply_id"));
            if (!Integer.valueOf(1).equals(a.get("status"))) throw new Shop.Refused(10314, "该申请已审核，不可撤销");
            a.putAll(obj("status", 4, "status_desc", "已取消"));
            return new Api.Answer(200, "撤销成功", null);
        });
        // ------------------------------------------------------------ staff accounts and their permissions
        List<Map<String, Object>> staff = new ArrayList<>();
        staff.add(obj("ac_id", "2001", "id", "2001", "name", shop.store.keeper, "mobile", shop.storeMobile, "status", 1,
                "login_account", 1, "is_sign_contract", 1, "statusDesc", "", "position", 1, "position_desc", "店主",
                "roles", roles(AUTHORITIES_ALL)));
        int[] accounts = {0};
        // these answers carry no message: the staff screens show any message they get
        on.accept(t + "/v1/account/get_son_account_list", r -> new Api.Answer(200, "", obj("list", new ArrayList<Object>(staff))));
        on.accept(t + "/v1/account/position/list", r -> new Api.Answer(200, "",
                list(obj("id", "2", "name", "店长"), obj("id", "3", "name", "店员"))));
        on.accept(t + "/v1/account/authority/list", r -> {
            List<Object> all = new ArrayList<>();
            for (String[] a : AUTHORITIES) all.add(obj("id", a[0], "name", a[1], "sub", a[2], "is_default", a[0].equals("1") ? 1 : 0));
            return new Api.Answer(200, "", all);
        });
        on.accept(t + "/v1/account/mobile/check", r -> new Api.Answer(200, "", obj("is_exit",
                staff.stream().anyMatch(a -> a.get("mobile").equals(r.get("mobile"))) ? 1 : 0)));
        on.accept(t + "/v1/account/add", r -> {
            if (r.get("name").isEmpty()) throw new Shop.Refused(10320, "请输入员工姓名");
            if (!r.get("mobile").matches("1\\d{10}")) throw new Shop.Refused(10321, "请输入正确的手机号");
            if (staff.stream().anyMatch(a -> a.get("mobile").equals(r.get("mobile")))) throw new Shop.Refused(10322, "该手机号码已被注册");
            String acId = String.valueOf(2001 + ++accounts[0]);
            String position = r.get("position").equals("2") ? "店长" : "店员";
            staff.add(obj("ac_id", acId, "id", acId, "name", r.get("name"), "mobile", r.get("mobile"), "status", 1,
                    "login_account", 0, "is_sign_contract", 0, "statusDesc", "", "position", r.getInt("position", 3),
                    "position_desc", position, "roles", roles("1," + r.get("roles"))));
            return new Api.Answer(200, "", null);
        });
        on.accept(t + "/v1/account/authority/modify", r -> {
            Map<String, Object> a = staffOf(staff, r.get("ac_id"));
            if (Integer.valueOf(1).equals(a.get("login_account"))) throw new Shop.Refused(10324, "主账号权限不可修改");
            a.put("roles", roles("1," + r.get("roles")));
            return new Api.Answer(200, "", null);
        });
        on.accept(t + "/v1/account/del", r -> {
            for (String id : r.ids("ac_ids")) {
                if (Integer.valueOf(1).equals(staffOf(staff, id).get("login_account"))) throw new Shop.Refused(10325, "主账号不可删除");
            }
            staff.removeIf(a -> r.ids("ac_ids").contains(a.get("ac_id")));
            return new Api.Answer(200, "", null);
        });
        // ------------------------------------------------------------ favourites and the goods seen, the orders to pay and to receive
        on.accept(t + "/v1/order/order_num", r -> obj("non_recept_num", shop.ordersIn(Shop.TO_RECEIVE).size(),
                "non_pay_num", shop.ordersIn(Shop.TO_PAY).size()));
        on.accept(t + "/v1/user/goods_fav_log_list", r -> page(r, goods(shop, shop.favourites, commonGood)));
        on.accept(t + "/v1/user/goods_view_log_list", r -> page(r, goods(shop, shop.viewed, commonGood)));
        on.accept(t + "/v1/user/goods_view_log_clear", r -> {
            shop.viewed.clear();
            return new Api.Answer(200, "已清空", null);
        });
        on.accept("/v5.0.8/user/goods_view_log/del", r -> {
            shop.viewed.removeAll(r.ids("goods_id"));
            return new Api.Answer(200, "已删除", null);
        });
        // ------------------------------------------------------------ the store's advisor: a card with a WeChat code
        Map<String, Object> card = obj("img_url", base + "/static/advisor_card.png", "img_size", "750x1000",
                "qrcode", obj("img_url", base + "/static/advisor_qrcode.png", "img_size", "240x240", "position", "255x640"));
        on.accept(t + "/v5/user/my_advisor", r -> list(card));
        on.accept(t + "/v5/user/partner_wechat", r -> card);
        // ------------------------------------------------------------ platform rights: stages by this month's paid orders
        on.accept(t + "/v5/user/platform_rights", r -> {
            long paid = shop.orders.stream().filter(Shop.Order::isPaid).mapToLong(Shop.Order::totalCents).sum();
            List<Object> stages = new ArrayList<>();
            for (int i = 0; i < STAGES.length; i++) {
                stages.add(obj("name", STAGES[i], "ratio", String.valueOf(i + 1) + "/3", "obtained", paid >= STAGE_CENTS[i] ? "1" : "0"));
            }
            List<Object> acquired = new ArrayList<>();
            for (int i = 0; i < STAGES.length && paid >= STAGE_CENTS[i]; i++) {
                acquired.add(obj("logo", base + "/static/rights_" + i + ".png", "name", STAGES[i] + "包邮", "price", "10.00", "obtained", "1"));
            }
            return obj("current_progress", obj("title", "本月平台权益", "deadline", r.get("month").isEmpty() ? "本月" : r.get("month"),
                    "desc", "本月已进货¥" + Shop.money(paid) + "，满¥" + Shop.money(STAGE_CENTS[2]) + "享高阶权益",
                    "current", Shop.money(paid), "total", Shop.money(STAGE_CENTS[2]),
                    "ratio", Math.min(1f, paid / (float) STAGE_CENTS[2]), "list", stages),
                    "acquired_benefits", acquired,
                    "benefits_comparison", obj("title", "权益对比", "highlighted_stage", "",
                            "header", obj("basic", STAGES[0], "intermediate", STAGES[1], "advanced", STAGES[2]),
                            "benefit_items", list(obj("name", "包邮次数", "basic", "1", "intermediate", "3", "advanced", "5", "unit", "次"))));
        });
        // ------------------------------------------------------------ withdrawals from the wallet, reviewed by the shop
        List<Map<String, Object>> withdrawals = new ArrayList<>();
        on.accept(t + "/v1/apply/withdraw", r -> {
            shop.verifyPassword(r.get("password"));
            long cents;
            try {
                cents = new java.math.BigDecimal(r.get("money")).movePointRight(2).longValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new Shop.Refused(10330, "请输入正确的提现金额");
            }
            if (cents <= 0) throw new Shop.Refused(10330, "请输入正确的提现金额");
            if (cents > shop.walletCents) {
                throw new Shop.Refused(10331, "提现金额不可超过¥" + Shop.money(shop.walletCents), obj("can_cash_money", Shop.money(shop.walletCents)));
            }
            shop.walletCents -= cents;
            shop.walletLog.add(new Shop.WalletEntry("提现", -cents));
            String id = "W" + (100001 + withdrawals.size());
            withdrawals.add(0, obj("with_draw_id", id, "action", "提现到支付宝", "status", 1, "status_desc", "审核中",
                    "money", Shop.money(cents), "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                    "real_name", r.get("real_name"), "ali_account", r.get("ali_account")));
            return obj("can_cash_money", Shop.money(shop.walletCents));
        });
        on.accept(t + "/v1/withdraw/list", r -> {
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            int from = Math.min(withdrawals.size(), (page - 1) * perpage);
            return new ArrayList<Object>(withdrawals.subList(from, Math.min(withdrawals.size(), from + perpage)));
        });
        on.accept(t + "/v1/withdraw/detail", r -> {
            for (Map<String, Object> w : withdrawals) {
                if (w.get("with_draw_id").equals(r.get("with_draw_id"))) {
                    Map<String, Object> d = new java.util.LinkedHashMap<>(w);
                    d.putAll(obj("apply_time", w.get("time"), "audit_result", "", "audit_time", "", "transfer_time", "",
                            "transaction_id", "", "reason", ""));
                    return d;
                }
            }
            throw new Shop.Refused(10332, "提现记录不存在");
        });
        // the wallet as the older wallet page reads it: the balance, all of it withdrawable, and the withdrawals under review
        on.accept(t + "/v1/my/wallet", r -> {
            List<Object> reviewed = new ArrayList<>();
            for (Map<String, Object> w : withdrawals) if (Integer.valueOf(1).equals(w.get("status"))) reviewed.add(w);
            return obj("can_use_money", Shop.money(shop.walletCents), "can_cash_money", Shop.money(shop.walletCents),
                    "no_can_use_money", "0.00", "no_can_cash_money", "", "is_has_password", shop.walletPasswordMd5 != null,
                    "status", 1, "freeze_tip", "", "money_total", Shop.money(shop.walletCents), "history_money", "0",
                    "history_money_target", "", "history_money_tips", "", "with_draw_wait_audit_list", reviewed);
        });
        // ------------------------------------------------------------ brand authorisation letters: applied for, reviewed by the shop
        List<Map<String, Object>> auths = shop.brandAuths;
        auths.add(auth(shop, "AU1001", shop.brand("12"), 1, "电子授权书", 2, "审核通过", "2026-01-10 09:30"));
        auths.get(0).putAll(obj("auth_date_start", "2026-01-10", "auth_date_end", "2027-01-09", "state", 1, "state_cn", "授权中",
                "check_at", "2026-01-11 10:00", "check_desc", "资料齐全，同意授权", "auth_book_sn", "SQ2026011001"));
        on.accept(t + "/v1/brand_auth_book/get_brand_list", r -> {
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                brands.add(obj("brand_id", b.brandId, "brand_name", b.name, "logo", base + "/static/brand_" + b.brandId + ".png",
                        "business_id", 1, "auth_time_limit", 12, "is_condition", 1, "condition", "", "amount", "0.00", "channel_state", 1));
            }
            return obj("total", brands.size(), "perpage", 10, "list", brands);
        });
        // the letters granted, by state, or ("home") for the authorisation home page
        on.accept(t + "/v1/brand_auth_book/get_list", r -> {
            List<Object> granted = new ArrayList<>();
            for (Map<String, Object> a : auths) {
                if (!Integer.valueOf(2).equals(a.get("check_state"))) continue;
                // by state: 3 ends soon, 2 has ended; none asks for all
                if (r.get("state").isEmpty() || r.get("state").equals("home") || r.get("state").equals(String.valueOf(a.get("state")))) granted.add(a);
            }
            if (r.get("state").equals("home")) {
                return obj("total", granted.size(), "perpage", 10, "list", obj("authing", granted, "future_time_out", list(), "near_pass", list()));
            }
            return obj("total", granted.size(), "perpage", 10, "list", granted);
        });
        on.accept(t + "/v1/brand_auth_book/get_check_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : auths) {
                if (r.get("state").isEmpty() || r.get("state").equals(String.valueOf(a.get("check_state")))) out.add(a);
            }
            return obj("total", out.size(), "perpage", 10, "list", out);
        });
        on.accept(t + "/v1/spinner/list", r -> obj("channel_state", list(obj("key", 1, "val", "实体门店"), obj("key", 2, "val", "网店"))));
        // an application's form: one made before, or a new one for the brand filled from the store
        on.accept(t + "/v1/brand_auth_book/get_info", r -> {
            for (Map<String, Object> a : auths) if (a.get("id").equals(r.get("id"))) return a;
            Shop.Brand b = shop.brand(r.get("brand_id"));
            if (b == null) throw new Shop.Refused(10340, "品牌不存在");
            return auth(shop, "", b, 1, "电子授权书", 0, "", "");
        });
        on.accept(t + "/v1/brand_auth_book/add", r -> {
            Shop.Brand b = shop.brand(r.get("brand_id"));
            if (b == null) throw new Shop.Refused(10340, "品牌不存在");
            if (auths.stream().anyMatch(a -> a.get("brand_id").equals(b.brandId) && Integer.valueOf(1).equals(a.get("check_state")))) {
                throw new Shop.Refused(10341, "该品牌已有待审核的申请");
            }
            int type = r.getInt("auth_book_type", 1);
            Map<String, Object> a = auth(shop, "AU" + (1001 + auths.size()), b, type, type == 2 ? "纸质授权书" : "电子授权书", 1, "待审核",
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            a.putAll(obj("auth_shop_name", r.get("auth_shop_name"), "auth_shop_url", r.get("auth_shop_url"),
                    "channel_state", r.getInt("channel_state", 1), "channel_name", r.get("channel_name"),
                    "need_num", r.get("need_num"), "apply_desc", r.get("desc"), "apply_type", r.getInt("apply_type", 1),
                    "apply_type_cn", r.getInt("apply_type", 1) == 2 ? "特殊申请" : "普通申请"));
            auths.add(0, a);
            return new Api.Answer(200, "提交成功", null);
        });
        // ------------------------------------------------------------ online-store reporting: cards sent go to review
        List<Object> platforms = list(obj("platform", "1", "platform_name", "天猫"), obj("platform", "2", "platform_name", "京东"),
                obj("platform", "other", "platform_name", "其他"));
        List<Map<String, Object>> estores = new ArrayList<>();
        estores.add(obj("report_id", "R1001", "platform", "1", "platform_name", "天猫", "estore_name", "李记宠物天猫店",
                "estore_link", "https://shop.example/li", "estore_screenshot", base + "/static/estore_old.png", "approval_status", "2",
                "approval_status_text", "审核不通过", "rejection_reason", "后台截图不清晰", "required_backstage_screenshot", "1",
                "platform_list", platforms));
        String[] hasEstore = {"1"};
        on.accept(t + "/v5/estore_report/detail", r -> obj("has_estore", hasEstore[0], "is_popup_notice", "0",
                "estore_list", new ArrayList<Object>(estores)));
        on.accept(t + "/v5/estore_report/form", r -> {
            List<Map<String, Object>> sent = new ArrayList<>();
            for (Object o : com.alibaba.fastjson.JSON.parseArray(r.get("estore_list").isEmpty() ? "[]" : r.get("estore_list"))) {
                com.alibaba.fastjson.JSONObject e = (com.alibaba.fastjson.JSONObject) o;
                if (e.getString("estore_name").isEmpty() || e.getString("estore_screenshot").isEmpty()) {
                    throw new Shop.Refused(10350, "请完善网店名称、链接和后台截图");
                }
                Map<String, Object> estore = new java.util.LinkedHashMap<>(e);
                if (estore.get("report_id") == null || "".equals(estore.get("report_id"))) estore.put("report_id", "R" + (1001 + sent.size() + estores.size()));
                estore.putAll(obj("approval_status", "0", "approval_status_text", "审核中", "rejection_reason", "",
                        "required_backstage_screenshot", "1", "platform_list", platforms));
                sent.add(estore);
            }
            hasEstore[0] = "1".equals(r.get("has_estore")) ? "1" : "0";
            estores.clear();
            estores.addAll(sent);
            return new Api.Answer(200, "提交成功", null);
        });
        // ------------------------------------------------------------ customer service: the store's advisor on WeChat
        boolean[] advisorAdded = {false};
        on.accept(t + "/v5/wechat_customer/get_bd_info", r -> obj("qr_code", base + "/static/advisor_qrcode.png",
                "img", obj("img_url", base + "/static/advisor_card.png", "img_size", "750x1000"),
                "desc", "添加专属顾问王顾问的企业微信，进货问题随时咨询", "jump_data", "",
                "wx_mp_jump", base + "/static/advisor_wechat.html"));
        on.accept(t + "/v5/wechat_customer/confirm_add_wechat", r -> {
            advisorAdded[0] = true;
            return new Api.Answer(200, "", null);
        });
        on.accept(t + "/v5/user/allow_procurement", r -> obj("allow_procurement", advisorAdded[0] ? "1" : "0"));
        // the store's sales manager, to call
        on.accept(t + "/v2/account/service_info", r -> obj("name", shop.salesmanName, "mobile", shop.salesmanMobile));
        // ------------------------------------------------------------ the store's partner, bound by the partner's invitation code
        on.accept(t + "/v5/partner/shop/bind_info", r -> obj("has_bind", shop.partnerCode == null ? "0" : "1",
                "partner_name", shop.partnerCode == null ? "" : shop.partners.get(shop.partnerCode), "reward_desc", ""));
        on.accept(t + "/v5/partner/shop/bind", r -> {
            if (shop.partnerCode != null) throw new Shop.Refused(10601, "您已绑定合伙人" + shop.partners.get(shop.partnerCode));
            String name = shop.partners.get(r.get("bind_code"));
            if (name == null) throw new Shop.Refused(10602, "邀请码不存在，请核对后重新输入");
            shop.partnerCode = r.get("bind_code");
            return new Api.Answer(200, "绑定成功", obj("has_bind", "1", "partner_name", name,
                    "reward_desc", "1".equals(r.get("is_reg_page")) ? "店铺审核通过后，" + name + "将与您联系开通合伙人权益" : ""));
        });
        on.accept(t + "/v5/partner/shop/unbind", r -> {
            if (shop.partnerCode == null) throw new Shop.Refused(10603, "您还未绑定合伙人");
            shop.partnerCode = null;
            return new Api.Answer(200, "解绑成功", null);
        });
        // one-key issuing (the store's goods listed on other platforms): its page once joined, else the page to join it
        on.accept(t + "/v1/onekey_issuing/is_register", r -> obj("is_register", shop.oneKeyIssuing ? 1 : 0,
                "url", base + "/v5_0_3/h5/" + (shop.oneKeyIssuing ? "onekey_issuing.html" : "onekey_issuing_join.html")));
        on.accept(t + "/v1/address/distinguish_address", r -> recognizeAddress(shop, r.get("address")));
    }

    /**
     * A pasted address read into the address form's fields: the phone number, the province, city and district
     * that the shop's places name in it (in that order), the detail that follows them up to a break, and the
     * name in what is left.
     */
    private static Map<String, Object> recognizeAddress(Shop shop, String text) {
        java.util.regex.Matcher phone = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
        String mobile = phone.find() ? phone.group() : "";
        String rest = mobile.isEmpty() ? text : text.replace(mobile, " ");
        Shop.Place[] found = new Shop.Place[3];
        int from = 0, start = 0;
        String parent = "0";
        for (int level = 0; level < 3; level++) {
            for (Shop.Place p : shop.places) {
                // a municipality's city bears its province's name: the city is looked for from where the province starts
                int at = p.parentId.equals(parent) && found[level] == null ? rest.indexOf(p.name, level == 1 ? start : from) : -1;
                if (at < 0) continue;
                found[level] = p;
                if (level == 0) start = at;
                from = Math.max(from, at + p.name.length());
            }
            if (found[level] == null) throw new Shop.Refused(10074, "未能识别所在地区，请手动选择");
            parent = found[level].id;
        }
        java.util.regex.Matcher detail = java.util.regex.Pattern.compile("[\\s,，;；]*([^\\s,，;；]*)").matcher(rest).region(from, rest.length());
        detail.lookingAt();
        String street = detail.group(1);
        String name = (rest.substring(0, start) + " " + rest.substring(detail.end()))
                .replaceAll("收货人|联系人|姓名|手机号码|手机号|电话|所在地区|详细地址|地址|[:：\\s,，;；]", "");
        return obj("contactor", name, "mobile", mobile, "province_id", found[0].id, "province_name", found[0].name,
                "city_id", found[1].id, "city_name", found[1].name, "dist_id", found[2].id, "dist_name", found[2].name, "detail", street);
    }

    /** A brand authorisation letter or its application, as HomeAuthInfoItem reads it. */
    private static Map<String, Object> auth(Shop shop, String id, Shop.Brand b, int type, String typeCn, int check, String checkCn, String at) {
        Shop.Address a = shop.addresses.get(0);
        return obj("id", id, "brand_id", b.brandId, "brand_name", b.name, "auth_time_limit", 12, "auth_book_type", type,
                "auth_book_type_cn", typeCn, "check_state", check, "check_state_cn", checkCn, "created_at", at,
                "auth_shop_name", shop.store.storeName, "auth_shop_url", "", "channel_state", 1, "channel_state_cn", "实体门店",
                "channel_name", "实体门店", "contactor", a.contactor, "mobile", a.mobile, "apply_type", 1, "apply_type_cn", "普通申请",
                "addr", obj("ad_id", a.adId, "contactor", a.contactor, "mobile", a.mobile, "addr_detail", a.detail),
                "shop_name", shop.store.storeName, "salesman_name", "王顾问", "is_send", 0, "is_send_cn", "未寄出", "brand_is_auth", 2);
    }

    private static final String[] STAGES = {"基础权益", "中阶权益", "高阶权益"};
    private static final long[] STAGE_CENTS = {100000, 300000, 500000};

    private static List<Object> goods(Shop shop, java.util.Collection<String> gids, Function<Shop.Goods, Map<String, Object>> commonGood) {
        List<Object> out = new ArrayList<>();
        for (String gid : gids) {
            if (shop.goods(gid) != null) out.add(commonGood.apply(shop.goods(gid)));
        }
        return out;
    }

    private static Map<String, Object> page(Api.Req r, List<Object> all) {
        int page = Math.max(1, r.getInt("page", 1)), perpage = 10;
        int from = Math.min(all.size(), (page - 1) * perpage);
        return obj("total", all.size(), "perpage", perpage, "list", new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + perpage))));
    }

    /** The permissions an account may hold: id, name, what it allows; the first every account holds. */
    private static final String[][] AUTHORITIES = {
            {"1", "采购下单", "浏览商品、加入购物车并下单"},
            {"2", "查看订单", "查看门店全部订单及物流"},
            {"3", "查看价格", "查看商品进货价与活动价"}};
    private static final String AUTHORITIES_ALL = "1,2,3";

    /** The permissions as an account's roles, each marked held or not by the ids given. */
    private static List<Object> roles(String held) {
        List<String> ids = List.of(held.split(","));
        List<Object> roles = new ArrayList<>();
        for (String[] a : AUTHORITIES) {
            roles.add(obj("id", a[0], "name", a[1], "sub", a[2], "is_default", a[0].equals("1") ? 1 : 0,
                    "has_auth", ids.contains(a[0]) ? 1 : 0));
        }
        return roles;
    }

    private static Map<String, Object> staffOf(List<Map<String, Object>> staff, String acId) {
        for (Map<String, Object> a : staff) {
            if (a.get("ac_id").equals(acId)) return a;
        }
        throw new Shop.Refused(10323, "账号不存在");
    }

    /** A change the store asks for, with what it sent, waiting for the shop's review; one waits at a time. */
    private static Map<String, Object> newApply(Shop shop, List<Map<String, Object>> applies, Api.Req r, int typeMode, String desc) {
        if (applies.stream().anyMatch(x -> Integer.valueOf(1).equals(x.get("status")))) {
            throw new Shop.Refused(10312, "您有一条修改申请待审核，请人工审核处理后再继续提交");
        }
        Map<String, Object> a = new java.util.LinkedHashMap<>(r.params);
        a.remove("access_token");
        a.putAll(obj("apply_id", "AP" + (1001 + applies.size()), "status", 1, "status_desc", "待审核",
                "type_mode", typeMode, "type_mode_desc", desc, "shop_name", shop.store.storeName,
                "create_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                "verify_remarks", "", "verify_time", ""));
        return a;
    }

    /** The shop's video, put into the object store before: its key and its cover picture. */
    private static List<Object> storeVideo(Shop shop, String base, com.alibaba.fastjson.JSONObject v) {
        String key = v.getString("video_url");
        if (key == null || shop.storedObjects.keySet().stream().noneMatch(k -> k.endsWith("/" + key))) {
            throw new Shop.Refused(10315, "请上传门店视频");
        }
        return list(obj("video_url", key, "path", v.getString("thumbnail_url"), "big", base + "/static/upload.png"));
    }

    private static Map<String, Object> apply(List<Map<String, Object>> applies, String applyId) {
        for (Map<String, Object> a : applies) {
            if (a.get("apply_id").equals(applyId)) return a;
        }
        throw new Shop.Refused(10311, "申请不存在");
    }

    /** The store as both store answers read it; a change waiting for review stops further changes. */
    private static Map<String, Object> store(Shop shop, List<Map<String, Object>> applies) {
        Shop.Address a = shop.addresses.get(0);
        boolean waiting = applies.stream().anyMatch(x -> Integer.valueOf(1).equals(x.get("status")));
        return obj("store_id", "5001", "main_ac_id", "2001", "store_name", shop.store.storeName, "contactor", shop.store.keeper,
                "mobile", shop.storeMobile, "allow_update", waiting ? 0 : 1, "salesman_ac_id", "3001", "salesman_name", "王顾问",
                "state", 2, "state_cn", "已认证", "identity_type", 2, "store_type", 1, "store_type_cn", "宠物店",
                "validation_type", 1, "validation_type_desc", "上传资料认证", "updated_date", "2026-03-05",
                "address_info", obj("province", a.province, "city", a.city, "dist", a.dist, "detail", a.detail,
                        "province_cn", shop.place(a.province).name, "city_cn", shop.place(a.city).name,
                        "dist_cn", shop.place(a.dist).name));
    }

    /**
     * The task centre: the novice tasks (bind WeChat, which the binding above does, and follow the official
     * account), the daily sign-in and the store invitations (each account registered beside the store's own);
     * a done novice task leaves the list, the day's sign-in shows done until the next day.
     */
    private static void taskCentre(BiConsumer<String, Api.Handler> on, Shop shop, Map<String, Object> wechat) {
        final int bindPoints = 20, followPoints = 10, signPoints = 5, invitePoints = 100;
        String[] signedOn = {""};
        int[] points = {0};
        on.accept("/v5.0.8/user/task/task_center", r -> {
            boolean bound = Integer.valueOf(1).equals(wechat.get("is_bind_wechat"));
            boolean signed = today().equals(signedOn[0]);
            Map<String, Object> novice = obj("finish_status", obj("max_integral", String.valueOf(bindPoints + followPoints),
                    "has_finish_num", bound ? "1" : "0", "has_get_integral", String.valueOf(bound ? bindPoints : 0)),
                    "task_name", list("bind_wechat", "follow_public_number"), "task_list", list(
                            task("绑定微信", "绑定后可用微信快捷登录", bindPoints, bound ? "已绑定" : "去绑定", !bound),
                            task("关注公众号", "及时获取订单与活动通知", followPoints, "去关注", true)));
            Map<String, Object> daily = obj("task_name", list("sign_in"), "task_list",
                    list(task("每日签到", "已累计获得" + points[0] + "积分", signPoints, signed ? "已签到" : "签到", !signed)));
            Map<String, Object> invite = task("邀请门店注册", "每邀请一家门店注册", invitePoints, "", true);
            invite.putAll(obj("has_share", String.valueOf(shop.newAccounts.size()), "limit_time", "5"));
            return obj("novice", novice, "per_day", daily, "high_return", obj("task_name", list("invite"), "task_list", list(invite)));
        });
        on.accept("/v5.0.8/user/task/sign_in", r -> {
            if (today().equals(signedOn[0])) throw new Shop.Refused(10330, "今天已经签到过了");
            signedOn[0] = today();
            points[0] += signPoints;
            return obj("integral", String.valueOf(signPoints), "msg", "签到成功", "tip", "已累计获得" + points[0] + "积分，明天再来");
        });
    }

    private static Map<String, Object> task(String title, String subTitle, int points, String button, boolean show) {
        return obj("task_title", title, "task_sub_title", subTitle, "get_integral", String.valueOf(points), "button", button,
                "show", show ? 1 : 0, "link_type", 0, "link", "", "is_award_double", 0);
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }
}
