/*
 * Turns a page path sent from web content, plus a JSON object of parameters, into a jump to a
 * native screen. map returns at once when the activity or path is null or the path is empty, and
 * replaces a null parameter object with an empty one. It then matches the whole path string
 * exactly against the path constants. Each match either launches a screen with ids taken from the
 * parameters, or posts a tab-switch event and trims the back stack down to MainActivity. Paths
 * with no match go to UrlHandler.handleJumpUrl with an empty third argument.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_main_page.activity.ActivityDetailActivity;
import com.mall.trade.module_main_page.activity.PackageDetailActivity;
import com.mall.trade.module_main_page.vo.ActivityParameterVo;
import com.mall.trade.module_order.activitys.HLOrderSettleActivity;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.module_order.activitys.NewOrderListActivity;
import com.mall.trade.module_order.vos.OrderDetailVo;
import com.mall.trade.module_order.vos.OrderListVo;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.Logger;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlHandlePlugin {
    /**
     * The switch compares with equals, so a path must equal one of these strings exactly; a
     * leading slash or an appended query string falls through to the default branch.
     */
    private static final String ACTIVITY_DETAIL_HTML = "app/activity.html";
    private static final String PACKAGE_HTML = "app/package.html";
    private static final String FIND_HTML = "app/find.html";
    private static final String HOME_HTML = "app/home.html";
    private static final String PRODUCT_LIST_HTML = "app/productList.html";
    private static final String MINE_HTML = "app/mine.html";
    private static final String SHOPCART_HTML = "app/shopCart.html";
    private static final String ORDER_LIST_HTML = "app/orderList.html";
    private static final String ORDER_DETAIL_HTML = "app/orderDetail.html";
    private static final String NATIVE_LEAGUE_COMPOSE_ORDER = "app/leagueComposeOrder.html";//合伙人订货结算页
    private static final String MATERIAL_DETAIL_HTML = "app/materialsDetail.html";
    private static final String CHOOSE_GOODS_HTML = "app/chooseGoods.html";
    private static final String GOODS_DETAIL_HTML = "app/goodDetail.html";
    private static final String LOGIN_HTML = "login/login.html";


    /**
     * getString throws JSONException when a key is missing, so the package and partner-settlement
     * paths fail this way without a required id, while the opt* reads fall back to defaults.
     */
    public static void map(Activity activity, String pathName, JSONObject paramObj) throws JSONException {
        if (activity == null || pathName == null || pathName.isEmpty()) {
            return;
        }
        if (paramObj == null) {
            paramObj = new JSONObject();
        }

        Logger.v("openPage", pathName + " == " + paramObj);
        switch (pathName) {
            case ACTIVITY_DETAIL_HTML: {
                ActivityParameterVo vo = new ActivityParameterVo();
                // optString gives an empty string when activity_id is absent, so the detail screen
                // still opens, with an empty id.
                vo.activity_id = paramObj.optString("activity_id");
                ActivityDetailActivity.launch(activity, vo);
                break;
            }
            case PACKAGE_HTML:
                PackageDetailActivity.launch(activity, paramObj.getString("package_id"));
                break;
            case CHOOSE_GOODS_HTML:
            case FIND_HTML:
            case HOME_HTML:
            case SHOPCART_HTML:
            // Home leaves selectTab at 0; choose goods, find, cart and mine map to tabs 1 to 4.
            case MINE_HTML: {
                //跳转到主页首页
                int selectTab = 0;
                if (pathName.equals(CHOOSE_GOODS_HTML)) {
                    selectTab = 1;
                } else if (pathName.equals(FIND_HTML)) {
                    selectTab = 2;
                } else if (pathName.equals(SHOPCART_HTML)) {
                    selectTab = 3;
                } else if (pathName.equals(MINE_HTML)) {
                    selectTab = 4;
                }
                EventBusData data = new EventBusData();
                data.addCode(EventBusData.CODE_MAIN_SWITCH_TAB);
                data.setParameter(selectTab);
                EventbusUtil.post(data);

                // Every activity except MainActivity is popped, so the user lands on the main
                // screen with the tab chosen by the event posted above.
                AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);
            }
            break;

            case ORDER_DETAIL_HTML: {
                // Going through a fastjson HashMap lets order_id be a JSON number or a string; for
                // example 123 and "123" both become the string "123". A missing key leaves orderId
                // null.
                HashMap<String, Object> map = (HashMap<String, Object>) JSON.parseObject(paramObj.toString(), HashMap.class);
                String orderId = null;
                if (map != null && map.get("order_id") != null) {
                    Object o = map.get("order_id");
                    orderId = o.toString();
                }
                OrderDetailVo orderDetailVo = new OrderDetailVo();
                orderDetailVo.setOrderId(orderId);
                NewOrderDetailActivity.launchActivity(activity, orderDetailVo, null);
            }
            break;

            case ORDER_LIST_HTML: {
                OrderListVo orderListVo = new OrderListVo();
                // optInt gives 0 when order_status is missing or cannot be read as an int.
                orderListVo.setType(paramObj.optInt("order_status"));
                NewOrderListActivity.launchActivity(activity, orderListVo, null);
            }
            break;

            case GOODS_DETAIL_HTML: {
                // The same conversion as for order details: goods_id and activity_id each become
                // their toString form, or null when absent.
                HashMap<String, Object> map = (HashMap<String, Object>) JSON.parseObject(paramObj.toString(), HashMap.class);
                String goodId = null;
                String activityId = null;
                if (map != null) {
                    Object goodsIdValue = map.get("goods_id");
                    Object activityIdValue = map.get("activity_id");
                    goodId = goodsIdValue == null ? null : goodsIdValue.toString();
                    activityId = activityIdValue == null ? null : activityIdValue.toString();
                }
                GoodDetailParameter gdp = new GoodDetailParameter();
                gdp.setGoodsId(goodId);
                gdp.setActivityId(activityId);
                NewGoodDetailActivity.launch(activity, gdp);

                break;
            }

            //商品列表页面
            case PRODUCT_LIST_HTML: {
                Intent intent = new Intent(activity, NewGoodListActivity.class);
                // The whole parameter object goes over as one string extra, "paramStr", so the
                // list screen receives every filter key the web side supplied.
                intent.putExtra("paramStr", paramObj.toString());
                activity.startActivity(intent);
            }
            break;
            //合伙人订货结算页
            case NATIVE_LEAGUE_COMPOSE_ORDER:
                String orderIdStr = paramObj.getString("application_id");
                HLOrderSettleActivity.launchActivity(activity,orderIdStr);
                break;
            default:{
                UrlHandler.handleJumpUrl(activity,pathName,"");
                break;
            }
        }
    }
}
