/*
 * Base callback for cached requests: the JSON text from the cache and from the network both go
 * through handlerResult. handlerResult parses the text into the subclass's result type and stores
 * the raw text, status code, message and token-filter verdict in fields. It calls the abstract
 * two-argument onSuccess only on success. Errors and cancellations are ignored here.
 */
package com.mall.trade.mvp_base.listener;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.util.Logger;
import com.mall.trade.util.TokenFileter;

import java.lang.reflect.ParameterizedType;

import org.xutils.common.Callback;

/**
 * 缓存请求基类
 */
public abstract class OnCacheRequestCallBack<D extends BaseResult> implements Callback.CacheCallback<String> {
    public D resultData;
    public boolean isSuccess = false;//判断是否成功
    public String msg = null;//后台返回的状态信息
    protected int status_code = 0;//状态码
    protected String oldData = "";
    public boolean filter = false;//是否被拦截

    @Override
    public boolean onCache(String o) {
        handlerResult(o);
        // Returning false tells xUtils not to trust the cache, so the network request still runs
        // and handlerResult can run a second time for the same instance.
        return false;
    }

    @Override
    public void onSuccess(String o) {
        handlerResult(o);
    }

    private void handlerResult(String o) {
        D base = null;
        try {
            Logger.v("response", " == " + o);
            oldData = o;
            // oldData keeps the raw text; o becomes the reformatted text that is parsed and later
            // passed to onSuccess.
            o = PhpJsonFormatUtil.phpJsonFormatArrType(o);
            // D is read from the generic superclass, so this works only for a direct subclass that
            // names a concrete type argument; a raw subclass throws here, and the catch absorbs
            // it.
            base = JSON.parseObject(o, ((Class<D>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
            /**状态码**/
            status_code = base.status_code;
            resultData = base;
            /**后台返回的状态信息**/
            msg = base.message;
            /**是否被拦截**/
            filter = TokenFileter.filter(o);
        } catch (Exception e) {
            Logger.v("response", " == " + e.getMessage());
            e.printStackTrace();
        } finally {
            // This runs even after an exception. Success needs a parsed result, no filter hit and
            // status_code 200; a parse failure or a status such as 500 leaves isSuccess false and
            // skips onSuccess.
            if (!filter && base != null && base.status_code == 200) {
                isSuccess = true;
                onSuccess(o != null ? o : "", base);
            }
        }
    }

    public abstract void onSuccess(String oldData, D baseResult);



    @Override
    public void onError(Throwable throwable, boolean b) {
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }
}
