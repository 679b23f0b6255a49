/*
 * Response model for the current user's store application, holding one DataBean with the request
 * details, review outcome, OCR results and uploaded media. Images and videos arrive as lists.
 * DataBean's three helpers return the first image of the ID-card front, ID-card back or license
 * list, or null when that list is missing or empty, so callers need a null check rather than a
 * size check.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_user_login.vo.OcrBack;
import com.mall.trade.module_user_login.vo.OcrBusiness;
import com.mall.trade.module_user_login.vo.OcrFace;

import java.util.List;

/**
 * 用于获取当前用户申请的状态和信息
 */

public class StoreApplyInfoResult extends BaseResult {
 
      public DataBean data;

      /**
       * Entry of the store_video list, holding several path and URL forms of one video.
       */
      public static class VideoInfo {
          public String big;
          public String path;
          public String video_path;
          public String video_url;
      }

      /**
       * Entry of the image lists, with big, path and small variants of one picture.
       */
      public static class ImageInfo {
          public String big;
          public String path;
          public String small;
      }

      /**
       * Groups the OCR results for the ID-card back, the business license and the ID-card front.
       */
      public static class OcrInfo {
          public OcrBack back;
          public OcrBusiness business;
          public OcrFace face;
      }
 
      public static class DataBean {

        //任何一种申请的识别码
        public String apply_id;
        public String type_mode_desc;
        public String shop_name;
        public String province_desc;
        public String city_desc;
        //区县的中文
        public String dist_desc;
        public String detail;
        public String apply_reason;
        //平台理由
        public String verify_remarks;
        public String apply_operator;
        public String apply_operator_id;
        public int type_mode;
        //审核人
        public String verify_operator;
        //审核的id
        public String verify_operator_id;
        //审核时间
        public String verify_time;
        public String create_at;
        //待审核就是1，审核通过是2，拒绝是3
        public int status;
        //待审核，审核通过，拒绝  状态
        public String status_desc;
        //商店的名字
        public String store_name;
        //商店的id
        public String store_id;
        //申请来源
        public String apply_source;
        //1是个人，2是企业
        public int business_type;
        public String _id;
        //账号
        public String ac_id;
        //联系人
        public String contactor;
        public OcrInfo ocr_info;
        //    身份正面
        public List<ImageInfo> id_card_facade;
        //    身份反面
        public List<ImageInfo> id_card_obverse;
        //    营业执照
        public List<ImageInfo> business_license;
        //    视频信息
        public List<VideoInfo> store_video;


        /**
         * Returns the first ID-card-front image, or null if id_card_facade is null or empty; a
         * one-item list yields that item.
         */
        public ImageInfo getIdentityImage() {
            if (id_card_facade != null && id_card_facade.size() > 0) {
                return id_card_facade.get(0);
            }
            return null;
        }

        /**
         * Same first-item-or-null rule, applied to the id_card_obverse list.
         */
        public ImageInfo getIdentityBackImage() {
            if (id_card_obverse != null && id_card_obverse.size() > 0) {
                return id_card_obverse.get(0);
            }
            return null;
        }

        /**
         * Same rule for business_license; a list of three license images yields only index 0.
         */
        public ImageInfo getLicenseImage() {
            if (business_license != null && business_license.size() > 0) {
                return business_license.get(0);
            }
            return null;
        }
    }
}
