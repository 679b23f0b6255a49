/*
 * Response shape for a store's profile, extending BaseResult. Nested types cover the address,
 * image and video entries, OCR results and audit records, all bound by fastjson through JSONField
 * names. Some Java names differ from their JSON keys. DataBean adds accessors that turn the raw
 * lists and address into single values: they return the first list element or null, and an empty
 * string when the address object is missing.
 */
package com.mall.trade.module_user_login.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_user_login.vo.OcrBack;
import com.mall.trade.module_user_login.vo.OcrBusiness;
import com.mall.trade.module_user_login.vo.OcrFace;

import java.util.List;

public class StoreInfoPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean{

        @JSONField(name = "identity_type")
        public int identity_type;

        @JSONField(name = "business_type_cn")
        public String business_type_cn;

        @JSONField(name = "epet_store_id")
        public String epet_store_id;

        /**
         * Has no JSONField annotation, so fastjson binds it by its field name, as it also does for
         * desc, web_site, validation_type, business_type_text and validation_type_desc.
         */
        public String allow_update;

        /**
         * Each image field is a list, although the accessors below only ever read index 0.
         */
        @JSONField(name = "id_card_facade")
        public List<ImageInfo> id_card_facade;

        @JSONField(name = "id_card_obverse")
        public List<ImageInfo> id_card_obverse;

        @JSONField(name = "business_license")
        public List<ImageInfo> business_license;

        @JSONField(name = "medical_license_img")
        public List<ImageInfo> medical_license_img;

        @JSONField(name = "audit_record")
        public List<AuditRecord> audit_record;

        @JSONField(name = "ac_id")
        public String ac_id;

        /**
         * The JSON key is address_info, so renaming this field does not change the mapping; the
         * address getters below all read through it.
         */
        @JSONField(name = "address_info")
        public StoreAddress store_address;

        @JSONField(name = "store_type_name")
        public String store_type_name;

        @JSONField(name = "business_type_name")
        public String business_type_name;

        @JSONField(name = "identity_type_name")
        public String identity_type_name;

        @JSONField(name = "saler_id")
        public String saler_id;

        @JSONField(name = "store_id")
        public String store_id;

        public String desc;

        @JSONField(name = "web_id")
        public String web_id;

        @JSONField(name = "store_status_name")
        public String store_status_name;

        /**
         * Bound from the JSON key state, not store_status.
         */
        @JSONField(name = "state")
        public int store_status;

        @JSONField(name = "business_type")
        public int business_type;

        @JSONField(name = "online_url")
        public String online_url;

        @JSONField(name = "store_type_cn")
        public String store_type_cn;

        @JSONField(name = "store_type")
        public int store_type;

        @JSONField(name = "web_name")
        public String web_name;

        @JSONField(name = "salesman_name")
        public String salesman_name;

        @JSONField(name = "web_frontend_img")
        public List<ImageInfo> web_frontend_img;

        @JSONField(name = "online_type")
        public int online_type;

        @JSONField(name = "address_name")
        public String address_name;

        @JSONField(name = "register_license")
        public List<ImageInfo> register_license;

        @JSONField(name = "contactor")
        public String contactor;

        @JSONField(name = "wangwang_id")
        public String wangwang_id;

        public String web_site;

        public String validation_type;

        public String business_type_text;

        public String validation_type_desc;

        @JSONField(name = "store_name")
        public String store_name;

        @JSONField(name = "kingdee_id")
        public String kingdee_id;

        @JSONField(name = "store_quality")
        public int store_quality;

        @JSONField(name = "store_quality_name")
        public String store_quality_name;

        @JSONField(name = "web_backend_img")
        public List<ImageInfo> web_backend_img;

        @JSONField(name = "mobile")
        public String mobile;

        @JSONField(name = "store_video")
        public List<VideoInfo> store_video;

        /**
         * Bound from the JSON key ocr_info.
         */
        @JSONField(name = "ocr_info")
        public Ocr ocr;

        @JSONField(name = "total_order_num")
        public int total_order_num;

        //资料审核状态说明
        @JSONField(name = "status_desc")
        public String status_desc;

        /**
         * Kept as a string while total_order_num is an int; it is not parsed here.
         */
        @JSONField(name = "total_order_price")
        public String total_order_price;

        @JSONField(name = "store_img")
        public List<ImageInfo> store_img;

        @JSONField(name = "store_head_img")
        public List<ImageInfo> store_head_img;

        @JSONField(name = "studio_doorway_img")
        public List<ImageInfo> studio_doorway_img;

        @JSONField(name = "commondity_display_img")
        public List<ImageInfo> commondity_display_img;

        /**
         * 获取拒审原因
         * @return String
         */
        public String getRecentReason(){
            // Returns desc exactly as received, null when absent; audit_record is not consulted.
            return desc;
        }
        /**
         * 获取省市区
         * @return String
         */
        public String getProvinceCityDist(){
            // A missing address object yields an empty string rather than null, so callers can
            // display the result directly.
            if(store_address == null){
                return "";
            }
            // Joined with hyphens through string concatenation, so a null part prints as the text
            // null: province A, city null, district C gives "A-null-C".
            return store_address.province_cn+"-"+store_address.city_cn+"-"+store_address.dist_cn;
        }

