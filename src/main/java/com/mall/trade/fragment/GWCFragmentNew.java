/*
 * Shows the shopping cart and keeps its check state, prices and quantities in step with the
 * server. initData fetches the cart with the currently checked goods and gift-order ids; on
 * success the response text is kept in datas and message 1 is posted to handler, which parses it
 * into a fresh WarehouseEntity, re-applies selection from the two static id sets through
 * updateLastUncheckedGoods, and hands everything to the adapter. Checking, quantity changes and
 * gift-bag choices go through updateShoppingCart and related calls, which re-price without
 * rebuilding the list, while delete, move-to-favorites and activity changes trigger a full reload.
 * Row positions coming from the adapter and the swipe listener are turned into entities by walking
 * the cart sections in a fixed order (activities with their presents, brand groups, gift orders,
 * pre-sale, then out-of-stock goods). Edit mode, toggled through the title text, swaps the bottom
 * bars and stops select-all from writing to the static selection sets.
 */
package com.mall.trade.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.activity.FX_FavMatActivity;
import com.mall.trade.activity.GiftGoodListActivity;
import com.mall.trade.adpater.GWCBottomDialogAdapterNew;
import com.mall.trade.adpater.GWCMyRecyclerAdapterNew;
import com.mall.trade.entity.ActivityEntity;
import com.mall.trade.entity.AddressEntity;
import com.mall.trade.entity.FollowGiftData;
import com.mall.trade.entity.GoodsEntity;
import com.mall.trade.entity.GoodsPriceEntity;
import com.mall.trade.entity.MyAddrJsonBean;
import com.mall.trade.entity.PreSaleEntity;
import com.mall.trade.entity.PresentGoodsEntity;
import com.mall.trade.entity.ShopGoodsShowEntity;
import com.mall.trade.entity.WarehouseEntity;
import com.mall.trade.interfacepack.IFragmentListener;
import com.mall.trade.listener.GoodsListCloseListener;
import com.mall.trade.listener.RecyclerTouchListener;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailActivityParameter;
import com.mall.trade.module_goods_list.list.GoodsListActivity;
import com.mall.trade.module_main_page.po.ShoppingCartRqResult;
import com.mall.trade.module_order.activitys.OrderSettlementActivity;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_user_login.activity.LoginActivity;
import com.mall.trade.otto.controll.BusProvider;
import com.mall.trade.plugin.PGPluginUtils;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.GetJsonDataUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.MaxHeightListView;
import com.mall.trade.widget.ProgressDialog;
import com.mall.trade.widget.ToastDialog;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements IFragmentListener so a host can report tab selection through onFragmentSelected and
 * onFragmentUnSelected, which only set inCurrentPage.
 */
public class GWCFragmentNew extends Fragment implements IFragmentListener {

    //第一层联动
    private ArrayList<MyAddrJsonBean> options1Items = new ArrayList<>();
    //第二层联动
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //第三层联动
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private ImageView gwc_back;
    /**
     * Quantity field of the count dialog that is open at the moment; reassigned every time
     * mShowAddCountDialog builds a dialog, and written by the failure branches of
     * updateShoppingCart to put the stored quantity back.
     */
    private EditText gwc_dialog_et_goodscount;
    /**
     * Address bottom sheet; set to null whenever it is cancelled, so closeDialogAndSetAddr and the
     * close button can tell whether one is still open.
     */
    private Dialog bottomDialog;
    /**
     * Full-screen loading overlay shared by every request; loadImage inside it is the view that
     * showloading rotates.
     */
    private View loading;
    private ImageView loadImage;
    private ViewGroup rootView;
    private View gwc_rl_bottom_info1;
    private View topView;
    //底部信息
    private LinearLayout gwc_ln_bottom_info2, gwc_ln_jiesuan, gwc_ln_plan1;
    private LinearLayout gwc_ln_bottom_moneyoff;
    //地址
    private RelativeLayout gwc_rl_addr, gwc_rl_bottom_info2, gwc_rl_plan2;
    private TextView gwc_tv_addr;
    private CheckBox gwc_checkbox;
    //编辑状态下
    private TextView gwc_iv_addfav, gwc_iv_del;
    private TextView gwc_iv_qjs;
    private TextView gwc_tv_right_title, gwc_iv_myfav, gwc_iv_qgg;

    private ImageView gwc_iv_arrow;
    //header 中的金额
    private TextView gwc_tv_totalPrice;
    //编辑状态下 共优惠了多少钱
    private TextView gwc_tv_totalFavMoney;
    private RecyclerView recyclerView;
    private RecyclerTouchListener onTouchListener;
    /**
     * Normalized text of the last cart-list response, written by initData's success callback and
     * read by handler message 1, which parses it twice: once field by field and once as
     * ShoppingCartRqResult for the top tip.
     */
    private String datas;

    /**
     * Working quantity of the open count dialog; plus, minus and typed input all update it, and
     * the confirm button copies it into the goods entity's Edit_Num.
     */
    private int goodsNum;
    //判断是否在编辑状态
    public boolean isInEditMode = false;
    //点击加减按钮的 goodsEntity
    private GoodsEntity subOrAddGoodsEntity = null;
    /**
     * True when the cart is hosted as a standalone screen: the back arrow is shown, topView is
     * hidden, and going to the goods list also finishes the host activity. Only the one-argument
     * constructor sets it.
     */
    public boolean isActivityShoppingCart = false;

    /**
     * Minimum gap in milliseconds between two navigations from cart rows; compared against
     * lastClickTime.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;
    /**
     * Time of the last accepted row navigation; clickToGoodsDetail updates it only in its final
     * branch, while clickToActivityGoodsList updates it on every accepted call.
     */
    private long lastClickTime = 0;
    private GWCMyRecyclerAdapterNew myBaseAdapter;
    /**
     * Ids of checked goods, static so the selection is shared by all instances and outlives the
     * fragment view. The insertion order is kept, so getCheckedIDs sends ids in the order they
     * were added; updateLastUncheckedGoods later rewrites the set in cart order and drops ids no
     * longer in the cart.
     */
    public static Set<String> checkGoodsID = new LinkedHashSet<>();
    /**
     * Ids of checked gift (follow) orders, kept and pruned like checkGoodsID and sent as
     * checked_follow_order_ids or follow_order_ids.
     */
    public static Set<String> checkGiftOrderID = new LinkedHashSet<>();

    //接收从json解析过来的赋值实体类
    private GoodsPriceEntity goodsPriceEntity;
    /**
     * Cart model for the current response. Message 1 replaces it with a new object on every load,
     * so code that runs before the first load finishes must cope with null, as most methods below
     * do.
     */
    private WarehouseEntity warehouseEntity;

    private LinearLayout mTopTipLl;
    private LinearLayout mActivityDetailDialogLl;
    private TextView mTopTipMsgTv;
    private TextView mActivityDetailMsgTv;

    static String mName = null;
    static String mwebviewId = null;
    /**
     * Self reference set in onCreateView and passed to the adapter so rows can call back into this
     * fragment.
     */
    GWCFragmentNew gwcFragmentNew;

    /**
     * The same list object is given to the adapter at construction and is cleared and refilled in
     * place on every load, so the adapter sees the new out-of-stock goods without being handed a
     * new list.
     */
    private ArrayList<GoodsEntity> lack_stock_goodsList;
    //修改数量弹窗
    private AlertDialog gwcAddorCountDialog;

    /**
     * Rotation animator of the loading image; showloading replaces it on every call and
     * dimmisLoading cancels whichever one is current.
     */
    public ObjectAnimator anim;
    /**
     * Created in onCreate, which runs on the main thread, so message 1 (parse cart data) and
     * message 111 (show city picker, posted from a background thread) are both handled there.
     */
    private Handler handler;
    /**
     * Rotated copy of the arrow bitmap shown while the address sheet is open.
     */
    private Bitmap arrowBitmap;

    /**
     * Warning bar shown when a gift bag fails validation; its tag holds the failing follow order
     * id, which a tap passes to GiftGoodListActivity.
     */
    private View giftBagTipView;
    private TextView txGiftBagTip;
    /**
     * Set by the select-all click so that, after the reload it starts, message 1 re-validates the
     * gift bag against the fresh data; cleared as soon as it is used.
     */
    private boolean needUpdateGiftBag = false;//是否更赠品和满赠活动

