/*
 * Presenter for the search screen that makes three requests: hot search terms, keyword suggestions
 * and a click count for a hot item. Each method builds xUtils RequestParams from a base address
 * plus an endpoint constant and sends them through EPNetUtils with an OnRequestCallBack. The
 * callback's onSuccess fills the shared isSuccess, msg and resultData fields, and onFinished reads
 * them. onFinished shows an error toast when isSuccess is false, then reports to the view. onError
 * and onCancelled are empty.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.SearchContract;
import com.mall.trade.module_main_page.po.SearchResultPo;
import com.mall.trade.module_main_page.po.SearchSuggestPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SearchPresenter extends SearchContract.Presenter {

    /**
     * Sends a GET with no parameters. The view gets the data list from the parsed body, or null
     * when no body was stored.
     */
    @Override
    public void requestHotSearch() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.SEARCH_HOT_DATA);
        Logger.v("requestHotSearch"," == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SearchResultPo>() {

            @Override
            public void onSuccess(String result, SearchResultPo resultData) {
                // This check goes through isSuccess() on the body, while requestSuggestList tests
                // status_code == 200 directly.
                if(resultData.isSuccess()){
                    isSuccess = true;
                    this.resultData = resultData;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // onFinished reads the flag and message left by onSuccess. If onSuccess never ran,
                // for example because onError handled the request, they keep whatever value the
                // callback started with.
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestHotSearchFinish(isSuccess,resultData == null?null:resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }

    @Override
    public void requestSuggestList(String keyWord) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.SEARCH_SUGGEST_LIST);
        // The raw keyword is added as a query parameter and the fixed value number=10 is sent
        // alongside it.
        params.addQueryStringParameter("keyword",keyWord);
        params.addQueryStringParameter("number","10");
        Logger.v("requestSuggestList"," == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SearchSuggestPo>() {

            @Override
            public void onSuccess(String result, SearchSuggestPo resultData) {
                if(resultData.status_code == 200){
                    isSuccess = true;
                    this.resultData = resultData;
                }else{
                    msg = resultData.getSuccessmsg();
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // Both resultData and its data are checked for null before the list is taken, so a
                // body without data reaches the view as null rather than throwing.
                getView().requestSuggestListFinish(isSuccess,resultData == null||resultData.data == null?null:resultData.data.list);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }

    @Override
    public void requestClickCount(String goodsId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS+ NetConfigDefine.SEARCH_HOT_VIEW_COUNT);
        params.addQueryStringParameter("id",goodsId);
        Logger.v("requestClickCount"," == "+params.toString());
        // Unlike the other two requests this one uses post. The id still goes in the query string,
        // not the body.
        EPNetUtils.post(params, new OnRequestCallBack<SearchResultPo>() {

            @Override
            public void onSuccess(String result, SearchResultPo resultData) {
                // Nothing is stored in resultData here, because the view only receives the success
                // flag.
                if(resultData.isSuccess()){
                    isSuccess = true;
                }else{
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestClickCountFinish(isSuccess);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });
    }
}