        /**
         * 获取收货省市区
         * @return String
         */
        public String getConsigneeProvinceCityDist(){
            if(store_address == null){
                return "";
            }
            // Same joining as getProvinceCityDist, but over the consignee name fields, with the
            // same null-as-text behaviour.
            return store_address.consignee_province_cn+"-"+store_address.consignee_city_cn+"-"+store_address.consignee_dist_cn;
        }

        /**
         * 获取详细地址
         * @return String
         */
        public String getAddressDetail(){
            if(store_address == null){
                return "";
            }
            // Only the missing-address case becomes an empty string; a present address whose
            // detail is absent still returns null.
            return store_address.detail;
        }

        /**
         * 获取收货详细地址
         * @return String
         */
        public String getConsigneeAddressDetail(){
            // Same rule as getAddressDetail: an empty string for a missing address, otherwise
            // consignee_detail as is, which may be null.
            if(store_address == null){
                return "";
            }
            return store_address.consignee_detail;
        }

        /**
         * 获取身份证正面或存根图片
         * @return ImageInfo
         */
        public ImageInfo getIdCardFacade(){
            // Returns the first entry only and ignores any later ones; a null or empty list both
            // give null, so callers must null-check.
            if(id_card_facade != null && id_card_facade.size()>0){
                return id_card_facade.get(0);
            }
            return null;
        }

        /**
         * 获取身份证反面或头像图片
         * @return ImageInfo
         */
        public ImageInfo getIdCardObverse(){
            // Same first-entry-or-null rule as getIdCardFacade, applied to id_card_obverse.
            if(id_card_obverse != null && id_card_obverse.size()>0){
                return id_card_obverse.get(0);
            }
            return null;
        }

        /**
         * 获取营业执照照片
         * @return ImageInfo
         */
        public ImageInfo getBusinessLicense(){
            // First business_license entry, or null for a null or empty list.
            if(business_license != null && business_license.size()>0){
                return business_license.get(0);
            }
            return null;
        }

        /**
         * 获取登记证
         * @return ImageInfo
         */
        public ImageInfo getRegisterLicense(){
            // First register_license entry, or null for a null or empty list.
            if(register_license != null && register_license.size()>0){
                return register_license.get(0);
            }
            return null;
        }

        /**
         * 获取医疗许可证
         * @return ImageInfo
         */
        public ImageInfo getMedicalLicense(){
            // Reads medical_license_img, the field whose JSON key carries the _img suffix.
            if(medical_license_img != null && medical_license_img.size()>0){
                return medical_license_img.get(0);
            }
            return null;
        }

        /**
         * 获取视频信息
         * @return VideoInfo
         */
        public VideoInfo getVideoInfo(){
            // First store_video entry, or null when the list is null or empty.
            if(store_video != null && store_video.size()>0){
                return store_video.get(0);
            }
            return null;
        }
    }

    /**
     * The epet_ prefixed fields bind from the plain JSON keys province, city and dist, while the
     * _cn fields hold the names joined by the DataBean getters; the consignee fields mirror the
     * same split.
     */
    public static class StoreAddress{
        @JSONField(name = "province")
        public String epet_province;

        @JSONField(name = "province_cn")
        public String province_cn;

        @JSONField(name = "city")
        public String epet_city;

        @JSONField(name = "city_cn")
        public String city_cn;

        @JSONField(name = "dist")
        public String epet_dist;

        @JSONField(name = "dist_cn")
        public String dist_cn;

        @JSONField(name = "detail")
        public String detail;

        @JSONField(name = "consignee_province")
        public String consignee_province;

        @JSONField(name = "consignee_province_cn")
        public String consignee_province_cn;

        @JSONField(name = "consignee_city")
        public String consignee_city;

        @JSONField(name = "consignee_city_cn")
        public String consignee_city_cn;

        @JSONField(name = "consignee_dist")
        public String consignee_dist;

        @JSONField(name = "consignee_dist_cn")
        public String consignee_dist_cn;

        @JSONField(name = "consignee_detail")
        public String consignee_detail;

    }

    /**
     * Only remark is bound; any other keys in an audit entry are ignored by this shape.
     */
    public static class AuditRecord{
        @JSONField(name = "remark")
        public String remark;
    }

    /**
     * The JSON key business maps to business_license here, while face and back keep their names.
     */
    public static class Ocr{
        @JSONField(name = "business")
        public OcrBusiness business_license;

        @JSONField(name = "face")
        public OcrFace face;

        @JSONField(name = "back")
        public OcrBack back;
    }

    /**
     * Carries both video_path and video_url plus big and path; getVideoInfo returns the first of
     * these entries.
     */
    public static class VideoInfo {
        @JSONField(name = "big")
        public String big;

        @JSONField(name = "video_path")
        public String video_path;

        @JSONField(name = "video_url")
        public String video_url;

        @JSONField(name = "path")
        public String path;
    }

    /**
     * Element type of every image list in DataBean, holding the big, small and path strings.
     */
    public static class ImageInfo{
        @JSONField(name = "big")
        public String big;
        @JSONField(name = "small")
        public String small;
        @JSONField(name = "path")
        public String path;
    }

    public static class UserImage{
        @JSONField(name = "big")
        public String big;
        @JSONField(name = "small")
        public String small;
        @JSONField(name = "path")
        public String path;
    }
}
