/*
 * Carries out requests and downloads with the xUtils HTTP client and reports results to the
 * listeners held by the assemble. run builds RequestParams from the assemble's URL and parameters,
 * then request picks one of three senders: cached GET, plain GET or POST. Every sender parses the
 * response body as a fastjson JSONObject through onSuccessCommon before calling onSuccess, and
 * errors reach the listener as onFail(null). download is separate, needs a NetDownFileAssemble,
 * and forwards start, progress, success and failure to its download listener.
 */
package com.drew.netlib;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XutilsNetFrame implements INetFrame {
    /**
     * Parameter key whose value is taken as a file path and uploaded as a File body part.
     */
    public static final String FILE = "file";

    @Override
    public void run(NetAssemble netAssemble) {
        Log.i("XutilsNetFrame","执行网络请求");
        if(netAssemble==null){
            return ;
        }
        RequestParams requestParams = getRequestParams(netAssemble);
        request(netAssemble,requestParams);
    }

    /**
     * 获取请求参数对象
     * @param netAssemble
     * @return
     */
    private RequestParams getRequestParams(NetAssemble netAssemble) {
        String url = netAssemble.getUrl();
        Log.i("XutilsNetFrame","url："+url);
        HashMap<String, String> params = netAssemble.getParams();
        RequestParams requestParams = new RequestParams(url) ;
        if(params!=null&&!params.isEmpty()){
            Set<Map.Entry<String, String>> entries = params.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entries.iterator();
            // Every entry becomes a query-string parameter, and the "file" entry is also attached
            // as a File body part, so its path appears in both places. HashMap iteration decides
            // the parameter order, which is not fixed.
            while (iterator.hasNext()){
                Map.Entry<String, String> next = iterator.next();
                String paramName = next.getKey();
                String value = next.getValue();
                if(FILE.equals(paramName)){
                    requestParams.addBodyParameter(paramName,new File(value));
                }
                requestParams.addQueryStringParameter(paramName,value);
                Log.i("XutilsNetFrame","参数:"+paramName+",值:"+value);
            }
        }
        return requestParams;
    }

    /**
     * 请求
     * @param netAssemble
     * @param requestParams
     */
    private void request(NetAssemble netAssemble, RequestParams requestParams) {
        // Only a method equal to NetConfigDefine.GET is sent as GET, and only then is the cache
        // flag consulted; any other value is sent as POST.
        String method = netAssemble.getNetMethod();
        if(NetConfigDefine.GET.equals(method)){
            if(netAssemble.isCanche()){
                //添加缓存请求
                cancheRequest(netAssemble,requestParams);
                Log.i("XutilsNetFrame","请求加缓存");
            }else{
                //添加无缓存请求
                noCancheRequest(netAssemble,requestParams);
                Log.i("XutilsNetFrame","请求不加缓存");
            }
        }else{
            postRequest(netAssemble,requestParams);
            Log.i("XutilsNetFrame","post请求");
        }
    }

    /**
     * 缓存请求
     * @param netAssemble
     * @param requestParams
     */
    private void cancheRequest(NetAssemble netAssemble, RequestParams requestParams) {
        final NetRequestCallBackListener listener = netAssemble.getNetRequestCallBackListener();
        // 1000 times 60 is 60,000 ms, so a cached response counts as fresh for one minute.
        requestParams.setCacheMaxAge(1000l*60l);
        x.http().request(HttpMethod.GET, requestParams,
                new Callback.CacheCallback<String>() {
                    @Override
                    public boolean onCache(String result) {
                        onSuccessCommon(listener,result);
                        return true;
                    }

                    @Override
                    public void onSuccess(String result) {
                        onSuccessCommon(listener,result);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        if(listener!=null){
                            listener.onFail(null);
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    // The listener's onFinished is not called from any callback in this class.
                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * 不加缓存 get请求
     * @param netAssemble
     * @param requestParams
     */
    private void noCancheRequest(NetAssemble netAssemble, RequestParams requestParams) {
        final NetRequestCallBackListener listener = netAssemble.getNetRequestCallBackListener();
        // GET without cache settings; the body is logged and then parsed.
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("XutilsNetFrame","result："+result);
                onSuccessCommon(listener,result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if(listener!=null){
                    listener.onFail(null);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 添加post请求
     * @param netAssemble
     * @param requestParams
     */
    public void postRequest(NetAssemble netAssemble,RequestParams requestParams) {
        final NetRequestCallBackListener listener = netAssemble.getNetRequestCallBackListener();
        // POST through a ProgressCallback whose waiting, start and progress events are ignored.
        // Parameters go as built in getRequestParams: the query string plus any file body part.
        x.http().request(HttpMethod.POST,requestParams, new Callback.ProgressCallback<String>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                //进度
            }

            @Override
            public void onSuccess(String result) {
                Log.d("XutilsNetFrame", "result:" + result);
                onSuccessCommon(listener, result);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("XutilsNetFrame", "ex:" + ex.getMessage());
                if(listener != null) listener.onFail(null);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void download(NetAssemble netAssemble) {
        // The cast throws ClassCastException when the assemble is a plain NetAssemble, so download
        // callers must pass a NetDownFileAssemble.
        NetDownFileAssemble downFileAssemble = (NetDownFileAssemble) netAssemble;
        // Only the URL is used; the assemble's params are not added to the download request.
        RequestParams requestParams = new RequestParams(netAssemble.getUrl());
        // Lets xUtils resume a partly saved file at the save path instead of starting over.
        requestParams.setAutoResume(true);
        // Destination path; with NetDownFileAssemble's three-argument constructor it stays null
        // unless setFilePath is called.
        requestParams.setSaveFilePath(downFileAssemble.getFilePath());
        final NetDownLoadCallBackListener listener = downFileAssemble.getListener();
        x.http().request(HttpMethod.GET, requestParams,
                new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        if (listener != null) {
                            listener.downLoadFileSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        if (listener != null) {
                            listener.downLoadFileFail(ex);
                        }
                    }

                    // Cancel, finish and waiting events are not forwarded to the download
                    // listener.
                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onWaiting() {

                    }

                    @Override
                    public void onStarted() {
                        if(listener!=null){
                            listener.onStarted();
                        }
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        if(listener!=null){
                            listener.onLoading(total,current,isDownloading);
                        }
                    }
                });
    }

    /**
     * Parsing happens before the listener check, so invalid JSON text makes parseObject throw even
     * when no listener is set. A parsed object is then passed to onSuccess.
     */
    private void onSuccessCommon(NetRequestCallBackListener listener, String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (listener != null) {
            listener.onSuccess(jsonObject);
        }
    }
}
