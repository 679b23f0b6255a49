package com.mall.trade.entity;

/**
 * Advertisement banner entry with public fields.
 */
public class AdvBanner  {
    /**
     * 广告id
     */
    public String adv_id;
    /**
     * 广告名称
     */
    public String subject;
    /**
     * 图片地址
     */
    public String photo;
    /**
     * 目标地址
     */
    public String link;
    /**
     * 广告类型 html:网页，mobile_page:移动专题页，other:url，他类型
     */
    public String link_type;
    /**
     * 0:APP内部跳转 1外部跳转
     */
    public int jump_type;

}
