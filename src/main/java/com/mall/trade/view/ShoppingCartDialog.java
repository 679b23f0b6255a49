/*
 * Builds and shows a bottom-sheet dialog where a buyer picks a goods variant, a price tier and a
 * quantity, then adds the goods to the cart over HTTP. The constructor inflates the layout, wires
 * the quantity, close and button listeners and shows the dialog at once, empty; getGoodsDetail
 * must then be called with a goods id to fetch the goods entity and fill the views and grids.
 * Tapping an attribute item calls getGoodsDetail again with that item's goods id, so
 * currentGoodsId, the entity and goodsNum are replaced on each pick. The quantity buttons, text
 * watcher, price grid and add request all read the shared entity, goodsNum and currentPrice, so
 * they depend on a detail response having arrived first.
 */
package com.mall.trade.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.adpater.GoodsListAddShopGridViewAdapter2;
import com.mall.trade.adpater.GoodsListAddShopGridViewAdapter_Price;
import com.mall.trade.entity.GoodsList_AddCart_GoodsEntity;
import com.mall.trade.entity.GoodsList_AddCart_GoodsEntity_Attribute;
import com.mall.trade.entity.GoodsList_AddCart_GoodsEntity_Attribute_Item;
import com.mall.trade.entity.GoodsList_AddCart_Price;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.UrlHandler;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShoppingCartDialog {
    /**
     * Created in getGoodsDetail from the entity's tier list; the text watcher refreshes it when
     * there is more than one tier, so it must exist before the quantity text changes.
     */
    GoodsListAddShopGridViewAdapter_Price priceAdapter;
    Context mContext;
    Activity activity;
    /**
     * Null until a detail response contains a key equal to the requested goods id; each such
     * response replaces it.
     */
    GoodsList_AddCart_GoodsEntity goodsListAddCartGoodsEntity = null;
    /**
     * Quantity sent as "num" on add; set from the edit text, from cart_min_num on each load, or
     * from a tier's min_condition when a tier is tapped.
     */
    int goodsNum = 0;

    int saler_state;

    /**
     * Static, so one dialog is shared by every instance and each constructor overwrites it; set to
     * null on close and after a successful add, after which showLoading and dismissLoading return
     * without touching the views.
     */
    static Dialog addToShopCartDialog;
    /**
     * Tier whose wholesale price is multiplied by goodsNum for the shown total; set by the text
     * watcher and by tier taps.
     */
    GoodsList_AddCart_Price currentPrice = null;
    /**
     * Sent as goods_id by the add-to-cart request; empty until getGoodsDetail runs.
     */
    String currentGoodsId = "";

    /**
     * Receives a throwaway View whose tag carries the "num" string from a successful add response.
     */
    private View.OnClickListener mOnSuccessCallListener;

    /**
     * Called from the dialog's own dismiss listener, always with a null dialog argument.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    private MyGridView goodslist_bottom_dialog_gridview1;
    private MyGridView goodslist_bottom_dialog_gridview2;
    private TextView goodslist_bottom_dialog_gridview2_tv;
    private MyGridView goodslist_bottom_dialog_gridview3;
    private TextView goodslist_bottom_dialog_gridview3_tv;
    private LinearLayout goodslist_bottom_dialog_ll3;
    /**
     * Loading overlay and its spinner image, toggled by showLoading and dismissLoading around each
     * request.
     */
    private View loadingLayout;
    private View loadingImage;

    /**
     * The context inflates the layout and owns the dialog; the activity supplies the screen width
     * here and is the source of the page jump in showDialog.
     */
    public ShoppingCartDialog(final Activity activity,final Context context) {
        this.mContext = context;
        this.activity = activity;
        /**
         * 添加到购物车对话框
         */
        View view;
        // Overwrites any dialog a previous instance left in the static field.
        addToShopCartDialog = new Dialog(context, R.style.BottomDialog);
        view = LayoutInflater.from(context).inflate(R.layout.goodslist_bottom_dialog,null);

        loadingLayout = view.findViewById(R.id.cl_common_loading_parent);
        loadingImage = view.findViewById(R.id.iv_loading);

        ImageView goodslist_bottom_dialog_iv_close = (ImageView) view.findViewById(R.id.goodslist_bottom_dialog_iv_close);
        goodslist_bottom_dialog_gridview1 = (MyGridView) view.findViewById(R.id.goodslist_bottom_dialog_gridview1);
        goodslist_bottom_dialog_gridview2 = (MyGridView) view.findViewById(R.id.goodslist_bottom_dialog_gridview2);
        goodslist_bottom_dialog_gridview2_tv = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_gridview2_tv);
        goodslist_bottom_dialog_gridview3 = (MyGridView) view.findViewById(R.id.goodslist_bottom_dialog_gridview3);
        goodslist_bottom_dialog_gridview3_tv = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_gridview3_tv);
        goodslist_bottom_dialog_ll3 = (LinearLayout) view.findViewById(R.id.goodslist_bottom_dialog_ll3);

        goodslist_bottom_dialog_iv_photo = (ImageView) view.findViewById(R.id.goodslist_bottom_dialog_iv_photo);
        goodslist_bottom_dialog_tv_name  = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_name);
        goodslist_bottom_dialog_tv_presale = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_presale);
        goodslist_bottom_dialog_tv_maxnum = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_maxnum);
        goodslist_bottom_dialog_tv_package_format = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_package_format);
        goodslist_bottom_dialog_tv_warehouse = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_warehouse);
        goodslist_bottom_dialog_tv_saledest = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_saledest);
        goodslist_bottom_dialog_tv_totaldest = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_totaldest);
        goodslist_bottom_dialog_tv_totalprice = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_totalprice);
        goodslist_dialog_tv_sub = (TextView) view.findViewById(R.id.goodslist_dialog_tv_sub);
        goodslist_dialog_tv_add = (TextView) view.findViewById(R.id.goodslist_dialog_tv_add);
        goodslist_dialog_et = (EditText) view.findViewById(R.id.goodslist_dialog_et);
        goodslist_bottom_dialog_tv_addtocart = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_addtocart);
        goodslist_bottom_dialog_tv_taste = (TextView) view.findViewById(R.id.goodslist_bottom_dialog_tv_taste);
        // Sends the chosen goods id and goodsNum with the stored access token; the quantity is not
        // checked against any minimum here.
        goodslist_bottom_dialog_tv_addtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Paired with dismissLoading in onFinished, which runs after success, error or
                // cancel.
                showLoading();
                RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.GET_GOODSLIST_get_goods_add);
                requestParams.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
                requestParams.addQueryStringParameter("goods_id", currentGoodsId);
                requestParams.addQueryStringParameter("num", goodsNum+"");
                x.http().get(requestParams,new Callback.CommonCallback<String>(){

                    @Override
                    public void onSuccess(String s) {
                        JSONObject mjsonObject =(JSONObject) JSONObject.parse(s);
                        // A status of 1 means success; any other status shows the server's errmsg.
                        if (mjsonObject.getIntValue("status")==1){
                            // The data field's JSON text must be longer than two characters, so an
                            // empty object "{}" or array "[]" (length 2) skips the success branch
                            // without any toast.
                            if (mjsonObject.getString("data").length()>2){
                                ToastUtils.showToast("添加成功");
                                if (addToShopCartDialog != null) {
                                    addToShopCartDialog.dismiss();
                                }
                                // Nulling the static field makes the dismissLoading in onFinished
                                // return early and turns later showLoading calls into no-ops.
                                addToShopCartDialog = null;
                                String num = mjsonObject.getJSONObject("data").getString("num");
                                if (mOnSuccessCallListener!=null){
                                    try{
                                        // The View exists only to carry num as its tag; any
                                        // exception thrown by the listener is caught and printed
                                        // so it does not escape the network callback.
                                        View view = new View(mContext);
                                        view.setTag(num);
                                        mOnSuccessCallListener.onClick(view);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }else {
                            ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                        }
                    }

                    // Errors and cancellation show nothing; onFinished still hides the spinner.
                    @Override
                    public void onError(Throwable throwable, boolean b) {

                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {
                        dismissLoading();
                    }
                });
                // x.http().get is asynchronous, so this tracking call runs before the response
                // arrives.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Shown in place of the add button for brand-limited goods; it opens the tips dialog.
        goodslist_bottom_dialog_tv_taste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Steps the quantity down by min_add_num only when the result stays at or above
        // cart_min_num. Example: step 6, minimum 6, text 12 gives 6; at 6 the result 0 is below 6,
        // so a toast naming the minimum and package unit appears instead.
        goodslist_dialog_tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodslist_dialog_et.getText().length()>0){
                    String numString = goodslist_dialog_et.getText().toString();
                    if (numString.length()>0&&Integer.parseInt(numString)- goodsListAddCartGoodsEntity.getMin_add_num()>= goodsListAddCartGoodsEntity.getCart_min_num()){
                        goodsNum = Integer.parseInt(numString)- goodsListAddCartGoodsEntity.getMin_add_num();
                        // setText fires the TextWatcher, which recomputes the tier and total for
                        // the new quantity.
                        goodslist_dialog_et.setText(""+ goodsNum);
                        // Keeps the cursor at the end of the rewritten number.
                        goodslist_dialog_et.setSelection(goodslist_dialog_et.length());
                    }else {

                        ToastUtils.showToast("该商品"+ goodsListAddCartGoodsEntity.getCart_min_num()+ goodsListAddCartGoodsEntity.getGoods_min_package_desc()+"起批");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Steps the quantity up by min_add_num with no upper bound here; for example 6 with a step
        // of 6 becomes 12, and the watcher then reprices it.
        goodslist_dialog_tv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (goodslist_dialog_et.getText().length()>0){
                    String numString = goodslist_dialog_et.getText().toString();
                    goodsNum = Integer.parseInt(numString)+ goodsListAddCartGoodsEntity.getMin_add_num();
                    goodslist_dialog_et.setText(""+ goodsNum);
                    goodslist_dialog_et.setSelection(goodslist_dialog_et.length());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs on every change, including the programmatic setText calls, so it is the single
        // place that recomputes goodsNum, the selected tier and the totals; empty text leaves all
        // of them unchanged.
        goodslist_dialog_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length()>0){
                    goodsNum = Integer.parseInt(editable.toString());

                    // A tier matches when goodsNum lies within min..max inclusive, or when max is
                    // 0, which acts as no upper bound. Example: tiers 1–9 and 10–0 with goodsNum
                    // 12: the first fails (12 > 9), the second matches through the max-0 branch.
                    // If several match, the last in list order becomes currentPrice; if none
                    // matches, all are unchecked and currentPrice keeps its earlier value.
                    if (goodsListAddCartGoodsEntity.getPrice().size()>1){
                        for (GoodsList_AddCart_Price price :goodsListAddCartGoodsEntity.getPrice()){
                            if (goodsNum>=price.getMin_condition()&& goodsNum<=price.getMax_condition()){
                                price.setChecked(true);
                                currentPrice = price;
                            }else if (goodsNum>=price.getMin_condition()&&price.getMax_condition()==0){
                                price.setChecked(true);
                                currentPrice = price;
                            }else{
                                price.setChecked(false);
                            }
                        }
                        priceAdapter.notifyDataSetChanged();
                    }else if(goodsListAddCartGoodsEntity.getPrice().size()==1){
                        currentPrice = goodsListAddCartGoodsEntity.getPrice().get(0);
                    }
                    goodslist_bottom_dialog_tv_totaldest.setText("共"+ goodsNum + goodsListAddCartGoodsEntity.getGoods_min_package_desc());
                    if(( currentPrice!=null)) {
                        // The total is goodsNum times the wholesale price string parsed as a
                        // float, formatted to two decimals with the default locale; for example 12
                        // × "3.5" shows "￥42.00".
                        Float total = goodsNum*Float.parseFloat(currentPrice.getWholesale_price());
                        goodslist_bottom_dialog_tv_totalprice.setText("￥"+String.format("%.2f",total));
                    }
                }
            }
        });
        goodslist_bottom_dialog_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nulling the static field makes later loading calls no-ops, including the
                // dismissLoading of any request still in flight.
                addToShopCartDialog.dismiss();
                addToShopCartDialog = null;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // setContentView gives the view its layout params, which must exist before they are read
        // and widened to the full screen width so the sheet spans the display.
        addToShopCartDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        // Anchors the window to the bottom edge and applies the slide style's window animations.
        addToShopCartDialog.getWindow().setGravity(Gravity.BOTTOM);
        addToShopCartDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        addToShopCartDialog.setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(null);
            }
        });
        // Shown before any goods data exists; the grids and texts stay empty until
        // getGoodsDetail's response fills them.
        addToShopCartDialog.show();
    }
    /**
     * Declared after the constructor but assigned inside it; they have no initializers, so the
     * constructor's assignments are not overwritten.
     */
    private  ImageView goodslist_bottom_dialog_iv_photo;
    private  TextView goodslist_bottom_dialog_tv_name ;
    private  TextView goodslist_bottom_dialog_tv_presale;
    private  TextView goodslist_bottom_dialog_tv_maxnum;
    private   TextView goodslist_bottom_dialog_tv_package_format;
    private  TextView goodslist_bottom_dialog_tv_warehouse;
    private  TextView goodslist_bottom_dialog_tv_saledest;
    private  TextView goodslist_bottom_dialog_tv_totaldest;
    private  TextView goodslist_bottom_dialog_tv_totalprice;
    private  TextView goodslist_dialog_tv_sub;
    private  TextView goodslist_dialog_tv_add;
    private  EditText goodslist_dialog_et;
    private  TextView goodslist_bottom_dialog_tv_addtocart;
    private TextView goodslist_bottom_dialog_tv_taste;
    /**
     * Fetches details for one goods id and rebuilds the whole dialog from them; the attribute
     * grids call it again with another item's goods id to switch variant.
     */
    public void getGoodsDetail(String goodsid) {
        showLoading();
        // Set before the request, so the add button uses this id even if the response never fills
        // the dialog.
        currentGoodsId = goodsid;
        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.GET_GOODSLIST_get_goods_more);
        requestParams.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        requestParams.addQueryStringParameter("goods_id", goodsid);
        x.http().get(requestParams,new Callback.CommonCallback<String>(){

            @Override
            public void onSuccess(String s) {
                JSONObject mjsonObject =(JSONObject) JSONObject.parse(s);
                if (mjsonObject.getIntValue("status")==1){
                    // The data JSON text must be longer than ten characters; shorter data leaves
                    // every view and the entity as they were.
                    if (mjsonObject.getString("data").length()>10){
                        JSONObject mjsonObject_goodslist = mjsonObject.getJSONObject("data");
                        ArrayList<String> list = new ArrayList<>();
                        // Only the key equal to goodsid is parsed; if no key matches, the entity
                        // from the previous call (or null) is used by the code below.
                        itKeyset(mjsonObject_goodslist,list);
                        for (String key:list){
                            if (key.equals(goodsid)){
                                goodsListAddCartGoodsEntity = JSON.parseObject(mjsonObject_goodslist.getString(key),new TypeReference<GoodsList_AddCart_GoodsEntity>(){});
                                // Brand-limited goods hide the add button and show the taste
                                // button, which leads to showDialog.
                                if(goodsListAddCartGoodsEntity.getTaste_brand_limit().isIs_limit()){
                                    goodslist_bottom_dialog_tv_addtocart.setVisibility(View.GONE);
                                    goodslist_bottom_dialog_tv_taste.setVisibility(View.VISIBLE);
                                }else{
                                    goodslist_bottom_dialog_tv_addtocart.setVisibility(View.VISIBLE);
                                    goodslist_bottom_dialog_tv_taste.setVisibility(View.GONE);
                                }
                                // goods_attribute maps each attribute name to an object of items;
                                // each name becomes one attribute holding its items.
                                JSONObject mjsonObject_goodsEntityAttribute = mjsonObject_goodslist.getJSONObject(key).getJSONObject("goods_attribute");
                                ArrayList<String> attrNames = new ArrayList<String>();
                                itKeyset(mjsonObject_goodsEntityAttribute,attrNames);
                                for(String attrName:attrNames){
                                    GoodsList_AddCart_GoodsEntity_Attribute attribute = new GoodsList_AddCart_GoodsEntity_Attribute();
                                    attribute.setAttrName(attrName);
                                    JSONObject mjsonObject_goodsAttributeItem = mjsonObject_goodsEntityAttribute.getJSONObject(attrName);
                                    ArrayList<String> itemKeyList = new ArrayList<String>();
                                    itKeyset(mjsonObject_goodsAttributeItem,itemKeyList);
                                    String[] itemKeys = new String[itemKeyList.size()];
                                    itemKeyList.toArray(itemKeys);
                                    // Item keys are sorted as strings before items are added, so
                                    // keys "1", "10", "2" give items in that order rather than
                                    // numeric order.
                                    Arrays.sort(itemKeys);
                                    for (String itemKey:itemKeys){
                                            GoodsList_AddCart_GoodsEntity_Attribute_Item goodsEntityAttributeItems = JSON.parseObject(mjsonObject_goodsAttributeItem.getString(itemKey),new TypeReference<GoodsList_AddCart_GoodsEntity_Attribute_Item>(){});
                                        attribute.getGoodsEntityAttributeItems().add(goodsEntityAttributeItems);
                                    }
                                    goodsListAddCartGoodsEntity.getMyGoodsAttr().add(attribute);
                                }
                            }
                        }

                        // With one attribute only the first attribute row is used and the second
                        // row's container is hidden; tapping an item reloads the dialog for that
                        // item's front goods id.
                        if (goodsListAddCartGoodsEntity.getMyGoodsAttr().size()==1){
                            goodslist_bottom_dialog_gridview2_tv.setText(goodsListAddCartGoodsEntity.getMyGoodsAttr().get(0).getAttrName());
                            goodslist_bottom_dialog_ll3.setVisibility(View.GONE);
                            GoodsListAddShopGridViewAdapter2 myAdapter = new GoodsListAddShopGridViewAdapter2(mContext,goodsListAddCartGoodsEntity.getMyGoodsAttr().get(0).getGoodsEntityAttributeItems());
                            goodslist_bottom_dialog_gridview2.setAdapter(myAdapter);
                            goodslist_bottom_dialog_gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    getGoodsDetail(goodsListAddCartGoodsEntity.getMyGoodsAttr().get(0).getGoodsEntityAttributeItems().get(position).getFront_goods_id());
                                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                }
                            });
                        }else if (goodsListAddCartGoodsEntity.getMyGoodsAttr().size()==2){
                            // weight attribute is shown first
                            if (goodsListAddCartGoodsEntity.getMyGoodsAttr().get(1).getAttrName().equals("重量")){
                                // Swaps the two attributes when the second one's name equals the
                                // given word, so it lands at index 0 and fills the first grid;
                                // otherwise the order is that of the key set.
                                GoodsList_AddCart_GoodsEntity_Attribute firstAttribute = goodsListAddCartGoodsEntity.getMyGoodsAttr().get(0);
                                goodsListAddCartGoodsEntity.getMyGoodsAttr().set(0,goodsListAddCartGoodsEntity.getMyGoodsAttr().get(1));
                                goodsListAddCartGoodsEntity.getMyGoodsAttr().set(1,firstAttribute);
                                goodsListAddCartGoodsEntity.getMyGoodsAttr().get(1).getGoodsEntityAttributeItems();
                            }
                            // With two attributes both rows are visible and each grid reloads the
                            // dialog for the tapped item's front goods id; three or more
                            // attributes leave both grids unchanged.
                            goodslist_bottom_dialog_gridview2_tv.setText(goodsListAddCartGoodsEntity.getMyGoodsAttr().get(0).getAttrName());
                            goodslist_bottom_dialog_gridview3_tv.setText(goodsListAddCartGoodsEntity.getMyGoodsAttr().get(1).getAttrName());
                            goodslist_bottom_dialog_ll3.setVisibility(View.VISIBLE);
                            GoodsListAddShopGridViewAdapter2 myAdapter2 = new GoodsListAddShopGridViewAdapter2(mContext,goodsListAddCartGoodsEntity.getMyGoodsAttr().get(0).getGoodsEntityAttributeItems());
                            goodslist_bottom_dialog_gridview2.setAdapter(myAdapter2);
                            goodslist_bottom_dialog_gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    getGoodsDetail(goodsListAddCartGoodsEntity.getMyGoodsAttr().get(0).getGoodsEntityAttributeItems().get(position).getFront_goods_id());
                                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                }
                            });
                            GoodsListAddShopGridViewAdapter2 myAdapter3 = new GoodsListAddShopGridViewAdapter2(mContext,goodsListAddCartGoodsEntity.getMyGoodsAttr().get(1).getGoodsEntityAttributeItems());
                            goodslist_bottom_dialog_gridview3.setAdapter(myAdapter3);
                            goodslist_bottom_dialog_gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    getGoodsDetail(goodsListAddCartGoodsEntity.getMyGoodsAttr().get(1).getGoodsEntityAttributeItems().get(position).getFront_goods_id());
                                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                }
                            });
                        }
                        ImageLoaderL.getInstance().displayImage(goodsListAddCartGoodsEntity.getPhoto(),goodslist_bottom_dialog_iv_photo,EpetTradeApp.getImageLoaderOption());
                        // Pre-sale status 0 shows the plain subject and hides the pre-sale lines;
                        // status 1 prefixes a coloured tag through Html.fromHtml, shows the
                        // arrival time and purchase limit, and replaces the add button's text with
                        // the discount text. Other statuses leave these views as the last load set
                        // them.
                        if (goodsListAddCartGoodsEntity.getPre_sale().getStatus()==0){
                            goodslist_bottom_dialog_tv_name.setText(goodsListAddCartGoodsEntity.getSubject());
                            goodslist_bottom_dialog_tv_presale.setVisibility(View.GONE);
                            goodslist_bottom_dialog_tv_maxnum.setVisibility(View.GONE);
                        }else if (goodsListAddCartGoodsEntity.getPre_sale().getStatus()==1){
                            String str="<font color=#824094>[预售]</font>"+goodsListAddCartGoodsEntity.getSubject();
                            goodslist_bottom_dialog_tv_name.setText(Html.fromHtml(str));
                            goodslist_bottom_dialog_tv_presale.setVisibility(View.VISIBLE);
                            goodslist_bottom_dialog_tv_presale.setText("预计发货时候："+goodsListAddCartGoodsEntity.getPre_sale().getGoods_arrival_time());
                            goodslist_bottom_dialog_tv_maxnum.setVisibility(View.VISIBLE);
                            goodslist_bottom_dialog_tv_maxnum.setText("限购"+goodsListAddCartGoodsEntity.getPre_sale().getLimit_num()+"件");
                            goodslist_bottom_dialog_tv_addtocart.setText(goodsListAddCartGoodsEntity.getPre_sale().getDiscount());
                        }
                        // The boolean tells the price adapter whether the goods is on pre-sale;
                        // for any other status the adapter from the previous load, or null, is
                        // kept.
                        if (goodsListAddCartGoodsEntity.getPre_sale().getStatus()==0){
                            priceAdapter = new GoodsListAddShopGridViewAdapter_Price(mContext,goodsListAddCartGoodsEntity.getPrice(),false,goodsListAddCartGoodsEntity.isClearSale());
                        }else if (goodsListAddCartGoodsEntity.getPre_sale().getStatus()==1){
                            priceAdapter = new GoodsListAddShopGridViewAdapter_Price(mContext,goodsListAddCartGoodsEntity.getPrice(),true,goodsListAddCartGoodsEntity.isClearSale());
                        }
                        // Marks the first tier as selected on load, which needs at least one tier
                        // in the list.
                        goodsListAddCartGoodsEntity.getPrice().get(0).setChecked(true);
                        goodslist_bottom_dialog_gridview1.setAdapter(priceAdapter);
                        priceAdapter.notifyDataSetChanged();
                        // Acts only when there is more than one tier. setText runs the watcher
                        // first with the tier's minimum, then the following lines set currentPrice
                        // to the tapped tier. Example: tiers 1–9 and 10–0, tapping the second
                        // writes "10", the watcher matches that tier, and the total is 10 × its
                        // wholesale price.
                        goodslist_bottom_dialog_gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (goodsListAddCartGoodsEntity.getPrice().size()>1){
                                    goodsListAddCartGoodsEntity.getPrice().get(position).setChecked(true);
                                    goodslist_dialog_et.setText(""+goodsListAddCartGoodsEntity.getPrice().get(position).getMin_condition());
                                    goodslist_dialog_et.setSelection(goodslist_dialog_et.length());
                                    goodsNum = goodsListAddCartGoodsEntity.getPrice().get(position).getMin_condition();
                                    currentPrice = goodsListAddCartGoodsEntity.getPrice().get(position);
                                    for (int i=0;i<goodsListAddCartGoodsEntity.getPrice().size();i++){
                                        if (i!=position){
                                            goodsListAddCartGoodsEntity.getPrice().get(i).setChecked(false);
                                        }
                                    }
                                    priceAdapter.notifyDataSetChanged();
                                    goodslist_bottom_dialog_tv_totaldest.setText("共"+ goodsNum+ goodsListAddCartGoodsEntity.getGoods_min_package_desc());
                                    if(currentPrice!=null){
                                        Float total = goodsNum*Float.parseFloat(currentPrice.getWholesale_price());
                                        goodslist_bottom_dialog_tv_totalprice.setText("￥"+String.format("%.2f",total));
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                            }
                        });
                        goodslist_bottom_dialog_tv_warehouse.setText("仓库:"+goodsListAddCartGoodsEntity.getWarehouse().getWarehouse_desc());
                        goodslist_bottom_dialog_tv_saledest.setText(goodsListAddCartGoodsEntity.getGoods_sale_desc());
                        // Each load resets the quantity to the cart minimum; the setText below
                        // fires the watcher, which picks a tier and total for it.
                        goodsNum = goodsListAddCartGoodsEntity.getCart_min_num();
                        goodslist_bottom_dialog_tv_totaldest.setText("共"+goodsNum + goodsListAddCartGoodsEntity.getGoods_min_package_desc());
                        // The package format line appears only when its text is non-empty.
                        if (goodsListAddCartGoodsEntity.getGoods_package_format_data().length()>0){
                            goodslist_bottom_dialog_tv_package_format.setVisibility(View.VISIBLE);
                            goodslist_bottom_dialog_tv_package_format.setText("(包装规格："+goodsListAddCartGoodsEntity.getGoods_package_format_data()+")");
                        }else{
                            goodslist_bottom_dialog_tv_package_format.setVisibility(View.GONE);
                        }
                        goodslist_dialog_et.setText(""+goodsNum);
                        goodslist_dialog_et.setSelection(goodslist_dialog_et.length());
                        // Overwrites the total the watcher just computed with the server's
                        // total_price.
                        goodslist_bottom_dialog_tv_totalprice.setText("￥" + String.format("%.2f",goodsListAddCartGoodsEntity.getTotal_price()));
                    }
                }else {
                    ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

    /**
     * Appends every key of the object to list, in whatever order its key set yields; only the item
     * keys are sorted afterwards by the caller.
     */
    private void itKeyset(JSONObject jsonobject,ArrayList<String> list) {
        Iterator it0 = jsonobject.keySet().iterator();
        while (it0.hasNext()) {
            String key = it0.next().toString();
            list.add(key);
        }
    }

    /**
     * Does nothing until a detail response has set the entity. Shows a tips dialog with the brand
     * limit description; the cancel button closes it, and the confirm button opens the brand
     * application page with the entity's brand_id and then closes it.
     */
    public void showDialog(){
        if (goodsListAddCartGoodsEntity!=null){
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_tips, null);
            final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            Window win = dialog.getWindow();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.y = -150;
            win.setAttributes(lp);
            // The transparent background lets the custom layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Content is set after show because AlertDialog installs its own content while
            // showing, which would replace a view set earlier.
            dialog.getWindow().setContentView(layout);
            // Back and outside taps cannot close it; only its two buttons dismiss it.
            dialog.setCancelable(false);
            final TextView dialog_tips_text;
            TextView dialog_tips_cancle ;
            TextView dialog_tips_enter;
            dialog_tips_text = layout.findViewById(R.id.dialog_tips_text);
            dialog_tips_cancle = layout.findViewById(R.id.dialog_tips_cancle);
            dialog_tips_enter = layout.findViewById(R.id.dialog_tips_enter);
            dialog_tips_text.setText(goodsListAddCartGoodsEntity.getTaste_brand_limit().getLimit_desc());
            dialog_tips_text.setTextSize(16);
            dialog_tips_cancle.setText("再想想");
            dialog_tips_enter.setText("成为体验店");
            dialog_tips_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            dialog_tips_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UrlHandler.handleJumpUrl(activity,"index/applyBrand.html","brand_id="+goodsListAddCartGoodsEntity.getTaste_brand_limit().getBrand_id());
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * The listener's View argument carries the added quantity string from the response as its tag.
     */
    public void setOnSuccessCallListener(View.OnClickListener listener){
        this.mOnSuccessCallListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Returns early once the static dialog is null; otherwise shows the overlay and spins the
     * image one full turn per second around its centre, linearly and without end.
     */
    private void showLoading() {
        if (addToShopCartDialog == null) {
            return;
        }
        loadingLayout.setVisibility(View.VISIBLE);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        loadingImage.startAnimation(rotateAnimation);
    }

    private void dismissLoading() {
        // Also returns when the dialog is no longer showing, leaving the overlay and animation as
        // they are; clearAnimation stops the endless rotation.
        if (addToShopCartDialog == null || !addToShopCartDialog.isShowing()) {
            return;
        }
        loadingImage.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
    }


}
