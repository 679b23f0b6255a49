/*
 * Uploads one local file to an Aliyun OSS bucket using temporary STS credentials taken from an
 * OssConfigParam. Each call to asyncPutFile builds a fresh client through initOSSClient, names the
 * object param.path + "/" + the file's name, and starts an asynchronous put. It then blocks the
 * calling thread until that task ends. The result is reported through UpLoadFileCallBack: the
 * local path and object key on success, or one exception message on failure.
 */
package com.mall.trade.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.mall.trade.mod_user_register.vo.OssConfigParam;

import java.io.File;
import java.util.List;

/**
 * 阿里云OSS图片服务器工具类
 */

public class AliyunOSSUtils {

    /**
     * Builds a new client on every call; nothing is cached between uploads. It passes the
     * application context rather than the given context, so the client holds no reference to a
     * short-lived Activity.
     */
    private static OSSClient initOSSClient(Context context, OssConfigParam param) {

        /** 设置鉴权方式 */
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(param.accessKeyId, param.secretKeyId, param.securityToken);

        /** 客户端配置 */
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds, so 15 * 1000 gives 15 s here and the socket timeout below
        // is 30 s.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        /** 创建客户端实例 */
        OSSClient client = new OSSClient(context.getApplicationContext(), param.endpoint, credentialProvider, conf);
        return client;
    }

    /**
     * 异步上传文件，并等待上传结束
     *
     */
    public static void asyncPutFile(Context context, final OssConfigParam param, File uploadFile, final UpLoadFileCallBack callBack) {
        // The object key is the path plus the bare file name, e.g. path "img" and file
        // /sdcard/a.jpg give the key "img/a.jpg". The upload reads from the file's absolute path.
        final PutObjectRequest put = new PutObjectRequest(param.bucket, param.path + "/" + uploadFile.getName(), uploadFile.getAbsolutePath());

        OSSClient oss = initOSSClient(context, param);

        final String key = param.path + "/" + uploadFile.getName();
        // The public address built from bucket, endpoint and key is only logged; the callback
        // receives the key, not this address.
        final String url = "https://" + param.bucket + "." + param.endpoint + "/" + key;

        Logger.v("asyncPutFile", " == " + url);

        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The first argument is the local file path taken from the request; the second is
                // the object key computed above.
                callBack.onSuccess(request.getUploadFilePath(), key);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The client-side exception takes precedence over the service exception. If both
                // are null, no callback method is called.
                Logger.v("asyncPutFile", " == " + (clientExcepion != null ? clientExcepion.getMessage() : null)
                        + " == " + (serviceException != null ? serviceException.getMessage() : null));
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    callBack.onFail(clientExcepion.getMessage());
                } else if (serviceException != null) {
                    // 服务异常
                    callBack.onFail(serviceException.getMessage());
                }
            }
        });

        // Blocks the caller until the asynchronous put task completes, so the method behaves
        // synchronously for its caller.
        task.waitUntilFinished();
    }

    /**
     * uploadPath receives the local absolute file path and filePath receives the object key in the
     * bucket.
     */
    public interface UpLoadFileCallBack {
        void onSuccess(String uploadPath, String filePath);
        void onFail(String msg);
    }

    public interface UpLoadListFileCallBack {
        void onSuccess(List<String> uploadPaths, List<String> filePaths);
        void onFail(String msg);
    }
}
