/*
 * Loads one page of the user's favourites: it reads the page number from the attached view, adds
 * the cached login token and sends the request through FxGoodsModel. The anonymous callback notes
 * success, error text and the reply during onSuccess. onFinished, which xUtils runs after any
 * outcome, toasts on failure and hands the flag and data to the view.
 */
package com.mall.trade.module_mine.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_mine.contract.FxGoodsContract;
import com.mall.trade.module_mine.model.FxGoodsModel;
import com.mall.trade.module_mine.po.UserFavRqResult;
import com.mall.trade.module_mine.vo.UserFavRqParameter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

public class FxGoodsPresenter extends FxGoodsContract.Presenter {
    private FxGoodsContract.Model mModel = new FxGoodsModel();

    @Override
    public void requestUserFav() {
        final FxGoodsContract.View view = getView();
        if (view == null)return;
        UserFavRqParameter parameter = new UserFavRqParameter();
        parameter.setAccess_token(LoginCacheUtil.getToken());
        parameter.pageNo = view.getPageNo();
        mModel.requestUserFav(parameter, new OnRequestCallBack<UserFavRqResult>() {
            @Override
            public void onSuccess(String originalData, UserFavRqResult resultData) {
                if (resultData == null)return;
                try {
                    // The reply is stored before the status check, so on a status other than 1 the
                    // view still receives its data, which may be null.
                    this.resultData = resultData;
                    if (resultData.getStatus() == 1){
                        isSuccess = true;
                    }else {
                        // A missing error object throws here, and the catch leaves msg empty so
                        // the generic request_error toast shows.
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
                // Re-read because the view may be gone by the time the reply arrives.
                FxGoodsContract.View view = FxGoodsPresenter.this.getView();
                if (view == null)return;
                if (!isSuccess){
                    if (TextUtils.isEmpty(msg)){
                        view.showToast(R.string.request_error);
                    }else {
                        view.showToast(msg);
                    }
                }
                view.requestUserFavFinish(isSuccess,resultData == null ? null : resultData.data);
            }
        });
    }
}
