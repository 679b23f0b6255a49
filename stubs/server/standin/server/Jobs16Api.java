/*
 * Part of the local stand-in for the shop backend (not the real platform): the goods-side paths of
 * issue 16 (favourites on the goods detail page, ...). Data comes from Shop.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.util.function.BiConsumer;

final class Jobs16Api {

    private Jobs16Api() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String v = Api.T + "/v1/user/";
        on.accept(v + "goods_fav_log_add", r -> {
            shop.goods(r.get("gid"));
            shop.favourites.add(r.get("gid"));
            return new Api.Answer(200, "收藏成功", null);
        });
        on.accept(v + "goods_fav_log_clear", r -> {
            shop.favourites.removeAll(r.ids("gids"));
            return new Api.Answer(200, "已取消收藏", null);
        });
    }
}
