package com.mall.trade.module_register.vo;

import java.io.Serializable;

/**
 * How StoreInformationActivity opens: the step to start at (1 the store's information, 2 the
 * store type), and whether the user may skip it for now.
 */
public class StoreInformationParam implements Serializable {
    /**
     * Together with canSkip defaulting to false, a fresh param opens step 1 without the skip
     * button.
     */
    private int step = 1;
    private boolean canSkip;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    public void setCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
    }
}
