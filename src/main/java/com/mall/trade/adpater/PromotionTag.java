package com.mall.trade.adpater;

/**
 * Holds one tag's text and type, as listed in PromotionItem.tag.
 */
class PromotionTag {
    public String tag_content;
    public String tag_type;
}
