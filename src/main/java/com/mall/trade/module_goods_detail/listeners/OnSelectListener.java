package com.mall.trade.module_goods_detail.listeners;

/**
 * Told which item was selected; logicType names the group (e.g. the attribute) the listener
 * belongs to.
 */
public abstract class OnSelectListener<T> {
    /**
     * Null until setLogicType is called.
     */
    private String logicType;

    /**
     * logicType comes back with each call, so one listener class can serve several groups.
     */
    public abstract void onSelect(String logicType, int position, T itemData);

    public String getLogicType() {
        return logicType;
    }

    public void setLogicType(String logicType) {
        this.logicType = logicType;
    }
}
