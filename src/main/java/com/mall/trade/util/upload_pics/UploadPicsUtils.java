/*
 * Builds one multipart image-upload request in two ways. asyncUploadPic hands it to
 * EPNetUtils.post and reports through a callback, while uploadPic calls EPNetUtils.postSync and
 * returns the parsed UploadPicResult directly. Both send the store type, the OCR flag, the base64
 * image and a fixed "send" value of "1" to the UPLOAD_IMAGE address.
 */
package com.mall.trade.util.upload_pics;

import com.alibaba.fastjson.JSON;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.utils.PhpJsonFormatUtil;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.upload_pics.result.UploadPicResult;
import com.mall.trade.util.upload_pics.vo.UploadPicRqParam;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class UploadPicsUtils {

    public static void asyncUploadPic(UploadPicRqParam uploadPicRqParam, OnRequestCallBack<UploadPicResult> callback) {
        RequestParams params = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.UPLOAD_IMAGE));
        params.setMultipart(true);
        params.addBodyParameter("store_type",
                uploadPicRqParam.getStoreType());
        // The OCR flag is appended to an empty string so it is sent as text, like the other body
        // fields.
        params.addBodyParameter("is_ocr",
                uploadPicRqParam.getIsOcr() + "");
        params.addBodyParameter("img_base64",
                uploadPicRqParam.getImgBase64());
        params.addBodyParameter("send",
                "1");
        EPNetUtils.post(params,callback);
    }


    /**
     * Unlike asyncUploadPic, this returns null rather than raising an error, so callers must check
     * for null.
     */
    public static UploadPicResult uploadPic(UploadPicRqParam uploadPicRqParam) {
        RequestParams params = new RequestParams(NetConfigDefine.getCompleteUrl2(NetConfigDefine.UPLOAD_IMAGE));
        params.setMultipart(true);
        params.addBodyParameter("store_type",
                uploadPicRqParam.getStoreType());
        params.addBodyParameter("is_ocr",
                uploadPicRqParam.getIsOcr() + "");
        params.addBodyParameter("img_base64",
                uploadPicRqParam.getImgBase64());
        params.addBodyParameter("send",
                "1");
        // Stays null when postSync returns no object, or when anything thrown during the request
        // or parsing is caught below.
        UploadPicResult resultBean = null;
        try {
            JSONObject jsonObject = EPNetUtils.postSync(params,JSONObject.class);
            if (jsonObject != null) {
                // The reply text goes through PhpJsonFormatUtil.phpJsonFormatArrType before
                // fastjson maps it onto UploadPicResult.
                resultBean = JSON.parseObject(PhpJsonFormatUtil.phpJsonFormatArrType(jsonObject.toString()),
                        UploadPicResult.class);
            }
        } catch (Throwable e) {

        }
        return resultBean;
    }

}
