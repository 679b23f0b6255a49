/*
 * Part of the local stand-in for the shop backend (not the real platform): the VIP card recharge
 * paths. A recharge is recorded unpaid; no payment service stands behind it, so its
 * status stays 1 (waiting for payment) when the app polls it. Goods 1005 is a ta-coin goods: its detail
 * offers it for ta coins, one coin a yuan, allowed when the store's ta coins cover its price.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

final class VipRechargeApi {

    /** The goods the store may take for ta coins. */
    static final java.util.Set<String> TA_COIN_GOODS = java.util.Set.of("1005");

    private VipRechargeApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop) {
        String v = Api.T + "/v1/brand/vip_card/";
        Map<String, String> recharges = new LinkedHashMap<>();
        // The amounts a grade may be recharged with: the grade's monthly purchase target and twice it.
        on.accept(v + "get/sign_recharge/info", r -> {
            String card = r.get("brandvip_card_id"), grade = r.get("grade_id");
            if (card.isEmpty() || grade.isEmpty()) throw new Shop.Refused(10201, "会员卡不存在");
            long month = grade.endsWith("_2") ? 6000 : 3000;
            return obj("brandvip_card_id", card, "name", grade.endsWith("_2") ? "金卡会员" : "银卡会员",
                    "grade_msg", "充值" + month + "元即可开通", "template_id", "", "template_title", "",
                    "recharge_ladder", list(obj("recharge_amount", String.valueOf(month)),
                            obj("recharge_amount", String.valueOf(month * 2))));
        });
        on.accept(Api.T + "/v2/member_card/recharge", r -> {
            if (r.get("recharge_money").isEmpty()) throw new Shop.Refused(10202, "请选择充值金额");
            String no = "R" + (100001 + recharges.size());
            recharges.put(no, r.get("brandvip_card_id") + ":" + r.get("recharge_money"));
            return obj("is_use_ys", 1, "pay", "ys_" + no, "recharge_no", no);
        });
        on.accept(Api.T + "/v1/recharge_record/status", r -> {
            if (!recharges.containsKey(r.get("recharge_no"))) throw new Shop.Refused(10203, "充值记录不存在");
            return 1;
        });
        on.accept(Api.T + "/v1/purchase_price/exchange_check", r -> {
            Shop.Goods g = shop.goods(r.get("gid"));
            boolean allow = TA_COIN_GOODS.contains(g.gid) && shop.taCoinCents() >= g.priceCents;
            return obj("is_allow", allow ? 1 : 0, "is_vip", shop.vipCardRecharges.isEmpty() ? 0 : 1,
                    "msg", allow ? "" : "可用它币不足");
        });
        // The coin exchange zone: the shop's goods in stock, priced in coins at one coin a yuan.
        on.accept(Api.T + "/v1/goods/exchange_zone_goods_list", r -> {
            List<Object> list = new ArrayList<>();
            for (Shop.Goods g : shop.findGoods(null, r.get("brand_id"), r.get("keyword"))) {
                list.add(obj("goods_id", g.gid, "gid", g.gid, "subject", g.subject, "price", Shop.money(g.priceCents),
                        "stock", g.stock, "brand_id", g.brandId, "is_ta_coin_goods", 1));
            }
            int page = Math.max(1, r.getInt("page", 1)), perpage = Math.max(1, r.getInt("perpage", 10));
            return obj("total", list.size(),
                    "list", list.subList(Math.min(list.size(), (page - 1) * perpage), Math.min(list.size(), page * perpage)));
        });
    }
}
