/*
 * Fetches the is_login and saler_status flags over HTTP and caches the latest copy in one shared
 * instance. updateInfo cancels any running request and sends a GET with the cached access token.
 * Its callback keeps the response between onSuccess and onFinished, where the data is stored and
 * the listener is told the outcome. onDestroy cancels an unfinished request.
 */
package com.mall.trade.util.update_common_info;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.update_common_info.listener.OnListener;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateCommonInfoUtil {

    private Callback.Cancelable mCancelable;
    private CommonInfoVo mCommonInfoVo;


    //静态内部类创建单例对象
    private static class SingletonClassInstance {
        /**
         * Built when SingletonClassInstance is first loaded, which the JVM does once and
         * thread-safely on the first getInstance call.
         */
        private static final UpdateCommonInfoUtil instance = new UpdateCommonInfoUtil();
    }
    public static UpdateCommonInfoUtil getInstance() {
        return SingletonClassInstance.instance;
    }

    private UpdateCommonInfoUtil() {

    }

    /**
     * Keeps at most one request in flight; a request that has already been cancelled is left
     * alone.
     */
    private void cancelTask(){
        if(mCancelable != null && !mCancelable.isCancelled()) {
            mCancelable.cancel();
        }
    }

    public void onDestroy(){
        cancelTask();
    }

    /**
     * 请求更新信息
     */
    public void updateInfo(final OnListener listener){
        try {
            cancelTask();
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS
                    + NetConfigDefine.GET_CERTIFICATION);
            params.addQueryStringParameter("access_token", LoginCacheUtil.getToken());
            mCancelable = x.http().get(params, new OnRequestCallBack<UpdateCommonInfoResult>() {

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onSuccess(String oldData, UpdateCommonInfoResult result) {
                    if(result == null) {
                        return;
                    }
                    try {
                        // resultData and isSuccess belong to the callback and are read later in
                        // onFinished; only status 1 sets isSuccess, so any other status leaves the
                        // cached info untouched.
                        resultData = result;
                        int status = result.getStatus();
                        if(status == 1){
                            isSuccess = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished() {
                    if(isSuccess && resultData != null) {
                        // If the response has no data object this stores null, which
                        // getCommonInfoVo later replaces with a default object.
                        mCommonInfoVo = resultData.data;
                    }
                    if(listener != null) {
                        listener.requestComplete(isSuccess);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CommonInfoVo getCommonInfoVo(){
        // Before any successful update this builds and caches a default instance whose two flags
        // are 0, so callers never receive null.
        if(mCommonInfoVo == null) {
            mCommonInfoVo = new CommonInfoVo();
        }
        return mCommonInfoVo;
    }


}
