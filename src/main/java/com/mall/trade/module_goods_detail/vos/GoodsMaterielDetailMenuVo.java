package com.mall.trade.module_goods_detail.vos;

/**
 * One entry of the detail page's menu dialog: its title, icon and the logic type a click reports.
 */
public class GoodsMaterielDetailMenuVo {
    private String title;
    /**
     * An Android resource id of the icon.
     */
    private int iconResId;
    /**
     * The value a click on this entry reports.
     */
    private String logicType;

    /**
     * All fields are fixed at construction; the class has no setters.
     */
    public GoodsMaterielDetailMenuVo(String title, int iconResId, String logicType) {
        this.title = title;
        this.iconResId = iconResId;
        this.logicType = logicType;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getLogicType() {
        return logicType;
    }
}
