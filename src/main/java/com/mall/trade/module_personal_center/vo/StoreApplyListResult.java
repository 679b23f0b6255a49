/*
 * Paged response listing the user's store applications, with page size, total count and one
 * ItemApply per application.
 */
package com.mall.trade.module_personal_center.vo;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 用于获取当前用户各型申请的列表
 */

public class StoreApplyListResult extends BaseResult {
 
      public DataBean data;
 
      public static class DataBean {
 
         public int perpage;
         public int total;
         public List<ItemApply> list;
      }

      /**
       * Summary row with the status code and its text, application id, type text and creation
       * time.
       */
      public static class ItemApply {
 
        //待审核，通过，拒绝
        public String status_desc;
        //待审核就是1，审核通过是2，拒绝是3
        public int status;
        public String apply_id;
        public String type_mode_desc;
        public String create_at;
      }
}
