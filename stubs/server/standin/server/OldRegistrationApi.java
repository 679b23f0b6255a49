/*
 * Part of the local stand-in for the shop backend (not the real platform): the older registration
 * that LoginActivity and RegisterActivity use. A new phone gets an account once its SMS
 * code is right, and is logged in; the store's information follows in StoreInformationActivity.
 */
package standin.server;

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
    }
}
