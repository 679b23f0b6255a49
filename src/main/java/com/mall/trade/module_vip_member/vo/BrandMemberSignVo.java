package com.mall.trade.module_vip_member.vo;

/**
 * Carries both the old and new contract template ids and titles for one signing.
 */
public class BrandMemberSignVo {
    public String userId;//用户Id
    public String id;//新模板ID
    public String old_id;//老模板ID
    public String content;//合同内容
    public String old_title;//老模板标题
    public String template_title;//模板标题

}
