/*
 * Keeps a transition name on every API level: from Lollipop on it is handed to the platform View,
 * below that it is held in a private field, and getTransitionName reads from the same place.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.os.Build;

/**
 * 5.0以下将transitionName保存在本地字段中
 */
public class ImageView extends android.widget.ImageView {

    public ImageView(Context context) {
        super(context);
    }

    private String transitionName;

    public final void _setTransitionName(String transitionName){
        int version = Build.VERSION.SDK_INT;
        if(version >= Build.VERSION_CODES.LOLLIPOP) {
            super.setTransitionName(transitionName);
        }else{
            this.transitionName = transitionName;
        }
    }

    /**
     * Must use the same version check as _setTransitionName, or a name stored in one place would
     * be read from the other.
     */
    @Override
    public String getTransitionName() {
        int version = Build.VERSION.SDK_INT;
        if(version >= Build.VERSION_CODES.LOLLIPOP) {
            return super.getTransitionName();
        }else{
            return transitionName;
        }
    }
}