    /**
     * Joins the elements with commas and drops the final comma, e.g. a set holding "12" and "7"
     * gives "12,7"; a null or empty collection gives "". Each element is appended through its
     * string form.
     */
    public static String getCheckedIDs(Collection list) {
        String ids = "";
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Object item : list) {
                sb.append(item).append(",");
            }
            ids = sb.toString();
            if (ids.length() <= 0) {
                ids = "";
            }else{
                int length = ids.length();
                if (ids.charAt(length-1)==','){
                    ids = ids.substring(0, length-1);
                }
            }
        }
        return ids;
    }


    /**
     * No-argument constructor that the framework uses when it re-creates the fragment; such an
     * instance always has isActivityShoppingCart false.
     */
    public GWCFragmentNew() {
    }

    /**
     * A fragment re-created by the system goes through the no-argument constructor, so the flag
     * passed here exists only on the instance built by hand; the lint check for that is
     * suppressed.
     */
    @SuppressLint("ValidFragment")
    public GWCFragmentNew(boolean isActivityShoppingCart) {
        this.isActivityShoppingCart = isActivityShoppingCart;
    }


    /**
     * Sets up the list of out-of-stock goods before onCreateView hands it to the adapter, and
     * builds the handler that does the main cart parsing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lack_stock_goodsList = new ArrayList<>();

        // Message 1 turns datas into the cart model and updates the list and bottom bars; message
        // 111 opens the three-level city picker once initJsonData has filled the option lists.
        handler = new Handler(msg -> {
            switch (msg.what) {

                //购物车数据加载
                case 1:
                    // Any exception during parsing is only logged, so a malformed response can
                    // leave the screen partly updated; the top tip below is still handled in its
                    // own try block.
                    try {
                        //清除满赠活动旧状态
                        goodOffActivityMap.clear();

                        // Done afresh on each load so that activity gift flags from an earlier
                        // response cannot survive, since the map was cleared just before.
                        com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(datas);

                        //解析到的 公共部分的内容 提取出来 这里用fastjson实现
                        com.alibaba.fastjson.JSONObject dataObj = jsonObject.getJSONObject("data");

                        // The price summary is read from the whole data object, so totals and
                        // discount come from the same response as the list.
                        goodsPriceEntity = JSON.parseObject(dataObj.toJSONString(),
                                new TypeReference<GoodsPriceEntity>() {
                                });

                        // Outside edit mode the normal bottom bar (total and settle button) is
                        // restored; in edit mode the edit bar stays and the title is set to done
                        // further down.
                        if (!isInEditMode) {
                            gwc_rl_bottom_info1.setVisibility(View.VISIBLE);
                            gwc_iv_qjs.setVisibility(View.VISIBLE);
                            gwc_ln_bottom_info2.setVisibility(View.GONE);
                            gwc_rl_bottom_info2.setVisibility(View.GONE);
                            gwc_tv_right_title.setText("编辑");
                        }
                        // The settle panel is shown and the empty-cart panel hidden by default;
                        // the emptiness test below reverses this when no section holds anything.
                        gwc_ln_jiesuan.setVisibility(View.VISIBLE);
                        gwc_ln_plan1.setVisibility(View.VISIBLE);
                        gwc_rl_plan2.setVisibility(View.GONE);

                        com.alibaba.fastjson.JSONObject listObj = dataObj.getJSONObject("list");

                        warehouseEntity = new WarehouseEntity();

                        // When the response names a distribution warehouse, its province label
                        // becomes the address text, without broadcasting an address change.
                        if (dataObj.containsKey("distribution_warehouse")) {
                            String addrStr = dataObj.getJSONObject("distribution_warehouse").
                                    getJSONObject("province").getString("label");
                            closeDialogAndSetAddr(addrStr, false);
                        }

                        gwc_tv_totalPrice.setText("￥" + goodsPriceEntity.getTotal_price());
                        // The discount row is hidden when the amount string is exactly "0.00" or
                        // "0"; any other string, for example "0.0", shows the row.
                        if (goodsPriceEntity.getTotal_fav_money().equals("0.00") || goodsPriceEntity.getTotal_fav_money().equals("0")) {
                            gwc_ln_bottom_moneyoff.setVisibility(View.GONE);
                        } else {
                            gwc_ln_bottom_moneyoff.setVisibility(View.VISIBLE);
                            gwc_tv_totalFavMoney.setText("￥" + goodsPriceEntity.getTotal_fav_money());
                        }
                        // Source description and free-shipping threshold come from the list
                        // object; min_sonsum is optional and only copied when present.
                        warehouseEntity.setWarehouse_desc(listObj.getString("goods_source_desc"));
                        warehouseEntity.setMin_free_express(listObj.getString("min_free_express"));


                        if (listObj.containsKey("min_sonsum")) {
                            warehouseEntity.setMin_sonsum(listObj.getInteger("min_sonsum"));
                        }

                        //优惠活动,获取前判断是否存在'活动'目录
                        if (listObj.containsKey("activity") && listObj.getJSONArray("activity") != null) {
                            // Each activity entry needs both activity_info and condition objects;
                            // entries lacking either are skipped entirely, together with their
                            // goods.
                            com.alibaba.fastjson.JSONArray activityObj = listObj.getJSONArray("activity");

                            for (int j = 0; j < activityObj.size(); j++) {

                                //查看json列表 activity 中所有条目
                                com.alibaba.fastjson.JSONObject activityItemObj = activityObj.getJSONObject(j);
                                if (activityItemObj != null) {

                                    com.alibaba.fastjson.JSONObject activity_infoObj = activityItemObj.getJSONObject("activity_info");
                                    com.alibaba.fastjson.JSONObject activity_conditionObj = activityItemObj.getJSONObject("condition");

                                    if (activity_infoObj != null && activity_conditionObj != null) {

                                        ActivityEntity activityEntity = new ActivityEntity();
                                        activityEntity.setActivity_id(activity_infoObj.getString("activity_id"));
                                        activityEntity.setActivityInfoEntityObj(activity_infoObj);
                                        activityEntity.setConditionObj(activity_conditionObj);

                                        // Maps the activity_type string to the numeric type used
                                        // elsewhere: goodsoff 1, ret_coupon 2, moneyoff 3,
                                        // moneydiscount 4, integralactivity 5, package_act 6; any
                                        // other string leaves the entity's default. Type 1 is what
                                        // getAllPresentGoodsIds and clickToActivityGoodsList test
                                        // for.
                                        String contidionType = activity_infoObj.getString("activity_type");
                                        if (contidionType.equals("goodsoff")) { //商品满赠
                                            activityEntity.setActivityType(1);
                                            // For gift activities the id is taken again from the
                                            // outer entry, overwriting the one read from
                                            // activity_info above, so goodOffActivityMap and
                                            // findCartActivity use the outer id.
                                            activityEntity.setActivity_id(activityItemObj.getString("activity_id"));


                                            // Only gift activities with a quantity or amount
                                            // threshold are recorded. The value is true only when
                                            // the condition is met and the gift has not been
                                            // received, e.g. is_accord true and is_receive false
                                            // gives true, which makes ShoppingCartCheck prompt
                                            // before settling.
                                            if (activityEntity.followNum() || activityEntity.followAmount()) {

                                                boolean goodsOffAvailable = false;
                                                //如果条件满足，且未领满赠
                                                if (activity_conditionObj.getBoolean("is_accord")) {
                                                    goodsOffAvailable = !activity_conditionObj.getBoolean("is_receive");
                                                }

                                                goodOffActivityMap.put(activityEntity.getActivity_id(), goodsOffAvailable);
                                            }

                                        } else if (contidionType.equals("moneyoff")) {//满减活动
                                            activityEntity.setActivityType(3);
                                        } else if (contidionType.equals("ret_coupon")) {//返券活动
                                            activityEntity.setActivityType(2);
                                        } else if (contidionType.equals("moneydiscount")) {//多买多折
                                            activityEntity.setActivityType(4);
                                        } else if (contidionType.equals("integralactivity")) {//积分活动
                                            activityEntity.setActivityType(5);
                                        } else if (contidionType.equals("package_act")) {//套餐
                                            activityEntity.setActivityType(6);
                                        }

                                        // Present goods are attached only when the entry holds a
                                        // non-null present array; otherwise the entity keeps
                                        // whatever list it starts with.
                                        if (activityItemObj.containsKey("present") && activityItemObj.getJSONArray("present") != null) {

                                            ArrayList<PresentGoodsEntity> presentEntityArrayList = JSON.parseObject(activityItemObj.getString("present"),
                                                    new TypeReference<ArrayList<PresentGoodsEntity>>() {
                                                    });
                                            activityEntity.setPresentGoodsEntityList(presentEntityArrayList);
                                        }


                                        // Goods arrive as a JSON object keyed by id; itKeyset
                                        // collects the keys in the object's iteration order and
                                        // each value is mapped to a GoodsEntity, the first one
                                        // flagged so its row can carry the section header.
                                        com.alibaba.fastjson.JSONObject goodsListObj = activityItemObj.getJSONObject("goods_list");

                                        ArrayList<String> goodskeyList = new ArrayList<>();
                                        itKeyset(goodsListObj, goodskeyList);
                                        for (int x = 0; x < goodskeyList.size(); x++) {

                                            //通过fastjson把json的数据映射为goodsEntity
                                            GoodsEntity goodsEntity = JSON.parseObject(goodsListObj.getString(goodskeyList.get(x)),
                                                    new TypeReference<GoodsEntity>() {

                                                    });
                                            // Only index 0 is flagged as the first goods of this
                                            // activity; every other row gets false.
                                            goodsEntity.setFirstGoods((x == 0));

                                            activityEntity.getGoods_list().add(goodsEntity);
                                        }

                                        warehouseEntity.getActivityList().add(activityEntity);
                                    }
                                }
                            }
                        }

                        //品牌商品
                        if (listObj.containsKey("shop_goods_show") && !"[]".equals(listObj.getString("shop_goods_show"))) {
                            com.alibaba.fastjson.JSONObject shop_goods_show = listObj.getJSONObject("shop_goods_show");

                            ArrayList<String> shop_goods_showKeyList = new ArrayList<>();

                            itKeyset(shop_goods_show, shop_goods_showKeyList);

                            for (int shopGoodsIndex = 0; shopGoodsIndex < shop_goods_showKeyList.size(); shopGoodsIndex++) {
                                //一个品牌
                                com.alibaba.fastjson.JSONObject shop_goods_showEntityObj = shop_goods_show.getJSONObject(shop_goods_showKeyList.get(shopGoodsIndex));

                                if (shop_goods_showEntityObj != null) {
                                    ShopGoodsShowEntity shopGoodsShowEntity = new ShopGoodsShowEntity();
                                    shopGoodsShowEntity.setBrand_name(shop_goods_showEntityObj.getString("brand_name"));
                                    shopGoodsShowEntity.setCoupon_info(shop_goods_showEntityObj.getString("coupon_info"));
                                    shopGoodsShowEntity.setGoods_brand_low_purchase_money(shop_goods_showEntityObj.getString("goods_brand_low_purchase_money"));
                                    shopGoodsShowEntity.setGoods_brand_low_purchase_money_tag(shop_goods_showEntityObj.getString("goods_brand_low_purchase_money_tag"));

                                    com.alibaba.fastjson.JSONObject goodsListObj = shop_goods_showEntityObj.getJSONObject("goods_list");

                                    ArrayList<String> goods_listObjKeyList = new ArrayList<>();

                                    itKeyset(goodsListObj, goods_listObjKeyList);

                                    for (int shopGoodsListIndex = 0; shopGoodsListIndex < goods_listObjKeyList.size(); shopGoodsListIndex++) {
                                        //获取品牌商品，添加到shopGoodsShowEntity中
                                        GoodsEntity goodsEntity = JSON.parseObject(goodsListObj.getString(goods_listObjKeyList.get(shopGoodsListIndex)), new TypeReference<GoodsEntity>() {

                                        });
                                        goodsEntity.setWarehouse_id(warehouseEntity.getWarehouse_id());

                                        if (shopGoodsListIndex == 0) {
                                            goodsEntity.setFirstGoods(true);
                                        }
                                        shopGoodsShowEntity.getGoods_list().add(goodsEntity);
                                    }
                                    warehouseEntity.getShop_goods_showEntityList().add(shopGoodsShowEntity);//装入shop_goods_showList

                                }
                            }
                        }

                        // Gift order data is read as a list of follow orders plus an integer
                        // total, then preHandlerData is called before the object is stored on the
                        // warehouse.
                        if (listObj.containsKey("follow_gift_data")) {
                            com.alibaba.fastjson.JSONObject gifDataObj = listObj.getJSONObject("follow_gift_data");
                            if (gifDataObj != null) {
                                FollowGiftData followGiftData = new FollowGiftData();
                                followGiftData.list = JSON.parseObject(gifDataObj.getString("list"),
                                        new TypeReference<List<FollowGiftData.FollowOrder>>() {
                                        });
                                followGiftData.total_value = gifDataObj.getIntValue("total_value");

                                followGiftData.preHandlerData();

                                warehouseEntity.setFollow_gift_data(followGiftData);

                            }
                        }

                        //预售
                        if (dataObj.containsKey("pre_sale")) {
                            // Pre-sale groups sit in the data object, not in list; each goods is
                            // flagged as pre-sale and the first of each group as first, and the
                            // whole list replaces warehouseEntity.pre_sale only when the array is
                            // present.
                            JSONArray preSaleArr = dataObj.getJSONArray("pre_sale");

                            if (preSaleArr != null) {
                                List<PreSaleEntity> preSaleEntityList = new ArrayList<>();

                                for (int i = 0; i < preSaleArr.size(); i++) {
                                    JSONObject preSaleObject = preSaleArr.getJSONObject(i);
                                    PreSaleEntity entity = new PreSaleEntity();
                                    entity.pre_id = preSaleObject.getString("pre_id");
                                    entity.warehouse_desc = preSaleObject.getString("warehouse_desc");
                                    entity.min_free_express = preSaleObject.getString("min_free_express");

                                    JSONObject goodsListObj = preSaleObject.getJSONObject("goods_list");
                                    ArrayList<String> goodskeyList = new ArrayList<>();
                                    itKeyset(goodsListObj, goodskeyList);
                                    for (int x = 0; x < goodskeyList.size(); x++) {

                                        //通过fastjson把json的数据映射为goodsEntity
                                        GoodsEntity goodsEntity = JSON.parseObject(goodsListObj.getString(goodskeyList.get(x)),
                                                new TypeReference<GoodsEntity>() {

                                                });
                                        goodsEntity.setIs_pre_sale(true);
                                        goodsEntity.setFirstGoods(x == 0);
                                        //添加到预售商品列表
                                        entity.goods_list.add(goodsEntity);
                                    }
                                    preSaleEntityList.add(entity);
                                }
                                warehouseEntity.pre_sale = preSaleEntityList;
                            }
                        }

                        // Emptied in place before refilling, because the adapter holds this same
                        // list object.
                        lack_stock_goodsList.clear();

                        //获取到json中的失效商品,并装入lack_stock_goodsList
                        if (dataObj.containsKey("cart_goods_lack_stock_list") && !"[]".equals(dataObj.getString("cart_goods_lack_stock_list"))) {
                            // Out-of-stock goods are forced unchecked and flagged lackStock, which
                            // keeps them out of swiping and of goods-detail navigation; the first
                            // one is flagged so its row can show the section header.
                            com.alibaba.fastjson.JSONObject lackGoodsListObj = dataObj.getJSONObject("cart_goods_lack_stock_list");

                            ArrayList<String> lackGoodskeyList = new ArrayList<>();
                            itKeyset(lackGoodsListObj, lackGoodskeyList);

                            for (int x = 0; x < lackGoodskeyList.size(); x++) {
                                GoodsEntity lackGoodsEntity = JSON.parseObject(lackGoodsListObj.getString(lackGoodskeyList.get(x)),
                                        new TypeReference<GoodsEntity>() {

                                        });
                                lackGoodsEntity.setUserChecked(false);
                                lackGoodsEntity.setLackStock(true);

                                if (x == 0) {
                                    lackGoodsEntity.setFirstGoods(true);
                                }
                                lack_stock_goodsList.add(lackGoodsEntity);
                            }
                        }

                        //更新 每个条目内容
                        myBaseAdapter.setGoodsPriceEntity(goodsPriceEntity);
                        // The response count is pushed to the native tab bar badge in slot 3; an
                        // empty cart resets it to 0 further down.
                        PGPluginUtils.setTabBarBadgeValue_Native(dataObj.getInteger("num"), 3);

                        // Must run before updateData so the freshly parsed entities carry check
                        // flags rebuilt from checkGoodsID and checkGiftOrderID; it also sets the
                        // select-all box.
                        updateLastUncheckedGoods();

                        //刷新列表
                        myBaseAdapter.updateData(warehouseEntity);
                        // Full redraw, because every row may have changed after a reload.
                        myBaseAdapter.notifyDataSetChanged();

                        // A reload during edit mode discards any edit selection: all goods are
                        // unchecked without touching the static sets, and the select-all box is
                        // cleared.
                        if (isInEditMode) {
                            gwc_tv_right_title.setText("完成");
                            setGoodsCheckOrUncheck(false);
                            gwc_checkbox.setChecked(false);
                        }

                        // Empty means no activities, brand groups, pre-sale groups, gift orders or
                        // out-of-stock goods; then the empty panel replaces the settle panel, the
                        // title loses its edit label and the badge goes to 0.
                        if (warehouseEntity.getActivityList().size() <= 0 &&
                                warehouseEntity.getShop_goods_showEntityList().size() <= 0 &&
                                (warehouseEntity.pre_sale == null || warehouseEntity.pre_sale.size() <= 0) &&
                                (warehouseEntity.getFollow_gift_data() == null || warehouseEntity.getFollow_gift_data().size() <= 0) &&
                                (lack_stock_goodsList == null || lack_stock_goodsList.size() <= 0)) {
                            gwc_ln_jiesuan.setVisibility(View.GONE);
                            gwc_ln_plan1.setVisibility(View.GONE);
                            gwc_rl_plan2.setVisibility(View.VISIBLE);
                            gwc_tv_right_title.setText("");
                            //没有商品，则不显示角标
                            PGPluginUtils.setTabBarBadgeValue_Native(0, 3);

                            // Re-applies the warehouse province for the empty cart; getString on a
                            // missing key would return null here, so this relies on the key being
                            // present.
                            if (dataObj.getString("distribution_warehouse").length() > 0) {
                                String addrStr = dataObj.getJSONObject("distribution_warehouse").
                                        getJSONObject("province").getString("label");
                                closeDialogAndSetAddr(addrStr, false);
                            }
                        }

                        // Runs once after a select-all reload, validating the gift bag with the
                        // box's current state; the flag is reset first so the reprice this
                        // triggers cannot loop back here.
                        if (needUpdateGiftBag) {
                            needUpdateGiftBag = false;
                            updateGiftBag(warehouseEntity.getFollow_gift_data(), gwc_checkbox.isChecked());
                        }
                    } catch (Exception e) {
                        Logger.e("购物车 Handler == " + e.getMessage());
                    }


                    //更新topTip View
                    try {
                        // The top tip is shown only when status is 1 and both the intro and the
                        // description are non-empty; any parse error or other status hides it.
                        ShoppingCartRqResult result = JSON.parseObject(datas, ShoppingCartRqResult.class);

                        if (result.getStatus() == 1) {
                            String activityIntro = null;
                            String activityDes = null;
                            ShoppingCartRqResult.DataBean dataBean = result.data;

                            if (dataBean != null) {
                                activityIntro = dataBean.activityIntro;
                                activityDes = dataBean.activityDes;
                            }

                            if (TextUtils.isEmpty(activityIntro) || TextUtils.isEmpty(activityDes)) {
                                mTopTipLl.setVisibility(View.GONE);
                            } else {
                                mTopTipLl.setVisibility(View.VISIBLE);
                                mTopTipMsgTv.setText(activityIntro);
                                mActivityDetailMsgTv.setText(TextUtils.isEmpty(activityDes) ? "" : activityDes);
                            }
                        } else {
                            mTopTipLl.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mTopTipLl.setVisibility(View.GONE);
                    }

                    break;

                //获取城市联动数据
                case 111:
                    // Runs on the main thread after initJsonData has filled options1Items,
                    // options2Items and options3Items on a background thread.
                    showCityPicker();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        });
    }

    // 我的购物车是 碎片 页面 main  布局
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Stored before the adapter is built, since the adapter receives this reference.
        gwcFragmentNew = this;

//      主布局
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_gwc_new, null);

        // Must follow the inflate call because it looks up views inside rootView.
        initTopTipView();

        //共用 loading图标
        loading = (View) rootView.findViewById(R.id.mloading);
        loadImage = (ImageView) rootView.findViewById(R.id.mload_img);

        gwc_tv_totalPrice = (TextView) rootView.findViewById(R.id.gwc_tv_totalPrice);

        gwc_tv_totalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateStickHeader();
            }
        });

        topView = (View) rootView.findViewById(R.id.topView);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view1);

        gwc_ln_jiesuan = (LinearLayout) rootView.findViewById(R.id.gwc_ln_jiesuan);

        // On first creation warehouseEntity and goodsPriceEntity are still null; the adapter gets
        // real data later through updateData and setGoodsPriceEntity, and shares
        // lack_stock_goodsList from the start.
        myBaseAdapter = new GWCMyRecyclerAdapterNew(warehouseEntity,goodsPriceEntity, lack_stock_goodsList, gwcFragmentNew);

        recyclerView.setAdapter(myBaseAdapter);

        gwc_checkbox = (CheckBox) rootView.findViewById(R.id.gwc_checkbox);
        //底部信息栏
        gwc_rl_bottom_info1 = rootView.findViewById(R.id.gwc_rl_bottom_info1);
        gwc_ln_bottom_info2 = (LinearLayout) rootView.findViewById(R.id.gwc_ln_bottom_info2);
        gwc_ln_bottom_moneyoff = (LinearLayout) rootView.findViewById(R.id.gwc_ln_bottom_moneyoff);
        gwc_tv_totalFavMoney = (TextView) rootView.findViewById(R.id.gwc_tv_totalFavMoney);
        gwc_iv_qjs = (TextView) rootView.findViewById(R.id.gwc_iv_qjs);
        gwc_rl_bottom_info2 = (RelativeLayout) rootView.findViewById(R.id.gwc_rl_bottom_info2);
        gwc_tv_right_title = (TextView) rootView.findViewById(R.id.gwc_tv_right_title);
        gwc_iv_addfav = (TextView) rootView.findViewById(R.id.gwc_iv_addfav);
        gwc_iv_del = (TextView) rootView.findViewById(R.id.gwc_iv_del);

        gwc_ln_plan1 = (LinearLayout) rootView.findViewById(R.id.gwc_ln_plan1);
        gwc_rl_plan2 = (RelativeLayout) rootView.findViewById(R.id.gwc_rl_plan2);
        gwc_iv_myfav = (TextView) rootView.findViewById(R.id.gwc_iv_myfav);
        gwc_iv_qgg = (TextView) rootView.findViewById(R.id.gwc_iv_qgg);

        //创建一个纵向的布局
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());

        //设置纵向布局
        recyclerView.setLayoutManager(layoutmanager);


        // Turning off change animations keeps notifyDataSetChanged, which this class calls after
        // nearly every action, from cross-fading every row.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        onTouchListener = new RecyclerTouchListener(getActivity(), recyclerView, 0);
        // A row can be swiped open only when its position maps to a goods entity that is not a
        // present, not part of a gift bag and not out of stock; header rows and unknown positions
        // give null and stay fixed.
        onTouchListener.setOnSwipeableListener(position -> {
            GoodsEntity goodsEntity = getGoodsEntity(position);
            return goodsEntity != null && !goodsEntity.isPresent() && !goodsEntity.isGiftBag() && !goodsEntity.isLackStock();
        });

        recyclerView.addOnItemTouchListener(onTouchListener);

        //地址
        gwc_rl_addr = (RelativeLayout) rootView.findViewById(R.id.gwc_rl_addr);
        gwc_tv_addr = (TextView) rootView.findViewById(R.id.gwc_tv_addr);
        gwc_iv_arrow = (ImageView) rootView.findViewById(R.id.gwc_iv_arrow);

        gwc_back = (ImageView) rootView.findViewById(R.id.gwc_back);
        // Standalone hosting shows the back arrow and hides the top spacer view.
        if (isActivityShoppingCart) {
            gwc_back.setVisibility(View.VISIBLE);
            topView.setVisibility(View.GONE);
        }

        recyclerView.setFocusableInTouchMode(false);

        giftBagTipView = (View) rootView.findViewById(R.id.giftBagTipView);
        txGiftBagTip = (TextView) rootView.findViewById(R.id.txGiftBagTip);

        // Registered last because the listeners use views and onTouchListener set up above.
        initViewListener();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here with the spinner; onResume skips its own load on the first
        // resume through fistLoad so the cart is not fetched twice.
        initData(true);
    }

    /**
     * One listener serves both the tip bar and the close button, keeping its two animations and
     * the dialog body view cached in its own fields after first use.
     */
    private void initTopTipView() {
        View.OnClickListener listener = new View.OnClickListener() {
            private Animation mUpAnimation;
            private Animation mDownAnimation;
            private ConstraintLayout mActivityDetailBodyCl;

            // Opening shows the overlay and slides the body up; closing slides it down and the
            // overlay is hidden only when that animation ends. The body view is looked up on first
            // open, which always comes before a close since the close button sits inside the
            // hidden overlay.
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_top_tip:
                        mActivityDetailDialogLl.setVisibility(View.VISIBLE);
                        if (mActivityDetailBodyCl == null) {
                            mActivityDetailBodyCl = mActivityDetailDialogLl.findViewById(R.id.cl_activity_detail_body);
                        }
                        startUpAnimation(mActivityDetailBodyCl);
                        break;
                    case R.id.iv_dialog_close:
                        startDownAnimation(mActivityDetailBodyCl);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            // Moves the view from one full own-height below its place to its place over 200 ms;
            // fillAfter keeps it at the end position.
            private void startUpAnimation(View view) {
                if (mUpAnimation == null) {
                    Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    slide.setDuration(200);
                    slide.setFillAfter(true);
                    slide.setFillEnabled(true);
                    mUpAnimation = slide;
                }

                view.startAnimation(mUpAnimation);
            }

            // Moves the view from its place to one full own-height below it over 200 ms, then
            // hides the whole overlay in onAnimationEnd.
            private void startDownAnimation(View view) {
                if (mDownAnimation == null) {
                    Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                    slide.setDuration(200);
                    slide.setFillAfter(true);
                    slide.setFillEnabled(true);
                    slide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mActivityDetailDialogLl.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mDownAnimation = slide;
                }

                view.startAnimation(mDownAnimation);
            }
        };

        // The tip bar opens the detail overlay; the overlay itself gets a null click listener, and
        // only the close button shuts it.
        mTopTipLl = rootView.findViewById(R.id.ll_top_tip);
        mTopTipMsgTv = rootView.findViewById(R.id.tv_top_tip_msg);
        mTopTipLl.setOnClickListener(listener);
        mActivityDetailDialogLl = rootView.findViewById(R.id.ll_activity_detail_dialog);
        mActivityDetailDialogLl.setOnClickListener(null);
        mActivityDetailMsgTv = rootView.findViewById(R.id.tv_activity_detail_msg);
        rootView.findViewById(R.id.iv_dialog_close).setOnClickListener(listener);
    }

    void initViewListener() {

        //全选按钮
        gwc_checkbox.setOnClickListener(v -> {
            // Checking select-all marks every goods and, outside edit mode, also fills the static
            // sets and reloads so the server prices the full selection; needUpdateGiftBag makes
            // message 1 validate the gift bag afterwards. Edit mode only redraws.
            if (gwc_checkbox.isChecked()) {
                setGoodsCheckOrUncheck(true);
                myBaseAdapter.notifyDataSetChanged();

                //非编辑状态下数据更新
                if (!isInEditMode) {
                    needUpdateGiftBag = true;
                    initData(true);
                }

            } else {
                //全不选需要初始化价钱部分
                gwc_tv_totalPrice.setText("￥0.00");
                // Unchecking zeroes the displayed total and hides the discount locally, without
                // any request.
                gwc_ln_bottom_moneyoff.setVisibility(View.GONE);

                setGoodsCheckOrUncheck(false);
                myBaseAdapter.notifyDataSetChanged();
            }
        });

        //购物车底部结算按钮，判断购物车所选商品是否够数量，并跳转
        gwc_iv_qjs.setOnClickListener(v -> ShoppingCartCheck());

        //右上角编辑
        gwc_tv_right_title.setOnClickListener(v -> {
            // The label text is the only record of the toggle state, so its value decides which
            // branch runs; an empty label (empty cart) matches neither.
            giftBagTipView.setVisibility(View.GONE);

            // isInEditMode is set before setGoodsCheckOrUncheck(false), so entering edit mode
            // clears only the visible flags and leaves checkGoodsID and checkGiftOrderID intact;
            // leaving edit mode then reloads and updateLastUncheckedGoods restores the earlier
            // selection.
            if (gwc_tv_right_title.getText().equals("编辑")) {//进入编辑状态
                isInEditMode = true;
                gwc_tv_right_title.setText("完成");

                //替换底部栏
                gwc_rl_bottom_info1.setVisibility(View.GONE);
                gwc_iv_qjs.setVisibility(View.GONE);
                gwc_ln_bottom_info2.setVisibility(View.VISIBLE);
                gwc_rl_bottom_info2.setVisibility(View.VISIBLE);

                //初始化全选按钮为未在编辑状态下进行选择
                gwc_checkbox.setChecked(false);
                setGoodsCheckOrUncheck(false);
                myBaseAdapter.notifyDataSetChanged();

            } else if (gwc_tv_right_title.getText().equals("完成")) {//退出编辑状态
                isInEditMode = false;
                gwc_tv_right_title.setText("编辑");
                //替换底部栏
                gwc_rl_bottom_info1.setVisibility(View.VISIBLE);
                gwc_iv_qjs.setVisibility(View.VISIBLE);
                gwc_ln_bottom_info2.setVisibility(View.GONE);
                gwc_rl_bottom_info2.setVisibility(View.GONE);

                // Reload with the spinner; the restored selection comes from the static sets, not
                // from what was ticked during editing.
                initData(true);
            }
        });


        //移入收藏夹
        gwc_iv_addfav.setOnClickListener(v -> {
            //在编辑状态下收藏,需要拼接所有选中的商品ID
            String goodsEntityIdStr = "";
            // Collects checked ids from activity and brand goods only, each followed by a comma,
            // e.g. "12,7,"; the trailing comma is dropped later by String.split in the success
            // callback. With no checked goods the request is still sent with an empty list.
            if (warehouseEntity != null) {
                for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                    for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                        if (goodsEntity.isUserChecked()) {
                            goodsEntityIdStr += goodsEntity.getGoods_id() + ",";
                        }
                    }
                }
                for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                    for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                        if (goodsEntity.isUserChecked()) {
                            goodsEntityIdStr += goodsEntity.getGoods_id() + ",";
                        }
                    }
                }

                addGoodsToFav(goodsEntityIdStr, null);
            }
        });

        //删除
        gwc_iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Before the first load there is nothing to delete; the click is still reported to
                // analytics before returning.
                if (warehouseEntity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                StringBuilder sb = new StringBuilder();

                for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                    for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                        if (goodsEntity.isUserChecked()) {
                            sb.append(goodsEntity.getGoods_id()).append(",");
                        }
                    }
                }
                for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                    for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                        if (goodsEntity.isUserChecked()) {
                            sb.append(goodsEntity.getGoods_id()).append(",");
                        }
                    }
                }
                // Unlike the favorites button, deletion also collects checked pre-sale goods.
                if (warehouseEntity.pre_sale != null) {
                    for (PreSaleEntity goodsEntity : warehouseEntity.pre_sale) {
                        for (GoodsEntity entity : goodsEntity.goods_list) {
                            if (entity.isUserChecked()) {
                                sb.append(entity.getGoods_id()).append(",");
                            }
                        }
                    }
                }

                // The id string keeps its trailing comma; delGoods removes each id from
                // checkGoodsID after the server confirms.
                delGoods(sb.toString(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //我的收藏
        gwc_iv_myfav.setOnClickListener(v -> clickToMyFav());

        // 逛商城
        gwc_iv_qgg.setOnClickListener(v -> clickToGoodsList());


        // The listed child views get their own clicks instead of the row click; of these only the
        // quantity field is acted on. Swiping reveals favorite and delete buttons, and the four
        // header row types never swipe.
        onTouchListener
                .setIndependentViews(R.id.gwc_itemtop_rl3_checkbox, R.id.gwc_itemtop_rl1_qcd, R.id.gwc_itemtop_rl2_qcd,
                        R.id.gwc_itemtop_rl4_tv_addtofav, R.id.gwc_itemtop_rl4_tv_clear, R.id.gwc_et_goodscount,
                        R.id.gwc_itemtop_rl1, R.id.gwc_itemtop_rl2, R.id.gwc_itemtop_rl3)
                .setClickable(new RecyclerTouchListener.OnRowClickListener() {

                    @Override
                    public void onRowClicked(int position) {
                    }

                    @Override
                    public void onIndependentViewClicked(int independentViewID, int position, int myposition) {

                        switch (independentViewID) {

                            case R.id.gwc_et_goodscount://点击 图标中的 更改数量 输入框 弹窗出现

                                // Opens the count dialog for the goods at this row; getGoodsEntity
                                // maps the position through the cart sections.
                                mShowAddCountDialog(position, getGoodsEntity(position));

                                break;
                            default:
                                break;
                        }
                    }
                })
                .setSwipeOptionViews(R.id.gwc_rl_addto_favorite, R.id.gwc_rl_delete)
                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                    @Override
                    public void onSwipeOptionClicked(int viewID, int position, int myPosition) {

                        // Swipe actions resolve the row to its goods entity and act on that single
                        // id.
                        GoodsEntity goodsEntity = getGoodsEntity(position);

                        //加入收藏
                        if (viewID == R.id.gwc_rl_addto_favorite) {
                            // Goods belonging to a set-package activity are not moved to
                            // favorites; deleting them is allowed.
                            if (!"package_act".equals(goodsEntity.activity_type)) {
                                addGoodsToFav(goodsEntity.getGoods_id(), null);
                            }

                        } else if (viewID == R.id.gwc_rl_delete) {
                            delGoods(goodsEntity.getGoods_id(), null);
                        }

                    }
                }).setUnSwipeableRows(R.id.gwc_itemtop_rl1, R.id.gwc_itemtop_rl2, R.id.gwc_itemtop_rl3, R.id.gwc_itemtop_rl4);

        // The tag carries the id of the follow order that failed validation, or is null, in which
        // case an empty string is passed.
        giftBagTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                GiftGoodListActivity.launchActivity(getActivity(),
                        view.getTag() == null ? "" : view.getTag().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //底部弹窗 更改地址
        gwc_rl_addr.setOnClickListener(v -> showDialog());
        //返回
        gwc_back.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * Keeps the two arguments in static fields shared by every instance and returns a default
     * instance, so isActivityShoppingCart is false.
     */
    public static GWCFragmentNew newInstance(String name, String webviewId) {
        mName = name;
        mwebviewId = webviewId;
        GWCFragmentNew gwcFragmentNative = new GWCFragmentNew();
        return gwcFragmentNative;
    }

    /**
     * Re-applies the static selection to freshly parsed entities and prunes ids that are no longer
     * in the cart. Example: checkGoodsID holds A, B, C and the cart now has A, C, D: A and C are
     * checked, D unchecked, B is dropped, and select-all ends unchecked because of D. Out-of-stock
     * goods are left as parsed.
     */
    void updateLastUncheckedGoods() {
        if (warehouseEntity != null) {
            Set<String> refreshIds = new LinkedHashSet<>();
            boolean allUserChecked = true;

            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    // Goods are matched purely by id, so the same id appearing in two sections is
                    // checked in both.
                    if (checkGoodsID.contains(goodsEntity.getGoods_id())) {
                        goodsEntity.setUserChecked(true);
                        refreshIds.add(goodsEntity.getGoods_id());
                    } else {
                        goodsEntity.setUserChecked(false);
                    }
                    allUserChecked &= goodsEntity.isUserChecked();
                }
            }

            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                boolean itemAllGoodsChcked = true;
                for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                    if (checkGoodsID.contains(goodsEntity.getGoods_id())) {
                        goodsEntity.setUserChecked(true);
                        refreshIds.add(goodsEntity.getGoods_id());
                    } else {
                        goodsEntity.setUserChecked(false);
                    }
                    allUserChecked &= goodsEntity.isUserChecked();
                    itemAllGoodsChcked &= goodsEntity.isUserChecked();
                }
                // A brand group counts as checked only when all of its goods are; a group with no
                // goods counts as checked.
                shopGoodsShowEntity.setUserChecked(itemAllGoodsChcked);
            }

            //预售
            if (warehouseEntity.pre_sale != null) {
                for (PreSaleEntity entity : warehouseEntity.pre_sale) {
                    for (GoodsEntity goodsEntity : entity.goods_list) {
                        if (checkGoodsID.contains(goodsEntity.getGoods_id())) {
                            goodsEntity.setUserChecked(true);
                            refreshIds.add(goodsEntity.getGoods_id());
                        } else {
                            goodsEntity.setUserChecked(false);
                        }
                        allUserChecked &= goodsEntity.isUserChecked();
                    }
                }
            }

            // Replacing the set with the ids actually found reorders it into cart walk order and
            // removes stale ids.
            checkGoodsID.clear();
            checkGoodsID.addAll(refreshIds);

            // Gift orders are restored the same way: an order is checked when its id is in
            // checkGiftOrderID, and all of its goods follow that flag.
            Set<String> refreshIds_2 = new LinkedHashSet<>();
            //更新赠品数据
            FollowGiftData giftData = warehouseEntity.getFollow_gift_data();
            if (giftData != null) {
                boolean giftBagChecked = true;
                List<FollowGiftData.FollowOrder> followOrders = giftData.getFollowOrders();
                if (followOrders != null && followOrders.size() > 0) {
                    for (FollowGiftData.FollowOrder order : followOrders) {
                        boolean isChecked = checkGiftOrderID.contains(order.follow_order_id);

                        if (isChecked) {
                            refreshIds_2.add(order.follow_order_id);
                        }

                        for (GoodsEntity good : order.good_list) {
                            good.setUserChecked(isChecked);
                            allUserChecked &= good.isUserChecked();
                            giftBagChecked &= good.isUserChecked();
                        }
                    }
                }

                // The gift section flag is true only when every goods of every order is checked;
                // with no orders it stays true.
                giftData.setUserChecked(giftBagChecked);
            }
            checkGiftOrderID.clear();
            checkGiftOrderID.addAll(refreshIds_2);

            // Select-all reflects every goods in activities, brand groups, pre-sale groups and
            // gift orders; a warehouse with none of these leaves it checked.
            gwc_checkbox.setChecked(allUserChecked);
        }
    }

    public void updateStickHeader() {
    }

    /**
     * Sends the current selection so the server can compute prices and gift state for it; the
     * response becomes datas and is parsed by handler message 1.
     */
    public void initData(boolean showLoading) {
        //初始化gwc中的数据
        if (showLoading) {
            showloading();
        }
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_goodslist;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("checked_goods", getCheckedIDs(checkGoodsID));
        params.addQueryStringParameter("checked_follow_order_ids", getCheckedIDs(checkGiftOrderID));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw response is normalized with PhpJsonFormatUtil before being stored and
                // parsed.
                datas = PhpJsonFormatUtil.phpJsonFormatArrType(result);

                com.alibaba.fastjson.JSONObject jsonObject = (JSONObject) JSONObject.parse(datas);

                int statusCode = jsonObject.getInteger("status");

                // Only status 1 reaches the parser; any other status shows the empty-cart panel
                // but leaves the previous model in place.
                if (statusCode == 1) {
                    //成功有数据
                    handler.sendEmptyMessage(1);
                } else {
                    gwc_ln_jiesuan.setVisibility(View.GONE);
                    gwc_ln_plan1.setVisibility(View.GONE);
                    gwc_rl_plan2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The spinner is hidden here rather than in onSuccess, so it also goes away after
                // errors and cancellations.
                dimmisLoading();
            }
        });
    }


    //品牌勾选变化后更新价格
    public void updateShoppingCart_BrandChange(ShopGoodsShowEntity shopGoodsShowEntity) {
        // Sends all of the brand's goods ids (comma-joined with a trailing comma) with the current
        // selection to the update endpoint and, on status 1, refreshes only the price summary and
        // redraws.
        if (shopGoodsShowEntity != null) {
            StringBuilder brandGoodsListStr = new StringBuilder();
            for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                brandGoodsListStr.append(goodsEntity.getGoods_id()).append(",");
            }
            // With nothing selected no request is made: the total is set to zero locally.
            if (checkGoodsID.size() <= 0) {
                gwc_tv_totalPrice.setText("￥0.00");
                gwc_ln_bottom_moneyoff.setVisibility(View.VISIBLE);
            } else {
                // Select-all is resynced from the goods flags before the request goes out.
                gwc_checkbox.setChecked(checkCheckBoxState());
                showloading();

                String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_update;
                RequestParams params = new RequestParams(url);
                params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
                params.addQueryStringParameter("goods_id", brandGoodsListStr.toString());
                params.addQueryStringParameter("checked_goods", getCheckedIDs(checkGoodsID));
                params.addQueryStringParameter("follow_order_ids", getCheckedIDs(checkGiftOrderID));

                x.http().get(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                        com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);

                        if (mjsonObject.getIntValue("status") == 1) {

                            goodsPriceEntity = JSON.parseObject(mjsonObject.getString("data"),
                                    new TypeReference<GoodsPriceEntity>() {
                                    });

                            myBaseAdapter.setGoodsPriceEntity(goodsPriceEntity);
                            gwc_tv_totalPrice.setText("￥" + goodsPriceEntity.getTotal_price());
                            if (goodsPriceEntity.getTotal_fav_money().equals("0.00") || goodsPriceEntity.getTotal_fav_money().equals("0")) {
                                gwc_ln_bottom_moneyoff.setVisibility(View.GONE);
                            } else {
                                gwc_ln_bottom_moneyoff.setVisibility(View.VISIBLE);
                                gwc_tv_totalFavMoney.setText("￥" + goodsPriceEntity.getTotal_fav_money());
                            }

                            myBaseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        dimmisLoading();
                    }
                });
            }

        }
    }


    /**
     * Applies one check state to every gift order, then re-prices. Unchecking clears
     * checkGiftOrderID, hides the warning and re-prices at once. Checking first asks the server
     * whether the gift orders match. Gift data without goods does nothing.
     */
    public void updateGiftBag(FollowGiftData giftData, boolean isChecked) {
        if (giftData != null && giftData.goodsCount() > 0) {
            // The set is rebuilt from scratch, so after this call it holds either every order id
            // or none.
            checkGiftOrderID.clear();
            for (FollowGiftData.FollowOrder order : giftData.getFollowOrders()) {
                if (isChecked) {
                    checkGiftOrderID.add(order.follow_order_id);
                }
                for (GoodsEntity good : order.good_list) {
                    good.setUserChecked(isChecked);
                }
            }

            myBaseAdapter.notifyDataSetChanged();

            if (!isChecked) {
                giftBagTipView.setVisibility(View.GONE);

                updateShoppingCart(1, null, 0, 0);
            } else {
                // The spinner stays up through validation; the pass branch leaves it for
                // updateShoppingCart, the fail branch hides it before re-pricing.
                showloading();

                String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GIFT_BAG_IS_MATCH_FOLLOW;
                RequestParams params = new RequestParams(url);
                params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
                params.addQueryStringParameter("follow_order_ids", getCheckedIDs(checkGiftOrderID));
                params.addQueryStringParameter("checked_goods", getCheckedIDs(checkGoodsID));
                x.http().get(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        com.alibaba.fastjson.JSONObject responseObj = JSON.parseObject(result);
                        if (responseObj.getInteger("status") == 1) {
                            com.alibaba.fastjson.JSONObject dataObj = responseObj.getJSONObject("data");
                            // On a pass the warning and its tag are cleared and the selection is
                            // re-priced with type 1.
                            if (dataObj.getBoolean("is_pass")) {
                                giftBagTipView.setVisibility(View.GONE);
                                giftBagTipView.setTag(null);

                                updateShoppingCart(1, null, 0, 0);
                            } else {
                                giftBagTipView.setVisibility(View.VISIBLE);
                                String orderID = dataObj.getString("exception_follow_order_id");

                                //从异常订单起取消勾选
                                boolean exception = false;

                                // Orders before the failing one stay checked; the failing order
                                // and every order after it are unchecked. Example: orders O1, O2,
                                // O3 with O2 failing leaves the set holding only O1, and the goods
                                // of O2 and O3 unchecked.
                                checkGiftOrderID.clear();
                                for (FollowGiftData.FollowOrder order : giftData.getFollowOrders()) {
                                    if (!exception && order.follow_order_id.equals(orderID)) {
                                        exception = true;
                                    }

                                    for (GoodsEntity goodItem : order.good_list) {
                                        goodItem.setUserChecked(!exception);
                                    }

                                    if (!exception) {
                                        checkGiftOrderID.add(order.follow_order_id);
                                    }
                                }

                                // Updates the failing order's goods and the gift section flag,
                                // then redraws.
                                checkGiftBagCheckedOrNot(orderID, false);

                                giftBagTipView.setTag(orderID);
                                txGiftBagTip.setText(dataObj.getString("tip"));

                                // Hidden here because updateShoppingCart immediately shows the
                                // spinner again for the re-price.
                                dimmisLoading();

                                updateShoppingCart(1, null, 0, 0);
                            }
                        } else {
                            dimmisLoading();
                            ToastUtils.showToast(responseObj.getJSONObject("errormsg").getString("errmsg"));
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        dimmisLoading();
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
        }
    }

    /**
     * Checks one gift goods by adding its order id to checkGiftOrderID before asking the server; a
     * pass re-prices with that goods, while a fail or error status removes the order id again.
     */
    public void updateGiftBagGood(GoodsEntity goodsEntity, String orderID, int position) {
        showloading();

        boolean isChecked = goodsEntity.isUserChecked();
        // Added before the request so the validation runs against the selection as it would be
        // with this order included.
        checkGiftOrderID.add(orderID);

        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GIFT_BAG_IS_MATCH_FOLLOW;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("follow_order_ids", getCheckedIDs(checkGiftOrderID));
        params.addQueryStringParameter("checked_goods", getCheckedIDs(checkGoodsID));

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                boolean checkedFlag = true;
                com.alibaba.fastjson.JSONObject responseObj = JSON.parseObject(result);
                if (responseObj.getInteger("status") == 1) {
                    com.alibaba.fastjson.JSONObject dataObj = responseObj.getJSONObject("data");

                    // On a pass the method returns straight after starting the re-price, leaving
                    // the spinner to updateShoppingCart.
                    if (dataObj.getBoolean("is_pass")) {
                        giftBagTipView.setVisibility(View.GONE);
                        giftBagTipView.setTag(null);

                        updateShoppingCart(1, goodsEntity, 0, position);
                        return;
                    } else {
                        giftBagTipView.setVisibility(View.VISIBLE);
                        giftBagTipView.setTag(dataObj.getString("exception_follow_order_id"));
                        txGiftBagTip.setText(dataObj.getString("tip"));
                    }
                } else {
                    ToastUtils.showToast(responseObj.getJSONObject("errormsg").getString("errmsg"));
                }

                // Rollback path: the order id is removed, and the goods flag becomes the opposite
                // of what was read when the call started, since checkedFlag is always true.
                checkGiftOrderID.remove(orderID);
                goodsEntity.setUserChecked(isChecked ? false : checkedFlag);
                checkGiftBagCheckedOrNot(orderID, goodsEntity.isUserChecked());

                dimmisLoading();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dimmisLoading();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    // type 1: 刷新价格  2: 减少数量  3: 增加数量
    public void updateShoppingCart(int type, GoodsEntity goodsEntity, int subOrAddNum, int position) {
        // Type 1 re-prices the current selection; type 2 lowers the goods count by subOrAddNum;
        // type 3 raises it. The goods entity is stored in subOrAddGoodsEntity, which the response
        // callbacks read, and select-all is resynced before any request.
        gwc_checkbox.setChecked(checkCheckBoxState());
        subOrAddGoodsEntity = goodsEntity;

        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_update;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        // goods_id is sent only for a real goods row; gift-bag goods and type-1 calls without a
        // goods send only the selection.
        if (subOrAddGoodsEntity != null && !subOrAddGoodsEntity.isGiftBag()) {
            params.addQueryStringParameter("goods_id", subOrAddGoodsEntity.getGoods_id());
        }

        params.addQueryStringParameter("checked_goods", getCheckedIDs(checkGoodsID));
        params.addQueryStringParameter("checked_follow_order_ids", getCheckedIDs(checkGiftOrderID));

        // Type 1 runs even when goodsEntity is set; types 2 and 3 below send separate requests
        // that add a num parameter.
        if (type == 1) {
            showloading();
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);
                    if (mjsonObject.getIntValue("status") == 1) {

                        goodsPriceEntity = JSON.parseObject(mjsonObject.getString("data"),
                                new TypeReference<GoodsPriceEntity>() {
                                });

                        myBaseAdapter.setGoodsPriceEntity(goodsPriceEntity);
                        gwc_tv_totalPrice.setText("￥" + goodsPriceEntity.getTotal_price());
                        if (goodsPriceEntity.getTotal_fav_money().equals("0.00") || goodsPriceEntity.getTotal_fav_money().equals("0")) {
                            gwc_ln_bottom_moneyoff.setVisibility(View.GONE);
                        } else {
                            gwc_ln_bottom_moneyoff.setVisibility(View.VISIBLE);
                            gwc_tv_totalFavMoney.setText("￥" + goodsPriceEntity.getTotal_fav_money());
                        }
                        // update_activity longer than 10 characters is taken to hold an activity
                        // object; shorter text, such as an empty value, skips the update.
                        if (mjsonObject.getJSONObject("data").
                                getString("update_activity").length() > 10) {
                            //update_activity 大于10个字符则活动列表不为空
                            com.alibaba.fastjson.JSONObject activityObj =
                                    mjsonObject.getJSONObject("data")
                                            .getJSONObject("update_activity").
                                            getJSONObject("activity");

                            ArrayList<String> activityKeyList = new ArrayList<>();
                            itKeyset(activityObj, activityKeyList);
                            updateActivityData(activityKeyList, activityObj, position);
                        }

                        myBaseAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dimmisLoading();
                }
            });
        }

        // Types 2 and 3 both need a goods entity; without one only the type-1 request, if any, is
        // sent.
        if (goodsEntity != null) {
            if (type == 2) {
                //购物车减
                int goodsNum = subOrAddGoodsEntity.getGoods_num();
                // Client-side minimum order check. Example: count 10, decrease 6, minimum 5 gives
                // 4, which is below 5, so a toast is shown and no request is made.
                if (goodsNum - subOrAddNum < subOrAddGoodsEntity.getGoods_min_num()) {
                    ToastUtils.showToast("该商品" + subOrAddGoodsEntity.getGoods_min_num() + "件起批");
                    // A rejected decrease of at least one unit redraws the row so it shows the
                    // stored count again.
                    if (subOrAddNum >= 1) {
                        myBaseAdapter.notifyDataSetChanged();
                        recyclerView.requestLayout();
                    }
                } else {
                    params.addQueryStringParameter("num", "" + (goodsNum - subOrAddNum));

                    showloading();
                    // The count before the request is captured so the callback computes the new
                    // count from it rather than from a value that may change meanwhile.
                    int finalGoodsNum = goodsNum;
                    x.http().get(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {

                            com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);
                            if (mjsonObject.getIntValue("status") == 1) {

                                goodsPriceEntity = JSON.parseObject(mjsonObject.getString("data")
                                        , new TypeReference<GoodsPriceEntity>() {
                                        });

                                myBaseAdapter.setGoodsPriceEntity(goodsPriceEntity);

                                try {
                                    // A positive differential price from the response replaces the
                                    // goods' unit price; an unparsable string leaves the old
                                    // price.
                                    if (Float.parseFloat(goodsPriceEntity.getDifferential_pricing()) > 0) {
                                        subOrAddGoodsEntity.setGoods_price(goodsPriceEntity.getDifferential_pricing());
                                    }
                                } catch (NumberFormatException numberFormatException) {
                                }

                                // The stored count becomes the requested one, and Edit_Num -1
                                // clears the pending edit that doChangeGoodsNum looks for.
                                subOrAddGoodsEntity.setGoods_num(finalGoodsNum - subOrAddNum);
                                subOrAddGoodsEntity.setEdit_Num(-1);

                                PGPluginUtils.setTabBarBadgeValue_Native(goodsPriceEntity.getNum(), 3);

                                // A successful change closes the count dialog if it is still open,
                                // hiding the keyboard first.
                                if (gwcAddorCountDialog != null && gwcAddorCountDialog.isShowing()) {
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(gwcAddorCountDialog.getCurrentFocus().getWindowToken(), 0);

                                    if (gwcAddorCountDialog != null) {
                                        gwcAddorCountDialog.cancel();
                                        gwcAddorCountDialog = null;
                                    }

                                }
                                if (mjsonObject.getJSONObject("data").
                                        getString("update_activity").length() > 10) {
                                    com.alibaba.fastjson.JSONObject activityObj =
                                            mjsonObject.getJSONObject("data")
                                                    .getJSONObject("update_activity").
                                                    getJSONObject("activity");

                                    ArrayList<String> activityKeyList = new ArrayList<>();
                                    itKeyset(activityObj, activityKeyList);
                                    updateActivityData(activityKeyList, activityObj, position);
                                }

                                myBaseAdapter.notifyDataSetChanged();
                                recyclerView.requestLayout();

                                //更新总金额
                                gwc_tv_totalPrice.setText("￥" + goodsPriceEntity.getTotal_price());
                                if (goodsPriceEntity.getTotal_fav_money().equals("0.00") || goodsPriceEntity.getTotal_fav_money().equals("0")) {
                                    gwc_ln_bottom_moneyoff.setVisibility(View.GONE);
                                } else {
                                    gwc_ln_bottom_moneyoff.setVisibility(View.VISIBLE);
                                    gwc_tv_totalFavMoney.setText("￥" + goodsPriceEntity.getTotal_fav_money());
                                }
                            } else {
                                // On failure the pending edit is cleared, the server message shown
                                // and the dialog field, if open, reset to the stored count.
                                subOrAddGoodsEntity.setEdit_Num(-1);
                                ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                                myBaseAdapter.notifyDataSetChanged();
                                recyclerView.requestLayout();

                                if (gwcAddorCountDialog != null && gwcAddorCountDialog.isShowing()) {
                                    gwc_dialog_et_goodscount.setText("" + subOrAddGoodsEntity.getGoods_num());
                                    gwc_dialog_et_goodscount.setSelection(gwc_dialog_et_goodscount.length());
                                }

                                //超出库存时减到库存数量
                                if (subOrAddGoodsEntity.getGoods_num() - subOrAddGoodsEntity.getStock_num() > 0 && subOrAddGoodsEntity.getStock_num() > 0) {
                                    // When the stored count exceeds positive stock the difference
                                    // is removed with a type-2 call. Example: count 12 with stock
                                    // 8 requests a decrease of 4, ending at 8.
                                    updateShoppingCart(2, subOrAddGoodsEntity, subOrAddGoodsEntity.getGoods_num() - subOrAddGoodsEntity.getStock_num(), position);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dimmisLoading();
                        }
                    });
                }

            }

            //购物车加
            if (type == 3) {
                // Increases have no client-side upper limit; the server decides and its errors go
                // through the same stock handling as decreases.
                int goodsNum = subOrAddGoodsEntity.getGoods_num();
                params.addQueryStringParameter("num", "" + (goodsNum + subOrAddNum));
                showloading();

                int finalGoodsNum1 = goodsNum;
                x.http().get(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);
                        if (mjsonObject.getIntValue("status") == 1) {
                            goodsPriceEntity = JSON.parseObject(mjsonObject.getString("data"),
                                    new TypeReference<GoodsPriceEntity>() {
                                    });

                            myBaseAdapter.setGoodsPriceEntity(goodsPriceEntity);

                            try {
                                if (Float.parseFloat(goodsPriceEntity.getDifferential_pricing()) > 0) {
                                    subOrAddGoodsEntity.setGoods_price(goodsPriceEntity.getDifferential_pricing());
                                }
                            } catch (NumberFormatException numberFormatException) {

                            }

                            // Same bookkeeping as a decrease: new count from the captured one,
                            // pending edit cleared, badge updated.
                            subOrAddGoodsEntity.setGoods_num(finalGoodsNum1 + subOrAddNum);
                            subOrAddGoodsEntity.setEdit_Num(-1);

                            PGPluginUtils.setTabBarBadgeValue_Native(goodsPriceEntity.getNum(), 3);

                            //关闭数量弹窗
                            if (gwcAddorCountDialog != null && gwcAddorCountDialog.isShowing()) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(gwcAddorCountDialog.getCurrentFocus().getWindowToken(), 0);

                                if (gwcAddorCountDialog != null) {
                                    gwcAddorCountDialog.cancel();
                                    gwcAddorCountDialog = null;
                                }
                            }
                            if (mjsonObject.getJSONObject("data").
                                    getString("update_activity").length() > 10) {
                                com.alibaba.fastjson.JSONObject activityObj =
                                        mjsonObject.getJSONObject("data")
                                                .getJSONObject("update_activity").
                                                getJSONObject("activity");

                                ArrayList<String> activityKeyList = new ArrayList<>();
                                itKeyset(activityObj, activityKeyList);
                                updateActivityData(activityKeyList, activityObj, position);
                            }

                            // After an increase the adapter is also given the warehouse model
                            // again before the redraw.
                            myBaseAdapter.updateData(warehouseEntity);
                            myBaseAdapter.notifyDataSetChanged();

                            recyclerView.requestLayout();
                            //更新总金额
                            gwc_tv_totalPrice.setText("￥" + goodsPriceEntity.getTotal_price());
                            if (goodsPriceEntity.getTotal_fav_money().equals("0.00") || goodsPriceEntity.getTotal_fav_money().equals("0")) {
                                gwc_ln_bottom_moneyoff.setVisibility(View.GONE);
                            } else {
                                gwc_ln_bottom_moneyoff.setVisibility(View.VISIBLE);
                                gwc_tv_totalFavMoney.setText("￥" + goodsPriceEntity.getTotal_fav_money());
                            }

                        } else {
                            subOrAddGoodsEntity.setEdit_Num(-1);
                            ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                            myBaseAdapter.notifyDataSetChanged();
                            recyclerView.requestLayout();


                            if (gwcAddorCountDialog != null && gwcAddorCountDialog.isShowing()) {
                                gwc_dialog_et_goodscount.setText("" + subOrAddGoodsEntity.getGoods_num());
                                gwc_dialog_et_goodscount.setSelection(gwc_dialog_et_goodscount.length());
                            }

                            //超出库存时减到库存数量
                            if (subOrAddGoodsEntity.getGoods_num() - subOrAddGoodsEntity.getStock_num() > 0 && subOrAddGoodsEntity.getStock_num() > 0) {
                                // Same stock clamp as for decreases: a stored count above positive
                                // stock is brought down to the stock level.
                                updateShoppingCart(2, subOrAddGoodsEntity, subOrAddGoodsEntity.getGoods_num() - subOrAddGoodsEntity.getStock_num(), position);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        dimmisLoading();
                    }
                });
            }
        }
    }

    /**
     * 更新满赠活动数据
     *
     * @param activityKeyList
     * @param activityObj
     * @param position
     */
    void updateActivityData(ArrayList<String> activityKeyList, com.alibaba.fastjson.JSONObject activityObj, int position) {
        // Applies the activity data returned after a quantity change to the activity that owns the
        // given row. Every key in the response is written onto that one entity, so with several
        // keys the last one read wins. Positions outside the activity rows give null and nothing
        // changes.
        ActivityEntity activityEntity = getActivityEntity(position);
        if (activityEntity != null) {
            //清除满赠活动旧状态
            goodOffActivityMap.clear();
            for (String activityKey : activityKeyList) {

                com.alibaba.fastjson.JSONObject activityItemObj = activityObj.getJSONObject(activityKey);

                ArrayList<PresentGoodsEntity> presentEntityArrayList = JSON.parseObject(activityItemObj.getString("present"),
                        new TypeReference<ArrayList<PresentGoodsEntity>>() {
                        });

                // A missing present array becomes an empty list so the row mapping code can count
                // it as zero.
                if (presentEntityArrayList == null) {
                    presentEntityArrayList = new ArrayList<>();
                }

                activityEntity.setPresentGoodsEntityList(presentEntityArrayList);

                com.alibaba.fastjson.JSONObject activity_infoObj = activityItemObj.getJSONObject("activity_info");
                com.alibaba.fastjson.JSONObject activity_conditionObj = activityItemObj.getJSONObject("condition");

                activityEntity.setActivityInfoEntityObj(activity_infoObj);
                activityEntity.setConditionObj(activity_conditionObj);

                // Only gift activities with a quantity or amount threshold are recorded, using the
                // same rule as the full load: met and not yet received gives true.
                if (activity_infoObj.getString("activity_type").equals("goodsoff")) {
                    //记录满送状态
                    if (activityEntity.followNum() || activityEntity.followAmount()) {
                        boolean goodsOffAvailable = false;
                        //如果条件满足，且未领满赠
                        if (activity_conditionObj.getBoolean("is_accord")) {
                            goodsOffAvailable = !activity_conditionObj.getBoolean("is_receive");
                        }

                        goodOffActivityMap.put(activityEntity.getActivity_id(), goodsOffAvailable);
                    }
                }
            }
        }
    }

    /**
     * Deletes goods and, separately, gift goods; with both arguments null nothing happens, and a
     * single null becomes an empty string.
     */
    public void delGoods(String goodsEntityIdStr, String lackGiftIdStr) {
        if (goodsEntityIdStr == null && lackGiftIdStr == null) {
            return;
        } else if (goodsEntityIdStr == null) {
            goodsEntityIdStr = "";
        }

        if (lackGiftIdStr == null) {
            lackGiftIdStr = "";
        }

        // Kept final for the callback, which removes exactly these ids from checkGoodsID after the
        // server confirms.
        final String realGoodsIDS = goodsEntityIdStr;
        showloading();
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_del;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("goods_ids", realGoodsIDS);
        params.addQueryStringParameter("del_follow_goods_ids", lackGiftIdStr);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);
                if (mjsonObject.getIntValue("status") == 1) {
                    // String.split drops trailing empty strings, so "12,7," gives the two ids 12
                    // and 7.
                    String[] ids = realGoodsIDS.split(",");
                    if (ids != null || ids.length > 0) {
                        for (String id : ids) {
                            checkGoodsID.remove(id);
                        }
                    }

                    ToastUtils.showToast("删除成功");
                    // The spinner is already showing, so the reload runs without starting another
                    // one and initData's onFinished hides it.
                    initData(false);
                } else {
                    dimmisLoading();
                    ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dimmisLoading();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * Moves goods and gift goods to favorites with the same null handling as delGoods, then drops
     * the moved ids from the selection and reloads; origin is always sent as 1.
     */
    public void addGoodsToFav(String goodsEntityIdStr, String lackGiftIdStr) {
        if (goodsEntityIdStr == null && lackGiftIdStr == null) {
            return;
        } else if (goodsEntityIdStr == null) {
            goodsEntityIdStr = "";
        }

        if (lackGiftIdStr == null) {
            lackGiftIdStr = "";
        }

        showloading();

        final String realGoodsIDS = goodsEntityIdStr;

        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_fav_add;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("goods_ids", goodsEntityIdStr);
        params.addQueryStringParameter("fav_follow_goods_ids", lackGiftIdStr);
        // On failure the spinner is hidden and the server message shown; on success it stays until
        // the reload finishes.
        params.addQueryStringParameter("origin", "1");

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);
                if (mjsonObject.getIntValue("status") == 1) {
                    String[] ids = realGoodsIDS.split(",");
                    if (ids != null || ids.length > 0) {
                        for (String id : ids) {
                            checkGoodsID.remove(id);
                        }
                    }

                    ToastUtils.showToast("移入收藏夹成功");
                    initData(false);
                } else {
                    dimmisLoading();
                    ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dimmisLoading();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Maps an adapter position to a goods entity by walking the sections in order. Example: one
     * activity with 2 goods and 1 present, then a brand with 3 goods: positions 0 and 1 are the
     * goods, 2 the present, 3 to 5 the brand goods. Returns null for header rows that no walk
     * reaches.
     */
    @Nullable
    public GoodsEntity getGoodsEntity(int position) {
        // Offset into the out-of-stock list for positions past the warehouse rows, e.g. position 7
        // with 6 warehouse rows gives index 1.
        int left_stock_goods_index = position - myBaseAdapter.getWarehouseGoodsCount();

        // getWarehouseGoodsCount from the adapter splits the positions: anything below it is
        // searched in the warehouse sections, the rest in the out-of-stock list.
        if (position + 1 <= myBaseAdapter.getWarehouseGoodsCount()) {
            int temantic_index = 0;

            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (temantic_index == position) {
                        return goodsEntity;
                    }
                    temantic_index++;
                }

                // Presents count as rows right after their activity's goods; a matching present is
                // returned converted to a GoodsEntity by parse2GoodEntity.
                if (activityEntity.getPresentGoodsEntityList() != null) {
                    for (PresentGoodsEntity goodsEntity : activityEntity.getPresentGoodsEntityList()) {
                        if (temantic_index == position) {
                            return goodsEntity.parse2GoodEntity();
                        }
                        temantic_index++;
                    }
                }
            }

            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                    if (temantic_index == position) {
                        return goodsEntity;
                    }
                    temantic_index++;
                }
            }

            // Gift order goods come after brand goods, and pre-sale goods after those.
            FollowGiftData giftData = warehouseEntity.getFollow_gift_data();
            if (giftData != null && giftData.goodsCount() > 0) {
                for (FollowGiftData.FollowOrder order : giftData.getFollowOrders()) {
                    for (GoodsEntity good : order.good_list) {
                        if (temantic_index == position) {
                            return good;
                        }
                        temantic_index++;
                    }
                }
            }

            if (warehouseEntity.pre_sale != null && warehouseEntity.pre_sale.size() > 0) {
                for (PreSaleEntity preSaleEntity : warehouseEntity.pre_sale) {
                    for (GoodsEntity goodsEntity : preSaleEntity.goods_list) {
                        if (temantic_index == position) {
                            return goodsEntity;
                        }
                        temantic_index++;
                    }
                }
            }

        } else {
            // Out-of-stock goods are reached only through the offset computed above.
            int temantic_index = 0;
            for (GoodsEntity goodsEntity : lack_stock_goodsList) {
                if (temantic_index == left_stock_goods_index) {
                    return goodsEntity;
                }
                temantic_index++;
            }
        }

        return null;
    }

    /**
     * Out-of-stock rows never open a detail page, and taps within 500 ms of the last accepted one
     * are ignored. Material goods and ordinary goods open NewGoodDetailActivity with just the
     * goods id; set-package goods open the package activity page instead.
     */
    public void clickToGoodsDetail(GoodsEntity goodsEntity, String activity_id) {

        if (goodsEntity == null || goodsEntity.isLackStock()) return;

        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        if (goodsEntity.isMateriel()) {
            GoodsMaterielDetailActivityParameter parameter = new GoodsMaterielDetailActivityParameter();
            parameter.setGoods_display_num(String.valueOf(goodsEntity.getGoods_display_num()));
            parameter.setGoodsId(goodsEntity.getGoods_id());
            NewGoodDetailActivity.launch(getActivity(), parameter.getGoodsId());
        } else if ("package_act".equals(goodsEntity.activity_type)) {
            // Package goods go to the activity goods page for the given activity id.
            UrlHandler.handleJumpUrl(getActivity(), "jumpFile/activityGoods?activity_id=" + activity_id, "");
        } else {
            // Only this branch records the click time, so the debounce applies after an ordinary
            // goods opens its page.
            lastClickTime = curTime;
            GoodsMaterielDetailActivityParameter parameter = new GoodsMaterielDetailActivityParameter();
            parameter.setGoodsId(goodsEntity.getGoods_id());
            parameter.setAutoShowGiftDialog(activity_id != null);
            parameter.setActivityId(activity_id);
            NewGoodDetailActivity.launch(getActivity(), parameter.getGoodsId());
        }
    }

    /**
     * Debounced like goods clicks. A gift activity whose condition is met adds a flag asking the
     * page to show the gift box, e.g. id 88 gives "activity_id=88&isShowDonationBox=1"; any other
     * activity sends only the id.
     */
    public void clickToActivityGoodsList(ActivityEntity activityEntity) {
        long curTime = System.currentTimeMillis();
        if (activityEntity != null && (curTime - lastClickTime >= FAST_CLICK_DELAY_TIME)) {
            lastClickTime = curTime;

            String paramStr = "";
            if (activityEntity.getActivityType() == 1 && activityEntity.isAccord()) {
                paramStr = "activity_id=" + activityEntity.getActivity_id() + "&isShowDonationBox=1";
            } else {
                paramStr = "activity_id=" + activityEntity.getActivity_id();
            }

            UrlHandler.handleJumpUrl(getActivity(), "stock/fullDonation.html", paramStr);
        }
    }

    public void clickToTaocanActivity(String activity_id) {
        UrlHandler.handleJumpUrl(getActivity(), "jumpFile/activityGoods?activity_id=" + activity_id, "");
    }

    /**
     * Uses the brand id of the group's first goods, so the group must have at least one goods.
     */
    public void clickToBrandDetail(int position) {
        ShopGoodsShowEntity showBrandEntity = getShopGoodsShowEntity(position);
        if (showBrandEntity != null) {
            UrlHandler.handleJumpUrl(getActivity(), "index/brandDetail.html", "brand_id=" + showBrandEntity.getGoods_list().get(0).getBrand_id());
        }
    }

    /**
     * Posts GoodsListCloseListener on the bus before opening a new goods list, passing brand id
     * and brand name as a JSON string under paramStr.
     */
    public void clickToBrandGoodslist(int position) {
        ShopGoodsShowEntity shopGoodsShowEntity = getShopGoodsShowEntity(position);

        if (shopGoodsShowEntity != null) {
            com.alibaba.fastjson.JSONObject paramStrObj = new com.alibaba.fastjson.JSONObject();
            paramStrObj.put("brand_id", shopGoodsShowEntity.getGoods_list().get(0).getBrand_id());
            paramStrObj.put("searchListName", shopGoodsShowEntity.getBrand_name());

            BusProvider.getInstance().post(new GoodsListCloseListener());

            Intent intent = new Intent(getActivity(), GoodsListActivity.class);

            intent.putExtra("paramStr", paramStrObj.toString());

            startActivity(intent);
        }
    }

    /**
     * Logged-out users are sent to login with a toast instead of opening favorites.
     */
    public void clickToMyFav() {
        if (LoginCacheUtil.unLogin()) {
            LoginActivity.launch(getActivity());
            ToastUtils.showToast("登录后才能查看收藏商品哦");
            return;
        }
        Intent intent = new Intent(getActivity(), FX_FavMatActivity.class);
        startActivity(intent);
    }

    /**
     * In the standalone host the cart screen is closed after the goods list opens.
     */
    public void clickToGoodsList() {
        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
        startActivity(intent);
        if (isActivityShoppingCart)
            getActivity().finish();
    }

    /**
     * Sets the check on every section. Outside edit mode it also rewrites both static selection
     * sets, while edit mode leaves them alone. Gift orders are touched only outside edit mode.
     * Presents also get is_accord set, which getAllPresentGoodsIds reads. Pre-sale goods are
     * checked and, outside edit mode, added to checkGoodsID like the other goods.
     */
    public void setGoodsCheckOrUncheck(boolean checked) {
        if (warehouseEntity != null) {
            // Clearing happens only when unchecking outside edit mode; checking only adds ids, so
            // stale ids are left for updateLastUncheckedGoods to prune on the next load.
            if (!checked && !isInEditMode) {
                checkGoodsID.clear();
                checkGiftOrderID.clear();
            }

            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    goodsEntity.setUserChecked(checked);
                    if (checked && !isInEditMode) {
                        checkGoodsID.add(goodsEntity.getGoods_id());
                    }
                }

                if (activityEntity.getPresentGoodsEntityList() != null) {
                    for (PresentGoodsEntity entity : activityEntity.getPresentGoodsEntityList()) {
                        entity.setIs_accord(checked);
                        entity.isUserChecked = checked;
                    }
                }
            }
            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                // Brand groups carry their own flag, set together with their goods so the group
                // header matches.
                shopGoodsShowEntity.setUserChecked(checked);
                for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                    goodsEntity.setUserChecked(checked);
                    if (checked && !isInEditMode) {
                        checkGoodsID.add(goodsEntity.getGoods_id());
                    }
                }
            }

            // Gift orders are skipped in edit mode, so neither their flags nor checkGiftOrderID
            // change there.
            if (!isInEditMode) {
                //获取赠品
                FollowGiftData giftData = warehouseEntity.getFollow_gift_data();
                if (giftData != null) {
                    giftData.setUserChecked(checked);
                    for (FollowGiftData.FollowOrder order : giftData.getFollowOrders()) {
                        if (checked) {
                            checkGiftOrderID.add(order.follow_order_id);
                        }

                        for (GoodsEntity goodItem : order.good_list) {
                            goodItem.setUserChecked(checked);
                        }
                    }
                }
            }

            if (warehouseEntity.pre_sale != null) {
                for (PreSaleEntity preSaleEntity : warehouseEntity.pre_sale) {
                    for (GoodsEntity goodsEntity : preSaleEntity.goods_list) {
                        goodsEntity.setUserChecked(checked);
                        if (checked && !isInEditMode) {
                            checkGoodsID.add(goodsEntity.getGoods_id());
                        }
                    }
                }
            }
        }
    }

    //判断是否全部商品选中
    public boolean checkCheckBoxState() {
        // Returns true only when every activity goods, brand goods and pre-sale goods is checked;
        // gift orders and out-of-stock goods are not considered, and a null warehouse gives false.
        // Each break only leaves the inner loop, but needChecked stays false once cleared.
        boolean needChecked = false;
        if (warehouseEntity == null) {
            needChecked = false;
        } else {
            needChecked = true;
            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (!goodsEntity.isUserChecked()) {
                        needChecked = false;
                        break;
                    }
                }
            }
            if (needChecked) {
                for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                    for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                        if (!goodsEntity.isUserChecked()) {
                            needChecked = false;
                            break;
                        }
                    }
                }

                //预售
                if (needChecked && warehouseEntity.pre_sale != null && warehouseEntity.pre_sale.size() > 0) {
                    for (PreSaleEntity preSaleEntity : warehouseEntity.pre_sale) {
                        for (GoodsEntity goodsEntity : preSaleEntity.goods_list) {
                            if (!goodsEntity.isUserChecked()) {
                                needChecked = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return needChecked;
    }

    /**
     * Returns the activity whose rows contain the position, counting goods plus presents per
     * activity. Example: activity A with 3 rows and B with 2 gives A for positions 0 to 2, B for 3
     * and 4, and null from 5 on.
     */
    @Nullable
    public ActivityEntity getActivityEntity(int position) {
        if (warehouseEntity != null) {
            int temantic_index = 0;
            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                temantic_index += activityEntity.getGoods_list().size();
                temantic_index += activityEntity.getPresentGoodsEntityList() == null ? 0 : activityEntity.getPresentGoodsEntityList().size();
                // The running total is the first position past this activity, so position up to
                // total minus one falls inside it.
                if (position <= temantic_index - 1) {
                    return activityEntity;
                }
            }
        }
        return null;
    }

    //判断是否存在未领的满赠，否则去结算
    public void ShoppingCartCheck() {

        // Looks for a gift activity whose gift is available but unclaimed; if one exists the user
        // is asked whether to pick it before settling, otherwise settlement starts directly.
        boolean hasGiftUnReceived = false;//是否存在满赠未领
        String activityID = null;

        Iterator<Map.Entry<String, Boolean>> iterator = goodOffActivityMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> item = iterator.next();
            // The first true entry ends the search; with several, which one is found depends on
            // HashMap iteration order.
            if (item.getValue()) {
                hasGiftUnReceived = true;
                activityID = item.getKey();
                break;
            }
        }

        if (hasGiftUnReceived) {
            // Confirming goes to the activity's goods list when it covers several goods, otherwise
            // to its first goods with the activity id; cancelling settles anyway.
            ActivityEntity activityEntity = findCartActivity(warehouseEntity, activityID);

            if (activityEntity != null) {
                new ToastDialog(getActivity())
                        .setConfirmListener(view -> {

                            //解析跳转
                            if (activityEntity.getActivityInfoEntityObj().getBoolean("is_multi")) {
                                clickToActivityGoodsList(activityEntity);
                            } else {
                                clickToGoodsDetail(activityEntity.getGoods_list().get(0), activityEntity.getActivity_id());
                            }
                        })
                        .setCancelListener(view -> {
                            settleAccounts();
                        })
                        .show();
            }
        } else {
            settleAccounts();
        }
    }

    /**
     * Settlement needs at least one checked goods, else a toast asks for a selection. The server
     * check runs first; only on status 1 does the settlement screen open.
     */
    private void settleAccounts() {
        if (checkGoodsID != null && checkGoodsID.size() > 0) {
            String goodIDs = getCheckedIDs(checkGoodsID);
            // Both id strings are built before the request, so the settlement screen gets exactly
            // the selection that was checked.
            String checkFollowOrderIDs = getCheckedIDs(checkGiftOrderID);

            String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_gwc_check;
            RequestParams params = new RequestParams(url);
            params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
            params.addQueryStringParameter("goods_ids", goodIDs);
            params.addQueryStringParameter("checked_follow_order_ids", checkFollowOrderIDs);

            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // An empty response body is ignored without any message.
                    if (null != result && result.length() > 0) {

                        com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);
                        if (mjsonObject.getIntValue("status") == 1) {

                            SettleDetailParameter settleDetailParameter = new SettleDetailParameter();
                            settleDetailParameter.setGoods_ids(goodIDs);
                            settleDetailParameter.setPresent_goods_ids(getAllPresentGoodsIds());
                            settleDetailParameter.setOrder_ids(checkFollowOrderIDs);
                            OrderSettlementActivity.skip(getActivity(), settleDetailParameter, null);


                        } else {
                            ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtils.showToast("请先选择商品");
        }
    }

    /**
     * Linear search over the activity list returning the first activity with a matching id; an
     * empty or null id gives null straight away.
     */
    public ActivityEntity findCartActivity(WarehouseEntity warehouseEntity, String activityID) {
        if (warehouseEntity == null || TextUtils.isEmpty(activityID)) {
            return null;
        }

        for (int actIndex = 0; actIndex < warehouseEntity.getActivityList().size(); actIndex++) {
            String itemID = warehouseEntity.getActivityList().get(actIndex).getActivity_id();
            if (itemID.equals(activityID)) {
                return warehouseEntity.getActivityList().get(actIndex);
            }
        }

        return null;
    }

    /**
     * Collects ids of presents whose is_accord flag is set, from gift activities only, e.g. two
     * such presents with ids 5 and 9 give "5,9"; none gives "". setGoodsCheckOrUncheck is one
     * place that sets is_accord.
     */
    public String getAllPresentGoodsIds() {
        if (warehouseEntity == null) {
            return "";
        } else {
            String presentGoodsIds = "";
            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                // Only type 1, the gift activities, contribute present ids.
                if (activityEntity.getActivityType() == 1) {
                    for (PresentGoodsEntity presentGoodsEntity : activityEntity.getPresentGoodsEntityList()) {
                        if (presentGoodsEntity.isIs_accord()) {
                            presentGoodsIds += presentGoodsEntity.getGoods_id() + ",";
                        }
                    }
                }
            }
            if (presentGoodsIds.length() > 0) {
                presentGoodsIds = presentGoodsIds.substring(0, presentGoodsIds.length() - 1);
            }
            return presentGoodsIds;
        }
    }

    /**
     * Appends every key of the object, in its iteration order, to the given list; a null object
     * adds nothing.
     */
    private void itKeyset(com.alibaba.fastjson.JSONObject obj, ArrayList<String> arrayList) {
        if (obj != null && obj.keySet() != null) {
            Iterator it = obj.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next().toString();
                arrayList.add(key);
            }
        }
    }

    // 请求地址列表 数据 并配置listview
    private void showDialog() {
        // Builds the address sheet and requests the address list; the sheet is shown only after a
        // successful response whose data text is longer than 10 characters, otherwise nothing
        // appears.
        bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.gwc_bottom_dialog, null);

        ImageView imageView = (ImageView) contentView.findViewById(R.id.gwc_bottom_dialog_iv_close);

        imageView.setOnClickListener(view -> {
            bottomDialog.cancel();
            bottomDialog = null;
            gwc_iv_arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.homearrow));
        });

        TextView gwc_bottom_dialog_tv_otheraddr = (TextView) contentView.findViewById(R.id.gwc_bottom_dialog_tv_otheraddr);

        gwc_bottom_dialog_tv_otheraddr.setOnClickListener(view -> {
            // Parsing the bundled region file runs off the main thread; initJsonData posts message
            // 111 when done so the picker opens on the main thread.
            new Thread(() -> {
                initJsonData();
                bottomDialog.cancel();
            }).start();
        });

        MaxHeightListView listView = (MaxHeightListView) contentView.findViewById(R.id.gwc_bottom_dialog_lv);

        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_gwc_addr;//获取地址
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);

                if (mjsonObject.getIntValue("status") == 1) {
                    // Height is 300 dp for more than five addresses, else 50 dp per address.
                    // Example: three addresses at density 2.0 give 3 * 50 * 2 + 0.5 = 300.5,
                    // truncated to 300 px.
                    if (mjsonObject.getString("data").length() > 10) {
                        List<AddressEntity> addressEntityList = JSON.parseArray(mjsonObject.getString("data"), AddressEntity.class);

                        float scale = getActivity().getResources().getDisplayMetrics().density;

                        if (addressEntityList.size() > 5) {
                            listView.setListViewHeight((int) (300 * scale + 0.5f));
                        } else {
                            listView.setListViewHeight((int) (addressEntityList.size() * 50 * scale + 0.5f));
                        }

                        GWCBottomDialogAdapterNew gwcBottomDialogAdapter = new GWCBottomDialogAdapterNew(getContext(), addressEntityList, GWCFragmentNew.this);

                        listView.setAdapter(gwcBottomDialogAdapter);

                        //箭头旋转180度
                        arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.homearrow);
                        // The arrow bitmap is rotated by 180 degrees while the sheet is open;
                        // closing the sheet puts the original drawable back.
                        Matrix matrix = new Matrix();
                        matrix.setRotate(180);
                        // 创建新的图片
                        arrowBitmap = Bitmap.createBitmap(arrowBitmap, 0, 0, arrowBitmap.getWidth(), arrowBitmap.getHeight(), matrix, true);
                        gwc_iv_arrow.setImageBitmap(arrowBitmap);

                        bottomDialog.show();
                    }
                } else {
                    ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 收起弹窗，设置地址显示，并恢复右侧箭头
    public void closeDialogAndSetAddr(String addr, boolean needNotify) {
        // Does nothing once the fragment is detached from its activity.
        if (getActivity() == null || getResources() == null) return;

        if (addr.length() > 0) {
            String address = addr;
            // Long region names are mapped to their short forms for display and for the address
            // broadcast.
            if (address.equals("内蒙古自治区")) {
                address = "内蒙古";
            }
            if (address.equals("香港特别行政区")) {
                address = "香港";
            }
            if (address.equals("澳门特别行政区")) {
                address = "澳门";
            }
            if (address.equals("广西壮族自治区")) {
                address = "广西";
            }
            if (address.equals("西藏自治区")) {
                address = "西藏";
            }
            if (address.equals("宁夏回族自治区")) {
                address = "宁夏";
            }
            if (address.equals("新疆维吾尔自治区")) {
                address = "新疆";
            }
            // Any name containing the province character loses its last character, e.g. a name
            // ending in that character keeps only the part before it.
            if (address.contains("省")) {
                address = address.substring(0, address.length() - 1);
            }
            if (bottomDialog != null) {
                bottomDialog.cancel();
                bottomDialog = null;
            }

            gwc_tv_addr.setText(address);

            // Only picker selections broadcast the change to other screens; addresses taken from
            // the cart response do not.
            if (needNotify) {
                EventBusData eventBusData = new EventBusData();
                eventBusData.addCode(EventBusData.CODE_CHANGE_HOME_ADDR);
                eventBusData.setParameter(address);
                EventbusUtil.post(eventBusData);
            }
        }

        // The arrow is reset in every case, including the empty string passed when the picker is
        // dismissed.
        gwc_iv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.homearrow));
    }

    /**
     * Recomputes a brand group's flag after one of its goods is toggled: checked when every goods
     * is checked, unchecked otherwise, and the list is redrawn in each case. A position outside
     * the brand rows can still match the first brand group, since getShopGoodsShowEntity only
     * counts forward.
     */
    public void checkGoodsCheckedOrNot(int position) {
        //此为查找品牌
        ShopGoodsShowEntity shopGoodsShowEntity = getShopGoodsShowEntity(position);
        if (shopGoodsShowEntity != null) {
            ArrayList<GoodsEntity> goodsEntityArrayList = shopGoodsShowEntity.getGoods_list();
            boolean isNotifyData = false;
            if (goodsEntityArrayList != null) {
                boolean hasGoodsUnchecked = false;
                for (GoodsEntity goodsEntity : goodsEntityArrayList) {
                    if (!goodsEntity.isUserChecked()) {
                        hasGoodsUnchecked = true;
                    }
                }
                // The two passes set the group flag to false if any goods is unchecked, then to
                // true if none is.
                if (hasGoodsUnchecked) {
                    shopGoodsShowEntity.setUserChecked(false);
                    myBaseAdapter.notifyDataSetChanged();
                    isNotifyData = true;
                }

                boolean isAllGoodsChecked = true;
                for (GoodsEntity goodsEntity : goodsEntityArrayList) {
                    if (!goodsEntity.isUserChecked()) {
                        isAllGoodsChecked = false;
                    }
                }
                if (isAllGoodsChecked) {
                    shopGoodsShowEntity.setUserChecked(true);
                    myBaseAdapter.notifyDataSetChanged();
                    isNotifyData = true;
                }

                if (!isNotifyData) {
                    myBaseAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sets every goods of the named gift order to the given state, recomputes the gift section
     * flag from all orders and redraws.
     */
    public void checkGiftBagCheckedOrNot(String orderID, boolean isChecked) {
        if (warehouseEntity != null) {
            FollowGiftData giftData = warehouseEntity.getFollow_gift_data();
            if (giftData != null) {
                boolean allItemChecked = isChecked;
                for (FollowGiftData.FollowOrder order : giftData.getFollowOrders()) {
                    // Only the order whose id matches has its goods rewritten; the other orders
                    // keep their flags.
                    if (order.follow_order_id.equals(orderID)) {
                        for (GoodsEntity good : order.good_list) {
                            good.setUserChecked(isChecked);
                        }
                    }

                    for (GoodsEntity good : order.good_list) {
                        if (good.isUserChecked()) {
                            allItemChecked &= false;
                        }
                    }
                }

                giftData.setUserChecked(allItemChecked);

                myBaseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads the activities a goods can join and opens the chooser with the current one marked; a
     * progress dialog covers the request and is dismissed in onFinished. No dialog opens when the
     * list is empty or the status is not 1.
     */
    public void updateActivityDialog(int position, final String activityID) {
        final GoodsEntity entity = getGoodsEntity(position);
        if (entity != null) {
            final String goodID = entity.getGoods_id();

            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.show();
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_ACTIVITY_LIST);
            params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
            params.addQueryStringParameter("goods_id", goodID);

            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    com.alibaba.fastjson.JSONObject responseObj = JSON.parseObject(result);
                    if (responseObj.getIntValue("status") != 1) {
                        ToastUtils.showToast(responseObj.getJSONObject("errormsg").getString("errmsg"));
                        return;
                    }

                    com.alibaba.fastjson.JSONArray data = responseObj.getJSONArray("data");
                    if (data != null && data.size() > 0) {
                        // ArrayMap keeps activity id to title pairs; a repeated id keeps only its
                        // last title.
                        ArrayMap<String, String> activityDatas = new ArrayMap<>(data.size());
                        for (int i = 0; i < data.size(); i++) {
                            com.alibaba.fastjson.JSONObject object = data.getJSONObject(i);
                            activityDatas.put(object.getString("activity_id"), object.getString("title"));
                        }

                        realUpdateActivityDialog(activityDatas, activityID, goodID);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * One row per activity, built in map order; the row of the current activity has both its icon
     * and title selected, and each row's tag holds its activity id.
     */
    public void realUpdateActivityDialog(final Map<String, String> datas, final String activityID, final String goodID) {
        if (datas != null && datas.size() > 0) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gwc_update_activity, null);

            final LinearLayout llActivityData = (LinearLayout) view.findViewById(R.id.llActivityData);

            final Dialog dialog = new Dialog(getActivity(), R.style.BaseDialog);
            dialog.setContentView(view);

            Iterator<Map.Entry<String, String>> iterator = datas.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_gwc_update_activity, null);
                // Child 0 of the row layout is the selection mark and child 1 the title text.
                itemLayout.getChildAt(0).setSelected(item.getKey().equals(activityID));

                TextView txTitle = (TextView) itemLayout.getChildAt(1);
                txTitle.setText(item.getValue());
                txTitle.setSelected(item.getKey().equals(activityID));

                itemLayout.setTag(item.getKey());
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {

                        String targetActivityID = null;

                        // Marks only the tapped row as selected and reads its activity id from the
                        // tag.
                        for (int i = 0; i < llActivityData.getChildCount(); i++) {
                            LinearLayout itemLayout = (LinearLayout) llActivityData.getChildAt(i);
                            itemLayout.getChildAt(0).setSelected(view == itemLayout);
                            itemLayout.getChildAt(1).setSelected(view == itemLayout);

                            if (view == itemLayout) {
                                targetActivityID = itemLayout.getTag().toString();
                            }
                        }

                        dialog.dismiss();

                        setGoodActivity(goodID, targetActivityID);

                        // After requesting the change, an event with code 6 and logic type
                        // refresh_data is posted so other screens can refresh.
                        EventBusData eventBusData = new EventBusData();
                        eventBusData.addCode(6);
                        eventBusData.setLogicType("refresh_data");
                        EventbusUtil.post(eventBusData);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                llActivityData.addView(itemLayout);
                itemLayout.getLayoutParams().height = DensityUtil.dipToPx(getActivity(), 50);
            }

            view.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getResources().getDisplayMetrics().widthPixels;
            // Height is 50 dp per activity plus 70 dp, capped at the screen height; e.g. three
            // activities give 220 dp. y places the window's bottom edge at the bottom of the
            // screen.
            lp.height = DensityUtil.dipToPx(getActivity(), datas.size() * 50 + 70);
            lp.height = lp.height > getResources().getDisplayMetrics().heightPixels ?
                    getResources().getDisplayMetrics().heightPixels : lp.height;

            lp.x = 0;
            lp.y = getResources().getDisplayMetrics().heightPixels - lp.height;

            window.setAttributes(lp);
            window.setWindowAnimations(R.style.conmonTransBottomAnim);
            dialog.show();
        }
    }

    /**
     * Moves the goods to the chosen activity on the server; success shows a toast and reloads the
     * cart with the spinner.
     */
    private void setGoodActivity(String goodID, String activityID) {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.show();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SET_GOOD_ACTIVITY);
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        params.addQueryStringParameter("goods_id", goodID);
        params.addQueryStringParameter("activity_id", activityID);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                com.alibaba.fastjson.JSONObject responseObj = JSON.parseObject(result);
                if (responseObj.getIntValue("status") != 1) {
                    ToastUtils.showToast(responseObj.getJSONObject("errormsg").getString("errmsg"));
                } else {
                    ToastUtils.showToast("操作成功");
                    initData(true);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the overlay and starts a new endless linear rotation of one turn per 1000 ms.
     */
    public void showloading() {
        loading.setVisibility(View.VISIBLE);
        anim = ObjectAnimator.ofFloat(loadImage, "rotation", 0f, 360f);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.INFINITE);
        anim.start();
    }

    /**
     * Cancels only while the overlay is visible, so repeated calls after the first are no-ops.
     */
    public void dimmisLoading() {
        if (anim != null && loading.getVisibility() == View.VISIBLE) {
            loading.setVisibility(View.GONE);
            anim.cancel();
        }
    }

    /**
     * 修改商品数量
     *
     * @param position
     */
    public void doChangeGoodsNum(int position) {
        // Walks every activity, brand and pre-sale goods and applies any pending quantity edit
        // (Edit_Num not -1): more than stored sends an increase of the difference, less sends a
        // decrease, equal does nothing. Example: stored 6 with edit 10 sends type 3 with 4.
        if (warehouseEntity != null) {
            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (goodsEntity.getEdit_Num() != -1) {
                        checkBrandNeedCheckedOrNot();
                        // Brand flags are recomputed before each change request so the selection
                        // sent matches the visible checks.
                        if (goodsEntity.getEdit_Num() - goodsEntity.getGoods_num() > 0) {
                            updateShoppingCart(3, goodsEntity, goodsEntity.getEdit_Num() - goodsEntity.getGoods_num(), position);
                        } else if (goodsEntity.getEdit_Num() - goodsEntity.getGoods_num() < 0) {
                            updateShoppingCart(2, goodsEntity, goodsEntity.getGoods_num() - goodsEntity.getEdit_Num(), position);
                        }
                    }
                }
            }

            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                    if (goodsEntity.getEdit_Num() != -1) {
                        checkBrandNeedCheckedOrNot();
                        if (goodsEntity.getEdit_Num() - goodsEntity.getGoods_num() > 0) {
                            updateShoppingCart(3, goodsEntity, goodsEntity.getEdit_Num() - goodsEntity.getGoods_num(), position);
                        } else if (goodsEntity.getEdit_Num() - goodsEntity.getGoods_num() < 0) {
                            updateShoppingCart(2, goodsEntity, goodsEntity.getGoods_num() - goodsEntity.getEdit_Num(), position);
                        }
                    }
                }
            }

            if (warehouseEntity.pre_sale != null) {
                for (PreSaleEntity preSaleEntity : warehouseEntity.pre_sale) {
                    for (GoodsEntity goodsEntity : preSaleEntity.goods_list) {
                        // Pre-sale goods apply their edits the same way but skip the brand flag
                        // refresh.
                        if (goodsEntity.getEdit_Num() != -1) {
                            if (goodsEntity.getEdit_Num() - goodsEntity.getGoods_num() > 0) {
                                updateShoppingCart(3, goodsEntity, goodsEntity.getEdit_Num() - goodsEntity.getGoods_num(), position);
                            } else if (goodsEntity.getEdit_Num() - goodsEntity.getGoods_num() < 0) {
                                updateShoppingCart(2, goodsEntity, goodsEntity.getGoods_num() - goodsEntity.getEdit_Num(), position);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the brand flag rule of checkGoodsCheckedOrNot to every brand group: checked when all
     * of its goods are, unchecked otherwise.
     */
    void checkBrandNeedCheckedOrNot() {
        if (warehouseEntity != null) {
            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                ArrayList<GoodsEntity> goodsEntityArrayList = shopGoodsShowEntity.getGoods_list();
                boolean isNotifyData = false;
                boolean hasGoodsUnchecked = false;
                for (GoodsEntity goodsEntity : goodsEntityArrayList) {
                    if (!goodsEntity.isUserChecked()) {
                        hasGoodsUnchecked = true;
                    }
                }
                if (hasGoodsUnchecked) {
                    shopGoodsShowEntity.setUserChecked(false);
                    myBaseAdapter.notifyDataSetChanged();
                    isNotifyData = true;
                }

                boolean isAllGoodsChecked = true;
                for (GoodsEntity goodsEntity : goodsEntityArrayList) {
                    if (!goodsEntity.isUserChecked()) {
                        isAllGoodsChecked = false;
                    }
                }
                if (isAllGoodsChecked) {
                    shopGoodsShowEntity.setUserChecked(true);
                    myBaseAdapter.notifyDataSetChanged();
                    isNotifyData = true;
                }

                if (!isNotifyData) {
                    myBaseAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //此为查找品牌
    public ShopGoodsShowEntity getShopGoodsShowEntity(int position) {
        // Skips past all activity rows (goods plus presents), then returns the first brand group
        // whose running goods total reaches position + 1. Example: 3 activity rows and a brand of
        // 2 goods give that brand for positions 3 and 4; positions inside the activity rows also
        // meet the test.
        int index = 0;
        if (warehouseEntity != null) {
            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                index += activityEntity.getGoods_list().size();
                index += activityEntity.getPresentGoodsEntityList() == null ? 0 : activityEntity.getPresentGoodsEntityList().size();
            }
            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                index += shopGoodsShowEntity.getGoods_list().size();
                // position + 1 <= index means the position lies before the end of the rows counted
                // so far.
                if (position + 1 <= index) {
                    return shopGoodsShowEntity;
                }
            }
        }

        return null;
    }

    /**
     * Tab selection only updates inCurrentPage; loading is driven by onResume and onHiddenChanged.
     */
    @Override
    public void onFragmentSelected() {
        inCurrentPage = true;
    }

    @Override
    public void onFragmentUnSelected() {
        inCurrentPage = false;
    }

    /**
     * The settle button is re-enabled on every resume. After the first resume, coming back leaves
     * edit mode and reloads, and message 1 then restores the normal bottom bar because
     * isInEditMode is false.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        gwc_iv_qjs.setEnabled(true);

        // The first resume follows the load started in onActivityCreated, so it only clears
        // fistLoad.
        if (!fistLoad) {
            isInEditMode = false;
            initData(true);
        } else {
            fistLoad = false;
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * The gift-bag warning is hidden whenever the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        giftBagTipView.setVisibility(View.GONE);
    }

    /**
     * True until the first onResume; both onResume and onHiddenChanged use it to skip a load right
     * after creation.
     */
    boolean fistLoad = true;
    public boolean inCurrentPage = false;

    /**
     * Showing a hidden cart reloads it, except before the first resume; hiding it removes the
     * gift-bag warning.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        inCurrentPage = !hidden;
        if (!inCurrentPage) {
            giftBagTipView.setVisibility(View.GONE);
        }

        if (!fistLoad && !hidden) {
            initData(true);
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    //选择地址显示城市Picker
    public void showCityPicker() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            // The three indexes address the parallel option lists built by initJsonData. The
            // province name becomes the address with a broadcast, and the province and city ids
            // are sent to the server; the district is not sent.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                String txData = options1Items.get(options1).getValue()
                        + "--"
                        + options1Items.get(options1).getChildren().get(options2).getValue()
                        + "--"
                        + options1Items.get(options1).getChildren().get(options2).getChildren().get(options3).getValue();


                // The province name is shortened and shown right away, before the server confirms
                // the change.
                closeDialogAndSetAddr(options1Items.get(options1).getPickerViewText(), true);

                // 改变gwc_过滤地址
                String url = NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_gwc_changeaddr;
                RequestParams params = new RequestParams(url);
                params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
                params.addQueryStringParameter("province_id", options1Items.get(options1).getValue());
                params.addQueryStringParameter("city_id", options1Items.get(options1).getChildren().get(options2).getValue());

                x.http().get(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                        com.alibaba.fastjson.JSONObject mjsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(result);
                        if (mjsonObject.getIntValue("status") == 1) {

                            // The cart reloads only when the data text is longer than 10
                            // characters; otherwise the address text is already updated but the
                            // list is left as it was.
                            if (mjsonObject.getString("data").length() > 10) {//如果数据非空
                                initData(true);
                            }
                        } else {
                            ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

            }
        }).setTitleText("")
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setTextColorCenter(Color.RED) //设置选中项文字颜色
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.GRAY)
                .setSubCalSize(13)
                .setContentTextSize(13)
                .build();
        // The three lists must line up index by index, which is why initJsonData gives area-less
        // cities a single empty entry.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // Dismissal calls closeDialogAndSetAddr with an empty string, which keeps the address text
        // and only resets the arrow.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                closeDialogAndSetAddr("", false);
            }
        });
        pvOptions.show();

    }

    /**
     * Runs on the worker thread started from the address sheet; it replaces options1Items with the
     * parsed provinces and appends one city list and one area list per province to the other two
     * lists.
     */
    private void initJsonData() {//解析数据

        // The region data comes from an asset file read through GetJsonDataUtil.
        String JsonData = new GetJsonDataUtil().getJson(getContext(), "my_province.json");//获取assets目录下的json文件数据

        ArrayList<MyAddrJsonBean> jsonBean = (ArrayList<MyAddrJsonBean>) JSON.parseArray(JsonData, MyAddrJsonBean.class);

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getChildren().get(c).getText();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getChildren().get(c).getChildren() == null
                        || jsonBean.get(i).getChildren().get(c).getChildren().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (MyAddrJsonBean.AreaBean areaBean : jsonBean.get(i).getChildren().get(c).getChildren()) {
                        String AreaName = areaBean.getText();
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        //通知主线程显示城市选择器
        handler.sendEmptyMessage(111);
    }

    /**
     * Count dialog for one goods. The working value goodsNum moves in steps of min_add_num, typing
     * sets it directly, and confirm either sends the change through doChangeGoodsNum or resets the
     * field; each pending value is kept on the goods as Edit_Num.
     */
    public void mShowAddCountDialog(final int position, final GoodsEntity goodsEntity) {
        LayoutInflater inflaterDl = LayoutInflater.from(getContext());
        RelativeLayout layout = (RelativeLayout) inflaterDl.inflate(R.layout.gwc_dialog_layout, null);

        // The window flags are adjusted before show so the keyboard can appear and the window
        // resizes around it; the custom layout is set as the window content after show.
        gwcAddorCountDialog = new AlertDialog.Builder(getContext()).create();

        //防止虚拟软键盘被弹出菜单遮住
        Window gwcAddorCountDialogwindow = gwcAddorCountDialog.getWindow();
        gwcAddorCountDialogwindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        gwcAddorCountDialogwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        gwcAddorCountDialog.setView(((Activity) getContext()).getLayoutInflater().inflate(R.layout.gwc_dialog_layout, null));

        gwcAddorCountDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        gwcAddorCountDialog.show();

        gwcAddorCountDialog.getWindow().setContentView(layout);
        gwcAddorCountDialog.setCancelable(false);

        final TextView gwc_dialog_tv_sub = (TextView) layout.findViewById(R.id.gwc_dialog_tv_sub);
        TextView gwc_dialog_tv_add = (TextView) layout.findViewById(R.id.gwc_dialog_tv_add);

        gwc_dialog_et_goodscount = (EditText) layout.findViewById(R.id.gwc_dialog_et_goodscount);

        TextView gwc_dialog_bottom_tv_cancel = (TextView) layout.findViewById(R.id.gwc_dialog_bottom_tv_cancel);
        TextView gwc_dialog_bottom_tv_enter = (TextView) layout.findViewById(R.id.gwc_dialog_bottom_tv_enter);

        // The field starts at the stored count with the cursor at its end; a count of 1 greys the
        // minus button.
        goodsNum = goodsEntity.getGoods_num();
        gwc_dialog_et_goodscount.setText("" + goodsNum);
        gwc_dialog_et_goodscount.setSelection(gwc_dialog_et_goodscount.length());

        if (goodsNum == 1) {
            gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.line_color));
        }

        gwc_dialog_tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Minus steps down only while the result stays above zero. Example: count 6 with
                // step 3 gives 3; at 3, 3 minus 3 is 0, so it stops and greys the button.
                if ((goodsNum - goodsEntity.getMin_add_num()) > 0) {
                    gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.font));
                    goodsNum = goodsNum - goodsEntity.getMin_add_num();

                    goodsEntity.setEdit_Num(goodsNum);

                    gwc_dialog_et_goodscount.setText("" + goodsNum);
                    gwc_dialog_et_goodscount.setSelection(gwc_dialog_et_goodscount.length());
                } else {
                    gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.line_color));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        gwc_dialog_tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.font));

                // Plus has no upper limit here; the server checks stock when the change is sent.
                goodsNum = goodsNum + goodsEntity.getMin_add_num();

                goodsEntity.setEdit_Num(goodsNum);

                gwc_dialog_et_goodscount.setText("" + goodsNum);
                gwc_dialog_et_goodscount.setSelection(gwc_dialog_et_goodscount.length());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        gwc_dialog_et_goodscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty value that differs from the stored count becomes the pending edit,
                // and the goods is marked checked in every non-empty case; clearing the field sets
                // Edit_Num to -1.
                if (s.toString().length() > 0) {
                    if (Integer.parseInt(s.toString()) != goodsEntity.getGoods_num()) {
                        goodsEntity.setEdit_Num(Integer.parseInt(s.toString()));
                        goodsNum = Integer.parseInt(s.toString());

                        if (Integer.parseInt(s.toString()) > 1) {
                            gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.font));
                        } else {
                            gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.line_color));
                        }
                    }

                    goodsEntity.setUserChecked(true);

                } else {
                    goodsEntity.setEdit_Num(-1);
                }
            }

        });

        // Cancel discards the pending edit and closes the dialog after hiding the keyboard.
        gwc_dialog_bottom_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                goodsEntity.setEdit_Num(-1);

                // 隐藏手机虚拟键盘

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(gwcAddorCountDialog.getCurrentFocus().getWindowToken(), 0);

                gwcAddorCountDialog.cancel();
                gwcAddorCountDialog = null;

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });

        gwc_dialog_bottom_tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                // Confirming the stored count just closes the dialog with no request.
                if (goodsEntity.getEdit_Num() == goodsEntity.getGoods_num()) {

                    // 隐藏手机虚拟键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(gwcAddorCountDialog.getCurrentFocus().getWindowToken(), 0);

                    gwcAddorCountDialog.cancel();
                    gwcAddorCountDialog = null;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {

                    // A positive multiple of the step is accepted, e.g. step 5 accepts 15 and
                    // rejects 12; the goods is checked and added to checkGoodsID before
                    // doChangeGoodsNum, which scans all goods for pending edits.
                    if (goodsEntity.getEdit_Num() > 0 && goodsEntity.getEdit_Num() % goodsEntity.getMin_add_num() == 0) {
                        goodsEntity.setUserChecked(true);
                        checkGoodsID.add(goodsEntity.getGoods_id());

                        goodsEntity.setEdit_Num(goodsNum);
                        doChangeGoodsNum(position);

                        // 隐藏手机虚拟键盘
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(gwcAddorCountDialog.getCurrentFocus().getWindowToken(), 0);

                        gwcAddorCountDialog.cancel();
                        gwcAddorCountDialog = null;
                    } else if (goodsEntity.getEdit_Num() != 0 && goodsEntity.getEdit_Num() % goodsEntity.getMin_add_num() == 0) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(gwcAddorCountDialog.getCurrentFocus().getWindowToken(), 0);

                        gwcAddorCountDialog.cancel();
                        gwcAddorCountDialog = null;
                    } else {
                        // Rejected values put the stored count back in the field and in goodsNum,
                        // reset the minus button colour and explain the step rule in a toast.
                        gwc_dialog_et_goodscount.setText("" + goodsEntity.getGoods_num());
                        gwc_dialog_et_goodscount.setSelection(gwc_dialog_et_goodscount.length());
                        goodsNum = goodsEntity.getGoods_num();
                        if (goodsNum > 1) {
                            gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.font));
                        } else {
                            gwc_dialog_tv_sub.setTextColor(getResources().getColor(R.color.line_color));
                        }

                        ToastUtils.showToast("请输入购买数量为" + goodsEntity.getMin_add_num() + "的倍数,且不能低于起批量");


                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            }
        });
    }

    /**
     * True when no activity or brand goods is checked; pre-sale, gift and out-of-stock goods are
     * not looked at, and a null warehouse gives true.
     */
    public boolean isUncheckAllGoods() {
        boolean result = true;
        if (warehouseEntity != null) {
            for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                    if (goodsEntity.isUserChecked()) {
                        return false;
                    }
                }
            }

            for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                    if (goodsEntity.isUserChecked()) {
                        return false;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Sums count times unit price over checked goods: type 1 covers activity and brand goods, type
     * 2 pre-sale goods, and any other type gives 0. Example: 3 checked units at "12.50" add 37.5.
     */
    public float getWareHousePrice(int type) {
        float totalPrice = 0;
        if (warehouseEntity != null) {
            if (type == 1) {
                for (ActivityEntity activityEntity : warehouseEntity.getActivityList()) {
                    for (GoodsEntity goodsEntity : activityEntity.getGoods_list()) {
                        if (goodsEntity.isUserChecked()) {
                            // Prices are stored as strings and parsed on every call; an unparsable
                            // price throws NumberFormatException to the caller.
                            totalPrice += goodsEntity.getGoods_num() * Float.parseFloat(goodsEntity.getGoods_price());
                        }
                    }
                }

                for (ShopGoodsShowEntity shopGoodsShowEntity : warehouseEntity.getShop_goods_showEntityList()) {
                    for (GoodsEntity goodsEntity : shopGoodsShowEntity.getGoods_list()) {
                        if (goodsEntity.isUserChecked()) {
                            totalPrice += goodsEntity.getGoods_num() * Float.parseFloat(goodsEntity.getGoods_price());
                        }
                    }
                }
            } else if (type == 2) {
                //预售
                if (warehouseEntity.pre_sale != null && warehouseEntity.pre_sale.size() > 0) {
                    for (PreSaleEntity preSaleEntity : warehouseEntity.pre_sale) {
                        for (GoodsEntity goodsEntity : preSaleEntity.goods_list) {
                            if (goodsEntity.isUserChecked()) {
                                totalPrice += goodsEntity.getGoods_num() * Float.parseFloat(goodsEntity.getGoods_price());
                            }
                        }
                    }
                }
            }
        }
        return totalPrice;
    }

    /**
     * Maps a gift activity id to true when its gift is available and unclaimed; filled during each
     * full load and by updateActivityData, and read by ShoppingCartCheck before settling.
     */
    private Map<String, Boolean> goodOffActivityMap = new HashMap<>(2);

    /**
     * Only forwards view creation to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Only forwards visibility hints to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
