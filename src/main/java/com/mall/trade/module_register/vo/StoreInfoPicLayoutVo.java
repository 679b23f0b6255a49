/*
 * Describes one picture-upload block: a description, an optional example picture id, whether it is
 * required, how many pictures it allows, and the pictures themselves. Marked deprecated.
 */
package com.mall.trade.module_register.vo;

import com.mall.trade.module_personal_center.vo.StoreInfoEditPicVo;

import java.util.List;

@Deprecated
public class StoreInfoPicLayoutVo {
    private String desc;
    /**
     * Boxed Integer, so null means no example picture was set.
     */
    private Integer examplePicId;
    /**
     * Required by default; both constructors leave this true.
     */
    private boolean isMustFill = true;
    /**
     * Defaults to one picture unless the two-argument constructor or setMaxPicSize changes it.
     */
    private int maxPicSize = 1;
    private List<StoreInfoEditPicVo> storeInfoEditPicVoList;

    public StoreInfoPicLayoutVo() {

    }

    /**
     * Sets only the description and limit; the picture list stays null until set.
     */
    public StoreInfoPicLayoutVo(String desc, int maxPicSize) {
        this.desc = desc;
        this.maxPicSize = maxPicSize;
    }

    public boolean isMustFill() {
        return isMustFill;
    }

    public void setMustFill(boolean mustFill) {
        isMustFill = mustFill;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getExamplePicId() {
        return examplePicId;
    }

    public void setExamplePicId(Integer examplePicId) {
        this.examplePicId = examplePicId;
    }

    public int getMaxPicSize() {
        return maxPicSize;
    }

    public void setMaxPicSize(int maxPicSize) {
        this.maxPicSize = maxPicSize;
    }

    public List<StoreInfoEditPicVo> getStoreInfoEditPicVoList() {
        return storeInfoEditPicVoList;
    }

    public void setStoreInfoEditPicVoList(List<StoreInfoEditPicVo> storeInfoEditPicVoList) {
        this.storeInfoEditPicVoList = storeInfoEditPicVoList;
    }
}
