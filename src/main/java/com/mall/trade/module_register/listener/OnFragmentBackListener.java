package com.mall.trade.module_register.listener;

/**
 * Fragment的Back事件监听器
 */

public interface OnFragmentBackListener {

    /**
     * 用于Fragment通知他的容器Activity,Fragment将要关闭了
     * 容器Activity进行相应状态的改变
     */
    public void onFmBack();

}
