/*
 * Part of the local stand-in for the shop backend (not the real platform): the wallet's money moves
 * (Shop.walletLog) as the wallet's flow pages read them - their types, a filtered list and one flow's
 * detail - the income pages' months, brand commissions and task awards read off the same moves, and
 * the number and log of the store's ta coins.
 */
package standin.server;

import static standin.server.Json.list;
import static standin.server.Json.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

final class WalletFlowsApi {

    /** A flow's type: its key, its name, and how the wallet's moves of that type begin. */
    static final String[][] FLOW_TYPES = {{"1", "充值", "账户充值"}, {"2", "订单支付", "订单支付"}, {"3", "提现", "提现"},
            {"4", "品牌佣金", "品牌佣金"}, {"5", "任务奖励", "任务奖励"}};

    private WalletFlowsApi() {
    }

    static void register(BiConsumer<String, Api.Handler> on, Shop shop) {
        String t = Api.T + "/v1/";
        on.accept(t + "wallet/flow_type/list", r -> {
            List<Object> types = new ArrayList<>();
            for (String[] type : FLOW_TYPES) types.add(obj("key", type[0], "value", type[1]));
            return types;
        });
        // the moves of the last latest_time months (3 when none is given), of one type or all, the latest first
        on.accept(t + "wallet/pay_flow/list", r -> {
            Calendar from = Calendar.getInstance();
            from.add(Calendar.MONTH, -Math.max(1, r.getInt("latest_time", 3)));
            List<Object> rows = new ArrayList<>();
            for (int i = shop.walletLog.size() - 1; i >= 0; i--) {
                Shop.WalletEntry e = shop.walletLog.get(i);
                if (e.time < from.getTimeInMillis()) continue;
                if (!r.get("flow_type").isEmpty() && !r.get("flow_type").equals(type(e)[0])) continue;
                rows.add(obj("flow_id", "F" + (i + 1), "action", e.action, "money", signed(e.cents), "time", time(e.time)));
            }
            return SellingApi.page(rows, r);
        });
        on.accept(t + "wallet/pay_flow/detail", r -> {
            int index = r.get("flow_id").startsWith("F") ? parse(r.get("flow_id").substring(1)) - 1 : -1;
            if (index < 0 || index >= shop.walletLog.size()) throw new Shop.Refused(10401, "收支记录不存在");
            Shop.WalletEntry e = shop.walletLog.get(index);
            long balance = 0;
            for (int i = 0; i <= index; i++) balance += shop.walletLog.get(i).cents;
            return list(obj("desc", "类型", "value", type(e)[1]), obj("desc", "说明", "value", e.action),
                    obj("desc", "金额", "value", signed(e.cents)), obj("desc", "时间", "value", time(e.time)),
                    obj("desc", "余额", "value", Shop.money(balance)), obj("desc", "流水号", "value", r.get("flow_id")));
        });
        // the income pages: the months of a year that have moves, and the commissions and task awards of a month
        on.accept(t + "account/month", r -> {
            List<Object> months = new ArrayList<>();
            for (Shop.WalletEntry e : shop.walletLog) {
                Calendar at = at(e.time);
                if (at.get(Calendar.YEAR) == r.getInt("year", 0) && !months.contains(at.get(Calendar.MONTH) + 1)) {
                    months.add(at.get(Calendar.MONTH) + 1);
                }
            }
            return months;
        });
        on.accept(t + "account/brand/commission", r -> {
            List<Object> rows = new ArrayList<>();
            for (Shop.WalletEntry e : movesOf(shop, "4", r)) {
                // a commission names its brand after the type: "品牌佣金 <brand>"
                String name = e.action.substring(FLOW_TYPES[3][2].length()).trim();
                Shop.Brand b = shop.brands.stream().filter(x -> x.name.equals(name)).findFirst().orElse(null);
                rows.add(obj("brand_id", b == null ? "" : b.brandId, "brand_name", name, "created_at", time(e.time),
                        "money", Shop.money(e.cents), "assigner", "平台", "commission", Shop.money(e.cents)));
            }
            return SellingApi.page(rows, r);
        });
        on.accept(t + "account/task/award", r -> {
            List<Object> rows = new ArrayList<>();
            for (Shop.WalletEntry e : movesOf(shop, "5", r)) {
                rows.add(obj("task_name", e.action.substring(FLOW_TYPES[4][2].length()).trim(), "money", Shop.money(e.cents),
                        "created_at", new SimpleDateFormat("yyyy-MM-dd").format(new Date(e.time))));
            }
            return SellingApi.page(rows, r);
        });
        // ta coins: those the paid orders returned, less those spent on orders
        on.accept(t + "tapin_coin/get/num", r -> obj("total_num", Shop.money(shop.taCoinCents()), "frozen_coin", "0.00",
                "usable_coin", Shop.money(shop.taCoinCents())));
        on.accept(t + "tapin_coin/get/log", r -> {
            List<Object> rows = new ArrayList<>();
            for (Shop.Order o : shop.orders) {
                long coins = MemberAssetsApi.taCoinCents(o);
                if (coins > 0) {
                    rows.add(obj("id", "TC" + o.oid, "change_type", 1, "msg", "到账成功，已到账到TA币帐户",
                            "coin_num", Shop.money(coins), "created_at", time(o.paidAt)));
                }
            }
            return SellingApi.page(rows, r);
        });
    }

    /** The type a move is of, by how it begins. */
    private static String[] type(Shop.WalletEntry e) {
        for (String[] type : FLOW_TYPES) if (e.action.startsWith(type[2])) return type;
        return new String[]{"0", "其他", ""};
    }

    /** The moves of the type in the year and month asked for, the latest first. */
    private static List<Shop.WalletEntry> movesOf(Shop shop, String typeKey, Api.Req r) {
        List<Shop.WalletEntry> found = new ArrayList<>();
        for (Shop.WalletEntry e : shop.walletLog) {
            Calendar at = at(e.time);
            if (type(e)[0].equals(typeKey) && at.get(Calendar.YEAR) == r.getInt("year", 0)
                    && at.get(Calendar.MONTH) + 1 == r.getInt("month", 0)) found.add(0, e);
        }
        return found;
    }

    private static Calendar at(long millis) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        return at;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String signed(long cents) {
        return (cents > 0 ? "+" : "-") + Shop.money(Math.abs(cents));
    }

    /** A time as the wallet's and the message centre's lists show it. */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
