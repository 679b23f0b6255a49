/*
 * Gives presenters one required teardown hook, onDestroy.
 */
package com.mall.trade.module_goods_detail.presenters;

/**
 * 通用 BasePresenter
 */
public abstract class BasePresenter {
    public abstract void onDestroy();
}
