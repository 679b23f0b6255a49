/*
 * Keeps the Context passed to its constructor and offers a show() method that has no body.
 */
package com.mall.trade.module_main_page.dialog;

import android.content.Context;

public class GuideCategoryDialog {
    private Context mContext=null;
    public GuideCategoryDialog(Context context){
        this.mContext=context;
    }

    public void show(){

    }
}
