/*
 * Part of the local stand-in for the shop backend (not the real platform): the account
 * cancellation paths of the settings (issue 15). An application is kept pending for its account;
 * while one is pending the check refuses with the state, as review has not happened.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Jobs15Api {

    private Jobs15Api() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop) {
        String w = Api.T + "/v1/written_off/";
        Map<String, String> pending = new LinkedHashMap<>();
        on.accept(w + "check/apply", r -> {
            if (pending.containsKey(r.get("access_token"))) throw new Shop.Refused(10301, "您的注销申请正在审核中，请耐心等待");
            return null;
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
            shop.salerStatus = 0;
            return Json.obj("access_token", r.get("access_token"), "show_bind_partner", "0");
        });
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
