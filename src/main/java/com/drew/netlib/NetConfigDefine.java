/*
 * Keeps the server base address and the relative request paths of the backend endpoints as static
 * strings, with helpers that join a path onto the base and re-prefix older paths at run time.
 * Static fields are initialised in declaration order, so INTERFACE_VERSION and WEI_FU_WU_SUB
 * already hold their values when the path fields below them concatenate them. setNetAddress swaps
 * the base and recomputes LOCAL_IP_ADRESS, getCompleteUrl2 prepends the current base to a path,
 * and DebugServer compares the base with its built-in default. Assigning a new INTERFACE_VERSION
 * changes nothing by itself; resetApiUrl must follow, walking the declared fields by reflection
 * and rebuilding each non-final path that lacks "-server" so that its first segment becomes the
 * current INTERFACE_VERSION.
 */
package com.drew.netlib;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * @说明： 接口类
 */
public class NetConfigDefine {

    /**
     * 网络访问地址
     */
    public static String NETADDRESS = "https://h5.shop.example";

    /**
     * Computed once from NETADDRESS during class initialisation: the default base followed by
     * "/v5_0_3/h5". NETADDRESS is public and non-final, so writing it directly leaves this value
     * behind; only setNetAddress updates both together. resetApiUrl also reads this field, but
     * because the value does not start with "/", it writes the same string back unchanged.
     */
    public static String LOCAL_IP_ADRESS = NETADDRESS + "/v5_0_3/h5";

    /**
     * 设置接口ip地址的方法
     */
    public static void setNetAddress(String url) {
        // The string is stored as given, with no trimming or slash handling. getCompleteUrl2
        // always puts a "/" in front of the path, so a base ending in "/" gives "//" in every full
        // URL. Null must not be passed here, because DebugServer calls equals on this field.
        NETADDRESS = url;
        // Recomputed right after the base so the two stay in step: setNetAddress(u) leaves this
        // field equal to u + "/v5_0_3/h5". The endpoint path fields are relative and hold no part
        // of the base, so none of them needs rebuilding here.
        LOCAL_IP_ADRESS = NETADDRESS + "/v5_0_3/h5";
    }

    /**
     * 判断是不是debug服务器
     */
    public static boolean DebugServer() {
        // Uses an exact, case-sensitive character match against the same literal NETADDRESS starts
        // with. Setting that literal again through setNetAddress makes this return false. A base
        // that differs only by a trailing slash or by letter case makes it return true.
        return !NETADDRESS.equals("https://h5.shop.example");
    }

