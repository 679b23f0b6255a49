/*
 * Part of the local stand-in for the shop backend (not the real platform): the brand member pages
 * and the brand VIP card pages. The store is a brand's member at the grade whose membership fee it
 * paid, else at the grade its VIP card's recharge opened (6000.00 and more gold, less silver); the
 * member page shows that grade's rights. The brands' users (B<brand>) ask the store to confirm their
 * member authentication; their goals are the brand's purchase targets by month, quarter and year,
 * whose rebate is settled once the period has ended with its target met.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;
import static standin.server.MarketActivitiesApi.page;
import static standin.server.MemberAssetsApi.time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;

final class BrandMemberApi {

    /** The day memberships and VIP cards run until, as the card list shows it. */
    static final String UNTIL = "2027-12-31";
    private static final String[] GOAL_TYPES = {"", "月度返点", "季度返点", "年度返点"};

    private BrandMemberApi() {
    }

    /** The store's grade at the brand ("" for none): the one whose fee it paid, else the one its VIP card's recharge opened. */
    static String memberGrade(Shop shop, String brandId) {
        if (shop.paidGradeId.startsWith(brandId + "_")) return shop.paidGradeId;
        Long cents = shop.vipCardRecharges.get("V" + brandId);
        return cents == null ? "" : brandId + (cents >= 600000 ? "_2" : "_1");
    }

    private static int level(String grade) {
        return grade.endsWith("_2") ? 2 : 1;
    }

    /** The grade's discount in tenths, e.g. "9.5". */
    private static String discount(String grade) {
        return String.valueOf(Shop.MEMBER_PERCENT[level(grade) - 1] / 10.0).replace(".0", "");
    }

    private static Shop.Brand member(Shop shop, Shop.Brand b) {
        if (memberGrade(shop, b.brandId).isEmpty()) throw new Shop.Refused(10231, "您还不是" + b.name + "的品牌会员");
        return b;
    }

    /** The brand named by the id after the prefix ("M12", "V12", "SV12", "B12"), or a refusal. */
    private static Shop.Brand brand(Shop shop, String id, String prefix) {
        Shop.Brand b = id.startsWith(prefix) ? shop.brand(id.substring(prefix.length())) : null;
        if (b == null) throw new Shop.Refused(10214, "品牌不存在");
        return b;
    }

    /** The card the store holds of the brand, as the member page's rights list it; none while it holds none. */
    private static List<Object> cards(Shop shop, Shop.Brand b) {
        Long cents = shop.vipCardRecharges.get("V" + b.brandId);
        if (cents == null) return list();
        return list(obj("id", "SV" + b.brandId, "brandmember_id", "M" + b.brandId, "store_id", "5001",
                "grade_id", memberGrade(shop, b.brandId), "brandvip_card_id", "V" + b.brandId, "sign_id", "",
                "name", b.name + "会员卡", "remark", "可用于" + b.name + "全部商品", "balance", Shop.money(cents),
                "cooperation_start_date", "", "cooperation_end_date", UNTIL, "status", 1, "status_desc", "正常", "can_recharge", true));
    }

    /** The first day of the period (1 month, 2 quarter, 3 year) a time falls in. */
    private static LocalDate start(long millis, int type) {
        LocalDate d = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
        return LocalDate.of(d.getYear(), type == 1 ? d.getMonthValue() : type == 2 ? (d.getMonthValue() - 1) / 3 * 3 + 1 : 1, 1);
    }

    private static LocalDate end(LocalDate start, int type) {
        return start.plusMonths(type == 1 ? 1 : type == 2 ? 3 : 12).minusDays(1);
    }

    /** Paid purchases of the brand's goods (in cents) by the periods of the type they fall in, the current one first. */
    private static Map<LocalDate, Long> purchases(Shop shop, String brandId, int type) {
        Map<LocalDate, Long> byPeriod = new TreeMap<>(Comparator.reverseOrder());
        byPeriod.put(start(System.currentTimeMillis(), type), 0L);
        for (Shop.Order o : shop.orders) {
            if (!o.isPaid()) continue;
            for (Shop.OrderLine line : o.lines) {
                if (shop.goods(line.gid).brandId.equals(brandId)) byPeriod.merge(start(o.paidAt, type), line.totalCents(), Long::sum);
            }
        }
        return byPeriod;
    }

    /** The target of a period of the type, in cents: 3000.00 a month at silver, twice that at gold. */
    private static long target(String grade, int type) {
        return 300000L * level(grade) * (type == 1 ? 1 : type == 2 ? 3 : 12);
    }

    /** The rebate in percent on a period's purchases: 1, 2 and 3 for month, quarter and year at silver, one more at gold. */
    private static int rate(String grade, int type) {
        return type + level(grade) - 1;
    }

    /** A brand user's goal: its brand, type and period. */
    private static final class Goal {
        final Shop.Brand brand;
        final String grade;
        final int type;
        final LocalDate start;
        final long doneCents;

        Goal(Shop shop, Shop.Brand brand, int type, LocalDate start, long doneCents) {
            this.brand = brand;
            this.grade = memberGrade(shop, brand.brandId);
            this.type = type;
            this.start = start;
            this.doneCents = doneCents;
        }

        boolean ongoing() {
            return !end(start, type).isBefore(LocalDate.now());
        }

        boolean settled() {
            return !ongoing() && doneCents >= target(grade, type);
        }

        /** The rebate in it-brand coins (cents). */
        long coins() {
            return doneCents * rate(grade, type) / 100;
        }

        String id() {
            return "G" + brand.brandId + "_" + type + "_" + start;
        }

        String time() {
            return start + "至" + end(start, type);
        }
    }

    /** The brand user's goals of each type, the latest first. */
    private static List<Goal> goals(Shop shop, Shop.Brand b) {
        List<Goal> goals = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            for (Map.Entry<LocalDate, Long> e : purchases(shop, b.brandId, type).entrySet()) {
                goals.add(new Goal(shop, b, type, e.getKey(), e.getValue()));
            }
        }
        return goals;
    }

    /** A brand user whose authentication the store confirmed, or a refusal. */
    private static Shop.Brand confirmed(Shop shop, String brandUserId) {
        Shop.Brand b = brand(shop, brandUserId, "B");
        if (!shop.brandUsersConfirmed.containsKey(brandUserId)) throw new Shop.Refused(10242, "请先确认" + b.name + "的品牌认证");
        return b;
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop, String base) {
        String t = Api.T + "/v1/", vc = t + "brand/vip_card/get/";
        // The brands the store is a member of, and a membership: its grade, card and rights.
        on.accept(t + "brandmemberv2/brand/list", r -> {
            List<Object> brands = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                if (memberGrade(shop, b.brandId).isEmpty()) continue;
                brands.add(obj("brand_id", b.brandId, "brand_name", b.name, "brand_logo", base + "/static/brand_" + b.brandId + ".png",
                        "brandmember_id", "M" + b.brandId));
            }
            return brands;
        });
        on.accept(t + "brandmemberv2/brand/detail", r -> {
            // named by its brand, its grade or its member id; none of them: the membership whose fee was paid
            String id = r.get("brand_id");
            if (Shop.empty(id)) id = r.get("grade_id").replaceFirst("_.*", "");
            if (Shop.empty(id)) id = r.get("brandmember_id").replaceFirst("^M", "");
            if (Shop.empty(id)) id = shop.paidGradeId.replaceFirst("_.*", "");
            Shop.Brand b = shop.brand(id);
            if (b == null) throw new Shop.Refused(10231, "您还不是品牌会员");
            String grade = memberGrade(shop, member(shop, b).brandId);
            List<Object> rights = list(obj("right_type", "6", "right_desc", "会员折扣"), obj("right_type", "1", "right_desc", "采购奖励"),
                    obj("right_type", "17", "right_desc", "区域保护"));
            if (!cards(shop, b).isEmpty()) rights.add(1, obj("right_type", "7", "right_desc", "VIP会员卡"));
            return obj("store_brandvip_card_id", cards(shop, b).isEmpty() ? "" : "SV" + b.brandId, "brandvip_card_id", "V" + b.brandId,
                    "brand_id", b.brandId, "brand_name", b.name, "store_name", shop.store.storeName, "brandmember_id", "M" + b.brandId,
                    "grade_id", grade, "grade_name", MemberAssetsApi.gradeName(grade), "valid_date", "有效期至" + UNTIL,
                    "member_status", 1, "member_status_desc", "正常", "right_items", rights,
                    "sign_contract_id", grade.equals(shop.signedGradeId) ? "T" + b.brandId : "", "renewal_status", 1);
        });
        on.accept(t + "brandmemberv2/right", r -> {
            String grade = r.get("grade_id");
            Shop.Brand b = MemberAssetsApi.gradeBrand(shop, grade);
            if (!grade.equals(memberGrade(shop, b.brandId))) throw new Shop.Refused(10232, "该会员等级的权益未开通");
            String logo = base + "/static/brand_" + b.brandId + ".png";
            switch (r.get("right_type")) {
                case "6":
                    return obj("directional_discount", list(obj("brand_id", b.brandId, "brand_logo", logo, "brand_name", b.name,
                            "discount", discount(grade), "msg", "无门槛" + discount(grade) + "折")));
                case "7":
                    return obj("store_brandvip_card", cards(shop, b));
                case "1": {
                    // this month's and quarter's targets; the ended months below
                    List<Object> current = new ArrayList<>(), months = new ArrayList<>();
                    for (int type = 1; type <= 2; type++) {
                        current.add(obj("type", type == 1 ? "month_target" : "quarter_target", "target", String.valueOf(target(grade, type) / 100),
                                "has_finish", String.valueOf(purchases(shop, b.brandId, type).values().iterator().next() / 100)));
                    }
                    for (Goal g : goals(shop, b)) {
                        if (g.type != 1 || g.ongoing()) continue;
                        months.add(obj("date", g.start.toString().substring(0, 7), "has_finish", String.valueOf(g.doneCents / 100),
                                "target", String.valueOf(target(grade, 1) / 100), "target_status", g.settled() ? 4 : 1, "is_rebate", 1));
                    }
                    return obj("purchase_rebate", obj("latest_statistic_time", time(System.currentTimeMillis()), "rebate", obj("current", current,
                            "history", list(obj("type", "history_month_target", "rebate_time", "次月15日", "conditions", months)))));
                }
                case "17":
                    return obj("regional_protection_data", list(MemberAssetsApi.protection(shop, b, grade, base)));
                default:
                    throw new Shop.Refused(10233, "权益不存在");
            }
        });
        on.accept(t + "brandmemberv2/auth/desc", r -> {
            Shop.Brand b = member(shop, brand(shop, r.get("brandmember_id"), "M"));
            return "<h3>" + b.name + "品牌会员授权书</h3><p>兹授权" + shop.store.storeName + "为" + b.name
                    + MemberAssetsApi.gradeName(memberGrade(shop, b.brandId)) + "，有效期至" + UNTIL + "。</p>";
        });
        on.accept(vc + "agreement", r -> {
            String grade = r.get("grade_id");
            Shop.Brand b = MemberAssetsApi.gradeBrand(shop, grade);
            return obj("title", "认证说明", "content", "<h3>" + b.name + MemberAssetsApi.gradeName(grade) + "认证说明</h3><p>"
                    + b.name + MemberAssetsApi.gradeName(grade) + "进货享" + discount(grade) + "折，月度采购满" + target(grade, 1) / 100
                    + "元返" + rate(grade, 1) + "%，季度采购满" + target(grade, 2) / 100 + "元返" + rate(grade, 2) + "%。</p>");
        });
        // A brand's VIP card before it is opened, and the one the store holds before it is renewed.
        on.accept(vc + "brand_vip/for_sign", r -> {
            Shop.Brand b = brand(shop, r.get("brandvip_card_id"), "V");
            return obj("brand_id", b.brandId, "brand_name", b.name, "brand_logo", base + "/static/brand_" + b.brandId + ".png",
                    "brandvip_card_id", "V" + b.brandId, "template_id", "T" + b.brandId,
                    "content", "<p>" + b.name + "会员卡：充值3000元开通银卡会员，进货享" + discount("_1") + "折；充值6000元开通金卡会员，进货享"
                            + discount("_2") + "折。</p>");
        });
        on.accept(vc + "brand_vip/for_renewal", r -> {
            Shop.Brand b = brand(shop, r.get("brandvip_card_id"), "V");
            if (cards(shop, b).isEmpty()) throw new Shop.Refused(10203, "会员卡不存在");
            String grade = memberGrade(shop, b.brandId);
            return obj("brand_id", b.brandId, "brand_name", b.name, "brand_logo", base + "/static/brand_" + b.brandId + ".png",
                    "brandvip_card_id", "V" + b.brandId, "template_id", "T" + b.brandId,
                    "content", "<p>" + b.name + "会员卡续期：续期后继续享" + MemberAssetsApi.gradeName(grade) + "进货" + discount(grade) + "折。</p>");
        });
        // The brands a card the store holds is used for, with the discount of its grade.
        on.accept(vc + "try/brand_list", r -> {
            Shop.Brand b = brand(shop, r.get("store_brandvip_card_id"), "SV");
            if (cards(shop, b).isEmpty()) throw new Shop.Refused(10203, "会员卡不存在");
            return list(obj("brand_id", b.brandId, "brand_logo", base + "/static/brand_" + b.brandId + ".png", "brand_name", b.name,
                    "discount", discount(memberGrade(shop, b.brandId))));
        });
        // The store's cards for an order's goods: usable where a goods is of the card's brand.
        on.accept(vc + "card/select_list", r -> {
            List<String> brandIds = new ArrayList<>(), chosen = r.ids("card_ids");
            for (String id : r.ids("goods_obj_ids")) {
                Shop.Goods g = shop.goods.get(id.replaceFirst("_.*", ""));
                if (g != null) brandIds.add(g.brandId);
            }
            List<Object> usable = new ArrayList<>(), unusable = new ArrayList<>();
            for (Map.Entry<String, Long> c : shop.vipCardRecharges.entrySet()) {
                Shop.Brand b = shop.brand(c.getKey().substring(1));
                boolean use = brandIds.contains(b.brandId);
                (use ? usable : unusable).add(obj("card_id", "S" + c.getKey(), "card_name", b.name + "会员卡", "can_recharge", true,
                        "balance", Shop.money(c.getValue()), "brandvip_card_id", c.getKey(), "cooperation_end_date", UNTIL,
                        "tips_msg", use ? "" : "仅可用于" + b.name + "的商品", "renewal_status", 1,
                        "selected_status", use && chosen.contains("S" + c.getKey())));
            }
            return obj("usable_list", usable, "unusable_list", unusable);
        });

        // The brands' users: the store confirms their member authentication, then sees its goals and rebate.
        String bu = t + "branduser/";
        on.accept(bu + "brand_list", r -> {
            List<Object> users = new ArrayList<>();
            for (Shop.Brand b : shop.brands) {
                boolean done = shop.brandUsersConfirmed.containsKey("B" + b.brandId);
                users.add(obj("branduser_id", "B" + b.brandId, "brand_id", b.brandId, "brand_name", b.name,
                        "brand_logo", base + "/static/brand_" + b.brandId + ".png", "status", done ? 3 : 1,
                        "status_des", done ? "审核成功" : "需要确认", "is_confirm", done ? 1 : 0));
            }
            return users;
        });
        on.accept(bu + "brand_auth_explain", r -> {
            Shop.Brand b = brand(shop, r.get("branduser_id"), "B");
            return obj("auth_explain", "<h3>" + b.name + "品牌会员认证</h3><p>确认后，" + shop.store.storeName + "成为" + b.name
                    + "的认证会员，按月、季、年完成采购目标即可获得返点。</p>");
        });
        on.accept(bu + "user_confirm", r -> {
            brand(shop, r.get("branduser_id"), "B");
            shop.brandUsersConfirmed.putIfAbsent(r.get("branduser_id"), System.currentTimeMillis());
            return null;
        });
        on.accept(bu + "user_info", r -> {
            Shop.Brand b = confirmed(shop, r.get("branduser_id"));
            String grade = memberGrade(shop, b.brandId);
            long coins = 0;
            for (Goal g : goals(shop, b)) if (g.settled()) coins += g.coins();
            return obj("id", r.get("branduser_id"), "brand_id", b.brandId, "brand_name", b.name,
                    "brand_level_name", grade.isEmpty() ? "认证会员" : MemberAssetsApi.gradeName(grade), "settle_coin_num", coins,
                    "start_time", time(shop.brandUsersConfirmed.get(r.get("branduser_id"))).substring(0, 10), "end_time", UNTIL,
                    "saler_store_name", shop.store.storeName);
        });
        on.accept(bu + "brand_level_goal_rates", r -> {
            String grade = memberGrade(shop, brand(shop, r.get("branduser_id"), "B").brandId);
            return obj("type1_goal_rate", String.valueOf(rate(grade, 1)), "type2_goal_rate", String.valueOf(rate(grade, 2)),
                    "type3_goal_rate", String.valueOf(rate(grade, 3)));
        });
        // Goals in progress (status 2), else those of one type (goal_type).
        on.accept(bu + "goal_list", r -> {
            List<Object> list = new ArrayList<>();
            for (Goal g : goals(shop, confirmed(shop, r.get("branduser_id")))) {
                if (r.getInt("status", 0) == 2 ? !g.ongoing() : g.type != r.getInt("goal_type", 0)) continue;
                long target = target(g.grade, g.type);
                list.add(obj("goal_id", g.id(), "effective_time", g.time(), "coin_will_pay", Shop.money(g.coins()),
                        "status", g.ongoing() ? 2 : 3, "status_des", g.ongoing() ? "进行中" : "已结束",
                        "goal_money", String.valueOf(target / 100), "goal_moneys", Shop.money(target), "goal_real_money", Shop.money(g.doneCents),
                        "msg", g.doneCents >= target ? "已达成目标" : g.ongoing() ? "再采购" + Shop.money(target - g.doneCents) + "元可达成目标" : "未达成目标",
                        "goal_type", g.type, "goal_type_des", GOAL_TYPES[g.type], "finish_rate", (int) Math.min(100, g.doneCents * 100 / target),
                        "goal_rate", String.valueOf(rate(g.grade, g.type)), "is_settle", g.settled() ? 1 : 0));
            }
            return obj("perpage", Math.max(1, r.getInt("perpage", 10)), "total", list.size(), "list", page(list, r));
        });
        on.accept(bu + "goal_info", r -> {
            String id = r.get("goal_id");
            Goal goal = null;
            for (Shop.Brand b : shop.brands) {
                if (!shop.brandUsersConfirmed.containsKey("B" + b.brandId)) continue;
                for (Goal g : goals(shop, b)) if (g.id().equals(id)) goal = g;
            }
            if (goal == null) throw new Shop.Refused(10243, "目标不存在");
            List<Object> logs = new ArrayList<>();
            long paid = 0;
            for (Shop.Order o : shop.orders) {
                if (!o.isPaid() || !start(o.paidAt, goal.type).equals(goal.start)) continue;
                long cents = 0;
                for (Shop.OrderLine line : o.lines) if (shop.goods(line.gid).brandId.equals(goal.brand.brandId)) cents += line.totalCents();
                if (cents == 0) continue;
                paid += cents;
                logs.add(obj("msg", "订单" + o.oid + "支付" + Shop.money(cents) + "元", "time", time(o.paidAt)));
            }
            return obj("coin_num", goal.settled() ? goal.coins() : 0, "coin_money", Shop.money(goal.coins()),
                    "coin_rate", String.valueOf(rate(goal.grade, goal.type)), "effective_time", goal.time(), "pay_money", Shop.money(paid),
                    "pay_times", String.valueOf(logs.size()), "refund_money", "0.00", "refund_times", "0", "coin_logs", logs);
        });
        // The rebate of the goals settled, as coin logs.
        on.accept(bu + "user_coin_logs", r -> {
            List<Object> logs = new ArrayList<>();
            for (Goal g : goals(shop, confirmed(shop, r.get("branduser_id")))) {
                if (g.settled()) {
                    logs.add(obj("type", 1, "msg", g.time() + GOAL_TYPES[g.type] + "目标达成，获得" + g.coins() + "个它品币",
                            "num", String.valueOf(g.coins()), "time", end(g.start, g.type) + " 23:59:59"));
                }
            }
            return page(logs, r);
        });
    }
}
