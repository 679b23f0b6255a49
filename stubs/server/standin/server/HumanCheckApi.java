/*
 * Part of the local stand-in for the shop backend (not the real platform): the human check the login
 * makes before an SMS code is sent, when need_gee asks for one (Shop.humanCheck). The captcha services
 * themselves (Geetest, Dingxiang) are outside ones and are not stood in for: the stand-in hands out a
 * Geetest challenge or a Dingxiang app id, and passes or fails what the app sends back against what it
 * handed out. As Geetest's service can't be reached from here, the challenge says so (success 0): the
 * Geetest SDK then checks on the device alone and answers the challenge's MD5 as its validate.
 */
package standin.server;

import static standin.server.Json.obj;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

final class HumanCheckApi {

    /** The id the shop's Geetest account is known by, and its Dingxiang app id. */
    static final String GEETEST_ID = "0a1b2c3d4e5f60718293a4b5c6d7e8f9", DINGXIANG_APP_ID = "tapin-dx-app";

    private HumanCheckApi() {
    }

    static void register(BiConsumer<String, Api.Handler> open, Shop shop) {
        String p = Api.T + "/v1/login_register/";
        Set<String> challenges = new HashSet<>(), uids = new HashSet<>();
        open.accept(p + "gee_start", r -> {
            if (shop.humanCheck != Shop.GEETEST) throw new Shop.Refused(10005, "当前无需验证");
            String challenge = Shop.md5(UUID.randomUUID().toString());
            challenges.add(challenge);
            return obj("success", 0, "gt", GEETEST_ID, "challenge", challenge, "new_captcha", true);
        });
        // A solved challenge comes back with its validate and the seccode made of it; each challenge is checked once.
        open.accept(p + "gee_verify", r -> {
            String challenge = r.get("geetest_challenge"), validate = r.get("geetest_validate");
            if (!challenges.remove(challenge) || !validate.equals(Shop.md5(challenge))
                    || !r.get("geetest_seccode").equals(validate + "|jordan")) {
                throw new Shop.Refused(10006, "验证未通过，请重试");
            }
            return new Api.Answer(200, "验证通过", null);
        });
        open.accept(p + "dx_start", r -> {
            if (shop.humanCheck != Shop.DINGXIANG) throw new Shop.Refused(10005, "当前无需验证");
            String uid = UUID.randomUUID().toString().replace("-", "");
            uids.add(uid);
            return obj("uid", uid, "appId", DINGXIANG_APP_ID, "apiServer", "");
        });
        // The captcha's token names the check it was given for ("<uid>:..."); each check is used once.
        open.accept(p + "dx_verify", r -> {
            String token = r.get("token");
            int cut = token.indexOf(':');
            if (cut <= 0 || cut == token.length() - 1 || !uids.remove(token.substring(0, cut))) {
                throw new Shop.Refused(10006, "验证未通过，请重试");
            }
            return new Api.Answer(200, "验证通过", null);
        });
    }
}
