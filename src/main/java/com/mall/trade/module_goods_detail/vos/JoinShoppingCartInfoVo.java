/*
 * Holds the state of the add-to-cart dialog's count row. It keeps the limits minNum and stepNum,
 * the current count mNum, and the warehouse, both as a name and as the selection answer's
 * WarehouseBean.
 */
package com.mall.trade.module_goods_detail.vos;

import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;

/**
 * The count row of the add-to-cart dialog: minimum count, step, warehouse and the count chosen.
 */
public class JoinShoppingCartInfoVo {
    /**
     * All three ints start at 0, so a row whose setters were never called has a minimum, step and
     * count of 0.
     */
    private int minNum;
    private int stepNum;
    private int mNum;
    private String warehourseName;
    /**
     * Nothing ties this to warehourseName; each setter updates only its own field.
     */
    private GoodsDetailSelectionResult.SelectInfoBean.WarehouseBean warehouseBean;

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public int getmNum() {
        return mNum;
    }

    public void setmNum(int mNum) {
        this.mNum = mNum;
    }

    public String getWarehourseName() {
        return warehourseName;
    }

    public void setWarehourseName(String warehourseName) {
        this.warehourseName = warehourseName;
    }

    public GoodsDetailSelectionResult.SelectInfoBean.WarehouseBean getWarehouseBean() {
        return warehouseBean;
    }

    public void setWarehouseBean(GoodsDetailSelectionResult.SelectInfoBean.WarehouseBean warehouseBean) {
        this.warehouseBean = warehouseBean;
    }
}