    /**
     * 根据接口路径获取完整的web地址
     */
    public static String getCompleteUrl2(String url) {

        // TextUtils.isEmpty treats both null and "" as empty, so either input returns NETADDRESS
        // on its own rather than the base followed by the text "null".
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("/")) {
            // The slash is added only when missing, so "v1/auth/login" and "/v1/auth/login" give
            // the same full URL. UPLOAD_IMAGE, which is stored without a leading slash, comes out
            // here as the base + "/upload-server/v1/upload/image".
            url = "/" + url;
        }
        // NETADDRESS is read at call time, so a base set through setNetAddress applies to every
        // later call. A path that is already a complete URL still gets the base placed in front of
        // it.
        return NETADDRESS + url;
    }

    /**
     * 按当前接口版本号重新生成接口路径
     */
    public static void resetApiUrl() {
        // Call this after assigning INTERFACE_VERSION, because the assignment alone changes no
        // path. Running it twice with the same version leaves every value as the first run left
        // it. Final fields and anything built on WEI_FU_WU_SUB are never changed, so they keep the
        // version captured at class initialisation. Fields are rewritten one at a time, so code
        // reading paths during the pass can see some with the old prefix and some with the new.
        assignment(NetConfigDefine.class);
    }

    /**
     * 将不含 "-server" 的接口路径的第一段替换为 INTERFACE_VERSION
     */
    private static void assignment(Class<?> c) {
        // A null class returns at once and changes no field.
        if (c == null) {
            return;
        }
        // Fields whose names appear in this list are neither read nor written by the pass.
        // APP_Version therefore keeps the version it copied at class load, and INTERFACE_VERSION,
        // the source of the new prefix, is left alone. Matching is by exact, case-sensitive field
        // name, and the list is rebuilt on every call.
        List<String> list = new ArrayList<>();
        list.add("$change");
        list.add("serialVersionUID");
        list.add("NETADDRESS");
        list.add("GET");
        list.add("POST");
        list.add("APP_Version");
        list.add("INTERFACE_VERSION");
        list.add("WELCOMADDRESS");
        list.add("EXCEPTION_UPLOAD_ADDRESS");
        list.add("Ali_APP_CODE");
        try {
            // getDeclaredFields returns only this class's own fields, in no guaranteed order. The
            // order does not matter: each field is rebuilt from its own current value plus
            // INTERFACE_VERSION, and the pass never writes INTERFACE_VERSION.
            for (Field field : c.getDeclaredFields()) {
                String name = field.getName();
                if (!list.contains(name)) {
                    // For a static field, Field.get ignores its object argument, so passing the
                    // name string works. Every field declared in this class is static and public,
                    // so the read succeeds without changing accessibility.
                    Object o = field.get(name);
                    String s;
                    if (o != null) {
                        s = o.toString();
                    } else {
                        // A null value is treated as "", which has no leading "/". A non-final
                        // null field would therefore be written back as the empty string.
                        s = "";
                    }
                    // Any value containing "-server" anywhere is skipped before any write. That
                    // covers WEI_FU_WU_SUB itself, every path built on it, and UPLOAD_IMAGE, so
                    // none of them ever picks up INTERFACE_VERSION.
                    if (!s.contains("-server")) {
                        try {
                            // Values without a leading "/" skip the rebuild. The non-final ones
                            // among them, such as LOCAL_IP_ADRESS, are still written back with
                            // their unchanged text.
                            if (s.startsWith("/")) {
                                // split keeps the leading empty string produced by the first "/"
                                // but drops trailing empties. ss[0] is therefore "" and ss[1] is
                                // the first path segment: "/v5.0.8/user/fav/add" gives ["",
                                // "v5.0.8", "user", "fav", "add"].
                                String[] ss = s.split("/");
                                int length = ss.length;
                                // The test amounts to length >= 2. A lone "/" splits into an empty
                                // array and stays as it is. "/abc" splits to ["", "abc"], loses
                                // "/abc", and becomes INTERFACE_VERSION alone.
                                if (length > 0 && length != 1) {
                                    // Trace: with INTERFACE_VERSION set to "/vNew",
                                    // "/v5.0.8/user/fav/add" drops "/v5.0.8" and becomes
                                    // "/vNew/user/fav/add". A second pass strips "/vNew" and puts
                                    // it back, so the result is stable. String.replace removes
                                    // every occurrence of "/" plus the first segment, not just the
                                    // leading one. If INTERFACE_VERSION lacks a leading "/",
                                    // rebuilt values stop starting with "/" and later passes leave
                                    // them as they are.
                                    s = INTERFACE_VERSION + s.replace("/" + ss[1], "");
                                }
                            }
                        } catch (Exception e) {
                            // A failure while rebuilding one value is logged, that field keeps its
                            // old value, and the loop moves on to the next field.
                            Log.e("NetConfigDefine", "value:" + e);
                            continue;
                        }
                        // Writing a final field through Field.set throws IllegalAccessException,
                        // so final fields are skipped and the pass goes on.
                        if (Modifier.isFinal(field.getModifiers())) {
                            continue;
                        }
                        field.setAccessible(true);
                        // As with get, the object argument is ignored for a static field. Code
                        // that reads the field afterwards sees the rebuilt path, while strings
                        // copied out of it earlier keep the old prefix.
                        field.set(name, s);
                        field.setAccessible(false);
                    }
                }
            }
        } catch (Exception e) {
            // An exception reaching this point, for example from get or set, ends the whole pass.
            // Fields not yet visited keep their old values, so the rewrite can stop part way, and
            // only the exception message is logged.
            Log.e("NetConfigDefine", "e:" + e.getMessage());
        }
    }

    /**
     * 请求方式 get
     */
    public static String GET = "get";


    /**
     * 注册接口
     */
    public static final String REGISTER = "/v1/auth/register";
    /**
     * 登录接口
     */
    public static final String LOGIN = "/v1/auth/login";
    /**
     * 获取验证码接口
     */
    public static final String GET_CODE = "/v1/auth/get_code";
    /**
     * 获取语音验证码接口
     */
    public static final String GET_VOICE_CODE = "/v1/auth/get_voice_code";
    /**
     * 是否需要行为验证码
     */
    public static final String NEED_GEE = "/v1/auth/need_gee";
    /**
     * 获取滑动的验证码的参数值接口
     */
    public static final String GEE_START = "/v1/auth/gee_start";
    /**
     * 核对滑动验证码正确接口
     */
    public static final String GEE_VERIFY = "/v1/auth/gee_verify";

    /**
     * OSS上传临时凭证
     */
    public static final String OSS_STS_CONSOLE = "/upload-server/v1/console/oss/sts";

    /**
     * api版本号
     */
    public static final String API_VERSION = "166";
    /**
     * A literal compile-time constant, so classes that use it compile its value in directly.
     * resetApiUrl reads it, but because it does not start with "/" and is final, the pass never
     * changes it.
     */
    public static final String ACTIVITY_VERSION = "3.0.0";

    /**
     * 接口版本号
     */
    public static String INTERFACE_VERSION = "/v5.0.8";

    /**
     * 微服务路径前缀
     */
    public static String WEI_FU_WU_SUB = "/tapin-server";


    /**
     * 商品列表
     */
    public static String GET_GOODSLIST = INTERFACE_VERSION + "/goods/goods_info/get_brand_category";

    /**
     * 收藏
     */
    public static String GET_SHOOPCART_fav_add = INTERFACE_VERSION + "/user/fav/add";

    /**
     * 根据区域id获取对应的商品列表
     */
    public static String GET_SHOOPCART_gwc_changeaddr = INTERFACE_VERSION + "/user/choose_distribution_warehouse/index";

    /**
     * 发现页上半部分列表（原来帮助页）
     */
    public static String GET_FAXIAN_index_recomList = INTERFACE_VERSION + "/detection/material/recommend_list";
    /**
     * Non-final and built on INTERFACE_VERSION, so resetApiUrl swaps its leading "/v5.0.8" for the
     * current version. The field just above is rebuilt the same way, so the pair always carry the
     * same prefix after a pass.
     */
    public static String GET_FAXIAN_index_articleList = INTERFACE_VERSION + "/detection/article/article_list";


    /**
     * 发货消息通知
     */
    public static String GET_GOODSLIST_notice = INTERFACE_VERSION + "/user/notice/deliver";

    /**
     * Paths of the older API (INTERFACE_VERSION) that its legacy screens call: discover, old cart,
     * mine, shelves, task centre, messages.
     */
    public static String APP_Version = INTERFACE_VERSION;
    /**
     * Every field from here down to SHELVES_TASK_RECORD is non-final and built on
     * INTERFACE_VERSION, so each one follows a resetApiUrl call. APP_Version just above does not,
     * because its name is on the skip list. At class load this field holds
     * "/v5.0.8/detection/index/index".
     */
    public static String GET_FAXIAN_index = INTERFACE_VERSION + "/detection/index/index";
    public static String GET_FAXIAN_index_userinfo = INTERFACE_VERSION + "/detection/user/user_info";
    /**
     * split gives five parts here, ss[1] is "v5.0.8", and a pass with INTERFACE_VERSION "/vNew"
     * turns this into "/vNew/detection/user/attention" while keeping the rest exactly.
     */
    public static String GET_FAXIAN_index_attention = INTERFACE_VERSION + "/detection/user/attention";
    public static String GET_FAXIAN_index_like = INTERFACE_VERSION + "/detection/material/like";
    public static String GET_FAXIAN_index_canclelike = INTERFACE_VERSION + "/detection/material/cancel_like";
    public static String GET_FAXIAN_index_addShare = INTERFACE_VERSION + "/detection/material/add_share";
    public static String GET_FAXIAN_favMat = INTERFACE_VERSION + "/detection/material/fav_list";
    /**
     * Only the first segment is exchanged by a pass, so "/detection/material/share_material" after
     * the version stays character for character, including its spelling.
     */
    public static String GET_SHARE_METERIAL = INTERFACE_VERSION + "/detection/material/share_material";
    public static String GET_FAXIAN_index_articleLike = INTERFACE_VERSION + "/detection/article/like";
    public static String GET_FAXIAN_index_articleCancelLike = INTERFACE_VERSION + "/detection/article/cancel_like";
    public static String GET_FAXIAN_favArticle = INTERFACE_VERSION + "/detection/article/fav_list";
    public static String GET_GOODSLIST_get_goods_add = INTERFACE_VERSION + "/goods/goods_info/get_goods_add";
    /**
     * Holds the same text as GET_GOODS_MORE declared further down. Both are non-final and rebuilt
     * by the same rule, so they stay equal after resetApiUrl, but assigning one at run time does
     * not change the other.
     */
    public static String GET_GOODSLIST_get_goods_more = INTERFACE_VERSION + "/goods/goods_info/get_goods_more";
    /**
     * The repeated "cart" segments are unaffected by a pass, which removes only the "/v5.0.8"
     * text: "/v5.0.8/cart/cart/lists" becomes "/vNew/cart/cart/lists" when INTERFACE_VERSION is
     * "/vNew".
     */
    public static String GET_SHOOPCART_goodslist = INTERFACE_VERSION + "/cart/cart/lists";
    public static String GET_SHOOPCART_update = INTERFACE_VERSION + "/cart/cart/update";
    public static String GET_SHOOPCART_del = INTERFACE_VERSION + "/cart/cart/del";
    public static String GET_SHOOPCART_gwc_check = INTERFACE_VERSION + "/cart/cart/check";
    /**
     * Resolves to "/v5.0.8/user/address/get_default" at class load. It is separate from the
     * address fields built on WEI_FU_WU_SUB further down, which a pass never touches.
     */
    public static String GET_SHOOPCART_gwc_addr = INTERFACE_VERSION + "/user/address/get_default";
    public static String GOODS_ACTIVITY_LIST = INTERFACE_VERSION + "/cart/cart/goods_activity_list";
    public static String SET_GOOD_ACTIVITY = INTERFACE_VERSION + "/cart/cart/set_goods_activity";
    /**
     * Non-final like its neighbours, so after a pass it reads INTERFACE_VERSION +
     * "/cart/gift_bag/is_match_follow".
     */
    public static String GIFT_BAG_IS_MATCH_FOLLOW = INTERFACE_VERSION + "/cart/gift_bag/is_match_follow";
    /**
     * Resolves to "/v5.0.8/user/index/index". The last two segments are equal, which is harmless
     * because the pass replaces only the text of the first segment.
     */
    public static String GET_MY = INTERFACE_VERSION + "/user/index/index";
    public static String GET_ORDER_STATUS = INTERFACE_VERSION + "/user/user_order/order_status";
    public static String GET_ACCOUNT_STATUS = INTERFACE_VERSION + "/user/index/account_status";
    public static String GET_APPLICATION_STEP = INTERFACE_VERSION + "/user/index/application_step";
    public static String GET_CERTIFICATION = INTERFACE_VERSION + "/user/index/certification";
    public static String GET_TASK_CENTER = INTERFACE_VERSION + "/user/task/task_center";
    public static String GET_MY_SIGN_IN = INTERFACE_VERSION + "/user/task/sign_in";
    /**
     * The capital letters in "/User/Message" survive a pass, because the rebuild copies everything
     * after the first segment exactly as stored.
     */
    public static String MESSAGE_CENTER = INTERFACE_VERSION + "/User/Message/message_center";
    public static String HOME_WHITE_BAR = INTERFACE_VERSION + "/index/main/white_bar";
    public static String SUBJECT_INFO = INTERFACE_VERSION + "/index/subject/info";
    /**
     * Built on the older prefix, so its version follows resetApiUrl. GET_APP_VERSION further down
     * is a final path under WEI_FU_WU_SUB and keeps its class-load text.
     */
    public static String UPDATEVERSION_ADDRESS = INTERFACE_VERSION + "/index/main/update_version";
    public static String SHELVES_HOME = INTERFACE_VERSION + "/goods/shelf/home";
    public static String SHELVES_DISPLAY_CASES = INTERFACE_VERSION + "/goods/shelf/display_cases";
    public static String SHELVES_TASK_CHECK_CON = INTERFACE_VERSION + "/goods/shelf/task_check_con";
    public static String SHELVES_END = INTERFACE_VERSION + "/goods/shelf/end";
    /**
     * Last field of this non-final block. SHELVES_PURCHASE_DECLARE, further down, uses the same
     * "/goods/shelf" prefix but is final, so a pass leaves it with the class-load version.
     */
    public static String SHELVES_TASK_RECORD = INTERFACE_VERSION + "/goods/shelf/task_record";

    /**
     * 获取微信列表
     */
    public static String GET_BIND_WECHAT = INTERFACE_VERSION + "/integral/account_bind/index";

    /**
     * 解绑微信列表
     */
    public static String ACCOUNT_UN_BIND = INTERFACE_VERSION + "/integral/account_bind/cancel";

    /**
     * 首页
     * /index/main/index
     */
    public static String HOME_INDEX = INTERFACE_VERSION + "/index/main/index";

    /**
     * 查看物流
     */
    public static String USER_EXPRESS_LIST = INTERFACE_VERSION + "/user/user_order/order_express_Last";

    /**
     * 开启白条
     */
    public static String OPEN_WHITE_BAR = INTERFACE_VERSION + "/white_bar/white_bar/open_white_bar";

    /**
     * 切图接口
     */
    public static String MATERIAL_BANNER = INTERFACE_VERSION + "/goods/materials/get_banner";

    /**
     * 代销品牌列表
     */
    public static String MATERIAL_LIST = WEI_FU_WU_SUB + "/v1/goods/material_goods_list";

    /**
     * 地址管理
     */
    public static String USER_ADDRESS_LISTS = INTERFACE_VERSION + "/user/address/lists";

    /**
     * 商品详情更多
     */
    public static String GET_GOODS_MORE = INTERFACE_VERSION + "/goods/goods_info/get_goods_more";
    /**
     * 选择配送仓库1
     */
    public static String CHOOSE_DISTRIBUTION_WAREHOUSE = INTERFACE_VERSION + "/user/choose_distribution_warehouse/index";

    /**
     * 加入购物车
     */
    public static String ADD_CART = INTERFACE_VERSION + "/cart/cart/add";
    /**
     * 更新用户信息
     */
    public static String UPDATE_USER_APP_INFO = INTERFACE_VERSION + "/User/index/updateUserAppInfo";

    /**
     * 订单merge_order_id信息
     */
    public static String ORDER_MERGE_INFO = WEI_FU_WU_SUB + "/v1/pay_order_id/for_tapin/get";

    /**
     * app首页弹窗
     */
    public static String COUPON_BY_MONEY = INTERFACE_VERSION + "/user/coupon/coupon_by_money";
    /**
     * app首页弹窗点击量
     */
    public static String HANDLE_POP_OUT = INTERFACE_VERSION + "/Push/index/handle_popout";
    /**
     * app推送消息点击量
     */
    public static String UPDATE_APP_PUSH_STATUS = INTERFACE_VERSION + "/User/Message/update_app_push_log_status";

    /**
     * 取消买赠之旅
     */
    public static String CANCEL_PRESENT = INTERFACE_VERSION + "/activity/promotions/cancel_present";

    /**
     * 添加买赠之旅
     */
    public static String ADD_PRESENT = INTERFACE_VERSION + "/activity/promotions/add_present";

    /**
     * 盟品牌商家状态
     */
    public static String GET_LEAGUE_SALER_STATUS = INTERFACE_VERSION + "/league/index/get_league_saler_status";

    /**
     * 盟品牌首页数据
     */
    public static String GET_LEAGUE_MAIN_PAGE_DATA = INTERFACE_VERSION + "/league/index/get_league_main_page_data";

    /**
     * 绑定会员、会员列表
     */
    public static String GET_CUSTOMER_LIST = INTERFACE_VERSION + "/league/index/get_customer_list";

    /**
     * 核销记录
     */
    public static String GET_COUPON_USED_LOG_LIST = INTERFACE_VERSION + "/league/index/get_coupon_used_log_list";

    /**
     * 盟品牌商品列表
     */
    public static String LEAGUE_GET_GOODS_LIST = INTERFACE_VERSION + "/league/index/get_goods_list";


    /**
     * 验证优惠券码
     */
    public static String GET_LEAGUE_COUPON_INFO = INTERFACE_VERSION + "/league/index/get_league_coupon_info";
    /**
     * 核销优惠券
     */
    public static String USE_LEAGUE_COUPON = INTERFACE_VERSION + "/league/index/use_league_coupon";

    /**
     * 申请成为盟品牌商家
     */
    public static String APPLY_LEAGUE_SALER = INTERFACE_VERSION + "/league/index/apply_league_saler";

    /**
     * 货物筛选条件 获取筛选条件
     */

    @Deprecated
    public static String GET_CARGO_CATEGORY = INTERFACE_VERSION + "/goods/goods_info/get_cargo_category";

    /**
     * 货物列表接口 筛选条件
     */
    public static String GET_COUPON_LIST_BY_GOODS = INTERFACE_VERSION + "/coupon/index/get_coupon_list_by_goods";
    /**
     * 货物列表接口 优惠券选择接口
     */
    public static String GET_GOODS_LIST_BY_COUPON = INTERFACE_VERSION + "/coupon/index/get_goods_list_by_coupon";
    /**
     * 货物列表接口 自动使用最优优惠券组合接口
     */
    public static String GET_CART_SUBTOTAL_BY_COUPON = INTERFACE_VERSION + "/coupon/index/get_cart_subtotal_by_coupon";
    /**
     * 优惠券兑换接口
     */
    public static String GET_COUPON_MSG = INTERFACE_VERSION + "/coupon/index/get_coupon_msg";
    /**
     * 描述：根据订单金额获取可用的优惠券接口
     */
    public static String GET_COUPON_LIST_BY_BALANCE = INTERFACE_VERSION + "/coupon/index/get_coupon_list_by_balance";

    /**
     * 我的优惠券,优惠券兑换
     */
    public static String USER_COUPON_CASH = INTERFACE_VERSION + "/user/coupon/cash";
    /**
     * 优惠券领取
     */
    public static String RECEIVED_COUPON = INTERFACE_VERSION + "/coupon/index/received_coupon";


    //地址三级联动
    public static String GET_PROVINCE = WEI_FU_WU_SUB + "/v1/place/get_province";
    /**
     * Non-final, yet a pass always skips it because its text contains "-server" from
     * WEI_FU_WU_SUB. Its value was fixed at class initialisation, so assigning WEI_FU_WU_SUB later
     * does not reach it.
     */
    public static String GET_NEXT_PLACE = WEI_FU_WU_SUB + "/v1/place/get_next_place";

    //上传图片
    public static String UPLOAD_IMAGE = "upload-server/v1/upload/image";

    //查询商家信息
    public static String GET_ACCOUNT_INFO = WEI_FU_WU_SUB + "/v1/saler/get_account_info";

    //获取店铺信息
    public static String GET_STORE_INFO = WEI_FU_WU_SUB + "/v2/store/get/base_datas/by/store_id";

    //修改店铺信息
    public static String MODIFY_STORE_INFO = WEI_FU_WU_SUB + "/v1/store/modify_info";

    //获取示例图片
    public static String GET_EXAMPLE_PIC = WEI_FU_WU_SUB + "/v1/pub/get_example_pic";


    /**
     * Non-final and rebuilt by resetApiUrl: "/v5.0.8/index/main/get_tpl_version" becomes
     * "/vNew/index/main/get_tpl_version" for INTERFACE_VERSION "/vNew". The final fields right
     * after it use the same prefix but keep their class-load value.
     */
    public static String GET_TPL_VERSION = INTERFACE_VERSION + "/index/main/get_tpl_version";

    /**
     * 备货报单准备信息接口
     */
    public static final String SHELVES_PURCHASE_DECLARE = INTERFACE_VERSION + "/goods/shelf/purchase_declare";

    /**
     * 获取用户的优惠券接口
     */
    public static final String USER_COUPON_LIST = INTERFACE_VERSION + "/coupon/index/get_coupon_list_by_user";

    /**
     * 用户优惠券兑换
     */
    public static final String USER_COUPON_EXCHANGE = INTERFACE_VERSION + "/user/coupon/cash";

    /**
     * 描述：优惠券专场页面获取优惠券分类接口
     */
    public static final String GET_COUPON_CATEGORY_LIST = INTERFACE_VERSION + "/coupon/index/get_category_list";

    /**
     * 描述：获取对应分类ID下的优惠券列表接口
     */
    public static final String GET_COUPON_LIST_BY_CATEGORY = INTERFACE_VERSION + "/coupon/index/get_coupon_list_by_category";

    /**
     * 描述：设置提醒接口
     */
    public static final String COUPON_SET_REMIND = INTERFACE_VERSION + "/coupon/index/set_remind";
    /**
     * 描述：获取绑定的经销商联系电话
     */
    public static final String GET_MOBILE = INTERFACE_VERSION + "/coupon/index/get_mobile";


    /**
     * +根据优惠券ID获取优惠券信息接口
     */
    public static final String GET_COUPON_INFO = INTERFACE_VERSION + "/coupon/index/get_coupon_info";
    /**
     * 描述：获取盟品牌商家详情接口
     */
    public static final String GET_SHOP_COUPON_LIST = INTERFACE_VERSION + "/league/index/get_shop_coupon_list";
    /**
     * 描述：绑定会员接口
     */
    public static final String BIND_CUSTOMER = INTERFACE_VERSION + "/league/index/bind_customer";
    /**
     * 描述：更新商家优惠券
     */
    public static final String UPDATE_SHOP_COUPON = INTERFACE_VERSION + "/league/index/update_shop_coupon";
    /**
     * 组合商品列表页数据
     */
    public static final String GET_COMPOSE_GOODS = INTERFACE_VERSION + "/league2/index/get_compose_goods_list_page_data";
    /**
     * 提交组合订单
     */
    public static final String SUBMIT_COMPOSE_ORDER = INTERFACE_VERSION + "/league2/compose_order/submit";

    //热门搜索列表
    public static final String SEARCH_HOT_DATA = WEI_FU_WU_SUB + "/v1/hot_search/get_list";
    //点击热门搜索记录
    public static final String SEARCH_HOT_VIEW_COUNT = WEI_FU_WU_SUB + "/v1/hot_search/view_count";

    //获取首页顶部菜单
    public static final String GET_HOME_TOP_MENU = WEI_FU_WU_SUB + "/v5/template_page/get_top_menu";
    //首页数据获取
    public static final String GET_HOME_INFO = WEI_FU_WU_SUB + "/v5/template_page/index";
    //点击Banner图
    public final static String BANNER_CLICK = WEI_FU_WU_SUB + "/v1/home/click_banner";
    //促销活动点击事件
    public final static String PROMOTION_CLICK = WEI_FU_WU_SUB + "/v1/home/click_promotion_act";
    //广告点击事件/v1/advert/ask
    public final static String ADVERT_CLICK = WEI_FU_WU_SUB + "/v1/advert/ask";
    //专题点击事件/v1/topic/ask
    public final static String TOPIC_CLICK = WEI_FU_WU_SUB + "/v1/topic/ask";
    //调研问卷/公告点击事件
    public final static String NOTICE_CLICK = WEI_FU_WU_SUB + "/v1/home/add_times";
    //获取Banner内部跳转商品列表
    public static final String GET_BANNER_GOODS_LIST = WEI_FU_WU_SUB + "/v1/home/get_banner_goods_list";
    //获取广告位跳转商品列表
    public static final String GET_ADVERT_GOODS_LIST = WEI_FU_WU_SUB + "/v1/advert/goods";
    //获取推荐 活动列表
    public final static String GET_RECOMMEND_DATA = WEI_FU_WU_SUB + "/v2/market/recommend";
    //获取专题简介 描述
    public final static String GET_TOPIC_DETAIL = WEI_FU_WU_SUB + "/v1/topic/detail";
    //获取专题商品列表
    public static final String GET_TOPIC_GOOD_DETAIL = WEI_FU_WU_SUB + "/v1/topic/goods";
    //获取Banner列表
    public static final String GET_BANNER_LIST = WEI_FU_WU_SUB + "/v1/home/get_banner_list";
    //获取Banner列表
    public static final String GET_BANNER_LIST_EX = WEI_FU_WU_SUB + "/v1/banner/get_banner_list";
    //查询经销商是否注册商户平台
    public static final String ONEKEY_IS_REGISTER = WEI_FU_WU_SUB + "/v1/onekey_issuing/is_register";

    //商品列表
    public static final String GOOD_LIST = WEI_FU_WU_SUB + "/v3/goods/select_page_goods_list";
    //商品详情
    public static final String GOOD_DETAIL_INFO_V3 = WEI_FU_WU_SUB + "/v3/goods/get_goods_info";
    //单品专属额度记录
    public static final String GOODS_GET_STORE_GOODS_LIMIT_LAST_LOG = WEI_FU_WU_SUB + "/v3/goods/get_store_goods_limit_last_log";
    //商品详情额度限制
    public static final String GOOD_QUOTA_LIMIT_V3 = WEI_FU_WU_SUB + "/v3/goods/get_goods_quota_limit";
    //申请商品个人额度提升
    public static final String IMPROVE_STORE_GOODS_QUOTA_LIMIT_V3 = WEI_FU_WU_SUB + "/v3/goods/improve_store_goods_quota_limit";
    //商品详情属性信息
    public static final String GOOD_ATTR_INFO = WEI_FU_WU_SUB + "/v1/good/get_good_attr";
    //订单列表
    public static final String NEW_ORDER_LIST = WEI_FU_WU_SUB + "/v1/order/list";
    //订单详情
    public static final String NEW_ORDER_DETAIL = WEI_FU_WU_SUB + "/v1/order/order_info";
    //取消订单
    public static final String NEW_ORDER_CANCEL = WEI_FU_WU_SUB + "/v1/order/cancel";
    //延迟发货
    public static final String NEW_ORDER_DELAY_SHIPMENT = WEI_FU_WU_SUB + "/v1/order/delay_shipments";
    //订单统一支付页面
    public static final String NEW_MERGE_ORDER_LIST = WEI_FU_WU_SUB + "/v1/order/merge_list";
    //确认收货
    public static final String NEW_CONFIRM_ORDER = WEI_FU_WU_SUB + "/v1/order/confirm";
    //再次购买
    public static final String NEW_ORDER_BUY_AGAIN = WEI_FU_WU_SUB + "/v2/order/buy_again";
    //订单数量
    public static final String NEW_ORDER_NUM = WEI_FU_WU_SUB + "/v1/order/order_num";
    //特价专区商品列表
    public static final String NEW_CLEARANCE_GOOD_LIST = WEI_FU_WU_SUB + "/v1/clearance/get_clearance_goods_list";
    //特价专区品牌列表
    public static final String NEW_CLEARANCE_BRAND_LIST = WEI_FU_WU_SUB + "/v1/clearance/get_brand_list";
    //获取特价专区分类列表
    public static final String NEW_CLEARANCE_CATEGORY_LIST = WEI_FU_WU_SUB + "/v1/clearance/get_category_list_level1";
    //获取精选专区channel_list
    public static final String GET_CHANNEL_LIST = WEI_FU_WU_SUB + "/v1/tapin_selectpage/get_channel_list";
    //新品品牌简介
    public static final String BRAND_INTRO = WEI_FU_WU_SUB + "/v5/brand/intro";
    //品牌辉煌业绩H5图片拼接
    public static final String BRAND_IMG_PAGE = WEI_FU_WU_SUB + "/v5/brand/get_brand_img_page";
    //品牌授权书
    public static final String BRAND_AUTH_BOOK = WEI_FU_WU_SUB +"/v1/brand/auth_book";
    //品牌销售技巧
    public static final String BRAND_SALE_GUIDE = WEI_FU_WU_SUB +"/v1/brand/sales_guide";
    //品牌专区新客推荐
    public static final String BRAND_NEW_CUSTOMER_RECOMMEND = WEI_FU_WU_SUB + "/v1/brand/new_customer_recommend";
    //品牌专区热销案例
    public static final String BRAND_HOT_SELLING_CASES = WEI_FU_WU_SUB + "/v1/brand/hot_selling_cases";

    /**
     * 跟单好礼的专区事件
     */
    //专区信息列表
    public static final String GIFT_BAG_LIST = WEI_FU_WU_SUB + "/v1/follow_order/gift_list";
    //专区信息列表
    public static final String GIFT_BAG_LIST_V2 = WEI_FU_WU_SUB + "/v2/follow_orders/gift_list";
    // 跟单好礼入口的关联商品
    public static final String FOLLOW_ORDERS_RULE_LIMIT_GOODS = WEI_FU_WU_SUB + "/v2/follow_orders/rule_limit_goods";
    //跟单好礼购物车收礼
    public static final String GIFT_CART_FOLLOW_GIFT = WEI_FU_WU_SUB + "/v2/cart/follow_gift";
    //跟单好礼购物车一键加购
    public static final String GIFT_CART_FOLLOW_ONE_CLICK_ADD_PURCHASE = WEI_FU_WU_SUB + "/v2/cart/follow_orders/one_click_add_purchase";
    //选择跟单好礼查看赠品接口
    public static final String SELECT_FOLLOW_GIFT = WEI_FU_WU_SUB + "/v1/follow_order/select_follow_gift";

    //618大促活动页面接口
    public static final String PACKAGE_INFO = WEI_FU_WU_SUB + "/v1/package/package_info";

    //618大促活动页面接口
    public static final String GET_PACKAGE_INFO = WEI_FU_WU_SUB + "/v5/package/package_info";
    //618大促活动页面组合活动价格接口
    public static final String POST_PACKAGE_PRICE = WEI_FU_WU_SUB + "/v5/package/package_price";
    //618大促活动页面立即购买接口
    public static final String POST_PACKAGE_BUY_NOW = WEI_FU_WU_SUB + "/v5/package/package_buy_now";

    /****************************************************************服务商****************************************************************/
    //服务列表
    public static final String GET_SERVICE_LIST = WEI_FU_WU_SUB + "/v5/service/list";
    //服务列表顶部状态栏
    public static final String GET_SERVICE_TAB = WEI_FU_WU_SUB + "/v5/service/tab";
    //服务详情
    public static final String GET_SERVICE_DETAIL = WEI_FU_WU_SUB + "/v5/service/detail";
    //申请资料
    public static final String GET_SERVICE_FORM = WEI_FU_WU_SUB + "/v5/service/form";
    //服务提交
    public static final String POST_SERVICE_SUBMIT = WEI_FU_WU_SUB + "/v5//service/submit";

    /****************************************************************服务商****************************************************************/

    /****************************************************************拜访话术****************************************************************/
    //拜访话术品牌
    public static final String TRICK_BRAND = WEI_FU_WU_SUB + "/v1/kp/get_verbal_trick_brand";
    //拜访话术商品
    public static final String VERBAL_TRICK = WEI_FU_WU_SUB + "/v1/kp/get_verbal_trick";

    /****************************************************************联想简易搜索****************************************************************/
    //词条联想
    public static final String SEARCH_SUGGEST_LIST = WEI_FU_WU_SUB + "/v1/goods/suggest_list";

    /****************************************************************素材管理****************************************************************/
    //获取品牌
    public static final String MATERIAL_BRAND = WEI_FU_WU_SUB + "/v1/material/get_brand";
    //获取首页推荐
    public static final String MATERIAL_INDEX = WEI_FU_WU_SUB + "/v1/material/index";
    //获取收藏状态
    public static final String MATERIAL_FAV = WEI_FU_WU_SUB + "/v1/material/is_fav";
    //获取分享状态
    public static final String MATERIAL_SHARE = WEI_FU_WU_SUB + "/v1/material/share";
    //获取下载状态
    public static final String MATERIAL_IS_DOWNLOAD = WEI_FU_WU_SUB + "/v1/material/is_download";


    /****************************************************************营销工具****************************************************************/
    //营销工具品牌列表
    public static final String MARKETING_TRICK_BRAND_LIST = WEI_FU_WU_SUB + "/v1/marketing/get_verbal_trick_brand";

    //获取营销工具我的金钟数量
    public static final String MARKETING_GET_COIN_DATA = WEI_FU_WU_SUB + "/v1/marketing/get_coin_data";

    //获取营销活动品牌列表
    public static final String MARKETING_ACTIVITY_LIST = WEI_FU_WU_SUB + "/v1/marketing/get_marketing_activity_list";

    //金钟明细列表
    public static final String MARKETING_GET_COIN_LOG = WEI_FU_WU_SUB + "/v1/marketing/get_coin_logs";

    //获取商品列表
    public static final String MARKETING_GOOD_LIST = WEI_FU_WU_SUB + "/v1/marketing/get_marketing_goods_list";

    //获取商品详情
    public static final String MARKETING_GOOD_DETAIL = WEI_FU_WU_SUB + "/v1/marketing/get_marketing_goods_detail";

    //获取活动详情
    public static final String MARKETING_ACTIVITY_DETAIL = WEI_FU_WU_SUB + "/v1/marketing/get_marketing_activity_detail";
    //创建商品订单
    public static final String MARKETING_BUILD_GOOD_ORDER = WEI_FU_WU_SUB + "/v1/marketing/build_goods_order";
    //填写订单
    public static final String MARKETING_BILL_GOODS_DATA = WEI_FU_WU_SUB + "/v1/marketing/bill_goods_data";
    //创建组合订单
    public static final String MARKETING_BUILD_PACKAGE_ORDER = WEI_FU_WU_SUB + "/v1/marketing/build_package_order";
    //填写组合订单
    public static final String MARKETING_BILL_PACKAGE_DATA = WEI_FU_WU_SUB + "/v1/marketing/bill_package_data";
    //获取营销工具发货地址
    public static final String MARKETING_SALER_ADDRESS = WEI_FU_WU_SUB + "/v1/marketing/get_saler_address";
    //组合商品列表
    public static final String MARKETING_PACKAGE_PAGE_DATA = WEI_FU_WU_SUB + "/v1/marketing/get_package_page_data";
    //获取品牌评论列表
    public static final String MARKETING_COMMENT_LIST = WEI_FU_WU_SUB + "/v1/marketing/get_marketing_comment_list";

    /****************************************************************账号管理****************************************************************/
    //账号中心
    public static final String ACCOUNT_CENTER = WEI_FU_WU_SUB + "/v2/account/center";
    //子账号列表
    public static final String ACCOUNT_CHILD_LIST = WEI_FU_WU_SUB + "/v1/account/get_son_account_list";
    //校验手机号是否已经注册
    public static final String ACCOUNT_MOBILE_CHECK = WEI_FU_WU_SUB + "/v1/account/mobile/check";
    //职位列表
    public static final String ACCOUNT_POSITION_LIST = WEI_FU_WU_SUB + "/v1/account/position/list";
    //添加子账号
    public static final String ACCOUNT_ADD = WEI_FU_WU_SUB + "/v1/account/add";
    //获取子账号网站信息
    public static final String ACCOUNT_SERVICE_INFO = WEI_FU_WU_SUB + "/v2/account/service_info";
    //   权限接口
    public static final String AUTHORITY_LIST = WEI_FU_WU_SUB + "/v1/account/authority/list";
    //    	品牌佣金接口
    public static final String BRAND_COMMISSION = WEI_FU_WU_SUB + "/v1/account/brand/commission";
    //    	任务与奖励接口
    public static final String TASK_REWARD = WEI_FU_WU_SUB + "/v1/account/task/award";
    //月账号列表
    public static final String ACCOUNT_MONTH = WEI_FU_WU_SUB + "/v1/account/month";
    //账号删除
    public static final String ACCOUNT_DEL = WEI_FU_WU_SUB + "/v1/account/del";
    //修改子账号权限
    public static final String ACCOUNT_AUTHORITY_MODIFY = WEI_FU_WU_SUB + "/v1/account/authority/modify";

    //售货素材列表
    public static final String SELL_MATERIAL_LIST = WEI_FU_WU_SUB + "/v1/material/get_list_for_sell_goods";
    //售货素材品牌列表
    public static final String SELL_MATERIAL_BRAND_LIST = WEI_FU_WU_SUB + "/v1/material/get_brand_for_sell_goods";

    //新版拜访话术列表
    public static final String KP_VERBAL_TRICK_LIST = WEI_FU_WU_SUB + "/v1/kp/home/verbal_trick/get";
    //新版拜访联想列表
    public static final String KP_VERBAL_ASSOCIATE_LIST = WEI_FU_WU_SUB + "/v1/kp/associate_verbal_trick/label/get";
    //新版拜访话术品牌列表
    public static final String KP_VERBAL_BRAND_LIST = WEI_FU_WU_SUB + "/v1/kp/get_verbal_trick_home_brand";

    //获取陈列货品列表品牌
    public static final String SHELF_DISPLAY_GOODS_BRAND_LIST = WEI_FU_WU_SUB + "/v1/shelf_display/get_shelf_display_goods_brand";
    //陈列货品列表
    public static final String SHELF_DISPLAY_LIST = WEI_FU_WU_SUB + "/v1/shelf_display/get_shelf_display_list";
    //陈列货品详情
    public static final String SHELF_DISPLAY_DETAIL = WEI_FU_WU_SUB + "/v1/shelf_display/get_shelf_display_info";
    //获取营销活动品牌
    public static final String MARKET_ACTIVITY_BRAND_LIST = WEI_FU_WU_SUB + "/v1/marketing/get_marketing_activity_brand";
    //获取营销商品品牌
    public static final String MARKET_GOOD_BRAND_LIST = WEI_FU_WU_SUB + "/v1/marketing/get_marketing_goods_brand";
    //判断该手机号是否存在与经销商/待完善列表
    public static final String VERIFY_MOBILE = WEI_FU_WU_SUB + "/v1/login_register/verify_mobile";
    //是否需要行为验证码
    public static final String LOGIN_REGISTER_NEED_GEE = WEI_FU_WU_SUB + "/v1/login_register/need_gee";
    //获取滑动的验证码的参数值接口
    public static final String LOGIN_REGISTER_GEE_START = WEI_FU_WU_SUB + "/v1/login_register/gee_start";
    //核对滑动验证码正确接口
    public static final String LOGIN_REGISTER_GEE_VERIFY = WEI_FU_WU_SUB + "/v1/login_register/gee_verify";
    //获取短信验证码接口
    public static final String LOGIN_REGISTER_SMS_CODE = WEI_FU_WU_SUB + "/v1/login_register/get_msg_code";
    //获取语音验证码接口
    public static final String LOGIN_REGISTER_VOICE_SMS_CODE = WEI_FU_WU_SUB + "/v1/login_register/get_voice_code";
    //登录/注册接口
    public static final String LOGIN_REGISTER = WEI_FU_WU_SUB + "/v3/login_register/login_register";
    //获取商户信息接口
    public static final String LOGIN_REGISTER_STORE_INFO = WEI_FU_WU_SUB + "/v3/login_register/get/register_info";
    //商户信息提交接口
    public static final String LOGIN_REGISTER_SET_STORE_INFO = WEI_FU_WU_SUB + "/v3/login_register/set/register_info";
    //更新单个字段信息
    public static final String STORE_APPLY_UPDATE_ANY_DATA = WEI_FU_WU_SUB + "/v1/store_apply/update/any_data";
    //绑定平台用户
    public static final String POST_PARTNER_SHOP_BIND = WEI_FU_WU_SUB + "/v5/partner/shop/bind";
    //解绑平台用户
    public static final String POST_PARTNER_SHOP_UNBIND = WEI_FU_WU_SUB + "/v5/partner/shop/unbind";
    //绑定平台用户信息
    public static final String POST_PARTNER_SHOP_BIND_INFO = WEI_FU_WU_SUB + "/v5/partner/shop/bind_info";
    //退出登录
    public static final String USER_LOGOUT = INTERFACE_VERSION + "/auth/login/logout";

    //品牌授权书列表
    public static final String AUTH_BOOK_GET_LIST = WEI_FU_WU_SUB + "/v1/brand_auth_book/get_list";
    //获取品牌列表
    public static final String AUTH_BOOK_GET_BRAND_LIST = WEI_FU_WU_SUB + "/v1/brand_auth_book/get_brand_list";
    //获取品牌列表以及选取状态接口
    public static final String AUTH_BOOK_GET_CHECK_LIST = WEI_FU_WU_SUB + "/v1/brand_auth_book/get_check_list";
    //品牌授权书提交接口
    public static final String AUTH_BOOK_ADD = WEI_FU_WU_SUB + "/v1/brand_auth_book/add";
    //获取品牌授权书申请默认信息
    public static final String AUTH_BOOK_GET_APPLY_DEFAULT_INFO = WEI_FU_WU_SUB + "/v1/brand_auth_book/get_info";


    /**
     * Final and built from WEI_FU_WU_SUB at class load, giving "/tapin-server/v1/spinner/list".
     * Reflection cannot write it, and a pass skips it on "-server" anyway.
     */
    public static final String SPINNER_LIST = WEI_FU_WU_SUB + "/v1/spinner/list";
    //埋点请购单相关接口
    //购物车商品
    public static final String POINT_TP_CART_ADD = WEI_FU_WU_SUB + "/v1/burying_point/get_tp_cart_add";
    //付款
    public static final String POINT_TP_PAY_ORDER = WEI_FU_WU_SUB + "/v1/burying_point/get_tp_pay_order";
    //提交订单
    public static final String POINT_TP_SUBMIT_ORDER = WEI_FU_WU_SUB + "/v1/burying_point/get_tp_submit_order";


    /**
     * 创建小程序组合链接接口
     */
    public static final String PACKAGE_LIST = WEI_FU_WU_SUB + "/v1/package/package_list";


    /**
     * 活动详情接口
     */
    public static final String ACTIVITY_DETAIL = WEI_FU_WU_SUB + "/v2/activity/detail";

    /**
     * 用户阶段赠品列表接口
     */
    public static final String ACTIVITY_PRESENT_LIST = WEI_FU_WU_SUB + "/v2/activity/present/list";

    /**
     * 用户领取赠品接口
     */
    public static final String PRESENT_RECEIVE = WEI_FU_WU_SUB + "/v2/activity/present/get";
    /**
     * 活动订单赠品验证接口
     */
    public static final String PRESENT_VERIFY = WEI_FU_WU_SUB + "/v2/activity/present/select/verify";
    /**
     * 活动立减验证接口
     */
    public static final String ACTIVITY_VALIDATE = WEI_FU_WU_SUB + "/v2/activity/validate";
    /**
     * 商品可切换的活动列表
     */
    public static final String GET_CHANGE_ACTIVITY_LIST = WEI_FU_WU_SUB + "/v2/activity/list_of_good";
    /**
     * 商品切换活动接口
     */
    public static final String GOOD_SWITCH_ACTIVITY = WEI_FU_WU_SUB + "/v2/activity/switch";

    //素材管理
    /**
     * 获取筛选条件接口
     */
    public static final String MATERIAL_GET_BRAND = WEI_FU_WU_SUB + "/v2/material/get_brand";
    /**
     * This field and the next differ only in the "/v2" or "/v3" segment inside the path. Those
     * inner versions are plain text and are not affected by INTERFACE_VERSION or by a pass.
     */
    public static final String MATERIAL_GET_COND = WEI_FU_WU_SUB + "/v2/material/get_cond";
    /**
     * Resolves to "/tapin-server/v3/material/get_cond" and stays that way for the life of the
     * process.
     */
    public static final String GET_V3_MATERIAL_GET_COND = WEI_FU_WU_SUB + "/v3/material/get_cond";
    /**
     * 添加收藏
     */
    public static final String MATERIAL_ADD_FAV = WEI_FU_WU_SUB + "/v2/material/add_fav";
    /**
     * 媒体分类
     */
    public static final String MATERIAL_GET_CATE_LIST = WEI_FU_WU_SUB + "/v2/material/cate_list";
    /**
     * 素材列表
     */
    public static final String MATERIAL_LIST_GET = WEI_FU_WU_SUB + "/v2/material/get_material_list";
    /**
     * 标签分类
     */
    public static final String MATERIAL_GET_TAG = WEI_FU_WU_SUB + "/v2/material/get_tag";
    /**
     * 获取素材
     */
    public static final String MATERIAL_GET_LIST = WEI_FU_WU_SUB + "/v2/material/get_material";
    /**
     * 销售员素材列表
     */
    public static final String MATERIAL_SALESMAN_GET = WEI_FU_WU_SUB + "/v2/material/get_salesman_material";
    /**
     * 分享记录
     */
    public static final String MATERIAL_ADD_SHARE = WEI_FU_WU_SUB + "/v2/material/add_share";

    //地址管理
    /**
     * 获取地址
     */
    public static final String ADDRESS_GET_LIST = WEI_FU_WU_SUB + "/v1/address/get_list";
    /**
     * 创建地址
     */
    public static final String ADDRESS_CREATE = WEI_FU_WU_SUB + "/v2/address/add";
    /**
     * 编辑地址
     */
    public static final String ADDRESS_EDIT = WEI_FU_WU_SUB + "/v2/address/update";
    /**
     * 删除地址
     */
    public static final String ADDRESS_DEL = WEI_FU_WU_SUB + "/v2/address/del";
    /**
     * 设置默认地址
     */
    public static final String ADDRESS_CHOOSE = WEI_FU_WU_SUB + "/v1/address/choose";
    /**
     * 获取地址
     */
    public static final String ADDRESS_GET_PLACE = WEI_FU_WU_SUB + "/v1/address/get_place";
    /**
     * 获取订单地址
     */
    public static final String ORDER_ADDRESS_GET = WEI_FU_WU_SUB + "/v1/order/get_addr";
    /**
     * 编辑地址
     */
    public static final String ORDER_ADDRESS_EDIT = WEI_FU_WU_SUB + "/v1/order/edit_addr";
    /**
     * 获取物流
     */
    public static final String ORDER_EXPRESS = WEI_FU_WU_SUB + "/v1/order/express";

    //优惠券
    /**
     * 获取品牌是否有优惠券
     */
    public static final String HAS_COUPON_RECEIVE = WEI_FU_WU_SUB + "/v1/coupon/has_coupons_receive";
    /**
     * 获取品牌所有优惠券
     */
    public static final String GOOD_COUPON_RECEIVE = WEI_FU_WU_SUB + "/v1/coupon/coupons_receive";
    /**
     * 获取品牌所有优惠券
     */
    public static final String COUPON_RECEIVE = WEI_FU_WU_SUB + "/v1/coupon/coupons_receive";
    /**
     * 获取该商品单品券
     */
    public static final String COUPON_BAT_GOOD = WEI_FU_WU_SUB + "/v1/coupon/bats_for_goods";
    /**
     * 品牌营销工具商家优惠券列表
     */
    public static final String SALER_COUPONS_LIST = WEI_FU_WU_SUB + "/v1/coupon/saler_coupons_list";
    /**
     * 获取订单物流信息
     */
    public static final String ORDER_GET_EXPRESS_INFO = WEI_FU_WU_SUB + "/v2/order/get_express_info";
    /**
     * 获取包裹信息
     */
    public static final String ORDER_GET_PACKAGE_INFO = WEI_FU_WU_SUB + "/v2/order/get_package_info";
    /**
     * 物流订单列表
     */
    public static final String ORDER_GET_PACKAGE_LIST = WEI_FU_WU_SUB + "/v2/order/get_package_list";
    /**
     * 包裹基本信息
     */
    public static final String ORDER_GET_PACKAGE_BASE = WEI_FU_WU_SUB + "/v5/order/get_package_base";
    /**
     * 获取金钟
     */
    public static final String TAPIN_COIN_GET_NUM = WEI_FU_WU_SUB + "/v1/tapin_coin/get/num";
    /**
     * 金钟流水列表
     */
    public static final String TAPIN_COIN_GET_LOG = WEI_FU_WU_SUB + "/v1/tapin_coin/get/log";
    /**
     * 获取商品的优惠信息列表
     */
    public static final String ORDER_GET_PROMOTION_LIST = WEI_FU_WU_SUB + "/v1/order/get/promotion_list";

    //品牌动力
    /**
     * 获取品牌动力用户信息
     */
    public static final String BRAND_USER_USER_INFO = WEI_FU_WU_SUB + "/v1/branduser/user_info";
    /**
     * 获取品牌授权信息
     */
    public static final String BRAND_USER_AUTH_EXPLAIN = WEI_FU_WU_SUB + "/v1/branduser/brand_auth_explain";
    /**
     * 获取参与品牌列表
     */
    public static final String BRAND_USER_BRAND_LIST = WEI_FU_WU_SUB + "/v1/branduser/brand_list";
    /**
     * 品牌目标列表
     */
    public static final String BRAND_USER_GOAL_LIST = WEI_FU_WU_SUB + "/v1/branduser/goal_list";
    /**
     * 各等级目标奖励
     */
    public static final String BRAND_USER_LEVEL_GOAL_RATES = WEI_FU_WU_SUB + "/v1/branduser/brand_level_goal_rates";
    /**
     * 目标设置信息
     */
    public static final String BRAND_USER_GOAL_INFO = WEI_FU_WU_SUB + "/v1/branduser/goal_info";
    /**
     * 同意品牌提交目标信息
     */
    public static final String BRAND_USER_USER_CONFIRM = WEI_FU_WU_SUB + "/v1/branduser/user_confirm";
    /**
     * 品牌金钟记录
     */
    public static final String BRAND_USER_COIN_LOG = WEI_FU_WU_SUB + "/v1/branduser/user_coin_logs";

    //首页
    /**
     * 切换店铺开关店
     */
    public static final String POST_USER_CHANGE_STORE_TYPE = WEI_FU_WU_SUB + "/v5/user/change_store_type";

    /**
     * 加入购物车
     */
    public static final String CART_ADD_CART = WEI_FU_WU_SUB + "/v2/cart/add_cart";
    /**
     * 兑换购校验
     */
    public static final String CART_ADD_CART_CHECK = WEI_FU_WU_SUB + "/v1/purchase_price/exchange_check";
    /**
     * 购物车
     */
    public static final String CART_LIST = WEI_FU_WU_SUB + "/v2/cart/cart_list";
    /**
     * 跟单好礼
     */
    public static final String CART_SELECT_FOLLOW_GIFT_LADDER = WEI_FU_WU_SUB + "/v2/cart/select_follow_gift_ladder";
    /**
     * 跟单好礼
     */
    public static final String FOLLOW_GIFT_LIST = WEI_FU_WU_SUB + "/v2/cart/follow_gift_list";
    /**
     * 购物车-提货权
     */
    public static final String PRE_SALE_CART_LIST = WEI_FU_WU_SUB + "/v1/cart/presell_cart_list";
    /**
     * 购物车商品数量
     */
    public static final String CART_NUM = WEI_FU_WU_SUB + "/v1/cart/get_cart_num";
    /**
     * 协拍按钮
     */
    public static final String ADD_ASSIST = WEI_FU_WU_SUB + "/v1/purchase_price/add_assist";
    /**
     * 删除购物车
     */
    public static final String CART_DEL = WEI_FU_WU_SUB + "/v2/cart/del_cart";
    /**
     * 切换购物车规格
     */
    public static final String CART_CHANGE_SKU = WEI_FU_WU_SUB + "/v1/cart/change_sku";
    /**
     * 结算检查
     */
    public static final String API_SETTLE_CHECK = WEI_FU_WU_SUB + "/v1/settle/check";
    /**
     * 结算
     */
    public static final String API_SETTLE_INDEX = WEI_FU_WU_SUB + "/v2/settle/settle";
    /**
     * 订单选择
     */
    public static final String API_BANK_TRANSFER_SELECT_ORDER_LIST = WEI_FU_WU_SUB + "/v1/bank_transfer/select/order/list";
    /**
     * 转账指引信息
     */
    public static final String API_BANK_TRANSFER_GET_GUIDE_INFO = WEI_FU_WU_SUB + "/v1/bank_transfer/get/guide_info";
    /**
     * 银行卡信息详情
     */
    public static final String API_BANK_TRANSFER_GET_BANK_ACCOUNT_INFO = WEI_FU_WU_SUB + "/v1/bank_transfer/get/bank_account/info";
    /**
     * 删除汇款凭证
     */
    public static final String API_BANK_TRANSFER_DEL_REMIT_CODE = WEI_FU_WU_SUB + "/v1/bank_transfer/del/remit_code";
    /**
     * 检查订单是否允许选择
     */
    public static final String API_BANK_TRANSFER_CHECK_IS_ALLOW_SELECT = WEI_FU_WU_SUB + "/v1/bank_transfer/check/is_allow/select";
    /**
     * 银行转账支付
     */
    public static final String API_BANK_TRANSFER_PAY = WEI_FU_WU_SUB + "/v1/bank_transfer/pay";
    /**
     * 检查订单是否允许选择
     */
    public static final String API_BANK_TRANSFER_SELECT_ORDER_CHECK = WEI_FU_WU_SUB + "/v1/bank_transfer/check/is_allow/select";
    /**
     * 地址收货列表
     */

    public static final String API_ADDRESS_LIST = WEI_FU_WU_SUB + "/v1/address/get_list";

    /**
     * 获取系统时间
     */
    public static final String API_WELCOME_INDEX = WEI_FU_WU_SUB + "/v1/welcome/index";

    /**
     * 返回组合原购物车商品数据
     */
    public static final String API_ADD_PACKAGE_CART_DEL_GOODS = WEI_FU_WU_SUB + "/v1/cart/add_package_cart_del_goods";

    /**
     * 皮肤
     */
    public static final String API_SKIN_INDEX = WEI_FU_WU_SUB + "/v2/skin/index";

    /**
     * 订单生成
     */
    public static final String API_ORDER_GENERATE = INTERFACE_VERSION + WEI_FU_WU_SUB + "/v3.2.5/order/generate";
    /**
     * 获取小店类型和连锁店列表
     */
    public static final String API_STORE_GET_TYPE_LIST = WEI_FU_WU_SUB + "/v5/login_register/get/type_list";
    /**
     * 获取例图
     */
    public static final String API_EXAMPLE_PIC = WEI_FU_WU_SUB + "/v1/login_register/get_example_pic";
    /**
     * 获取订单协议
     */
    public static final String ORDER_GET_AGREEMENT = WEI_FU_WU_SUB + "/v5/order/get_agreement";

    //店铺认领
    /**
     * 申请列表
     */
    public static final String STORE_APPLY_LIST = WEI_FU_WU_SUB + "/v2/store_apply/get/list";

    /**
     * 撤销申请
     */
    public static final String STORE_APPLY_CANCEL = WEI_FU_WU_SUB + "/v2/store_apply/cancel";

    /**
     * 店铺信息
     */
    public static final String STORE_APPLY_INFO = WEI_FU_WU_SUB + "/v2/store_apply/get/info";

    /**
     * 修改店铺名称
     */
    public static final String STORE_NAME_UPDATE = WEI_FU_WU_SUB + "/v2/store_apply/update/store_name";

    /**
     * 修改店址
     */
    public static final String STORE_ADDRESS_UPDATE = WEI_FU_WU_SUB + "/v2/store_apply/update/store_address";

    /**
     * 升级为连锁
     */
    public static final String STORE_UPGRADE_ENTERPRISE = WEI_FU_WU_SUB + "/v2/store_apply/upgrade/enterprise";

    /**
     * 更改连锁联系人信息
     */
    public static final String STORE_UPDATE_CONTACTOR = WEI_FU_WU_SUB + "/v2/store_apply/update/contactor";
    /**
     * 更新手机号
     */
    public static final String API_UPDATE_MOBILE = WEI_FU_WU_SUB + "/v1/account/update/mobile";


    /**
     * 获取短信验证码（修改绑定手机的短信验证码)
     */
    public static final String API_ACCOUNT_GET_MSG_CODE = WEI_FU_WU_SUB + "/v1/account/get/msg_code";

    /**
     * 获取 业务模式列表
     */
    public static final String API_STORE_GET_FUN_MODE = WEI_FU_WU_SUB + "/v2/store_apply/get/fun_mode";
    /**
     * 购物车优惠券列表
     */
    public static final String API_CART_COUPON_LIST = WEI_FU_WU_SUB + "/v1/cart/coupon_list";

    /**
     * 秒杀活动列表
     */
    public static final String API_SEC_KILL_ACTIVITY_LIST = WEI_FU_WU_SUB + "/v2/seckill_activity/list";
    /**
     * 秒杀商品列表
     */
    public static final String API_SEC_KILL_GOOD_LIST = WEI_FU_WU_SUB + "/v2/seckill_activity/goods_list";
    /**
     * 提醒
     */
    public static final String API_SEC_KILL_REMIND = WEI_FU_WU_SUB + "/v2/seckill_activity/remind";
    /**
     * 取消提醒
     */
    public static final String API_SEC_KILL_REMIND_CANCEL = WEI_FU_WU_SUB + "/v2/seckill_activity/remind/cancel";


    /**
     * Computed once at class load, and since it is final it holds
     * "/tapin-server/v1/tapin_new_goods_page/index" from then on.
     */
    public static final String GOODS_PAGE_INDEX = WEI_FU_WU_SUB + "/v1/tapin_new_goods_page/index";
    /**
     * Sits under the same "/v3/goods" prefix as GOOD_LIST and GOOD_DETAIL_INFO_V3. All three are
     * final and built on WEI_FU_WU_SUB.
     */
    public static final String GET_GOOD_LIST_COND = WEI_FU_WU_SUB + "/v3/goods/get_goods_list_cond";
    /**
     * This field and the next share the "/v1/brand_series" prefix after WEI_FU_WU_SUB and differ
     * only in the last segment.
     */
    public static final String SERIES_TABS = WEI_FU_WU_SUB + "/v1/brand_series/get_label_list_by_cond";
    public static final String SERIES_GOODS_LIST = WEI_FU_WU_SUB + "/v1/brand_series/get_goods_list";


    //下载订单商品报价单
    public static final String DOWNLOAD_ORDER_GOODS_QUOTATION = WEI_FU_WU_SUB + "/v1/download/order_goods_list";

    /**
     * Resolves to "/tapin-server/v1/app_version/get_app_version". It is distinct from
     * UPDATEVERSION_ADDRESS, which is built on the older prefix and can be rebuilt by a pass.
     */
    public static final String GET_APP_VERSION = WEI_FU_WU_SUB + "/v1/app_version/get_app_version";

    /**
     * Resolves to "/tapin-server/v1/topic/index" and stays fixed after class load.
     */
    public static final String TOPIC_INDEX = WEI_FU_WU_SUB + "/v1/topic/index";
    /**
     * Differs from GET_TOPIC_GOOD_DETAIL ("/v1/topic/goods") only by the "_list" suffix, so the
     * two must not be swapped.
     */
    public static final String GET_TOPIC_GOODS = WEI_FU_WU_SUB + "/v1/topic/goods_list";

    //U钱包接口
    //我的钱包基本信息
    public static final String GET_WALLET = WEI_FU_WU_SUB + "/v1/my/wallet";
    //根据saler_id获取登录手机号
    public static final String GET_LOGIN_MOBILE = WEI_FU_WU_SUB + "/v1/get/login_mobile";
    //提现记录
    public static final String WITHDRAWAL_LIST = WEI_FU_WU_SUB + "/v1/withdraw/list";
    //提现详情
    public static final String WITHDRAWAL_DETAIL = WEI_FU_WU_SUB + "/v1/withdraw/detail";
    //重置余额密码
    public static final String RESET_BALANCE_PASSWORD = WEI_FU_WU_SUB + "/v1/balance/password/reset";
    //支付流水明细
    public static final String PAY_FLOW_LIST = WEI_FU_WU_SUB + "/v1/wallet/pay_flow/list";
    //支付流水详情
    public static final String PAY_FLOW_DETAIL = WEI_FU_WU_SUB + "/v1/wallet/pay_flow/detail";
    //提现申请
    public static final String APPLY_WITHDRAWAL = WEI_FU_WU_SUB + "/v1/apply/withdraw";
    //验证余额密码
    public static final String PASSWORD_VERIFY = WEI_FU_WU_SUB + "/v1/balance/password/verify";
    //提现流水筛选列表
    public static final String FLOW_TYPE_LIST = WEI_FU_WU_SUB + "/v1/wallet/flow_type/list";
    //重置余额密码短信验证码
    public static final String SEND_RESET_PASS_SMS = WEI_FU_WU_SUB + "/v1/reset_pass_sms/send";


    /**
     * 网银支付 / 微信支付
     */
    public static String BANK_PAY = WEI_FU_WU_SUB + "/v1/internet_bank/pay";
    /**
     * Non-final, so other code may assign it at run time. resetApiUrl still skips it, because its
     * value contains "-server".
     */
    public static String WX_PAY = WEI_FU_WU_SUB + "/v1/wechat/pay";
    //微信原生支付
    public static String YS_WECHAT_PAY = WEI_FU_WU_SUB + "/v1/ys_wechat_sdk/pay";
    /**
     * 支付宝支付
     */
    public static String ALI_PAY = WEI_FU_WU_SUB + "/v1/ali/pay";
    //支付宝h5支付
    public static String YS_ALI_PAY_01 = WEI_FU_WU_SUB + "/v1/ys_alipay/get_url";
    //支付宝原生支付
    public static String YS_ALI_PAY = WEI_FU_WU_SUB + "/v1/ys_ali_sdk/pay";

    /**
     * 余额支付
     */
    public static String WALLET_PAY = WEI_FU_WU_SUB + "/v1/wallet/pay";
    /**
     * 余额部分支付+银行卡支付
     */
    public static final String API_PAY_WALLET_BANK_PAY = WEI_FU_WU_SUB + "/v1/wallet_internet_bank/pay";
    /**
     * 余额部分支付+支付宝原生支付
     */
    public static final String API_PAY_WALLET_ALI_PAY = WEI_FU_WU_SUB + "/v1/wallet_ali/pay";
    /**
     * From here to API_WALLET_BANK_TRANSFER_PAY the paths are final, so their WEI_FU_WU_SUB-based
     * values are fixed at class load.
     */
    public static final String API_PAY_WALLET_PART_PAY = WEI_FU_WU_SUB + "/v1/wallet_part/pay";
    public static final String API_PAY_WALLET_WECHAT_PAY = WEI_FU_WU_SUB + "/v1/wallet_wechat/pay";
    /**
     * Resolves to "/tapin-server/v1/internet_bank/check", alongside the "/v1/internet_bank/pay"
     * path held by BANK_PAY.
     */
    public static final String API_PAY_BANK_CHECK = WEI_FU_WU_SUB + "/v1/internet_bank/check";
    public static final String API_WALLET_BANK_TRANSFER_PAY = WEI_FU_WU_SUB + "/v1/wallet_bank_transfer/pay";
    /**
     * 密码剩余次数
     */
    public static String BALANCE_PASSWORD_TIMES = WEI_FU_WU_SUB + "/v2/wallet/balance_password_times";

    //陈列货品筛选属性列表
    public static String GOODS_PROPERTY_LIST = WEI_FU_WU_SUB + "/v1/unit_price_goods/property_list";
    //特价商品筛选条件
    public static String GET_UNIT_GOOD_LIST_COND = WEI_FU_WU_SUB + "/v1/unit_price_goods/get_goods_list_cond";
    //特价商品列表
    public static String GET_UNIT_GOOD_LIST = WEI_FU_WU_SUB + "/v1/unit_price_goods/unit_price_goods_list";

    //获取订单取消原因列表
    public static final String GET_ORDER_CANCEL_REASON = WEI_FU_WU_SUB + "/v1/order/get/cancel_reason";
    //付款后取消订单
    public static final String ORDER_PAY_CANCEL = WEI_FU_WU_SUB + "/v1/order/payed/cancel";

    //首页 优惠券
    public static final String FIRST_PAGE_COUPON_BATS = WEI_FU_WU_SUB + "/v5/coupon/first_page_coupon_bats";

    //解析地址字符串/v1/address/distinguish_address
    public static final String DISTINGUISH_ADDRESS = WEI_FU_WU_SUB + "/v1/address/distinguish_address";

    //收货地址改变获取仓库列表
    public static final String GET_WAREHOUSE_BY_COND = WEI_FU_WU_SUB + "/v1/distribution_warehouse/get_warehouse_by_cond";

    //品牌动力会员权益
    public static final String BRAND_MEMBER_RIGHT = WEI_FU_WU_SUB + "/v1/brandmemberv2/right";
    //品牌动力品牌列表
    public static final String BRAND_MEMBER_LIST = WEI_FU_WU_SUB + "/v1/brandmemberv2/brand/list";
    //品牌详情
    public static final String BRAND_MEMBER_DETAIL = WEI_FU_WU_SUB + "/v1/brandmemberv2/brand/detail";
    //报名注册的文字说明
    public static final String BRAND_MEMBER_AUTH_DESC = WEI_FU_WU_SUB + "/v1/brandmemberv2/auth/desc";

    //获取充值单会员信息
    public static final String BRAND_VIP_CARD_RECHARGE_INFO = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/recharge/info";
    //充值单协议
    public static final String BRAND_VIP_CARD_RECHARGE_AGREEMENT = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/recharge/agreement";
    //充值单列表
    public static final String BRAND_VIP_CARD_STATEMENT_LIST = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/statement/list";
    // VIP权益选项
    public static final String BRAND_VIP_CARD_COND_PARAMS = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/cond_params";
    //充值单详情
    public static final String BRAND_VIP_CARD_STATEMENT_INFO = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/statement/info";
    //品牌入会须知
    public static final String BRAND_VIP_CARD_AGREEMENT = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/agreement";
    //续费的品牌会员
    public static final String BRAND_VIP_CARD_FOR_RENEWAL = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/brand_vip/for_renewal";
    //检测品牌最低门槛的品牌会员
    public static final String BRAND_VIP_CARD_FOR_SIGN = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/brand_vip/for_sign";
    //检测是否T1品牌会员
    public static final String BRAND_VIP_CHECK_IS_VIP = WEI_FU_WU_SUB + "/v1/brand/vip_card/check/brand/is_vip";
    //获取品牌信息
    public static final String BRAND_VIP_SIGN_RECHARGE_INFO = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/sign_recharge/info";
    //获取品牌协议
    public static final String BRAND_VIP_SIGN_AGREEMENT = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/sign/agreement";
    //代表品牌引入
    public static final String BRAND_VIP_TRY_LIST = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/try/brand_list";
    //我的签约品牌中心
    public static final String BRAND_VIP_CARD_LIST = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/store_vip_card/list";
    //品牌签名
    public static final String BRAND_SIGN_TEMPLATE_INFO = WEI_FU_WU_SUB + "/v1/tapin_brand_sign/get_template_info";
    //品牌签字提交
    public static final String BRAND_SIGN_STORES = WEI_FU_WU_SUB + "/v1/tapin_brand_sign/create_brand_sign_stores";

    //优惠券充值单品牌页  充值
    public static final String CARD_RECHARGE = WEI_FU_WU_SUB + "/v2/member_card/recharge";


    /**
     * Shares the "/v1/brand/vip_card/get" prefix with the BRAND_VIP_CARD fields above it and is
     * fixed at class load.
     */
    public static final String CARD_SELECT_LIST = WEI_FU_WU_SUB + "/v1/brand/vip_card/get/card/select_list";
    //极光一键登录
    public static final String AUTH_JG_TOKEN_LOGIN = WEI_FU_WU_SUB + "/v3/login_register/onekey_login";
    //微信绑定手机号
    public static final String BINDING_WX = WEI_FU_WU_SUB + "/v1/login_register/oauth_bind";
    //微信解绑
    public static final String UN_BINDING_WX = WEI_FU_WU_SUB + "/v1/login_register/oauth_unbind";
    //游客页广告图链接/v1/visitor/get_img
    public static final String VISITOR_AD = WEI_FU_WU_SUB + "/v1/visitor/get_img";
    //微信一键登录
    public static final String WX_LOGIN = WEI_FU_WU_SUB + "/v3/login_register/wx_login";
    //获取读信初始化appid
    public static final String GET_DX_APPID = WEI_FU_WU_SUB + "/v1/login_register/dx_start";
    //校验token
    public static final String DX_VERIFY = WEI_FU_WU_SUB + "/v1/login_register/dx_verify";
    //消息中心点击消息列表
    public static final String MSG_PM_LIST = WEI_FU_WU_SUB + "/v1/msg/pm_list";
    //消息中心首页  消息列表
    public static final String MSG_IDX_INFO = WEI_FU_WU_SUB + "/v2/msg/idx_info";
    //消息操作点击事件
    public static final String MSG_CLICK_MSG = WEI_FU_WU_SUB + "/v1/msg/click_msg";
    //消息数量
    public static final String MSG_NUM = WEI_FU_WU_SUB + "/v1/msg/pm_num";
    //设置启动页弹窗内消息 3 天内是否弹窗
    public static final String MSG_SET_POPUP_DISPLAY_LIMIT = WEI_FU_WU_SUB + "/v5/msg/set_popup_display_limit";
    //搭配经销商充值记录
    public static final String RECHARGE_RECORD_STATUS = WEI_FU_WU_SUB + "/v1/recharge_record/status";


    /**
     * These five paths sit under "/tapin-server/v1/user" and differ only in their last segment;
     * all are final.
     */
    public static final String GOODS_FAV_LOG_LIST = WEI_FU_WU_SUB + "/v1/user/goods_fav_log_list";
    public static final String GOODS_FAV_CLEAR  = WEI_FU_WU_SUB + "/v1/user/goods_fav_log_clear";
    public static final String GOODS_FAV_ADD = WEI_FU_WU_SUB + "/v1/user/goods_fav_log_add";
    /**
     * Resolves to "/tapin-server/v1/user/goods_view_log_list". It is separate from
     * DEL_GOODS_VIEW_LOG near the end, which is built on the older prefix.
     */
    public static final String GOODS_VIEW_LOG_LIST = WEI_FU_WU_SUB + "/v1/user/goods_view_log_list";
    public static final String GOODS_VIEW_LOG_CLEAR = WEI_FU_WU_SUB + "/v1/user/goods_view_log_clear";

    /**
     * 订单详情临近过期额度申请检测
     */
    public static final String CHECK_WRITTEN_OFF_APPLY = WEI_FU_WU_SUB + "/v1/written_off/check/apply";
    /**
     * 立即申请额度接口
     */
    public static final String APPLY_WRITTEN_OFF = WEI_FU_WU_SUB + "/v1/written_off/apply";
    //填写订单面板 快递收费说明
    public final static String EXPRESS_CHARGE_EXPLAIN = WEI_FU_WU_SUB + "/v1/ps/express_charging_explain";

    /**
     * Final and resolves to "/tapin-server/v1/order/get/pay_situation".
     */
    public static final String GET_PAY_SITUATION = WEI_FU_WU_SUB + "/v1/order/get/pay_situation";

    //获取经销商资产情况
    public static String GET_USER_ASSETS = WEI_FU_WU_SUB + "/v1/user/my_asset";

    //品牌动力首页需要接口
    // 获取品牌动力资产账户金额
    public static String GET_MY_BRAND_MONEY = WEI_FU_WU_SUB + "/v1/brand_money/my";
    // 获取用户品牌动力资产流水
    public static String GET_BRAND_MONEY_DETAIL = WEI_FU_WU_SUB + "/v1/brand_money/flow/detail";
    // 获取品牌动力介绍/v1/brandmemberv4/intro
    public static String GET_BRAND_MEMBER_INTRO = WEI_FU_WU_SUB + "/v1/brandmemberv4/intro";
    // 获取签约信息
    public static String GET_CONTRACT_SIGN_INFO = WEI_FU_WU_SUB + "/v1/brand_money/contract_sign/info";
    // 签约提交
    public static String SIGN_UP_IMMEDIATE = WEI_FU_WU_SUB + "/v1/brand_money/member/sign_up/immediate";

    //业绩上报
    // 获取企业号对应的多店铺列表
    public static String GET_STORE_LIST = WEI_FU_WU_SUB + "/v2/store/get/base_list/by/acid";
    // 业绩上报
    public static String POST_STORE_REPORT_FORM = WEI_FU_WU_SUB + "/v5/estore_report/form";
    // 查看店铺上报信息表单
    public static String GET_STORE_REPORT_DETAIL = WEI_FU_WU_SUB + "/v5/estore_report/detail";
    // 根据competent_id+year+month拼接http<的url
    public static String GET_STORE_REPORT_CONFIRM_NOTICE = WEI_FU_WU_SUB + "/v5/estore_report/confirm_notice";
    // 是否展示上报业绩通知
    public static String GET_STORE_REPORT_NOTICE = WEI_FU_WU_SUB + "/v5/estore_report/notice";

    //搭配交易场所需要接口
    // 易币兑换专区  获取筛选条件/v1/goods_cond/exchange_zone
    public static String GET_TA_COIN_EXCHANGE_COND = WEI_FU_WU_SUB + "/v1/goods_cond/exchange_zone";
    // 易币兑换专区 兑换专区获取商品列表/v1/goods/exchange_zone_goods_list
    public static String GET_TA_COIN_EXCHANGE_GOOD = WEI_FU_WU_SUB + "/v1/goods/exchange_zone_goods_list";

    /**
     * Non-final, but the "-server" text means a pass never rewrites it. Only a direct assignment
     * changes it.
     */
    public static String GOODS_GET_CATEGORY_FILTERS = WEI_FU_WU_SUB + "/v3/goods/get_category_filters";
    // 作为区分 易币/金钟 筛选条件
    public static String GET_TA_COIN_EXCHANGE_GOOD_CHOSEN = WEI_FU_WU_SUB + "/v1/purchase_price/well_chosen_purchase_goods_list";

    //试用专区
    public static String GET_TRAIL_GOODS_INDEX = WEI_FU_WU_SUB + "/v5/trail_goods/index";
    /**
     * Like the field above it, each trail_goods path down to GET_TRAIL_GOODS_FEEDBACK_SAVE is
     * non-final but is skipped by a pass because of the "-server" text.
     */
    public static String GET_TRAIL_GOODS_LIST = WEI_FU_WU_SUB + "/v5/trail_goods/goods_list";
    public static String GET_TRAIL_GOODS_MY_TRAIL_RECORD = WEI_FU_WU_SUB + "/v5/trail_goods/my_trail_record";
    public static String GET_TRAIL_GOODS_FEEDBACK_LIST = WEI_FU_WU_SUB + "/v5/trail_goods/feedback_list";
    /**
     * This field and the next add a "/feedback" level, giving ".../trail_goods/feedback/info" and
     * ".../trail_goods/feedback/save". GET_TRAIL_GOODS_FEEDBACK_LIST, by contrast, ends in
     * "feedback_list".
     */
    public static String GET_TRAIL_GOODS_FEEDBACK_INFO = WEI_FU_WU_SUB + "/v5/trail_goods/feedback/info";
    public static String GET_TRAIL_GOODS_FEEDBACK_SAVE = WEI_FU_WU_SUB + "/v5/trail_goods/feedback/save";
    // 商品详情的0元试用点进去触发的接口
    public static String GET_GOODS_TRIAL_GOODS_INFO = WEI_FU_WU_SUB + "/v5/goods/trial_goods_info";

    //金钟动力页面需要接口
    public static String GET_TA_COIN_MY = WEI_FU_WU_SUB + "/v1/ta_coin/my";
    // 获取用户金钟流水明细
    public static String GET_TA_COIN_FLOW_DETAIL = WEI_FU_WU_SUB + "/v1/ta_coin/flow/detail";

    // 获取金钟动力对应签约档位的id
    public static String GET_SIGN_GRADE_ID = WEI_FU_WU_SUB + "/v1/platform_brandmember/get_sign_grade_id";
    // 检测商家品牌权益档位是否已购
    public static String GET_SIGN_GRADE_INFO = WEI_FU_WU_SUB + "/v1/platform_brandmember/get_sign_grade_info";
    // 检测商户在当前品牌不能激活权益的点击事件上进行弹窗
    public static String CHECK_STORE_BRAND_MEMBER_BUY_LIMIT = WEI_FU_WU_SUB + "/v1/platform_brandmember/check_store_brandmember_buy_limit";
    // 发送新客户消息
    public static String SEND_NEW_CUSTOMER_MSG = WEI_FU_WU_SUB + "/v1/msg/send_new_customer_msg";
    // 检测商家所属区域是不是位于品牌区域保护内
    public static String CHECK_STORE_LIMITED_BRAND = WEI_FU_WU_SUB + "/v1/regional_protection/check_store_limited_brand";
    // 获取品牌区域内商家列表/v1/regional_protection/sign_brand_limited_store_list
    public static String SIGN_BRAND_LIMITED_STORE_LIST = WEI_FU_WU_SUB + "/v1/regional_protection/sign_brand_limited_store_list";
    // 添加商家到允许通知列表或者从允许通知列表删除/v1/regional_protection/add_or_del_notice
    public static String ADD_OR_DEL_NOTICE = WEI_FU_WU_SUB + "/v1/regional_protection/add_or_del_notice";

    //U品会
    public static final String GET_GROUP_BUY_MAIN_INFO = WEI_FU_WU_SUB + "/v1/purchase_factory/purchase_page_info";
    /**
     * Final and built on WEI_FU_WU_SUB, sharing the "/v1/purchase_factory" prefix with
     * GET_GROUP_BUY_MAIN_INFO.
     */
    public static final String GET_GROUP_BUY_MAIN_CATEGORY_GOODS = WEI_FU_WU_SUB + "/v1/purchase_factory/category_goods_list";
    public static final String GET_GROUP_BUY_SIGN_CUSTOM = WEI_FU_WU_SUB + "/v1/brandmemberv2/intro/custom";
    public static final String GET_MEMBERSHIP_FEES_CONFIGURE = WEI_FU_WU_SUB + "/v1/brandmemberv2/membership/pay_set/get";
    /**
     * Unlike its neighbours under "/v1/brandmemberv2", this path resolves to
     * "/tapin-server/v1/membership/pay".
     */
    public static final String GET_SHIP_FEES_PAY = WEI_FU_WU_SUB + "/v1/membership/pay";
    public static final String GET_SHIP_FEES_PAY_RESULT = WEI_FU_WU_SUB + "/v1/brandmemberv2/membership/pay_result/check";
    public static final String GET_SIGN_MEMBERS = WEI_FU_WU_SUB + "/v1/brandmemberv2/top_twenty/sign_member/get";
    public static final String GET_BRAND_MEMBER_INFO = WEI_FU_WU_SUB + "/v1/purchase_factory/brandmember_info/get";
    /**
     * Resolves to "/tapin-server/v1/trial_sale/get_istop_recommend_package_list" and is fixed at
     * class load.
     */
    public static final String GET_GROUP_BUY_MAIN_TRIAL_SALE_GOODS_LIST = WEI_FU_WU_SUB + "/v1/trial_sale/get_istop_recommend_package_list";

    //U品会，品馆
    public static final String GET_BRAND_PAVILION_GET_LEFT_MENU = WEI_FU_WU_SUB + "/v2/brand_pavilion/get_left_menu";
    /**
     * Shares the "/v2/brand_pavilion" prefix with the left-menu path above. The next field uses a
     * separate "/v1/brand_material" prefix.
     */
    public static final String GET_BRAND_PAVILION_GET_INFO = WEI_FU_WU_SUB + "/v2/brand_pavilion/get_info";
    public static final String GET_BRAND_MATERIAL_GET_COND = WEI_FU_WU_SUB + "/v1/brand_material/get_cond";

    /**
     * 门店0元试用
     */
    public static final String GET_FREE_TRIAL_INFO =  WEI_FU_WU_SUB + "/v5/free_trial/info";
    /**
     * Final and resolves to "/tapin-server/v5/free_trial/receive", next to the "/info" path above.
     */
    public static final String POST_FREE_TRIAL_RECEIVE =  WEI_FU_WU_SUB + "/v5/free_trial/receive";



    /**
     * 用户头像和关联品牌的商品列表
     */
    public static final String GET_STORE_DEMAND_GOODS_LIST =  WEI_FU_WU_SUB + "/v5/store_demand/get_goods_list";
    /**
     * 获取商品弹窗数据
     */
    public static final String GET_STORE_DEMAND_POPUP_DATA =  WEI_FU_WU_SUB + "/v5/store_demand/get_popup_data";
    /**
     * 提交选择加量免费送的赠品页面
     */
    public static final String POST_STORE_DEMAND_SELECTED_GOODS =  WEI_FU_WU_SUB + "/v5/store_demand/selected_goods";
    /**
     * 点击马上购买传递商品数据
     */
    public static final String POST_STORE_DEMAND_SETTLEMENT =  WEI_FU_WU_SUB + "/v5/store_demand/settlement";



    /**
     * 获取左侧 && 下拉品牌列表
     */
    public static final String GET_QUICK_REPLENISHMENT_GET_LEFT_MENU = WEI_FU_WU_SUB + "/v5/quick_replenishment/get_left_menu";
    /**
     * 获取品牌的商品列表
     */
    public static final String GET_QUICK_REPLENISHMENT_GET_BRAND_GOODS_LIST = WEI_FU_WU_SUB + "/v5/quick_replenishment/get_brand_goods_list";
    /**
     * 获取场景补货设置过的商品列表
     */
    public static final String GET_QUICK_REPLENISHMENT_SCENE_REPLENISHMENT_GOODS_LIST = WEI_FU_WU_SUB + "/v5/quick_replenishment/scene_replenishment_goods_list";
    /**
     * 获取购物车信息
     */
    public static final String GET_QUICK_REPLENISHMENT_CART_INFO = WEI_FU_WU_SUB + "/v5/quick_replenishment/cart_info";
    /**
     * 获取购物车列表
     */
    public static final String GET_QUICK_REPLENISHMENT_CART_LIST = WEI_FU_WU_SUB + "/v5/quick_replenishment/cart_list";

    /**
     * 跳转品牌组合
     */
    public static final String GET_PACKAGE_PACKAGE_INFO_BY_TRIAL_SALE = WEI_FU_WU_SUB + "/v5/package/package_info_by_trial_sale";

    //品牌权益体系
    /**
     * 获取品牌额度
     */
    public static final String GET_BRAND_INTEGRAL = WEI_FU_WU_SUB + "/v5/brand/integral";
    /**
     * 获取品牌资金列表
     */
    public static final String GET_BRAND_MONEY_PROJECT_LIST = WEI_FU_WU_SUB + "/v5/brand_money/project/list";

    /**
     * 获取品牌指定项目金钟兑换商品分类列表
     */
    public static final String GET_BRAND_COIN_GET_EXCHANGE_GOODS_CATE_LIST_BY_PROJECT_ID = WEI_FU_WU_SUB + "/v5/brand_coin/get_exchange_goods_cate_list_by_project_id";
    /**
     * 获取金钟兑换商品列表
     */
    public static final String GET_BRAND_COIN_GET_EXCHANGE_GOODS_CATE = WEI_FU_WU_SUB + "/v5/brand_coin/get_exchange_goods_list";
    /**
     * 获取金钟兑换商品信息
     */
    public static final String GET_BRAND_COIN_GET_EXCHANGE_GOODS_INFO = WEI_FU_WU_SUB + "/v5/brand_coin/get_exchange_goods_info";
    /**
     * 创建金钟兑换订单
     */
    public static final String GET_BRAND_COIN_CREATE_EXCHANGE_ORDER = WEI_FU_WU_SUB + "/v5/brand_coin/create_exchange_order";
    /**
     * 创建金钟兑换订单前检查
     */
    public static final String GET_BRAND_COIN_CHECK_BEFORE_CREATE_EXCHANGE_ORDER = WEI_FU_WU_SUB + "/v5/brand_coin/check_before_create_exchange_order";

    //阶梯权益
    /**
     * 检测当前经销商是否提交过
     */
    public static final String GET_WECHAT_CUSTOMER_GET_BD_INFO = WEI_FU_WU_SUB + "/v5/wechat_customer/get_bd_info";
    /**
     * 提交申请
     */
    public static final String POST_WECHAT_CUSTOMER_CONFIRM_ADD_WECHAT = WEI_FU_WU_SUB + "/v5/wechat_customer/confirm_add_wechat";
    /**
     *  返回是否允许经营品牌权益的商品添加至采购单，权益项目名称，是否允许申请，申请弹窗文案，合作顾问添加链接；品牌权益顾问手机号与二维码
     */
    public static final String GET_USER_ALLOW_PROCUREMENT = WEI_FU_WU_SUB + "/v5/user/allow_procurement";
    /**
     * 组装权益信息并返回
     */
    public static final String GET_USER_PERSONAL_CENTER = WEI_FU_WU_SUB + "/v5/user/personal_center";
    /**
     * 获取合作顾问详情
     */
    public static final String GET_USER_MY_ADVISOR = WEI_FU_WU_SUB + "/v5/user/my_advisor";
    /**
     * 接口返回顾问手机号和二维码
     */
    public static final String GET_USER_PARTNER_WECHAT = WEI_FU_WU_SUB + "/v5/user/partner_wechat";


    /**
     * 用户钱包
     */
    public static final String GET_USER_WALLET = WEI_FU_WU_SUB + "/v5/user/wallet";
    /**
     * 平台权益
     */
    public static final String GET_USER_PLATFORM_RIGHTS = WEI_FU_WU_SUB + "/v5/user/platform_rights";


    /**
     * 是否展示挑战首页的挑战赋能图标
     */
    public static final String GET_CHALLENGE_INDEX = WEI_FU_WU_SUB + "/v5/challenge/index";
    /**
     * 月度挑战赋能奖励领取记录
     */
    public static final String GET_CHALLENGE_RECEIVE_LOG_LIST = WEI_FU_WU_SUB + "/v5/challenge/get_receive_log_list";
    /**
     * 月度挑战赋能
     */
    public static final String GET_CHALLENGE_MONTH_CHALLENGE = WEI_FU_WU_SUB + "/v5/challenge/get_month_challenge";
    /**
     * 获取挑战奖励详情
     */
    public static final String GET_CHALLENGE_REWARD_DETAIL = WEI_FU_WU_SUB + "/v5/challenge/get_reward_detail";
    /**
     * 用户领取奖励,返回用户领取奖励成功的数据
     */
    public static final String POST_CHALLENGE_RECEIVE = WEI_FU_WU_SUB + "/v5/challenge/receive";
    /**
     * 兑换提货券
     */
    public static final String POST_CHALLENGE_EXCHANGE_CHALLENGE_GIFT = WEI_FU_WU_SUB + "/v5/challenge/exchange_challenge_gift";
    /**
     * 用户领取奖励成功后的礼品领取详情
     */
    public static final String GET_CHALLENGE_GET_GIFT_DETAIL= WEI_FU_WU_SUB + "/v5/challenge/get_gift_detail";

    /**
     * 中台品牌激励体系Api
     */

    /**
     * 点击项目首页的开启激励体系
     */
    public static final String GET_INCENTIVE_PROJECT_HOME = WEI_FU_WU_SUB + "/v5/incentive_project/home";
    /**
     * 激励体系项目列表
     */
    public static final String GET_INCENTIVE_PROJECT_LIST = WEI_FU_WU_SUB + "/v5/incentive_project/list";
    /**
     * 激励体系项目详情
     */
    public static final String GET_INCENTIVE_PROJECT_INFO = WEI_FU_WU_SUB + "/v5/incentive_project/info";
    /**
     * 点击项目详情展示品牌服务顾问信息，点击申请按钮返回需要填写的表单
     */
    public static final String GET_INCENTIVE_PROJECT_APPLY_INFO = WEI_FU_WU_SUB + "/v5/incentive_project/apply_info";
    /**
     * 点击项目详情的确定按钮触发此接口，报名成功并提示成功
     */
    public static final String POST_INCENTIVE_PROJECT_APPLY_PROJECT = WEI_FU_WU_SUB + "/v5/incentive_project/apply_project";


    /**
     * 获取我的激励体系进度
     */
    public static final String GET_MY_INCENTIVE_PROJECT_PROJECT_PROGRESS = WEI_FU_WU_SUB + "/v5/my_incentive_project/project_progress";
    /**
     * 我的激励体系进度里面的一款品牌那个阶段列表那里的报告按钮的接口
     */
    public static final String GET_MY_INCENTIVE_PROJECT_STAGE_DESC = WEI_FU_WU_SUB + "/v5/my_incentive_project/project_stage_desc";
    /**
     * 阶段货品优惠购，此接口是加入购物车和立即购买走的此接口
     */
    public static final String POST_CART_COUPON_GOODS_BUY_NOW = WEI_FU_WU_SUB + "/v5/cart/coupon_goods_buy_now";
    /**
     * 阶段货品详情，当正在进行时请求此接口
     */
    public static final String GET_MY_INCENTIVE_PROJECT_STAGE_INFO = WEI_FU_WU_SUB + "/v5/my_incentive_project/project_stage_info";
    /**
     * 阶段货品详情里面的批复意见按钮
     */
    public static final String POST_MY_INCENTIVE_PROJECT_FEEDBACK_STAGE_TASK = WEI_FU_WU_SUB + "/v5/my_incentive_project/feedback_stage_task";
    /**
     * 获取品牌正在进行和已结束的激励体系列表
     */
    public static final String GET_INCENTIVE_PROJECT_MY_LIST = WEI_FU_WU_SUB + "/v5/incentive_project/my_list";

    //品牌区域仓
    /**
     * 获取商品列表
     */
    public static final String GET_REGION_WAREHOUSE_GOODS_LIST = WEI_FU_WU_SUB + "/v5/region_warehouse/get_goods_list";
    /**
     * 获取商品弹窗数据
     */
    public static final String GET_REGION_WAREHOUSE_POPUP_DATA = WEI_FU_WU_SUB + "/v5/region_warehouse/get_popup_data";
    /**
     * 确认商品货款信息，生成预下单数据
     */
    public static final String POST_REGION_WAREHOUSE_SELECTED_GOODS = WEI_FU_WU_SUB + "/v5/region_warehouse/selected_goods";

    //总仓-订货会APP右侧详情
    /**
     * 获取总仓价格列表全部分类
     */
    public static final String GET_FACTORY_WAREHOUSE_CATEGORY_LIST = WEI_FU_WU_SUB + "/v5/factory_warehouse/get_category_list";
    /**
     * 获取品牌分类下的商品列表
     */
    public static final String GET_FACTORY_WAREHOUSE_GOODS_LIST = WEI_FU_WU_SUB + "/v5/factory_warehouse/get_goods_list";
    /**
     * 商品列表点击事件 --右侧商品选择弹窗的表头数据
     */
    public static final String POST_FACTORY_WAREHOUSE_SELECTED_GOODS_AMOUNT = WEI_FU_WU_SUB + "/v5/factory_warehouse/selected_goods_amount";
    /**
     * 弹窗确认事件
     */
    public static final String POST_FACTORY_WAREHOUSE_SELECTED_GOODS_DETAILS = WEI_FU_WU_SUB + "/v5/factory_warehouse/get_selected_goods_details";
    /**
     * 获取搭配提货的采购顾问信息
     */
    public static final String GET_FACTORY_WAREHOUSE_GET_HEADER_INFO = WEI_FU_WU_SUB + "/v5/factory_warehouse/get_header_info";
    /**
     * 获取物料套装数据
     */
    public static final String GET_FACTORY_WAREHOUSE_MATERIAL_KIT = WEI_FU_WU_SUB + "/v5/factory_warehouse/get_material_kit";
    /**
     * 获取选中的物料套装清单
     */
    public static final String POST_FACTORY_WAREHOUSE_SELECTED_MATERIAL_KIT = WEI_FU_WU_SUB + "/v5/factory_warehouse/selected_material_kit";
    /**
     * 获取预下单结算页数据
     */
    public static final String POST_FACTORY_WAREHOUSE_SETTLEMENT = WEI_FU_WU_SUB + "/v5/factory_warehouse/settlement";
    /**
     * 总仓15个品牌以外的品牌的分类列表
     */
    public static final String GET_FACTORY_WAREHOUSE_GET_TAB_LIST = WEI_FU_WU_SUB + "/v5/factory_warehouse/get_tab_list";

    /**
     * 门店申请设置核销方式
     */
    public static final String POST_USER_APPLY_VERIFY_TYPE = WEI_FU_WU_SUB + "/v5/user/apply_verify_type";

    /**
     * 旧版订单接口
     */
    public static String ORDER_LIST = INTERFACE_VERSION + "/user/user_order/order_list";
    /**
     * From here to ORDER_COUPON_LIST the fields are non-final and built on INTERFACE_VERSION, so
     * each one follows resetApiUrl. At class load this one reads
     * "/v5.0.8/user/user_order/order_detail".
     */
    public static String ORDER_DETAIL = INTERFACE_VERSION + "/user/user_order/order_detail";
    public static String BUY_AGAIN = INTERFACE_VERSION + "/user/user_order/buy_again";
    public static String CONFIRM_RECEIPT = INTERFACE_VERSION + "/user/user_order/confirm_receipt";
    public static String URGE_EXPRESS = INTERFACE_VERSION + "/user/user_order/urge_express";
    public static String CANCEL_ORDER_MERGE_INFO = INTERFACE_VERSION + "/user/user_order/cancel_order_merge_info";
    /**
     * Separate from NEW_ORDER_CANCEL, which is final and built on WEI_FU_WU_SUB, so only this one
     * changes its prefix on a pass.
     */
    public static String ORDER_CANCEL = INTERFACE_VERSION + "/user/user_order/order_cancel";
    public static String ORDER_DEL = INTERFACE_VERSION + "/user/user_order/order_del";
    public static String POSTPONE = INTERFACE_VERSION + "/user/user_order/postpone";
    public static String CANCEL_POSTPONE = INTERFACE_VERSION + "/user/user_order/cancel_postpone";
    /**
     * The one path in this group under "/coupon/index" rather than "/user/user_order". A pass
     * treats it the same way, replacing only the leading version.
     */
    public static String ORDER_COUPON_LIST = INTERFACE_VERSION + "/coupon/index/get_order_coupon_list";

    /**
     * 旧版商品接口：取消收藏、素材详情、浏览记录删除、商品列表及其筛选参数
     */
    public static String CANCEL_FAV = INTERFACE_VERSION + "/user/fav/cancel";
    /**
     * Non-final and rebuilt by a pass: "/v5.0.8/goods/goods/materiel_detail" becomes
     * INTERFACE_VERSION + "/goods/goods/materiel_detail".
     */
    public static String GET_GOODS_MATERIEL_DETAIL = INTERFACE_VERSION + "/goods/goods/materiel_detail";
    public static String DEL_GOODS_VIEW_LOG = INTERFACE_VERSION + "/user/goods_view_log/del";
    /**
     * Resolves to "/v5.0.8/goods/goodslist/goodslist". The repeated "goodslist" is harmless
     * because only the first segment is replaced.
     */
    public static String GET_GOODSLIST_goodslist = INTERFACE_VERSION + "/goods/goodslist/goodslist";
    public static String URL_GET_GOODS_LIST_PARAMS = INTERFACE_VERSION + "/goods/goodslist/get_params";
    /**
     * Unlike the fields above it, this one is final and built on WEI_FU_WU_SUB, so it keeps
     * "/tapin-server/v1/tapin_selectpage/get_channel_data" no matter what resetApiUrl does.
     */
    public static final String GET_CHANNEL_DATA = WEI_FU_WU_SUB + "/v1/tapin_selectpage/get_channel_data";

    /**
     * 旧版门店资料接口
     */
    public static String GET_STORE_TYPE = INTERFACE_VERSION + "/user/store/get_store_type";
    /**
     * Non-final and built on INTERFACE_VERSION, like the other "/user/store" paths around it, so
     * all of them take the new prefix after resetApiUrl.
     */
    public static String GET_ONLINE_TYPE = INTERFACE_VERSION + "/user/store/get_online_type";
    public static String GET_STORE_ADD_INFO = INTERFACE_VERSION + "/user/store/get_store_add_info";
    /**
     * Last field of the class; after a pass with INTERFACE_VERSION "/vNew" it reads
     * "/vNew/user/store/perfect_info".
     */
    public static String PERFECT_INFO = INTERFACE_VERSION + "/user/store/perfect_info";

}
