/*
 * Presenter for the goods detail screen. Each request method reads its inputs from mView, adds the
 * login token from LoginCacheUtil and passes a parameter object to the model. It also passes an
 * anonymous xUtils CommonCallback. In each callback, onSuccess normalizes the raw response with
 * PhpJsonFormatUtil, parses it with fastjson and records a success flag and message. onFinished
 * then reports that outcome to the view. The goods detail request also rebuilds the gift maps of
 * "goodsoff" activities through dealGoodsDetailJson before the view sees the result. Callbacks
 * check mView for null before reporting, so onDestroy stops any later reporting to the screen.
 */
package com.mall.trade.module_goods_detail.presenters;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.AddCartResult;
import com.mall.trade.module_goods_detail.beans.AddFavResult;
import com.mall.trade.module_goods_detail.beans.ArrivalReminderResult;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.BrowsingHistoryResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.models.GoodsMaterielDetailModel;
import com.mall.trade.module_goods_detail.models.IGoodsMaterielDetailModel;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_goods_detail.views.IGoodsDetailView;
import com.mall.trade.module_goods_detail.vos.AddCartParameter;
import com.mall.trade.module_goods_detail.vos.ArrivalReminderParameter;
import com.mall.trade.module_goods_detail.vos.CollectionParameter;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailParameter;
import com.mall.trade.util.LoginCacheUtil;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.xutils.common.Callback;

/**
 * 商品物料详情
 */
public class GoodsDetailPresenter extends BasePresenter implements IGoodsDetailPresenter {

    /**
     * 处理页面的View层
     */
    private IGoodsDetailView mView;

    /**
     * 处理页面的Model层
     */
    private IGoodsMaterielDetailModel mModel;

    /**
     * 带参构造函数
     * @param view  View层
     */
    public GoodsDetailPresenter(IGoodsDetailView view){
        this.mView = view;
        // Each presenter creates and owns its own model instance; every request in this class goes
        // through it.
        this.mModel = new GoodsMaterielDetailModel();
    }

    @Override
    public void onDestroy(){
        // Pending callbacks test mView before each view call, so clearing it here makes late
        // responses finish silently instead of updating a destroyed screen.
        this.mView = null;
    }

