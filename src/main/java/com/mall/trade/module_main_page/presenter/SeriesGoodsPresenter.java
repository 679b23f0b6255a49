/*
 * Loads a brand series' goods page by page and tracks which page was last loaded. getSeriesGoods
 * builds the GET query from its arguments and passes the caller's callback straight to EPNetUtils.
 * refreshSeriesGoods and loadmoreSeriesGoods call it with the presenter's fixed filter fields and
 * the stored brand_series_id, so setBrand_series_id has to run before either of them. The page
 * field only moves when a reply has status 200, and a boolean tells the view whether the list
 * replaces or extends what it already shows.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.SeriesGoodsContract;
import com.mall.trade.module_main_page.po.SeriesGoodsList;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SeriesGoodsPresenter extends SeriesGoodsContract.ISeriesGoodsPresenter {
    /**
     * Holds the last page loaded successfully. It starts at 1, is reset by a refresh and is
     * advanced by a load-more.
     */
    private int page=1;
    /**
     * These fixed filter values are sent with every series request, and no method in this class
     * changes them.
     */
    private String perpage="10";
    private String activity_version="3.0.0";
    private String is_overall="1";
    private String is_origin="1";
    private String brand_series_id;

    public void setBrand_series_id(String brand_series_id) {
        this.brand_series_id = brand_series_id;
    }

    @Override
    public void getSeriesGoods(String brand_series_id, String is_overall, String is_origin, String activity_version, int page,String perpage,OnRequestCallBack onRequestCallBack){
        RequestParams params=new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.SERIES_GOODS_LIST);
        params.addQueryStringParameter("brand_series_id",brand_series_id);
        params.addQueryStringParameter("is_overall",is_overall);
        params.addQueryStringParameter("is_origin",is_origin);
        params.addQueryStringParameter("activity_version",activity_version);
        params.addQueryStringParameter("page",String.valueOf(page));
        params.addQueryStringParameter("perpage",perpage);
        Logger.v("getSeriesGoods",  " == "+params.toString());
        EPNetUtils.get(params,onRequestCallBack);
    }

    @Override
    public void refreshSeriesGoods() {
        // Always asks for page 1. page is set back to 1, and resultData is kept, only if the reply
        // has status 200, so a failed refresh gives the view null and leaves page as it was.
        getSeriesGoods(brand_series_id, is_overall, is_origin, activity_version, 1, perpage, new OnRequestCallBack<SeriesGoodsList>() {

            @Override
            public void onSuccess(String result, SeriesGoodsList resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    SeriesGoodsPresenter.this.page = 1;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // A toast is shown whenever the request did not succeed, and msg holds the server
                // message when the reply was non-200.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // true tells the view that this is a refresh.
                getView().seriesGoods((null == resultData) ? null : resultData.data,true);
            }
        });
    }

    @Override
    public void loadmoreSeriesGoods() {
        // Asks for page+1 without touching page yet. For example, with page 3 it requests page 4,
        // and page becomes 4 only on a 200 reply, so a failed load-more is retried with the same
        // page number.
        getSeriesGoods(brand_series_id, is_overall, is_origin, activity_version, page+1, perpage, new OnRequestCallBack<SeriesGoodsList>() {

            @Override
            public void onSuccess(String result, SeriesGoodsList resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    SeriesGoodsPresenter.this.page++;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // false marks the data as an appended page.
                getView().seriesGoods((null == resultData) ? null : resultData.data,false);
            }
        });
    }

}
