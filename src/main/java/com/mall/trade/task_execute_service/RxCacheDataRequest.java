/*
 * Reads a cached JSON string by key on an IO thread, parses it into T with fastjson and passes the
 * object to a listener on the Android main thread. T is found by reflection, so a usable instance
 * must be an anonymous subclass that fixes the type argument, such as new
 * RxCacheDataRequest<Foo>(context) {}.
 */
package com.mall.trade.task_execute_service;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;

public class RxCacheDataRequest<T> {

    private Context context;

    public RxCacheDataRequest() {
    }

    public RxCacheDataRequest(Context  context) {
        this.context = context;
    }

    public void requestCache(String cacheKey, final ICacheResultListener<T> listener){
        Observable.create((ObservableOnSubscribe<T>) emitter -> {
            T t = null;
            String dataString = CacheDataService.get(context).getCacheData(cacheKey);
            if (dataString != null && dataString.length() > 0) {
                // getGenericSuperclass returns the type written in the subclass declaration, and
                // index 0 is T; on a plain new RxCacheDataRequest<Foo>() the superclass is Object
                // and this cast throws.
                Class<T> clazz = (Class<T>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                t = JSON.parseObject(dataString, clazz);
            }
            // A missing or empty entry leaves t null, and RxJava 2 turns a null onNext into
            // onError.
            emitter.onNext(t);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object t) {
                        listener.onCacheResult((T) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure path, including an empty cache, a parse error or the
                        // reflection cast, gives the listener null, so callers must treat null as
                        // no cached data.
                        listener.onCacheResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface ICacheResultListener<T> {
        void onCacheResult(T t);
    }
}
