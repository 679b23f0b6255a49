/*
 * Part of the local stand-in for the shop backend (not the real platform): the older registration
 * that LoginActivity and RegisterActivity use. A new phone gets an account once its SMS
 * code is right, and is logged in; the store's information follows in StoreInformationActivity, and
 * its papers (perfect_info) make the account registered. The account's state answers the older
 * certification, account status and application step.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

final class OldRegistrationApi {

    private OldRegistrationApi() {
    }

    static void register(BiConsumer<String, Api.Handler> open, BiConsumer<String, Api.Handler> on, Shop shop) {
        open.accept("/v1/auth/need_gee", r -> Json.obj("needGee", 0));
        open.accept("/v1/auth/get_code", r -> {
            shop.sendSmsCode(r.get("mobile"));
            return null;
        });
        open.accept("/v1/auth/register", r -> {
            String mobile = r.get("mobile");
            if (shop.isRegistered(mobile)) throw new Shop.Refused(10005, "该手机号已注册，请直接登录");
            return Json.obj("access_token", shop.login(mobile, r.get("code")), "saler_id", "");
        });
        // StoreInformationActivity: step 1 the store's name, keeper, area and address, step 2 its type.
        on.accept("/v5.0.8/user/store/get_store_add_info", r -> {
            for (String key : new String[]{"store_name", "contactor", "province", "city", "dist", "detail"}) {
                if (r.get(key).isEmpty() || "null".equals(r.get(key))) throw new Shop.Refused(10306, "请填写完整的门店信息");
            }
            return null;
        });
        on.accept("/v5.0.8/user/store/get_store_type", r -> Json.list(
                Json.obj("type_id", 1, "name", "宠物店", "desc", "有实体门店的宠物用品店", "sort", 1),
                Json.obj("type_id", 129, "name", "宠物医院", "desc", "持有动物诊疗许可证的医院", "sort", 2),
                Json.obj("type_id", 4, "name", "狗猫舍", "desc", "繁育犬猫的犬舍、猫舍", "sort", 3)));
        // step 3: an online store names its kind of online store and its link; every store its ID card's two sides
        String[][] onlineTypes = {{"1", "淘宝"}, {"2", "京东"}, {"3", "拼多多"}, {"4", "微店"}, {"5", "其他平台"}};
        on.accept("/v5.0.8/user/store/get_online_type", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : onlineTypes) out.add(Json.obj("val", Integer.parseInt(t[0]), "name", t[1]));
            return out;
        });
        on.accept("/v5.0.8/user/store/perfect_info", r -> {
            if (Shop.empty(r.get("id_card_facade")) || Shop.empty(r.get("id_card_obverse"))) {
                throw new Shop.Refused(10307, "请上传身份证正反面照片");
            }
            String online = r.get("online_type");
            if (!Shop.empty(online) && !"-1".equals(online)) {
                boolean known = false;
                for (String[] t : onlineTypes) known |= t[0].equals(online);
                if (!known) throw new Shop.Refused(10308, "请选择网店类型");
                if (Shop.empty(r.get("online_url"))) throw new Shop.Refused(10309, "请填写网店链接");
            }
            shop.account(r.get("access_token")).status = 0;
            return Json.obj("upCo", 1);
        });
        // the account's state: registered (0) or not yet (1)
        on.accept("/v5.0.8/user/index/account_status", r -> Json.obj("saler_status", shop.account(r.get("access_token")).status));
        on.accept("/v5.0.8/user/index/certification",
                r -> Json.obj("is_login", 1, "saler_status", shop.account(r.get("access_token")).status));
        // the page of the next step: registering the store, else its information
        on.accept("/v5.0.8/user/index/application_step", r -> Json.obj("url",
                shop.account(r.get("access_token")).status == 0 ? "app/my_profile.html" : "app/user_auth.html"));
    }
}
