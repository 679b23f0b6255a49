/*
 * Callback contract for picture selection: one method each for a camera shot, a single or multiple
 * album pick (all with an isAdd flag), and a back action.
 */
package com.mall.trade.util.matisse_util.listener;

import com.mall.trade.util.matisse_util.vo.PicSelectResult;
import com.mall.trade.util.matisse_util.vo.PicSelectSingleResult;

public interface OnPicSelectListener {
    void onCamera(PicSelectSingleResult result, boolean isAdd);
    void onAlumSingle(PicSelectSingleResult result ,boolean isAdd);
    void onAlumMultiple(PicSelectResult result, boolean isAdd);
    void onBack();
}
