/*
 * Event payload holding a list of target codes and a list of close codes, plus an optional logic
 * type string and an arbitrary parameter object. A sender adds the codes of the screens or actions
 * it addresses. Each receiver asks isHaveCode or isNeedClose with its own constant to decide
 * whether to react or close. The int constants are the shared vocabulary for those codes. Both
 * lists start empty and can be cleared, so one instance can be reused for another event.
 */
package com.mall.trade.util.event_bus_util;

import java.util.ArrayList;
import java.util.List;

/**
 * EventBus数据类
 *
 */
public class EventBusData {

    /*

      此处是所有需要通过EventBus发送的code
      约定code从1开始依次加1命名

     */
    public static final int CODE_ORDER_LIST_ACTIVITY = 1;// 订单列表界面
    public static final int CODE_ORDER_SETTLEMENT_ACTIVITY = 2;// 订单结算界面
    public static final int CODE_ORDER_DETAIL_ACTIVITY = 3;// 订单详情界面
    public static final int CODE_WEBVIEW_ACTIVITY = 4;// webView界面
    public static final int CODE_INTERSEA_ALLIANCE_ACTIVITY = 5;// 国际联盟页面
    public static final int CODE_PAYMENT_ACTIVITY = 7;// 支付界面
    public static final int CODE_CHANGE_HOME_ADDR =8;//修改寻宝隐藏菜单详细地址
    public static final int CODE_MY_ACCOUNT_ACTIVITY = 9;// 我的账户界面
    public static final int CODE_CLOSE_WECHAT_SHOP = 10; //关闭微信商城界面
    public static final int CODE_LOGIN_SUCCESS = 11;// 登录成功
    public static final int CODE_UNREAD_MESSAGE = 12;// 未读消息
    public static final int CODE_LOGOUT = 13;// 退出登录
    public static final int CODE_ADD_CART = 14;// 加入购物车
    public static final int CODE_REFRESH_USER_ACCOUNT = 15;// 刷新用户账户
    public static final int CODE_UPDATE_ORDER_ADDRESS = 16;// 更新订单收货地址
    public static final int CODE_SCAN_BARCODE = 17;// 扫描条形码

    public static final int CODE_SWITCH_SKIN = 18;// 切换皮肤

    public static final int CODE_SUBMIT_DATA = 19;// 提交地址信息

    public static final int CODE_MAIN_SWITCH_TAB = 20;// 分发点击tab

    public static final int CODE_UPDATE_CART_BADGE = 21;//更新购物车右上角小五角星


    public static final int CODE_UPDATE_COUPON_INFO = 22;    // 更新优惠信息
    public static final int SKU_RECOMMENDED_CATEGORY_EVENT_CODE = 23;//通过 品牌/类目 获取推荐的豆子信息
    public static final int JOIN_IN_UNION_TYPE_EVENT_CODE = 24;//加入联盟，选择角色

    public static final int CODE_UPDATE_MEMBER_MAIN_DATA = 25;//更新会员首页数据

    public static final int CODE_INDEX_PAGE_GREY = 26;// 首页换肤设置灰度


    private String logicType;// 异步加载数据,逻辑处理,type
    /**
     * Receivers get this back as Object and must cast it to whatever type matches logicType.
     */
    private Object parameter;// 异步加载数据,逻辑处理,参数,Object类型

    /**
     * Codes of the receivers this event is meant for. Duplicates are allowed, and lookups scan the
     * whole list.
     */
    private List<Integer> codeList = new ArrayList<Integer>();
    /**
     * Codes of the receivers that should close. It is kept apart from codeList, so a code can be
     * targeted, closed, or both.
     */
    private List<Integer> closeList = new ArrayList<Integer>();

    public void addCode(int code) {
        codeList.add(code);
    }

    public void addCloseCode(int code) {
        closeList.add(code);
    }

    public void clearCodeList() {
        codeList.clear();
    }

    public void clearCloseCodeList() {
        closeList.clear();
    }

    public boolean isHaveCode(int code) {
        // contains boxes the int and compares with equals, so any code value matches, not only
        // small cached Integers.
        return codeList.contains(code);
    }

    public boolean isNeedClose(int code) {
        return closeList.contains(code);
    }

    public String getLogicType() {
        return logicType;
    }

    public void setLogicType(String logicType) {
        this.logicType = logicType;
    }

    public Object getParameter() {
        return parameter;
    }

    public void setParameter(Object parameter) {
        this.parameter = parameter;
    }

}
