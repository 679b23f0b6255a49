/*
 * Builds and sends the goods-list search, the cart-count query and the brand member buy-limit
 * check, and reports each result to the presenter's view. Each request creates a callback whose
 * onSuccess records success, result and message on the callback itself, and whose onFinished turns
 * those into one view call. That view call is skipped when getView() returns null. requestGoodList
 * turns a GoodListParamVo into query parameters and sends only the filters that are set.
 */
package com.mall.trade.module_goods_list.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.po.CartNumResult;
import com.mall.trade.module_goods_detail.po.CheckStoreBrandMemberBuyLimitResp;
import com.mall.trade.module_goods_list.contract.NewGoodListContract;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_goods_list.vo.GoodListParamVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.common.Callback;

public class NewGoodListPresenter extends NewGoodListContract.Presenter {
    @Override
    public void requestGoodList(GoodListParamVo vo) {
        NetParams netparams = new NetParams(NetConfigDefine.GOOD_LIST);

        // Free-form parameters are copied first, dropping any key whose value is null or empty.
        // The explicit brand_id is added only when these parameters exist and don't already
        // contain brand_id, so a value in params wins. If params holds brand_id with an empty
        // value, neither that value nor vo.brand_id is sent.
        if (vo.params != null) {
            for (String key : vo.params.keySet()) {
                if (!TextUtils.isEmpty(vo.params.getString(key))) {
                    netparams.addParameter(key, vo.params.getString(key));
                }
            }
            if (vo.brand_id != null && !vo.params.containsKey("brand_id")) {
                netparams.addParameter("brand_id", vo.brand_id);
            }
        }

        // Each nullable filter below is sent only when set, converted with toString where it is
        // not already a string.
        if (vo.is_overall != null) {
            netparams.addParameter("is_overall", vo.is_overall.toString());
        }

        if (vo.two_channel_id != null) {
            netparams.addParameter("two_channel_id", vo.two_channel_id);
        }

        if (vo.third_channel_id != null) {
            netparams.addParameter("third_channel_id", vo.third_channel_id);
        }

        if (vo.sales != null) {
            netparams.addParameter("sales", vo.sales.toString());
        }

        if (vo.price != null) {
            netparams.addParameter("price", vo.price.toString());
        }

        // The price range is sent only as a pair: with min 10 and max null, neither bound is
        // added.
        if (vo.min_price != null && vo.max_price != null) {
            netparams.addParameter("min_price", vo.min_price.toString());
            netparams.addParameter("max_price", vo.max_price.toString());
        }

        if (vo.is_buy != null) {
            netparams.addParameter("is_buy", vo.is_buy.toString());
        }

        if (vo.is_new != null) {
            netparams.addParameter("is_new", vo.is_new.toString());
        }

        if (vo.is_activity != null) {
            netparams.addParameter("is_activity", vo.is_activity.toString());
        }

        if (vo.country != null) {
            netparams.addParameter("country", vo.country);
        }

        if (vo.keyword != null) {
            netparams.addParameter("keyword", vo.keyword);
        }

        if (vo.selected_coupon_id != null) {
            netparams.addParameter("selected_coupon_id", vo.selected_coupon_id);
        }

        if (vo.adapted != null) {
            netparams.addParameter("adapted", vo.adapted);
        }

        if (vo.properties != null) {
            netparams.addParameter("properties", vo.properties);
        }

        // Paging, is_origin and the fixed activity_version are always sent; for page 2 and perpage
        // 20 the query carries page=2 and perpage=20.
        netparams.addParameter("is_origin", String.valueOf(vo.is_origin));
        netparams.addParameter("page", String.valueOf(vo.page));
        netparams.addParameter("perpage", String.valueOf(vo.perpage));
        netparams.addParameter("activity_version", "3.0.0");

        Logger.v("requestGoodList", " == " + netparams.toString());

        // GET request; onSuccess fills the callback's own isSuccess, resultData and msg, which
        // onFinished reads afterwards.
        EPNetUtils.get(netparams, new OnRequestCallBack<GoodListPo>() {
            @Override
            public void onSuccess(String response, GoodListPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The failure toast runs before the getView() check, so it still appears when the
                // view has gone.
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }

                if (getView() == null) return;
                // A failed request reports false with null data.
                getView().requestGoodListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void requestGetCartNum() {
        NetParams netParams = new NetParams(NetConfigDefine.CART_NUM);
        EPNetUtils.get(netParams, new OnRequestCallBack<CartNumResult>() {
            @Override
            public void onSuccess(String response, CartNumResult resultData) {
                // Success here is decided by the result's own isSuccess rather than by comparing
                // status_code.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                // No toast on failure; the view gets isSuccess false and a count of 0 whenever no
                // result was stored.
                getView().requestGetCartNumFinish(isSuccess, resultData == null ? 0 : resultData.data.num);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void requestCheckStoreBrandMemberBuyLimit(CommonGoodBean goodBean) {
        NetParams netparams = new NetParams(NetConfigDefine.CHECK_STORE_BRAND_MEMBER_BUY_LIMIT);
        // Only the good's brand_id is sent, in a POST.
        netparams.addParameter("brand_id", goodBean.brand_id);

        Logger.v("requestCheckStoreBrandMemberBuyLimit", " == " + netparams.toString());

        EPNetUtils.post(netparams, new OnRequestCallBack<CheckStoreBrandMemberBuyLimitResp>() {
            @Override
            public void onSuccess(String response, CheckStoreBrandMemberBuyLimitResp resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                // On failure the view is told no tip is needed. The same goodBean is passed back
                // in both cases, so the view can act on the item that triggered the check.
                if (!isSuccess) {
                    getView().requestCheckStoreBrandMemberBuyLimitFinish(goodBean, false);
                    return;
                }
                getView().requestCheckStoreBrandMemberBuyLimitFinish(goodBean, resultData.data.need_tips);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }
}
