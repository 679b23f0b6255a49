/*
 * Holder pairing a badge value with an item index. Both are set in the constructor and can be
 * replaced later through setters.
 */
package com.mall.trade.otto;

public class SetTabBadeListener {

    private int mItemIndex;
    private int mBadgeValue;

    /**
     * The argument order is badge value first, then item index, which is the reverse of the field
     * order above.
     */
    public SetTabBadeListener(int badgeValue, int itemIndex){
        this.mBadgeValue = badgeValue;
        this.mItemIndex = itemIndex;
    }

    public int getmItemIndex() {
        return mItemIndex;
    }

    public int getmBadgeValue() {
        return mBadgeValue;
    }

    public void setmBadgeValue(int mBadgeValue) {
        this.mBadgeValue = mBadgeValue;
    }

    public void setmItemIndex(int mItemIndex) {
        this.mItemIndex = mItemIndex;
    }
}
