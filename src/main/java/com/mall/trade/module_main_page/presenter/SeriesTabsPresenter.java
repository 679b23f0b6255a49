/*
 * Fetches the tab list for a series screen. The gid and channel_id fields are set through the
 * setters, or directly since they are public, and getTabs sends them as query parameters. Its
 * callback toasts any server error message and passes the parsed tab data, or null, to the view.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.SeriesGoodsContract;
import com.mall.trade.module_main_page.po.SeriesTabs;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SeriesTabsPresenter extends SeriesGoodsContract.ISeriesTabsPresenter{
    public String gid;
    public String channel_id;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getGid() {
        return gid;
    }

    public String getChannel_id() {
        return channel_id;
    }

    @Override
    public void getTabs() {
        RequestParams params=new RequestParams(NetConfigDefine.NETADDRESS+NetConfigDefine.SERIES_TABS);
        // The values are read at call time, so setGid and setChannel_id must be called before
        // getTabs for the request to carry them.
        params.addQueryStringParameter("gid",gid);
        params.addQueryStringParameter("channel_id",channel_id);
        Logger.v("getTabs",  " == "+params.toString());
        EPNetUtils.get(params,new OnRequestCallBack<SeriesTabs>(){
            @Override
            public void onSuccess(String result, SeriesTabs resultData) {
                // resultData is stored before the status check, so the view receives data even on
                // a non-200 reply, and only in that case is msg set and toasted.
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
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
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().seriesTabs(resultData == null ? null : resultData.data);
            }
        });
    }
}
