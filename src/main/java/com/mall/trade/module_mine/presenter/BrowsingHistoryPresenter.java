/*
 * Drives the browsing-history screen: each request method reads paging and filter values from the
 * attached view, builds a parameter with the cached login token, and passes it to
 * BrowsingHistoryModel with an anonymous callback. During onSuccess the callback records success,
 * error text and the parsed reply in its own fields. onFinished, which xUtils runs after success,
 * error or cancel, reads those fields to toast on failure and report the outcome to the view.
 * Errors and cancels set nothing, so they end as failures with the generic request_error toast.
 */
package com.mall.trade.module_mine.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_mine.contract.BrowsingHistoryContract;
import com.mall.trade.module_mine.model.BrowsingHistoryModel;
import com.mall.trade.module_mine.po.BrowsingHistoryRqResult;
import com.mall.trade.module_mine.po.DelGoodsViewLogRqResult;
import com.mall.trade.module_mine.vo.BrowsingHistoryRqParameter;
import com.mall.trade.module_mine.vo.DelGoodsViewLogRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

public class BrowsingHistoryPresenter extends BrowsingHistoryContract.Presenter {
    private BrowsingHistoryContract.Model mModel = new BrowsingHistoryModel();

    @Override
    public void requestGetGoodsViewLog() {
        final BrowsingHistoryContract.View view = getView();
        // Without an attached view there are no paging values to send, so no request is made.
        if (view == null)return;
        BrowsingHistoryRqParameter parameter = new BrowsingHistoryRqParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.pageNo = view.getPageNo();
        parameter.warehouseId = view.getWarehouseId();
        mModel.requestGetGoodsViewLog(parameter, new OnRequestCallBack<BrowsingHistoryRqResult>() {
            @Override
            public void onSuccess(String originalData, BrowsingHistoryRqResult resultData) {
                if (resultData == null)return;
                try {
                    // Only a status of 1 counts as success, and the reply is stored only then, so
                    // a failed fetch reports null data.
                    if (resultData.getStatus() == 1){
                        isSuccess = true;
                        this.resultData = resultData;
                    }else {
                        // If the error object is missing, the exception is caught below, msg stays
                        // empty and the generic toast is used.
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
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
                // The view is looked up again and null-checked because it may have been detached
                // while the request ran.
                BrowsingHistoryContract.View view = BrowsingHistoryPresenter.this.getView();
                if (view == null)return;
                if (!isSuccess){
                    if (TextUtils.isEmpty(msg)){
                        view.showToast(R.string.request_error);
                    }else {
                        view.showToast(msg);
                    }
                }
                view.requestGetGoodsViewLogFinish(isSuccess,resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestDelGoodsViewLog() {
        final BrowsingHistoryContract.View view = getView();
        if (view == null)return;
        DelGoodsViewLogRqParameter parameter = new DelGoodsViewLogRqParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        // Sends one less than the view's page, e.g. page 3 is sent as 2.
        parameter.pageNo = view.getPageNo() - 1;
        parameter.goodsId = view.getGoodsId();
        mModel.requestDelGoodsViewLog(parameter, new OnRequestCallBack<DelGoodsViewLogRqResult>() {
            @Override
            public void onSuccess(String originalData, DelGoodsViewLogRqResult resultData) {
                if (resultData == null)return;
                try {
                    // Here the reply is kept whatever its status, unlike in the list fetch.
                    this.resultData = resultData;
                    if (resultData.getStatus() == 1){
                        isSuccess = true;
                    }else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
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
                BrowsingHistoryContract.View view = BrowsingHistoryPresenter.this.getView();
                if (view == null)return;
                if (!isSuccess){
                    if (TextUtils.isEmpty(msg)){
                        view.showToast(R.string.request_error);
                    }else {
                        view.showToast(msg);
                    }
                }
                // Only the success flag goes back; the delete reply's data is not passed on.
                view.requestDelGoodsViewLogFinish(isSuccess);
            }
        });
    }
}
