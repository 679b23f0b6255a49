/*
 * Request model for store registration: callers fill public fields for scan results, store
 * details, addresses, identity data and review contacts. Video and OCR data are first collected
 * into structured objects through setVideo and the setOcr methods. ocrInfo2Json and videoInfo2Json
 * then serialize those objects with fastjson and Base64-encode the JSON into ocr_info and
 * store_video. The encoded strings are snapshots, so the setters must run before the matching
 * 2Json call.
 */
package com.mall.trade.mod_user_register.vo;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_user_login.vo.OcrBack;
import com.mall.trade.module_user_login.vo.OcrBusiness;
import com.mall.trade.module_user_login.vo.OcrFace;

import java.util.ArrayList;
import java.util.List;

public class SetStoreInfoVo {

    /**
     * 资质扫描结果
     */
    public String id_card_obverse;       // 身份证正页
    public String id_card_facade;        // 身份证反页
    public String business_license;      // 营业执照
    public String medical_license_img;  // 医疗器械/经营许可证
    public String register_license;     // 化妆品生产许可证
    public String identity_type;        // 认证身份是个人或企业
    public String business_type;         // 企业经营状态

    /**
     * 非扫描
     */
    public String ac_id;
    public String type;
    public String store_name;
    public String contactor;

    /**
     * 收货地址
     */
    public String consignee_province;
    public String consignee_city;
    public String consignee_dist;
    public String consignee_detail;

    /**
     * 三级地址
     */
    public String province;
    public String city;
    public String dist;
    public String detail;

    /**
     * 店铺视频
     */
    public String store_video;                          // 视频信息的Base64编码JSON
    public String store_video_image;                    // 视频封面图url
    public List<StoreVideo> store_video_obj = new ArrayList<>();

    // 参数格式：视频url[,封面图url]
    public void setVideo(String v) {
        // Null or empty input returns before the clear, so any earlier video entry is kept.
        if (TextUtils.isEmpty(v)) return;
        // Clearing first keeps the list at one entry however often this is called.
        store_video_obj.clear();
        String[] res = v.split(",");
        StoreVideo obj = new StoreVideo();
        obj.video_url = res[0];
        if (res.length > 1) obj.thumbnail_url = res[1];
        store_video_obj.add(obj);
    }

    public static class StoreVideo {
        public String video_url;
        public String thumbnail_url;
    }

    /**
     * 身份认证
     */
    public String web_id;       // 身份证号码
    public String web_name;     // 身份证姓名
    public String web_frontend_img; // 身份证正面
    public String web_backend_img;  // 身份证反面
    public String validation_type;
    public String ocr_info;     // ocr信息的Base64编码JSON
    /**
     * Stays null until a setOcr method receives a non-null part, which lets ocrInfo2Json skip
     * encoding when nothing was recognized.
     */
    public OcrInfo ocr;

    public static class OcrInfo {
        public OcrFace face;
        public OcrBack back;
        public OcrBusiness business;
    }

    public void setOcrFace(OcrFace f) {
        // Null parts are ignored, so an earlier result is never replaced with null; the other two
        // setters follow the same rule.
        if (f == null) return;
        if (ocr == null) ocr = new OcrInfo();
        ocr.face = f;
    }

    public void setOcrBack(OcrBack b) {
        if (b == null) return;
        if (ocr == null) ocr = new OcrInfo();
        ocr.back = b;
    }

    public void setOcrBusiness(OcrBusiness b) {
        if (b == null) return;
        if (ocr == null) ocr = new OcrInfo();
        ocr.business = b;
    }

    public void ocrInfo2Json() {
        if (ocr == null) return;
        try {
            String res = JSON.toJSONString(ocr);
            // Base64.DEFAULT inserts line breaks into longer output; if serialization or encoding
            // throws, ocr_info keeps its previous value.
            ocr_info = new String(Base64.encode(res.getBytes(), Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
        }
    }

    public void videoInfo2Json() {
        // The list starts empty, so without setVideo this still encodes the JSON of an empty
        // array.
        if (store_video_obj == null) return;
        try {
            String res = JSON.toJSONString(store_video_obj);
            store_video = new String(Base64.encode(res.getBytes(), Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
        }
    }

    /**
     * 审核方式
     */
    public String online_url;   // 在线审核链接
    public String wangwang_id;  // 旺旺ID
}
