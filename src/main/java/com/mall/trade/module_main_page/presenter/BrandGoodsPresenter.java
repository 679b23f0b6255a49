/*
 * Loads one page of goods in a brand series and checks whether a brand calls for a member
 * buy-limit notice. The goods request uses a caching callback. A status 200 response updates the
 * view directly from onSuccess, while any failure is reported from onFinished together with a
 * toast. The buy-limit check passes need_tips on success and false otherwise.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.po.CheckStoreBrandMemberBuyLimitResp;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.contract.BrandGoodsContract;
import com.mall.trade.mvp_base.listener.OnCacheRequestCallBack;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

/**
 * 系列商品
 */
public class BrandGoodsPresenter extends BrandGoodsContract.Presenter {

    /**
     * 功能 品牌展示页 品牌下某系列的商品列表
     */
    public void requestBrandGoods(String brand_id, String series_id, final int page, int perpage) {
        // page is final because both branches pass it back to the view, which lets the view match
        // the answer to the page it asked for.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOOD_LIST);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("series_id", series_id);
        // sales is fixed at "-1" for this list, and activity_version is fixed as in the activity
        // requests.
        params.addQueryStringParameter("sales", "-1");
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        params.addQueryStringParameter("activity_version", "3.0.0");

        Logger.v("requestGoodList", " == " + params.toString());
        EPNetUtils.get(params, new OnCacheRequestCallBack<GoodListPo>() {

            @Override
            public void onSuccess(String apiResult, GoodListPo resultData) {
                // The parameter named resultData shadows the callback's own field, so the stored
                // copy is written as this.resultData.
                if(resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    // The view is updated from onSuccess only on status 200; on failure it is
                    // told from onFinished, along with the toast.
                    getView().requestBrndGoodsFinish(isSuccess, this.resultData == null ? null : this.resultData.data, page);
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    // Failure uses the plain short toast rather than the error variant. The view
                    // call is skipped when getView() returns null.
                    ToastUtils.showToastShort(msg);
                    if (getView() != null) getView().requestBrndGoodsFinish(false, null, page);
                }
            }
        });
    }


    public void requestCheckStoreBrandMemberBuyLimit(final CommonGoodBean goodBean){

        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CHECK_STORE_BRAND_MEMBER_BUY_LIMIT);

        params.addBodyParameter("brand_id", goodBean.brand_id); //单个品牌

        Logger.v("requestCheckStoreBrandMemberBuyLimit", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<CheckStoreBrandMemberBuyLimitResp>() {
            @Override
            public void onSuccess(String result, CheckStoreBrandMemberBuyLimitResp rs) {
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                } else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                // super.onFinished() runs before the view is told. Any failure reports need_tips
                // as false, without a toast.
                super.onFinished();
                if (!isSuccess) getView().requestCheckStoreBrandMemberBuyLimitFinish(goodBean,false);
                else getView().requestCheckStoreBrandMemberBuyLimitFinish(goodBean,resultData.data.need_tips);
            }
        });

    }



}
