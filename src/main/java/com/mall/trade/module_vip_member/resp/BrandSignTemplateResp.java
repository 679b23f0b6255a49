/*
 * Carries one signing template: its id and title, the template it replaces, the brand-side
 * operator, the content, and the review status with its description.
 */
package com.mall.trade.module_vip_member.resp;

import com.mall.trade.module_goods_detail.beans.BaseResult;

public class BrandSignTemplateResp extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String id;                 // id
        public String old_id;             // 被替换的模板id
        public String brand_user_id;      // 品牌方操作id
        public String content;            // 模板内容
        public String template_title;     // 模板名称
        public String old_title;          // 被替换的模板名称
        public int check_status;       // 状态 1审核不通过 2待审核 3审核通过（如果是1的话则要红色字体显示，其他状态黑色）
        public String check_desc;         // 状态描述
    }
}
