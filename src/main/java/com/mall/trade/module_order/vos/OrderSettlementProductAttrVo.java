package com.mall.trade.module_order.vos;

/**
 * One attribute line of a settlement order (section title, and content between prefix and
 * suffix); showFaq shows its help button.
 */
public class OrderSettlementProductAttrVo {
    /**
     * No setters: the private fields are only read here.
     */
    private String section;
    private String prefix;
    private String content;
    private String suffix;
    /**
     * Defaults to false, which hides the help button.
     */
    public boolean showFaq;

    public String getSection() {
        return section;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getContent() {
        return content;
    }

    public String getSuffix() {
        return suffix;
    }
}
