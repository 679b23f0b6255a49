/*
 * Backs the bank-transfer guide screen with three requests sent through
 * TransferAccountsGuideModel: guide information for the view's remit code, bank account details,
 * and whether given express ids may be selected. Each callback records the outcome in onSuccess
 * and reports it in onFinished only while a view is attached; onDestroy detaches it.
 * requestGuideInfo reads the remit code from the view, so it must be called before onDestroy.
 */
package com.mall.trade.module_order.presenters;

import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_order.beans.BankAccountResult;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.beans.TransferAccountsGuideResult;
import com.mall.trade.module_order.constracts.TransferAccountsGuideContract;
import com.mall.trade.module_order.models.TransferAccountsGuideModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;

public class TransferAccountsGuidePresenter extends BasePresenter implements TransferAccountsGuideContract.ITransferAccountsGuidePresenter {

    /**
     * Set to null by onDestroy, which is why it is not final and is checked in each onFinished.
     */
    private TransferAccountsGuideContract.IView mView;
    private final TransferAccountsGuideContract.ITransferAccountsGuideModel mModel;

    public TransferAccountsGuidePresenter(TransferAccountsGuideContract.IView view) {
        mView = view;
        mModel = new TransferAccountsGuideModel();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void requestGuideInfo() {
        mModel.requestGuideInfo(mView.getRemitCode(), new OnRequestCallBack<TransferAccountsGuideResult>() {
            @Override
            public void onSuccess(String tag, TransferAccountsGuideResult resultData) {
                // Stored before the success check, so the view receives the result object even
                // when the server reports failure.
                this.resultData = resultData;
                if (resultData.isSuccess()) {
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
                if (mView != null) mView.requestGuideInfoFinish(isSuccess, resultData);
            }
        });
    }

    @Override
    public void requestBankAccountInfo() {
        // Takes no argument from the view, so unlike requestGuideInfo it does not touch mView
        // until onFinished.
        mModel.requestBankAccountInfo(new OnRequestCallBack<BankAccountResult>() {
            @Override
            public void onSuccess(String tag, BankAccountResult resultData) {
                Logger.v("requestOrderGenerate", " == " + resultData);
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    // msg is recorded, but this callback neither passes it to the view nor shows
                    // it.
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
                // The null view check lets this response be ignored safely after onDestroy.
                if (mView != null) mView.requestBankAccountInfo(isSuccess, resultData);
            }
        });
    }

    @Override
    public void requestIsAllowSelect(String express_ids) {
        mModel.requestIsAllowSelect(express_ids, new OnRequestCallBack<ExpressExplainResult>() {
            @Override
            public void onSuccess(String tag, ExpressExplainResult resultData) {
                // A failed response is toasted right away and leaves resultData unset, so
                // onFinished sends null data with a false flag.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    ToastUtils.showToastShortError(resultData.message);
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
                // Like the bank account callback, this one checks mView for null first.
                if (mView != null) mView.requestIsAllowSelect(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