    /**
     * 把 present 中的字符串数据拼成 JSON，再解析为 presentBeanMap
     */
    private void dealGoodsDetailJson(GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean reachBean){
        // A null bean, or an empty present map, returns early and leaves presentBeanMap as it was.
        if (reachBean == null) return;
        int present_type = reachBean.presentType;
        LinkedHashMap<String, String> presents = reachBean.present;
        if(presents==null || presents.isEmpty()) return;

        // present is a LinkedHashMap, so the JSON built below lists the conditions in the same
        // order as present.
        Set<String> set = presents.keySet();

        StringBuilder sb = new StringBuilder();
        sb.append("{");

        for (String key:set) {

            String value = presents.get(key);
            // Entries with an empty value are skipped so that no key is written without a JSON
            // value.
            if(TextUtils.isEmpty(value)) continue;

            // Type 1: the value is written unchanged as the goods list. Example: key "5", value
            // "[{..}]" becomes "5":{"condition_id":"5","goods":[{..}]}, with a trailing comma.
            if(present_type==1) {
                sb.append("\"").append(key).append("\":");
                sb.append("{\"condition_id\":");
                sb.append("\"" + key + "\",");
                sb.append("\"goods\":"+value);
                sb.append("},");
            }else if(present_type==2){
                sb.append("\"").append(key).append("\":");
                sb.append("{\"condition_id\":");
                sb.append("\""+key+"\",");
                sb.append("\"goods\":[" + value);
                sb.append("]},");
            }else if(present_type==3){
                sb.append("\"").append(key).append("\":");
                sb.append(value + ",");
            }
        }

        // Checks whether the last character is a comma and removes it. Example: "{"5":{..},"
        // becomes "{"5":{..}" before the closing brace. If nothing was appended, sb is just "{"
        // and nothing is removed.
        int lastIndex = sb.length();
        if(sb.lastIndexOf(",")==lastIndex-1){
            sb = sb.deleteCharAt(lastIndex-1);
        }
        sb.append("}");

        try {
            String str = sb.toString();
            // The map is nested under the "hzh_present" key and parsed as a LackBean; the parsed
            // object's presentBeanMap is then copied onto reachBean.
            str="{\"hzh_present\":"+str+"}";

            GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean tempLack = JSON.parseObject(str, GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.class);
            if(tempLack!=null) {
                // presentBeanMap is only replaced when parsing returns an object; otherwise the
                // loop below works on whatever map reachBean already held.
                reachBean.presentBeanMap =  tempLack.presentBeanMap;
            }

            LinkedHashMap<String, GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean> presentBeanLinkedHashMap = reachBean.presentBeanMap;
            if(presentBeanLinkedHashMap==null || presentBeanLinkedHashMap.isEmpty()) return;
            Collection<GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean> list = presentBeanLinkedHashMap.values();

            for(GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean itemBean : list){

                // Type 1: every gift goods item takes the receive flag of the whole condition
                // bean.
                if(present_type==1){
                    List<GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean.GoodsBean> goodsBeanList = itemBean.goods;

                    if(goodsBeanList==null || goodsBeanList.isEmpty()) continue;

                    for (GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean.GoodsBean goodsBean:goodsBeanList
                            ) {
                        goodsBean.isReceive = reachBean.isReceive;
                    }

                }else if(present_type==2){
                    // 类型2不需要设置领取状态
                }else if(present_type==3){
                    List<GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean.GoodsBean> goodsBeanList = itemBean.goods;

                    if(goodsBeanList==null || goodsBeanList.isEmpty()) continue;

                    for (GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean.LackBean.PresentBean.GoodsBean goodsBean:goodsBeanList
                            ) {
                        goodsBean.isReceive = itemBean.isReceive;
                    }
                }
            }
        }catch (Exception e){
            Log.e("detail", " == "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 网络请求获取 商品物料详情数据
     */
    @Override
    public void requestGoodsDetail() {

        // The goods id comes from the view at call time.
        String goods_id = mView.getGoodsId();

        GoodsMaterielDetailParameter parameter = new GoodsMaterielDetailParameter(goods_id);
        parameter.setAccess_token(LoginCacheUtil.getToken());

        mModel.requestGoodsMaterielDetail(parameter, new Callback.CommonCallback<String>() {
            // Both fields belong to this one callback instance. onSuccess writes them and
            // onFinished reads them, since xUtils calls onFinished after the success, error or
            // cancel callback.
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try{
                    String phpJson = PhpJsonFormatUtil.phpJsonFormatArrType(result);

                    // An empty normalized response ends onSuccess with mIsSuccess still false, so
                    // onFinished shows the generic request error.
                    if(TextUtils.isEmpty(phpJson)) return;
                    GoodsMaterielDetailResult goodsDetailResult = JSON.parseObject(phpJson, GoodsMaterielDetailResult.class);


                    if(goodsDetailResult==null) return;
                    // Status 1 marks success; any other status takes the server's error message.
                    if(goodsDetailResult.getStatus()==1){

                        GoodsMaterielDetailResult.DataBean dataBean = goodsDetailResult.getData();

                        if(dataBean!=null){

                            List<GoodsMaterielDetailResult.DataBean.ActivityInfoBean> activityInfoList = dataBean.getActivity_info();

                            // With no activities there are no gift maps to rebuild, and the detail
                            // is shown as is.
                            if(activityInfoList==null || activityInfoList.isEmpty()) {

                            }else {
                                for (GoodsMaterielDetailResult.DataBean.ActivityInfoBean detailBean : activityInfoList
                                        ) {

                                    String type = detailBean.type;

                                    // Only "goodsoff" activities are preprocessed. Both the reach
                                    // and lack beans of the condition are rebuilt in place, before
                                    // the result is handed to the view.
                                    if("goodsoff".equals(type)){

                                        GoodsMaterielDetailResult.DataBean.ActivityInfoBean.ConditionBean conditionBean = detailBean.condition;

                                        if(conditionBean==null) continue;
                                        dealGoodsDetailJson(conditionBean.reach);
                                        dealGoodsDetailJson(conditionBean.lack);

                                    }

                                }
                            }
                        }

                        // The flag is set before the view is updated, so onFinished shows no error
                        // toast even if showDetailInfo throws and the exception is caught below.
                        mIsSuccess = true;
                        if(mView!=null){
                            mView.showDetailInfo(goodsDetailResult);
                        }
                        mMsg = goodsDetailResult.getSuccessmsg();
                    }else {
                        // Any exception here, including a missing errormsg object, is caught; mMsg
                        // stays empty and the generic error text is used.
                        mMsg = goodsDetailResult.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Network errors leave mIsSuccess false and mMsg null, so onFinished reports the
            // generic request_error string.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // A toast is shown only on failure, because success is already shown through
                // showDetailInfo.
                if(mView!=null && !mIsSuccess){
                    if(TextUtils.isEmpty(mMsg)){
                        mView.showToast(R.string.request_error);
                    }else {
                        mView.showToast(mMsg);
                    }
                }
            }
        });

    }

    @Override
    public void requestAddFav() {

        CollectionParameter parameter = new CollectionParameter();
        parameter.setAccessToken(LoginCacheUtil.getToken());
        parameter.setGoodsIds(mView.getGoodsId());
        // Origin "0" is sent only when adding a favourite; the cancel request does not set it.
        parameter.setOrigin("0");

        mModel.requestAddFav(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try{
                    String phpJson = PhpJsonFormatUtil.phpJsonFormatArrType(result);

                    if(TextUtils.isEmpty(phpJson)) return;
                    AddFavResult addFavResult = JSON.parseObject(phpJson, AddFavResult.class);

                    // Status 1 marks success. The success or error message is kept for onFinished,
                    // which reports both outcomes.
                    if(addFavResult.getStatus()==1){
                        mIsSuccess = true;
                        mMsg = addFavResult.getSuccessmsg();
                    }else {
                        mMsg = addFavResult.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                if(mView!=null){
                    // The view always receives text: an empty message is replaced with the
                    // request_error string. The true argument marks this as the add-favourite
                    // result.
                    mMsg = TextUtils.isEmpty(mMsg)?mView.getStr(R.string.request_error):mMsg;
                    mView.showCollectionInfo(true, mIsSuccess, mMsg);
                }
            }
        });

    }

    @Override
    public void requestCancelFav() {

        CollectionParameter parameter = new CollectionParameter();
        parameter.setAccessToken(LoginCacheUtil.getToken());
        // Unlike the add request, the cancel request sends only the token and goods id.
        parameter.setGoodsIds(mView.getGoodsId());

        mModel.requestCancelFav(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try{
                    String phpJson = PhpJsonFormatUtil.phpJsonFormatArrType(result);

                    if(TextUtils.isEmpty(phpJson)) return;
                    BaseResult baseResult = JSON.parseObject(phpJson, BaseResult.class);

                    if(baseResult.getStatus()==1){
                        mIsSuccess = true;
                        mMsg = baseResult.getSuccessmsg();
                    }else {
                        mMsg = baseResult.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                if(mView!=null){
                    mMsg = TextUtils.isEmpty(mMsg)?mView.getStr(R.string.request_error):mMsg;
                    // Same reporting as the add-favourite callback, but false marks this as the
                    // cancel result.
                    mView.showCollectionInfo(false, mIsSuccess, mMsg);
                }
            }
        });

    }

    @Override
    public void requestCollection(boolean isCollection) {

        // true adds the goods to favourites and false removes it; each path reports back through
        // showCollectionInfo.
        if(isCollection){
            //收藏
            requestAddFav();
        }else {
            //取消收藏
            requestCancelFav();
        }

    }

    /**
     * 请求添加购物车，并把购物车数量交给View
     */
    @Override
    public void requestAddCart() {

        AddCartParameter parameter = new AddCartParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setGoods_id(mView.getGoodsId());
        parameter.setAdv_id(mView.getAdvId());
        // The goods id, advert id and quantity are all read from the view when the request is
        // made.
        parameter.setNum(mView.getNum());

        mModel.requestAddCart(parameter, new Callback.CommonCallback<String>() {
            private String mMsg;
            // The cart count stays 0 unless the response has status 1 and includes a data object.
            private int mNum;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try{
                    String phpJson = PhpJsonFormatUtil.phpJsonFormatArrType(result);

                    if(TextUtils.isEmpty(phpJson)) return;
                    AddCartResult cartResult = JSON.parseObject(phpJson, AddCartResult.class);

                    if(cartResult==null) return;

                    if(cartResult.getStatus()==1){
                        mIsSuccess = true;
                        mMsg = cartResult.getSuccessmsg();
                        AddCartResult.DataBean dataBean = cartResult.getData();
                        if(dataBean!=null){
                            // The server returns the cart count after the add; the view receives
                            // it in onFinished.
                            mNum = dataBean.getNum();
                        }
                    }else {
                        mMsg = cartResult.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                if(mView!=null){
                    mMsg = TextUtils.isEmpty(mMsg)?mView.getStr(R.string.request_error):mMsg;
                    // showCartNum is called on failure as well, with mIsSuccess false and a count
                    // of 0 unless a count was already set.
                    mView.showCartNum(mIsSuccess, mNum, mMsg);
                }
            }
        });

    }

    /**
     * 请求浏览记录并交给View显示
     */
    @Override
    public void requestBrowsingHistory() {

        // Browsing history needs only the login token; it does not depend on the current goods.
        mModel.requestBrowsingHistory(LoginCacheUtil.getToken(), new Callback.CommonCallback<String>() {
            private String mMsg;
            private boolean mIsSuccess = false;

            @Override
            public void onSuccess(String result) {
                try{
                    String phpJson = PhpJsonFormatUtil.phpJsonFormatArrType(result);

                    if(TextUtils.isEmpty(phpJson)) return;
                    BrowsingHistoryResult historyResult = JSON.parseObject(phpJson, BrowsingHistoryResult.class);

                    if(historyResult ==null) return;

                    if(historyResult.getStatus()==1){
                        mIsSuccess = true;
                        BrowsingHistoryResult.DataBean dataBean = historyResult.getData();
                        if(mView!=null) {
                            // The data bean is passed on even when it is null; the view decides
                            // how to show an empty history.
                            mView.showHistoryInfo(dataBean);
                        }
                        mMsg = historyResult.getSuccessmsg();
                    }else {
                        mMsg = historyResult.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                // Same failure-only toast as the goods detail request: the server message if there
                // is one, otherwise request_error.
                if(mView!=null && !mIsSuccess){
                    if(TextUtils.isEmpty(mMsg)){
                        mView.showToast(R.string.request_error);
                    }else {
                        mView.showToast(mMsg);
                    }
                }
            }
        });

    }

    /**
     * 请求到货提醒
     */
    @Override
    public void requestGetGoodsListNotice() {
        ArrivalReminderParameter parameter = new ArrivalReminderParameter();
        parameter.setGoods_id(mView.getGoodsId());
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.setSaler_id(mView.getSalerId());
        // The reminder request sends the seller id and mobile number from the view along with the
        // goods id.
        parameter.setMobile(mView.getMobile());

        mModel.requestGetGoodsListNotice(parameter, new Callback.CommonCallback<String>() {
            private boolean mIsSuccess = false;
            private String mMsg = null;

            @Override
            public void onSuccess(String result) {
                try{
                    String phpJson = PhpJsonFormatUtil.phpJsonFormatArrType(result);

                    if(TextUtils.isEmpty(phpJson)) return;
                    ArrivalReminderResult reminderResult = JSON.parseObject(phpJson, ArrivalReminderResult.class);

                    if(reminderResult==null) return;

                    // On success no server message is kept; onFinished shows the fixed
                    // arrival_notice_tip string instead.
                    if(reminderResult.getStatus()==1){
                        mIsSuccess = true;
                    }else {
                        mMsg = reminderResult.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                if(mView!=null){
                    if(mIsSuccess){
                        mView.showToast(R.string.arrival_notice_tip);
                    }else {
                        // On failure, the server's error message is shown if there is one,
                        // otherwise the generic request_error string.
                        if(TextUtils.isEmpty(mMsg)){
                            mView.showToast(R.string.request_error);
                        }else {
                            mView.showToast(mMsg);
                        }
                    }
                }
            }
        });

    }

}
