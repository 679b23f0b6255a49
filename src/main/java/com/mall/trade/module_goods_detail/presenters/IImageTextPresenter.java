/*
 * Three image and text detail requests, implemented by ImageTextPresenter.
 */
package com.mall.trade.module_goods_detail.presenters;

public interface IImageTextPresenter {

    void requestGenuineLicensing();

    void requestDescription();

    void requestImageTextDetail();
}
