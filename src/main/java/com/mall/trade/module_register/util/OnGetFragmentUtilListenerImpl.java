/*
 * Implements every method of the fragment interface as a no-op, so any caller using it directly
 * changes nothing.
 */
package com.mall.trade.module_register.util;

import androidx.fragment.app.Fragment;

public class OnGetFragmentUtilListenerImpl implements OnGetFragmentUtilListener{

    @Override
    public void switFm(Fragment showFm, Fragment hideFm) {

    }

    @Override
    public void switFm(Fragment showFm, Fragment hideFm, int contentId) {

    }

    @Override
    public void switFm(Fragment showFm, Fragment hideFm, boolean isAddToBackStack, int contentId) {

    }

    @Override
    public void addFm(Fragment addFm, boolean isAddToBackStack, int contentId) {

    }

    @Override
    public void setRemoveHide(boolean isRemove) {

    }

    @Override
    public Fragment getCurrentFm() {
        // Always null, so code reading the current fragment through this default must handle
        // having none.
        return null;
    }

    @Override
    public boolean isBack() {
        // Always false, so a check of isBack against this default never leads into back().
        return false;
    }

    @Override
    public void back() {

    }
}
