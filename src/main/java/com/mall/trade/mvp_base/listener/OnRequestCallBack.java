/*
 * Base callback for one-shot requests. It parses the response into the subclass's result type,
 * passes the result's meta to a shared handler, and calls the abstract two-argument onSuccess only
 * when the token filter passes and status_code is 200. start shows a progress indicator tied to
 * the IBaseView or View given to the constructor. This class never calls start itself, so callers
 * do that before sending. onFinished hides the indicator and shows msg as an error toast when the
 * request did not succeed and showToast is still true.
 */
package com.mall.trade.mvp_base.listener;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.module_main_page.dialog.HelperDialog;
import com.mall.trade.module_main_page.dialog.LiquidatedDamagesDialog;
import com.mall.trade.mvp_base.IBaseView;
import com.mall.trade.util.ActionMetaUtilsKt;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.TokenFileter;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.HintView;
import com.mall.trade.view.HintViewKt;
import com.mall.trade.zl.PopupWindowKt;

import java.lang.reflect.ParameterizedType;

import org.xutils.common.Callback;

public abstract class OnRequestCallBack<D extends BaseResult> implements Callback.CommonCallback<String> {
    public D resultData;
    public boolean isSuccess = false;//判断是否成功
    public boolean showToast = true;//是否显示错误信息
    public String msg = null;//后台返回的状态信息
    protected int status_code = 0;//状态码
    protected String oldData = "";
    public boolean filter = false;//是否被拦截
    /**
     * Each constructor sets at most one of these two; with the no-argument form, start and
     * onFinished do nothing for the indicator.
     */
    View mView;
    IBaseView mBaseView;

    public OnRequestCallBack() {
    }

    public OnRequestCallBack(View view) {
        mView = view;
    }

    public OnRequestCallBack(IBaseView baseView) {
        mBaseView = baseView;
    }

    @Override
    public void onSuccess(String o) {
        D base = null;
        try {
            oldData = o;
            Logger.v("response", " == " + o);
            o = PhpJsonFormatUtil.phpJsonFormatArrType(o);
            // The type argument comes from the generic superclass, so this needs a direct subclass
            // with a concrete type; any failure is caught below.
            base = JSON.parseObject(o, ((Class<D>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
            /**状态码**/
            status_code = base.status_code;
            resultData = base;
            /**后台返回的状态信息**/
            msg = base.message;
            /**是否被拦截**/
            filter = TokenFileter.filter(o);
            // Meta actions run only for responses the token filter lets through.
            if (!filter) {
                /**处理meta**/
                ActionMetaUtilsKt.actionMeta(resultData.meta, status_code, msg);
            }
        } catch (Exception e) {
            // After an exception, resultData may be null and the finally check fails. onFinished
            // may then toast msg, which stays null if parsing failed before it was set.
            Log.e("response", " == " + e.getMessage());
        } finally {
            /**根据状态码判断是否请求成功**/
            if (!filter && resultData != null && resultData.status_code == 200) {
                isSuccess = true;
                onSuccess(o != null ? o : "", base);
            }
        }
    }

    /**
     * Acts on the meta block against the current activity. It opens jump_data through UrlHandler
     * and shows dialogs for store_violation and enterprise_wechat.
     */
    private void actionMeta() {
        if (resultData.meta != null) {
            if (!TextUtils.isEmpty(resultData.meta.jump_data)) {
                UrlHandler.handleJumpUrl(AppManager.getInstance().currentActivity(), resultData.meta.jump_data, "");
            }
            if (resultData.meta.store_violation != null) {
                new LiquidatedDamagesDialog(AppManager.getInstance().currentActivity()).show(resultData.meta.store_violation);
            }
            if (resultData.meta.enterprise_wechat != null) {
                new HelperDialog(AppManager.getInstance().currentActivity()).show(resultData.meta.enterprise_wechat);
            }
            // Clearing showToast stops onFinished from also showing an error toast on top of the
            // authentication hint.
            if (resultData.status_code == 70060) {
                showToast = false;
                HintViewKt.showAuthentication(new HintView(AppManager.getInstance().currentActivity()), resultData.message);
            }
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // This only logs: isSuccess stays false, and when xUtils then calls onFinished, the error
        // toast shows and the progress indicator is dismissed.
        Logger.e("response", "onError == " + throwable.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        Logger.e("response", "onCancelled == " + e.getMessage());
    }

    @Override
    public void onFinished() {
        // msg is the server's message, or null when no response was parsed, for example after
        // onError.
        if (!isSuccess && showToast) {
            ToastUtils.showToastShortError(msg);
        }
        if (mBaseView != null) {
            mBaseView.hideLoadingDialog();
        }
        if (mView != null) {
            PopupWindowKt.dismissProgressDialog(mView);
        }
    }

    public boolean interrupt(){
        // Reports whether the token filter caught the last parsed response.
        return filter;
    }

    public abstract void onSuccess(String oldData, D baseResult);
    /**
     * Shows the progress indicator that onFinished later hides.
     */
    public void start(){
        if (mBaseView != null) {
            mBaseView.showLoadingDialog();
        }
        if (mView != null) {
            PopupWindowKt.showProgressDialog(mView);
        }
    }
}
