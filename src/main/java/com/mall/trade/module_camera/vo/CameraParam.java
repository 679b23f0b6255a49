package com.mall.trade.module_camera.vo;

/**
 * What the capture screen photographs: 1 and 2 the two sides of an ID card, 3 a business licence.
 */
public class CameraParam {
    /**
     * Defaults to 1, the first ID card side, when no type is given.
     */
    private int type = 1;

    public CameraParam() {
    }

    public CameraParam(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
