/*
 * Declares fragment operations: showing one fragment while hiding another, optionally in a given
 * container id and on the back stack, adding a fragment, reading the current one, and going back.
 */
package com.mall.trade.module_register.util;

import androidx.fragment.app.Fragment;

public interface OnGetFragmentUtilListener {

    void switFm(Fragment showFm, Fragment hideFm);

    void switFm(Fragment showFm, Fragment hideFm, int contentId);

    void switFm(Fragment showFm, Fragment hideFm, boolean isAddToBackStack, int contentId);

    void addFm(Fragment addFm, boolean isAddToBackStack, int contentId);

    void setRemoveHide(boolean isRemove);

    Fragment getCurrentFm();

    boolean isBack();

    void back();
}
