/*
 * Drives the hot-sales screen with three requests: a goods list for one type, more selection data
 * for one goods item, and adding an item to the cart. Each request reads its inputs from the view,
 * attaches the cached login token and hands a value object to the shared model. The anonymous
 * callbacks store success, message and result in their own fields during onSuccess, and report to
 * the view in onFinished. The first two requests toast failures themselves; the cart request
 * instead hands its message text to the view.
 */
package com.mall.trade.module_intersea_alliance.presenter;

import android.text.TextUtils;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_intersea_alliance.contract.HotListFmContract;
import com.mall.trade.module_intersea_alliance.model.HotListFmModel;
import com.mall.trade.module_intersea_alliance.po.HotListGoodsListPo;
import com.mall.trade.module_intersea_alliance.vo.AddCartVo;
import com.mall.trade.module_intersea_alliance.vo.GoodsMoreVo;
import com.mall.trade.module_intersea_alliance.vo.HotListGoodsListVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;

import org.xutils.common.Callback;

/**
 * 热销榜 Presenter
 */
public class HotListFmPresenter extends HotListFmContract.Presenter {
    /**
     * One model instance, created with the presenter, serves all three requests.
     */
    private HotListFmContract.Model mModel = new HotListFmModel();

    @Override
    public void requestHotListGoodsList() {
        HotListGoodsListVo vo = new HotListGoodsListVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // The list type is read from the view when the call is made, so a view must be attached
        // before this method runs.
        vo.type = getView().getType();
        mModel.requestHotListGoodsList(vo, new OnRequestCallBack<HotListGoodsListPo>() {
            @Override
            public void onSuccess(String message, HotListGoodsListPo resultData) {
                // A null result skips both branches, so onFinished reports failure with the
                // generic request_error toast.
                if (resultData == null) {
                    return;
                }
                try {
                    // Status 1 keeps the result. Any other status takes the server's errmsg, which
                    // becomes the toast text in onFinished.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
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
                HotListFmContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                // This is called on failure too, with null data whenever the result was not kept.
                view.requestHotListGoodsListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestGoodsMore() {
        GoodsMoreVo vo = new GoodsMoreVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // The goods id comes from the view at call time. The response type is
        // GoodsDetailSelectionResult, the class also used by the goods-detail module.
        vo.goodsId = getView().getGoodsId();
        mModel.requestGoodsMore(vo, new OnRequestCallBack<GoodsDetailSelectionResult>() {
            @Override
            public void onSuccess(String message, GoodsDetailSelectionResult resultData) {
                if (resultData == null) {
                    return;
                }
                try {
                    // Same rule as the list request: status 1 keeps the result, and other statuses
                    // supply the toast text.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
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
                HotListFmContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                // The selection data is read through getData(). It is null when the request failed
                // or returned nothing.
                view.requestGoodsMoreFinish(isSuccess, resultData == null ? null : resultData.getData());
            }
        });
    }

    @Override
    public void requestAddCart() {
        AddCartVo vo = new AddCartVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // Goods id, adv id and quantity are all read from the view at call time, so they must be
        // set on the view before calling.
        vo.goodsId = getView().getGoodsId();
        vo.advId = getView().getAdvId();
        vo.num = getView().getNum();
        mModel.requestAddCart(vo, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String message, BaseResult resultData) {
                if (resultData == null) {
                    return;
                }
                try {
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                        // On success the server's success message is kept so it can be passed to
                        // the view along with the flag.
                        msg = resultData.getSuccessmsg();
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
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
                HotListFmContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    // On failure with no server text, the text of request_error is used, because
                    // this path hands a string to the view instead of showing a toast.
                    msg = TextUtils.isEmpty(msg) ? view.getStr(R.string.request_error) : msg;
                }
                // A success response without successmsg would leave msg null. It becomes "" so the
                // view never receives null; for example, status 1 with no successmsg gives
                // requestAddCart(true, "").
                if (TextUtils.isEmpty(msg)) {
                    msg = "";
                }
                view.requestAddCart(isSuccess, msg);
            }
        });
    }
}
