/*
 * Part of the local stand-in for the shop backend (not the real platform): the little data it
 * holds in memory and the rules that change it - one store account (and an account for each new
 * phone that logs in) with its SMS codes and sessions, a catalogue of categories, brands and goods, the cart, addresses, orders, the wallet,
 * messages and coupons, the factory-warehouse picks, clearance goods, brand marketing activities
 * and special topics. Tests read it through BackendServer.shop().
 */
package standin.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Shop {

    /** The phone number of the one store account. */
    public static final String STORE_MOBILE = "13800138000";
    /** The wallet's payment password (the app sends its MD5). */
    public static final String WALLET_PASSWORD = "123456";
    /** Goods totals from this amount (in cents) ship free; below it the express fee applies. */
    public static final long FREE_EXPRESS_FROM = 29900;
    public static final long EXPRESS_FEE = 1000;
    /** The factory warehouse sells at this share (in percent) of the wholesale price, from this amount (in cents). */
    public static final long FACTORY_PRICE_PERCENT = 90, FACTORY_MIN_ORDER = 50000;

    /** The order states the app knows (OrderType). */
    public static final int TO_PAY = 100, TO_SHIP = 200, TO_RECEIVE = 300, FINISHED = 400, CANCELLED = 500;

    /** A request the shop refuses: the answer's status_code, message and optional data. */
    public static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public final Object data;

        Refused(int code, String message) {
            this(code, message, null);
        }

        Refused(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    public static final class Category {
        public final String cid, name;

        Category(String cid, String name) {
            this.cid = cid;
            this.name = name;
        }
    }

    public static final class Brand {
        public final String brandId, name, country;

        Brand(String brandId, String name, String country) {
            this.brandId = brandId;
            this.name = name;
            this.country = country;
        }
    }

    public static final class Goods {
        public final String gid, subject, cid, brandId, unit, spec, family;
        public final long priceCents, marketCents;
        public final int pieceNum;
        public int stock;

        Goods(String gid, String subject, String cid, String brandId, String spec, String family,
              long priceCents, long marketCents, int stock) {
            this.gid = gid;
            this.subject = subject;
            this.cid = cid;
            this.brandId = brandId;
            this.unit = "件";
            this.spec = spec;
            this.family = family;
            this.priceCents = priceCents;
            this.marketCents = marketCents;
            this.pieceNum = 1;
            this.stock = stock;
        }
    }

    public static final class CartLine {
        public final String buyId, gid;
        public int num;
        /** The promotion the line takes part in, one of its goods' (Promotion); null for none. */
        public String activityId;

        CartLine(String gid, int num) {
            this.buyId = gid + "_1";
            this.gid = gid;
            this.num = num;
        }
    }

    public static final class Place {
        public final String id, name, parentId;

        Place(String id, String name, String parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    public static final class Address {
        public final String adId;
        public String contactor, mobile, province, city, dist, detail;
        public boolean isDefault;
        /** The store's resident address: its area and detail are locked in the app. */
        public boolean isResident;

        Address(String adId) {
            this.adId = adId;
        }
    }

    public static final class OrderLine {
        public final String gid, subject;
        public final int num;
        public final long priceCents;

        OrderLine(Goods goods, int num) {
            this(goods, num, goods.priceCents);
        }

        OrderLine(Goods goods, int num, long priceCents) {
            this.gid = goods.gid;
            this.subject = goods.subject;
            this.num = num;
            this.priceCents = priceCents;
        }

        public long totalCents() {
            return priceCents * num;
        }
    }

    public static final class Order {
        public final String oid, payOrderId, remark;
        public final List<OrderLine> lines;
        public Address address;
        public final long goodsCents, expressCents, createdAt;
        public int stats = TO_PAY;
        public long paidAt;

        Order(String oid, String payOrderId, List<OrderLine> lines, Address address, String remark) {
            this.oid = oid;
            this.payOrderId = payOrderId;
            this.lines = lines;
            this.address = address;
            this.remark = remark;
            long sum = 0;
            for (OrderLine line : lines) sum += line.totalCents();
            this.goodsCents = sum;
            this.expressCents = expressFee(sum);
            this.createdAt = System.currentTimeMillis();
        }

        /** What coupons and ta coins took off when it was submitted. */
        public long favCents;
        /** That discount by what gave it (a coupon's title, the ta coins), in cents. */
        public final Map<String, Long> favours = new LinkedHashMap<>();

        public long totalCents() {
            return goodsCents + expressCents - favCents;
        }

        public boolean isPaid() {
            return stats != TO_PAY && stats != CANCELLED;
        }
    }

    public static final class Message {
        public final String title, content, link;
        public final long sentAt = System.currentTimeMillis();
        public boolean read;

        Message(String title, String content, String link) {
            this.title = title;
            this.content = content;
            this.link = link;
        }
    }

    public static final class WalletEntry {
        public final String action;
        public final long cents, time = System.currentTimeMillis();

        WalletEntry(String action, long cents) {
            this.action = action;
            this.cents = cents;
        }
    }

    public static final class Coupon {
        public static final int UNUSED = 2, USED = 3, EXPIRED = 4;
        public final String code, title, validity;
        public final long thresholdCents, discountCents;
        public int state;
        /** The brand whose goods it is for; null: all goods. */
        public String brandId;

        Coupon(String code, String title, long thresholdCents, long discountCents, String validity, int state) {
            this.code = code;
            this.title = title;
            this.thresholdCents = thresholdCents;
            this.discountCents = discountCents;
            this.validity = validity;
            this.state = state;
        }

        /** The goods it may be used on. */
        public List<Goods> goods(Shop shop) {
            return shop.findGoods(null, brandId, null);
        }

        /** Those goods as the coupon lists name them. */
        public String range(Shop shop) {
            return brandId == null ? "全场商品可用" : shop.brand(brandId).name + "品牌商品可用";
        }
    }

    /** A store account: its registration state (0 registered, 1 not yet) and the store's name, keeper and video as its registration named them. */
    public static final class Account {
        public int status;
        public String storeName, keeper, storeVideo, consigneeDetail;

        Account(int status, String storeName, String keeper) {
            this.status = status;
            this.storeName = storeName;
            this.keeper = keeper;
        }
    }

    /** Goods on clearance: the clearance type (0 brand hall, 1 out-of-area code), the discount and the shelf life left. */
    public static final class Clearance {
        public static final String[] TYPE_NAMES = {"品牌馆货物", "出区码货物"};
        public final String gid, desc;
        public final int type, percent, expireMonth;

        Clearance(String gid, int type, int percent, int expireMonth, String desc) {
            this.gid = gid;
            this.type = type;
            this.percent = percent;
            this.expireMonth = expireMonth;
            this.desc = desc;
        }
    }

    /** A brand's marketing activity: a display package of goods that the store exchanges for brand coins. */
    public static final class Marketing {
        public final String id, brandId, title, intro;
        public final int coin;
        public final Map<String, Integer> packageGoods = new LinkedHashMap<>();
        public final List<String> highlights = new ArrayList<>();

        Marketing(String id, String brandId, String title, String intro, int coin) {
            this.id = id;
            this.brandId = brandId;
            this.title = title;
            this.intro = intro;
            this.coin = coin;
        }
    }

    /** A special topic page: one goods module per category named, in order. */
    public static final class Topic {
        public final String id, title;
        public final List<String> moduleCids;

        Topic(String id, String title, List<String> moduleCids) {
            this.id = id;
            this.title = title;
            this.moduleCids = moduleCids;
        }
    }

    /**
     * A brand promotion that each cart line of its goods may take part in, one promotion a line:
     * moneyoff takes offCents off once its lines come to thresholdCents; goodsoff then gives one piece
     * of the gift the store chose among its gifts.
     */
    public static final class Promotion {
        public final String id, type, typeDesc, content;
        public final long thresholdCents, offCents;
        public final List<String> gids, gifts;
        /** goodsoff: the gift the store chose; null while it chose none. */
        public String chosenGift;

        Promotion(String id, String type, String typeDesc, String content, long thresholdCents, long offCents,
                  List<String> gids, List<String> gifts) {
            this.id = id;
            this.type = type;
            this.typeDesc = typeDesc;
            this.content = content;
            this.thresholdCents = thresholdCents;
            this.offCents = offCents;
            this.gids = gids;
            this.gifts = gifts;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> pendingCodes = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    /** The human check need_gee asks the login for before an SMS code: none, Geetest or Dingxiang; a test may set it. */
    public int humanCheck = NO_HUMAN_CHECK;
    public static final int NO_HUMAN_CHECK = 0, GEETEST = 1, DINGXIANG = 2;
    /** The address of the picture the start shows (welcome/index's "starting"), or none; a test may set it. */
    public String welcomePhoto;
    private int sequence = 0;

    public final List<Category> categories = new ArrayList<>();
    public final List<Brand> brands = new ArrayList<>();
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final List<Place> places = new ArrayList<>();
    public final List<CartLine> cart = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    /** The store's coupons, shown in its coupon list; settlement does not apply them. */
    public final List<Coupon> coupons = new ArrayList<>();
    /** What the store has picked in the factory warehouse, per delivery station: goods id to pieces. */
    public final Map<String, Map<String, Integer>> warehouseSelections = new LinkedHashMap<>();
    public final List<Clearance> clearance = new ArrayList<>();
    public final List<Marketing> marketing = new ArrayList<>();
    public final List<Topic> topics = new ArrayList<>();
    public final List<Promotion> promotions = new ArrayList<>();
    public String chosenAddressId;
    public long walletCents = 100000;
    public final List<WalletEntry> walletLog = new ArrayList<>(List.of(new WalletEntry("账户充值", 100000)));
    private int passwordTriesLeft = 5;

    Shop() {
        categories.add(new Category("1", "狗粮"));
        categories.add(new Category("2", "猫粮"));
        categories.add(new Category("3", "零食"));
        categories.add(new Category("4", "用品"));
        brands.add(new Brand("11", "松林", "中国"));
        brands.add(new Brand("12", "海湾", "新西兰"));
        addGoods(new Goods("1001", "松林成犬粮 1.5kg", "1", "11", "1.5kg", "F1", 3900, 4900, 200));
        addGoods(new Goods("1002", "松林成犬粮 10kg", "1", "11", "10kg", "F1", 18900, 22900, 50));
        addGoods(new Goods("1003", "海湾幼猫粮 2kg", "2", "12", "2kg", "F3", 5900, 6900, 120));
        addGoods(new Goods("1004", "海湾鸡肉冻干 100g", "3", "12", "100g", "F4", 2500, 3200, 300));
        addGoods(new Goods("1005", "松林牵引绳 M号", "4", "11", "M号", "F5", 1850, 2500, 80));
        addGoods(new Goods("1006", "海湾豆腐猫砂 6L", "4", "12", "6L", "F6", 3200, 3900, 5));
        places.add(new Place("510000", "四川省", "0"));
        places.add(new Place("510100", "成都市", "510000"));
        places.add(new Place("510104", "锦江区", "510100"));
        places.add(new Place("510107", "武侯区", "510100"));
        places.add(new Place("500000", "重庆市", "0"));
        places.add(new Place("500100", "重庆市", "500000"));
        places.add(new Place("500103", "渝中区", "500100"));
        places.add(new Place("710000", "台湾省", "0"));
        Address home = new Address(nextId("A"));
        home.contactor = store.keeper;
        home.mobile = STORE_MOBILE;
        home.province = "510000";
        home.city = "510100";
        home.dist = "510107";
        home.detail = "人民南路四段 8 号";
        home.isDefault = true;
        home.isResident = true;
        addresses.add(home);
        clearance.add(new Clearance("1004", 0, 80, 4, "临期清仓，保质期剩余4个月"));
        clearance.add(new Clearance("1006", 1, 75, 10, "出区码商品，包装完好"));
        Marketing spring = new Marketing("MK1", "11", "松林春季陈列活动", "门店陈列松林犬粮，提升进店转化", 50);
        spring.packageGoods.put("1001", 2);
        spring.packageGoods.put("1005", 1);
        spring.highlights.add("陈列物料免费寄送");
        spring.highlights.add("陈列达标再返品牌币");
        marketing.add(spring);
        Marketing snacks = new Marketing("MK2", "12", "海湾冻干试吃活动", "到店顾客免费试吃，带动零食复购", 80);
        snacks.packageGoods.put("1004", 3);
        snacks.packageGoods.put("1006", 1);
        snacks.highlights.add("试吃装随包寄出");
        marketing.add(snacks);
        topics.add(new Topic("1", "宠物主粮专场", List.of("1", "2")));
        promotions.add(new Promotion("A11", "moneyoff", "满减", "满300元减30元", 30000, 3000, List.of("1001", "1002", "1005"), List.of()));
        promotions.add(new Promotion("A12", "goodsoff", "满赠", "满200元送赠品", 20000, 0, List.of("1001", "1002"), List.of("1005", "1004")));
        coupons.add(new Coupon("C1001", "平台满减券", 29900, 3000, "2026.01.01-2027.12.31", Coupon.UNUSED));
        coupons.add(new Coupon("C1002", "新店专享券", 9900, 1000, "2025.01.01-2025.12.31", Coupon.EXPIRED));
    }

    private void addGoods(Goods g) {
        goods.put(g.gid, g);
    }

    private String nextId(String prefix) {
        sequence++;
        return prefix + (100000 + sequence);
    }

    static String money(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static long expressFee(long goodsCents) {
        return goodsCents == 0 || goodsCents >= FREE_EXPRESS_FROM ? 0 : EXPRESS_FEE;
    }

    static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- account and session

    static void checkMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refused(10001, "请输入正确的手机号");
        }
    }

    /** Makes a six-digit code for the phone, keeps it and prints it, as an SMS gateway would. */
    String sendSmsCode(String mobile) {
        checkMobile(mobile);
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("[standin sms] to " + mobile + ": verification code " + code);
        return code;
    }

    /** The last code made for this phone, or null. */
    public String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    boolean isRegistered(String mobile) {
        return storeMobile.equals(mobile) || newAccounts.containsKey(mobile);
    }

    /** Checks the phone's code, uses it up and opens a session; returns its token. */
    String login(String mobile, String code) {
        checkMobile(mobile);
        String expected = pendingCodes.get(mobile);
        if (code == null || code.isEmpty()) {
            throw new Refused(10003, "请输入验证码");
        }
        if (expected == null || !expected.equals(code)) {
            throw new Refused(10003, "验证码错误或已失效，请重新获取");
        }
        // A new phone gets an account of its own, its store not registered yet.
        if (!isRegistered(mobile)) newAccounts.put(mobile, new Account(1, "", ""));
        pendingCodes.remove(mobile);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, mobile);
        return token;
    }

    public boolean isSession(String token) {
        return token != null && sessions.containsKey(token);
    }

    /** The login phone of a session's account. */
    public String mobile(String token) {
        String mobile = sessions.get(token);
        return newAccounts.containsKey(mobile) ? mobile : storeMobile;
    }

    /** The account a session belongs to: a new phone's own, else the store's. */
    public Account account(String token) {
        Account a = newAccounts.get(sessions.get(token));
        return a == null ? store : a;
    }

    // ---------------------------------------------------------------- catalogue

    public Goods goods(String gid) {
        Goods g = gid == null ? null : goods.get(gid);
        if (g == null) {
            throw new Refused(10010, "商品不存在或已下架");
        }
        return g;
    }

    public Brand brand(String brandId) {
        for (Brand b : brands) {
            if (b.brandId.equals(brandId)) return b;
        }
        return null;
    }

    public Category category(String cid) {
        for (Category c : categories) {
            if (c.cid.equals(cid)) return c;
        }
        return null;
    }

    /** Goods matching each given filter; null or empty filters match all. */
    public List<Goods> findGoods(String cid, String brandId, String keyword) {
        List<Goods> found = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (!empty(cid) && !g.cid.equals(cid)) continue;
            if (!empty(brandId) && !g.brandId.equals(brandId)) continue;
            if (!empty(keyword) && !g.subject.contains(keyword) && !brand(g.brandId).name.contains(keyword)) continue;
            found.add(g);
        }
        return found;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);  // xUtils sends a null parameter as "null"
    }

    /** The store's coupon with this code. */
    public Coupon coupon(String code) {
        for (Coupon c : coupons) {
            if (c.code.equals(code)) return c;
        }
        throw new Refused(10071, "优惠券不存在");
    }

    // ---------------------------------------------------------------- cart

    public CartLine cartLineOf(String gid) {
        for (CartLine line : cart) {
            if (line.gid.equals(gid)) return line;
        }
        return null;
    }

    public CartLine cartLine(String buyId) {
        for (CartLine line : cart) {
            if (line.buyId.equals(buyId) || line.gid.equals(buyId)) return line;
        }
        return null;
    }

    /** Total number of pieces in the cart. */
    public int cartCount() {
        int n = 0;
        for (CartLine line : cart) n += line.num;
        return n;
    }

    CartLine addToCart(String gid, int num) {
        Goods g = goods(gid);
        if (num <= 0) {
            throw new Refused(10011, "请选择购买数量");
        }
        CartLine line = cartLineOf(gid);
        int total = (line == null ? 0 : line.num) + num;
        if (total > g.stock) {
            throw new Refused(10012, "库存不足，最多可购买" + g.stock + g.unit);
        }
        checkQuota(gid, total);
        if (line == null) {
            line = newLine(gid);
            cart.add(line);
        }
        line.num = total;
        return line;
    }

    private CartLine newLine(String gid) {
        CartLine line = new CartLine(gid, 0);
        List<Promotion> in = promotionsOf(gid);
        line.activityId = in.isEmpty() ? null : in.get(0).id;
        return line;
    }

    /** Turns the cart line of one spec into another spec of the same goods, its count kept within the new stock. */
    CartLine changeSku(String oldGid, String newGid, int num) {
        CartLine old = cartLineOf(oldGid);
        if (old == null) throw new Refused(10013, "购物车中没有该商品");
        Goods to = goods(newGid);
        if (!goods(oldGid).family.equals(to.family)) throw new Refused(10014, "所选规格不属于该商品");
        if (to.stock <= 0) throw new Refused(10012, "该规格库存不足");
        CartLine line = cartLineOf(newGid);
        int total = Math.min(to.stock, (line == null ? 0 : line.num) + Math.max(1, num));
        checkQuota(newGid, total);
        if (line == null) {
            line = newLine(newGid);
            cart.add(cart.indexOf(old), line);
        }
        cart.remove(old);
        line.num = total;
        return line;
    }

    /** Moves the goods to the favourites; from the cart (fromCart), their lines leave it. */
    void moveToFavourites(List<String> gids, boolean fromCart) {
        for (String gid : gids) goods(gid);
        favourites.addAll(gids);
        if (fromCart) cart.removeIf(line -> gids.contains(line.gid));
    }

    // ---------------------------------------------------------------- promotions

    public Promotion promotion(String id) {
        for (Promotion p : promotions) if (p.id.equals(id)) return p;
        throw new Refused(10221, "活动已结束");
    }

    /** The promotions the goods take part in. */
    public List<Promotion> promotionsOf(String gid) {
        List<Promotion> found = new ArrayList<>();
        for (Promotion p : promotions) if (p.gids.contains(gid)) found.add(p);
        return found;
    }

    /** The cart lines that take part in the promotion, of those named (by goods or buy id; all when none is named). */
    public List<CartLine> promotionLines(Promotion p, List<String> named) {
        List<CartLine> lines = new ArrayList<>();
        for (CartLine line : cart) {
            if (p.id.equals(line.activityId) && (named.isEmpty() || named.contains(line.gid) || named.contains(line.buyId))) lines.add(line);
        }
        return lines;
    }

    public long promotionCents(Promotion p, List<String> named) {
        long cents = 0;
        for (CartLine line : promotionLines(p, named)) cents += goods(line.gid).priceCents * line.num;
        return cents;
    }

    /** Puts the goods' cart line into another of its goods' promotions. */
    void switchPromotion(String gid, String activityId) {
        CartLine line = cartLineOf(gid);
        if (line == null) throw new Refused(10013, "购物车中没有该商品");
        Promotion p = promotion(activityId);
        if (!p.gids.contains(gid)) throw new Refused(10222, "该商品不参与此活动");
        line.activityId = p.id;
    }

    /** The store chooses the goodsoff promotion's gift, once its lines (of those named) reach the threshold. */
    void choosePresent(Promotion p, String gid, List<String> named) {
        if (!p.gifts.contains(gid)) throw new Refused(10223, "请选择赠品");
        long lack = p.thresholdCents - promotionCents(p, named);
        if (lack > 0) throw new Refused(10224, "还差" + money(lack) + "元才可领取赠品");
        if (goods(gid).stock <= 0) throw new Refused(10225, "赠品已领完");
        p.chosenGift = gid;
    }

    /** Sets a line's quantity within 1..stock; returns a tip when it had to be adjusted. */
    String changeCartNum(String buyId, int num) {
        CartLine line = cartLine(buyId);
        if (line == null) return "购物车中没有该商品";
        Goods g = goods(line.gid);
        if (num > g.stock) {
            line.num = g.stock;
            return "库存不足，已调整为" + g.stock + g.unit;
        }
        line.num = Math.max(1, num);
        return null;
    }

    int removeFromCart(List<String> buyIds) {
        int removed = 0;
        for (String id : buyIds) {
            CartLine line = cartLine(id);
            if (line != null) {
                cart.remove(line);
                removed++;
            }
        }
        return removed;
    }

    /** The cart lines named by the ids, in cart order; refuses ids that are not in the cart. */
    public List<CartLine> linesOf(List<String> buyIds) {
        if (buyIds.isEmpty()) {
            throw new Refused(10020, "请选择要结算的商品");
        }
        List<CartLine> lines = new ArrayList<>();
        for (String id : buyIds) {
            CartLine line = cartLine(id);
            if (line == null) {
                throw new Refused(10021, "购物车商品已变动，请返回购物车刷新", Json.obj("prompt_box_type", 4));
            }
            if (!lines.contains(line)) lines.add(line);
        }
        return lines;
    }

    /** The lines whose quantity exceeds the stock left. */
    public List<CartLine> lackingLines(List<CartLine> lines) {
        List<CartLine> lacking = new ArrayList<>();
        for (CartLine line : lines) {
            if (line.num > goods(line.gid).stock) lacking.add(line);
        }
        return lacking;
    }

    // ---------------------------------------------------------------- addresses

    public Place place(String id) {
        for (Place p : places) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    public Address address(String adId) {
        for (Address a : addresses) {
            if (a.adId.equals(adId)) return a;
        }
        return null;
    }

    /** The chosen address, else the default one, else the first; null when there is none. */
    public Address selectedAddress() {
        Address chosen = chosenAddressId == null ? null : address(chosenAddressId);
        if (chosen != null) return chosen;
        for (Address a : addresses) {
            if (a.isDefault) return a;
        }
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    Address saveAddress(String adId, String contactor, String mobile, String province, String city,
                        String dist, String detail, boolean isDefault, String isResident) {
        checkAddress(contactor, mobile, province, city, dist, detail);
        Address a;
        if (empty(adId)) {
            a = new Address(nextId("A"));
            addresses.add(a);
        } else {
            a = address(adId);
            if (a == null) throw new Refused(10071, "地址不存在");
        }
        a.contactor = contactor;
        a.mobile = mobile;
        a.province = province;
        a.city = city;
        a.dist = dist;
        a.detail = detail;
        if (!empty(isResident)) a.isResident = "1".equals(isResident);
        if (isDefault || addresses.size() == 1) {
            for (Address other : addresses) other.isDefault = false;
            a.isDefault = true;
        }
        return a;
    }

    private void checkAddress(String contactor, String mobile, String province, String city, String dist, String detail) {
        if (empty(contactor)) throw new Refused(10070, "请填写收货人");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused(10070, "请填写正确的手机号");
        Place p = place(province), c = place(city), d = place(dist);
        if (p == null || c == null || d == null || !c.parentId.equals(p.id) || !d.parentId.equals(c.id)) {
            throw new Refused(10070, "请选择所在地区");
        }
        if (empty(detail)) throw new Refused(10070, "请填写详细地址");
    }

    void deleteAddress(String adId) {
        Address a = address(adId);
        if (a == null) throw new Refused(10071, "地址不存在");
        addresses.remove(a);
        if (adId.equals(chosenAddressId)) chosenAddressId = null;
        if (a.isDefault && !addresses.isEmpty()) addresses.get(0).isDefault = true;
    }

    void chooseAddress(String adId) {
        if (address(adId) == null) throw new Refused(10071, "地址不存在");
        chosenAddressId = adId;
    }

    // ---------------------------------------------------------------- orders

    /** Turns the cart lines into an order waiting for payment and takes them out of the cart. */
    Order createOrder(String addressId, List<String> buyIds, String remark) {
        Address address = address(addressId);
        if (address == null) {
            throw new Refused(10030, "请选择收货地址", Json.obj("prompt_box_type", 0));
        }
        List<CartLine> lines = linesOf(buyIds);
        List<CartLine> lacking = lackingLines(lines);
        if (!lacking.isEmpty()) {
            throw new Refused(10032, "部分商品库存不足", lacking);
        }
        // Each brand ships its own goods: one order a brand, all paid together under one payment.
        Map<String, List<OrderLine>> byBrand = new LinkedHashMap<>();
        for (CartLine line : lines) {
            Goods g = goods(line.gid);
            g.stock -= line.num;
            byBrand.computeIfAbsent(g.brandId, b -> new ArrayList<>()).add(new OrderLine(g, line.num));
            cart.remove(line);
        }
        String payOrderId = nextId("P");
        Order first = null;
        for (List<OrderLine> orderLines : byBrand.values()) {
            Order order = new Order(nextId("D"), payOrderId, orderLines, address, remark == null ? "" : remark);
            orders.add(0, order);
            messages.add(new Message("订单已提交", "订单 " + order.oid + " 已提交，请尽快付款",
                    "app/order_detail.html?oid=" + order.oid));
            if (first == null) first = order;
        }
        return first;
    }

    /** An order of the goods straight away, outside the cart, to the selected address. */
    Order buyNow(String gid, int num) {
        Goods g = goods(gid);
        Address address = selectedAddress();
        if (address == null) throw new Refused(10030, "请选择收货地址");
        if (num > g.stock) throw new Refused(10012, "库存不足");
        checkQuota(gid, num + (cartLineOf(gid) == null ? 0 : cartLineOf(gid).num));
        g.stock -= num;
        Order order = new Order(nextId("D"), nextId("P"), new ArrayList<>(List.of(new OrderLine(g, num))), address, "");
        orders.add(0, order);
        messages.add(new Message("订单已提交", "订单 " + order.oid + " 已提交，请尽快付款", "app/order_detail.html?oid=" + order.oid));
        return order;
    }

    public Order order(String oid) {
        for (Order o : orders) {
            if (o.oid.equals(oid)) return o;
        }
        throw new Refused(10060, "订单不存在");
    }

    public List<Order> ordersOfPayment(String payOrderId) {
        List<Order> found = new ArrayList<>();
        for (Order o : orders) {
            if (o.payOrderId.equals(payOrderId)) found.add(o);
        }
        if (found.isEmpty()) throw new Refused(10061, "支付单不存在");
        return found;
    }

    void cancel(String oid, boolean buyAgain) {
        Order o = order(oid);
        if (o.stats != TO_PAY) throw new Refused(10062, "当前订单状态不可取消");
        o.stats = CANCELLED;
        for (OrderLine line : o.lines) {
            Goods g = goods(line.gid);
            g.stock += line.num;
            if (buyAgain) {
                try {
                    addToCart(line.gid, line.num);
                } catch (Refused e) {
                    // What no longer fits the stock stays out of the cart.
                }
            }
        }
    }

    /** Takes a cancelled order out of the store's orders (the older order detail's delete). */
    void deleteOrder(String oid) {
        Order o = order(oid);
        if (o.stats != CANCELLED) throw new Refused(10068, "只能删除已取消的订单");
        orders.remove(o);
    }

    /** Cancels a paid order that has not shipped: its money goes back to the wallet, its goods back to stock. */
    void cancelPaid(String oid, boolean buyAgain) {
        Order o = order(oid);
        if (o.stats != TO_SHIP) throw new Refused(10062, "当前订单状态不可取消");
        walletCents += o.totalCents();
        walletLog.add(new WalletEntry("订单退款 " + oid, o.totalCents()));
        postponedUntil.remove(oid);
        o.stats = TO_PAY; // then it is cancelled as an unpaid one
        cancel(oid, buyAgain);
    }

    /** The payments (pay order ids) each bank-transfer remit code pays, by code. */
    public final Map<String, List<String>> remitCodes = new LinkedHashMap<>();

    /** The remit code that pays this payment; null when none does. */
    public String remitCodeOf(String payOrderId) {
        for (Map.Entry<String, List<String>> e : remitCodes.entrySet()) if (e.getValue().contains(payOrderId)) return e.getKey();
        return null;
    }

    /** Gives an order not yet shipped an address of its own; the address book stays as it is. */
    void changeOrderAddress(String oid, String contactor, String mobile, String province, String city,
                            String dist, String detail) {
        Order o = order(oid);
        if (o.stats != TO_PAY && o.stats != TO_SHIP) throw new Refused(10066, "订单已发货或已关闭，不能修改地址");
        checkAddress(contactor, mobile, province, city, dist, detail);
        Address a = new Address(nextId("A"));
        a.contactor = contactor;
        a.mobile = mobile;
        a.province = province;
        a.city = city;
        a.dist = dist;
        a.detail = detail;
        o.address = a;
    }

    /** The address with this id, in the address book or on an order. */
    public Address anyAddress(String adId) {
        Address a = address(adId);
        for (Order o : orders) {
            if (a == null && o.address.adId.equals(adId)) a = o.address;
        }
        return a;
    }

    void confirm(String oid) {
        Order o = order(oid);
        if (o.stats != TO_RECEIVE) throw new Refused(10063, "当前订单状态不可确认收货");
        o.stats = FINISHED;
    }

    /** The warehouse ships a paid order (no app path does this; tests stand in for the warehouse). */
    public void ship(String oid) {
        Order o = order(oid);
        if (o.stats != TO_SHIP) throw new Refused(10064, "订单未付款或已发货");
        o.stats = TO_RECEIVE;
    }

    long unpaidCents(List<Order> orders) {
        long sum = 0;
        for (Order o : orders) {
            if (o.stats == TO_PAY) sum += o.totalCents();
        }
        return sum;
    }

    /** Checks the payment password's MD5; a wrong one uses up a try. A refusal names the tries used (error_num). */
    void verifyPassword(String passwordMd5) {
        if (passwordTriesLeft <= 0) {
            throw new Refused(10041, "支付密码错误次数过多，请重置支付密码", Json.obj("error_num", 5));
        }
        if (walletPasswordMd5 == null) throw new Refused(10044, "您还未设置支付密码");
        if (passwordMd5 == null || !walletPasswordMd5.equalsIgnoreCase(passwordMd5)) {
            passwordTriesLeft--;
            throw new Refused(10040, "支付密码错误，还可以输入" + passwordTriesLeft + "次",
                    Json.obj("error_num", 5 - passwordTriesLeft));
        }
        passwordTriesLeft = 5;
    }

    public int passwordTriesLeft() {
        return passwordTriesLeft;
    }

    /** Pays every unpaid order of the payment from the wallet. */
    void payWithWallet(String payOrderId, String passwordMd5) {
        List<Order> toPay = ordersOfPayment(payOrderId);
        long due = unpaidCents(toPay);
        if (due == 0) throw new Refused(10042, "订单已支付或已取消");
        verifyPassword(passwordMd5);
        if (walletCents < due) throw new Refused(10043, "余额不足");
        walletCents -= due;
        walletLog.add(new WalletEntry("订单支付 " + payOrderId, -due));
        long now = System.currentTimeMillis();
        for (Order o : toPay) {
            if (o.stats == TO_PAY) {
                o.stats = TO_SHIP;
                o.paidAt = now;
                messages.add(new Message("支付成功", "订单 " + o.oid + " 已支付，仓库正在备货",
                        "app/order_detail.html?oid=" + o.oid));
            }
        }
    }

    // ---------------------------------------------------------------- factory warehouse

    public static long factoryPrice(Goods g) {
        return g.priceCents * FACTORY_PRICE_PERCENT / 100;
    }

    /** The pieces picked at a delivery station ("" is the store's own region), goods id to pieces. */
    public Map<String, Integer> warehouseSelection(String station) {
        return warehouseSelections.computeIfAbsent(station == null ? "" : station, k -> new LinkedHashMap<>());
    }

    /** Sets how many pieces of the goods are picked; 0 takes it out. */
    void selectWarehouseGoods(String station, String gid, int num) {
        Goods g = goods(gid);
        if (num < 0) throw new Refused(10080, "数量不能小于0");
        if (num > g.stock) throw new Refused(10081, "库存不足，最多可选" + g.stock + g.unit);
        if (num == 0) {
            warehouseSelection(station).remove(gid);
        } else {
            warehouseSelection(station).put(gid, num);
        }
    }

    public long warehouseTotalCents(String station) {
        long sum = 0;
        for (Map.Entry<String, Integer> e : warehouseSelection(station).entrySet()) {
            sum += factoryPrice(goods(e.getKey())) * e.getValue();
        }
        return sum;
    }

    /** Turns the station's picked goods into an order waiting for payment, at the factory price. */
    Order settleWarehouse(String station) {
        Map<String, Integer> picked = warehouseSelection(station);
        if (picked.isEmpty()) throw new Refused(10082, "请先选择商品");
        if (warehouseTotalCents(station) < FACTORY_MIN_ORDER) {
            throw new Refused(10083, "未满" + money(FACTORY_MIN_ORDER) + "元起订金额");
        }
        Address address = selectedAddress();
        if (address == null) throw new Refused(10030, "请选择收货地址");
        List<OrderLine> lines = new ArrayList<>();
        for (Map.Entry<String, Integer> e : picked.entrySet()) {
            Goods g = goods(e.getKey());
            if (e.getValue() > g.stock) throw new Refused(10081, g.subject + "库存不足");
            lines.add(new OrderLine(g, e.getValue(), factoryPrice(g)));
        }
        for (OrderLine line : lines) goods(line.gid).stock -= line.num;
        picked.clear();
        Order order = new Order(nextId("D"), nextId("P"), lines, address, "工厂仓订货");
        orders.add(0, order);
        messages.add(new Message("订单已提交", "工厂仓订单 " + order.oid + " 已提交，请尽快付款",
                "app/order_detail.html?oid=" + order.oid));
        return order;
    }

    /** Pieces of the goods in orders that were not cancelled. */
    public int soldPieces(String gid) {
        int n = 0;
        for (Order o : orders) {
            if (o.stats == CANCELLED) continue;
            for (OrderLine line : o.lines) if (line.gid.equals(gid)) n += line.num;
        }
        return n;
    }

    /** Brand coins earned by a paid order: one for every 10.00 of the brand's goods in it. */
    public long brandCoins(Order o, String brandId) {
        if (!o.isPaid()) return 0;
        long cents = 0;
        for (OrderLine line : o.lines) if (goods(line.gid).brandId.equals(brandId)) cents += line.totalCents();
        return cents / 1000;
    }

    public long brandCoinBalance(String brandId) {
        long sum = 0;
        for (Order o : orders) sum += brandCoins(o, brandId);
        return sum - brandCoinsSpent.getOrDefault(brandId, 0L);
    }

    public Topic topic(String id) {
        for (Topic t : topics) if (t.id.equals(id)) return t;
        throw new Refused(10091, "专题不存在或已下线");
    }

    public int unreadMessages() {
        int n = 0;
        for (Message m : messages) if (!m.read) n++;
        return n;
    }

    public List<Order> ordersIn(int stats) {
        List<Order> found = new ArrayList<>();
        for (Order o : orders) if (stats == 0 || o.stats == stats) found.add(o);
        return Collections.unmodifiableList(found);
    }

    /** The app version the shop last published; null: the running version is the newest. */
    public String publishedVersion;
    /** Whether versions older than the published one must update. */
    public boolean publishedForced;
    /** The store's account: registered, its name and keeper. */
    public final Account store = new Account(0, "李记宠物店", "李店长");
    /** The store's login phone; the account screen may change it. */
    public String storeMobile = STORE_MOBILE;
    /** The store's sales manager (王顾问, its advisor) and his phone. */
    public final String salesmanName = "王顾问", salesmanMobile = "13900139001";
    /** The partners whose invitation code a store may bind, code to name; the code of the store's partner, null for none. */
    public final Map<String, String> partners = new LinkedHashMap<>(Map.of("P8001", "张合伙人"));
    public String partnerCode;
    /** Whether the store has joined one-key issuing (its goods listed on other platforms); a test may set it. */
    public boolean oneKeyIssuing;
    /** The brand member grade the store signed by contract, and the one whose membership fee it paid. */
    public String signedGradeId = "", paidGradeId = "";
    /** The brand users (B<brand>) whose member authentication the store confirmed, and when. */
    public final Map<String, Long> brandUsersConfirmed = new LinkedHashMap<>();
    /** The brands that sell only to their members (a test may name one), and those whose member sign-up the store booked with its manager. */
    public final java.util.Set<String> memberOnlyBrands = new java.util.LinkedHashSet<>(), bookedBrands = new java.util.LinkedHashSet<>();
    /** The goods the store marked as favourites on their detail page. */
    public final java.util.Set<String> favourites = new java.util.LinkedHashSet<>();
    /** The goods out of stock whose arrival the store asked to hear of: goods id to the phone to text. */
    public final Map<String, String> arrivalNotices = new LinkedHashMap<>();
    /** The brand authorisation letters the store applied for, as their lists show them (PersonalCentreApi fills them). */
    public final List<Map<String, Object>> brandAuths = new ArrayList<>();
    /** The goods the store may buy only so many pieces of a month (in the cart and ordered): goods id to pieces. */
    public final Map<String, Integer> monthlyQuotas = new LinkedHashMap<>(Map.of("1004", 10));
    /** The last change of each quota: goods id to its time and reason. */
    public final Map<String, String[]> quotaLog = new LinkedHashMap<>(Map.of("1004", new String[] {"2026-01-01 10:00:00", "新店开通，按门店等级设定月度限采10件"}));
    /** The ways a store raises a quota: way id, its name, what it says, the pieces it adds. */
    public static final String[][] QUOTA_WAYS = {{"1", "报备网店", "报备线上网店后，每月可多采购10件", "10"}, {"2", "申请提额", "由业务经理审核后，每月可多采购5件", "5"}};

    /** The goods' monthly quota; -1 for none. */
    public int monthlyQuota(String gid) {
        return monthlyQuotas.getOrDefault(gid, -1);
    }

    /** Refuses more pieces of the goods than its quota leaves this month, naming the ways to raise it. */
    void checkQuota(String gid, int inCart) {
        int quota = monthlyQuota(gid);
        if (quota >= 0 && soldPieces(gid) + inCart > quota) throw new Refused(88888, "超出月度限采数量", quotaNotice(gid));
    }

    /** The notice of the goods' quota, as the store-reporting dialog lists it with the ways to raise it. */
    public Map<String, Object> quotaNotice(String gid) {
        List<Object> ways = new ArrayList<>();
        for (String[] w : QUOTA_WAYS) {
            ways.add(Json.obj("icon", Json.obj("img_url", ""), "name", w[1], "name_color", "#333333", "desc", w[2],
                    "desc_color", "#999999", "bg_color", "#FFF5E6", "params", Json.obj("goods_id", gid, "way_id", w[0])));
        }
        return Json.obj("type", "2", "num", cartCount(),
                "content", Json.obj("title", goods(gid).subject + "每月限采" + monthlyQuota(gid) + "件", "list", ways, "buttons", null));
    }

    /** Raises the goods' quota the way the store chose; returns the new quota. */
    int raiseQuota(String gid, String wayId, String time) {
        int quota = monthlyQuota(gid);
        if (quota < 0) throw new Refused(10231, "该商品不限采");
        for (String[] w : QUOTA_WAYS) {
            if (!w[0].equals(wayId)) continue;
            quota += Integer.parseInt(w[3]);
            monthlyQuotas.put(gid, quota);
            quotaLog.put(gid, new String[] {time, "通过" + w[1] + "提升至每月" + quota + "件"});
            return quota;
        }
        throw new Refused(10232, "请选择提额方式");
    }
    /** Brand coins spent on marketing exchanges, by brand id. */
    public final Map<String, Long> brandCoinsSpent = new LinkedHashMap<>();
    /** The accounts of phones that logged in or registered beside the store's own, by phone. */
    public final Map<String, Account> newAccounts = new LinkedHashMap<>();
    /** The goods whose detail the store opened, the latest first. */
    public final List<String> viewed = new ArrayList<>();

    /** The goods, recorded as seen by the store. */
    public Goods seen(String gid) {
        Goods g = goods(gid);
        if (g != null) {
            viewed.remove(gid);
            viewed.add(0, gid);
        }
        return g;
    }
    /** The brand VIP cards the store holds: card id ("V<brand>") to the recharge paid onto it, in cents; only a test sets a recharge paid. */
    public final Map<String, Long> vipCardRecharges = new LinkedHashMap<>();
    /** The MD5 of the wallet's payment password; null while the store has set none. */
    public String walletPasswordMd5 = md5(WALLET_PASSWORD);
    /** The marketing materials the store marked as favourites, and the times each was shared. */
    public final java.util.Set<String> materialFavourites = new java.util.LinkedHashSet<>();
    public final Map<String, Integer> materialShares = new LinkedHashMap<>();
    /** The video materials the store marked as downloaded. */
    public final java.util.Set<String> materialDownloads = new java.util.LinkedHashSet<>();
    /** The taps counted on banners, promotions, adverts and notices, by "kind:id". */
    public final Map<String, Integer> clicks = new LinkedHashMap<>();
    /** Ta coins (in cents) the store has paid orders with. */
    public long taCoinsSpentCents;

    /** Ta coins (in cents) the store holds: 1% of the goods of its paid orders, less those spent. */
    public long taCoinCents() {
        long coins = -taCoinsSpentCents;
        for (Order o : orders) if (o.isPaid()) coins += o.goodsCents / 100;
        return coins;
    }

    /** The brand member grades' prices, in percent of the wholesale price (silver, gold); the alliance's purchase price is the first's. */
    public static final long[] MEMBER_PERCENT = {95, 90};

    public static long purchasePrice(Goods g) {
        return g.priceCents * MEMBER_PERCENT[0] / 100;
    }
    /** Paid orders the store asked to ship later: order id to the day (epoch seconds) they ship at the latest. */
    public final Map<String, Long> postponedUntil = new LinkedHashMap<>();
    /** The follow-gift promotion the store joins: brand giftBrandId's goods bought for giftFromCents or more earn one giftGid. */
    public final String giftBagId = "G1001", giftBrandId = "12", giftGid = "1004", giftUntil = "2027-12-31";
    public final long giftFromCents = 15000;
    /** Whether the store put the promotion's gift back (the older goods detail's cancel_present); it goes with the order otherwise. */
    public boolean giftDeclined;
    /** The ladder gift bag: brand ladderBrandId's goods in the cart for a tier's amount earn the gift option of that tier the store chose. */
    public final String ladderBagId = "G1002", ladderBrandId = "11";
    /** The ladder's options, each a tier's amount in cents, a gift goods and its pieces; ladderChoice indexes the chosen one. */
    public static final String[][] LADDER_OPTIONS = {{"20000", "1005", "1"}, {"20000", "1004", "2"}, {"40000", "1005", "2"}, {"40000", "1004", "4"}};
    public int ladderChoice = 0;
    /** The object store's files (the cloud storage the upload keys point at): path to bytes. */
    public final Map<String, byte[]> storedObjects = new LinkedHashMap<>();
}
