/*
 * Declares a screen that supplies a goods id and shows description entries plus a list of
 * image-text strings. It does not extend IBaseView.
 */
package com.mall.trade.module_goods_detail.views;

import com.mall.trade.module_goods_detail.beans.DescriptionResult;

import java.util.List;

public interface IImageTextView {

    String getGoodsId();

    void showDescriptionDetail(List<DescriptionResult.DataBean.ExtendsBean> descriptionDetail);

    void showImageTextDetail(List<String> imageTextDetail);

}
