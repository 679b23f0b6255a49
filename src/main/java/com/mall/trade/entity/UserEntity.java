/*
 * Holds a user's account state: login and seller status, store, mobile, counters, points, level,
 * tips, and nested objects for service, roles, white_bar and ka_msg. Most members are plain
 * getters and setters. The few derived checks turn integer codes or a string amount into booleans
 * or a cash figure. KaMsg is a static nested class, so it can be built without a UserEntity.
 */
package com.mall.trade.entity;

import android.text.TextUtils;

public class UserEntity {

    private boolean is_login;//认证状态
    private int status;
    private String msg;
    private String store_name;//分店名称
    private String store_id;//分店ID
    private String mobile;//手机号
    private boolean is_goumai;//是否是买家身份true/false
    private int message_noread_num;//消息未读数
    private int saler_status;//卖家状态1：申请中，其他非拒绝状态显示为申请中；7：审核通过；8：申请拒绝
    private int coupon_num;// 优惠券的数量
    private int favorite_num;// 收藏个数
    private int looklog_num;// 足迹数量
    private int fav_material;
    private int fav_article;
    private ServiceInfo service_info;// 联系客服
    private int bought;// 购买后才能留言的产品，0为可以
    private String level_desc;// 账户等级描述
    private int level_num;// 账户等级

    /**
     * Held as text and read as a whole number only by isIntegralMoneyMore0.
     */
    public String integral_money;//当前积分可抵扣的金额
    /**
     * Point count used by getIntegral4Cash; kept apart from integral_money, and nothing here
     * checks that they agree.
     */
    private int integral;
    private int groupup;// 正在组队数
    private String account_id;
    public WhiteBar white_bar;//两个图标
    public KaMsg ka_msg;
    /**
     * 属于sop的 saler_id
     */
    public String saler_id;
    /**
     * 积分提示
     */
    private String integral_tip;
    /**
     * 拼团提示
     */
    private String groupup_tip;

    private AccountRoles account_roles;

    /**
     * Kept as a string with no derived check, unlike is_sign and saler_status.
     */
    private String integral_status;

    /**
     * 积分按每10分折算的现金数
     */
    public int getIntegral4Cash() {
        // Integer division drops the remainder: 25 points give 2, 9 give 0, and a negative count
        // rounds toward zero, so -15 gives -1.
        return integral / 10;
    }

    public int getFav_material() {
        return fav_material;
    }

    public void setFav_material(int fav_material) {
        this.fav_material = fav_material;
    }

    public int getFav_article() {
        return fav_article;
    }

    public void setFav_article(int fav_article) {
        this.fav_article = fav_article;
    }

    /**
     * True only when integral_money parses as a whole number above zero: "5" gives true, "0" or
     * "-3" give false, and "1.5", " 5" or "abc" make parseInt throw, leave money at 0 and give
     * false.
     */
    public boolean isIntegralMoneyMore0() {
        // TextUtils.isEmpty covers null as well as the empty string, so neither reaches parseInt.
        if (!TextUtils.isEmpty(integral_money)) {
            // Starting at 0 means a failed parse falls through to false instead of throwing.
            int money = 0;
            try {
                money = Integer.parseInt(integral_money);
            } catch (NumberFormatException e) {
            }
            return money > 0;
        } else {
            return false;
        }
    }

    public String getIntegral_money() {
        return integral_money;
    }

    public void setIntegral_money(String integral_money) {
        this.integral_money = integral_money;
    }

    public String getIntegral_tip() {
        return integral_tip;
    }

    public void setIntegral_tip(String integral_tip) {
        this.integral_tip = integral_tip;
    }

    public String getGroupup_tip() {
        return groupup_tip;
    }

    public void setGroupup_tip(String groupup_tip) {
        this.groupup_tip = groupup_tip;
    }

    private int is_sign; // 0表示未签到，1表示签到


    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    /**
     * Only 1 counts as signed; 0 or any other value gives false.
     */
    public boolean isSigned() {
        return is_sign == 1;
    }

    /**
     * 卖家是否审核通过
     */
    public boolean isStatusPas() {
        // Only 7 gives true; 1, 8 and every other code give false, including the other in-progress
        // codes that the field comment lists as applying.
        return saler_status == 7;
    }

    public String getIntegral_status() {
        return integral_status;
    }

    public void setIntegral_status(String integral_status) {
        this.integral_status = integral_status;
    }

    public boolean isIs_login() {
        return is_login;
    }

    public void setIs_login(boolean is_login) {
        this.is_login = is_login;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isIs_goumai() {
        return is_goumai;
    }

    public void setIs_goumai(boolean is_goumai) {
        this.is_goumai = is_goumai;
    }

    public int getSaler_status() {
        return saler_status;
    }

    public void setSaler_status(int saler_status) {
        this.saler_status = saler_status;
    }

    private String saler_msg;

    public String getSaler_msg() {
        return saler_msg;
    }

    public void setSaler_msg(String saler_msg) {
        this.saler_msg = saler_msg;
    }

    /**
     * Wallet is held as text with no parsing here; any sum or comparison must parse it first.
     */
    private String wallet;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }


    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }

    public int getFavorite_num() {
        return favorite_num;
    }

    public void setFavorite_num(int favorite_num) {
        this.favorite_num = favorite_num;
    }

    public int getLooklog_num() {
        return looklog_num;
    }

    public void setLooklog_num(int looklog_num) {
        this.looklog_num = looklog_num;
    }

    public ServiceInfo getService_info() {
        return service_info;
    }

    public void setService_info(ServiceInfo service_info) {
        this.service_info = service_info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMessage_noread_num() {
        return message_noread_num;
    }

    public void setMessage_noread_num(int message_noread_num) {
        this.message_noread_num = message_noread_num;
    }

    /**
     * No helper turns this into a boolean; callers compare it to 0 themselves.
     */
    public int getBought() {
        return bought;
    }

    public void setBought(int bought) {
        this.bought = bought;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
    }

    public int getLevel_num() {
        return level_num;
    }

    public void setLevel_num(int level_num) {
        this.level_num = level_num;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getGroupup() {
        return groupup;
    }

    public void setGroupup(int groupup) {
        this.groupup = groupup;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    /**
     * Returns null when no roles were set; the same holds for getService_info.
     */
    public AccountRoles getAccount_roles() {
        return account_roles;
    }

    public void setAccount_roles(AccountRoles account_roles) {
        this.account_roles = account_roles;
    }

    /**
     * Static nested class with public fields, so it can be created and filled without a
     * UserEntity.
     */
    public static class KaMsg{
        public int is_ka_store;
        public String ka_desc;

        /**
         * Only is_ka_store equal to 1 gives true; 0, -1 or any other value gives false.
         */
        public boolean isKaStore (){
            return is_ka_store == 1;
        }
    }
}
