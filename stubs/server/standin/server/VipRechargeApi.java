/*
 * Part of the local stand-in for the shop backend (not the real platform): the VIP card recharge
 * paths, their amounts and agreements. A recharge is recorded unpaid; no payment service stands behind it, so its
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

    private static List<Object> ladder(long month) {
        return list(obj("recharge_amount", String.valueOf(month)), obj("recharge_amount", String.valueOf(month * 2)));
    }

    private static Map<String, Object> agreement(Shop shop, String card, String amount) {
        Shop.Brand b = card.startsWith("V") ? shop.brand(card.substring(1)) : null;
        if (b == null) throw new Shop.Refused(10201, "会员卡不存在");
        if (!amount.matches("\\d+(\\.\\d{1,2})?")) throw new Shop.Refused(10202, "请选择充值金额");
        return obj("title", "充值金服务协议", "content", "<h3>充值金服务协议</h3><p>" + shop.store.storeName + "向" + b.name
                + "会员卡充值" + amount + "元，充值金仅用于采购" + b.name + "的商品，不可提现。</p>");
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
                    "recharge_ladder", ladder(month));
        });
        // A card the store holds (S<card>) is recharged with the amounts of the grade it is a member at.
        on.accept(v + "get/recharge/info", r -> {
            String card = r.get("store_brandvip_card_id");
            Long cents = card.startsWith("S") ? shop.vipCardRecharges.get(card.substring(1)) : null;
            if (cents == null) throw new Shop.Refused(10203, "会员卡不存在");
            Shop.Brand b = shop.brand(card.substring(2));
            String grade = BrandMemberApi.memberGrade(shop, b.brandId);
            return obj("brandvip_card_id", card.substring(1), "name", b.name + "会员卡",
                    "grade_msg", MemberAssetsApi.gradeName(grade) + "，卡内余额" + Shop.money(cents) + "元",
                    "template_id", "", "template_title", "", "recharge_ladder", ladder(grade.endsWith("_2") ? 6000 : 3000));
        });
        // The recharge service agreement for the amount chosen: of a card to open, or of one the store holds.
        on.accept(v + "get/sign/agreement", r -> agreement(shop, r.get("brandvip_card_id"), r.get("recharge_amount")));
        on.accept(v + "get/recharge/agreement", r -> {
            String card = r.get("store_brandvip_card_id");
            if (!card.startsWith("S") || !shop.vipCardRecharges.containsKey(card.substring(1))) {
                throw new Shop.Refused(10203, "会员卡不存在");
            }
            return agreement(shop, card.substring(1), r.get("recharge_amount"));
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
