/*
 * Part of the local stand-in for the shop backend (not the real platform): the banners of a place in
 * the app (the coin exchange centre's show the goods it offers for ta coins), the picture the tourist
 * browsing shows, and the counting of taps on banners, promotions, adverts and notices (Shop.clicks).
 */
package standin.server;

import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

final class AdvertsApi {

    /** The place of the coin exchange centre's banners. */
    static final String EXCHANGE_CENTRE = "8";

    private AdvertsApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, BiConsumer<String, Api.Handler> open, Shop shop, String base) {
        String t = Api.T + "/v1/";
        on.accept(t + "banner/get_banner_list", r -> {
            List<Object> banners = new ArrayList<>();
            if (EXCHANGE_CENTRE.equals(r.get("position"))) {
                for (String gid : VipRechargeApi.TA_COIN_GOODS) {
                    Shop.Goods g = shop.goods(gid);
                    banners.add(obj("banner_id", "x" + gid, "banner_title", g.subject + " 它币兑换", "img_path",
                            base + "/static/exchange_banner_" + gid + ".png", "jump_type", 2, "jump_data", "app/good_detail.html?gid=" + gid));
                }
            }
            return banners;
        });
        // the tourist browsing shows one picture, whoever browses
        open.accept(t + "visitor/get_img", r -> obj("image_full_path", base + "/static/visitor_ad.png"));
        String[][] counted = {{"home/click_banner", "banner", "banner_id"}, {"home/click_promotion_act", "promotion", "promotion_act_id"},
                {"advert/ask", "advert", "id"}, {"home/add_times", "notice", "id"}};
        for (String[] c : counted) {
            on.accept(t + c[0], r -> {
                if (r.get(c[2]).isEmpty()) throw new Shop.Refused(10501, "参数错误");
                shop.clicks.merge(c[1] + ":" + r.get(c[2]), 1, Integer::sum);
                return null;
            });
        }
    }
}
