/*
 * Callbacks telling a fragment it has been selected or unselected.
 */
package com.mall.trade.interfacepack;

/**
 * @Description: Fragment选中状态监听
 */
public interface IFragmentListener {
    public void onFragmentSelected();
    public void onFragmentUnSelected();
}
