/*
 * Callback pair for a page becoming selected or deselected.
 */
package com.mall.trade.fragment;

public interface IFragmentListener {
    //页面被选中
    void onFragmentSelected();
    //页面取消选中
    void onFragmentUnSelected();

}
