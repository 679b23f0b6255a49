/*
 * Part of the local stand-in for the shop backend (not the real platform): the account
 * cancellation paths of the settings. An application is kept pending for its account;
 * while one is pending the check answers the older API's refusal (status 0 beside status_code 200)
 * with the state, as review has not happened.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountCancellationApi {

    private AccountCancellationApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, BiConsumer<String, Api.Handler> open, Shop shop, String base) {
        String w = Api.T + "/v1/written_off/";
        Map<String, String> pending = new LinkedHashMap<>();
        on.accept(w + "check/apply", r -> {
            if (!pending.containsKey(r.get("access_token"))) return null;
            Api.Answer applying = new Api.Answer(200, "您的注销申请正在审核中，请耐心等待", null);
            applying.olderStatus = 0;
            return applying;
        });
        on.accept(w + "apply", r -> {
            String reason = r.get("reason");
            if (reason.length() < 10 || reason.length() > 100) throw new Shop.Refused(10302, "请输入10-100字的账号注销原因");
            if (pending.containsKey(r.get("access_token"))) throw new Shop.Refused(10301, "您的注销申请正在审核中，请耐心等待");
            pending.put(r.get("access_token"), reason);
            return null;
        });
        // The store registration: the store's name, keeper and area are needed; the session stays the same.
        on.accept(Api.T + "/v3/login_register/set/register_info", r -> {
            if (r.get("store_name").isEmpty() || r.get("contactor").isEmpty() || r.get("province").isEmpty()) {
                throw new Shop.Refused(10303, "请填写完整的店铺信息");
            }
            Shop.Account account = shop.account(r.get("access_token"));
            account.status = 0;
            account.storeName = r.get("store_name");
            account.keeper = r.get("contactor");
            account.consigneeDetail = r.get("consignee_detail");
            // the shop's video, sent for the kinds of store that show it: Base64 of [{"video_url","thumbnail_url"}]
            if (!r.get("store_video").isEmpty()) for (Object v : com.alibaba.fastjson.JSON.parseArray(new String(
                    java.util.Base64.getMimeDecoder().decode(r.get("store_video")), StandardCharsets.UTF_8))) {
                account.storeVideo = ((com.alibaba.fastjson.JSONObject) v).getString("video_url");
            }
            // a store with no partner yet may bind one while it waits for the review
            return Json.obj("access_token", r.get("access_token"), "show_bind_partner", shop.partnerCode == null ? "1" : "0");
        });
        registerPapers(on, open, shop, base);
    }

    /**
     * The full registration (UserRegisterActivity): the kinds of store and the ways of proving one,
     * the example pictures of the papers, what the store sent so far, and the upload of a paper's
     * photo. Reading the text off a photo is an outside OCR service that is not stood in for: the
     * answer names the side asked for and reads nothing.
     */
    private static void registerPapers(BiConsumer<String, Api.Handler> on, BiConsumer<String, Api.Handler> open, Shop shop, String base) {
        String p = Api.T + "/v5/login_register/get/type_list";
        on.accept(p, r -> Json.obj("type_list", storeKinds(), "validation_type_list", validationTypes(base)));
        on.accept(Api.T + "/v1/login_register/get_example_pic", r -> {
            java.util.List<Object> pics = new java.util.ArrayList<>();
            for (String name : new String[]{"ID_CARD_FACADE", "ID_CARD_OBVERSE", "BUSINESS_LICENSE", "MEDICAL_LICENSE"}) {
                pics.add(Json.obj("pic_name", name, "pic_url", base + "/static/example_" + name.toLowerCase() + ".png", "pic_type", 1, "dec", ""));
            }
            return pics;
        });
        // The older store information's example pictures, by kind: 0/1 ID card sides, 2 licence, 3/4 shop door/inside, 8/9 studio.
        open.accept(Api.T + "/v1/pub/get_example_pic", r -> {
            java.util.List<Object> pics = new java.util.ArrayList<>();
            for (int type : new int[]{0, 1, 2, 3, 4, 8, 9}) {
                pics.add(Json.obj("pic_name", "example_" + type, "pic_url", base + "/static/example_" + type + ".png", "pic_type", type, "dec", ""));
            }
            return pics;
        });
        on.accept(Api.T + "/v3/login_register/get/register_info", r -> {
            int state = shop.account(r.get("access_token")).status;
            return Json.obj("state", state, "saler_id", "5001", "mobile", shop.mobile(r.get("access_token")),
                    "desc", state == 2 ? "证件照片不清晰，请重新上传" : "");
        });
        on.accept("/v5.0.8/auth/login/logout", r -> null);
        // Short-lived keys of the object store for a store's video; the store is this server itself (PUT keeps the file).
        on.accept("/upload-server/v1/console/oss/sts", r -> Json.obj("accessKeyId", "STS.standin", "secretKeyId", "standin-secret",
                "securityToken", "standin-token", "bucket", "store-media", "endpoint", base, "path", "store_video/" + r.get("store_type")));
        int[] uploads = {0};
        // The upload server keeps files for anyone who sends one; the app's blocking upload sends no session.
        open.accept("/upload-server/v1/upload/image", r -> {
            if (r.get("img_base64").isEmpty()) throw new Shop.Refused(10304, "请选择要上传的图片");
            String path = "store/" + r.get("store_type") + "/" + (++uploads[0]) + ".jpg";
            String[] sides = {"face", "back", "business_license"};
            int side = r.getInt("store_type", -1);
            Object ocr = "1".equals(r.get("is_ocr")) && side >= 0 && side < 3 ? Json.obj("type", sides[side]) : null;
            return Json.obj("path", path, "full_path", base + "/static/upload.png", "ocr_data", ocr);
        });
    }

    /** The kinds of store the registration offers, each with its finer kinds. */
    static java.util.List<Object> storeKinds() {
        return Json.list(
                kind(18, "批发商", "向门店批发宠物用品", kind(181, "宠物用品批发", "")),
                kind(19, "生产商", "生产宠物食品、用品", kind(191, "宠物食品生产", "")),
                kind(20, "线下门店", "有实体门店的宠物店、宠物医院", kind(201, "宠物店", ""), kind(202, "宠物医院", "")),
                kind(21, "其他门店", "线上店铺、宠物达人等", kind(211, "线上店铺", ""), kind(212, "宠物达人", "")));
    }

    /** The ways a store may be verified. */
    static java.util.List<Object> validationTypes(String base) {
        return Json.list(
                Json.obj("validation_type", 1, "name", "上传资料认证", "img_url", ""),
                Json.obj("validation_type", 2, "name", "业务经理扫码认证", "img_url", base + "/static/auth_code.png"));
    }

    private static java.util.Map<String, Object> kind(int id, String subject, String desc, Object... kinds) {
        return Json.obj("type_id", id, "subject", subject, "desc", desc, "example", "", "type_list", Json.list(kinds));
    }

    /** The text fields of a multipart/form-data body (the store registration is sent so); files are left out. */
    static void parseMultipart(String type, byte[] body, Map<String, String> into) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find() || headers.contains("filename=")) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
