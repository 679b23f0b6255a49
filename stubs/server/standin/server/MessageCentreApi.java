/*
 * Part of the local stand-in for the shop backend (not the real platform): the older message centre
 * (MessageCenterActivity's summary of each kind, MessageListActivity's list of one kind) and the report
 * of an opened push message, answered from the shop's messages (Shop.messages, which the newer pm_list
 * shows too; a message's id is its place there, from 1, as pm_list gives it). An order's messages are
 * system notices, the others promotions; the shop keeps no logistics message.
 */
package standin.server;

import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

final class MessageCentreApi {

    /** The kinds of the centre, in its order. */
    private static final String[] KINDS = {"notice", "activity", "express"};

    private MessageCentreApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop) {
        String p = "/v5.0.8/User/Message/";
        on.accept(p + "message_center", r -> {
            if ("list".equals(r.get("type"))) {
                // one kind, the newest first, ten a page; a page read is read
                List<Shop.Message> found = new ArrayList<>();
                for (int i = shop.messages.size() - 1; i >= 0; i--) {
                    if (kind(shop.messages.get(i)).equals(r.get("list_type"))) found.add(shop.messages.get(i));
                }
                int page = Math.max(1, r.getInt("page", 1)), from = Math.min(found.size(), (page - 1) * 10);
                List<Object> out = new ArrayList<>();
                for (Shop.Message m : found.subList(from, Math.min(found.size(), from + 10))) {
                    m.read = true;
                    String oid = m.link.contains("oid=") ? m.link.substring(m.link.indexOf("oid=") + 4) : "";
                    // an order's notice opens the order (system 1, order 0); a promotion opens nothing (0, 0)
                    out.add(obj("parent_type_id", oid.isEmpty() ? 0 : 1, "type_id", 0, "title", m.title, "message", m.content,
                            "add_time", WalletFlowsApi.time(m.sentAt), "target", m.link, "order_id", oid, "app_push_id", "", "express_id", "",
                            "invoice_status", 0, "good_shelf_join_record_id", ""));
                }
                return obj("page", page, "perpage", 10, "total", found.size(), "list", out);
            }
            Map<String, Object> centre = obj();
            for (String kind : KINDS) {
                Shop.Message latest = null;
                int unread = 0;
                for (Shop.Message m : shop.messages) {
                    if (!kind(m).equals(kind)) continue;
                    latest = m;
                    if (!m.read) unread++;
                }
                centre.put(kind, obj("message", latest == null ? "暂无消息" : latest.title + "：" + latest.content,
                        "add_time", latest == null ? "" : WalletFlowsApi.time(latest.sentAt), "noread_num", unread));
            }
            return centre;
        });
        // A push message carries its message's id: opening it reads the message.
        on.accept(p + "update_app_push_log_status", r -> {
            int index = r.getInt("app_push_id", 0) - 1;
            if (index < 0 || index >= shop.messages.size()) throw new Shop.Refused(10095, "推送消息不存在");
            shop.messages.get(index).read = true;
            return null;
        });
    }

    private static String kind(Shop.Message m) {
        return m.link.contains("order_detail") ? "notice" : "activity";
    }
}
